package com.telrotra.live4dwallpaper.data.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.telrotra.live4dwallpaper.utils.Constants

/**
 * The app's billing helper over Play Billing: it connects to the store, asks it for the
 * subscriptions the user owns or for the subscription's offer, and buys it.
 */
class PremiumManager(activity: Activity, purchasesListener: PurchasesUpdatedListener = PurchasesUpdatedListener { _, _ -> }) {

    val billingClient: BillingClient = BillingClient.newBuilder(activity)
        // Purchases made through buy() come back to this listener.
        .setListener(purchasesListener)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /**
     * Connects, then hands the owned subscriptions to [callback]. When the store can't be reached
     * (no store app: the client answers unavailable) the callback is not called and nothing is
     * restored.
     */
    fun queryPurchases(callback: PurchasesResponseListener) = connect {
        val params = QueryPurchasesParams.newBuilder().setProductType(Constants.PURCHASE_TYPE).build()
        billingClient.queryPurchasesAsync(params, callback)
    }

    /** Connects, then hands the subscription and its first offer to [onOffer]; no store, no offer. */
    fun queryOffer(onOffer: (ProductDetails, ProductDetails.SubscriptionOfferDetails) -> Unit) = connect {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(Constants.PRODUCT_ID).setProductType(Constants.PURCHASE_TYPE).build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        billingClient.queryProductDetailsAsync(params) { _, result ->
            val details = result.productDetailsList.firstOrNull() ?: return@queryProductDetailsAsync
            details.subscriptionOfferDetails?.firstOrNull()?.let { onOffer(details, it) }
        }
    }

    /** Opens the store's purchase sheet for [offer]; the purchase comes to the listener. */
    fun buy(activity: Activity, details: ProductDetails, offer: ProductDetails.SubscriptionOfferDetails) {
        val product = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details).setOfferToken(offer.offerToken).build()
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product)).build())
    }

    private fun connect(onReady: () -> Unit) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) onReady()
            }

            override fun onBillingServiceDisconnected() = Unit
        })
    }
}
