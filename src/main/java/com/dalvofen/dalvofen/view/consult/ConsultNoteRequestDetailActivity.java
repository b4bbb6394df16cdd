/*
 * Fills a consultation request form with the data of one past consultation, passed in through the
 * launching Intent. onCreate reads the user id, the mode, the note type and the serialized consult
 * objects, then binds every view and locks some of them. It then hands off to one of two fill
 * methods: setNoteDetailView when mode is 0, or setVideoDetailView for any other mode. Each fill
 * method turns numeric or string codes into checked radio buttons, checkboxes and period suffixes,
 * and loads the doctor and attachment images with Glide. Tapping a loaded attachment goes through
 * imageDetailView, which opens ImageDetailPopActivity with that image URL. A missing user id shows
 * a toast and closes the screen before any filling happens.
 */
package com.dalvofen.dalvofen.view.consult;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.NoteConsult;
import com.dalvofen.dalvofen.object.NoteConsultDetail;
import com.dalvofen.dalvofen.object.UserConsult;
import com.dalvofen.dalvofen.object.VideoConsultDetail;
import com.dalvofen.dalvofen.view.ect.ImageDetailPopActivity;

import java.util.ArrayList;

/**
 * Implements View.OnClickListener so the activity itself can handle clicks. Only back_imageview is
 * registered with it in onCreate; the attachment images use their own anonymous listeners instead.
 */
public class ConsultNoteRequestDetailActivity extends AppCompatActivity implements View.OnClickListener {
    private final String TAG = ConsultNoteRequestDetailActivity.class.getName();

    private static final int GPS_ENABLE_REQUEST_CODE = 2001;
    private final static int IMAGE_RESULT = 1111;
    private final static int INPUT_TEXT_LIMITE = 200;

    /**
     * Closes the screen through onClick, which calls finish() when it sees this view's id.
     */
    ImageView back_imageview;
    ProgressBar consult_request_progressbar;
    ImageView consult_request_doctor_imageview;
    TextView consult_request_doctor_name_textview;
    TextView consult_request_doctor_subject_textview;
    LinearLayout consult_request_prescription_state_1_linearlayout;
    TextView consult_request_state_textview;


    EditText consult_request_contents_edittext;
    ImageView consult_request_attach1_imageview;
    ImageView consult_request_attach2_imageview;
    ImageView consult_request_attach3_imageview;
    ImageView consult_request_cancel1_imageview;
    ImageView consult_request_cancel2_imageview;
    ImageView consult_request_cancel3_imageview;

    /**
     * Exactly one of the two gender buttons is checked by the fill methods. Button 1 is used when
     * the sex code equals "M"; button 2 is used for any other value, including null. Both buttons
     * are disabled in onCreate.
     */
    RadioButton consult_request_gender_1_radiobutton;
    RadioButton consult_request_gender_2_radiobutton;
    EditText consult_request_consult_target_age_edittext;
    /**
     * The note path can check any of these five buttons. The video path checks only button 1 or
     * button 2.
     */
    RadioButton consult_request_consult_target_radiobutton_1;
    RadioButton consult_request_consult_target_radiobutton_2;
    RadioButton consult_request_consult_target_radiobutton_3;
    RadioButton consult_request_consult_target_radiobutton_4;
    RadioButton consult_request_consult_target_radiobutton_5;
    /**
     * Button 1 is checked when the pain flag is 0 (note path) or is "0" or null (video path).
     * Button 2 is checked for every other value.
     */
    RadioButton consult_request_pain_1_radiobutton;
    RadioButton consult_request_pain_2_radiobutton;

    RadioButton consult_request_pain_spead_1_radiobutton;
    RadioButton consult_request_pain_spead_2_radiobutton;
    RadioButton consult_request_action_1_radiobutton;
    RadioButton consult_request_action_2_radiobutton;
    RadioButton consult_request_other_doc_1_radiobutton;
    RadioButton consult_request_other_doc_2_radiobutton;
    /**
     * The same rule as the pain buttons applies here: button 1 means a 0, "0" or null allergy
     * flag, and button 2 means any other value.
     */
    RadioButton consult_request_allergy_y_n_1_radiobutton;
    RadioButton consult_request_allergy_y_n_2_radiobutton;

    RadioGroup consult_request_consult_target_radiogroup;
    EditText consult_request_consult_target_name_edittext;
    EditText consult_request_consult_target_citizen_num_first_edittext;
    EditText consult_request_consult_target_citizen_num_second_edittext;
    RadioGroup consult_request_pain_radiogroup;
    EditText consult_request_pain_location_edittext;
    RadioGroup consult_request_pain_spead_radiogroup;
    EditText consult_request_pain_spread_location_edittext;
    EditText consult_request_symptoms_occur_edittext; //증상이 언제부터 발생하셨는지
    EditText consult_request_symptoms_continue_edittext; //증상이 얼마나 지속되셨는지
    EditText consult_request_accompany_symptom_edittext; //이 외 다른 동반 증상이 있는지
    EditText consult_request_symptom_relieve_factor_edittext; //어떤 경우 증상이 나아지는지
    EditText consult_request_symptom_degenerate_factor_edittext; //어떤 경우 증상이 악화되는지

