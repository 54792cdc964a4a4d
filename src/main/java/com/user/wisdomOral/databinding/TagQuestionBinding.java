/*
 * Wraps the single TextView that forms the tag_question layout and returns it from getRoot.
 * inflate builds the view unattached and adds it to the parent on request. bind casts the root
 * with no id lookups.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;

public final class TagQuestionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TagQuestionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static TagQuestionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other view type fails this cast with ClassCastException.
    return new TagQuestionBinding((TextView) rootView);
  }

  @NonNull
  public static TagQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_question, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }
}
