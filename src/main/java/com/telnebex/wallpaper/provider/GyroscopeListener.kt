/*
 * Turns gyroscope angular rates about the device x and y axes into two running rotation values and
 * passes them to the callback, always with false as the third argument, on every event after the
 * first. An axis turning faster than the threshold adds rate times elapsed seconds times
 * sensitivity. An axis that has been still for over 500 ms instead moves 5% of the way back to
 * zero on each event. start registers at game rate and stop unregisters, so callbacks arrive only
 * between those two calls.
 */
package com.telnebex.wallpaper.provider

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import kotlin.math.abs

class GyroscopeListener(
    context: Context,
    private val callback: (Float, Float, Boolean) -> Unit,
) : SensorEventListener {

    private val sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val sensorDelay = SensorManager.SENSOR_DELAY_GAME
    // Constants para fácil ajuste
    private val nanosToSeconds = 1.0f / 1_000_000_000f
    private val movementThreshold = 0.005f // Desligado quando por baixo do threshold
    private val sensitivity = 2.5f
    private val idleTimeout = 500_000_000L // ns (500 ms) sem movimento para desligar impulso
    private val decayFactor = 0.05f // Fator de decaimento mais suave
    private val maxTiltAngle = Math.toRadians(5.0) // Ângulo máximo de inclinação (5 graus)
    private var lastTimestamp = 0L

    private var rotationX = 0f
    private var rotationY = 0f

    private var lastMoveTimeX = 0L
    private var lastMoveTimeY = 0L

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type != Sensor.TYPE_GYROSCOPE) return

        val currentTime = event.timestamp

        // The first event only records its timestamp, since there is no interval to integrate yet.
        if (lastTimestamp != 0L) {
            val dT = (currentTime - lastTimestamp) * nanosToSeconds

            val omegaX = event.values[0]
            val omegaY = event.values[1]

            if (abs(omegaX) > movementThreshold) {
                // Example: 0.2 rad/s over 0.02 s adds 0.2 × 0.02 × 2.5 = 0.01.
                rotationX += omegaX * dT * sensitivity
                lastMoveTimeX = currentTime
            } else if (currentTime - lastMoveTimeX > idleTimeout) {
                // Example: 0.1 becomes 0.1 + (0 - 0.1) × 0.05 = 0.095, so the value shrinks
                // geometrically and never quite reaches zero.
                rotationX += (0f - rotationX) * decayFactor
            }

            if (abs(omegaY) > movementThreshold) {
                rotationY += omegaY * dT * sensitivity
                lastMoveTimeY = currentTime
            } else if (currentTime - lastMoveTimeY > idleTimeout) {
                rotationY += (0f - rotationY) * decayFactor
            }

            // Passa os ângulos calculados
            callback.invoke(rotationX, rotationY, false)
        }

        lastTimestamp = currentTime
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit

    /** Registers for the gyroscope; a device without one sends nothing. */
    fun start() {
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE), sensorDelay)
    }

    fun stop() {
        sensorManager.unregisterListener(this)
    }
}
