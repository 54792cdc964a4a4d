/*
 * Holds one sub-question whose fields may all be null, and makes it Parcelable by writing and
 * reading description, id, required and type in the same order.
 */
package com.user.wisdomOral.bean

import android.os.Parcel
import android.os.Parcelable

// 子题目数据类
data class ChildQuestion(
    val description: String?,
    val id: Int?,
    val required: Boolean?,
    val type: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(), // 可空 Int
        if (parcel.readInt() == 0) null else parcel.readInt() != 0, // 可空 Boolean
        parcel.readString()
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(description)
        // Nullable ints and booleans get a 0/1 presence marker before the value; for example, id 7
        // writes 1 then 7, while a null id writes only 0.
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (required == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, 1 for true, and is read back as true when non-zero.
            parcel.writeInt(if (required) 1 else 0)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChildQuestion> {
        override fun createFromParcel(parcel: Parcel): ChildQuestion = ChildQuestion(parcel)

        override fun newArray(size: Int): Array<ChildQuestion?> = arrayOfNulls(size)
    }
}
