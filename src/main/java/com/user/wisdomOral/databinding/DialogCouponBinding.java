/*
 * Binds the dialog_coupon layout: a FrameLayout root containing a content ConstraintLayout, close
 * and title images, a RecyclerView and three text views. The inflate overloads create the view
 * tree and pass it to bind. bind looks up every view by id and builds the immutable binding, or
 * throws naming the first id it cannot find. getRoot returns the outer FrameLayout, not the inner
 * clContent.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;

public final class DialogCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Only the RecyclerView reference is held. Nothing here sets its adapter or layout manager, so
   * the caller must attach them.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTip;

  private DialogCouponBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivClose, @NonNull ImageView ivTitle, @NonNull RecyclerView recycler,
      @NonNull TextView tvReceive, @NonNull TextView tvSubTitle, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.recycler = recycler;
    this.tvReceive = tvReceive;
    this.tvSubTitle = tvSubTitle;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // A call with no parent leaves the root without container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens through the addView below, so the
    // layout root is what gets bound.
    View root = inflater.inflate(R.layout.dialog_coupon, parent, false);
    // attachToParent true with a null parent fails at addView, so a container must be supplied in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Worked case: if every view up to tv_sub_title is found but tv_sub_title is absent, id stays
    // R.id.tv_sub_title. tvTip is then never looked up, and the exception names tv_sub_title.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogCouponBinding((FrameLayout) rootView, clContent, ivClose, ivTitle, recycler,
          tvReceive, tvSubTitle, tvTip);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
