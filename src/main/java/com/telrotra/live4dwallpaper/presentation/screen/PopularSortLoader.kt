/*
 * Streams wallpapers sorted by popularity. The repository builds a paged flow whose only filter is
 * the sort, with the tab passed as listener. ForwardingFlow wraps it with the repository and the
 * value 1, and emitAll forwards each page until the flow ends.
 */
package com.telrotra.live4dwallpaper.presentation.screen

import androidx.paging.PagingData
import com.telrotra.live4dwallpaper.data.repository.ForwardingFlow
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.screen.main.tab.popular.PopularLoadStateHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("UNCHECKED_CAST")
suspend fun FlowCollector<PagingData<Wallpaper>>.loadPopularSort(
    viewModel: WallpaperViewModel,
    tab: PopularLoadStateHandler
) {
    val repository = viewModel.repository
    emitAll(
        ForwardingFlow(
            repository.pagedFlow(
                filters = mapOf("sort" to "popular"),
                listener = tab
            ),
            repository,
            1
        ) as Flow<PagingData<Wallpaper>>
    )
}
