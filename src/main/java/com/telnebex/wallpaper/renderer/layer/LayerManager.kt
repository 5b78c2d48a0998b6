package com.telnebex.wallpaper.renderer.layer

import android.content.Context
import com.telnebex.wallpaper.utils.LayerSettings

/**
 * The layers of one wallpaper folder in draw order, and the settings read from its layers.json.
 */
class LayerManager(val context: Context, val assetFolder: String) {
    var settings = LayerSettings()
    val layers = ArrayList<ImageLayer>()
}
