/*
 * Applies results to the download screen's views, with the reaction chosen by the state code given
 * at construction. Code 0 takes a wallpaper list, hides and stops the shimmer placeholder, shows
 * the grid and submits the list to the adapter. Code 1 takes an ad height, shows the ad container
 * and uses that height as the grid's bottom margin. Any other code hides the container.
 */
package com.telrotra.live4dwallpaper.presentation.screen.download

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import androidx.core.view.updateLayoutParams
import com.telrotra.live4dwallpaper.domain.model.Wallpaper

class DownloadStateObserver(
    private val activity: DownloadActivity,
    private val stateType: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (stateType) {
            0 -> {
                // A null payload is passed straight on, so submitList receives null.
                val list = p1 as List<Wallpaper>?
                with(activity.binding) {
                    shimmer.apply {
                        isVisible = false
                        stopShimmer()
                    }
                    grid.isVisible = true
                }
                activity.adapter.submitList(list)
            }

            1 -> {
                val adHeight = p1 as Int?
                with(activity.binding) {
                    container.isVisible = true
                    // Bottom margin follows the ad height
                    grid.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        // A null height leaves the margins as they are; with a height of 120, the
                        // bottom margin becomes 120 and the other three sides keep their current
                        // values.
                        if (adHeight != null) {
                            setMargins(grid.marginLeft, grid.marginTop, grid.marginRight, adHeight)
                        }
                    }
                }
            }

            else -> {
                activity.binding.container.isGone = true
            }
        }

    }
}
