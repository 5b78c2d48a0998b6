package com.telrotra.live4dwallpaper.utils

/** Ad unit ids: the ads SDK's published test units, as no ad account is set up here. */
object AdConfig {
    const val bannerAdUnitId = "ca-app-pub-3940256099942544/9214589741"
    const val interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712"
    const val rewardedAdUnitId = "ca-app-pub-3940256099942544/5224354917"
}
