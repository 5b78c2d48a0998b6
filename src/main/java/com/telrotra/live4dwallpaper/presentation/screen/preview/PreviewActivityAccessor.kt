package com.telrotra.live4dwallpaper.presentation.screen.preview

/**
 * Supplies one of three values from the activity, chosen by [index].
 */
internal class PreviewActivityAccessor(
    private val activity: SlidePreviewActivity,
    private val index: Int,
) : Function0<Any?> {

    /**
     * Any index other than 0 or 1, including negatives, falls through to the third value.
     */
    override operator fun invoke(): Any? = when (index) {
        0 -> activity.ʽ()
        1 -> activity.ʿ()
        else -> activity.ʾ()
    }

}
