/*
 * Carries one evaluation record and makes it Parcelable: writeToParcel writes its ten fields in
 * declaration order and CREATOR reads them back in that same order, so any field change must
 * update both.
 */
package com.user.wisdomOral.bean

import android.os.Parcel
import android.os.Parcelable

data class InquiryEvaluationVOS(
    val content: String,
    val createTime: String,
    val headImgUrl: String,
    val inquiryType: String,
    val star: Int,//星
    val tagNameStr: String,//标签
    val tagNames: List<String>,//标签
    val timeStr: String,//时间
    val userId: Int,
    val userPhone: String
):Parcelable{

    /**
     * Parcels carry no field names, so this write order is the contract that createFromParcel
     * depends on.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(content)
            writeString(createTime)
            writeString(headImgUrl)
            writeString(inquiryType)
            writeInt(star)
            writeString(tagNameStr)
            writeStringList(tagNames)
            writeString(timeStr)
            writeInt(userId)
            writeString(userPhone)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InquiryEvaluationVOS> {
        override fun createFromParcel(parcel: Parcel): InquiryEvaluationVOS {
            // The !! assertions hold because writeToParcel writes only non-null values; a parcel
            // carrying nulls would throw NullPointerException here.
            return InquiryEvaluationVOS(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<InquiryEvaluationVOS?> {
            return arrayOfNulls(size)
        }
    }
}
