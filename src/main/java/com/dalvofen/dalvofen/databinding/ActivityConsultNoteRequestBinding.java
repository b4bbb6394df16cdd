/*
 * Holds typed references to the views of the consultation request screen layout, so callers use
 * fields instead of repeated id lookups. Control enters through one of the two inflate methods,
 * which inflate R.layout.activity_consult_note_request and hand the resulting root to bind, or
 * through bind directly when the view tree already exists. bind resolves each required id in a
 * fixed order and stops at the first one it cannot find, throwing an exception that names that id.
 * Only when every lookup succeeds does it call the private constructor, which stores the views in
 * final fields that never change afterward.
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

public final class ActivityConsultNoteRequestBinding implements ViewBinding {
  /**
   * This is the same View object that bind received, cast to RelativeLayout. It stays private and
   * is reached through getRoot, so all views found by bind lie beneath this one root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the first id that bind checks. If the layout lacks it, no other lookup runs and the
   * exception names back_imageview.
   */
  @NonNull
  public final ImageView backImageview;

  /**
   * Each EditText field is a plain text entry whose content callers read or set directly. Nothing
   * here reads or validates the text.
   */
  @NonNull
  public final EditText consultRequestAccompanySymptomEdittext;

  /**
   * The two action buttons are bound separately from their RadioGroup at 39. bind never checks
   * that these buttons are children of that group, so callers that need the selection can read
   * either the buttons' checked state or the group.
   */
  @NonNull
  public final RadioButton consultRequestAction1Radiobutton;

  @NonNull
  public final RadioButton consultRequestAction2Radiobutton;

  @NonNull
  public final RadioGroup consultRequestActionRadiogroup;

  /**
   * These are four separate CheckBoxes, not members of a RadioGroup. Any combination of them can
   * be checked at once, unlike the radio buttons in this class.
   */
  @NonNull
  public final CheckBox consultRequestAllergyFactor1Checkbox;

  @NonNull
  public final CheckBox consultRequestAllergyFactor2Checkbox;

  @NonNull
  public final CheckBox consultRequestAllergyFactor3Checkbox;

  @NonNull
  public final CheckBox consultRequestAllergyFactor4Checkbox;

  @NonNull
  public final EditText consultRequestAllergyFactorEdittext;

  /**
   * This is the same two-button-plus-group arrangement as the action fields. The group at 63 and
   * the buttons are looked up separately in bind.
   */
  @NonNull
  public final RadioButton consultRequestAllergyYN1Radiobutton;

  @NonNull
  public final RadioButton consultRequestAllergyYN2Radiobutton;

  @NonNull
  public final RadioGroup consultRequestAllergyYNRadiogroup;

  /**
   * Three numbered slots follow. Each slot has its own ImageView, RelativeLayout and cancel
   * ImageView at 84 to 90, and all nine must be present even if a screen shows fewer slots.
   */
  @NonNull
  public final ImageView consultRequestAttach1Imageview;

  @NonNull
  public final RelativeLayout consultRequestAttach1Relativelayout;

  @NonNull
  public final ImageView consultRequestAttach2Imageview;

  @NonNull
  public final RelativeLayout consultRequestAttach2Relativelayout;

  @NonNull
  public final ImageView consultRequestAttach3Imageview;

  @NonNull
  public final RelativeLayout consultRequestAttach3Relativelayout;

  /**
   * The three cancel images match attachment slots 1 to 3 only by number in their names. No code
   * here links a cancel view to its slot, so that pairing is up to the caller.
   */
  @NonNull
  public final ImageView consultRequestCancel1Imageview;

  @NonNull
  public final ImageView consultRequestCancel2Imageview;

  @NonNull
  public final ImageView consultRequestCancel3Imageview;

  /**
   * These fields are text entries for the consult target, with the citizen number split across two
   * EditTexts (First and Second). A caller that needs the whole number must read both and join
   * them.
   */
  @NonNull
  public final EditText consultRequestConsultTargetAgeEdittext;

  @NonNull
  public final EditText consultRequestConsultTargetCitizenNumFirstEdittext;

  @NonNull
  public final EditText consultRequestConsultTargetCitizenNumSecondEdittext;

  @NonNull
  public final EditText consultRequestConsultTargetNameEdittext;

  /**
   * Unlike the other radio groups in this class, this one has five buttons. All five and the group
   * at 120 must exist in the layout or bind throws.
   */
  @NonNull
  public final RadioButton consultRequestConsultTargetRadiobutton1;

  @NonNull
  public final RadioButton consultRequestConsultTargetRadiobutton2;

  @NonNull
  public final RadioButton consultRequestConsultTargetRadiobutton3;

  @NonNull
  public final RadioButton consultRequestConsultTargetRadiobutton4;

  @NonNull
  public final RadioButton consultRequestConsultTargetRadiobutton5;

  @NonNull
  public final RadioGroup consultRequestConsultTargetRadiogroup;

  @NonNull
  public final EditText consultRequestContentsEdittext;

  /**
   * These are display-only views, an image and two TextViews, unlike the editable fields around
   * them.
   */
  @NonNull
  public final ImageView consultRequestDoctorImageview;

  @NonNull
  public final TextView consultRequestDoctorNameTextview;

  @NonNull
  public final TextView consultRequestDoctorSubjectTextview;

  @NonNull
  public final EditText consultRequestElseEdittext;

  @NonNull
  public final EditText consultRequestFamilyMedicalHistoryEdittext;

  /**
   * This is another two-button group. The buttons and the group at 147 are separate required
   * lookups.
   */
  @NonNull
  public final RadioButton consultRequestGender1Radiobutton;

  @NonNull
  public final RadioButton consultRequestGender2Radiobutton;

  @NonNull
  public final RadioGroup consultRequestGenderRadiogroup;

  /**
   * This is bound as a LinearLayout, so the layout's view with this id must be a LinearLayout or a
   * subclass of it for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout consultRequestImageLinearlayout;

  /**
   * These buttons belong with the group at 162 by name. The free-text opinion field at 159 sits
   * beside them and does not depend on which button is checked.
   */
  @NonNull
  public final RadioButton consultRequestOtherDoc1Radiobutton;

  @NonNull
  public final RadioButton consultRequestOtherDoc2Radiobutton;

  @NonNull
  public final EditText consultRequestOtherDocOpinionEdittext;

  @NonNull
  public final RadioGroup consultRequestOtherDocRadiogroup;

  /**
   * These are the pain buttons, group and location text. The separately named Spead fields at 177
   * to 183 form a second, independent two-button group.
   */
  @NonNull
  public final RadioButton consultRequestPain1Radiobutton;

  @NonNull
  public final RadioButton consultRequestPain2Radiobutton;

  @NonNull
  public final EditText consultRequestPainLocationEdittext;

  @NonNull
  public final RadioGroup consultRequestPainRadiogroup;

  /**
   * The field names use Spead while the EditText at 186 uses Spread. Callers must use each name
   * exactly as written, because the ids in bind differ the same way.
   */
  @NonNull
  public final RadioButton consultRequestPainSpead1Radiobutton;

  @NonNull
  public final RadioButton consultRequestPainSpead2Radiobutton;

  @NonNull
  public final RadioGroup consultRequestPainSpeadRadiogroup;

  @NonNull
  public final EditText consultRequestPainSpreadLocationEdittext;

  /**
   * This is a read-only TextView, not an input like the EditText fields around it.
   */
  @NonNull
  public final TextView consultRequestStateTextview;

  /**
   * These are the remaining free-text inputs. Each one is a separate required id in bind, so
   * removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final EditText consultRequestSymptomDegenerateFactorEdittext;

  @NonNull
  public final EditText consultRequestSymptomRelieveFactorEdittext;

  @NonNull
  public final EditText consultRequestSymptomsContinueEdittext;

  @NonNull
  public final EditText consultRequestSymptomsOccurEdittext;

  @NonNull
  public final EditText consultRequestTakeIngEdittext;

  /**
   * The constructor is private, so bind is the only way to build an instance. Arguments are
   * positional and many share the type EditText or RadioButton, so swapping two of them in the
   * call at 715 would still compile but assign the wrong views to fields.
   */
  private ActivityConsultNoteRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageview, @NonNull EditText consultRequestAccompanySymptomEdittext,
      @NonNull RadioButton consultRequestAction1Radiobutton,
      @NonNull RadioButton consultRequestAction2Radiobutton,
      @NonNull RadioGroup consultRequestActionRadiogroup,
      @NonNull CheckBox consultRequestAllergyFactor1Checkbox,
      @NonNull CheckBox consultRequestAllergyFactor2Checkbox,
      @NonNull CheckBox consultRequestAllergyFactor3Checkbox,
      @NonNull CheckBox consultRequestAllergyFactor4Checkbox,
      @NonNull EditText consultRequestAllergyFactorEdittext,
      @NonNull RadioButton consultRequestAllergyYN1Radiobutton,
      @NonNull RadioButton consultRequestAllergyYN2Radiobutton,
      @NonNull RadioGroup consultRequestAllergyYNRadiogroup,
      @NonNull ImageView consultRequestAttach1Imageview,
      @NonNull RelativeLayout consultRequestAttach1Relativelayout,
      @NonNull ImageView consultRequestAttach2Imageview,
      @NonNull RelativeLayout consultRequestAttach2Relativelayout,
      @NonNull ImageView consultRequestAttach3Imageview,
      @NonNull RelativeLayout consultRequestAttach3Relativelayout,
      @NonNull ImageView consultRequestCancel1Imageview,
      @NonNull ImageView consultRequestCancel2Imageview,
      @NonNull ImageView consultRequestCancel3Imageview,
      @NonNull EditText consultRequestConsultTargetAgeEdittext,
      @NonNull EditText consultRequestConsultTargetCitizenNumFirstEdittext,
      @NonNull EditText consultRequestConsultTargetCitizenNumSecondEdittext,
      @NonNull EditText consultRequestConsultTargetNameEdittext,
      @NonNull RadioButton consultRequestConsultTargetRadiobutton1,
      @NonNull RadioButton consultRequestConsultTargetRadiobutton2,
      @NonNull RadioButton consultRequestConsultTargetRadiobutton3,
      @NonNull RadioButton consultRequestConsultTargetRadiobutton4,
      @NonNull RadioButton consultRequestConsultTargetRadiobutton5,
      @NonNull RadioGroup consultRequestConsultTargetRadiogroup,
      @NonNull EditText consultRequestContentsEdittext,
      @NonNull ImageView consultRequestDoctorImageview,
      @NonNull TextView consultRequestDoctorNameTextview,
      @NonNull TextView consultRequestDoctorSubjectTextview,
      @NonNull EditText consultRequestElseEdittext,
      @NonNull EditText consultRequestFamilyMedicalHistoryEdittext,
      @NonNull RadioButton consultRequestGender1Radiobutton,
      @NonNull RadioButton consultRequestGender2Radiobutton,
      @NonNull RadioGroup consultRequestGenderRadiogroup,
      @NonNull LinearLayout consultRequestImageLinearlayout,
      @NonNull RadioButton consultRequestOtherDoc1Radiobutton,
      @NonNull RadioButton consultRequestOtherDoc2Radiobutton,
      @NonNull EditText consultRequestOtherDocOpinionEdittext,
      @NonNull RadioGroup consultRequestOtherDocRadiogroup,
      @NonNull RadioButton consultRequestPain1Radiobutton,
      @NonNull RadioButton consultRequestPain2Radiobutton,
      @NonNull EditText consultRequestPainLocationEdittext,
      @NonNull RadioGroup consultRequestPainRadiogroup,
      @NonNull RadioButton consultRequestPainSpead1Radiobutton,
      @NonNull RadioButton consultRequestPainSpead2Radiobutton,
      @NonNull RadioGroup consultRequestPainSpeadRadiogroup,
      @NonNull EditText consultRequestPainSpreadLocationEdittext,
      @NonNull TextView consultRequestStateTextview,
      @NonNull EditText consultRequestSymptomDegenerateFactorEdittext,
      @NonNull EditText consultRequestSymptomRelieveFactorEdittext,
      @NonNull EditText consultRequestSymptomsContinueEdittext,
      @NonNull EditText consultRequestSymptomsOccurEdittext,
      @NonNull EditText consultRequestTakeIngEdittext) {
    // The assignments copy references only. The binding does not own the views' lifecycle, and the
    // views stay attached to whatever tree rootView belongs to.
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.consultRequestAccompanySymptomEdittext = consultRequestAccompanySymptomEdittext;
    this.consultRequestAction1Radiobutton = consultRequestAction1Radiobutton;
    this.consultRequestAction2Radiobutton = consultRequestAction2Radiobutton;
    this.consultRequestActionRadiogroup = consultRequestActionRadiogroup;
    this.consultRequestAllergyFactor1Checkbox = consultRequestAllergyFactor1Checkbox;
    this.consultRequestAllergyFactor2Checkbox = consultRequestAllergyFactor2Checkbox;
    this.consultRequestAllergyFactor3Checkbox = consultRequestAllergyFactor3Checkbox;
    this.consultRequestAllergyFactor4Checkbox = consultRequestAllergyFactor4Checkbox;
    this.consultRequestAllergyFactorEdittext = consultRequestAllergyFactorEdittext;
    this.consultRequestAllergyYN1Radiobutton = consultRequestAllergyYN1Radiobutton;
    this.consultRequestAllergyYN2Radiobutton = consultRequestAllergyYN2Radiobutton;
    this.consultRequestAllergyYNRadiogroup = consultRequestAllergyYNRadiogroup;
    this.consultRequestAttach1Imageview = consultRequestAttach1Imageview;
    this.consultRequestAttach1Relativelayout = consultRequestAttach1Relativelayout;
    this.consultRequestAttach2Imageview = consultRequestAttach2Imageview;
    this.consultRequestAttach2Relativelayout = consultRequestAttach2Relativelayout;
    this.consultRequestAttach3Imageview = consultRequestAttach3Imageview;
    this.consultRequestAttach3Relativelayout = consultRequestAttach3Relativelayout;
    this.consultRequestCancel1Imageview = consultRequestCancel1Imageview;
    this.consultRequestCancel2Imageview = consultRequestCancel2Imageview;
    this.consultRequestCancel3Imageview = consultRequestCancel3Imageview;
    this.consultRequestConsultTargetAgeEdittext = consultRequestConsultTargetAgeEdittext;
    this.consultRequestConsultTargetCitizenNumFirstEdittext = consultRequestConsultTargetCitizenNumFirstEdittext;
    this.consultRequestConsultTargetCitizenNumSecondEdittext = consultRequestConsultTargetCitizenNumSecondEdittext;
    this.consultRequestConsultTargetNameEdittext = consultRequestConsultTargetNameEdittext;
    this.consultRequestConsultTargetRadiobutton1 = consultRequestConsultTargetRadiobutton1;
    this.consultRequestConsultTargetRadiobutton2 = consultRequestConsultTargetRadiobutton2;
    this.consultRequestConsultTargetRadiobutton3 = consultRequestConsultTargetRadiobutton3;
    this.consultRequestConsultTargetRadiobutton4 = consultRequestConsultTargetRadiobutton4;
    this.consultRequestConsultTargetRadiobutton5 = consultRequestConsultTargetRadiobutton5;
    this.consultRequestConsultTargetRadiogroup = consultRequestConsultTargetRadiogroup;
    this.consultRequestContentsEdittext = consultRequestContentsEdittext;
    this.consultRequestDoctorImageview = consultRequestDoctorImageview;
    this.consultRequestDoctorNameTextview = consultRequestDoctorNameTextview;
    this.consultRequestDoctorSubjectTextview = consultRequestDoctorSubjectTextview;
    this.consultRequestElseEdittext = consultRequestElseEdittext;
    this.consultRequestFamilyMedicalHistoryEdittext = consultRequestFamilyMedicalHistoryEdittext;
    this.consultRequestGender1Radiobutton = consultRequestGender1Radiobutton;
    this.consultRequestGender2Radiobutton = consultRequestGender2Radiobutton;
    this.consultRequestGenderRadiogroup = consultRequestGenderRadiogroup;
    this.consultRequestImageLinearlayout = consultRequestImageLinearlayout;
    this.consultRequestOtherDoc1Radiobutton = consultRequestOtherDoc1Radiobutton;
    this.consultRequestOtherDoc2Radiobutton = consultRequestOtherDoc2Radiobutton;
    this.consultRequestOtherDocOpinionEdittext = consultRequestOtherDocOpinionEdittext;
    this.consultRequestOtherDocRadiogroup = consultRequestOtherDocRadiogroup;
    this.consultRequestPain1Radiobutton = consultRequestPain1Radiobutton;
    this.consultRequestPain2Radiobutton = consultRequestPain2Radiobutton;
    this.consultRequestPainLocationEdittext = consultRequestPainLocationEdittext;
    this.consultRequestPainRadiogroup = consultRequestPainRadiogroup;
    this.consultRequestPainSpead1Radiobutton = consultRequestPainSpead1Radiobutton;
    this.consultRequestPainSpead2Radiobutton = consultRequestPainSpead2Radiobutton;
    this.consultRequestPainSpeadRadiogroup = consultRequestPainSpeadRadiogroup;
    this.consultRequestPainSpreadLocationEdittext = consultRequestPainSpreadLocationEdittext;
    this.consultRequestStateTextview = consultRequestStateTextview;
    this.consultRequestSymptomDegenerateFactorEdittext = consultRequestSymptomDegenerateFactorEdittext;
    this.consultRequestSymptomRelieveFactorEdittext = consultRequestSymptomRelieveFactorEdittext;
    this.consultRequestSymptomsContinueEdittext = consultRequestSymptomsContinueEdittext;
    this.consultRequestSymptomsOccurEdittext = consultRequestSymptomsOccurEdittext;
    this.consultRequestTakeIngEdittext = consultRequestTakeIngEdittext;
  }

  /**
   * This satisfies ViewBinding by returning the root as its narrower RelativeLayout type, so
   * callers can pass it straight to setContentView or add it to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This always returns the view bind received. It is never a parent that the view was added to.
    return rootView;
  }

  /**
   * This form inflates with no parent and no attachment, so the returned root has no parent yet.
   * It is the usual form when the caller passes getRoot() to setContentView itself.
   */
  @NonNull
  public static ActivityConsultNoteRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false reaches the branch in the three-argument method that skips addView,
    // so a null parent is allowed here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultNoteRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false makes LayoutInflater return the layout's own root.
    // With true it would return parent instead, and bind would then look up ids and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_consult_note_request, parent, false);
    // Attaching here, after inflation, gives the same result as inflating with attachment while
    // still keeping a reference to the layout root for bind.
    if (attachToParent) {
      // The root is added as the last child of parent. A null parent with attachToParent set to
      // true fails here with a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This works on any already-inflated tree, for example one inflated elsewhere. The tree must
   * contain every id below, and rootView itself must be a RelativeLayout, or the cast at 715
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityConsultNoteRequestBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps to the end of this block with break. Reaching the code after the
    // block therefore always means a lookup returned null.
    missingId: {
      // Lookups run in the order written, and only the first missing id is reported. If both
      // back_imageview and a later id were absent, the message would name back_imageview alone.
      id = R.id.back_imageview;
      // ViewBindings.findChildViewById looks up the id under rootView and returns null when it
      // finds nothing. The generic return type is assigned to the declared field type, so a view
      // of another class with this id fails with a ClassCastException rather than the null path.
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      id = R.id.consult_request_accompany_symptom_edittext;
      EditText consultRequestAccompanySymptomEdittext = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAccompanySymptomEdittext == null) {
        break missingId;
      }

      id = R.id.consult_request_action_1_radiobutton;
      RadioButton consultRequestAction1Radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAction1Radiobutton == null) {
        break missingId;
      }

      id = R.id.consult_request_action_2_radiobutton;
      RadioButton consultRequestAction2Radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAction2Radiobutton == null) {
        break missingId;
      }

      // Groups are checked after their buttons here, but the order only decides which id is named
      // when more than one is missing. Which views are required stays the same.
      id = R.id.consult_request_action_radiogroup;
      RadioGroup consultRequestActionRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestActionRadiogroup == null) {
        break missingId;
      }

      id = R.id.consult_request_allergy_factor_1_checkbox;
      CheckBox consultRequestAllergyFactor1Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAllergyFactor1Checkbox == null) {
        break missingId;
      }

      id = R.id.consult_request_allergy_factor_2_checkbox;
      CheckBox consultRequestAllergyFactor2Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAllergyFactor2Checkbox == null) {
        break missingId;
      }

      id = R.id.consult_request_allergy_factor_3_checkbox;
      CheckBox consultRequestAllergyFactor3Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAllergyFactor3Checkbox == null) {
        break missingId;
      }

      id = R.id.consult_request_allergy_factor_4_checkbox;
      CheckBox consultRequestAllergyFactor4Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAllergyFactor4Checkbox == null) {
        break missingId;
      }

      id = R.id.consult_request_allergy_factor_edittext;
      EditText consultRequestAllergyFactorEdittext = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAllergyFactorEdittext == null) {
        break missingId;
      }

      id = R.id.consult_request_allergy_y_n_1_radiobutton;
      RadioButton consultRequestAllergyYN1Radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAllergyYN1Radiobutton == null) {
        break missingId;
      }

      id = R.id.consult_request_allergy_y_n_2_radiobutton;
      RadioButton consultRequestAllergyYN2Radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAllergyYN2Radiobutton == null) {
        break missingId;
      }

      id = R.id.consult_request_allergy_y_n_radiogroup;
      RadioGroup consultRequestAllergyYNRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAllergyYNRadiogroup == null) {
        break missingId;
      }

      // Each attachment slot costs two lookups here and one more among the cancel lookups at 469
      // to 481. A layout that drops a slot must also drop the matching fields and lookups, or bind
      // throws.
      id = R.id.consult_request_attach1_imageview;
      ImageView consultRequestAttach1Imageview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAttach1Imageview == null) {
        break missingId;
      }

      id = R.id.consult_request_attach1_relativelayout;
      RelativeLayout consultRequestAttach1Relativelayout = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAttach1Relativelayout == null) {
        break missingId;
      }

      id = R.id.consult_request_attach2_imageview;
      ImageView consultRequestAttach2Imageview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAttach2Imageview == null) {
        break missingId;
      }

      id = R.id.consult_request_attach2_relativelayout;
      RelativeLayout consultRequestAttach2Relativelayout = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAttach2Relativelayout == null) {
        break missingId;
      }

      id = R.id.consult_request_attach3_imageview;
      ImageView consultRequestAttach3Imageview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAttach3Imageview == null) {
        break missingId;
      }

      id = R.id.consult_request_attach3_relativelayout;
      RelativeLayout consultRequestAttach3Relativelayout = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAttach3Relativelayout == null) {
        break missingId;
      }

      id = R.id.consult_request_cancel1_imageview;
      ImageView consultRequestCancel1Imageview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestCancel1Imageview == null) {
        break missingId;
      }

      id = R.id.consult_request_cancel2_imageview;
      ImageView consultRequestCancel2Imageview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestCancel2Imageview == null) {
        break missingId;
      }

      id = R.id.consult_request_cancel3_imageview;
      ImageView consultRequestCancel3Imageview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestCancel3Imageview == null) {
        break missingId;
      }

      id = R.id.consult_request_consult_target_age_edittext;
      EditText consultRequestConsultTargetAgeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestConsultTargetAgeEdittext == null) {
        break missingId;
      }

      // The two halves of the citizen number are separate ids. A layout with only one of them
      // fails at whichever of the two lookups comes second in this sequence.
      id = R.id.consult_request_consult_target_citizen_num_first_edittext;
      EditText consultRequestConsultTargetCitizenNumFirstEdittext = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestConsultTargetCitizenNumFirstEdittext == null) {
        break missingId;
      }

      id = R.id.consult_request_consult_target_citizen_num_second_edittext;
      EditText consultRequestConsultTargetCitizenNumSecondEdittext = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestConsultTargetCitizenNumSecondEdittext == null) {
        break missingId;
      }

      id = R.id.consult_request_consult_target_name_edittext;
      EditText consultRequestConsultTargetNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestConsultTargetNameEdittext == null) {
        break missingId;
      }

      id = R.id.consult_request_consult_target_radiobutton_1;
      RadioButton consultRequestConsultTargetRadiobutton1 = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestConsultTargetRadiobutton1 == null) {
        break missingId;
      }

      id = R.id.consult_request_consult_target_radiobutton_2;
      RadioButton consultRequestConsultTargetRadiobutton2 = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestConsultTargetRadiobutton2 == null) {
        break missingId;
      }

      id = R.id.consult_request_consult_target_radiobutton_3;
      RadioButton consultRequestConsultTargetRadiobutton3 = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestConsultTargetRadiobutton3 == null) {
        break missingId;
      }

      id = R.id.consult_request_consult_target_radiobutton_4;
      RadioButton consultRequestConsultTargetRadiobutton4 = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestConsultTargetRadiobutton4 == null) {
        break missingId;
      }

      // The fifth consult target button is required like the others. A layout with four buttons
      // fails here with consult_request_consult_target_radiobutton_5 in the message.
      id = R.id.consult_request_consult_target_radiobutton_5;
      RadioButton consultRequestConsultTargetRadiobutton5 = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestConsultTargetRadiobutton5 == null) {
        break missingId;
      }

      id = R.id.consult_request_consult_target_radiogroup;
      RadioGroup consultRequestConsultTargetRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestConsultTargetRadiogroup == null) {
        break missingId;
      }

      id = R.id.consult_request_contents_edittext;
      EditText consultRequestContentsEdittext = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestContentsEdittext == null) {
        break missingId;
      }

      id = R.id.consult_request_doctor_imageview;
      ImageView consultRequestDoctorImageview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestDoctorImageview == null) {
        break missingId;
      }

      id = R.id.consult_request_doctor_name_textview;
      TextView consultRequestDoctorNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestDoctorNameTextview == null) {
        break missingId;
      }

      id = R.id.consult_request_doctor_subject_textview;
      TextView consultRequestDoctorSubjectTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestDoctorSubjectTextview == null) {
        break missingId;
      }

      id = R.id.consult_request_else_edittext;
      EditText consultRequestElseEdittext = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestElseEdittext == null) {
        break missingId;
      }

      id = R.id.consult_request_family_medical_history_edittext;
      EditText consultRequestFamilyMedicalHistoryEdittext = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestFamilyMedicalHistoryEdittext == null) {
        break missingId;
      }

      id = R.id.consult_request_gender_1_radiobutton;
      RadioButton consultRequestGender1Radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestGender1Radiobutton == null) {
        break missingId;
      }

      id = R.id.consult_request_gender_2_radiobutton;
      RadioButton consultRequestGender2Radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestGender2Radiobutton == null) {
        break missingId;
      }

      id = R.id.consult_request_gender_radiogroup;
      RadioGroup consultRequestGenderRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestGenderRadiogroup == null) {
        break missingId;
      }

      // A view with this id that is not a LinearLayout fails the assignment instead of taking the
      // null path.
      id = R.id.consult_request_image_linearlayout;
      LinearLayout consultRequestImageLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestImageLinearlayout == null) {
        break missingId;
      }

      id = R.id.consult_request_other_doc_1_radiobutton;
      RadioButton consultRequestOtherDoc1Radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestOtherDoc1Radiobutton == null) {
        break missingId;
      }

      id = R.id.consult_request_other_doc_2_radiobutton;
      RadioButton consultRequestOtherDoc2Radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestOtherDoc2Radiobutton == null) {
        break missingId;
      }

      id = R.id.consult_request_other_doc_opinion_edittext;
      EditText consultRequestOtherDocOpinionEdittext = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestOtherDocOpinionEdittext == null) {
        break missingId;
      }

      id = R.id.consult_request_other_doc_radiogroup;
      RadioGroup consultRequestOtherDocRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestOtherDocRadiogroup == null) {
        break missingId;
      }

      id = R.id.consult_request_pain_1_radiobutton;
      RadioButton consultRequestPain1Radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestPain1Radiobutton == null) {
        break missingId;
      }

      id = R.id.consult_request_pain_2_radiobutton;
      RadioButton consultRequestPain2Radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestPain2Radiobutton == null) {
        break missingId;
      }

      id = R.id.consult_request_pain_location_edittext;
      EditText consultRequestPainLocationEdittext = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestPainLocationEdittext == null) {
        break missingId;
      }

      id = R.id.consult_request_pain_radiogroup;
      RadioGroup consultRequestPainRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestPainRadiogroup == null) {
        break missingId;
      }

      // The id string uses spead, matching the field names. It must match the layout's spelling
      // exactly, or the lookup returns null and bind throws.
      id = R.id.consult_request_pain_spead_1_radiobutton;
      RadioButton consultRequestPainSpead1Radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestPainSpead1Radiobutton == null) {
        break missingId;
      }

      id = R.id.consult_request_pain_spead_2_radiobutton;
      RadioButton consultRequestPainSpead2Radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestPainSpead2Radiobutton == null) {
        break missingId;
      }

      id = R.id.consult_request_pain_spead_radiogroup;
      RadioGroup consultRequestPainSpeadRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestPainSpeadRadiogroup == null) {
        break missingId;
      }

      id = R.id.consult_request_pain_spread_location_edittext;
      EditText consultRequestPainSpreadLocationEdittext = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestPainSpreadLocationEdittext == null) {
        break missingId;
      }

      id = R.id.consult_request_state_textview;
      TextView consultRequestStateTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestStateTextview == null) {
        break missingId;
      }

      id = R.id.consult_request_symptom_degenerate_factor_edittext;
      EditText consultRequestSymptomDegenerateFactorEdittext = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestSymptomDegenerateFactorEdittext == null) {
        break missingId;
      }

      id = R.id.consult_request_symptom_relieve_factor_edittext;
      EditText consultRequestSymptomRelieveFactorEdittext = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestSymptomRelieveFactorEdittext == null) {
        break missingId;
      }

      id = R.id.consult_request_symptoms_continue_edittext;
      EditText consultRequestSymptomsContinueEdittext = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestSymptomsContinueEdittext == null) {
        break missingId;
      }

      id = R.id.consult_request_symptoms_occur_edittext;
      EditText consultRequestSymptomsOccurEdittext = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestSymptomsOccurEdittext == null) {
        break missingId;
      }

      id = R.id.consult_request_take_ing_edittext;
      EditText consultRequestTakeIngEdittext = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestTakeIngEdittext == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all lookups succeed. A root of another
      // type therefore passes every id check and then fails with ClassCastException rather than
      // the missing-view exception.
      return new ActivityConsultNoteRequestBinding((RelativeLayout) rootView, backImageview,
          consultRequestAccompanySymptomEdittext, consultRequestAction1Radiobutton,
          consultRequestAction2Radiobutton, consultRequestActionRadiogroup,
          consultRequestAllergyFactor1Checkbox, consultRequestAllergyFactor2Checkbox,
          consultRequestAllergyFactor3Checkbox, consultRequestAllergyFactor4Checkbox,
          consultRequestAllergyFactorEdittext, consultRequestAllergyYN1Radiobutton,
          consultRequestAllergyYN2Radiobutton, consultRequestAllergyYNRadiogroup,
          consultRequestAttach1Imageview, consultRequestAttach1Relativelayout,
          consultRequestAttach2Imageview, consultRequestAttach2Relativelayout,
          consultRequestAttach3Imageview, consultRequestAttach3Relativelayout,
          consultRequestCancel1Imageview, consultRequestCancel2Imageview,
          consultRequestCancel3Imageview, consultRequestConsultTargetAgeEdittext,
          consultRequestConsultTargetCitizenNumFirstEdittext,
          consultRequestConsultTargetCitizenNumSecondEdittext,
          consultRequestConsultTargetNameEdittext, consultRequestConsultTargetRadiobutton1,
          consultRequestConsultTargetRadiobutton2, consultRequestConsultTargetRadiobutton3,
          consultRequestConsultTargetRadiobutton4, consultRequestConsultTargetRadiobutton5,
          consultRequestConsultTargetRadiogroup, consultRequestContentsEdittext,
          consultRequestDoctorImageview, consultRequestDoctorNameTextview,
          consultRequestDoctorSubjectTextview, consultRequestElseEdittext,
          consultRequestFamilyMedicalHistoryEdittext, consultRequestGender1Radiobutton,
          consultRequestGender2Radiobutton, consultRequestGenderRadiogroup,
          consultRequestImageLinearlayout, consultRequestOtherDoc1Radiobutton,
          consultRequestOtherDoc2Radiobutton, consultRequestOtherDocOpinionEdittext,
          consultRequestOtherDocRadiogroup, consultRequestPain1Radiobutton,
          consultRequestPain2Radiobutton, consultRequestPainLocationEdittext,
          consultRequestPainRadiogroup, consultRequestPainSpead1Radiobutton,
          consultRequestPainSpead2Radiobutton, consultRequestPainSpeadRadiogroup,
          consultRequestPainSpreadLocationEdittext, consultRequestStateTextview,
          consultRequestSymptomDegenerateFactorEdittext, consultRequestSymptomRelieveFactorEdittext,
          consultRequestSymptomsContinueEdittext, consultRequestSymptomsOccurEdittext,
          consultRequestTakeIngEdittext);
    }
    // getResourceName returns the full package:type/entry form of the id. For example, a missing
    // attach2 image gives com.dalvofen.dalvofen:id/consult_request_attach2_imageview, which is
    // more useful in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports a layout that lacks a required view. Callers get no partial
    // binding, and nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
