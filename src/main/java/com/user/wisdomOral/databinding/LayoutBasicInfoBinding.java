/*
 * Binds a basic info form with name and birthday text fields and a sex choice made of a radio
 * group and two radio buttons. Both inflate overloads lead to bind, which looks up all five views
 * from the root in a fixed order. It returns a binding only when all are found and otherwise
 * throws a NullPointerException naming the first missing one.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBirthday;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RadioButton rbSexFemale;

  @NonNull
  public final RadioButton rbSexMale;

  @NonNull
  public final RadioGroup rgSex;

  private LayoutBasicInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etBirthday,
      @NonNull EditText etName, @NonNull RadioButton rbSexFemale, @NonNull RadioButton rbSexMale,
      @NonNull RadioGroup rgSex) {
    this.rootView = rootView;
    this.etBirthday = etBirthday;
    this.etName = etName;
    this.rbSexFemale = rbSexFemale;
    this.rbSexMale = rbSexMale;
    this.rgSex = rgSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach it; only the
    // explicit addView below does that, when attachToParent is true and parent is non-null.
    View root = inflater.inflate(2131493064, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw,
    // with id left at the lookup that failed.
    missingId: {
      id = 2131296539;
      EditText etBirthday = rootView.findViewById(id);
      if (etBirthday == null) {
        break missingId;
      }

      id = 2131296545;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = 2131297071;
      // The radio buttons are searched from the root, not from within rgSex, so these lookups do
      // not depend on where the buttons sit in the tree.
      RadioButton rbSexFemale = rootView.findViewById(id);
      if (rbSexFemale == null) {
        break missingId;
      }

      id = 2131297072;
      RadioButton rbSexMale = rootView.findViewById(id);
      if (rbSexMale == null) {
        break missingId;
      }

      id = 2131297339;
      RadioGroup rgSex = rootView.findViewById(id);
      if (rgSex == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast is reached only after all five children are
      // found.
      return new LayoutBasicInfoBinding((LinearLayout) rootView, etBirthday, etName, rbSexFemale,
          rbSexMale, rgSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
