package com.telrotra.live4dwallpaper.presentation.screen

import timber.log.Timber

/**
 * Reads the local downloads, logs them, and publishes them to downloaded; the variant below reads
 * the favourites into favorites.
 */
suspend fun WallpaperViewModel.loadDownloads() {
    val data = this.repository.wallpaperDao.getDownloaded()
    Timber.d("Local Favorite = %s", data)
    this@loadDownloads.downloaded.postValue(data)
}

suspend fun WallpaperViewModel.loadFavorites() {
    val data = this.repository.wallpaperDao.getFavorites()
    Timber.d("Local Favorite = %s", data)
    this@loadFavorites.favorites.postValue(data)
}
