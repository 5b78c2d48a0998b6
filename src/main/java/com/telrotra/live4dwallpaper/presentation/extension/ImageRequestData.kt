package com.telrotra.live4dwallpaper.presentation.extension

/**
 * url may be null; quality and both callbacks must always be given, the rest have defaults.
 */
data class ImageRequestData(
    val url: String?,
    val thumbnailUrl: String? = null,
    val quality: ImageSize,
    val scale: ImageScale = ImageScale.NONE,
    val useAlpha: Boolean = false,
    val onSuccess: kotlin.jvm.functions.u2bb,
    val onError: kotlin.jvm.functions.u2bb
)
