/*
 * Stand-in for the RongCloud IMKit SDK
 * (io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider), which is not available
 * here. Draws a TextMessage as a single TextView whose id is the app's "rc_text" id (looked up by
 * name, so it equals R.id.rc_text), and shows the text itself as the list summary.
 */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;

/**
 * Shows the text as it is, with no link or emoji handling, unlike IMKit, whose provider renders
 * emoji and makes links clickable.
 */
public class TextMessageItemProvider extends BaseMessageItemProvider<TextMessage> {

    private static int textViewId(Context context) {
        return context.getResources().getIdentifier("rc_text", "id", context.getPackageName());
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        TextView textView = new TextView(context);
        int id = textViewId(context);
        if (id != 0) {
            textView.setId(id);
        }
        textView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(context, textView);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, TextMessage message,
                                             UiMessage uiMessage, int position, List<UiMessage> list,
                                             IViewProviderListener<UiMessage> listener) {
        if (holder == null) {
            return;
        }
        TextView textView = holder.itemView instanceof TextView
                ? (TextView) holder.itemView
                : (TextView) holder.getView(textViewId(holder.getContext()));
        if (textView != null) {
            textView.setText(message == null ? null : message.getContent());
        }
    }

    @Override
    public boolean onItemClick(ViewHolder holder, TextMessage message, UiMessage uiMessage, int position,
                               List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof TextMessage && !messageContent.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, TextMessage message) {
        String text = message == null || message.getContent() == null ? "" : message.getContent();
        return new SpannableString(text);
    }
}
