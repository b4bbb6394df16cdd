/*
 * Binds the views of the activity_treatment_request_event layout to typed fields, so callers can
 * reach each one without their own findViewById calls. A caller gets an instance either from
 * inflate, which inflates the layout and may add it to a parent, or from bind, which takes a root
 * that is already inflated. bind looks up 64 child views by ID in a fixed order. Only when every
 * one is found does it call the private constructor, which stores the root and the views in final
 * fields. If any lookup fails, bind throws instead of returning a partly filled object, so a held
 * instance has every field non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

/**
 * Implements ViewBinding, whose single method getRoot is how generic code reaches the layout root.
 * The class is final and its constructor private, so the static inflate and bind methods are the
 * only way to build one.
 */
public final class ActivityTreatmentRequestEventBinding implements ViewBinding {
  /**
   * The root of the inflated layout, which bind receives and casts to RelativeLayout. It is
   * private, so callers reach it only through getRoot, while the 64 child views below are public.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is a reference to a view already placed in the tree under
   * rootView. The binding creates no views of its own, attaches no listeners and reads no state,
   * so all behavior for these views has to be set by whoever holds the binding.
   */
  @NonNull
  public final ImageView backImageview;

  /**
   * Each EditText field gives direct access to the user's text, but this class never reads, clears
   * or validates it; all text handling sits outside this class.
   */
  @NonNull
  public final EditText consultRequestAccompanySymptomEdittext;

  /**
   * The two action RadioButtons and their RadioGroup are bound as three separate fields. They are
   * looked up independently under rootView, so the binding records no link between the buttons and
   * the group; that link comes only from the layout.
   */
  @NonNull
  public final RadioButton consultRequestAction1Radiobutton;

  @NonNull
  public final RadioButton consultRequestAction2Radiobutton;

  @NonNull
  public final RadioGroup consultRequestActionRadiogroup;

  /**
   * Unlike the radio pairs, the four allergy factor CheckBoxes have no group field. Each is a
   * separate view whose checked state is independent of the others, numbered 1 to 4 in both field
   * name and ID.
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
   * The YN buttons follow the same pattern as the action pair: buttons 1 and 2 plus their
   * RadioGroup, each a field of its own with its own ID.
   */
  @NonNull
  public final RadioButton consultRequestAllergyYN1Radiobutton;

  @NonNull
  public final RadioButton consultRequestAllergyYN2Radiobutton;

  @NonNull
  public final RadioGroup consultRequestAllergyYNRadiogroup;

  /**
   * Three numbered attach slots follow, each made of an ImageView and a RelativeLayout that share
   * the slot number n in their IDs. The three Cancel ImageViews further down are numbered 1 to 3
   * the same way.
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
   * The Cancel ImageViews are plain ImageViews, like the attach images; the binding gives them no
   * click handling, so any action on them is wired up elsewhere.
   */
  @NonNull
  public final ImageView consultRequestCancel1Imageview;

  @NonNull
  public final ImageView consultRequestCancel2Imageview;

  @NonNull
  public final ImageView consultRequestCancel3Imageview;

  /**
   * First and Second are two separate EditTexts with IDs of their own; nothing in this class joins
   * or checks their text together.
   */
  @NonNull
  public final EditText consultRequestConsultTargetCitizenNumFirstEdittext;

  @NonNull
  public final EditText consultRequestConsultTargetCitizenNumSecondEdittext;

  @NonNull
  public final EditText consultRequestConsultTargetNameEdittext;

  /**
   * Four consult target RadioButtons, numbered 1 to 4, plus one RadioGroup field at the end. Any
   * change to the number of buttons in the layout needs a matching field, constructor parameter
   * and lookup here.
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
  public final RadioGroup consultRequestConsultTargetRadiogroup;

  @NonNull
  public final EditText consultRequestContentsEdittext;

  /**
   * The doctor image and the two doctor TextViews are typed as ImageView and TextView rather than
   * EditText, so the binding exposes them as plain display views.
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
   * consultRequestImageLinearlayout and requestImageLinearlayout, near the end, are two distinct
   * LinearLayouts with different IDs, and bind requires both.
   */
  @NonNull
  public final LinearLayout consultRequestImageLinearlayout;

