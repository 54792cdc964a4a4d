/*
 * Binds the layout_health_head layout, a LinearLayout root, to its twelve typed children. These
 * include a Banner from the imported banner library and the app's HealthReportView. inflate
 * inflates the layout and delegates to bind, and bind can also be called directly on a view that
 * is already inflated. bind looks up every child in a fixed order, builds the binding only when
 * all are present, and otherwise throws a NullPointerException naming the first id that was
 * absent. Fields are final and assigned once, so a binding stays tied to the views it was built
 * from.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.HealthReportView;
import com.youth.banner.Banner;

public final class LayoutHealthHeadBinding implements ViewBinding {
    /**
     * Typed as the library's Banner, so the view with id banner in the layout must be that class
     * or a subclass, or bind fails its cast.
     */
    @NonNull
    public final Banner banner;
    /**
     * Must be a HealthReportView in the layout; a different view type with id hrv_report makes
     * bind throw a ClassCastException.
     */
    @NonNull
    public final HealthReportView hrvReport;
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
    /**
     * Fields such as vCircle1, vJq and vYz are typed only as View, so bind applies no cast to them
     * and any view class with the matching id is accepted.
     */
    @NonNull
    public final View vCircle1;
    @NonNull
    public final View vCircle2;
    @NonNull
    public final View vJq;
    @NonNull
    public final View vYz;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so only bind, after checking every child for null, can build an instance.
     */
    private LayoutHealthHeadBinding(@NonNull LinearLayout rootView, @NonNull Banner banner, @NonNull HealthReportView hrvReport, @NonNull TextView tvJq, @NonNull TextView tvOther, @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvYz, @NonNull View vCircle1, @NonNull View vCircle2, @NonNull View vJq, @NonNull View vYz) {
        this.rootView = rootView;
        this.banner = banner;
        this.hrvReport = hrvReport;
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

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutHealthHeadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the result is detached and carries no parent layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutHealthHeadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root for bind;
        // attaching happens separately below and needs a non-null viewGroup when attachToParent is
        // true.
        View root = layoutInflater.inflate(R.layout.layout_health_head, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHealthHeadBinding bind(@NonNull View view) {
        // missingId tracks the lookup in progress: if banner through tv_yz resolve but v_circle1
        // does not, the exception reports v_circle1. Lookups stop at the first null result.
        int missingId = R.id.banner;
        Banner banner = (Banner) view.findViewById(R.id.banner);
        if (banner != null) {
            missingId = R.id.hrv_report;
            HealthReportView hrvReport = (HealthReportView) view.findViewById(R.id.hrv_report);
            if (hrvReport != null) {
                missingId = R.id.tv_jq;
                TextView tvJq = (TextView) view.findViewById(R.id.tv_jq);
                if (tvJq != null) {
                    missingId = R.id.tv_other;
                    TextView tvOther = (TextView) view.findViewById(R.id.tv_other);
                    if (tvOther != null) {
                        missingId = R.id.tv_time;
                        TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
                        if (tvTime != null) {
                            missingId = R.id.tv_title;
                            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                            if (tvTitle != null) {
                                missingId = R.id.tv_type;
                                TextView tvType = (TextView) view.findViewById(R.id.tv_type);
                                if (tvType != null) {
                                    missingId = R.id.tv_yz;
                                    TextView tvYz = (TextView) view.findViewById(R.id.tv_yz);
                                    if (tvYz != null) {
                                        missingId = R.id.v_circle1;
                                        View vCircle1 = view.findViewById(R.id.v_circle1);
                                        if (vCircle1 != null) {
                                            missingId = R.id.v_circle2;
                                            View vCircle2 = view.findViewById(R.id.v_circle2);
                                            if (vCircle2 != null) {
                                                missingId = R.id.v_jq;
                                                View vJq = view.findViewById(R.id.v_jq);
                                                if (vJq != null) {
                                                    missingId = R.id.v_yz;
                                                    View vYz = view.findViewById(R.id.v_yz);
                                                    if (vYz != null) {
                                                        // Reached only when all twelve children were found;
                                                        // the root cast to LinearLayout throws a
                                                        // ClassCastException for any other root type.
                                                        return new LayoutHealthHeadBinding((LinearLayout) view, banner, hrvReport, tvJq, tvOther, tvTime, tvTitle, tvType, tvYz, vCircle1, vCircle2, vJq, vYz);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts missingId into its full package:type/name string for the
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
