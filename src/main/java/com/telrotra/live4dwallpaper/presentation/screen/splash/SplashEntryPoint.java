/*
 * Empty interface with no members.
 */
package com.telrotra.live4dwallpaper.presentation.screen.splash;

public interface SplashEntryPoint {
}
