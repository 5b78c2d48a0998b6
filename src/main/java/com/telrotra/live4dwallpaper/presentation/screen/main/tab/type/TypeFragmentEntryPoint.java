/*
 * Empty interface that Hilt_TypeFragment casts its generated component to.
 */
package com.telrotra.live4dwallpaper.presentation.screen.main.tab.type;

public interface TypeFragmentEntryPoint {
}
