/*
 * Declares the app's single preferences DataStore, named wallpaper_prefs and reachable from any
 * Context.
 */
package com.telnebex.wallpaper

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

@Suppress("SpellCheckingInspection")
val Context.dataStore: DataStore<Preferences> by
  preferencesDataStore(
    name = "wallpaper_prefs",
  )
