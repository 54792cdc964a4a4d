/*
 * Gives typed access to a LinearLayout root that holds six ImageViews, iv_delete1 to iv_delete3
 * and iv_img1 to iv_img3. The inflate overloads create view_picture_space unattached, add it to
 * the parent when asked, and pass it to bind. bind looks each child up by id in a fixed order and
 * builds the binding only when all six are found. Otherwise it throws, naming the first id that
 * was absent.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;

public final class ViewPictureSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete1;

  @NonNull
  public final ImageView ivDelete2;

  @NonNull
  public final ImageView ivDelete3;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  private ViewPictureSpaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete1,
      @NonNull ImageView ivDelete2, @NonNull ImageView ivDelete3, @NonNull ImageView ivImg1,
      @NonNull ImageView ivImg2, @NonNull ImageView ivImg3) {
    this.rootView = rootView;
    this.ivDelete1 = ivDelete1;
    this.ivDelete2 = ivDelete2;
    this.ivDelete3 = ivDelete3;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPictureSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPictureSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_picture_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is assigned before its lookup, so after a break it still holds the one that failed.
   * For example, a layout lacking iv_img2 and iv_img3 reports iv_img2, because it is looked up
   * first.
   */
  @NonNull
  public static ViewPictureSpaceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_delete1;
      ImageView ivDelete1 = rootView.findViewById(id);
      if (ivDelete1 == null) {
        break missingId;
      }

      id = R.id.iv_delete2;
      ImageView ivDelete2 = rootView.findViewById(id);
      if (ivDelete2 == null) {
        break missingId;
      }

      id = R.id.iv_delete3;
      ImageView ivDelete3 = rootView.findViewById(id);
      if (ivDelete3 == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      ImageView ivImg1 = rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ImageView ivImg2 = rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img3;
      ImageView ivImg3 = rootView.findViewById(id);
      if (ivImg3 == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout but
      // has all six ids throws ClassCastException instead of the missing-view error.
      return new ViewPictureSpaceBinding((LinearLayout) rootView, ivDelete1, ivDelete2, ivDelete3,
          ivImg1, ivImg2, ivImg3);
    }
    // getResourceName turns the int id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
