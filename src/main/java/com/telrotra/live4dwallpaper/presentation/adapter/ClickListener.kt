/*
 * Handles clicks for many screens in one class. The kind picks a branch, and target is cast to the
 * type that branch needs. If the target's real type does not match that branch, the cast throws
 * ClassCastException, and a kind outside 0 to 15 does nothing. The branches restart an image load,
 * invoke a retry callback, open the subscription screen, reload data, or call methods on date
 * picker and text field classes.
 */
package com.telrotra.live4dwallpaper.presentation.adapter

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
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
import com.google.android.material.textfield.u1d4e
import com.google.android.material.textfield.u2be
import com.google.android.material.textfield.u2ca
import com.telnebex.wallpaper.utils.loadImage
import kotlinx.coroutines.launch

/**
 * Click listener shared by several screens; [kind] selects the action run on [target].
 */
class ClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    /**
     * The clicked view v is ignored, so the action depends only on the kind and target given to
     * the constructor.
     */
    override fun onClick(v: View?) {
        when (kind) {
            // Hides one view and shows the shimmer before calling loadImage, so the placeholder is
            // visible before loading begins; kinds 1 to 3 do the same on their own holders'
            // bindings.
            0 -> {
                val h = target as CardViewHolder
                (h.binding.ʼʼ as ImageView).visibility = View.GONE
                (h.binding.ʾʾ as ShimmerFrameLayout).visibility = View.VISIBLE
                (h.binding.ʿʿ as ImageView).loadImage()
            }
            1 -> {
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
            3 -> {
                val h = target as ThemeViewHolder
                ((h.binding.ʼ as u2bb).ʼʼ as LinearLayout).visibility = View.GONE
                (h.binding.ˉ as ShimmerFrameLayout).visibility = View.VISIBLE
                (h.binding.ˈ as ImageView).loadImage()
            }
            // retryAction is called without a null check, while onRetryClick in kind 5 is skipped
            // when it is unset.
            4 -> (target as LoadStateViewHolder).retryAction.invoke()
            5 -> (target as HomeSliderViewPager).onRetryClick?.invoke()
            // Shows a progress bar rather than a shimmer and hides the other image, then calls
            // loadImage.
            6 -> {
                val h = target as FrameViewHolder
                (h.binding.ʾʾ as ProgressBar).visibility = View.VISIBLE
                (h.binding.ʼʼ as ImageView).visibility = View.GONE
                (h.binding.ʿʿ as ImageView).loadImage()
            }
            // The relaunch extra is set to false before the subscription screen is started; kind
            // 11 does the same from the preview screen.
            7 -> {
                val activity = target as SlopeActivity
                val i = Intent(activity, SubscriptionActivity::class.java)
                i.putExtra("relaunch", false)
                activity.startActivity(i)
            }
            8 -> {
                val fragment = target as CategoryFragment
                val viewModel = fragment.viewModel.value
                // reset the state, then reload in the view model's scope
                viewModel.state.ˆ(Loaded.INSTANCE)
                // viewModelScope is cancelled when the view model is cleared, so a reload still
                // running at that point is stopped rather than outliving it.
                viewModel.viewModelScope.launch { viewModel.loadCategories() }
            }
            // Calls refresh on the fragment's adapter; kind 10 does the same for the type tab.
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
                // A null edit text makes this click a no-op; otherwise its text is emptied before
                // ٴ is called.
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
                    // The cursor is read before the transformation is swapped; for example, a
                    // cursor at 4 is put back at 4 afterwards, while -1 means no selection and is
                    // not restored.
                    val selection = editText.selectionEnd
                    // True when the field is currently masked, so the toggle reveals masked text
                    // and masks plain text.
                    val hideEditText =
                        delegate.ˆ != null && delegate.ˆ.transformationMethod is PasswordTransformationMethod
                    delegate.ˆ.transformationMethod =
                        if (hideEditText) null else PasswordTransformationMethod.getInstance()

                    // fix selection
                    if (selection >= 0) delegate.ˆ.setSelection(selection)
                    delegate.ٴ()
                }
            }
        }
    }
}
