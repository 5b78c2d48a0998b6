package org.chromium.support_lib_boundary.util

/**
 * The renderer writes its tilt bounds in degrees; the tilt it bounds, integrated from the
 * gyroscope's rad/s, is in radians.
 */
object Dimens {
    @JvmStatic
    fun scale(degrees: Float): Float = Math.toRadians(degrees.toDouble()).toFloat()
}
