/*
 * Describes a stored file by id, name and url so Android can pass it between components as a
 * Parcelable. The private constructor reads the fields in the same order that writeToParcel writes
 * them.
 */
package com.user.wisdomOral.bean

import android.os.Parcel
import android.os.Parcelable

data class FileImgDto(
    val fileId: Int,
    val fileName: String,
    val url: String,
    var filePath: String? = ""
) : Parcelable {
    /**
     * The !! reads throw if fileName or url arrived null; filePath can come back null rather than
     * the empty default.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fileId)
        parcel.writeString(fileName)
        parcel.writeString(url)
        parcel.writeString(filePath)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileImgDto> {
        override fun createFromParcel(parcel: Parcel): FileImgDto {
            return FileImgDto(parcel)
        }

        override fun newArray(size: Int): Array<FileImgDto?> {
            return arrayOfNulls(size)
        }
    }
}
