/*
 * Serves wallpapers from the remote API and keeps the favorite and downloaded flags for each
 * wallpaper in the local DAO. The featured list and single pages are fetched directly. Category
 * browsing goes through a Paging 3 Pager whose source is a RemotePagingSource built on the same
 * API and filters. Flag updates read the stored row first, so changing one flag keeps the other.
 */
package com.telrotra.live4dwallpaper.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.telrotra.live4dwallpaper.data.local.dao.WallpaperDao
import com.telrotra.live4dwallpaper.data.remote.api.WallpaperApi
import com.telrotra.live4dwallpaper.domain.model.ApiPagingResponse
import com.telrotra.live4dwallpaper.domain.model.Category
import com.telrotra.live4dwallpaper.domain.model.ErrorResult
import com.telrotra.live4dwallpaper.domain.model.Idle
import com.telrotra.live4dwallpaper.domain.model.SuccessResult
import com.telrotra.live4dwallpaper.domain.model.UiState
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.utils.AppFlags
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow

class WallpaperRepository @Inject constructor(
    @JvmField val apiService: WallpaperApi,
    val wallpaperDao: WallpaperDao ,

) {
    /**
     * Always loads page 1 sorted as featured. Null or empty data yields Idle rather than
     * SuccessResult, and any exception but a cancellation becomes ErrorResult instead of
     * propagating.
     */
    suspend fun fetchFeatured(): UiState {
        return try {
            val response = apiService.getWallpapers(
                page = 1,
                filters = mapOf("sort" to "featured"),
                pageSize = AppFlags.PAGE_SIZE
            )
            if ( response.data.isNullOrEmpty() ) Idle.INSTANCE else SuccessResult(response)
        } catch ( e: CancellationException ) {
            throw e
        } catch ( e: Exception ) {
            ErrorResult(e)
        }
    }

    fun pagedFlow(filters: Map<String, String>, listener: (Any?) -> Unit
    ): Flow<PagingData<Wallpaper>> {
        // Setting initialLoadSize equal to pageSize makes the first load one page rather than
        // Paging's default of three.
        val remotePagingConfig = PagingConfig(
            pageSize = AppFlags.PAGE_SIZE,
            initialLoadSize = AppFlags.PAGE_SIZE
        )
        return Pager(
            remotePagingConfig
        ) {
            // The Pager calls this factory for each new generation, such as after invalidation, so
            // each one gets a fresh RemotePagingSource with the same filters and listener.
            RemotePagingSource(apiService,filters,listener)
        }.flow
    }

    /** The paged wallpapers of one category, with the local flags merged in. */
    @Suppress("UNCHECKED_CAST")
    fun getWallpapers(category: Category): Flow<PagingData<Wallpaper>> =
        ForwardingFlow(pagedFlow(mapOf("category" to category.id.toString())) {}, this, 0) as Flow<PagingData<Wallpaper>>

    /**
     * Unlike fetchFeatured, the page number and filters come from the caller, and results are
     * reported through callbacks rather than returned as a UiState.
     */
    suspend fun fetchPage(
        queryParams: Map<String,String>,
        page : Int,
        onSuccess: (ApiPagingResponse<Wallpaper>) -> Unit,
        onError: (Throwable) -> Unit
    ){
        try {
            // The response goes to onSuccess unchanged, even when its data is empty. Exceptions
            // but a cancellation reach onError instead.
            apiService.getWallpapers(page, queryParams, AppFlags.PAGE_SIZE).also {
                onSuccess(it)
            }
        }catch (e : CancellationException) {
            throw e
        }catch (e : Exception) {
            onError(e)
        }
    }

    suspend fun updateFavorite(wallpaper : Wallpaper, flag : Boolean){
        // When getById finds no row, the passed wallpaper is used as the base, so its own
        // isDownloaded value is written along with the new favorite flag.
        val stored = wallpaperDao.getById(wallpaper.id) ?: wallpaper
        val updated = stored.copy(
            isFavorite = flag
        )
        wallpaperDao.update(updated)
    }

    suspend fun updateDownloaded(wallpaper : Wallpaper, flag : Boolean){
        // Mirrors updateFavorite: the stored favorite flag is kept and only isDownloaded changes.
        val stored = wallpaperDao.getById(wallpaper.id)?: wallpaper
        val updated = stored.copy(
            isDownloaded = flag
        )
        wallpaperDao.update(updated)
    }
}
