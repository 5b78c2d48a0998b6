/*
 * Hands back the download activity's view-model factory for kind 0, its view-model store for kind
 * 1, or its default creation extras otherwise.
 */
package com.telrotra.live4dwallpaper.presentation.screen.download

class DownloadActivityProvider(
    private val activity: DownloadActivity,
    private val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
