/*
 * Gives typed access to the root and four child views of the fragment_plan_detail layout: a
 * button, a tab strip, a title and a ViewPager2. The inflate overloads inflate the layout and then
 * call bind, which finds each child by ID and throws on the first one absent. The same binding
 * logic applies to roots inflated elsewhere.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.user.wisdomOral.R;

public final class FragmentPlanDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton mbAdopt;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after all four lookups succeed.
   */
  private FragmentPlanDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton mbAdopt, @NonNull TabLayout tabLayout, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.mbAdopt = mbAdopt;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root, not parent. parent still
    // supplies layout params when given.
    View root = inflater.inflate(R.layout.fragment_plan_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out to the throw below, with id naming the failed lookup. For example,
    // a missing tabLayout stops the search before tv_title and viewPager are checked.
    missingId: {
      id = R.id.mbAdopt;
      MaterialButton mbAdopt = rootView.findViewById(id);
      if (mbAdopt == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The layout ID is tv_title while the field is tvTitle, so renaming the ID in the layout
      // means changing this lookup too.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root itself is a ConstraintLayout.
      return new FragmentPlanDetailBinding((ConstraintLayout) rootView, mbAdopt, tabLayout, tvTitle,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
