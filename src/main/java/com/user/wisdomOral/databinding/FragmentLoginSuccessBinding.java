/*
 * Binds the four children of the login-success layout, two text views and two buttons, to typed
 * fields. inflate builds the tree and delegates to bind. bind looks up each child by ID and only
 * then calls the private constructor, so every field is set once and never changes.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.user.wisdomOral.R;

/**
 * A view binding class for the layout file {@code fragment_login_success.xml}.
 */
public final class FragmentLoginSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final MaterialButton negativeBtn;

  @NonNull
  public final MaterialButton positiveBtn;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Called only from bind, once all four lookups have returned views.
   */
  private FragmentLoginSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentTv, @NonNull MaterialButton negativeBtn,
      @NonNull MaterialButton positiveBtn, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The returned view is the layout root, which bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_login_success, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Only the first absent view in the order contentTv, negativeBtn, positiveBtn, titleTv is
    // reported, even if later ones are also absent. For example, with negativeBtn and titleTv both
    // absent, only negativeBtn is named.
    missingId: {
      id = R.id.contentTv;
      AppCompatTextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.negativeBtn;
      MaterialButton negativeBtn = rootView.findViewById(id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      MaterialButton positiveBtn = rootView.findViewById(id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentLoginSuccessBinding((ConstraintLayout) rootView, contentTv, negativeBtn,
          positiveBtn, titleTv);
    }
    // Builds the message from the resource name of the ID that the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
