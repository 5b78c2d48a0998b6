package com.telrotra.live4dwallpaper.databinding

import android.opengl.GLSurfaceView
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import com.telrotra.live4dwallpaper.R

/**
 * View binding of R.layout.parallax_view (ParallaxView), laid out as the generator would: the
 * fields follow the ids in name order, after the root.
 */
class ParallaxViewBinding(
    private val rootView: FrameLayout,
    @JvmField val bottomSheet: LinearLayout,
    @JvmField val buttonApply: MaterialButton,
    @JvmField val checkboxFloating: CheckBox,
    @JvmField val checkboxRotate: CheckBox,
    @JvmField val checkboxYawSwing: CheckBox,
    @JvmField val checkboxZoom: CheckBox,
    @JvmField val glSurfaceView: GLSurfaceView,
    @JvmField val gyroDebug: TextView,
    @JvmField val setWallpaperButton: ImageButton,
    @JvmField val settingsButton: ImageButton,
    @JvmField val settingsLayout: ScrollView,
    @JvmField val sliderBlend: Slider,
    @JvmField val sliderFloating: Slider,
    @JvmField val sliderRotate: Slider,
    @JvmField val sliderYawSwing: Slider,
    @JvmField val sliderZoom: Slider,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ParallaxViewBinding {
            // Every required child is looked up in turn; the first missing one aborts with its resource name.
            fun missing(id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

            val bottomSheet = ViewBindings.findChildViewById<LinearLayout>(view, R.id.bottomSheet) ?: missing(R.id.bottomSheet)
            val buttonApply = ViewBindings.findChildViewById<MaterialButton>(view, R.id.buttonApply) ?: missing(R.id.buttonApply)
            val checkboxFloating = ViewBindings.findChildViewById<CheckBox>(view, R.id.checkboxFloating) ?: missing(R.id.checkboxFloating)
            val checkboxRotate = ViewBindings.findChildViewById<CheckBox>(view, R.id.checkboxRotate) ?: missing(R.id.checkboxRotate)
            val checkboxYawSwing = ViewBindings.findChildViewById<CheckBox>(view, R.id.checkbox_yaw_swing) ?: missing(R.id.checkbox_yaw_swing)
            val checkboxZoom = ViewBindings.findChildViewById<CheckBox>(view, R.id.checkboxZoom) ?: missing(R.id.checkboxZoom)
            val glSurfaceView = ViewBindings.findChildViewById<GLSurfaceView>(view, R.id.glSurfaceView) ?: missing(R.id.glSurfaceView)
            val gyroDebug = ViewBindings.findChildViewById<TextView>(view, R.id.gyroDebug) ?: missing(R.id.gyroDebug)
            val setWallpaperButton = ViewBindings.findChildViewById<ImageButton>(view, R.id.setWallpaperButton) ?: missing(R.id.setWallpaperButton)
            val settingsButton = ViewBindings.findChildViewById<ImageButton>(view, R.id.settingsButton) ?: missing(R.id.settingsButton)
            val settingsLayout = ViewBindings.findChildViewById<ScrollView>(view, R.id.settingsLayout) ?: missing(R.id.settingsLayout)
            val sliderBlend = ViewBindings.findChildViewById<Slider>(view, R.id.sliderBlend) ?: missing(R.id.sliderBlend)
            val sliderFloating = ViewBindings.findChildViewById<Slider>(view, R.id.sliderFloating) ?: missing(R.id.sliderFloating)
            val sliderRotate = ViewBindings.findChildViewById<Slider>(view, R.id.sliderRotate) ?: missing(R.id.sliderRotate)
            val sliderYawSwing = ViewBindings.findChildViewById<Slider>(view, R.id.slider_yaw_swing) ?: missing(R.id.slider_yaw_swing)
            val sliderZoom = ViewBindings.findChildViewById<Slider>(view, R.id.sliderZoom) ?: missing(R.id.sliderZoom)

            // The arguments follow ParallaxViewBinding's constructor order, so reordering views here
            // mixes up the fields.
            return ParallaxViewBinding(
                view as FrameLayout, bottomSheet, buttonApply,
                checkboxFloating, checkboxRotate, checkboxYawSwing, checkboxZoom,
                glSurfaceView, gyroDebug, setWallpaperButton, settingsButton, settingsLayout,
                sliderBlend, sliderFloating, sliderRotate, sliderYawSwing, sliderZoom
            )
        }
    }
}
