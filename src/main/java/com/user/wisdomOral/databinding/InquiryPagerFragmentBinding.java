/*
 * Binds inquiry_pager_fragment, whose root is itself a SwipeRefreshLayout holding a RecyclerView.
 * inflate creates the tree and passes it to bind. bind looks up only the RecyclerView by id, since
 * the refresh layout is the root itself. A missing RecyclerView ends in a NullPointerException
 * that names its id.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;

public final class InquiryPagerFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Refers to the same object as rootView; both fields are filled from the one root view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private InquiryPagerFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InquiryPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InquiryPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the SwipeRefreshLayout root rather than the parent.
    View root = inflater.inflate(R.layout.inquiry_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InquiryPagerFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // No lookup is needed because the root is the refresh layout. A cast replaces findViewById
      // here, so this step cannot raise the missing-id error; a root of another type throws
      // ClassCastException instead.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new InquiryPagerFragmentBinding((SwipeRefreshLayout) rootView, recycler,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
