/*
 * Stand-in for the RongCloud IMKit SDK (io.rong.imkit.IMCenter), which is not available here.
 * It remembers the application context given to RongIM.init (null before that) and sends messages
 * through the stand-in RongIMClient, telling the open conversation screens of each one sent.
 */
package io.rong.imkit;

import android.content.Context;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IMCenter {

    private static final IMCenter INSTANCE = new IMCenter();

    private final List<RongIMClient.OnReceiveMessageWrapperListener> sentListeners = new CopyOnWriteArrayList<>();
    private Context context;

    private IMCenter() {
    }

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    /** Listeners told of each message this client sent (the open conversation screens). */
    public void addOnSentMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        sentListeners.add(listener);
    }

    public void removeOnSentMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        sentListeners.remove(listener);
    }

    /** Sends the message; once stored, the sent listeners and then the callback (may be null) get it. */
    public void sendMessage(Message message, RongIMClient.ResultCallback<Message> callback) {
        RongIMClient.getInstance().sendMessage(message, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message sent) {
                for (RongIMClient.OnReceiveMessageWrapperListener listener : sentListeners) {
                    listener.onReceived(sent, 0, false, false);
                }
                if (callback != null) {
                    callback.onSuccess(sent);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(errorCode);
                }
            }
        });
    }
}
