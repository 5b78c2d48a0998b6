/*
 * Writes one effect toggle from a checkbox into SharedPreferences, choosing the key by type, so
 * that settings readers such as ParallaxView see the change.
 */
package com.telnebex.wallpaper.ui.customview

import android.content.SharedPreferences
import android.widget.CompoundButton

// Types 0-3 store an effect toggle in the preferences.
class SettingsCheckListener(val type: Int, val target: Any) :
    CompoundButton.OnCheckedChangeListener {

    /**
     * target must be a SharedPreferences, or the cast throws ClassCastException.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // A type outside 0 to 3 matches no branch, and the change is silently ignored.
        when(type){
            0 -> {
                // After this cast succeeds, target is smart-cast to SharedPreferences for the
                // lines below.
                target as SharedPreferences
                val editor = target.edit()
                editor.putBoolean("effect_yaw_swing", isChecked)
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so readers see the new value immediately.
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
        }
    }
}
