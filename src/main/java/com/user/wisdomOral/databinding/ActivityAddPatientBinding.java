/*
 * Holds typed references to the views of the activity_add_patient layout so callers avoid repeated
 * findViewById lookups. An instance comes from inflate, which inflates the layout and passes its
 * root to bind, or from calling bind directly on a root that is already inflated. bind resolves
 * each required id in a fixed order and stops at the first id it cannot find, throwing with that
 * id's resource name. The section found under iiv_sexRoot is stored as its own nested binding
 * rather than as a raw view.
 */
package com.user.wisdomOral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.user.wisdomOral.R;
import com.user.wisdomOral.widget.CenterTitleToolbar;
import com.user.wisdomOral.widget.InformationInputView;

/**
 * Every field is final and assigned once in the constructor, so the references never change after
 * bind returns.
 */
public final class ActivityAddPatientBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain EditText, while most of the other input fields are InformationInputView
   * instances.
   */
  @NonNull
  public final EditText iivIAddressBody;

  @NonNull
  public final InformationInputView iivIAddressHead;

  @NonNull
  public final InformationInputView iivIAge;

  @NonNull
  public final InformationInputView iivIBri;

  @NonNull
  public final SwitchMaterial iivIDefault;

  @NonNull
  public final InformationInputView iivIMobile;

  @NonNull
  public final InformationInputView iivINum;

  @NonNull
  public final InformationInputView iivINumGuarder;

  @NonNull
  public final InformationInputView iivIType;

  @NonNull
  public final InformationInputView iivName;

  @NonNull
  public final InformationInputView iivNameGuarder;

  @NonNull
  public final InformationInputView iivRelation;

  /**
   * Holds a nested binding built from the view under iiv_sexRoot, so callers reach that section's
   * children through it and not through a raw View.
   */
  @NonNull
  public final ConsulationGenderIncludeBinding iivSexRoot;

  @NonNull
  public final MaterialButton mbComplete;

  @NonNull
  public final SwitchMaterial smIdHas;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextView tvStar;

  /**
   * Private, so instances are created only by bind, and only after every lookup has returned a
   * non-null view.
   */
  private ActivityAddPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText iivIAddressBody, @NonNull InformationInputView iivIAddressHead,
      @NonNull InformationInputView iivIAge, @NonNull InformationInputView iivIBri,
      @NonNull SwitchMaterial iivIDefault, @NonNull InformationInputView iivIMobile,
      @NonNull InformationInputView iivINum, @NonNull InformationInputView iivINumGuarder,
      @NonNull InformationInputView iivIType, @NonNull InformationInputView iivName,
      @NonNull InformationInputView iivNameGuarder, @NonNull InformationInputView iivRelation,
      @NonNull ConsulationGenderIncludeBinding iivSexRoot, @NonNull MaterialButton mbComplete,
      @NonNull SwitchMaterial smIdHas, @NonNull CenterTitleToolbar toolbar,
      @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.iivIAddressBody = iivIAddressBody;
    this.iivIAddressHead = iivIAddressHead;
    this.iivIAge = iivIAge;
    this.iivIBri = iivIBri;
    this.iivIDefault = iivIDefault;
    this.iivIMobile = iivIMobile;
    this.iivINum = iivINum;
    this.iivINumGuarder = iivINumGuarder;
    this.iivIType = iivIType;
    this.iivName = iivName;
    this.iivNameGuarder = iivNameGuarder;
    this.iivRelation = iivRelation;
    this.iivSexRoot = iivSexRoot;
    this.mbComplete = mbComplete;
    this.smIdHas = smIdHas;
    this.toolbar = toolbar;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the call returns the layout's own root,
    // not the parent; parent is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.activity_add_patient, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block lets any failed lookup jump straight past the return to the error path,
   * with id still holding the id that failed.
   */
  @NonNull
  public static ActivityAddPatientBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iiv_I_address_body;
      EditText iivIAddressBody = rootView.findViewById(id);
      if (iivIAddressBody == null) {
        break missingId;
      }

      id = R.id.iiv_I_address_head;
      InformationInputView iivIAddressHead = rootView.findViewById(id);
      if (iivIAddressHead == null) {
        break missingId;
      }

      id = R.id.iiv_I_age;
      InformationInputView iivIAge = rootView.findViewById(id);
      if (iivIAge == null) {
        break missingId;
      }

      id = R.id.iiv_I_bri;
      InformationInputView iivIBri = rootView.findViewById(id);
      if (iivIBri == null) {
        break missingId;
      }

      id = R.id.iiv_I_default;
      SwitchMaterial iivIDefault = rootView.findViewById(id);
      if (iivIDefault == null) {
        break missingId;
      }

      id = R.id.iiv_I_mobile;
      InformationInputView iivIMobile = rootView.findViewById(id);
      if (iivIMobile == null) {
        break missingId;
      }

      id = R.id.iiv_I_num;
      InformationInputView iivINum = rootView.findViewById(id);
      if (iivINum == null) {
        break missingId;
      }

      id = R.id.iiv_I_num_Guarder;
      InformationInputView iivINumGuarder = rootView.findViewById(id);
      if (iivINumGuarder == null) {
        break missingId;
      }

      id = R.id.iiv_I_type;
      InformationInputView iivIType = rootView.findViewById(id);
      if (iivIType == null) {
        break missingId;
      }

      id = R.id.iiv_name;
      InformationInputView iivName = rootView.findViewById(id);
      if (iivName == null) {
        break missingId;
      }

      id = R.id.iiv_name_Guarder;
      InformationInputView iivNameGuarder = rootView.findViewById(id);
      if (iivNameGuarder == null) {
        break missingId;
      }

      id = R.id.iiv_relation;
      InformationInputView iivRelation = rootView.findViewById(id);
      if (iivRelation == null) {
        break missingId;
      }

      id = R.id.iiv_sexRoot;
      View iivSexRoot = rootView.findViewById(id);
      if (iivSexRoot == null) {
        break missingId;
      }
      // Binds the found view with the included layout's own binding class; only that binding is
      // kept.
      ConsulationGenderIncludeBinding binditiivSexRoot = ConsulationGenderIncludeBinding.bind(iivSexRoot);

      id = R.id.mbComplete;
      MaterialButton mbComplete = rootView.findViewById(id);
      if (mbComplete == null) {
        break missingId;
      }

      id = R.id.sm_ID_has;
      SwitchMaterial smIdHas = rootView.findViewById(id);
      if (smIdHas == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityAddPatientBinding((ConstraintLayout) rootView, iivIAddressBody,
          iivIAddressHead, iivIAge, iivIBri, iivIDefault, iivIMobile, iivINum, iivINumGuarder,
          iivIType, iivName, iivNameGuarder, iivRelation, binditiivSexRoot, mbComplete, smIdHas,
          toolbar, tvStar);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message
    // shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