  @NonNull
  public final RadioButton consultRequestOtherDoc1Radiobutton;

  @NonNull
  public final RadioButton consultRequestOtherDoc2Radiobutton;

  @NonNull
  public final EditText consultRequestOtherDocOpinionEdittext;

  @NonNull
  public final RadioGroup consultRequestOtherDocRadiogroup;

  @NonNull
  public final RadioButton consultRequestPain1Radiobutton;

  @NonNull
  public final RadioButton consultRequestPain2Radiobutton;

  @NonNull
  public final EditText consultRequestPainLocationEdittext;

  @NonNull
  public final RadioGroup consultRequestPainRadiogroup;

  @NonNull
  public final RadioButton consultRequestPainSpead1Radiobutton;

  @NonNull
  public final RadioButton consultRequestPainSpead2Radiobutton;

  @NonNull
  public final RadioGroup consultRequestPainSpeadRadiogroup;

  @NonNull
  public final EditText consultRequestPainSpreadLocationEdittext;

  /**
   * The four pharm EditTexts (email, fax, name, phone) are bound with no input type or check
   * applied here. Any format rule for these values has to come from the layout XML or from code
   * that holds the binding.
   */
  @NonNull
  public final EditText consultRequestPharmEmailEdittext;

  @NonNull
  public final EditText consultRequestPharmFaxEdittext;

  @NonNull
  public final EditText consultRequestPharmNameEdittext;

  @NonNull
  public final EditText consultRequestPharmPhoneEdittext;

  @NonNull
  public final LinearLayout consultRequestPharmSearchLinearlayout;

  @NonNull
  public final LinearLayout consultRequestPrescriptionState1Linearlayout;

  @NonNull
  public final CheckBox consultRequestPrescriptionStateCheckbox;

  @NonNull
  public final TextView consultRequestStateTextview;

