/*
 * Stand-in for the RongCloud IMKit SDK
 * (io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider), which is not available
 * here. The base of a provider that draws one kind of message in the chat list; it only declares
 * what a provider must give and holds its display settings in mConfig (read by the list).
 */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.ViewGroup;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public abstract class BaseMessageItemProvider<T extends MessageContent> {

    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    public MessageItemProviderConfig getConfig() {
        return mConfig;
    }

    public abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    public abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t,
                                                      UiMessage uiMessage, int position, List<UiMessage> list,
                                                      IViewProviderListener<UiMessage> listener);

    public abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position,
                                        List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    public abstract boolean isMessageViewType(MessageContent messageContent);

    public abstract Spannable getSummarySpannable(Context context, T t);
}
