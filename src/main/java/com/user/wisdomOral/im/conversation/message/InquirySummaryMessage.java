/*
 * Defines the QMDoctor:inquirySummary Rong IM message, which carries only a numeric inquiry id and
 * optional sender UserInfo. encode emits a UTF-8 JSON object with inquiryId as a number plus
 * "user", and the byte[] constructor reads it back. writeToParcel and the Parcel constructor share
 * one order, id then user, and CREATOR rebuilds instances through that constructor.
 */
package com.user.wisdomOral.im.conversation.message;

import android.os.Parcel;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "QMDoctor:inquirySummary", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class InquirySummaryMessage extends MessageContent {

    private static final String TAG = "InquirySummaryMessage";
    private long inquiryId;

    public InquirySummaryMessage(long inquiryId) {
        this.inquiryId = inquiryId;
    }

    public InquirySummaryMessage(byte[] data) {
        // 将对方发送过来的消息还原成具体的消息实体
        String jsonString = null;
        try {
            jsonString = new String(data, "UTF-8");
            Log.i(TAG, "InquirySummaryMessage: " + jsonString);
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonString);

            if (jsonObject.has("inquiryId")) {
                // The value goes through optString and then Long.valueOf, so 42 and "42" both give
                // 42. A non-numeric value throws NumberFormatException, which the generic catch
                // absorbs. inquiryId then stays 0 and the user block is skipped.
                inquiryId = Long.valueOf(jsonObject.optString("inquiryId"));
            }

            if (jsonObject.has("user")) {
                UserInfo userInfo = parseJsonToUserInfo(jsonObject.getJSONObject("user"));
                setUserInfo(userInfo);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static InquirySummaryMessage obtain(String url, String title, long inquiryId) {
        // Only the long constructor runs here, so user info stays unset until setUserInfo is
        // called.
        InquirySummaryMessage model = new InquirySummaryMessage(inquiryId);
        return model;
    }

    @Override
    public byte[] encode() {
        // 将消息实体转成json
        JSONObject jsonObj = new JSONObject();
        try {
            // The long is written as a JSON number, and this key is present in every encoding, as
            // 0 when the id was never set.
            jsonObj.put("inquiryId", inquiryId);
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());
        } catch (JSONException e) {
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    public long getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(long inquiryId) {
        this.inquiryId = inquiryId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written with the long overload and read back with readLongFromParcel. Both sides must
        // keep the id before the user info.
        ParcelUtils.writeToParcel(dest, inquiryId);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public InquirySummaryMessage(Parcel in) {
        inquiryId = ParcelUtils.readLongFromParcel(in);
        setUserInfo((UserInfo) ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Android calls CREATOR to rebuild messages from a Parcel, and it goes through the Parcel
     * constructor.
     */
    public static final Creator<InquirySummaryMessage> CREATOR = new Creator<InquirySummaryMessage>() {
        @Override
        public InquirySummaryMessage createFromParcel(Parcel source) {
            return new InquirySummaryMessage(source);
        }

        @Override
        public InquirySummaryMessage[] newArray(int size) {
            return new InquirySummaryMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
