package com.telrotra.live4dwallpaper.presentation.adapter;

import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds one view holder and a kind; the kind picks the branch each time invoke runs, so one class
 * serves both visibility outcomes.
 */
public final class LoadingVisibilityAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final WallpaperViewHolder owner;

    public LoadingVisibilityAction(WallpaperViewHolder wallpaperViewHolder, int i) {    this.kind = i;
        this.owner = wallpaperViewHolder;
    }

    // Kind 0 hides the overlay layout, any other kind shows it; the shimmer is hidden either way.
    @Override
    public final Object invoke() {
        WallpaperViewHolder wallpaperViewHolder;
        switch (this.kind) {
            case 0:
                wallpaperViewHolder = this.owner;
                ((LinearLayout) ((com.bumptech.glide.load.resource.transcode.u2bb) wallpaperViewHolder.binding.ʼ).ʼʼ).setVisibility(8);
                ((ShimmerFrameLayout) wallpaperViewHolder.binding.ˉ).setVisibility(8);
                // 8 is View.GONE, which also frees the layout space; 0 is View.VISIBLE.
                break;
            default:
                wallpaperViewHolder = this.owner;
                ((LinearLayout) ((com.bumptech.glide.load.resource.transcode.u2bb) wallpaperViewHolder.binding.ʼ).ʼʼ).setVisibility(0);
                ((ShimmerFrameLayout) wallpaperViewHolder.binding.ˉ).setVisibility(8);
                break;
        }
        // Returns Unit because Function0 must return a value, though only the side effects matter.
        return kotlin.Unit.INSTANCE;
    }
}
