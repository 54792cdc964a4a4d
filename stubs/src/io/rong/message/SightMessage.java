/*
 * Stand-in for the RongCloud IM SDK (io.rong.message.SightMessage), which is not available here.
 * A video sent in a chat: the address of the uploaded file and its length in seconds, encoded as
 * JSON {"sightUrl": ..., "duration": ...}.
 */
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class SightMessage extends MessageContent {

    private final String mediaUrl;
    private final int duration;

    public SightMessage(String mediaUrl, int duration) {
        this.mediaUrl = mediaUrl;
        this.duration = duration;
    }

    public SightMessage(byte[] data) {
        JSONObject json;
        try {
            json = new JSONObject(new String(data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            json = new JSONObject();
        }
        mediaUrl = json.optString("sightUrl", null);
        duration = json.optInt("duration");
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public byte[] encode() {
        try {
            return new JSONObject().put("sightUrl", mediaUrl).put("duration", duration).toString()
                    .getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            return new byte[0];
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaUrl);
        dest.writeInt(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
