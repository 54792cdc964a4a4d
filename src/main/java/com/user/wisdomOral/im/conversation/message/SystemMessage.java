/*
 * Defines the ORAL:Msg Rong IM message, with seven fields: title, content, notifyType, a
 * supportJump flag with its jumpTo target, an int group, a free-form extra string, and optional
 * sender UserInfo. encode writes them as one flat UTF-8 JSON object, and the byte[] constructor
 * reads back each key that is present. writeToParcel and the Parcel constructor copy the fields in
 * a fixed order that ends with user info. supportJump is a nullable Boolean, and the two paths
 * treat null differently: JSON leaves the key out so it decodes as null again, while a parcel
 * round trip turns it into false.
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

@MessageTag(value = "ORAL:Msg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class SystemMessage extends MessageContent {

    private static final String TAG = "SystemMessage";
    // 消息标题
    private String title;
    // 扩展信息
    private String extra;
    // 消息内容
    private String content;
    // 消息类型
    private String notifyType;
    // 是否支持跳转
    private Boolean supportJump;
    // 跳转地址
    private String jumpTo;
    // 系统消息分组标识
    private int group;

    /**
     * The argument order differs from the field order, with notifyType first and extra last, so
     * check positions when calling.
     */
    public SystemMessage(String notifyType, String title, String content, Boolean supportJump, String jumpTo, int group, String extra) {
        this.title = title;
        this.content = content;
        this.notifyType = notifyType;
        this.supportJump = supportJump;
        this.jumpTo = jumpTo;
        this.group = group;
        this.extra = extra;
    }

    public SystemMessage(byte[] data) {
        // 将对方发送过来的消息还原成具体的消息实体
        String jsonString = null;
        try {
            jsonString = new String(data, "UTF-8");
            Log.i(TAG, "SystemMessage: " + jsonString);
        } catch (UnsupportedEncodingException e) {
        }

        try {
            // A null jsonString makes this constructor throw, which leaves the strings and
            // supportJump null and group at 0.
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.has("title")){
                setTitle(jsonObject.optString("title"));
            }

            if (jsonObject.has("extra")){
                setExtra(jsonObject.optString("extra"));
            }

            if (jsonObject.has("content")){
                setContent(jsonObject.optString("content"));
            }

            if (jsonObject.has("notifyType")){
                setNotifyType(jsonObject.optString("notifyType"));
            }

            if (jsonObject.has("supportJump")){
                // optBoolean accepts true or false, or the strings "true" and "false" in any case,
                // and any other value gives false.
                setSupportJump(jsonObject.optBoolean("supportJump"));
            }

            if (jsonObject.has("jumpTo")) {
                setJumpTo(jsonObject.optString("jumpTo"));
            }

            if (jsonObject.has("group")) {
                // optInt truncates numbers and numeric strings, so 3.9 or "3.9" becomes 3. A
                // non-numeric value gives 0.
                setGroup(jsonObject.optInt("group"));
            }

            if (jsonObject.has("user")) {
                UserInfo userInfo = parseJsonToUserInfo(jsonObject.getJSONObject("user"));
                setUserInfo(userInfo);
            }
        } catch (Exception e) {
            // A failure partway, such as a user value that is not an object, keeps the fields
            // already set and skips the rest.
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        // 将消息实体转成json
        JSONObject jsonObj = new JSONObject();
        try {
            // put with a null value removes the key, so null strings and a null supportJump are
            // left out of the JSON.
            jsonObj.put("title", getTitle());
            jsonObj.put("content", getContent());
            jsonObj.put("notifyType", getNotifyType());
            jsonObj.put("supportJump", getSupportJump());
            jsonObj.put("jumpTo", getJumpTo());
            // group is a primitive int, so this key is always written, as 0 when it was never set.
            jsonObj.put("group", getGroup());
            jsonObj.put("extra", getExtra());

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

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }

    public int getGroup() {
        return group;
    }

    public String getJumpTo() {
        return jumpTo;
    }

    public String getNotifyType() {
        return notifyType;
    }

    public Boolean getSupportJump() {
        return supportJump;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }

    public void setSupportJump(Boolean supportJump) {
        this.supportJump = supportJump;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // User info is not included in this text.
        return "SystemMessage{" +
                "notifyType='" + notifyType + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", supportJump=" + supportJump +
                ", jumpTo='" + jumpTo + '\'' +
                ", group=" + group +
                ", extra='" + extra + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, notifyType);
        // supportJump is written as compareTo(TRUE): 0 for true and a negative number for false.
        // A null flag is written as false.
        ParcelUtils.writeToParcel(dest, (supportJump != null ? supportJump : Boolean.FALSE).compareTo(Boolean.TRUE));
        ParcelUtils.writeToParcel(dest, jumpTo);
        ParcelUtils.writeToParcel(dest, group);

        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public SystemMessage(Parcel in) {
        // The read order (title, extra, content, notifyType, supportJump, jumpTo, group, then
        // user) must match writeToParcel, even though it differs from the JSON and constructor
        // order.
        title = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
        notifyType = ParcelUtils.readFromParcel(in);
        // A value of 0 maps to true and any other value to false. For example, a false flag was
        // written as false.compareTo(TRUE), which is -1, and is read back as false.
        supportJump = ParcelUtils.readIntFromParcel(in) == 0;
        jumpTo = ParcelUtils.readFromParcel(in);
        group = ParcelUtils.readIntFromParcel(in);
        setUserInfo((UserInfo) ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Creator<SystemMessage> CREATOR = new Creator<SystemMessage>() {
        @Override
        public SystemMessage createFromParcel(Parcel source) {
            return new SystemMessage(source);
        }

        @Override
        public SystemMessage[] newArray(int size) {
            return new SystemMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
