/*
 * Stand-in for the RongCloud IMKit SDK (io.rong.imkit.conversation.ConversationFragment), which is
 * not available here. It inflates the app's layout "rc_conversation_fragment" and fills the kit's
 * parts in it: the message list (id rc_message_list) with the group's history and live messages,
 * each drawn by the first message provider of the conversation config that takes its type (a tap
 * on it goes to that provider), and the input (id rc_extension): a text box and a send button.
 * The conversation is the host activity's extras "targetId" and "ConversationType".
 */
package io.rong.imkit.conversation;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RongUtils;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConversationFragment extends Fragment {

    static final String LAYOUT_NAME = "rc_conversation_fragment";

    private final List<UiMessage> messages = new ArrayList<>();
    private final List<BaseMessageItemProvider<?>> providers = RongConfigCenter.conversationConfig().getMessageProviders();
    private final MessageAdapter adapter = new MessageAdapter();
    private RecyclerView list;
    private String targetId;
    private Conversation.ConversationType type = Conversation.ConversationType.GROUP;

    /** Live messages of this conversation, received or sent from here. */
    private final RongIMClient.OnReceiveMessageWrapperListener listener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (list != null && TextUtils.equals(message.getTargetId(), targetId)) {
                add(message);
                if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                    RongIMClient.getInstance().clearMessagesUnreadStatus(targetId, ignore());
                }
            }
            return false;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        View root = inflater.inflate(idOf(context, LAYOUT_NAME, "layout"), container, false);
        list = root.findViewById(idOf(context, "rc_message_list", "id"));
        LinearLayoutManager layout = new LinearLayoutManager(context);
        layout.setStackFromEnd(true);
        list.setLayoutManager(layout);
        list.setAdapter(adapter);

        ViewGroup extension = root.findViewById(idOf(context, "rc_extension", "id"));
        EditText input = new EditText(context);
        input.setHint("请输入消息");
        extension.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        extension.addView(send);
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty() || targetId == null) {
                return;
            }
            IMCenter.getInstance().sendMessage(Message.obtain(targetId, type, TextMessage.obtain(text)),
                    new RongIMClient.ResultCallback<Message>() {
                        @Override
                        public void onSuccess(Message message) {
                            input.setText("");
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            input.setError(errorCode.getMessage());
                        }
                    });
        });
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        targetId = requireActivity().getIntent().getStringExtra("targetId");
        String typeName = requireActivity().getIntent().getStringExtra("ConversationType");
        if (typeName != null) {
            type = Conversation.ConversationType.valueOf(typeName.toUpperCase(Locale.US));
        }
        RongIMClient.addOnReceiveMessageListener(listener);
        IMCenter.getInstance().addOnSentMessageListener(listener);
        loadHistory();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RongIMClient.removeOnReceiveMessageListener(listener);
        IMCenter.getInstance().removeOnSentMessageListener(listener);
        list = null;
    }

    /** The group's history, then marks it read; tried again each second until connected. */
    private void loadHistory() {
        if (list == null || targetId == null) {
            return;
        }
        RongIMClient.getInstance().getHistoryMessages(targetId, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> history) {
                if (list == null) {
                    return;
                }
                for (Message m : history) {
                    add(m);
                }
                RongIMClient.getInstance().clearMessagesUnreadStatus(targetId, ignore());
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> loadHistory(), 1000);
            }
        });
    }

    /** Adds the message in id order, once. */
    private void add(Message message) {
        int at = messages.size();
        for (int i = messages.size() - 1; i >= 0; i--) {
            int id = messages.get(i).getMessage().getMessageId();
            if (id == message.getMessageId()) {
                return;
            }
            if (id < message.getMessageId()) {
                break;
            }
            at = i;
        }
        messages.add(at, new UiMessage(message));
        adapter.notifyItemInserted(at);
        list.scrollToPosition(messages.size() - 1);
    }

    private static <T> RongIMClient.ResultCallback<T> ignore() {
        return new RongIMClient.ResultCallback<T>() {
            @Override
            public void onSuccess(T t) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        };
    }

    private static int idOf(Context context, String name, String kind) {
        return context.getResources().getIdentifier(name, kind, context.getPackageName());
    }

    private int providerOf(UiMessage message) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).isMessageViewType(message.getContent())) {
                return i;
            }
        }
        return -1;
    }

    /** A row: the provider's view in a bubble, on the right when sent, left when received, centred when asked. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private class MessageAdapter extends RecyclerView.Adapter<ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return providerOf(messages.get(position));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int pad = RongUtils.dip2px(8);
            row.setPadding(pad, pad, pad, pad);
            FrameLayout bubble = new FrameLayout(context);
            row.addView(bubble);
            if (viewType >= 0) {
                ViewHolder content = providers.get(viewType).onCreateMessageContentViewHolder(bubble, viewType);
                bubble.addView(content.itemView);
                row.setTag(content);
            }
            return new ViewHolder(context, row);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            UiMessage message = messages.get(position);
            ViewHolder content = (ViewHolder) holder.itemView.getTag();
            if (content == null) {
                return;
            }
            BaseMessageItemProvider provider = providers.get(holder.getItemViewType());
            boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
            LinearLayout row = (LinearLayout) holder.itemView;
            row.setGravity(provider.getConfig().centerInHorizontal ? Gravity.CENTER_HORIZONTAL : sent ? Gravity.END : Gravity.START);
            View bubble = row.getChildAt(0);
            int pad = provider.getConfig().showContentBubble ? RongUtils.dip2px(8) : 0;
            bubble.setPadding(pad, pad, pad, pad);
            bubble.setBackgroundColor(!provider.getConfig().showContentBubble ? Color.TRANSPARENT : sent ? 0xFF3A8DFF : Color.WHITE);
            // Providers get a listener that ignores every event, so any action a provider reports
            // through it has no effect here.
            provider.bindMessageContentViewHolder(content, holder, message.getContent(), message, position, messages,
                    (clickType, data) -> { });
            bubble.setOnClickListener(v -> provider.onItemClick(content, message.getContent(), message,
                    holder.getAdapterPosition(), messages, (clickType, data) -> { }));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
