/*
 * Holds a health file made of Content entries plus metadata, flattened into a Parcel so it can
 * move between Android components. The list is written as a count followed by each entry's own
 * fields. The private constructor rebuilds it in that order before reading the rest.
 */
package com.user.wisdomOral.bean

import android.os.Parcel
import android.os.Parcelable

data class HealthFile(
    val content: List<Content>,
    val description: String,
    val id: Int,
    val title: String,
    val type: String,
    val version: Int
) : Parcelable {
    /**
     * The !! reads throw if description, title or type arrived null.
     */
    private constructor(parcel: Parcel) : this(
        // size-prefixed list of Content entries without per-item null markers
        List(parcel.readInt()) { Content.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come first: for a list of 2, the reader calls Content's creator twice
        // before it reads description.
        parcel.writeInt(content.size)
        for (item in content) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(description)
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeInt(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HealthFile> {
        override fun createFromParcel(parcel: Parcel): HealthFile {
            return HealthFile(parcel)
        }

        override fun newArray(size: Int): Array<HealthFile?> {
            return arrayOfNulls(size)
        }
    }
}