  /**
   * Four symptom EditTexts follow. The field names mix Symptom and Symptoms, mirroring their IDs
   * symptom_... and symptoms_... in bind, so a rename must keep both in step.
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
   * Bound with no adapter or layout manager set here. A RecyclerView shows no items until both are
   * supplied by the holder of the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final LinearLayout requestImageLinearlayout;

  /**
   * Private, and called only from bind after every lookup has succeeded, so none of its 65
   * arguments is null there. It does no checks of its own and only copies each argument into the
   * field of the same name.
   */
  private ActivityTreatmentRequestEventBinding(@NonNull RelativeLayout rootView,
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
      @NonNull EditText consultRequestConsultTargetCitizenNumFirstEdittext,
      @NonNull EditText consultRequestConsultTargetCitizenNumSecondEdittext,
      @NonNull EditText consultRequestConsultTargetNameEdittext,
      @NonNull RadioButton consultRequestConsultTargetRadiobutton1,
      @NonNull RadioButton consultRequestConsultTargetRadiobutton2,
      @NonNull RadioButton consultRequestConsultTargetRadiobutton3,
      @NonNull RadioButton consultRequestConsultTargetRadiobutton4,
      @NonNull RadioGroup consultRequestConsultTargetRadiogroup,
      @NonNull EditText consultRequestContentsEdittext,
      @NonNull ImageView consultRequestDoctorImageview,
      @NonNull TextView consultRequestDoctorNameTextview,
      @NonNull TextView consultRequestDoctorSubjectTextview,
      @NonNull EditText consultRequestElseEdittext,
      @NonNull EditText consultRequestFamilyMedicalHistoryEdittext,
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
      @NonNull EditText consultRequestPharmEmailEdittext,
      @NonNull EditText consultRequestPharmFaxEdittext,
      @NonNull EditText consultRequestPharmNameEdittext,
      @NonNull EditText consultRequestPharmPhoneEdittext,
      @NonNull LinearLayout consultRequestPharmSearchLinearlayout,
      @NonNull LinearLayout consultRequestPrescriptionState1Linearlayout,
      @NonNull CheckBox consultRequestPrescriptionStateCheckbox,
      @NonNull TextView consultRequestStateTextview,
      @NonNull EditText consultRequestSymptomDegenerateFactorEdittext,
      @NonNull EditText consultRequestSymptomRelieveFactorEdittext,
      @NonNull EditText consultRequestSymptomsContinueEdittext,
      @NonNull EditText consultRequestSymptomsOccurEdittext,
      @NonNull EditText consultRequestTakeIngEdittext, @NonNull RecyclerView recyclerViewImage,
      @NonNull LinearLayout requestImageLinearlayout) {
    // The root is kept apart from the 64 public fields and is returned only through getRoot.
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
    this.consultRequestConsultTargetCitizenNumFirstEdittext = consultRequestConsultTargetCitizenNumFirstEdittext;
    this.consultRequestConsultTargetCitizenNumSecondEdittext = consultRequestConsultTargetCitizenNumSecondEdittext;
    this.consultRequestConsultTargetNameEdittext = consultRequestConsultTargetNameEdittext;
    this.consultRequestConsultTargetRadiobutton1 = consultRequestConsultTargetRadiobutton1;
    this.consultRequestConsultTargetRadiobutton2 = consultRequestConsultTargetRadiobutton2;
    this.consultRequestConsultTargetRadiobutton3 = consultRequestConsultTargetRadiobutton3;
    this.consultRequestConsultTargetRadiobutton4 = consultRequestConsultTargetRadiobutton4;
    this.consultRequestConsultTargetRadiogroup = consultRequestConsultTargetRadiogroup;
    this.consultRequestContentsEdittext = consultRequestContentsEdittext;
    this.consultRequestDoctorImageview = consultRequestDoctorImageview;
    this.consultRequestDoctorNameTextview = consultRequestDoctorNameTextview;
    this.consultRequestDoctorSubjectTextview = consultRequestDoctorSubjectTextview;
    this.consultRequestElseEdittext = consultRequestElseEdittext;
    this.consultRequestFamilyMedicalHistoryEdittext = consultRequestFamilyMedicalHistoryEdittext;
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
    this.consultRequestPharmEmailEdittext = consultRequestPharmEmailEdittext;
    this.consultRequestPharmFaxEdittext = consultRequestPharmFaxEdittext;
    this.consultRequestPharmNameEdittext = consultRequestPharmNameEdittext;
    this.consultRequestPharmPhoneEdittext = consultRequestPharmPhoneEdittext;
    this.consultRequestPharmSearchLinearlayout = consultRequestPharmSearchLinearlayout;
    this.consultRequestPrescriptionState1Linearlayout = consultRequestPrescriptionState1Linearlayout;
    this.consultRequestPrescriptionStateCheckbox = consultRequestPrescriptionStateCheckbox;
    this.consultRequestStateTextview = consultRequestStateTextview;
    this.consultRequestSymptomDegenerateFactorEdittext = consultRequestSymptomDegenerateFactorEdittext;
    this.consultRequestSymptomRelieveFactorEdittext = consultRequestSymptomRelieveFactorEdittext;
    this.consultRequestSymptomsContinueEdittext = consultRequestSymptomsContinueEdittext;
    this.consultRequestSymptomsOccurEdittext = consultRequestSymptomsOccurEdittext;
    this.consultRequestTakeIngEdittext = consultRequestTakeIngEdittext;
    this.recyclerViewImage = recyclerViewImage;
    this.requestImageLinearlayout = requestImageLinearlayout;
  }

