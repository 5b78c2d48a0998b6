package com.telrotra.live4dwallpaper.presentation.screen

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telrotra.live4dwallpaper.presentation.screen.download.DownloadActivity
import com.telrotra.live4dwallpaper.presentation.screen.favorite.FavoriteActivity
import kotlinx.coroutines.launch

/**
 * Pull to refresh of a list screen: [kind] 22 reloads the downloads of a DownloadActivity, any
 * other kind the favourites of a FavoriteActivity. The spinner stops once the list is read again.
 */
class ListRefreshListener(val kind: Int, val target: Any) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (kind) {
            22 -> {
                val activity = target as DownloadActivity
                activity.lifecycleScope.launch {
                    activity.viewModel.loadDownloads()
                    activity.binding.refresh.isRefreshing = false
                }
            }
            else -> {
                val activity = target as FavoriteActivity
                activity.viewModel.isRefreshing.value = true
                activity.lifecycleScope.launch {
                    activity.viewModel.loadFavorites()
                    activity.viewModel.isRefreshing.value = false
                }
            }
        }
    }
}
