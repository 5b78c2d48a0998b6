/*
 * Turns a wallpaper item layout into a RecyclerView row for the downloads list. It keeps the
 * owning DownloadAdapter and the binding, so ContentVisibilityToggle can show or hide the error
 * and shimmer layouts through it.
 */
package com.telrotra.live4dwallpaper.presentation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.live4dwallpaper.databinding.ItemWallpaperBinding;

public final class DownloadViewHolder extends RecyclerView.ViewHolder {
    public final DownloadAdapter owner;
    public final ItemWallpaperBinding binding;

    /**
     * The binding root, a MaterialCardView, becomes itemView.
     */
    public DownloadViewHolder(DownloadAdapter adapter, ItemWallpaperBinding binding) {
        super(binding.getRoot());
        this.owner = adapter;
        this.binding = binding;
    }
}
