package com.telrotra.live4dwallpaper.presentation.screen.subscription

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrotra.live4dwallpaper.data.repository.TextRequestMapper
import com.android.billingclient.api.Purchase
import com.telrotra.live4dwallpaper.domain.model.IapVerifyRequest
import com.telrotra.live4dwallpaper.utils.Constants
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SubscriptionViewModel @Inject constructor(val repository: TextRequestMapper) : ViewModel() {

    /** The server's answer to the last verify: the token on success, its message on failure. */
    val verifyResult = MutableLiveData<Result<String>>()

    /** Sends a purchase the store reported, new or owned, to the server's verify. */
    fun verifyPurchase(purchase: Purchase) {
        val rawOrderId = purchase.orderId
        // An empty orderId is sent as null, the same as a missing one.
        val orderId = if (TextUtils.isEmpty(rawOrderId)) null else rawOrderId
        // Type is always Constants.PURCHASE_TYPE, whatever the purchase holds.
        val purchaseInfo = IapVerifyRequest(
            purchase.purchaseToken, purchase.purchaseTime.toString(), purchase.packageName, Constants.PURCHASE_TYPE, orderId
        )
        verifyPurchase(purchaseInfo)
    }

    fun verifyPurchase(request: IapVerifyRequest) {
        viewModelScope.launch {
            // 구매 검증 결과를 뷰모델에 전달
            // verifyResult is updated only after verifyPurchase returns; if it throws, the
            // view model receives nothing.
            val result = repository.verifyPurchase(request)
            verifyResult.setValue(result)
        }
    }
}
