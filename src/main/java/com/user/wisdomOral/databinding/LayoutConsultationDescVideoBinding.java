/*
 * Binds the layout_consultation_desc_video layout to typed view fields so callers reach its views
 * without repeated lookups. An instance comes from inflate, which inflates the layout and passes
 * the root to bind, or from bind called directly on a view that is already inflated. bind resolves
 * each child by id and either returns a fully populated binding or throws. The root
 * ConstraintLayout is returned by getRoot and is also stored in clVideoDesc, so those two always
 * refer to the same object. Every field is final and set once in the private constructor, so a
 * binding's views never change.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;

public final class LayoutConsultationDescVideoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clVideoDesc;
    @NonNull
    public final View divider2;
    @NonNull
    public final LinearLayout llData2;
    @NonNull
    public final RecyclerView sourceRecycle2;
    @NonNull
    public final HorizontalScrollView sourceScroll2;
    @NonNull
    public final RadioGroup timeGroup2;
    @NonNull
    public final TextView tip2;
    @NonNull
    public final TextView tvDesc2;
    @NonNull
    public final TextView tvVideoNotSource;
    @NonNull
    public final View vDot3;
    @NonNull
    public final View vDot4;
    @NonNull
    public final View vDot5;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, which checks every child for null before calling
     * it; parameters such as divider and llData are stored into the fields that carry the 2
     * suffix.
     */
    private LayoutConsultationDescVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clVideoDesc, @NonNull View divider, @NonNull LinearLayout llData, @NonNull RecyclerView sourceRecycle, @NonNull HorizontalScrollView sourceScroll, @NonNull RadioGroup timeGroup, @NonNull TextView tip2, @NonNull TextView tvDesc2, @NonNull TextView tvVideoNotSource, @NonNull View vDot3, @NonNull View vDot4, @NonNull View vDot5) {
        this.rootView = rootView;
        this.clVideoDesc = clVideoDesc;
        this.divider2 = divider;
        this.llData2 = llData;
        this.sourceRecycle2 = sourceRecycle;
        this.sourceScroll2 = sourceScroll;
        this.timeGroup2 = timeGroup;
        this.tip2 = tip2;
        this.tvDesc2 = tvDesc2;
        this.tvVideoNotSource = tvVideoNotSource;
        this.vDot3 = vDot3;
        this.vDot4 = vDot4;
        this.vDot5 = vDot5;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutConsultationDescVideoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutConsultationDescVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here: the parent is still passed so the inflater can build
        // matching layout params, and attaching is done below so bind receives the inflated root
        // rather than the parent. When attachToParent is true, viewGroup must be non-null or
        // addView throws a NullPointerException.
        View root = layoutInflater.inflate(R.layout.layout_consultation_desc_video, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutConsultationDescVideoBinding bind(@NonNull View view) {
        // missingId is set before each lookup, so when a lookup returns null the throw below names
        // that id; for example, if divider2 and ll_data2 resolve but source_recycle2 does not, the
        // message reports source_recycle2. Lookups run in this fixed order and stop at the first
        // absent view.
        int missingId = R.id.divider2;
        View divider2 = view.findViewById(R.id.divider2);
        if (divider2 != null) {
            missingId = R.id.ll_data2;
            LinearLayout llData2 = (LinearLayout) view.findViewById(R.id.ll_data2);
            if (llData2 != null) {
                missingId = R.id.source_recycle2;
                RecyclerView sourceRecycle2 = (RecyclerView) view.findViewById(R.id.source_recycle2);
                if (sourceRecycle2 != null) {
                    missingId = R.id.source_scroll2;
                    HorizontalScrollView sourceScroll2 = (HorizontalScrollView) view.findViewById(R.id.source_scroll2);
                    if (sourceScroll2 != null) {
                        missingId = R.id.time_group2;
                        RadioGroup timeGroup2 = (RadioGroup) view.findViewById(R.id.time_group2);
                        if (timeGroup2 != null) {
                            missingId = R.id.tip2;
                            TextView tip2 = (TextView) view.findViewById(R.id.tip2);
                            if (tip2 != null) {
                                missingId = R.id.tv_desc2;
                                TextView tvDesc2 = (TextView) view.findViewById(R.id.tv_desc2);
                                if (tvDesc2 != null) {
                                    missingId = R.id.tv_video_not_source;
                                    TextView tvVideoNotSource = (TextView) view.findViewById(R.id.tv_video_not_source);
                                    if (tvVideoNotSource != null) {
                                        missingId = R.id.v_dot_3;
                                        View vDot3 = view.findViewById(R.id.v_dot_3);
                                        if (vDot3 != null) {
                                            missingId = R.id.v_dot_4;
                                            View vDot4 = view.findViewById(R.id.v_dot_4);
                                            if (vDot4 != null) {
                                                missingId = R.id.v_dot_5;
                                                View vDot5 = view.findViewById(R.id.v_dot_5);
                                                if (vDot5 != null) {
                                                    // The root is cast to ConstraintLayout twice, once
                                                    // for rootView and once for clVideoDesc; a root of
                                                    // another type fails here with a ClassCastException,
                                                    // but only after every child lookup has succeeded.
                                                    return new LayoutConsultationDescVideoBinding((ConstraintLayout) view, (ConstraintLayout) view, divider2, llData2, sourceRecycle2, sourceScroll2, timeGroup2, tip2, tvDesc2, tvVideoNotSource, vDot3, vDot4, vDot5);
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
        // Reached only when a lookup returned null; getResourceName turns the integer id into its
        // full package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
