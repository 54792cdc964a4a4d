/*
 * Stand-in for the RongCloud IMKit SDK
 * (io.rong.imkit.conversation.messgelist.provider.SightMessageItemProvider), which is not available
 * here. Draws a SightMessage as the text "[视频] N秒"; a tap hands its address to a video player.
 */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.SightMessage;

import java.util.List;

/**
 * Shows only text with the duration, unlike IMKit, which shows the video's thumbnail with a play
 * mark. A tap opens an installed video player for the media address and returns false when none is
 * found.
 */
public class SightMessageItemProvider extends BaseMessageItemProvider<SightMessage> {

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext(), new TextView(parent.getContext()));
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, SightMessage message,
                                             UiMessage uiMessage, int position, List<UiMessage> list,
                                             IViewProviderListener<UiMessage> listener) {
        ((TextView) holder.itemView).setText("[视频] " + message.getDuration() + "秒");
    }

    @Override
    public boolean onItemClick(ViewHolder holder, SightMessage message, UiMessage uiMessage, int position,
                               List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(message.getMediaUrl()), "video/*");
        try {
            holder.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof SightMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, SightMessage message) {
        return new SpannableString("[视频]");
    }
}
