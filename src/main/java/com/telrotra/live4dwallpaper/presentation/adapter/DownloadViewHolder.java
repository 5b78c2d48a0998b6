package com.telrotra.live4dwallpaper.presentation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class DownloadViewHolder extends RecyclerView.ViewHolder {
    public final DownloadAdapter owner;
    public final androidx.constraintlayout.core.motion.utils.u2c6 binding;

    /**
     * The root view must be a MaterialCardView, or this cast throws ClassCastException.
     */
    public DownloadViewHolder(DownloadAdapter adapter, androidx.constraintlayout.core.motion.utils.u2c6 binding) {
        super((MaterialCardView) binding.ʻ);
        this.owner = adapter;
        this.binding = binding;
    }
}
