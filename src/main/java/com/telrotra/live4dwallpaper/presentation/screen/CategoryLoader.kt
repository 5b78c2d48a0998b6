/*
 * Two FlowCollector extensions stream paged wallpapers. Each takes the repository from the view
 * model and asks it for a paged flow with one filter and a listener. It wraps that flow in
 * ForwardingFlow with the repository and an integer, then emits every page downstream, suspending
 * until the wrapped flow finishes.
 */
package com.telrotra.live4dwallpaper.presentation.screen

import androidx.paging.PagingData
import com.telrotra.live4dwallpaper.data.repository.ForwardingFlow
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.screen.category.CategoryStateListener
import com.telrotra.live4dwallpaper.presentation.screen.main.tab.type.TypeFragmentCallback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("UNCHECKED_CAST")
suspend fun FlowCollector<PagingData<Wallpaper>>.loadCategory(
    viewModel: WallpaperViewModel,
    categoryId: String,
    listener: CategoryStateListener
) {
    val repository = viewModel.repository
    // The cast to Flow of PagingData is unchecked, hence the suppressed warning; the filter map
    // carries only the category id.
    emitAll(
        ForwardingFlow(
            repository.pagedFlow(
                filters = mapOf("category" to categoryId),
                listener = listener
            ),
            repository,
            0
        ) as Flow<PagingData<Wallpaper>>
    )
}

@Suppress("UNCHECKED_CAST")
suspend fun FlowCollector<PagingData<Wallpaper>>.loadType(
    viewModel: WallpaperViewModel,
    typeId: String,
    listener: TypeFragmentCallback
) {
    val repository = viewModel.repository
    // Same path as loadCategory, keyed by type id and wrapped with 2 rather than 0.
    emitAll(
        ForwardingFlow(
            repository.pagedFlow(
                filters = mapOf("type" to typeId),
                listener = listener
            ),
            repository,
            2
        ) as Flow<PagingData<Wallpaper>>
    )
}
