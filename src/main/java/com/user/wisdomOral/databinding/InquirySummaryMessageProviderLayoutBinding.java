/*
 * Wraps inquiry_summary_message_provider_layout, a ConstraintLayout root with an ImageView and a
 * TextView. inflate builds the tree and hands the root to bind. bind finds iv_rx, then tv_content,
 * and returns a binding only when both exist; the first one missing is named in a
 * NullPointerException.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;

public final class InquirySummaryMessageProviderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRx;

  @NonNull
  public final TextView tvContent;

  private InquirySummaryMessageProviderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRx, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivRx = ivRx;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InquirySummaryMessageProviderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InquirySummaryMessageProviderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs;
    // attaching to parent happens next only on request.
    View root = inflater.inflate(R.layout.inquiry_summary_message_provider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InquirySummaryMessageProviderLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // If iv_rx is absent the method stops here and tv_content is never searched, so the error
      // reports iv_rx even when both are missing.
      id = R.id.iv_rx;
      ImageView ivRx = rootView.findViewById(id);
      if (ivRx == null) {
        break missingId;
      }

      // This id comes from another library's R class rather than the app's R.
      id = io.rong.callkit.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new InquirySummaryMessageProviderLayoutBinding((ConstraintLayout) rootView, ivRx,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
