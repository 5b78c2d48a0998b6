package com.telrotra.google

import android.app.Activity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.internal.play_billing.LanguageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The interstitial before an action, as a coroutine block (`scope.launch(block = ...)`): a user
 * who is not premium sees the loaded interstitial first and [onPremium] runs once it is gone; a
 * premium user, or one with no valid interstitial, gets the action at once.
 */
class InterstitialBeforeAction(
    val onPremium: () -> Unit,
    val target: Activity,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        val sessionProvider = LanguageManager.userPreferences
        val premium = sessionProvider.isPremium()
        // If premium is true, onPremium runs directly. Otherwise a block built from the
        // activity and onPremium is run with the main dispatcher.
        if (premium) {
            onPremium.invoke()
            return
        }
        val mainDispatcher = Dispatchers.Main
        withContext(mainDispatcher) {
            val onDone = onPremium
            val activity = target
            val loadedAd: InterstitialAd? = LanguageManager.ʻ
            // When the ˎ check fails, onDone runs right here after ˑ. Otherwise it is only
            // wrapped in the callback.
            if (!LanguageManager.ˎ(LanguageManager.ʼ, loadedAd)) {
                LanguageManager.ˑ(activity)
                onDone()
            } else {
                val interstitial: InterstitialAd? = LanguageManager.ʻ
                if (interstitial != null) {
                    val callback = FullScreenAdCallback(activity, onDone)
                    interstitial.setFullScreenContentCallback(callback)
                }
                // The field is read again rather than reusing interstitial, so each step
                // null-checks its own read.
                val shownAd: InterstitialAd? = LanguageManager.ʻ
                if (shownAd != null) {
                    shownAd.show(activity)
                }
            }
        }
    }
}
