package com.telrotra.live4dwallpaper.presentation.screen.category

import android.widget.Toast
import com.telrotra.live4dwallpaper.domain.model.Wallpaper

/**
 * The heart of a card in [CategoryActivity]'s grid: toggles the wallpaper's favourite.
 */
class CategoryItemHandler(
    val caseIndex: Int,
    val activity: CategoryActivity,
) : (Wallpaper, Int) -> Any? {
    override fun invoke(wallpaper: Wallpaper, position: Int): Any? = run {
        Toast.makeText(activity, "Change Favorite= ${wallpaper.name}", Toast.LENGTH_SHORT).show()
        // Both calls negate isFavorite as it was read on entry, so the view model and the
        // adapter get the same new value, and the grid updates without waiting for the view
        // model.
        activity.viewModel.setFavorite(wallpaper, !wallpaper.isFavorite)
        activity.adapter.setItemLiked(wallpaper.id, !wallpaper.isFavorite)
        Unit
    }
}
