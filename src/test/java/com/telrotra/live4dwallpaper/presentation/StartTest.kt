/*
 * Robolectric tests for the launch chain: SplashActivity hands off to InitActivity, which opens
 * SlopeActivity and runs a billing check. Robolectric records started intents but does not launch
 * them. So init() builds the splash from the package's launcher intent and passes the intent it
 * started into a new InitActivity. The second test sends a purchase straight into
 * PremiumCheckCallback and checks that the token the server issued ends up in the session
 * provider.
 */
package com.telrotra.live4dwallpaper.presentation

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.telrotra.live4dwallpaper.StandInApi
import com.telrotra.live4dwallpaper.presentation.screen.main.SlopeActivity
import com.telrotra.live4dwallpaper.presentation.screen.splash.InitActivity
import com.telrotra.live4dwallpaper.presentation.screen.splash.PremiumCheckCallback
import com.telrotra.live4dwallpaper.presentation.screen.splash.SplashActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val api = StandInApi()

    private fun init(): InitActivity {
        // The same intent the launcher would send, so the splash sees a normal start.
        val launcher = api.app.packageManager.getLaunchIntentForPackage(api.app.packageName)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        assertTrue(splash.isFinishing)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(InitActivity::class.java.name, next.component!!.className)
        // The recorded intent is passed on so InitActivity gets exactly what the splash sent.
        return Robolectric.buildActivity(InitActivity::class.java, next).setup().get()
    }

    @Test
    fun splashHandsOverToInitWhichOpensTheMainScreenAndFindsNoPurchase() {
        val init = init()
        // Runs work posted to the main looper during setup, such as the consent step and the
        // hand-off.
        shadowOf(Looper.getMainLooper()).idle()
        // consent (stand-in: not required), then the main screen at once
        assertEquals(SlopeActivity::class.java.name, shadowOf(init).nextStartedActivity.component!!.className)
        assertTrue(init.isFinishing)
        // The activity uses the application's single session provider, so a token it stores is the
        // one other screens read.
        assertSame(api.app.sessionProvider, init.sessionProvider)
        // the billing check ran: with no store app the client is unavailable, nothing is restored
        assertFalse(init.premiumManager.billingClient.isReady)
        // After the main screen, nothing else was started, for example no restore step.
        assertNull(shadowOf(init).nextStartedActivity)
        assertFalse(runBlocking { init.sessionProvider.isPremium() })
    }

    @Test
    fun anOwnedPurchaseIsVerifiedItsTokenStoredAndTheMainScreenOpened() {
        val init = init()
        // Takes the main-screen intent off the queue, so the later check sees only what the
        // callback starts.
        shadowOf(init).nextStartedActivity
        // what the store would answer for an owned subscription
        val purchase = Purchase(
            """{"orderId":"GPA.1","packageName":"com.telrotra.live4dwallpaper","productId":"premium",""" +
                """"purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"play-token"}""",
            "signature",
        )
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // The callback is called by hand with an OK result and the owned purchase, as the billing
        // client would call it.
        PremiumCheckCallback(init, 0).onQueryPurchasesResponse(ok, listOf(purchase))

        idleUntil { shadowOf(init).peekNextStartedActivity() != null }
        assertEquals(SlopeActivity::class.java.name, shadowOf(init).nextStartedActivity.component!!.className)
        // single() also fails if the server issued more than one token. The stored token is the
        // server's, not the purchase token.
        assertEquals(api.server.issuedTokens.single(), runBlocking { init.sessionProvider.readAuthToken().first() })
    }
}
