/*
 * Binds the slide preview layout: a LinearLayout root with a banner FrameLayout, an ImageView, a
 * ViewPager2 and a nested toolbar binding. bind looks up each child by id in argument order and
 * throws NullPointerException naming the first one missing.
 */
package com.telrotra.live4dwallpaper.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.telrotra.live4dwallpaper.R

/** View binding of R.layout.activity_slide_preview. */
class ActivitySlidePreviewBinding(
    private val rootView: LinearLayout,
    /** The banner container. */
    @JvmField val adContainer: FrameLayout,
    /** The blurred background. */
    @JvmField val background: ImageView,
    /** The pager of wallpapers. */
    @JvmField val viewPager: ViewPager2,
    /** The toolbar. */
    @JvmField val toolbar: LayoutToolbarBinding,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySlidePreviewBinding =
            bind(inflater.inflate(R.layout.activity_slide_preview, null, false))

        @JvmStatic
        fun bind(rootView: View): ActivitySlidePreviewBinding {
            fun missing(id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id) ?: missing(id)
            return ActivitySlidePreviewBinding(
                rootView as LinearLayout, find(R.id.adContainer), find(R.id.background), find(R.id.viewPager),
                LayoutToolbarBinding.bind(find(R.id.toolbar))
            )
        }
    }
}
