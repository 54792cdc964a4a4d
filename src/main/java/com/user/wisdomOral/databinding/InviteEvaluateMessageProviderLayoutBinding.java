/*
 * Binds invite_evaluate_message_provider_layout, a ConstraintLayout root holding two TextViews and
 * an ImageView. inflate creates the tree and passes it to bind, which looks up btnTv, iv_rx and
 * tv_tip1 in that order. The binding is built only if all three are found; the first absent id is
 * named in a NullPointerException.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;

public final class InviteEvaluateMessageProviderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView field, not a Button, so the view with this id must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView btnTv;

  @NonNull
  public final ImageView ivRx;

  @NonNull
  public final TextView tvTip1;

  private InviteEvaluateMessageProviderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTv, @NonNull ImageView ivRx, @NonNull TextView tvTip1) {
    this.rootView = rootView;
    this.btnTv = btnTv;
    this.ivRx = ivRx;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteEvaluateMessageProviderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteEvaluateMessageProviderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets this layout's ConstraintLayout root; attaching follows below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.invite_evaluate_message_provider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteEvaluateMessageProviderLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnTv;
      TextView btnTv = rootView.findViewById(id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.iv_rx;
      ImageView ivRx = rootView.findViewById(id);
      if (ivRx == null) {
        break missingId;
      }

      // For example, if the layout has btnTv and iv_rx but no tv_tip1, the first two lookups pass,
      // id ends as R.id.tv_tip1, and the error names that resource.
      id = R.id.tv_tip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new InviteEvaluateMessageProviderLayoutBinding((ConstraintLayout) rootView, btnTv,
          ivRx, tvTip1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
