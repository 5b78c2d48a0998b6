/*
 * Handles taps on a downloaded-wallpaper item, with the action code fixed at construction choosing
 * the effect. Code 0 flips the favorite flag through the activity's view model and patches the
 * matching adapter row in place. Code 1 asks for confirmation and passes deletion to a
 * WallpaperDownloadTask. Any other code opens SlidePreviewActivity with the adapter's whole
 * current list serialized as JSON.
 */
package com.telrotra.live4dwallpaper.presentation.screen.download

import android.content.Intent
import android.widget.Toast
import com.telrotra.live4dwallpaper.R
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.component.DialogHelper
import com.telrotra.live4dwallpaper.presentation.screen.preview.SlidePreviewActivity
import com.google.gson.Gson

class DownloadItemClickHandler(
    private val activity: DownloadActivity,
    private val actionType: Int
) : Function2<Wallpaper, Int, Unit> {

    /**
     * Named alias for invoke, so the handler can be called directly as well as through Function2.
     */
    fun onClickListener(item: Wallpaper, position: Int) = invoke(item, position)

    override fun invoke(item: Wallpaper, position: Int) {
        when (actionType) {
            0 -> { // Click to toggle favorite
                Toast.makeText(activity, "Change Favorite= ${item.name}", Toast.LENGTH_SHORT).show()
                activity.viewModel.setFavorite(item, !item.isFavorite)
                val adapter = activity.adapter
                val id = item.id
                // The view model and the adapter row both get the negation of the flag as read
                // from item, so they are given the same new value.
                val isFavorite = !item.isFavorite
                // The row is found by id, not by the tapped position; when no row matches,
                // indexOfFirst yields -1 and the adapter is left alone.
                val index = adapter.currentList.toMutableList().indexOfFirst { it.id == id }
                if (index != -1) {
                    // The element is changed in place and only that row is redrawn, so no new list
                    // is submitted.
                    adapter.currentList[index].isFavorite = isFavorite
                    adapter.notifyItemChanged(index)
                }
            }

            1 -> { // Click to delete
                // On Yes, a WallpaperDownloadTask built with code 1 runs for this item; on No,
                // only a Canceled toast appears.
                DialogHelper.showYesNoDialog(
                    activity,
                    R.drawable.ic_trash,
                    "Delete Wallpaper!",
                    "Are you sure want to delete this Wallpaper?",
                    WallpaperDownloadTask(activity, item, 1),
                    { Toast.makeText(activity, "Canceled", Toast.LENGTH_SHORT).show() },
                    0
                )
            }

            else -> { // Click to preview wallpaper
                val intent = Intent(activity, SlidePreviewActivity::class.java).apply {
                    // The preview gets every item now in the adapter, and position indexes into
                    // that same list.
                    putExtra("dataList", Gson().toJson(activity.adapter.currentList))
                    putExtra("position", position)
                    putExtra("nextPage", -1)
                    putExtra("title", "Download")
                    putExtra("query", hashMapOf("dummy" to "dummy"))
                }
                activity.startActivity(intent)
            }
        }
    }


}
