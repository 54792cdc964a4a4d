/*
 * Binds an inflated reply-row layout to typed references for ten required children: four image
 * views and six text views. Inflate the layout through an inflate overload, or pass an existing
 * root to bind. bind looks each child up in a fixed order and stops at the first one missing. It
 * then calls the private constructor, which sets the final fields once, so an instance only ever
 * refers to the views of its own root. ivAvatar, ivLike and tvLikeCount are found with the same ID
 * constants that ItemArticleCommentBinding uses.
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

public final class ItemArticleCommentReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAuthorAvatar;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivReplyLike;

  @NonNull
  public final AppCompatTextView tvAuthorName;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvOriginCommentContent;

  @NonNull
  public final AppCompatTextView tvOriginName;

  @NonNull
  public final AppCompatTextView tvReplyContent;

  @NonNull
  public final AppCompatTextView tvReplyLikeCount;

  private ItemArticleCommentReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAuthorAvatar, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivReplyLike,
      @NonNull AppCompatTextView tvAuthorName, @NonNull AppCompatTextView tvLikeCount,
      @NonNull AppCompatTextView tvOriginCommentContent, @NonNull AppCompatTextView tvOriginName,
      @NonNull AppCompatTextView tvReplyContent, @NonNull AppCompatTextView tvReplyLikeCount) {
    this.rootView = rootView;
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivReplyLike = ivReplyLike;
    this.tvAuthorName = tvAuthorName;
    this.tvLikeCount = tvLikeCount;
    this.tvOriginCommentContent = tvOriginCommentContent;
    this.tvOriginName = tvOriginName;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyLikeCount = tvReplyLikeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting a non-null parent supply layout
    // params. The addView below does the attaching instead. With attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(2131493029, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleCommentReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which ID the error reports. id is updated before every search, so
    // if ivAuthorAvatar through tvLikeCount are all found and tvOriginCommentContent is absent, id
    // still holds that seventh ID when the break jumps out. Later children are never searched in
    // that case.
    missingId: {
      id = 2131296714;
      // findViewById's result is cast to the declared type, so a child of another class under this
      // ID throws ClassCastException instead of the missing-view error.
      AppCompatImageView ivAuthorAvatar = rootView.findViewById(id);
      if (ivAuthorAvatar == null) {
        break missingId;
      }

      id = 2131296715;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = 2131296756;
      AppCompatImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = 2131296763;
      AppCompatImageView ivReplyLike = rootView.findViewById(id);
      if (ivReplyLike == null) {
        break missingId;
      }

      id = 2131297541;
      AppCompatTextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = 2131297617;
      AppCompatTextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = 2131297632;
      AppCompatTextView tvOriginCommentContent = rootView.findViewById(id);
      if (tvOriginCommentContent == null) {
        break missingId;
      }

      id = 2131297633;
      AppCompatTextView tvOriginName = rootView.findViewById(id);
      if (tvOriginName == null) {
        break missingId;
      }

      id = 2131297656;
      AppCompatTextView tvReplyContent = rootView.findViewById(id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = 2131297657;
      AppCompatTextView tvReplyLikeCount = rootView.findViewById(id);
      if (tvReplyLikeCount == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemArticleCommentReplyBinding((ConstraintLayout) rootView, ivAuthorAvatar,
          ivAvatar, ivLike, ivReplyLike, tvAuthorName, tvLikeCount, tvOriginCommentContent,
          tvOriginName, tvReplyContent, tvReplyLikeCount);
    }
    // Resolves the last attempted ID to its resource name for the message, so the exception names
    // the missing child rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
