/*
 * Stand-in for the RongCloud IMKit SDK (io.rong.imkit.manager.SendMediaManager), which is not
 * available here. sendMedia uploads the picked video to the chat server (the backend replacement)
 * and sends a SightMessage with its address and length into the conversation.
 */
package io.rong.imkit.manager;

import android.content.Context;
import android.net.Uri;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.SightMessage;

public class SendMediaManager {

    private static final SendMediaManager INSTANCE = new SendMediaManager();

    private SendMediaManager() {
    }

    public static SendMediaManager getInstance() {
        return INSTANCE;
    }

    /** duration is in milliseconds. */
    public void sendMedia(Context context, Conversation.ConversationType type, String targetId, Uri mediaUri,
                          long duration) {
        SendImageManager.upload(context, mediaUri,
                url -> Message.obtain(targetId, type, new SightMessage(url, (int) (duration / 1000))));
    }
}
