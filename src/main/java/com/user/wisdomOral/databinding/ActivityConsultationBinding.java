/*
 * Gives typed access to the activity_consultation layout: a LinearLayout root with a description
 * edit field, an input counter, two buttons, a list, a tag flow layout, a selection row with its
 * name text, a toolbar and a divider view. The inflate overloads build the tree and delegate to
 * bind. bind checks all ten children one by one and returns an instance only when each is found.
 * The first absent child ends the search, and its resource name goes into a NullPointerException.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.CenterTitleToolbar;
import com.user.wisdomOral.widget.flowlayout.TagFlowLayout;

public final class ActivityConsultationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etDescribe;

  @NonNull
  public final View inquiryConfirmToolbarLine;

  @NonNull
  public final MaterialButton mbComplete;

  @NonNull
  public final MaterialButton mbSet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TagFlowLayout relationTagLayout;

  @NonNull
  public final LinearLayout selectLl;

  @NonNull
  public final TextView selectName;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView tvInputCount;

  private ActivityConsultationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etDescribe, @NonNull View inquiryConfirmToolbarLine,
      @NonNull MaterialButton mbComplete, @NonNull MaterialButton mbSet,
      @NonNull RecyclerView recyclerView, @NonNull TagFlowLayout relationTagLayout,
      @NonNull LinearLayout selectLl, @NonNull TextView selectName,
      @NonNull CenterTitleToolbar toolbar, @NonNull TextView tvInputCount) {
    this.rootView = rootView;
    this.etDescribe = etDescribe;
    this.inquiryConfirmToolbarLine = inquiryConfirmToolbarLine;
    this.mbComplete = mbComplete;
    this.mbSet = mbSet;
    this.recyclerView = recyclerView;
    this.relationTagLayout = relationTagLayout;
    this.selectLl = selectLl;
    this.selectName = selectName;
    this.toolbar = toolbar;
    this.tvInputCount = tvInputCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root instead of the parent, so bind
    // receives the right view. When attachToParent is true the root is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The generic findViewById also casts each found view to its declared type. A child with the
    // right id but another class therefore fails with ClassCastException rather than the
    // missing-view message.
    missingId: {
      id = R.id.etDescribe;
      AppCompatEditText etDescribe = rootView.findViewById(id);
      if (etDescribe == null) {
        break missingId;
      }

      // This child is typed as a plain View, so it may be of any view class; only its presence is
      // checked.
      id = R.id.inquiryConfirm_toolbar_line;
      View inquiryConfirmToolbarLine = rootView.findViewById(id);
      if (inquiryConfirmToolbarLine == null) {
        break missingId;
      }

      id = R.id.mbComplete;
      MaterialButton mbComplete = rootView.findViewById(id);
      if (mbComplete == null) {
        break missingId;
      }

      id = R.id.mbSet;
      MaterialButton mbSet = rootView.findViewById(id);
      if (mbSet == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relationTagLayout;
      TagFlowLayout relationTagLayout = rootView.findViewById(id);
      if (relationTagLayout == null) {
        break missingId;
      }

      // Ids are checked in the order written. If select_ll and select_name are both missing, id
      // still holds R.id.select_ll when the block exits, so only select_ll is named.
      id = R.id.select_ll;
      LinearLayout selectLl = rootView.findViewById(id);
      if (selectLl == null) {
        break missingId;
      }

      id = R.id.select_name;
      TextView selectName = rootView.findViewById(id);
      if (selectName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvInputCount;
      TextView tvInputCount = rootView.findViewById(id);
      if (tvInputCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // every child was found.
      return new ActivityConsultationBinding((LinearLayout) rootView, etDescribe,
          inquiryConfirmToolbarLine, mbComplete, mbSet, recyclerView, relationTagLayout, selectLl,
          selectName, toolbar, tvInputCount);
    }
    // getResourceName returns the id's full package:type/entry name, so the message identifies the
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
