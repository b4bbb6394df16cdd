package com.dalvofen.dalvofen.view.consult;

import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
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
import androidx.appcompat.app.AppCompatActivity;
import com.dalvofen.dalvofen.object.DoctorDetailWithHospital;
import com.dalvofen.dalvofen.object.HealthInfo;
import com.dalvofen.dalvofen.object.IpLocation;
import com.dalvofen.dalvofen.object.PostImage;
import com.dalvofen.dalvofen.object.Price;
import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.object.WholeNoteCount;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.view.dialog.ConfirmDialog;
import java.util.ArrayList;
import retrofit2.Retrofit;

/**
 * Implements View.OnClickListener, so one onClick can serve the views below when the activity
 * registers itself as their listener.
 */
public class ConsultRequestActivity extends AppCompatActivity implements View.OnClickListener {
    Retrofit retrofit;
    ApiService apiService;

    // result 값 분류
    private static final int IMAGE_RESULT = 1111; // image
    /**
     * Request codes are kept distinct from IMAGE_RESULT so each returning result can be told
     * apart.
     */
    private static final int GPS_ENABLE_REQUEST_CODE = 2001; // location
    /**
     * A count of characters. The declaration alone does not fix which field it limits.
     */
    private static final int INPUT_TEXT_LIMITE = 200; // number

    // 업로드 이미지 경로
    static String UploadImgPath;

    /**
     * Each attachment slot starts at 0, its default image state.
     */
    int imgState1= 0;       // default 이미지 1의 상태
    int imgState2= 0;       // default 이미지 2의 상태
    int imgState3= 0;       // default 이미지 3의 상태
    int isImageState =0;    // default 이미지의 상태 표시

    /**
     * These flags all start false. Location, IP lookup and request state count as absent until
     * set.
     */
    boolean is_location_allow_state = false;
    boolean is_location_state = false;
    boolean is_contry_point_info = false;
    /**
     * Starts false. As the flag for the consult request click, it can mark a request already in
     * progress.
     */
    boolean isRequestClicked = false; // 비대면 진료 요청 클릭 상태 값
    boolean isIpLocation = false;

    /**
     * 0.0/0.0 is itself a real coordinate, so these values alone cannot show that no position was
     * obtained. The flags above carry that.
     */
    double latitude = 0.0;
    double longitude = 0.0;
    int wholeNoteCount = 0;
    int consultPoint = 0;

    int textSize = 0;
    int user_id = 0;
    int note_type = 0;
    int imgSize = 0;
    int mode = 0;

