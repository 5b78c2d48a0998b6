package com.telrotra.live4dwallpaper.domain.model;

/**
 * Marker type for list items.
 */
public interface ListItem {}
