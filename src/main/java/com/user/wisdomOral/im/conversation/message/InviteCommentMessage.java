/*
 * Defines the QMDoctor:inviteComment Rong IM message, which carries four strings (title, subtitle,
 * inquiryId and hospitalDoctorId) plus optional sender UserInfo. obtain and the four-argument
 * constructor build it for sending. encode writes the four strings and the user object as one JSON
 * object, and the byte[] constructor reads back each key only if it is present, so missing keys
 * leave fields null. The Parcel order is title, subtitle, inquiryId, hospitalDoctorId, then user,
 * and writeToParcel and the Parcel constructor must stay in step.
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

@MessageTag(value = "QMDoctor:inviteComment", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class InviteCommentMessage extends MessageContent {

    private static final String TAG = "InviteCommentMessage";
    private String title;
    private String subtitle;
    private String inquiryId;
    private String hospitalDoctorId;

    /**
     * Sets only the four strings. User info stays unset until setUserInfo is called.
     */
    public InviteCommentMessage(String title, String subtitle, String inquiryId, String hospitalDoctorId) {
        this.title = title;
        this.subtitle = subtitle;
        this.inquiryId = inquiryId;
        this.hospitalDoctorId = hospitalDoctorId;
    }

    public InviteCommentMessage(byte[] data) {
        // 将对方发送过来的消息还原成具体的消息实体
        String jsonString = null;
        try {
            jsonString = new String(data, "UTF-8");
            Log.i(TAG, "InviteCommentMessage: " + jsonString);
        } catch (UnsupportedEncodingException e) {
        }

        // A null jsonString makes this constructor throw, and the catch below leaves every field
        // null.
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.has("title")){
                // optString turns non-string values into text, so a numeric inquiryId of 42
                // becomes "42", and an explicit JSON null comes back as the string "null".
                setTitle(jsonObject.optString("title"));
            }

            if (jsonObject.has("subtitle")){
                setSubtitle(jsonObject.optString("subtitle"));
            }

            if (jsonObject.has("inquiryId")) {
                setInquiryId(jsonObject.optString("inquiryId"));
            }

            if (jsonObject.has("hospitalDoctorId")) {
                // Assigned directly because this field has no setter.
                hospitalDoctorId = jsonObject.optString("hospitalDoctorId");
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


    public static InviteCommentMessage obtain(String title, String subtitle, String inquiryId, String hospitalDoctorId) {
        InviteCommentMessage model = new InviteCommentMessage(title, subtitle, inquiryId, hospitalDoctorId);
        return model;
    }

    @Override
    public byte[] encode() {
        // 将消息实体转成json
        JSONObject jsonObj = new JSONObject();
        try {
            // put with a null value removes the key instead of writing JSON null. Null fields are
            // therefore left out and decode back to null.
            jsonObj.put("title", getTitle());
            jsonObj.put("subtitle", getSubtitle());
            jsonObj.put("inquiryId", inquiryId);
            jsonObj.put("hospitalDoctorId", hospitalDoctorId);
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

    public String getHospitalDoctorId() {
        return hospitalDoctorId;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four strings go in declaration order before user info, and the Parcel constructor
        // reads them back in exactly this order.
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, subtitle);
        ParcelUtils.writeToParcel(dest, inquiryId);
        ParcelUtils.writeToParcel(dest, hospitalDoctorId);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public InviteCommentMessage(Parcel in) {
        // Reading in any other order would shift every later field into the wrong slot.
        title = ParcelUtils.readFromParcel(in);
        subtitle = ParcelUtils.readFromParcel(in);
        inquiryId = ParcelUtils.readFromParcel(in);
        hospitalDoctorId = ParcelUtils.readFromParcel(in);
        setUserInfo((UserInfo) ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Android uses CREATOR to rebuild a message from a Parcel through the Parcel constructor.
     */
    public static final Creator<InviteCommentMessage> CREATOR = new Creator<InviteCommentMessage>() {
        @Override
        public InviteCommentMessage createFromParcel(Parcel source) {
            return new InviteCommentMessage(source);
        }

        @Override
        public InviteCommentMessage[] newArray(int size) {
            return new InviteCommentMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
