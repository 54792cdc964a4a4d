/*
 * Holds ten nullable string fields and converts them to and from an Android Parcel, so instances
 * can be passed in Intents or Bundles. writeToParcel and CREATOR must handle the fields in the
 * same order.
 */
package com.user.wisdomOral.bean

import android.os.Parcel
import android.os.Parcelable

data class OrderInit(val payType: String?,val appid: String?,val PrePayID: String?,val noncestr: String?,val orderNo: String?,val `package`: String?
                     ,val partnerid: String?,val prepayid: String?,val sign: String?,val timestamp: String?): Parcelable {

    /**
     * Writes the fields in constructor order. writeString accepts null, so missing values survive
     * the round trip as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(payType)
        out.writeString(appid)
        out.writeString(PrePayID)
        out.writeString(noncestr)
        out.writeString(orderNo)
        out.writeString(`package`)
        out.writeString(partnerid)
        out.writeString(prepayid)
        out.writeString(sign)
        out.writeString(timestamp)
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR : Parcelable.Creator<OrderInit> {
        override fun createFromParcel(parcel: Parcel): OrderInit {
            // Reads the fields in the order writeToParcel wrote them. Changing the order on either
            // side shifts values into the wrong properties.
            return OrderInit(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Returns an array of nulls of the requested size, which the Parcel framework fills when
         * reading arrays.
         */
        override fun newArray(size: Int): Array<OrderInit?> {
            return arrayOfNulls(size)
        }
    }
}
