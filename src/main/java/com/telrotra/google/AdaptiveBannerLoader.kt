package com.telrotra.google

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.FrameLayout

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.u2bf
import com.google.android.gms.ads.u2c6
import com.google.android.gms.internal.play_billing.u2bbu5d9

import com.telrotra.live4dwallpaper.utils.AdConfig

/**
 * Loads an adaptive banner into [adContainer], replacing whatever it held before.
 * The callbacks are handed to the banner's [BannerAdListener].
 */
internal fun loadAdaptiveBanner(
    context: Context,
    adContainer: FrameLayout,
    onError: (String) -> Unit,
    onLoaded: (AdView) -> Unit,
) {
    val displayMetrics = context.resources.displayMetrics
    // Width in dp, truncated: 1080px at density 2.625 gives 411.
    val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()

    // Screen height in dp, or -1 when it cannot be read.
    val resources: Resources? = (context.applicationContext ?: context).resources
    val heightMetrics: DisplayMetrics? = resources?.displayMetrics
    val screenHeight = if (resources != null && heightMetrics != null && resources.configuration != null) {
        Math.round(heightMetrics.heightPixels / heightMetrics.density)
    } else {
        -1
    }

    // Width-based banner height, capped at 90dp and 15% of the screen height, never below 50dp.
    val adSize: AdSize = if (screenHeight == -1) {
        AdSize.ᐧ
    } else {
        // On an 800dp screen, 15% is 120, so the cap is 90.
        val maxHeight = Math.min(90, Math.round(screenHeight * 0.15f))
        val widthBasedHeight = when {
            adWidth > 655 -> Math.round(adWidth / 728.0f * 90.0f)
            adWidth > 632 -> 81
            adWidth > 526 -> Math.round(adWidth / 468.0f * 60.0f)
            adWidth > 432 -> 68
            else -> Math.round(adWidth / 320.0f * 50.0f)
        }
        // The 50dp floor applies last, so it wins even when 15% of the screen is smaller.
        AdSize(adWidth, Math.max(Math.min(widthBasedHeight, maxHeight), 50))
    }

    adSize.ʾ = true

    val adView = AdView(context)
    adView.setAdSize(adSize)
    adView.setAdUnitId(AdConfig.bannerAdUnitId)
    // Clearing first keeps the container at a single banner across repeated calls.
    adContainer.removeAllViews()
    adContainer.addView(adView)
    val adRequest: u2c6
    // The listener is attached before the load, so no load result is missed.
    adView.setAdListener(BannerAdListener(adView, context, onError, onLoaded))
    adRequest = if (u2bbu5d9.ˈ) {
        u2c6(u2bf(7))
    } else {
        val extras = Bundle()
        // The npa=1 extra requests non-personalized ads when the flag is false.
        extras.putString("npa", "1")
        u2c6(u2bf(7).ʼ(extras) as u2bf)
    }
    adView.ʻ(adRequest)
}
