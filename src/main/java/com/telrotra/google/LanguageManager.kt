package com.telrotra.google

import android.app.Activity
import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.telrotra.live4dwallpaper.data.local.UserPreferences
import com.telrotra.live4dwallpaper.utils.AdConfig
import kotlinx.coroutines.runBlocking

/**
 * The app's ads holder: the loaded full-screen ads and what decides whether ads are shown.
 */
object LanguageManager {
    /** Set by App.onCreate; read before every ad load, so premium users get none. */
    lateinit var userPreferences: UserPreferences

    /** The loaded interstitial, its load time and whether a load is running. */
    var interstitialAd: InterstitialAd? = null
    var interstitialLoadTime: Long = 0L
    var isLoadingInterstitial: Boolean = false

    /** The loaded rewarded ad, its load time and whether a load is running. */
    var rewardedAd: RewardedAd? = null
    var rewardedLoadTime: Long = 0L
    var isLoadingRewarded: Boolean = false

    /** Personalised ads: set after the consent step, true only when consent was obtained. */
    var personalizedAds: Boolean = false

    /** A kept ad is shown only while it is younger than this. */
    private const val AD_MAX_AGE_MS = 60 * 60 * 1000L

    /** Whether [ad] is there and still valid. */
    fun isAdValid(loadTime: Long, ad: Any?): Boolean =
        ad != null && System.currentTimeMillis() - loadTime < AD_MAX_AGE_MS

    /** Loads the interstitial, unless the user is premium, one is loading or a valid one is kept. */
    fun loadInterstitial(activity: Activity) {
        if (isLoadingInterstitial || isAdValid(interstitialLoadTime, interstitialAd) || runBlocking { userPreferences.isPremium() }) return
        isLoadingInterstitial = true
        InterstitialAd.load(activity, AdConfig.interstitialAdUnitId, adRequest(), InterstitialLoadCallback())
    }

    /** Loads the rewarded ad, unless the user is premium, one is loading or a valid one is kept. */
    fun loadRewardedAd(activity: Activity) {
        if (isLoadingRewarded || isAdValid(rewardedLoadTime, rewardedAd) || runBlocking { userPreferences.isPremium() }) return
        isLoadingRewarded = true
        RewardedAd.load(activity, AdConfig.rewardedAdUnitId, adRequest(), AppOpenLoadCallback())
    }

    /**
     * Shows the rewarded ad; [onRewarded] runs once it is closed after the reward was earned,
     * [onError] otherwise. With no valid ad it reloads and reports the error at once.
     */
    fun showRewardedAd(activity: Activity, onRewarded: () -> Unit, onError: (String) -> Unit) {
        val ad = rewardedAd
        if (ad == null || !isAdValid(rewardedLoadTime, ad)) {
            loadRewardedAd(activity)
            onError("The ad is not loaded yet")
            return
        }
        val rewardEarned = kotlin.jvm.internal.Ref.BooleanRef()
        ad.setFullScreenContentCallback(RewardedAdCallback(activity, rewardEarned, onRewarded, onError))
        ad.show(activity) { rewardEarned.element = true }
    }

    /** The request of every ad: non-personalised unless consent was obtained. */
    fun adRequest(): AdRequest = if (personalizedAds) {
        AdRequest.Builder().build()
    } else {
        val extras = Bundle()
        // The npa=1 extra requests non-personalized ads when the flag is false.
        extras.putString("npa", "1")
        AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
    }
}
