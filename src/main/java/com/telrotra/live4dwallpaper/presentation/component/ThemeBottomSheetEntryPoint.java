/*
 * Marker type that Hilt_ThemeBottomSheet casts its generated component to before injecting.
 */
package com.telrotra.live4dwallpaper.presentation.component;

public interface ThemeBottomSheetEntryPoint {
}
