/*
 * Makes an article author Parcelable by hand: writeToParcel writes the nine fields in declaration
 * order, and CREATOR reads them back in that same order.
 */
package com.user.wisdomOral.bean

import android.os.Parcel
import android.os.Parcelable

data class AuthorInfo(
    val departmentName: String,
    val doctorId: Int,
    var focus: Boolean,
    val focusCnt: Int,
    val icon: String?,
    val id: Long,
    val introduction: String?,
    val label: String,
    val name: String,
) : Parcelable {

    /**
     * Parcel reads are positional, so any change to the fields or their order here must be
     * mirrored in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(departmentName)
        out.writeInt(doctorId)
        // The Boolean is stored as an int, 1 for true and 0 for false; the reader treats any
        // nonzero value as true.
        out.writeInt(if (focus) 1 else 0)
        out.writeInt(focusCnt)
        out.writeString(icon)
        out.writeLong(id)
        out.writeString(introduction)
        out.writeString(label)
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthorInfo> = object : Parcelable.Creator<AuthorInfo> {
            override fun createFromParcel(parcel: Parcel): AuthorInfo {
                // departmentName, label and name are read with !!, so a null read for any of them
                // throws instead of building the object.
                return AuthorInfo(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AuthorInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
