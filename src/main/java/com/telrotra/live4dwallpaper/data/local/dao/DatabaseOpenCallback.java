package com.telrotra.live4dwallpaper.data.local.dao;

import androidx.emoji2.text.u2c8;
import androidx.room.ufe73;
import androidx.room.util.TableInfo;
import androidx.room.util.u2bf;
import androidx.sqlite.SQLiteConnection;

import com.google.android.gms.dynamite.u2be;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Open callback that creates, drops and validates the "wallpapers" table.
 */
public final class DatabaseOpenCallback
        extends u2c8 {
    public final AppDatabase_Impl database;

    public DatabaseOpenCallback(AppDatabase_Impl database) {
        // The first hash string is also written into room_master_table in ʻ, so change both
        // together.
        super(1, "cbd512622bda63b4848ed06234c7662e", "faad7e02f2d2748aab9ba5820b6e1e28");
        this.database = database;
    }

    @Override
    public final void ᴵ(SQLiteConnection db) {
    }

    @Override
    public final void ʻ(SQLiteConnection db) {
        // The columns and their nullability must match the expected map in ⁱ, or validation fails.
        // thumbnailUrl and fileUrl are the only nullable columns.
        org.chromium.support_lib_boundary.util.u2bc.ˋ(db, "CREATE TABLE IF NOT EXISTS `wallpapers` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `featured` INTEGER NOT NULL, `thumbnailUrl` TEXT, `fileUrl` TEXT, `type` INTEGER NOT NULL, `access` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        org.chromium.support_lib_boundary.util.u2bc.ˋ(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Fixed row id 42 with OR REPLACE keeps a single row; running this again overwrites it.
        org.chromium.support_lib_boundary.util.u2bc.ˋ(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cbd512622bda63b4848ed06234c7662e')");
    }

    @Override
    public final void ʽ(SQLiteConnection db) {
        // Removes every stored wallpaper row along with the table.
        org.chromium.support_lib_boundary.util.u2bc.ˋ(db, "DROP TABLE IF EXISTS `wallpapers`");
    }

    @Override
    public final void ᵔ(SQLiteConnection db) {
    }

    @Override
    public final void ᵢ(SQLiteConnection db) {
        androidx.versionedparcelable.u2bb.ٴ(db);
    }

    @Override
    public final void ᵎ(SQLiteConnection db) {
        database.ـ(db);
    }

    @Override
    public final ufe73 ⁱ(SQLiteConnection db) {
        final HashMap<String, u2bf> columnsWallpapers = new HashMap<String, u2bf>(10);
        // Only id gets 1 as the first argument, matching the PRIMARY KEY in the create statement.
        // The last argument is true exactly for the NOT NULL columns.
        columnsWallpapers.put("id", new u2bf(1, 1, "id", "INTEGER", null, true));
        columnsWallpapers.put("name", new u2bf(0, 1, "name", "TEXT", null, true));
        columnsWallpapers.put("featured", new u2bf(0, 1, "featured", "INTEGER", null, true));
        columnsWallpapers.put("thumbnailUrl", new u2bf(0, 1, "thumbnailUrl", "TEXT", null, false));
        columnsWallpapers.put("fileUrl", new u2bf(0, 1, "fileUrl", "TEXT", null, false));
        columnsWallpapers.put("type", new u2bf(0, 1, "type", "INTEGER", null, true));
        columnsWallpapers.put("access", new u2bf(0, 1, "access", "INTEGER", null, true));
        columnsWallpapers.put("isUnlock", new u2bf(0, 1, "isUnlock", "INTEGER", null, true));
        columnsWallpapers.put("isFavorite", new u2bf(0, 1, "isFavorite", "INTEGER", null, true));
        columnsWallpapers.put("isDownloaded", new u2bf(0, 1, "isDownloaded", "INTEGER", null, true));
        final HashSet foreignKeysWallpapers = new HashSet<>(0);
        final HashSet indicesWallpapers = new HashSet<>(0);
        final TableInfo infoWallpapers = new TableInfo("wallpapers", columnsWallpapers, foreignKeysWallpapers, indicesWallpapers);
        final TableInfo existingWallpapers = u2be.ᐧ(db, "wallpapers");
        // Any difference in columns, types, keys or indices returns a failed result that carries
        // both table descriptions, instead of throwing here.
        if (! infoWallpapers.equals(existingWallpapers)) {
            return new ufe73(false, "wallpapers(com.telrotra.live4dwallpaper.domain.model.Wallpaper).\n"
                    + " Expected:\n" + infoWallpapers
                    + "\n"
                    + " Found:\n" + existingWallpapers);
        }
        return new ufe73(true, null);
    }
}
