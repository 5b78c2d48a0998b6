/*
 * Empty interface that Hilt_SubscriptionActivity casts its generated component to.
 */
package com.telrotra.live4dwallpaper.presentation.screen.subscription;

public interface SubscriptionActivityEntryPoint {
}
