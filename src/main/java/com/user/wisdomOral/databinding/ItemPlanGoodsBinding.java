/*
 * Gives typed access to a plan goods item: an editable amount field, two images, name and price
 * text, and three plain views. The inflate overloads produce the root and hand it to bind, which
 * looks up all eight children in order. bind returns a fully populated binding or throws naming
 * the first absent child, so callers can use every field without null checks.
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

public final class ItemPlanGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as an EditText, so the layout's view with this ID must be an EditText or a subclass
   * of it; any other type fails when the lookup result is assigned in bind.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * vAdd, vLine and vSub are typed only as View, so any view class in the layout satisfies these
   * lookups.
   */
  @NonNull
  public final View vAdd;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vSub;

  private ItemPlanGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAmount,
      @NonNull ImageView ivImg, @NonNull ImageView ivSelector, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull View vAdd, @NonNull View vLine, @NonNull View vSub) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.ivImg = ivImg;
    this.ivSelector = ivSelector;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.vAdd = vAdd;
    this.vLine = vLine;
    this.vSub = vSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent only after inflation, and parent must then be
    // non-null.
    View root = inflater.inflate(2131493055, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search is what lets the code after this block report exactly which
    // lookup returned null.
    missingId: {
      id = 2131296538;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = 2131296744;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = 2131296770;
      ImageView ivSelector = rootView.findViewById(id);
      if (ivSelector == null) {
        break missingId;
      }

      id = 2131297625;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = 2131297643;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = 2131297733;
      View vAdd = rootView.findViewById(id);
      if (vAdd == null) {
        break missingId;
      }

      id = 2131297745;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = 2131297751;
      View vSub = rootView.findViewById(id);
      if (vSub == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eight lookups succeed.
      return new ItemPlanGoodsBinding((ConstraintLayout) rootView, etAmount, ivImg, ivSelector,
          tvName, tvPrice, vAdd, vLine, vSub);
    }
    // Converting the ID to its resource name gives a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
