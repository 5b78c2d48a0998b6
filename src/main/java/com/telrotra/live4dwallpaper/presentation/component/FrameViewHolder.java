/*
 * RecyclerView holder for SliderAdapter pages. It keeps the inflated ItemSliderBinding so bind
 * code can reach the page's child views without looking them up again.
 */
package com.telrotra.live4dwallpaper.presentation.component;

import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.live4dwallpaper.databinding.ItemSliderBinding;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
    public final SliderAdapter owner;
    public final ItemSliderBinding binding;

    public FrameViewHolder(SliderAdapter sliderAdapter, ItemSliderBinding binding) {
        // The binding's root FrameLayout becomes itemView.
        super(binding.getRoot());
        this.owner = sliderAdapter;
        this.binding = binding;
    }
}
