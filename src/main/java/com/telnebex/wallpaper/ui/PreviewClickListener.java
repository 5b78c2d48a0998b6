/*
 * Serves two buttons of the preview screen. Mode 0 opens the system live-wallpaper change screen
 * with this package's WallpaperService preselected. Any other mode shows the effects settings
 * sheet.
 */
package com.telnebex.wallpaper.ui;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.telnebex.wallpaper.services.WallpaperService;

public final class PreviewClickListener implements View.OnClickListener {
    public final int mode;
    public final ParallaxPreviewActivity activity;

    public PreviewClickListener(ParallaxPreviewActivity parallaxPreviewActivity, int mode) {
        this.mode = mode;
        this.activity = parallaxPreviewActivity;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity, WallpaperService.class));
                // The activity starts the screen itself, so no FLAG_ACTIVITY_NEW_TASK is added.
                activity.startActivity(intent);
                return;
            default:
                // Each click creates a new sheet, and the tag lets the fragment manager find it by
                // that name.
                new EffectsSettingsBottomSheet().show(this.activity.getSupportFragmentManager(), "EffectsSettings");
                return;
        }
        
    }
}
