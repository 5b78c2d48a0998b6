/*
 * Turns a category item layout into a RecyclerView row. It keeps the owning CategoryAdapter and
 * the binding, so ImageVisibilityToggle can reach errorIcon and progressBar through it.
 */
package com.telrotra.live4dwallpaper.presentation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.live4dwallpaper.databinding.ItemCategoryBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final CategoryAdapter owner;
    public final ItemCategoryBinding binding;

    /**
     * The binding root, a MaterialCardView, becomes itemView.
     */
    public CardViewHolder(CategoryAdapter adapter, ItemCategoryBinding binding) {
        super(binding.getRoot());
        this.owner = adapter;
        this.binding = binding;
    }
}
