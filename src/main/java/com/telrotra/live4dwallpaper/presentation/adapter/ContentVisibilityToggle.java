package com.telrotra.live4dwallpaper.presentation.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hides the shimmer; variant 0 also hides the content, any other variant shows it.
 */
public final class ContentVisibilityToggle implements Function0 {
    public final int variant;
    public final DownloadViewHolder holder;

    public ContentVisibilityToggle(DownloadViewHolder holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Every value other than 0 shows the content; the shimmer is hidden in both branches.
        switch (variant) {
            case 0:
                {
                    // The content layout is reached through the nested binding; both casts throw
                    // if the layout types change.
                    DownloadViewHolder downloadViewHolder = holder;
                    ((LinearLayout) ((com.bumptech.glide.load.resource.transcode.u2bb) downloadViewHolder.binding.ʼ).ʼʼ)
                            .setVisibility(View.GONE);
                    ((ShimmerFrameLayout) downloadViewHolder.binding.ˉ).setVisibility(View.GONE);
                    break;
                }
            default:
                {
                    DownloadViewHolder downloadViewHolder = holder;
                    ((LinearLayout) ((com.bumptech.glide.load.resource.transcode.u2bb) downloadViewHolder.binding.ʼ).ʼʼ)
                            .setVisibility(View.VISIBLE);
                    ((ShimmerFrameLayout) downloadViewHolder.binding.ˉ).setVisibility(View.GONE);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
