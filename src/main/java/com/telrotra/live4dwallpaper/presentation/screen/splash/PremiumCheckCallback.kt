package com.telrotra.live4dwallpaper.presentation.screen.splash

import android.text.TextUtils
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.telrotra.live4dwallpaper.domain.model.IapVerifyRequest
import com.telrotra.live4dwallpaper.utils.Constants

/**
 * The billing check at start: every subscription the store says the user owns is sent to the
 * server's verify, as a new purchase is.
 */
class PremiumCheckCallback(private val activity: InitActivity, private val kind: Int) : PurchasesResponseListener {

    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        for (purchase in purchases) {
            val rawOrderId = purchase.orderId
            // An empty orderId is sent as null, the same as a missing one.
            val orderId = if (TextUtils.isEmpty(rawOrderId)) null else rawOrderId
            // Type is always Constants.PURCHASE_TYPE, whatever the purchase holds.
            val purchaseInfo = IapVerifyRequest(
                purchase.purchaseToken, purchase.purchaseTime.toString(), purchase.packageName, Constants.PURCHASE_TYPE, orderId
            )
            activity.viewModelLazy.value.verifyPurchase(purchaseInfo)
        }
    }
}
