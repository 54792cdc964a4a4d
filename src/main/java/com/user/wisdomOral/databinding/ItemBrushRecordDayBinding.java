/*
 * Binds an inflated brush-record day row to typed references for six required children: an image
 * view, four text views and a plain View line. The inflate overloads create the layout and pass
 * the root to bind. bind can also be called on a root inflated elsewhere. bind checks the children
 * in a fixed order, throws naming the first absent one, and otherwise calls the private
 * constructor, which sets every final field once. The tvDuration ID is read from the imported R
 * class; the others are literals.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.rong.callkit.R;

public final class ItemBrushRecordDayBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any view class under its ID satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private ItemBrushRecordDayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNext,
      @NonNull TextView tvDate, @NonNull TextView tvDuration, @NonNull TextView tvScore,
      @NonNull TextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrushRecordDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrushRecordDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call. A non-null parent still supplies layout params,
    // and addView attaches only when asked, which requires a non-null parent.
    View root = inflater.inflate(2131493033, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrushRecordDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so a break carries out the ID of the first child not
    // found. If tvDate and ivNext exist but tvDuration does not, the error names tvDuration's ID.
    missingId: {
      id = 2131296757;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = 2131297562;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The constant comes from the imported R class; the view must still be a descendant of this
      // root.
      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = 2131297662;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = 2131297685;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = 2131297745;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all six children were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemBrushRecordDayBinding((ConstraintLayout) rootView, ivNext, tvDate, tvDuration,
          tvScore, tvTime, vLine);
    }
    // Resolves the last attempted ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
