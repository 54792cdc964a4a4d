/*
 * Holds typed references to the views of the activity_article_video_detail layout, including a
 * JzvdStd player, three MaterialButtons and the title and author text views. inflate inflates the
 * layout and hands its root to bind, and bind can also be called directly on a root that is
 * already inflated. bind looks up each id in declaration order and throws at the first one it
 * cannot find, naming it by resource name.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.google.android.material.button.MaterialButton;
import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.CenterTitleToolbar;

/**
 * All fields are final and set once in the private constructor, so the references stay fixed after
 * bind returns.
 */
public final class ActivityArticleVideoDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any kind of view with that id is accepted without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivFollowState;

  @NonNull
  public final AppCompatImageView ivHeadPic;

  /**
   * The video player view inside the layout; the binding only stores it and does not configure it.
   */
  @NonNull
  public final JzvdStd jzvdVideo;

  @NonNull
  public final MaterialButton mbCollect;

  @NonNull
  public final MaterialButton mbComment;

  @NonNull
  public final MaterialButton mbZan;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvArticleTitle;

  @NonNull
  public final AppCompatTextView tvJobTitle;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityArticleVideoDetailBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivFollowState, @NonNull AppCompatImageView ivHeadPic,
      @NonNull JzvdStd jzvdVideo, @NonNull MaterialButton mbCollect,
      @NonNull MaterialButton mbComment, @NonNull MaterialButton mbZan,
      @NonNull CenterTitleToolbar toolbar, @NonNull AppCompatTextView tvArticleTitle,
      @NonNull AppCompatTextView tvJobTitle, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivFollowState = ivFollowState;
    this.ivHeadPic = ivHeadPic;
    this.jzvdVideo = jzvdVideo;
    this.mbCollect = mbCollect;
    this.mbComment = mbComment;
    this.mbZan = mbZan;
    this.toolbar = toolbar;
    this.tvArticleTitle = tvArticleTitle;
    this.tvJobTitle = tvJobTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given layout params by a
   * container.
   */
  @NonNull
  public static ActivityArticleVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches below if asked, so the call returns the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_article_video_detail, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup breaks out of the labelled block with id set to that lookup, so the error
   * names the first missing view in declaration order.
   */
  @NonNull
  public static ActivityArticleVideoDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The id constant for divider is read from io.rong.imkit.R, not from the app's own R; the
      // search still runs only under rootView.
      id = io.rong.imkit.R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivFollowState;
      AppCompatImageView ivFollowState = rootView.findViewById(id);
      if (ivFollowState == null) {
        break missingId;
      }

      id = R.id.ivHeadPic;
      AppCompatImageView ivHeadPic = rootView.findViewById(id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.jzvdVideo;
      JzvdStd jzvdVideo = rootView.findViewById(id);
      if (jzvdVideo == null) {
        break missingId;
      }

      id = R.id.mbCollect;
      MaterialButton mbCollect = rootView.findViewById(id);
      if (mbCollect == null) {
        break missingId;
      }

      id = R.id.mbComment;
      MaterialButton mbComment = rootView.findViewById(id);
      if (mbComment == null) {
        break missingId;
      }

      id = R.id.mbZan;
      MaterialButton mbZan = rootView.findViewById(id);
      if (mbZan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvArticleTitle;
      AppCompatTextView tvArticleTitle = rootView.findViewById(id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      AppCompatTextView tvJobTitle = rootView.findViewById(id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityArticleVideoDetailBinding((LinearLayout) rootView, divider, ivFollowState,
          ivHeadPic, jzvdVideo, mbCollect, mbComment, mbZan, toolbar, tvArticleTitle, tvJobTitle,
          tvName);
    }
    // Resolves the failed id to a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
