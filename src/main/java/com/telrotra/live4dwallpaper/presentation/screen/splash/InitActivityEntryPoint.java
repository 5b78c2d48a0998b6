/*
 * Empty interface that Hilt_InitActivity casts its generated component to.
 */
package com.telrotra.live4dwallpaper.presentation.screen.splash;

public interface InitActivityEntryPoint {
}
