/*
 * Binds the views of the health screen layout to typed fields, so callers reach each child without
 * doing their own lookups. Callers either inflate, which builds the view tree from the layout
 * resource and may add it to a parent, or call bind on a tree that is already inflated. Both
 * routes end in bind, which finds all twenty-six required children by ID and hands them, with the
 * root, to the private constructor. The finished object holds only final references, so it always
 * reflects the tree it was built from.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.CenterTitleToolbar;
import com.user.wisdomOral.widget.TranslucentScrollView;

/**
 * A view binding class for the layout file {@code fragment_health.xml}.
 */
public final class FragmentHealthBinding implements ViewBinding {
  /**
   * The top view of the tree. It is private, so outside code reaches it only through getRoot, and
   * it is typed RelativeLayout because bind casts the supplied root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBox;

  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final ConstraintLayout clDeviceTop;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clToothbrush;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivEle;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivYs;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final MaterialButton mbConnect;

  @NonNull
  public final MaterialButton mbUnbind;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TranslucentScrollView tsvContent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final MaterialButton tvBind;

  @NonNull
  public final TextView tvDevices;

  @NonNull
  public final TextView tvElectricity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling this.
   */
  private FragmentHealthBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clBox,
      @NonNull ConstraintLayout clDevice, @NonNull ConstraintLayout clDeviceTop,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clToothbrush,
      @NonNull ImageView ivBox, @NonNull ImageView ivConnect, @NonNull ImageView ivEle,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivYs, @NonNull LinearLayout llToolbar,
      @NonNull MaterialButton mbConnect, @NonNull MaterialButton mbUnbind,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvPlan,
      @NonNull CenterTitleToolbar toolbar, @NonNull TranslucentScrollView tsvContent,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvAddDevice,
      @NonNull MaterialButton tvBind, @NonNull TextView tvDevices, @NonNull TextView tvElectricity,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull View vLine) {
    this.rootView = rootView;
    this.clBox = clBox;
    this.clDevice = clDevice;
    this.clDeviceTop = clDeviceTop;
    this.clEmpty = clEmpty;
    this.clToothbrush = clToothbrush;
    this.ivBox = ivBox;
    this.ivConnect = ivConnect;
    this.ivEle = ivEle;
    this.ivEmpty = ivEmpty;
    this.ivYs = ivYs;
    this.llToolbar = llToolbar;
    this.mbConnect = mbConnect;
    this.mbUnbind = mbUnbind;
    this.refreshLayout = refreshLayout;
    this.rvPlan = rvPlan;
    this.toolbar = toolbar;
    this.tsvContent = tsvContent;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAddDevice = tvAddDevice;
    this.tvBind = tvBind;
    this.tvDevices = tvDevices;
    this.tvElectricity = tvElectricity;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.vLine = vLine;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use that class's methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is left detached for
   * the caller to place.
   */
  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. A given parent supplies layout params for the root, and
   * it also becomes the root's container when attachToParent is true.
   */
  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // parent. bind needs that root, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_health, parent, false);
    // parent must be non-null whenever this flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout. It adds nothing to the tree and only looks up
   * children that already exist.
   */
  @NonNull
  public static FragmentHealthBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. id is assigned
    // before each lookup, so at the jump it still holds the ID that came back null. For example,
    // if clBox and clDevice are found but clDeviceTop is not, the break leaves id equal to
    // R.id.clDeviceTop, and the message below names that view.
    missingId: {
      id = R.id.clBox;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type on assignment, so a view with this ID but a different class throws
      // ClassCastException here instead of producing null.
      ConstraintLayout clBox = rootView.findViewById(id);
      if (clBox == null) {
        break missingId;
      }

      id = R.id.clDevice;
      ConstraintLayout clDevice = rootView.findViewById(id);
      if (clDevice == null) {
        break missingId;
      }

      id = R.id.clDeviceTop;
      ConstraintLayout clDeviceTop = rootView.findViewById(id);
      if (clDeviceTop == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = rootView.findViewById(id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clToothbrush;
      ConstraintLayout clToothbrush = rootView.findViewById(id);
      if (clToothbrush == null) {
        break missingId;
      }

      id = R.id.ivBox;
      ImageView ivBox = rootView.findViewById(id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.ivConnect;
      ImageView ivConnect = rootView.findViewById(id);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.ivEle;
      ImageView ivEle = rootView.findViewById(id);
      if (ivEle == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivYs;
      ImageView ivYs = rootView.findViewById(id);
      if (ivYs == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.mbConnect;
      MaterialButton mbConnect = rootView.findViewById(id);
      if (mbConnect == null) {
        break missingId;
      }

      id = R.id.mbUnbind;
      MaterialButton mbUnbind = rootView.findViewById(id);
      if (mbUnbind == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvPlan;
      RecyclerView rvPlan = rootView.findViewById(id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tsvContent;
      TranslucentScrollView tsvContent = rootView.findViewById(id);
      if (tsvContent == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvAddDevice;
      TextView tvAddDevice = rootView.findViewById(id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tvBind;
      // The local is declared as MaterialButton, so the view with this ID must be a MaterialButton
      // or a subclass for the assignment to succeed.
      MaterialButton tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvDevices;
      TextView tvDevices = rootView.findViewById(id);
      if (tvDevices == null) {
        break missingId;
      }

      id = R.id.tvElectricity;
      TextView tvElectricity = rootView.findViewById(id);
      if (tvElectricity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Typed as plain View, so this lookup accepts a view of any class that carries the ID.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The root itself is cast, not looked
      // up, so a root of another class throws ClassCastException rather than the missing-view
      // error.
      return new FragmentHealthBinding((RelativeLayout) rootView, clBox, clDevice, clDeviceTop,
          clEmpty, clToothbrush, ivBox, ivConnect, ivEle, ivEmpty, ivYs, llToolbar, mbConnect,
          mbUnbind, refreshLayout, rvPlan, toolbar, tsvContent, tv1, tv2, tvAddDevice, tvBind,
          tvDevices, tvElectricity, tvName, tvStatus, vLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable. In the case traced above, the name ends in id/clDeviceTop.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built on this path; the caller receives only the exception carrying the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
