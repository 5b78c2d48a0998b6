package com.telrotra.live4dwallpaper.presentation.screen.splash

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

/**
 * The billing check at start: every subscription the store says the user owns is sent to the
 * server's verify, as a new purchase is.
 */
class PremiumCheckCallback(private val activity: InitActivity, private val kind: Int) : PurchasesResponseListener {

    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        for (purchase in purchases) {
            activity.viewModel.verifyPurchase(purchase)
        }
    }
}
