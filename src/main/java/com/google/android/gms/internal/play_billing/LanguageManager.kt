package com.google.android.gms.internal.play_billing

import com.telrotra.live4dwallpaper.data.local.UserPreferences

/**
 * The app's ads holder: the loaded full-screen ads and what decides whether ads are shown.
 */
object LanguageManager {
    /** Set by App.onCreate; read before every ad load, so premium users get none. */
    lateinit var userPreferences: UserPreferences
}
