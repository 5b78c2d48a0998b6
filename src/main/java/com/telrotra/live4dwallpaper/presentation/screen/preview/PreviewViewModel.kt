/*
 * Starts the preview's background work in viewModelScope, so each coroutine is cancelled when the
 * view model is cleared: a file download on the IO dispatcher, a favourite update, and marking a
 * shown wallpaper as downloaded.
 */
package com.telrotra.live4dwallpaper.presentation.screen.preview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telrotra.live4dwallpaper.data.downloader.DownloadTask
import com.telrotra.live4dwallpaper.data.repository.WallpaperRepository
import com.telrotra.live4dwallpaper.domain.model.UiState
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.screen.updatePreviewDownloaded
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

internal class PreviewViewModel(
    val repository: WallpaperRepository,
    val fileDownloader: DownloadTask
) : ViewModel() {

    @JvmField val state = MutableLiveData<UiState?>()

    /**
     * Holds only the latest download job; a new call replaces the reference without cancelling the
     * earlier job.
     */
    var loadJob: Job? = null


    fun persistWallpaper(wallpaper: Wallpaper, targetDir: File, onSuccess: suspend (File) -> Unit, onError: suspend (Exception) -> Unit) {
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // The wallpaper id, as a string, names the download, and both callbacks are passed
            // through unchanged.
            fileDownloader.download(wallpaper.id.toString(), targetDir, onSuccess, onError)
        }
    }

    /** Keeps the page's favourite choice in Room. */
    fun setFavoriteAsync(wallpaper: Wallpaper, flag: Boolean) {
        viewModelScope.launch { repository.updateFavorite(wallpaper, flag) }
    }

    /** A wallpaper shown live is kept as downloaded in Room. */
    fun onWallpaperShown(wallpaper: Wallpaper) {
        viewModelScope.launch { updatePreviewDownloaded(wallpaper, true) }
    }
}
