package com.telrotra.live4dwallpaper.presentation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final FavoriteAdapter owner;
    public final androidx.constraintlayout.core.motion.utils.u2c6 binding;

    public WallpaperViewHolder(FavoriteAdapter favoriteAdapter, androidx.constraintlayout.core.motion.utils.u2c6 binding) {
        // The binding root is cast to MaterialCardView and becomes itemView; a different view type
        // throws ClassCastException here.
        super((MaterialCardView) binding.ʻ);
        this.owner = favoriteAdapter;
        this.binding = binding;
    }
}
