package com.telnebex.wallpaper.utils

import android.content.Context
import com.telnebex.wallpaper.effects.DriftEffect
import com.telnebex.wallpaper.effects.SwayEffect
import com.telnebex.wallpaper.interfaces.Effect

/**
 * Reads the motion settings in "parallax_prefs" (written by ParallaxView's panel and the effects
 * sheet, with the same keys and defaults): posX is the gyro blend, items the effects switched on.
 */
class SettingsReader(context: Context) {
    private val prefs = context.getSharedPreferences("parallax_prefs", Context.MODE_PRIVATE)
    var posX = 0.85f
    var items = ArrayList<Effect>()

    /** Builds a new list each time, as the GL thread may still be going through the last one. */
    fun load() {
        posX = prefs.getFloat("gyro_blend", 0.85f)
        val effects = ArrayList<Effect>()
        if (prefs.getBoolean("effect_floating", false)) {
            effects += SwayEffect(0).apply { amplitude = prefs.getFloat("floating_strength", 0.2f) }
        }
        if (prefs.getBoolean("effect_zoom", true)) {
            effects += SwayEffect(2).apply { amplitude = prefs.getFloat("zoom_strength", 0.16f) }
        }
        if (prefs.getBoolean("effect_swing", false)) {
            // The swing strength is stored unscaled (default 5); the drift takes 2 % of it as radius.
            effects += DriftEffect().apply {
                amplitude = prefs.getFloat("swing_strength", 5f)
                frequency = 0.1f
            }
        }
        if (prefs.getBoolean("effect_yaw_swing", false)) {
            effects += SwayEffect(1).apply { amplitude = prefs.getFloat("effect_yaw_swing_strength", 0.1f) }
        }
        items = effects
    }
}
