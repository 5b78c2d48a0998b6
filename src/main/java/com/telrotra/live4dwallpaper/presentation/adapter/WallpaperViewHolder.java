/*
 * RecyclerView holder for FavoriteAdapter rows. It keeps the inflated ItemWallpaperBinding so that
 * bind code and LoadingVisibilityAction can reach the card's child views directly.
 */
package com.telrotra.live4dwallpaper.presentation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.live4dwallpaper.databinding.ItemWallpaperBinding;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final FavoriteAdapter owner;
    public final ItemWallpaperBinding binding;

    public WallpaperViewHolder(FavoriteAdapter favoriteAdapter, ItemWallpaperBinding binding) {
        // The binding root, a MaterialCardView, becomes itemView.
        super(binding.getRoot());
        // This is a back-reference to the adapter that created the holder.
        this.owner = favoriteAdapter;
        this.binding = binding;
    }
}
