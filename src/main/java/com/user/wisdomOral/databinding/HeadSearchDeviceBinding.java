/*
 * Binds the head_search_device layout, a ConstraintLayout root with a TextView tv_tip and a
 * SpreadView v_spread. inflate builds the tree and hands it to bind. bind looks up tv_tip and then
 * v_spread, and returns a binding only when both exist.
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

import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.SpreadView;

public final class HeadSearchDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final SpreadView vSpread;

  private HeadSearchDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTip,
      @NonNull SpreadView vSpread) {
    this.rootView = rootView;
    this.tvTip = tvTip;
    this.vSpread = vSpread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.head_search_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSearchDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing tv_tip is reported on its own; v_spread is then never searched.
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        id = R.id.tv_tip;
        break missingId;
      }

      SpreadView vSpread = rootView.findViewById(R.id.v_spread);
      if (vSpread == null) {
        id = R.id.v_spread;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new HeadSearchDeviceBinding((ConstraintLayout) rootView, tvTip, vSpread);
    }
    // Reached only via a break; the message carries the package:id/entry name of the first missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
