/*
 * Area is a code and name pair with an optional single nested Area, sent through a Parcel.
 * writeToParcel writes code, then name, then a 0 or 1 flag followed by the recursively written
 * child.
 */
package com.user.wisdomOral.bean

import android.os.Parcel
import android.os.Parcelable

data class Area(
        val code: String? = null,
        val name: String? = null,
        val chilren: Area? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
        if (chilren == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            chilren.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Area> = object : Parcelable.Creator<Area> {
            override fun createFromParcel(`in`: Parcel): Area {
                // Constructor arguments are evaluated left to right, so both strings are read
                // before the child flag, matching the write order.
                return Area(
                        `in`.readString(),
                        `in`.readString(),
                        if (`in`.readInt() == 0) null else CREATOR.createFromParcel(`in`)
                )
            }

            override fun newArray(size: Int): Array<Area?> {
                return arrayOfNulls(size)
            }
        }
    }
}
