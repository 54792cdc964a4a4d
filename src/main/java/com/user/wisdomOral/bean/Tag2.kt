/*
 * Tag pair made Parcelable by hand, so it can be written to and read back from a Parcel.
 */
package com.user.wisdomOral.bean

import android.os.Parcel
import android.os.Parcelable

data class Tag2(
    val tagId: Int,
    val value: String
):Parcelable{
    /**
     * Field order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(tagId)
        out.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tag2> = object : Parcelable.Creator<Tag2> {
            // Reads tagId then value; the !! throws if the parcel holds a null string there.
            override fun createFromParcel(parcel: Parcel) = Tag2(
                parcel.readInt(),  // tagId
                parcel.readString()!! // value
            )
            override fun newArray(size: Int): Array<Tag2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
