/*
 * Turns a tap on a wallpaper in the CategoryActivity grid into a SlidePreviewActivity launch. It
 * hands over the adapter's loaded items as JSON, the tapped position, the view model's nextPage
 * value, the category name and the query map. Only caseIndex 0 does anything; any other value
 * returns without effect.
 */
package com.telrotra.live4dwallpaper.presentation.screen.category

import android.content.Intent
import com.telrotra.live4dwallpaper.domain.model.Category
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.screen.preview.SlidePreviewActivity
import com.google.gson.Gson
import timber.log.Timber

/**
 * Membuka [SlidePreviewActivity] dari grid [CategoryActivity] (caseIndex 0).
 */
class SlidePreviewLauncher(
    val owner: Any?,
    val titleSource: Any?,
    val queryParams: HashMap<String, String>,
    val caseIndex: Int,
) : Function2<Wallpaper, Int, Unit> {
    /**
     * caseIndex 0 needs a CategoryActivity owner and a Category titleSource; TypeFragment opens
     * the preview itself.
     */
    override fun invoke(wallpaper: Wallpaper, position: Int) {
        when (caseIndex) {
            0 -> {
                // Both casts throw ClassCastException if caseIndex 0 is paired with another owner
                // or titleSource type.
                val activity = owner as CategoryActivity
                val category = titleSource as Category
                val intent = Intent(activity, SlidePreviewActivity::class.java)
                val dataList = activity.adapter.snapshot().items
                intent.putExtra("dataList", Gson().toJson(dataList))
                intent.putExtra("position", position)
                intent.putExtra("nextPage", activity.viewModel.nextPage.value)
                intent.putExtra("title", category.name)
                // HashMap is Serializable, so the query map travels as a Serializable extra.
                intent.putExtra("query", queryParams)
                activity.startActivity(intent)

                Timber.d("dikirim ${dataList.size} nextKey ${activity.viewModel.nextPage.value}")
            }
        }
    }
}
