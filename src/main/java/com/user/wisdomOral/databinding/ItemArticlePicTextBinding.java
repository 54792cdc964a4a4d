/*
 * Binds an inflated picture-and-text article row to typed references for nine required children:
 * one plain View, three image views and five text views. The inflate overloads create the layout
 * and hand the root to bind. bind can also be called on a root inflated elsewhere. bind searches
 * for each child in a fixed order and either builds the binding or throws naming the first child
 * it could not find. The divider ID is read from the imported R class; the other IDs are literals.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.rong.imkit.R;

public final class ItemArticlePicTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivHeadPic;

  @NonNull
  public final AppCompatImageView ivSeeCount;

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

  private ItemArticlePicTextBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivHeadPic,
      @NonNull AppCompatImageView ivSeeCount, @NonNull AppCompatTextView tvArticleTitle,
      @NonNull AppCompatTextView tvCreateTime, @NonNull AppCompatTextView tvJobTitle,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSeeCount) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCover = ivCover;
    this.ivHeadPic = ivHeadPic;
    this.ivSeeCount = ivSeeCount;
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
  public static ItemArticlePicTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent: the root is built detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlePicTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only supplies layout params, and
    // attaching happens through addView when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(2131493030, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlePicTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so the break carries out the ID of the first missing
    // child. If the root lacks ivSeeCount, for example, the divider, ivCover and ivHeadPic were
    // found and id holds the ivSeeCount ID.
    missingId: {
      // The ID constant comes from the imported R class, but the search still runs inside this
      // root, so the layout must contain a child with that ID.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = 2131296725;
      AppCompatImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = 2131296739;
      AppCompatImageView ivHeadPic = rootView.findViewById(id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = 2131296766;
      AppCompatImageView ivSeeCount = rootView.findViewById(id);
      if (ivSeeCount == null) {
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

      // Runs only after all nine children were found; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemArticlePicTextBinding((ConstraintLayout) rootView, divider, ivCover,
          ivHeadPic, ivSeeCount, tvArticleTitle, tvCreateTime, tvJobTitle, tvName, tvSeeCount);
    }
    // Looks up the resource name of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
