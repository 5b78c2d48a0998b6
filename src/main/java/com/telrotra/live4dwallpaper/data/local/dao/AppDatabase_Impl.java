/*
 * Concrete Room database for the single wallpapers table. Room calls these overrides to build the
 * invalidation tracker, obtain the open delegate and clear data. DatabaseOpenCallback calls back
 * through initInvalidationTracker when a connection opens. wallpaperDao lazily builds one
 * WallpaperDao_Impl and caches it for later calls.
 */
package com.telrotra.live4dwallpaper.data.local.dao;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl
        extends AppDatabase {
    /**
     * Volatile so that a DAO published inside the lock in wallpaperDao is seen by threads taking
     * the lock-free fast path.
     */
    public volatile WallpaperDao _wallpaperDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // Tracks only the wallpapers table; both maps are empty because there are no shadow tables
        // or views to map.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "wallpapers");
    }

    @Override
    public final List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> map = new HashMap<Class<?>, List<Class<?>>>();
        // WallpaperDao is registered with an empty list, meaning it needs no type converters.
        map.put(WallpaperDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new DatabaseOpenCallback(this);
    }

    /**
     * Lets the open delegate, a class of its own, reach RoomDatabase's protected initialiser.
     */
    final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final void clearAllTables() {
        performClear(false, "wallpapers");
    }

    @Override
    public final WallpaperDao wallpaperDao() {
        // Double-checked: the second null test under the lock stops two threads that both saw null
        // from creating two DAO instances.
        if (this._wallpaperDao != null) {
            return this._wallpaperDao;
        } else {
            synchronized(this) {
                if(this._wallpaperDao == null) {
                    this._wallpaperDao = new WallpaperDao_Impl(this);
                }
                return this._wallpaperDao;
            }
        }
    }
}
