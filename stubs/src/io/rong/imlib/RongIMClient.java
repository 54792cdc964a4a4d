/*
 * Stand-in for the RongCloud IM SDK (io.rong.imlib.RongIMClient), which is not available here.
 * RongCloud's server can't be had: this client talks over HTTP to the chat part of the backend
 * replacement (stubs/server, ChatRoutes.kt) at the address the app is pointed at (the system
 * property oral.baseUrl). connect succeeds with a token that server issued (inquiry/rongyun) and
 * then asks it for new messages every 300 ms; each one is decoded through the registered type of its
 * tag (its byte[] constructor) and handed, on the main thread, to every receive listener.
 * Conversations and sending go to the same server.
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RongIMClient {

    private static final String TAG = "RongIMClient";
    /** Video length limit offered to the media picker, in seconds. */
    private static final int VIDEO_LIMIT_SECONDS = 300;
    private static final long POLL_MILLIS = 300;

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final List<OnReceiveMessageWrapperListener> RECEIVE_LISTENERS =
            new CopyOnWriteArrayList<>();
    private static final List<Class<? extends MessageContent>> MESSAGE_TYPES = new CopyOnWriteArrayList<>(
            Arrays.<Class<? extends MessageContent>>asList(TextMessage.class, ImageMessage.class, SightMessage.class));
    private static final ExecutorService IO = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "rong-client");
        t.setDaemon(true);
        return t;
    });

    /** The connection: server address, token and own user id; a new connect or logout ends the last one. */
    private String baseUrl;
    private String token;
    private String userId;
    private int generation;

    public enum ErrorCode {
        UNKNOWN(-1, "unknown error"),
        RC_NET_UNAVAILABLE(30002, "the chat server can't be reached"),
        RC_CONN_TOKEN_INCORRECT(31004, "token not issued by the server"),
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

    /** A failed call: the server's answer code, or RC_NET_UNAVAILABLE when it can't be reached. */
    static final class CallError extends Exception {
        final ErrorCode code;

        CallError(ErrorCode code, String message) {
            super(message);
            this.code = code;
        }
    }

    protected RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public int getVideoLimitTime() {
        return VIDEO_LIMIT_SECONDS;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        if (type != null && !MESSAGE_TYPES.contains(type)) {
            MESSAGE_TYPES.add(type);
        }
    }

    /** The user's conversations, latest message first; an error when not connected. */
    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timeStamp,
                                          int count, Conversation.ConversationType... types) {
        request("GET", "rongcloud/conversations", null, data -> {
            JSONArray list = (JSONArray) data;
            List<Conversation> result = new ArrayList<>();
            for (int i = 0; i < list.length() && i < count; i++) {
                Message last = toMessage(list.getJSONObject(i));
                Conversation c = new Conversation();
                c.setConversationType(Conversation.ConversationType.GROUP);
                c.setTargetId(last.getTargetId());
                c.setLatestMessage(last.getContent());
                c.setUnreadMessageCount(list.getJSONObject(i).getInt("unreadCount"));
                c.setSenderUserId(last.getSenderUserId());
                c.setSentStatus(last.getSentStatus());
                c.setSentTime(last.getSentTime());
                c.setReceivedTime(last.getReceivedTime());
                result.add(c);
            }
            return result;
        }, callback);
    }

    /** The group's messages, oldest first. */
    public void getHistoryMessages(String targetId, ResultCallback<List<Message>> callback) {
        request("GET", "rongcloud/groups/" + targetId + "/messages", null, data -> toMessages((JSONArray) data), callback);
    }

    /** Marks the group's messages from others read. */
    public void clearMessagesUnreadStatus(String targetId, ResultCallback<Boolean> callback) {
        request("POST", "rongcloud/groups/" + targetId + "/read", null, data -> true, callback);
    }

    /** Stores the message on the server; the callback gets it as stored (id, sender, time). */
    public void sendMessage(Message message, ResultCallback<Message> callback) {
        MessageContent content = message.getContent();
        JSONObject body = new JSONObject();
        try {
            body.put("objectName", content.getClass().getAnnotation(MessageTag.class).value());
            body.put("content", new String(content.encode(), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        request("POST", "rongcloud/groups/" + message.getTargetId() + "/messages",
                body.toString().getBytes(StandardCharsets.UTF_8), data -> toMessage((JSONObject) data), callback);
    }

    /** Uploads a file of the chat; the callback gets its address on the server. */
    public void uploadFile(String name, byte[] bytes, ResultCallback<String> callback) {
        request("POST", "rongcloud/files?name=" + android.net.Uri.encode(name), bytes,
                data -> ((JSONObject) data).getString("url"), callback);
    }

    /**
     * Connects to the chat server with the token it issued; until the next connect or logout, new
     * messages from others reach the receive listeners.
     */
    public static void connect(String token, ConnectCallback callback) {
        final String base = System.getProperty("oral.baseUrl", "https://api.dental-app.example/");
        final int gen;
        synchronized (INSTANCE) {
            gen = ++INSTANCE.generation;
            INSTANCE.token = null;
        }
        IO.execute(() -> {
            try {
                String id = ((JSONObject) call(base, token, "POST", "rongcloud/connect", null)).getString("userId");
                synchronized (INSTANCE) {
                    if (gen != INSTANCE.generation) {
                        return;
                    }
                    INSTANCE.baseUrl = base;
                    INSTANCE.token = token;
                    INSTANCE.userId = id;
                }
                onMain(() -> callback.onSuccess(id));
                INSTANCE.poll(gen, base, token);
            } catch (CallError e) {
                onMain(() -> callback.onError(e.code));
            } catch (JSONException e) {
                onMain(() -> callback.onError(ErrorCode.UNKNOWN));
            }
        });
    }

    public void logout() {
        synchronized (this) {
            generation++;
            token = null;
        }
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null && !RECEIVE_LISTENERS.contains(listener)) {
            RECEIVE_LISTENERS.add(listener);
        }
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        RECEIVE_LISTENERS.remove(listener);
    }

    /** Asks for new messages until the connection [gen] ends or the server can't be reached. */
    private void poll(int gen, String base, String token) {
        while (true) {
            try {
                Thread.sleep(POLL_MILLIS);
                synchronized (this) {
                    if (gen != generation) {
                        return;
                    }
                }
                List<Message> list = toMessages((JSONArray) call(base, token, "GET", "rongcloud/sync", null));
                if (!list.isEmpty()) {
                    onMain(() -> deliver(list, gen));
                }
            } catch (InterruptedException | CallError | JSONException e) {
                Log.w(TAG, "connection ended: " + e);
                return;
            }
        }
    }

    /** Every listener gets each message, whatever an earlier one answered. */
    private void deliver(List<Message> list, int gen) {
        for (int i = 0; i < list.size(); i++) {
            synchronized (this) {
                if (gen != generation) {
                    return;
                }
            }
            for (OnReceiveMessageWrapperListener listener : RECEIVE_LISTENERS) {
                listener.onReceived(list.get(i), list.size() - 1 - i, false, false);
            }
        }
    }

    private List<Message> toMessages(JSONArray list) throws JSONException {
        List<Message> result = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            Message m = toMessage(list.getJSONObject(i));
            if (m.getContent() != null) {
                result.add(m);
            }
        }
        return result;
    }

    /** A stored message; its content is null when no registered type has its tag. */
    private Message toMessage(JSONObject json) throws JSONException {
        Message m = new Message();
        boolean mine = json.getString("senderUserId").equals(userId);
        m.setMessageId((int) json.getLong("id"));
        m.setConversationType(Conversation.ConversationType.GROUP);
        m.setTargetId(json.getString("targetId"));
        m.setSenderUserId(json.getString("senderUserId"));
        m.setObjectName(json.getString("objectName"));
        m.setSentTime(json.getLong("sentTime"));
        m.setReceivedTime(json.getLong("sentTime"));
        m.setMessageDirection(mine ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
        m.setSentStatus(mine ? (json.getBoolean("read") ? Message.SentStatus.READ : Message.SentStatus.SENT)
                : Message.SentStatus.RECEIVED);
        m.setContent(decode(m.getObjectName(), json.getString("content").getBytes(StandardCharsets.UTF_8)));
        return m;
    }

    private static MessageContent decode(String objectName, byte[] data) {
        for (Class<? extends MessageContent> type : MESSAGE_TYPES) {
            MessageTag tag = type.getAnnotation(MessageTag.class);
            if (tag != null && tag.value().equals(objectName)) {
                try {
                    return type.getConstructor(byte[].class).newInstance((Object) data);
                } catch (ReflectiveOperationException e) {
                    Log.w(TAG, "can't decode " + objectName, e);
                    return null;
                }
            }
        }
        return null;
    }

    private interface Parser<T> {
        T parse(Object data) throws JSONException;
    }

    private <T> void request(String method, String path, byte[] body, Parser<T> parser, ResultCallback<T> callback) {
        final String base;
        final String tok;
        synchronized (this) {
            base = baseUrl;
            tok = token;
        }
        if (tok == null) {
            onMain(() -> callback.onError(ErrorCode.RC_CONNECTION_NOT_READY));
            return;
        }
        IO.execute(() -> {
            try {
                T result = parser.parse(call(base, tok, method, path, body));
                onMain(() -> callback.onSuccess(result));
            } catch (CallError e) {
                onMain(() -> callback.onError(e.code));
            } catch (JSONException e) {
                onMain(() -> callback.onError(ErrorCode.UNKNOWN));
            }
        });
    }

    /** One call to the chat server; answers the envelope's data (JSONObject, JSONArray or NULL). */
    private static Object call(String base, String token, String method, String path, byte[] body)
            throws CallError, JSONException {
        String text;
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(base + path).openConnection();
            http.setRequestMethod(method);
            http.setRequestProperty("RC-Token", token == null ? "" : token);
            http.setConnectTimeout(10000);
            http.setReadTimeout(10000);
            if (body != null) {
                http.setDoOutput(true);
                try (OutputStream out = http.getOutputStream()) {
                    out.write(body);
                }
            }
            try (InputStream in = http.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    bytes.write(buf, 0, n);
                }
                text = bytes.toString("UTF-8");
            }
        } catch (IOException e) {
            throw new CallError(ErrorCode.RC_NET_UNAVAILABLE, e.toString());
        }
        JSONObject answer = new JSONObject(text);
        int code = answer.getInt("code");
        if (code != 1000) {
            ErrorCode error = ErrorCode.UNKNOWN;
            for (ErrorCode c : ErrorCode.values()) {
                if (c.getValue() == code) {
                    error = c;
                }
            }
            throw new CallError(error, answer.optString("msg"));
        }
        return answer.get("data");
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