    RadioGroup consult_request_action_radiogroup;
    RadioGroup consult_request_other_doc_radiogroup;
    EditText consult_request_other_doc_opinion_edittext;
    EditText consult_request_take_ing_edittext;
    RadioGroup consult_request_allergy_y_n_radiogroup;
    EditText consult_request_allergy_factor_edittext;
    /**
     * The four allergy checkboxes are disabled in onCreate. The fill methods check at most one of
     * them, chosen from the allergy reaction string.
     */
    CheckBox consult_request_allergy_factor_1_checkbox;
    CheckBox consult_request_allergy_factor_2_checkbox;
    CheckBox consult_request_allergy_factor_3_checkbox;
    CheckBox consult_request_allergy_factor_4_checkbox;
    EditText consult_request_family_medical_history_edittext;
    EditText consult_request_else_edittext;

    EditText consult_request_call_phone_edittext;

    /**
     * These containers hold the three attachment slots. Only setVideoDetailView sets them to
     * VISIBLE, and it does so only for slots that have an image URL.
     */
    RelativeLayout consult_request_attach1_relativelayout;
    RelativeLayout consult_request_attach2_relativelayout;
    RelativeLayout consult_request_attach3_relativelayout;


    /*
     * 이미지 정보들을 저장한다.
     * */
    ArrayList<String> requestImgPathArrayList;
    ArrayList<String> requestImgNameArrayList;
    ArrayList<String> filePathArrayList;

    NoteConsult noteConsult; //mode == 0일 때 사용
    /**
     * In mode 0, only element 0 of this array is read. onCreate therefore needs the array to be
     * non-null with at least one element.
     */
    NoteConsultDetail[] noteConsultDetails;
    UserConsult.Consult consult;
    /**
     * Holds the video consultation detail, read from the Intent when mode is not 0. It is the only
     * data source for setVideoDetailView.
     */
    VideoConsultDetail videoConsultDetail;
    String noteImageName;
    String noteImageUrl;

    int user_id; //로그인 정보 넘겨 받을 곳
    int consultPoint;
    ConsultCalActivity consultCalActivity;
    /**
     * 0 selects the note path, and any other value selects the video path. When the Intent has no
     * "mode" extra, the default 0 applies, so the screen takes the note path.
     */
    int mode;
    int note_type; //mode==0일 때 차트 종류를 구분짓는 변수임. 0이면 전체 차트
    int wholeNoteCount;

    boolean isRequestClicked;

