/*
 * Runs the subscription screen under Robolectric against the server from the StandInApi rule. It
 * opens the activity with or without a relaunch extra and hands a purchase straight to
 * onPurchasesUpdated. It then checks where closing leads, that a verified purchase stores its
 * token and unlocks premium, and that a refused one shows the server's message.
 */
package com.telrotra.live4dwallpaper.presentation

import android.content.Intent
import android.os.Looper
import android.widget.Button
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.telrotra.live4dwallpaper.R
import com.telrotra.live4dwallpaper.StandInApi
import com.telrotra.live4dwallpaper.data.remote.api.WallpaperApi
import com.telrotra.live4dwallpaper.presentation.screen.main.SlopeActivity
import com.telrotra.live4dwallpaper.presentation.screen.subscription.SubscriptionActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    @get:Rule val api = StandInApi()

    /**
     * Each value is put as the relaunch extra, so the last one wins; with none the intent has no
     * extra at all, which the first test shows behaves as a relaunch.
     */
    private fun open(vararg relaunch: Boolean): SubscriptionActivity {
        val intent = Intent(api.app, SubscriptionActivity::class.java)
        relaunch.forEach { intent.putExtra("relaunch", it) }
        return Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().get()
    }

    /** What the store would hand the purchase listener after a purchase. */
    private fun buy(activity: SubscriptionActivity, packageName: String) {
        // Only the package name varies; the server refuses any package but the app's own with
        // "Unknown package".
        val purchase = Purchase(
            """{"orderId":"GPA.2","packageName":"$packageName","productId":"premium",""" +
                """"purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"play-token"}""",
            "signature",
        )
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        activity.onPurchasesUpdated(ok, listOf(purchase))
    }

    @Test
    fun closingOpensTheMainScreenOnlyWhenRelaunched() {
        val fromButton = open(false)
        // Runs the tasks queued on the main looper so the buy button has settled before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        // no store app: no offer to buy
        assertFalse(fromButton.findViewById<Button>(R.id.btnBuy).isEnabled)
        fromButton.findViewById<Button>(R.id.btnClose).performClick()
        assertTrue(fromButton.isFinishing)
        assertNull(shadowOf(fromButton).nextStartedActivity)

        val relaunched = open()
        relaunched.findViewById<Button>(R.id.btnClose).performClick()
        assertTrue(relaunched.isFinishing)
        assertEquals(SlopeActivity::class.java.name, shadowOf(relaunched).nextStartedActivity.component!!.className)
    }

    @Test
    fun aVerifiedPurchaseStoresTheTokenWhichGoesOutNextAndMakesThePremium() {
        val activity = open(false)
        buy(activity, api.app.packageName)
        // Verification is a round trip to the server, so the test idles until the activity
        // finishes instead of asserting at once.
        idleUntil { activity.isFinishing }
        assertEquals(SlopeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // single() also proves that exactly one token was issued.
        val token = api.server.issuedTokens.single()
        assertEquals(token, runBlocking { activity.sessionProvider.readAuthToken().first() })
        assertTrue(runBlocking { activity.sessionProvider.isPremium() })

        // takeRequest returns recorded requests oldest first and blocks until one exists; dropping
        // the first here leaves the categories call as the next one read.
        api.server.server.takeRequest()
        runBlocking { api.get<WallpaperApi>(10).getCategories() }
        assertEquals("Bearer $token", api.server.server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun aRefusedPurchaseShowsTheServersMessageAndStoresNothing() {
        val activity = open(false)
        buy(activity, "com.other.app")
        // The refusal arrives only after the server answers, hence the wait for a toast before
        // checking its text.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Unknown package", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertFalse(runBlocking { activity.sessionProvider.isPremium() })
    }
}
