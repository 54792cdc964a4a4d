/*
 * Binds the activity_brush_detail layout into twelve typed view fields under a ConstraintLayout
 * root, including two nested ConstraintLayouts, a TabLayout and a ViewPager2. inflate produces the
 * tree and passes its root to bind. bind fetches each ID beneath that root and either returns a
 * fully populated binding or throws an exception naming the first missing ID. The binding holds
 * references only; nothing here links the tabs to the pager or sets any text.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.CenterTitleToolbar;

public final class ActivityBrushDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clDetail and clScore are ConstraintLayouts inside the root; since findViewById searches the
   * whole subtree, views inside them are reached from the root as well, with no separate lookup on
   * these containers.
   */
  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clScore;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvJy;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the field order, and bind passes its locals in that same order. Adding a
   * view therefore means updating the field, this signature, the assignments and the bind call
   * together.
   */
  private ActivityBrushDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetail, @NonNull ConstraintLayout clScore,
      @NonNull ImageView ivTip, @NonNull TabLayout tabLayout, @NonNull CenterTitleToolbar toolbar,
      @NonNull TextView tvDate, @NonNull TextView tvDuration, @NonNull TextView tvFen,
      @NonNull TextView tvJy, @NonNull TextView tvScore, @NonNull TextView tvTip,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.clScore = clScore;
    this.ivTip = ivTip;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvFen = tvFen;
    this.tvJy = tvJy;
    this.tvScore = tvScore;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; the root comes back detached and without layout params
   * resolved against a parent.
   */
  @NonNull
  public static ActivityBrushDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrushDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_brush_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrushDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id, looks the view up and breaks out on null. With twelve steps, a layout
    // missing only tv_jy fails on the ninth, after the first eight succeed.
    missingId: {
      id = R.id.cl_detail;
      ConstraintLayout clDetail = rootView.findViewById(id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.cl_score;
      ConstraintLayout clScore = rootView.findViewById(id);
      if (clScore == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_fen;
      TextView tvFen = rootView.findViewById(id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tv_jy;
      TextView tvJy = rootView.findViewById(id);
      if (tvJy == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; that check happens only here, after all twelve
      // IDs resolve.
      return new ActivityBrushDetailBinding((ConstraintLayout) rootView, clDetail, clScore, ivTip,
          tabLayout, toolbar, tvDate, tvDuration, tvFen, tvJy, tvScore, tvTip, viewPager);
    }
    // Thrown as NullPointerException, with a message built from the resource name, such as the
    // full name of R.id.tv_jy in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
