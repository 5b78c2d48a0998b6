/*
 * Holds a single Android Context, fixed at construction in a public final field.
 */
package com.telrotra.live4dwallpaper.data.local;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
