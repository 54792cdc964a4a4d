/*
 * Binds a time slot item whose whole layout is a single ExpandableCardView, so the root and
 * ecvPlan are the same object and bind performs no child lookups. Binding fails only for a null
 * root or a root of another type.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.widget.ExpandableCardView;

public final class ItemTimeSlotBinding implements ViewBinding {
  @NonNull
  private final ExpandableCardView rootView;

  @NonNull
  public final ExpandableCardView ecvPlan;

  private ItemTimeSlotBinding(@NonNull ExpandableCardView rootView,
      @NonNull ExpandableCardView ecvPlan) {
    this.rootView = rootView;
    this.ecvPlan = ecvPlan;
  }

  @Override
  @NonNull
  public ExpandableCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; the view is added to it only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(2131493057, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSlotBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, because the @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One ExpandableCardView fills both fields; a root of any other class fails this cast with
    // ClassCastException.
    return new ItemTimeSlotBinding((ExpandableCardView) rootView, (ExpandableCardView) rootView);
  }
}
