/*
 * Holds typed references to a FrameLayout root and its four preview views: a GLSurfaceView, a
 * TextView and two Buttons. inflate builds the tree with no parent and passes it to bind. bind
 * resolves each child by id once, so callers get either a complete binding or an exception.
 */
package com.telrotra.live4dwallpaper.databinding

import android.opengl.GLSurfaceView
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.telrotra.live4dwallpaper.R

/** View binding of R.layout.activity_parallax_preview (ParallaxPreviewActivity). */
class ActivityParallaxPreviewBinding(
    private val rootView: FrameLayout,
    @JvmField val glSurfaceView: GLSurfaceView,
    @JvmField val gyroText: TextView,
    @JvmField val setWallpaperButton: Button,
    @JvmField val settingsButton: Button,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityParallaxPreviewBinding =
            bind(inflater.inflate(R.layout.activity_parallax_preview, null, false))

        @JvmStatic
        fun bind(rootView: View): ActivityParallaxPreviewBinding {
            // Returns Nothing so it can sit on the right of ?: in find. The message carries the
            // full resource name, in package:type/entry form.
            fun missing(id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id) ?: missing(id)
            // Arguments are evaluated left to right, so when both gyroText and settingsButton are
            // absent, the exception names gyroText.
            return ActivityParallaxPreviewBinding(
                rootView as FrameLayout, find(R.id.glSurfaceView), find(R.id.gyroText),
                find(R.id.setWallpaperButton), find(R.id.settingsButton),
            )
        }
    }
}
