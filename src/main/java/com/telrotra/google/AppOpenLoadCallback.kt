package com.telrotra.google

import com.google.android.gms.ads.u2ce
import com.google.android.gms.internal.ads.p0
import com.google.android.gms.internal.play_billing.u2bbu5d9

/**
 * Load callback that stores the loaded ad and its load time on [u2bbu5d9],
 * or clears it when loading fails. Either way the loading flag is reset.
 */
class AppOpenLoadCallback :
    com.google.android.gms.ads.interstitial.u2bc() {
    override fun ʾ(appOpenAd: Any) {
        u2bbu5d9.ʾ =
            appOpenAd as p0
        u2bbu5d9.ʿ = System.currentTimeMillis()
        // Reset on both paths, so the flag never stays set after a result.
        u2bbu5d9.ˆ = false
    }

    override fun ʼ(error: u2ce) {
        // Failure drops any earlier ad rather than keeping a stale one.
        u2bbu5d9.ʾ = null
        u2bbu5d9.ˆ = false
    }
}
