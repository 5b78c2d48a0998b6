/*
 * Configures the app-wide Glide instance: applyOptions sizes the memory cache to three screens'
 * worth of pixels, caps the internal disk cache and sets default decoding options, while
 * registerComponents sends every GlideUrl load through OkHttp. The OkHttp client is taken from
 * Hilt's singleton graph through the GlideMarker entry point, so Glide builds on that client's
 * setup and adds its own timeouts and retry.
 */
package com.telrotra.live4dwallpaper

import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import timber.log.Timber

@GlideModule
class MyGlideApp : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // 메모리 캐시 설정
        val calculator = MemorySizeCalculator.Builder(context)
            .setMemoryCacheScreens(3f)
            .build()
        builder.setMemoryCache(LruResourceCache(calculator.memoryCacheSize.toLong()))

        // 디스크 캐시 설정
        val internalCacheDiskCacheFactory = InternalCacheDiskCacheFactory(context, 500 * 1024 * 1024L)
        // The limit is 500 * 1024 * 1024 = 524,288,000 bytes, kept in the app's internal cache
        // directory.
        builder.setDiskCache(internalCacheDiskCacheFactory)

        // 기타 설정 (예: 기본 요청 옵션)
        val requestOptions = RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .skipMemoryCache(false)
            .disallowHardwareConfig()
        // disallowHardwareConfig keeps decoded bitmaps in ordinary memory so their pixels can be
        // read or drawn on a software canvas, which hardware bitmaps do not allow.
        builder.setDefaultRequestOptions(requestOptions)

        // 로그 레벨 설정
        builder.setLogLevel(Log.ERROR)

        Timber.i("Glide Module Initialized with optimized cache")
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface GlideMarker {
        fun getOkHttpClient(): OkHttpClient
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val hiltEntryPoint = EntryPoints.get(context.applicationContext, GlideMarker::class.java)
        val oldClient = hiltEntryPoint.getOkHttpClient()

        // newBuilder copies the injected client's configuration, so the shared client keeps its
        // own timeouts while Glide's copy uses 10 seconds for each.
        val newClient = oldClient.newBuilder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()

        val okHttpFactory = com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(newClient)
        registry.replace(GlideUrl::class.java, InputStream::class.java, okHttpFactory)
    }
}
