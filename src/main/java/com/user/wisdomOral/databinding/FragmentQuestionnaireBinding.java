/*
 * Holds typed references to the views of the fragment_questionnaire layout, so callers don't
 * repeat lookups. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * each required ID under the root in a fixed order and binds the in_basic_info subtree through
 * LayoutBasicInfoBinding. It builds the instance only when every lookup succeeds. All fields are
 * final and set once in the private constructor, so a binding always reflects the tree it was
 * built from.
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
import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.CenterTitleToolbar;
import com.user.wisdomOral.widget.WithBackgroundTextView;

public final class FragmentQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBasicInfoBinding inBasicInfo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MaterialButton mbNext;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final WithBackgroundTextView tvTitle;

  private FragmentQuestionnaireBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBasicInfoBinding inBasicInfo, @NonNull LinearLayout llContent,
      @NonNull MaterialButton mbNext, @NonNull CenterTitleToolbar toolbar,
      @NonNull WithBackgroundTextView tvTitle) {
    this.rootView = rootView;
    this.inBasicInfo = inBasicInfo;
    this.llContent = llContent;
    this.mbNext = mbNext;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout
    // attributes; attaching is left to the explicit addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionnaireBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null records its ID and breaks out of this block, so only the first
    // missing ID in this order is reported; if mb_next is absent, for example, toolbar and
    // tv_title are never searched.
    missingId: {
      View inBasicInfo = rootView.findViewById(R.id.in_basic_info);
      if (inBasicInfo == null) {
        id = R.id.in_basic_info;
        break missingId;
      }
      // Bound before the remaining lookups, so any failure inside the nested bind surfaces before
      // ll_content is checked.
      LayoutBasicInfoBinding binding_inBasicInfo = LayoutBasicInfoBinding.bind(inBasicInfo);

      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        id = R.id.ll_content;
        break missingId;
      }

      MaterialButton mbNext = rootView.findViewById(R.id.mb_next);
      if (mbNext == null) {
        id = R.id.mb_next;
        break missingId;
      }

      CenterTitleToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      WithBackgroundTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root type throws
      // ClassCastException even when every ID is present.
      return new FragmentQuestionnaireBinding((LinearLayout) rootView, binding_inBasicInfo,
          llContent, mbNext, toolbar, tvTitle);
    }
    // Reached only through a break; getResourceName gives a name of the form package:id/entry,
    // such as one ending in id/mb_next, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
