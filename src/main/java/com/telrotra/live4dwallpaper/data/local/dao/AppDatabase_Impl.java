package com.telrotra.live4dwallpaper.data.local.dao;

import androidx.emoji2.text.u2c8;
import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl
        extends AppDatabase {
    public volatile WallpaperDao _wallpaperDao;

    @Override
    public final InvalidationTracker ʾ() {
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // Only the "wallpapers" table is tracked. The shadow and view table maps are empty.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "wallpapers");
    }

    @Override
    public final List ˈ(LinkedHashMap map) {
        return new ArrayList();
    }

    @Override
    public final Set ˋ() {
        return new HashSet();
    }

    @Override
    public final Map ˎ() {
        final HashMap<Class<?>, List<Class<?>>> map = new HashMap<Class<?>, List<Class<?>>>();
        map.put(WallpaperDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final u2c8 ʿ() {
        return new DatabaseOpenCallback(this);
    }

    @Override
    public final WallpaperDao wallpaperDao() {
        // Double-checked locking. Because the field is volatile, the unlocked read sees a fully
        // built DAO. The second null check inside the lock stops two threads from each creating
        // one.
        if (this._wallpaperDao != null) {
            return this._wallpaperDao;
        } else {
            synchronized(this) {
                if(this._wallpaperDao == null) {
                    this._wallpaperDao = new WallpaperDao(0, this);
                }
                return this._wallpaperDao;
            }
        }
    }
}
