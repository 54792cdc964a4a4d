/*
 * Gives typed access to a notification list row's three text views: content, time and title. A
 * caller inflates through either overload or binds an existing root; bind looks up each child in a
 * fixed order and either returns a binding with all three set or throws naming the first absent
 * one.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemNotifyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notifyListContent;

  @NonNull
  public final TextView notifyListTime;

  @NonNull
  public final TextView notifyListTitle;

  private ItemNotifyListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notifyListContent, @NonNull TextView notifyListTime,
      @NonNull TextView notifyListTitle) {
    this.rootView = rootView;
    this.notifyListContent = notifyListContent;
    this.notifyListTime = notifyListTime;
    this.notifyListTitle = notifyListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the row is added to parent here and not by the inflater, and
    // parent must then be non-null.
    View root = inflater.inflate(2131493049, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so after a break it identifies the missing
    // view for the message below.
    missingId: {
      id = 2131297010;
      TextView notifyListContent = rootView.findViewById(id);
      if (notifyListContent == null) {
        break missingId;
      }

      id = 2131297011;
      TextView notifyListTime = rootView.findViewById(id);
      if (notifyListTime == null) {
        break missingId;
      }

      id = 2131297012;
      TextView notifyListTitle = rootView.findViewById(id);
      if (notifyListTitle == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException even though every child was found.
      return new ItemNotifyListBinding((LinearLayout) rootView, notifyListContent, notifyListTime,
          notifyListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
