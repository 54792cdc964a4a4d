/*
 * Same shape as the other single-view bindings: the doctor_list_tag layout's root is a
 * MaterialTextView, and the binding holds only that root.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.user.wisdomOral.R;

import java.util.Objects;

public final class DoctorListTagBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private DoctorListTagBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorListTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorListTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doctor_list_tag, parent, false);
    // Attaching is done here rather than by the inflater; a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorListTagBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The cast is the only type check; a root that is not a MaterialTextView throws
    // ClassCastException.
    return new DoctorListTagBinding((MaterialTextView) rootView);
  }
}
