package com.telrotra.live4dwallpaper.presentation.adapter;

import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Same pattern for theme holders: the kind fixes the branch, the holder the views.
 */
public final class ShimmerVisibilityAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ThemeViewHolder holder;

    public ShimmerVisibilityAction(ThemeViewHolder themeViewHolder, int i) {    this.kind = i;
        this.holder = themeViewHolder;
    }

    // Kind 0 hides the overlay layout, any other kind shows it; the shimmer is hidden either way.
    @Override
    public final Object invoke() {
        ThemeViewHolder themeViewHolder;
        switch (this.kind) {
            case 0:
                themeViewHolder = this.holder;
                ((LinearLayout) ((com.bumptech.glide.load.resource.transcode.u2bb) themeViewHolder.binding.ʼ).ʼʼ).setVisibility(8);
                ((ShimmerFrameLayout) themeViewHolder.binding.ˉ).setVisibility(8);
                // 8 is View.GONE, so the hidden views take no layout space; 0 is View.VISIBLE.
                break;
            default:
                themeViewHolder = this.holder;
                ((LinearLayout) ((com.bumptech.glide.load.resource.transcode.u2bb) themeViewHolder.binding.ʼ).ʼʼ).setVisibility(0);
                ((ShimmerFrameLayout) themeViewHolder.binding.ˉ).setVisibility(8);
                break;
        }
        // Unit satisfies the Function0 return type; callers use only the side effects.
        return kotlin.Unit.INSTANCE;
    }
}
