/*
 * Declares an abstract base for database lifecycle callbacks that carries an integer kind and a
 * bit set of flags. Subclasses supply the create, open, upgrade and downgrade hooks and the
 * version getters, while onConfigure does nothing by default. For kind 1 or 3, toString shows
 * flags as four characters, one per byte, most significant first. Static helpers delete a database
 * file and build these four-character strings.
 */
package androidx.media3.decoder

import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.framework.u2bd
import java.io.File
import java.io.IOException

abstract class DatabaseCallback {
    @JvmField
    val kind: Int
    /**
     * Starts at 0 unless the two-argument constructor sets it; addFlags only ORs bits in and never
     * clears any.
     */
    @JvmField
    var flags: Int = 0

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Flags comes first here and kind second, the reverse of the field order.
     */
    constructor(flags: Int, kind: Int) {
        this.kind = kind
        this.flags = flags
    }

    open fun onConfigure(db: u2bd) {}
    @Throws(IOException::class)
    abstract fun onCreate(db: u2bd)
    @Throws(IOException::class)
    abstract fun onOpen(db: u2bd)
    
    @Throws(IOException::class)
    abstract fun onUpgrade(db: u2bd, oldVersion: Int, newVersion: Int)
    @Throws(IOException::class)
    abstract fun onDowngrade(db: u2bd, oldVersion: Int, newVersion: Int)

    abstract fun getVersion(): Int
    abstract fun getMinVersion(): Int
    abstract fun getMaxVersion(): Int
    abstract fun getTargetVersion(): Int
    abstract fun getDowngradeVersion(): Int

    override fun toString(): String {
        // Kinds 1 and 3 use different helpers that give the same text; for example, flags
        // 0x41424344 shows as ABCD.
        return when (kind) {
            1 -> toFourCc(flags)
            3 -> toFourCcString(flags)
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun deleteDatabaseFile(fileName: String) {
            // Skips the in-memory name in any letter case, and any name that is empty once spaces
            // and control characters are trimmed.
            if (fileName.equals(":memory:", ignoreCase = true) || fileName.trim { it <= ' ' }.isEmpty()) {
                return
            }
            // Any exception thrown during deletion is caught and dropped, so the call returns
            // normally either way.
            try {
                File(fileName).also { file ->
                    SQLiteDatabase.deleteDatabase(file)
                }
            } catch (e: Exception) {
                // Ignore
            }
            
        }

        @JvmStatic
        fun toFourCc(integer: Int): String {
            return buildString {
                // Each byte becomes one char with a code from 0 to 255, so 0x41 gives A.
                append(((integer shr 24) and 0xFF).toChar())
                append(((integer shr 16) and 0xFF).toChar())
                append(((integer shr 8) and 0xFF).toChar())
                append((integer and 0xFF).toChar())
            }
        }

        @JvmStatic
        fun getTopByte(value: Int): Int {
            return (value shr 24) and 0xFF
        }

        @JvmStatic
        fun toFourCcString(value: Int): String {
            // Logic to convert Int (e.g., 0x4D524B42) to "MRKB"
            val chars = CharArray(4)
            chars[0] = ((value shr 24) and 0xFF).toChar()
            chars[1] = ((value shr 16) and 0xFF).toChar()
            chars[2] = ((value shr 8) and 0xFF).toChar()
            chars[3] = (value and 0xFF).toChar()
            return String(chars)
        }
    }

    fun addFlags(x: Int) {
        this.flags = flags or x
    }

    fun hasAllFlags(x: Int): Boolean {
        // Every bit of x must be set: flags 0b101 gives true for x 0b100 and false for x 0b110,
        // and x 0 is always true.
        return (flags and x) == x
    }

    fun isFlagSet(flag: Int): Boolean {
        return (flags and flag) == flag
    }

    fun isPrimaryFlagSet(): Boolean {
        // Tests only the lowest bit.
        return isFlagSet(1) 
    }
}
