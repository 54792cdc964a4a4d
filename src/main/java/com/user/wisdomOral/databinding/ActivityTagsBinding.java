/*
 * Holds typed references to the activity_tags layout's MaterialButton, TagFlowLayout and toolbar
 * under a ConstraintLayout root. Either inflate overload builds the tree and defers to bind. bind
 * resolves the three children by ID in order and throws a NullPointerException naming the first
 * one absent instead of returning a partial binding.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.CenterTitleToolbar;
import com.user.wisdomOral.widget.flowlayout.TagFlowLayout;

public final class ActivityTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton mbComplete;

  @NonNull
  public final TagFlowLayout relationTagLayout;

  @NonNull
  public final CenterTitleToolbar toolbar;

  /**
   * Private, so bind is the only way to obtain an instance, and bind passes only views it has
   * checked for null.
   */
  private ActivityTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton mbComplete, @NonNull TagFlowLayout relationTagLayout,
      @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.mbComplete = mbComplete;
    this.relationTagLayout = relationTagLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the returned root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one not found is reported by its ID.
    int id;
    // If relation_tag_layout is missing, id is set to R.id.relation_tag_layout before the failed
    // lookup, and the toolbar lookup never runs.
    missingId: {
      id = R.id.mb_complete;
      MaterialButton mbComplete = rootView.findViewById(id);
      if (mbComplete == null) {
        break missingId;
      }

      id = R.id.relation_tag_layout;
      TagFlowLayout relationTagLayout = rootView.findViewById(id);
      if (relationTagLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTagsBinding((ConstraintLayout) rootView, mbComplete, relationTagLayout,
          toolbar);
    }
    // getResourceName turns the stored ID into its package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
