/*
 * Stand-in for the RongCloud IM SDK (io.rong.imlib.RongIMClient), which is not available here.
 * The real client talks to the RongCloud server, which we cannot have. This one keeps no connection:
 * getConversationListByPage answers an empty list, connect answers RC_NET_UNAVAILABLE through its
 * callback, and receive listeners are kept in a list so that local code (or a test) can hand them a
 * message with deliverReceivedMessage.
 */
package io.rong.imlib;

import android.util.Log;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIMClient {

    private static final String TAG = "RongIMClient";
    /** Video length limit offered to the media picker, in seconds. */
    private static final int VIDEO_LIMIT_SECONDS = 300;

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final List<OnReceiveMessageWrapperListener> RECEIVE_LISTENERS =
            new CopyOnWriteArrayList<>();

    public enum ErrorCode {
        UNKNOWN(-1, "unknown error"),
        RC_NET_UNAVAILABLE(30002, "no RongCloud server is available"),
        RC_CONNECTION_NOT_READY(33001, "not connected");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        /**
         * @param left the number of messages still to come in this batch
         * @return true when the message was consumed
         */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    protected RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public int getVideoLimitTime() {
        return VIDEO_LIMIT_SECONDS;
    }

    /**
     * No server, so no conversations: the callback gets an empty list at once, on the caller's
     * thread.
     */
    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timeStamp,
                                          int count, Conversation.ConversationType... types) {
        if (callback != null) {
            callback.onSuccess(new ArrayList<Conversation>());
        }
    }

    /**
     * Always fails with RC_NET_UNAVAILABLE through the callback, since there is no server.
     */
    public static void connect(String token, ConnectCallback callback) {
        Log.w(TAG, "connect: no RongCloud server in this build");
        if (callback != null) {
            callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
        }
    }

    public void logout() {
        Log.i(TAG, "logout");
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null && !RECEIVE_LISTENERS.contains(listener)) {
            RECEIVE_LISTENERS.add(listener);
        }
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        RECEIVE_LISTENERS.remove(listener);
    }

    public static List<OnReceiveMessageWrapperListener> getOnReceiveMessageListeners() {
        return Collections.unmodifiableList(new ArrayList<>(RECEIVE_LISTENERS));
    }

    /**
     * Hands a message to every registered listener, in registration order, until one consumes it.
     * Nothing calls this on its own; there is no server to receive from.
     */
    public static boolean deliverReceivedMessage(Message message) {
        for (OnReceiveMessageWrapperListener listener : RECEIVE_LISTENERS) {
            if (listener.onReceived(message, 0, false, false)) {
                return true;
            }
        }
        return false;
    }
}
