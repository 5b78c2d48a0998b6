package com.telrotra.live4dwallpaper.domain.model

/**
 * The purchase sent to the server's verify endpoint.
 */
data class IapVerifyRequest(
    val purchaseToken: String?,
    val purchaseTime: String,
    val packageName: String?,
    val type: String,
    val orderId: String?,
)
