/*
 * Empty type that Hilt_SlopeActivity casts its generated component to.
 */
package com.telrotra.live4dwallpaper.presentation.screen.main;

public interface SlopeEntryPoint {
}
