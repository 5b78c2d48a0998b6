package com.telnebex.wallpaper.utils

/**
 * Linear interpolation: weight 0 gives avg, which the callers pass as endX, and weight 1 gives
 * startX.
 */
object Interpolator {
    @JvmStatic
    fun lerp(startX: Float, endX: Float, weight: Float, avg: Float): Float = avg + (startX - endX) * weight
}
