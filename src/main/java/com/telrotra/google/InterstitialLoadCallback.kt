package com.telrotra.google

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Load callback that stores the loaded interstitial and its load time on
 * [LanguageManager], or clears it when loading fails. Either way the loading flag is reset.
 */
class InterstitialLoadCallback :
    InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        LanguageManager.interstitialAd =
            interstitialAd
        LanguageManager.interstitialLoadTime = System.currentTimeMillis()
        // Reset on both paths, so the flag never stays set after a result.
        LanguageManager.isLoadingInterstitial = false
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // Failure drops any earlier ad rather than keeping a stale one.
        LanguageManager.interstitialAd = null
        LanguageManager.isLoadingInterstitial = false
    }
}
