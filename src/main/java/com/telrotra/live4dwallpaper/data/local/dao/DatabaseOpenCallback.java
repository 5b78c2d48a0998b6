/*
 * Room open delegate for schema version 1 of the wallpapers database. createAllTables builds the
 * wallpapers table and stamps room_master_table with the identity hash. On open, onOpen hands the
 * connection to AppDatabase_Impl to start invalidation tracking. onValidateSchema compares the
 * live table with the expected column map. dropAllTables and onPreMigrate serve migrations, while
 * onCreate and onPostMigrate do nothing.
 */
package com.telrotra.live4dwallpaper.data.local.dao;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;

public final class DatabaseOpenCallback
        extends RoomOpenDelegate {
    /**
     * Kept so that onOpen can reach AppDatabase_Impl's bridge to the protected tracker
     * initialiser.
     */
    public final AppDatabase_Impl database;

    public DatabaseOpenCallback(AppDatabase_Impl database) {
        // The first hash string is also written into room_master_table in createAllTables, so change both
        // together.
        super(1, "cbd512622bda63b4848ed06234c7662e", "faa8cb4f220dffdc5f781d11a3d1cd26");
        this.database = database;
    }

    @Override
    public final void onCreate(SQLiteConnection db) {
    }

    @Override
    public final void createAllTables(SQLiteConnection db) {
        // The columns and their nullability must match the expected map in onValidateSchema, or validation fails.
        // thumbnailUrl and fileUrl are the only nullable columns.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `wallpapers` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `featured` INTEGER NOT NULL, `thumbnailUrl` TEXT, `fileUrl` TEXT, `type` INTEGER NOT NULL, `access` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 with INSERT OR REPLACE keeps room_master_table at one row even if
        // this statement runs again.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cbd512622bda63b4848ed06234c7662e')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection db) {
        // Only the wallpapers table is dropped; room_master_table is left in place.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `wallpapers`");
    }

    @Override
    public final void onPostMigrate(SQLiteConnection db) {
    }

    @Override
    public final void onPreMigrate(SQLiteConnection db) {
        // Removes Room's FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final void onOpen(SQLiteConnection db) {
        database.initInvalidationTracker(db);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
        final HashMap<String, TableInfo.Column> columnsWallpapers = new HashMap<String, TableInfo.Column>(10);
        // Column arguments are name, SQL type, not-null, primary-key position and default; id is
        // the only column at key position 1, and the rest are 0.
        columnsWallpapers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsWallpapers.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columnsWallpapers.put("featured", new TableInfo.Column("featured", "INTEGER", true, 0, null, 1));
        columnsWallpapers.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, 1));
        columnsWallpapers.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, 1));
        columnsWallpapers.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        columnsWallpapers.put("access", new TableInfo.Column("access", "INTEGER", true, 0, null, 1));
        columnsWallpapers.put("isUnlock", new TableInfo.Column("isUnlock", "INTEGER", true, 0, null, 1));
        columnsWallpapers.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        columnsWallpapers.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1));
        final HashSet foreignKeysWallpapers = new HashSet<>(0);
        final HashSet indicesWallpapers = new HashSet<>(0);
        final TableInfo infoWallpapers = new TableInfo("wallpapers", columnsWallpapers, foreignKeysWallpapers, indicesWallpapers);
        // Reads the columns, foreign keys and indices actually present in the database so that
        // equals can compare them with the expected description.
        final TableInfo existingWallpapers = TableInfo.read(db, "wallpapers");
        if (! infoWallpapers.equals(existingWallpapers)) {
            // A mismatch, such as fileUrl found NOT NULL, fails validation and puts both
            // descriptions in the message for diagnosis.
            return new RoomOpenDelegate.ValidationResult(false, "wallpapers(com.telrotra.live4dwallpaper.domain.model.Wallpaper).\n"
                    + " Expected:\n" + infoWallpapers
                    + "\n"
                    + " Found:\n" + existingWallpapers);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
