/*
 * Turns the activity_author_detail layout into an object with one typed, final field for each view
 * the screen uses, so callers can reach views without repeated lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up every required ID under that root
 * and calls the private constructor only after all of them are found. Because bind stops at the
 * first absent view and throws, a binding never exists with a null field. The fields are assigned
 * once and never change, so one binding stays tied to the single view tree it was built from.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.CenterTitleToolbar;
import com.user.wisdomOral.widget.ExpandableTextView;
import com.user.wisdomOral.widget.flowlayout.TagFlowLayout;

public final class ActivityAuthorDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is LinearLayout because bind casts
   * the layout root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout flArticle;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFamous;

  @NonNull
  public final MaterialButton mbFollow;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final ExpandableTextView tvDescribe;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvKeyNu;

  @NonNull
  public final TextView tvLeve;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewHorizontal;

  @NonNull
  public final View viewVertical;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null; the constructor only stores them.
   */
  private ActivityAuthorDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout flArticle, @NonNull TagFlowLayout flowLayout,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivFamous, @NonNull MaterialButton mbFollow,
      @NonNull CenterTitleToolbar toolbar, @NonNull TextView tvCompany,
      @NonNull TextView tvDepartment, @NonNull ExpandableTextView tvDescribe,
      @NonNull TextView tvFans, @NonNull TextView tvKeyNu, @NonNull TextView tvLeve,
      @NonNull TextView tvName, @NonNull View viewHorizontal, @NonNull View viewVertical) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.flArticle = flArticle;
    this.flowLayout = flowLayout;
    this.ivAvatar = ivAvatar;
    this.ivFamous = ivFamous;
    this.mbFollow = mbFollow;
    this.toolbar = toolbar;
    this.tvCompany = tvCompany;
    this.tvDepartment = tvDepartment;
    this.tvDescribe = tvDescribe;
    this.tvFans = tvFans;
    this.tvKeyNu = tvKeyNu;
    this.tvLeve = tvLeve;
    this.tvName = tvName;
    this.viewHorizontal = viewHorizontal;
    this.viewVertical = viewVertical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not resolved against any container
   * and the returned root is not attached to anything.
   */
  @NonNull
  public static ActivityAuthorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
    // returns the parent instead of the layout's own root, and bind needs the layout root; the
    // parent is still passed so its layout params are applied.
    View root = inflater.inflate(R.layout.activity_author_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs and whose own class is LinearLayout;
   * findViewById searches rootView and its descendants, so views nested inside appbar or other
   * containers are still found.
   */
  @NonNull
  public static ActivityAuthorDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup fails, it still holds the ID that was
      // not found and the error path can name it. For example, if appbar is found but fl_article
      // is absent, the break happens with id equal to R.id.fl_article.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fl_article;
      FrameLayout flArticle = rootView.findViewById(id);
      if (flArticle == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      TagFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_famous;
      ImageView ivFamous = rootView.findViewById(id);
      if (ivFamous == null) {
        break missingId;
      }

      id = R.id.mb_follow;
      MaterialButton mbFollow = rootView.findViewById(id);
      if (mbFollow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      ExpandableTextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_key_nu;
      TextView tvKeyNu = rootView.findViewById(id);
      if (tvKeyNu == null) {
        break missingId;
      }

      id = R.id.tv_leve;
      TextView tvLeve = rootView.findViewById(id);
      if (tvLeve == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_horizontal;
      View viewHorizontal = rootView.findViewById(id);
      if (viewHorizontal == null) {
        break missingId;
      }

      id = R.id.view_vertical;
      View viewVertical = rootView.findViewById(id);
      if (viewVertical == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityAuthorDetailBinding((LinearLayout) rootView, appbar, flArticle, flowLayout,
          ivAvatar, ivFamous, mbFollow, toolbar, tvCompany, tvDepartment, tvDescribe, tvFans,
          tvKeyNu, tvLeve, tvName, viewHorizontal, viewVertical);
    }
    // getResourceName gives the full package:type/entry name, so the message shows exactly which
    // ID the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
