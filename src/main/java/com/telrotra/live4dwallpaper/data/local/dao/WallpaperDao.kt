package com.telrotra.live4dwallpaper.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrotra.live4dwallpaper.domain.model.Wallpaper

/**
 * The local copy of the wallpapers the user marked favourite or downloaded; implemented by
 * WallpaperDao_Impl.
 */
@Dao
interface WallpaperDao {
    @Query("SELECT * FROM wallpapers WHERE id = :id")
    suspend fun getById(id: Int): Wallpaper?

    @Query("SELECT * FROM wallpapers WHERE id IN (:ids)")
    suspend fun findByIds(ids: List<Int>): List<Wallpaper>

    /** Inserts the row, or replaces the stored one with the same id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(wallpaper: Wallpaper)

    @Query("SELECT * FROM wallpapers WHERE isFavorite = 1")
    suspend fun getFavorites(): List<Wallpaper>

    @Query("SELECT * FROM wallpapers WHERE isDownloaded = 1")
    suspend fun getDownloaded(): List<Wallpaper>
}
