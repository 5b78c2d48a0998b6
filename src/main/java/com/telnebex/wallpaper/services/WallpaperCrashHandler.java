/*
 * Handles an uncaught exception by printing its stack trace, then opening the system
 * live-wallpaper change screen with this package's WallpaperService preselected. It uses the
 * engine's context to do so.
 */
package com.telnebex.wallpaper.services;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class WallpaperCrashHandler implements Thread.UncaughtExceptionHandler {
    public final WallpaperEngine engine;

    public WallpaperCrashHandler(WallpaperEngine wallpaperEngine) {
        this.engine = wallpaperEngine;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        th.printStackTrace();
        Context context = this.engine.context;
        // Any failure to launch the screen is swallowed, so the handler itself does not throw.
        try {
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, WallpaperService.class));
            // Android requires this flag when startActivity is called from a context that is not
            // an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
