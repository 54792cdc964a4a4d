/*
 * Stand-in for the RongCloud CallKit SDK (io.rong.callkit.RongCallKit), which is not available
 * here. The real kit opens the call screen and places the call through RongCloud's call server.
 * There is no call server here: startMultiCall only logs that the call cannot be placed; no call
 * screen opens.
 */
package io.rong.callkit;

import android.content.Context;
import android.util.Log;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

public class RongCallKit {

    private static final String TAG = "RongCallKit";

    public enum CallMediaType {
        CALL_MEDIA_TYPE_AUDIO,
        CALL_MEDIA_TYPE_VIDEO
    }

    public static void startMultiCall(Context context, Conversation.ConversationType conversationType,
                                      String targetId, CallMediaType mediaType, ArrayList<String> userIds) {
        Log.w(TAG, "startMultiCall(" + conversationType + ", " + targetId + ", " + mediaType + ", " + userIds
                + "): stand-in kit, no call server; the call is not placed");
    }
}
