package com.telnebex.wallpaper.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnebex.wallpaper.ui.customview.SliderValueListener
import com.telrotra.live4dwallpaper.databinding.BottomSheetEffectsSettingsBinding

/**
 * The effects settings of the parallax preview: the four effects with their strengths and the
 * gyro blend, read from "parallax_prefs" and written back there by the save button.
 */
class EffectsSettingsBottomSheet : BottomSheetDialogFragment() {
    var binding: BottomSheetEffectsSettingsBinding? = null

    /** The gyro slider's value as a fraction, saved as it is. */
    @JvmField
    var gyroBlend = 0.85f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BottomSheetEffectsSettingsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding!!
        // The same keys and defaults as the panel of ParallaxView.
        val prefs = requireContext().getSharedPreferences("parallax_prefs", Context.MODE_PRIVATE)
        gyroBlend = prefs.getFloat("gyro_blend", 0.85f)
        b.gyroSlider.value = gyroBlend * 100f
        b.floatingCheck.isChecked = prefs.getBoolean("effect_floating", false)
        b.floatingSlider.value = prefs.getFloat("floating_strength", 0.2f) * 100f
        b.zoomCheck.isChecked = prefs.getBoolean("effect_zoom", true)
        b.zoomSlider.value = prefs.getFloat("zoom_strength", 0.16f) * 100f
        b.swingCheck.isChecked = prefs.getBoolean("effect_swing", false)
        b.swingSlider.value = prefs.getFloat("swing_strength", 5f)
        b.yawSwingCheck.isChecked = prefs.getBoolean("effect_yaw_swing", false)
        b.yawSwingSlider.value = prefs.getFloat("effect_yaw_swing_strength", 0.1f) * 100f
        b.gyroSlider.addOnChangeListener(SliderValueListener(5, this))
        b.saveButton.setOnClickListener { save(prefs) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Writes the four checks, the four strengths and the gyro blend, then closes the sheet. */
    private fun save(prefs: SharedPreferences) {
        val editor = prefs.edit()
        // binding!! throws if the sheet's binding is already null, so this click must
        // happen while its view exists.
        editor.putBoolean("effect_floating", binding!!.floatingCheck.isChecked)
        editor.putFloat(
            "floating_strength",
            binding!!.floatingSlider.value / 100f
        )
        editor.putBoolean("effect_zoom", binding!!.zoomCheck.isChecked)
        editor.putFloat(
            "zoom_strength",
            binding!!.zoomSlider.value / 100f
        )
        editor.putBoolean("effect_swing", binding!!.swingCheck.isChecked)
        // Saved without scaling, matching how the slider reads it back.
        editor.putFloat("swing_strength", binding!!.swingSlider.value)
        editor.putBoolean("effect_yaw_swing", binding!!.yawSwingCheck.isChecked)
        editor.putFloat(
            "effect_yaw_swing_strength",
            binding!!.yawSwingSlider.value / 100f
        )
        // Written as-is, while the reader multiplies gyro_blend by 100. gyroBlend must
        // therefore already be a 0..1 fraction.
        editor.putFloat("gyro_blend", gyroBlend)
        // apply() writes asynchronously, so the sheet can be dismissed right away without
        // waiting for disk.
        editor.apply()
        dismiss()
    }
}
