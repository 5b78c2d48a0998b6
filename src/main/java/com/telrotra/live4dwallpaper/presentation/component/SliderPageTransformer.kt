package com.telrotra.live4dwallpaper.presentation.component

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** Shrinks the pages beside the current one, down to 85 % a page away. */
class SliderPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val scale = 1f - 0.15f * minOf(abs(position), 1f)
        page.scaleX = scale
        page.scaleY = scale
    }
}
