/*
 * Stateless, so one instance can serve any number of views.
 */
package com.telnebex.wallpaper.ui.customview;

import android.view.View;

/**
 * Clicks trigger no action.
 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
