/*
 * Exposes a LinearLayout-rooted layout containing a button, a RecyclerView and a
 * SwipeRefreshLayout as typed fields. inflate builds the tree and delegates to bind, which looks
 * the three views up in that order. bind constructs the binding only when all three are found and
 * otherwise throws with the name of the first missing ID.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton mbToOrder;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Private, so instances come only from bind after every view has been checked for null.
     */
    private FragmentGoodsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton mbToOrder,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.mbToOrder = mbToOrder;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the new root is returned; attachToParent true then requires a
        // non-null parent for addView.
        View root = inflater.inflate(2131492998, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoodsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131296923;
            MaterialButton mbToOrder = rootView.findViewById(id);
            if (mbToOrder == null) {
                break missingId;
            }

            id = 2131297328;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131297330;
            // Here the refresh layout is a child of the root and is looked up by ID, unlike the
            // list bindings whose root is the refresh layout. It can therefore be missing like any
            // other view.
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new FragmentGoodsBinding((LinearLayout) rootView, mbToOrder, recyclerView,
                    refreshLayout);
        }
        // getResourceName resolves the stored ID to its package:id/entry name, and the exception
        // message is that name appended to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
