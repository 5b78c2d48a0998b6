package com.telrotra.live4dwallpaper

import android.content.Context

import androidx.datastore.core.u2c6u2c6
import androidx.datastore.core.u2cfu2cf

import com.telrotra.live4dwallpaper.data.downloader.DownloadTask
import com.telrotra.live4dwallpaper.data.local.DeviceIdProvider
import com.telrotra.live4dwallpaper.data.local.UserPreferences
import com.telrotra.live4dwallpaper.data.local.dao.AppDatabase
import com.telrotra.live4dwallpaper.data.remote.api.WallpaperApi
import com.telrotra.live4dwallpaper.data.remote.interceptor.AuthInterceptor
import com.telrotra.live4dwallpaper.data.remote.interceptor.NetworkDelayInterceptor
import com.telrotra.live4dwallpaper.data.repository.FeaturedFetcher
import com.telrotra.live4dwallpaper.data.repository.TextRequestMapper
import com.telrotra.live4dwallpaper.data.repository.WallpaperRepository

import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlin.collections.u1d4e

import kotlinx.coroutines.u2bbu640
import kotlinx.coroutines.u2bcu2bc
import kotlinx.coroutines.ufe73

import okhttp3.u1d54

import retrofit2.u640u640

/**
 * Builds one binding per providerId and always fetches dependencies through the component's
 * providers, so each dependency's lifetime is decided by that provider, not here.
 */