  /**
   * Overrides ViewBinding's View-returning getRoot with the narrower RelativeLayout type, so
   * callers get the root's layout class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind received, not a copy and not a wrapper, so adding it to a
    // window or parent shows exactly the views held in the fields.
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, layout params declared on the root in
   * XML are not resolved against any parent and nothing is attached, so the caller has to place
   * getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityTreatmentRequestEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be given only to build the root's layout params, or to also receive the root when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityTreatmentRequestEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked for attachment, so
    // LayoutInflater returns the new root rather than the parent. bind then runs on the layout's
    // own root, and adding it to the parent is done as a separate step below.
    View root = inflater.inflate(R.layout.activity_treatment_request_event, parent, false);
    // parent has to be non-null whenever attachToParent is true, because addView is called on it
    // with no null check. For example, inflate(inflater, null, true) throws NullPointerException
    // here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView above, so when a required view is missing the exception comes
    // after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * rootView has to be a RelativeLayout whose descendants carry all 64 IDs. findChildViewById
   * searches rootView's children, not rootView itself. A root of another type reaches the cast in
   * the final return and throws ClassCastException there, but only after all lookups have
   * succeeded.
   */
  @NonNull
  public static ActivityTreatmentRequestEventBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The labeled block gives every check one shared exit. break missingId skips the return at the
    // end of the block and falls through to the throw after it, so the 64 checks need no error
    // paths of their own.
    missingId: {
      // id is reassigned before each lookup so that at any break it holds the ID of the view just
      // found missing. Assigning it after the lookup would leave the previous view's ID in it and
      // name the wrong view.
      id = R.id.back_imageview;
      // findChildViewById returns null when no descendant has this ID. Its generic return type is
      // taken from the ImageView variable, so a view with this ID but of an incompatible type
      // fails with ClassCastException at this assignment instead of breaking out.
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      // Order matters for the report: if this view and a later one are both missing, the exception
      // names only this one, since the block is left at the first null.
      if (backImageview == null) {
        break missingId;
      }

      // Example: if back_imageview is found but this EditText is absent, id equals
      // R.id.consult_request_accompany_symptom_edittext when the break runs. The message then ends
      // with id/consult_request_accompany_symptom_edittext.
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

      // The group is fetched after its two buttons, following the field order. The lookups are
      // independent, so finding the buttons here does not show that they sit inside this group.
      id = R.id.consult_request_action_radiogroup;
      RadioGroup consultRequestActionRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestActionRadiogroup == null) {
        break missingId;
      }

      // The four allergy factor checks run one after another. Removing any one CheckBox from the
      // layout makes bind throw, even though the other three are present.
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

      // The ImageView and the RelativeLayout of each attach slot are checked one after the other.
      // Both are required, so a layout that drops either view of any slot makes bind throw.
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

      // The three cancel IDs are checked in numeric order, matching the attach slots checked just
      // above.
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

      // The First and Second citizen num EditTexts are each required. With First present and
      // Second missing, the report names
      // consult_request_consult_target_citizen_num_second_edittext.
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

      // The four consult target buttons are checked before their group. A layout with fewer than
      // four of these buttons fails at the first absent number.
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

      // The doctor image and the two doctor TextViews are looked up as ImageView and TextView, so
      // the views in the layout under these IDs have to be of those types or subclasses of them.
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

      // This ID, consult_request_image_linearlayout, is distinct from request_image_linearlayout,
      // which is checked last. Each lookup finds only its own ID.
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

      // These two buttons and their group use IDs spelled pain_spead, while the location EditText
      // below uses pain_spread. Each lookup has to match its layout ID exactly as spelled here.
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

