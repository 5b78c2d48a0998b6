package com.telrotra.live4dwallpaper.presentation.extension;

/**
 * Each constant passes a dp value to the constructor, which keeps nothing.
 */
public enum ImageSize {
    THUMBNAIL(100),
    MEDIUM(300),
    FULL(Integer.MIN_VALUE);

    ImageSize(int dp) {
    }
}
