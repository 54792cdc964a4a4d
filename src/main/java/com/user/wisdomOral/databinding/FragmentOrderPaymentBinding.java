/*
 * Holds typed references to the root and fourteen child views of the fragment_order_payment
 * layout. Both inflate overloads inflate that layout and delegate to bind, which can also be
 * called directly on an existing root. bind resolves each ID in order and aborts with an exception
 * naming the first ID it cannot resolve, so a constructed binding never contains a missing view.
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

public final class FragmentOrderPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivAlipayCheck;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatCheck;

  /**
   * The layout must declare this ID on a MaterialButton. A plain Button there would make the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MaterialButton mbPay;

  @NonNull
  public final TextView tvKey1;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTimeDown;

  /**
   * Typed only as View, so any widget class under this ID satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vVerticalBar;

  /**
   * Only reachable from bind, after all fourteen lookups have succeeded.
   */
  private FragmentOrderPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlipay, @NonNull ConstraintLayout clWechat,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivAlipayCheck, @NonNull ImageView ivWechat,
      @NonNull ImageView ivWechatCheck, @NonNull MaterialButton mbPay, @NonNull TextView tvKey1,
      @NonNull TextView tvPayType, @NonNull TextView tvPrice, @NonNull TextView tvSuccess,
      @NonNull TextView tvTimeDown, @NonNull View vLine, @NonNull View vVerticalBar) {
    this.rootView = rootView;
    this.clAlipay = clAlipay;
    this.clWechat = clWechat;
    this.ivAlipay = ivAlipay;
    this.ivAlipayCheck = ivAlipayCheck;
    this.ivWechat = ivWechat;
    this.ivWechatCheck = ivWechatCheck;
    this.mbPay = mbPay;
    this.tvKey1 = tvKey1;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvSuccess = tvSuccess;
    this.tvTimeDown = tvTimeDown;
    this.vLine = vLine;
    this.vVerticalBar = vVerticalBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach. The root then gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the inflater returns the layout root rather than parent.
    // Attaching, when requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_order_payment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPaymentBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return to the throw after this block. Because id is
    // reassigned before each lookup, it names exactly the first absent view. For example, a layout
    // lacking mbPay fails at that step and never checks tvKey1 onward.
    missingId: {
      id = R.id.clAlipay;
      // Lookups cover rootView and every descendant. The first view found with the ID wins if
      // several share it.
      ConstraintLayout clAlipay = rootView.findViewById(id);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.clWechat;
      ConstraintLayout clWechat = rootView.findViewById(id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.ivAlipay;
      ImageView ivAlipay = rootView.findViewById(id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.ivAlipayCheck;
      ImageView ivAlipayCheck = rootView.findViewById(id);
      if (ivAlipayCheck == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ivWechatCheck;
      ImageView ivWechatCheck = rootView.findViewById(id);
      if (ivWechatCheck == null) {
        break missingId;
      }

      id = R.id.mbPay;
      MaterialButton mbPay = rootView.findViewById(id);
      if (mbPay == null) {
        break missingId;
      }

      id = R.id.tvKey1;
      TextView tvKey1 = rootView.findViewById(id);
      if (tvKey1 == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tvTimeDown;
      TextView tvTimeDown = rootView.findViewById(id);
      if (tvTimeDown == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vVerticalBar;
      View vVerticalBar = rootView.findViewById(id);
      if (vVerticalBar == null) {
        break missingId;
      }

      // Requires the root view itself to be a ConstraintLayout, otherwise ClassCastException.
      return new FragmentOrderPaymentBinding((ConstraintLayout) rootView, clAlipay, clWechat,
          ivAlipay, ivAlipayCheck, ivWechat, ivWechatCheck, mbPay, tvKey1, tvPayType, tvPrice,
          tvSuccess, tvTimeDown, vLine, vVerticalBar);
    }
    // The resource name in package:type/entry form makes the error message point at the exact
    // layout ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
