/*
 * Carries a questionnaire's answers, content, tags and update time, and flattens it to an Android
 * Parcel and back. writeToParcel and createFromParcel must handle the same fields in the same
 * order: an int presence flag before each nullable nested value, the answer count before the
 * answers, then tags and updateTime.
 */
package com.user.wisdomOral.bean

import android.os.Parcel
import android.os.Parcelable

data class HealthInfo(
    val questionAnswersList: List<Answer>?,
    var questionnaireContent: QuestionnaireContent?,
    val tags: List<String>?,
    val updateTime: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val questionAnswersList = questionAnswersList
        // The leading 1 or 0 keeps null apart from empty: a null list writes only 0, and an empty
        // list writes 1 and then size 0.
        if (questionAnswersList != null) {
            parcel.writeInt(1)
            parcel.writeInt(questionAnswersList.size)
            questionAnswersList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }else{
            parcel.writeInt(0)
        }

        // Copying the var property to a local lets the null check smart-cast it, since the
        // property could change between the check and the use.
        val questionnaireContent = questionnaireContent
        if (questionnaireContent != null) {
            parcel.writeInt(1)
            questionnaireContent.writeToParcel(parcel,flags)
        }else{
            parcel.writeInt(0)
        }

        // writeStringList takes null tags itself, so no flag is needed, and createStringArrayList
        // gives null back.
        parcel.writeStringList(tags)
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HealthInfo> {
        override fun createFromParcel(parcel: Parcel): HealthInfo {
            var questionAnswersListLength: Int
            var questionAnswersList: ArrayList<Answer>? = null
            val hasQuestionAnswers = parcel.readInt() != 0;
            if (hasQuestionAnswers) {
                questionAnswersListLength = parcel.readInt()
                val answers = ArrayList<Answer>(questionAnswersListLength)
                // Answers are read in turn from the same parcel, so the count read above sets how
                // many are read.
                repeat(questionAnswersListLength) {
                    answers.add(Answer.CREATOR.createFromParcel(parcel))
                }
                questionAnswersList = answers
            }
            var questionnaireContent: QuestionnaireContent?
            val hasQuestionnaire = parcel.readInt() != 0;
            if (hasQuestionnaire) {
                questionnaireContent = QuestionnaireContent.CREATOR.createFromParcel(parcel)
            } else {
                questionnaireContent = null
            }

            val tags = parcel.createStringArrayList()
            val updateTime = parcel.readString()

            // updateTime!! throws only if a null string was read; writeToParcel writes the
            // non-null property.
            return HealthInfo(
              questionAnswersList, questionnaireContent, tags, updateTime!!
            )
        }

        override fun newArray(size: Int): Array<HealthInfo?> {
            return arrayOfNulls(size)
        }
    }


}
