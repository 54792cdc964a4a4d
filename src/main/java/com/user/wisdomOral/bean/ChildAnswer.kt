/*
 * Carries one question's chosen option ids and filled-in blanks across Android parcels, writing
 * and reading the fields in the same fixed order.
 */
package com.user.wisdomOral.bean

import android.os.Parcel
import android.os.Parcelable

data class ChildAnswer(
    val questionId: Int,
    val optionIds: ArrayList<Int>?,
    val blanks: ArrayList<String>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(questionId)
        // A 0/1 marker precedes the list so that a null list and an empty list stay distinct; a
        // non-null list is then written as its size followed by each id, so [4, 7] becomes 1, 2,
        // 4, 7.
        if (optionIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(optionIds.size)
            optionIds.forEach { parcel.writeInt(it) }
        }
        parcel.writeStringList(blanks)
    }

    companion object CREATOR : Parcelable.Creator<ChildAnswer> {
        override fun createFromParcel(parcel: Parcel): ChildAnswer {
            val questionId = parcel.readInt()
            // Reads must mirror writeToParcel exactly (questionId, marker, size and ids, then the
            // string list), or every later field is misread.
            val optionIds = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Int>(size).apply {
                    repeat(size) {
                        add(parcel.readInt())
                    }
                }
            }
            val blanks = parcel.createStringArrayList()
            return ChildAnswer(questionId, optionIds, blanks)
        }

        override fun newArray(size: Int): Array<ChildAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
