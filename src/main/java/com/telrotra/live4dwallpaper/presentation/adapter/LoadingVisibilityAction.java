/*
 * A Function0 that ends the loading state of a WallpaperViewHolder's item view. The kind chosen at
 * construction decides whether the error overlay of its ItemWallpaperBinding is left visible.
 * Returning Unit.INSTANCE lets Kotlin code call it as a () -> Unit.
 */
package com.telrotra.live4dwallpaper.presentation.adapter;

import android.view.View;

public final class LoadingVisibilityAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final WallpaperViewHolder owner;

    public LoadingVisibilityAction(WallpaperViewHolder wallpaperViewHolder, int kind) {    this.kind = kind;
        this.owner = wallpaperViewHolder;
    }

    // Kind 0 hides the overlay layout, any other kind shows it; the shimmer is hidden either way.
    @Override
    public final Object invoke() {
        WallpaperViewHolder wallpaperViewHolder;
        switch (this.kind) {
            case 0:
                wallpaperViewHolder = this.owner;
                // GONE, not INVISIBLE, so the hidden overlay takes no space in the card's layout.
                wallpaperViewHolder.binding.errorLayout.getRoot().setVisibility(View.GONE);
                wallpaperViewHolder.binding.shimmerLayout.setVisibility(View.GONE);
                break;
            default:
                wallpaperViewHolder = this.owner;
                wallpaperViewHolder.binding.errorLayout.getRoot().setVisibility(View.VISIBLE);
                wallpaperViewHolder.binding.shimmerLayout.setVisibility(View.GONE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