    /**
     * Holds no state, so one static instance can be attached to every EditText. A filter returning
     * "" drops the whole inserted chunk, and returning null keeps it unchanged.
     */
    public static InputFilter EMOJI_FILTER = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Checks each char the edit would insert. If any one of them fails, the entire paste
            // or keystroke is rejected, not just that char.
            for (int index = start; index < end; index++) {
                int type = Character.getType(source.charAt(index));
                // Characters outside the Basic Multilingual Plane arrive as surrogate pairs, and
                // most emoji are among them. This test also rejects any other supplementary
                // character. Symbols that fit in a single char are not surrogates, so they pass
                // through.
                if (type == Character.SURROGATE) { // 이모지에 대응되는 대역
                    return "";
                }
            }
            // null means the source is accepted as typed.
            return null;
        }
    }; // 이모티콘 필터

    /**
     * These lists are not created here and stay null until assigned.
     */
    ArrayList<String> filePathArrayList;
    ArrayList<String> requestImgNameArrayList;
    ArrayList<String> requestImgPathArrayList;
    ArrayList<String> uploadImgPathArrayList;

    User user;
    Price price;
    IpLocation ipLocation;

    String beforeText;
    String selectTime;

    /**
     * Occur and continue types are stored as strings. "0" is the starting choice before any
     * selection.
     */
    String symptomsOccurType = "0";
    String symptomsContinueType = "0";

    // 증상 사진과 관련한 이미지 이름 및 링크
    String imgName1;
    String imgName2;
    String imgName3;

    String imgLink1;
    String imgLink2;
    String imgLink3;

    // top
    TextView consult_request_request_textview; // 비대면 진료 요청 버튼
    TextView consult_request_doctor_name_textview; // 의사 선생님 이름
    TextView consult_request_doctor_subject_textview; // 의사 선생님 전공
    TextView consult_request_state_textview; // 진료 장소
    ImageView back_imageview;

    // step 1
    CheckBox consult_request_accept_checkbox; // 체크박스
    TextView consult_request_pay_guide_textview; // 비지니스 모델 안내창
    CheckBox consult_request_call_checkbox;
    LinearLayout consult_request_action_linearlayout;
    LinearLayout consult_request_call_phone_linearlayout;
    RadioGroup consult_request_action_radiogroup;
    EditText consult_request_call_phone_edittext;
    ImageView consult_request_doctor_imageview; // 의사 선생님 프로필 사진

    // step 2
    RadioGroup consult_request_consult_target_radiogroup;
    EditText consult_request_consult_target_name_edittext;
    EditText consult_request_consult_target_age_edittext;
    RadioGroup consult_request_gender_radiogroup;

    EditText consult_request_consult_target_citizen_num_first_edittext;
    EditText consult_request_consult_target_citizen_num_second_edittext;

    EditText consult_request_contents_edittext;
    ImageView consult_request_image_imageview;
    LinearLayout consult_request_image_linearlayout;

    // 증상 사진과 관련한 이미지 및 취소 처리
    ImageView consult_request_attach1_imageview;
    ImageView consult_request_attach2_imageview;
    ImageView consult_request_attach3_imageview;

    ImageView consult_request_cancel1_imageview;
    ImageView consult_request_cancel2_imageview;
    ImageView consult_request_cancel3_imageview;

    ProgressBar consult_request_progressbar;
    RelativeLayout consult_request_attach1_relativelayout;
    RelativeLayout consult_request_attach2_relativelayout;
    RelativeLayout consult_request_attach3_relativelayout;
    RelativeLayout consult_phone_consult_quick_relativelayout;

    // step 3
    EditText consult_request_symptoms_occur_edittext;
    Spinner consult_request_symptoms_occur_spinner;

    EditText consult_request_symptoms_continue_edittext;
    Spinner consult_request_symptoms_continue_spinner;

    RadioGroup consult_request_pain_radiogroup;                 // 아픈 정도에 대한 라디오 그룹
    LinearLayout consult_request_event_pain_hide_linearlayout; // 호소하는 통증에 대한 가장 높은 통증 정도
    RadioGroup consult_request_pain_spead_radiogroup;
    EditText consult_request_pain_location_edittext; // 통증 위치

    EditText consult_request_symptom_degenerate_factor_edittext; // 악화 시키는 요인
    EditText consult_request_symptom_relieve_factor_edittext; // 완화 시키는 요인
    EditText consult_request_accompany_symptom_edittext; // 동반 증상

    // step 4
    EditText consult_request_take_ing_edittext;
    EditText consult_request_family_medical_history_edittext;
    EditText consult_request_else_edittext;
    EditText consult_request_pain_spread_location_edittext;

    // allergy
    LinearLayout consult_request_allergy_linearlayout;
    RadioGroup consult_request_allergy_y_n_radiogroup; // y/n radio group
    RadioButton consult_request_allergy_y_n_1_radiobutton; // yes
    RadioButton consult_request_allergy_y_n_2_radiobutton; // no

    EditText consult_request_allergy_factor_edittext; // allergy factor

    CheckBox consult_request_allergy_factor_1_checkbox; // allergy factor checkbox
    CheckBox consult_request_allergy_factor_2_checkbox; // allergy factor checkbox
    CheckBox consult_request_allergy_factor_3_checkbox; // allergy factor checkbox
    CheckBox consult_request_allergy_factor_4_checkbox; // allergy factor checkbox

    // step 5
    RadioGroup consult_request_other_doc_radiogroup;
    EditText consult_request_other_doc_opinion_edittext;

    ConfirmDialog confirmDialog;
    DoctorDetailWithHospital doctorDetail;
    PostImage postImage;
    HealthInfo healthInfo;

    String noteImageUrl;
    String noteImageName;

    ConsultCalActivity consultCalActivity;

    /**
     * null until assigned, so check it before reading its length or entries.
     */
    WholeNoteCount[] wholeNoteCounts;

}
