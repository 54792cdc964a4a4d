/*
 * Gives typed access to the views of the activity_brush_record layout. The inflate overloads build
 * the view tree from that layout and pass its root to bind. bind finds the recycler and toolbar
 * children by id and stores them, with the root, in a new instance. The constructor is private and
 * bind throws when either child is absent, so every instance holds three non-null views.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.CenterTitleToolbar;

public final class ActivityBrushRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CenterTitleToolbar toolbar;

  private ActivityBrushRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrushRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrushRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply the root's layout
    // params. It also returns the inflated root rather than the parent, and bind needs that root;
    // attaching is then done here by hand.
    View root = inflater.inflate(R.layout.activity_brush_record, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrushRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBrushRecordBinding((ConstraintLayout) rootView, recycler, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
