/*
 * Drives the wallpaper engine as the system does: the service is built, its engine given a
 * 1080x1920 surface and made visible, and each choice is written to the settings store and polled
 * until the engine's collector applies it. One test walks parallax, image and video and checks
 * which GL thread, frame thread or player exists after each switch; the other fails the first
 * window surface and checks that one context both builds and draws.
 */
package com.telnebex.wallpaper.services

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.android.internal.view.BaseSurfaceHolder
import com.telnebex.wallpaper.VIDEO
import com.telnebex.wallpaper.WallpaperPrefs
import com.telnebex.wallpaper.dataStore
import com.telnebex.wallpaper.image
import com.telnebex.wallpaper.wallpaperFolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class WallpaperEngineTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Saves the choice as the preview screen does, then lets the engine's collector see it. */
    private fun apply(engine: WallpaperEngine, mode: String, folder: String) {
        // runBlocking returns only once the store write is done, so polling starts after it.
        runBlocking { WallpaperPrefs.saveWallpaperSettings(app, mode, folder) }
        val deadline = System.currentTimeMillis() + 10_000
        // The collector runs on its own schedule: idle the main looper and sleep until both values
        // match or 10 s pass, then let the assert report a timeout.
        while ((engine.currentMode != mode || engine.currentFolder != folder) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(mode to folder, engine.currentMode to engine.currentFolder)
    }

    /** The service's engine, as the system shows the wallpaper. */
    private fun engine(): WallpaperEngine {
        val service = Robolectric.buildService(WallpaperService::class.java).create().get()
        val engine = service.onCreateEngine() as WallpaperEngine
        // what the system does when it shows the wallpaper
        (engine.surfaceHolder as BaseSurfaceHolder).setSurfaceFrameSize(1080, 1920)
        engine.onCreate(engine.surfaceHolder)
        engine.onSurfaceCreated(engine.surfaceHolder)
        engine.onVisibilityChanged(true)
        return engine
    }

    @Test
    fun theEngineDrawsTheSavedChoiceAndReloadsWhenItChanges() {
        wallpaperFolder(app, "7", "1_sky.png" to image(8, 8), "2_hill.png" to image(8, 8))
        wallpaperFolder(app, "8", "photo.jpg" to image(8, 8, "jpg"))
        wallpaperFolder(app, "9", "wallpaper_9.mp4" to VIDEO)
        val engine = engine()

        apply(engine, "parallax", "7")
        val glThread = engine.glThread!!
        assertTrue(glThread.isAlive)
        engine.onVisibilityChanged(false)
        assertFalse(glThread.visible)

        // a render thread that dies opens the chooser with this service
        glThread.uncaughtExceptionHandler!!.uncaughtException(glThread, IllegalStateException())
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        assertEquals(ComponentName(app, WallpaperService::class.java), chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        // A service context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        assertTrue(chooser.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        apply(engine, "image", "8")
        // Leaving parallax ends the GL thread and clears it; image mode runs a frame thread
        // instead.
        assertFalse(glThread.isAlive)
        assertNull(engine.glThread)
        assertNotNull(engine.frameThread)

        apply(engine, "video", "9")
        assertNull(engine.frameThread)
        val player = engine.player!!.exoPlayer!!
        assertEquals(0f, player.volume)
        engine.onVisibilityChanged(false)
        assertFalse(player.playWhenReady)

        // another value in the store leaves the choice, and the player, as they are
        runBlocking { app.dataStore.edit { it[stringPreferencesKey("other")] = "x" } }
        // With nothing to wait for, the looper idles 20 times over about 200 ms before checking
        // the player object is unchanged.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(player, engine.player!!.exoPlayer)
        // a new surface gets a new player
        engine.onSurfaceDestroyed(engine.surfaceHolder)
        assertNull(engine.player)
        engine.onSurfaceCreated(engine.surfaceHolder)
        assertNotNull(engine.player!!.exoPlayer)
        engine.onDestroy()
        assertNull(engine.player)
    }

    @Test
    @Config(shadows = [LateSurfaceEGL14::class, LateSurfaceEGL14.ContextGLES20::class])
    fun aSurfaceThatComesLateIsDrawnInTheContextTheRendererWasSetUpIn() {
        wallpaperFolder(app, "7", "1_sky.png" to image(8, 8))
        wallpaperFolder(app, "8", "photo.jpg" to image(8, 8, "jpg"))
        val engine = engine()
        // the render thread's first window surface fails; the retry that gets one draws
        fun assertOneContextDrawsWhatWasSetUp() {
            val deadline = System.currentTimeMillis() + 10_000
            while (LateSurfaceEGL14.frames.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
            assertEquals(1, LateSurfaceEGL14.contexts.size)
            val context = LateSurfaceEGL14.contexts[0]
            // isNotEmpty guards the all checks, which would pass on empty lists.
            assertTrue(LateSurfaceEGL14.programs.isNotEmpty() && LateSurfaceEGL14.programs.all { it == context })
            assertTrue(LateSurfaceEGL14.frames.isNotEmpty() && LateSurfaceEGL14.frames.all { it == context })
        }
        apply(engine, "image", "8")
        // Joining the frame thread waits for it to end, so all its frames are noted before the
        // check.
        engine.frameThread!!.join()
        assertOneContextDrawsWhatWasSetUp()
        // Clears the notes and the surface count, so the parallax thread's first window surface
        // fails again and only its own context and frames are counted.
        LateSurfaceEGL14.reset()
        apply(engine, "parallax", "7")
        assertOneContextDrawsWhatWasSetUp()
        engine.onDestroy()
    }
}
