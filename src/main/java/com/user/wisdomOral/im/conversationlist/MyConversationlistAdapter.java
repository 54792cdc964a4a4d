/*
 * Shows a list of inquiry sessions in a RecyclerView. The caller supplies the list through
 * setConversations, onBindViewHolder hands each SessionStatusBean and its position to the holder's
 * bind, and bind fills the title, unread badge, status text and color, inquiry type label, time,
 * symptom line and head icon. Tapping a row opens the group chat through RongUtils and then
 * reports the bean and position to the ItemClickListener given to the constructor. Every holder
 * shares the constructor's context for resources, date formatting and image loading.
 */
package com.user.wisdomOral.im.conversationlist;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.user.wisdomOral.bean.InquiryType;
import com.user.wisdomOral.bean.SessionStatusBean;
import com.user.wisdomOral.databinding.ItemMyConversationListBinding;
import com.user.wisdomOral.im.InquiryStatusMapper;
import com.user.wisdomOral.util.ImageLoaderUtil;
import com.user.wisdomOral.util.RongUtils;

import io.rong.imkit.utils.RongDateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyConversationlistAdapter extends RecyclerView.Adapter<MyConversationlistAdapter.ConversationViewHolder> {
    LayoutInflater inflater;
    Context context;
    ItemClickListener itemClickListener;
    /**
     * Starts empty, so getItemCount returns 0 until setConversations supplies a list.
     */
    private List<SessionStatusBean> conversations = new ArrayList<>();

    class ConversationViewHolder extends RecyclerView.ViewHolder {
        ItemMyConversationListBinding binding;

        public ConversationViewHolder(ItemMyConversationListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        
        /**
         * Starts the chat before notifying the listener; the listener is called without a null
         * check, so it must be set.
         */
        private void openChat(String groupId,String userName,String portraitUri,SessionStatusBean bean,int position,View view) {
            RongUtils.Companion.startRongIMChat(context,groupId,userName,portraitUri);
            itemClickListener.onItemClick(bean,position);
        }

        public void bind(SessionStatusBean bean, int position) {
            String userName = bean.getRcloudUserName();
            bean.getAge();
            String sex = bean.getSex();
            String rongId = bean.getRcloudGroupId();
            String portraitUri = bean.getRcloudPortraitUri();
            // Pushes this row's name and portrait for its group id to RongUtils on every bind,
            // before the click handler that opens that group's chat is attached.
            RongUtils.Companion.refreshGroup(rongId, userName, portraitUri);
            // The lambda captures this bind's bean and position; a recycled holder gets a fresh
            // listener on its next bind.
            binding.rlItem.setOnClickListener(view -> {
                openChat(rongId,userName,portraitUri,bean,position,view);
            });
            binding.myRcConversationTitle.setText(bean.getRcloudUserName());

            // Badge rule: 0 hides it, 1 to 99 show the number, anything above 99 shows "99+". For
            // example, 150 gives "99+" and 7 gives "7".
            int unreadNum = bean.getUnReadCount();
            if (unreadNum == 0) {
                binding.tvNumUnread.setVisibility(View.GONE);
            } else if (unreadNum > 99) {
                binding.tvNumUnread.setVisibility(View.VISIBLE);
                binding.tvNumUnread.setText("99+");
            } else {
                binding.tvNumUnread.setVisibility(View.VISIBLE);
                binding.tvNumUnread.setText(unreadNum + "");
            }

            // The text comes from InquiryStatusMapper, while the color below is picked from the
            // raw status code string. The groups are 12 or 0, then 11, then 10 or 5, and all other
            // codes share one fallback color.
            binding.inqueryStatus.setText(InquiryStatusMapper.INSTANCE.toInquiryStatus(bean.getInquiryStatus()));
            if (bean.getInquiryStatus().equals("12") || ("0").equals(bean.getInquiryStatus())) {
                binding.inqueryStatus.setTextColor(Color.parseColor("#B0E64340"));
            } else if (bean.getInquiryStatus().equals("11")) {
                binding.inqueryStatus.setTextColor(context.getResources().getColor(2131099689));
            } else if (bean.getInquiryStatus().equals("10") || bean.getInquiryStatus().equals("5")) {
                binding.inqueryStatus.setTextColor(Color.parseColor("#008CFF"));
            } else {
                binding.inqueryStatus.setTextColor(context.getResources().getColor(2131099711));
            }
            binding.tvJobTitle.setText(bean.getJobTitle());
            // Only a type equal to InquiryType.VIDEO's type gets the video label; any other value,
            // null included, gets the picture-and-text label.
            if (Objects.equals(bean.getInquiryType(), InquiryType.VIDEO.getType())) {
                binding.inqueryType.setText("视频");
            } else {
                binding.inqueryType.setText("图文");
            }
            // Formats the latest sent time with the Rong IM kit's conversation-list date rules,
            // using the adapter's context.
            String dateString = RongDateUtils.getConversationListFormatDate(bean.getLatestSentTime(), context);
            binding.myRcConversationTime.setText(dateString);
            // A null or empty symptom hides the line; otherwise the symptom is shown after a fixed
            // label prefix.
            if (TextUtils.isEmpty(bean.getSymptom())) {
                binding.topComment.setVisibility(View.GONE);
            } else {
                binding.topComment.setVisibility(View.VISIBLE);
                binding.topComment.setText("主述：" + bean.getSymptom());
            }
            ImageLoaderUtil.Companion.showHeadIcon(context,binding.ivIcon,sex,portraitUri);
            if (!TextUtils.isEmpty(userName)) {
                binding.myRcConversationTitle.setText(userName);
            }
        }
    }

    @NonNull
    @Override
    public ConversationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyConversationListBinding binding = ItemMyConversationListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ConversationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ConversationViewHolder holder, int position) {
        holder.bind(conversations.get(position), position);
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy and sends no change notification,
     * so rows reflect it only when the RecyclerView next binds.
     */
    public void setConversations(List<SessionStatusBean> conversations) {
        this.conversations = conversations;
    }

    public MyConversationlistAdapter(Context context, ItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.inflater = LayoutInflater.from(context);
    }

    public interface ItemClickListener {
        void onItemClick(SessionStatusBean chat, int id);
    }
}
