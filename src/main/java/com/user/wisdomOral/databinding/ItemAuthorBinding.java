/*
 * Binds an inflated author row to typed references for five required children: a shaped avatar
 * image, a follow button and three text views. Inflate the layout through an inflate overload, or
 * call bind on an existing root. bind searches for each child in a fixed order and builds the
 * binding only when all five are present. The avatar and name use the same ID constants as
 * ItemArticleCommentBinding, but here the lookups require ShapeableImageView and plain TextView
 * types.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAuthorBinding implements ViewBinding {
  /**
   * Exposed through getRoot; assigned only in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final MaterialButton mbFollow;

  @NonNull
  public final TextView tvFocusCnt;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvName;

  private ItemAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull MaterialButton mbFollow,
      @NonNull TextView tvFocusCnt, @NonNull TextView tvJobTitle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mbFollow = mbFollow;
    this.tvFocusCnt = tvFocusCnt;
    this.tvJobTitle = tvJobTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a given parent still supplies layout params, and
    // attachToParent true needs that parent to be non-null for addView.
    View root = inflater.inflate(2131493032, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id first, so the break reports the first missing child's ID. For example, a
    // root holding ivAvatar but no mbFollow reports the second ID.
    missingId: {
      id = 2131296715;
      // The result is cast to ShapeableImageView. A plain image view under this ID throws
      // ClassCastException rather than the missing-view error.
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = 2131296909;
      MaterialButton mbFollow = rootView.findViewById(id);
      if (mbFollow == null) {
        break missingId;
      }

      id = 2131297583;
      TextView tvFocusCnt = rootView.findViewById(id);
      if (tvFocusCnt == null) {
        break missingId;
      }

      id = 2131297595;
      TextView tvJobTitle = rootView.findViewById(id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = 2131297625;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Runs after all five lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemAuthorBinding((ConstraintLayout) rootView, ivAvatar, mbFollow, tvFocusCnt,
          tvJobTitle, tvName);
    }
    // Converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
