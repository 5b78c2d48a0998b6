/*
 * Ends the loading state of an image slider item. Type 0 hides both the progress bar and the error
 * icon, while any other type hides the progress bar and shows the error icon.
 */
package com.telrotra.live4dwallpaper.presentation.adapter

import android.view.View
import com.telrotra.live4dwallpaper.databinding.ItemImageSliderBinding

class LoadingStateCallback(
    val binding: ItemImageSliderBinding,
    val type: Int
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                binding.progressBar.visibility = View.GONE
                binding.errorIcon.visibility = View.GONE
            }

            else -> {
                binding.progressBar.visibility = View.GONE
                binding.errorIcon.visibility = View.VISIBLE
            }
        }
    }
}
