package com.telrotra.live4dwallpaper.presentation.screen.main;

/**
 * Holds a strong reference to the activity, so it must not outlive it.
 */
public final class SlopeNavListener implements com.google.android.material.navigation.u2bd {
    public final SlopeActivity activity;

    public SlopeNavListener(SlopeActivity slopeActivity) {
        this.activity = slopeActivity;
    }
}
