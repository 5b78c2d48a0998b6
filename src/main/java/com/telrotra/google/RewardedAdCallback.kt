package com.telrotra.google

import android.app.Activity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Full-screen callback for the ad held in `LanguageManager.rewardedAd`: clears it, reloads when
 * the ad goes away, and reports whether a reward was earned.
 */
class RewardedAdCallback(
    val activity: Activity,
    val rewardEarned: kotlin.jvm.internal.Ref.BooleanRef,
    val onRewarded: () -> Unit,
    val onError: (String) -> Unit
) : FullScreenContentCallback() {
    /**
     * Only clears the ad; a reload happens just in the other two callbacks.
     */
    override fun onAdShowedFullScreenContent() {
        LanguageManager.rewardedAd = null
    }
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        // The ad is cleared before the reload starts.
        LanguageManager.rewardedAd = null
        LanguageManager.loadRewardedAd(activity)
        onError(error.message)
    }
    override fun onAdDismissedFullScreenContent() {
        LanguageManager.rewardedAd = null
        LanguageManager.loadRewardedAd(activity)
        // The shared ref is read only now, so a reward recorded during display counts.
        if (rewardEarned.element) onRewarded() else onError("no reward")
    }
}
