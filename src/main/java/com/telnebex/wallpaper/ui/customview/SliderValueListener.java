/*
 * Turns each Slider change into a setting at once, with no debouncing. The fromUser flag is
 * ignored, so programmatic value changes are written too. Kind and target are fixed at
 * construction.
 */
package com.telnebex.wallpaper.ui.customview;

import android.content.SharedPreferences;

import com.google.android.material.slider.Slider;
import com.telnebex.wallpaper.ui.EffectsSettingsBottomSheet;

/**
 * Kind selects where the slider value goes. Kinds 0–4 treat target as SharedPreferences and write
 * one key each; any other kind sets EffectsSettingsBottomSheet.gyroBlend. A target of the
 * wrong type throws ClassCastException.
 */
public final class SliderValueListener implements Slider.OnChangeListener {
    public final int kind;
    public final Object target;
    @Override
    public final void onValueChange(Slider slider, float v, boolean fromUser) {
        switch (kind) {
            case 0:
                SharedPreferences swingPrefs = (SharedPreferences) target;
                SharedPreferences.Editor swingEditor = swingPrefs.edit();
                
                // Only swing_strength keeps the raw slider value; the other four keys store the
                // value divided by 100.
                swingEditor.putFloat("swing_strength", v);
                // apply updates the in-memory preferences immediately and writes to disk in the
                // background, so a fast drag does not block on each step.
                swingEditor.apply();
                return;
            case 1:
                SharedPreferences yawPrefs = (SharedPreferences) target;
                SharedPreferences.Editor yawEditor = yawPrefs.edit();
                
                // Example: a slider value of 35 is stored as 0.35.
                yawEditor.putFloat("effect_yaw_swing_strength", v / 100.0f);
                yawEditor.apply();
                return;
            case 2:
                SharedPreferences gyroPrefs = (SharedPreferences) target;
                SharedPreferences.Editor gyroEditor = gyroPrefs.edit();
                
                gyroEditor.putFloat("gyro_blend", v / 100.0f);
                gyroEditor.apply();
                return;
            case 3:
                SharedPreferences floatingPrefs = (SharedPreferences) target;
                SharedPreferences.Editor floatingEditor = floatingPrefs.edit();
                
                floatingEditor.putFloat("floating_strength", v / 100.0f);
                floatingEditor.apply();
                return;
            case 4:
                SharedPreferences zoomPrefs = (SharedPreferences) target;
                SharedPreferences.Editor zoomEditor = zoomPrefs.edit();
                
                zoomEditor.putFloat("zoom_strength", v / 100.0f);
                zoomEditor.apply();
                return;
            default:
                ((EffectsSettingsBottomSheet) target).gyroBlend = v / 100.0f;
                return;
        }
        
    }

    /**
     * A target of the wrong type is not caught here. The ClassCastException appears only on the
     * first value change.
     */
    public SliderValueListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
