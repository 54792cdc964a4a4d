/*
 * Gives typed access to the twelve views of the activity_service_evaluation layout under a
 * ConstraintLayout root, including an edit text, a rating bar, a TagFlowLayout, a MaterialButton,
 * five TextViews and a divider View. Each inflate overload produces the tree and passes its root
 * to bind. bind performs twelve ID lookups in a fixed order and constructs the binding only if
 * none returns null. Otherwise it stops at the first miss and throws with that view's resource
 * name, so a half-filled binding is never created.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.CenterTitleToolbar;
import com.user.wisdomOral.widget.flowlayout.TagFlowLayout;

public final class ActivityServiceEvaluationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by ID inside the tree, distinct from rootView, which bind never looks
   * up by ID.
   */
  @NonNull
  public final ConstraintLayout clScore;

  @NonNull
  public final AppCompatEditText etDescribe;

  @NonNull
  public final MaterialButton mbComplete;

  @NonNull
  public final AppCompatRatingBar rbStart;

  @NonNull
  public final TagFlowLayout relationTagLayout;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvLeve;

  @NonNull
  public final TextView tvManner;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View vDivider;

  private ActivityServiceEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScore, @NonNull AppCompatEditText etDescribe,
      @NonNull MaterialButton mbComplete, @NonNull AppCompatRatingBar rbStart,
      @NonNull TagFlowLayout relationTagLayout, @NonNull CenterTitleToolbar toolbar,
      @NonNull TextView tvInputCount, @NonNull TextView tvLeve, @NonNull TextView tvManner,
      @NonNull TextView tvScore, @NonNull TextView tvTag, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clScore = clScore;
    this.etDescribe = etDescribe;
    this.mbComplete = mbComplete;
    this.rbStart = rbStart;
    this.relationTagLayout = relationTagLayout;
    this.toolbar = toolbar;
    this.tvInputCount = tvInputCount;
    this.tvLeve = tvLeve;
    this.tvManner = tvManner;
    this.tvScore = tvScore;
    this.tvTag = tvTag;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_evaluation, parent, false);
    // Attaching is left to addView here, after inflating without attaching, so the value bound is
    // the layout's root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceEvaluationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one not found is reported by its ID.
    int id;
    // Twelve lookups run in order from cl_score to v_divider. For example, if only mb_complete is
    // missing, cl_score and et_describe are found, id becomes R.id.mb_complete, and the nine later
    // lookups are skipped.
    missingId: {
      id = R.id.cl_score;
      ConstraintLayout clScore = rootView.findViewById(id);
      if (clScore == null) {
        break missingId;
      }

      id = R.id.et_describe;
      AppCompatEditText etDescribe = rootView.findViewById(id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.mb_complete;
      MaterialButton mbComplete = rootView.findViewById(id);
      if (mbComplete == null) {
        break missingId;
      }

      id = R.id.rb_start;
      AppCompatRatingBar rbStart = rootView.findViewById(id);
      if (rbStart == null) {
        break missingId;
      }

      id = R.id.relation_tag_layout;
      TagFlowLayout relationTagLayout = rootView.findViewById(id);
      if (relationTagLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_input_count;
      TextView tvInputCount = rootView.findViewById(id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tv_leve;
      TextView tvLeve = rootView.findViewById(id);
      if (tvLeve == null) {
        break missingId;
      }

      id = R.id.tv_manner;
      TextView tvManner = rootView.findViewById(id);
      if (tvManner == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Only reached after all twelve lookups found views; the cast still requires a
      // ConstraintLayout root.
      return new ActivityServiceEvaluationBinding((ConstraintLayout) rootView, clScore, etDescribe,
          mbComplete, rbStart, relationTagLayout, toolbar, tvInputCount, tvLeve, tvManner, tvScore,
          tvTag, vDivider);
    }
    // The message joins a fixed prefix with the package:type/entry resource name, so for the case
    // above it ends in id/mb_complete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
