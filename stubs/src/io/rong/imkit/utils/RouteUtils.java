/*
 * Stand-in for the RongCloud IMKit SDK (io.rong.imkit.utils.RouteUtils), which is not available
 * here. The app registers its own conversation-list and conversation activities; the route calls
 * start them (extras "title", and for a conversation "targetId" and "ConversationType" as the
 * lower-case type name). An unregistered route is only logged.
 */
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import io.rong.imlib.model.Conversation;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

public final class RouteUtils {

    private static final String TAG = "RouteUtils";

    public enum RongActivityType {
        ConversationListActivity,
        ConversationActivity
    }

    private static final Map<RongActivityType, Class<? extends Activity>> ROUTES =
            new EnumMap<>(RongActivityType.class);

    private RouteUtils() {
    }

    public static synchronized void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        ROUTES.put(type, activity);
    }

    private static synchronized Class<? extends Activity> routeOf(RongActivityType type) {
        return ROUTES.get(type);
    }

    public static void routeToConversationListActivity(Context context, String title) {
        Intent intent = intentFor(context, RongActivityType.ConversationListActivity);
        if (intent == null) {
            return;
        }
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type,
                                                   String targetId, String title) {
        Intent intent = intentFor(context, RongActivityType.ConversationActivity);
        if (intent == null) {
            return;
        }
        intent.putExtra("targetId", targetId);
        if (type != null) {
            intent.putExtra("ConversationType", type.name().toLowerCase(Locale.US));
        }
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private static Intent intentFor(Context context, RongActivityType type) {
        Class<? extends Activity> target = routeOf(type);
        // In this stub a route with no registered activity is only logged and nothing starts,
        // unlike IMKit, which falls back to its own built-in conversation-list and conversation
        // activities.
        if (context == null || target == null) {
            Log.w(TAG, "no activity registered for " + type + " (or no context)");
            return null;
        }
        Intent intent = new Intent(context, target);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
