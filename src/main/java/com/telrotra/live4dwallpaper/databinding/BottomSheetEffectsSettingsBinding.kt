/*
 * Binds the effects settings sheet: a ScrollView root holding a save button, four CheckBoxes and
 * five Material Sliders. inflate lets the parent shape the root's LayoutParams but never attaches
 * during inflation; attaching is a separate addView. bind resolves all ten children by id before
 * constructing the binding.
 */
package com.telrotra.live4dwallpaper.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import com.telrotra.live4dwallpaper.R

/** View binding of R.layout.bottom_sheet_effects_settings (EffectsSettingsBottomSheet). */
class BottomSheetEffectsSettingsBinding(
    private val scrollView: ScrollView,
    @JvmField val saveButton: MaterialButton,
    @JvmField val floatingCheck: CheckBox,
    @JvmField val zoomCheck: CheckBox,
    @JvmField val swingCheck: CheckBox,
    @JvmField val yawSwingCheck: CheckBox,
    @JvmField val floatingSlider: Slider,
    @JvmField val zoomSlider: Slider,
    @JvmField val swingSlider: Slider,
    @JvmField val yawSwingSlider: Slider,
    @JvmField val gyroSlider: Slider,
) : ViewBinding {
    override fun getRoot(): ScrollView = scrollView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BottomSheetEffectsSettingsBinding {
            val root = inflater.inflate(R.layout.bottom_sheet_effects_settings, parent, false)
            // If attachToParent is true and parent is null, parent!! throws NullPointerException.
            // When attachToParent is false, a null parent is allowed.
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): BottomSheetEffectsSettingsBinding {
            fun missing(id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id) ?: missing(id)
            // Lookups run in argument order, so with saveButton and gyroSlider both absent the
            // message names saveButton. The root cast throws ClassCastException unless the root is
            // a ScrollView.
            return BottomSheetEffectsSettingsBinding(
                rootView as ScrollView, find(R.id.saveButton),
                find(R.id.floatingCheck), find(R.id.zoomCheck), find(R.id.swingCheck), find(R.id.yawSwingCheck),
                find(R.id.floatingSlider), find(R.id.zoomSlider), find(R.id.swingSlider), find(R.id.yawSwingSlider),
                find(R.id.gyroSlider),
            )
        }
    }
}
