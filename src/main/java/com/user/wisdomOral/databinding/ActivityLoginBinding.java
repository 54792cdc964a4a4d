/*
 * Holds typed references to the views of a layout rooted at a ConstraintLayout, each found once by
 * id so callers skip repeated lookups. Both inflate overloads inflate a layout given by its
 * numeric resource id and pass the root to bind. bind looks up each required child in a fixed
 * order and throws on the first one that is absent. The included view under R.id.third_login is
 * exposed as its own LayoutThirdLoginBinding rather than as a plain view. Every field is final and
 * set only by the private constructor, so a returned instance has every view present.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.user.wisdomOral.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which ViewBinding requires; it is the very view bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatEditText etInputCode;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final Space marginSpacer;

  @NonNull
  public final Button mbLogin;

  @NonNull
  public final MaterialCheckBox rbAgreement;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlPhone;

  /**
   * The view found under R.id.third_login is wrapped in its own binding, so that section's
   * children are reached through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutThirdLoginBinding thirdLogin;

  @NonNull
  public final MaterialTextView tvGetCode;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it only stores the references.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTop,
      @NonNull AppCompatEditText etInputCode, @NonNull EditText etInputPhone, @NonNull ImageView iv,
      @NonNull Space marginSpacer, @NonNull Button mbLogin, @NonNull MaterialCheckBox rbAgreement,
      @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlPhone,
      @NonNull LayoutThirdLoginBinding thirdLogin, @NonNull MaterialTextView tvGetCode,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvServiceAgreement,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.etInputCode = etInputCode;
    this.etInputPhone = etInputPhone;
    this.iv = iv;
    this.marginSpacer = marginSpacer;
    this.mbLogin = mbLogin;
    this.rbAgreement = rbAgreement;
    this.rlCode = rlCode;
    this.rlPhone = rlPhone;
    this.thirdLogin = thirdLogin;
    this.tvGetCode = tvGetCode;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent without adding the view to it. Attaching is done separately below, only on request.
    View root = inflater.inflate(2131492918, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each lookup breaks out of this labeled block on null, and the block's last statement
    // returns, so the code after it runs only on a miss. Lookups follow field order: if both
    // et_input_code and iv are absent, the error reports et_input_code.
    missingId: {
      id = R.id.cl_top;
      // findViewById searches rootView itself and all of its descendants, so a match at any depth
      // counts.
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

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

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.margin_spacer;
      Space marginSpacer = rootView.findViewById(id);
      if (marginSpacer == null) {
        break missingId;
      }

      id = R.id.mb_login;
      Button mbLogin = rootView.findViewById(id);
      if (mbLogin == null) {
        break missingId;
      }

      id = R.id.rb_agreement;
      MaterialCheckBox rbAgreement = rootView.findViewById(id);
      if (rbAgreement == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = rootView.findViewById(id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.third_login;
      View thirdLogin = rootView.findViewById(id);
      if (thirdLogin == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found, so anything its bind
      // throws surfaces before the remaining views here are checked.
      LayoutThirdLoginBinding binding_thirdLogin = LayoutThirdLoginBinding.bind(thirdLogin);

      id = R.id.tv_get_code;
      MaterialTextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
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

      id = R.id.tv_text1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException even when every child is found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, clTop, etInputCode, etInputPhone,
          iv, marginSpacer, mbLogin, rbAgreement, rlCode, rlPhone, binding_thirdLogin, tvGetCode,
          tvPrivacyAgreement, tvServiceAgreement, tvText1, tvText2, tvWelcome);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so a
    // missing tv_welcome yields a message ending in id/tv_welcome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
