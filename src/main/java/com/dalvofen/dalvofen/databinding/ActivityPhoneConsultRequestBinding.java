/*
 * Turns one layout resource into a typed holder of its views: inflate builds the view tree, bind
 * looks up 112 descendants by ID and casts each to its widget class, and the private constructor
 * stores them, with the RelativeLayout root, in final fields. The call path runs inflate, then
 * bind, then the constructor, and bind may also be called alone on a tree that already exists. The
 * lookups run in a fixed order inside nested null checks. The first one that finds nothing ends
 * the chain with a NullPointerException naming that ID. After construction nothing changes;
 * callers read the views through the fields and getRoot.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

/**
 * Declared final, and its only constructor is private and called only from bind. So every instance
 * comes out of bind, and each public field holds a view that passed bind's non-null test.
 * Implementing ViewBinding obliges getRoot, which lets code that knows only that interface reach
 * the top of the tree. Because the fields are final, a binding stays tied to the one tree it was
 * built from. Inflating again yields a new binding over new view objects, while the old binding
 * keeps pointing at the old tree.
 */
public final class ActivityPhoneConsultRequestBinding implements ViewBinding {
    /**
     * Filled from the first lookup in bind (local imageView); it is the first view argument after
     * the root in the constructor call. The cast in bind accepts an ImageView or any subclass of
     * it under that ID. A view of another class makes bind throw ClassCastException on the cast
     * itself, before the null test runs, so a type mismatch never produces the "Missing required
     * view" message.
     */
    public final ImageView backImageview;
    /**
     * Filled from bind's local linearLayout, the second lookup. Holding the container as a
     * LinearLayout lets callers toggle its visibility or edit its children as a group. If the
     * layout changes this element to a class that is not a LinearLayout or a subclass of one, the
     * cast in bind fails even though the ID still matches.
     */
    public final LinearLayout consultGetImageLinearlayout;
    /**
     * Filled from bind's local editText, the third lookup. For this and the other EditText fields,
     * getText returns an Editable holding what is in the box at call time; toString on it gives a
     * plain String. The binding sets no text, hint or input rules, so the view starts out as the
     * layout declares it.
     */
    public final EditText consultRequestAccompanySymptomEdittext;
    /**
     * Bound from radioButton and radioButton2, the fourth and fifth lookups, with isChecked giving
     * each button's own state. These are adjacent constructor parameters of the same type.
     * Swapping the two arguments in bind's constructor call would still compile but would wire
     * each field to the other button, so the argument order must keep matching the parameter
     * order.
     */
    public final RadioButton consultRequestAction1Radiobutton;
    public final RadioButton consultRequestAction2Radiobutton;
    /**
     * Filled from linearLayout2, the sixth lookup. It sits between the action buttons and the
     * action RadioGroup because the fields, the lookups in bind and the constructor parameters all
     * follow the alphabetical order of the layout IDs. Keeping that shared order lets the long
     * positional constructor call be checked against the field list one entry at a time.
     */
    public final LinearLayout consultRequestActionLinearlayout;
    /**
     * Filled from radioGroup, the seventh lookup. A RadioGroup's getCheckedRadioButtonId returns
     * the ID of its checked RadioButton child, or -1 when none is checked. Comparing that value
     * with getId of a bound RadioButton tells which choice is set, and check and clearCheck change
     * the selection from code.
     */
    public final RadioGroup consultRequestActionRadiogroup;
    /**
     * Two EditText fields, from editText2 and editText3 (the eighth and ninth lookups). Each box
     * holds its own text, and this class joins nothing. Any combined value has to be built by the
     * code that reads both fields.
     */
    public final EditText consultRequestAddress1Edittext;
    public final EditText consultRequestAddress2Edittext;
    /**
     * Filled from textView, the tenth lookup, and held as a plain TextView. Callers therefore get
     * setText and getText, but not EditText-only methods such as setSelection unless they cast.
     */
    public final TextView consultRequestAddressGuideTextview;
    /**
     * Filled from editText4, the eleventh lookup; it comes after the guide TextView in every list
     * because its ID sorts after that one. Restrictions on what can be typed, such as input type
     * or maximum length, come from layout attributes or from calling code, not from this class.
     */
    public final EditText consultRequestAddressPostalCodeEdittext;
    /**
     * Filled from linearLayout3, the twelfth lookup, and the first member of the Addtional group,
     * which runs through the Addtional doc request button. The group mixes one LinearLayout, two
     * CheckBoxes and four RadioButtons. Each is bound under its own ID and tested for null
     * separately in bind.
     */
    public final LinearLayout consultRequestAddtionalBoxLinearlayout;
    /**
     * Filled from checkBox, the thirteenth lookup. isChecked reads its state and setChecked
     * changes it. When setChecked actually changes the state, it calls any OnCheckedChangeListener
     * that has been attached, so setting the box from code can run the same handler a tap would.
     */
    public final CheckBox consultRequestAddtionalCheckbox;
    /**
     * Three RadioButtons from radioButton3, radioButton4 and radioButton5 (lookups fourteen to
     * sixteen) are followed, after one CheckBox, by a fourth Addtional doc button from
     * radioButton6. The constructor takes them in that interleaved order. An edit that regroups
     * the buttons must move the matching parameters, arguments and fields together.
     */
    public final RadioButton consultRequestAddtionalDocCertificateRadiobutton;
    public final RadioButton consultRequestAddtionalDocConfirmRadiobutton;
    public final RadioButton consultRequestAddtionalDocOpinionRadiobutton;
    /**
     * Filled from checkBox2, the seventeenth lookup; it lands between RadioButtons only because of
     * ID order. A CheckBox is a CompoundButton but not a RadioButton, and a RadioGroup's
     * one-choice behaviour acts only on RadioButton children. Its checked state therefore stays
     * independent of the doc buttons around it.
     */
    public final CheckBox consultRequestAddtionalDocReceiptCheckbox;
    public final RadioButton consultRequestAddtionalDocRequestRadiobutton;
    /**
     * The CheckBox from checkBox3 and the LinearLayout from linearLayout4 are lookups nineteen and
     * twenty. They are stored in separate fields and this class attaches no listeners. Any link
     * between checking the box and showing or hiding the container is made by the code that uses
     * these fields.
     */
    public final CheckBox consultRequestAgentCheckbox;
    public final LinearLayout consultRequestAgentLinearlayout;
    /**
     * Four CheckBoxes from checkBox4 through checkBox7 (lookups twenty-one to twenty-four) are
     * followed by the EditText from editText5. The boxes are independent, so anything from none to
     * all four can be checked at once. Reading the full set means calling isChecked on each of the
     * four fields.
     */
    public final CheckBox consultRequestAllergyFactor1Checkbox;
    public final CheckBox consultRequestAllergyFactor2Checkbox;
    public final CheckBox consultRequestAllergyFactor3Checkbox;
    public final CheckBox consultRequestAllergyFactor4Checkbox;
    public final EditText consultRequestAllergyFactorEdittext;
    /**
     * Filled from linearLayout5, lookup twenty-six, and bound apart from the allergy CheckBoxes
     * and EditText above. Setting a container like this to GONE removes it and its children from
     * layout and drawing. The children keep their checked and text state while hidden.
     */
    public final LinearLayout consultRequestAllergyLinearlayout;
    /**
     * The RadioButtons from radioButton7 and radioButton8 and the RadioGroup from radioGroup2 are
     * lookups twenty-seven to twenty-nine. The IDs spell y_n with underscores while the fields
     * read YN, so searching the layout for the field name will not find the ID. A RadioGroup
     * listener set with setOnCheckedChangeListener receives the newly checked button's ID, or -1
     * after clearCheck.
     */
    public final RadioButton consultRequestAllergyYN1Radiobutton;
    public final RadioButton consultRequestAllergyYN2Radiobutton;
    public final RadioGroup consultRequestAllergyYNRadiogroup;
    /**
     * Three attachment slots follow, each an ImageView then a RelativeLayout. They come from
     * imageView2 with relativeLayout, imageView3 with relativeLayout2, and imageView4 with
     * relativeLayout3 (lookups thirty to thirty-five). The slot number in each field matches its
     * ID. The local names in bind run one higher for the images, because imageView was already
     * taken by backImageview.
     */
    public final ImageView consultRequestAttach1Imageview;
    /**
     * RelativeLayout for slot 1. The constructor receives it as relativeLayout2, because the
     * constructor's first parameter, relativeLayout, is the root. Bind's relativeLayout,
     * relativeLayout2 and relativeLayout3 therefore land in parameters relativeLayout2,
     * relativeLayout3 and relativeLayout4. Only the position of each argument, not its name, keeps
     * the wiring right.
     */
    public final RelativeLayout consultRequestAttach1Relativelayout;
    public final ImageView consultRequestAttach2Imageview;
    public final RelativeLayout consultRequestAttach2Relativelayout;
    public final ImageView consultRequestAttach3Imageview;
    public final RelativeLayout consultRequestAttach3Relativelayout;
    /**
     * Filled from checkBox8 and checkBox9, lookups thirty-six and thirty-seven. Both start in
     * whatever checked state the layout declares; this class neither reads nor sets them.
     */
    public final CheckBox consultRequestAutoPaymentCheckbox;
    public final CheckBox consultRequestBillingCheckbox;
    /**
     * Three ImageViews from imageView5, imageView6 and imageView7, lookups thirty-eight to forty.
     * Like the attach slots, they are numbered 1 to 3 in their IDs and fields. Nothing here ties a
     * cancel image to an attach slot, so any pairing by number is made by the code that uses these
     * fields.
     */
    public final ImageView consultRequestCancel1Imageview;
    public final ImageView consultRequestCancel2Imageview;
    public final ImageView consultRequestCancel3Imageview;
    /**
     * EditTexts from editText6, editText7 and editText8, lookups forty-one to forty-three. First
     * and Second are separate boxes, and the binding keeps no combined value. Code that needs both
     * parts reads each getText and joins them itself.
     */
    public final EditText consultRequestConsultTargetCitizenNumFirstEdittext;
    public final EditText consultRequestConsultTargetCitizenNumSecondEdittext;
    public final EditText consultRequestConsultTargetNameEdittext;
    /**
     * Four RadioButtons from radioButton9 through radioButton12 and a RadioGroup from radioGroup3
     * make up lookups forty-four to forty-eight. These are four same-typed parameters in a row,
     * where a swapped argument would still compile. The 1 to 4 suffixes on the fields must follow
     * radioButton9 to radioButton12 in bind.
     */
    public final RadioButton consultRequestConsultTargetRadiobutton1;
    public final RadioButton consultRequestConsultTargetRadiobutton2;
    public final RadioButton consultRequestConsultTargetRadiobutton3;
    public final RadioButton consultRequestConsultTargetRadiobutton4;
    public final RadioGroup consultRequestConsultTargetRadiogroup;
    /**
     * Filled from editText9, lookup forty-nine. Any length limit or live count of its text is
     * applied outside this class, which only hands out the view.
     */
    public final EditText consultRequestContentsEdittext;
    /**
     * The EditText from editText10, the CheckBox from checkBox10 and the LinearLayout from
     * linearLayout6 are lookups fifty to fifty-two. Each is looked up on its own. If the layout
     * dropped the container, bind would fail at linearLayout6 even though the box and the text
     * field are still found.
     */
    public final EditText consultRequestDeliverAdditionalMediEdittext;
    public final CheckBox consultRequestDeliverReplaceCheckbox;
    public final LinearLayout consultRequestDeliverReplaceLinearlayout;
    /**
     * The ImageView from imageView8 and the TextViews from textView2 and textView3 are lookups
     * fifty-three to fifty-five. The binding only finds them. Loading an image into the ImageView
     * or setting text on the TextViews happens in code that holds this binding.
     */
    public final ImageView consultRequestDoctorImageview;
    public final TextView consultRequestDoctorNameTextview;
    public final TextView consultRequestDoctorSubjectTextview;
    /**
     * Filled from editText11, lookup fifty-six. Its ID, consult_request_else_edittext, sorts
     * between the doctor subject and event pain IDs, and that fixes its slot in the constructor.
     */
    public final EditText consultRequestElseEdittext;
    /**
     * Filled from linearLayout7, lookup fifty-seven. Holding it as a LinearLayout lets callers
     * show or hide everything inside it with one setVisibility call.
     */
    public final LinearLayout consultRequestEventPainHideLinearlayout;
    /**
     * Filled from editText12, lookup fifty-eight; it holds free text with no limits applied by the
     * binding.
     */
    public final EditText consultRequestFamilyMedicalHistoryEdittext;
    /**
     * Filled from textView4, lookup fifty-nine. A plain TextView can still take a click listener
     * through setOnClickListener. Whether it reacts to taps depends on code outside this class.
     */
    public final TextView consultRequestFindPostalCodeTextview;
    /**
     * Filled from imageView9, lookup sixty; like the other ImageViews it shows whatever drawable
     * the layout gives it until code replaces it.
     */
    public final ImageView consultRequestHelpImageview;
    /**
     * Two ImageViews from imageView10 and imageView11, lookups sixty-one and sixty-two. bind tests
     * the Old one for null like any other. Removing either ID from the layout makes every bind
     * call throw at that lookup, even if nothing reads the field.
     */
    public final ImageView consultRequestImageImageview;
    public final ImageView consultRequestImageImageviewOld;
    /**
     * Filled from linearLayout8, lookup sixty-three; it is separate from the two image views
     * above, and its children are not reachable through it except by walking getChildAt.
     */
    public final LinearLayout consultRequestImageLinearlayout;
    /**
     * The RadioButtons from radioButton13 and radioButton14, the EditText from editText13 and the
     * RadioGroup from radioGroup4 are lookups sixty-four to sixty-seven. The group comes after the
     * EditText here only because opinion_edittext sorts before radiogroup.
     */
    public final RadioButton consultRequestOtherDoc1Radiobutton;
    public final RadioButton consultRequestOtherDoc2Radiobutton;
    public final EditText consultRequestOtherDocOpinionEdittext;
    public final RadioGroup consultRequestOtherDocRadiogroup;
    /**
     * The RadioButtons from radioButton15 and radioButton16, the EditText from editText14 and the
     * RadioGroup from radioGroup5 are lookups sixty-eight to seventy-one, in the same button,
     * text, group pattern as the other doc set above.
     */
    public final RadioButton consultRequestPain1Radiobutton;
    public final RadioButton consultRequestPain2Radiobutton;
    public final EditText consultRequestPainLocationEdittext;
    public final RadioGroup consultRequestPainRadiogroup;
    /**
     * The RadioButtons from radioButton17 and radioButton18 and the RadioGroup from radioGroup6
     * are lookups seventy-two to seventy-four, named Spead as in their IDs. The EditText from
     * editText15, lookup seventy-five, uses Spread instead. A search for one spelling will not
     * find the other.
     */
    public final RadioButton consultRequestPainSpead1Radiobutton;
    public final RadioButton consultRequestPainSpead2Radiobutton;
    public final RadioGroup consultRequestPainSpeadRadiogroup;
    public final EditText consultRequestPainSpreadLocationEdittext;
    /**
     * Four EditTexts from editText16 through editText19, lookups seventy-six to seventy-nine, come
     * in alphabetical ID order: email, fax, name, phone. That order may differ from their order on
     * screen, so mapping fields to positions on screen cannot rely on it.
     */
    public final EditText consultRequestPharmEmailEdittext;
    public final EditText consultRequestPharmFaxEdittext;
    public final EditText consultRequestPharmNameEdittext;
    public final EditText consultRequestPharmPhoneEdittext;
    /**
     * The ImageView from imageView12, the LinearLayout from linearLayout9 and the TextView from
     * textView5 are lookups eighty to eighty-two. Each is a separate view, so a click listener set
     * on one does not cover the others unless code sets it on each.
     */
    public final ImageView consultRequestPharmSearchImageview;
    public final LinearLayout consultRequestPharmSearchLinearlayout;
    public final TextView consultRequestPharmSearchTextview;
    /**
     * The CheckBox from checkBox11 and the LinearLayout from linearLayout10 are lookups
     * eighty-three and eighty-four. Hiding the container leaves the box's checked state as it was,
     * so code reading isChecked sees the last state even while the box is hidden.
     */
    public final CheckBox consultRequestPointMaxCheckbox;
    public final LinearLayout consultRequestPointMaxLinearlayout;
    /**
     * CheckBoxes from checkBox12 and checkBox13, the TextView from textView6, CheckBoxes from
     * checkBox14 and checkBox15, and the TextView from textView7 are lookups eighty-five to
     * ninety. The binding links none of the boxes. If listeners on them set one another, each
     * setChecked that changes a state calls the next box's listener in turn.
     */
    public final CheckBox consultRequestPolicyAllCheckbox;
    public final CheckBox consultRequestPolicyConsignmentCheckbox;
    public final TextView consultRequestPolicyDetailTextview;
    public final CheckBox consultRequestPolicyImportantCheckbox;
    public final CheckBox consultRequestPolicyPrivacyCheckbox;
    public final TextView consultRequestPolicyPrivacyTextview;
    /**
     * The TextView from textView8 and the LinearLayouts from linearLayout11 and linearLayout12 are
     * lookups ninety-one to ninety-three, taken in ID order ahead of the prescription state
     * buttons.
     */
    public final TextView consultRequestPrescription3GuideTextview;
    public final LinearLayout consultRequestPrescription3Linearlayout;
    public final LinearLayout consultRequestPrescriptionState1Linearlayout;
    /**
     * RadioButtons from radioButton19 through radioButton21, the CheckBox from checkBox16 and the
     * RadioGroup from radioGroup7 are lookups ninety-four to ninety-eight. The CheckBox sits
     * between the buttons and their group only by ID order, and it takes no part in any
     * RadioGroup's single choice.
     */
    public final RadioButton consultRequestPrescriptionState1Radiobutton;
    public final RadioButton consultRequestPrescriptionState2Radiobutton;
    public final RadioButton consultRequestPrescriptionState3Radiobutton;
    public final CheckBox consultRequestPrescriptionStateCheckbox;
    public final RadioGroup consultRequestPrescriptionStateRadiogroup;
    /**
     * Filled from progressBar, lookup ninety-nine. setVisibility shows or hides it, and
     * setProgress applies only to a determinate bar. The binding leaves it in the state the layout
     * declares.
     */
    public final ProgressBar consultRequestProgressbar;
    /**
     * TextViews from textView9 and textView10, lookups one hundred and one hundred one. Plain
     * TextViews like these accept a click listener as well as text.
     */
    public final TextView consultRequestRequestTextview;
    public final TextView consultRequestStateTextview;
    /**
     * EditTexts from editText20 and editText21, lookups one hundred two and one hundred three. The
     * IDs with symptom_ sort before those with symptoms_ because the underscore sorts before the
     * letter s, which puts these two ahead of the two symptoms pairs.
     */
    public final EditText consultRequestSymptomDegenerateFactorEdittext;
    public final EditText consultRequestSymptomRelieveFactorEdittext;
    /**
     * The EditText from editText22 and the Spinner from spinner are lookups one hundred four and
     * one hundred five. The EditText from editText23 and the Spinner from spinner2 are one hundred
     * six and one hundred seven. Each pair is a text box followed by its spinner.
     */
    public final EditText consultRequestSymptomsContinueEdittext;
    /**
     * A Spinner shows nothing to choose until an adapter is set. getSelectedItemPosition returns
     * -1 (AdapterView.INVALID_POSITION) while there is no selection, and getSelectedItem then
     * returns null.
     */
    public final Spinner consultRequestSymptomsContinueSpinner;
    public final EditText consultRequestSymptomsOccurEdittext;
    public final Spinner consultRequestSymptomsOccurSpinner;
    /**
     * Filled from editText24, lookup one hundred eight; its name keeps the TakeIng form of its ID.
     */
    public final EditText consultRequestTakeIngEdittext;
    /**
     * Filled from textView11, lookup one hundred nine. The binding does not connect it to any
     * EditText; keeping a displayed count current needs a TextWatcher or similar in calling code.
     */
    public final TextView consultRequestTextCountTextview;
    /**
     * Filled from button, lookup one hundred ten. This is a field named exactly like its ID, not a
     * method, so it is read as getImage with no parentheses.
     */
    public final Button getImage;
    /**
     * Filled from recyclerView, lookup one hundred eleven. A RecyclerView lays out no items until
     * it has both a LayoutManager, given in code or by layout attribute, and an Adapter. The
     * binding supplies neither.
     */
    public final RecyclerView recyclerView;
    /**
     * Private and reached only through getRoot. It is set to the view passed to bind after that
     * view is cast to RelativeLayout. It is the one view here not found by ID, so the root needs
     * no ID of its own.
     */
    private final RelativeLayout rootView;
    /**
     * Filled from linearLayout13, the last lookup, number one hundred twelve; finding it is the
     * final condition before bind constructs the object.
     */
    public final LinearLayout requestImageLinearlayout;

