/*
 * Stand-in for the RongCloud IMKit SDK (io.rong.imkit.manager.SendImageManager), which is not
 * available here. Sending needs the RongCloud server, so sendImage only logs what would be sent.
 */
package io.rong.imkit.manager;

import android.util.Log;

import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.model.Conversation;

public class SendImageManager {

    private static final String TAG = "SendImageManager";
    private static final SendImageManager INSTANCE = new SendImageManager();

    private SendImageManager() {
    }

    public static SendImageManager getInstance() {
        return INSTANCE;
    }

    public void sendImage(Conversation.ConversationType type, String targetId, LocalMedia media, boolean isFull) {
        Log.w(TAG, "sendImage: no RongCloud server, not sent: type=" + type + " target=" + targetId
                + " path=" + (media == null ? null : media.getPath()) + " original=" + isFull);
    }
}
