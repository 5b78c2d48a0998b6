package com.telrotra.live4dwallpaper.presentation.screen.main.tab.popular;

/**
 * Empty type that Hilt_PopularFragment casts its generated component to.
 */
public interface PopularEntryPoint {
}
