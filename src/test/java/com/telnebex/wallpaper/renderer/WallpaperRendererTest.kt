package com.telnebex.wallpaper.renderer

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.telnebex.wallpaper.effects.EasedEffect
import com.telnebex.wallpaper.effects.SwayEffect
import com.telnebex.wallpaper.image
import com.telnebex.wallpaper.wallpaperFolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class WallpaperRendererTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Three layers, the hill listed in layers.json; as EglRenderThread starts it, on a 1080x1920 surface. */
    private fun renderer(callback: ((Float, Float, Boolean) -> Unit)? = null): WallpaperRenderer {
        wallpaperFolder(
            app, "42",
            "2_hill.png" to image(16, 8), "2_hill_mask.png" to image(16, 8),
            "1_sky.png" to image(8, 8), "1_sky_depth.png" to image(8, 8),
            "3_front.jpg" to image(8, 16, "jpg"), "notes.txt" to byteArrayOf(1),
            "layers.json" to """{"maxAngle": 4, "image": [{"name": "2_hill.png"}]}""".toByteArray(),
        )
        return WallpaperRenderer(app, "42", callback).apply {
            onSurfaceCreated(null, null)
            onSurfaceChanged(null, 1080, 1920)
        }
    }

    @Test
    fun layersAreTheFolderImagesByNameWithTheirDepthMapsAndLayersJson() {
        val layers = renderer().layerManager.layers
        assertEquals(listOf(1f, 2f, 0.5f), layers.map { it.aspectRatio })
        assertEquals(listOf(true, false, false), layers.map { it.depthTextureId != null })
        // the layer listed in layers.json moves by its maxAngle, the others by 1
        assertEquals(listOf(1f, 4f, 1f), layers.map { it.strength })
    }

    @Test
    fun theGyroscopeTiltsTheLayers() {
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE)
        shadowOf(sensorManager).addSensor(gyroscope)
        // 5 rad/s about x for 20 ms, times the sensitivity 2.5: a tilt of 0.25 rad
        fun tilt(renderer: WallpaperRenderer, start: Long) {
            renderer.startSensors()
            for (time in listOf(start, start + 20_000_000L)) {
                shadowOf(sensorManager).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder().setSensor(gyroscope).setTimestamp(time).setValues(floatArrayOf(5f, 0f, 0f)).build()
                )
            }
            renderer.onDrawFrame(null)
        }
        var offsets = 0f to 0f
        val renderer = renderer { x, y, _ -> offsets = x to y }
        tilt(renderer, 1_000_000_000L)

        assertEquals(0.25f / 30, offsets.first, 1e-5f)
        assertEquals(0f, offsets.second, 1e-5f)
        // the depth-mapped sky takes the push in its shader; the others move by their strength
        val layerOffsets = renderer.layerManager.layers.map { it.offsetX }
        listOf(0f, 4 * 0.25f / 30, 0.25f / 30).forEachIndexed { i, expected -> assertEquals(expected, layerOffsets[i], 1e-5f) }
        renderer.stopSensors()
        assertTrue(shadowOf(sensorManager).listeners.isEmpty())

        // without layers.json the strength falls from 1 at the back to 0 at the front
        wallpaperFolder(app, "43", "1_a.png" to image(8, 8), "2_b.png" to image(8, 8), "3_c.png" to image(8, 8))
        val plain = WallpaperRenderer(app, "43").apply { onSurfaceCreated(null, null); onSurfaceChanged(null, 1080, 1920) }
        tilt(plain, 2_000_000_000L)
        val plainOffsets = plain.layerManager.layers.map { it.offsetX }
        listOf(1f, 0.5f, 0f).forEachIndexed { i, strength -> assertEquals(strength * 0.25f / 30, plainOffsets[i], 1e-5f) }
        plain.stopSensors()
    }

    @Test
    fun effectsFromTheSettingsMoveEachFrameAndFollowChanges() {
        val prefs = app.getSharedPreferences("parallax_prefs", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("effect_floating", true).putBoolean("effect_yaw_swing", true).putFloat("effect_yaw_swing_strength", 0.1f).commit()
        val renderer = renderer()
        val effects = renderer.effectParams
        assertEquals(listOf(SwayEffect::class.java, SwayEffect::class.java, SwayEffect::class.java, EasedEffect::class.java), effects.layers.map { it.javaClass })

        renderer.onDrawFrame(null)
        // the intro zoom starts near 2, the zoom pulse on top; the yaw swing turns the frame
        assertEquals(1.9459f * (1 + 0.0064f * Math.sin(2 * Math.PI * 0.016).toFloat()), effects.scale, 1e-3f)
        assertEquals(0.5f * Math.sin(Math.PI * 0.016).toFloat(), effects.alpha, 1e-5f)
        repeat(125) { renderer.onDrawFrame(null) }
        assertTrue(effects.layers.none { it is EasedEffect })
        // with no tilt the picture floats by the float's offset, weighted by the blend (0.85)
        assertEquals(0.85f * 0.2f * Math.sin(126 * 0.016 * 0.5).toFloat(), effects.posZ, 1e-4f)

        // a change in the settings swaps the effects while frames go on
        prefs.edit().putBoolean("effect_zoom", false).putFloat("gyro_blend", 0.3f).apply()
        assertEquals(listOf(SwayEffect::class.java, SwayEffect::class.java), effects.layers.map { it.javaClass })
        assertEquals(0.3f, effects.posX)
        renderer.onDrawFrame(null)
        assertEquals(1f, effects.scale)
    }

    @Test
    fun anImageCoversTheScreenInItsOwnAspect() {
        wallpaperFolder(app, "wide", "a.png" to image(16, 8))
        wallpaperFolder(app, "narrow", "a.png" to image(8, 16))
        // as SingleFrameRenderThread draws it, on a 1080x1920 surface, and on a landscape one
        for ((folder, aspect, surface) in listOf(Triple("wide", 2f, 1080 to 1920), Triple("narrow", 0.5f, 1080 to 1920), Triple("narrow", 0.5f, 1920 to 1080))) {
            val (width, height) = surface
            val mvp = WallpaperRenderer2(app, folder).run {
                onSurfaceCreated(null, null)
                onSurfaceChanged(null, width, height)
                onDrawFrame(null)
                mvpMatrix
            }
            // the quad's width over its height on the screen, and its reach in clip space
            assertEquals(aspect, mvp[0] * width / (mvp[5] * height), 1e-5f)
            assertTrue(mvp[0] >= 1f && mvp[5] >= 1f)
        }
        // a folder without an image draws a cleared frame
        WallpaperRenderer2(app, "none").run { onSurfaceCreated(null, null); onSurfaceChanged(null, 1080, 1920); onDrawFrame(null) }
    }
}
