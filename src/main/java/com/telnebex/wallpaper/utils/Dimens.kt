package com.telnebex.wallpaper.utils

/**
 * The renderer writes its tilt bounds in degrees; the tilt it bounds, integrated from the
 * gyroscope's rad/s, is in radians.
 */
object Dimens {
    @JvmStatic
    fun scale(degrees: Float): Float = Math.toRadians(degrees.toDouble()).toFloat()
}