      // The pharm EditTexts are checked in the same order as their fields: email, fax, name,
      // phone.
      id = R.id.consult_request_pharm_email_edittext;
      EditText consultRequestPharmEmailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestPharmEmailEdittext == null) {
        break missingId;
      }

      id = R.id.consult_request_pharm_fax_edittext;
      EditText consultRequestPharmFaxEdittext = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestPharmFaxEdittext == null) {
        break missingId;
      }

      id = R.id.consult_request_pharm_name_edittext;
      EditText consultRequestPharmNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestPharmNameEdittext == null) {
        break missingId;
      }

      id = R.id.consult_request_pharm_phone_edittext;
      EditText consultRequestPharmPhoneEdittext = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestPharmPhoneEdittext == null) {
        break missingId;
      }

      id = R.id.consult_request_pharm_search_linearlayout;
      LinearLayout consultRequestPharmSearchLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestPharmSearchLinearlayout == null) {
        break missingId;
      }

      // The prescription state LinearLayout and CheckBox are separate lookups. The binding keeps
      // no link between them beyond their IDs.
      id = R.id.consult_request_prescription_state_1_linearlayout;
      LinearLayout consultRequestPrescriptionState1Linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestPrescriptionState1Linearlayout == null) {
        break missingId;
      }

      id = R.id.consult_request_prescription_state_checkbox;
      CheckBox consultRequestPrescriptionStateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestPrescriptionStateCheckbox == null) {
        break missingId;
      }

      id = R.id.consult_request_state_textview;
      TextView consultRequestStateTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestStateTextview == null) {
        break missingId;
      }

      // The four symptom EditTexts are required here in field order. Their IDs mix symptom_ and
      // symptoms_ exactly as in the field names.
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

      // This ID is written in camelCase as recyclerViewImage, unlike the snake_case IDs above. The
      // lookup uses R.id.recyclerViewImage exactly as written, so it has to match the layout.
      id = R.id.recyclerViewImage;
      RecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      // Last check. If it passes, every one of the 64 lookups has returned a non-null view.
      id = R.id.request_image_linearlayout;
      LinearLayout requestImageLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (requestImageLinearlayout == null) {
        break missingId;
      }

      // Reached only when no break ran. The cast of rootView to RelativeLayout happens here, so
      // the root's type is checked last. The arguments follow the constructor's parameter order.
      // Because many share a type, putting two EditTexts in the wrong order here would still
      // compile and bind each field to the other's view.
      return new ActivityTreatmentRequestEventBinding((RelativeLayout) rootView, backImageview,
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
          consultRequestCancel3Imageview, consultRequestConsultTargetCitizenNumFirstEdittext,
          consultRequestConsultTargetCitizenNumSecondEdittext, consultRequestConsultTargetNameEdittext,
          consultRequestConsultTargetRadiobutton1, consultRequestConsultTargetRadiobutton2,
          consultRequestConsultTargetRadiobutton3, consultRequestConsultTargetRadiobutton4,
          consultRequestConsultTargetRadiogroup, consultRequestContentsEdittext,
          consultRequestDoctorImageview, consultRequestDoctorNameTextview,
          consultRequestDoctorSubjectTextview, consultRequestElseEdittext,
          consultRequestFamilyMedicalHistoryEdittext, consultRequestImageLinearlayout,
          consultRequestOtherDoc1Radiobutton, consultRequestOtherDoc2Radiobutton,
          consultRequestOtherDocOpinionEdittext, consultRequestOtherDocRadiogroup,
          consultRequestPain1Radiobutton, consultRequestPain2Radiobutton,
          consultRequestPainLocationEdittext, consultRequestPainRadiogroup,
          consultRequestPainSpead1Radiobutton, consultRequestPainSpead2Radiobutton,
          consultRequestPainSpeadRadiogroup, consultRequestPainSpreadLocationEdittext,
          consultRequestPharmEmailEdittext, consultRequestPharmFaxEdittext,
          consultRequestPharmNameEdittext, consultRequestPharmPhoneEdittext,
          consultRequestPharmSearchLinearlayout, consultRequestPrescriptionState1Linearlayout,
          consultRequestPrescriptionStateCheckbox, consultRequestStateTextview,
          consultRequestSymptomDegenerateFactorEdittext,
          consultRequestSymptomRelieveFactorEdittext, consultRequestSymptomsContinueEdittext,
          consultRequestSymptomsOccurEdittext, consultRequestTakeIngEdittext, recyclerViewImage,
          requestImageLinearlayout);
    }
    // Runs only after a break, since a full pass returns inside the block. getResourceName turns
    // the numeric id into a name of the form package:type/entry. For example, when the very first
    // lookup fails, the name ends in id/back_imageview.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, which keeps bind's @NonNull return.
    // concat appends the resource name to the fixed prefix, so the message names exactly one
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
