package com.telrotra.google

import android.app.Activity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.internal.play_billing.LanguageManager

/**
 * Full-screen callback for the interstitial held in `LanguageManager.ʻ`: clears it, and once it
 * is gone (dismissed or failed to show) reloads it and runs the action it stood before.
 */
class FullScreenAdCallback(
    val activity: Activity,
    val onDone: () -> Unit
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        LanguageManager.ʻ = null
    }
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        LanguageManager.ʻ = null
        LanguageManager.ˑ(activity)
        onDone()
    }
    override fun onAdDismissedFullScreenContent() {
        LanguageManager.ʻ = null
        LanguageManager.ˑ(activity)
        onDone()
    }
}
