/*
 * Wraps the view tree of the fragment_mine layout in an object holding typed references to its
 * root and fourteen child views. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each child by ID in a fixed order and stops at the first one it cannot find, throwing
 * an exception that names that ID. An instance therefore only exists when every reference was
 * found.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clUser,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBg, @NonNull ImageView ivSetting,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llHistory, @NonNull RecyclerView recyclerView, @NonNull Space space,
      @NonNull Space space2, @NonNull TextView tvCollect, @NonNull TextView tvFocus,
      @NonNull TextView tvHistory, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clUser = clUser;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivSetting = ivSetting;
    this.llCollect = llCollect;
    this.llFollow = llFollow;
    this.llHistory = llHistory;
    this.recyclerView = recyclerView;
    this.space = space;
    this.space2 = space2;
    this.tvCollect = tvCollect;
    this.tvFocus = tvFocus;
    this.tvHistory = tvHistory;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, already typed as ConstraintLayout, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container from which to build layout params for the
    // root, and the root is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root's layout params for
    // that parent. It also makes the call return the layout's own root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because a null parent makes this
      // call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, and id still holds
    // the ID that failed. For example, if ivBg is absent, the loop of checks stops there and the
    // message names ivBg; later views are never searched.
    missingId: {
      id = R.id.clUser;
      // findViewById searches rootView and its descendants. The assignment also requires the found
      // view to be a ConstraintLayout, or a ClassCastException is thrown.
      ConstraintLayout clUser = rootView.findViewById(id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvFocus;
      TextView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new FragmentMineBinding((ConstraintLayout) rootView, clUser, ivAvatar, ivBg, ivSetting,
          llCollect, llFollow, llHistory, recyclerView, space, space2, tvCollect, tvFocus,
          tvHistory, tvName);
    }
    // getResourceName returns the full name in package:type/entry form, so the exception message
    // identifies the missing entry even across resource packages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
