package com.telnebex.wallpaper

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The store of the applied wallpaper: the one Context.dataStore of this process. */
class WallpaperPreferences(val dataStore: DataStore<Preferences>) {
    companion object {
        @JvmStatic
        fun getInstance(context: Context) = WallpaperPreferences(context.dataStore)
    }
}
