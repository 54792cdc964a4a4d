/*
 * Status-change message for a consultation order in the IM conversation. encode writes status,
 * content and optional sender info as UTF-8 JSON, and the byte[] constructor reads that JSON back.
 * writeToParcel and the Parcel constructor, reached through CREATOR, carry the same fields across
 * a Parcel.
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

/**
 * Order status notice: status is the order's status code ("1" ended, "2"/"6" cancelled, "3" under
 * way, "4" waiting ...) and content the text shown in the conversation.
 */
@MessageTag(value = "QMDoctor:orderLifeCycle", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class OrderLifeCycleMessage extends MessageContent {

    private static final String TAG = "OrderLifeCycleMessage";
    private String status;
    private String content;

    /**
     * Rebuilds a received message from its encoded bytes; fields whose keys are absent stay null.
     */
    public OrderLifeCycleMessage(byte[] data) {
        // 将对方发送过来的消息还原成具体的消息实体
        String jsonString = null;
        try {
            jsonString = new String(data, "UTF-8");
            Log.i(TAG, "OrderLifeCycleMessage: " + jsonString);
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "OrderLifeCycleMessage: ", e);
        }

        // Any failure below is printed and swallowed, so bad JSON yields a message with whatever
        // fields were set before the failure.
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // has() guards each key, so a missing key leaves the field null instead of optString's
            // empty-string default.
            if (jsonObject.has("status")) {
                setStatus(jsonObject.optString("status"));
            }

            if (jsonObject.has("content")) {
                setContent(jsonObject.optString("content"));
            }

            if (jsonObject.has("user")) {
                // The nested user object becomes the message's UserInfo through the inherited
                // parser.
                UserInfo userInfo = parseJsonToUserInfo(jsonObject.getJSONObject("user"));
                setUserInfo(userInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        // 将消息实体转成json
        JSONObject jsonObj = new JSONObject();
        try {
            // A null status or content is left out of the JSON, since JSONObject.put with a null
            // value removes the key.
            jsonObj.put("status", getStatus());
            jsonObj.put("content", getContent());
            // user is written only when there is user info to send.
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these back in the same order.
        ParcelUtils.writeToParcel(dest, status);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    /**
     * Called from CREATOR; it reads status, content and then the user info, matching
     * writeToParcel.
     */
    public OrderLifeCycleMessage(Parcel in) {
        status = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
        setUserInfo((UserInfo) ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Creator<OrderLifeCycleMessage> CREATOR = new Creator<OrderLifeCycleMessage>() {
        @Override
        public OrderLifeCycleMessage createFromParcel(Parcel source) {
            return new OrderLifeCycleMessage(source);
        }

        @Override
        public OrderLifeCycleMessage[] newArray(int size) {
            return new OrderLifeCycleMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
