/*
 * Carries one side's brushing results and lets Android pass them through a Parcel. writeToParcel
 * writes the seven fields in constructor order, and CREATOR reads them back in that same order.
 */
package com.user.wisdomOral.bean

import android.os.Parcel
import android.os.Parcelable

data class SideData(
    val actualDuration: Double, //单侧实际刷牙时长
    val cleanRate: Double,      //单侧清洁率
    val largeShake: Int,        //单侧过大抖动
    val score: Double,          //单侧得分
    val side: Int,              //检测的那一侧
    val brushStrength: Double,  //单侧刷牙力度
    val validDuration: Double, //单侧有效刷牙时长

    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SideData> {
            // Parcel values carry no field names, so these reads must match the write order
            // exactly; a swapped readDouble silently fills the wrong field.
            override fun createFromParcel(parcel: Parcel) = SideData(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
            )
            override fun newArray(size: Int) = arrayOfNulls<SideData>(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(actualDuration)
        out.writeDouble(cleanRate)
        out.writeInt(largeShake)
        out.writeDouble(score)
        out.writeInt(side)
        out.writeDouble(brushStrength)
        out.writeDouble(validDuration)
    }
}
