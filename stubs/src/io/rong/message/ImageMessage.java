/*
 * Stand-in for the RongCloud IM SDK (io.rong.message.ImageMessage), which is not available here.
 * A picture sent in a chat: the address of the uploaded file, encoded as JSON {"imageUri": ...}.
 */
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ImageMessage extends MessageContent {

    private final String remoteUri;

    public ImageMessage(String remoteUri) {
        this.remoteUri = remoteUri;
    }

    public ImageMessage(byte[] data) {
        String uri;
        try {
            uri = new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("imageUri", null);
        } catch (JSONException e) {
            uri = null;
        }
        remoteUri = uri;
    }

    public String getRemoteUri() {
        return remoteUri;
    }

    @Override
    public byte[] encode() {
        try {
            return new JSONObject().put("imageUri", remoteUri).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            return new byte[0];
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(remoteUri);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
