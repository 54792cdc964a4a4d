/*
 * Makes the daily questionnaire data class Parcelable so it can pass through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in exactly that order, so both must change together.
 */
package com.user.wisdomOral.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 每日问卷
 */
data class QuestionnaireContent (
    val content : List<Content>?,
    val description : String,
    val id : Int,
    val title : String,
    val type : String,
    val version : Int
):Parcelable{
    constructor(parcel: Parcel) : this(
        // a leading 0 marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Content.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so that the reader's List(size) knows how many
            // Content items to rebuild; for example, three items are written as 1, 3, then three
            // Content entries.
            parcel.writeInt(content.size)
            for (abean in content) {
                abean.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(description)
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeInt(version)
    }

    companion object CREATOR : Parcelable.Creator<QuestionnaireContent> {
        override fun createFromParcel(parcel: Parcel): QuestionnaireContent {
            return QuestionnaireContent(parcel)
        }

        override fun newArray(size: Int): Array<QuestionnaireContent?> {
            return arrayOfNulls(size)
        }
    }
}
