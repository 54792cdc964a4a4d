/*
 * Binds the item_doctor layout: a ConstraintLayout root holding an avatar, a badge image, a
 * TagFlowLayout and eleven text views. The inflate overloads inflate the layout detached,
 * optionally add it to the parent, and hand the root to bind. bind casts the root first, then
 * resolves each child by id in a fixed order, and throws on the first id it cannot find. The
 * resulting holder exposes the root twice, through getRoot and through clContent, and both refer
 * to the same object.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.flowlayout.TagFlowLayout;

public final class ItemDoctorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivFamous;

  @NonNull
  public final TagFlowLayout tflTags;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvPraiseKey;

  @NonNull
  public final TextView tvPriceIn;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvServedNum;

  /**
   * Stores the references it is given and does no checks. Only bind calls it, after every lookup
   * has returned a non-null view.
   */
  private ItemDoctorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivFamous, @NonNull TagFlowLayout tflTags, @NonNull TextView tvBranch,
      @NonNull TextView tvDescribe, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPost, @NonNull TextView tvPraise, @NonNull TextView tvPraiseKey,
      @NonNull TextView tvPriceIn, @NonNull TextView tvRmb, @NonNull TextView tvServedNum) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.ivFamous = ivFamous;
    this.tflTags = tflTags;
    this.tvBranch = tvBranch;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPost = tvPost;
    this.tvPraise = tvPraise;
    this.tvPraiseKey = tvPraiseKey;
    this.tvPriceIn = tvPriceIn;
    this.tvRmb = tvRmb;
    this.tvServedNum = tvServedNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachment, when requested, happens exactly once through
    // addView. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, before a missing id could be reported.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      // findViewById infers its return type from the variable. A view with this id that is not a
      // ShapeableImageView fails with ClassCastException on this assignment, not with a null.
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_famous;
      ImageView ivFamous = rootView.findViewById(id);
      if (ivFamous == null) {
        break missingId;
      }

      id = R.id.tfl_tags;
      TagFlowLayout tflTags = rootView.findViewById(id);
      if (tflTags == null) {
        break missingId;
      }

      id = R.id.tv_branch;
      TextView tvBranch = rootView.findViewById(id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      // Lookups run in this order. If both tv_praise and tv_rmb were absent, the exception would
      // name tv_praise, and tv_rmb would never be checked.
      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_praise_key;
      TextView tvPraiseKey = rootView.findViewById(id);
      if (tvPraiseKey == null) {
        break missingId;
      }

      id = R.id.tv_price_in;
      TextView tvPriceIn = rootView.findViewById(id);
      if (tvPriceIn == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_served_num;
      TextView tvServedNum = rootView.findViewById(id);
      if (tvServedNum == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the holder gets the same view in both the
      // root and clContent slots.
      return new ItemDoctorBinding((ConstraintLayout) rootView, clContent, ivAvatar, ivFamous,
          tflTags, tvBranch, tvDescribe, tvName, tvNum, tvPost, tvPraise, tvPraiseKey, tvPriceIn,
          tvRmb, tvServedNum);
    }
    // The resource name has the full package:id/entry form, which names the missing child exactly
    // in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
