package com.telrotra.live4dwallpaper.presentation.adapter;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.live4dwallpaper.domain.model.ListItem;

public final class ItemViewHolder extends RecyclerView.ViewHolder implements ListItem {
    public final ImageSliderAdapter adapter;
    public final androidx.constraintlayout.core.motion.utils.u2c6 itemBinding;

    /**
     * The item view is the binding's root FrameLayout; the cast throws if that root is another
     * type.
     */
    public ItemViewHolder(ImageSliderAdapter adapter, androidx.constraintlayout.core.motion.utils.u2c6 itemBinding) {
        super((FrameLayout) itemBinding.ʻ);
        this.adapter = adapter;
        // The binding is kept so listeners can reach the item's child views.
        this.itemBinding = itemBinding;
    }
}
