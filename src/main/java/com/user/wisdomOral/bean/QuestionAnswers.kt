/*
 * Parcels a question's answer together with an optional nested ChildAnswer, so both travel in one
 * Parcel. Fields go out as blanks, the child marker and the child's fields, the option marker with
 * its size and ids, and then questionId. createFromParcel reads them back in that same order.
 */
package com.user.wisdomOral.bean

import android.os.Parcel
import android.os.Parcelable

data class QuestionAnswers(
    val blanks: List<String>?,
    val childAnswer: ChildAnswer?,
    val optionIds: List<Int>?,
    val questionId: Int
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(blanks)
        if (childAnswer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The child writes its fields inline into the same parcel, so its data sits between
            // the marker and optionIds, and reading must call ChildAnswer.CREATOR at that same
            // point.
            childAnswer.writeToParcel(parcel, flags)
        }
        if (optionIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(optionIds.size)
            optionIds.forEach { parcel.writeInt(it) }
        }
        parcel.writeInt(questionId)
    }

    companion object CREATOR : Parcelable.Creator<QuestionAnswers> {
        override fun createFromParcel(parcel: Parcel): QuestionAnswers {
            val blanks = parcel.createStringArrayList()
            val childAnswer = if (parcel.readInt() == 0) {
                null
            } else {
                ChildAnswer.CREATOR.createFromParcel(parcel)
            }
            // Mirrors the writer: marker 0 yields null; otherwise the size comes first, followed
            // by that many ints.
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
            val questionId = parcel.readInt()
            return QuestionAnswers(blanks, childAnswer, optionIds, questionId)
        }

        override fun newArray(size: Int): Array<QuestionAnswers?> {
            return arrayOfNulls(size)
        }
    }
}
