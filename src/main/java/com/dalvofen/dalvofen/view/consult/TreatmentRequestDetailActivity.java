/*
 * Shows a consult request that was already submitted, as a mostly read-only form. onCreate reads
 * the user id, mode, note type, a PhoneConsult and an array of PhoneConsultDetail from the
 * launching Intent. It then binds every view and disables the inputs that must not be edited, and
 * checks login. After that it passes the consult and the first detail element to
 * setTreatmentDetailView, which fills all fields, checkboxes and radio buttons from that record.
 * Attached files are listed in a horizontal RecyclerView. A single attachment URL is shown as an
 * image that opens ImageDetailPopActivity when tapped.
 */
package com.dalvofen.dalvofen.view.consult;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapter.MultiImageViewAdapter;
import com.dalvofen.dalvofen.object.PhoneConsult;
import com.dalvofen.dalvofen.object.PhoneConsultDetail;
import com.dalvofen.dalvofen.object.PostImage;
import com.dalvofen.dalvofen.object.Price;
import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.object.WholeNoteCount;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.ect.ImageDetailPopActivity;

import java.util.ArrayList;

import retrofit2.Retrofit;

/**
 * Activity for one consult request's details. It implements View.OnClickListener so the back arrow
 * can be given the activity itself as its listener; onClick then routes on the clicked view's id.
 */
