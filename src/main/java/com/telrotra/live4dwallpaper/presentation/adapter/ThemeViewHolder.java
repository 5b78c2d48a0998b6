package com.telrotra.live4dwallpaper.presentation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.live4dwallpaper.databinding.ItemWallpaperBinding;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final WallpaperAdapter owner;
    public final ItemWallpaperBinding binding;

    public ThemeViewHolder(WallpaperAdapter wallpaperAdapter, ItemWallpaperBinding binding) {
        // The binding root, a MaterialCardView, becomes itemView, which RecyclerView reuses
        // across binds.
        super(binding.getRoot());
        this.owner = wallpaperAdapter;
        this.binding = binding;
    }
}
