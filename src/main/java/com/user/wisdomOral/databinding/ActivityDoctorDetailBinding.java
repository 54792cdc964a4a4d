/*
 * Looks up and holds the children of a ConstraintLayout-rooted layout: a FrameLayout, a
 * ConstraintLayout Group, a CenterTitleToolbar, two text views and two plain Views. Both inflate
 * overloads end in bind, which checks each child in turn and throws on the first one missing. As a
 * result, the private constructor only ever receives non-null views. Callers use getRoot for the
 * whole tree and the public fields for its parts.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.widget.CenterTitleToolbar;

import io.rong.callkit.R;

public final class ActivityDoctorDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * A ConstraintLayout Group draws nothing of its own; changing its visibility applies to the
   * views it references in the layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final View vIndicatorDetail;

  @NonNull
  public final View vIndicatorProduct;

  private ActivityDoctorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull Group group, @NonNull CenterTitleToolbar toolbar,
      @NonNull TextView tvDetail, @NonNull TextView tvProduct, @NonNull View vIndicatorDetail,
      @NonNull View vIndicatorProduct) {
    this.rootView = rootView;
    this.container = container;
    this.group = group;
    this.toolbar = toolbar;
    this.tvDetail = tvDetail;
    this.tvProduct = tvProduct;
    this.vIndicatorDetail = vIndicatorDetail;
    this.vIndicatorProduct = vIndicatorProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false. A given parent only shapes the layout params, and addView
    // attaches afterwards, so attachToParent true with a null parent throws.
    View root = inflater.inflate(2131492910, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container id is taken from the imported R class, while the others are literals. id is
      // set before each lookup, so after a break it still names the view that failed.
      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = 2131296591;
      Group group = (Group) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = 2131297511;
      CenterTitleToolbar toolbar = (CenterTitleToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131297569;
      TextView tvDetail = (TextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = 2131297648;
      TextView tvProduct = (TextView) rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = 2131297742;
      View vIndicatorDetail = rootView.findViewById(id);
      if (vIndicatorDetail == null) {
        break missingId;
      }

      id = 2131297743;
      View vIndicatorProduct = rootView.findViewById(id);
      if (vIndicatorProduct == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast requires the tree's top view
      // to be a ConstraintLayout.
      return new ActivityDoctorDetailBinding((ConstraintLayout) rootView, container, group, toolbar,
          tvDetail, tvProduct, vIndicatorDetail, vIndicatorProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
