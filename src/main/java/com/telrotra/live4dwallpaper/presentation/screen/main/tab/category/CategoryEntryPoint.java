/*
 * Empty type that Hilt_CategoryFragment casts its generated component to.
 */
package com.telrotra.live4dwallpaper.presentation.screen.main.tab.category;

public interface CategoryEntryPoint {
}
