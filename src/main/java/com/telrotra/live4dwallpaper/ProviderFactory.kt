/*
 * Builds one app dependency on each call to get, choosing which by providerId, and pulls every
 * input it needs from the providers held on component. So one request can fan out: the repository
 * (13) asks for the API (10) and database (14); the API asks for Retrofit (11); Retrofit asks for
 * the base URL (8), the converter (12) and the HTTP client (2); and the client asks for the
 * interceptors (3, 5 and 6). The class holds only its two fields, so each call runs its branch
 * again and builds a new object.
 */
package com.telrotra.live4dwallpaper

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room

import com.telrotra.live4dwallpaper.data.downloader.DownloadTask
import com.telrotra.live4dwallpaper.data.local.ContextHolder
import com.telrotra.live4dwallpaper.data.local.UserPreferences
import com.telrotra.live4dwallpaper.data.local.dao.AppDatabase
import com.telrotra.live4dwallpaper.data.remote.api.WallpaperApi
import com.telrotra.live4dwallpaper.data.remote.interceptor.DeviceAuthInterceptor
import com.telrotra.live4dwallpaper.data.remote.interceptor.FakeNetworkInterceptor
import com.telrotra.live4dwallpaper.data.repository.FeaturedFetcher
import com.telrotra.live4dwallpaper.data.repository.TextRequestMapper
import com.telrotra.live4dwallpaper.data.repository.WallpaperRepository

import com.google.gson.Gson
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * T is not checked against providerId, so the caller must ask for the type that its id builds.
 */
class ProviderFactory<T : Any>(
  @JvmField val component: AppComponent3,
  @JvmField val providerId: Int,
) : dagger.internal.Provider<T> {
  @Suppress("UNCHECKED_CAST")
  override fun get(): T {
    val result = when (providerId) {
      0 -> {
        val dataStore = component.dataStoreProvider.get() as DataStore<Preferences>
        UserPreferences(dataStore)
      }

      1 -> {
        val context: Context = component.contextHolder.context
        // Each call makes its own scope on the IO dispatcher; the SupervisorJob stops one failed
        // child from cancelling the rest of the store's work.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // preferencesDataStoreFile puts the file under the app's datastore directory, named from
        // "app_preferences".
        PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("app_preferences") }
      }

      2 -> {
        val authInterceptor = component.authInterceptorProvider.get() as DeviceAuthInterceptor
        val loggingInterceptor = component.loggingInterceptorProvider.get() as HttpLoggingInterceptor
        val networkDelayInterceptor = component.networkDelayInterceptorProvider.get() as FakeNetworkInterceptor
        val builder = OkHttpClient.Builder()
        // OkHttp runs application interceptors in the order they are added, so logging is
        // outermost: changes the auth interceptor makes to a request do not show in the log, and
        // time spent in the two later interceptors counts in the logged duration.
        builder.addInterceptor(loggingInterceptor)
        builder.addInterceptor(authInterceptor)
        builder.addInterceptor(networkDelayInterceptor)
        val timeUnit = TimeUnit.SECONDS
        // Connecting, reading and writing each give up after 30 seconds.
        builder.connectTimeout(30, timeUnit)
        builder.readTimeout(30, timeUnit)
        builder.writeTimeout(30, timeUnit)
        builder.build()
      }

      3 -> {
        val sessionProvider = component.userPreferencesProvider.get() as UserPreferences
        // The ContextHolder comes from contextHolderProvider, the same binding that id 4
        // constructs.
        val deviceIdProvider = component.contextHolderProvider.get() as ContextHolder
        DeviceAuthInterceptor(sessionProvider, deviceIdProvider)
      }

      4 -> {
        val context = component.contextHolder.context
        ContextHolder(context)
      }

      5 -> {
        val logger = HttpLoggingInterceptor()
        val level = HttpLoggingInterceptor.Level.BODY
        // BODY logs the headers and bodies of both requests and responses.
        logger.level = level
        logger
      }

      6 -> {
        FakeNetworkInterceptor()
      }

      7 -> {
        val okHttpClient = component.okHttpClientProvider.get() as OkHttpClient
        val baseUrl = component.baseUrlProvider.get() as String
        DownloadTask(okHttpClient, baseUrl)
      }

      8 -> {
        // A setting, so that a run or a test can point the app at another server.
        System.getProperty("wallpaper.api.url", "https://wallpaper-api.example")
      }

      9 -> {
        val wallpaperApi = component.wallpaperApiProvider.get() as WallpaperApi
        val featuredFetcher = FeaturedFetcher(wallpaperApi)
        featuredFetcher
      }

      10 -> {
        val retrofit = component.retrofitProvider.get() as Retrofit
        val service = WallpaperApi::class.java
        // Retrofit returns a dynamic proxy that implements the interface by turning each call into
        // a request.
        retrofit.create(service)
      }

      11 -> {
        val baseUrl = component.baseUrlProvider.get() as String
        val factory = component.converterFactoryProvider.get() as GsonConverterFactory
        val okHttpClient = component.okHttpClientProvider.get() as OkHttpClient
        // baseUrl throws IllegalArgumentException for a URL it cannot parse or whose path does not
        // end in a slash, so a bad wallpaper.api.url fails here.
        Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(factory).client(okHttpClient).build()
      }

      12 -> {
        val converterFactory = GsonConverterFactory.create(Gson())
        converterFactory
      }

      13 -> {
        val wallpaperApi = component.wallpaperApiProvider.get() as WallpaperApi
        val db = component.appDatabaseProvider.get() as AppDatabase
        val wallpaperDao = db.wallpaperDao()
        // The DAO comes from Room's generated code, so its nullness is checked by hand before it
        // reaches the Kotlin constructor.
        if (wallpaperDao == null) {
          throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        WallpaperRepository(wallpaperApi, wallpaperDao)
      }

      14 -> {
        // With destructive fallback, a schema version change that has no migration drops and
        // recreates the tables, losing stored wallpapers.
        Room.databaseBuilder(component.contextHolder.context, AppDatabase::class.java, "wallpaper_db")
          .fallbackToDestructiveMigration(true)
          .build()
      }

      15 -> {
        val wallpaperApi = component.wallpaperApiProvider.get() as WallpaperApi
        val purchaseVerifier = TextRequestMapper(wallpaperApi)
        purchaseVerifier
      }

      else -> {
        val id = providerId
        // An id outside 0 to 15 raises AssertionError, which carries the id.
        throw AssertionError(id)
      }
    }
    // T is erased, so a wrong type is not caught here; it shows up as a ClassCastException where
    // the caller uses the result.
    return result as T
  }
}
