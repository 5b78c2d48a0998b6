/*
 * Binds the video preview layout, a FrameLayout root with a Button and a SurfaceView. bind
 * resolves both by id and throws NullPointerException with the resource name of the first one
 * absent.
 */
package com.telrotra.live4dwallpaper.databinding

import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.telrotra.live4dwallpaper.R

/** View binding of R.layout.activity_video_preview (VideoPreviewActivity). */
class ActivityVideoPreviewBinding(
    private val rootView: FrameLayout,
    @JvmField val setWallpaperButton: Button,
    @JvmField val surfaceView: SurfaceView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityVideoPreviewBinding =
            bind(inflater.inflate(R.layout.activity_video_preview, null, false))

        @JvmStatic
        fun bind(rootView: View): ActivityVideoPreviewBinding {
            fun missing(id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            // T is inferred from the constructor parameter. A view with the right id but another
            // class therefore fails with ClassCastException, not with the missing-view error.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id) ?: missing(id)
            return ActivityVideoPreviewBinding(rootView as FrameLayout, find(R.id.setWallpaperButton), find(R.id.surfaceView))
        }
    }
}
