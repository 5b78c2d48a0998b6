/*
 * Backs a spinner of theme choices, each a pair of display name and color resource id. The closed
 * view and every drop-down row are built the same way by createItemView, showing the name on the
 * theme's color.
 */
package com.telrotra.live4dwallpaper.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout

import com.telrotra.live4dwallpaper.databinding.ItemThemeSpinnerBinding

class ThemeSpinnerAdapter(context: Context, val items: ArrayList<Pair<String, Int>>) :
    ArrayAdapter<Pair<String, Int>>(context, 0, items) {
    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // convertView is ignored, so a fresh binding is inflated on every call.
        return createItemView(parent, position)
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return createItemView(parent, position)
    }

    fun createItemView(parent: ViewGroup, position: Int): LinearLayout {
        val binding = ItemThemeSpinnerBinding.inflate(LayoutInflater.from(context), parent, false)
        val theme = items[position]

        binding.run {
            themeName.text = theme.first
            // theme.second is a color resource id, resolved through the context; both the swatch
            // and the whole row get that color.
            val color = context.getColor(theme.second)
            colorBox.setBackgroundColor(color)
            root.setBackgroundColor(color)
        }
        return binding.root
    }
}
