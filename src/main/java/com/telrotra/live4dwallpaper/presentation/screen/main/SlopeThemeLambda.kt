/*
 * Performs one of two actions on the activity per call, chosen by kind. Kind 0 calls
 * viewModel.refreshFeatured and returns Unit, and any other kind returns the theme's primary color
 * as an Int.
 */
package com.telrotra.live4dwallpaper.presentation.screen.main

import android.util.TypedValue

class SlopeThemeLambda(val activity: SlopeActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                with(activity) {
                    viewModel.refreshFeatured()
                }
                Unit
            }

            else -> {
                // Resolves the theme's primary color, following a resource reference when present.
                with(TypedValue()) {
                    if (activity.theme.resolveAttribute(android.R.attr.colorPrimary, this, true)) {
                        if (resourceId != 0) {
                            activity.getColor(resourceId)
                        } else {
                            data
                        }
                    } else {
                        // A theme without colorPrimary throws here instead of falling back to a
                        // default.
                        throw IllegalArgumentException("Attribute not found")
                    }
                }
            }
        }
    }

}
