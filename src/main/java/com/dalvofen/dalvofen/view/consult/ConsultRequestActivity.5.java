package com.dalvofen.dalvofen.view.consult;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.DoctorDetailWithHospital;
import com.dalvofen.dalvofen.object.IpLocation;
import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.util.CustomDialogClickListener;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.view.dialog.ConfirmDialog;
import java.util.ArrayList;

/**
 * Screen for filling in and sending a consultation request. The field `mode` picks the flow. Mode
 * 2 sends a note consultation through postNoteConsult with a single note image. Modes 0 and 1 send
 * through postConsult with up to three request images, after a point check.
 */
public class ConsultRequestActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView back_imageview;
    TextView consult_request_request_textview;

    CheckBox consult_request_accept_checkbox;
    EditText consult_request_accompany_symptom_edittext;
    RadioGroup consult_request_action_radiogroup;
    CheckBox consult_request_allergy_factor_1_checkbox;
    CheckBox consult_request_allergy_factor_2_checkbox;
    CheckBox consult_request_allergy_factor_3_checkbox;
    CheckBox consult_request_allergy_factor_4_checkbox;
    EditText consult_request_allergy_factor_edittext;
    RadioGroup consult_request_allergy_y_n_radiogroup;
    ImageView consult_request_attach1_imageview;
    CheckBox consult_request_call_checkbox;
    EditText consult_request_call_phone_edittext;
    ImageView consult_request_cancel1_imageview;
    ImageView consult_request_cancel2_imageview;
    ImageView consult_request_cancel3_imageview;
    EditText consult_request_consult_target_age_edittext;
    EditText consult_request_consult_target_citizen_num_first_edittext;
    EditText consult_request_consult_target_citizen_num_second_edittext;
    EditText consult_request_consult_target_name_edittext;
    RadioGroup consult_request_consult_target_radiogroup;
    EditText consult_request_contents_edittext;
    EditText consult_request_else_edittext;
    EditText consult_request_family_medical_history_edittext;
    RadioGroup consult_request_gender_radiogroup;
    ImageView consult_request_image_imageview;
    EditText consult_request_other_doc_opinion_edittext;
    RadioGroup consult_request_other_doc_radiogroup;
    EditText consult_request_pain_location_edittext;
    RadioGroup consult_request_pain_radiogroup;
    RadioGroup consult_request_pain_spead_radiogroup;
    EditText consult_request_pain_spread_location_edittext;
    EditText consult_request_symptom_degenerate_factor_edittext;
    EditText consult_request_symptom_relieve_factor_edittext;
    EditText consult_request_symptoms_continue_edittext;
    EditText consult_request_symptoms_occur_edittext;
    EditText consult_request_take_ing_edittext;

    /**
     * The three image lists are kept index-aligned. Each cancel handler removes the same index
     * from all three, so slot N in every list refers to the same image.
     */
    ArrayList<String> filePathArrayList;
    ArrayList<String> requestImgPathArrayList;
    ArrayList<String> requestImgNameArrayList;
    /**
     * Counts the attached images. Every successful removal below lowers it by one.
     */
    int imgSize;

    User user;
    int user_id;
    int consultPoint;
    /**
     * Guards against sending twice. It is set to true just before the post call and nothing in
     * this handler sets it back, so later confirmations on this screen send nothing more.
     */
    boolean isRequestClicked;
    String selectTime;

    IpLocation ipLocation;
    boolean isIpLocation;
    boolean is_contry_point_info;
    boolean is_location_allow_state;
    boolean is_location_state;
    int mode;

    DoctorDetailWithHospital doctorDetail;

    int isImageState;

    ConfirmDialog confirmDialog;

    /**
     * For a note consultation, 0 sends doctor id 0. Any other value sends the id from
     * doctorDetail, which then must not be null.
     */
    int note_type;
    String noteImageUrl;
    String noteImageName;

    /**
     * Unit codes sent next to the occur and continue durations. They stay "0" unless changed
     * elsewhere.
     */
    String symptomsOccurType = "0";
    String symptomsContinueType = "0";

    /**
     * Click dispatcher for the screen. The request branch checks conditions in a fixed order and
     * shows one message for the first one that fails. Because of that order, a missing-location
     * message can appear before a missing-agreement message, for example.
     */
    @Override
    public void onClick(View v) {
        String symptoms, age, gender, name, no;
        switch (v.getId()) {
            case R.id.back_imageview:
                finish();
                break;

            case R.id.consult_request_image_imageview:
                setPermissionGranted();
                break;

            case R.id.consult_request_cancel1_imageview:
                // Mode 2 has one note image. Clearing it empties the note name and URL, so the
                // later "URL longer than 5" test sends 0 as the image flag.
                if (mode == 2) {
                    noteImageName = "";
                    noteImageUrl = "";
                    // This assumes filePathArrayList holds at least one entry in mode 2. On an
                    // empty list, remove(0) throws IndexOutOfBoundsException.
                    filePathArrayList.remove(0);
                    consult_request_cancel1_imageview.setVisibility(View.GONE);
                    Glide.with(this).load(R.drawable.ic_picture_none).into(consult_request_attach1_imageview);
                    imgSize--;
                } else {
                    // The size guard makes a tap on an empty slot do nothing, so imgSize cannot
                    // drop below the real number of images.
                    if (requestImgPathArrayList.size() > 0) {
                        requestImgPathArrayList.remove(0);
                        requestImgNameArrayList.remove(0);
                        filePathArrayList.remove(0);
                        // Redraws the slots from the shortened lists. The remaining images shift
                        // down one index.
                        setRequestImageView(requestImgPathArrayList, filePathArrayList);
                        imgSize--;
                    }
                }
                break;
            case R.id.consult_request_cancel2_imageview:
                // Slot 2 exists only when at least two images are attached.
                if (requestImgPathArrayList.size() > 1) {
                    requestImgPathArrayList.remove(1);
                    requestImgNameArrayList.remove(1);
                    filePathArrayList.remove(1);
                    imgSize--;
                    setRequestImageView(requestImgPathArrayList, filePathArrayList);
                }
                break;
            case R.id.consult_request_cancel3_imageview:
                // Slot 3 exists only when three images are attached.
                if (requestImgPathArrayList.size() > 2) {
                    requestImgPathArrayList.remove(2);
                    requestImgNameArrayList.remove(2);
                    filePathArrayList.remove(2);
                    setRequestImageView(requestImgPathArrayList, filePathArrayList);
                    imgSize--;
                }
                break;

            case R.id.consult_request_request_textview:
                // Mode 2 skips the point-balance check that the other modes apply further down.
                if (mode == 2) {
                    // Until country point info has loaded, the request is refused with a loading
                    // message rather than sent with partial data.
                    if (is_contry_point_info) {
                        if (is_location_allow_state) {
                            if (is_location_state) {
                                if (consult_request_accept_checkbox.isChecked()) {
                                    // An isImageState of 1 blocks sending and shows the stand-by
                                    // message.
                                    if (isImageState != 1) {

                                        age = consult_request_consult_target_age_edittext.getText().toString();
                                        // Any selection other than the "man" label, including no
                                        // selection, becomes "F". This comparison uses the visible
                                        // button text, so a radio label must match the string
                                        // resource exactly.
                                        gender = (getRadioButtonState(consult_request_gender_radiogroup).equals(getString(R.string.man))) ? "M" : "F";
                                        name = consult_request_consult_target_name_edittext.getText().toString();
                                        // The two halves of the number are joined with no
                                        // separator. For example, "900101" and "1234567" become
                                        // "9001011234567".
                                        no = consult_request_consult_target_citizen_num_first_edittext.getText().toString() + consult_request_consult_target_citizen_num_second_edittext.getText().toString();

                                        symptoms = consult_request_contents_edittext.getText().toString();

                                        if (isIpLocation) {
                                            // An empty age stops the request here with the age
                                            // guide.
                                            if (!age.equals("") && age.length() > 0) {
                                                if (!gender.equals("") && gender.length() > 0) {
                                                    // The symptom text needs at least two characters. A
                                                    // single character is rejected with the contents
                                                    // message.
                                                    if (symptoms.length() > 1) {
                                                        // Maps the target radio label to a code: myself "1",
                                                        // children "2", mate "3", other family "4". Anything
                                                        // else, including the "else" label or no match,
                                                        // gives "9".
                                                        String consult_user_type = (getRadioButtonState(consult_request_consult_target_radiogroup).equals(getString(R.string.myself))) ? "1" :
                                                                (getRadioButtonState(consult_request_consult_target_radiogroup).equals(getString(R.string.children))) ? "2" :
                                                                        (getRadioButtonState(consult_request_consult_target_radiogroup).equals(getString(R.string.mate))) ? "3" :
                                                                                (getRadioButtonState(consult_request_consult_target_radiogroup).equals(getString(R.string.other_family))) ? "4" :
                                                                                        (getRadioButtonState(consult_request_consult_target_radiogroup).equals(getString(R.string.consult_else))) ? "9" : "9";
                                                        // Yes/no radio groups become "0" or "1". Only the
                                                        // exact "absence" or "no" label gives "0", so an
                                                        // unselected group sends "1".
                                                        String is_ache = (getRadioButtonState(consult_request_pain_radiogroup).equals(getString(R.string.absence))) ? "0" : "1";
                                                        String ache_part = consult_request_pain_location_edittext.getText().toString();
                                                        String is_ache_delivery = (getRadioButtonState(consult_request_pain_spead_radiogroup).equals(getString(R.string.no))) ? "0" : "1";
                                                        String ache_delivery_part = consult_request_pain_spread_location_edittext.getText().toString();
                                                        String occur_time = consult_request_symptoms_occur_edittext.getText().toString();
                                                        String occur_time_type = symptomsOccurType;
                                                        String continuing_time = consult_request_symptoms_continue_edittext.getText().toString();
                                                        String continuing_time_type = symptomsContinueType;
                                                        String accompany_symptom = consult_request_accompany_symptom_edittext.getText().toString();
                                                        String ease_factor = consult_request_symptom_relieve_factor_edittext.getText().toString();
                                                        String worse_factor = consult_request_symptom_degenerate_factor_edittext.getText().toString();
                                                        String is_measure = (getRadioButtonState(consult_request_action_radiogroup).equals(getString(R.string.no))) ? "0" : "1";
                                                        String is_doctor_opinion = (getRadioButtonState(consult_request_other_doc_radiogroup).equals(getString(R.string.no))) ? "0" : "1";
                                                        String medical_treatment = consult_request_other_doc_opinion_edittext.getText().toString();
                                                        String taking_medicine = consult_request_take_ing_edittext.getText().toString();
                                                        String is_allergy = (getRadioButtonState(consult_request_allergy_y_n_radiogroup).equals(getString(R.string.absence))) ? "0" : "1";
                                                        String allergy_contents = consult_request_allergy_factor_edittext.getText().toString();
                                                        // Builds a comma-separated list of checked reaction
                                                        // codes. The fourth box sends code 9, not 4.
                                                        String allergy_reaction = "";

                                                        if (consult_request_allergy_factor_1_checkbox.isChecked()) {
                                                            allergy_reaction += "1,";
                                                        }
                                                        if (consult_request_allergy_factor_2_checkbox.isChecked()) {
                                                            allergy_reaction += "2,";
                                                        }
                                                        if (consult_request_allergy_factor_3_checkbox.isChecked()) {
                                                            allergy_reaction += "3,";
                                                        }
                                                        if (consult_request_allergy_factor_4_checkbox.isChecked()) {
                                                            allergy_reaction += "9,";
                                                        }

                                                        // Trims the trailing comma. With boxes 1 and 3
                                                        // checked, "1,3," becomes "1,3". With only box 4,
                                                        // "9," becomes "9". With nothing checked, the value
                                                        // stays "" and the trim is skipped.
                                                        if(allergy_reaction.length()>1){
                                                            allergy_reaction = allergy_reaction.substring(0, allergy_reaction.length()-1);
                                                        }

                                                        String fhx = consult_request_family_medical_history_edittext.getText().toString();

                                                        // allergy_reaction is reassigned above, so the
                                                        // listener needs this final copy. The other copies
                                                        // keep the listener's argument list uniform.
                                                        final String finalAllergy_reaction = allergy_reaction;
                                                        final String finalConsult_user_type = consult_user_type;
                                                        final String finalConsult_user_gender = gender;

                                                        // The post happens only on the positive button of
                                                        // this dialog. Cancelling leaves every field and
                                                        // flag unchanged, so the user can submit again.
                                                        confirmDialog = new ConfirmDialog(ConsultRequestActivity.this, new CustomDialogClickListener() {
                                                            @Override
                                                            public void onPositiveClick() {
                                                                confirmDialog.dismiss();
                                                                // When a call is requested, the phone field must
                                                                // hold more than 5 characters, or nothing is sent
                                                                // and the phone guide is shown. Without a call
                                                                // request, "" is sent as the phone.
                                                                if (consult_request_call_checkbox.isChecked()) {
                                                                    if (consult_request_call_phone_edittext.getText().toString() != null &&
                                                                            consult_request_call_phone_edittext.getText().toString().length() > 5) {

                                                                        if (!isRequestClicked) {
                                                                            isRequestClicked = true;

                                                                            // The image flag is 1 only when a note image URL
                                                                            // longer than 5 characters is present, and 0
                                                                            // otherwise. The name and URL are passed through
                                                                            // either way.
                                                                            if (noteImageUrl != null &&
                                                                                    noteImageUrl.length() > 5) {
                                                                                // Note type 0 sends doctor id 0. Other types send
                                                                                // the selected doctor's id.
                                                                                if (note_type == 0) {
                                                                                    postNoteConsult(ipLocation, consult_request_contents_edittext.getText().toString(), 0, user_id
                                                                                            , noteImageName, noteImageUrl, 1, note_type, consult_request_call_phone_edittext.getText().toString()
                                                                                            , is_ache, ache_part, is_ache_delivery, ache_delivery_part, occur_time, occur_time_type, continuing_time, continuing_time_type,
                                                                                            accompany_symptom, ease_factor, worse_factor, is_measure, is_doctor_opinion, medical_treatment, taking_medicine,
                                                                                            is_allergy, allergy_contents, finalAllergy_reaction, fhx, consult_request_else_edittext.getText().toString(), name, finalConsult_user_type, no, age, finalConsult_user_gender);
                                                                                } else {
                                                                                    postNoteConsult(ipLocation, consult_request_contents_edittext.getText().toString(), doctorDetail.getDr_id(), user_id
                                                                                            , noteImageName, noteImageUrl, 1, note_type, consult_request_call_phone_edittext.getText().toString()
                                                                                            , is_ache, ache_part, is_ache_delivery, ache_delivery_part, occur_time, occur_time_type, continuing_time, continuing_time_type,
                                                                                            accompany_symptom, ease_factor, worse_factor, is_measure, is_doctor_opinion, medical_treatment, taking_medicine,
                                                                                            is_allergy, allergy_contents, finalAllergy_reaction, fhx, consult_request_else_edittext.getText().toString(), name, finalConsult_user_type, no, age, finalConsult_user_gender);
                                                                                }
                                                                            } else {
                                                                                if (note_type == 0) {
                                                                                    postNoteConsult(ipLocation, consult_request_contents_edittext.getText().toString(), 0, user_id
                                                                                            , noteImageName, noteImageUrl, 0, note_type, consult_request_call_phone_edittext.getText().toString()
                                                                                            , is_ache, ache_part, is_ache_delivery, ache_delivery_part, occur_time, occur_time_type, continuing_time, continuing_time_type,
                                                                                            accompany_symptom, ease_factor, worse_factor, is_measure, is_doctor_opinion, medical_treatment, taking_medicine,
                                                                                            is_allergy, allergy_contents, finalAllergy_reaction, fhx, consult_request_else_edittext.getText().toString(), name, finalConsult_user_type, no, age, finalConsult_user_gender);
                                                                                } else {
                                                                                    postNoteConsult(ipLocation, consult_request_contents_edittext.getText().toString(), doctorDetail.getDr_id(), user_id
                                                                                            , noteImageName, noteImageUrl, 0, note_type, consult_request_call_phone_edittext.getText().toString()
                                                                                            , is_ache, ache_part, is_ache_delivery, ache_delivery_part, occur_time, occur_time_type, continuing_time, continuing_time_type,
                                                                                            accompany_symptom, ease_factor, worse_factor, is_measure, is_doctor_opinion, medical_treatment, taking_medicine,
                                                                                            is_allergy, allergy_contents, finalAllergy_reaction, fhx, consult_request_else_edittext.getText().toString(), name, finalConsult_user_type, no, age, finalConsult_user_gender);
                                                                                }
                                                                            }
                                                                        }
                                                                    } else {
                                                                        Toast.makeText(ConsultRequestActivity.this, getString(R.string.request_consult_phone_guide), Toast.LENGTH_SHORT).show();
                                                                    }
                                                                } else {
                                                                    if (!isRequestClicked) {
                                                                        isRequestClicked = true;

                                                                        if (noteImageUrl != null &&
                                                                                noteImageUrl.length() > 5) {
                                                                            if (note_type == 0) {
                                                                                postNoteConsult(ipLocation, consult_request_contents_edittext.getText().toString(), 0, user_id, noteImageName, noteImageUrl, 1, note_type, "", is_ache, ache_part,
                                                                                        is_ache_delivery, ache_delivery_part, occur_time, occur_time_type, continuing_time, continuing_time_type,
                                                                                        accompany_symptom, ease_factor, worse_factor, is_measure, is_doctor_opinion, medical_treatment, taking_medicine,
                                                                                        is_allergy, allergy_contents, finalAllergy_reaction, fhx, consult_request_else_edittext.getText().toString(), name, finalConsult_user_type, no, age, finalConsult_user_gender);
                                                                            } else {
                                                                                postNoteConsult(ipLocation, consult_request_contents_edittext.getText().toString(), doctorDetail.getDr_id(), user_id, noteImageName, noteImageUrl, 1, note_type, "", is_ache, ache_part,
                                                                                        is_ache_delivery, ache_delivery_part, occur_time, occur_time_type, continuing_time, continuing_time_type,
                                                                                        accompany_symptom, ease_factor, worse_factor, is_measure, is_doctor_opinion, medical_treatment, taking_medicine,
                                                                                        is_allergy, allergy_contents, finalAllergy_reaction, fhx, consult_request_else_edittext.getText().toString(), name, finalConsult_user_type, no, age, finalConsult_user_gender);
                                                                            }
                                                                        } else {
                                                                            if (note_type == 0) {
                                                                                postNoteConsult(ipLocation, consult_request_contents_edittext.getText().toString(), 0, user_id, noteImageName, noteImageUrl, 0, note_type, "", is_ache, ache_part,
                                                                                        is_ache_delivery, ache_delivery_part, occur_time, occur_time_type, continuing_time, continuing_time_type,
                                                                                        accompany_symptom, ease_factor, worse_factor, is_measure, is_doctor_opinion, medical_treatment, taking_medicine,
                                                                                        is_allergy, allergy_contents, finalAllergy_reaction, fhx, consult_request_else_edittext.getText().toString(), name, finalConsult_user_type, no, age, finalConsult_user_gender);
                                                                            } else {
                                                                                postNoteConsult(ipLocation, consult_request_contents_edittext.getText().toString(), doctorDetail.getDr_id(), user_id, noteImageName, noteImageUrl, 0, note_type, "", is_ache, ache_part,
                                                                                        is_ache_delivery, ache_delivery_part, occur_time, occur_time_type, continuing_time, continuing_time_type,
                                                                                        accompany_symptom, ease_factor, worse_factor, is_measure, is_doctor_opinion, medical_treatment, taking_medicine,
                                                                                        is_allergy, allergy_contents, finalAllergy_reaction, fhx, consult_request_else_edittext.getText().toString(), name, finalConsult_user_type, no, age, finalConsult_user_gender);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }

                                                            @Override
                                                            public void onNegativeClick() {
                                                                confirmDialog.dismiss();
                                                            }
                                                        }, getString(R.string.do_request_consult_guide), getString(R.string.do_request_consult_contents_guide), getString(R.string.cancel), getString(R.string.apply));

                                                        // The dialog closes on an outside touch or the back
                                                        // key. Either way, nothing is sent.
                                                        confirmDialog.setCanceledOnTouchOutside(true);
                                                        confirmDialog.setCancelable(true);
                                                        // Stretches the dialog window to fill the screen in
                                                        // both directions.
                                                        confirmDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                                                        confirmDialog.show();
                                                    } else {
                                                        Toast.makeText(ConsultRequestActivity.this, getString(R.string.request_consult_contents_input_msg), Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    MakeToast.makeToast(ConsultRequestActivity.this, getString(R.string.consult_target_gender_guide));
                                                }
                                            } else {
                                                MakeToast.makeToast(ConsultRequestActivity.this, getString(R.string.consult_target_age_guide));
                                            }
                                        } else {
                                            Toast.makeText(ConsultRequestActivity.this, getString(R.string.request_consult_data_loading_msg), Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(ConsultRequestActivity.this, getString(R.string.request_consult_image_stand_by), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(ConsultRequestActivity.this, getString(R.string.request_consult_agreement), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(ConsultRequestActivity.this, getString(R.string.request_consult_data_loading_msg), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(ConsultRequestActivity.this, getString(R.string.location_deactive_msg_1), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ConsultRequestActivity.this, getString(R.string.request_consult_data_loading_msg), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    if (is_contry_point_info) {
                        // Modes other than 2 need an available point balance of at least
                        // consultPoint. Equal is enough, so 100 points cover a cost of 100.
                        if (consultPoint <= user.getAvailable_point()) {
                            if (is_location_allow_state) {
                                if (is_location_state) {
                                    if (consult_request_accept_checkbox.isChecked()) {
                                        // Same checks and field mapping as the mode 2 branch
                                        // above, applied here after the point check.
                                        if (isImageState != 1) {

                                            age = consult_request_consult_target_age_edittext.getText().toString();
                                            gender = (getRadioButtonState(consult_request_gender_radiogroup).equals(getString(R.string.man))) ? "M" : "F";
                                            name = consult_request_consult_target_name_edittext.getText().toString();
                                            no = consult_request_consult_target_citizen_num_first_edittext.getText().toString() + consult_request_consult_target_citizen_num_second_edittext.getText().toString();

                                            symptoms = consult_request_contents_edittext.getText().toString();

                                            if (isIpLocation) {
                                                // An empty age stops the request here with the age
                                                // guide.
                                                if (!age.equals("") && age.length() > 0) {
                                                    if (!gender.equals("") && gender.length() > 0) {
                                                        // The symptom text needs at least two characters.
                                                        if (symptoms.length() > 1) {
                                                            // Target codes are 1 to 4 for the named labels, and
                                                            // "9" for anything else.
                                                            String consult_user_type = (getRadioButtonState(consult_request_consult_target_radiogroup).equals(getString(R.string.myself))) ? "1" :
                                                                    (getRadioButtonState(consult_request_consult_target_radiogroup).equals(getString(R.string.children))) ? "2" :
                                                                            (getRadioButtonState(consult_request_consult_target_radiogroup).equals(getString(R.string.mate))) ? "3" :
                                                                                    (getRadioButtonState(consult_request_consult_target_radiogroup).equals(getString(R.string.other_family))) ? "4" :
                                                                                            (getRadioButtonState(consult_request_consult_target_radiogroup).equals(getString(R.string.consult_else))) ? "9" : "9";
                                                            String is_ache = (getRadioButtonState(consult_request_pain_radiogroup).equals(getString(R.string.absence))) ? "0" : "1";
                                                            String ache_part = consult_request_pain_location_edittext.getText().toString();
                                                            String is_ache_delivery = (getRadioButtonState(consult_request_pain_spead_radiogroup).equals(getString(R.string.no))) ? "0" : "1";
                                                            String ache_delivery_part = consult_request_pain_spread_location_edittext.getText().toString();
                                                            String occur_time = consult_request_symptoms_occur_edittext.getText().toString();
                                                            String occur_time_type = symptomsOccurType;
                                                            String continuing_time = consult_request_symptoms_continue_edittext.getText().toString();
                                                            String continuing_time_type = symptomsContinueType;
                                                            String accompany_symptom = consult_request_accompany_symptom_edittext.getText().toString();
                                                            String ease_factor = consult_request_symptom_relieve_factor_edittext.getText().toString();
                                                            String worse_factor = consult_request_symptom_degenerate_factor_edittext.getText().toString();
                                                            String is_measure = (getRadioButtonState(consult_request_action_radiogroup).equals(getString(R.string.no))) ? "0" : "1";
                                                            String is_doctor_opinion = (getRadioButtonState(consult_request_other_doc_radiogroup).equals(getString(R.string.no))) ? "0" : "1";
                                                            String medical_treatment = consult_request_other_doc_opinion_edittext.getText().toString();
                                                            String taking_medicine = consult_request_take_ing_edittext.getText().toString();
                                                            String is_allergy = (getRadioButtonState(consult_request_allergy_y_n_radiogroup).equals(getString(R.string.absence))) ? "0" : "1";
                                                            String allergy_contents = consult_request_allergy_factor_edittext.getText().toString();
                                                            String allergy_reaction = "";

                                                            if (consult_request_allergy_factor_1_checkbox.isChecked()) {
                                                                allergy_reaction += "1,";
                                                            }
                                                            if (consult_request_allergy_factor_2_checkbox.isChecked()) {
                                                                allergy_reaction += "2,";
                                                            }
                                                            if (consult_request_allergy_factor_3_checkbox.isChecked()) {
                                                                allergy_reaction += "3,";
                                                            }
                                                            if (consult_request_allergy_factor_4_checkbox.isChecked()) {
                                                                allergy_reaction += "9,";
                                                            }

                                                            // Removes the trailing comma, so "1,2,9," is sent as
                                                            // "1,2,9". An empty list stays "".
                                                            if(allergy_reaction.length()>1){
                                                                allergy_reaction = allergy_reaction.substring(0, allergy_reaction.length()-1);
                                                            }
                                                            String fhx = consult_request_family_medical_history_edittext.getText().toString();


                                                            // Unlike mode 2, this confirmation shows the cost in
                                                            // points inside the message, between the two guide
                                                            // strings.
                                                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                                            // allergy_reaction is reassigned above, so the
                                                            // anonymous listener needs a final copy.
                                                            final String finalAllergy_reaction = allergy_reaction;
                                                            final String finalConsult_user_type = consult_user_type;
                                                            final String finalConsult_user_gender = gender;
                                                            builder.setTitle(getString(R.string.do_request_consult_guide))
                                                                    .setMessage(getString(R.string.do_request_consult_guide_1) + ' ' + consultPoint + getString(R.string.do_request_consult_guide_2))
                                                                    .setPositiveButton(getString(R.string.request), new DialogInterface.OnClickListener() {
                                                                        public void onClick(DialogInterface dialog, int id) {
                                                                            dialog.dismiss();
                                                                            // A call request needs a phone field longer than 5
                                                                            // characters. Otherwise "" is sent as the phone.
                                                                            if (consult_request_call_checkbox.isChecked()) {
                                                                                if (consult_request_call_phone_edittext.getText().toString() != null &&
                                                                                        consult_request_call_phone_edittext.getText().toString().length() > 5) {

                                                                                    // Set before posting, so a second confirmation
                                                                                    // cannot start another send.
                                                                                    if (!isRequestClicked) {
                                                                                        isRequestClicked = true;
                                                                                        // Mode 0 posts without a time. Mode 1 adds
                                                                                        // selectTime and the value 1. Both pass the request
                                                                                        // image lists and their size as the image count.
                                                                                        if (mode == 0) {
                                                                                            postConsult(ipLocation, consult_request_contents_edittext.getText().toString(), doctorDetail.getDr_id(),
                                                                                                    user_id, requestImgNameArrayList,
                                                                                                    requestImgPathArrayList, requestImgPathArrayList.size(), consult_request_call_phone_edittext.getText().toString(), is_ache,
                                                                                                    ache_part, is_ache_delivery, ache_delivery_part, occur_time,
                                                                                                    occur_time_type, continuing_time, continuing_time_type, accompany_symptom,
                                                                                                    ease_factor, worse_factor, is_measure, is_doctor_opinion,
                                                                                                    medical_treatment, taking_medicine, is_allergy, allergy_contents,
                                                                                                    finalAllergy_reaction, fhx, consult_request_else_edittext.getText().toString(), name, finalConsult_user_type, no, age, finalConsult_user_gender);
                                                                                        } else if (mode == 1) {
                                                                                            postConsult(ipLocation, consult_request_contents_edittext.getText().toString(), doctorDetail.getDr_id(),
                                                                                                    user_id, selectTime,
                                                                                                    1, requestImgNameArrayList,
                                                                                                    requestImgPathArrayList, requestImgPathArrayList.size(), consult_request_call_phone_edittext.getText().toString(),
                                                                                                    is_ache, ache_part, is_ache_delivery, ache_delivery_part,
                                                                                                    occur_time, occur_time_type, continuing_time, continuing_time_type,
                                                                                                    accompany_symptom, ease_factor, worse_factor, is_measure,
                                                                                                    is_doctor_opinion, medical_treatment, taking_medicine, is_allergy,
                                                                                                    allergy_contents, finalAllergy_reaction, fhx, consult_request_else_edittext.getText().toString(), name, finalConsult_user_type, no, age, finalConsult_user_gender);
                                                                                        } else if (mode == 2) {
                                                                                            // The image flag is 1 only for a note URL longer
                                                                                            // than 5 characters.
                                                                                            if (noteImageUrl != null &&
                                                                                                    noteImageUrl.length() > 5) {
                                                                                                if (note_type == 0) {
                                                                                                    postNoteConsult(ipLocation, consult_request_contents_edittext.getText().toString(), 0, user_id
                                                                                                            , noteImageName, noteImageUrl, 1, note_type, consult_request_call_phone_edittext.getText().toString()
                                                                                                            , is_ache, ache_part, is_ache_delivery, ache_delivery_part, occur_time, occur_time_type, continuing_time, continuing_time_type,
                                                                                                            accompany_symptom, ease_factor, worse_factor, is_measure, is_doctor_opinion, medical_treatment, taking_medicine,
                                                                                                            is_allergy, allergy_contents, finalAllergy_reaction, fhx, consult_request_else_edittext.getText().toString(), name, finalConsult_user_type, no, age, finalConsult_user_gender);
                                                                                                } else {
                                                                                                    postNoteConsult(ipLocation, consult_request_contents_edittext.getText().toString(), doctorDetail.getDr_id(), user_id
                                                                                                            , noteImageName, noteImageUrl, 1, note_type, consult_request_call_phone_edittext.getText().toString()
                                                                                                            , is_ache, ache_part, is_ache_delivery, ache_delivery_part, occur_time, occur_time_type, continuing_time, continuing_time_type,
                                                                                                            accompany_symptom, ease_factor, worse_factor, is_measure, is_doctor_opinion, medical_treatment, taking_medicine,
                                                                                                            is_allergy, allergy_contents, finalAllergy_reaction, fhx, consult_request_else_edittext.getText().toString(), name, finalConsult_user_type, no, age, finalConsult_user_gender);
                                                                                                }
                                                                                            } else {
                                                                                                if (note_type == 0) {
                                                                                                    postNoteConsult(ipLocation, consult_request_contents_edittext.getText().toString(), 0, user_id
                                                                                                            , noteImageName, noteImageUrl, 0, note_type, consult_request_call_phone_edittext.getText().toString()
                                                                                                            , is_ache, ache_part, is_ache_delivery, ache_delivery_part, occur_time, occur_time_type, continuing_time, continuing_time_type,
                                                                                                            accompany_symptom, ease_factor, worse_factor, is_measure, is_doctor_opinion, medical_treatment, taking_medicine,
                                                                                                            is_allergy, allergy_contents, finalAllergy_reaction, fhx, consult_request_else_edittext.getText().toString(), name, finalConsult_user_type, no, age, finalConsult_user_gender);
                                                                                                } else {
                                                                                                    postNoteConsult(ipLocation, consult_request_contents_edittext.getText().toString(), doctorDetail.getDr_id(), user_id
                                                                                                            , noteImageName, noteImageUrl, 0, note_type, consult_request_call_phone_edittext.getText().toString()
                                                                                                            , is_ache, ache_part, is_ache_delivery, ache_delivery_part, occur_time, occur_time_type, continuing_time, continuing_time_type,
                                                                                                            accompany_symptom, ease_factor, worse_factor, is_measure, is_doctor_opinion, medical_treatment, taking_medicine,
                                                                                                            is_allergy, allergy_contents, finalAllergy_reaction, fhx, consult_request_else_edittext.getText().toString(), name, finalConsult_user_type, no, age, finalConsult_user_gender);
                                                                                                }
                                                                                            }
                                                                                        } else {
                                                                                            // Any mode other than 0, 1 or 2 is treated as an
                                                                                            // error and closes the screen without sending.
                                                                                            Toast.makeText(ConsultRequestActivity.this, getString(R.string.toast_error_guide), Toast.LENGTH_SHORT).show();
                                                                                            finish();
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    Toast.makeText(ConsultRequestActivity.this, getString(R.string.request_consult_phone_guide), Toast.LENGTH_SHORT).show();
                                                                                }
                                                                            } else {
                                                                                // Without a call request, the phone is sent as "".
                                                                                if (!isRequestClicked) {
                                                                                    isRequestClicked = true;
                                                                                    // Mode 0 posts without a time. Mode 1 adds
                                                                                    // selectTime and 1.
                                                                                    if (mode == 0) {
                                                                                        postConsult(ipLocation, consult_request_contents_edittext.getText().toString(), doctorDetail.getDr_id(),
                                                                                                user_id, requestImgNameArrayList,
                                                                                                requestImgPathArrayList, requestImgPathArrayList.size(), "", is_ache,
                                                                                                ache_part, is_ache_delivery, ache_delivery_part, occur_time,
                                                                                                occur_time_type, continuing_time, continuing_time_type, accompany_symptom,
                                                                                                ease_factor, worse_factor, is_measure, is_doctor_opinion,
                                                                                                medical_treatment, taking_medicine, is_allergy, allergy_contents,
                                                                                                finalAllergy_reaction, fhx, consult_request_else_edittext.getText().toString(), name, finalConsult_user_type, no, age, finalConsult_user_gender);
                                                                                    } else if (mode == 1) {
                                                                                        postConsult(ipLocation, consult_request_contents_edittext.getText().toString(), doctorDetail.getDr_id(),
                                                                                                user_id, selectTime,
                                                                                                1, requestImgNameArrayList,
                                                                                                requestImgPathArrayList, requestImgPathArrayList.size(), "",
                                                                                                is_ache, ache_part, is_ache_delivery, ache_delivery_part,
                                                                                                occur_time, occur_time_type, continuing_time, continuing_time_type,
                                                                                                accompany_symptom, ease_factor, worse_factor, is_measure,
                                                                                                is_doctor_opinion, medical_treatment, taking_medicine, is_allergy,
                                                                                                allergy_contents, finalAllergy_reaction, fhx, consult_request_else_edittext.getText().toString(), name, finalConsult_user_type, no, age, finalConsult_user_gender);
                                                                                    } else if (mode == 2) {
                                                                                        // The image flag is 1 only for a note URL longer
                                                                                        // than 5 characters.
                                                                                        if (noteImageUrl != null &&
                                                                                                noteImageUrl.length() > 5) {
                                                                                            if (note_type == 0) {
                                                                                                postNoteConsult(ipLocation, consult_request_contents_edittext.getText().toString(), 0, user_id, noteImageName, noteImageUrl, 1, note_type, "", is_ache, ache_part,
                                                                                                        is_ache_delivery, ache_delivery_part, occur_time, occur_time_type, continuing_time, continuing_time_type,
                                                                                                        accompany_symptom, ease_factor, worse_factor, is_measure, is_doctor_opinion, medical_treatment, taking_medicine,
                                                                                                        is_allergy, allergy_contents, finalAllergy_reaction, fhx, consult_request_else_edittext.getText().toString(), name, finalConsult_user_type, no, age, finalConsult_user_gender);
                                                                                            } else {
                                                                                                postNoteConsult(ipLocation, consult_request_contents_edittext.getText().toString(), doctorDetail.getDr_id(), user_id, noteImageName, noteImageUrl, 1, note_type, "", is_ache, ache_part,
                                                                                                        is_ache_delivery, ache_delivery_part, occur_time, occur_time_type, continuing_time, continuing_time_type,
                                                                                                        accompany_symptom, ease_factor, worse_factor, is_measure, is_doctor_opinion, medical_treatment, taking_medicine,
                                                                                                        is_allergy, allergy_contents, finalAllergy_reaction, fhx, consult_request_else_edittext.getText().toString(), name, finalConsult_user_type, no, age, finalConsult_user_gender);
                                                                                            }
                                                                                        } else {
                                                                                            if (note_type == 0) {
                                                                                                postNoteConsult(ipLocation, consult_request_contents_edittext.getText().toString(), 0, user_id, noteImageName, noteImageUrl, 0, note_type, "", is_ache, ache_part,
                                                                                                        is_ache_delivery, ache_delivery_part, occur_time, occur_time_type, continuing_time, continuing_time_type,
                                                                                                        accompany_symptom, ease_factor, worse_factor, is_measure, is_doctor_opinion, medical_treatment, taking_medicine,
                                                                                                        is_allergy, allergy_contents, finalAllergy_reaction, fhx, consult_request_else_edittext.getText().toString(), name, finalConsult_user_type, no, age, finalConsult_user_gender);
                                                                                            } else {
                                                                                                postNoteConsult(ipLocation, consult_request_contents_edittext.getText().toString(), doctorDetail.getDr_id(), user_id, noteImageName, noteImageUrl, 0, note_type, "", is_ache, ache_part,
                                                                                                        is_ache_delivery, ache_delivery_part, occur_time, occur_time_type, continuing_time, continuing_time_type,
                                                                                                        accompany_symptom, ease_factor, worse_factor, is_measure, is_doctor_opinion, medical_treatment, taking_medicine,
                                                                                                        is_allergy, allergy_contents, finalAllergy_reaction, fhx, consult_request_else_edittext.getText().toString(), name, finalConsult_user_type, no, age, finalConsult_user_gender);
                                                                                            }
                                                                                        }
                                                                                    } else {
                                                                                        // An unknown mode closes the screen without sending.
                                                                                        Toast.makeText(ConsultRequestActivity.this, getString(R.string.toast_error_guide), Toast.LENGTH_SHORT).show();
                                                                                        finish();
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    })
                                                                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                                                        // Closes the dialog without sending, leaving
                                                                        // isRequestClicked unchanged.
                                                                        public void onClick(DialogInterface dialog, int id) {
                                                                            //닫기
                                                                            dialog.cancel();
                                                                            dialog.dismiss();
                                                                        }
                                                                    });
                                                            AlertDialog alertDialog = builder.create();
                                                            alertDialog.show();

                                                        } else {
                                                            Toast.makeText(ConsultRequestActivity.this, getString(R.string.request_consult_contents_input_msg), Toast.LENGTH_SHORT).show();
                                                        }
                                                    } else {
                                                        MakeToast.makeToast(ConsultRequestActivity.this, getString(R.string.consult_target_gender_guide));
                                                    }
                                                } else {
                                                    MakeToast.makeToast(ConsultRequestActivity.this, getString(R.string.consult_target_age_guide));
                                                }
                                            } else {
                                                Toast.makeText(ConsultRequestActivity.this, getString(R.string.request_consult_data_loading_msg), Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(ConsultRequestActivity.this, getString(R.string.request_consult_image_stand_by), Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(ConsultRequestActivity.this, getString(R.string.request_consult_agreement), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(ConsultRequestActivity.this, getString(R.string.request_consult_data_loading_msg), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(ConsultRequestActivity.this, getString(R.string.location_deactive_msg_1), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // The balance is below consultPoint, so the request is not offered.
                            makeToast(getString(R.string.point_lack_guide));
                        }
                    } else {
                        Toast.makeText(ConsultRequestActivity.this, getString(R.string.request_consult_data_loading_msg), Toast.LENGTH_SHORT).show();
                    }

                }
                break;

            // This case opens another screen instead of sending a request.
            case R.id.doctor_detail_phone_consult_quick_relativelayout:
                startCovidActivity();
                break;
        }
    }
}
