package com.telnebex.wallpaper.provider

import android.hardware.Sensor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class GyroscopeListenerTest {
    @Test
    fun rotationIsIntegratedAboveTheDeadZoneAndDecaysBelowIt() {
        val reported = mutableListOf<Pair<Float, Float>>()
        val listener = GyroscopeListener(RuntimeEnvironment.getApplication()) { x, y, _ -> reported += x to y }
        val gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE)
        fun event(ms: Long, x: Float, y: Float) = listener.onSensorChanged(
            SensorEventBuilder.newBuilder().setSensor(gyroscope).setTimestamp(ms * 1_000_000).setValues(floatArrayOf(x, y, 0f)).build()
        )
        event(1000, 0.1f, 0.1f) // the first event only starts the clock
        event(1020, 0.1f, 0.004f) // x: 0.1 rad/s for 20 ms, times 2.5; y is in the dead zone
        event(1040, 0f, 0.2f) // x is still for 20 ms: it holds
        event(1540, 0f, 0.2f) // x is still for 520 ms, past the idle time: it decays by 5 %

        assertEquals(3, reported.size)
        assertEquals(0.005f, reported[0].first, 1e-7f)
        assertEquals(0f, reported[0].second, 0f)
        assertEquals(0.005f, reported[1].first, 1e-7f)
        assertEquals(0.01f, reported[1].second, 1e-7f)
        assertEquals(0.00475f, reported[2].first, 1e-7f)
    }
}