public class TreatmentRequestDetailActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Copied in onCreate from the static field ConsultCalActivity.consultCalActivity, so it holds
     * whatever instance that field points to when this screen is created, possibly null.
     */
    ConsultCalActivity consultCalActivity;
    private static final int INPUT_TEXT_LIMITE = 200;
    private static final int GPS_ENABLE_REQUEST_CODE = 2001;
    private final static int IMAGE_RESULT = 1111;
    String noteImageName;
    String noteImageUrl;
    Retrofit retrofit;
    ApiService apiService;
    RecyclerView recyclerView;
    MultiImageViewAdapter adapter;
    ImageView back_imageview;
    ProgressBar consult_request_progressbar;
    String symptomsOccurType = "0";
    String symptomsContinueType = "0";
    double latitude;
    double longitude;
    boolean is_location_state;
    boolean is_location_allow_state;
    ArrayList<String> filePathArrayList;
    boolean isRequestClicked;
    String imgName1, imgName2, imgName3;
    String imgLink1, imgLink2, imgLink3;
    int imgState1, imgState2, imgState3;
    int consultPoint;

    User user;
    PostImage postImage;
    Price price;
    int wholeNoteCount;

    CheckBox consult_request_prescription_state_checkbox;
    LinearLayout consult_request_prescription_state_1_linearlayout;

    ImageView consult_request_doctor_imageview;
    TextView consult_request_doctor_name_textview, consult_request_state_textview, consult_request_doctor_subject_textview;
    EditText consult_request_contents_edittext;
    EditText consult_request_call_phone_edittext;
    RelativeLayout consult_request_attach1_relativelayout, consult_request_attach2_relativelayout;
    RelativeLayout consult_request_attach3_relativelayout;

    ImageView consult_request_attach1_imageview, consult_request_attach2_imageview, consult_request_attach3_imageview;
    ImageView consult_request_cancel1_imageview, consult_request_cancel2_imageview, consult_request_cancel3_imageview;

    // 자문 유형
    RadioButton consult_request_consult_target_radiobutton_1, consult_request_consult_target_radiobutton_2, consult_request_consult_target_radiobutton_3, consult_request_consult_target_radiobutton_4;
    RadioButton consult_request_pain_1_radiobutton, consult_request_pain_2_radiobutton, consult_request_pain_spead_1_radiobutton, consult_request_pain_spead_2_radiobutton;
    RadioButton consult_request_action_1_radiobutton, consult_request_action_2_radiobutton;
    RadioButton consult_request_other_doc_1_radiobutton, consult_request_other_doc_2_radiobutton;
    RadioButton consult_request_allergy_y_n_1_radiobutton, consult_request_allergy_y_n_2_radiobutton;

    // 그룹 라디오 버튼
    RadioGroup consult_request_consult_target_radiogroup;
    RadioGroup consult_request_pain_radiogroup;
    RadioGroup consult_request_pain_spead_radiogroup;
    RadioGroup consult_request_action_radiogroup;
    RadioGroup consult_request_other_doc_radiogroup;
    RadioGroup consult_request_allergy_y_n_radiogroup;

    // 환자 정보 / 약국 정보
    EditText consult_request_consult_target_name_edittext;
    EditText consult_request_consult_target_citizen_num_first_edittext, consult_request_consult_target_citizen_num_second_edittext;
    EditText consult_request_pharm_name_edittext, consult_request_pharm_phone_edittext, consult_request_pharm_fax_edittext, consult_request_pharm_email_edittext;

    // 자문 요청
    EditText consult_request_pain_location_edittext, consult_request_pain_spread_location_edittext;
    EditText consult_request_symptoms_occur_edittext, consult_request_symptoms_continue_edittext;
    EditText consult_request_accompany_symptom_edittext, consult_request_symptom_relieve_factor_edittext, consult_request_symptom_degenerate_factor_edittext;
    EditText consult_request_other_doc_opinion_edittext, consult_request_take_ing_edittext, consult_request_allergy_factor_edittext;
    EditText consult_request_family_medical_history_edittext, consult_request_else_edittext;

    // 알러지 체크 박스
    CheckBox consult_request_allergy_factor_1_checkbox, consult_request_allergy_factor_2_checkbox, consult_request_allergy_factor_3_checkbox, consult_request_allergy_factor_4_checkbox;

    String beforeText;
    int mode;
    int user_id;
    int note_type;
    /**
     * Comes from the "phone_consult_detail_data" extra. Only element 0 is ever read, so the array
     * must be non-null and hold at least one element, or onCreate throws before anything is shown.
     */
    PhoneConsultDetail phoneConsultDetails[];
    /**
     * Header data for the consult (doctor image, name and specialty), passed unchanged to
     * setTreatmentDetailView.
     */
    PhoneConsult phoneConsult;
    WholeNoteCount wholeNoteCounts[];
    int textSize;
    static String UploadImgPath;
    int imgSize;
    boolean is_contry_point_info;

    ArrayList<String> uploadImgPathArrayList;
    ArrayList<String> requestImgPathArrayList;
    ArrayList<String> requestImgNameArrayList;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treatment_request_event);

        Intent getIntent = getIntent();
        consultCalActivity = ConsultCalActivity.consultCalActivity;
        // Reset on every creation so a recreated activity does not carry over a point value or a
        // pressed request state.
        consultPoint = 0;
        isRequestClicked = false;

        // Each int extra falls back to -1 when absent. For user_id that -1 is the signal, checked
        // further down, to look up the logged-in user from shared preferences instead.
        user_id = getIntent.getIntExtra("user_id", -1);
        mode = getIntent.getIntExtra("mode", -1);

        note_type = getIntent.getIntExtra("note_type", -1);
        // Both serializable extras are cast without checks. A missing extra gives null, and a
        // wrong runtime type gives a ClassCastException here.
        phoneConsult = (PhoneConsult) getIntent.getSerializableExtra("phone_consult_data");
        phoneConsultDetails = (PhoneConsultDetail[]) getIntent.getSerializableExtra("phone_consult_detail_data");

        noteImageName = "";
        noteImageUrl = "";
        wholeNoteCount = 0;

        is_location_state = false;
        is_location_allow_state = false;

        back_imageview = findViewById(R.id.back_imageview);
        consult_request_progressbar = findViewById(R.id.consult_request_progressbar);

        consult_request_doctor_imageview = findViewById(R.id.consult_request_doctor_imageview);
        consult_request_prescription_state_checkbox = findViewById(R.id.consult_request_prescription_state_checkbox);
        consult_request_prescription_state_1_linearlayout = findViewById(R.id.consult_request_prescription_state_1_linearlayout);

        // Clips the doctor photo to the outline of the view's background, so the image follows
        // that background's shape instead of drawing square corners over it.
        consult_request_doctor_imageview.setClipToOutline(true);
        consult_request_doctor_name_textview = findViewById(R.id.consult_request_doctor_name_textview);
        consult_request_state_textview = findViewById(R.id.consult_request_state_textview);
        consult_request_doctor_subject_textview = findViewById(R.id.consult_request_doctor_subject_textview);
        consult_request_contents_edittext = findViewById(R.id.consult_request_contents_edittext);

        // 스크롤 뷰 안에서 입력창 자체 스크롤 허용
        consult_request_contents_edittext.setOnTouchListener(new View.OnTouchListener() {
            // Parent ScrollViews normally steal vertical drags. Asking the parent not to intercept
            // on every touch lets this multi-line field scroll its own text, and the request is
            // cleared on ACTION_UP so the page can scroll again afterward. Returning false leaves
            // normal EditText handling (cursor, selection) in place.
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.consult_request_contents_edittext) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // ACTION_MASK strips the pointer-index bits, so the switch compares only the
                    // action type even during multi-touch.
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });

        consult_request_attach1_imageview = findViewById(R.id.consult_request_attach1_imageview);
        consult_request_attach2_imageview = findViewById(R.id.consult_request_attach2_imageview);
        consult_request_attach3_imageview = findViewById(R.id.consult_request_attach3_imageview);
        consult_request_cancel1_imageview = findViewById(R.id.consult_request_cancel1_imageview);
        consult_request_cancel2_imageview = findViewById(R.id.consult_request_cancel2_imageview);
        consult_request_cancel3_imageview = findViewById(R.id.consult_request_cancel3_imageview);

        // 자문 유형 라디오버튼
        consult_request_consult_target_radiobutton_1 = findViewById(R.id.consult_request_consult_target_radiobutton_1);
        consult_request_consult_target_radiobutton_2 = findViewById(R.id.consult_request_consult_target_radiobutton_2);
        consult_request_consult_target_radiobutton_3 = findViewById(R.id.consult_request_consult_target_radiobutton_3);
        consult_request_consult_target_radiobutton_4 = findViewById(R.id.consult_request_consult_target_radiobutton_4);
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

        // 약국 정보
        consult_request_pharm_name_edittext = findViewById(R.id.consult_request_pharm_name_edittext);
        consult_request_pharm_phone_edittext = findViewById(R.id.consult_request_pharm_phone_edittext);
        consult_request_pharm_fax_edittext = findViewById(R.id.consult_request_pharm_fax_edittext);
        consult_request_pharm_email_edittext = findViewById(R.id.consult_request_pharm_email_edittext);

        // 그륩 라디오버튼.
        consult_request_consult_target_radiogroup = findViewById(R.id.consult_request_consult_target_radiogroup);
        consult_request_consult_target_name_edittext = findViewById(R.id.consult_request_consult_target_name_edittext);
        consult_request_consult_target_citizen_num_first_edittext = findViewById(R.id.consult_request_consult_target_citizen_num_first_edittext);
        consult_request_consult_target_citizen_num_second_edittext = findViewById(R.id.consult_request_consult_target_citizen_num_second_edittext);
        consult_request_pain_radiogroup = findViewById(R.id.consult_request_pain_radiogroup);
        consult_request_pain_location_edittext = findViewById(R.id.consult_request_pain_location_edittext);
        // The pain location and spread location fields are disabled and not clickable, so they
        // show the stored text without accepting edits.
        consult_request_pain_location_edittext.setEnabled(false);
        consult_request_pain_location_edittext.setClickable(false);
        consult_request_pain_spead_radiogroup = findViewById(R.id.consult_request_pain_spead_radiogroup);
        consult_request_pain_spread_location_edittext = findViewById(R.id.consult_request_pain_spread_location_edittext);
        consult_request_pain_spread_location_edittext.setEnabled(false);
        consult_request_pain_spread_location_edittext.setClickable(false);
        consult_request_symptoms_occur_edittext = findViewById(R.id.consult_request_symptoms_occur_edittext);

        consult_request_symptoms_continue_edittext = findViewById(R.id.consult_request_symptoms_continue_edittext);
        consult_request_accompany_symptom_edittext = findViewById(R.id.consult_request_accompany_symptom_edittext);

        consult_request_symptom_relieve_factor_edittext = findViewById(R.id.consult_request_symptom_relieve_factor_edittext);
        consult_request_symptom_degenerate_factor_edittext = findViewById(R.id.consult_request_symptom_degenerate_factor_edittext);
        consult_request_action_radiogroup = findViewById(R.id.consult_request_action_radiogroup);
        consult_request_other_doc_radiogroup = findViewById(R.id.consult_request_other_doc_radiogroup);
        consult_request_other_doc_opinion_edittext = findViewById(R.id.consult_request_other_doc_opinion_edittext);
        consult_request_other_doc_opinion_edittext.setEnabled(false);
        consult_request_other_doc_opinion_edittext.setClickable(false);
        consult_request_other_doc_opinion_edittext.setOnTouchListener(new View.OnTouchListener() {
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
        // The allergy text field and all four allergy checkboxes below are locked the same way.
        // Their states are only set from the stored record in setTreatmentDetailView.
        consult_request_allergy_factor_edittext.setEnabled(false);
        consult_request_allergy_factor_edittext.setClickable(false);

        consult_request_allergy_factor_1_checkbox = findViewById(R.id.consult_request_allergy_factor_1_checkbox);
        consult_request_allergy_factor_2_checkbox = findViewById(R.id.consult_request_allergy_factor_2_checkbox);
        consult_request_allergy_factor_3_checkbox = findViewById(R.id.consult_request_allergy_factor_3_checkbox);
        consult_request_allergy_factor_4_checkbox = findViewById(R.id.consult_request_allergy_factor_4_checkbox);

        consult_request_allergy_factor_1_checkbox.setEnabled(false);
        consult_request_allergy_factor_1_checkbox.setClickable(false);

        consult_request_allergy_factor_2_checkbox.setEnabled(false);
        consult_request_allergy_factor_2_checkbox.setClickable(false);

        consult_request_allergy_factor_3_checkbox.setEnabled(false);
        consult_request_allergy_factor_3_checkbox.setClickable(false);

        consult_request_allergy_factor_4_checkbox.setEnabled(false);
        consult_request_allergy_factor_4_checkbox.setClickable(false);

        consult_request_family_medical_history_edittext = findViewById(R.id.consult_request_family_medical_history_edittext);
        consult_request_family_medical_history_edittext.setOnTouchListener(new View.OnTouchListener() {
            // Same scroll-inside-ScrollView handling as the contents field. The id check means
            // this listener does nothing if it is ever attached to another view.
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
        consult_request_else_edittext.setOnTouchListener(new View.OnTouchListener() {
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

        ArrayAdapter arrayAdapter = ArrayAdapter.createFromResource(this, R.array.period_array, android.R.layout.simple_spinner_item);
        arrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        arrayAdapter = ArrayAdapter.createFromResource(this, R.array.period_array, android.R.layout.simple_spinner_item);
        arrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);

        consult_request_call_phone_edittext = findViewById(R.id.consult_request_call_phone_edittext);

        consult_request_attach1_relativelayout = findViewById(R.id.consult_request_attach1_relativelayout);
        consult_request_attach2_relativelayout = findViewById(R.id.consult_request_attach2_relativelayout);
        consult_request_attach3_relativelayout = findViewById(R.id.consult_request_attach3_relativelayout);

        requestImgPathArrayList = new ArrayList<>();
        requestImgNameArrayList = new ArrayList<>();
        filePathArrayList = new ArrayList<>();

        // 약국 팩스번호가 있으면 약국 정보 사용 체크 강제. 수정불가
        if(phoneConsultDetails[0].getPharmacy_info()!=null){
            if(phoneConsultDetails[0].getPharmacy_info().getPharmacy_fax() !=null) {
                if (phoneConsultDetails[0].getPharmacy_info().getPharmacy_fax().length() > 0) {
                    consult_request_prescription_state_checkbox.setChecked(true);
                    consult_request_prescription_state_1_linearlayout.setVisibility(View.VISIBLE);
                }
            }
        }
        // Disabled in every case, whether or not it was ticked above, so its state always reflects
        // only the stored fax.
        consult_request_prescription_state_checkbox.setEnabled(false);

        back_imageview.setOnClickListener(this);

        recyclerView = findViewById(R.id.recyclerViewImage);

        // A missing user_id extra (-1) falls back to the id stored in shared preferences. If that
        // is also -1, the screen shows a toast and closes without filling any field. onCreate
        // already runs on the UI thread, so runOnUiThread executes the runnable immediately.
        if (user_id == -1){ //로그인 체크
            if (SharedPreferenceHelper.getUserID(this) == -1){ //로그인 안되어 있을 시 finish()
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(TreatmentRequestDetailActivity.this, getString(R.string.login_error_guide), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }
            else { //로그인 되어있으면 user_id 셋팅 후 진행
                // The stored id replaces the -1 before the view is filled, so later code sees a
                // real user id.
                user_id = SharedPreferenceHelper.getUserID(this);
                setTreatmentDetailView(phoneConsult , phoneConsultDetails[0]);
            }
        }
        else{ //넘어온 로그인 정보(user_id) 가 -1 이 아닐시 그대로 진행 (정상적인 flow)
            setTreatmentDetailView(phoneConsult , phoneConsultDetails[0]);
        }
    }

    /**
     * Copies one consult record into the views. Text fields get raw values, and numeric type codes
     * choose which radio button or checkbox is checked. Period codes are turned into unit strings
     * from R.array.period_array. Attachments go to the RecyclerView adapter, and an optional
     * single attachment URL goes to the first attach image view. The pCD parameter is captured by
     * the click listener at the end, so it must stay effectively final.
     */
    public void setTreatmentDetailView(PhoneConsult phoneConsult, PhoneConsultDetail pCD) {
        // Glide is given the application context, so the load is tied to the app's lifetime rather
        // than this activity's.
        Glide.with(getApplicationContext()).load(phoneConsult.getDr_img()).into(consult_request_doctor_imageview);
        consult_request_doctor_name_textview.setText(phoneConsult.getDr_name());
        consult_request_doctor_subject_textview.setText(phoneConsult.getSepcialty_name());

        // Pharmacy fields are filled only when pharmacy info exists. Otherwise they keep whatever
        // the layout defines.
        if(pCD.getPharmacy_info() !=null) {
            consult_request_pharm_name_edittext.setText(pCD.getPharmacy_info().getPharmacy_name());
            consult_request_pharm_fax_edittext.setText(pCD.getPharmacy_info().getPharmacy_fax());
            consult_request_pharm_phone_edittext.setText(pCD.getPharmacy_info().getPharmacy_tel());
            consult_request_pharm_email_edittext.setText(pCD.getPharmacy_info().getPharmacy_email());
        }

        // Maps the consult_user_type code to the four target radio buttons: 1 to button 1, 2 to
        // button 2, 4 to button 3, and any other value (3, 0, negatives) to button 4. For example,
        // type 4 checks button 3, not button 4.
        if (pCD.getConsult_user_type() == 1) {
            consult_request_consult_target_radiobutton_1.setChecked(true);
        } else if (pCD.getConsult_user_type() == 2) {
            consult_request_consult_target_radiobutton_2.setChecked(true);
        } else if (pCD.getConsult_user_type() == 4) {
            consult_request_consult_target_radiobutton_3.setChecked(true);
        } else {
            consult_request_consult_target_radiobutton_4.setChecked(true);
        }
        consult_request_consult_target_name_edittext.setText(pCD.getConsult_user_name());

        // The id number must be non-null here. With more than five characters, only the first six
        // are shown and the rest is masked. For example, "123456789" shows "123456" and "*******".
        // With five or fewer characters, both halves show "*******".
        if(pCD.getConsult_user_no().length() >5) {
            consult_request_consult_target_citizen_num_first_edittext.setText(pCD.getConsult_user_no().substring(0, 6));
            consult_request_consult_target_citizen_num_second_edittext.setText("*******");
        }else{
            consult_request_consult_target_citizen_num_first_edittext.setText("*******");
            consult_request_consult_target_citizen_num_second_edittext.setText("*******");
        }

        consult_request_contents_edittext.setText(pCD.getSymptom());

        // The yes/no radio pairs that follow treat 0 as the first button and any non-zero value as
        // the second. For example, is_ache 2 still checks pain_2.
        if(pCD.getIs_ache() ==0){
            consult_request_pain_1_radiobutton.setChecked(true);
        }else{
            consult_request_pain_2_radiobutton.setChecked(true);
        }

        consult_request_pain_location_edittext.setText(pCD.getAche_part());

        if(pCD.getIs_ache_delivery() ==0){
            consult_request_pain_spead_1_radiobutton.setChecked(true);
        }else{
            consult_request_pain_spead_2_radiobutton.setChecked(true);
        }
        consult_request_pain_spread_location_edittext.setText(pCD.getAche_delivery_part());

        // The period array needs at least five entries, because indexes 1 to 4 are read. Index 0
        // is never chosen, and any code outside 1 to 4 falls back to index 1.
        String[] periodArray = getResources().getStringArray(R.array.period_array);
        String typeStr = "";

        if(pCD.getOccur_time_type() ==1){
            typeStr = periodArray[1];
        }else if (pCD.getOccur_time_type() ==2){
            typeStr = periodArray[2];
        }else if (pCD.getOccur_time_type() ==3){
            typeStr = periodArray[3];
        } else if (pCD.getOccur_time_type() ==4){
            typeStr = periodArray[4];
        }
        else{
            typeStr = periodArray[1];
        }

        // The stored amount and the unit string are joined with no separator. For example,
        // occur_time "3" with occur_time_type 2 displays "3" followed directly by periodArray[2].
        consult_request_symptoms_occur_edittext.setText(pCD.getOccur_time() + typeStr);

        // typeStr is reused for the continuing duration. It is reassigned on every branch, so no
        // value from the occurrence period leaks into this field.
        if(pCD.getContinuing_time_type() ==1){
            typeStr = periodArray[1];
        }else if (pCD.getContinuing_time_type() ==2){
            typeStr = periodArray[2];
        }else if (pCD.getContinuing_time_type() ==3){
            typeStr = periodArray[3];
        } else if (pCD.getContinuing_time_type() ==4){
            typeStr = periodArray[4];
        }
        else{
            typeStr = periodArray[1];
        }


        consult_request_symptoms_continue_edittext.setText(pCD.getContinuing_time() + typeStr);

        consult_request_accompany_symptom_edittext.setText(pCD.getAccompany_symptom());
        consult_request_symptom_relieve_factor_edittext.setText(pCD.getEase_factor());
        consult_request_symptom_degenerate_factor_edittext.setText(pCD.getWorse_factor());

        if(pCD.getIs_measure() ==0){
            consult_request_action_1_radiobutton.setChecked(true);
        }else{
            consult_request_action_2_radiobutton.setChecked(true);
        }

        // 의사소견 유무 체크
        if(pCD.getIs_doctor_opinion() ==0){
            consult_request_other_doc_1_radiobutton.setChecked(true);
        }else{
            consult_request_other_doc_2_radiobutton.setChecked(true);
        }
        // The doctor opinion text is shown even when the radio pair says there was no opinion. The
        // radio state and the text are set independently.
        consult_request_other_doc_opinion_edittext.setText(pCD.getMedical_treatment());
        consult_request_take_ing_edittext.setText(pCD.getTaking_medicine());
        if(pCD.getIs_allergy() ==0){
            consult_request_allergy_y_n_1_radiobutton.setChecked(true);
        }else{
            consult_request_allergy_y_n_2_radiobutton.setChecked(true);
        }

        consult_request_allergy_factor_edittext.setText(pCD.getAllergy_contents());

        // Each code is tested as a substring of the reaction string, and several boxes can be
        // ticked. For example, "1,9" ticks boxes 1 and 4, and "12" ticks both 1 and 2. A null
        // string leaves all four unchecked.
        if(pCD.getAllergy_reaction() !=null){
            if(pCD.getAllergy_reaction().contains("1")){
                consult_request_allergy_factor_1_checkbox.setChecked(true);
            }
            if(pCD.getAllergy_reaction().contains("2")){
                consult_request_allergy_factor_2_checkbox.setChecked(true);
            }
            if(pCD.getAllergy_reaction().contains("3")){
                consult_request_allergy_factor_3_checkbox.setChecked(true);
            }
            if(pCD.getAllergy_reaction().contains("9")){
                consult_request_allergy_factor_4_checkbox.setChecked(true);
            }
        }

        consult_request_family_medical_history_edittext.setText(pCD.getFhx());
        consult_request_else_edittext.setText(pCD.getComment());

        // When the attachment array is null, the RecyclerView keeps no adapter and shows nothing.
        // An empty array installs an adapter over an empty list.
        if(pCD.getUser_attach_file()!=null) {
            Log.v("phoneConsultDetail:::", pCD.getUser_attach_file().toString());
            Log.v("phoneConsultDetail:::", "" + pCD.getUser_attach_file().length);

            ArrayList<Uri> uriList = new ArrayList<>();
            for (int i = 0; i < pCD.getUser_attach_file().length; i++) {

                // Each attachment's file_original string is parsed as-is into a Uri, without
                // checking its form. The adapter receives the URIs in the same order as the stored
                // attachments.
                Uri uri = Uri.parse(pCD.getUser_attach_file()[i].getFile_original());
                try {
                    uriList.add(uri);
                } catch (Exception e) {
                    Log.e("user_attach_file", "File view error", e);
                }
                Log.v("uriList:::", "" + uriList.size());
            }
            // A new adapter is built on every call, replacing any earlier one. The layout manager
            // scrolls horizontally in normal (not reversed) order.
            adapter = new MultiImageViewAdapter(uriList, getApplicationContext());
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            adapter.notifyDataSetChanged();
        }

        if (pCD.getAttach_url_full() != null) {
            // Only URLs longer than five characters are loaded. For example, "" or "null" leaves
            // the first attach image empty and without a click handler.
            if(pCD.getAttach_url_full().length()>5) {
                Glide.with(getApplicationContext()).load(pCD.getAttach_url_full()).into(consult_request_attach1_imageview);
                // The listener reads the URL again from pCD at click time and opens it full-size
                // through imageDetailView.
                consult_request_attach1_imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageDetailView(pCD.getAttach_url_full());
                    }
                });
            }
        }
    }

    /**
     * Only the back arrow registers this activity as its click listener, so any other id falls
     * through and does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_imageview) {
            finish();
        }
    }
    /**
     * Opens ImageDetailPopActivity with the URL under the "img_url" extra. The pop-up activity
     * must read that same key to show the image.
     */
    public void imageDetailView (String url) {
        Intent intent = new Intent(this, ImageDetailPopActivity.class);
        intent.putExtra("img_url", url);
        startActivity(intent);
    }

}
