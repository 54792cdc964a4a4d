/*
 * Holds typed references to the views of the activity_inquiry_order_confirm layout, whose top view
 * is a LinearLayout. inflate builds the tree and passes its root to bind. bind looks up six
 * required views beneath that root in a fixed order and hands them to the private constructor. A
 * missing view stops the lookups and raises an exception naming that id.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.CenterTitleToolbar;

public final class ActivityInquiryOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView inquiryConfirmIcon;

  @NonNull
  public final TextView inquiryConfirmName;

  @NonNull
  public final MaterialButton inquiryConfirmSubmit;

  @NonNull
  public final CenterTitleToolbar inquiryConfirmToolbar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHead;

  /**
   * Only bind calls this, after all six lookups succeed, and the arguments follow the order bind
   * passes them in.
   */
  private ActivityInquiryOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView inquiryConfirmIcon, @NonNull TextView inquiryConfirmName,
      @NonNull MaterialButton inquiryConfirmSubmit,
      @NonNull CenterTitleToolbar inquiryConfirmToolbar, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llHead) {
    this.rootView = rootView;
    this.inquiryConfirmIcon = inquiryConfirmIcon;
    this.inquiryConfirmName = inquiryConfirmName;
    this.inquiryConfirmSubmit = inquiryConfirmSubmit;
    this.inquiryConfirmToolbar = inquiryConfirmToolbar;
    this.llContent = llContent;
    this.llHead = llHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiryOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the root is added to parent at most once, by addView.
   * Passing attachToParent as true with a null parent fails at that call.
   */
  @NonNull
  public static ActivityInquiryOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inquiry_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryOrderConfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so if both ll_content and ll_head are missing, the message
      // names ll_content.
      id = R.id.inquiry_confirm_icon;
      ImageView inquiryConfirmIcon = rootView.findViewById(id);
      if (inquiryConfirmIcon == null) {
        break missingId;
      }

      id = R.id.inquiry_confirm_name;
      TextView inquiryConfirmName = rootView.findViewById(id);
      if (inquiryConfirmName == null) {
        break missingId;
      }

      id = R.id.inquiry_confirm_submit;
      MaterialButton inquiryConfirmSubmit = rootView.findViewById(id);
      if (inquiryConfirmSubmit == null) {
        break missingId;
      }

      id = R.id.inquiry_confirm_toolbar;
      CenterTitleToolbar inquiryConfirmToolbar = rootView.findViewById(id);
      if (inquiryConfirmToolbar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; bind on a view of another type throws
      // ClassCastException after all six children are found.
      return new ActivityInquiryOrderConfirmBinding((LinearLayout) rootView, inquiryConfirmIcon,
          inquiryConfirmName, inquiryConfirmSubmit, inquiryConfirmToolbar, llContent, llHead);
    }
    // Resolves the id kept from the failed lookup to its package-qualified name, for example one
    // ending in id/inquiry_confirm_submit when the submit button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
