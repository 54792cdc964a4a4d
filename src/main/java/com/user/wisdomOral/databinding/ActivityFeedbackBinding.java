/*
 * Gives typed access to a LinearLayout-rooted layout with twelve required children: a
 * ConstraintLayout, an AppCompatEditText, four image views, a MaterialButton, a RecyclerView, a
 * HorizontalScrollView, a CenterTitleToolbar, a TextView and a RadioGroup. bind checks all twelve
 * in a fixed order before constructing the binding. Each inflate overload routes through bind, so
 * a binding exists only when every view was found with the expected type. getRoot returns the root
 * LinearLayout.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.user.wisdomOral.widget.CenterTitleToolbar;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDevices;

  @NonNull
  public final AppCompatEditText etDescribe;

  @NonNull
  public final ImageView ivCyq;

  @NonNull
  public final ImageView ivJch;

  @NonNull
  public final ImageView ivNkj;

  @NonNull
  public final ImageView ivYs;

  @NonNull
  public final MaterialButton mbSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView sourceScroll;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView tvInputCount;

  /**
   * As a RadioGroup, it lets at most one of its RadioButton children be checked at a time.
   */
  @NonNull
  public final RadioGroup typeGroup;

  /**
   * Private, so bind is the only way to build one; the twelve view arguments follow the order of
   * the field declarations.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDevices, @NonNull AppCompatEditText etDescribe,
      @NonNull ImageView ivCyq, @NonNull ImageView ivJch, @NonNull ImageView ivNkj,
      @NonNull ImageView ivYs, @NonNull MaterialButton mbSubmit, @NonNull RecyclerView recyclerView,
      @NonNull HorizontalScrollView sourceScroll, @NonNull CenterTitleToolbar toolbar,
      @NonNull TextView tvInputCount, @NonNull RadioGroup typeGroup) {
    this.rootView = rootView;
    this.clDevices = clDevices;
    this.etDescribe = etDescribe;
    this.ivCyq = ivCyq;
    this.ivJch = ivJch;
    this.ivNkj = ivNkj;
    this.ivYs = ivYs;
    this.mbSubmit = mbSubmit;
    this.recyclerView = recyclerView;
    this.sourceScroll = sourceScroll;
    this.toolbar = toolbar;
    this.tvInputCount = tvInputCount;
    this.typeGroup = typeGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, never to attach. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(2131492912, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first and then checks for null. The first null found, say the
    // RecyclerView, jumps past the return with id still set to that view's id, so views later in
    // the order are never searched.
    missingId: {
      id = 2131296437;
      // If a view with this id exists but has another type, each cast throws ClassCastException
      // instead of breaking out.
      ConstraintLayout clDevices = (ConstraintLayout) rootView.findViewById(id);
      if (clDevices == null) {
        break missingId;
      }

      id = 2131296542;
      AppCompatEditText etDescribe = (AppCompatEditText) rootView.findViewById(id);
      if (etDescribe == null) {
        break missingId;
      }

      id = 2131296726;
      ImageView ivCyq = (ImageView) rootView.findViewById(id);
      if (ivCyq == null) {
        break missingId;
      }

      id = 2131296748;
      ImageView ivJch = (ImageView) rootView.findViewById(id);
      if (ivJch == null) {
        break missingId;
      }

      id = 2131296758;
      ImageView ivNkj = (ImageView) rootView.findViewById(id);
      if (ivNkj == null) {
        break missingId;
      }

      id = 2131296786;
      ImageView ivYs = (ImageView) rootView.findViewById(id);
      if (ivYs == null) {
        break missingId;
      }

      id = 2131296921;
      MaterialButton mbSubmit = (MaterialButton) rootView.findViewById(id);
      if (mbSubmit == null) {
        break missingId;
      }

      id = 2131297328;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297410;
      HorizontalScrollView sourceScroll = (HorizontalScrollView) rootView.findViewById(id);
      if (sourceScroll == null) {
        break missingId;
      }

      id = 2131297511;
      CenterTitleToolbar toolbar = (CenterTitleToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131297589;
      TextView tvInputCount = (TextView) rootView.findViewById(id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = 2131297708;
      RadioGroup typeGroup = (RadioGroup) rootView.findViewById(id);
      if (typeGroup == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass; the root is cast to LinearLayout, matching the
      // return type of getRoot.
      return new ActivityFeedbackBinding((LinearLayout) rootView, clDevices, etDescribe, ivCyq,
          ivJch, ivNkj, ivYs, mbSubmit, recyclerView, sourceScroll, toolbar, tvInputCount,
          typeGroup);
    }
    // Resolves the failing id to its resource name, so the NullPointerException message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
