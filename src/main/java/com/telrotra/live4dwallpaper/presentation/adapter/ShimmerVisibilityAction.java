/*
 * Does the same visibility switch as LoadingVisibilityAction, but for a ThemeViewHolder. Because
 * it is typed as Function0<Unit>, invoke returns Unit directly and callers need no cast. The kind
 * is fixed at construction, and the holder's binding is read each time it is invoked.
 */
package com.telrotra.live4dwallpaper.presentation.adapter;

import android.view.View;

public final class ShimmerVisibilityAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final ThemeViewHolder holder;

    public ShimmerVisibilityAction(ThemeViewHolder themeViewHolder, int kind) {    this.kind = kind;
        this.holder = themeViewHolder;
    }

    // Kind 0 hides the overlay layout, any other kind shows it; the shimmer is hidden either way.
    @Override
    public final kotlin.Unit invoke() {
        ThemeViewHolder themeViewHolder;
        switch (this.kind) {
            case 0:
                themeViewHolder = this.holder;
                // GONE removes the overlay from layout as well as from view, so the card's image
                // area is not covered.
                themeViewHolder.binding.errorLayout.getRoot().setVisibility(View.GONE);
                themeViewHolder.binding.shimmerLayout.setVisibility(View.GONE);
                break;
            default:
                themeViewHolder = this.holder;
                themeViewHolder.binding.errorLayout.getRoot().setVisibility(View.VISIBLE);
                themeViewHolder.binding.shimmerLayout.setVisibility(View.GONE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
