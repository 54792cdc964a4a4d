/*
 * Binds the orderlife_msg_layout layout, a LinearLayout root, to its single TextView child
 * tvContent. inflate takes the layout id from the app's own R class, while bind takes the child's
 * id from the R class imported from io.rong.callkit. bind returns a binding only when that child
 * is found, and otherwise throws.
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

import io.rong.callkit.R;

public final class OrderlifeMsgLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvContent;

    private OrderlifeMsgLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OrderlifeMsgLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static OrderlifeMsgLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout id is written in full with the app's R package, because the plain name R in
        // this file refers to the imported io.rong.callkit class.
        View root = layoutInflater.inflate(com.user.wisdomOral.R.layout.orderlife_msg_layout, viewGroup, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so viewGroup must then be non-null.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderlifeMsgLayoutBinding bind(@NonNull View view) {
        // With only one child to find, no missingId variable is kept; the id used here is the same
        // one named in the exception below.
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        if (tvContent != null) {
            // The root must be a LinearLayout, or this cast throws a ClassCastException.
            return new OrderlifeMsgLayoutBinding((LinearLayout) view, tvContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_content)));
    }
}
