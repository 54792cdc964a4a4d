/*
 * Gives typed access to the activity_consultation_summary layout: a LinearLayout root holding two
 * buttons, an inner ConstraintLayout item, a summary row, a toolbar and seven text views. The
 * inflate overloads build the tree and pass its root to bind, which looks up all twelve children
 * in a fixed order. An instance is created only when every lookup succeeds. The first missing
 * child stops the search and is reported by resource name in a NullPointerException.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.CenterTitleToolbar;

public final class ActivityConsultationSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final Button btnUse;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final LinearLayout llSummary;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSuggestions;

  @NonNull
  public final TextView tvSummary;

  private ActivityConsultationSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDetail, @NonNull Button btnUse, @NonNull ConstraintLayout clItem,
      @NonNull LinearLayout llSummary, @NonNull CenterTitleToolbar toolbar,
      @NonNull TextView tvAge, @NonNull TextView tvDescribe, @NonNull TextView tvName,
      @NonNull TextView tvPlanName, @NonNull TextView tvSex, @NonNull TextView tvSuggestions,
      @NonNull TextView tvSummary) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnUse = btnUse;
    this.clItem = clItem;
    this.llSummary = llSummary;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvPlanName = tvPlanName;
    this.tvSex = tvSex;
    this.tvSuggestions = tvSuggestions;
    this.tvSummary = tvSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself, which is what bind must
    // receive, and a given parent still shapes its layout params. Attachment, when asked for,
    // happens through addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_consultation_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultationSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // When several children are absent, only the first in lookup order is named. For example, if
    // tvAge and tvSummary are both missing, the block exits with id equal to R.id.tvAge.
    missingId: {
      id = R.id.btnDetail;
      Button btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btnUse;
      Button btnUse = rootView.findViewById(id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.clItem;
      // findViewById searches the root and all its descendants, so clItem and the other children
      // may sit at any depth below the root.
      ConstraintLayout clItem = rootView.findViewById(id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.ll_summary;
      LinearLayout llSummary = rootView.findViewById(id);
      if (llSummary == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // If the view with this id is not a TextView, the implicit cast in findViewById throws
      // ClassCastException, not the missing-view exception.
      id = R.id.tv_plan_name;
      TextView tvPlanName = rootView.findViewById(id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSuggestions;
      TextView tvSuggestions = rootView.findViewById(id);
      if (tvSuggestions == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeed. The cast throws
      // ClassCastException for any root type other than LinearLayout.
      return new ActivityConsultationSummaryBinding((LinearLayout) rootView, btnDetail, btnUse,
          clItem, llSummary, toolbar, tvAge, tvDescribe, tvName, tvPlanName, tvSex, tvSuggestions,
          tvSummary);
    }
    // The id left from the failed lookup is turned into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
