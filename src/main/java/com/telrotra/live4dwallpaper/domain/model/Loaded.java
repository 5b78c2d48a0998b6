/*
 * Stateless UI state shared through the single INSTANCE.
 */
package com.telrotra.live4dwallpaper.domain.model;

public final class Loaded extends UiState {
    public static final Loaded INSTANCE = new Loaded();
}
