package com.telrotra.google

import android.app.Activity

import androidx.media3.common.util.u640

import com.google.android.gms.ads.u1d62
import com.google.android.gms.internal.play_billing.u2bbu5d9

/**
 * Full-screen callback for the ad held in `u2bbu5d9.ʾ`: clears it, reloads when
 * the ad goes away, and reports whether a reward was earned.
 */
class RewardedAdCallback(
    val activity: Activity,
    val rewardEarned: kotlin.jvm.internal.Ref.BooleanRef,
    val onRewarded: () -> Unit,
    val onError: (String) -> Unit
) : u1d62() {
    /**
     * Only clears the ad; a reload happens just in the other two callbacks.
     */
    override fun ʿ() {
        u2bbu5d9.ʾ = null
    }
    override fun ʽ(error: u640) {
        // The ad is cleared before the reload starts.
        u2bbu5d9.ʾ = null
        u2bbu5d9.י(activity)
        onError(error.ʽ as String)
    }
    override fun ʻ() {
        u2bbu5d9.ʾ = null
        u2bbu5d9.י(activity)
        // The shared ref is read only now, so a reward recorded during display counts.
        if (rewardEarned.element) onRewarded() else onError("no reward")
    }
}
