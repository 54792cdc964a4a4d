/*
 * Binds the fragment_brush_record_detail layout and gives typed access to its two constraint
 * groups, the CirclePercentView, the tooth image and three text views. The inflate overloads
 * inflate the layout and pass its root to bind, which looks up seven children one after another
 * and builds the binding only when all are found. The root must itself be a ConstraintLayout; it
 * is not one of the looked-up children but is cast, stored separately and returned by getRoot.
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

import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.CirclePercentView;

public final class FragmentBrushRecordDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCount;

  @NonNull
  public final ConstraintLayout clPercent;

  @NonNull
  public final CirclePercentView cpv;

  @NonNull
  public final ImageView ivToothModel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGe;

  @NonNull
  public final TextView tvType;

  private FragmentBrushRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCount, @NonNull ConstraintLayout clPercent,
      @NonNull CirclePercentView cpv, @NonNull ImageView ivToothModel, @NonNull TextView tvCount,
      @NonNull TextView tvGe, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clCount = clCount;
    this.clPercent = clPercent;
    this.cpv = cpv;
    this.ivToothModel = ivToothModel;
    this.tvCount = tvCount;
    this.tvGe = tvGe;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrushRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrushRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params,
    // while the explicit addView below decides whether it is attached.
    View root = inflater.inflate(R.layout.fragment_brush_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrushRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id always holds the one in progress, so a break leaves
    // the id of the first missing view; for example, if cpv is absent the throw reports cpv even
    // when later views are missing too.
    missingId: {
      id = R.id.cl_count;
      ConstraintLayout clCount = rootView.findViewById(id);
      if (clCount == null) {
        break missingId;
      }

      id = R.id.cl_percent;
      ConstraintLayout clPercent = rootView.findViewById(id);
      if (clPercent == null) {
        break missingId;
      }

      id = R.id.cpv;
      CirclePercentView cpv = rootView.findViewById(id);
      if (cpv == null) {
        break missingId;
      }

      id = R.id.iv_tooth_model;
      ImageView ivToothModel = rootView.findViewById(id);
      if (ivToothModel == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_ge;
      TextView tvGe = rootView.findViewById(id);
      if (tvGe == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new FragmentBrushRecordDetailBinding((ConstraintLayout) rootView, clCount, clPercent,
          cpv, ivToothModel, tvCount, tvGe, tvType);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException itself if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
