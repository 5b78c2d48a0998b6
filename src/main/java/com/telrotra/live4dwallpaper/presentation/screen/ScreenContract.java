/*
 * Declares no members, so a class that implements it gains no methods it must provide.
 */
package com.telrotra.live4dwallpaper.presentation.screen;

public interface ScreenContract {
}
