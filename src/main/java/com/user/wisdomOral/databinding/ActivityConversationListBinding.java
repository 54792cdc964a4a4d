/*
 * Gives typed access to the activity_conversation_list layout: a LinearLayout root with a list, a
 * swipe-refresh layout, a toolbar and a viewEmpty child. The inflate overloads build the tree and
 * pass its root to bind. bind finds the four children in order and wraps viewEmpty in its own
 * EmptyPlanBinding before building the instance.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.CenterTitleToolbar;

import ynby.mvvm.core.databinding.EmptyPlanBinding;

public final class ActivityConversationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final EmptyPlanBinding viewEmpty;

  private ActivityConversationListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull CenterTitleToolbar toolbar, @NonNull EmptyPlanBinding viewEmpty) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root itself rather than the parent, so bind gets the right
    // view. The addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is recyclerView, refreshLayout, toolbar, viewEmpty. If refreshLayout and
    // viewEmpty are both missing, only refreshLayout is reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      // viewEmpty is found as a plain View because the field holds a binding object rather than
      // the view; the null check here covers only its presence.
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Any exception thrown while EmptyPlanBinding binds its own children passes straight out of
      // this method, bypassing the missing-id message below.
      EmptyPlanBinding binding_viewEmpty = EmptyPlanBinding.bind(viewEmpty);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityConversationListBinding((LinearLayout) rootView, recyclerView,
          refreshLayout, toolbar, binding_viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
