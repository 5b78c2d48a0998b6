package com.telrotra.live4dwallpaper.presentation.screen.preview

import android.widget.FrameLayout
import androidx.activity.u674
import androidx.lifecycle.u2ceu2ce
import com.telrotra.live4dwallpaper.R
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.component.DialogHelper
import com.telrotra.live4dwallpaper.utils.AppFlags
import com.telnebex.wallpaper.renderer.WallpaperRenderer
import com.telnebex.wallpaper.ui.ParallaxPreviewActivity
import com.telnebex.wallpaper.ui.PitchRollUpdater
import com.telnebex.wallpaper.ui.customview.ParallaxView
import timber.log.Timber

/**
 * Three-argument callback.
 *
 * [kind] 0 handles a wallpaper click (position, wallpaper, frame); 1 feeds
 * pitch, roll and calibration into a renderer; 2 forwards them to a
 * [ParallaxPreviewActivity]; any other value shows them as text on a [ParallaxView].
 */
class PreviewDialogHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : (Any?, Any?, Any?) -> Unit {

    /**
     * target and p1 to p3 are cast by kind, so mismatched arguments throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val activity = target as SlidePreviewActivity
                val position = p1 as Int
                val wallpaper = p2 as Wallpaper
                val frame = p3 as FrameLayout
                // Access 0 is shown directly. Access 1 and 2 may be gated. Any other value shows
                // nothing.
                when (wallpaper.access) {
                    0 -> activity.showWallpaper(wallpaper, frame)
                    1 -> {
                        Timber.ʻ("token %s", activity.hasToken)
                        // The dialog appears only when the item is locked, the user is not premium
                        // and there is no token. Any one of these shows the wallpaper directly.
                        if (!wallpaper.isUnlock && !activity.isPremium && !activity.hasToken) {
                            // Ads on offers a premium option with unlock kind 2. Ads off offers
                            // only the video with kind 3. Both end in the same unlock.
                            if (AppFlags.ADS_ENABLED) {
                                DialogHelper.showCustomDialog(
                                    activity,
                                    R.drawable.ic_premium_crown,
                                    R.color.color_premium,
                                    "Unlock Wallpaper!",
                                    "Watch a Video to unlock this item, or Become Premium an Unlock All of the items while you enjoy ads Free!",
                                    "Watch Video",
                                    "Become Premium",
                                    u2ceu2ce(12, activity),
                                    PreviewUnlockAction(activity, position, wallpaper, frame, 2)
                                )
                            } else {
                                DialogHelper.showCustomDialog(
                                    activity,
                                    R.drawable.ic_premium_crown,
                                    R.color.color_premium,
                                    "Unlock Wallpaper!",
                                    "Watch a Video to unlock this item!",
                                    "Cancel",
                                    "Watch Video",
                                    PreviewUnlockAction(activity, position, wallpaper, frame, 3),
                                    androidx.navigation.internal.u2bc(7)
                                )
                            }
                        } else {
                            activity.showWallpaper(wallpaper, frame)
                        }
                    }

                    // Access 2 ignores ADS_ENABLED and always offers the premium option.
                    2 -> {
                        Timber.ʻ("token %s", activity.hasToken)
                        if (!wallpaper.isUnlock && !activity.isPremium && !activity.hasToken) {
                            DialogHelper.showCustomDialog(
                                activity,
                                R.drawable.ic_premium_crown,
                                R.color.color_premium,
                                "Unlock Wallpaper!",
                                "Watch a Video to unlock this item, or Become Premium an Unlock All of the items while you enjoy ads Free!",
                                "Watch Video",
                                "Become Premium",
                                u2ceu2ce(12, activity),
                                PreviewUnlockAction(activity, position, wallpaper, frame, 2)
                            )
                        } else {
                            activity.showWallpaper(wallpaper, frame)
                        }
                    }
                }
            }

            1 -> {
                val renderer = target as WallpaperRenderer
                val pitch = p1 as Float
                val roll = p2 as Float
                // p3 switches parallax. Pitch drives tiltX and roll drives tiltY.
                renderer.parallaxEnabled = p3 as Boolean
                renderer.tiltX = pitch
                renderer.tiltY = roll
            }

            2 -> {
                val activity = target as ParallaxPreviewActivity
                val pitch = p1 as Float
                val roll = p2 as Float
                val calibrated = p3 as Boolean
                // The values are applied on the UI thread through PitchRollUpdater.
                activity.runOnUiThread(PitchRollUpdater(activity, pitch, roll, calibrated))
            }

            else -> {
                val view = target as ParallaxView
                val pitch = p1 as Float
                val roll = p2 as Float
                // Calibrated may be null, and %s prints it as "null". Pitch and roll are in
                // radians; 0.5 becomes "Pitch: 28.65°". The decimal separator follows the default
                // locale.
                val calibrated = p3 as Boolean?
                val text = String.format(
                    "Pitch: %.2f\u00b0\nRoll: %.2f\u00b0 \nIsCalibrated: %s",
                    Math.toDegrees(pitch.toDouble()),
                    Math.toDegrees(roll.toDouble()),
                    calibrated
                )
                // The view must be attached, because its handler is null otherwise.
                view.handler.post(u674(18, view, text))
            }
        }
    }
}
