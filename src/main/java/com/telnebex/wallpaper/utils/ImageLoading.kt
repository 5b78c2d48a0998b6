package com.telnebex.wallpaper.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.telrotra.live4dwallpaper.presentation.extension.ImageRequestData
import com.telrotra.live4dwallpaper.presentation.extension.ImageSize

/**
 * Loads imageUrl into this view with Glide, FULL at the image's own size and the other sizes at
 * their dp, then calls onLoaded or onError. The request stays on the view for loadImage().
 */
fun ImageView.loadImage(imageUrl: String?, imageSize: ImageSize, onLoaded: () -> Unit, onError: () -> Unit) {
    tag = ImageRequestData(url = imageUrl, quality = imageSize, onSuccess = onLoaded, onError = onError)
    val size = if (imageSize == ImageSize.FULL) Target.SIZE_ORIGINAL else (imageSize.dp * resources.displayMetrics.density).toInt()
    Glide.with(this).load(imageUrl).override(size).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            onError()
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            onLoaded()
            return false
        }
    }).into(this)
}

/** loadImage under the names the category screen's banner uses. */
fun ImageView.load(uri: String?, width: ImageSize, loadingCb: () -> Unit, failureCb: () -> Unit) = loadImage(uri, width, loadingCb, failureCb)

/** Loads the last request of this view again: the retry of a failed image. */
fun ImageView.loadImage() {
    val request = tag as? ImageRequestData ?: return
    loadImage(request.url, request.quality, request.onSuccess, request.onError)
}
