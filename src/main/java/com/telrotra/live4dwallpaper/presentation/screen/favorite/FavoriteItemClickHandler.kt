/*
 * Reacts to taps in the favorites grid, with the action code chosen at construction deciding the
 * effect. Code 0 flips the wallpaper's favorite flag in the view model and patches the row with
 * the same id in the adapter, redrawing only that row. Any other code opens SlidePreviewActivity
 * at the tapped position, passing the adapter's full list as JSON and the title Favorite.
 */
package com.telrotra.live4dwallpaper.presentation.screen.favorite

import android.content.Intent
import android.widget.Toast
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.screen.preview.SlidePreviewActivity
import com.google.gson.Gson

class FavoriteItemClickHandler(
    private val activity: FavoriteActivity,
    private val actionType: Int
) : Function2<Wallpaper, Int, Unit> {

    /**
     * Named alias for invoke, usable directly as well as through Function2.
     */
    fun onClickListener(item: Wallpaper, position: Int) = invoke(item, position)

    override fun invoke(item: Wallpaper, position: Int) {
        when (actionType) {
            0 -> { // Click toggle favorite
                Toast.makeText(activity, "Change Favorite= ${item.name}", Toast.LENGTH_SHORT).show()
                activity.viewModel.setFavorite(item, !item.isFavorite)
                val adapter = activity.adapter
                val id = item.id
                // Computed from the flag as read before the call, matching the value just sent to
                // setFavorite.
                val isFavorite = !item.isFavorite
                // The row is found by id rather than by position; if no row has that id, the index
                // is -1 and nothing is touched.
                val index = adapter.currentList.toMutableList().indexOfFirst { it.id == id }
                if (index != -1) {
                    // The item is changed in place and only its row is redrawn, with no new list
                    // submitted.
                    adapter.currentList[index].isFavorite = isFavorite
                    adapter.notifyItemChanged(index)
                }
            }

            else -> { // Click to preview wallpaper
                val intent = Intent(activity, SlidePreviewActivity::class.java).apply {
                    // The list is serialized as it stands at tap time, including any favorite
                    // flags already flipped in place.
                    putExtra("dataList", Gson().toJson(activity.adapter.currentList))
                    putExtra("position", position)
                    putExtra("nextPage", -1)
                    putExtra("title", "Favorite")
                    putExtra("query", hashMapOf("dummy" to "dummy"))
                }
                activity.startActivity(intent)
            }
        }
    }


}
