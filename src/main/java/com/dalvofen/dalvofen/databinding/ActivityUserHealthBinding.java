/*
 * Holds typed references to the views of the activity_user_health layout, so callers reach them
 * through fields instead of repeated id lookups. A caller either inflates the layout with one of
 * the two inflate methods or passes an already inflated view to bind. Both routes end in bind,
 * which looks up each required child by id and hands all of them to the private constructor. If
 * any lookup fails, no instance is created and bind throws instead, so every field of a built
 * instance is non-null. The fields are final and set once, all from the one tree whose root
 * getRoot returns.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

/**
 * Each instance is tied to one inflated tree; nothing here rebinds it to another view or clears a
 * reference, so a new tree needs a new bind call.
 */
public final class ActivityUserHealthBinding implements ViewBinding {
  /**
   * The top of the tree every other field was found under, kept private and reached only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageview;

  /**
   * The four allergy factor check boxes are separate fields rather than a collection, so code that
   * reads them all must name each one; the 1 to 4 order comes from the id suffixes only.
   */
  @NonNull
  public final CheckBox userHealthAllergyFactor1Checkbox;

  @NonNull
  public final CheckBox userHealthAllergyFactor2Checkbox;

  @NonNull
  public final CheckBox userHealthAllergyFactor3Checkbox;

  @NonNull
  public final CheckBox userHealthAllergyFactor4Checkbox;

  @NonNull
  public final EditText userHealthAllergyFactorEdittext;

  @NonNull
  public final LinearLayout userHealthAllergyLinearlayout;

  @NonNull
  public final RadioButton userHealthAllergyYN1Radiobutton;

  @NonNull
  public final RadioButton userHealthAllergyYN2Radiobutton;

  /**
   * The group and its two yes/no buttons are bound as three independent fields; this class does
   * not relate them to one another.
   */
  @NonNull
  public final RadioGroup userHealthAllergyYNRadiogroup;

  @NonNull
  public final EditText userHealthBirthEdittext;

  @NonNull
  public final TextView userHealthEditDisableTextview;

  @NonNull
  public final EditText userHealthFamilyHistoryEdittext;

  @NonNull
  public final EditText userHealthFamilyMediceEdittext;

  @NonNull
  public final EditText userHealthHeightEdittext;

  @NonNull
  public final TextView userHealthManTextview;

  @NonNull
  public final EditText userHealthMedicalHistoryEdittext;

  @NonNull
  public final RelativeLayout userHealthNoneRelativelayout;

  @NonNull
  public final TextView userHealthNoneTextview;

  @NonNull
  public final RelativeLayout userHealthNonesmokerRelativelayout;

  @NonNull
  public final TextView userHealthNonesmokerTextview;

  @NonNull
  public final RelativeLayout userHealthOftenRelativelayout;

  @NonNull
  public final TextView userHealthOftenTextview;

  @NonNull
  public final TextView userHealthSaveTextview;

  @NonNull
  public final RelativeLayout userHealthSmokerRelativelayout;

  @NonNull
  public final TextView userHealthSmokerTextview;

  @NonNull
  public final RelativeLayout userHealthSometimeRelativelayout;

  @NonNull
  public final TextView userHealthSometimeTextview;

  @NonNull
  public final EditText userHealthWeightEdittext;

