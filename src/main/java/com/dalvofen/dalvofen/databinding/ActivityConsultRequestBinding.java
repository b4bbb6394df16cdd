/*
 * Binds the views of the activity_consult_request layout to typed, final, non-null fields so
 * callers can reach each widget without their own lookups. A caller either inflates through one of
 * the two inflate methods or hands an already-inflated root to bind. Both paths end in bind, which
 * looks up 75 required child views in a fixed order. If any lookup fails, bind throws instead of
 * building the object, so a constructed binding never holds a missing view. getRoot then returns
 * the RelativeLayout root for display, while the public fields give direct access to every child
 * widget.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

/**
 * Holds one reference per required view plus the root. Every field is final and set once in the
 * private constructor, so a binding always reflects the single view tree it was built from.
 * Inflating the layout again needs a new binding from inflate or bind; an old binding keeps
 * pointing at the old views.
 */
public final class ActivityConsultRequestBinding implements ViewBinding {
  /**
   * Root of the bound tree, and the value getRoot returns. bind casts its View argument to
   * RelativeLayout before storing it here, so a root of any other type fails with
   * ClassCastException. That cast runs only after all 75 child lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.back_imageview, the first id bind checks. When several views are absent, this
   * is the one named in the exception, because the labeled block breaks at the first null it
   * meets.
   */
  @NonNull
  public final ImageView backImageview;

  /**
   * Bound from R.id.consult_phone_consult_quick_relativelayout. Its field name follows the same
   * pattern as every other field here: the snake_case id becomes a camelCase name with its
   * underscores removed.
   */
  @NonNull
  public final RelativeLayout consultPhoneConsultQuickRelativelayout;

  /**
   * Bound from R.id.consult_request_accept_checkbox. Like every field, it is non-null once the
   * object exists, because bind throws before construction if the lookup returns null.
   */
  @NonNull
  public final CheckBox consultRequestAcceptCheckbox;

  /**
   * Bound from R.id.consult_request_accompany_symptom_edittext. Text read from it belongs to
   * whatever tree this binding was made from; a second inflation gives separate EditText instances
   * that do not share text.
   */
  @NonNull
  public final EditText consultRequestAccompanySymptomEdittext;

  /**
   * This RadioButton, the one below it and the RadioGroup two fields down each come from their own
   * id lookup. None of them is derived from another, so renaming one id in the layout breaks only
   * its own lookup.
   */
  @NonNull
  public final RadioButton consultRequestAction1Radiobutton;

  @NonNull
  public final RadioButton consultRequestAction2Radiobutton;

  /**
   * Bound from R.id.consult_request_action_linearlayout. Its lookup sits between the action radio
   * buttons and the action radio group because bind checks ids in the alphabetical order of the
   * field names.
   */
  @NonNull
  public final LinearLayout consultRequestActionLinearlayout;

  @NonNull
  public final RadioGroup consultRequestActionRadiogroup;

  /**
   * The four allergy-factor CheckBoxes are numbered 1 to 4 in their ids and are stored as four
   * separate fields, not an array. Code that loops over them has to list all four by name.
   */
  @NonNull
  public final CheckBox consultRequestAllergyFactor1Checkbox;

  @NonNull
  public final CheckBox consultRequestAllergyFactor2Checkbox;

  @NonNull
  public final CheckBox consultRequestAllergyFactor3Checkbox;

  @NonNull
  public final CheckBox consultRequestAllergyFactor4Checkbox;

  /**
   * Bound from R.id.consult_request_allergy_factor_edittext. Its lookup comes right after the four
   * numbered allergy-factor check boxes in bind's sequence.
   */
  @NonNull
  public final EditText consultRequestAllergyFactorEdittext;

  /**
   * Bound from R.id.consult_request_allergy_linearlayout. Its type is LinearLayout, so a layout
   * edit that turns this id into another ViewGroup type would fail with ClassCastException when
   * bind assigns the found view.
   */
  @NonNull
  public final LinearLayout consultRequestAllergyLinearlayout;

  /**
   * The y_n segments of the id consult_request_allergy_y_n_1_radiobutton become YN in the field
   * name. That gives consultRequestAllergyYN1Radiobutton, then YN2 and the YN RadioGroup for the
   * ids that follow.
   */
  @NonNull
  public final RadioButton consultRequestAllergyYN1Radiobutton;

  @NonNull
  public final RadioButton consultRequestAllergyYN2Radiobutton;

  @NonNull
  public final RadioGroup consultRequestAllergyYNRadiogroup;

