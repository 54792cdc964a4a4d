/*
 * Binds the dialog_coupon_select layout, whose root ConstraintLayout holds a TabLayout, a
 * ViewPager2, a LinearLayout, two text views and a dismiss icon. Callers inflate or bind. bind
 * resolves the six views by id in field order and passes them to the private constructor, which
 * stores them in final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.user.wisdomOral.R;

public final class DialogCouponSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The tabs and the pager are only referenced here. Nothing in this class links the TabLayout to
   * the ViewPager2 or sets the pager's adapter.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogCouponSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDismiss, @NonNull LinearLayout llBottom, @NonNull TabLayout tabLayout,
      @NonNull TextView tvDiscount, @NonNull TextView tvSure, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.llBottom = llBottom;
    this.tabLayout = tabLayout;
    this.tvDiscount = tvDiscount;
    this.tvSure = tvSure;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied to the root at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params, so the value returned is the layout's own
    // root and not the container.
    View root = inflater.inflate(R.layout.dialog_coupon_select, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Worked case: if only tabLayout is absent, the first two lookups pass and the third breaks
    // with id equal to R.id.tabLayout. The message then names tabLayout, and the later views are
    // not looked up.
    missingId: {
      id = R.id.ivDismiss;
      ImageView ivDismiss = rootView.findViewById(id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The bound tree's root must be a ConstraintLayout for this cast to succeed.
      return new DialogCouponSelectBinding((ConstraintLayout) rootView, ivDismiss, llBottom,
          tabLayout, tvDiscount, tvSure, viewPager);
    }
    // The failure is reported with the resource name of the first absent view, never as a null
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
