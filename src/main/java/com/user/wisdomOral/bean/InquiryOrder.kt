/*
 * Lets an order be written to a Parcel and rebuilt from one, so it can travel between Android
 * components. writeToParcel and the private constructor must handle the fields in the same order
 * and with matching calls, or every field after the first mismatch is read wrong.
 */
package com.user.wisdomOral.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One consultation order of the signed-in user's patients.
 */
data class InquiryOrder(
    val guid: String,
    val customerBindingId: String,
    val inquiryNo: String?,
    val inquiryType: String,
    val inquiryStatus: String,
    val payAmount: Double?,
    val registrationFee: String?,
    val medicalFee: String?,
    val couponAmount: Double?,
    val doctorId: String?,
    val doctorName: String?,
    val hospitalJobTitle: String?,
    val userName: String?,
    val rcloudGroupId: String?,
    val rcloudPortraitUri: String?,
    val createTime: String?,
    val scheduleDate: String?,
    val scheduleStartTime: String?,
    val scheduleEndTime: String?,
    val isComment: Boolean,
    val note: String? = null
) : Parcelable {

    /**
     * Reads in writeToParcel's order; the !! turns a null read for a non-null field, as from a
     * parcel not written in this order, into a NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString()!!,
        parcel.readString()!!, parcel.readValue(null) as Double?, parcel.readString(), parcel.readString(),
        parcel.readValue(null) as Double?, parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readInt() == 1, parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guid)
        parcel.writeString(customerBindingId)
        parcel.writeString(inquiryNo)
        parcel.writeString(inquiryType)
        parcel.writeString(inquiryStatus)
        // writeValue instead of writeDouble keeps a null amount null after the round trip.
        parcel.writeValue(payAmount)
        parcel.writeString(registrationFee)
        parcel.writeString(medicalFee)
        parcel.writeValue(couponAmount)
        // The ten nullable strings from doctorId to scheduleEndTime, in the order the constructor
        // reads them.
        for (s in listOf(doctorId, doctorName, hospitalJobTitle, userName, rcloudGroupId, rcloudPortraitUri,
            createTime, scheduleDate, scheduleStartTime, scheduleEndTime)) parcel.writeString(s)
        // Stored as 1 or 0; the reader takes only 1 as true.
        parcel.writeInt(if (isComment) 1 else 0)
        parcel.writeString(note)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InquiryOrder> {
        override fun createFromParcel(parcel: Parcel) = InquiryOrder(parcel)
        override fun newArray(size: Int): Array<InquiryOrder?> = arrayOfNulls(size)
    }
}
