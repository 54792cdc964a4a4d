/*
 * Binds the dialog_code_exchange layout to typed final fields. The layout is a LinearLayout
 * holding a dismiss icon, an exchange button, tip and title texts, and a VerificationCodeEditText.
 * Calls run from inflate to bind to the private constructor, and the object keeps these references
 * for its whole life.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.vcedittext.VerificationCodeEditText;

public final class DialogCodeExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final Button mbExchange;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as VerificationCodeEditText, so the view with id vceCode must be that class or a
   * subclass. The assignment from findViewById casts to it and throws ClassCastException
   * otherwise.
   */
  @NonNull
  public final VerificationCodeEditText vceCode;

  private DialogCodeExchangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDismiss,
      @NonNull Button mbExchange, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull VerificationCodeEditText vceCode) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.mbExchange = mbExchange;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vceCode = vceCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCodeExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCodeExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.dialog_code_exchange, parent, false);
    // A true attachToParent needs a non-null parent; addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCodeExchangeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Worked case: ivDismiss, mbExchange and tvTip are found but tv_title is absent. The block
    // then breaks with id equal to R.id.tv_title, and the message names that entry.
    missingId: {
      id = R.id.ivDismiss;
      ImageView ivDismiss = rootView.findViewById(id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.mbExchange;
      Button mbExchange = rootView.findViewById(id);
      if (mbExchange == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vceCode;
      VerificationCodeEditText vceCode = rootView.findViewById(id);
      if (vceCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogCodeExchangeBinding((LinearLayout) rootView, ivDismiss, mbExchange, tvTip,
          tvTitle, vceCode);
    }
    // An absent view surfaces as NullPointerException carrying the resource name, never as a null
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
