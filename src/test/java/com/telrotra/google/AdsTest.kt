/*
 * Checks LanguageManager's interstitial, rewarded and banner ads under Robolectric. It covers the
 * loading flags, the age check on a kept ad, and when an action, a reward or an error is reported.
 * It also checks that a stored auth token (premium) skips every ad. LanguageManager is a shared
 * object, so setUp clears its ad fields before each test. Ads are put into its fields directly
 * with a load time, and the test closes them by calling the content callback the manager
 * registered.
 */
package com.telrotra.google

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.core.edit
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.telrotra.live4dwallpaper.data.local.UserPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private lateinit var activity: AppCompatActivity
    /**
     * A getter, so each use fetches the shadow of the main looper afresh.
     */
    private val main get() = shadowOf(Looper.getMainLooper())
    /**
     * Everything the callbacks report, in order, so a test can check both what happened and when.
     */
    private val events = mutableListOf<Any?>()

    /** Full-screen ads as the SDK would hand them over; the test closes them. */
    private class StandInInterstitial : InterstitialAd() {
        // Null until the manager sets it, so a null callback after a run shows the ad was never
        // shown.
        var callback: FullScreenContentCallback? = null
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback) { this.callback = callback }
        override fun show(activity: Activity) = callback!!.onAdShowedFullScreenContent()
    }

    private class StandInRewarded(val earns: Boolean) : RewardedAd() {
        var callback: FullScreenContentCallback? = null
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback) { this.callback = callback }
        override fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
            callback!!.onAdShowedFullScreenContent()
            // earns decides whether the listener hears of a reward; with false, the manager
            // reports an error instead, as the final assert of the rewarded test shows.
            if (earns) listener.onUserEarnedReward(object : RewardItem {})
        }
    }

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Resets the shared object, so each test starts with no ad kept and nothing loading.
        LanguageManager.apply { interstitialAd = null; isLoadingInterstitial = false; rewardedAd = null; isLoadingRewarded = false; personalizedAds = false }
    }

    private fun becomePremium() = runBlocking {
        // A stored auth token is what makes the user premium, as isPremium in RequestsTest also
        // shows.
        LanguageManager.userPreferences.dataStore.edit { it[UserPreferences.AUTH_TOKEN_KEY] = "server-token" }
    }

    /** Starts a coroutine as the screens do and lets the main thread run until it has ended. */
    private fun launchAndIdle(dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> Unit) {
        // The coroutine may wait on work it posts to the main looper, so the loop keeps idling
        // that looper until the job ends. The last idle runs whatever it posted at the very end.
        val job = CoroutineScope(dispatcher).launch(block = block)
        while (!job.isCompleted) {
            main.idle()
            Thread.sleep(1)
        }
        main.idle()
    }

    @Test
    fun afterConsentBothAdsAreLoadedAndEndInTheFailureCallbacksButNotForPremiumUsers() {
        LanguageManager.loadInterstitial(activity)
        LanguageManager.loadRewardedAd(activity)
        // Both loads are in flight until the main looper runs.
        assertTrue(LanguageManager.isLoadingInterstitial && LanguageManager.isLoadingRewarded)
        main.idle()
        // After idling, both loads have failed: no ad is kept and neither flag is left set.
        assertEquals(listOf(null, false, null, false), LanguageManager.run { listOf(interstitialAd, isLoadingInterstitial, rewardedAd, isLoadingRewarded) })

        becomePremium()
        LanguageManager.loadInterstitial(activity)
        LanguageManager.loadRewardedAd(activity)
        // For a premium user neither load starts.
        assertFalse(LanguageManager.isLoadingInterstitial || LanguageManager.isLoadingRewarded)
    }

    @Test
    fun theActionRunsAtOnceWithoutAValidInterstitialAndAfterALoadedOneIsDismissed() {
        val action = InterstitialBeforeAction({ events += "applied" }, activity)
        // The action is itself a suspend block, launched as the screens launch it; with no ad it
        // runs at once.
        launchAndIdle(Dispatchers.IO, action)
        assertEquals(listOf<Any?>("applied"), events)

        // an ad kept past its age is not shown
        val stale = StandInInterstitial()
        LanguageManager.interstitialAd = stale
        // Two hours old (2 × 60 × 60 × 1000 = 7,200,000 ms), which the manager treats as too old:
        // the action still runs, and the ad never gets its callback.
        LanguageManager.interstitialLoadTime = System.currentTimeMillis() - 2 * 60 * 60 * 1000L
        launchAndIdle(Dispatchers.IO, action)
        assertEquals(2, events.size)
        assertNull(stale.callback)

        val ad = StandInInterstitial()
        LanguageManager.interstitialAd = ad
        LanguageManager.interstitialLoadTime = System.currentTimeMillis()
        launchAndIdle(Dispatchers.IO, action)
        // A fresh ad is shown instead and the action waits, so the count stays 2 and the field is
        // emptied.
        assertEquals(2, events.size)
        assertNull(LanguageManager.interstitialAd)
        // Dismissal runs the held action and starts loading the next interstitial.
        ad.callback!!.onAdDismissedFullScreenContent()
        assertEquals(3, events.size)
        assertTrue(LanguageManager.isLoadingInterstitial) // the next interstitial is loading

        // a premium user never sees it
        becomePremium()
        val kept = StandInInterstitial()
        LanguageManager.interstitialAd = kept
        LanguageManager.interstitialLoadTime = System.currentTimeMillis()
        launchAndIdle(Dispatchers.IO, action)
        assertEquals(4, events.size)
        assertNull(kept.callback)
    }

    @Test
    fun theRewardedVideoReportsAnErrorWithoutAnAdAndTheRewardOnlyWhenEarned() {
        val onRewarded = { events += "rewarded"; Unit }
        val onError = { _: String -> events += "error" }
        // With no ad, the call starts a load; by the end of the idle, the error handler has been
        // called once.
        LanguageManager.showRewardedAd(activity, onRewarded, onError)
        assertTrue(LanguageManager.isLoadingRewarded)
        main.idle()

        for (earns in listOf(true, false)) {
            val ad = StandInRewarded(earns)
            LanguageManager.rewardedAd = ad
            LanguageManager.rewardedLoadTime = System.currentTimeMillis()
            LanguageManager.showRewardedAd(activity, onRewarded, onError)
            // The ad is taken out of the field as it is shown.
            assertNull(LanguageManager.rewardedAd)
            ad.callback!!.onAdDismissedFullScreenContent()
        }
        // Order: the first call without an ad, the ad that earned, the ad that did not.
        assertEquals(listOf<Any?>("error", "rewarded", "error"), events)
    }

    @Test
    fun theBannerFailsIntoTheScreensHandlerAndIsSkippedForPremiumUsers() {
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        // loadBannerAd suspends, so it is launched on Main and the looper is kept running until it
        // returns; both handlers append to events.
        launchAndIdle(Dispatchers.Main) { activity.loadBannerAd(container, { events += it }, { events += it }) }
        assertTrue(container.getChildAt(0) is AdView)
        // The AdView is added even though its load fails, and exactly one LoadAdError reaches a
        // handler.
        assertTrue(events.single() is LoadAdError)

        becomePremium()
        container.removeAllViews()
        launchAndIdle(Dispatchers.Main) { activity.loadBannerAd(container, { events += it }, { events += it }) }
        // For a premium user no view is added and no new event arrives.
        assertEquals(0, container.childCount)
        assertEquals(1, events.size)
    }
}
