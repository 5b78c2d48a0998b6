package com.telnebex.wallpaper.utils

import android.widget.ImageView
import com.telrotra.live4dwallpaper.presentation.extension.ImageSize

/**
 * One entry of the image list in layers.json; the companion holds the static form of loadImage.
 */
class BundleUtils(val name: String) {
    companion object {
        @JvmStatic
        fun loadImage(view: ImageView, imageUrl: String?, imageSize: ImageSize, onLoaded: () -> Unit, onError: () -> Unit) =
            view.loadImage(imageUrl, imageSize, onLoaded, onError)
    }
}
