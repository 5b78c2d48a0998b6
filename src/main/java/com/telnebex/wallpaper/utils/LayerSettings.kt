package com.telnebex.wallpaper.utils

/**
 * A folder's layers.json: the layers it lists (by file name) move by maxAngle, the others by 1.
 */
data class LayerSettings(val maxAngle: Float = 3f, val images: List<BundleUtils> = emptyList())
