package com.telrotra.live4dwallpaper.presentation.screen.favorite

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import com.google.android.gms.ads.LoadAdError

// kind selects which of the three callbacks this instance handles.
class FavoriteUiUpdater(val activity: FavoriteActivity, val kind: Int) : (Any?) -> Unit {
    /**
     * The argument's type depends on kind: 0 takes the list for the adapter, 1 a nullable Int
     * bottom margin, any other value an ad view. A mismatched argument throws ClassCastException.
     */
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val wallpapers = it as List<Nothing>

                activity.binding.shimmer.visibility = View.GONE
                activity.binding.shimmer.stopShimmer()
                activity.binding.grid.visibility = View.VISIBLE
                activity.adapter.submitList(wallpapers)
            }

            1 -> {
                val bottomMargin = it as Int?

                activity.binding.container.visibility = View.VISIBLE
                with(activity.binding.grid) {
                    val params = layoutParams

                    (params as MarginLayoutParams).apply {
                        // A null margin leaves the existing margins as they are, but the ad
                        // container above is still shown.
                        bottomMargin?.let {
                            setMargins(
                                (layoutParams as? MarginLayoutParams)?.leftMargin ?: 0,
                                (layoutParams as? MarginLayoutParams)?.topMargin ?: 0,
                                (layoutParams as? MarginLayoutParams)?.rightMargin ?: 0,
                                bottomMargin
                            )
                        }
                    }
                    // Reassigning layoutParams makes the view lay out again so the new margin
                    // takes effect.
                    layoutParams = params
                }
            }

            else -> {
                val error = it as LoadAdError

                activity.binding.container.visibility = View.GONE
            }
        }
    }
}
