package com.telrotra.live4dwallpaper.presentation.adapter

import android.content.SharedPreferences
import android.view.View
import android.widget.CheckBox
import com.telrotra.live4dwallpaper.domain.model.Category
import com.google.android.material.slider.Slider
import com.telnebex.wallpaper.ui.EffectsSettingsBottomSheet

class ActionClickListener(
    val kind: Int,
    val owner: Any,
    val extra: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // For kind 0, extra must be a Category and owner a CategoryAdapter.
            0 -> (owner as CategoryAdapter).categoryListener.onCategoryClick(extra as Category)
            else -> {
                // For other kinds, owner is the preferences store and extra the settings sheet.
                val prefs = owner as SharedPreferences
                val sheet = extra as EffectsSettingsBottomSheet
                val editor = prefs.edit()
                // binding!! throws if the sheet's binding is already null, so this click must
                // happen while its view exists.
                editor.putBoolean("effect_floating", (sheet.binding!!.floatingCheck as CheckBox).isChecked)
                editor.putFloat(
                    "floating_strength",
                    (sheet.binding!!.floatingSlider as Slider).value / 100f
                )
                editor.putBoolean("effect_zoom", (sheet.binding!!.zoomCheck as CheckBox).isChecked)
                editor.putFloat(
                    "zoom_strength",
                    (sheet.binding!!.zoomSlider as Slider).value / 100f
                )
                editor.putBoolean("effect_swing", (sheet.binding!!.swingCheck as CheckBox).isChecked)
                // Saved without scaling, matching how the slider reads it back.
                editor.putFloat("swing_strength", (sheet.binding!!.swingSlider as Slider).value)
                editor.putBoolean("effect_yaw_swing", (sheet.binding!!.yawSwingCheck as CheckBox).isChecked)
                editor.putFloat(
                    "effect_yaw_swing_strength",
                    (sheet.binding!!.yawSwingSlider as Slider).value / 100f
                )
                // Written as-is, while the reader multiplies gyro_blend by 100. gyroBlend must
                // therefore already be a 0..1 fraction.
                editor.putFloat("gyro_blend", sheet.gyroBlend)
                // apply() writes asynchronously, so the sheet can be dismissed right away without
                // waiting for disk.
                editor.apply()
                sheet.dismiss()
            }
        }
    }
}
