package com.bumptech.glide.load.resource.transcode;

import com.telrotra.live4dwallpaper.databinding.LayoutErrorBinding;

/**
 * The error layout's binding under the merged name its callers read: ʼʼ the layout, ʽʽ the retry
 * button, ʿʿ the message.
 */
public final class u2bb {
    public final Object ʼʼ;
    public final Object ʽʽ;
    public final Object ʿʿ;

    public u2bb(LayoutErrorBinding binding) {
        this.ʼʼ = binding.getRoot();
        this.ʽʽ = binding.retryButton;
        this.ʿʿ = binding.errorText;
    }
}
