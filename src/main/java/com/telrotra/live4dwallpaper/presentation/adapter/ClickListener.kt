package com.telrotra.live4dwallpaper.presentation.adapter

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.load.resource.transcode.u2bb
import com.telrotra.live4dwallpaper.domain.model.Loaded
import com.telrotra.live4dwallpaper.presentation.adapter.base.LoadStateViewHolder
import com.telrotra.live4dwallpaper.presentation.component.FrameViewHolder
import com.telrotra.live4dwallpaper.presentation.component.HomeSliderViewPager
import com.telrotra.live4dwallpaper.presentation.screen.main.SlopeActivity
import com.telrotra.live4dwallpaper.presentation.screen.main.tab.category.CategoryFragment
import com.telrotra.live4dwallpaper.presentation.screen.main.tab.popular.PopularFragment
import com.telrotra.live4dwallpaper.presentation.screen.main.tab.type.TypeFragment
import com.telrotra.live4dwallpaper.presentation.screen.preview.SlidePreviewActivity
import com.telrotra.live4dwallpaper.presentation.screen.subscription.SubscriptionActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.u1d4e
import com.google.android.material.textfield.u2be
import com.google.android.material.textfield.u2ca
import com.telnebex.wallpaper.services.WallpaperService
import com.telnebex.wallpaper.ui.StaticPreviewActivity
import com.telnebex.wallpaper.ui.VideoPreviewActivity
import com.telnebex.wallpaper.ui.customview.ParallaxView
import com.telnebex.wallpaper.ui.customview.SettingsCheckListener
import com.telnebex.wallpaper.ui.customview.SliderValueListener
import com.telnebex.wallpaper.utils.loadImage
import kotlinx.coroutines.launch

/**
 * Click listener shared by several screens; [kind] selects the action run on [target].
 */
class ClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    /**
     * The value of kind decides what target must be. A mismatched pair throws ClassCastException
     * on the first click, not at construction.
     */
    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                // Same retry sequence as kind 0, but this binding nests the hidden layout inside a
                // u2bb.
                val h = target as DownloadViewHolder
                ((h.binding.ʼ as u2bb).ʼʼ as LinearLayout).visibility = View.GONE
                (h.binding.ˉ as ShimmerFrameLayout).visibility = View.VISIBLE
                (h.binding.ˈ as ImageView).loadImage()
            }
            2 -> {
                val h = target as WallpaperViewHolder
                ((h.binding.ʼ as u2bb).ʼʼ as LinearLayout).visibility = View.GONE
                (h.binding.ˉ as ShimmerFrameLayout).visibility = View.VISIBLE
                (h.binding.ˈ as ImageView).loadImage()
            }
            // The retry lambda belongs to the holder. This listener only forwards the click to it.
            4 -> (target as LoadStateViewHolder).retryAction.invoke()
            8 -> {
                val fragment = target as CategoryFragment
                val viewModel = fragment.viewModel.value
                // reset the state, then reload in the view model's scope
                viewModel.state.ˆ(Loaded)
                // viewModelScope cancels this load when the view model is cleared, not when the
                // fragment's view goes away.
                viewModel.viewModelScope.launch { viewModel.loadCategories() }
            }
            // refresh() reloads paged data from the first page, so scroll position and loaded
            // pages are discarded.
            9 -> (target as PopularFragment).adapter.refresh()
            10 -> (target as TypeFragment).adapter.refresh()
            11 -> {
                val activity = target as SlidePreviewActivity
                val i = Intent(activity, SubscriptionActivity::class.java)
                i.putExtra("relaunch", false)
                activity.startActivity(i)
            }
            12 -> (target as MaterialDatePicker<*>).ʻʾ()
            13 -> {
                val delegate = target as u2be
                val editText = delegate.ˊ
                // When no edit text is attached, the click is ignored and ٴ() is not called.
                if (editText != null) {
                    editText.text?.clear()
                    delegate.ٴ()
                }
            }
            14 -> (target as u2ca).ᵔ()
            15 -> {
                val delegate = target as u1d4e
                val editText = delegate.ˆ
                if (editText != null) {
                    // Read the cursor before swapping the transformation, because changing it
                    // resets the selection. selectionEnd is -1 when there is none.
                    val selection = editText.selectionEnd
                    val hideEditText =
                        delegate.ˆ != null && delegate.ˆ.transformationMethod is PasswordTransformationMethod
                    delegate.ˆ.transformationMethod =
                        if (hideEditText) null else PasswordTransformationMethod.getInstance()

                    // fix selection
                    if (selection >= 0) delegate.ˆ.setSelection(selection)
                    delegate.ٴ()
                }
            }
            16 -> {
                val activity = target as StaticPreviewActivity
                // The component extra points the system chooser at this app's WallpaperService
                // instead of the general live-wallpaper list.
                val i = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                i.putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(activity, WallpaperService::class.java)
                )
                activity.startActivity(i)
            }
            17 -> {
                val activity = target as VideoPreviewActivity
                val i = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                i.putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(activity, WallpaperService::class.java)
                )
                activity.startActivity(i)
            }
            else -> {
                val parallaxView = target as ParallaxView
                val b = parallaxView.binding
                val panel = b.ˋ as ScrollView
                val yawValue = b.י as Slider
                val yawCheck = b.ʾ as CheckBox
                val swingValue = b.ˑ as Slider
                val swingCheck = b.ʽ as CheckBox
                val zoomValue = b.ـ as Slider
                val zoomCheck = b.ʿ as CheckBox
                val floatValue = b.ˏ as Slider
                val floatCheck = b.ʼ as CheckBox
                val gyroValue = b.ˎ as Slider
                // Each click flips the panel, and the preferences below are reloaded whether it is
                // being shown or hidden.
                panel.visibility = if (panel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                // These keys and defaults must match those written by ActionClickListener.
                // Otherwise a saved setting reads back as its default.
                val prefs = parallaxView.context.getSharedPreferences("parallax_prefs", Context.MODE_PRIVATE)
                // Fractions are stored in 0..1 and shown as percents, e.g. 0.85 becomes 85. A
                // Slider rejects a value outside its range, so stored values must map into it.
                gyroValue.value = prefs.getFloat("gyro_blend", 0.85f) * 100f
                floatCheck.isChecked = prefs.getBoolean("effect_floating", false)
                floatValue.value = prefs.getFloat("floating_strength", 0.2f) * 100f
                zoomCheck.isChecked = prefs.getBoolean("effect_zoom", true)
                zoomValue.value = prefs.getFloat("zoom_strength", 0.16f) * 100f
                swingCheck.isChecked = prefs.getBoolean("effect_swing", false)
                // Unlike the other strengths, swing is stored and shown unscaled: the default is
                // 5, not 5%.
                swingValue.value = prefs.getFloat("swing_strength", 5f)
                yawCheck.isChecked = prefs.getBoolean("effect_yaw_swing", false)
                yawValue.value = prefs.getFloat("effect_yaw_swing_strength", 0.1f) * 100f
                gyroValue.ʻ(SliderValueListener(2, prefs))
                floatCheck.setOnCheckedChangeListener(SettingsCheckListener(1, prefs))
                floatValue.ʻ(SliderValueListener(3, prefs))
                zoomCheck.setOnCheckedChangeListener(SettingsCheckListener(2, prefs))
                zoomValue.ʻ(SliderValueListener(4, prefs))
                swingCheck.setOnCheckedChangeListener(SettingsCheckListener(3, prefs))
                swingValue.ʻ(SliderValueListener(0, prefs))
                yawCheck.setOnCheckedChangeListener(SettingsCheckListener(0, prefs))
                yawValue.ʻ(SliderValueListener(1, prefs))
            }
        }
    }
}
