/*
 * Binds the fragment_plan_stage layout, whose root is itself a RecyclerView. No ID lookups are
 * needed, because bind just casts the root and stores it twice, as rootView and as recycler, which
 * are the same object. inflate inflates the layout and hands the root to bind.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;

public final class FragmentPlanStageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycler;

  private FragmentPlanStageBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent. When attaching is requested, it is done by the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plan_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanStageBinding bind(@NonNull View rootView) {
    // Explicit check despite the @NonNull annotation. A null root fails here with the message
    // "rootView" instead of failing later on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RecyclerView, or this cast throws ClassCastException.
    RecyclerView recycler = (RecyclerView) rootView;

    return new FragmentPlanStageBinding((RecyclerView) rootView, recycler);
  }
}
