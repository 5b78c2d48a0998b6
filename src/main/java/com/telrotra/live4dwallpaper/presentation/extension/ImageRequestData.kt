/*
 * Bundles an image's URLs, requested size, scaling, alpha flag and success and error callbacks.
 */
package com.telrotra.live4dwallpaper.presentation.extension

data class ImageRequestData(
    val url: String?,
    val thumbnailUrl: String? = null,
    val quality: ImageSize,
    val scale: ScaleType = ScaleType.NONE,
    val useAlpha: Boolean = false,
    val onSuccess: () -> Unit,
    val onError: () -> Unit
)
