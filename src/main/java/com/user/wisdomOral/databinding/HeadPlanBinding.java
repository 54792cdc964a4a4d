/*
 * Binds the head_plan layout, a RelativeLayout root with a Button btn_detail and text views
 * tv_describe and tv_name. inflate builds the tree and bind looks up the three IDs in order,
 * throwing on the first one missing. FragmentSummaryBinding calls bind on its in_plan view, so
 * that included view must be a RelativeLayout carrying these IDs.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;

public final class HeadPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  private HeadPlanBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDetail,
      @NonNull TextView tvDescribe, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.head_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each null result records its ID and exits the block; if tv_describe is missing, for example,
    // tv_name is never searched.
    missingId: {
      Button btnDetail = rootView.findViewById(R.id.btn_detail);
      if (btnDetail == null) {
        id = R.id.btn_detail;
        break missingId;
      }

      TextView tvDescribe = rootView.findViewById(R.id.tv_describe);
      if (tvDescribe == null) {
        id = R.id.tv_describe;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout, which also applies to the
      // in_plan view bound from FragmentSummaryBinding.
      return new HeadPlanBinding((RelativeLayout) rootView, btnDetail, tvDescribe, tvName);
    }
    // Reached only through a break; the package:id/entry resource name identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
