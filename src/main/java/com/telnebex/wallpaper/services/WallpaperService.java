package com.telnebex.wallpaper.services;

/**
 * Live wallpaper service; each engine it creates is a {@link WallpaperEngine}.
 * @see android.service.wallpaper.WallpaperService
 */
public final class WallpaperService extends android.service.wallpaper.WallpaperService {
    @Override
    public android.service.wallpaper.WallpaperService.Engine onCreateEngine() {
        // Each call returns a fresh engine, so preview and the active wallpaper can run separate
        // ones.
        return new WallpaperEngine(this);
    }
}
