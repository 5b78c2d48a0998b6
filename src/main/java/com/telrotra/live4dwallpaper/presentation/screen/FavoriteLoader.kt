package com.telrotra.live4dwallpaper.presentation.screen

import timber.log.Timber

/**
 * Reads local favorites, logs them, and publishes to errorState; the variant below passes 14 and
 * targets loadingState.
 */
suspend fun WallpaperViewModel.loadFavorites() {
    val data = this.repository.wallpaperDao.getDownloaded()
    Timber.d("Local Favorite = %s", data)
    this@loadFavorites.errorState.postValue(data)
}

suspend fun WallpaperViewModel.loadFavoritesIntoLoadingState() {
    val data = this.repository.wallpaperDao.getFavorites()
    Timber.d("Local Favorite = %s", data)
    this@loadFavoritesIntoLoadingState.loadingState.postValue(data)
}
