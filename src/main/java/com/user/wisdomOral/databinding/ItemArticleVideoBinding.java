/*
 * Binds an inflated video article row to typed references for its children: a card, a plain View
 * divider, four image views and five text views. The root itself is also exposed a second time
 * through the container field. Callers use an inflate overload or pass an existing root to bind.
 * bind looks up the eleven children in a fixed order, stopping at the first absent one, and the
 * private constructor sets the final fields once. Several IDs match those in
 * ItemArticlePicTextBinding: divider, ivHeadPic, ivSeeCount and all five text views.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.rong.imkit.R;

public final class ItemArticleVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardContainer;

  /**
   * Not a child lookup: bind assigns the root cast to ConstraintLayout, so it is always the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A plain View, so any view class under the divider ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivHeadPic;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivSeeCount;

  @NonNull
  public final AppCompatImageView ivVideoCover;

  @NonNull
  public final AppCompatTextView tvArticleTitle;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvJobTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSeeCount;

  private ItemArticleVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardContainer, @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull AppCompatImageView ivHeadPic, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivSeeCount, @NonNull AppCompatImageView ivVideoCover,
      @NonNull AppCompatTextView tvArticleTitle, @NonNull AppCompatTextView tvCreateTime,
      @NonNull AppCompatTextView tvJobTitle, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSeeCount) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.container = container;
    this.divider = divider;
    this.ivHeadPic = ivHeadPic;
    this.ivPlay = ivPlay;
    this.ivSeeCount = ivSeeCount;
    this.ivVideoCover = ivVideoCover;
    this.tvArticleTitle = tvArticleTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvJobTitle = tvJobTitle;
    this.tvName = tvName;
    this.tvSeeCount = tvSeeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. A non-null parent still provides layout params, and
    // attaching happens below. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(2131493031, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the first missing child's ID; the
    // container step does not change id.
    missingId: {
      id = 2131296405;
      CardView cardContainer = rootView.findViewById(id);
      if (cardContainer == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, unlike the other bindings, where it comes
      // last. A root that has the card but is not a ConstraintLayout throws ClassCastException
      // here, before the divider is even searched. A root with no card at all still reports the
      // missing-view error for the card first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = 2131296739;
      AppCompatImageView ivHeadPic = rootView.findViewById(id);
      if (ivHeadPic == null) {
        break missingId;
      }

      // This ID comes from a different R class, referenced by its full name, but the child must
      // still exist inside this root.
      id = io.rong.callkit.R.id.iv_play;
      AppCompatImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = 2131296766;
      AppCompatImageView ivSeeCount = rootView.findViewById(id);
      if (ivSeeCount == null) {
        break missingId;
      }

      id = 2131296783;
      AppCompatImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = 2131297540;
      AppCompatTextView tvArticleTitle = rootView.findViewById(id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = 2131297557;
      AppCompatTextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = 2131297596;
      AppCompatTextView tvJobTitle = rootView.findViewById(id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = 2131297625;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = 2131297663;
      AppCompatTextView tvSeeCount = rootView.findViewById(id);
      if (tvSeeCount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The root was already cast once, for
      // container, so this cast cannot fail at this point.
      return new ItemArticleVideoBinding((ConstraintLayout) rootView, cardContainer, container,
          divider, ivHeadPic, ivPlay, ivSeeCount, ivVideoCover, tvArticleTitle, tvCreateTime,
          tvJobTitle, tvName, tvSeeCount);
    }
    // Maps the last attempted ID to its resource name so the exception names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
