/*
 * Gives typed, checked access to the views of the dialog_unbind_device layout. Both inflate
 * overloads end in bind, which looks up ten views by id in a fixed order. It then either builds
 * the binding or throws, naming the first id it could not find. The root view must be a
 * FrameLayout, because bind casts it without checking.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.user.wisdomOral.R;

public final class DialogUnbindDeviceBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it with the narrower FrameLayout type instead of plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton mbCancel;

  @NonNull
  public final MaterialButton mbConfirm;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vV1;

  @NonNull
  public final View vV2;

  @NonNull
  public final View vV3;

  private DialogUnbindDeviceBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton mbCancel,
      @NonNull MaterialButton mbConfirm, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvTitle, @NonNull View vLine, @NonNull View vV1,
      @NonNull View vV2, @NonNull View vV3) {
    this.rootView = rootView;
    this.mbCancel = mbCancel;
    this.mbConfirm = mbConfirm;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vV1 = vV1;
    this.vV2 = vV2;
    this.vV3 = vV3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnbindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout parameters are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater never attaches; parent only supplies layout
    // parameters, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.dialog_unbind_device, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbindDeviceBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it is exactly the id that came back
    // null.
    int id;
    missingId: {
      id = R.id.mb_cancel;
      MaterialButton mbCancel = (MaterialButton) rootView.findViewById(id);
      if (mbCancel == null) {
        break missingId;
      }

      id = R.id.mb_confirm;
      MaterialButton mbConfirm = (MaterialButton) rootView.findViewById(id);
      if (mbConfirm == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_v1;
      View vV1 = rootView.findViewById(id);
      if (vV1 == null) {
        break missingId;
      }

      id = R.id.v_v2;
      View vV2 = rootView.findViewById(id);
      if (vV2 == null) {
        break missingId;
      }

      id = R.id.v_v3;
      View vV3 = rootView.findViewById(id);
      if (vV3 == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new DialogUnbindDeviceBinding((FrameLayout) rootView, mbCancel, mbConfirm, tv1, tv2,
          tv3, tvTitle, vLine, vV1, vV2, vV3);
    }
    // Turns the failing id into its full resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
