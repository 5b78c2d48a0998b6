/*
 * Returns one ViewModel source of the activity on each call, chosen by fileIds: 0 the default
 * factory, 1 the store, any other value the creation extras.
 */
package com.telrotra.live4dwallpaper.presentation.screen.favorite

import kotlin.jvm.internal.Lambda

class FavoriteProviderLambda(val activity: FavoriteActivity, val fileIds: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (fileIds ) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }

}