class ProviderFactory<T : Any>(
  @JvmField val component: AppComponent3,
  @JvmField val providerId: Int,
) : dagger.internal.u2bc<T> {
  @Suppress("UNCHECKED_CAST")
  override fun get(): T {
    val result = when (providerId) {
      0 -> {
        val appComponent = component
        val module = appComponent.module
        val dataStore = appComponent.dataStoreProvider.get() as androidx.datastore.core.u2c9
        UserPreferences(dataStore)
      }

      1 -> {
        val context: Context = component.contextHolder.context
        val dispatcher: kotlinx.coroutines.scheduling.u2bd = u2bcu2bc.ʼ
        val storeKey: u2bbu640 = ufe73.ʾ()
        val scope: kotlinx.coroutines.internal.u2bf =
          ufe73.ʼ(com.android.billingclient.ktx.u2bb.ᵢ(dispatcher, storeKey))
        val produceFile = androidx.lifecycle.u2ceu2ce(7, context)
        val corruptionHandler = u2cfu2cf(1, produceFile)
        val emptyList: u1d4e = u1d4e.ʻʻ
        val storage = androidx.datastore.core.u2ceu2ce(corruptionHandler)
        val t = com.google.android.material.shape.u2bf()
        val list = org.chromium.support_lib_boundary.util.u2bc.י(androidx.datastore.core.u2be(emptyList, null, 0))
        val dataStoreImpl = u2c6u2c6(storage, list, t, scope)
        val dataStore = androidx.datastore.preferences.core.u2be(dataStoreImpl)
        androidx.datastore.preferences.core.u2be(dataStore)
      }

      2 -> {
        val appComponent = component
        val module = appComponent.module
        val authInterceptor = appComponent.authInterceptorProvider.get() as AuthInterceptor
        val loggingInterceptor = component.loggingInterceptorProvider.get() as okhttp3.logging.u2bc
        val networkDelayInterceptor = component.networkDelayInterceptorProvider.get() as NetworkDelayInterceptor
        val builder = okhttp3.u1d4e()
        // Interceptors run in the order they are added: logging, then auth, then delay. Reordering
        // them changes which ones see the others' changes.
        builder.ʽ.add(loggingInterceptor)
        builder.ʽ.add(authInterceptor)
        builder.ʽ.add(networkDelayInterceptor)
        val timeUnit = TimeUnit.SECONDS
        builder.ﹳ = okhttp3.internal.u2bc.ʼ()
        builder.ⁱ = okhttp3.internal.u2bc.ʼ()
        builder.ﹶ = okhttp3.internal.u2bc.ʼ()
        u1d54(builder)
      }

      3 -> {
        val appComponent = component
        val module = appComponent.module
        val sessionProvider = appComponent.userPreferencesProvider.get() as UserPreferences
        // The DeviceIdProvider comes from contextHolderProvider, the same binding that id 4
        // constructs.
        val deviceIdProvider = component.contextHolderProvider.get() as DeviceIdProvider
        AuthInterceptor(sessionProvider, deviceIdProvider)
      }

      4 -> {
        val appComponent = component
        val module = appComponent.module
        val context2 = appComponent.contextHolder.context
        DeviceIdProvider(context2)
      }

      5 -> {
        val module = component.module
        val logger = okhttp3.logging.u2bc()
        val level = 4
        logger.ʼ = level
        logger
      }

      6 -> {
        val module = component.module
        NetworkDelayInterceptor()
      }

      7 -> {
        val appComponent = component
        val module = appComponent.module
        val okHttpClient = appComponent.okHttpClientProvider.get() as u1d54
        val baseUrl = component.baseUrlProvider.get() as String
        DownloadTask(okHttpClient, baseUrl)
      }

      8 -> {
        val module = component.module
        "https://wallpaper-api.example"
      }

      9 -> {
        val wallpaperApi = component.wallpaperApiProvider.get() as WallpaperApi
        val fetcherFactory = FeaturedFetcher(wallpaperApi)
        fetcherFactory
      }

      10 -> {
        val appComponent = component
        val module = appComponent.module
        val retrofit = appComponent.retrofitProvider.get() as retrofit2.u2ceu2ce
        val service = WallpaperApi::class.java
        // Retrofit can only proxy interfaces, so a class here fails before any proxy is created.
        if (!service.isInterface) throw IllegalArgumentException("API declarations must be interfaces.")
        val invocationHandler = ArrayDeque<Class<*>>(1)
        invocationHandler.add(service)
        // Walk the interface hierarchy and reject generic declarations
        while (!invocationHandler.isEmpty()) {
          val queue = invocationHandler
          val s = queue.removeFirst()
          if (s.typeParameters.isNotEmpty()) {
            val sb = StringBuilder("Type parameters are unsupported on ").append(s.name)
            // The message also names the declared service when the generic type is one of its
            // super-interfaces, so the error can be traced from the declaration.
            if (s != service) {
              sb.append(" which is an interface of ").append(service.name)
            }
            throw IllegalArgumentException(sb.toString())
          }
          Collections.addAll(queue, *s.interfaces)
        }
        val apiService = retrofit2.u2cfu2cf(retrofit)
        // Every WallpaperApi call is routed to a handler built from the Retrofit instance.
        val wallpaperApi = Proxy.newProxyInstance(service.classLoader, arrayOf<Class<*>>(service), apiService)
        wallpaperApi as WallpaperApi
      }

      11 -> {
        val appComponent = component
        val module = appComponent.module
        val baseUrl = component.baseUrlProvider.get() as String
        val factory = component.converterFactoryProvider.get() as retrofit2.u2cb
        val okHttpClient2 = component.okHttpClientProvider.get() as u1d54
        val converterFactories = ArrayList<Any?>()
        val callAdapterFactories = ArrayList<Any?>()
        val okBuiler = androidx.recyclerview.widget.u2c9()
        okBuiler.ˈ(null, baseUrl)
        val url = okBuiler.ʻ()
        val segments2 = url.ˆ
        val lastOrNull = segments2[segments2.size - 1]
        if ("" != lastOrNull) {
          throw IllegalArgumentException("baseUrl must end in /: $url")
        }
        converterFactories.add(factory)
        callAdapterFactories.add(retrofit2.u2ca(1))
        val executor = u640u640.ʻ
        val platform = u640u640.ʽ
        // Call adapters given here come first and the platform defaults are appended after them,
        // so these take priority.
        val segments = ArrayList<Any?>(callAdapterFactories)
        val api = platform.ʼ(executor)
        segments.addAll(api)
        val addAll = platform.ʽ()
        // Capacity is exact: the built-in converter at index 0, then the supplied factories, then
        // the platform defaults. Retrofit uses the first converter that accepts a type, so the
        // supplied Gson factory runs before the platform ones.
        val allConverterFactories = ArrayList<Any?>(converterFactories.size + 1 + addAll.size)
        allConverterFactories.add(retrofit2.u2bc(0))
        allConverterFactories.addAll(converterFactories)
        allConverterFactories.addAll(addAll)
        // Unmodifiable views, so nothing can change these lists through the references passed on.
        val immutableConverterFactories = Collections.unmodifiableList(allConverterFactories)
        val immutableCallAdapterFactories = Collections.unmodifiableList(segments)
        api.size
        retrofit2.u2ceu2ce(okHttpClient2, url, immutableConverterFactories, immutableCallAdapterFactories, executor)
      }

      12 -> {
        val module = component.module
        val loggable = com.google.gson.internal.u2bf.ʼʼ
        val bitsUsed = com.google.gson.u2c9.IDENTITY
        val options = HashMap<Any?, Any?>()
        val list = ArrayList<Any?>()
        val innerBuilder = ArrayList<Any?>()
        val shouldSpanAcrossRuns = com.google.gson.u2d1.ˉ
        val startIndex = com.google.gson.u2d1.ˋ
        val defaultStrategy = com.google.gson.u2d1.ˎ
        val entrySequence = ArrayDeque<Any?>()
        val required = list.size
        val offset = required + 3
        val capacity = innerBuilder.size + offset
        val list2 = ArrayList<Any?>(capacity)
        list2.addAll(list)
        // Gson consults later registrations first, so both user lists are reversed before merging.
        // They are empty here, so list2 stays empty.
        Collections.reverse(list2)
        val list3 = ArrayList<Any?>(innerBuilder)
        Collections.reverse(list3)
        list2.addAll(list3)
        val stuff = com.google.gson.internal.sql.u2c6.ʻ
        val optionsCopy = HashMap<Any?, Any?>(options)
        ArrayList<Any?>(list)
        ArrayList<Any?>(innerBuilder)
        val entries = ArrayList<Any?>(entrySequence)
        val result2 = com.google.gson.u2d1(
          loggable, bitsUsed, optionsCopy, shouldSpanAcrossRuns, list2, startIndex, defaultStrategy, entries
        )
        val gson = retrofit2.converter.gson.u2bb(result2)
        gson
      }

      13 -> {
        val wallpaperApi2 = component.wallpaperApiProvider.get() as WallpaperApi
        val db = component.appDatabaseProvider.get() as AppDatabase
        val wallpaperDao = db.wallpaperDao()
        // The DAO must not be null. Failing here gives a clear error at creation time, not a null
        // later inside the repository.
        if (wallpaperDao == null) {
          throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        WallpaperRepository(wallpaperApi2, wallpaperDao)
      }

      14 -> {
        val abstractMigrationArray =
          androidx.room.u5d9.ʻ(component.contextHolder.context, AppDatabase::class.java, "wallpaper_db")
        abstractMigrationArray.ٴ = false
        abstractMigrationArray.ᐧ = true
        abstractMigrationArray.ʼ() as AppDatabase
      }

      15 -> {
        val wallpaperApi3 = component.wallpaperApiProvider.get() as WallpaperApi
        val mapperFactory = TextRequestMapper(wallpaperApi3)
        mapperFactory
      }

      else -> {
        // Only ids 0 to 15 are handled; any other id fails immediately with the id as the error
        // detail.
        val id = providerId
        throw AssertionError(id)
      }
    }
    // Unchecked cast: the providerId must match T, or a ClassCastException only surfaces where the
    // caller uses the value.
    return result as T
  }
}
