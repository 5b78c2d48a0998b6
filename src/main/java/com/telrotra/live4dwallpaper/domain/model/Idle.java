/*
 * Stateless UI state shared through the single INSTANCE.
 */
package com.telrotra.live4dwallpaper.domain.model;

public final class Idle extends UiState {
    public static final Idle INSTANCE = new Idle();
}
