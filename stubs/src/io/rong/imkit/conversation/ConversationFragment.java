/*
 * Stand-in for the RongCloud IMKit SDK (io.rong.imkit.conversation.ConversationFragment), which is
 * not available here. The real fragment shows the message list and input bar fed by the RongCloud
 * server. This one is a plain androidx Fragment: onCreateView inflates the app's layout named
 * "rc_conversation_fragment" when the app has one, and otherwise an empty FrameLayout.
 */
package io.rong.imkit.conversation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class ConversationFragment extends Fragment {

    static final String LAYOUT_NAME = "rc_conversation_fragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int layoutId = context.getResources().getIdentifier(LAYOUT_NAME, "layout", context.getPackageName());
        if (layoutId != 0) {
            return inflater.inflate(layoutId, container, false);
        }
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }
}
