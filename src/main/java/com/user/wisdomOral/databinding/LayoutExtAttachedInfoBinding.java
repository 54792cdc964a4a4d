/*
 * Binds the layout_ext_attached_info layout, whose root is a RelativeLayout, to three LinearLayout
 * children. inflate inflates the layout and then defers to bind, which finds each child by id in a
 * fixed order. bind returns a binding only when all three children are present and otherwise
 * throws a NullPointerException that names the first one not found.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;

public final class LayoutExtAttachedInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llFinish;
    @NonNull
    public final LinearLayout llImage;
    @NonNull
    public final LinearLayout llVideo;
    @NonNull
    private final RelativeLayout rootView;

    private LayoutExtAttachedInfoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llFinish, @NonNull LinearLayout llImage, @NonNull LinearLayout llVideo) {
        this.rootView = rootView;
        this.llFinish = llFinish;
        this.llImage = llImage;
        this.llVideo = llVideo;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutExtAttachedInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach, so getRoot() has no layout params from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutExtAttachedInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, viewGroup must be non-null because addView is called on it.
        View root = layoutInflater.inflate(R.layout.layout_ext_attached_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutExtAttachedInfoBinding bind(@NonNull View view) {
        // missingId moves ahead with each lookup; if ll_finish resolves but ll_image does not, the
        // message names ll_image.
        int missingId = R.id.ll_finish;
        LinearLayout llFinish = (LinearLayout) view.findViewById(R.id.ll_finish);
        if (llFinish != null) {
            missingId = R.id.ll_image;
            LinearLayout llImage = (LinearLayout) view.findViewById(R.id.ll_image);
            if (llImage != null) {
                missingId = R.id.ll_video;
                LinearLayout llVideo = (LinearLayout) view.findViewById(R.id.ll_video);
                if (llVideo != null) {
                    // The root must be a RelativeLayout, or this cast throws a ClassCastException.
                    return new LayoutExtAttachedInfoBinding((RelativeLayout) view, llFinish, llImage, llVideo);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
