/*
 * Binds the fragment_article_comment layout and exposes seven views found by id as typed fields.
 * These are a send button, a text input, a close image, a comment count, a swipe-refresh layout, a
 * RecyclerView and an inner ConstraintLayout found as container. Both inflate overloads end in
 * bind, which looks the views up in a fixed order and throws, naming the first id that is absent.
 * The root itself must be a ConstraintLayout.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.user.wisdomOral.R;

public final class FragmentArticleCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendComment;

  /**
   * Found by id inside the root; because findViewById also tests the root itself, it is a separate
   * view unless the root carries this id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etCommentInput;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  private FragmentArticleCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendComment, @NonNull ConstraintLayout container,
      @NonNull EditText etCommentInput, @NonNull AppCompatImageView ivClose,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvComment,
      @NonNull AppCompatTextView tvCommentCount) {
    this.rootView = rootView;
    this.btnSendComment = btnSendComment;
    this.container = container;
    this.etCommentInput = etCommentInput;
    this.ivClose = ivClose;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.tvCommentCount = tvCommentCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container-based layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_article_comment, parent, false);
    // The inflater is told never to attach; this branch attaches instead and needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so the earliest missing view in this order is
      // reported; if both et_comment_input and rv_comment are absent, the message names
      // et_comment_input.
      id = R.id.btn_send_comment;
      Button btnSendComment = (Button) rootView.findViewById(id);
      if (btnSendComment == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_comment_input;
      EditText etCommentInput = (EditText) rootView.findViewById(id);
      if (etCommentInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = (RecyclerView) rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      // Any view under this id that is not an AppCompatTextView makes this cast throw
      // ClassCastException.
      AppCompatTextView tvCommentCount = (AppCompatTextView) rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      return new FragmentArticleCommentBinding((ConstraintLayout) rootView, btnSendComment,
          container, etCommentInput, ivClose, refreshLayout, rvComment, tvCommentCount);
    }
    // Reached only by break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
