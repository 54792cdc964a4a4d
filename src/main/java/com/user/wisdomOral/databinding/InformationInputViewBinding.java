/*
 * Binds the information_input_view layout, a ConstraintLayout root with an EditText, an ImageView,
 * three TextViews and a plain View. inflate creates the tree and hands the root to bind. bind
 * finds the six children in a fixed order and throws a NullPointerException naming the first id
 * not found. The binding is built only after all six lookups succeed, so every public field is
 * non-null.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;

public final class InformationInputViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivJr;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed as plain View, so any view class with the v_line id passes the lookup, and callers get
   * no widget-specific methods on it.
   */
  @NonNull
  public final View vLine;

  private InformationInputViewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etValue,
      @NonNull ImageView ivJr, @NonNull TextView tvStar, @NonNull TextView tvTitle,
      @NonNull TextView tvValue, @NonNull View vLine) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivJr = ivJr;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root; attaching to parent follows
    // below only when asked.
    View root = inflater.inflate(R.layout.information_input_view, parent, false);
    if (attachToParent) {
      // parent is annotated nullable but must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationInputViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.et_value;
      EditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.iv_jr;
      ImageView ivJr = rootView.findViewById(id);
      if (ivJr == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      // tv_title and tv_value are looked up through the R classes of two other libraries, while
      // the rest use the app's R. Whatever view in this layout carries those ids is the one bound.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = io.rong.callkit.R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast holds only if the layout's root is that type; otherwise it
      // throws ClassCastException.
      return new InformationInputViewBinding((ConstraintLayout) rootView, etValue, ivJr, tvStar,
          tvTitle, tvValue, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
