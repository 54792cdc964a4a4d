/*
 * Binds a patient list item whose root is a ConstraintLayout that holds a nested top section, an
 * image, a detail row, a button and five text views. Both inflate overloads inflate the layout and
 * then pass its root to bind. bind resolves all nine children by ID in a fixed sequence and builds
 * the binding only when every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first missing ID. Because bind does every lookup once up front, holders can keep the binding
 * and reuse its fields without searching the view tree again.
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

import com.google.android.material.button.MaterialButton;

public final class ItemPatientListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivJr;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final MaterialButton mbHealthRecords;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  private ItemPatientListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivJr, @NonNull LinearLayout llDetail,
      @NonNull MaterialButton mbHealthRecords, @NonNull TextView tvDetail, @NonNull TextView tvName,
      @NonNull TextView tvRelation, @NonNull TextView tvTag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivJr = ivJr;
    this.llDetail = llDetail;
    this.mbHealthRecords = mbHealthRecords;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container
    // without adding it; adding it is done only on request below.
    View root = inflater.inflate(2131493051, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so when several children are missing only the earliest in
    // this sequence is reported.
    missingId: {
      id = 2131296452;
      // clTop is a ConstraintLayout nested inside the root, distinct from the root itself, and
      // must carry its own ID in the layout.
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = 2131296750;
      ImageView ivJr = rootView.findViewById(id);
      if (ivJr == null) {
        break missingId;
      }

      id = 2131296832;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = 2131296911;
      MaterialButton mbHealthRecords = rootView.findViewById(id);
      if (mbHealthRecords == null) {
        break missingId;
      }

      id = 2131297569;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      // tvName uses the same numeric ID as tvName in ItemPlanGoodsBinding, so both layouts share
      // one ID name and each binding finds it only within its own root.
      id = 2131297625;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = 2131297655;
      TextView tvRelation = rootView.findViewById(id);
      if (tvRelation == null) {
        break missingId;
      }

      id = 2131297679;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = 2131297685;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root is deferred until every child is found, so a missing child is reported
      // before any ClassCastException from a root of the wrong type.
      return new ItemPatientListLayoutBinding((ConstraintLayout) rootView, clTop, ivJr, llDetail,
          mbHealthRecords, tvDetail, tvName, tvRelation, tvTag, tvTime);
    }
    // The resource name, not the raw integer, goes into the message so the failing view can be
    // identified from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
