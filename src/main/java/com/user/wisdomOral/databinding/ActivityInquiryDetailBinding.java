/*
 * Holds typed references to the views of the activity_inquiry_detail layout, so callers can reach
 * them without looking each one up again. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds each required view by id beneath that root and passes them all to
 * the private constructor. bind can also be called directly on a view tree that already exists.
 * The constructor is private and only bind calls it, so every instance comes from a root in which
 * all the views were found, and each field is set once and then fixed.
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

import com.google.android.material.button.MaterialButton;
import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.CenterTitleToolbar;

public final class ActivityInquiryDetailBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot; bind fills it by casting the view it is given
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialButton mbCancel;

  @NonNull
  public final MaterialButton mbCancel2;

  @NonNull
  public final MaterialButton mbPay;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvInquiryId;

  @NonNull
  public final TextView tvKey1;

  @NonNull
  public final TextView tvKey11;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvKey3;

  @NonNull
  public final TextView tvKey4;

  @NonNull
  public final TextView tvKey5;

  @NonNull
  public final TextView tvKey6;

  @NonNull
  public final TextView tvKey7;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimePhase;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine66;

  /**
   * Called only from bind, after every lookup has returned a view, so no field here can be null;
   * the argument order must match the order bind passes them in.
   */
  private ActivityInquiryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clTip, @NonNull ImageView ivIcon,
      @NonNull MaterialButton mbCancel, @NonNull MaterialButton mbCancel2,
      @NonNull MaterialButton mbPay, @NonNull CenterTitleToolbar toolbar,
      @NonNull TextView tvContent, @NonNull TextView tvCreateTime, @NonNull TextView tvDiscount,
      @NonNull TextView tvDoctorName, @NonNull TextView tvInquiryId, @NonNull TextView tvKey1,
      @NonNull TextView tvKey11, @NonNull TextView tvKey2, @NonNull TextView tvKey3,
      @NonNull TextView tvKey4, @NonNull TextView tvKey5, @NonNull TextView tvKey6,
      @NonNull TextView tvKey7, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTotal, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTimePhase, @NonNull TextView tvTip, @NonNull TextView tvTipTitle,
      @NonNull TextView tvTitle2, @NonNull View vLine, @NonNull View vLine2, @NonNull View vLine66) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.clTip = clTip;
    this.ivIcon = ivIcon;
    this.mbCancel = mbCancel;
    this.mbCancel2 = mbCancel2;
    this.mbPay = mbPay;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvDiscount = tvDiscount;
    this.tvDoctorName = tvDoctorName;
    this.tvInquiryId = tvInquiryId;
    this.tvKey1 = tvKey1;
    this.tvKey11 = tvKey11;
    this.tvKey2 = tvKey2;
    this.tvKey3 = tvKey3;
    this.tvKey4 = tvKey4;
    this.tvKey5 = tvKey5;
    this.tvKey6 = tvKey6;
    this.tvKey7 = tvKey7;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceTotal = tvPriceTotal;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimePhase = tvTimePhase;
    this.tvTip = tvTip;
    this.tvTipTitle = tvTipTitle;
    this.tvTitle2 = tvTitle2;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLine66 = vLine66;
  }

  /**
   * Returns the same root object on each call, namely the view that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so no parent's layout params are applied to the
   * root.
   */
  @NonNull
  public static ActivityInquiryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false, so the root's layout params are
   * built for that parent, and the root is then added by hand only when asked. If attachToParent
   * is true and parent is null, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityInquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inquiry_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view still throws even though the root is already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // id is declared outside the labeled block, so after a break it still holds the id of the
    // lookup that failed.
    missingId: {
      // Each step stores its id before searching rootView and its descendants. Because the checks
      // run in this order, when several views are missing the error names the earliest one, for
      // example cl_info ahead of tv_tip.
      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_tip;
      ConstraintLayout clTip = rootView.findViewById(id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.mb_cancel;
      MaterialButton mbCancel = rootView.findViewById(id);
      if (mbCancel == null) {
        break missingId;
      }

      id = R.id.mb_cancel2;
      MaterialButton mbCancel2 = rootView.findViewById(id);
      if (mbCancel2 == null) {
        break missingId;
      }

      id = R.id.mb_pay;
      MaterialButton mbPay = rootView.findViewById(id);
      if (mbPay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findViewById is generic, so if the view with this id is not a CenterTitleToolbar the
      // assignment throws ClassCastException rather than breaking out of the block.
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_id;
      TextView tvInquiryId = rootView.findViewById(id);
      if (tvInquiryId == null) {
        break missingId;
      }

      id = R.id.tv_key1;
      TextView tvKey1 = rootView.findViewById(id);
      if (tvKey1 == null) {
        break missingId;
      }

      // The view with id tv_key1_1 fills the tvKey11 field, so a search for the field name will
      // not find the id in the layout.
      id = R.id.tv_key1_1;
      TextView tvKey11 = rootView.findViewById(id);
      if (tvKey11 == null) {
        break missingId;
      }

      id = R.id.tv_key2;
      TextView tvKey2 = rootView.findViewById(id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = R.id.tv_key3;
      TextView tvKey3 = rootView.findViewById(id);
      if (tvKey3 == null) {
        break missingId;
      }

      id = R.id.tv_key4;
      TextView tvKey4 = rootView.findViewById(id);
      if (tvKey4 == null) {
        break missingId;
      }

      id = R.id.tv_key5;
      TextView tvKey5 = rootView.findViewById(id);
      if (tvKey5 == null) {
        break missingId;
      }

      id = R.id.tv_key6;
      TextView tvKey6 = rootView.findViewById(id);
      if (tvKey6 == null) {
        break missingId;
      }

      id = R.id.tv_key7;
      TextView tvKey7 = rootView.findViewById(id);
      if (tvKey7 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_total;
      TextView tvPriceTotal = rootView.findViewById(id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_phase;
      TextView tvTimePhase = rootView.findViewById(id);
      if (tvTimePhase == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line66;
      View vLine66 = rootView.findViewById(id);
      if (vLine66 == null) {
        break missingId;
      }

      // Reached only when all 32 lookups found a view. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout, even though all its children were found.
      return new ActivityInquiryDetailBinding((ConstraintLayout) rootView, clInfo, clTip, ivIcon,
          mbCancel, mbCancel2, mbPay, toolbar, tvContent, tvCreateTime, tvDiscount, tvDoctorName,
          tvInquiryId, tvKey1, tvKey11, tvKey2, tvKey3, tvKey4, tvKey5, tvKey6, tvKey7, tvName,
          tvPrice, tvPriceTotal, tvStatus, tvTime, tvTimePhase, tvTip, tvTipTitle, tvTitle2, vLine,
          vLine2, vLine66);
    }
    // Turns the numeric id kept from the failed lookup into its full resource name in
    // package:type/entry form. For example, if tv_status is absent, the message ends with the app
    // package, a colon and id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means a caller gets either a complete binding or an
    // exception, and never a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
