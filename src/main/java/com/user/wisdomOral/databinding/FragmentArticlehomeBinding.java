/*
 * Binds the fragment_articlehome layout: a ConstraintLayout root holding a ViewPager2, a
 * LinearLayout container and three TextViews found as tv_all, tv_onlyPic and tv_onlyVideo. Both
 * inflate overloads hand the root to bind, which checks each id in that order. It throws, naming
 * the first absent id, before any field is set. The binding only holds references and sets no
 * adapter or listener.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.user.wisdomOral.R;

public final class FragmentArticlehomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 articleVp;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvOnlyPic;

  @NonNull
  public final TextView tvOnlyVideo;

  private FragmentArticlehomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 articleVp, @NonNull LinearLayout llContainer, @NonNull TextView tvAll,
      @NonNull TextView tvOnlyPic, @NonNull TextView tvOnlyVideo) {
    this.rootView = rootView;
    this.articleVp = articleVp;
    this.llContainer = llContainer;
    this.tvAll = tvAll;
    this.tvOnlyPic = tvOnlyPic;
    this.tvOnlyVideo = tvOnlyVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticlehomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticlehomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters; attaching is handled below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_articlehome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticlehomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception can name whichever view was absent.
    int id;
    missingId: {
      id = R.id.article_vp;
      ViewPager2 articleVp = (ViewPager2) rootView.findViewById(id);
      if (articleVp == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = (TextView) rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      // Mixed-case ids such as tv_onlyPic still map to camel-case fields, here tvOnlyPic.
      id = R.id.tv_onlyPic;
      TextView tvOnlyPic = (TextView) rootView.findViewById(id);
      if (tvOnlyPic == null) {
        break missingId;
      }

      id = R.id.tv_onlyVideo;
      TextView tvOnlyVideo = (TextView) rootView.findViewById(id);
      if (tvOnlyVideo == null) {
        break missingId;
      }

      // All five lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException in this cast.
      return new FragmentArticlehomeBinding((ConstraintLayout) rootView, articleVp, llContainer,
          tvAll, tvOnlyPic, tvOnlyVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
