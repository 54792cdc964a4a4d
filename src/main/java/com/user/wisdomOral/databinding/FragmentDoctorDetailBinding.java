/*
 * Holds typed references to the views of a layout whose root is a RelativeLayout, so callers use
 * fields instead of repeated lookups. Either inflate overload creates the tree from a fixed layout
 * resource and hands its root to bind. bind looks up each view under that root, wraps three
 * included sub-layouts in their own binding classes, and builds the instance through the private
 * constructor. If any view is absent, bind reports the first missing one by its resource name, and
 * no binding is created. The fields are final, so a binding always points at the views of the one
 * root it was bound to.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.user.wisdomOral.widget.ExpandableTextView;
import com.user.wisdomOral.widget.flowlayout.TagFlowLayout;

import io.rong.callkit.R;

/**
 * The constructor is private, so instances come only from bind; callers get the root from getRoot
 * and the children from the public fields.
 */
public final class FragmentDoctorDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the supplied view to RelativeLayout, so
     * a root of any other type fails with ClassCastException before construction.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final TextView commentTitle;

    @NonNull
    public final View emView;

    @NonNull
    public final TagFlowLayout flowLayout;

    /**
     * This field and the next two hold bindings for included sub-layouts, not single views. bind
     * finds each include's root by ID and passes it to that class's bind, so the nested class's
     * own required-view checks apply as well.
     */
    @NonNull
    public final LayoutConsultationDescTextBinding inDescText;

    @NonNull
    public final LayoutConsultationDescVideoBinding inDescVideo;

    @NonNull
    public final LayoutConsultationTypeBinding inType;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final ImageView ivFamous;

    @NonNull
    public final LinearLayout llAllComment;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final MaterialButton mbComplete;

    @NonNull
    public final NestedScrollView nsvContent;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvDepartment;

    @NonNull
    public final ExpandableTextView tvDescribe;

    @NonNull
    public final TextView tvKeyNu;

    @NonNull
    public final TextView tvKeyPraise;

    @NonNull
    public final TextView tvLeve;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNu;

    @NonNull
    public final TextView tvPraise;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final View viewHorizontal;

    @NonNull
    public final View viewVertical;

    private FragmentDoctorDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView commentList, @NonNull TextView commentTitle, @NonNull View emView,
            @NonNull TagFlowLayout flowLayout, @NonNull LayoutConsultationDescTextBinding inDescText,
            @NonNull LayoutConsultationDescVideoBinding inDescVideo,
            @NonNull LayoutConsultationTypeBinding inType, @NonNull ShapeableImageView ivAvatar,
            @NonNull ImageView ivEmpty, @NonNull ImageView ivFamous,
            @NonNull LinearLayout llAllComment, @NonNull LinearLayout llEmpty,
            @NonNull MaterialButton mbComplete, @NonNull NestedScrollView nsvContent,
            @NonNull TextView tvCompany, @NonNull TextView tvDepartment,
            @NonNull ExpandableTextView tvDescribe, @NonNull TextView tvKeyNu,
            @NonNull TextView tvKeyPraise, @NonNull TextView tvLeve, @NonNull TextView tvName,
            @NonNull TextView tvNu, @NonNull TextView tvPraise, @NonNull TextView tvText,
            @NonNull View viewHorizontal, @NonNull View viewVertical) {
        this.rootView = rootView;
        this.commentList = commentList;
        this.commentTitle = commentTitle;
        this.emView = emView;
        this.flowLayout = flowLayout;
        this.inDescText = inDescText;
        this.inDescVideo = inDescVideo;
        this.inType = inType;
        this.ivAvatar = ivAvatar;
        this.ivEmpty = ivEmpty;
        this.ivFamous = ivFamous;
        this.llAllComment = llAllComment;
        this.llEmpty = llEmpty;
        this.mbComplete = mbComplete;
        this.nsvContent = nsvContent;
        this.tvCompany = tvCompany;
        this.tvDepartment = tvDepartment;
        this.tvDescribe = tvDescribe;
        this.tvKeyNu = tvKeyNu;
        this.tvKeyPraise = tvKeyPraise;
        this.tvLeve = tvLeve;
        this.tvName = tvName;
        this.tvNu = tvNu;
        this.tvPraise = tvPraise;
        this.tvText = tvText;
        this.viewHorizontal = viewHorizontal;
        this.viewVertical = viewVertical;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with no parent and no attaching, so the inflater has
     * no parent from which to build the root's layout parameters.
     */
    @NonNull
    public static FragmentDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach. The parent is still passed so it can supply the
     * root's layout parameters, and any requested attaching is done afterwards with addView. A
     * null parent with attachToParent true therefore fails with NullPointerException at addView.
     */
    @NonNull
    public static FragmentDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the new root itself rather than
        // the parent, which is the view bind needs.
        View root = inflater.inflate(2131492994, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also be called directly on an already inflated view. findViewById searches the root and
     * its whole subtree, so views nested anywhere below it, including inside includes, are found.
     */
    @NonNull
    public static FragmentDoctorDetailBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each step stores the ID it is about to look up in id before searching. A
        // break therefore leaves id holding exactly the view that was not found, and the code
        // after the block turns it into the error. Lookups run in field order, so if two views are
        // absent, only the earlier one is reported.
        missingId: {
            id = 2131296464;
            RecyclerView commentList = rootView.findViewById(id);
            if (commentList == null) {
                break missingId;
            }

            id = 2131296466;
            TextView commentTitle = rootView.findViewById(id);
            if (commentTitle == null) {
                break missingId;
            }

            id = 2131296531;
            View emView = rootView.findViewById(id);
            if (emView == null) {
                break missingId;
            }

            id = 2131296576;
            TagFlowLayout flowLayout = rootView.findViewById(id);
            if (flowLayout == null) {
                break missingId;
            }

            id = 2131296678;
            // The include's root is fetched as a plain View and wrapped only after the null check,
            // so a missing include is reported under this ID rather than failing inside the nested
            // bind.
            View inDescText = rootView.findViewById(id);
            if (inDescText == null) {
                break missingId;
            }
            // The nested bind can throw its own NullPointerException for a view missing inside the
            // include, naming that inner ID instead.
            LayoutConsultationDescTextBinding binding_inDescText = LayoutConsultationDescTextBinding.bind(inDescText);

            id = 2131296679;
            View inDescVideo = rootView.findViewById(id);
            if (inDescVideo == null) {
                break missingId;
            }
            LayoutConsultationDescVideoBinding binding_inDescVideo = LayoutConsultationDescVideoBinding.bind(inDescVideo);

            id = 2131296681;
            View inType = rootView.findViewById(id);
            if (inType == null) {
                break missingId;
            }
            LayoutConsultationTypeBinding binding_inType = LayoutConsultationTypeBinding.bind(inType);

            id = 2131296715;
            ShapeableImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = 2131296734;
            ImageView ivEmpty = rootView.findViewById(id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = 2131296736;
            ImageView ivFamous = rootView.findViewById(id);
            if (ivFamous == null) {
                break missingId;
            }

            id = 2131296824;
            LinearLayout llAllComment = rootView.findViewById(id);
            if (llAllComment == null) {
                break missingId;
            }

            id = 2131296833;
            LinearLayout llEmpty = rootView.findViewById(id);
            if (llEmpty == null) {
                break missingId;
            }

            id = 2131296901;
            MaterialButton mbComplete = rootView.findViewById(id);
            if (mbComplete == null) {
                break missingId;
            }

            id = 2131297017;
            NestedScrollView nsvContent = rootView.findViewById(id);
            if (nsvContent == null) {
                break missingId;
            }

            id = 2131297551;
            TextView tvCompany = rootView.findViewById(id);
            if (tvCompany == null) {
                break missingId;
            }

            id = 2131297563;
            TextView tvDepartment = rootView.findViewById(id);
            if (tvDepartment == null) {
                break missingId;
            }

            id = 2131297567;
            ExpandableTextView tvDescribe = rootView.findViewById(id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = 2131297609;
            TextView tvKeyNu = rootView.findViewById(id);
            if (tvKeyNu == null) {
                break missingId;
            }

            id = 2131297612;
            TextView tvKeyPraise = rootView.findViewById(id);
            if (tvKeyPraise == null) {
                break missingId;
            }

            id = 2131297616;
            TextView tvLeve = rootView.findViewById(id);
            if (tvLeve == null) {
                break missingId;
            }

            id = 2131297625;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = 2131297626;
            TextView tvNu = rootView.findViewById(id);
            if (tvNu == null) {
                break missingId;
            }

            id = 2131297641;
            TextView tvPraise = rootView.findViewById(id);
            if (tvPraise == null) {
                break missingId;
            }

            id = 2131297680;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.view_horizontal;
            View viewHorizontal = rootView.findViewById(id);
            if (viewHorizontal == null) {
                break missingId;
            }

            id = 2131297771;
            View viewVertical = rootView.findViewById(id);
            if (viewVertical == null) {
                break missingId;
            }

            // Reached only after all 26 lookups have returned non-null.
            return new FragmentDoctorDetailBinding((RelativeLayout) rootView, commentList,
                    commentTitle, emView, flowLayout, binding_inDescText, binding_inDescVideo,
                    binding_inType, ivAvatar, ivEmpty, ivFamous, llAllComment, llEmpty, mbComplete,
                    nsvContent, tvCompany, tvDepartment, tvDescribe, tvKeyNu, tvKeyPraise, tvLeve,
                    tvName, tvNu, tvPraise, tvText, viewHorizontal, viewVertical);
        }
        // Turns the numeric ID into its full resource name, of the form package:id/entry. For
        // example, if only ivEmpty's lookup returned null, id still holds that value here. The
        // local String may reuse the label's name because Java keeps labels and variables in
        // separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing at once keeps the @NonNull fields from ever holding null and failing later at
        // first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
