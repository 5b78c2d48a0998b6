/*
 * Finishes unlocking one slide. Kinds 2 and 3 call LanguageManager.showRewardedAd with a follow-up
 * action of kind 0 or 1 and a message handler of the same number. Kinds 0 and 1 set isUnlock on
 * the adapter item at position, refresh that row and show the wallpaper in the stored frame.
 */
package com.telrotra.live4dwallpaper.presentation.screen.preview

import android.widget.FrameLayout
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.google.LanguageManager

/**
 * Unlock action for a wallpaper in the slide preview.
 *
 * [kind] 0 and 1 mark the item as unlocked and show it; 2 and 3 start the
 * rewarded flow that ends in kind 0 or 1.
 */
class PreviewUnlockAction(
    @JvmField val activity: SlidePreviewActivity,
    @JvmField val position: Int,
    @JvmField val wallpaper: Wallpaper,
    @JvmField val frame: FrameLayout,
    @JvmField val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val slideAdapter = activity.slideAdapter
                // position must still index the adapter's items; if the list has shrunk since the
                // dialog opened, this throws. Once the flag is set, later clicks on the item skip
                // the dialog in PreviewDialogHandler.
                slideAdapter.items[position].isUnlock = true
                // Only that row is rebound after the flag change.
                slideAdapter.notifyItemChanged(position)
                activity.showWallpaper(wallpaper, frame)
            }

            1 -> {
                val slideAdapter = activity.slideAdapter
                slideAdapter.items[position].isUnlock = true
                slideAdapter.notifyItemChanged(position)
                activity.showWallpaper(wallpaper, frame)
            }

            2 -> {
                LanguageManager.showRewardedAd(
                    activity,
                    PreviewUnlockAction(activity, position, wallpaper, frame, 0),
                    PreviewEventHandler(activity, 0)
                )
            }

            else -> {
                // Any kind other than 0, 1 or 2 takes this path and passes a kind-1 follow-up
                // action.
                LanguageManager.showRewardedAd(
                    activity,
                    PreviewUnlockAction(activity, position, wallpaper, frame, 1),
                    PreviewEventHandler(activity, 1)
                )
            }
        }
    }
}
