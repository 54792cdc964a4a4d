/*
 * Binds the layout_consultation_type layout, whose root is a ConstraintLayout, to fourteen typed
 * child views. inflate inflates the layout and hands the root to bind, and bind can also be called
 * directly on an inflated view. bind looks up each child by id in a fixed order, and the
 * constructor runs only when all of them are found. On the first absent child, bind throws a
 * NullPointerException naming that id. The binding holds its views in final fields, so callers
 * read them directly and never repeat findViewById.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;

public final class LayoutConsultationTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clText;
    @NonNull
    public final ConstraintLayout clVideo;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final ImageView ivSelect2;
    @NonNull
    public final ImageView ivText;
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPrice2;
    @NonNull
    public final TextView tvRmb;
    @NonNull
    public final TextView tvRmb2;
    @NonNull
    public final TextView tvTextNotOpen;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVideo;
    @NonNull
    public final TextView tvVideoNotOpen;
    /**
     * This is not found by id: it is the view handed to bind, cast to ConstraintLayout, while
     * clText and clVideo are separate children found under it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so every instance passes through bind's null checks; arguments map one-to-one, in
     * the same order, onto the same-named fields.
     */
    private LayoutConsultationTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clText, @NonNull ConstraintLayout clVideo, @NonNull ImageView ivSelect, @NonNull ImageView ivSelect2, @NonNull ImageView ivText, @NonNull ImageView ivVideo, @NonNull TextView tvPrice, @NonNull TextView tvPrice2, @NonNull TextView tvRmb, @NonNull TextView tvRmb2, @NonNull TextView tvTextNotOpen, @NonNull TextView tvTitle, @NonNull TextView tvVideo, @NonNull TextView tvVideoNotOpen) {
        this.rootView = rootView;
        this.clText = clText;
        this.clVideo = clVideo;
        this.ivSelect = ivSelect;
        this.ivSelect2 = ivSelect2;
        this.ivText = ivText;
        this.ivVideo = ivVideo;
        this.tvPrice = tvPrice;
        this.tvPrice2 = tvPrice2;
        this.tvRmb = tvRmb;
        this.tvRmb2 = tvRmb2;
        this.tvTextNotOpen = tvTextNotOpen;
        this.tvTitle = tvTitle;
        this.tvVideo = tvVideo;
        this.tvVideoNotOpen = tvVideoNotOpen;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutConsultationTypeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflating with no parent and no attachment; the caller must add getRoot()
        // to a container itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutConsultationTypeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach so the returned view is the layout root itself;
        // viewGroup only supplies layout params here. With attachToParent true and a null
        // viewGroup, addView below throws a NullPointerException.
        View root = layoutInflater.inflate(R.layout.layout_consultation_type, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutConsultationTypeBinding bind(@NonNull View view) {
        // missingId always holds the id of the lookup in progress, so the single throw at the end
        // can report which view was absent without a separate branch for each of the fourteen
        // lookups. For example, if cl_text through tv_rmb2 resolve and tv_text_not_open does not,
        // the exception names tv_text_not_open.
        int missingId = R.id.cl_text;
        // findViewById searches the view and its descendants, so a child nested at any depth under
        // the root is found; a view of the wrong class with a matching id fails this cast with a
        // ClassCastException.
        ConstraintLayout clText = (ConstraintLayout) view.findViewById(R.id.cl_text);
        if (clText != null) {
            missingId = R.id.cl_video;
            ConstraintLayout clVideo = (ConstraintLayout) view.findViewById(R.id.cl_video);
            if (clVideo != null) {
                missingId = R.id.iv_select;
                ImageView ivSelect = (ImageView) view.findViewById(R.id.iv_select);
                if (ivSelect != null) {
                    missingId = R.id.iv_select2;
                    ImageView ivSelect2 = (ImageView) view.findViewById(R.id.iv_select2);
                    if (ivSelect2 != null) {
                        missingId = R.id.iv_text;
                        ImageView ivText = (ImageView) view.findViewById(R.id.iv_text);
                        if (ivText != null) {
                            missingId = R.id.iv_video;
                            ImageView ivVideo = (ImageView) view.findViewById(R.id.iv_video);
                            if (ivVideo != null) {
                                missingId = R.id.tv_price;
                                TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
                                if (tvPrice != null) {
                                    missingId = R.id.tv_price2;
                                    TextView tvPrice2 = (TextView) view.findViewById(R.id.tv_price2);
                                    if (tvPrice2 != null) {
                                        missingId = R.id.tv_rmb;
                                        TextView tvRmb = (TextView) view.findViewById(R.id.tv_rmb);
                                        if (tvRmb != null) {
                                            missingId = R.id.tv_rmb2;
                                            TextView tvRmb2 = (TextView) view.findViewById(R.id.tv_rmb2);
                                            if (tvRmb2 != null) {
                                                missingId = R.id.tv_text_not_open;
                                                TextView tvTextNotOpen = (TextView) view.findViewById(R.id.tv_text_not_open);
                                                if (tvTextNotOpen != null) {
                                                    missingId = R.id.tv_title;
                                                    TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                                                    if (tvTitle != null) {
                                                        missingId = R.id.tv_video;
                                                        TextView tvVideo = (TextView) view.findViewById(R.id.tv_video);
                                                        if (tvVideo != null) {
                                                            missingId = R.id.tv_video_not_open;
                                                            TextView tvVideoNotOpen = (TextView) view.findViewById(R.id.tv_video_not_open);
                                                            if (tvVideoNotOpen != null) {
                                                                // Reached only after all fourteen lookups return
                                                                // non-null; the cast fails with a ClassCastException
                                                                // if the root is not a ConstraintLayout.
                                                                return new LayoutConsultationTypeBinding((ConstraintLayout) view, clText, clVideo, ivSelect, ivSelect2, ivText, ivVideo, tvPrice, tvPrice2, tvRmb, tvRmb2, tvTextNotOpen, tvTitle, tvVideo, tvVideoNotOpen);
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
            }
        }
        // Every failed null check falls through to here, with missingId still set to the id that
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
