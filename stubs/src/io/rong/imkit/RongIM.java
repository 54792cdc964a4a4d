/*
 * Stand-in for the RongCloud IMKit SDK (io.rong.imkit.RongIM), which is not available here.
 * It keeps the context (via IMCenter) and hands message types, receive listeners and connect to the
 * stand-in RongIMClient, which talks to the backend replacement's chat part; startConversation
 * opens the conversation activity registered with RouteUtils.
 */
package io.rong.imkit;

import android.content.Context;
import android.util.Log;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

public class RongIM {

    private static final String TAG = "RongIM";
    private static final RongIM INSTANCE = new RongIM();

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey) {
        IMCenter.getInstance().init(context);
        Log.i(TAG, "init: stand-in kit, chat through the backend replacement");
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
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
