package com.telnebex.wallpaper.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.telnebex.wallpaper.services.WallpaperService;

/**
 * Mode 0 opens the system live-wallpaper chooser with WallpaperService preselected. Any other mode
 * shows EffectsSettingsBottomSheet under the tag "EffectsSettings".
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final int mode;
    public final ParallaxPreviewActivity activity;

    public PreviewClickListener(ParallaxPreviewActivity parallaxPreviewActivity, int i) {
        this.mode = i;
        this.activity = parallaxPreviewActivity;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                int ignored = ParallaxPreviewActivity.clinitTrigger;
                Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                ParallaxPreviewActivity parallaxPreviewActivity = this.activity;
                intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(parallaxPreviewActivity, WallpaperService.class));
                // Started from the activity itself, so the intent needs no added flags.
                parallaxPreviewActivity.startActivity(intent);
                return;
            default:
                int ignoredToo = ParallaxPreviewActivity.clinitTrigger;

                new EffectsSettingsBottomSheet().show(this.activity.getSupportFragmentManager(), "EffectsSettings");
                return;
        }
        
    }
}
