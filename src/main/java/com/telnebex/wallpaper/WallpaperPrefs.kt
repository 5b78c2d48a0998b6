/*
 * Names the two string preference keys and saves both values in one DataStore edit, so mode and
 * folder are written together in a single atomic transaction.
 */
package com.telnebex.wallpaper

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

@Suppress("SpellCheckingInspection")
object WallpaperPrefs {
  @JvmField val WALLPAPER_MODE_KEY: Preferences.Key<String> = stringPreferencesKey("wallpaper_mode")
  @JvmField val ACTIVE_FOLDER_KEY: Preferences.Key<String> = stringPreferencesKey("active_folder")

  @JvmStatic
  suspend fun saveWallpaperSettings(context: Context, mode: String, wallpaperFolder: String) {
    // Suspends until the edit is persisted, and a write failure propagates to the caller.
    context.dataStore.edit { prefs ->
      prefs[WALLPAPER_MODE_KEY] = mode
      prefs[ACTIVE_FOLDER_KEY] = wallpaperFolder
    }
  }
}
