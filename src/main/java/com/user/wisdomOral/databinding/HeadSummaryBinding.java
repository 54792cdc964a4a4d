/*
 * Gives typed access to the views of the head_summary layout. inflate loads the layout and hands
 * its root to bind, which looks up each child by id and stores it in a final field. The lookup
 * covers one Button and eight TextViews in a fixed order. The first view not found ends the lookup
 * with a NullPointerException that names its resource. A caller uses inflate, or bind on a view it
 * already has, and then reads the public fields or getRoot.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;

/**
 * Holds one LinearLayout root plus nine child views, all set once in the constructor and never
 * reassigned.
 */
public final class HeadSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mbHistory;

  @NonNull
  public final TextView tvKeyOther;

  @NonNull
  public final TextView tvKeyResult;

  @NonNull
  public final TextView tvKeyTime;

  @NonNull
  public final TextView tvKeyType;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private HeadSummaryBinding(@NonNull LinearLayout rootView, @NonNull Button mbHistory,
      @NonNull TextView tvKeyOther, @NonNull TextView tvKeyResult, @NonNull TextView tvKeyTime,
      @NonNull TextView tvKeyType, @NonNull TextView tvOther, @NonNull TextView tvResult,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.mbHistory = mbHistory;
    this.tvKeyOther = tvKeyOther;
    this.tvKeyResult = tvKeyResult;
    this.tvKeyTime = tvKeyTime;
    this.tvKeyType = tvKeyType;
    this.tvOther = tvOther;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout parameters from the XML are not applied, since no
    // parent exists to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Adding the view happens in the next step, so bind
    // receives this layout's root rather than the parent, which inflating with attachToRoot true
    // would return.
    View root = inflater.inflate(R.layout.head_summary, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case despite
      // its nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSummaryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are absent the error names mb_history
      // before any later id.
      id = R.id.mb_history;
      Button mbHistory = rootView.findViewById(id);
      if (mbHistory == null) {
        break missingId;
      }

      id = R.id.tv_key_other;
      TextView tvKeyOther = rootView.findViewById(id);
      if (tvKeyOther == null) {
        break missingId;
      }

      id = R.id.tv_key_result;
      TextView tvKeyResult = rootView.findViewById(id);
      if (tvKeyResult == null) {
        break missingId;
      }

      id = R.id.tv_key_time;
      TextView tvKeyTime = rootView.findViewById(id);
      if (tvKeyTime == null) {
        break missingId;
      }

      id = R.id.tv_key_type;
      TextView tvKeyType = rootView.findViewById(id);
      if (tvKeyType == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new HeadSummaryBinding((LinearLayout) rootView, mbHistory, tvKeyOther, tvKeyResult,
          tvKeyTime, tvKeyType, tvOther, tvResult, tvTime, tvType);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
