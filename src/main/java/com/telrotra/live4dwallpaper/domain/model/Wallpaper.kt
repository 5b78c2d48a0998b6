package com.telrotra.live4dwallpaper.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A wallpaper as the API sends it and as the `wallpapers` table keeps it. access: 0 free, 1 locked
 * (rewarded video), 2 premium; type: 1 image, 2 cube, 3 parallax, 4 video.
 */
@Entity(tableName = "wallpapers")
data class Wallpaper(
    @PrimaryKey val id: Int,
    val name: String?,
    val featured: Boolean,
    val thumbnailUrl: String?,
    val fileUrl: String?,
    val type: Int,
    val access: Int,
    var isUnlock: Boolean,
    var isFavorite: Boolean,
    val isDownloaded: Boolean,
)
