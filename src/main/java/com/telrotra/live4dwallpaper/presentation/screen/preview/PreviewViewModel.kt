package com.telrotra.live4dwallpaper.presentation.screen.preview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.u2bbu2bb
import androidx.lifecycle.viewModelScope
import com.telrotra.live4dwallpaper.data.downloader.DownloadTask
import com.telrotra.live4dwallpaper.data.repository.WallpaperRepository
import com.telrotra.live4dwallpaper.domain.model.UiState
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import kotlinx.coroutines.launch
import kotlinx.coroutines.uff9euff9e

internal class PreviewViewModel(
    val repository: WallpaperRepository,
    val fileDownloader: DownloadTask
) : ViewModel() {

    val state = u2bbu2bb<UiState?>()

    var loadJob: uff9euff9e? = null


    /**
     * Returns at once. The download runs in viewModelScope and is cancelled if the view model is
     * cleared first. Repeat calls each start their own download.
     */
    fun persistWallpaper(wallpaper: Wallpaper) {
        viewModelScope.launch {
            fileDownloader.download(wallpaper)
        }
    }


}
