package com.telrotra.live4dwallpaper.presentation.component;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.constraints.trackers.u2c9;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
    public final SliderAdapter owner;
    public final u2c9 binding;

    public FrameViewHolder(SliderAdapter sliderAdapter, u2c9 binding) {
        // binding.ʽʽ must be a FrameLayout; it becomes itemView.
        super((FrameLayout) binding.ʽʽ);
        this.owner = sliderAdapter;
        this.binding = binding;
    }
}
