/*
 * Loads the category list from the wallpaper API once per call and folds the outcome into a
 * UiState, so callers branch on Idle, SuccessResult or ErrorResult rather than catching
 * exceptions.
 */
package com.telrotra.live4dwallpaper.data.repository

import com.telrotra.live4dwallpaper.data.remote.api.WallpaperApi
import com.telrotra.live4dwallpaper.domain.model.ErrorResult
import com.telrotra.live4dwallpaper.domain.model.Idle
import com.telrotra.live4dwallpaper.domain.model.SuccessResult
import com.telrotra.live4dwallpaper.domain.model.UiState
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class FeaturedFetcher @Inject constructor(
    private val apiService: WallpaperApi
) {
    suspend fun getCategories(): UiState {
        return try {
            val response = apiService.getCategories()
            // Null or empty category data yields Idle, and any exception but a cancellation
            // becomes ErrorResult instead of propagating.
            if ( response.data.isNullOrEmpty() ) Idle.INSTANCE else SuccessResult(response)
        } catch ( e: CancellationException ) {
            // Rethrowing cancellation lets the calling coroutine stop normally, which the general
            // Exception branch below would otherwise swallow.
            throw e
        } catch ( e: Exception ) {
            ErrorResult(e)
        }
    }
}
