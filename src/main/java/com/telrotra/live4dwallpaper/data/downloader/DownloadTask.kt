package com.telrotra.live4dwallpaper.data.downloader

import java.io.File
import okhttp3.Call
import okhttp3.OkHttpClient

class DownloadTask(@JvmField val client: OkHttpClient, @JvmField val baseUrl: String) {
    /**
     * Not set by the constructor, so it stays null until assigned after construction.
     */
    @JvmField var call: Call? = null

    /**
     * Downloads the wallpaper into targetDir (unzipped when the body is a zip) and returns the
     * file or folder, or null after passing the failure to onError.
     */
    suspend fun download(
        wallpaperId: String,
        targetDir: File,
        onSuccess: suspend (File) -> Unit,
        onError: suspend (Exception) -> Unit,
        onProgress: (Long, Long) -> Unit = { _, _ -> },
        onExtract: (Int, Int) -> Unit = { _, _ -> },
    ): File? = WallpaperDownloader(this, wallpaperId, onSuccess, targetDir, onError, onProgress, onExtract).download()

    /** Removes a downloaded wallpaper: its file, or its folder with everything in it. */
    fun deleteFile(file: File): Boolean = file.deleteRecursively()
}
