/*
 * Decorates a downstream collector so each emitted paging stream reaches it with every wallpaper's
 * favorite and downloaded flags taken from its locally stored row.
 */
package com.telrotra.live4dwallpaper.data.repository

import androidx.paging.PagingData
import androidx.paging.map
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class PagedDataMapper(
    private val downstream: FlowCollector<PagingData<Wallpaper>>,
    private val source: WallpaperRepository,
    private val kind: Int,
) : FlowCollector<PagingData<Wallpaper>> {

    override suspend fun emit(value: PagingData<Wallpaper>) {

        // Every kind merges the locally stored state into the remote item the same way
        val paging = value.map { remote ->
            withContext(Dispatchers.IO) {
                // Each item gets its own database lookup on the IO dispatcher; only the first
                // matching row counts, and an item without one passes through unchanged.
                source.wallpaperDao.findByIds(listOf(remote.id))
            }.firstOrNull()?.let { local ->
                remote.copy(
                    isFavorite = local.isFavorite,
                    isDownloaded = local.isDownloaded
                )
            } ?: remote
        }
        // The mapping applies as pages load downstream, not at this point.
        downstream.emit(paging)
    }
}
