/*
 * Stand-in for the RongCloud IMKit SDK (io.rong.imkit.manager.SendMediaManager), which is not
 * available here. Sending needs the RongCloud server, so sendMedia only logs what would be sent.
 */
package io.rong.imkit.manager;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import io.rong.imlib.model.Conversation;

public class SendMediaManager {

    private static final String TAG = "SendMediaManager";
    private static final SendMediaManager INSTANCE = new SendMediaManager();

    private SendMediaManager() {
    }

    public static SendMediaManager getInstance() {
        return INSTANCE;
    }

    public void sendMedia(Context context, Conversation.ConversationType type, String targetId, Uri mediaUri,
                          long duration) {
        Log.w(TAG, "sendMedia: no RongCloud server, not sent: type=" + type + " target=" + targetId
                + " uri=" + mediaUri + " duration=" + duration);
    }
}
