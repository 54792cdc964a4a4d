/*
 * Holds the required views of a LinearLayout-rooted layout: a MaterialButton, a TagFlowLayout and
 * a CenterTitleToolbar. inflate builds the tree and passes it to bind, which finds all three by id
 * before calling the private constructor. As a result, every public field of a returned binding is
 * non-null.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.user.wisdomOral.widget.CenterTitleToolbar;
import com.user.wisdomOral.widget.flowlayout.TagFlowLayout;

public final class ActivityInquiryCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton mbSubmit;

  @NonNull
  public final TagFlowLayout reasonLayout;

  @NonNull
  public final CenterTitleToolbar toolbar;

  private ActivityInquiryCancelBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton mbSubmit, @NonNull TagFlowLayout reasonLayout,
      @NonNull CenterTitleToolbar toolbar) {
    this.rootView = rootView;
    this.mbSubmit = mbSubmit;
    this.reasonLayout = reasonLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiryCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. A true attachToParent then adds it through
    // parent.addView, so parent must be supplied in that case.
    View root = inflater.inflate(2131492914, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryCancelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, tag layout, toolbar. The first null exits the labeled block
    // with id left at that view's id, and later views are skipped.
    missingId: {
      id = 2131296921;
      MaterialButton mbSubmit = (MaterialButton) rootView.findViewById(id);
      if (mbSubmit == null) {
        break missingId;
      }

      id = 2131297325;
      TagFlowLayout reasonLayout = (TagFlowLayout) rootView.findViewById(id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = 2131297511;
      CenterTitleToolbar toolbar = (CenterTitleToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityInquiryCancelBinding((LinearLayout) rootView, mbSubmit, reasonLayout,
          toolbar);
    }
    // getResourceName converts that id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
