/*
 * Room database type whose one declared accessor returns the WallpaperDao.
 */
package com.telrotra.live4dwallpaper.data.local.dao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase
        extends RoomDatabase {
    public abstract WallpaperDao wallpaperDao();
}