  @NonNull
  public final TextView userHealthWomanTextview;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type, such as the runs of EditText, TextView and RelativeLayout, so an
   * argument passed in the wrong slot still compiles and silently binds the wrong view; the call
   * in bind must follow this exact order.
   */
  private ActivityUserHealthBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageview, @NonNull CheckBox userHealthAllergyFactor1Checkbox,
      @NonNull CheckBox userHealthAllergyFactor2Checkbox,
      @NonNull CheckBox userHealthAllergyFactor3Checkbox,
      @NonNull CheckBox userHealthAllergyFactor4Checkbox,
      @NonNull EditText userHealthAllergyFactorEdittext,
      @NonNull LinearLayout userHealthAllergyLinearlayout,
      @NonNull RadioButton userHealthAllergyYN1Radiobutton,
      @NonNull RadioButton userHealthAllergyYN2Radiobutton,
      @NonNull RadioGroup userHealthAllergyYNRadiogroup, @NonNull EditText userHealthBirthEdittext,
      @NonNull TextView userHealthEditDisableTextview,
      @NonNull EditText userHealthFamilyHistoryEdittext,
      @NonNull EditText userHealthFamilyMediceEdittext, @NonNull EditText userHealthHeightEdittext,
      @NonNull TextView userHealthManTextview,
      @NonNull EditText userHealthMedicalHistoryEdittext,
      @NonNull RelativeLayout userHealthNoneRelativelayout,
      @NonNull TextView userHealthNoneTextview,
      @NonNull RelativeLayout userHealthNonesmokerRelativelayout,
      @NonNull TextView userHealthNonesmokerTextview,
      @NonNull RelativeLayout userHealthOftenRelativelayout,
      @NonNull TextView userHealthOftenTextview, @NonNull TextView userHealthSaveTextview,
      @NonNull RelativeLayout userHealthSmokerRelativelayout,
      @NonNull TextView userHealthSmokerTextview,
      @NonNull RelativeLayout userHealthSometimeRelativelayout,
      @NonNull TextView userHealthSometimeTextview, @NonNull EditText userHealthWeightEdittext,
      @NonNull TextView userHealthWomanTextview) {
    // Each field is assigned exactly once here, which is what lets them all be final; there is no
    // other path that sets them.
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.userHealthAllergyFactor1Checkbox = userHealthAllergyFactor1Checkbox;
    this.userHealthAllergyFactor2Checkbox = userHealthAllergyFactor2Checkbox;
    this.userHealthAllergyFactor3Checkbox = userHealthAllergyFactor3Checkbox;
    this.userHealthAllergyFactor4Checkbox = userHealthAllergyFactor4Checkbox;
    this.userHealthAllergyFactorEdittext = userHealthAllergyFactorEdittext;
    this.userHealthAllergyLinearlayout = userHealthAllergyLinearlayout;
    this.userHealthAllergyYN1Radiobutton = userHealthAllergyYN1Radiobutton;
    this.userHealthAllergyYN2Radiobutton = userHealthAllergyYN2Radiobutton;
    this.userHealthAllergyYNRadiogroup = userHealthAllergyYNRadiogroup;
    this.userHealthBirthEdittext = userHealthBirthEdittext;
    this.userHealthEditDisableTextview = userHealthEditDisableTextview;
    this.userHealthFamilyHistoryEdittext = userHealthFamilyHistoryEdittext;
    this.userHealthFamilyMediceEdittext = userHealthFamilyMediceEdittext;
    this.userHealthHeightEdittext = userHealthHeightEdittext;
    this.userHealthManTextview = userHealthManTextview;
    this.userHealthMedicalHistoryEdittext = userHealthMedicalHistoryEdittext;
    this.userHealthNoneRelativelayout = userHealthNoneRelativelayout;
    this.userHealthNoneTextview = userHealthNoneTextview;
    this.userHealthNonesmokerRelativelayout = userHealthNonesmokerRelativelayout;
    this.userHealthNonesmokerTextview = userHealthNonesmokerTextview;
    this.userHealthOftenRelativelayout = userHealthOftenRelativelayout;
    this.userHealthOftenTextview = userHealthOftenTextview;
    this.userHealthSaveTextview = userHealthSaveTextview;
    this.userHealthSmokerRelativelayout = userHealthSmokerRelativelayout;
    this.userHealthSmokerTextview = userHealthSmokerTextview;
    this.userHealthSometimeRelativelayout = userHealthSometimeRelativelayout;
    this.userHealthSometimeTextview = userHealthSometimeTextview;
    this.userHealthWeightEdittext = userHealthWeightEdittext;
    this.userHealthWomanTextview = userHealthWomanTextview;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout; that type is guaranteed by the cast
   * bind makes before calling the constructor.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not turned into
   * LayoutParams, and the caller must place the returned root into a hierarchy itself.
   */
  @NonNull
  public static ActivityUserHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, serves only as the source of layout params during inflation; adding to it
   * happens afterwards, and only when attachToParent is true. Passing true with a null parent
   * fails at addView, so a parent is required in that case.
   */
  @NonNull
  public static ActivityUserHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root; with true,
    // LayoutInflater would return parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_user_health, parent, false);
    if (attachToParent) {
      // addView(View) keeps the LayoutParams the inflater already built from parent, and appends
      // the root after parent's existing children.
      parent.addView(root);
    }
    // Both inflate forms end here, so a layout missing a required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Accepts any inflated view whose tree holds these ids, provided the view itself is a
   * RelativeLayout. The 30 lookups run in a fixed order and stop at the first missing view, so
   * when several are missing the error names only the earliest in this sequence.
   */
  @NonNull
  public static ActivityUserHealthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump to the error code below with a single break;
    // the block ends in a return, so the lines after it run only when a view is missing.
    missingId: {
      // id is declared outside the block and set before each lookup, and a failed lookup leaves it
      // unchanged, so after the break it still holds the id that was not found.
      id = R.id.back_imageview;
      // findChildViewById is generic, so its result is cast to the local's declared type on
      // assignment; a view that exists under this id but has another class throws
      // ClassCastException here instead of the missing-view error.
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      id = R.id.user_health_allergy_factor_1_checkbox;
      CheckBox userHealthAllergyFactor1Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (userHealthAllergyFactor1Checkbox == null) {
        break missingId;
      }

      id = R.id.user_health_allergy_factor_2_checkbox;
      CheckBox userHealthAllergyFactor2Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (userHealthAllergyFactor2Checkbox == null) {
        break missingId;
      }

      id = R.id.user_health_allergy_factor_3_checkbox;
      CheckBox userHealthAllergyFactor3Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (userHealthAllergyFactor3Checkbox == null) {
        break missingId;
      }

      id = R.id.user_health_allergy_factor_4_checkbox;
      CheckBox userHealthAllergyFactor4Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (userHealthAllergyFactor4Checkbox == null) {
        break missingId;
      }

      id = R.id.user_health_allergy_factor_edittext;
      EditText userHealthAllergyFactorEdittext = ViewBindings.findChildViewById(rootView, id);
      if (userHealthAllergyFactorEdittext == null) {
        break missingId;
      }

      id = R.id.user_health_allergy_linearlayout;
      LinearLayout userHealthAllergyLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (userHealthAllergyLinearlayout == null) {
        break missingId;
      }

      // The y_n_1, y_n_2 and y_n ids map to the YN1, YN2 and YN names; renaming one of these ids
      // in the layout removes its R.id constant, so this line stops compiling rather than failing
      // at run time.
      id = R.id.user_health_allergy_y_n_1_radiobutton;
      RadioButton userHealthAllergyYN1Radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (userHealthAllergyYN1Radiobutton == null) {
        break missingId;
      }

      id = R.id.user_health_allergy_y_n_2_radiobutton;
      RadioButton userHealthAllergyYN2Radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (userHealthAllergyYN2Radiobutton == null) {
        break missingId;
      }

      id = R.id.user_health_allergy_y_n_radiogroup;
      RadioGroup userHealthAllergyYNRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (userHealthAllergyYNRadiogroup == null) {
        break missingId;
      }

      id = R.id.user_health_birth_edittext;
      EditText userHealthBirthEdittext = ViewBindings.findChildViewById(rootView, id);
      if (userHealthBirthEdittext == null) {
        break missingId;
      }

      id = R.id.user_health_edit_disable_textview;
      TextView userHealthEditDisableTextview = ViewBindings.findChildViewById(rootView, id);
      if (userHealthEditDisableTextview == null) {
        break missingId;
      }

      id = R.id.user_health_family_history_edittext;
      EditText userHealthFamilyHistoryEdittext = ViewBindings.findChildViewById(rootView, id);
      if (userHealthFamilyHistoryEdittext == null) {
        break missingId;
      }

      id = R.id.user_health_family_medice_edittext;
      EditText userHealthFamilyMediceEdittext = ViewBindings.findChildViewById(rootView, id);
      if (userHealthFamilyMediceEdittext == null) {
        break missingId;
      }

      id = R.id.user_health_height_edittext;
      EditText userHealthHeightEdittext = ViewBindings.findChildViewById(rootView, id);
      if (userHealthHeightEdittext == null) {
        break missingId;
      }

      id = R.id.user_health_man_textview;
      TextView userHealthManTextview = ViewBindings.findChildViewById(rootView, id);
      if (userHealthManTextview == null) {
        break missingId;
      }

      id = R.id.user_health_medical_history_edittext;
      EditText userHealthMedicalHistoryEdittext = ViewBindings.findChildViewById(rootView, id);
      if (userHealthMedicalHistoryEdittext == null) {
        break missingId;
      }

      // From here each option is bound as a RelativeLayout followed by a TextView; both must
      // exist, and either one missing aborts the whole bind.
      id = R.id.user_health_none_relativelayout;
      RelativeLayout userHealthNoneRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (userHealthNoneRelativelayout == null) {
        break missingId;
      }

      id = R.id.user_health_none_textview;
      TextView userHealthNoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (userHealthNoneTextview == null) {
        break missingId;
      }

      id = R.id.user_health_nonesmoker_relativelayout;
      RelativeLayout userHealthNonesmokerRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (userHealthNonesmokerRelativelayout == null) {
        break missingId;
      }

      id = R.id.user_health_nonesmoker_textview;
      TextView userHealthNonesmokerTextview = ViewBindings.findChildViewById(rootView, id);
      if (userHealthNonesmokerTextview == null) {
        break missingId;
      }

      id = R.id.user_health_often_relativelayout;
      RelativeLayout userHealthOftenRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (userHealthOftenRelativelayout == null) {
        break missingId;
      }

      id = R.id.user_health_often_textview;
      TextView userHealthOftenTextview = ViewBindings.findChildViewById(rootView, id);
      if (userHealthOftenTextview == null) {
        break missingId;
      }

      // A missing save view aborts the bind just like any other lookup, even though it is a single
      // control; no field here is optional.
      id = R.id.user_health_save_textview;
      TextView userHealthSaveTextview = ViewBindings.findChildViewById(rootView, id);
      if (userHealthSaveTextview == null) {
        break missingId;
      }

      id = R.id.user_health_smoker_relativelayout;
      RelativeLayout userHealthSmokerRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (userHealthSmokerRelativelayout == null) {
        break missingId;
      }

      id = R.id.user_health_smoker_textview;
      TextView userHealthSmokerTextview = ViewBindings.findChildViewById(rootView, id);
      if (userHealthSmokerTextview == null) {
        break missingId;
      }

      id = R.id.user_health_sometime_relativelayout;
      RelativeLayout userHealthSometimeRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (userHealthSometimeRelativelayout == null) {
        break missingId;
      }

      id = R.id.user_health_sometime_textview;
      TextView userHealthSometimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (userHealthSometimeTextview == null) {
        break missingId;
      }

      id = R.id.user_health_weight_edittext;
      EditText userHealthWeightEdittext = ViewBindings.findChildViewById(rootView, id);
      if (userHealthWeightEdittext == null) {
        break missingId;
      }

      // Last lookup; control reaches the constructor call below only after all 30 have found a
      // view.
      id = R.id.user_health_woman_textview;
      TextView userHealthWomanTextview = ViewBindings.findChildViewById(rootView, id);
      if (userHealthWomanTextview == null) {
        break missingId;
      }

      // The (RelativeLayout) cast throws ClassCastException when the layout's root has another
      // type, bypassing the missing-id message. Arguments follow the constructor's parameter order
      // exactly.
      return new ActivityUserHealthBinding((RelativeLayout) rootView, backImageview,
          userHealthAllergyFactor1Checkbox, userHealthAllergyFactor2Checkbox,
          userHealthAllergyFactor3Checkbox, userHealthAllergyFactor4Checkbox,
          userHealthAllergyFactorEdittext, userHealthAllergyLinearlayout,
          userHealthAllergyYN1Radiobutton, userHealthAllergyYN2Radiobutton,
          userHealthAllergyYNRadiogroup, userHealthBirthEdittext, userHealthEditDisableTextview,
          userHealthFamilyHistoryEdittext, userHealthFamilyMediceEdittext, userHealthHeightEdittext,
          userHealthManTextview, userHealthMedicalHistoryEdittext, userHealthNoneRelativelayout,
          userHealthNoneTextview, userHealthNonesmokerRelativelayout, userHealthNonesmokerTextview,
          userHealthOftenRelativelayout, userHealthOftenTextview, userHealthSaveTextview,
          userHealthSmokerRelativelayout, userHealthSmokerTextview, userHealthSometimeRelativelayout,
          userHealthSometimeTextview, userHealthWeightEdittext, userHealthWomanTextview);
    }
    // getResourceName turns the numeric id into a package:type/entry name; if, say, the save text
    // view were absent, the name would end in id/user_health_save_textview. It throws
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so a crash log points
    // straight at the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
