package com.telrotra.live4dwallpaper.presentation.component

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

/**
 * Mode 0 hides both the progress bar and the error icon; any other mode hides the progress bar and
 * shows the error icon.
 */
class LoadStateCallback(val holder: FrameViewHolder, val mode: Int) : () -> Unit {
    override fun invoke() {
        val binding = holder.binding
        when (mode) {
            0 -> {
                (binding.ʾʾ as ProgressBar).visibility = View.GONE
                (binding.ʼʼ as ImageView).visibility = View.GONE
            }
            else -> {
                (binding.ʾʾ as ProgressBar).visibility = View.GONE
                (binding.ʼʼ as ImageView).visibility = View.VISIBLE
            }
        }
    }
}
