/*
 * Holds one bookable slot's count, ID, fee, flags, date and time range, and copies it to and from
 * an Android Parcel. The secondary constructor reads fields in the order writeToParcel writes
 * them, and CREATOR delegates to that constructor.
 */
package com.user.wisdomOral.bean

import android.os.Parcel
import android.os.Parcelable

data class InquiryDoctorSourceVOS(
    val availableNum: Int, //剩余号数
    val guid: String, //号源ID
    val inquiryMoney: String, //问诊费用--问诊
    val isChoose: Boolean,
    val overdue: Boolean, //是否过期
    val serviceType: String, //号源类型
    val sourceDate: String, //号源日期
    val sourceHourEnd: String, //号源时间段结束
    val sourceHourStart: String, //号源时间段开始
    val sourceTime: String //号源上午/下午

):Parcelable {
    /**
     * Each readString()!! throws on a null string, which writeToParcel never writes because every
     * property is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(availableNum)
        parcel.writeString(guid)
        parcel.writeString(inquiryMoney)
        // The booleans travel as the ints 1 or 0, and the constructor reads any nonzero value as
        // true.
        parcel.writeInt(if (isChoose) 1 else 0)
        parcel.writeInt(if (overdue) 1 else 0)
        parcel.writeString(serviceType)
        parcel.writeString(sourceDate)
        // End is written before start to match the constructor's argument order.
        parcel.writeString(sourceHourEnd)
        parcel.writeString(sourceHourStart)
        parcel.writeString(sourceTime)
    }

    companion object CREATOR : Parcelable.Creator<InquiryDoctorSourceVOS> {
        override fun createFromParcel(parcel: Parcel): InquiryDoctorSourceVOS {
            return InquiryDoctorSourceVOS(parcel)
        }

        override fun newArray(size: Int): Array<InquiryDoctorSourceVOS?> {
            return arrayOfNulls(size)
        }
    }

}
