/*
 * Binds the item_health_file layout: a ConstraintLayout root holding an AppCompatEditText, a
 * RadioGroup and a title text view. The inflate overloads inflate detached, attach by hand when
 * asked, and finish in bind. bind resolves the three children in order and returns a holder, or
 * throws on the first id it cannot find.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;

public final class ItemHealthFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText healthEd;

  @NonNull
  public final RadioGroup itemRadio;

  @NonNull
  public final TextView itemTitle;

  private ItemHealthFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText healthEd, @NonNull RadioGroup itemRadio,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.healthEd = healthEd;
    this.itemRadio = itemRadio;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root receives matching layout params, while attaching waits for
    // the explicit addView. A null parent combined with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_health_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.health_ed;
      // The target type comes from this variable. A health_ed view that is a plain EditText rather
      // than an AppCompatEditText would throw ClassCastException here.
      AppCompatEditText healthEd = rootView.findViewById(id);
      if (healthEd == null) {
        break missingId;
      }

      id = R.id.item_radio;
      // The RadioGroup reference gives access to its checked state. bind itself reads no state
      // from any view, only references.
      RadioGroup itemRadio = rootView.findViewById(id);
      if (itemRadio == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // All three lookups succeeded. A root that is not a ConstraintLayout still fails on this
      // cast with ClassCastException.
      return new ItemHealthFileBinding((ConstraintLayout) rootView, healthEd, itemRadio,
          itemTitle);
    }
    // The full package:id/entry name from getResourceName identifies which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
