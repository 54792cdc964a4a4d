/*
 * Holds one brushing session record that Gson fills from JSON and that can travel between Android
 * components as a Parcelable; mac, mode and createTime also accept alternate JSON keys.
 * writeToParcel writes the fields in a fixed order and the Parcel constructor reads them back in
 * that same order, so the two must change together.
 */
package com.user.wisdomOral.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

// 刷牙操作数据
data class BrushOperationData(
    val data: List<Data>,
    @SerializedName(value = "mac", alternate = ["deviceMac"])
    var mac: String,
    @SerializedName(value = "mode", alternate = ["deviceModel"])
    val mode: String?,
    val totalScore: Double,
    val totalTime: Double,

    @SerializedName(value = "createTime", alternate = ["brushTime"])
    var createTime: String? = null,
    val averageCleanRate: Double,
    val batteryLevel: Int,
    val brushDuration: Int,
    val brushHeadType: Int,
    val customTotalScore: Int,
    val recordId: String,
    val totalCleanSideCnt: Int,
    val totalLargeShakeSideCnt: Int,
    var userId: Long? = null,
    val totalOverDurationSideCnt: Int

) : Parcelable {
    /**
     * Rebuilds the list by reading its size first, then one Data per entry; the readString()!!
     * calls throw if mac or recordId was written as null.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Data.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readLong()
        },
        parcel.readInt()
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The size goes first so the reader knows how many Data entries follow.
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(mac)
        parcel.writeString(mode)
        parcel.writeDouble(totalScore)
        parcel.writeDouble(totalTime)
        parcel.writeString(createTime)
        parcel.writeDouble(averageCleanRate)
        parcel.writeInt(batteryLevel)
        parcel.writeInt(brushDuration)
        parcel.writeInt(brushHeadType)
        parcel.writeInt(customTotalScore)
        parcel.writeString(recordId)
        parcel.writeInt(totalCleanSideCnt)
        parcel.writeInt(totalLargeShakeSideCnt)
        // userId is nullable, so a 0/1 marker int comes before it, and the constructor reads the
        // long only when the marker is 1.
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId!!)
        }
        // This is written last, after the optional userId, to match the last constructor argument.
        parcel.writeInt(totalOverDurationSideCnt)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BrushOperationData> {
        override fun createFromParcel(parcel: Parcel): BrushOperationData = BrushOperationData(parcel)

        override fun newArray(size: Int): Array<BrushOperationData?> = arrayOfNulls(size)
    }
}