    /**
     * Meets the ViewBinding contract. The covariant return type RelativeLayout lets callers use
     * RelativeLayout methods on the root without a cast, while code holding only the interface
     * sees a View.
     */
    @Override
    public RelativeLayout getRoot() {
        // Returns the same object that bind received and cast. The root from inflate and this
        // value are one view, and adding it to a parent or setting it as content shows the whole
        // bound tree.
        return this.rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment. The returned root belongs to no
     * hierarchy until the caller adds it somewhere.
     */
    public static ActivityPhoneConsultRequestBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, LayoutInflater has no ViewGroup from which to build LayoutParams, so
        // the layout_ attributes on the root element are not applied to the returned root. The
        // false here also keeps the three-argument overload from calling addView on a null parent.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one call, and z chooses whether the new root is also
     * added to viewGroup. With z true, viewGroup must be non-null, because the addView call would
     * otherwise throw NullPointerException.
     */
    public static ActivityPhoneConsultRequestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // viewGroup is passed with attachToRoot false. LayoutInflater then builds the root's
        // LayoutParams from that parent but returns the inflated root itself. With attachToRoot
        // true it would return the parent, which is not the root that bind must receive.
        View inflate = layoutInflater.inflate(R.layout.activity_phone_consult_request, viewGroup, false);
        // Attaching here, after inflation, keeps the returned root the same whether or not z is
        // set. addView appends the root as the last child of viewGroup, keeping the LayoutParams
        // set during inflation.
        if (z) {
            viewGroup.addView(inflate);
        }
        // Binding runs after the optional attach. So if bind throws because a view is missing, the
        // root has already been added to viewGroup whenever z was true.
        return bind(inflate);
    }

