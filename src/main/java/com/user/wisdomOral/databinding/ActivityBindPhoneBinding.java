/*
 * Maps the activity_bind_phone layout to fields under a ConstraintLayout root: two inputs, a
 * button, a checkbox, a toolbar, several text views and two plain views. Creation always goes
 * through inflate, then bind, then the private constructor. bind checks the fifteen required IDs
 * in a fixed order and throws at the first one that is absent. Each field is final and non-null
 * once the object exists, so code holding the binding can use any view without null checks.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.CenterTitleToolbar;

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * etInputCode and etInputPhone are declared as AppCompatEditText and EditText. Each field type
   * must be the layout element's class or a superclass of it, or the assignment from findViewById
   * fails with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etInputCode;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final MaterialButton mbBind;

  @NonNull
  public final MaterialCheckBox rbAgreement;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final MaterialTextView tvGetCode;

  @NonNull
  public final TextView tvKeyCode;

  @NonNull
  public final TextView tvKeyPhone;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Takes the views in the same order bind finds them. Every parameter is a View subtype, so
   * swapping two of the same type, such as two TextViews, would still compile but would wire the
   * wrong views.
   */
  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etInputCode, @NonNull EditText etInputPhone,
      @NonNull MaterialButton mbBind, @NonNull MaterialCheckBox rbAgreement,
      @NonNull CenterTitleToolbar toolbar, @NonNull MaterialTextView tvGetCode,
      @NonNull TextView tvKeyCode, @NonNull TextView tvKeyPhone,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvServiceAgreement,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvTip,
      @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.etInputCode = etInputCode;
    this.etInputPhone = etInputPhone;
    this.mbBind = mbBind;
    this.rbAgreement = rbAgreement;
    this.toolbar = toolbar;
    this.tvGetCode = tvGetCode;
    this.tvKeyCode = tvKeyCode;
    this.tvKeyPhone = tvKeyPhone;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTip = tvTip;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  /**
   * Returns the ConstraintLayout root, the top of the tree that every field belongs to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, not parent; attaching
    // is done by the addView below instead.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup still throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // holding the failed ID; only the full success path returns from inside it.
    missingId: {
      id = R.id.et_input_code;
      AppCompatEditText etInputCode = rootView.findViewById(id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditText etInputPhone = rootView.findViewById(id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.mb_bind;
      MaterialButton mbBind = rootView.findViewById(id);
      if (mbBind == null) {
        break missingId;
      }

      id = R.id.rbAgreement;
      MaterialCheckBox rbAgreement = rootView.findViewById(id);
      if (rbAgreement == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // tvGetCode is declared as MaterialTextView, so the view with this ID must be that class or
      // a subclass of it.
      id = R.id.tv_get_code;
      MaterialTextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_key_code;
      TextView tvKeyCode = rootView.findViewById(id);
      if (tvKeyCode == null) {
        break missingId;
      }

      id = R.id.tv_key_phone;
      TextView tvKeyPhone = rootView.findViewById(id);
      if (tvKeyPhone == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = rootView.findViewById(id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_service_agreement;
      TextView tvServiceAgreement = rootView.findViewById(id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      id = R.id.tv_text_1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text_2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      // vLine2 is the last check; if every earlier ID is present but this one is missing, the
      // exception names vLine2.
      id = R.id.vLine2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, etInputCode, etInputPhone,
          mbBind, rbAgreement, toolbar, tvGetCode, tvKeyCode, tvKeyPhone, tvPrivacyAgreement,
          tvServiceAgreement, tvText1, tvText2, tvTip, vLine1, vLine2);
    }
    // getResources on the root supplies the resource table used to turn the numeric id back into
    // its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
