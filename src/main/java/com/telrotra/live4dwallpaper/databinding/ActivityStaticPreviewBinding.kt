/*
 * Binds the static preview layout: a FrameLayout root holding an ImageGLView and a Button. inflate
 * passes no parent, so the root gets no LayoutParams from its XML layout attributes. bind then
 * resolves both children by id.
 */
package com.telrotra.live4dwallpaper.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.telnebex.wallpaper.ui.customview.ImageGLView
import com.telrotra.live4dwallpaper.R

/** View binding of R.layout.activity_static_preview (StaticPreviewActivity). */
class ActivityStaticPreviewBinding(
    private val rootView: FrameLayout,
    @JvmField val imageGLView: ImageGLView,
    @JvmField val setWallpaperButton: Button,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityStaticPreviewBinding =
            bind(inflater.inflate(R.layout.activity_static_preview, null, false))

        @JvmStatic
        fun bind(rootView: View): ActivityStaticPreviewBinding {
            fun missing(id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id) ?: missing(id)
            // imageGLView is looked up before setWallpaperButton, so if both are absent the
            // exception names imageGLView.
            return ActivityStaticPreviewBinding(rootView as FrameLayout, find(R.id.imageGLView), find(R.id.setWallpaperButton))
        }
    }
}
