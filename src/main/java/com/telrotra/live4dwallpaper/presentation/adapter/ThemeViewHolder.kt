package com.telrotra.live4dwallpaper.presentation.adapter

import androidx.constraintlayout.core.motion.utils.u2c6
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView

/**
 * Keeps a reference to its adapter; the root view is a MaterialCardView.
 */
class ThemeViewHolder(
    val owner: WallpaperAdapter,
    val binding: u2c6
) : RecyclerView.ViewHolder(binding.ʻ as MaterialCardView)
