package com.telrotra.live4dwallpaper.presentation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final WallpaperAdapter owner;
    public final androidx.constraintlayout.core.motion.utils.u2c6 binding;

    public ThemeViewHolder(WallpaperAdapter wallpaperAdapter, androidx.constraintlayout.core.motion.utils.u2c6 binding) {
        // The binding root must be a MaterialCardView; it becomes itemView, which RecyclerView
        // reuses across binds.
        super((MaterialCardView) binding.ʻ);
        this.owner = wallpaperAdapter;
        this.binding = binding;
    }
}
