package com.telrotra.live4dwallpaper.presentation.adapter;

import androidx.constraintlayout.motion.widget.u2c9u2c9;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final CategoryAdapter adapter;
    public final u2c9u2c9 binding;

    /**
     * The root view must be a MaterialCardView, or this cast throws ClassCastException.
     */
    public CardViewHolder(CategoryAdapter adapter, u2c9u2c9 binding) {
        super((MaterialCardView) binding.ʽʽ);
        this.adapter = adapter;
        this.binding = binding;
    }
}
