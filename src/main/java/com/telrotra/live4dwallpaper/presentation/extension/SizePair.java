/*
 * Holds two values of the same type together in final fields, so neither can be reassigned after
 * construction.
 */
package com.telrotra.live4dwallpaper.presentation.extension;

public final class SizePair {
    public final kotlin.jvm.functions.u2bb first;
    public final kotlin.jvm.functions.u2bb second;

    public SizePair(kotlin.jvm.functions.u2bb first, kotlin.jvm.functions.u2bb second) {
        this.first = first;
        this.second = second;
    }
}
