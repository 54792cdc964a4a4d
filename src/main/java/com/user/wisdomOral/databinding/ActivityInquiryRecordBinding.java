/*
 * Holds typed references to the views of the activity_inquiry_record layout, including a TabLayout
 * and a ViewPager2, under a LinearLayout root. The inflate overloads create the tree and pass its
 * root to bind. bind resolves ten required views by id in a fixed order and builds the instance
 * through the private constructor. When a lookup returns null, the remaining lookups are skipped
 * and an exception reports the id that failed.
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
import com.user.wisdomOral.widget.CenterTitleToolbar;

public final class ActivityInquiryRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPatient;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llInquiryType;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView tvInquiryType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The arguments follow the order bind passes them in. The fields are final, so a binding cannot
   * later be pointed at other views.
   */
  private ActivityInquiryRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPatient, @NonNull ImageView ivAvatar, @NonNull ImageView ivSwitch,
      @NonNull LinearLayout llInquiryType, @NonNull TabLayout tabLayout,
      @NonNull CenterTitleToolbar toolbar, @NonNull TextView tvInquiryType,
      @NonNull TextView tvName, @NonNull TextView tvRelation, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clPatient = clPatient;
    this.ivAvatar = ivAvatar;
    this.ivSwitch = ivSwitch;
    this.llInquiryType = llInquiryType;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvInquiryType = tvInquiryType;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container; use the
    // three-argument form to supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the root is added to parent only by the addView below. That call
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_inquiry_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a view is already attached when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.cl_patient;
      ConstraintLayout clPatient = rootView.findViewById(id);
      if (clPatient == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_inquiry_type;
      LinearLayout llInquiryType = rootView.findViewById(id);
      if (llInquiryType == null) {
        break missingId;
      }

      // The tab strip and the pager are looked up separately, and this class does not connect them
      // to each other.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // findViewById searches only under this root, so the toolbar id resolves to the view in this
      // layout, not to one in another layout that uses the same id name.
      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_type;
      TextView tvInquiryType = rootView.findViewById(id);
      if (tvInquiryType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = rootView.findViewById(id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all ten
      // children were found.
      return new ActivityInquiryRecordBinding((LinearLayout) rootView, clPatient, ivAvatar,
          ivSwitch, llInquiryType, tabLayout, toolbar, tvInquiryType, tvName, tvRelation, viewPager);
    }
    // The id kept from the failed lookup becomes its full name, for example one ending in
    // id/view_pager when the pager is absent, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
