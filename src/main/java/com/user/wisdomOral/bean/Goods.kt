/*
 * Models a goods item whose description may arrive under either JSON key, together with local cart
 * state (amount, isSelected) that travels with it as a Parcelable. Reads and writes must keep the
 * same fourteen-field order, because changing only one side shifts every later value.
 */
package com.user.wisdomOral.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Goods(
    val activityPrice: Double,
    val activityType: Int,
    val goodsId: Long,
    val goodsName: String?,
    @SerializedName(value = "description", alternate = ["patientDescription"]) val description: String?,
    val image: String?,
    val introduction: String?,
    val price: Double,
    val saleNum: Int,
    val shopId: String?,
    val skuId: Int,
    val sortPrice: Double,

    var amount: Int=1,
    var isSelected: Boolean = false
) : Parcelable {
    /**
     * The last read maps any nonzero int to true, which matches the 1 or 0 written for isSelected.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    /**
     * Writes the cart fields last, so a selected item with amount 3 is rebuilt as amount 3 and
     * selected.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(activityPrice)
        parcel.writeInt(activityType)
        parcel.writeLong(goodsId)
        parcel.writeString(goodsName)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(introduction)
        parcel.writeDouble(price)
        parcel.writeInt(saleNum)
        parcel.writeString(shopId)
        parcel.writeInt(skuId)
        parcel.writeDouble(sortPrice)
        parcel.writeInt(amount)
        // A Parcel has no boolean write here, so the flag is stored as 1 or 0.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Goods> {
        override fun createFromParcel(parcel: Parcel): Goods {
            return Goods(parcel)
        }

        override fun newArray(size: Int): Array<Goods?> {
            return arrayOfNulls(size)
        }
    }
}
