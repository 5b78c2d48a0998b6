/*
 * Decides what a click on a slide preview wallpaper does: free items are shown at once, and locked
 * ones open an unlock dialog. The callback receives an untyped position, wallpaper and frame,
 * casts them, and branches on the wallpaper's access value. The dialog's callbacks lead either to
 * the subscription screen or to a PreviewUnlockAction. That action plays a rewarded ad, marks the
 * adapter item unlocked and then shows the wallpaper in the same frame.
 */
package com.telrotra.live4dwallpaper.presentation.screen.preview

import android.widget.FrameLayout
import com.telrotra.live4dwallpaper.R
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.component.DialogHelper
import com.telrotra.live4dwallpaper.utils.AppFlags
import timber.log.Timber

/**
 * Three-argument callback.
 *
 * [kind] 0 handles a wallpaper click (position, wallpaper, frame). The gyro callbacks
 * that kinds 1 to 3 were are in WallpaperRenderer, ParallaxPreviewActivity and
 * ParallaxView.showGyroText.
 */
class PreviewDialogHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects target to be the activity and p1 to p3 to be an Int, a Wallpaper
                // and a FrameLayout, in that order; any other type or order throws
                // ClassCastException here.
                val activity = target as SlidePreviewActivity
                val position = p1 as Int
                val wallpaper = p2 as Wallpaper
                val frame = p3 as FrameLayout
                // Access 0 shows the wallpaper with no check. An access value other than 0, 1 or 2
                // matches no branch, so the click does nothing.
                when (wallpaper.access) {
                    0 -> activity.showWallpaper(wallpaper, frame)
                    1 -> {
                        Timber.d("token %s", activity.hasToken)
                        // The dialog appears only when all three conditions hold: the item is not
                        // unlocked, the user is not premium, and hasToken is false. If any one of
                        // them is true, the wallpaper is shown directly.
                        if (!wallpaper.isUnlock && !activity.isPremium && !activity.hasToken) {
                            if (AppFlags.ADS_ENABLED) {
                                // With ads enabled the dialog offers premium, and the callbacks
                                // passed are the subscription opener and a kind-2 unlock action,
                                // whose rewarded ad leads to kind 0.
                                DialogHelper.showCustomDialog(
                                    activity,
                                    R.drawable.ic_premium_crown,
                                    R.color.color_premium,
                                    "Unlock Wallpaper!",
                                    "Watch a Video to unlock this item, or Become Premium an Unlock All of the items while you enjoy ads Free!",
                                    "Watch Video",
                                    "Become Premium",
                                    activity::openSubscription,
                                    PreviewUnlockAction(activity, position, wallpaper, frame, 2)
                                )
                            } else {
                                // Without ads no premium option is offered; the callbacks are a
                                // kind-3 unlock action, whose rewarded ad leads to kind 1, and an
                                // empty lambda.
                                DialogHelper.showCustomDialog(
                                    activity,
                                    R.drawable.ic_premium_crown,
                                    R.color.color_premium,
                                    "Unlock Wallpaper!",
                                    "Watch a Video to unlock this item!",
                                    "Cancel",
                                    "Watch Video",
                                    PreviewUnlockAction(activity, position, wallpaper, frame, 3),
                                    {}
                                )
                            }
                        } else {
                            // Reached for items already unlocked, for premium users, or when a
                            // token is held.
                            activity.showWallpaper(wallpaper, frame)
                        }
                    }

                    // Access 2 applies the same lock check but always uses the dialog with the
                    // premium option, whatever AppFlags.ADS_ENABLED says.
                    2 -> {
                        Timber.d("token %s", activity.hasToken)
                        if (!wallpaper.isUnlock && !activity.isPremium && !activity.hasToken) {
                            DialogHelper.showCustomDialog(
                                activity,
                                R.drawable.ic_premium_crown,
                                R.color.color_premium,
                                "Unlock Wallpaper!",
                                "Watch a Video to unlock this item, or Become Premium an Unlock All of the items while you enjoy ads Free!",
                                "Watch Video",
                                "Become Premium",
                                activity::openSubscription,
                                PreviewUnlockAction(activity, position, wallpaper, frame, 2)
                            )
                        } else {
                            activity.showWallpaper(wallpaper, frame)
                        }
                    }
                }
            }

        }
    }
}
