/*
 * Verifies a purchase through the API and returns a Result. It is a success with the response
 * text, or a placeholder when that text is null, and a failure on a false status or any thrown
 * exception.
 */
package com.telrotra.live4dwallpaper.data.repository

import com.telrotra.live4dwallpaper.data.remote.api.WallpaperApi
import com.telrotra.live4dwallpaper.domain.model.IapVerifyRequest
import javax.inject.Inject

class TextRequestMapper @Inject constructor(
    private val api: WallpaperApi
) {
    suspend fun verifyPurchase(request: IapVerifyRequest): Result<String> {
        return try {
            val response = api.verifyPurchase(request)
            if ( response.status ) Result.success(response.data ?: "Success but empty") else Result.failure(Throwable(response.message))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
