package com.telrotra.google

import android.app.Activity
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The interstitial before an action, as a coroutine block (`scope.launch(block = ...)`): a user
 * who is not premium sees the loaded interstitial first and [action] runs once it is gone; a
 * premium user, or one with no valid interstitial, gets the action at once.
 */
class InterstitialBeforeAction(
    val action: () -> Unit,
    val target: Activity,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        if (LanguageManager.userPreferences.isPremium()) {
            action.invoke()
            return
        }
        withContext(Dispatchers.Main) {
            val interstitial: InterstitialAd? = LanguageManager.interstitialAd
            // With no valid interstitial the next one starts loading and the action runs right
            // here. Otherwise it runs from the callback, once the interstitial is gone.
            if (!LanguageManager.isAdValid(LanguageManager.interstitialLoadTime, interstitial)) {
                LanguageManager.loadInterstitial(target)
                action()
            } else if (interstitial != null) {
                interstitial.setFullScreenContentCallback(FullScreenAdCallback(target, action))
                interstitial.show(target)
            }
        }
    }
}
