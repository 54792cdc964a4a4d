/*
 * Gives typed access to a layout made of a SwipeRefreshLayout root wrapped around a single
 * RecyclerView. Both inflate overloads end in bind. bind requires the list to be present under the
 * root and otherwise raises NullPointerException naming its resource.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentEvaluationListBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    private FragmentEvaluationListBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEvaluationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEvaluationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so the returned view is the new root. When attachToParent is
        // true, parent must be non-null for the addView that follows.
        View root = inflater.inflate(2131492996, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEvaluationListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131297327;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            // No findViewById here because the refresh field aliases the root view, so state set
            // through either reference affects the same widget. Only the RecyclerView lookup can
            // trigger the missing-ID error.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            return new FragmentEvaluationListBinding((SwipeRefreshLayout) rootView, recycler,
                    refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
