package com.telrotra.live4dwallpaper.presentation.screen.subscription

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.telrotra.live4dwallpaper.R
import com.telrotra.live4dwallpaper.data.billing.PremiumManager
import com.telrotra.live4dwallpaper.presentation.screen.main.SlopeActivity
import kotlinx.coroutines.launch

/**
 * The premium offer: buys the subscription through the store, has the server verify the purchase
 * and stores the token the server returns.
 */
class SubscriptionActivity : Hilt_SubscriptionActivity(), PurchasesUpdatedListener {

    val viewModel by viewModels<SubscriptionViewModel>()

    /** Whether closing opens the main screen; the premium buttons pass false to come back to theirs. */
    val relaunch by lazy { intent.getBooleanExtra("relaunch", true) }

    lateinit var premiumManager: PremiumManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_subscription, null)
        setContentView(root)
        applyEdgeToEdge(root)
        // A purchase the server verified brings its token; a refused one shows the server's message.
        viewModel.verifyResult.observe(this) { result ->
            result.onSuccess { token -> lifecycleScope.launch { saveTokenAndOpenMain(token) } }
            result.onFailure { Toast.makeText(this, it.message, Toast.LENGTH_LONG).show() }
        }
        // The offer shows once the store has answered; with no store the buy button stays off.
        premiumManager = PremiumManager(this, this)
        premiumManager.queryOffer { details, offer ->
            runOnUiThread {
                val price = offer.pricingPhases.pricingPhaseList.last()
                findViewById<TextView>(R.id.offer).text = "${details.name}: ${price.formattedPrice}"
                val buy = findViewById<Button>(R.id.btnBuy)
                buy.isEnabled = true
                buy.setOnClickListener { premiumManager.buy(this, details, offer) }
            }
        }
        findViewById<View>(R.id.btnClose).setOnClickListener {
            if (relaunch) {
                startActivity(Intent(this, SlopeActivity::class.java))
            }
            finish()
        }
    }

    /** Each purchase the store reports goes to the server's verify. */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        for (purchase in purchases.orEmpty()) {
            viewModel.verifyPurchase(purchase)
        }
    }

    /** Stores the token of a verified purchase, then opens the main screen. */
    suspend fun saveTokenAndOpenMain(token: String) {
        sessionProvider.saveAuthToken(token)
        startActivity(Intent(this, SlopeActivity::class.java))
        overridePendingTransition(0, 0)
        finish()
    }
}
