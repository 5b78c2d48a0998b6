package com.telrotra.live4dwallpaper.presentation.screen

import com.telrotra.live4dwallpaper.data.local.dao.AppDatabase_Impl

/**
 * Reads local favorites, logs them, and publishes to errorState; the variant below passes 14 and
 * targets loadingState.
 */
suspend fun WallpaperViewModel.loadFavorites() {
    val data = androidx.versionedparcelable.u2bb.ﹳ(
        this.repository.wallpaperDao.ʽʽ as AppDatabase_Impl, true, false, androidx.navigation.u2bb(15)
    )
    timber.log.u2be.ʻ.ʻ("Local Favorite = %s", data)
    this@loadFavorites.errorState.ʿ(data)
}

suspend fun WallpaperViewModel.loadFavoritesIntoLoadingState() {
    val data = androidx.versionedparcelable.u2bb.ﹳ(
        this.repository.wallpaperDao.ʽʽ as AppDatabase_Impl, true, false, androidx.navigation.u2bb(14)
    )
    timber.log.u2be.ʻ.ʻ("Local Favorite = %s", data)
    this@loadFavoritesIntoLoadingState.loadingState.ʿ(data)
}
