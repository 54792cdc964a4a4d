/*
 * Stand-in for the RongCloud IMKit SDK (io.rong.imkit.manager.SendImageManager), which is not
 * available here. sendImage uploads the picked picture to the chat server (the backend
 * replacement) and sends an ImageMessage with its address into the conversation.
 */
package io.rong.imkit.manager;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import io.rong.imkit.IMCenter;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SendImageManager {

    private static final String TAG = "SendImageManager";
    private static final SendImageManager INSTANCE = new SendImageManager();

    private SendImageManager() {
    }

    public static SendImageManager getInstance() {
        return INSTANCE;
    }

    /**
     * In this stub the isFull argument is ignored, whereas IMKit's sendImage uses it to choose
     * between sending the original picture and a compressed one.
     */
    public void sendImage(Conversation.ConversationType type, String targetId, LocalMedia media, boolean isFull) {
        Uri uri = Uri.parse(media.getPath());
        upload(IMCenter.getInstance().getContext(), uri.getScheme() == null ? Uri.parse("file://" + media.getPath()) : uri,
                url -> Message.obtain(targetId, type, new ImageMessage(url)));
    }

    interface MessageOf {
        Message of(String url);
    }

    /** Uploads the file at [uri], then sends the message made with its address. */
    static void upload(Context context, Uri uri, MessageOf message) {
        byte[] bytes;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            bytes = out.toByteArray();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "can't read " + uri, e);
            return;
        }
        String name = uri.getLastPathSegment() == null ? "file" : uri.getLastPathSegment();
        RongIMClient.getInstance().uploadFile(name, bytes, new RongIMClient.ResultCallback<String>() {
            @Override
            public void onSuccess(String url) {
                IMCenter.getInstance().sendMessage(message.of(url), null);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.w(TAG, "not sent: " + uri + ": " + errorCode);
            }
        });
    }
}
