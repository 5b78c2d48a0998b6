/*
 * Rebuilds many unrelated Parcelable types from a Parcel through one Parcelable.Creator, with the
 * int ʻ picking the type. In createFromParcel, selectors up to 23 either read values in a fixed
 * order or pass the parcel to the target type's own constructor. Selectors 25 through 28, and
 * every value outside 0 to 28, instead walk a bounded block of tagged fields up to an end
 * position. Each tagged field keeps the last value seen for its id, and unknown ids go to u2bb.ʿʿ.
 * newArray switches on the same selector, so array element types line up with the instances that
 * createFromParcel builds.
 */
package androidx.media3.extractor.metadata.id3

import android.content.Intent
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.u2bbu1d4e
import androidx.recyclerview.widget.u2bbu1d54
import androidx.recyclerview.widget.u2bcu2bc
import androidx.versionedparcelable.ParcelImpl
import androidx.versionedparcelable.u2bb
import com.telrotra.live4dwallpaper.domain.model.Category
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.common.collect.u2bbu2bb

/**
 * ʻ is fixed at construction, so one instance maps every call of both methods to the same branch;
 * separate types need separate instances.
 */
class u2be(@JvmField val ʻ: Int) : Parcelable.Creator<Any> {
  /**
   * Every branch reads from the parcel's current position, in the exact order its writer used. One
   * extra or missing read shifts every later value in the stream.
   */
  override fun createFromParcel(parcel: Parcel): Any {
    when (ʻ) {
      0 -> return u2bf(parcel)
      1 -> return u2c6(parcel)
      2 -> return u2c8(parcel)
      3 -> return u2ce(parcel)
      4 -> return u2cf(parcel)
      5 -> return u2d1(parcel)
      6 -> {
        // readString()!! throws NullPointerException when the first string was written as null,
        // and createStringArray()!! does the same for a null array; only the description may be
        // null.
        val value = parcel.readString()!!
        val description = parcel.readString()
        val values = parcel.createStringArray()!!
        return u5d9(value, description, u2bbu2bb.ˎ(values))
      }
      7 -> return u640(parcel)
      8 -> return androidx.media3.extractor.metadata.mp4.u2bb(parcel)
      9 -> {
        val metadata = ArrayList<androidx.media3.extractor.metadata.mp4.u2bc>()
        parcel.readList(metadata, androidx.media3.extractor.metadata.mp4.u2bc::class.java.classLoader)
        return androidx.media3.extractor.metadata.mp4.u2bd(metadata)
      }
      10 -> {
        // The two longs come before the int in the stream, but the constructor takes flags first,
        // so the read order follows the parcel, not the parameter list.
        val presentationTimeUs = parcel.readLong()
        val mediaTimeUs = parcel.readLong()
        val flags = parcel.readInt()
        return androidx.media3.extractor.metadata.mp4.u2bc(flags, presentationTimeUs, mediaTimeUs)
      }
      11 -> return androidx.media3.extractor.metadata.mp4.u2be(parcel)
      12 -> return androidx.media3.extractor.metadata.scte35.u2bb(parcel)
      13 -> return androidx.media3.extractor.metadata.scte35.u2bf(parcel)
      14 -> return androidx.media3.extractor.metadata.scte35.u2c6()
      15 -> return androidx.media3.extractor.metadata.scte35.u2ca(parcel)
      16 -> {
        // ptsAdjustment is read before timeSignal; swapping these reads would silently exchange
        // the two values, since both are longs.
        val ptsAdjustment = parcel.readLong()
        val timeSignal = parcel.readLong()
        return androidx.media3.extractor.metadata.scte35.u2cb(ptsAdjustment, timeSignal)
      }
      17 -> return androidx.media3.extractor.metadata.vorbis.u2bb(parcel)
      18 -> {
        val startIndex = parcel.readInt()
        val endIndex = parcel.readInt()
        // The boolean travels as an int, and only exactly 1 reads as true; 0, 2 or -1 all give
        // false.
        val modifyOverlap = parcel.readInt() == 1
        val layoutOptions = u2bcu2bc()
        layoutOptions.ʻʻ = startIndex
        layoutOptions.ʽʽ = endIndex
        layoutOptions.ʼʼ = modifyOverlap
        return layoutOptions
      }
      19 -> {
        val layoutOptions = u2bbu1d4e()
        layoutOptions.ʻʻ = parcel.readInt()
        layoutOptions.ʽʽ = parcel.readInt()
        layoutOptions.ʿʿ = parcel.readInt() == 1
        // For a count of 3 an int array follows. A count of 0 or below reads nothing more and
        // leaves ʼʼ as the constructor set it. readIntArray reads its own length prefix as well,
        // and throws when that differs from count.
        val count = parcel.readInt()
        if (count > 0) {
          val values = IntArray(count)
          layoutOptions.ʼʼ = values
          parcel.readIntArray(values)
        }
        return layoutOptions
      }
      20 -> {
        val layoutOptions = u2bbu1d54()
        layoutOptions.ʻʻ = parcel.readInt()
        layoutOptions.ʽʽ = parcel.readInt()
        // Both counts are stored even when 0 or negative, but an array is only allocated and read
        // for a positive count, so ʿʿ and ــ keep their defaults otherwise.
        val firstCount = parcel.readInt()
        layoutOptions.ʼʼ = firstCount
        if (firstCount > 0) {
          val firstValues = IntArray(firstCount)
          layoutOptions.ʿʿ = firstValues
          parcel.readIntArray(firstValues)
        }
        val secondCount = parcel.readInt()
        layoutOptions.ʾʾ = secondCount
        if (secondCount > 0) {
          val secondValues = IntArray(secondCount)
          layoutOptions.ــ = secondValues
          parcel.readIntArray(secondValues)
        }
        // Three int-encoded booleans follow the arrays in this order, each true only for the value
        // 1.
        layoutOptions.ˉˉ = parcel.readInt() == 1
        layoutOptions.ˈˈ = parcel.readInt() == 1
        layoutOptions.ˋˋ = parcel.readInt() == 1
        // The class loader of u2bbu1d4e lets the list elements written by branch 19 be resolved
        // when the list is read.
        layoutOptions.ˆˆ = parcel.readArrayList(u2bbu1d4e::class.java.classLoader)
        return layoutOptions
      }
      21 -> return androidx.swiperefreshlayout.widget.u2ce(parcel)
      22 -> return ParcelImpl(parcel)
      23 -> {
        // The parcel goes to the constructor first, so whatever it consumes lies ahead of the six
        // values read here in the stream.
        val animation = com.airbnb.lottie.u2c9(parcel)
        animation.ʻʻ = parcel.readString()
        animation.ʼʼ = parcel.readFloat()
        animation.ʿʿ = parcel.readInt() == 1
        animation.ʾʾ = parcel.readString()
        animation.ــ = parcel.readInt()
        animation.ˆˆ = parcel.readInt()
        return animation
      }
      24 -> {
      }
      25 -> {
        // The value from u2bb.ˈˈ is the data position where the block ends. Each pass reads one
        // int header and takes its low 16 bits through toChar() as the field id, so a header of
        // 0x00040001 selects id 1.
        val end = u2bb.ˈˈ(parcel)
        var flag = false
        while (parcel.dataPosition() < end) {
          val readInt = parcel.readInt()
          // Any id other than 1 is handed to u2bb.ʿʿ together with its header. If id 1 occurs
          // twice, the later value overwrites the earlier one.
          if (readInt.toChar() != '\u0001') {
            u2bb.ʿʿ(parcel, readInt)
            continue
          }
          flag = u2bb.ᐧᐧ(parcel, readInt)
        }
        // Runs only after the loop has reached the end position, and receives that same end value.
        u2bb.ᐧ(parcel, end)
        // If id 1 never appears in the block, the flag stays false.
        return com.google.android.gms.ads.formats.u2bb(flag)
      }
      26 -> {
        val end = u2bb.ˈˈ(parcel)
        var flag = false
        var binder2: IBinder? = null
        var binder3: IBinder? = null
        while (parcel.dataPosition() < end) {
          val readInt = parcel.readInt()
          val c = readInt.toChar()
          // The nested ifs pair each else with the nearest if. So id 3 sets binder3, id 2 sets
          // binder2 on the next line, id 1 sets flag on the line after, and anything else goes to
          // u2bb.ʿʿ.
          if (c != '\u0001') if (c != '\u0002') if (c != '\u0003') u2bb.ʿʿ(parcel, readInt) else binder3 = u2bb.ᴵᴵ(parcel, readInt)
          else binder2 = u2bb.ᴵᴵ(parcel, readInt)
          else flag = u2bb.ᐧᐧ(parcel, readInt)
        }
        u2bb.ᐧ(parcel, end)
        // A binder whose id is absent is passed as null, and an absent flag as false.
        return com.google.android.gms.ads.formats.u2be(flag, binder2, binder3)
      }
      27 -> {
        val end = u2bb.ˈˈ(parcel)
        var string1: String? = null
        var string2: String? = null
        var string3: String? = null
        while (parcel.dataPosition() < end) {
          val readInt = parcel.readInt()
          val c = readInt.toChar()
          // Ids 1 to 3 fill the three strings in order; missing ids leave them null, and others go
          // to u2bb.ʿʿ.
          when (c) {
            '\u0001' -> string1 = u2bb.ˎ(parcel, readInt)
            '\u0002' -> string2 = u2bb.ˎ(parcel, readInt)
            '\u0003' -> string3 = u2bb.ˎ(parcel, readInt)
            else -> u2bb.ʿʿ(parcel, readInt)
          }
        }
        u2bb.ᐧ(parcel, end)
        return com.google.android.gms.ads.internal.offline.buffering.u2bb(string1, string2, string3)
      }
      28 -> {
        val end = u2bb.ˈˈ(parcel)
        var string2: String? = null
        var string3: String? = null
        var string4: String? = null
        var string5: String? = null
        var string6: String? = null
        var string7: String? = null
        var string8: String? = null
        var intent: Intent? = null
        var binder: IBinder? = null
        var flag = false
        // Id 1 has no branch, so it goes to u2bb.ʿʿ like any unknown id. Ids 2 through 0x0B fill
        // the ten constructor arguments, with the Intent read through Intent.CREATOR and cast to
        // Intent?.
        while (parcel.dataPosition() < end) {
          val readInt = parcel.readInt()
          when (readInt.toChar()) {
            '\u0002' -> string2 = u2bb.ˎ(parcel, readInt)
            '\u0003' -> string3 = u2bb.ˎ(parcel, readInt)
            '\u0004' -> string4 = u2bb.ˎ(parcel, readInt)
            '\u0005' -> string5 = u2bb.ˎ(parcel, readInt)
            '\u0006' -> string6 = u2bb.ˎ(parcel, readInt)
            '\u0007' -> string7 = u2bb.ˎ(parcel, readInt)
            '\u0008' -> string8 = u2bb.ˎ(parcel, readInt)
            '\u0009' -> intent = u2bb.ˋ(parcel, readInt, Intent.CREATOR) as Intent?
            '\u000A' -> binder = u2bb.ᴵᴵ(parcel, readInt)
            '\u000B' -> flag = u2bb.ᐧᐧ(parcel, readInt)
            else -> u2bb.ʿʿ(parcel, readInt)
          }
        }
        // Closes the block with the end position after all tagged fields have been consumed.
        u2bb.ᐧ(parcel, end)
        return com.google.android.gms.ads.internal.overlay.u2c6(string2, string3, string4, string5, string6, string7, string8, intent, binder, flag)
      }
      else -> {
        // Reached for selector 29 and for any value outside 0 to 28, including negatives.
        val end = u2bb.ˈˈ(parcel)
        var overlayParcel: com.google.android.gms.ads.internal.overlay.u2c6? = null
        var binder3: IBinder? = null
        var binder4: IBinder? = null
        var binder5: IBinder? = null
        var binder6: IBinder? = null
        var string7: String? = null
        var flag8 = false
        var string9: String? = null
        var binder10: IBinder? = null
        // Ints and the long default to 0, and booleans to false, when their ids are missing from
        // the block.
        var int11 = 0
        var int12 = 0
        var string13: String? = null
        var clientParcel: com.google.android.gms.ads.internal.util.client.u2bb? = null
        var string16: String? = null
        var internalParcel: com.google.android.gms.ads.internal.u2c6? = null
        var binder18: IBinder? = null
        var string19: String? = null
        var string24: String? = null
        var string25: String? = null
        var binder26: IBinder? = null
        var binder27: IBinder? = null
        var binder28: IBinder? = null
        var flag29 = false
        var long30 = 0L
        // The variable suffixes match field ids, for example string24 is id 0x18. Ids 1, 0x0F and
        // 0x14 to 0x17 have no branch and go to u2bb.ʿʿ. The three nested parcelables are read
        // through their own CREATOR objects and cast to nullable types.
        while (parcel.dataPosition() < end) {
          val readInt = parcel.readInt()
          when (readInt.toChar()) {
            '\u0002' -> overlayParcel = u2bb.ˋ(parcel, readInt, com.google.android.gms.ads.internal.overlay.u2c6.CREATOR) as com.google.android.gms.ads.internal.overlay.u2c6?
            '\u0003' -> binder3 = u2bb.ᴵᴵ(parcel, readInt)
            '\u0004' -> binder4 = u2bb.ᴵᴵ(parcel, readInt)
            '\u0005' -> binder5 = u2bb.ᴵᴵ(parcel, readInt)
            '\u0006' -> binder6 = u2bb.ᴵᴵ(parcel, readInt)
            '\u0007' -> string7 = u2bb.ˎ(parcel, readInt)
            '\u0008' -> flag8 = u2bb.ᐧᐧ(parcel, readInt)
            '\u0009' -> string9 = u2bb.ˎ(parcel, readInt)
            '\u000A' -> binder10 = u2bb.ᴵᴵ(parcel, readInt)
            '\u000B' -> int11 = u2bb.ʻʻ(parcel, readInt)
            '\u000C' -> int12 = u2bb.ʻʻ(parcel, readInt)
            '\u000D' -> string13 = u2bb.ˎ(parcel, readInt)
            '\u000E' -> clientParcel = u2bb.ˋ(parcel, readInt, com.google.android.gms.ads.internal.util.client.u2bb.CREATOR) as com.google.android.gms.ads.internal.util.client.u2bb?
            '\u0010' -> string16 = u2bb.ˎ(parcel, readInt)
            '\u0011' -> internalParcel = u2bb.ˋ(parcel, readInt, com.google.android.gms.ads.internal.u2c6.CREATOR) as com.google.android.gms.ads.internal.u2c6?
            '\u0012' -> binder18 = u2bb.ᴵᴵ(parcel, readInt)
            '\u0013' -> string19 = u2bb.ˎ(parcel, readInt)
            '\u0018' -> string24 = u2bb.ˎ(parcel, readInt)
            '\u0019' -> string25 = u2bb.ˎ(parcel, readInt)
            '\u001A' -> binder26 = u2bb.ᴵᴵ(parcel, readInt)
            '\u001B' -> binder27 = u2bb.ᴵᴵ(parcel, readInt)
            '\u001C' -> binder28 = u2bb.ᴵᴵ(parcel, readInt)
            '\u001D' -> flag29 = u2bb.ᐧᐧ(parcel, readInt)
            '\u001E' -> long30 = u2bb.ʽʽ(parcel, readInt)
            else -> u2bb.ʿʿ(parcel, readInt)
          }
        }
        u2bb.ᐧ(parcel, end)
        // Arguments are passed in ascending id order, and any absent field arrives as null, false
        // or 0.
        return AdOverlayInfoParcel(overlayParcel, binder3, binder4, binder5, binder6, string7, flag8, string9, binder10, int11, int12, string13, clientParcel, string16, internalParcel, binder18, string19, string24, string25, binder26, binder27, binder28, flag29, long30)
      }
    }
  }
  /**
   * Each arrayOfNulls call creates an array whose runtime element type is the selected class, then
   * casts it to Array<Any?>. The annotation silences that unchecked cast, and storing a different
   * type into the result still throws ArrayStoreException at run time.
   */
  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<Any?> {
    // Uses the same selector mapping as createFromParcel; for example, ʻ = 8 with size 3 gives
    // three nulls typed to that mp4 class, and values outside 0 to 28 give AdOverlayInfoParcel
    // arrays.
    when (ʻ) {
      0 -> return arrayOfNulls<u2bf>(size) as Array<Any?>
      1 -> return arrayOfNulls<u2c6>(size) as Array<Any?>
      2 -> return arrayOfNulls<u2c8>(size) as Array<Any?>
      3 -> return arrayOfNulls<u2ce>(size) as Array<Any?>
      4 -> return arrayOfNulls<u2cf>(size) as Array<Any?>
      5 -> return arrayOfNulls<u2d1>(size) as Array<Any?>
      6 -> return arrayOfNulls<u5d9>(size) as Array<Any?>
      7 -> return arrayOfNulls<u640>(size) as Array<Any?>
      8 -> return arrayOfNulls<androidx.media3.extractor.metadata.mp4.u2bb>(size) as Array<Any?>
      9 -> return arrayOfNulls<androidx.media3.extractor.metadata.mp4.u2bd>(size) as Array<Any?>
      10 -> return arrayOfNulls<androidx.media3.extractor.metadata.mp4.u2bc>(size) as Array<Any?>
      11 -> return arrayOfNulls<androidx.media3.extractor.metadata.mp4.u2be>(size) as Array<Any?>
      12 -> return arrayOfNulls<androidx.media3.extractor.metadata.scte35.u2bb>(size) as Array<Any?>
      13 -> return arrayOfNulls<androidx.media3.extractor.metadata.scte35.u2bf>(size) as Array<Any?>
      14 -> return arrayOfNulls<androidx.media3.extractor.metadata.scte35.u2c6>(size) as Array<Any?>
      15 -> return arrayOfNulls<androidx.media3.extractor.metadata.scte35.u2ca>(size) as Array<Any?>
      16 -> return arrayOfNulls<androidx.media3.extractor.metadata.scte35.u2cb>(size) as Array<Any?>
      17 -> return arrayOfNulls<androidx.media3.extractor.metadata.vorbis.u2bb>(size) as Array<Any?>
      18 -> return arrayOfNulls<u2bcu2bc>(size) as Array<Any?>
      19 -> return arrayOfNulls<u2bbu1d4e>(size) as Array<Any?>
      20 -> return arrayOfNulls<u2bbu1d54>(size) as Array<Any?>
      21 -> return arrayOfNulls<androidx.swiperefreshlayout.widget.u2ce>(size) as Array<Any?>
      22 -> return arrayOfNulls<ParcelImpl>(size) as Array<Any?>
      23 -> return arrayOfNulls<com.airbnb.lottie.u2c9>(size) as Array<Any?>
      // Selector 24 yields a Category array.
      24 -> return arrayOfNulls<Category>(size) as Array<Any?>
      25 -> return arrayOfNulls<com.google.android.gms.ads.formats.u2bb>(size) as Array<Any?>
      26 -> return arrayOfNulls<com.google.android.gms.ads.formats.u2be>(size) as Array<Any?>
      27 -> return arrayOfNulls<com.google.android.gms.ads.internal.offline.buffering.u2bb>(size) as Array<Any?>
      28 -> return arrayOfNulls<com.google.android.gms.ads.internal.overlay.u2c6>(size) as Array<Any?>
      else -> return arrayOfNulls<AdOverlayInfoParcel>(size) as Array<Any?>
    }
  }
}
