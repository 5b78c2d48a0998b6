/*
 * Kotlin no-argument callback for a download row. Each call hides the shimmer layout. It hides the
 * error layout's root for variant 0 and shows it for any other variant, so one class serves both
 * outcomes. It returns Unit because Function0 must return a value.
 */
package com.telrotra.live4dwallpaper.presentation.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hides the shimmer; variant 0 also hides the content, any other variant shows it.
 */
public final class ContentVisibilityToggle implements Function0 {
    /**
     * 0 selects the hidden error layout; any other value, such as 1, makes the error layout
     * visible.
     */
    public final int variant;
    public final DownloadViewHolder holder;

    public ContentVisibilityToggle(DownloadViewHolder holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    DownloadViewHolder downloadViewHolder = holder;
                    // The error layout is reached through its root view, so its whole subtree is
                    // hidden or shown together.
                    downloadViewHolder.binding.errorLayout.getRoot().setVisibility(View.GONE);
                    downloadViewHolder.binding.shimmerLayout.setVisibility(View.GONE);
                    break;
                }
            default:
                {
                    DownloadViewHolder downloadViewHolder = holder;
                    downloadViewHolder.binding.errorLayout.getRoot().setVisibility(View.VISIBLE);
                    downloadViewHolder.binding.shimmerLayout.setVisibility(View.GONE);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
