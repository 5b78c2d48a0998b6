package com.telrotra.live4dwallpaper.presentation.screen.subscription

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrotra.live4dwallpaper.data.repository.TextRequestMapper
import com.telrotra.live4dwallpaper.domain.model.IapVerifyRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SubscriptionViewModel @Inject constructor(val repository: TextRequestMapper) : ViewModel() {

    /** The server's answer to the last verify: the token on success, its message on failure. */
    val verifyResult = MutableLiveData<Result<String>>()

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
