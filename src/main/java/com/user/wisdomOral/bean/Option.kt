/*
 * Option is a question option that Android can pass in a Parcel. The secondary constructor reads
 * fields back in exactly the order writeToParcel writes them. Each nullable field is preceded by a
 * 0/1 presence flag, and each list also carries its size before its elements.
 */
package com.user.wisdomOral.bean

import android.os.Parcel
import android.os.Parcelable

data class Option(
    val childQuestion: ChildQuestion?,
    val childQuestions: List<Content>?,
    val description: String?,
    val id: Int,
    val tagIds: List<Int>?
) : Parcelable {
    /**
     * If either side's order changes without the other, every later field is misread.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else ChildQuestion.createFromParcel(parcel),
        if(parcel.readInt() == 0) null else mutableListOf<Content>().apply {
            val n = parcel.readInt()
            repeat(n) {
                add(Content.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else mutableListOf<Int>().apply { val n = parcel.readInt()
            repeat(n) {
                add(parcel.readInt())
            } }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (childQuestion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            childQuestion.writeToParcel(parcel, flags)
        }
        // A null list writes only the 0 flag, so it reads back as null, while an empty list writes
        // 1, 0 and comes back empty.
        if (childQuestions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(childQuestions.size)
            childQuestions.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(description)
        parcel.writeInt(id)
        if (tagIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tagIds.size)
            tagIds.forEach {
                parcel.writeInt(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the CREATOR companion to rebuild Option objects and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            return Option(parcel)
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }
}
