/*
 * Kotlin no-argument callback for a category card. Each call hides the progress bar. The error
 * icon is hidden for variant 0 and shown for any other variant.
 */
package com.telrotra.live4dwallpaper.presentation.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hides the shimmer; variant 0 also hides the error icon, any other variant shows it.
 */
public final class ImageVisibilityToggle implements Function0<Unit> {
    /**
     * 0 leaves the card without the error icon; any other value, such as 1, makes it visible.
     */
    public final int variant;
    public final CardViewHolder holder;

    public ImageVisibilityToggle(CardViewHolder holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final Unit invoke() {
        switch (variant) {
            case 0:
                {
                    CardViewHolder cardViewHolder = holder;
                    cardViewHolder.binding.errorIcon.setVisibility(View.GONE);
                    cardViewHolder.binding.progressBar.setVisibility(View.GONE);
                    break;
                }
            default:
                {
                    CardViewHolder cardViewHolder = holder;
                    cardViewHolder.binding.errorIcon.setVisibility(View.VISIBLE);
                    cardViewHolder.binding.progressBar.setVisibility(View.GONE);
                    break;
                }
        }
        // Function0 must return a value, so Unit stands in for no result.
        return Unit.INSTANCE;
    }
}
