package com.telnebex.wallpaper.ui.customview;

import android.view.View;

/**
 * Clicks trigger no action; the read of defaultId is discarded.
 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = ParallaxView.defaultId;
    }
}
