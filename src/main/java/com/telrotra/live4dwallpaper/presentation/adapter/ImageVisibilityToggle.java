package com.telrotra.live4dwallpaper.presentation.adapter;

import android.view.View;
import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hides the shimmer; variant 0 also hides the image, any other variant shows it.
 */
public final class ImageVisibilityToggle implements Function0 {
    public final int variant;
    public final CardViewHolder holder;

    public ImageVisibilityToggle(CardViewHolder holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    /**
     * Returns Unit so it can serve as a Kotlin Function0 callback.
     */
    @Override
    public final Object invoke() {
        // Every value other than 0 shows the image; the shimmer is hidden in both branches.
        switch (variant) {
            case 0:
                {
                    CardViewHolder cardViewHolder = holder;
                    ((ImageView) cardViewHolder.binding.ʼʼ).setVisibility(View.GONE);
                    ((ShimmerFrameLayout) cardViewHolder.binding.ʾʾ).setVisibility(View.GONE);
                    break;
                }
            default:
                {
                    CardViewHolder cardViewHolder = holder;
                    ((ImageView) cardViewHolder.binding.ʼʼ).setVisibility(View.VISIBLE);
                    ((ShimmerFrameLayout) cardViewHolder.binding.ʾʾ).setVisibility(View.GONE);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
