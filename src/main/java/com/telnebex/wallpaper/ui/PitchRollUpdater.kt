/*
 * A Runnable that, when run, writes pitch and roll into the activity's gyroText, converted from
 * radians to degrees with two decimals, followed by the calibration flag.
 */
package com.telnebex.wallpaper.ui

class PitchRollUpdater(
    val activity: ParallaxPreviewActivity,
    val pitch: Float,
    val roll: Float,
    val calibrated: Boolean
) : Runnable {
    override fun run() {
        val binding = activity.binding
        binding.gyroText.text = String.format(
            "Pitch: %.2f°\nRoll: %.2f° \nIsCalibrated: %s",
            Math.toDegrees(pitch.toDouble()),
            Math.toDegrees(roll.toDouble()),
            calibrated
        )
    }
}
