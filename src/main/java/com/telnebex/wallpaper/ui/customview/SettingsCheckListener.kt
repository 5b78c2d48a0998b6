package com.telnebex.wallpaper.ui.customview

import android.content.SharedPreferences
import android.widget.CompoundButton

import com.google.android.gms.ads.internal.util.u2bbu2bb
import com.google.android.gms.ads.internal.util.ufe73
import com.google.android.material.chip.Chip

// Types 0-3 store an effect toggle in the preferences; any other type forwards a Chip's check change.
class SettingsCheckListener(val type: Int, val target: Any) :
    CompoundButton.OnCheckedChangeListener {

    /**
     * target must match type: a SharedPreferences for 0-3 and a Chip otherwise, or the cast throws
     * ClassCastException.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when(type){
            0 -> {
                target as SharedPreferences
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                val editor = target.edit()
                editor.putBoolean("effect_yaw_swing", isChecked)
                editor.apply()
            }
            1 -> {
                target as SharedPreferences
                val editor = target.edit()
                editor.putBoolean("effect_floating", isChecked)
                editor.apply()
            }
            2 -> {
                target as SharedPreferences
                val editor = target.edit()
                editor.putBoolean("effect_zoom", isChecked)
                editor.apply()
            }
            3 -> {
                target as SharedPreferences
                val editor = target.edit()
                editor.putBoolean("effect_swing", isChecked)
                editor.apply()
            }
            else -> {
                target as Chip
                // A chip whose ˋˋ is null skips the group step but still forwards the change
                // below.
                target.ˋˋ?.let {chipDelegate ->
                    ((chipDelegate as ufe73).ʽʽ as u2bbu2bb).let { group ->
                        if (if (isChecked) group.ʻ(target) else group.ʿ(target, group.ʽʽ)) {
                            // ʾ runs only when the ʻ or ʿ call above returns true.
                            group.ʾ()
                        }
                    }
                }
                // The chip's own listener, if set, is called after the group step.
                target.ˈˈ?.onCheckedChanged(buttonView,isChecked)
            }
        }
    }
}
