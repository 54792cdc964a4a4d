/*
 * Builds the view holder for the empty_plan layout and checks it. inflate turns the layout into
 * views without attaching them, adds the root to the parent itself when asked, then passes the
 * root to bind. bind casts the root to LinearLayout, which serves as both root and llEmpty. It
 * then looks up the two TextViews by id and throws with the missing id's resource name if either
 * lookup returns null. Instances exist only through inflate or bind, because the constructor is
 * private.
 */
package ynby.mvvm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ynby.mvvm.core.R;

/**
 * Binding for empty_plan. The root LinearLayout is llEmpty; when the layout is included with its
 * own id, bind takes the included root.
 */
public final class EmptyPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvText;

  private EmptyPlanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull TextView tvEmpty, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.tvEmpty = tvEmpty;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while the add happens below, so the
    // returned root is the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.empty_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout llEmpty = (LinearLayout) rootView;

      // id is set before each lookup so that, after a break, the message names the view that was
      // absent; for example, a layout without tv_text reports R.id.tv_text's resource name.
      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new EmptyPlanBinding((LinearLayout) rootView, llEmpty, tvEmpty, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
