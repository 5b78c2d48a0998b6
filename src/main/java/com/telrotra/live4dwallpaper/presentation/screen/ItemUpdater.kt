/*
 * Two ViewModel extensions pass a wallpaper's downloaded flag to the repository's
 * updateDownloaded. Each first casts its receiver to one view model class, so any other receiver
 * throws ClassCastException.
 */
package com.telrotra.live4dwallpaper.presentation.screen

import androidx.lifecycle.ViewModel
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.screen.preview.PreviewViewModel

suspend fun ViewModel.updateWallpaperDownloaded(originalWallpaper: Wallpaper, it: Boolean){
    (this as WallpaperViewModel).repository.updateDownloaded(originalWallpaper, it)
}

suspend fun ViewModel.updatePreviewDownloaded(originalWallpaper: Wallpaper, it: Boolean){
    (this as PreviewViewModel).repository.updateDownloaded(originalWallpaper, it)
}
