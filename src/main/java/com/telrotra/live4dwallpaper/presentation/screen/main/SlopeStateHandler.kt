/*
 * Turns three kinds of activity callbacks into view changes, with kind fixed when the instance is
 * built. Kind 0 maps a UiState onto the slider's four panes (shimmer, error, empty and pager). On
 * success it also stores the next page on the activity before handing the items to the slider.
 * Kind 1 sets a bottom margin on viewPager2 and shows selectedWrapper. Any other kind takes a
 * LoadAdError, clears viewPager2's padding and hides that wrapper. Every branch touches views, so
 * calls must run on the main thread.
 */
package com.telrotra.live4dwallpaper.presentation.screen.main

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import com.telrotra.live4dwallpaper.domain.model.ApiPagingResponse
import com.telrotra.live4dwallpaper.domain.model.ErrorResult
import com.telrotra.live4dwallpaper.domain.model.Idle
import com.telrotra.live4dwallpaper.domain.model.Loaded
import com.telrotra.live4dwallpaper.domain.model.SuccessResult
import com.telrotra.live4dwallpaper.domain.model.UiState
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.google.android.gms.ads.LoadAdError

// kind selects which of the three callbacks this instance handles.
@Suppress("UNCHECKED_CAST")
class SlopeStateHandler(val activity: SlopeActivity, val kind: Int) : (Any?) -> Unit {
    /**
     * The argument's type depends on kind: 0 takes a UiState, 1 a nullable Int bottom margin,
     * any other value an ad view. A mismatched argument throws ClassCastException.
     */
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                // A null argument also fails here, because the cast is to a non-null UiState.
                val uiState = it as UiState

                // Each handled branch sets all four panes, so exactly one is visible whatever the
                // previous state was.
                when (uiState) {
                    is Loaded -> {
                        // Loaded shows only the shimmer placeholder, and the pager stays hidden
                        // until a SuccessResult arrives.
                        with(activity.binding.sliderView) {
                            binding.shimmerLayout.visibility = View.VISIBLE
                            binding.errorBinding.errorLayout.visibility = View.GONE
                            binding.emptyBinding.emptyLayout.visibility = View.GONE
                            binding.viewPager.visibility = View.GONE
                        }
                    }

                    is Idle -> {
                        // Idle shows the empty pane, not the shimmer.
                        with(activity.binding.sliderView) {
                            binding.shimmerLayout.visibility = View.GONE
                            binding.errorBinding.errorLayout.visibility = View.GONE
                            binding.emptyBinding.emptyLayout.visibility = View.VISIBLE
                            binding.viewPager.visibility = View.GONE
                        }
                    }

                    is ErrorResult -> {
                        with(activity.binding.sliderView) {
                            binding.shimmerLayout.visibility = View.GONE
                            binding.errorBinding.errorLayout.visibility = View.VISIBLE
                            binding.emptyBinding.emptyLayout.visibility = View.GONE
                            binding.viewPager.visibility = View.GONE
                            // The exception message can be null, which leaves the error text
                            // blank.
                            binding.errorBinding.errorText.text = uiState.exception.message
                            // The listener is replaced on every error state, and a null
                            // onRetryClick makes the button do nothing.
                            binding.errorBinding.retryButton.setOnClickListener { onRetryClick?.invoke() }
                        }
                    }

                    is SuccessResult<*> -> {
                        // The generic type is erased, so a response with another element type is
                        // not caught by this cast.
                        val response = uiState.response as ApiPagingResponse<Wallpaper>
                        // A null data list becomes empty, so the pager is still shown, just with
                        // no items.
                        val data = response.data.let { it ?: emptyList() }
                        // nextPage is taken from the response's next page before the items are set.
                        activity.nextPage = response.meta.nextPage

                        with(activity.binding.sliderView) {
                            binding.shimmerLayout.visibility = View.GONE
                            binding.errorBinding.errorLayout.visibility = View.GONE
                            binding.emptyBinding.emptyLayout.visibility = View.GONE
                            binding.viewPager.visibility = View.VISIBLE
                            // The items are assigned only after the panes have switched.
                            items = data
                        }
                    }
                }
            }

            // If bottomMargin is null, the margins stay as they were, but the params are still
            // reassigned and the wrapper is still shown.
            1 -> {
                val bottomMargin = it as Int?

                with(activity.binding.viewPager2) {
                    val params = layoutParams

                    (params as MarginLayoutParams).apply {
                        bottomMargin?.let {
                            // Left, top and right are read back from the same params, so only the
                            // bottom changes. For example, margins 8,16,8,0 with bottomMargin 120
                            // become 8,16,8,120.
                            setMargins(
                                (layoutParams as? MarginLayoutParams)?.leftMargin ?: 0,
                                (layoutParams as? MarginLayoutParams)?.topMargin ?: 0,
                                (layoutParams as? MarginLayoutParams)?.rightMargin ?: 0,
                                bottomMargin
                            )
                        }
                    }

                    // Reassigning layoutParams makes the view request a new layout, so the changed
                    // margin takes effect.
                    layoutParams = params
                }

                activity.binding.selectedWrapper.visibility = View.VISIBLE
            }

            else -> {
                val error = it as LoadAdError

                // Padding is reset to zero on every side, and the bottom margin set by kind 1 is
                // left untouched.
                activity.binding.viewPager2.setPadding(0, 0, 0, 0)
                // This reverses the visibility that kind 1 sets.
                activity.binding.selectedWrapper.visibility = View.GONE
            }
        }
    }

}
