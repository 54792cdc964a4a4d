/*
 * Binds the doctor_detail_tag layout, whose root view is itself a MaterialTextView, so there are
 * no child lookups and bind only checks and casts the root.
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

public final class DoctorDetailTagBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private DoctorDetailTagBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes layout parameters during inflation; it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.doctor_detail_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorDetailTagBinding bind(@NonNull View rootView) {
    // A null root fails fast here with a NullPointerException whose message is the text rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the supplied view is not a MaterialTextView.
    return new DoctorDetailTagBinding((MaterialTextView) rootView);
  }
}
