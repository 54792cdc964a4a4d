/*
 * Holds typed references to the views of the activity_plan_detail layout: a FrameLayout container,
 * the toolbar, two TextViews and two indicator Views. Both inflate overloads create the view tree
 * and hand its root to bind. bind finds each child by ID and either throws, naming the first one
 * absent, or calls the private constructor. All fields are final, so an instance stays tied to the
 * one tree it was bound from.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.CenterTitleToolbar;

public final class ActivityPlanDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final View vIndicatorDetail;

  @NonNull
  public final View vIndicatorProduct;

  private ActivityPlanDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull CenterTitleToolbar toolbar,
      @NonNull TextView tvDetail, @NonNull TextView tvProduct, @NonNull View vIndicatorDetail,
      @NonNull View vIndicatorProduct) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
    this.tvDetail = tvDetail;
    this.tvProduct = tvProduct;
    this.vIndicatorDetail = vIndicatorDetail;
    this.vIndicatorProduct = vIndicatorProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets the root take layout
    // params from it, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_plan_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so a parent
      // is required whenever attaching is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one not found is reported by its ID.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding the one that failed.
    // For example, with container and toolbar found but tv_detail absent, id equals R.id.tv_detail
    // at the throw.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.v_indicatorDetail;
      View vIndicatorDetail = rootView.findViewById(id);
      if (vIndicatorDetail == null) {
        break missingId;
      }

      id = R.id.v_indicatorProduct;
      View vIndicatorProduct = rootView.findViewById(id);
      if (vIndicatorProduct == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when all six children were found.
      return new ActivityPlanDetailBinding((ConstraintLayout) rootView, container, toolbar,
          tvDetail, tvProduct, vIndicatorDetail, vIndicatorProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
