package com.telrotra.google

import android.app.Activity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Full-screen callback for the interstitial held in `LanguageManager.interstitialAd`: clears it, and once it
 * is gone (dismissed or failed to show) reloads it and runs the action it stood before.
 */
class FullScreenAdCallback(
    val activity: Activity,
    val onDone: () -> Unit
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        LanguageManager.interstitialAd = null
    }
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        LanguageManager.interstitialAd = null
        LanguageManager.loadInterstitial(activity)
        onDone()
    }
    override fun onAdDismissedFullScreenContent() {
        LanguageManager.interstitialAd = null
        LanguageManager.loadInterstitial(activity)
        onDone()
    }
}
