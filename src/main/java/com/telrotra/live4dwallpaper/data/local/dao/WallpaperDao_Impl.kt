/*
 * Runs the wallpaper DAO's queries on Room's SQLiteConnection. Each method hands a block to
 * performSuspending: reads run with the read-only flag set and no transaction, and the single
 * write runs outside read-only mode inside a transaction. The row-reading queries go through
 * readWallpapers, which binds the given Int values in order, maps each column to a Wallpaper
 * argument and closes the statement. The database __db is the only state the methods share.
 */
package com.telrotra.live4dwallpaper.data.local.dao

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.telrotra.live4dwallpaper.domain.model.Wallpaper

/**
 * The DAO as Room would generate it from WallpaperDao.
 */
class WallpaperDao_Impl(@JvmField val __db: RoomDatabase) : WallpaperDao {

    /**
     * The only read that does not go through readWallpapers: it runs WallpaperByIdQuery(id) as the
     * connection block.
     */
    override suspend fun getById(id: Int): Wallpaper? =
        performSuspending(__db, true, false, WallpaperByIdQuery(id) as (SQLiteConnection) -> Wallpaper?)

    /**
     * For ids [3, 7, 9] the SQL becomes SELECT * FROM wallpapers WHERE id IN (?,?,?), and the
     * three ids are bound to those placeholders in that order.
     */
    override suspend fun findByIds(ids: List<Int>): List<Wallpaper> {
        val sql = StringBuilder("SELECT * FROM wallpapers WHERE id IN (")
        appendPlaceholders(sql, ids.size)
        sql.append(")")
        return performSuspending(__db, true, false) { readWallpapers(it, sql.toString(), ids) }
    }

    override suspend fun update(wallpaper: Wallpaper) {
        // Runs outside read-only mode in a transaction. INSERT OR REPLACE fills the ten columns in
        // the order the placeholders are numbered, so a stored row with the same id is replaced
        // whole.
        performSuspending(__db, false, true) { connection ->
            connection.prepare(
                "INSERT OR REPLACE INTO `wallpapers` (`id`,`name`,`featured`,`thumbnailUrl`,`fileUrl`,`type`,`access`,`isUnlock`,`isFavorite`,`isDownloaded`) VALUES (?,?,?,?,?,?,?,?,?,?)"
            ).use { statement ->
                statement.bindInt(1, wallpaper.id)
                // Null text fields are bound as SQL NULL, which readWallpapers maps back to null
                // through isNull.
                wallpaper.name?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
                statement.bindBoolean(3, wallpaper.featured)
                wallpaper.thumbnailUrl?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
                wallpaper.fileUrl?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
                statement.bindInt(6, wallpaper.type)
                statement.bindInt(7, wallpaper.access)
                statement.bindBoolean(8, wallpaper.isUnlock)
                statement.bindBoolean(9, wallpaper.isFavorite)
                statement.bindBoolean(10, wallpaper.isDownloaded)
                // One step executes the insert, and use closes the statement afterwards, also when
                // a bind throws.
                statement.step()
            }
        }
    }

    /**
     * The empty list gives the bind loop nothing to do, since the query has no placeholders.
     */
    override suspend fun getFavorites(): List<Wallpaper> = performSuspending(__db, true, false) {
        readWallpapers(it, "SELECT * FROM wallpapers WHERE isFavorite = 1", emptyList<Int>())
    }

    override suspend fun getDownloaded(): List<Wallpaper> = performSuspending(__db, true, false) {
        readWallpapers(it, "SELECT * FROM wallpapers WHERE isDownloaded = 1", emptyList<Int>())
    }

    /**
     * Runs the query with the values bound in order and reads every row.
     */
    private fun readWallpapers(connection: SQLiteConnection, sql: String, bindValues: List<Int?>): List<Wallpaper> {
        // The finally block closes the statement even when binding, a missing column or a
        // row read throws.
        val statement = connection.prepare(sql)
        return try {
            // Bind parameters are 1-based
            var index = 1
            // Binding follows the list's own order, so the values must line up with the
            // placeholders from left to right.
            for (value in bindValues) {
                if (value == null) {
                    statement.bindNull(index)
                } else {
                    statement.bindInt(index, value)
                }
                index++
            }
            // Each lookup throws if the query result lacks that column.
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val nameIndex = getColumnIndexOrThrow(statement, "name")
            val featuredIndex = getColumnIndexOrThrow(statement, "featured")
            val thumbnailUrlIndex = getColumnIndexOrThrow(statement, "thumbnailUrl")
            val fileUrlIndex = getColumnIndexOrThrow(statement, "fileUrl")
            val typeIndex = getColumnIndexOrThrow(statement, "type")
            val accessIndex = getColumnIndexOrThrow(statement, "access")
            val isUnlockIndex = getColumnIndexOrThrow(statement, "isUnlock")
            val isFavoriteIndex = getColumnIndexOrThrow(statement, "isFavorite")
            val isDownloadedIndex = getColumnIndexOrThrow(statement, "isDownloaded")
            // Column indices are found once, before the row loop, and reused for every row.
            val wallpapers = ArrayList<Wallpaper>()
            // Integers are read as 64-bit and narrowed to Int. Flags are true for any
            // non-zero value, so 2 gives true. Text columns are checked for null before
            // reading.
            while (statement.step()) {
                // Arguments are passed in column order: id, name, featured, thumbnailUrl, fileUrl,
                // type, access, isUnlock, isFavorite, isDownloaded. A row with id 5, name NULL and
                // isFavorite 1 gives a Wallpaper with id 5, a null name and isFavorite true.
                wallpapers.add(
                    Wallpaper(
                        statement.getLong(idIndex).toInt(),
                        if (statement.isNull(nameIndex)) null else statement.getText(nameIndex),
                        statement.getLong(featuredIndex).toInt() != 0,
                        if (statement.isNull(thumbnailUrlIndex)) null else statement.getText(thumbnailUrlIndex),
                        if (statement.isNull(fileUrlIndex)) null else statement.getText(fileUrlIndex),
                        statement.getLong(typeIndex).toInt(),
                        statement.getLong(accessIndex).toInt(),
                        statement.getLong(isUnlockIndex).toInt() != 0,
                        statement.getLong(isFavoriteIndex).toInt() != 0,
                        statement.getLong(isDownloadedIndex).toInt() != 0,
                    )
                )
            }
            wallpapers
        } finally {
            statement.close()
        }
    }
}
