/*
 * Each call reads SlopeActivity again and returns, by fileIds, its default ViewModel factory (0),
 * its ViewModelStore (1) or its default creation extras.
 */
package com.telrotra.live4dwallpaper.presentation.screen.main

import kotlin.jvm.internal.Lambda

class SlopeProviderLambda(val activity: SlopeActivity, val fileIds: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (fileIds) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }

}
