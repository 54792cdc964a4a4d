/*
 * Wraps the one MaterialTextView that makes up the whole tag layout and exposes it through
 * getRoot. Both inflate overloads inflate R.layout.tag without attaching it, add it to the parent
 * only when asked, and pass it to bind. bind casts the root directly instead of looking up child
 * ids.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.user.wisdomOral.R;

public final class TagBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private TagBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static TagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialTextView throws ClassCastException at this cast.
    return new TagBinding((MaterialTextView) rootView);
  }

  /** Inflates a new view hierarchy from the specified xml resource. */
  @NonNull
  public static TagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates a new view hierarchy from the specified xml resource. */
  @NonNull
  public static TagBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so that its layout params apply, while attaching waits for the
    // attachToParent check below.
    View root = inflater.inflate(R.layout.tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public MaterialTextView getRoot() {
    return rootView;
  }
}
