/*
 * Binds the views of one inflated layout to typed final fields, so callers reach its button, tabs,
 * CenterTitleToolbar, two text views and ViewPager2 without searching by id themselves. Both
 * inflate overloads create the view tree and hand it to bind, while bind alone wraps a tree that
 * already exists. bind is the only path to the private constructor, so each returned instance
 * holds non-null views. getRoot returns the LinearLayout at the top of that tree.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.user.wisdomOral.widget.CenterTitleToolbar;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton mbExchange;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCouponBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton mbExchange,
      @NonNull TabLayout tabLayout, @NonNull CenterTitleToolbar toolbar,
      @NonNull TextView tvCoupon, @NonNull TextView tvMall, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.mbExchange = mbExchange;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvCoupon = tvCoupon;
    this.tvMall = tvMall;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent used only to build its layout params.
    // Attaching is done afterwards by addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(2131492908, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id in id before its lookup, so a break leaves id naming the first view
    // that was not found. For example, if the tab lookup returns null, id still holds the tab id,
    // and the button already found is dropped.
    missingId: {
      id = 2131296908;
      MaterialButton mbExchange = (MaterialButton) rootView.findViewById(id);
      if (mbExchange == null) {
        break missingId;
      }

      id = 2131297445;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131297511;
      CenterTitleToolbar toolbar = (CenterTitleToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131297555;
      TextView tvCoupon = (TextView) rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = 2131297621;
      TextView tvMall = (TextView) rootView.findViewById(id);
      if (tvMall == null) {
        break missingId;
      }

      id = 2131297763;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the tree's top view is not a LinearLayout.
      return new ActivityCouponBinding((LinearLayout) rootView, mbExchange, tabLayout, toolbar,
          tvCoupon, tvMall, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
