/*
 * Holds one content entry with its options and optional required and type values, and passes it
 * through a Parcel. The options are written as a count followed by each Option's own parcel data.
 * Each nullable Int or Boolean is written as a presence flag and then, only if present, its value.
 * The constructor reads everything back in the same order.
 */
package com.user.wisdomOral.bean

import android.os.Parcel
import android.os.Parcelable

data class Content(
    val description: String?,
    val id: Int,
    val options: List<Option>,
    val required: Boolean?,
    val type: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        mutableListOf<Option>().apply {
            // The count written in writeToParcel sets how many Option records are read, so an
            // empty list reads zero records.
            repeat(parcel.readInt()) {
                add(Option.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeInt(id)
        parcel.writeInt(options.size)
        options.forEach { it.writeToParcel(parcel, flags) }
        // A Boolean is stored as two ints. For example, false writes 1 then 0 and is read back as
        // false, while null writes only 0 and is read back as null.
        if (required == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (required) 1 else 0)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            return Content(parcel)
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }
}
