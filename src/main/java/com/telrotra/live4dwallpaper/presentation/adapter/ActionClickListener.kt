/*
 * Passes a click to the category adapter's listener with the stored category when kind is 0; other
 * kinds do nothing.
 */
package com.telrotra.live4dwallpaper.presentation.adapter

import android.view.View
import com.telrotra.live4dwallpaper.domain.model.Category

class ActionClickListener(
    val kind: Int,
    val owner: Any,
    val extra: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (owner as CategoryAdapter).categoryListener.onCategoryClick(extra as Category)
        }
    }
}
