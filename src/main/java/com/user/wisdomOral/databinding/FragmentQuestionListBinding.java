/*
 * Gives typed access to the question-list layout's root and seven child views, so callers skip
 * repeated id lookups. An instance comes from inflate, which inflates the layout, adds it to the
 * parent only when asked and passes the root to bind, or from bind on a root that is already
 * inflated. bind looks up each child by id in a fixed order and stops at the first that is absent;
 * only when all seven are found does it call the private constructor, which sets the final fields
 * once.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.CenterTitleToolbar;

/**
 * Binds fragment_question_list: a toolbar (shown only for a tag-filtered list), the all/mine tab
 * row with the ask button, and the refreshable list, under a LinearLayout root.
 */
public final class FragmentQuestionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAsk;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvMine;

  private FragmentQuestionListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAsk,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull CenterTitleToolbar toolbar,
      @NonNull TextView tvAll, @NonNull TextView tvMine) {
    this.rootView = rootView;
    this.ivAsk = ivAsk;
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvMine = tvMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the call returns the layout's own root,
    // not the parent; the parent still supplies layout params, and addView attaches the root
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. For example, if
    // every view up to tv_all is found but tv_all is not, id is left as R.id.tv_all.
    missingId: {
      id = R.id.iv_ask;
      ImageView ivAsk = (ImageView) rootView.findViewById(id);
      if (ivAsk == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = (CenterTitleToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = (TextView) rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = (TextView) rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException for any other root type.
      return new FragmentQuestionListBinding((LinearLayout) rootView, ivAsk, llContainer,
          recyclerView, refreshLayout, toolbar, tvAll, tvMine);
    }
    // getResourceName returns the full "package:type/entry" name, so the message shows which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
