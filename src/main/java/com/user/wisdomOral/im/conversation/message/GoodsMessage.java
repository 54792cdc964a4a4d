/*
 * Defines a custom Rong IM message type, tagged QMDoctor:mouthGoods and flagged as counted and
 * persisted. It carries one Goods object and optional sender UserInfo. encode writes these as
 * UTF-8 JSON under "payload" and "user", and the byte[] constructor reads that same shape back,
 * with Gson turning the payload into Goods. writeToParcel and the Parcel constructor must keep the
 * same order, goods first and then user, and CREATOR sends unparceling to that constructor.
 */
package com.user.wisdomOral.im.conversation.message;

import android.os.Parcel;
import android.util.Log;

import com.google.gson.Gson;
import com.user.wisdomOral.bean.Goods;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "QMDoctor:mouthGoods", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class GoodsMessage extends MessageContent {

    private static final String TAG = "GoodsMessage";
    private Goods goods;

    public GoodsMessage(byte[] data) {
        // 将对方发送过来的消息还原成具体的消息实体
        String jsonString = null;
        try {
            jsonString = new String(data, "UTF-8");
            Log.i(TAG, "GoodsMessage: " + jsonString);
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "GoodsMessage: ", e);
        }

        // If UTF-8 decoding failed, jsonString is still null and the JSONObject constructor
        // throws. The broad catch then leaves goods and user unset.
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.has("payload")) {
                Goods goods = new Gson().fromJson(jsonObject.getString("payload"), Goods.class);
                // A failure after this point, such as a user value that is not an object, keeps
                // goods set but leaves user unset.
                setGoods(goods);
            }

            if (jsonObject.has("user")) {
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
            // When goods is null, the payload key is left out, and decoding such bytes leaves
            // goods null again.
            if (goods != null) {
                Gson gson = new Gson();
                // The Gson text is reparsed into a JSONObject so the payload nests as an object
                // rather than as a quoted string.
                jsonObj.putOpt("payload", new JSONObject(gson.toJson(goods)));
            }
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

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Goods is written before user info, which is the order the Parcel constructor reads them
        // in.
        ParcelUtils.writeToParcel(dest, getGoods());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public GoodsMessage(Parcel in) {
        setGoods((Goods) ParcelUtils.readFromParcel(in, Goods.class));
        setUserInfo((UserInfo) ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Creator<GoodsMessage> CREATOR = new Creator<GoodsMessage>() {
        @Override
        public GoodsMessage createFromParcel(Parcel source) {
            return new GoodsMessage(source);
        }

        @Override
        public GoodsMessage[] newArray(int size) {
            return new GoodsMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
