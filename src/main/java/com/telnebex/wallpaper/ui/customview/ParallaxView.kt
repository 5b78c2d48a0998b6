package com.telnebex.wallpaper.ui.customview

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.activity.result.u2c8

import com.telrotra.live4dwallpaper.R
import com.google.android.gms.internal.ads.hc
import com.google.android.gms.internal.ads.yw
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider

import com.telnebex.wallpaper.renderer.WallpaperRenderer

class ParallaxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val binding: hc
    /**
     * onDetachedFromWindow reads this, so detaching before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var renderer: WallpaperRenderer
    var folder: String = ""

    init {
        // The view is inflated without attaching, so inflate returns the layout root itself. That
        // root is cast to FrameLayout below, so the layout's root must be a FrameLayout.
        val view: View = LayoutInflater.from(context).inflate(R.layout.parallax_view, this, false)
        addView(view)

        // Every required child is looked up in turn; the first missing one aborts with its resource name.
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // These two views are only checked for presence and are not passed into the binding.
        u2c8.ـ(R.id.bottomSheet, view) as LinearLayout? ?: missing(R.id.bottomSheet)
        u2c8.ـ(R.id.buttonApply, view) as MaterialButton? ?: missing(R.id.buttonApply)
        val checkboxFloating = u2c8.ـ(R.id.checkboxFloating, view) as CheckBox? ?: missing(R.id.checkboxFloating)
        val checkboxRotate = u2c8.ـ(R.id.checkboxRotate, view) as CheckBox? ?: missing(R.id.checkboxRotate)
        val checkboxYawSwing = u2c8.ـ(R.id.checkbox_yaw_swing, view) as CheckBox? ?: missing(R.id.checkbox_yaw_swing)
        val checkboxZoom = u2c8.ـ(R.id.checkboxZoom, view) as CheckBox? ?: missing(R.id.checkboxZoom)
        val glSurfaceView = u2c8.ـ(R.id.glSurfaceView, view) as GLSurfaceView? ?: missing(R.id.glSurfaceView)
        val gyroDebug = u2c8.ـ(R.id.gyroDebug, view) as TextView? ?: missing(R.id.gyroDebug)
        val setWallpaperButton = u2c8.ـ(R.id.setWallpaperButton, view) as ImageButton? ?: missing(R.id.setWallpaperButton)
        val settingsButton = u2c8.ـ(R.id.settingsButton, view) as ImageButton? ?: missing(R.id.settingsButton)
        val settingsLayout = u2c8.ـ(R.id.settingsLayout, view) as ScrollView? ?: missing(R.id.settingsLayout)
        val sliderBlend = u2c8.ـ(R.id.sliderBlend, view) as Slider? ?: missing(R.id.sliderBlend)
        val sliderFloating = u2c8.ـ(R.id.sliderFloating, view) as Slider? ?: missing(R.id.sliderFloating)
        val sliderRotate = u2c8.ـ(R.id.sliderRotate, view) as Slider? ?: missing(R.id.sliderRotate)
        val sliderYawSwing = u2c8.ـ(R.id.slider_yaw_swing, view) as Slider? ?: missing(R.id.slider_yaw_swing)
        val sliderZoom = u2c8.ÿ(R.id.sliderZoom, view) as Slider? ?: missing(R.id.sliderZoom)

        // The arguments follow hc's constructor order, so reordering views here mixes up the
        // fields.
        binding = hc(
            view as FrameLayout, checkboxFloating, checkboxRotate, checkboxYawSwing, checkboxZoom,
            glSurfaceView, gyroDebug, setWallpaperButton, settingsButton, settingsLayout,
            sliderBlend, sliderFloating, sliderRotate, sliderYawSwing, sliderZoom
        )

        yw(context).ʼ()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (binding.ˆ as GLSurfaceView).onPause()
        renderer.stopSensors()
    }

}