    boolean is_location_state;
    boolean is_location_allow_state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_note_request);

        Intent intent = getIntent();
        consultCalActivity = ConsultCalActivity.consultCalActivity;
        consultPoint = 0;
        isRequestClicked = false;

        // -1 marks a missing "user_id" extra. onCreate checks for it further down and closes the
        // screen before any view is filled.
        user_id = intent.getIntExtra("user_id", -1);
        mode = intent.getIntExtra("mode", 0);
        // When the extra is missing, the value is -1. Since -1 is not 0, setNoteDetailView then
        // shows the doctor's image, name and specialty from noteConsult.
        note_type = intent.getIntExtra("note_type", -1);
        // Both modes read the same two extra keys, but the cast depends on mode. If the mode and
        // the stored object types don't match, the cast throws ClassCastException here.
        if (mode == 0) {
            noteConsult = (NoteConsult) intent.getSerializableExtra("consult_data");
            noteConsultDetails = (NoteConsultDetail[]) intent.getSerializableExtra("consult_detail_data");
        } else {
            consult = (UserConsult.Consult) intent.getSerializableExtra("consult_data");
            videoConsultDetail = (VideoConsultDetail) intent.getSerializableExtra("consult_detail_data");
        }
        noteImageName = "";
        noteImageUrl = "";
        wholeNoteCount = 0;

        is_location_state = false;
        is_location_allow_state = false;

        back_imageview = findViewById(R.id.back_imageview);
        consult_request_progressbar = findViewById(R.id.consult_request_progressbar);
        consult_request_doctor_imageview = findViewById(R.id.consult_request_doctor_imageview);
        consult_request_prescription_state_1_linearlayout = findViewById(R.id.consult_request_prescription_state_1_linearlayout);

        // Clips the drawn image to the view's outline, so the doctor picture takes on the outline
        // shape that the layout gives this view.
        consult_request_doctor_imageview.setClipToOutline(true);

        consult_request_doctor_name_textview = findViewById(R.id.consult_request_doctor_name_textview);
        consult_request_state_textview = findViewById(R.id.consult_request_state_textview);
        consult_request_doctor_subject_textview = findViewById(R.id.consult_request_doctor_subject_textview);

        consult_request_contents_edittext = findViewById(R.id.consult_request_contents_edittext);
        // Stops the parent from taking over touch gestures while a finger is on this field, so the
        // field can scroll its own multi-line text.
        consult_request_contents_edittext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Checks the id in case this listener is ever attached to a view other than its
                // own field.
                if (v.getId() == R.id.consult_request_contents_edittext) {
                    // From this point until the finger lifts, the parent, such as a scroll
                    // container, stops intercepting the touch events of this gesture.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        // Hands gesture handling back to the parent once the finger lifts, so the
                        // page can scroll normally again afterwards.
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }

                // Returning false leaves the event unconsumed, so the EditText still receives the
                // event and handles it itself, for example for cursor placement and scrolling.
                return false;
            }
        });

        consult_request_attach1_imageview = findViewById(R.id.consult_request_attach1_imageview);
        consult_request_attach2_imageview = findViewById(R.id.consult_request_attach2_imageview);
        consult_request_attach3_imageview = findViewById(R.id.consult_request_attach3_imageview);

        consult_request_cancel1_imageview = findViewById(R.id.consult_request_cancel1_imageview);
        consult_request_cancel2_imageview = findViewById(R.id.consult_request_cancel2_imageview);
        consult_request_cancel3_imageview = findViewById(R.id.consult_request_cancel3_imageview);

        consult_request_gender_1_radiobutton = findViewById(R.id.consult_request_gender_1_radiobutton);
        consult_request_gender_2_radiobutton = findViewById(R.id.consult_request_gender_2_radiobutton);

        // Both gender buttons are disabled and made non-clickable, so the user cannot change the
        // checked state that the fill methods set.
        consult_request_gender_1_radiobutton.setEnabled(false);
        consult_request_gender_1_radiobutton.setClickable(false);

        consult_request_gender_2_radiobutton.setEnabled(false);
        consult_request_gender_2_radiobutton.setClickable(false);


        consult_request_consult_target_age_edittext = findViewById(R.id.consult_request_consult_target_age_edittext);
        // The age field is locked the same way as the gender buttons. It only displays the age
        // text with its suffix.
        consult_request_consult_target_age_edittext.setEnabled(false);
        consult_request_consult_target_age_edittext.setClickable(false);

        consult_request_consult_target_radiobutton_1 = findViewById(R.id.consult_request_consult_target_radiobutton_1);
        consult_request_consult_target_radiobutton_2 = findViewById(R.id.consult_request_consult_target_radiobutton_2);
        consult_request_consult_target_radiobutton_3 = findViewById(R.id.consult_request_consult_target_radiobutton_3);
        consult_request_consult_target_radiobutton_4 = findViewById(R.id.consult_request_consult_target_radiobutton_4);
        consult_request_consult_target_radiobutton_5 = findViewById(R.id.consult_request_consult_target_radiobutton_5);
        consult_request_pain_1_radiobutton = findViewById(R.id.consult_request_pain_1_radiobutton);
        consult_request_pain_2_radiobutton = findViewById(R.id.consult_request_pain_2_radiobutton);
        consult_request_pain_spead_1_radiobutton = findViewById(R.id.consult_request_pain_spead_1_radiobutton);
        consult_request_pain_spead_2_radiobutton = findViewById(R.id.consult_request_pain_spead_2_radiobutton);
        consult_request_action_1_radiobutton = findViewById(R.id.consult_request_action_1_radiobutton);
        consult_request_action_2_radiobutton = findViewById(R.id.consult_request_action_2_radiobutton);
        consult_request_other_doc_1_radiobutton = findViewById(R.id.consult_request_other_doc_1_radiobutton);
        consult_request_other_doc_2_radiobutton = findViewById(R.id.consult_request_other_doc_2_radiobutton);
        consult_request_allergy_y_n_1_radiobutton = findViewById(R.id.consult_request_allergy_y_n_1_radiobutton);
        consult_request_allergy_y_n_2_radiobutton = findViewById(R.id.consult_request_allergy_y_n_2_radiobutton);


        consult_request_consult_target_radiogroup = findViewById(R.id.consult_request_consult_target_radiogroup);
        consult_request_consult_target_name_edittext = findViewById(R.id.consult_request_consult_target_name_edittext);
        consult_request_consult_target_citizen_num_first_edittext = findViewById(R.id.consult_request_consult_target_citizen_num_first_edittext);
        consult_request_consult_target_citizen_num_second_edittext = findViewById(R.id.consult_request_consult_target_citizen_num_second_edittext);

        consult_request_pain_radiogroup = findViewById(R.id.consult_request_pain_radiogroup);

        consult_request_pain_location_edittext = findViewById(R.id.consult_request_pain_location_edittext);
        // The pain location field is locked as well, so it only displays the location text that
        // the fill methods set.
        consult_request_pain_location_edittext.setEnabled(false);
        consult_request_pain_location_edittext.setClickable(false);

        consult_request_pain_spead_radiogroup = findViewById(R.id.consult_request_pain_spead_radiogroup);
        consult_request_pain_spread_location_edittext = findViewById(R.id.consult_request_pain_spread_location_edittext);
        consult_request_pain_spread_location_edittext.setEnabled(false);
        consult_request_pain_spread_location_edittext.setClickable(false);

        consult_request_symptoms_occur_edittext = findViewById(R.id.consult_request_symptoms_occur_edittext); //증상이 언제부터 발생하셨는지
        consult_request_symptoms_continue_edittext = findViewById(R.id.consult_request_symptoms_continue_edittext); //증상이 얼마나 지속되셨는지
        consult_request_accompany_symptom_edittext = findViewById(R.id.consult_request_accompany_symptom_edittext); //이 외 다른 동반 증상이 있는지
        consult_request_symptom_relieve_factor_edittext = findViewById(R.id.consult_request_symptom_relieve_factor_edittext); //어떤 경우 증상이 나아지는지
        consult_request_symptom_degenerate_factor_edittext = findViewById(R.id.consult_request_symptom_degenerate_factor_edittext); //어떤 경우 증상이 악화되는지

        consult_request_action_radiogroup = findViewById(R.id.consult_request_action_radiogroup);
        consult_request_other_doc_radiogroup = findViewById(R.id.consult_request_other_doc_radiogroup);

        consult_request_other_doc_opinion_edittext = findViewById(R.id.consult_request_other_doc_opinion_edittext);
        consult_request_other_doc_opinion_edittext.setEnabled(false);
        consult_request_other_doc_opinion_edittext.setClickable(false);

        // Uses the same intercept pattern as the contents field, so the multi-line opinion text
        // can scroll inside the page.
        consult_request_other_doc_opinion_edittext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.consult_request_other_doc_opinion_edittext) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }

                return false;
            }
        });

        consult_request_take_ing_edittext = findViewById(R.id.consult_request_take_ing_edittext);
        consult_request_allergy_y_n_radiogroup = findViewById(R.id.consult_request_allergy_y_n_radiogroup);

        consult_request_allergy_factor_edittext = findViewById(R.id.consult_request_allergy_factor_edittext);
        consult_request_allergy_factor_edittext.setEnabled(false);
        consult_request_allergy_factor_edittext.setClickable(false);

        consult_request_allergy_factor_1_checkbox = findViewById(R.id.consult_request_allergy_factor_1_checkbox);
        consult_request_allergy_factor_2_checkbox = findViewById(R.id.consult_request_allergy_factor_2_checkbox);
        consult_request_allergy_factor_3_checkbox = findViewById(R.id.consult_request_allergy_factor_3_checkbox);
        consult_request_allergy_factor_4_checkbox = findViewById(R.id.consult_request_allergy_factor_4_checkbox);


        // All four allergy checkboxes are locked, so they only show the reaction that the fill
        // method picked.
        consult_request_allergy_factor_1_checkbox.setEnabled(false);
        consult_request_allergy_factor_1_checkbox.setClickable(false);

        consult_request_allergy_factor_2_checkbox.setEnabled(false);
        consult_request_allergy_factor_2_checkbox.setClickable(false);


        consult_request_allergy_factor_3_checkbox.setEnabled(false);
        consult_request_allergy_factor_3_checkbox.setClickable(false);


        consult_request_allergy_factor_4_checkbox.setEnabled(false);
        consult_request_allergy_factor_4_checkbox.setClickable(false);

        consult_request_family_medical_history_edittext = findViewById(R.id.consult_request_family_medical_history_edittext);

        // Uses the same intercept pattern as the contents field, so long family history text
        // scrolls inside the field.
        consult_request_family_medical_history_edittext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.consult_request_family_medical_history_edittext) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }

                return false;
            }
        });

        consult_request_else_edittext = findViewById(R.id.consult_request_else_edittext);
        // Uses the same intercept pattern again, this time for the free-text field at the end of
        // the form.
        consult_request_else_edittext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.consult_request_else_edittext) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }

                return false;
            }
        });

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.period_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);


        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.period_array, android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);


        consult_request_call_phone_edittext = findViewById(R.id.consult_request_call_phone_edittext);

        consult_request_attach1_relativelayout = findViewById(R.id.consult_request_attach1_relativelayout);
        consult_request_attach2_relativelayout = findViewById(R.id.consult_request_attach2_relativelayout);
        consult_request_attach3_relativelayout = findViewById(R.id.consult_request_attach3_relativelayout);

        requestImgPathArrayList = new ArrayList<String>();
        requestImgNameArrayList = new ArrayList<String>();
        filePathArrayList = new ArrayList<String>();

        // This is the only view registered with the activity's own onClick, which handles just the
        // back button.
        back_imageview.setOnClickListener(this);

        // -1 is the default from getIntExtra, so this branch runs when the caller sent no user id.
        // onCreate already runs on the UI thread, so runOnUiThread runs the action right away.
        // finish() then closes the activity once onCreate returns, and neither fill method runs.
        if (user_id == -1) {
            runOnUiThread(() -> {
                Toast.makeText(ConsultNoteRequestDetailActivity.this, getString(R.string.toast_warn_msg_retry), Toast.LENGTH_SHORT).show();
                finish();
            });
        } else {
            if (mode == 0) {
                // Uses only the first detail element; an empty array here would throw
                // ArrayIndexOutOfBoundsException.
                setNoteDetailView(noteConsult, noteConsultDetails[0]);
            } else {
                // Every mode other than 0 takes this path. videoConsultDetail must be non-null
                // here, because the method calls its getters directly.
                setVideoDetailView(videoConsultDetail);
            }
        }
    }


    /**
     * Fills the form from a note consultation, where most flags and type codes are ints. The
     * doctor header comes from noteConsult, and every other field comes from noteConsultDetail.
     * The method only sets view state and returns nothing.
     */
    public void setNoteDetailView(NoteConsult noteConsult, NoteConsultDetail noteConsultDetail) {
        // Only note_type 0 uses the fixed icon and the generic labels. Every other value reads the
        // doctor's data from noteConsult, which must then be non-null.
        if (note_type == 0) { //전체 차트일 때 전체 차트 아이콘 사용
            Glide.with(getApplicationContext()).load(R.drawable.ic_whole_note).into(consult_request_doctor_imageview);
            consult_request_doctor_name_textview.setText(R.string.open_note);
            consult_request_doctor_subject_textview.setText(R.string.all);
        } else {
            Glide.with(getApplicationContext()).load(noteConsult.getDr_img()).into(consult_request_doctor_imageview);
            consult_request_doctor_name_textview.setText(noteConsult.getDr_name());
            consult_request_doctor_subject_textview.setText(noteConsult.getSepcialty_name());
        }

        //요청자 성별 정보
        if (noteConsultDetail.getConsult_user_sex() != null && noteConsultDetail.getConsult_user_sex().equals("M")) {
            // Only the exact code "M" checks button 1. null, "F" or any other string checks button
            // 2.
            consult_request_gender_1_radiobutton.setChecked(true);
        } else {
            consult_request_gender_2_radiobutton.setChecked(true);
        }

        //요청자 나이 정보
        if (noteConsultDetail.getConsult_user_age() != null) {
            // The age keeps the text it has in the layout when the value is null. Otherwise a
            // fixed suffix is appended, so an age of "34" shows as "34" followed by that suffix.
            consult_request_consult_target_age_edittext.setText(noteConsultDetail.getConsult_user_age() + "세");
        }
        //요청자 유형 정보
        if (noteConsultDetail.getConsult_user_type() == 1) {
            // Type codes 1 to 4 each check their own button. Any other code, such as 0 or 7,
            // checks button 5.
            consult_request_consult_target_radiobutton_1.setChecked(true);
        } else if (noteConsultDetail.getConsult_user_type() == 2) {
            consult_request_consult_target_radiobutton_2.setChecked(true);
        } else if (noteConsultDetail.getConsult_user_type() == 3) {
            consult_request_consult_target_radiobutton_3.setChecked(true);
        } else if (noteConsultDetail.getConsult_user_type() == 4) {
            consult_request_consult_target_radiobutton_4.setChecked(true);
        } else {
            consult_request_consult_target_radiobutton_5.setChecked(true);
        }


        //요청 내용
        consult_request_contents_edittext.setText(noteConsultDetail.getSymptom()); //요청 내용

        //통증 유무
        if (noteConsultDetail.getIs_ache() == 0) {
            // Pain flag 0 checks button 1, and any other int, such as 1 or 2, checks button 2.
            consult_request_pain_1_radiobutton.setChecked(true);
        } else {
            consult_request_pain_2_radiobutton.setChecked(true);
        }

        consult_request_pain_location_edittext.setText(noteConsultDetail.getAche_part());//통증 위치

        //통증 확산 유무
        if (noteConsultDetail.getIs_ache_delivery() == 0) {
            consult_request_pain_spead_1_radiobutton.setChecked(true);
        } else {
            consult_request_pain_spead_2_radiobutton.setChecked(true);
        }

        consult_request_pain_spread_location_edittext.setText(noteConsultDetail.getAche_delivery_part()); //통증 확산 위치

        // Entries 1 to 4 of period_array are used as unit suffixes. Entry 0 is never picked by
        // either fill method.
        String[] strings = getResources().getStringArray(R.array.period_array);
        String temp;
        // Time type codes 1 to 4 pick the entry with the same index. Any other code falls back to
        // entry 1. For example, type 3 picks strings[3], and type 0 picks strings[1].
        if (noteConsultDetail.getOccur_time_type() == 1) {
            temp = strings[1];
        } else if (noteConsultDetail.getOccur_time_type() == 2) {
            temp = strings[2];
        } else if (noteConsultDetail.getOccur_time_type() == 3) {
            temp = strings[3];
        } else if (noteConsultDetail.getOccur_time_type() == 4) {
            temp = strings[4];
        } else {
            temp = strings[1];
        }

        // Shows the amount directly followed by its unit, with no separator. For example, an occur
        // time of 3 with type 2 shows "3" followed by strings[2].
        consult_request_symptoms_occur_edittext.setText(noteConsultDetail.getOccur_time() + temp);


        String temp2;
        // Uses the same code-to-index rule as the occurrence time, including the fallback to entry
        // 1 for unknown codes.
        if (noteConsultDetail.getContinuing_time_type() == 1) {
            temp2 = strings[1];
        } else if (noteConsultDetail.getContinuing_time_type() == 2) {
            temp2 = strings[2];
        } else if (noteConsultDetail.getContinuing_time_type() == 3) {
            temp2 = strings[3];
        } else if (noteConsultDetail.getContinuing_time_type() == 4) {
            temp2 = strings[4];
        } else {
            temp2 = strings[1];
        }

        consult_request_symptoms_continue_edittext.setText(noteConsultDetail.getContinuing_time() + temp2); //증상이 얼마나 지속되셨는지

        consult_request_accompany_symptom_edittext.setText(noteConsultDetail.getAccompany_symptom()); //이 외 다른 동반 증상이 있는지
        consult_request_symptom_relieve_factor_edittext.setText(noteConsultDetail.getEase_factor()); //어떤 경우 증상이 나아지는지
        consult_request_symptom_degenerate_factor_edittext.setText(noteConsultDetail.getWorse_factor()); //어떤 경우 증상이 악화되는지

        // Measure flag 0 checks action button 1, and any other value checks action button 2.
        if (noteConsultDetail.getIs_measure() == 0) {
            consult_request_action_1_radiobutton.setChecked(true);
        } else {
            consult_request_action_2_radiobutton.setChecked(true);
        }

        //타 병원에서의 진료 유무
        if (noteConsultDetail.getIs_doctor_opinion() == 0) {
            consult_request_other_doc_1_radiobutton.setChecked(true);
        } else {
            consult_request_other_doc_2_radiobutton.setChecked(true);
        }

        consult_request_other_doc_opinion_edittext.setText(noteConsultDetail.getMedical_treatment()); //타 병원에서의 진료 결과

        consult_request_take_ing_edittext.setText(noteConsultDetail.getTaking_medicine()); //복용하고 있는 의약품이 있는지

        // Allergy flag 0 checks button 1, and any other value checks button 2.
        if (noteConsultDetail.getIs_allergy() == 0) {
            consult_request_allergy_y_n_1_radiobutton.setChecked(true);
        } else {
            consult_request_allergy_y_n_2_radiobutton.setChecked(true);
        }

        consult_request_allergy_factor_edittext.setText(noteConsultDetail.getAllergy_contents()); //기타가 체크됐을 경우 입력 내용

        // The reaction string is searched by substring in the order "1", "2", "3", "9", and the
        // chain stops at the first match. For example, "2,3" checks only checkbox 2, and a string
        // with none of these characters checks nothing.
        if (noteConsultDetail.getAllergy_reaction() != null) {
            if (noteConsultDetail.getAllergy_reaction().contains("1")) {
                consult_request_allergy_factor_1_checkbox.setChecked(true);
            } else if (noteConsultDetail.getAllergy_reaction().contains("2")) {
                consult_request_allergy_factor_2_checkbox.setChecked(true);
            } else if (noteConsultDetail.getAllergy_reaction().contains("3")) {
                consult_request_allergy_factor_3_checkbox.setChecked(true);
            } else if (noteConsultDetail.getAllergy_reaction().contains("9")) {
                consult_request_allergy_factor_4_checkbox.setChecked(true);
            }
        }

        consult_request_family_medical_history_edittext.setText(noteConsultDetail.getFhx()); //가족력
        consult_request_else_edittext.setText(noteConsultDetail.getComment()); //그 외 전달할 내용

        // A URL of 5 characters or fewer counts as no attachment. In that case the first slot
        // keeps its layout state and gets no click listener.
        if (noteConsultDetail.getAttach_url_full() != null && noteConsultDetail.getAttach_url_full().length() > 5) { //첨부 이미지가 있는 경우
            Glide.with(getApplicationContext()).load(noteConsultDetail.getAttach_url_full()).into(consult_request_attach1_imageview);
            // The listener captures the noteConsultDetail parameter, so a tap opens the same full
            // URL that Glide loaded.
            consult_request_attach1_imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageDetailView(noteConsultDetail.getAttach_url_full());
                }
            });
        }
    }

    /**
     * Fills the form from a video consultation, where flags and type codes are Strings. Every
     * String flag is null-checked, and a null flag is treated like "0". Unlike the note path, this
     * method also fills the name and id number fields and up to three attachment slots.
     */
    public void setVideoDetailView(VideoConsultDetail videoConsultDetail) {
        //의사 아바타
        Glide.with(getApplicationContext()).load(videoConsultDetail.getDr_img()).into(consult_request_doctor_imageview);
        consult_request_doctor_name_textview.setText(videoConsultDetail.getDr_name());
        consult_request_doctor_subject_textview.setText(videoConsultDetail.getSpecialty_name());

        //요청자 성별 정보
        if (videoConsultDetail.getConsult_user_sex() != null && videoConsultDetail.getConsult_user_sex().equals("M")) {
            // Uses the same rule as the note path: only "M" checks button 1, and null or any other
            // string checks button 2.
            consult_request_gender_1_radiobutton.setChecked(true);
        } else {
            consult_request_gender_2_radiobutton.setChecked(true);
        }

        //요청자 나이 정보
        if (videoConsultDetail.getConsult_user_age() != null) {
            // A null age leaves the field unchanged. Otherwise the same suffix as in the note path
            // is appended.
            consult_request_consult_target_age_edittext.setText(videoConsultDetail.getConsult_user_age() + "세");
        }
        //요청자 유형 정보
        if (videoConsultDetail.getConsult_user_type() == 1) {
            // Only type 1 checks button 1. Every other value, including 3, 4 and 5, checks button
            // 2, so buttons 3 to 5 stay unchecked on this path.
            consult_request_consult_target_radiobutton_1.setChecked(true);
        } else {
            consult_request_consult_target_radiobutton_2.setChecked(true);
        }
        consult_request_consult_target_name_edittext.setText(videoConsultDetail.getConsult_user_name());
        // Needs at least 6 characters so that substring(0, 6) cannot throw
        // StringIndexOutOfBoundsException. For example, "9001011234567" shows "900101" in the
        // first field and a mask in the second.
        if (videoConsultDetail.getConsult_user_no() != null && videoConsultDetail.getConsult_user_no().length() > 5) {
            consult_request_consult_target_citizen_num_first_edittext.setText(videoConsultDetail.getConsult_user_no().substring(0, 6));
            consult_request_consult_target_citizen_num_second_edittext.setText("*******");
        } else {
            // A null or shorter number shows the mask in both fields, so no part of the number is
            // displayed.
            consult_request_consult_target_citizen_num_first_edittext.setText("*******");
            consult_request_consult_target_citizen_num_second_edittext.setText("*******");
        }
        //요청 내용
        consult_request_contents_edittext.setText(videoConsultDetail.getSymptom()); //요청 내용

        //통증 유무
        if (videoConsultDetail.getIs_ache() == null || videoConsultDetail.getIs_ache().equals("0")) {
            // A null pain flag is treated the same as "0" and checks button 1. Any other string,
            // such as "1" or "Y", checks button 2.
            consult_request_pain_1_radiobutton.setChecked(true);
        } else {
            consult_request_pain_2_radiobutton.setChecked(true);
        }

        // Shows the pain location as given; setText with a null value shows an empty field.
        consult_request_pain_location_edittext.setText(videoConsultDetail.getAche_part());//통증 위치

        //통증 확산 유무
        if (videoConsultDetail.getIs_ache_delivery() == null || videoConsultDetail.getIs_ache_delivery().equals("0")) {
            consult_request_pain_spead_1_radiobutton.setChecked(true);
        } else {
            consult_request_pain_spead_2_radiobutton.setChecked(true);
        }

        consult_request_pain_spread_location_edittext.setText(videoConsultDetail.getAche_delivery_part()); //통증 확산 위치

        // The suffix table is shared by the occurrence and duration fields below.
        String[] strings = getResources().getStringArray(R.array.period_array);
        String temp;

        // A null type code and an unknown type code both fall back to strings[1]. For example, "2"
        // picks strings[2], and "x" picks strings[1].
        if (videoConsultDetail.getOccur_time_type() != null) {
            if (videoConsultDetail.getOccur_time_type().equals("1")) {
                temp = strings[1];
            } else if (videoConsultDetail.getOccur_time_type().equals("2")) {
                temp = strings[2];
            } else if (videoConsultDetail.getOccur_time_type().equals("3")) {
                temp = strings[3];
            } else if (videoConsultDetail.getOccur_time_type().equals("4")) {
                temp = strings[4];
            } else {
                temp = strings[1];
            }
        } else {
            temp = strings[1];
        }

        // A null amount clears the field, so the text never shows a unit without a number.
        if (videoConsultDetail.getOccur_time() != null) {
            consult_request_symptoms_occur_edittext.setText(videoConsultDetail.getOccur_time() + temp);
        } else {
            consult_request_symptoms_occur_edittext.setText("");
        }


        String temp2;
        // Uses the same string-code rules as the occurrence type, including the fallback to
        // strings[1] for null and unknown codes.
        if (videoConsultDetail.getContinuing_time_type() != null) {
            if (videoConsultDetail.getContinuing_time_type().equals("1")) {
                temp2 = strings[1];
            } else if (videoConsultDetail.getContinuing_time_type().equals("2")) {
                temp2 = strings[2];
            } else if (videoConsultDetail.getContinuing_time_type().equals("3")) {
                temp2 = strings[3];
            } else if (videoConsultDetail.getContinuing_time_type().equals("4")) {
                temp2 = strings[4];
            } else {
                temp2 = strings[1];
            }
        } else {
            temp2 = strings[1];
        }

        // As with the occurrence field, a null duration leaves the field empty and the unit is not
        // shown.
        if (videoConsultDetail.getContinuing_time() != null) {
            consult_request_symptoms_continue_edittext.setText(videoConsultDetail.getContinuing_time() + temp2); //증상이 얼마나 지속되셨는지
        } else {
            consult_request_symptoms_continue_edittext.setText("");
        }

        consult_request_accompany_symptom_edittext.setText(videoConsultDetail.getAccompany_symptom()); //이 외 다른 동반 증상이 있는지
        consult_request_symptom_relieve_factor_edittext.setText(videoConsultDetail.getEase_factor()); //어떤 경우 증상이 나아지는지
        consult_request_symptom_degenerate_factor_edittext.setText(videoConsultDetail.getWorse_factor()); //어떤 경우 증상이 악화되는지


        // A null measure flag is treated as "0" and checks button 1. Any other string checks
        // button 2.
        if (videoConsultDetail.getIs_measure() == null || videoConsultDetail.getIs_measure().equals("0")) { //관찰
            consult_request_action_1_radiobutton.setChecked(true);
        } else { //치료
            consult_request_action_2_radiobutton.setChecked(true);
        }

        //타 병원에서의 진료 유무
        if (videoConsultDetail.getIs_doctor_opinion() == null || videoConsultDetail.getIs_doctor_opinion().equals("0")) { //없음
            consult_request_other_doc_1_radiobutton.setChecked(true);
        } else { //있음
            consult_request_other_doc_2_radiobutton.setChecked(true);
        }

        consult_request_other_doc_opinion_edittext.setText(videoConsultDetail.getMedical_treatment()); //타 병원에서의 진료 결과

        consult_request_take_ing_edittext.setText(videoConsultDetail.getTaking_medicine()); //복용하고 있는 의약품이 있는지

        // A null allergy flag is treated as "0" and checks button 1.
        if (videoConsultDetail.getIs_allergy() == null || videoConsultDetail.getIs_allergy().equals("0")) { //없음
            consult_request_allergy_y_n_1_radiobutton.setChecked(true);
        } else { //있음
            consult_request_allergy_y_n_2_radiobutton.setChecked(true);
        }

        consult_request_allergy_factor_edittext.setText(videoConsultDetail.getAllergy_contents()); //기타가 체크됐을 경우 입력 내용

        // Uses the same first-match search as the note path, but the fourth checkbox is matched by
        // "4" here, while the note path matches it by "9".
        if (videoConsultDetail.getAllergy_reaction() != null) {
            if (videoConsultDetail.getAllergy_reaction().contains("1")) {
                consult_request_allergy_factor_1_checkbox.setChecked(true);
            } else if (videoConsultDetail.getAllergy_reaction().contains("2")) {
                consult_request_allergy_factor_2_checkbox.setChecked(true);
            } else if (videoConsultDetail.getAllergy_reaction().contains("3")) {
                consult_request_allergy_factor_3_checkbox.setChecked(true);
            } else if (videoConsultDetail.getAllergy_reaction().contains("4")) {
                consult_request_allergy_factor_4_checkbox.setChecked(true);
            }
        }

        consult_request_family_medical_history_edittext.setText(videoConsultDetail.getConsult_fhx()); //가족력
        consult_request_else_edittext.setText(videoConsultDetail.getComment()); //그 외 전달할 내용

        // The check runs on getImg_url1, but the image is loaded from getImg_full_url1. A short or
        // null img_url1 leaves slot 1 unchanged and without a click listener.
        if (videoConsultDetail.getImg_url1() != null && videoConsultDetail.getImg_url1().length() > 5) { //첨부 이미지가 있는 경우
            // Both the container and the image are made visible, so the slot appears only when an
            // attachment exists.
            consult_request_attach1_relativelayout.setVisibility(View.VISIBLE);
            consult_request_attach1_imageview.setVisibility(View.VISIBLE);
            Glide.with(getApplicationContext()).load(videoConsultDetail.getImg_full_url1()).into(consult_request_attach1_imageview);

            consult_request_attach1_imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures the full URL getter, so a tap opens the same address
                    // that Glide loaded into this slot.
                    imageDetailView(videoConsultDetail.getImg_full_url1());
                }
            });
        }

        // Slot 2 follows the same rule as slot 1: the check runs on img_url2, and the image is
        // loaded from img_full_url2.
        if (videoConsultDetail.getImg_url2() != null && videoConsultDetail.getImg_url2().length() > 5) { //첨부 이미지가 있는 경우
            consult_request_attach2_relativelayout.setVisibility(View.VISIBLE);
            consult_request_attach2_imageview.setVisibility(View.VISIBLE);
            Glide.with(getApplicationContext()).load(videoConsultDetail.getImg_full_url2()).into(consult_request_attach2_imageview);

            consult_request_attach2_imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageDetailView(videoConsultDetail.getImg_full_url2());
                }
            });
        }

        // Slot 3 follows the same rule: the check runs on img_url3, and the image is loaded from
        // img_full_url3.
        if (videoConsultDetail.getImg_url3() != null && videoConsultDetail.getImg_url3().length() > 5) { //첨부 이미지가 있는 경우
            consult_request_attach3_relativelayout.setVisibility(View.VISIBLE);
            consult_request_attach3_imageview.setVisibility(View.VISIBLE);
            Glide.with(getApplicationContext()).load(videoConsultDetail.getImg_full_url3()).into(consult_request_attach3_imageview);

            consult_request_attach3_imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageDetailView(videoConsultDetail.getImg_full_url3());
                }
            });
        }
    }

    /**
     * Only the back button is registered with this listener, so finish() is the only action it
     * takes.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_imageview) {
            finish();
        }
    }

    /**
     * Every attachment click listener in both fill methods ends here. The URL is passed to
     * ImageDetailPopActivity as the "img_url" extra, and that activity is started on top of this
     * one.
     */
    public void imageDetailView(String imgUrl) {
        Intent intent = new Intent(this, ImageDetailPopActivity.class);
        intent.putExtra("img_url", imgUrl);
        startActivity(intent);
    }
}
