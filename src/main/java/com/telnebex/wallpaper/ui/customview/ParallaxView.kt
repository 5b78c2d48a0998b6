/*
 * A FrameLayout that inflates parallax_view into itself and exposes it through binding.
 * toggleSettings shows or hides the settings panel, fills its controls from "parallax_prefs" and
 * attaches listeners that write changes back. showGyroText may be called from any thread because
 * it posts the text to the view's handler. On detach the GL surface is paused and the renderer's
 * sensors are stopped, so renderer must be assigned before then.
 */
package com.telnebex.wallpaper.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.telrotra.live4dwallpaper.R
import com.telrotra.live4dwallpaper.databinding.ParallaxViewBinding

import com.telnebex.wallpaper.renderer.WallpaperRenderer

class ParallaxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val binding: ParallaxViewBinding
    /**
     * onDetachedFromWindow calls stopSensors on this, so detaching before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var renderer: WallpaperRenderer
    var folder: String = ""

    init {
        // Inflating with attachToRoot false and then calling addView places the layout as this
        // view's only child.
        val view: View = LayoutInflater.from(context).inflate(R.layout.parallax_view, this, false)
        addView(view)

        binding = ParallaxViewBinding.bind(view)
    }

    /**
     * The settings button: shows or hides the panel and binds its checks and sliders to
     * "parallax_prefs", which a running WallpaperRenderer follows.
     */
    fun toggleSettings() {
        val b = binding
        val panel = b.settingsLayout
        val yawValue = b.sliderYawSwing
        val yawCheck = b.checkboxYawSwing
        val swingValue = b.sliderRotate
        val swingCheck = b.checkboxRotate
        val zoomValue = b.sliderZoom
        val zoomCheck = b.checkboxZoom
        val floatValue = b.sliderFloating
        val floatCheck = b.checkboxFloating
        val gyroValue = b.sliderBlend
        // A visible panel becomes GONE, and any other state (GONE or INVISIBLE) becomes VISIBLE.
        panel.visibility = if (panel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        // These keys and defaults must match those written by EffectsSettingsBottomSheet.
        // Otherwise a saved setting reads back as its default.
        val prefs = context.getSharedPreferences("parallax_prefs", Context.MODE_PRIVATE)
        // Fractions are stored as 0 to 1 and shown on the sliders scaled by 100, so the default
        // 0.85 shows as 85.
        gyroValue.value = prefs.getFloat("gyro_blend", 0.85f) * 100f
        floatCheck.isChecked = prefs.getBoolean("effect_floating", false)
        floatValue.value = prefs.getFloat("floating_strength", 0.2f) * 100f
        zoomCheck.isChecked = prefs.getBoolean("effect_zoom", true)
        zoomValue.value = prefs.getFloat("zoom_strength", 0.16f) * 100f
        swingCheck.isChecked = prefs.getBoolean("effect_swing", false)
        // swing_strength is the one slider value read without the 100 scaling, so the default 5
        // shows as 5.
        swingValue.value = prefs.getFloat("swing_strength", 5f)
        yawCheck.isChecked = prefs.getBoolean("effect_yaw_swing", false)
        yawValue.value = prefs.getFloat("effect_yaw_swing_strength", 0.1f) * 100f
        gyroValue.addOnChangeListener(SliderValueListener(2, prefs))
        // The check listener types match the keys read above: 0 is yaw swing, 1 floating, 2 zoom
        // and 3 swing.
        floatCheck.setOnCheckedChangeListener(SettingsCheckListener(1, prefs))
        floatValue.addOnChangeListener(SliderValueListener(3, prefs))
        zoomCheck.setOnCheckedChangeListener(SettingsCheckListener(2, prefs))
        zoomValue.addOnChangeListener(SliderValueListener(4, prefs))
        swingCheck.setOnCheckedChangeListener(SettingsCheckListener(3, prefs))
        swingValue.addOnChangeListener(SliderValueListener(0, prefs))
        yawCheck.setOnCheckedChangeListener(SettingsCheckListener(0, prefs))
        yawValue.addOnChangeListener(SliderValueListener(1, prefs))
    }

    /** The renderer's callback: shows pitch, roll and calibration on the debug text. */
    fun showGyroText(pitch: Float, roll: Float, calibrated: Boolean?) {
        val text = String.format(
            "Pitch: %.2f\u00b0\nRoll: %.2f\u00b0 \nIsCalibrated: %s",
            Math.toDegrees(pitch.toDouble()),
            Math.toDegrees(roll.toDouble()),
            calibrated
        )
        // handler is only available while the view is attached, and posting moves the text update
        // onto the view's thread.
        handler.post { binding.gyroDebug.text = text }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The GL thread is paused before sensors stop, so no frames are drawn once the view is off
        // screen.
        binding.glSurfaceView.onPause()
        renderer.stopSensors()
    }
}
