/*
 * Binds the layout_test layout, a LinearLayout root with no child fields, so the binding holds
 * only that root. inflate inflates the layout and passes the root to bind, which checks it is
 * non-null and wraps it.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;

import java.util.Objects;

public final class LayoutTestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutTestBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutTestBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutTestBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup must be non-null when attachToParent is true, since addView is called on it.
        View root = layoutInflater.inflate(R.layout.layout_test, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTestBinding bind(@NonNull View view) {
        // With no children to look up, the only check is that view is non-null; a null view throws
        // a NullPointerException with the message rootView.
        Objects.requireNonNull(view, "rootView");
        // A root that is not a LinearLayout fails this cast with a ClassCastException.
        return new LayoutTestBinding((LinearLayout) view);
    }
}
