package com.telrotra.live4dwallpaper.presentation.screen.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.telrotra.google.LanguageManager
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.telrotra.live4dwallpaper.data.billing.PremiumManager
import com.telrotra.live4dwallpaper.presentation.screen.main.SlopeActivity
import com.telrotra.live4dwallpaper.presentation.screen.subscription.SubscriptionViewModel
import com.telrotra.live4dwallpaper.utils.AppFlags
import kotlinx.coroutines.launch

/**
 * Start-up after the splash: ad consent, then the main screen, while the billing check restores
 * an earlier purchase.
 */
class InitActivity : Hilt_InitActivity() {

    val viewModel by viewModels<SubscriptionViewModel>()

    lateinit var premiumManager: PremiumManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A purchase the server verified brings its token: store it and open the main screen.
        viewModel.verifyResult.observe(this) { result ->
            result.onSuccess { token -> lifecycleScope.launch { saveTokenAndOpenMain(token) } }
        }
        val consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
            this, ConsentRequestParameters.Builder().build(), { onConsentDone() }, { onConsentDone() }
        )
    }

    /** Stores the token of a verified purchase, then opens the main screen. */
    suspend fun saveTokenAndOpenMain(token: String) {
        // Zero animation arguments make the switch to SlopeActivity instant, and finish
        // removes this screen so Back does not return to it.
        sessionProvider.saveAuthToken(token)
        startActivity(Intent(this, SlopeActivity::class.java))
        overridePendingTransition(0, 0)
        finish()
    }

    /** Runs once the consent step is over, whether it succeeded or not. */
    fun onConsentDone() {
        // The flag is true only when consent was obtained.
        LanguageManager.personalizedAds = UserMessagingPlatform.getConsentInformation(this).consentStatus == ConsentInformation.ConsentStatus.OBTAINED
        LanguageManager.loadInterstitial(this)
        LanguageManager.loadRewardedAd(this)
        // When deferMainLaunch is set, InitActivity stays open instead of moving on here.
        if (!AppFlags.deferMainLaunch) {
            startActivity(Intent(this, SlopeActivity::class.java))
            // Both 0 values turn off the transition animation.
            overridePendingTransition(0, 0)
            finish()
        }
        // finish() does not stop this method, so these steps still run after SlopeActivity
        // is started.
        premiumManager = PremiumManager(this)
        lifecycleScope.launch {
            premiumManager.queryPurchases(PremiumCheckCallback(this@InitActivity, 0))
        }
    }
}
