/*
 * Handles taps on a wallpaper in the popular list, with behavior chosen by the action number fixed
 * at construction. Action 0 updates the favorite both in the view model and in the adapter's row.
 * Other actions open the slide preview with the items loaded so far.
 */
package com.telrotra.live4dwallpaper.presentation.screen.main.tab.popular

import android.content.Intent
import android.widget.Toast
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.screen.preview.SlidePreviewActivity
import com.google.gson.Gson
import timber.log.Timber

class PopularItemClickHandler(private val fragment: PopularFragment, private val action: Int):(Wallpaper,Int)->Unit{

    override fun invoke(data: Wallpaper, pos: Int) {
        // action 0 toggles the favorite flag, any other action opens the preview
        when(action){
            0 -> {
                Toast.makeText(fragment.context, "Change Favorite = " + data.name, Toast.LENGTH_SHORT).show()
                fragment.viewModel.setFavorite(data, !data.isFavorite)
                fragment.adapter.setItemLiked(data.id, !data.isFavorite)
            }
            else -> {
                val intent=Intent(fragment.requireContext(), SlidePreviewActivity::class.java)
                // Only items already loaded into the adapter are sent, pos indexes into this list,
                // and nextPage gives the page key that follows them.
                val list=fragment.adapter.snapshot().items
                intent.putExtra("dataList", Gson().toJson(list))
                intent.putExtra("title","Popular")
                intent.putExtra("position",pos)
                intent.putExtra("nextPage",fragment.viewModel.nextPage.value)
                // The sort is passed as a HashMap, which travels in the Intent as a Serializable
                // extra.
                intent.putExtra("query", hashMapOf(Pair("sort","popular")))
                fragment.requireContext().startActivity(intent)
                Timber.d("dikirim ${list.size} nextKey ${fragment.viewModel.nextPage.value}")
            }
        }
    }
}
