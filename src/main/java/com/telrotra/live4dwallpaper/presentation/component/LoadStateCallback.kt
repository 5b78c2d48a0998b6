/*
 * Function object given as an image-load outcome handler: mode 0 hides both the progress bar and
 * the error icon, and any other mode hides the progress bar and shows the error icon.
 */
package com.telrotra.live4dwallpaper.presentation.component

import android.view.View

class LoadStateCallback(val holder: FrameViewHolder, val mode: Int) : () -> Unit {
    override fun invoke() {
        val binding = holder.binding
        when (mode) {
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
