package com.dalvofen.dalvofen.view.consult;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.DoctorDetailWithHospital;
import com.dalvofen.dalvofen.object.HealthInfo;
import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import java.util.ArrayList;

public class ConsultRequestActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView back_imageview;
    TextView consult_request_pay_guide_textview;
    RelativeLayout consult_phone_consult_quick_relativelayout;
    ProgressBar consult_request_progressbar;

    ImageView consult_request_doctor_imageview;
    TextView consult_request_doctor_name_textview;
    TextView consult_request_doctor_subject_textview;
    TextView consult_request_request_textview;

    TextView consult_request_state_textview;
    ImageView consult_request_image_imageview;
    EditText consult_request_contents_edittext;

    ImageView consult_request_attach1_imageview;
    ImageView consult_request_attach2_imageview;
    ImageView consult_request_attach3_imageview;
    ImageView consult_request_cancel1_imageview;
    ImageView consult_request_cancel2_imageview;
    ImageView consult_request_cancel3_imageview;

    CheckBox consult_request_accept_checkbox;

    LinearLayout consult_request_call_phone_linearlayout;
    EditText consult_request_call_phone_edittext;
    CheckBox consult_request_call_checkbox;
    RelativeLayout consult_request_attach1_relativelayout;
    RelativeLayout consult_request_attach2_relativelayout;
    RelativeLayout consult_request_attach3_relativelayout;

    RadioGroup consult_request_consult_target_radiogroup;
    EditText consult_request_consult_target_name_edittext;
    EditText consult_request_consult_target_citizen_num_first_edittext;
    EditText consult_request_consult_target_citizen_num_second_edittext;

    RadioGroup consult_request_pain_radiogroup;
    EditText consult_request_pain_location_edittext;
    LinearLayout consult_request_event_pain_hide_linearlayout;

    EditText consult_request_symptoms_occur_edittext;
    Spinner consult_request_symptoms_occur_spinner;
    String symptomsOccurType = "0";
    Spinner consult_request_symptoms_continue_spinner;
    String symptomsContinueType = "0";
    EditText consult_request_symptoms_continue_edittext;

    EditText consult_request_other_doc_opinion_edittext;

    RadioGroup consult_request_gender_radiogroup;
    EditText consult_request_consult_target_age_edittext;
    RadioGroup consult_request_pain_spead_radiogroup;
    EditText consult_request_pain_spread_location_edittext;

    EditText consult_request_accompany_symptom_edittext;
    EditText consult_request_symptom_relieve_factor_edittext;
    EditText consult_request_symptom_degenerate_factor_edittext;
    RadioGroup consult_request_action_radiogroup;
    LinearLayout consult_request_action_linearlayout;

    RadioGroup consult_request_other_doc_radiogroup;

    EditText consult_request_take_ing_edittext;
    RadioGroup consult_request_allergy_y_n_radiogroup;
    RadioButton consult_request_allergy_y_n_1_radiobutton;
    RadioButton consult_request_allergy_y_n_2_radiobutton;
    EditText consult_request_allergy_factor_edittext;
    CheckBox consult_request_allergy_factor_1_checkbox;
    CheckBox consult_request_allergy_factor_2_checkbox;
    CheckBox consult_request_allergy_factor_3_checkbox;
    CheckBox consult_request_allergy_factor_4_checkbox;
    LinearLayout consult_request_allergy_linearlayout;

    EditText consult_request_family_medical_history_edittext;
    EditText consult_request_else_edittext;

    ConsultCalActivity consultCalActivity;
    int consultPoint;

    boolean isRequestClicked;

    DoctorDetailWithHospital doctorDetail;
    User user;

    ArrayList<String> requestImgPathArrayList;
    ArrayList<String> requestImgNameArrayList;
    ArrayList<String> filePathArrayList;

    int user_id;
    boolean is_location_allow_state, is_location_state;

    HealthInfo healthInfo;

    int note_type, wholeNoteCount;
    String selectTime;

    String noteImageName, noteImageUrl;

    int mode;
    /**
     * Rejects the whole inserted text if any of its chars is a UTF-16 surrogate, which covers most
     * emoji and every other character outside the Basic Multilingual Plane. Returning "" drops the
     * entire source range from start to end, not just the surrogate pair, so pasting "ok😀" inserts
     * nothing. Returning null keeps the input unchanged.
     */
    public static InputFilter EMOJI_FILTER = new InputFilter() { // 이모티콘 필터링

        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            for (int index = start; index < end; index++) {

                int type = Character.getType(source.charAt(index));

                // A single surrogate is enough to reject, so both halves of a pair never need to
                // be checked.
                if (type == Character.SURROGATE) {
                    return "";
                }
            }
            return null;
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_request);
        Intent intent = getIntent();
        // Takes the calendar screen through its static field, so it holds whatever instance was
        // last stored there, which may be null.
        consultCalActivity = ConsultCalActivity.consultCalActivity;

        // Request state is reset on each creation; isRequestClicked starts false so the first tap
        // on the request button is accepted.
        consultPoint = 0;
        isRequestClicked = false;

        // Expected extras: "data" (doctor detail), "user_id", "mode", "note_type" and "time". Int
        // extras default to -1 when absent.
        doctorDetail = (DoctorDetailWithHospital) intent.getSerializableExtra("data");
        user_id = intent.getIntExtra("user_id", -1);

        // mode picks the request type for the labels below. 0 is quick, 1 is booking and 2 is
        // note; any other value leaves the layout defaults.
        mode = intent.getIntExtra("mode", -1);
        note_type = intent.getIntExtra("note_type", -1);
        selectTime = intent.getStringExtra("time");

        // Note image fields start empty instead of null, so later string use does not need null
        // checks.
        noteImageName = "";
        noteImageUrl = "";

        wholeNoteCount = 0;
        is_location_state = false;
        is_location_allow_state = false;

        back_imageview = (ImageView) findViewById(R.id.back_imageview);
        consult_phone_consult_quick_relativelayout = (RelativeLayout) findViewById(R.id.consult_phone_consult_quick_relativelayout);
        consult_request_pay_guide_textview = (TextView) findViewById(R.id.consult_request_pay_guide_textview);
        consult_request_progressbar = (ProgressBar) findViewById(R.id.consult_request_progressbar);

        consult_request_doctor_imageview = (ImageView) findViewById(R.id.consult_request_doctor_imageview);
        // Clips the image to the outline of its background drawable, so the rounded shape also
        // crops the loaded picture.
        consult_request_doctor_imageview.setClipToOutline(true);

        consult_request_doctor_name_textview = (TextView) findViewById(R.id.consult_request_doctor_name_textview);
        consult_request_request_textview = (TextView) findViewById(R.id.consult_request_request_textview);
        // Only note mode shows the payment guide text.
        if(mode == 0){
            consult_request_request_textview.setText(getString(R.string.phone_consult_request_quick_button_text));
        } else if(mode == 1){
            consult_request_request_textview.setText(getString(R.string.phone_consult_request_book_button_text));
        } else if(mode == 2){
            consult_request_request_textview.setText(getString(R.string.phone_consult_request_note_button_text));
            consult_request_pay_guide_textview.setVisibility(View.VISIBLE);
        }

        consult_request_state_textview = (TextView) findViewById(R.id.consult_request_state_textview);
        consult_request_image_imageview = (ImageView) findViewById(R.id.consult_request_image_imageview);

        consult_request_doctor_subject_textview = (TextView) findViewById(R.id.consult_request_doctor_subject_textview);

        consult_request_contents_edittext = (EditText) findViewById(R.id.consult_request_contents_edittext);
        // A multi-line field inside a scrolling parent: while a finger is down, the parent is told
        // not to intercept, so the text scrolls instead of the page. ACTION_UP hands scrolling
        // back to the parent. Returning false lets the EditText still handle the touch for cursor
        // and focus.
        consult_request_contents_edittext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if( v.getId() == R.id.consult_request_contents_edittext){
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK)
                    {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });

        consult_request_attach1_imageview = (ImageView) findViewById(R.id.consult_request_attach1_imageview);
        consult_request_attach2_imageview = (ImageView) findViewById(R.id.consult_request_attach2_imageview);
        consult_request_attach3_imageview = (ImageView) findViewById(R.id.consult_request_attach3_imageview);

        consult_request_cancel1_imageview = (ImageView) findViewById(R.id.consult_request_cancel1_imageview);
        consult_request_cancel2_imageview = (ImageView) findViewById(R.id.consult_request_cancel2_imageview);
        consult_request_cancel3_imageview = (ImageView) findViewById(R.id.consult_request_cancel3_imageview);

        consult_request_accept_checkbox = (CheckBox) findViewById(R.id.consult_request_accept_checkbox);

        consult_request_call_phone_linearlayout = (LinearLayout) findViewById(R.id.consult_request_call_phone_linearlayout);
        consult_request_call_phone_edittext = (EditText) findViewById(R.id.consult_request_call_phone_edittext);
        consult_request_call_checkbox = (CheckBox) findViewById(R.id.consult_request_call_checkbox);
        // Shows the phone number row only while the call checkbox is checked. This runs on click,
        // so changing the checked state in code does not toggle it.
        consult_request_call_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(consult_request_call_checkbox.isChecked()){
                    consult_request_call_phone_linearlayout.setVisibility(View.VISIBLE);
                } else {
                    consult_request_call_phone_linearlayout.setVisibility(View.GONE);
                }
            }
        });
        consult_request_attach1_relativelayout = (RelativeLayout) findViewById(R.id.consult_request_attach1_relativelayout);
        consult_request_attach2_relativelayout = (RelativeLayout) findViewById(R.id.consult_request_attach2_relativelayout);
        consult_request_attach3_relativelayout = (RelativeLayout) findViewById(R.id.consult_request_attach3_relativelayout);

        consult_request_consult_target_radiogroup = (RadioGroup) findViewById(R.id.consult_request_consult_target_radiogroup);
        consult_request_consult_target_name_edittext = (EditText) findViewById(R.id.consult_request_consult_target_name_edittext);
        consult_request_consult_target_citizen_num_first_edittext = (EditText) findViewById(R.id.consult_request_consult_target_citizen_num_first_edittext);
        consult_request_consult_target_citizen_num_second_edittext = (EditText) findViewById(R.id.consult_request_consult_target_citizen_num_second_edittext);

        consult_request_consult_target_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                                                                 @Override
                                                                                 public void onCheckedChanged(RadioGroup group, int checkedId) {
                                                                                     switch (checkedId) {
                                                                                         case R.id.consult_request_consult_target_radiobutton_1:
                                                                                             // The own-profile branch reads user, which is filled
                                                                                             // by getUserData on a background thread started at
                                                                                             // the end of onCreate. The fields are locked only
                                                                                             // when a nickname exists; otherwise they stay
                                                                                             // editable and keep whatever was typed.
                                                                                             if(user.getNickname() != null && user.getNickname().length() > 0) {
                                                                                                 consult_request_consult_target_name_edittext.setText(user.getNickname());
                                                                                                 consult_request_consult_target_name_edittext.setEnabled(false);
                                                                                                 consult_request_consult_target_name_edittext.setClickable(false);

                                                                                                 // The birthday field is disabled even when no
                                                                                                 // birthday could be copied into it.
                                                                                                 if(user.getBirthday() != null && user.getBirthday().length() > 2){
                                                                                                     // Drops the first two characters of the stored
                                                                                                     // birthday, so "19900101" becomes "900101". This
                                                                                                     // matches the six-digit front half of the citizen
                                                                                                     // number field. Birthdays of two characters or fewer
                                                                                                     // leave the field as it was.
                                                                                                     consult_request_consult_target_citizen_num_first_edittext.setText(user.getBirthday().substring(2, user.getBirthday().length()));
                                                                                                 }
                                                                                                 consult_request_consult_target_citizen_num_first_edittext.setEnabled(false);
                                                                                                 consult_request_consult_target_citizen_num_first_edittext.setClickable(false);
                                                                                             }
                                                                                             // Health info also comes from a background thread,
                                                                                             // so it is copied only if it has arrived by the time
                                                                                             // the button is checked. Each field is overwritten
                                                                                             // only when the stored value is non-empty.
                                                                                             if (healthInfo != null){
                                                                                                 if(!TextUtils.isEmpty(healthInfo.getFhx())) consult_request_family_medical_history_edittext.setText(healthInfo.getFhx());
                                                                                                 if(!TextUtils.isEmpty(healthInfo.getMedication())) consult_request_take_ing_edittext.setText(healthInfo.getMedication());
                                                                                                 // is_allergy value 1 selects the second radio
                                                                                                 // button. Checking it fires the allergy group
                                                                                                 // listener below, which shows and enables the
                                                                                                 // allergy inputs before they are filled.
                                                                                                 if(healthInfo.getIs_allergy() == 1) {
                                                                                                     consult_request_allergy_y_n_2_radiobutton.setChecked(true);
                                                                                                     if (!TextUtils.isEmpty(healthInfo.getAllergy_contents())) consult_request_allergy_factor_edittext.setText(healthInfo.getAllergy_contents());
                                                                                                     if(!TextUtils.isEmpty(healthInfo.getAllergy_reaction())){
                                                                                                         // Reaction codes are found by substring match on the
                                                                                                         // stored string. Codes "1", "2" and "3" map to the
                                                                                                         // first three checkboxes and "9" maps to the fourth.
                                                                                                         // The boxes are only ever set to checked here, never
                                                                                                         // cleared.
                                                                                                         if(healthInfo.getAllergy_reaction().contains("1")) consult_request_allergy_factor_1_checkbox.setChecked(true);
                                                                                                         if(healthInfo.getAllergy_reaction().contains("2")) consult_request_allergy_factor_2_checkbox.setChecked(true);
                                                                                                         if(healthInfo.getAllergy_reaction().contains("3")) consult_request_allergy_factor_3_checkbox.setChecked(true);
                                                                                                         if(healthInfo.getAllergy_reaction().contains("9")) consult_request_allergy_factor_4_checkbox.setChecked(true);
                                                                                                     }
                                                                                                 }
                                                                                             }
                                                                                             break;
                                                                                         // Any other target button clears every field the
                                                                                         // own-profile branch may have filled and unlocks
                                                                                         // name and birth fields. Checking the first allergy
                                                                                         // radio button runs the allergy listener, which
                                                                                         // hides and disables the allergy inputs again.
                                                                                         default:
                                                                                             consult_request_consult_target_name_edittext.setText("");
                                                                                             consult_request_consult_target_name_edittext.setEnabled(true);
                                                                                             consult_request_consult_target_name_edittext.setClickable(true);

                                                                                             consult_request_consult_target_citizen_num_first_edittext.setText("");
                                                                                             consult_request_consult_target_citizen_num_first_edittext.setEnabled(true);
                                                                                             consult_request_consult_target_citizen_num_first_edittext.setClickable(true);

                                                                                             consult_request_family_medical_history_edittext.setText("");
                                                                                             consult_request_take_ing_edittext.setText("");
                                                                                             consult_request_allergy_y_n_1_radiobutton.setChecked(true);
                                                                                             consult_request_allergy_factor_edittext.setText("");
                                                                                             consult_request_allergy_factor_1_checkbox.setChecked(false);
                                                                                             consult_request_allergy_factor_2_checkbox.setChecked(false);
                                                                                             consult_request_allergy_factor_3_checkbox.setChecked(false);
                                                                                             consult_request_allergy_factor_4_checkbox.setChecked(false);
                                                                                             break;
                                                                                     }
                                                                                 }
                                                                             }

        );

        consult_request_pain_radiogroup = (RadioGroup) findViewById(R.id.consult_request_pain_radiogroup);
        consult_request_pain_location_edittext = (EditText) findViewById(R.id.consult_request_pain_location_edittext);
        consult_request_event_pain_hide_linearlayout = (LinearLayout) findViewById(R.id.consult_request_event_pain_hide_linearlayout);

        // The pain location starts locked. It only opens once the pain group listener sees a
        // choice other than "absence".
        consult_request_pain_location_edittext.setEnabled(false);
        consult_request_pain_location_edittext.setClickable(false);

        consult_request_pain_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The state is decided by comparing the checked button's visible text with a
                // string resource. Renaming a button label or the resource changes which branch
                // runs.
                RadioButton radioButton = findViewById(checkedId);
                String pain = radioButton.getText().toString();
                // Any choice other than "absence" reveals the extra pain section and unlocks the
                // pain location field.
                if(!pain.equals(getString(R.string.absence))){
                    consult_request_event_pain_hide_linearlayout.setVisibility(View.VISIBLE);

                    consult_request_pain_location_edittext.setEnabled(true);
                    consult_request_pain_location_edittext.setClickable(true);
                } else {
                    consult_request_event_pain_hide_linearlayout.setVisibility(View.GONE);
                    consult_request_pain_location_edittext.setEnabled(false);
                    consult_request_pain_location_edittext.setClickable(false);
                }
            }
        });
        consult_request_symptoms_occur_edittext = (EditText) findViewById(R.id.consult_request_symptoms_occur_edittext);
        consult_request_symptoms_occur_spinner = (Spinner) findViewById(R.id.consult_request_symptoms_occur_spinner);
        consult_request_symptoms_continue_spinner = (Spinner) findViewById(R.id.consult_request_symptoms_continue_spinner);

        // Both spinners use the same period_array, but each gets its own adapter instance.
        ArrayAdapter<CharSequence> symtom_occur_spinnerAdapter = ArrayAdapter.createFromResource(this, R.array.period_array, R.layout.spinner_item);
        symtom_occur_spinnerAdapter.setDropDownViewResource(R.layout.spinner_item);
        ArrayAdapter<CharSequence> symtom_continue_spinnerAdapter = ArrayAdapter.createFromResource(this, R.array.period_array, R.layout.spinner_item);
        symtom_continue_spinnerAdapter.setDropDownViewResource(R.layout.spinner_item);
        consult_request_symptoms_occur_spinner.setAdapter(symtom_occur_spinnerAdapter);

        consult_request_symptoms_occur_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 of period_array is never stored, so picking it leaves the previous
                // value in place. symptomsOccurType stays "0" until a later entry is chosen and
                // cannot return to "0" afterwards.
                if (consult_request_symptoms_occur_spinner.getSelectedItemPosition() > 0) {
                    symptomsOccurType = String.valueOf(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        consult_request_symptoms_continue_spinner.setAdapter(symtom_continue_spinnerAdapter);

        consult_request_symptoms_continue_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Same rule as the onset spinner: only positions above 0 are saved as
                // symptomsContinueType.
                if (consult_request_symptoms_continue_spinner.getSelectedItemPosition() > 0) {
                    symptomsContinueType = String.valueOf(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        consult_request_gender_radiogroup = (RadioGroup) findViewById(R.id.consult_request_gender_radiogroup);
        consult_request_consult_target_age_edittext = (EditText) findViewById(R.id.consult_request_consult_target_age_edittext);
        consult_request_pain_spead_radiogroup = (RadioGroup) findViewById(R.id.consult_request_pain_spead_radiogroup);
        consult_request_pain_spread_location_edittext = (EditText) findViewById(R.id.consult_request_pain_spread_location_edittext);

        // Spread location starts locked and is unlocked by any spread choice whose label is not
        // the "no" string.
        consult_request_pain_spread_location_edittext.setEnabled(false);
        consult_request_pain_spread_location_edittext.setClickable(false);

        consult_request_pain_spead_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                RadioButton radioButton = findViewById(checkedId);
                String spread = radioButton.getText().toString();
                // Unlike the pain group, this only toggles the enabled state and never changes
                // visibility.
                if(!spread.equals(getString(R.string.no))){
                    consult_request_pain_spread_location_edittext.setEnabled(true);
                    consult_request_pain_spread_location_edittext.setClickable(true);
                } else {
                    consult_request_pain_spread_location_edittext.setEnabled(false);
                    consult_request_pain_spread_location_edittext.setClickable(false);
                }
            }
        });

        consult_request_symptoms_occur_edittext = (EditText) findViewById(R.id.consult_request_symptoms_occur_edittext);
        consult_request_symptoms_continue_edittext = (EditText) findViewById(R.id.consult_request_symptoms_continue_edittext);
        consult_request_accompany_symptom_edittext = (EditText) findViewById(R.id.consult_request_accompany_symptom_edittext);
        consult_request_symptom_relieve_factor_edittext = (EditText) findViewById(R.id.consult_request_symptom_relieve_factor_edittext);
        consult_request_symptom_degenerate_factor_edittext = (EditText) findViewById(R.id.consult_request_symptom_degenerate_factor_edittext);

        consult_request_action_radiogroup = (RadioGroup) findViewById(R.id.consult_request_action_radiogroup);
        consult_request_action_linearlayout = (LinearLayout) findViewById(R.id.consult_request_action_linearlayout);

        consult_request_action_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                RadioButton radioButton = findViewById(checkedId);
                String action = radioButton.getText().toString();
                // Any label other than "no" shows the action detail layout. The check compares
                // button text, not button ids.
                if(!action.equals(getString(R.string.no))){
                    consult_request_action_linearlayout.setVisibility(View.VISIBLE);
                } else {
                    consult_request_action_linearlayout.setVisibility(View.GONE);
                }
            }
        });

        consult_request_other_doc_radiogroup = (RadioGroup) findViewById(R.id.consult_request_other_doc_radiogroup);
        consult_request_other_doc_opinion_edittext = (EditText) findViewById(R.id.consult_request_other_doc_opinion_edittext);
        // Same touch handling as the contents field, so this field scrolls its own text inside the
        // page.
        consult_request_other_doc_opinion_edittext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(v.getId() == R.id.consult_request_other_doc_opinion_edittext){
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK)
                    {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });

        consult_request_take_ing_edittext = (EditText) findViewById(R.id.consult_request_take_ing_edittext);
        consult_request_allergy_y_n_radiogroup = (RadioGroup) findViewById(R.id.consult_request_allergy_y_n_radiogroup);
        consult_request_allergy_y_n_1_radiobutton = (RadioButton) findViewById(R.id.consult_request_allergy_y_n_1_radiobutton);
        consult_request_allergy_y_n_2_radiobutton = (RadioButton) findViewById(R.id.consult_request_allergy_y_n_2_radiobutton);
        consult_request_allergy_factor_edittext = (EditText) findViewById(R.id.consult_request_allergy_factor_edittext);

        // The allergy text field and all four reaction checkboxes start disabled. Only the allergy
        // y/n listener turns them on.
        consult_request_allergy_factor_edittext.setEnabled(false);
        consult_request_allergy_factor_edittext.setClickable(false);

        consult_request_allergy_factor_1_checkbox = (CheckBox) findViewById(R.id.consult_request_allergy_factor_1_checkbox);
        consult_request_allergy_factor_2_checkbox = (CheckBox) findViewById(R.id.consult_request_allergy_factor_2_checkbox);
        consult_request_allergy_factor_3_checkbox = (CheckBox) findViewById(R.id.consult_request_allergy_factor_3_checkbox);
        consult_request_allergy_factor_4_checkbox = (CheckBox) findViewById(R.id.consult_request_allergy_factor_4_checkbox);

        consult_request_allergy_factor_1_checkbox.setEnabled(false);
        consult_request_allergy_factor_1_checkbox.setClickable(false);

        consult_request_allergy_factor_2_checkbox.setEnabled(false);
        consult_request_allergy_factor_2_checkbox.setClickable(false);

        consult_request_allergy_factor_3_checkbox.setEnabled(false);
        consult_request_allergy_factor_3_checkbox.setClickable(false);

        consult_request_allergy_factor_4_checkbox.setEnabled(false);
        consult_request_allergy_factor_4_checkbox.setClickable(false);

        consult_request_allergy_linearlayout = (LinearLayout) findViewById(R.id.consult_request_allergy_linearlayout);

        consult_request_allergy_y_n_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                RadioButton radioButton = findViewById(checkedId);
                String allergy = radioButton.getText().toString();
                // Any label other than "absence" shows and enables the allergy inputs. The else
                // branch disables them but does not clear their values.
                if(!allergy.equals(getString(R.string.absence))){
                    consult_request_allergy_linearlayout.setVisibility(View.VISIBLE);
                    consult_request_allergy_factor_edittext.setEnabled(true);
                    consult_request_allergy_factor_edittext.setClickable(true);

                    consult_request_allergy_factor_1_checkbox.setEnabled(true);
                    consult_request_allergy_factor_1_checkbox.setClickable(true);

                    consult_request_allergy_factor_2_checkbox.setEnabled(true);
                    consult_request_allergy_factor_2_checkbox.setClickable(true);

                    consult_request_allergy_factor_3_checkbox.setEnabled(true);
                    consult_request_allergy_factor_3_checkbox.setClickable(true);

                    consult_request_allergy_factor_4_checkbox.setEnabled(true);
                    consult_request_allergy_factor_4_checkbox.setClickable(true);
                } else {
                    consult_request_allergy_linearlayout.setVisibility(View.GONE);
                    consult_request_allergy_factor_edittext.setEnabled(false);
                    consult_request_allergy_factor_edittext.setClickable(false);

                    consult_request_allergy_factor_1_checkbox.setEnabled(false);
                    consult_request_allergy_factor_1_checkbox.setClickable(false);

                    consult_request_allergy_factor_2_checkbox.setEnabled(false);
                    consult_request_allergy_factor_2_checkbox.setClickable(false);

                    consult_request_allergy_factor_3_checkbox.setEnabled(false);
                    consult_request_allergy_factor_3_checkbox.setClickable(false);

                    consult_request_allergy_factor_4_checkbox.setEnabled(false);
                    consult_request_allergy_factor_4_checkbox.setClickable(false);
                }
            }
        });
        consult_request_family_medical_history_edittext = (EditText) findViewById(R.id.consult_request_family_medical_history_edittext);
        // Same touch handling as the contents field, so this field scrolls its own text inside the
        // page.
        consult_request_family_medical_history_edittext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(v.getId() == R.id.consult_request_family_medical_history_edittext){
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK)
                    {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });
        consult_request_else_edittext = (EditText) findViewById(R.id.consult_request_else_edittext);
        // Same touch handling as the contents field, so this field scrolls its own text inside the
        // page.
        consult_request_else_edittext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(v.getId() == R.id.consult_request_else_edittext){
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK)
                    {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });

        // Three parallel lists for attachments, created empty on every onCreate.
        requestImgPathArrayList = new ArrayList<String>();
        requestImgNameArrayList = new ArrayList<String>();
        filePathArrayList = new ArrayList<>();

        if (doctorDetail != null) {
            // Hospital entries get a different rounded background behind the image.
            if (doctorDetail.getIs_hospital().equals("Y"))
                consult_request_doctor_imageview.setBackground(ContextCompat.getDrawable(this, R.drawable.round_shape_min_white_black));
        }

        // An open note, which is note mode with note_type 0, shows a fixed image and texts instead
        // of a doctor. Every other case reads from doctorDetail.
        if(mode == 2 && note_type == 0){
            Glide.with(this).load(R.drawable.ic_open_note_reequest).into(consult_request_doctor_imageview);
            consult_request_doctor_name_textview.setText(getString(R.string.open_note));
            consult_request_doctor_subject_textview.setText(getString(R.string.open_note_info));
        } else {
            Glide.with(this).load(doctorDetail.getDr_img()).into(consult_request_doctor_imageview);
            consult_request_doctor_name_textview.setText(doctorDetail.getDr_name());
            consult_request_doctor_subject_textview.setText(doctorDetail.getSpecialty_name());
        }

        back_imageview.setOnClickListener(this);
        consult_request_request_textview.setOnClickListener(this);

        consult_request_image_imageview.setOnClickListener(this);
        consult_request_cancel1_imageview.setOnClickListener(this);
        consult_request_cancel2_imageview.setOnClickListener(this);
        consult_request_cancel3_imageview.setOnClickListener(this);

        // Starts the location lookup before the user id is checked. The is_location flags were
        // reset to false just above.
        getIpLocation();

        // A missing "user_id" extra falls back to the stored login id. If that is also -1, the
        // screen shows the login error and closes.
        if(user_id == -1){
            if(SharedPreferenceHelper.getUserID(ConsultRequestActivity.this) == -1){
                // finish() is queued on the UI thread, so the rest of onCreate still runs before
                // the activity closes.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ConsultRequestActivity.this, getString(R.string.login_error_guide), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            } else {
                user_id = SharedPreferenceHelper.getUserID(ConsultRequestActivity.this);
                // Profile and health info load on two separate threads, so either one may finish
                // first. The target listener above reads whichever one has arrived.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getUserData(user_id);
                    }
                }).start();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getUserHealthInfo(user_id);
                    }
                }).start();
            }
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getUserData(user_id);
                }
            }).start();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getUserHealthInfo(user_id);
                }
            }).start();
        }


        if(mode == 0){
            consult_request_state_textview.setText(getString(R.string.request_quick_consult));
        } else if(mode == 1) {
            consult_request_state_textview.setText(getString(R.string.request_reserve_consult));
        } else if(mode == 2){
            consult_request_state_textview.setText(getString(R.string.request_note_consult));
            consult_request_attach2_relativelayout.setVisibility(View.GONE);
            consult_request_attach3_relativelayout.setVisibility(View.GONE);
        }

        // The filter is set last and replaces any filters declared in the layout, including a
        // maxLength filter, because setFilters overwrites the whole array.
        consult_request_contents_edittext.setFilters(new InputFilter[]{EMOJI_FILTER});
    }


}
