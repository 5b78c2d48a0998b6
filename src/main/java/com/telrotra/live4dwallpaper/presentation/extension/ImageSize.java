package com.telrotra.live4dwallpaper.presentation.extension;

/**
 * Each constant holds the size in dp that an image is loaded at; FULL keeps the image's own size.
 */
public enum ImageSize {
    THUMBNAIL(100),
    MEDIUM(300),
    FULL(Integer.MIN_VALUE);

    public final int dp;

    ImageSize(int dp) {
        this.dp = dp;
    }
}
