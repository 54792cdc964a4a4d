/*
 * Gives typed access to the views of a ConstraintLayout-rooted layout: one ImageView, a
 * CenterTitleToolbar, seven text views and one untyped View. inflate builds the tree and passes it
 * to bind, which looks up all ten children in a fixed order. Only then does it call the private
 * constructor, so no field of a returned binding is null. bind also works on a tree inflated
 * elsewhere, as long as its root is a ConstraintLayout.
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

import com.user.wisdomOral.widget.CenterTitleToolbar;

import io.rong.imkit.R;

public final class ActivityCouponReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCouponBg;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValidityDate;

  @NonNull
  public final View vLine;

  /**
   * Reachable only from bind, which passes views it has already checked for null.
   */
  private ActivityCouponReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCouponBg, @NonNull CenterTitleToolbar toolbar, @NonNull TextView tvDesc,
      @NonNull TextView tvLimit, @NonNull TextView tvPrice, @NonNull TextView tvReceive,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvValidityDate,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivCouponBg = ivCouponBg;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvLimit = tvLimit;
    this.tvPrice = tvPrice;
    this.tvReceive = tvReceive;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvValidityDate = tvValidityDate;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: parent, if given, only supplies layout params, and the
    // later addView does the attaching. That call needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(2131492909, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponReceiveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is one exit for all ten checks. A null lookup breaks out with id still set
    // to the id just tried, and the code after the block turns that id into a name for the
    // exception.
    missingId: {
      id = 2131296724;
      ImageView ivCouponBg = (ImageView) rootView.findViewById(id);
      if (ivCouponBg == null) {
        break missingId;
      }

      id = 2131297511;
      CenterTitleToolbar toolbar = (CenterTitleToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131297564;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = 2131297618;
      TextView tvLimit = (TextView) rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = 2131297643;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = 2131297652;
      TextView tvReceive = (TextView) rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      // Unlike its neighbours, this id comes from the imported R class rather than a literal; the
      // lookup and null check work the same way.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131297694;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = 2131297697;
      TextView tvValidityDate = (TextView) rootView.findViewById(id);
      if (tvValidityDate == null) {
        break missingId;
      }

      id = 2131297745;
      // No cast is needed, since findViewById already returns View.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ActivityCouponReceiveBinding((ConstraintLayout) rootView, ivCouponBg, toolbar,
          tvDesc, tvLimit, tvPrice, tvReceive, tvTitle, tvType, tvValidityDate, vLine);
    }
    // getResourceName gives the id in package:type/entry form, so a failed tvType lookup produces
    // a message ending in that view's resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
