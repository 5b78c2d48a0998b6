package com.telrotra.live4dwallpaper.presentation.screen.preview;

import android.view.View;

/**
 * Applies the wallpaper at path. type picks the kind: 0 is parallax, 1 is image, and any other
 * value is video.
 */
public final class SlidePreviewClickListener implements View.OnClickListener {
    public final int type;

    public final SlidePreviewActivity activity;

    public final String path;

    public SlidePreviewClickListener(SlidePreviewActivity activity, String path, int type) {
        this.type = type;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                this.activity.applyWallpaper("parallax", this.path);
                return;
            case 1:
                this.activity.applyWallpaper("image", this.path);
                return;
            default:
                this.activity.applyWallpaper("video", this.path);
                return;
        }
    }
}
