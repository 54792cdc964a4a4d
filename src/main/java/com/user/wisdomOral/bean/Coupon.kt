/*
 * Carries one coupon's fields through a Parcel. writeToParcel writes every field in declaration
 * order, and createFromParcel reads them back in exactly that order. Adding, removing or
 * reordering a field therefore means changing both methods together.
 */
package com.user.wisdomOral.bean

import android.os.Parcel
import android.os.Parcelable


 data class Coupon (
    val activityId: String,
    val thirdSysCouponActivityId: String,
    val beginDate: String,
    val couponDesc: String,
    val desc: String,
    val discountAmount: Double,
    val endDate: String,
    val name: String,
    val num: Int,
    var status: Int,
    val sysType: Int,
    var thirdSysCouponId: Long,    //券唯一ID
    val type: Int,
    val usedAmountDesc: Double? = null,
    var isReceived: Boolean = false
) : Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(activityId)
            writeString(thirdSysCouponActivityId)
            writeString(beginDate)
            writeString(couponDesc)
            writeString(desc)
            writeDouble(discountAmount)
            writeString(endDate)
            writeString(name)
            writeInt(num)
            writeInt(status)
            writeInt(sysType)
            writeLong(thirdSysCouponId)
            writeInt(type)
            // A leading int of 0 or 1 marks whether the nullable usedAmountDesc follows, because a
            // Parcel has no null double. createFromParcel checks this flag before it reads the
            // double.
            if(usedAmountDesc==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeDouble(usedAmountDesc)
            }
            // The Boolean is written as 1 or 0, and any nonzero int reads back as true.
            writeInt(if(isReceived) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon {
            // Each string read is asserted non-null, which matches the non-null String fields that
            // writeToParcel wrote.
            return Coupon(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                if(parcel.readInt()==0) null else parcel.readDouble(),
                parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }

}
