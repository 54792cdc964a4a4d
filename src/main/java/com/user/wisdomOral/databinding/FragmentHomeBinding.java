/*
 * Gives typed access to the twelve required children of the home screen layout, from the app bar
 * and banner to the tab layout and pager. Both inflate overloads build the tree and pass its root
 * to bind. bind checks each child by ID and feeds them to the private constructor, so a binding
 * exists only when all twelve were found.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.CenterTitleToolbar;
import com.youth.banner.Banner;

/**
 * A view binding class for the layout file {@code fragment_home.xml}.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root of the layout, held as LinearLayout because bind casts to that class. It is exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageButton ibAdd;

  @NonNull
  public final ImageButton ibMsg;

  @NonNull
  public final LinearLayout llEntry1;

  @NonNull
  public final LinearLayout llEntry2;

  @NonNull
  public final LinearLayout llEntry3;

  @NonNull
  public final LinearLayout llEntry4;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null here.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Banner banner, @NonNull AppCompatImageButton ibAdd, @NonNull ImageButton ibMsg,
      @NonNull LinearLayout llEntry1, @NonNull LinearLayout llEntry2,
      @NonNull LinearLayout llEntry3, @NonNull LinearLayout llEntry4, @NonNull TabLayout tabLayout,
      @NonNull CenterTitleToolbar toolbar, @NonNull TextView tvName,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.ibAdd = ibAdd;
    this.ibMsg = ibMsg;
    this.llEntry1 = llEntry1;
    this.llEntry2 = llEntry2;
    this.llEntry3 = llEntry3;
    this.llEntry4 = llEntry4;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without layout params from a parent; the caller adds it to a
   * container later.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. Every path to a binding goes through bind's checks.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so on a break it holds the failing ID. For example, if appbar
    // and banner exist but ibAdd does not, id equals R.id.ibAdd and the error names it.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ibAdd;
      // Declared as AppCompatImageButton, while ibMsg below is a plain ImageButton. Each view in
      // the layout must be an instance of its declared class, or the assignment throws
      // ClassCastException.
      AppCompatImageButton ibAdd = rootView.findViewById(id);
      if (ibAdd == null) {
        break missingId;
      }

      id = R.id.ibMsg;
      ImageButton ibMsg = rootView.findViewById(id);
      if (ibMsg == null) {
        break missingId;
      }

      id = R.id.llEntry1;
      LinearLayout llEntry1 = rootView.findViewById(id);
      if (llEntry1 == null) {
        break missingId;
      }

      id = R.id.llEntry2;
      LinearLayout llEntry2 = rootView.findViewById(id);
      if (llEntry2 == null) {
        break missingId;
      }

      id = R.id.llEntry3;
      LinearLayout llEntry3 = rootView.findViewById(id);
      if (llEntry3 == null) {
        break missingId;
      }

      id = R.id.llEntry4;
      LinearLayout llEntry4 = rootView.findViewById(id);
      if (llEntry4 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs after all twelve lookups succeed. The cast requires the root to be a LinearLayout;
      // any other class throws ClassCastException here.
      return new FragmentHomeBinding((LinearLayout) rootView, appbar, banner, ibAdd, ibMsg,
          llEntry1, llEntry2, llEntry3, llEntry4, tabLayout, toolbar, tvName, viewPager);
    }
    // Converts the numeric ID left in id into its resource name for the message. No binding is
    // returned on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