  /**
   * Each of the three numbered attach slots has an ImageView and a RelativeLayout, and the cancel
   * ImageViews further down carry the same numbers 1 to 3. Each of these is its own required
   * lookup.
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
   * Bound from R.id.consult_request_call_checkbox. The call phone EditText and LinearLayout that
   * follow are separate required views, each looked up on its own.
   */
  @NonNull
  public final CheckBox consultRequestCallCheckbox;

  @NonNull
  public final EditText consultRequestCallPhoneEdittext;

  @NonNull
  public final LinearLayout consultRequestCallPhoneLinearlayout;

  /**
   * The three numbered cancel ImageViews match the numbering of the three attach slots above. bind
   * checks them as cancel1, cancel2 and cancel3, in that order.
   */
  @NonNull
  public final ImageView consultRequestCancel1Imageview;

  @NonNull
  public final ImageView consultRequestCancel2Imageview;

  @NonNull
  public final ImageView consultRequestCancel3Imageview;

  /**
   * These four EditTexts are bound from the consult_target age, citizen_num_first,
   * citizen_num_second and name ids. The citizen number spans two separate EditText fields, so
   * code that needs the whole value must read both.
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
   * Five numbered RadioButtons and one RadioGroup come from the consult_target ids. Their lookups
   * run from radiobutton_1 to radiobutton_5 and then the radiogroup.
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

  /**
   * Bound from R.id.consult_request_contents_edittext. It is checked just after the consult_target
   * radio group and before the doctor views.
   */
  @NonNull
  public final EditText consultRequestContentsEdittext;

  /**
   * The doctor ImageView, name TextView and subject TextView are three independent lookups.
   * Filling them with content is left to the code that holds this binding.
   */
  @NonNull
  public final ImageView consultRequestDoctorImageview;

  @NonNull
  public final TextView consultRequestDoctorNameTextview;

  @NonNull
  public final TextView consultRequestDoctorSubjectTextview;

  /**
   * Bound from R.id.consult_request_else_edittext. Every EditText field is typed as EditText,
   * whatever subclass the layout declares under that id.
   */
  @NonNull
  public final EditText consultRequestElseEdittext;

  /**
   * Bound from R.id.consult_request_event_pain_hide_linearlayout. It is a LinearLayout reference
   * held by this binding, with no visibility rule tied to it here.
   */
  @NonNull
  public final LinearLayout consultRequestEventPainHideLinearlayout;

  /**
   * Bound from R.id.consult_request_family_medical_history_edittext. It is checked between the
   * event-pain layout and the gender radio buttons.
   */
  @NonNull
  public final EditText consultRequestFamilyMedicalHistoryEdittext;

  /**
   * The two gender RadioButtons and the gender RadioGroup come from three separate ids. bind
   * requires all three, so removing any one from the layout makes bind throw.
   */
  @NonNull
  public final RadioButton consultRequestGender1Radiobutton;

  @NonNull
  public final RadioButton consultRequestGender2Radiobutton;

  @NonNull
  public final RadioGroup consultRequestGenderRadiogroup;

  /**
   * The image ImageView and image LinearLayout are separate required views from the
   * consult_request_image ids. They are distinct from the three numbered attach ImageViews above.
   */
  @NonNull
  public final ImageView consultRequestImageImageview;

  @NonNull
  public final LinearLayout consultRequestImageLinearlayout;

  /**
   * The other_doc group is two RadioButtons, one opinion EditText and one RadioGroup. Each has its
   * own lookup, run in the alphabetical order of the field names.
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
   * The pain group is two RadioButtons, a location EditText and a RadioGroup. In bind the location
   * EditText is checked before the RadioGroup, because of that same name order.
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
   * These ids spell spead, and the later location EditText id spells spread. Both spellings are
   * used exactly as the ids have them; changing either spelling in the layout alone would make
   * bind throw for that id.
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
   * Bound from R.id.consult_request_pay_guide_textview. Like every TextView field here, it is a
   * plain reference with no text set by this binding.
   */
  @NonNull
  public final TextView consultRequestPayGuideTextview;

  /**
   * Bound from R.id.consult_request_progressbar. This binding only stores the reference; showing
   * or hiding the bar is up to the caller.
   */
  @NonNull
  public final ProgressBar consultRequestProgressbar;

  /**
   * The request TextView and the state TextView come from consult_request_request_textview and
   * consult_request_state_textview. Both are required lookups.
   */
  @NonNull
  public final TextView consultRequestRequestTextview;

