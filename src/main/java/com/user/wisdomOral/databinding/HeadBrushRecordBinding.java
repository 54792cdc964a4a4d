/*
 * Holds typed references to the views of the head_brush_record layout: a MonthCalendar, a WeekBar,
 * image views iv_last and iv_next, and text views for the title and year-month. inflate builds the
 * tree, bind finds each required ID beneath the ConstraintLayout root, and the private constructor
 * stores the results in final fields. A binding is produced only when all seven lookups succeed;
 * otherwise bind throws, naming the first missing ID.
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

import com.necer.calendar.MonthCalendar;
import com.necer.view.WeekBar;
import com.user.wisdomOral.R;

public final class HeadBrushRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MonthCalendar calendar;

  /**
   * Found by ID during bind, unlike the root, which is the view handed to bind itself.
   */
  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYearMonth;

  @NonNull
  public final WeekBar weekBar;

  private HeadBrushRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MonthCalendar calendar, @NonNull ConstraintLayout clCalendar,
      @NonNull ImageView ivLast, @NonNull ImageView ivNext, @NonNull TextView tvTitle,
      @NonNull TextView tvYearMonth, @NonNull WeekBar weekBar) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.clCalendar = clCalendar;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.tvTitle = tvTitle;
    this.tvYearMonth = tvYearMonth;
    this.weekBar = weekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadBrushRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadBrushRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.head_brush_record, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadBrushRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup records its ID and leaves the block; if iv_next is missing, for example, id
    // holds R.id.iv_next and tv_title, tv_year_month and week_bar are never searched.
    missingId: {
      MonthCalendar calendar = rootView.findViewById(R.id.calendar);
      if (calendar == null) {
        id = R.id.calendar;
        break missingId;
      }

      ConstraintLayout clCalendar = rootView.findViewById(R.id.cl_calendar);
      if (clCalendar == null) {
        id = R.id.cl_calendar;
        break missingId;
      }

      ImageView ivLast = rootView.findViewById(R.id.iv_last);
      if (ivLast == null) {
        id = R.id.iv_last;
        break missingId;
      }

      ImageView ivNext = rootView.findViewById(R.id.iv_next);
      if (ivNext == null) {
        id = R.id.iv_next;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      TextView tvYearMonth = rootView.findViewById(R.id.tv_year_month);
      if (tvYearMonth == null) {
        id = R.id.tv_year_month;
        break missingId;
      }

      WeekBar weekBar = rootView.findViewById(R.id.week_bar);
      if (weekBar == null) {
        id = R.id.week_bar;
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a ConstraintLayout, even if
      // all seven views were found.
      return new HeadBrushRecordBinding((ConstraintLayout) rootView, calendar, clCalendar, ivLast,
          ivNext, tvTitle, tvYearMonth, weekBar);
    }
    // Reached only through a break; the package:id/entry resource name identifies which lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
