/*
 * On any preference change, whatever its key, reloads the renderer's settings reader and copies
 * its items and posX into the renderer's effect parameters.
 */
package com.telnebex.wallpaper.renderer

import android.content.SharedPreferences

class WallpaperPreferenceListener(private val renderer: WallpaperRenderer) :
    SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?
    ) {
        val reader = renderer.settingsReader

        reader.load()

        val effects = renderer.effectParams
        effects.layers = reader.items
        effects.posX = reader.posX
    }
}
