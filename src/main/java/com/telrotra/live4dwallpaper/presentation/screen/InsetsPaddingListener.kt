package com.telrotra.live4dwallpaper.presentation.screen

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsPaddingListener(
    @JvmField val applyTop: Boolean
) : OnApplyWindowInsetsListener {

    /**
     * Left and right padding are kept and bottom always takes the bar inset. The insets are
     * returned unchanged.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val topPadding = if (applyTop) bars.top else 0
        v.setPadding(v.paddingLeft, topPadding, v.paddingRight, bars.bottom)
        return insets
    }
}
