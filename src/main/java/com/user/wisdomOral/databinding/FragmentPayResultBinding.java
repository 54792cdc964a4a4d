/*
 * Binds the fragment_pay_result layout to an object whose fields are the root and fifteen child
 * views. Both inflate overloads inflate the layout and pass the root to bind, and bind can also be
 * called on an already inflated root. bind checks the IDs one by one in field order and throws as
 * soon as one is missing, naming it. Each constructed instance therefore has every field set to a
 * view of the declared type.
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

public final class FragmentPayResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPayFail;

  @NonNull
  public final ConstraintLayout clPaySuccess;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * The three MaterialButton fields need their IDs on MaterialButton views in the layout, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton mbRePay;

  @NonNull
  public final MaterialButton mbToHome;

  @NonNull
  public final MaterialButton mbToOrder;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayWechat;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private constructor, used only by bind once all fifteen views are found.
   */
  private FragmentPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPayFail, @NonNull ConstraintLayout clPaySuccess,
      @NonNull ConstraintLayout clTip, @NonNull ImageView ivFail, @NonNull ImageView ivSuccess,
      @NonNull MaterialButton mbRePay, @NonNull MaterialButton mbToHome,
      @NonNull MaterialButton mbToOrder, @NonNull TextView tvFail, @NonNull TextView tvKey2,
      @NonNull TextView tvPayType, @NonNull TextView tvPayWechat, @NonNull TextView tvPrice,
      @NonNull TextView tvSuccess, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.clPayFail = clPayFail;
    this.clPaySuccess = clPaySuccess;
    this.clTip = clTip;
    this.ivFail = ivFail;
    this.ivSuccess = ivSuccess;
    this.mbRePay = mbRePay;
    this.mbToHome = mbToHome;
    this.mbToOrder = mbToOrder;
    this.tvFail = tvFail;
    this.tvKey2 = tvKey2;
    this.tvPayType = tvPayType;
    this.tvPayWechat = tvPayWechat;
    this.tvPrice = tvPrice;
    this.tvSuccess = tvSuccess;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params here. Passing false keeps the return value the layout root
    // instead of parent, so bind searches the right tree.
    View root = inflater.inflate(R.layout.fragment_pay_result, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayResultBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: a null lookup breaks straight to the throw, skipping
    // construction. id holds the last ID tried. For example, if clTip is missing, the search stops
    // after clPayFail and clPaySuccess succeed, and the exception names clTip.
    missingId: {
      id = R.id.clPayFail;
      // Searches rootView and all of its descendants. The typed assignment also checks that the
      // found view is a ConstraintLayout.
      ConstraintLayout clPayFail = rootView.findViewById(id);
      if (clPayFail == null) {
        break missingId;
      }

      id = R.id.clPaySuccess;
      ConstraintLayout clPaySuccess = rootView.findViewById(id);
      if (clPaySuccess == null) {
        break missingId;
      }

      id = R.id.clTip;
      ConstraintLayout clTip = rootView.findViewById(id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.ivFail;
      ImageView ivFail = rootView.findViewById(id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.mbRePay;
      MaterialButton mbRePay = rootView.findViewById(id);
      if (mbRePay == null) {
        break missingId;
      }

      id = R.id.mbToHome;
      MaterialButton mbToHome = rootView.findViewById(id);
      if (mbToHome == null) {
        break missingId;
      }

      id = R.id.mbToOrder;
      MaterialButton mbToOrder = rootView.findViewById(id);
      if (mbToOrder == null) {
        break missingId;
      }

      id = R.id.tvFail;
      TextView tvFail = rootView.findViewById(id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tvKey2;
      TextView tvKey2 = rootView.findViewById(id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPayWechat;
      TextView tvPayWechat = rootView.findViewById(id);
      if (tvPayWechat == null) {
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

      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPayResultBinding((ConstraintLayout) rootView, clPayFail, clPaySuccess,
          clTip, ivFail, ivSuccess, mbRePay, mbToHome, mbToOrder, tvFail, tvKey2, tvPayType,
          tvPayWechat, tvPrice, tvSuccess, tvTitle2);
    }
    // Turns the numeric ID into its package:type/entry name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
