/*
 * Binds the item_my_conversation_list layout: a RelativeLayout root with an avatar, several text
 * views, a LinearLayout and a nested RelativeLayout. Both inflate overloads inflate detached,
 * attach by hand when asked, and end in bind. bind resolves the children in a fixed order and
 * throws on the first missing id. One reference, rlItem, is the root itself rather than a child,
 * so it and getRoot return the same object.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.user.wisdomOral.R;

public final class ItemMyConversationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView inqueryStatus;

  @NonNull
  public final TextView inqueryType;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final RelativeLayout llTime;

  @NonNull
  public final TextView myRcConversationTime;

  @NonNull
  public final TextView myRcConversationTitle;

  @NonNull
  public final LinearLayout myRcLayout;

  /**
   * Filled from the root view in bind, so it is identical to rootView rather than a separate
   * child.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView topComment;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvNumUnread;

  private ItemMyConversationListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView inqueryStatus, @NonNull TextView inqueryType,
      @NonNull ShapeableImageView ivIcon, @NonNull RelativeLayout llTime,
      @NonNull TextView myRcConversationTime, @NonNull TextView myRcConversationTitle,
      @NonNull LinearLayout myRcLayout, @NonNull RelativeLayout rlItem,
      @NonNull TextView topComment, @NonNull TextView tvJobTitle, @NonNull TextView tvNumUnread) {
    this.rootView = rootView;
    this.inqueryStatus = inqueryStatus;
    this.inqueryType = inqueryType;
    this.ivIcon = ivIcon;
    this.llTime = llTime;
    this.myRcConversationTime = myRcConversationTime;
    this.myRcConversationTitle = myRcConversationTitle;
    this.myRcLayout = myRcLayout;
    this.rlItem = rlItem;
    this.topComment = topComment;
    this.tvJobTitle = tvJobTitle;
    this.tvNumUnread = tvNumUnread;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. When attachToParent is true it must be
    // non-null, because addView below does the attaching.
    View root = inflater.inflate(R.layout.item_my_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyConversationListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.inquery_status;
      TextView inqueryStatus = rootView.findViewById(id);
      if (inqueryStatus == null) {
        break missingId;
      }

      id = R.id.inquery_type;
      TextView inqueryType = rootView.findViewById(id);
      if (inqueryType == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The target type comes from the variable. A view with iv_icon that is not a
      // ShapeableImageView throws ClassCastException on this assignment.
      ShapeableImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is camel case, so the layout must declare exactly
      // llTime. The view found must be a RelativeLayout.
      id = R.id.llTime;
      RelativeLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.my_rc_conversation_time;
      TextView myRcConversationTime = rootView.findViewById(id);
      if (myRcConversationTime == null) {
        break missingId;
      }

      id = R.id.my_rc_conversation_title;
      TextView myRcConversationTitle = rootView.findViewById(id);
      if (myRcConversationTitle == null) {
        break missingId;
      }

      id = R.id.my_rc_layout;
      LinearLayout myRcLayout = rootView.findViewById(id);
      if (myRcLayout == null) {
        break missingId;
      }

      // This cast sits midway through the lookups. A non-RelativeLayout root throws
      // ClassCastException only after the seven lookups above succeed, and the later ids are never
      // checked.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.top_comment;
      TextView topComment = rootView.findViewById(id);
      if (topComment == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = rootView.findViewById(id);
      if (tvJobTitle == null) {
        break missingId;
      }

      // Last in the order. If top_comment and tv_num_unread were both missing, the message would
      // name top_comment.
      id = R.id.tv_num_unread;
      TextView tvNumUnread = rootView.findViewById(id);
      if (tvNumUnread == null) {
        break missingId;
      }

      // rootView is cast again here, so both the root field and rlItem hold the same
      // RelativeLayout.
      return new ItemMyConversationListBinding((RelativeLayout) rootView, inqueryStatus, inqueryType,
          ivIcon, llTime, myRcConversationTime, myRcConversationTitle, myRcLayout, rlItem,
          topComment, tvJobTitle, tvNumUnread);
    }
    // The full package:id/entry name from getResourceName identifies the first child that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
