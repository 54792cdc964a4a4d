/*
 * Gives typed access to the expandable_cardview layout's views. Both inflate overloads route to
 * bind, which resolves seven children by id in this order: card_arrow, card_container,
 * card_header, card_icon, card_title, iv_bg, recycler. It throws with the first missing id's name.
 * cardLayout takes no lookup at all.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;

public final class ExpandableCardviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton cardArrow;

  @NonNull
  public final RelativeLayout cardContainer;

  @NonNull
  public final RelativeLayout cardHeader;

  @NonNull
  public final ImageButton cardIcon;

  /**
   * Always the same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final FrameLayout cardLayout;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView ivBg;

  /**
   * Only looked up here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView recycler;

  private ExpandableCardviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton cardArrow, @NonNull RelativeLayout cardContainer,
      @NonNull RelativeLayout cardHeader, @NonNull ImageButton cardIcon,
      @NonNull FrameLayout cardLayout, @NonNull TextView cardTitle, @NonNull ImageView ivBg,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.cardArrow = cardArrow;
    this.cardContainer = cardContainer;
    this.cardHeader = cardHeader;
    this.cardIcon = cardIcon;
    this.cardLayout = cardLayout;
    this.cardTitle = cardTitle;
    this.ivBg = ivBg;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expandable_cardview, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableCardviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the value left in id when the block breaks is the
    // missing view's id.
    missingId: {
      id = R.id.card_arrow;
      ImageButton cardArrow = (ImageButton) rootView.findViewById(id);
      if (cardArrow == null) {
        break missingId;
      }

      id = R.id.card_container;
      RelativeLayout cardContainer = (RelativeLayout) rootView.findViewById(id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_header;
      RelativeLayout cardHeader = (RelativeLayout) rootView.findViewById(id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageButton cardIcon = (ImageButton) rootView.findViewById(id);
      if (cardIcon == null) {
        break missingId;
      }

      // The root view itself is the card layout
      FrameLayout cardLayout = (FrameLayout) rootView;

      // No id check was made for cardLayout, so it can never be the reported missing view; id is
      // next set for the title.
      id = R.id.card_title;
      TextView cardTitle = (TextView) rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout twice, here and for cardLayout, and both refer to one
      // view; the earlier cast already throws ClassCastException for a root that is not a
      // FrameLayout.
      return new ExpandableCardviewBinding((FrameLayout) rootView, cardArrow, cardContainer,
          cardHeader, cardIcon, cardLayout, cardTitle, ivBg, recycler);
    }
    // Builds a message naming the missing id's resource entry and throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