  @NonNull
  public final TextView consultRequestStateTextview;

  /**
   * The degenerate-factor, relieve-factor and symptoms-continue EditTexts are three consecutive
   * required lookups in bind's sequence.
   */
  @NonNull
  public final EditText consultRequestSymptomDegenerateFactorEdittext;

  @NonNull
  public final EditText consultRequestSymptomRelieveFactorEdittext;

  @NonNull
  public final EditText consultRequestSymptomsContinueEdittext;

  /**
   * Each of the two Spinners is paired by name with an EditText (symptoms_continue and
   * symptoms_occur). Spinner items and selection are not set here, so the caller must supply them.
   */
  @NonNull
  public final Spinner consultRequestSymptomsContinueSpinner;

  @NonNull
  public final EditText consultRequestSymptomsOccurEdittext;

  @NonNull
  public final Spinner consultRequestSymptomsOccurSpinner;

  /**
   * Bound from R.id.consult_request_take_ing_edittext, with the id segment take_ing becoming
   * TakeIng in the field name.
   */
  @NonNull
  public final EditText consultRequestTakeIngEdittext;

  /**
   * Bound from R.id.consult_request_text_count_textview, the last id bind checks. It is reported
   * only when every earlier view was found.
   */
  @NonNull
  public final TextView consultRequestTextCountTextview;

