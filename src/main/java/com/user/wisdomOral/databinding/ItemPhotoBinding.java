/*
 * Binds a photo item whose whole layout is one ShapeableImageView, so the binding holds that
 * single view twice: once as the root, once as sivPhoto. There are no child lookups, and binding
 * fails only on a null root or a root of another type.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView sivPhoto;

  private ItemPhotoBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView sivPhoto) {
    this.rootView = rootView;
    this.sivPhoto = sivPhoto;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493052, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime; this check turns one into a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so one object fills both fields; a root that is not a
    // ShapeableImageView fails this cast.
    return new ItemPhotoBinding((ShapeableImageView) rootView, (ShapeableImageView) rootView);
  }
}
