package com.telrotra.live4dwallpaper.data.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryPurchasesParams
import com.telrotra.live4dwallpaper.utils.Constants

/**
 * The app's billing helper over Play Billing: it connects to the store and asks it for the
 * subscriptions the user owns.
 */
class PremiumManager(activity: Activity) {

    val billingClient: BillingClient = BillingClient.newBuilder(activity)
        // Nothing is bought from here: purchase updates have no use for this helper yet.
        .setListener { _, _ -> }
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /**
     * Connects, then hands the owned subscriptions to [callback]. When the store can't be reached
     * (no store app: the client answers unavailable) the callback is not called and nothing is
     * restored.
     */
    fun ˊ(callback: PurchasesResponseListener) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode != BillingClient.BillingResponseCode.OK) return
                val params = QueryPurchasesParams.newBuilder().setProductType(Constants.PURCHASE_TYPE).build()
                billingClient.queryPurchasesAsync(params, callback)
            }

            override fun onBillingServiceDisconnected() = Unit
        })
    }
}
