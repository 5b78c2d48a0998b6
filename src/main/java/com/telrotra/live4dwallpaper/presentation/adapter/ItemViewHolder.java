/*
 * Holds one image slider page for a RecyclerView, keeping the ImageSliderAdapter and the page
 * binding. PreviewClickListener reads the binding's mediaContainer through it. It also counts as a
 * ListItem.
 */
package com.telrotra.live4dwallpaper.presentation.adapter;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.live4dwallpaper.databinding.ItemImageSliderBinding;
import com.telrotra.live4dwallpaper.domain.model.ListItem;

public final class ItemViewHolder extends RecyclerView.ViewHolder implements ListItem {
    public final ImageSliderAdapter adapter;
    public final ItemImageSliderBinding binding;

    public ItemViewHolder(ImageSliderAdapter adapter, ItemImageSliderBinding itemBinding) {
        // The binding root is cast to FrameLayout, so a layout with another root type would throw
        // ClassCastException here.
        super((FrameLayout) itemBinding.getRoot());
        this.adapter = adapter;
        this.binding = itemBinding;
    }
}
