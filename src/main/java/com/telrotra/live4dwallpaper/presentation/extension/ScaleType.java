/*
 * Names the ways an image can be scaled to fit the view that shows it.
 */
package com.telrotra.live4dwallpaper.presentation.extension;

public enum ScaleType {
    CENTER_CROP,
    FIT_CENTER,
    ORIGINAL_HEIGHT,
    ORIGINAL_WIDTH,
    NONE
}
