package com.telrotra.live4dwallpaper.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Category(val id: Int, val name: String?, val thumbnailUrl: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(thumbnailUrl)
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            // The order must match the writer: id, then name, then thumbnailUrl. Both strings may be null.
            val id = parcel.readInt()
            val name = parcel.readString()
            val thumbnailUrl = parcel.readString()
            return Category(id, name, thumbnailUrl)
        }

        override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
    }
}
