/*
 * Binds the head_plan2 layout, a ConstraintLayout root holding an empty-state image and text, a
 * Space, and text views tv_detail, tv_key and tv_time. inflate builds the tree, and bind checks
 * the six required IDs in a fixed order, stopping at the first absent one. Only when all are
 * present does the private constructor store them in final fields.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;

public final class HeadPlan2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * An android.widget.Space only takes room and draws nothing, yet bind still requires it, so a
   * layout without this ID makes bind throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvTime;

  private HeadPlan2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull Space space, @NonNull TextView tvDetail, @NonNull TextView tvEmpty,
      @NonNull TextView tvKey, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.space = space;
    this.tvDetail = tvDetail;
    this.tvEmpty = tvEmpty;
    this.tvKey = tvKey;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadPlan2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadPlan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.head_plan2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadPlan2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null: if tv_empty is missing, for example, id holds
      // R.id.tv_empty and tv_key and tv_time are never searched.
      ImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
      if (ivEmpty == null) {
        id = R.id.iv_empty;
        break missingId;
      }

      Space space = rootView.findViewById(R.id.space);
      if (space == null) {
        id = R.id.space;
        break missingId;
      }

      TextView tvDetail = rootView.findViewById(R.id.tv_detail);
      if (tvDetail == null) {
        id = R.id.tv_detail;
        break missingId;
      }

      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        id = R.id.tv_empty;
        break missingId;
      }

      TextView tvKey = rootView.findViewById(R.id.tv_key);
      if (tvKey == null) {
        id = R.id.tv_key;
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after all
      // lookups succeed.
      return new HeadPlan2Binding((ConstraintLayout) rootView, ivEmpty, space, tvDetail, tvEmpty,
          tvKey, tvTime);
    }
    // Reached only via a break; the package:id/entry name of the recorded ID goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