    /**
     * Works on a tree that is already inflated and whose root is a RelativeLayout, filling every
     * field by ID. A missing ID or a view of the wrong class stops binding with an exception, so
     * the caller gets a fully filled object or none. A tree from another layout binds only if it
     * contains all 112 IDs with compatible classes.
     */
    public static ActivityPhoneConsultRequestBinding bind(View view) {
        // i always holds the ID of the lookup about to be tested. It is set before each find so
        // that, when a find returns null and control reaches the throw, i still names that view. A
        // new lookup added without its own assignment to i would make the message report the
        // previous ID.
        int i = R.id.back_imageview;
        // findChildViewById searches the children of view and their descendants, not view itself,
        // and returns null when nothing has that ID. The cast runs before the null test. Casting
        // null is legal in Java, so a missing view reaches the test, while a present view of the
        // wrong class throws ClassCastException here.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.back_imageview);
        // Each find has its own null test, and every later step sits inside it. When a test fails,
        // the remaining lookups are skipped, and control drops out through all the enclosing
        // blocks to the throw at the end.
        if (imageView != null) {
            // Every later step repeats the same three moves: set i, find and cast, test for null.
            // Worked example: if the layout lacked consult_get_image_linearlayout, the first find
            // succeeds, i takes that ID here, the find returns null and the test fails. The
            // exception message then ends with that ID's resource name.
            i = R.id.consult_get_image_linearlayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.consult_get_image_linearlayout);
            if (linearLayout != null) {
                i = R.id.consult_request_accompany_symptom_edittext;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.consult_request_accompany_symptom_edittext);
                if (editText != null) {
                    i = R.id.consult_request_action_1_radiobutton;
                    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.consult_request_action_1_radiobutton);
                    if (radioButton != null) {
                        i = R.id.consult_request_action_2_radiobutton;
                        RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, R.id.consult_request_action_2_radiobutton);
                        if (radioButton2 != null) {
                            i = R.id.consult_request_action_linearlayout;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.consult_request_action_linearlayout);
                            if (linearLayout2 != null) {
                                // RadioGroup extends LinearLayout. A layout that put a plain
                                // LinearLayout under this ID would fail this cast, while a
                                // RadioGroup placed under an ID bound as LinearLayout would pass
                                // that cast.
                                i = R.id.consult_request_action_radiogroup;
                                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.consult_request_action_radiogroup);
                                if (radioGroup != null) {
                                    i = R.id.consult_request_address_1_edittext;
                                    EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.consult_request_address_1_edittext);
                                    if (editText2 != null) {
                                        i = R.id.consult_request_address_2_edittext;
                                        EditText editText3 = (EditText) ViewBindings.findChildViewById(view, R.id.consult_request_address_2_edittext);
                                        if (editText3 != null) {
                                            i = R.id.consult_request_address_guide_textview;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.consult_request_address_guide_textview);
                                            if (textView != null) {
                                                i = R.id.consult_request_address_postal_code_edittext;
                                                EditText editText4 = (EditText) ViewBindings.findChildViewById(view, R.id.consult_request_address_postal_code_edittext);
                                                if (editText4 != null) {
                                                    i = R.id.consult_request_addtional_box_linearlayout;
                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.consult_request_addtional_box_linearlayout);
                                                    if (linearLayout3 != null) {
                                                        i = R.id.consult_request_addtional_checkbox;
                                                        // CheckBox and RadioButton both extend
                                                        // CompoundButton, and neither extends the other. A
                                                        // RadioButton under a CheckBox ID makes this cast
                                                        // throw, and a CheckBox under a RadioButton ID fails
                                                        // the same way.
                                                        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.consult_request_addtional_checkbox);
                                                        if (checkBox != null) {
                                                            i = R.id.consult_request_addtional_doc_certificate_radiobutton;
                                                            RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(view, R.id.consult_request_addtional_doc_certificate_radiobutton);
                                                            if (radioButton3 != null) {
                                                                i = R.id.consult_request_addtional_doc_confirm_radiobutton;
                                                                RadioButton radioButton4 = (RadioButton) ViewBindings.findChildViewById(view, R.id.consult_request_addtional_doc_confirm_radiobutton);
                                                                if (radioButton4 != null) {
                                                                    i = R.id.consult_request_addtional_doc_opinion_radiobutton;
                                                                    RadioButton radioButton5 = (RadioButton) ViewBindings.findChildViewById(view, R.id.consult_request_addtional_doc_opinion_radiobutton);
                                                                    if (radioButton5 != null) {
                                                                        i = R.id.consult_request_addtional_doc_receipt_checkbox;
                                                                        CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(view, R.id.consult_request_addtional_doc_receipt_checkbox);
                                                                        if (checkBox2 != null) {
                                                                            i = R.id.consult_request_addtional_doc_request_radiobutton;
                                                                            RadioButton radioButton6 = (RadioButton) ViewBindings.findChildViewById(view, R.id.consult_request_addtional_doc_request_radiobutton);
                                                                            if (radioButton6 != null) {
                                                                                i = R.id.consult_request_agent_checkbox;
                                                                                CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(view, R.id.consult_request_agent_checkbox);
                                                                                if (checkBox3 != null) {
                                                                                    i = R.id.consult_request_agent_linearlayout;
                                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.consult_request_agent_linearlayout);
                                                                                    if (linearLayout4 != null) {
                                                                                        i = R.id.consult_request_allergy_factor_1_checkbox;
                                                                                        CheckBox checkBox4 = (CheckBox) ViewBindings.findChildViewById(view, R.id.consult_request_allergy_factor_1_checkbox);
                                                                                        if (checkBox4 != null) {
                                                                                            i = R.id.consult_request_allergy_factor_2_checkbox;
                                                                                            CheckBox checkBox5 = (CheckBox) ViewBindings.findChildViewById(view, R.id.consult_request_allergy_factor_2_checkbox);
                                                                                            if (checkBox5 != null) {
                                                                                                i = R.id.consult_request_allergy_factor_3_checkbox;
                                                                                                CheckBox checkBox6 = (CheckBox) ViewBindings.findChildViewById(view, R.id.consult_request_allergy_factor_3_checkbox);
                                                                                                if (checkBox6 != null) {
                                                                                                    i = R.id.consult_request_allergy_factor_4_checkbox;
                                                                                                    CheckBox checkBox7 = (CheckBox) ViewBindings.findChildViewById(view, R.id.consult_request_allergy_factor_4_checkbox);
                                                                                                    if (checkBox7 != null) {
                                                                                                        i = R.id.consult_request_allergy_factor_edittext;
                                                                                                        EditText editText5 = (EditText) ViewBindings.findChildViewById(view, R.id.consult_request_allergy_factor_edittext);
                                                                                                        if (editText5 != null) {
                                                                                                            i = R.id.consult_request_allergy_linearlayout;
                                                                                                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.consult_request_allergy_linearlayout);
                                                                                                            if (linearLayout5 != null) {
                                                                                                                i = R.id.consult_request_allergy_y_n_1_radiobutton;
                                                                                                                RadioButton radioButton7 = (RadioButton) ViewBindings.findChildViewById(view, R.id.consult_request_allergy_y_n_1_radiobutton);
                                                                                                                if (radioButton7 != null) {
                                                                                                                    i = R.id.consult_request_allergy_y_n_2_radiobutton;
                                                                                                                    RadioButton radioButton8 = (RadioButton) ViewBindings.findChildViewById(view, R.id.consult_request_allergy_y_n_2_radiobutton);
                                                                                                                    if (radioButton8 != null) {
                                                                                                                        i = R.id.consult_request_allergy_y_n_radiogroup;
                                                                                                                        RadioGroup radioGroup2 = (RadioGroup) ViewBindings.findChildViewById(view, R.id.consult_request_allergy_y_n_radiogroup);
                                                                                                                        if (radioGroup2 != null) {
                                                                                                                            i = R.id.consult_request_attach1_imageview;
                                                                                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.consult_request_attach1_imageview);
                                                                                                                            if (imageView2 != null) {
                                                                                                                                i = R.id.consult_request_attach1_relativelayout;
                                                                                                                                // This local is the slot 1 container, not the root.
                                                                                                                                // The root is the view parameter itself, which is
                                                                                                                                // cast to RelativeLayout only at the constructor
                                                                                                                                // call; a RelativeLayout found here is a descendant
                                                                                                                                // of it.
                                                                                                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.consult_request_attach1_relativelayout);
                                                                                                                                if (relativeLayout != null) {
                                                                                                                                    i = R.id.consult_request_attach2_imageview;
                                                                                                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.consult_request_attach2_imageview);
                                                                                                                                    if (imageView3 != null) {
                                                                                                                                        i = R.id.consult_request_attach2_relativelayout;
                                                                                                                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.consult_request_attach2_relativelayout);
                                                                                                                                        if (relativeLayout2 != null) {
                                                                                                                                            i = R.id.consult_request_attach3_imageview;
                                                                                                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.consult_request_attach3_imageview);
                                                                                                                                            if (imageView4 != null) {
                                                                                                                                                i = R.id.consult_request_attach3_relativelayout;
                                                                                                                                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.consult_request_attach3_relativelayout);
                                                                                                                                                if (relativeLayout3 != null) {
                                                                                                                                                    i = R.id.consult_request_auto_payment_checkbox;
                                                                                                                                                    CheckBox checkBox8 = (CheckBox) ViewBindings.findChildViewById(view, R.id.consult_request_auto_payment_checkbox);
                                                                                                                                                    if (checkBox8 != null) {
                                                                                                                                                        i = R.id.consult_request_billing_checkbox;
                                                                                                                                                        CheckBox checkBox9 = (CheckBox) ViewBindings.findChildViewById(view, R.id.consult_request_billing_checkbox);
                                                                                                                                                        if (checkBox9 != null) {
                                                                                                                                                            i = R.id.consult_request_cancel1_imageview;
                                                                                                                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.consult_request_cancel1_imageview);
                                                                                                                                                            if (imageView5 != null) {
                                                                                                                                                                i = R.id.consult_request_cancel2_imageview;
                                                                                                                                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.consult_request_cancel2_imageview);
                                                                                                                                                                if (imageView6 != null) {
                                                                                                                                                                    i = R.id.consult_request_cancel3_imageview;
                                                                                                                                                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.consult_request_cancel3_imageview);
                                                                                                                                                                    if (imageView7 != null) {
                                                                                                                                                                        // Reaching this find means forty lookups have
                                                                                                                                                                        // already succeeded, since each find sits inside the
                                                                                                                                                                        // previous one's success branch. A null result here
                                                                                                                                                                        // produces an exception naming
                                                                                                                                                                        // consult_request_consult_target_citizen_num_first_edittext.
                                                                                                                                                                        i = R.id.consult_request_consult_target_citizen_num_first_edittext;
                                                                                                                                                                        EditText editText6 = (EditText) ViewBindings.findChildViewById(view, R.id.consult_request_consult_target_citizen_num_first_edittext);
                                                                                                                                                                        if (editText6 != null) {
                                                                                                                                                                            i = R.id.consult_request_consult_target_citizen_num_second_edittext;
                                                                                                                                                                            EditText editText7 = (EditText) ViewBindings.findChildViewById(view, R.id.consult_request_consult_target_citizen_num_second_edittext);
                                                                                                                                                                            if (editText7 != null) {
                                                                                                                                                                                i = R.id.consult_request_consult_target_name_edittext;
                                                                                                                                                                                EditText editText8 = (EditText) ViewBindings.findChildViewById(view, R.id.consult_request_consult_target_name_edittext);
                                                                                                                                                                                if (editText8 != null) {
                                                                                                                                                                                    i = R.id.consult_request_consult_target_radiobutton_1;
                                                                                                                                                                                    RadioButton radioButton9 = (RadioButton) ViewBindings.findChildViewById(view, R.id.consult_request_consult_target_radiobutton_1);
                                                                                                                                                                                    if (radioButton9 != null) {
                                                                                                                                                                                        i = R.id.consult_request_consult_target_radiobutton_2;
                                                                                                                                                                                        RadioButton radioButton10 = (RadioButton) ViewBindings.findChildViewById(view, R.id.consult_request_consult_target_radiobutton_2);
                                                                                                                                                                                        if (radioButton10 != null) {
                                                                                                                                                                                            i = R.id.consult_request_consult_target_radiobutton_3;
                                                                                                                                                                                            RadioButton radioButton11 = (RadioButton) ViewBindings.findChildViewById(view, R.id.consult_request_consult_target_radiobutton_3);
                                                                                                                                                                                            if (radioButton11 != null) {
                                                                                                                                                                                                i = R.id.consult_request_consult_target_radiobutton_4;
                                                                                                                                                                                                RadioButton radioButton12 = (RadioButton) ViewBindings.findChildViewById(view, R.id.consult_request_consult_target_radiobutton_4);
                                                                                                                                                                                                if (radioButton12 != null) {
                                                                                                                                                                                                    i = R.id.consult_request_consult_target_radiogroup;
                                                                                                                                                                                                    // Fourth RadioGroup cast in a row of
                                                                                                                                                                                                    // button-then-group pairs. Like every lookup, it
                                                                                                                                                                                                    // finds the group by ID anywhere beneath view, with
                                                                                                                                                                                                    // no check that the bound buttons above are its
                                                                                                                                                                                                    // children.
                                                                                                                                                                                                    RadioGroup radioGroup3 = (RadioGroup) ViewBindings.findChildViewById(view, R.id.consult_request_consult_target_radiogroup);
                                                                                                                                                                                                    if (radioGroup3 != null) {
                                                                                                                                                                                                        i = R.id.consult_request_contents_edittext;
                                                                                                                                                                                                        EditText editText9 = (EditText) ViewBindings.findChildViewById(view, R.id.consult_request_contents_edittext);
                                                                                                                                                                                                        if (editText9 != null) {
                                                                                                                                                                                                            i = R.id.consult_request_deliver_additional_medi_edittext;
                                                                                                                                                                                                            EditText editText10 = (EditText) ViewBindings.findChildViewById(view, R.id.consult_request_deliver_additional_medi_edittext);
                                                                                                                                                                                                            if (editText10 != null) {
                                                                                                                                                                                                                i = R.id.consult_request_deliver_replace_checkbox;
                                                                                                                                                                                                                CheckBox checkBox10 = (CheckBox) ViewBindings.findChildViewById(view, R.id.consult_request_deliver_replace_checkbox);
                                                                                                                                                                                                                if (checkBox10 != null) {
                                                                                                                                                                                                                    i = R.id.consult_request_deliver_replace_linearlayout;
                                                                                                                                                                                                                    LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.consult_request_deliver_replace_linearlayout);
                                                                                                                                                                                                                    if (linearLayout6 != null) {
                                                                                                                                                                                                                        i = R.id.consult_request_doctor_imageview;
                                                                                                                                                                                                                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.consult_request_doctor_imageview);
                                                                                                                                                                                                                        if (imageView8 != null) {
                                                                                                                                                                                                                            i = R.id.consult_request_doctor_name_textview;
                                                                                                                                                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.consult_request_doctor_name_textview);
                                                                                                                                                                                                                            if (textView2 != null) {
                                                                                                                                                                                                                                i = R.id.consult_request_doctor_subject_textview;
                                                                                                                                                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.consult_request_doctor_subject_textview);
                                                                                                                                                                                                                                if (textView3 != null) {
                                                                                                                                                                                                                                    i = R.id.consult_request_else_edittext;
                                                                                                                                                                                                                                    EditText editText11 = (EditText) ViewBindings.findChildViewById(view, R.id.consult_request_else_edittext);
                                                                                                                                                                                                                                    if (editText11 != null) {
                                                                                                                                                                                                                                        i = R.id.consult_request_event_pain_hide_linearlayout;
                                                                                                                                                                                                                                        LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.consult_request_event_pain_hide_linearlayout);
                                                                                                                                                                                                                                        if (linearLayout7 != null) {
                                                                                                                                                                                                                                            i = R.id.consult_request_family_medical_history_edittext;
                                                                                                                                                                                                                                            EditText editText12 = (EditText) ViewBindings.findChildViewById(view, R.id.consult_request_family_medical_history_edittext);
                                                                                                                                                                                                                                            if (editText12 != null) {
                                                                                                                                                                                                                                                i = R.id.consult_request_find_postal_code_textview;
                                                                                                                                                                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.consult_request_find_postal_code_textview);
                                                                                                                                                                                                                                                if (textView4 != null) {
                                                                                                                                                                                                                                                    i = R.id.consult_request_help_imageview;
                                                                                                                                                                                                                                                    ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, R.id.consult_request_help_imageview);
                                                                                                                                                                                                                                                    if (imageView9 != null) {
                                                                                                                                                                                                                                                        i = R.id.consult_request_image_imageview;
                                                                                                                                                                                                                                                        ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(view, R.id.consult_request_image_imageview);
                                                                                                                                                                                                                                                        if (imageView10 != null) {
                                                                                                                                                                                                                                                            i = R.id.consult_request_image_imageview_old;
                                                                                                                                                                                                                                                            // The Old image is tested for null like every other
                                                                                                                                                                                                                                                            // lookup. Its presence in the layout is as much a
                                                                                                                                                                                                                                                            // precondition of bind as any view the calling code
                                                                                                                                                                                                                                                            // actually uses.
                                                                                                                                                                                                                                                            ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(view, R.id.consult_request_image_imageview_old);
                                                                                                                                                                                                                                                            if (imageView11 != null) {
                                                                                                                                                                                                                                                                i = R.id.consult_request_image_linearlayout;
                                                                                                                                                                                                                                                                LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.consult_request_image_linearlayout);
                                                                                                                                                                                                                                                                if (linearLayout8 != null) {
                                                                                                                                                                                                                                                                    i = R.id.consult_request_other_doc_1_radiobutton;
                                                                                                                                                                                                                                                                    RadioButton radioButton13 = (RadioButton) ViewBindings.findChildViewById(view, R.id.consult_request_other_doc_1_radiobutton);
                                                                                                                                                                                                                                                                    if (radioButton13 != null) {
                                                                                                                                                                                                                                                                        i = R.id.consult_request_other_doc_2_radiobutton;
                                                                                                                                                                                                                                                                        RadioButton radioButton14 = (RadioButton) ViewBindings.findChildViewById(view, R.id.consult_request_other_doc_2_radiobutton);
                                                                                                                                                                                                                                                                        if (radioButton14 != null) {
                                                                                                                                                                                                                                                                            i = R.id.consult_request_other_doc_opinion_edittext;
                                                                                                                                                                                                                                                                            EditText editText13 = (EditText) ViewBindings.findChildViewById(view, R.id.consult_request_other_doc_opinion_edittext);
                                                                                                                                                                                                                                                                            if (editText13 != null) {
                                                                                                                                                                                                                                                                                i = R.id.consult_request_other_doc_radiogroup;
                                                                                                                                                                                                                                                                                // Lookups are by ID, not by position in the tree, so
                                                                                                                                                                                                                                                                                // moving a view to another container in the layout
                                                                                                                                                                                                                                                                                // does not affect binding as long as it stays
                                                                                                                                                                                                                                                                                // beneath the root and keeps its ID and class.
                                                                                                                                                                                                                                                                                RadioGroup radioGroup4 = (RadioGroup) ViewBindings.findChildViewById(view, R.id.consult_request_other_doc_radiogroup);
                                                                                                                                                                                                                                                                                if (radioGroup4 != null) {
                                                                                                                                                                                                                                                                                    i = R.id.consult_request_pain_1_radiobutton;
                                                                                                                                                                                                                                                                                    RadioButton radioButton15 = (RadioButton) ViewBindings.findChildViewById(view, R.id.consult_request_pain_1_radiobutton);
                                                                                                                                                                                                                                                                                    if (radioButton15 != null) {
                                                                                                                                                                                                                                                                                        i = R.id.consult_request_pain_2_radiobutton;
                                                                                                                                                                                                                                                                                        RadioButton radioButton16 = (RadioButton) ViewBindings.findChildViewById(view, R.id.consult_request_pain_2_radiobutton);
                                                                                                                                                                                                                                                                                        if (radioButton16 != null) {
                                                                                                                                                                                                                                                                                            i = R.id.consult_request_pain_location_edittext;
                                                                                                                                                                                                                                                                                            EditText editText14 = (EditText) ViewBindings.findChildViewById(view, R.id.consult_request_pain_location_edittext);
                                                                                                                                                                                                                                                                                            if (editText14 != null) {
                                                                                                                                                                                                                                                                                                i = R.id.consult_request_pain_radiogroup;
                                                                                                                                                                                                                                                                                                RadioGroup radioGroup5 = (RadioGroup) ViewBindings.findChildViewById(view, R.id.consult_request_pain_radiogroup);
                                                                                                                                                                                                                                                                                                if (radioGroup5 != null) {
                                                                                                                                                                                                                                                                                                    i = R.id.consult_request_pain_spead_1_radiobutton;
                                                                                                                                                                                                                                                                                                    RadioButton radioButton17 = (RadioButton) ViewBindings.findChildViewById(view, R.id.consult_request_pain_spead_1_radiobutton);
                                                                                                                                                                                                                                                                                                    if (radioButton17 != null) {
                                                                                                                                                                                                                                                                                                        i = R.id.consult_request_pain_spead_2_radiobutton;
                                                                                                                                                                                                                                                                                                        RadioButton radioButton18 = (RadioButton) ViewBindings.findChildViewById(view, R.id.consult_request_pain_spead_2_radiobutton);
                                                                                                                                                                                                                                                                                                        if (radioButton18 != null) {
                                                                                                                                                                                                                                                                                                            i = R.id.consult_request_pain_spead_radiogroup;
                                                                                                                                                                                                                                                                                                            RadioGroup radioGroup6 = (RadioGroup) ViewBindings.findChildViewById(view, R.id.consult_request_pain_spead_radiogroup);
                                                                                                                                                                                                                                                                                                            if (radioGroup6 != null) {
                                                                                                                                                                                                                                                                                                                i = R.id.consult_request_pain_spread_location_edittext;
                                                                                                                                                                                                                                                                                                                EditText editText15 = (EditText) ViewBindings.findChildViewById(view, R.id.consult_request_pain_spread_location_edittext);
                                                                                                                                                                                                                                                                                                                if (editText15 != null) {
                                                                                                                                                                                                                                                                                                                    i = R.id.consult_request_pharm_email_edittext;
                                                                                                                                                                                                                                                                                                                    EditText editText16 = (EditText) ViewBindings.findChildViewById(view, R.id.consult_request_pharm_email_edittext);
                                                                                                                                                                                                                                                                                                                    if (editText16 != null) {
                                                                                                                                                                                                                                                                                                                        i = R.id.consult_request_pharm_fax_edittext;
                                                                                                                                                                                                                                                                                                                        EditText editText17 = (EditText) ViewBindings.findChildViewById(view, R.id.consult_request_pharm_fax_edittext);
                                                                                                                                                                                                                                                                                                                        if (editText17 != null) {
                                                                                                                                                                                                                                                                                                                            i = R.id.consult_request_pharm_name_edittext;
                                                                                                                                                                                                                                                                                                                            EditText editText18 = (EditText) ViewBindings.findChildViewById(view, R.id.consult_request_pharm_name_edittext);
                                                                                                                                                                                                                                                                                                                            if (editText18 != null) {
                                                                                                                                                                                                                                                                                                                                i = R.id.consult_request_pharm_phone_edittext;
                                                                                                                                                                                                                                                                                                                                EditText editText19 = (EditText) ViewBindings.findChildViewById(view, R.id.consult_request_pharm_phone_edittext);
                                                                                                                                                                                                                                                                                                                                if (editText19 != null) {
                                                                                                                                                                                                                                                                                                                                    i = R.id.consult_request_pharm_search_imageview;
                                                                                                                                                                                                                                                                                                                                    ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(view, R.id.consult_request_pharm_search_imageview);
                                                                                                                                                                                                                                                                                                                                    if (imageView12 != null) {
                                                                                                                                                                                                                                                                                                                                        i = R.id.consult_request_pharm_search_linearlayout;
                                                                                                                                                                                                                                                                                                                                        LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.consult_request_pharm_search_linearlayout);
                                                                                                                                                                                                                                                                                                                                        if (linearLayout9 != null) {
                                                                                                                                                                                                                                                                                                                                            i = R.id.consult_request_pharm_search_textview;
                                                                                                                                                                                                                                                                                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.consult_request_pharm_search_textview);
                                                                                                                                                                                                                                                                                                                                            if (textView5 != null) {
                                                                                                                                                                                                                                                                                                                                                i = R.id.consult_request_point_max_checkbox;
                                                                                                                                                                                                                                                                                                                                                CheckBox checkBox11 = (CheckBox) ViewBindings.findChildViewById(view, R.id.consult_request_point_max_checkbox);
                                                                                                                                                                                                                                                                                                                                                if (checkBox11 != null) {
                                                                                                                                                                                                                                                                                                                                                    i = R.id.consult_request_point_max_linearlayout;
                                                                                                                                                                                                                                                                                                                                                    LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.consult_request_point_max_linearlayout);
                                                                                                                                                                                                                                                                                                                                                    if (linearLayout10 != null) {
                                                                                                                                                                                                                                                                                                                                                        i = R.id.consult_request_policy_all_checkbox;
                                                                                                                                                                                                                                                                                                                                                        // From here the nesting goes one level deeper per
                                                                                                                                                                                                                                                                                                                                                        // lookup through the policy group, and a failure at
                                                                                                                                                                                                                                                                                                                                                        // any of these levels skips all one hundred twelve
                                                                                                                                                                                                                                                                                                                                                        // minus its index remaining finds. For example, a
                                                                                                                                                                                                                                                                                                                                                        // missing policy all box, lookup eighty-five, skips
                                                                                                                                                                                                                                                                                                                                                        // the last twenty-seven.
                                                                                                                                                                                                                                                                                                                                                        CheckBox checkBox12 = (CheckBox) ViewBindings.findChildViewById(view, R.id.consult_request_policy_all_checkbox);
                                                                                                                                                                                                                                                                                                                                                        if (checkBox12 != null) {
                                                                                                                                                                                                                                                                                                                                                            i = R.id.consult_request_policy_consignment_checkbox;
                                                                                                                                                                                                                                                                                                                                                            CheckBox checkBox13 = (CheckBox) ViewBindings.findChildViewById(view, R.id.consult_request_policy_consignment_checkbox);
                                                                                                                                                                                                                                                                                                                                                            if (checkBox13 != null) {
                                                                                                                                                                                                                                                                                                                                                                i = R.id.consult_request_policy_detail_textview;
                                                                                                                                                                                                                                                                                                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.consult_request_policy_detail_textview);
                                                                                                                                                                                                                                                                                                                                                                if (textView6 != null) {
                                                                                                                                                                                                                                                                                                                                                                    i = R.id.consult_request_policy_important_checkbox;
                                                                                                                                                                                                                                                                                                                                                                    CheckBox checkBox14 = (CheckBox) ViewBindings.findChildViewById(view, R.id.consult_request_policy_important_checkbox);
                                                                                                                                                                                                                                                                                                                                                                    if (checkBox14 != null) {
                                                                                                                                                                                                                                                                                                                                                                        i = R.id.consult_request_policy_privacy_checkbox;
                                                                                                                                                                                                                                                                                                                                                                        CheckBox checkBox15 = (CheckBox) ViewBindings.findChildViewById(view, R.id.consult_request_policy_privacy_checkbox);
                                                                                                                                                                                                                                                                                                                                                                        if (checkBox15 != null) {
                                                                                                                                                                                                                                                                                                                                                                            i = R.id.consult_request_policy_privacy_textview;
                                                                                                                                                                                                                                                                                                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.consult_request_policy_privacy_textview);
                                                                                                                                                                                                                                                                                                                                                                            if (textView7 != null) {
                                                                                                                                                                                                                                                                                                                                                                                i = R.id.consult_request_prescription_3_guide_textview;
                                                                                                                                                                                                                                                                                                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.consult_request_prescription_3_guide_textview);
                                                                                                                                                                                                                                                                                                                                                                                if (textView8 != null) {
                                                                                                                                                                                                                                                                                                                                                                                    i = R.id.consult_request_prescription_3_linearlayout;
                                                                                                                                                                                                                                                                                                                                                                                    LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.consult_request_prescription_3_linearlayout);
                                                                                                                                                                                                                                                                                                                                                                                    if (linearLayout11 != null) {
                                                                                                                                                                                                                                                                                                                                                                                        i = R.id.consult_request_prescription_state_1_linearlayout;
                                                                                                                                                                                                                                                                                                                                                                                        LinearLayout linearLayout12 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.consult_request_prescription_state_1_linearlayout);
                                                                                                                                                                                                                                                                                                                                                                                        if (linearLayout12 != null) {
                                                                                                                                                                                                                                                                                                                                                                                            i = R.id.consult_request_prescription_state_1_radiobutton;
                                                                                                                                                                                                                                                                                                                                                                                            RadioButton radioButton19 = (RadioButton) ViewBindings.findChildViewById(view, R.id.consult_request_prescription_state_1_radiobutton);
                                                                                                                                                                                                                                                                                                                                                                                            if (radioButton19 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                i = R.id.consult_request_prescription_state_2_radiobutton;
                                                                                                                                                                                                                                                                                                                                                                                                RadioButton radioButton20 = (RadioButton) ViewBindings.findChildViewById(view, R.id.consult_request_prescription_state_2_radiobutton);
                                                                                                                                                                                                                                                                                                                                                                                                if (radioButton20 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                    i = R.id.consult_request_prescription_state_3_radiobutton;
                                                                                                                                                                                                                                                                                                                                                                                                    RadioButton radioButton21 = (RadioButton) ViewBindings.findChildViewById(view, R.id.consult_request_prescription_state_3_radiobutton);
                                                                                                                                                                                                                                                                                                                                                                                                    if (radioButton21 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                        i = R.id.consult_request_prescription_state_checkbox;
                                                                                                                                                                                                                                                                                                                                                                                                        // A CheckBox cast in the middle of RadioButton
                                                                                                                                                                                                                                                                                                                                                                                                        // casts. The order of finds follows ID order, not
                                                                                                                                                                                                                                                                                                                                                                                                        // type, so types alternate freely along the chain.
                                                                                                                                                                                                                                                                                                                                                                                                        CheckBox checkBox16 = (CheckBox) ViewBindings.findChildViewById(view, R.id.consult_request_prescription_state_checkbox);
                                                                                                                                                                                                                                                                                                                                                                                                        if (checkBox16 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                            i = R.id.consult_request_prescription_state_radiogroup;
                                                                                                                                                                                                                                                                                                                                                                                                            RadioGroup radioGroup7 = (RadioGroup) ViewBindings.findChildViewById(view, R.id.consult_request_prescription_state_radiogroup);
                                                                                                                                                                                                                                                                                                                                                                                                            if (radioGroup7 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                i = R.id.consult_request_progressbar;
                                                                                                                                                                                                                                                                                                                                                                                                                // SeekBar and RatingBar both descend from
                                                                                                                                                                                                                                                                                                                                                                                                                // ProgressBar, so either one under this ID would
                                                                                                                                                                                                                                                                                                                                                                                                                // pass the cast. Any class outside that hierarchy
                                                                                                                                                                                                                                                                                                                                                                                                                // throws ClassCastException.
                                                                                                                                                                                                                                                                                                                                                                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.consult_request_progressbar);
                                                                                                                                                                                                                                                                                                                                                                                                                if (progressBar != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                    i = R.id.consult_request_request_textview;
                                                                                                                                                                                                                                                                                                                                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.consult_request_request_textview);
                                                                                                                                                                                                                                                                                                                                                                                                                    if (textView9 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                        i = R.id.consult_request_state_textview;
                                                                                                                                                                                                                                                                                                                                                                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.consult_request_state_textview);
                                                                                                                                                                                                                                                                                                                                                                                                                        if (textView10 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                            i = R.id.consult_request_symptom_degenerate_factor_edittext;
                                                                                                                                                                                                                                                                                                                                                                                                                            EditText editText20 = (EditText) ViewBindings.findChildViewById(view, R.id.consult_request_symptom_degenerate_factor_edittext);
                                                                                                                                                                                                                                                                                                                                                                                                                            if (editText20 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                i = R.id.consult_request_symptom_relieve_factor_edittext;
                                                                                                                                                                                                                                                                                                                                                                                                                                EditText editText21 = (EditText) ViewBindings.findChildViewById(view, R.id.consult_request_symptom_relieve_factor_edittext);
                                                                                                                                                                                                                                                                                                                                                                                                                                if (editText21 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                    i = R.id.consult_request_symptoms_continue_edittext;
                                                                                                                                                                                                                                                                                                                                                                                                                                    EditText editText22 = (EditText) ViewBindings.findChildViewById(view, R.id.consult_request_symptoms_continue_edittext);
                                                                                                                                                                                                                                                                                                                                                                                                                                    if (editText22 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                        i = R.id.consult_request_symptoms_continue_spinner;
                                                                                                                                                                                                                                                                                                                                                                                                                                        // Spinner descends from AdapterView, not from
                                                                                                                                                                                                                                                                                                                                                                                                                                        // TextView. A layout that replaced it with a text
                                                                                                                                                                                                                                                                                                                                                                                                                                        // widget would fail this cast although the ID
                                                                                                                                                                                                                                                                                                                                                                                                                                        // matched.
                                                                                                                                                                                                                                                                                                                                                                                                                                        Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, R.id.consult_request_symptoms_continue_spinner);
                                                                                                                                                                                                                                                                                                                                                                                                                                        if (spinner != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                            i = R.id.consult_request_symptoms_occur_edittext;
                                                                                                                                                                                                                                                                                                                                                                                                                                            EditText editText23 = (EditText) ViewBindings.findChildViewById(view, R.id.consult_request_symptoms_occur_edittext);
                                                                                                                                                                                                                                                                                                                                                                                                                                            if (editText23 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                i = R.id.consult_request_symptoms_occur_spinner;
                                                                                                                                                                                                                                                                                                                                                                                                                                                Spinner spinner2 = (Spinner) ViewBindings.findChildViewById(view, R.id.consult_request_symptoms_occur_spinner);
                                                                                                                                                                                                                                                                                                                                                                                                                                                if (spinner2 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                    i = R.id.consult_request_take_ing_edittext;
                                                                                                                                                                                                                                                                                                                                                                                                                                                    EditText editText24 = (EditText) ViewBindings.findChildViewById(view, R.id.consult_request_take_ing_edittext);
                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (editText24 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                        i = R.id.consult_request_text_count_textview;
                                                                                                                                                                                                                                                                                                                                                                                                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.consult_request_text_count_textview);
                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (textView11 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                            i = R.id.getImage;
                                                                                                                                                                                                                                                                                                                                                                                                                                                            // CompoundButton extends Button, so a CheckBox,
                                                                                                                                                                                                                                                                                                                                                                                                                                                            // RadioButton or Switch under this ID would also
                                                                                                                                                                                                                                                                                                                                                                                                                                                            // pass the cast; a plain TextView would not.
                                                                                                                                                                                                                                                                                                                                                                                                                                                            Button button = (Button) ViewBindings.findChildViewById(view, R.id.getImage);
                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (button != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                i = R.id.recyclerView;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                // The cast targets
                                                                                                                                                                                                                                                                                                                                                                                                                                                                // androidx.recyclerview.widget.RecyclerView. The
                                                                                                                                                                                                                                                                                                                                                                                                                                                                // layout element must be that class or a subclass of
                                                                                                                                                                                                                                                                                                                                                                                                                                                                // it, and a different RecyclerView class with the
                                                                                                                                                                                                                                                                                                                                                                                                                                                                // same simple name would fail.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (recyclerView != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    i = R.id.request_image_linearlayout;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // Last find of the chain. With it, each of the 112
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // fields has been found exactly once, and i holds
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // this ID when the test runs.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    LinearLayout linearLayout13 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.request_image_linearlayout);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // Passing this last test is the only path to
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // construction. Every earlier failure leaves the
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // nest and reaches the throw instead.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (linearLayout13 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // Casts the root only now, after all 112 finds
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // succeed. A root that is not a RelativeLayout
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // therefore throws ClassCastException here rather
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // than a missing-view error. The 113 arguments
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // follow the constructor's parameter order exactly,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // root first, and that order is also the order of
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // the fields.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        return new ActivityPhoneConsultRequestBinding((RelativeLayout) view, imageView, linearLayout, editText, radioButton, radioButton2, linearLayout2, radioGroup, editText2, editText3, textView, editText4, linearLayout3, checkBox, radioButton3, radioButton4, radioButton5, checkBox2, radioButton6, checkBox3, linearLayout4, checkBox4, checkBox5, checkBox6, checkBox7, editText5, linearLayout5, radioButton7, radioButton8, radioGroup2, imageView2, relativeLayout, imageView3, relativeLayout2, imageView4, relativeLayout3, checkBox8, checkBox9, imageView5, imageView6, imageView7, editText6, editText7, editText8, radioButton9, radioButton10, radioButton11, radioButton12, radioGroup3, editText9, editText10, checkBox10, linearLayout6, imageView8, textView2, textView3, editText11, linearLayout7, editText12, textView4, imageView9, imageView10, imageView11, linearLayout8, radioButton13, radioButton14, editText13, radioGroup4, radioButton15, radioButton16, editText14, radioGroup5, radioButton17, radioButton18, radioGroup6, editText15, editText16, editText17, editText18, editText19, imageView12, linearLayout9, textView5, checkBox11, linearLayout10, checkBox12, checkBox13, textView6, checkBox14, checkBox15, textView7, textView8, linearLayout11, linearLayout12, radioButton19, radioButton20, radioButton21, checkBox16, radioGroup7, progressBar, textView9, textView10, editText20, editText21, editText22, spinner, editText23, spinner2, editText24, textView11, button, recyclerView, linearLayout13);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a find returned null: success returns from the innermost block, and
        // any failed test falls through every enclosing block to here. getResourceName turns i
        // into a name of the form package:type/entry. If i were unknown to the view's resources,
        // it would throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Private, so only bind creates instances. It performs no checks and simply assigns, relying
     * on bind's null tests; each parameter matches by position the field assigned from it.
     */
    private ActivityPhoneConsultRequestBinding(RelativeLayout relativeLayout, ImageView imageView, LinearLayout linearLayout, EditText editText, RadioButton radioButton, RadioButton radioButton2, LinearLayout linearLayout2, RadioGroup radioGroup, EditText editText2, EditText editText3, TextView textView, EditText editText4, LinearLayout linearLayout3, CheckBox checkBox, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, CheckBox checkBox2, RadioButton radioButton6, CheckBox checkBox3, LinearLayout linearLayout4, CheckBox checkBox4, CheckBox checkBox5, CheckBox checkBox6, CheckBox checkBox7, EditText editText5, LinearLayout linearLayout5, RadioButton radioButton7, RadioButton radioButton8, RadioGroup radioGroup2, ImageView imageView2, RelativeLayout relativeLayout2, ImageView imageView3, RelativeLayout relativeLayout3, ImageView imageView4, RelativeLayout relativeLayout4, CheckBox checkBox8, CheckBox checkBox9, ImageView imageView5, ImageView imageView6, ImageView imageView7, EditText editText6, EditText editText7, EditText editText8, RadioButton radioButton9, RadioButton radioButton10, RadioButton radioButton11, RadioButton radioButton12, RadioGroup radioGroup3, EditText editText9, EditText editText10, CheckBox checkBox10, LinearLayout linearLayout6, ImageView imageView8, TextView textView2, TextView textView3, EditText editText11, LinearLayout linearLayout7, EditText editText12, TextView textView4, ImageView imageView9, ImageView imageView10, ImageView imageView11, LinearLayout linearLayout8, RadioButton radioButton13, RadioButton radioButton14, EditText editText13, RadioGroup radioGroup4, RadioButton radioButton15, RadioButton radioButton16, EditText editText14, RadioGroup radioGroup5, RadioButton radioButton17, RadioButton radioButton18, RadioGroup radioGroup6, EditText editText15, EditText editText16, EditText editText17, EditText editText18, EditText editText19, ImageView imageView12, LinearLayout linearLayout9, TextView textView5, CheckBox checkBox11, LinearLayout linearLayout10, CheckBox checkBox12, CheckBox checkBox13, TextView textView6, CheckBox checkBox14, CheckBox checkBox15, TextView textView7, TextView textView8, LinearLayout linearLayout11, LinearLayout linearLayout12, RadioButton radioButton19, RadioButton radioButton20, RadioButton radioButton21, CheckBox checkBox16, RadioGroup radioGroup7, ProgressBar progressBar, TextView textView9, TextView textView10, EditText editText20, EditText editText21, EditText editText22, Spinner spinner, EditText editText23, Spinner spinner2, EditText editText24, TextView textView11, Button button, RecyclerView recyclerView, LinearLayout linearLayout13) {
        // Assignment order does not matter here, since nothing is read in the constructor. Java
        // only requires that each final field is assigned exactly once before the constructor
        // ends.
        this.rootView = relativeLayout;
        // Fields are assigned in the same order as they are declared and as bind looks them up, so
        // comparing the three lists entry by entry checks the wiring.
        this.backImageview = imageView;
        this.consultGetImageLinearlayout = linearLayout;
        this.consultRequestAccompanySymptomEdittext = editText;
        this.consultRequestAction1Radiobutton = radioButton;
        this.consultRequestAction2Radiobutton = radioButton2;
        this.consultRequestActionLinearlayout = linearLayout2;
        // The seventh assignment, matching bind's seventh lookup; fields for RadioGroups hold the
        // group itself, separate from the button fields assigned above it.
        this.consultRequestActionRadiogroup = radioGroup;
        this.consultRequestAddress1Edittext = editText2;
        this.consultRequestAddress2Edittext = editText3;
        this.consultRequestAddressGuideTextview = textView;
        this.consultRequestAddressPostalCodeEdittext = editText4;
        this.consultRequestAddtionalBoxLinearlayout = linearLayout3;
        this.consultRequestAddtionalCheckbox = checkBox;
        this.consultRequestAddtionalDocCertificateRadiobutton = radioButton3;
        this.consultRequestAddtionalDocConfirmRadiobutton = radioButton4;
        this.consultRequestAddtionalDocOpinionRadiobutton = radioButton5;
        this.consultRequestAddtionalDocReceiptCheckbox = checkBox2;
        this.consultRequestAddtionalDocRequestRadiobutton = radioButton6;
        this.consultRequestAgentCheckbox = checkBox3;
        this.consultRequestAgentLinearlayout = linearLayout4;
        this.consultRequestAllergyFactor1Checkbox = checkBox4;
        this.consultRequestAllergyFactor2Checkbox = checkBox5;
        this.consultRequestAllergyFactor3Checkbox = checkBox6;
        this.consultRequestAllergyFactor4Checkbox = checkBox7;
        this.consultRequestAllergyFactorEdittext = editText5;
        this.consultRequestAllergyLinearlayout = linearLayout5;
        this.consultRequestAllergyYN1Radiobutton = radioButton7;
        this.consultRequestAllergyYN2Radiobutton = radioButton8;
        this.consultRequestAllergyYNRadiogroup = radioGroup2;
        this.consultRequestAttach1Imageview = imageView2;
        // The parameter named relativeLayout2 carries bind's local relativeLayout, the slot 1
        // container. The names are shifted by one because the constructor's own relativeLayout is
        // the root.
        this.consultRequestAttach1Relativelayout = relativeLayout2;
        this.consultRequestAttach2Imageview = imageView3;
        this.consultRequestAttach2Relativelayout = relativeLayout3;
        this.consultRequestAttach3Imageview = imageView4;
        // relativeLayout4 carries bind's relativeLayout3, the slot 3 container, completing the
        // one-step shift between the local names in bind and the parameter names here.
        this.consultRequestAttach3Relativelayout = relativeLayout4;
        this.consultRequestAutoPaymentCheckbox = checkBox8;
        this.consultRequestBillingCheckbox = checkBox9;
        this.consultRequestCancel1Imageview = imageView5;
        this.consultRequestCancel2Imageview = imageView6;
        this.consultRequestCancel3Imageview = imageView7;
        this.consultRequestConsultTargetCitizenNumFirstEdittext = editText6;
        this.consultRequestConsultTargetCitizenNumSecondEdittext = editText7;
        this.consultRequestConsultTargetNameEdittext = editText8;
        // Four consecutive RadioButton assignments. Since all four parameters share a type, only
        // their order in bind's call keeps radiobutton_1 through radiobutton_4 in the right
        // fields.
        this.consultRequestConsultTargetRadiobutton1 = radioButton9;
        this.consultRequestConsultTargetRadiobutton2 = radioButton10;
        this.consultRequestConsultTargetRadiobutton3 = radioButton11;
        this.consultRequestConsultTargetRadiobutton4 = radioButton12;
        this.consultRequestConsultTargetRadiogroup = radioGroup3;
        this.consultRequestContentsEdittext = editText9;
        this.consultRequestDeliverAdditionalMediEdittext = editText10;
        this.consultRequestDeliverReplaceCheckbox = checkBox10;
        this.consultRequestDeliverReplaceLinearlayout = linearLayout6;
        this.consultRequestDoctorImageview = imageView8;
        this.consultRequestDoctorNameTextview = textView2;
        this.consultRequestDoctorSubjectTextview = textView3;
        this.consultRequestElseEdittext = editText11;
        this.consultRequestEventPainHideLinearlayout = linearLayout7;
        this.consultRequestFamilyMedicalHistoryEdittext = editText12;
        this.consultRequestFindPostalCodeTextview = textView4;
        this.consultRequestHelpImageview = imageView9;
        this.consultRequestImageImageview = imageView10;
        this.consultRequestImageImageviewOld = imageView11;
        this.consultRequestImageLinearlayout = linearLayout8;
        this.consultRequestOtherDoc1Radiobutton = radioButton13;
        this.consultRequestOtherDoc2Radiobutton = radioButton14;
        this.consultRequestOtherDocOpinionEdittext = editText13;
        this.consultRequestOtherDocRadiogroup = radioGroup4;
        this.consultRequestPain1Radiobutton = radioButton15;
        this.consultRequestPain2Radiobutton = radioButton16;
        this.consultRequestPainLocationEdittext = editText14;
        this.consultRequestPainRadiogroup = radioGroup5;
        this.consultRequestPainSpead1Radiobutton = radioButton17;
        this.consultRequestPainSpead2Radiobutton = radioButton18;
        this.consultRequestPainSpeadRadiogroup = radioGroup6;
        this.consultRequestPainSpreadLocationEdittext = editText15;
        this.consultRequestPharmEmailEdittext = editText16;
        this.consultRequestPharmFaxEdittext = editText17;
        this.consultRequestPharmNameEdittext = editText18;
        this.consultRequestPharmPhoneEdittext = editText19;
        this.consultRequestPharmSearchImageview = imageView12;
        this.consultRequestPharmSearchLinearlayout = linearLayout9;
        this.consultRequestPharmSearchTextview = textView5;
        this.consultRequestPointMaxCheckbox = checkBox11;
        this.consultRequestPointMaxLinearlayout = linearLayout10;
        this.consultRequestPolicyAllCheckbox = checkBox12;
        this.consultRequestPolicyConsignmentCheckbox = checkBox13;
        this.consultRequestPolicyDetailTextview = textView6;
        this.consultRequestPolicyImportantCheckbox = checkBox14;
        this.consultRequestPolicyPrivacyCheckbox = checkBox15;
        this.consultRequestPolicyPrivacyTextview = textView7;
        this.consultRequestPrescription3GuideTextview = textView8;
        this.consultRequestPrescription3Linearlayout = linearLayout11;
        this.consultRequestPrescriptionState1Linearlayout = linearLayout12;
        this.consultRequestPrescriptionState1Radiobutton = radioButton19;
        this.consultRequestPrescriptionState2Radiobutton = radioButton20;
        this.consultRequestPrescriptionState3Radiobutton = radioButton21;
        this.consultRequestPrescriptionStateCheckbox = checkBox16;
        this.consultRequestPrescriptionStateRadiogroup = radioGroup7;
        // The only ProgressBar parameter, so its position cannot be confused with any neighbour's
        // type; a misplaced argument of another type here would fail to compile.
        this.consultRequestProgressbar = progressBar;
        this.consultRequestRequestTextview = textView9;
        this.consultRequestStateTextview = textView10;
        this.consultRequestSymptomDegenerateFactorEdittext = editText20;
        this.consultRequestSymptomRelieveFactorEdittext = editText21;
        this.consultRequestSymptomsContinueEdittext = editText22;
        // The two Spinner parameters are separated by an EditText, so a swap between them would
        // not compile unless the EditText moved too.
        this.consultRequestSymptomsContinueSpinner = spinner;
        this.consultRequestSymptomsOccurEdittext = editText23;
        this.consultRequestSymptomsOccurSpinner = spinner2;
        this.consultRequestTakeIngEdittext = editText24;
        this.consultRequestTextCountTextview = textView11;
        // The field name matches its ID, getImage, exactly; no method with that name exists in
        // this class.
        this.getImage = button;
        // The parameter has the same name as the field, so this. makes the left side refer to the
        // field. Without it, the statement would assign the parameter to itself and leave the
        // final field unassigned, which Java rejects at compile time.
        this.recyclerView = recyclerView;
        // The last assignment; after it every final field, root included, has been set exactly
        // once.
        this.requestImageLinearlayout = linearLayout13;
    }
}
