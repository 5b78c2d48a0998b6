package com.telrotra.google

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Load callback that stores the loaded ad and its load time on [LanguageManager],
 * or clears it when loading fails. Either way the loading flag is reset.
 */
class AppOpenLoadCallback :
    RewardedAdLoadCallback() {
    override fun onAdLoaded(rewardedAd: RewardedAd) {
        LanguageManager.rewardedAd =
            rewardedAd
        LanguageManager.rewardedLoadTime = System.currentTimeMillis()
        // Reset on both paths, so the flag never stays set after a result.
        LanguageManager.isLoadingRewarded = false
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // Failure drops any earlier ad rather than keeping a stale one.
        LanguageManager.rewardedAd = null
        LanguageManager.isLoadingRewarded = false
    }
}
