/*
 * Wraps the mall layout, whose root is its only bound view. bind checks the root, casts it to
 * ConstraintLayout and stores it twice, once as the root and once as container, with no lookups of
 * child views.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;

import java.util.Objects;

/**
 * A view binding class for the layout file {@code fragment_mall.xml}.
 */
public final class FragmentMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  private FragmentMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView here, before the cast is
    // reached.
    Objects.requireNonNull(rootView, "rootView");

    // No findViewById call is made: container is the root itself, so both fields refer to the same
    // object. A root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout container = (ConstraintLayout) rootView;

    return new FragmentMallBinding((ConstraintLayout) rootView, container);
  }
}
