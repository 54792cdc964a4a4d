/*
 * Binds the activity_setting layout, a CoordinatorLayout root with a MaterialButton, a
 * RecyclerView and the toolbar, to three final fields. Inflate first creates the tree, then bind
 * looks the children up by ID. bind either returns a complete binding or throws for the first
 * child not found.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.CenterTitleToolbar;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CenterTitleToolbar toolbar;

  private ActivitySettingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnLogout, @NonNull RecyclerView recycler,
      @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root typed as CoordinatorLayout, narrowing the View type declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag, so the root comes back from inflate. It is
    // attached, if at all, by the addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one not found is reported by its ID.
    int id;
    // btn_logout is checked first, so a missing button is reported even if the list and toolbar
    // are missing too.
    missingId: {
      id = R.id.btn_logout;
      MaterialButton btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException when the root given to bind is not a CoordinatorLayout.
      return new ActivitySettingBinding((CoordinatorLayout) rootView, btnLogout, recycler, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
