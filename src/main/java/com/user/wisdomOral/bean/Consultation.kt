/*
 * Carries one consultation's patient, doctor, schedule, symptom, image, tag, service and amount
 * data between Android components through a Parcel. writeToParcel writes the fields in a fixed
 * order. The Parcel constructor reads them back in that same order, and CREATOR hands incoming
 * parcels to it. Adding or reordering a field means changing both sides the same way, or every
 * later value is read from the wrong position.
 */
package com.user.wisdomOral.bean

import android.os.Parcel
import android.os.Parcelable

/**
问诊信息 */
data class Consultation(
    var oralPatientsId: Long = 0L,// 患者ID
    var qianmoPatientsId: Long = 0L,// 问诊服务侧患者ID
    var doctorId: Long = 0L,// 医生ID
    var doctorName: String = "",// 医生姓名
    var scheduleId: String? =  "", // 排班唯一标识
    var scheduleStartTime: String? =  "", // 门诊开始时间
    var hospitalJobTitle: String? =  "", // 职称
    var hospitalDepartmentId: String = "0", // 科室id
    var inquiryType:String = "1", // 问诊类型
    var name: String = "", // 病患姓名
    var picUrls: List<String>? = emptyList(), // 图片地址
    var symptom: String = "", // 症状
    var gender: Int = 0, // 性别
    var tags: List<String>? = emptyList(), // 标签
    var inquiryDoctorSourceVOS: InquiryDoctorSourceVOS? = null, // 咨询服务参数
    var amount: Double = 0.0 // 金额
) : Parcelable {
    /**
     * The !! reads are sound because doctorName, hospitalDepartmentId, inquiryType, name and
     * symptom are non-null properties, so a non-null string is always written for them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readInt().takeIf { it != 0 }?.let { InquiryDoctorSourceVOS.CREATOR.createFromParcel(parcel) },
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(oralPatientsId)
        parcel.writeLong(qianmoPatientsId)
        parcel.writeLong(doctorId)
        parcel.writeString(doctorName)
        parcel.writeString(scheduleId)
        parcel.writeString(scheduleStartTime)
        parcel.writeString(hospitalJobTitle)
        parcel.writeString(hospitalDepartmentId)
        parcel.writeString(inquiryType)
        parcel.writeString(name)
        // A null list survives the round trip: createStringArrayList returns null for what
        // writeStringList wrote from null.
        parcel.writeStringList(picUrls)
        parcel.writeString(symptom)
        parcel.writeInt(gender)
        parcel.writeStringList(tags)
        // Copying the property into a local lets the compiler smart-cast it to non-null inside the
        // else branch.
        val inquiryDoctorSourceVOS = this.inquiryDoctorSourceVOS
        // A 0/1 presence flag comes before the nested object, so the constructor creates it only
        // when the flag is non-zero and otherwise consumes just one int.
        if (inquiryDoctorSourceVOS == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            inquiryDoctorSourceVOS.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(amount)


    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Consultation> {
        override fun createFromParcel(parcel: Parcel): Consultation {
            return Consultation(parcel)
        }

        override fun newArray(size: Int): Array<Consultation?> {
            return arrayOfNulls(size)
        }
    }
}
