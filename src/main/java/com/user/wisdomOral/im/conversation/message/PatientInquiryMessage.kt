/*
 * Defines a custom chat message for the io.rong IM SDK. The message carries an inquiry
 * description, an image string, an inquiry id and an optional sender UserInfo. On the wire it is a
 * UTF-8 JSON object: encode() writes it, and the ByteArray constructor reads back only the keys
 * present. Inside the process, the same four values travel through a Parcel in a fixed order
 * (desc, imgs, inquiryId, user). writeToParcel and the Parcel constructor must keep that order
 * identical, and CREATOR hands each Parcel to that constructor.
 */
package com.user.wisdomOral.im.conversation.message

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

@MessageTag(
    value = "QMDoctor:InterrogationOfDocument",
    flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED)
class PatientInquiryMessage : MessageContent {
    var desc: String? = null
    var imgs: String? = null
    var inquiryId: String? = null

    /**
     * Decodes a received payload. A JSONException is swallowed, so malformed JSON yields an
     * instance whose fields stay null instead of throwing.
     */
    constructor(byteArray: ByteArray) {
        var jsonStr: String? = null
        try {
            jsonStr = String(byteArray, Charset.forName("UTF-8"))
            Log.i(TAG, "PatientInqueryMessage: $jsonStr")
        } catch (ignored: UnsupportedEncodingException) {
        }
        try {
            val jsonObj = JSONObject(jsonStr)
            // The has() checks keep an absent key as null, rather than the empty string optString
            // returns for a missing name.
            if (jsonObj.has("desc")) {
                desc = jsonObj.optString("desc")
            }
            if (jsonObj.has("imgs")) {
                imgs = jsonObj.optString("imgs")
            }
            if (jsonObj.has("inquiryId")) {
                inquiryId = jsonObj.optString("inquiryId")
            }
            if (jsonObj.has("user")) {
                // userInfo is inherited from MessageContent and is filled from the nested "user"
                // object.
                userInfo = parseJsonToUserInfo(jsonObj.getJSONObject("user"))
            }
        } catch (e: JSONException) {
        }
    }

    /**
     * Builds the JSON payload. Android's JSONObject.put removes the key when the value is null, so
     * null fields are simply left out. The decoding constructor then turns those missing keys back
     * into null.
     */
    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("desc", desc)
            jsonObj.put("imgs", imgs)
            jsonObj.put("inquiryId",inquiryId)
            // The "user" key is added only when the inherited user info converts to a JSON object.
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo())
            }

        } catch (e: JSONException) {
        }
        try {
            return jsonObj.toString().toByteArray(charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // Reached only if the UTF-8 encoding step throws, so the caller gets an empty payload.
        return ByteArray(0)
    }
    fun getinquiryId():String?{
        return inquiryId
    }
    fun setinquiryId(str:String?){
        inquiryId = str
    }

    /**
     * The write order here must match the read order in the Parcel constructor exactly; swapping
     * two lines would shift every following field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, desc)
        ParcelUtils.writeToParcel(dest, imgs)
        ParcelUtils.writeToParcel(dest, inquiryId)
        ParcelUtils.writeToParcel(dest, getUserInfo())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Used when composing a message locally; userInfo is left unset.
     */
    constructor(desc: String?,imgs: String?,inquiryId: String?) {
        this.desc = desc
        this.imgs = imgs
        this.inquiryId = inquiryId
    }

    constructor(p: Parcel) {
        desc = ParcelUtils.readFromParcel(p)
        imgs = ParcelUtils.readFromParcel(p)
        inquiryId = ParcelUtils.readFromParcel(p)
        // Reads the user info last, mirroring the final write in writeToParcel.
        userInfo = ParcelUtils.readFromParcel(p, UserInfo::class.java)
    }



    companion object {
        private const val TAG = "PatientInqueryMessage"
        /**
         * Parcelable 构造器，用于从 Parcel 中还原消息
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PatientInquiryMessage> = object : Parcelable.Creator<PatientInquiryMessage> {
            override fun createFromParcel(source: Parcel): PatientInquiryMessage? {
                return PatientInquiryMessage(source)
            }

            override fun newArray(size: Int): Array<PatientInquiryMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
