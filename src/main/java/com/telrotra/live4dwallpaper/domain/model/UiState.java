package com.telrotra.live4dwallpaper.domain.model;

/**
 * Base type of the UI states.
 */
public abstract class UiState {}
