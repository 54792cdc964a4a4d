/*
 * Exposes the four child views of inquery_message_layout under a ConstraintLayout root: a divider
 * View, a LinearLayout, a RecyclerView and a TextView. inflate creates the tree and calls bind,
 * which checks each id in turn and builds the binding only when all four are found. Otherwise the
 * first missing id is reported by name in a NullPointerException.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;

public final class InqueryMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llItem;

  /**
   * The RecyclerView is stored exactly as found; nothing here sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView photoRv;

  @NonNull
  public final TextView tvDesc;

  private InqueryMessageLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull LinearLayout llItem, @NonNull RecyclerView photoRv, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.line = line;
    this.llItem = llItem;
    this.photoRv = photoRv;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InqueryMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InqueryMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind expects, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.inquery_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InqueryMessageLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // line is typed as plain View, so any view class with this id satisfies the lookup.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.photoRv;
      RecyclerView photoRv = rootView.findViewById(id);
      if (photoRv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new InqueryMessageLayoutBinding((ConstraintLayout) rootView, line, llItem, photoRv,
          tvDesc);
    }
    // id holds the value from the last assignment before the break. For example, if ll_item is
    // absent, id is R.id.ll_item and photoRv and tv_desc are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
