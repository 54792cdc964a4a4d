/*
 * Holds typed references to the views of the activity_user_info layout, so callers can reach the
 * account, avatar, birthday, name and sex rows and the toolbar without looking them up by id each
 * time. Callers either inflate the layout, which hands the new tree to bind, or call bind on a
 * tree they already have. bind resolves every field once, and the returned object keeps those
 * references in final fields, with getRoot giving back the outer ConstraintLayout.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.CenterTitleToolbar;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Outermost view of the layout; it is private and exposed only through getRoot, the one method
   * ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clBirthday;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clSex;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  /**
   * The constructor is private, so instances come only from bind, which calls it after every view
   * has been found; no field can therefore be null.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccount, @NonNull ConstraintLayout clAvatar,
      @NonNull ConstraintLayout clBirthday, @NonNull ConstraintLayout clName,
      @NonNull ConstraintLayout clSex, @NonNull ImageView ivAvatar,
      @NonNull CenterTitleToolbar toolbar, @NonNull TextView tvAccount,
      @NonNull TextView tvBirthday, @NonNull TextView tvName, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.clAvatar = clAvatar;
    this.clBirthday = clBirthday;
    this.clName = clName;
    this.clSex = clSex;
    this.ivAvatar = ivAvatar;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvBirthday = tvBirthday;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root tag are not turned into layout params
    // until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // forced off here and done by the addView below, so the returned view is the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The labeled block works as a jump target. A failed lookup breaks out while id still holds
    // the id that was not found, and only a full pass reaches the return.
    missingId: {
      id = R.id.cl_account;
      ConstraintLayout clAccount = rootView.findViewById(id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = rootView.findViewById(id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.cl_birthday;
      ConstraintLayout clBirthday = rootView.findViewById(id);
      if (clBirthday == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = rootView.findViewById(id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_Sex;
      ConstraintLayout clSex = rootView.findViewById(id);
      if (clSex == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A tree with another root type throws
      // ClassCastException even if every child is found.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, clAccount, clAvatar,
          clBirthday, clName, clSex, ivAvatar, toolbar, tvAccount, tvBirthday, tvName, tvSex);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view raises an exception instead of producing null, so callers get either a fully
    // bound object or an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
