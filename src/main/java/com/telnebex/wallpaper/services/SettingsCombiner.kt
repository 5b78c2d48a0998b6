package com.telnebex.wallpaper.services

import com.telnebex.wallpaper.WallpaperPreferences
import com.telnebex.wallpaper.WallpaperPrefs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Follows the applied wallpaper for an engine: the mode and the folder saved by WallpaperPrefs,
 * combined into one pair. The engine reloads when either value changes.
 */
class SettingsCombiner(private val first: Any?, private val second: Any?) : suspend (Any?) -> Unit {

    override suspend fun invoke(argument: Any?) {
        val service = first as WallpaperService
        // Both inputs read the same WallpaperPreferences store, one the mode and one the folder.
        val firstData = WallpaperPreferences.getInstance(service.applicationContext).dataStore.data
        val firstFlow = firstData.map { it[WallpaperPrefs.WALLPAPER_MODE_KEY] }
        val secondData = WallpaperPreferences.getInstance(service.applicationContext).dataStore.data
        val secondFlow = secondData.map { it[WallpaperPrefs.ACTIVE_FOLDER_KEY] }
        val combined = combine(firstFlow, secondFlow) { mode, folder -> Pair(mode, folder) }
        val engine = second as WallpaperEngine
        combined.collectLatest { pair ->
            val mode = pair.first
            val folder = pair.second
            // reload only when one of the two values changed
            if (mode != engine.currentMode || folder != engine.currentFolder) {
                // The new values are stored before release and reload, so reload sees them.
                engine.currentMode = mode
                engine.currentFolder = folder
                engine.release()
                engine.reload()
            }
        }
    }
}
