/*
 * Compares list items for DiffUtil, casting to Category or Wallpaper by kind: identity is decided
 * by id and content by equality.
 */
package com.telrotra.live4dwallpaper.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.telrotra.live4dwallpaper.domain.model.Category
import com.telrotra.live4dwallpaper.domain.model.Wallpaper

class ItemDiffCallback<Item : Any>(val kind: Int) : DiffUtil.ItemCallback<Item>() {
    /**
     * Kind 0 compares Category ids, and every other kind, unknown ones included, compares
     * Wallpaper ids, so an item of another type throws ClassCastException.
     */
    override fun areItemsTheSame(o: Item, n: Item): Boolean {
        return when (kind) {
            0 -> (o as Category).id == (n as Category).id
            1 -> (o as Wallpaper).id == (n as Wallpaper).id
            2 -> (o as Wallpaper).id == (n as Wallpaper).id
            3 -> (o as Wallpaper).id == (n as Wallpaper).id
            else -> (o as Wallpaper).id == (n as Wallpaper).id
        }
    }

    /**
     * Compares whole items with ==, so equals decides whether a row's content changed.
     */
    override fun areContentsTheSame(o: Item, n: Item): Boolean {
        return when (kind) {
            0 -> o as Category == n as Category
            1 -> o as Wallpaper == n as Wallpaper
            2 -> o as Wallpaper == n as Wallpaper
            3 -> o as Wallpaper == n as Wallpaper
            else -> o as Wallpaper == n as Wallpaper
        }
    }
}
