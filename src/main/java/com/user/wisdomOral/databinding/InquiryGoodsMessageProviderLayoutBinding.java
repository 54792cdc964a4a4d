/*
 * Gives typed fields for inquiry_goods_message_provider_layout: an ImageView, a MaterialButton and
 * a TextView under a ConstraintLayout root. inflate creates the views and calls bind. bind looks
 * up the three ids in order and builds the binding only when each lookup finds a view. If one is
 * absent, a NullPointerException names it and no later id is searched.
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

import com.google.android.material.button.MaterialButton;

import com.user.wisdomOral.R;

public final class InquiryGoodsMessageProviderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Declared as MaterialButton, so the view with mb_detail must be that class or a subclass. A
   * view of another class there throws ClassCastException at the lookup rather than the missing-id
   * error.
   */
  @NonNull
  public final MaterialButton mbDetail;

  @NonNull
  public final TextView tvTip;

  private InquiryGoodsMessageProviderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull MaterialButton mbDetail, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.mbDetail = mbDetail;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InquiryGoodsMessageProviderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InquiryGoodsMessageProviderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind sees this layout's ConstraintLayout; it is added to
    // parent afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.inquiry_goods_message_provider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InquiryGoodsMessageProviderLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // iv_image is read from another library's R class, while mb_detail and tv_tip come from the
      // app's R.
      id = io.rong.callkit.R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.mb_detail;
      MaterialButton mbDetail = rootView.findViewById(id);
      if (mbDetail == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new InquiryGoodsMessageProviderLayoutBinding((ConstraintLayout) rootView, ivImage,
          mbDetail, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
