/*
 * Binds a consultation description section whose ConstraintLayout root doubles as the clTextDesc
 * field. Around it are a divider, a data row, a horizontally scrolling list, a time radio group,
 * several text views and two plain views. bind casts the root first, then resolves the ten
 * remaining children by ID in order. It builds the binding only if all ten are found and otherwise
 * reports the first missing one through a NullPointerException. Callers get this binding from
 * either inflate overload or by binding an existing root.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.rong.imkit.R;

public final class LayoutConsultationDescTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTextDesc;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RecyclerView sourceRecycle;

  @NonNull
  public final HorizontalScrollView sourceScroll;

  @NonNull
  public final RadioGroup timeGroup;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvTextNotSource;

  @NonNull
  public final View vDot;

  @NonNull
  public final View vDot2;

  private LayoutConsultationDescTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTextDesc, @NonNull View divider, @NonNull LinearLayout llData,
      @NonNull RecyclerView sourceRecycle, @NonNull HorizontalScrollView sourceScroll,
      @NonNull RadioGroup timeGroup, @NonNull TextView tip, @NonNull TextView tvDesc1,
      @NonNull TextView tvTextNotSource, @NonNull View vDot, @NonNull View vDot2) {
    this.rootView = rootView;
    this.clTextDesc = clTextDesc;
    this.divider = divider;
    this.llData = llData;
    this.sourceRecycle = sourceRecycle;
    this.sourceScroll = sourceScroll;
    this.timeGroup = timeGroup;
    this.tip = tip;
    this.tvDesc1 = tvDesc1;
    this.tvTextNotSource = tvTextNotSource;
    this.vDot = vDot;
    this.vDot2 = vDot2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsultationDescTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsultationDescTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent here only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(2131493065, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsultationDescTextBinding bind(@NonNull View rootView) {
    // The root view itself is the clTextDesc layout.
    ConstraintLayout clTextDesc = (ConstraintLayout) rootView;

    // Because clTextDesc is cast before this block, a root of the wrong type fails with
    // ClassCastException before any missing child can be reported.
    int id;
    missingId: {
      // The divider ID comes from the imported R class rather than a literal, and it must match
      // the ID on the layout's divider view, or this lookup fails and bind throws.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = 2131296830;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = 2131297408;
      // sourceRecycle and sourceScroll are looked up independently from the root, so finding one
      // does not depend on the other being its ancestor.
      RecyclerView sourceRecycle = rootView.findViewById(id);
      if (sourceRecycle == null) {
        break missingId;
      }

      id = 2131297410;
      HorizontalScrollView sourceScroll = rootView.findViewById(id);
      if (sourceScroll == null) {
        break missingId;
      }

      id = 2131297497;
      RadioGroup timeGroup = rootView.findViewById(id);
      if (timeGroup == null) {
        break missingId;
      }

      id = 2131297500;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = 2131297565;
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = 2131297684;
      TextView tvTextNotSource = rootView.findViewById(id);
      if (tvTextNotSource == null) {
        break missingId;
      }

      id = 2131297737;
      View vDot = rootView.findViewById(id);
      if (vDot == null) {
        break missingId;
      }

      id = 2131297738;
      View vDot2 = rootView.findViewById(id);
      if (vDot2 == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and clTextDesc refer to the same ConstraintLayout
      // object.
      return new LayoutConsultationDescTextBinding((ConstraintLayout) rootView, clTextDesc, divider,
          llData, sourceRecycle, sourceScroll, timeGroup, tip, tvDesc1, tvTextNotSource, vDot,
          vDot2);
    }
    // Reached only when some lookup returned null; the ID's resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
