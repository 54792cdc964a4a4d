/*
 * Answer is a possibly nested answer record that can be passed through an Android Parcel.
 * writeToParcel writes the fields in a fixed order and puts a 0 or 1 presence flag before
 * optionIds, childAnswer and childAnswers. CREATOR.createFromParcel reads them back in exactly
 * that order, recursing for childAnswer and for each element of childAnswers.
 */
package com.user.wisdomOral.bean

import android.os.Parcel
import android.os.Parcelable

data class Answer(
        val blanks: List<String>? = null,
        val optionIds: MutableList<Int>? = null,
        val questionId: Int = 0,
        val childAnswer: Answer? = null,
        var childAnswers: List<Answer>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to this write order must be mirrored in createFromParcel, or every later field is
     * misread.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(blanks)
        if (optionIds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size comes before the elements so the reader knows how many ints to consume; for
            // example [3, 7] is written as 1, 2, 3, 7.
            out.writeInt(optionIds.size)
            for(optionId in optionIds) {
                out.writeInt(optionId)
            }
        }
        out.writeInt(questionId)
        if (childAnswer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            childAnswer.writeToParcel(out, flags)
        }
        if (childAnswers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Each child is written inline through its own writeToParcel, with its own flags and
            // counts nested inside this stream.
            out.writeInt(childAnswers!!.size)
            childAnswers!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Answer> = object : Parcelable.Creator<Answer> {
            override fun createFromParcel(`in`: Parcel): Answer {
                // createStringArrayList pairs with writeStringList and yields null when blanks was
                // written as null, so blanks needs no separate flag.
                val blanks = `in`.createStringArrayList()
                val optionIds = if((`in`.readInt() == 0)) null else ArrayList<Int>().also {
                    val size = `in`.readInt()
                    for(i in 0 until size) {
                        it.add(`in`.readInt())
                    }
                }
                val questionId = `in`.readInt()
                val childAnswer = if (`in`.readInt() == 0) null else CREATOR.createFromParcel(`in`)
                val childAnswers = if (`in`.readInt() == 0) null else ArrayList<Answer>().also {
                    val size = `in`.readInt()
                    for(i in 0 until size) {
                        it.add(CREATOR.createFromParcel(`in`))
                    }
                }
                return Answer(
                        blanks,
                        optionIds,
                        questionId,
                    childAnswer,
                    childAnswers
                )
            }

            override fun newArray(size: Int): Array<Answer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
