/*
 * Binds a ConstraintLayout-rooted layout holding one text view and two buttons, exposing them as
 * final fields. The inflate overloads create the view tree and pass its root to bind. bind looks
 * up the text view and then the two buttons. It builds the binding only when all three are found
 * and otherwise throws for the first one absent.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentGoEvaluationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView contentTv;

    @NonNull
    public final MaterialButton negativeBtn;

    @NonNull
    public final MaterialButton positiveBtn;

    private FragmentGoEvaluationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView contentTv, @NonNull MaterialButton negativeBtn,
            @NonNull MaterialButton positiveBtn) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.negativeBtn = negativeBtn;
        this.positiveBtn = positiveBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGoEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent supplies layout parameters and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoEvaluationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only guides the root's layout parameters here. Attaching is done by addView
        // below, so requesting it with a null parent throws NullPointerException.
        View root = inflater.inflate(2131492997, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoEvaluationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each ID is stored in id before its lookup, so the error after the block names the
            // view that failed. For example, if contentTv is present but negativeBtn is absent, id
            // is left at the second value when break runs.
            id = 2131296475;
            AppCompatTextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            id = 2131297000;
            MaterialButton negativeBtn = rootView.findViewById(id);
            if (negativeBtn == null) {
                break missingId;
            }

            id = 2131297055;
            MaterialButton positiveBtn = rootView.findViewById(id);
            if (positiveBtn == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new FragmentGoEvaluationBinding((ConstraintLayout) rootView, contentTv,
                    negativeBtn, positiveBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
