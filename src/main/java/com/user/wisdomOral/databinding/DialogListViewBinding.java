/*
 * Binds the dialog_list_view layout to typed fields: a ConstraintLayout root with dismiss and icon
 * images, a RecyclerView, a RelativeLayout, a title text and a plain View. inflate creates the
 * tree and hands it to bind, which looks up all six views before building the binding or throwing
 * on the first absent one. getRoot returns the root ConstraintLayout.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;

public final class DialogListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final TextView tvTitle;

  /**
   * vLine is held as a plain View, so any view type under the vLine id is accepted and its
   * assignment cannot fail a cast.
   */
  @NonNull
  public final View vLine;

  private DialogListViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDismiss,
      @NonNull ImageView ivIcon, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlAdd,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.rlAdd = rlAdd;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container layout params until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done separately below, so bind
    // always gets the layout root.
    View root = inflater.inflate(R.layout.dialog_list_view, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The lookups follow field order, so if rl_add and vLine are both absent, the reported id is
    // rl_add.
    missingId: {
      id = R.id.ivDismiss;
      ImageView ivDismiss = rootView.findViewById(id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = rootView.findViewById(id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new DialogListViewBinding((ConstraintLayout) rootView, ivDismiss, ivIcon, recyclerView,
          rlAdd, tvTitle, vLine);
    }
    // getResourceName converts the id left by the break into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
