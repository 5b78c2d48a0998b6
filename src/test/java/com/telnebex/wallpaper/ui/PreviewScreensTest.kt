/*
 * Drives the three wallpaper preview activities and the parallax view under Robolectric. The
 * activities are started on folders written by wallpaperFolder, with the folder id in the "folder"
 * extra. The test then feeds sensor events, surface callbacks or clicks and lets the main looper
 * run. It checks what reached the views, the "parallax_prefs" shared preferences or the queue of
 * started activities. Effect settings are read back through the same preferences file the screens
 * write, so a saved slider value shows up there.
 */
package com.telnebex.wallpaper.ui

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.telnebex.wallpaper.VIDEO
import com.telnebex.wallpaper.image
import com.telnebex.wallpaper.services.WallpaperService
import com.telnebex.wallpaper.ui.customview.ParallaxView
import com.telnebex.wallpaper.wallpaperFolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class PreviewScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Same file name the screens use, so values written by the sheet and the panel can be read
     * back here. gyro_blend is kept as a fraction of the slider value (40 becomes 0.4), while
     * swing_strength keeps the slider value as is (30 stays 30).
     */
    private val prefs = app.getSharedPreferences("parallax_prefs", Context.MODE_PRIVATE)

    /**
     * setup() runs the activity through creation, start, resume and visibility, so its binding and
     * listeners exist before the test touches them.
     */
    private fun <T : Activity> start(screen: Class<T>, folder: String): T =
        Robolectric.buildActivity(screen, Intent(app, screen).putExtra("folder", folder)).setup().get()

    /**
     * nextStartedActivity hands out the next recorded intent, so each call checks one click: the
     * live-wallpaper chooser, pointed at this app's WallpaperService.
     */
    private fun assertOpensTheChooser(activity: Activity) {
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        assertEquals(ComponentName(app, WallpaperService::class.java), chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
    }

    @Test
    fun theParallaxScreenShowsTheTiltAndOpensTheChooserAndTheEffectsSheet() {
        wallpaperFolder(app, "5", "1_sky.png" to image(8, 8))
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Added before start(); the events below reach only listeners the screen registered during
        // setup, so this order matters.
        val gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE)
        shadowOf(sensorManager).addSensor(gyroscope)
        val activity = start(ParallaxPreviewActivity::class.java, "5")
        // Two events 20 ms apart, each reporting 4 rad/s about the y axis; the timestamps are in
        // nanoseconds, as SensorEvent timestamps are.
        for (time in listOf(1_000_000_000L, 1_020_000_000L)) {
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(gyroscope).setTimestamp(time).setValues(floatArrayOf(0f, 4f, 0f)).build()
            )
        }
        // a frame as the GL thread draws it: a roll of 0.2 rad moves the picture by 1.5/25 of it
        activity.renderer.run { onSurfaceCreated(null, null); onSurfaceChanged(null, 1080, 1920); onDrawFrame(null) }
        // Lets the main looper run any update the frame posted before the debug text is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Pitch: 0.00°\nRoll: 0.69° \nIsCalibrated: false", activity.binding.gyroText.text.toString())

        activity.binding.setWallpaperButton.performClick()
        assertOpensTheChooser(activity)

        activity.binding.settingsButton.performClick()
        // Showing the sheet is a fragment transaction that runs later; executing it now lets
        // findFragmentByTag find the sheet.
        activity.supportFragmentManager.executePendingTransactions()
        val sheet = activity.supportFragmentManager.findFragmentByTag("EffectsSettings") as EffectsSettingsBottomSheet
        val views = sheet.binding!!
        // The sheet opens on gyro 85 and swing 5 with zoom checked, which the saved values below
        // then replace.
        assertEquals(85f, views.gyroSlider.value)
        assertEquals(5f, views.swingSlider.value)
        assertTrue(views.zoomCheck.isChecked)
        views.gyroSlider.value = 40f
        views.floatingCheck.isChecked = true
        views.swingSlider.value = 30f
        // Saving writes the three values and dismisses the sheet; the idle lets the dismissal run,
        // which the last assert checks.
        views.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0.4f, prefs.getFloat("gyro_blend", 0f))
        assertTrue(prefs.getBoolean("effect_floating", false))
        assertEquals(30f, prefs.getFloat("swing_strength", 0f))
        assertNull(activity.supportFragmentManager.findFragmentByTag("EffectsSettings"))
    }

    @Test
    fun theImageAndVideoScreensOpenTheChooserAndTheVideoPlaysWhileItsSurfaceIsThere() {
        wallpaperFolder(app, "6", "a.png" to image(8, 8))
        wallpaperFolder(app, "9", "clip.mp4" to VIDEO)
        val still = start(StaticPreviewActivity::class.java, "6")
        still.binding.setWallpaperButton.performClick()
        assertOpensTheChooser(still)

        val video = start(VideoPreviewActivity::class.java, "9")
        val surface = video.binding.surfaceView
        // toList() copies the callback list, so a callback that adds or removes holder callbacks
        // does not disturb the loop. Creating the surface is what gives the renderer a player.
        shadowOf(surface).fakeSurfaceHolder.callbacks.toList().forEach { it.surfaceCreated(surface.holder) }
        // The player plays the folder's file, read back from the last path segment of the current
        // media item's URI.
        assertEquals("clip.mp4", video.exoRenderer.exoPlayer!!.currentMediaItem!!.localConfiguration!!.uri.lastPathSegment)
        shadowOf(surface).fakeSurfaceHolder.callbacks.toList().forEach { it.surfaceDestroyed(surface.holder) }
        // Destroying the surface releases the player and sets the reference back to null.
        assertNull(video.exoRenderer.exoPlayer)
        video.binding.setWallpaperButton.performClick()
        assertOpensTheChooser(video)
    }

    @Test
    fun theParallaxPanelShowsTheSettingsWritesThemAsTheyChangeAndShowsTheTilt() {
        // commit() writes at once, so the view reads 0.5 when it fills its sliders and shows it as
        // 50.
        prefs.edit().putFloat("floating_strength", 0.5f).commit()
        // A bare AppCompatActivity hosts the view, so only ParallaxView's own code is exercised.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ParallaxView(activity)
        activity.setContentView(view)
        val panel = view.binding
        view.toggleSettings()
        assertEquals(View.VISIBLE, panel.settingsLayout.visibility)
        // Order is blend, floating, zoom, rotate, yaw swing; only floating comes from a stored
        // value here.
        assertEquals(listOf(85f, 50f, 16f, 5f, 10f), listOf(panel.sliderBlend, panel.sliderFloating, panel.sliderZoom, panel.sliderRotate, panel.sliderYawSwing).map { it.value })
        panel.checkboxFloating.isChecked = true
        panel.sliderBlend.value = 40f
        panel.sliderRotate.value = 20f
        // The panel writes on each change, with no save step: blend 40 is stored as 0.4, and
        // rotate 20 is stored as swing_strength 20.
        assertTrue(prefs.getBoolean("effect_floating", false))
        assertEquals(0.4f, prefs.getFloat("gyro_blend", 0f))
        assertEquals(20f, prefs.getFloat("swing_strength", 0f))
        view.toggleSettings()
        assertEquals(View.GONE, panel.settingsLayout.visibility)

        // the renderer's callback, as SlidePreviewActivity wires it
        view.showGyroText(0.5f, 0f, null)
        shadowOf(Looper.getMainLooper()).idle()
        // 0.5 rad is shown in degrees, 0.5 × 180 / π ≈ 28.65, and the null calibration argument
        // prints as null.
        assertEquals("Pitch: 28.65°\nRoll: 0.00° \nIsCalibrated: null", panel.gyroDebug.text.toString())
    }
}
