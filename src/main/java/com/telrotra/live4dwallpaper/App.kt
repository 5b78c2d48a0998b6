/*
 * Runs once at process start: initializes the Mobile Ads SDK, plants LogcatTree for Timber, logs
 * the total size of files under the external wallpaper_cache directory, applies a default ad
 * request configuration and passes the injected UserPreferences to LanguageManager.
 */
package com.telrotra.live4dwallpaper

import com.telrotra.live4dwallpaper.data.local.UserPreferences
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.telrotra.google.LanguageManager
import dagger.hilt.android.HiltAndroidApp
import java.io.File
import javax.inject.Inject
import timber.log.Timber

@HiltAndroidApp
class App : Hilt_App() {

    @Inject
    lateinit var sessionProvider: UserPreferences

    override fun onCreate() {
        super.onCreate()
        // STEP 1: Mobile Ads SDK 초기화 (가장 먼저)
        MobileAds.initialize(this)

        // Must come before the Timber.i call below, since a message logged with no tree planted is
        // discarded.
        Timber.plant(LogcatTree()) // LogcatTree 인스턴스 설정

        // 캐시 용량 로깅
        val cacheDir = File(baseContext.externalCacheDir, "wallpaper_cache")
        val cacheSize = if (cacheDir.exists()) {
            cacheDir.walk().filter { it.isFile }.sumOf { it.length() }
        } else 0L

        // Picks the largest unit the size reaches, e.g. 1,572,864 bytes is at least 1024 * 1024
        // and prints as 1.50 MB.
        val formattedSize = when {
            cacheSize >= 1024 * 1024 * 1024 -> String.format("%.2f GB", cacheSize.toDouble() / (1024 * 1024 * 1024))
            cacheSize >= 1024 * 1024 -> String.format("%.2f MB", cacheSize.toDouble() / (1024 * 1024))
            cacheSize >= 1024 -> String.format("%.2f KB", cacheSize.toDouble() / 1024)
            else -> "${cacheSize} B"
        }
        Timber.i("Glide Cache = $formattedSize")

        // STEP 2: 광고 요청 구성 설정 (초기화 후)
        RequestConfiguration.Builder()
            .build()
            .also { MobileAds.setRequestConfiguration(it) }

        // STEP 3: LanguageManager에 UserPreferences 주입
        LanguageManager.userPreferences = sessionProvider

    }

}
