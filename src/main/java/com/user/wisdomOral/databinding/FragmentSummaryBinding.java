/*
 * Holds typed references to the views of the fragment_summary layout, whose root is a
 * TranslucentScrollView. inflate creates the tree and passes it to bind. bind searches the root
 * for each required ID in a fixed order and wraps the in_plan subtree in a HeadPlanBinding. It
 * constructs the binding only when every search succeeds. tsvContent and the private root field
 * refer to the same view object, because bind takes it from the root itself rather than from a
 * lookup.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.HealthReportView;
import com.user.wisdomOral.widget.TranslucentScrollView;

public final class FragmentSummaryBinding implements ViewBinding {
  @NonNull
  private final TranslucentScrollView rootView;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final HealthReportView hrvReport;

  /**
   * Nested binding for the in_plan subtree; its fields reach btn_detail, tv_describe and tv_name
   * inside that included view.
   */
  @NonNull
  public final HeadPlanBinding inPlan;

  @NonNull
  public final ImageView ivConsultDoctor;

  @NonNull
  public final MaterialButton mbConsultDoctor;

  /**
   * The same instance that getRoot returns, so a change made through either reference affects the
   * one scroll view.
   */
  @NonNull
  public final TranslucentScrollView tsvContent;

  @NonNull
  public final TextView tvJq;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYz;

  @NonNull
  public final View vCircle1;

  @NonNull
  public final View vCircle2;

  @NonNull
  public final View vJq;

  @NonNull
  public final View vYz;

  private FragmentSummaryBinding(@NonNull TranslucentScrollView rootView,
      @NonNull TextView btnComplete, @NonNull HealthReportView hrvReport,
      @NonNull HeadPlanBinding inPlan, @NonNull ImageView ivConsultDoctor,
      @NonNull MaterialButton mbConsultDoctor, @NonNull TranslucentScrollView tsvContent,
      @NonNull TextView tvJq, @NonNull TextView tvOther, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvYz,
      @NonNull View vCircle1, @NonNull View vCircle2, @NonNull View vJq, @NonNull View vYz) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.hrvReport = hrvReport;
    this.inPlan = inPlan;
    this.ivConsultDoctor = ivConsultDoctor;
    this.mbConsultDoctor = mbConsultDoctor;
    this.tsvContent = tsvContent;
    this.tvJq = tvJq;
    this.tvOther = tvOther;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvYz = tvYz;
    this.vCircle1 = vCircle1;
    this.vCircle2 = vCircle2;
    this.vJq = vJq;
    this.vYz = vYz;
  }

  @Override
  @NonNull
  public TranslucentScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, recording that ID; if tv_jq is
    // missing, for example, the exception names tv_jq and tv_other through v_yz are never
    // searched.
    missingId: {
      TextView btnComplete = rootView.findViewById(R.id.btn_complete);
      if (btnComplete == null) {
        id = R.id.btn_complete;
        break missingId;
      }

      HealthReportView hrvReport = rootView.findViewById(R.id.hrv_report);
      if (hrvReport == null) {
        id = R.id.hrv_report;
        break missingId;
      }

      View inPlan = rootView.findViewById(R.id.in_plan);
      if (inPlan == null) {
        id = R.id.in_plan;
        break missingId;
      }
      // HeadPlanBinding.bind casts the in_plan view to RelativeLayout and checks btn_detail,
      // tv_describe and tv_name before any later lookup here, so a view missing inside in_plan is
      // reported by that nested call with its own message.
      HeadPlanBinding binding_inPlan = HeadPlanBinding.bind(inPlan);

      ImageView ivConsultDoctor = rootView.findViewById(R.id.iv_consult_doctor);
      if (ivConsultDoctor == null) {
        id = R.id.iv_consult_doctor;
        break missingId;
      }

      MaterialButton mbConsultDoctor = rootView.findViewById(R.id.mb_consult_doctor);
      if (mbConsultDoctor == null) {
        id = R.id.mb_consult_doctor;
        break missingId;
      }

      // No search is needed because the content scroll view is the root; this cast throws
      // ClassCastException if bind gets any other view type, before tv_jq and the later IDs are
      // checked.
      TranslucentScrollView tsvContent = (TranslucentScrollView) rootView;

      TextView tvJq = rootView.findViewById(R.id.tv_jq);
      if (tvJq == null) {
        id = R.id.tv_jq;
        break missingId;
      }

      TextView tvOther = rootView.findViewById(R.id.tv_other);
      if (tvOther == null) {
        id = R.id.tv_other;
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        id = R.id.tv_type;
        break missingId;
      }

      TextView tvYz = rootView.findViewById(R.id.tv_yz);
      if (tvYz == null) {
        id = R.id.tv_yz;
        break missingId;
      }

      View vCircle1 = rootView.findViewById(R.id.v_circle1);
      if (vCircle1 == null) {
        id = R.id.v_circle1;
        break missingId;
      }

      View vCircle2 = rootView.findViewById(R.id.v_circle2);
      if (vCircle2 == null) {
        id = R.id.v_circle2;
        break missingId;
      }

      View vJq = rootView.findViewById(R.id.v_jq);
      if (vJq == null) {
        id = R.id.v_jq;
        break missingId;
      }

      View vYz = rootView.findViewById(R.id.v_yz);
      if (vYz == null) {
        id = R.id.v_yz;
        break missingId;
      }

      // Casting rootView again is what makes the root field and tsvContent the same instance.
      return new FragmentSummaryBinding((TranslucentScrollView) rootView, btnComplete, hrvReport,
          binding_inPlan, ivConsultDoctor, mbConsultDoctor, tsvContent, tvJq, tvOther, tvTime,
          tvTitle, tvType, tvYz, vCircle1, vCircle2, vJq, vYz);
    }
    // Reached only via a break; getResourceName turns the recorded ID into package:id/entry form,
    // such as one ending in id/v_circle2, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
