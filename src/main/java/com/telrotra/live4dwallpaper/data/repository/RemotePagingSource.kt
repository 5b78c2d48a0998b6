/*
 * Loads numbered wallpaper pages from the remote API for the Paging library, beginning at page 1
 * and moving forward by the server's next-page value. A false status flag or a thrown exception
 * becomes an error result, and each successful load reports its next key to the optional callback.
 */
package com.telrotra.live4dwallpaper.data.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telrotra.live4dwallpaper.data.remote.api.WallpaperApi
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.utils.AppFlags
import timber.log.Timber

internal class RemotePagingSource(
    private val apiService: WallpaperApi,
    private val queryParams: Map<String, String>?,
    private val onKeyLoaded: ((Int?) -> Unit)?
) : PagingSource<Int, Wallpaper>() {

    /**
     * Returning null makes a refresh restart from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Wallpaper>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Wallpaper> {
        val currentPage = params.key ?: 1

        return try {
            val response = apiService.getWallpapers(
                page = currentPage,
                filters = queryParams.orEmpty(),
                pageSize = AppFlags.PAGE_SIZE,
            )
            if (!response.status) {
                return LoadResult.Error(Throwable(response.message))
            }
            val items = response.data.orEmpty()
            val nextKey: Int? = response.meta.nextPage
            onKeyLoaded?.invoke(nextKey)

            Timber.d("Page=$currentPage | nextKey=$nextKey | dataSize=${items.size}")

            LoadResult.Page(
                data = items,
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = nextKey,
            )
        } catch (e: Exception) {
            Timber.e(e, "Error loading page $currentPage")
            LoadResult.Error(e)
        }
    }
}
