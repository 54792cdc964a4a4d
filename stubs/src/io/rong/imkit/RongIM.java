/*
 * Stand-in for the RongCloud IMKit SDK (io.rong.imkit.RongIM), which is not available here.
 * The real kit needs the RongCloud server and a token. This one keeps the context (via IMCenter),
 * the registered message types and the receive listeners (in RongIMClient's list); connect answers
 * an error through the callback, and startConversation opens the conversation activity registered
 * with RouteUtils.
 */
package io.rong.imkit;

import android.content.Context;
import android.util.Log;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RongIM {

    private static final String TAG = "RongIM";
    private static final RongIM INSTANCE = new RongIM();
    private static final List<Class<? extends MessageContent>> MESSAGE_TYPES = new ArrayList<>();

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey) {
        IMCenter.getInstance().init(context);
        Log.i(TAG, "init: stand-in kit, no RongCloud server");
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static synchronized void registerMessageType(Class<? extends MessageContent> type) {
        if (type != null && !MESSAGE_TYPES.contains(type)) {
            MESSAGE_TYPES.add(type);
        }
    }

    public static synchronized List<Class<? extends MessageContent>> getRegisteredMessageTypes() {
        return Collections.unmodifiableList(new ArrayList<>(MESSAGE_TYPES));
    }

    public static void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        RongIMClient.addOnReceiveMessageListener(listener);
    }

    public static void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        RongIMClient.removeOnReceiveMessageListener(listener);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        RouteUtils.routeToConversationActivity(context, type, targetId, title);
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }
}
