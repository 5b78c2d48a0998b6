/*
 * Empty type that Hilt_DownloadActivity casts its generated component to.
 */
package com.telrotra.live4dwallpaper.presentation.screen.download;

public interface DownloadEntryPoint {
}