  /**
   * Private, so bind is the only way to build an instance, which keeps the every-field-non-null
   * guarantee. The parameters are positional and many share a type, so swapping two EditText
   * arguments here or in the call at the end of bind would compile and silently cross the fields.
   * Keep this parameter list, the field list and that call in the same order.
   */
  private ActivityConsultRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageview,
      @NonNull RelativeLayout consultPhoneConsultQuickRelativelayout,
      @NonNull CheckBox consultRequestAcceptCheckbox,
      @NonNull EditText consultRequestAccompanySymptomEdittext,
      @NonNull RadioButton consultRequestAction1Radiobutton,
      @NonNull RadioButton consultRequestAction2Radiobutton,
      @NonNull LinearLayout consultRequestActionLinearlayout,
      @NonNull RadioGroup consultRequestActionRadiogroup,
      @NonNull CheckBox consultRequestAllergyFactor1Checkbox,
      @NonNull CheckBox consultRequestAllergyFactor2Checkbox,
      @NonNull CheckBox consultRequestAllergyFactor3Checkbox,
      @NonNull CheckBox consultRequestAllergyFactor4Checkbox,
      @NonNull EditText consultRequestAllergyFactorEdittext,
      @NonNull LinearLayout consultRequestAllergyLinearlayout,
      @NonNull RadioButton consultRequestAllergyYN1Radiobutton,
      @NonNull RadioButton consultRequestAllergyYN2Radiobutton,
      @NonNull RadioGroup consultRequestAllergyYNRadiogroup,
      @NonNull ImageView consultRequestAttach1Imageview,
      @NonNull RelativeLayout consultRequestAttach1Relativelayout,
      @NonNull ImageView consultRequestAttach2Imageview,
      @NonNull RelativeLayout consultRequestAttach2Relativelayout,
      @NonNull ImageView consultRequestAttach3Imageview,
      @NonNull RelativeLayout consultRequestAttach3Relativelayout,
      @NonNull CheckBox consultRequestCallCheckbox,
      @NonNull EditText consultRequestCallPhoneEdittext,
      @NonNull LinearLayout consultRequestCallPhoneLinearlayout,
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
      @NonNull LinearLayout consultRequestEventPainHideLinearlayout,
      @NonNull EditText consultRequestFamilyMedicalHistoryEdittext,
      @NonNull RadioButton consultRequestGender1Radiobutton,
      @NonNull RadioButton consultRequestGender2Radiobutton,
      @NonNull RadioGroup consultRequestGenderRadiogroup,
      @NonNull ImageView consultRequestImageImageview,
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
      @NonNull TextView consultRequestPayGuideTextview,
      @NonNull ProgressBar consultRequestProgressbar,
      @NonNull TextView consultRequestRequestTextview,
      @NonNull TextView consultRequestStateTextview,
      @NonNull EditText consultRequestSymptomDegenerateFactorEdittext,
      @NonNull EditText consultRequestSymptomRelieveFactorEdittext,
      @NonNull EditText consultRequestSymptomsContinueEdittext,
      @NonNull Spinner consultRequestSymptomsContinueSpinner,
      @NonNull EditText consultRequestSymptomsOccurEdittext,
      @NonNull Spinner consultRequestSymptomsOccurSpinner,
      @NonNull EditText consultRequestTakeIngEdittext,
      @NonNull TextView consultRequestTextCountTextview) {
    // Plain one-to-one assignment: no copying or checking, because bind has already proved each
    // argument non-null before calling.
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.consultPhoneConsultQuickRelativelayout = consultPhoneConsultQuickRelativelayout;
    this.consultRequestAcceptCheckbox = consultRequestAcceptCheckbox;
    this.consultRequestAccompanySymptomEdittext = consultRequestAccompanySymptomEdittext;
    this.consultRequestAction1Radiobutton = consultRequestAction1Radiobutton;
    this.consultRequestAction2Radiobutton = consultRequestAction2Radiobutton;
    this.consultRequestActionLinearlayout = consultRequestActionLinearlayout;
    this.consultRequestActionRadiogroup = consultRequestActionRadiogroup;
    this.consultRequestAllergyFactor1Checkbox = consultRequestAllergyFactor1Checkbox;
    this.consultRequestAllergyFactor2Checkbox = consultRequestAllergyFactor2Checkbox;
    this.consultRequestAllergyFactor3Checkbox = consultRequestAllergyFactor3Checkbox;
    this.consultRequestAllergyFactor4Checkbox = consultRequestAllergyFactor4Checkbox;
    this.consultRequestAllergyFactorEdittext = consultRequestAllergyFactorEdittext;
    this.consultRequestAllergyLinearlayout = consultRequestAllergyLinearlayout;
    this.consultRequestAllergyYN1Radiobutton = consultRequestAllergyYN1Radiobutton;
    this.consultRequestAllergyYN2Radiobutton = consultRequestAllergyYN2Radiobutton;
    this.consultRequestAllergyYNRadiogroup = consultRequestAllergyYNRadiogroup;
    this.consultRequestAttach1Imageview = consultRequestAttach1Imageview;
    this.consultRequestAttach1Relativelayout = consultRequestAttach1Relativelayout;
    this.consultRequestAttach2Imageview = consultRequestAttach2Imageview;
    this.consultRequestAttach2Relativelayout = consultRequestAttach2Relativelayout;
    this.consultRequestAttach3Imageview = consultRequestAttach3Imageview;
    this.consultRequestAttach3Relativelayout = consultRequestAttach3Relativelayout;
    this.consultRequestCallCheckbox = consultRequestCallCheckbox;
    this.consultRequestCallPhoneEdittext = consultRequestCallPhoneEdittext;
    this.consultRequestCallPhoneLinearlayout = consultRequestCallPhoneLinearlayout;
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
    this.consultRequestEventPainHideLinearlayout = consultRequestEventPainHideLinearlayout;
    this.consultRequestFamilyMedicalHistoryEdittext = consultRequestFamilyMedicalHistoryEdittext;
    this.consultRequestGender1Radiobutton = consultRequestGender1Radiobutton;
    this.consultRequestGender2Radiobutton = consultRequestGender2Radiobutton;
    this.consultRequestGenderRadiogroup = consultRequestGenderRadiogroup;
    this.consultRequestImageImageview = consultRequestImageImageview;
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
    this.consultRequestPayGuideTextview = consultRequestPayGuideTextview;
    this.consultRequestProgressbar = consultRequestProgressbar;
    this.consultRequestRequestTextview = consultRequestRequestTextview;
    this.consultRequestStateTextview = consultRequestStateTextview;
    this.consultRequestSymptomDegenerateFactorEdittext = consultRequestSymptomDegenerateFactorEdittext;
    this.consultRequestSymptomRelieveFactorEdittext = consultRequestSymptomRelieveFactorEdittext;
    this.consultRequestSymptomsContinueEdittext = consultRequestSymptomsContinueEdittext;
    this.consultRequestSymptomsContinueSpinner = consultRequestSymptomsContinueSpinner;
    this.consultRequestSymptomsOccurEdittext = consultRequestSymptomsOccurEdittext;
    this.consultRequestSymptomsOccurSpinner = consultRequestSymptomsOccurSpinner;
    this.consultRequestTakeIngEdittext = consultRequestTakeIngEdittext;
    this.consultRequestTextCountTextview = consultRequestTextCountTextview;
  }

  /**
   * Satisfies the ViewBinding contract by returning the stored root. It returns the same
   * RelativeLayout every time, namely the View that bind was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached.
   * LayoutInflater ignores the root element's layout_ attributes when no parent is given, so the
   * caller supplies sizing by where it places the root.
   */
  @NonNull
  public static ActivityConsultRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null: the addView call on a null parent throws
   * NullPointerException. With attachToParent false, parent only supplies layout parameters for
   * the root and may be null.
   */
  @NonNull
  public static ActivityConsultRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so inflate returns the layout's own root rather than
    // parent. bind needs that root; passing attachToParent through here would hand bind the parent
    // instead and make it look up children from the wrong view.
    View root = inflater.inflate(R.layout.activity_consult_request, parent, false);
    // Attaching is done by hand after inflation so that the root can still be passed to bind. The
    // root is added to parent as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw NullPointerException for a missing view. When attachToParent was true, the root
    // has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, such as one inflated elsewhere. rootView has to be a
   * RelativeLayout and has to contain all 75 ids; otherwise this throws instead of returning a
   * partial binding.
   */
  @NonNull
  public static ActivityConsultRequestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A labeled block used as a single failure exit: every break lands after the block, where id
    // still holds the value that failed. The only way out through the end of the block is the
    // return.
    missingId: {
      // id is assigned before each lookup so that after a break it names the view that was
      // missing. For example, if back_imageview is absent, the error reports back_imageview even
      // when later views are also missing.
      id = R.id.back_imageview;
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      id = R.id.consult_phone_consult_quick_relativelayout;
      RelativeLayout consultPhoneConsultQuickRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (consultPhoneConsultQuickRelativelayout == null) {
        break missingId;
      }

      id = R.id.consult_request_accept_checkbox;
      CheckBox consultRequestAcceptCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAcceptCheckbox == null) {
        break missingId;
      }

      id = R.id.consult_request_accompany_symptom_edittext;
      EditText consultRequestAccompanySymptomEdittext = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAccompanySymptomEdittext == null) {
        break missingId;
      }

      // The two action radio buttons are checked before the action linearlayout and radiogroup
      // because of the name order. Each of the four can trigger the break on its own.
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

      id = R.id.consult_request_action_linearlayout;
      LinearLayout consultRequestActionLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestActionLinearlayout == null) {
        break missingId;
      }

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

      id = R.id.consult_request_allergy_linearlayout;
      LinearLayout consultRequestAllergyLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestAllergyLinearlayout == null) {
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

      // Attach and cancel views alternate in alphabetical order: attach1 image, attach1 layout,
      // attach2 image, and so on, then the call views, then cancel1 to cancel3.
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

      id = R.id.consult_request_call_checkbox;
      CheckBox consultRequestCallCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestCallCheckbox == null) {
        break missingId;
      }

      id = R.id.consult_request_call_phone_edittext;
      EditText consultRequestCallPhoneEdittext = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestCallPhoneEdittext == null) {
        break missingId;
      }

      id = R.id.consult_request_call_phone_linearlayout;
      LinearLayout consultRequestCallPhoneLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestCallPhoneLinearlayout == null) {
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

      // The five target radio buttons are checked one by one. If only radiobutton_4 is absent, the
      // lookups for 1 to 3 succeed and the exception names radiobutton_4.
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

      id = R.id.consult_request_event_pain_hide_linearlayout;
      LinearLayout consultRequestEventPainHideLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestEventPainHideLinearlayout == null) {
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

      id = R.id.consult_request_image_imageview;
      ImageView consultRequestImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestImageImageview == null) {
        break missingId;
      }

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

      id = R.id.consult_request_pay_guide_textview;
      TextView consultRequestPayGuideTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestPayGuideTextview == null) {
        break missingId;
      }

      // A failure here means all 62 earlier lookups passed. The reported id is
      // consult_request_progressbar, while any later views are left unchecked.
      id = R.id.consult_request_progressbar;
      ProgressBar consultRequestProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestProgressbar == null) {
        break missingId;
      }

      id = R.id.consult_request_request_textview;
      TextView consultRequestRequestTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestRequestTextview == null) {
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

      // Each Spinner is looked up right after its matching EditText, so a missing Spinner is
      // reported only when the EditText before it was found.
      id = R.id.consult_request_symptoms_continue_spinner;
      Spinner consultRequestSymptomsContinueSpinner = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestSymptomsContinueSpinner == null) {
        break missingId;
      }

      id = R.id.consult_request_symptoms_occur_edittext;
      EditText consultRequestSymptomsOccurEdittext = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestSymptomsOccurEdittext == null) {
        break missingId;
      }

      id = R.id.consult_request_symptoms_occur_spinner;
      Spinner consultRequestSymptomsOccurSpinner = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestSymptomsOccurSpinner == null) {
        break missingId;
      }

      id = R.id.consult_request_take_ing_edittext;
      EditText consultRequestTakeIngEdittext = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestTakeIngEdittext == null) {
        break missingId;
      }

      // The last lookup. Passing it means all 75 views exist and control moves on to the
      // constructor call.
      id = R.id.consult_request_text_count_textview;
      TextView consultRequestTextCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultRequestTextCountTextview == null) {
        break missingId;
      }

      // The only success exit of bind. The cast to RelativeLayout is the sole type check on
      // rootView, and the arguments must follow the constructor's parameter order exactly.
      return new ActivityConsultRequestBinding((RelativeLayout) rootView, backImageview,
          consultPhoneConsultQuickRelativelayout, consultRequestAcceptCheckbox,
          consultRequestAccompanySymptomEdittext, consultRequestAction1Radiobutton,
          consultRequestAction2Radiobutton, consultRequestActionLinearlayout,
          consultRequestActionRadiogroup, consultRequestAllergyFactor1Checkbox,
          consultRequestAllergyFactor2Checkbox, consultRequestAllergyFactor3Checkbox,
          consultRequestAllergyFactor4Checkbox, consultRequestAllergyFactorEdittext,
          consultRequestAllergyLinearlayout, consultRequestAllergyYN1Radiobutton,
          consultRequestAllergyYN2Radiobutton, consultRequestAllergyYNRadiogroup,
          consultRequestAttach1Imageview, consultRequestAttach1Relativelayout,
          consultRequestAttach2Imageview, consultRequestAttach2Relativelayout,
          consultRequestAttach3Imageview, consultRequestAttach3Relativelayout,
          consultRequestCallCheckbox, consultRequestCallPhoneEdittext,
          consultRequestCallPhoneLinearlayout, consultRequestCancel1Imageview,
          consultRequestCancel2Imageview, consultRequestCancel3Imageview,
          consultRequestConsultTargetAgeEdittext, consultRequestConsultTargetCitizenNumFirstEdittext,
          consultRequestConsultTargetCitizenNumSecondEdittext, consultRequestConsultTargetNameEdittext,
          consultRequestConsultTargetRadiobutton1, consultRequestConsultTargetRadiobutton2,
          consultRequestConsultTargetRadiobutton3, consultRequestConsultTargetRadiobutton4,
          consultRequestConsultTargetRadiobutton5, consultRequestConsultTargetRadiogroup,
          consultRequestContentsEdittext, consultRequestDoctorImageview,
          consultRequestDoctorNameTextview, consultRequestDoctorSubjectTextview,
          consultRequestElseEdittext, consultRequestEventPainHideLinearlayout,
          consultRequestFamilyMedicalHistoryEdittext, consultRequestGender1Radiobutton,
          consultRequestGender2Radiobutton, consultRequestGenderRadiogroup,
          consultRequestImageImageview, consultRequestImageLinearlayout,
          consultRequestOtherDoc1Radiobutton, consultRequestOtherDoc2Radiobutton,
          consultRequestOtherDocOpinionEdittext, consultRequestOtherDocRadiogroup,
          consultRequestPain1Radiobutton, consultRequestPain2Radiobutton,
          consultRequestPainLocationEdittext, consultRequestPainRadiogroup,
          consultRequestPainSpead1Radiobutton, consultRequestPainSpead2Radiobutton,
          consultRequestPainSpeadRadiogroup, consultRequestPainSpreadLocationEdittext,
          consultRequestPayGuideTextview, consultRequestProgressbar, consultRequestRequestTextview,
          consultRequestStateTextview, consultRequestSymptomDegenerateFactorEdittext,
          consultRequestSymptomRelieveFactorEdittext, consultRequestSymptomsContinueEdittext,
          consultRequestSymptomsContinueSpinner, consultRequestSymptomsOccurEdittext,
          consultRequestSymptomsOccurSpinner, consultRequestTakeIngEdittext,
          consultRequestTextCountTextview);
    }
    // Reached only through a break, with id naming the missing view. getResourceName turns it into
    // the full package:id/name form, so the message reads like "Missing required view with ID:
    // ...:id/back_imageview".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException so that callers never receive a binding with a null field. The
    // failure shows up at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
