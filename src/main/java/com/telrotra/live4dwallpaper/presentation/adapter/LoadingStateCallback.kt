package com.telrotra.live4dwallpaper.presentation.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.core.motion.utils.u2c6

class LoadingStateCallback(
    val binding: u2c6,
    val type: Int
) : () -> Unit {

    override fun invoke() {
        // The progress bar is always hidden. Type 0 also hides the ImageView, and any other type
        // shows it.
        when (type) {
            0 -> {
                (binding.ˈ as ProgressBar).visibility = View.GONE
                (binding.ʼ as ImageView).visibility = View.GONE
            }

            else -> {
                (binding.ˈ as ProgressBar).visibility = View.GONE
                (binding.ʼ as ImageView).visibility = View.VISIBLE
            }
        }
    }
}
