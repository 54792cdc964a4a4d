/*
 * Binds a LinearLayout-rooted layout that has just two required children, a FrameLayout and a
 * CenterTitleToolbar. inflate creates the tree, and bind checks both children before calling the
 * private constructor, so neither field of a returned binding is null.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.widget.CenterTitleToolbar;

import io.rong.callkit.R;

public final class ActivityDoctorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CenterTitleToolbar toolbar;

  private ActivityDoctorListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(2131492911, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorListBinding bind(@NonNull View rootView) {
    int id;
    // If the container lookup fails, id still holds the container id when the block is left, and
    // the toolbar is never looked up. The exception message then names the container's resource.
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = 2131297511;
      CenterTitleToolbar toolbar = (CenterTitleToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDoctorListBinding((LinearLayout) rootView, container, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
