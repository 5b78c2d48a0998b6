/*
 * Empty interface that Hilt_SlidePreviewActivity casts its generated component to.
 */
package com.telrotra.live4dwallpaper.presentation.screen.preview;

public interface SlidePreviewEntryPoint {
}
