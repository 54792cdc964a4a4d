/*
 * Wraps a LinearLayout-rooted layout with three required children: a MaterialButton, an inner
 * LinearLayout and a CenterTitleToolbar, each under its own id. inflate creates the view tree and
 * defers to bind. bind checks the three ids in order and constructs the binding only when all
 * three were found.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.user.wisdomOral.widget.CenterTitleToolbar;

public final class ActivityHealthFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton healthComplete;

  @NonNull
  public final LinearLayout healthList;

  @NonNull
  public final CenterTitleToolbar healthToolbar;

  private ActivityHealthFileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton healthComplete, @NonNull LinearLayout healthList,
      @NonNull CenterTitleToolbar healthToolbar) {
    this.rootView = rootView;
    this.healthComplete = healthComplete;
    this.healthList = healthList;
    this.healthToolbar = healthToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params at inflation. Attaching is a separate addView call,
    // which needs parent when attachToParent is true.
    View root = inflater.inflate(2131492913, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthFileBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, a null result for, say, the inner LinearLayout
    // breaks out with id still naming it. The toolbar is then not searched, and the code below the
    // block reports that id.
    missingId: {
      id = 2131296597;
      MaterialButton healthComplete = (MaterialButton) rootView.findViewById(id);
      if (healthComplete == null) {
        break missingId;
      }

      id = 2131296599;
      LinearLayout healthList = (LinearLayout) rootView.findViewById(id);
      if (healthList == null) {
        break missingId;
      }

      id = 2131296600;
      CenterTitleToolbar healthToolbar = (CenterTitleToolbar) rootView.findViewById(id);
      if (healthToolbar == null) {
        break missingId;
      }

      return new ActivityHealthFileBinding((LinearLayout) rootView, healthComplete, healthList,
          healthToolbar);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
