/*
 * Binds one pager page: a FrameLayout root with five ImageViews, a ProgressBar and a FrameLayout
 * that receives a live view. inflate builds it against an optional parent and attaches it only
 * when asked. bind resolves all seven children by id in argument order and throws
 * NullPointerException with the resource name of the first missing one.
 */
package com.telrotra.live4dwallpaper.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.telrotra.live4dwallpaper.R

/**
 * View binding of R.layout.item_image_slider (a page of SlidePreviewActivity's pager).
 */
class ItemImageSliderBinding(
    private val rootView: FrameLayout,
    @JvmField val imgThumbnail: ImageView,
    @JvmField val imgFavorite: ImageView,
    @JvmField val imgAccess: ImageView,
    @JvmField val imgType: ImageView,
    /** The error icon. */
    @JvmField val errorIcon: ImageView,
    /** The progress bar. */
    @JvmField val progressBar: ProgressBar,
    /** The media container the live view goes into. */
    @JvmField val mediaContainer: FrameLayout,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemImageSliderBinding {
            val root = inflater.inflate(R.layout.item_image_slider, parent, false)
            // parent!! throws when attachToParent is true and parent is null.
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ItemImageSliderBinding {
            fun missing(id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id) ?: missing(id)
            // The argument order decides which id is reported: with both imgAccess and
            // mediaContainer absent, imgAccess is named. The root cast throws ClassCastException
            // for any root that is not a FrameLayout.
            return ItemImageSliderBinding(
                rootView as FrameLayout, find(R.id.imgThumbnail), find(R.id.imgFavorite), find(R.id.imgAccess),
                find(R.id.imgType), find(R.id.errorIcon), find(R.id.progressBar), find(R.id.mediaContainer)
            )
        }
    }
}
