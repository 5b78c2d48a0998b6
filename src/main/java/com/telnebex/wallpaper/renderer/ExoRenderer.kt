package com.telnebex.wallpaper.renderer

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.view.SurfaceHolder
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import java.io.File

/**
 * Plays the video of a wallpaper folder (Downloads/live4d/<folder>) on a surface, muted and
 * repeating: start starts it and release releases it; playWhenReady is whether it plays. After a
 * player error PlayerErrorHandler sets mediaItem again on exoPlayer.
 */
class ExoRenderer(
    private val context: Context,
    private val surfaceHolder: SurfaceHolder,
    private val folder: String
) {
    @JvmField var playWhenReady = true
    @JvmField var exoPlayer: ExoPlayer? = null
    @JvmField var mediaItem: MediaItem? = null

    fun start() {
        val directory = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "live4d/$folder")
        val video = directory.listFiles()?.sortedBy { it.name }?.firstOrNull { it.extension.equals("mp4", ignoreCase = true) } ?: return
        val mediaItem = MediaItem.fromUri(Uri.fromFile(video))
        val player = ExoPlayer.Builder(context).build()
        player.setVideoSurfaceHolder(surfaceHolder)
        player.volume = 0f
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.addListener(PlayerErrorHandler(this))
        player.setMediaItem(mediaItem)
        player.prepare()
        player.playWhenReady = playWhenReady
        this.mediaItem = mediaItem
        exoPlayer = player
    }

    fun release() {
        exoPlayer?.release()
        exoPlayer = null
    }
}
