/*
 * Stand-in for the RongCloud CallKit SDK (io.rong.callkit.RongCallKit), which is not available
 * here. A call needs RongCloud's call service and a camera, neither of which can be had:
 * startMultiCall opens a plain full-screen call screen (a dialog) naming the call and its members,
 * with a hang-up button that closes it.
 */
package io.rong.callkit;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

public class RongCallKit {

    public enum CallMediaType {
        CALL_MEDIA_TYPE_AUDIO,
        CALL_MEDIA_TYPE_VIDEO
    }

    public static void startMultiCall(Context context, Conversation.ConversationType conversationType,
                                      String targetId, CallMediaType mediaType, ArrayList<String> userIds) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout screen = new LinearLayout(context);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.setGravity(Gravity.CENTER);
        screen.setBackgroundColor(Color.DKGRAY);
        TextView title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setText(mediaType == CallMediaType.CALL_MEDIA_TYPE_VIDEO ? "视频通话" : "语音通话");
        screen.addView(title);
        TextView members = new TextView(context);
        members.setTextColor(Color.WHITE);
        members.setText("成员：" + String.join("、", userIds));
        screen.addView(members);
        Button hangUp = new Button(context);
        hangUp.setText("挂断");
        hangUp.setBackgroundColor(Color.RED);
        hangUp.setTextColor(Color.WHITE);
        hangUp.setOnClickListener(v -> dialog.dismiss());
        screen.addView(hangUp);
        dialog.setContentView(screen);
        dialog.show();
    }
}
