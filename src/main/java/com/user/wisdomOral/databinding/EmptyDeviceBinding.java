/*
 * Binds the empty_device layout, a ConstraintLayout root holding an image and an add button.
 * inflate delegates to bind, which looks up iv_empty and then mb_add. If either is absent, bind
 * throws with that view's resource name, so a layout that drops or renames one fails at bind time
 * rather than later.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.user.wisdomOral.R;

public final class EmptyDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final MaterialButton mbAdd;

  private EmptyDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull MaterialButton mbAdd) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.mbAdd = mbAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and with no parent the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the first null lookup breaks to the throw below; the block itself can only
    // exit by break or return.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.mb_add;
      MaterialButton mbAdd = (MaterialButton) rootView.findViewById(id);
      if (mbAdd == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new EmptyDeviceBinding((ConstraintLayout) rootView, ivEmpty, mbAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
