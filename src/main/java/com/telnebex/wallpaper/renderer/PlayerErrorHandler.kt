package com.telnebex.wallpaper.renderer

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

/**
 * Resets the player with the held media item when playback fails.
 */
class PlayerErrorHandler(
    private val playbackHolder: ExoRenderer,
) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        // Returns when either held value is null: nothing was started, or it was released.
        val mediaItem = playbackHolder.mediaItem ?: return
        val player = playbackHolder.exoPlayer ?: return

        player.stop()
        player.clearMediaItems()
        // After the list is cleared, the held media item becomes the only new entry.
        player.setMediaItem(mediaItem)
        player.prepare()
        player.playWhenReady = playbackHolder.playWhenReady
    }
}
