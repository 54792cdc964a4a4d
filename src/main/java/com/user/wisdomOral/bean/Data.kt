/*
 * Pairs an area string with a list of SideData and moves both through a Parcel. The list is
 * written as a count followed by each entry's own parcel form.
 */
package com.user.wisdomOral.bean

import android.os.Parcel
import android.os.Parcelable

data class Data(
    val area: String,
    val sideData: List<SideData>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(area)
        out.writeInt(sideData.size)
        for (i in sideData) i.writeToParcel(out,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            val area = parcel.readString()!!
            // element count followed by the entries, as written by writeToParcel
            val size = parcel.readInt()
            val list = ArrayList<SideData>(size)
            // Each entry is rebuilt from the shared parcel position. It must consume exactly what
            // that entry's writeToParcel wrote, or every later entry is read out of alignment.
            for (i in 0 until size) list.add(SideData.CREATOR.createFromParcel(parcel))
            return Data(area, list)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

}
