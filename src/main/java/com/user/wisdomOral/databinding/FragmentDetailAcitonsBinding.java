/*
 * Turns the action-sheet layout into a typed holder: both inflate overloads end in bind, which
 * looks up the four rows by id and holds them with the LinearLayout root. Callers reach the rows
 * through the public fields and the root through getRoot.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;

/**
 * Binds the browser action sheet: a LinearLayout root holding the share, open-in-browser, copy-link
 * and refresh rows. All four are required.
 */
public final class FragmentDetailAcitonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llExplorer;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llShare;

  private FragmentDetailAcitonsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llExplorer, @NonNull LinearLayout llRefresh,
      @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.llCopy = llCopy;
    this.llExplorer = llExplorer;
    this.llRefresh = llRefresh;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailAcitonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailAcitonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for its layout params but not attached, so the layout's own root comes
    // back.
    View root = inflater.inflate(R.layout.fragment_detail_acitons, parent, false);
    // Attaching is optional and needs a non-null parent when requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailAcitonsBinding bind(@NonNull View rootView) {
    int id;
    // Rows are checked in the order copy, explorer, refresh, share, and id tracks the current one.
    // If ll_copy is found but ll_explorer is not, the break leaves id at R.id.ll_explorer, the
    // message names that view, and refresh and share go unchecked.
    missingId: {
      id = R.id.ll_copy;
      LinearLayout llCopy = rootView.findViewById(id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_explorer;
      LinearLayout llExplorer = rootView.findViewById(id);
      if (llExplorer == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = rootView.findViewById(id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      // Reached only when all four rows were found; the root must be a LinearLayout or the cast
      // fails.
      return new FragmentDetailAcitonsBinding((LinearLayout) rootView, llCopy, llExplorer,
          llRefresh, llShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
