/*
 * Bundles two unrelated callbacks in one untyped Function2: caseIndex 3 toggles a wallpaper's
 * favorite flag inside SlidePreviewActivity, and every other value searches a CharSequence for the
 * next delimiter. Each branch casts target and both arguments, so a caseIndex paired with the
 * wrong values throws ClassCastException.
 */
package com.telrotra.live4dwallpaper.presentation.screen.category

import android.content.Intent
import android.widget.Toast
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.screen.preview.SlidePreviewActivity
import com.google.gson.Gson

/**
 * Handler item wallpaper untuk beberapa layar; [caseIndex] memilih handler, [target] pemiliknya.
 */
class WallpaperActionHandler(
    val caseIndex: Int,
    val target: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        3 -> {
            // Handler favorite di [SlidePreviewActivity] viewpager2.
            val activity = target as SlidePreviewActivity
            val wallpaper = p1 as Wallpaper
            val position = p2 as Int
            Toast.makeText(activity, "Favorite = ${wallpaper.name}", Toast.LENGTH_SHORT).show()
            activity.viewModel.setFavoriteAsync(wallpaper, !wallpaper.isFavorite)
            val items = activity.slideAdapter.items
            items[position].isFavorite = !wallpaper.isFavorite
            // Rebinding only the tapped page redraws its favorite state without touching the other
            // pages.
            activity.slideAdapter.notifyItemChanged(position)
            Unit
        }

        else -> {
            // Posisi delimiter berikutnya mulai dari startIndex, atau null kalau tidak ada.
            val delimiters = target as CharArray
            val sequence = p1 as CharSequence
            val startIndex = p2 as Int
            // For example, delimiters ',' and ';' in "a,b;c" from startIndex 2 give index 3 and
            // the pair (3, 1). The 1 is the match length, since each delimiter is one char.
            val index = sequence.indexOfAny(delimiters, startIndex, false)
            if (index >= 0) index to 1 else null
        }
    }
}
