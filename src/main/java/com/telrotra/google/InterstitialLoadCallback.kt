package com.telrotra.google

import com.google.android.gms.ads.u2ce
import com.google.android.gms.internal.ads.u1d62ufe73
import com.google.android.gms.internal.play_billing.u2bbu5d9

/**
 * Load callback that stores the loaded interstitial and its load time on
 * [u2bbu5d9], or clears it when loading fails. Either way the loading flag is reset.
 */
class InterstitialLoadCallback :
    com.google.android.gms.ads.interstitial.u2bc() {
    override fun ʾ(interstitialAd: Any) {
        // The cast fails for any ad type other than an interstitial.
        u2bbu5d9.ʻ =
            (interstitialAd as com.google.android.gms.ads.interstitial.u2bb) as u1d62ufe73
        u2bbu5d9.ʼ = System.currentTimeMillis()
        // Reset on both paths, so the flag never stays set after a result.
        u2bbu5d9.ʽ = false
    }

    override fun ʼ(error: u2ce) {
        // Failure drops any earlier ad rather than keeping a stale one.
        u2bbu5d9.ʻ = null
        u2bbu5d9.ʽ = false
    }
}
