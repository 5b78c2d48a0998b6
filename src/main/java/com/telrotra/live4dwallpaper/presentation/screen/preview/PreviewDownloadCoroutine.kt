/*
 * A suspend block taking a coroutine scope, whose only work is one call to
 * WallpaperPrefs.saveWallpaperSettings with the activity, source and destination.
 */
package com.telrotra.live4dwallpaper.presentation.screen.preview

import com.telnebex.wallpaper.WallpaperPrefs
import kotlinx.coroutines.CoroutineScope

internal class PreviewDownloadCoroutine(
    private val activity: SlidePreviewActivity,
    private val source: String,
    private val destination: String
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        WallpaperPrefs.saveWallpaperSettings(activity, source, destination)
    }

}
