package com.telrotra.live4dwallpaper.presentation.screen.splash

import android.text.TextUtils
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.telrotra.live4dwallpaper.domain.model.IapVerifyRequest
import com.telrotra.live4dwallpaper.presentation.screen.subscription.SubscriptionViewModel
import com.telrotra.live4dwallpaper.utils.Constants

/**
 * The billing check at start: every subscription the store says the user owns is sent to the
 * server's verify, as a new purchase is.
 */
class PremiumCheckCallback(private val activity: InitActivity, private val kind: Int) : PurchasesResponseListener {

    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        for (purchase in purchases) {
            val token = if (purchase != null) purchase.purchaseToken else null
            val purchaseTime: Long? = if (purchase != null) purchase.purchaseTime else null
            // A null Long gives the text "null", so purchaseTimeText is never null itself.
            val purchaseTimeText = purchaseTime.toString()
            val packageName = if (purchase != null) purchase.packageName else null
            val orderId: String? = if (purchase != null) {
                val rawOrderId = purchase.orderId
                // An empty orderId is stored as null, the same as a missing purchase.
                if (TextUtils.isEmpty(rawOrderId)) null else rawOrderId
            } else {
                null
            }
            // Type is always Constants.PURCHASE_TYPE, whatever the purchase holds.
            val purchaseInfo = IapVerifyRequest(token, purchaseTimeText, packageName, Constants.PURCHASE_TYPE, orderId)
            val viewModel = activity.viewModelLazy.value as SubscriptionViewModel
            viewModel.verifyPurchase(purchaseInfo)
        }
    }
}
