/*
 * Holds typed references to a RelativeLayout-rooted layout with two MaterialButtons, a
 * CenterTitleToolbar and seven TextViews. The inflate overloads inflate the numeric layout
 * resource and pass the root to bind. bind looks up all ten children by id in field order and
 * stops at the first absent one, throwing a NullPointerException that names it. Every field is
 * final, so callers can hold the binding for the lifetime of the views it references.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.CenterTitleToolbar;

public final class ActivityPatientDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton mbEdit;

  @NonNull
  public final MaterialButton mbHealthDelete;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDetailedAddress;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  /**
   * Private so that the only way in is bind, which guarantees that none of the ten views is null.
   */
  private ActivityPatientDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton mbEdit, @NonNull MaterialButton mbHealthDelete,
      @NonNull CenterTitleToolbar toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvBirthday, @NonNull TextView tvDetailedAddress, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.mbEdit = mbEdit;
    this.mbHealthDelete = mbHealthDelete;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvDetailedAddress = tvDetailedAddress;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false yields correct layout params without adding the
    // view; the explicit addView below runs only if asked and requires a non-null parent.
    View root = inflater.inflate(2131492922, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id still set to the failed lookup, and the
    // block otherwise ends in a return. If tv_birthday and tv_sex were both absent, tv_birthday is
    // reported because it is checked first.
    missingId: {
      id = R.id.mb_edit;
      // findViewById searches rootView and every descendant, so nesting depth inside the layout
      // does not matter.
      MaterialButton mbEdit = rootView.findViewById(id);
      if (mbEdit == null) {
        break missingId;
      }

      id = R.id.mb_health_delete;
      MaterialButton mbHealthDelete = rootView.findViewById(id);
      if (mbHealthDelete == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_detailed_address;
      TextView tvDetailedAddress = rootView.findViewById(id);
      if (tvDetailedAddress == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here after all ten lookups have passed.
      return new ActivityPatientDetailBinding((RelativeLayout) rootView, mbEdit, mbHealthDelete,
          toolbar, tvAddress, tvBirthday, tvDetailedAddress, tvId, tvName, tvPhone, tvSex);
    }
    // getResourceName gives a name such as package:id/tv_name, which makes the failing view
    // identifiable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
