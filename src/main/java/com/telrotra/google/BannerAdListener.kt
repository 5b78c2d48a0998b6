package com.telrotra.google

import android.content.Context

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Reports a banner's load to its screen: the banner's height in pixels, or the load error.
 */
class BannerAdListener(
    val adView: AdView,
    val context: Context,
    val onError: (LoadAdError) -> Unit,
    val onLoaded: (Int?) -> Unit,
) : AdListener() {
    override fun onAdLoaded() {
        onLoaded(adView.adSize?.getHeightInPixels(context))
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        onError(error)
    }
}
