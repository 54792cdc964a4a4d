/*
 * Gives typed access to the activity_commentlist layout: a LinearLayout root with a container
 * frame and a toolbar. Both inflate overloads build the tree and delegate to bind. bind requires
 * both children to be present and otherwise throws NullPointerException naming the first missing
 * id.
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

import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.CenterTitleToolbar;

public final class ActivityCommentlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CenterTitleToolbar toolbar;

  private ActivityCommentlistBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCommentlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the new root itself, which bind needs. The parent, if any, is
    // used only for layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_commentlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only after both lookups succeed. The cast throws ClassCastException
      // if the root passed to bind is not a LinearLayout.
      return new ActivityCommentlistBinding((LinearLayout) rootView, container, toolbar);
    }
    // getResourceName maps the id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
