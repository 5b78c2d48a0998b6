package com.telnebex.wallpaper.renderer

import android.os.Looper
import java.time.Duration
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.telnebex.wallpaper.VIDEO
import com.telnebex.wallpaper.ui.customview.WallpaperSurfaceView
import com.telnebex.wallpaper.wallpaperFolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExoRendererTest {
    @Test
    fun theFolderVideoPlaysMutedAndRepeatingAndIsSetUpAgainAfterAnError() {
        val app = RuntimeEnvironment.getApplication()
        wallpaperFolder(app, "9", "wallpaper_9.mp4" to VIDEO)
        // the inline video preview starts its player when its surface appears
        val view = WallpaperSurfaceView(app)
        view.folder = "9"
        val holder = view.surfaceView.holder
        shadowOf(view.surfaceView).fakeSurfaceHolder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        val player = view.player!!.exoPlayer!!
        assertEquals(0f, player.volume)
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        assertEquals("wallpaper_9.mp4", player.currentMediaItem!!.localConfiguration!!.uri.lastPathSegment)
        view.setVisible(false)
        assertFalse(player.playWhenReady)

        // the placeholder is no playable video: by the time the error is reported, the handler
        // has put the item back and prepared the player again
        var afterError: List<Any?>? = null
        player.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                if (afterError == null) afterError = listOf(player.playerError, player.playbackState, player.mediaItemCount, player.playWhenReady)
            }
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (afterError == null && System.currentTimeMillis() < deadline) {
            // the player's own threads wait on the clock, which moves as the main looper idles
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(1)
        }
        assertEquals(listOf(null, Player.STATE_BUFFERING, 1, false), afterError)

        shadowOf(view.surfaceView).fakeSurfaceHolder.callbacks.toList().forEach { it.surfaceDestroyed(holder) }
        assertNull(view.player!!.exoPlayer)
    }
}
