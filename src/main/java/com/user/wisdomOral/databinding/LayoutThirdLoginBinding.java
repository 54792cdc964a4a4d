/*
 * Binds the layout_third_login layout, a ConstraintLayout root, to two LinearLayout children,
 * llTop and wechatLogin. inflate inflates the layout and then calls bind, and bind finds both
 * children by id. It returns a binding only when both are present, and otherwise throws a
 * NullPointerException naming whichever id was absent.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;

public final class LayoutThirdLoginBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout wechatLogin;
    @NonNull
    private final ConstraintLayout rootView;

    private LayoutThirdLoginBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTop, @NonNull LinearLayout wechatLogin) {
        this.rootView = rootView;
        this.llTop = llTop;
        this.wechatLogin = wechatLogin;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutThirdLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutThirdLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches; attaching happens below only when attachToParent is true,
        // which then requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.layout_third_login, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutThirdLoginBinding bind(@NonNull View view) {
        // missingId starts at ll_top and switches to wechat_login once ll_top is found, so the
        // throw names the lookup that failed.
        int missingId = R.id.ll_top;
        LinearLayout llTop = (LinearLayout) view.findViewById(R.id.ll_top);
        if (llTop != null) {
            missingId = R.id.wechat_login;
            LinearLayout wechatLogin = (LinearLayout) view.findViewById(R.id.wechat_login);
            if (wechatLogin != null) {
                // The root is cast to ConstraintLayout here, so a root of another type throws a
                // ClassCastException even though both children were found.
                return new LayoutThirdLoginBinding((ConstraintLayout) view, llTop, wechatLogin);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
