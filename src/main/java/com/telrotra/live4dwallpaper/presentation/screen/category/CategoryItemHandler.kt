package com.telrotra.live4dwallpaper.presentation.screen.category

import android.widget.Toast
import com.telrotra.live4dwallpaper.domain.model.Wallpaper

/**
 * The heart of a card in [CategoryActivity]'s grid: toggles the wallpaper's favourite. [target] is
 * the activity; [caseIndex] picked this body in the handler it was merged into.
 */
class CategoryItemHandler(
    val caseIndex: Int,
    val target: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = run {
        val activity = target as CategoryActivity
        val wallpaper = p1 as Wallpaper
        Toast.makeText(activity, "Change Favorite= ${wallpaper.name}", Toast.LENGTH_SHORT).show()
        // Both calls negate isFavorite as it was read on entry, so the view model and the
        // adapter get the same new value, and the grid updates without waiting for the view
        // model.
        activity.viewModel.setFavorite(wallpaper, !wallpaper.isFavorite)
        activity.adapter.setItemLiked(wallpaper.id, !wallpaper.isFavorite)
        Unit
    }
}
