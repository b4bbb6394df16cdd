/*
 * Builds a consultation request from a long form and posts it as JSON, after attaching pictures
 * that are uploaded on their own beforehand. Three async loads feed the send step. getIpLocation
 * runs from onCreate and again once getUserData succeeds; it sets ipLocation and the location
 * flags through setLocationManager and starts getPriceDetail, which sets consultPoint and
 * is_contry_point_info. getUserHealthInfo prefills the history fields. Retrofit delivers these
 * callbacks on the main thread, so they write views and fields directly. The request button reads
 * those flags plus isImageState and isRequestClicked before opening a confirm dialog, whose
 * positive button calls a post method with values read from the form.
 */
package com.dalvofen.dalvofen.view.consult;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.DoctorDetailWithHospital;
import com.dalvofen.dalvofen.object.HealthInfo;
import com.dalvofen.dalvofen.object.IpLocation;
import com.dalvofen.dalvofen.object.PostImage;
import com.dalvofen.dalvofen.object.Price;
import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.object.WholeNoteCount;
import com.dalvofen.dalvofen.util.PreviewBitmap;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiServicePython;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.CustomDialogClickListener;
import com.dalvofen.dalvofen.util.DecimalFormat3com;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.dialog.ConfirmDialog;
import com.dalvofen.dalvofen.view.home.DoctorListActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kakao.sdk.user.UserApiClient;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Implements View.OnClickListener, so one onClick can serve the views below when the activity
 * registers itself as their listener.
 *
 * Screen for filling in a consult request, including attaching up to three pictures that are
 * resized, rotated upright, re-saved as JPEG and uploaded one file per request.
 *
 * Screen for composing a consultation request with up to three attached images, uploaded before
 * the request is sent.
 *
 * Screen for filling in and sending a consultation request. The field `mode` picks the flow. Mode
 * 2 sends a note consultation through postNoteConsult with a single note image. Modes 0 and 1 send
 * through postConsult with up to three request images, after a point check.
 *
 * Screen that submits a consult request. On load, getUserData fetches the user, then getIpLocation
 * resolves a location, then getPriceDetail sets consultPoint for the current mode. postConsult
 * sends the request and closes this screen and consultCalActivity.
 */
public class ConsultRequestActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Shared client fields, reassigned each time upload, getWholeNoteCount, getPriceDetail or
     * getUserData runs; getUserHealthInfo, the post methods and getIpLocation build local clients
     * instead. postLogout reads apiService without building one, so it relies on getUserData
     * having set the field earlier in the same callback chain.
     */
    Retrofit retrofit;
    ApiService apiService;

    // result 값 분류
    private static final int IMAGE_RESULT = 1111; // image
    /**
     * Request code that onActivityResult answers by reading again whether the GPS provider is on;
     * a positive answer sets is_location_allow_state, which both request paths need.
     */
    private static final int GPS_ENABLE_REQUEST_CODE = 2001; // location
    private static final int INPUT_TEXT_LIMITE = 200; // number

    // 업로드 이미지 경로
//    업로드할 사진
    static String UploadImgPath;

    int imgState1= 0;       // default 이미지 1의 상태
    int imgState2= 0;       // default 이미지 2의 상태
    int imgState3= 0;       // default 이미지 3의 상태
    /**
     * Upload progress read by the request button: 1 marks an upload in flight and blocks sending,
     * 2 is set once an upload reply parsed, and 0 follows a failure or a preparation error. It is
     * a single value for all slots, so a later pick overwrites the state left by an earlier one.
     */
    int isImageState =0;    // default 이미지의 상태 표시

    /**
     * Set by setLocationManager, or by onActivityResult when GPS comes back on; while it is false
     * the request button shows location_deactive_msg_1 and sends nothing.
     */
    boolean is_location_allow_state = false;
    /**
     * Set only in setLocationManager, which runs for a parsed location and for the "NONE" fallback
     * alike, so it turns true as soon as getIpLocation gets any answer or failure.
     */
    boolean is_location_state = false;
    /**
     * Set at the start of getPriceDetail's onResponse before the body is read, so an empty price
     * reply still counts as loaded, with consultPoint left at 0. Both request branches test it
     * before anything else.
     */
    boolean is_contry_point_info = false;
    /**
     * Starts false. As the flag for the consult request click, it can mark a request already in
     * progress.
     *
     * Guards against sending twice. It is set to true just before the post call and is set back
     * when a post fails on the network or a note post is refused, so a retry can be sent.
     */
    boolean isRequestClicked = false; // 비대면 진료 요청 클릭 상태 값
    /*check location*/
    boolean isIpLocation = false;

    /**
     * Copies of ipLocation's coordinates made by setLocationManager; startCovidActivity passes
     * them to DoctorListActivity, while the post methods read ipLocation directly.
     */
    double latitude = 0.0;
    double longitude = 0.0;
    int wholeNoteCount = 0;
    /**
     * Price of the current request, set from the Price record for mode and note_type in
     * getPriceDetail. Modes 0 and 1 compare it with user.getAvailable_point(); while it is still 0
     * the check passes for any balance of 0 or more, since 0 <= 0.
     */
    int consultPoint = 0;

    int textSize = 0;
    /**
     * Comes from the "user_id" extra, with -1 meaning absent; onCreate then falls back to the id
     * kept by SharedPreferenceHelper and closes the screen if that is -1 as well.
     */
    int user_id = 0;
    /**
     * 0 selects the open note: the header shows fixed open-note labels and the note post passes
     * dr_id 0. postNoteConsult puts dr_id into the map only when this is 1, so any other value
     * posts without a doctor id even though doctorDetail.getDr_id() is passed in.
     */
    int note_type = 0;
    /**
     * Slots claimed against the limit of three. onActivityResult raises it before the upload
     * starts and lowers it again only when preparing the files throws IOException; each cancel
     * button lowers it by one, and mode 2 sets it to 1 on a multi-item pick.
     */
    int imgSize = 0;
    /**
     * Flow selector from the "mode" extra, -1 when absent. Values other than 0, 1 and 2 leave the
     * labels unset and make getPriceDetail close the screen with the error toast.
     */
    int mode = 0;

    /**
     * Holds no state, so one static instance can be attached to every EditText. A filter returning
     * "" drops the whole inserted chunk, and returning null keeps it unchanged.
     *
     * Rejects the whole inserted text if any of its chars is a UTF-16 surrogate, which covers most
     * emoji and every other character outside the Basic Multilingual Plane. Returning "" drops the
     * entire source range from start to end, not just the surrogate pair, so pasting "ok😀" inserts
     * nothing. Returning null keeps the input unchanged.
     */
    public static InputFilter EMOJI_FILTER = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only the inserted range source[start, end) is scanned; dest, the text already in the
            // field, is never examined, so existing text is never rejected. A single surrogate
            // anywhere in the range is enough to reject the whole insertion.
            for (int index = start; index < end; index++) {
                int type = Character.getType(source.charAt(index));
                if (type == Character.SURROGATE) { // 이모지에 대응되는 대역
                    return "";
                }
            }
            return null;
        }
    }; // 이모티콘 필터

    /**
     * These lists are not created here and stay null until assigned.
     *
     * The three image lists are kept index-aligned. Each cancel handler removes the same index
     * from all three, so slot N in every list refers to the same image.
     *
     * Local file paths of attached images, kept in the same order as requestImgPathArrayList so
     * slot N shows the file behind URL N.
     */
    ArrayList<String> filePathArrayList;
    /**
     * Server file names returned by the upload calls, sent as img_nameN by postConsult; entry N
     * belongs to the same image as entry N of requestImgPathArrayList and filePathArrayList.
     */
    ArrayList<String> requestImgNameArrayList;
    /**
     * Server URLs of uploaded images. Its size is passed as the image count to postConsult, which
     * decides which img_urlN keys go into the request, and the upload callbacks check its size to
     * decide how many returned images still fit.
     */
    ArrayList<String> requestImgPathArrayList;
    /**
     * Created fresh by the list overload of saveBitmaptoJpeg, which writes bitmap i to entry i; it
     * stays null until that method first runs.
     */
    ArrayList<String> uploadImgPathArrayList;

    /**
     * Null until getUserData parses a reply without has_error. Modes 0 and 1 refuse to send until
     * it is set, and the target radio fills name and birth from it only when it is present.
     */
    User user;
    /**
     * First element of the Price array returned by getPointInfoWithNation.
     */
    Price price;
    /**
     * Current location from getIpLocation, or a fallback with "NONE" texts and the default_lat and
     * default_lng coordinates. Both post methods read its coordinates, country and R1 to R3
     * fields, so a request can only be built after it is set.
     */
    IpLocation ipLocation;

    String beforeText;
    /**
     * Value of the "time" extra; the booking flow in mode 1 sends it unchanged as booking_time and
     * repeats it in the success popup text.
     */
    String selectTime;

    /**
     * Occur and continue types are stored as strings. "0" is the starting choice before any
     * selection.
     *
     * Unit codes sent next to the occur and continue durations. They stay "0" unless changed
     * elsewhere.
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
    /**
     * Made visible only in mode 2, by the mode switch in onCreate.
     */
    TextView consult_request_pay_guide_textview; // 비지니스 모델 안내창
    /**
     * When checked, its listener shows the phone row and the confirm handlers require the phone
     * text to be longer than five characters; unchecked, an empty phone string is passed to the
     * post methods.
     */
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
    /**
     * Tapping it runs setPermissionGranted, which asks for any missing permissions and then opens
     * the gallery picker.
     */
    ImageView consult_request_image_imageview;
    LinearLayout consult_request_image_linearlayout;

    // 증상 사진과 관련한 이미지 및 취소 처리
    ImageView consult_request_attach1_imageview;
    ImageView consult_request_attach2_imageview;
    ImageView consult_request_attach3_imageview;

    ImageView consult_request_cancel1_imageview;
    ImageView consult_request_cancel2_imageview;
    ImageView consult_request_cancel3_imageview;

    /**
     * Shown by setRequest(false) while a post is in flight and hidden again by setRequest(true).
     */
    ProgressBar consult_request_progressbar;
    RelativeLayout consult_request_attach1_relativelayout;
    RelativeLayout consult_request_attach2_relativelayout;
    RelativeLayout consult_request_attach3_relativelayout;
    RelativeLayout consult_phone_consult_quick_relativelayout;

    // step 3
    EditText consult_request_symptoms_occur_edittext;
    /**
     * Both spinners use R.array.period_array; their listeners copy the chosen position into
     * symptomsOccurType or symptomsContinueType.
     */
    Spinner consult_request_symptoms_occur_spinner;

    EditText consult_request_symptoms_continue_edittext;
    Spinner consult_request_symptoms_continue_spinner;

    RadioGroup consult_request_pain_radiogroup;                 // 아픈 정도에 대한 라디오 그룹
    /**
     * Shown only while the pain group's checked label differs from R.string.absence.
     */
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
    /**
     * Starts disabled; the spread radio group enables it for any choice whose label is not
     * R.string.no.
     */
    EditText consult_request_pain_spread_location_edittext;

    // allergy
    LinearLayout consult_request_allergy_linearlayout;
    /**
     * Its listener enables the allergy text and the four checkboxes for any checked label other
     * than R.string.absence, and hides the allergy row otherwise.
     */
    RadioGroup consult_request_allergy_y_n_radiogroup; // y/n radio group
    RadioButton consult_request_allergy_y_n_1_radiobutton; // yes
    RadioButton consult_request_allergy_y_n_2_radiobutton; // no

    EditText consult_request_allergy_factor_edittext; // allergy factor

    /**
     * Code mapping for the submitted allergy_reaction list: boxes 1 to 3 give "1" to "3" and box 4
     * gives "9"; the health-info prefill reads the same codes back.
     */
    CheckBox consult_request_allergy_factor_1_checkbox; // allergy factor checkbox
    CheckBox consult_request_allergy_factor_2_checkbox; // allergy factor checkbox
    CheckBox consult_request_allergy_factor_3_checkbox; // allergy factor checkbox
    CheckBox consult_request_allergy_factor_4_checkbox; // allergy factor checkbox

    // step 5
    RadioGroup consult_request_other_doc_radiogroup;
    EditText consult_request_other_doc_opinion_edittext;

    /**
     * Dialog used only by the mode 2 send path; modes 0 and 1 build an AlertDialog that states the
     * price instead.
     */
    ConfirmDialog confirmDialog;
    /**
     * Doctor data from the "data" extra. The header and every post path except the open-note one
     * read it.
     */
    DoctorDetailWithHospital doctorDetail;
    /**
     * Holds the parsed "resp" of the most recent image upload; the callbacks copy its URLs and
     * names into the lists straight away.
     */
    PostImage postImage; // 첨부 이미지 객체
    /**
     * Health record loaded by getUserHealthInfo; besides the prefill done when it arrives, the
     * target radio applies it again whenever the first target button is checked.
     */
    HealthInfo healthInfo;

    /**
     * URL of the uploaded note image in mode 2, "" until then and after cancel. A length above
     * five makes the note post send accessImageCnt 1 with attach_url and attach_name, otherwise 0.
     */
    String noteImageUrl;
    String noteImageName;

    /**
     * Booking screen instance taken from ConsultCalActivity's static field in onCreate; the
     * booking overload of postConsult finishes it on success.
     */
    ConsultCalActivity consultCalActivity;

    /**
     * Filled by getWholeNoteCount from the "resp" array of its reply.
     */
    WholeNoteCount[] wholeNoteCounts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_request);
        Intent intent = getIntent();
        // Reads the static reference that ConsultCalActivity publishes, so the booking post can
        // close that screen together with this one.
        consultCalActivity = ConsultCalActivity.consultCalActivity;

        // Set again on every create so a recreated screen starts with no price and an unlocked
        // request button.
        consultPoint = 0;
        isRequestClicked = false;

        // Null when the "data" extra is missing; the hospital check further down tests for that,
        // and the open-note header does not read it.
        doctorDetail = (DoctorDetailWithHospital) intent.getSerializableExtra("data");
        user_id = intent.getIntExtra("user_id", -1);

        // Both extras default to -1 when absent. With mode -1 none of the label branches below
        // run, and getPriceDetail later closes the screen with an error toast.
        mode = intent.getIntExtra("mode", -1);
        note_type = intent.getIntExtra("note_type", -1);
        selectTime = intent.getStringExtra("time");

        // Empty rather than null, so the later length > 5 test reads a missing note image as
        // accessImageCnt 0.
        noteImageName = "";
        noteImageUrl = "";

        wholeNoteCount = 0;
        is_location_state = false;
        is_location_allow_state = false;

        back_imageview = findViewById(R.id.back_imageview);
        consult_phone_consult_quick_relativelayout = findViewById(R.id.consult_phone_consult_quick_relativelayout);
        consult_request_pay_guide_textview = findViewById(R.id.consult_request_pay_guide_textview);
        consult_request_progressbar = findViewById(R.id.consult_request_progressbar);

        consult_request_doctor_imageview = findViewById(R.id.consult_request_doctor_imageview);
        // Clips the photo to the view's outline, so a rounded background shape also masks the
        // image drawn on it.
        consult_request_doctor_imageview.setClipToOutline(true);

        consult_request_doctor_name_textview = findViewById(R.id.consult_request_doctor_name_textview);
        consult_request_request_textview = findViewById(R.id.consult_request_request_textview);
        // The button text follows the mode; only mode 2 also reveals the pay guide text.
        if(mode == 0){
            consult_request_request_textview.setText(getString(R.string.phone_consult_request_quick_button_text));
        } else if(mode == 1){
            consult_request_request_textview.setText(getString(R.string.phone_consult_request_book_button_text));
        } else if(mode == 2){
            consult_request_request_textview.setText(getString(R.string.phone_consult_request_note_button_text));
            consult_request_pay_guide_textview.setVisibility(View.VISIBLE);
        }

        consult_request_state_textview = findViewById(R.id.consult_request_state_textview);
        consult_request_image_imageview = findViewById(R.id.consult_request_image_imageview);

        consult_request_doctor_subject_textview = findViewById(R.id.consult_request_doctor_subject_textview);

        consult_request_contents_edittext = findViewById(R.id.consult_request_contents_edittext);
        // While a finger is down in this multi-line field, the parent is told not to intercept, so
        // dragging scrolls the text rather than the enclosing scroll view; ACTION_UP hands control
        // back. Returning false keeps the EditText's own touch handling working.
        consult_request_contents_edittext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if( v.getId() == R.id.consult_request_contents_edittext){
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // Masking with ACTION_MASK removes the pointer-index bits before the action is
                    // compared.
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

        consult_request_attach1_imageview = findViewById(R.id.consult_request_attach1_imageview);
        consult_request_attach2_imageview = findViewById(R.id.consult_request_attach2_imageview);
        consult_request_attach3_imageview = findViewById(R.id.consult_request_attach3_imageview);

        consult_request_cancel1_imageview = findViewById(R.id.consult_request_cancel1_imageview);
        consult_request_cancel2_imageview = findViewById(R.id.consult_request_cancel2_imageview);
        consult_request_cancel3_imageview = findViewById(R.id.consult_request_cancel3_imageview);

        consult_request_accept_checkbox = findViewById(R.id.consult_request_accept_checkbox);

        consult_request_call_phone_linearlayout = findViewById(R.id.consult_request_call_phone_linearlayout);
        consult_request_call_phone_edittext = findViewById(R.id.consult_request_call_phone_edittext);
        consult_request_call_checkbox = findViewById(R.id.consult_request_call_checkbox);
        // The phone row follows the checkbox on each click; the confirm handlers read isChecked
        // again at the moment the user confirms.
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
        consult_request_attach1_relativelayout = findViewById(R.id.consult_request_attach1_relativelayout);
        consult_request_attach2_relativelayout = findViewById(R.id.consult_request_attach2_relativelayout);
        consult_request_attach3_relativelayout = findViewById(R.id.consult_request_attach3_relativelayout);

        consult_request_consult_target_radiogroup = findViewById(R.id.consult_request_consult_target_radiogroup);
        consult_request_consult_target_name_edittext = findViewById(R.id.consult_request_consult_target_name_edittext);
        consult_request_consult_target_citizen_num_first_edittext = findViewById(R.id.consult_request_consult_target_citizen_num_first_edittext);
        consult_request_consult_target_citizen_num_second_edittext = findViewById(R.id.consult_request_consult_target_citizen_num_second_edittext);

        // Switching the consult target rewrites the identity and history fields: the first button
        // fills them from user and healthInfo and locks name and birth, any other button clears
        // them and unlocks those two.
        consult_request_consult_target_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                                                                 @Override
                                                                                 public void onCheckedChanged(RadioGroup group, int checkedId) {
                                                                                     switch (checkedId) {
                                                                                         case R.id.consult_request_consult_target_radiobutton_1:
                                                                                             // Skipped while user is still null, so choosing the
                                                                                             // first target before getUserData answers leaves
                                                                                             // name and birth editable; the health prefill below
                                                                                             // still runs if healthInfo is already set.
                                                                                             if(user != null && user.getNickname() != null && user.getNickname().length() > 0) {
                                                                                                 consult_request_consult_target_name_edittext.setText(user.getNickname());
                                                                                                 consult_request_consult_target_name_edittext.setEnabled(false);
                                                                                                 consult_request_consult_target_name_edittext.setClickable(false);

                                                                                                 if(user.getBirthday() != null && user.getBirthday().length() > 2){
                                                                                                     // Drops the first two characters of the birthday:
                                                                                                     // "19900115" becomes "900115". The length > 2 guard
                                                                                                     // keeps substring(2) in range.
                                                                                                     consult_request_consult_target_citizen_num_first_edittext.setText(user.getBirthday().substring(2, user.getBirthday().length()));
                                                                                                 }
                                                                                                 consult_request_consult_target_citizen_num_first_edittext.setEnabled(false);
                                                                                                 consult_request_consult_target_citizen_num_first_edittext.setClickable(false);
                                                                                             }
                                                                                             if (healthInfo != null){
                                                                                                 if(!TextUtils.isEmpty(healthInfo.getFhx())) consult_request_family_medical_history_edittext.setText(healthInfo.getFhx());
                                                                                                 if(!TextUtils.isEmpty(healthInfo.getMedication())) consult_request_take_ing_edittext.setText(healthInfo.getMedication());
                                                                                                 // is_allergy 1 checks the second yes/no button; the
                                                                                                 // group's listener then shows or hides the allergy
                                                                                                 // row by that button's label before the fields below
                                                                                                 // are filled.
                                                                                                 if(healthInfo.getIs_allergy() == 1) {
                                                                                                     consult_request_allergy_y_n_2_radiobutton.setChecked(true);
                                                                                                     if (!TextUtils.isEmpty(healthInfo.getAllergy_contents())) consult_request_allergy_factor_edittext.setText(healthInfo.getAllergy_contents());
                                                                                                     if(!TextUtils.isEmpty(healthInfo.getAllergy_reaction())){
                                                                                                         // Reaction codes are matched with contains on the
                                                                                                         // stored text, so "1,9" ticks boxes 1 and 4; code 9
                                                                                                         // maps to the fourth box, as in the send path.
                                                                                                         if(healthInfo.getAllergy_reaction().contains("1")) consult_request_allergy_factor_1_checkbox.setChecked(true);
                                                                                                         if(healthInfo.getAllergy_reaction().contains("2")) consult_request_allergy_factor_2_checkbox.setChecked(true);
                                                                                                         if(healthInfo.getAllergy_reaction().contains("3")) consult_request_allergy_factor_3_checkbox.setChecked(true);
                                                                                                         if(healthInfo.getAllergy_reaction().contains("9")) consult_request_allergy_factor_4_checkbox.setChecked(true);
                                                                                                     }
                                                                                                 }
                                                                                             }
                                                                                             break;
                                                                                         // Every other target resets the fields to empty,
                                                                                         // unlocks name and birth, checks the first yes/no
                                                                                         // button and unticks all reaction boxes, discarding
                                                                                         // whatever was typed or prefilled.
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

        consult_request_pain_radiogroup = findViewById(R.id.consult_request_pain_radiogroup);
        consult_request_pain_location_edittext = findViewById(R.id.consult_request_pain_location_edittext);
        consult_request_event_pain_hide_linearlayout = findViewById(R.id.consult_request_event_pain_hide_linearlayout);

        // Pain location stays disabled until the pain group's checked label differs from
        // R.string.absence.
        consult_request_pain_location_edittext.setEnabled(false);
        consult_request_pain_location_edittext.setClickable(false);

        consult_request_pain_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Logic goes by the checked button's label compared with a string resource, so the
                // layout text and R.string.absence must match for the row to hide.
                RadioButton radioButton = findViewById(checkedId);
                String pain = radioButton.getText().toString();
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
        consult_request_symptoms_occur_edittext = findViewById(R.id.consult_request_symptoms_occur_edittext);
        consult_request_symptoms_occur_spinner = findViewById(R.id.consult_request_symptoms_occur_spinner);
        consult_request_symptoms_continue_spinner = findViewById(R.id.consult_request_symptoms_continue_spinner);

        // Two adapters over the same period_array resource, one per spinner, so each keeps its own
        // selection.
        ArrayAdapter<CharSequence> symtom_occur_spinnerAdapter = ArrayAdapter.createFromResource(this, R.array.period_array, R.layout.spinner_item);
        symtom_occur_spinnerAdapter.setDropDownViewResource(R.layout.spinner_item);
        ArrayAdapter<CharSequence> symtom_continue_spinnerAdapter = ArrayAdapter.createFromResource(this, R.array.period_array, R.layout.spinner_item);
        symtom_continue_spinnerAdapter.setDropDownViewResource(R.layout.spinner_item);
        consult_request_symptoms_occur_spinner.setAdapter(symtom_occur_spinnerAdapter);

        consult_request_symptoms_occur_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is never copied, so picking 2 and then 0 leaves symptomsOccurType at
                // "2". The type is the position as text, and the post methods turn a remaining "0"
                // into occur_time_type 1.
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
                // Same rule as the occur spinner: position 0 keeps the previous value, and the
                // post methods send continuing_time_type 1 when it is still "0".
                if (consult_request_symptoms_continue_spinner.getSelectedItemPosition() > 0) {
                    symptomsContinueType = String.valueOf(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        consult_request_gender_radiogroup = findViewById(R.id.consult_request_gender_radiogroup);
        consult_request_consult_target_age_edittext = findViewById(R.id.consult_request_consult_target_age_edittext);
        consult_request_pain_spead_radiogroup = findViewById(R.id.consult_request_pain_spead_radiogroup);
        consult_request_pain_spread_location_edittext = findViewById(R.id.consult_request_pain_spread_location_edittext);

        // Spread location stays disabled until the spread group holds a label other than
        // R.string.no.
        consult_request_pain_spread_location_edittext.setEnabled(false);
        consult_request_pain_spread_location_edittext.setClickable(false);

        consult_request_pain_spead_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                RadioButton radioButton = findViewById(checkedId);
                String spread = radioButton.getText().toString();
                if(!spread.equals(getString(R.string.no))){
                    consult_request_pain_spread_location_edittext.setEnabled(true);
                    consult_request_pain_spread_location_edittext.setClickable(true);
                } else {
                    consult_request_pain_spread_location_edittext.setEnabled(false);
                    consult_request_pain_spread_location_edittext.setClickable(false);
                }
            }
        });

        consult_request_symptoms_occur_edittext = findViewById(R.id.consult_request_symptoms_occur_edittext);
        consult_request_symptoms_continue_edittext = findViewById(R.id.consult_request_symptoms_continue_edittext);
        consult_request_accompany_symptom_edittext = findViewById(R.id.consult_request_accompany_symptom_edittext);
        consult_request_symptom_relieve_factor_edittext = findViewById(R.id.consult_request_symptom_relieve_factor_edittext);
        consult_request_symptom_degenerate_factor_edittext = findViewById(R.id.consult_request_symptom_degenerate_factor_edittext);

        consult_request_action_radiogroup = findViewById(R.id.consult_request_action_radiogroup);
        consult_request_action_linearlayout = findViewById(R.id.consult_request_action_linearlayout);

        consult_request_action_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                RadioButton radioButton = findViewById(checkedId);
                String action = radioButton.getText().toString();
                // Any label but R.string.no shows the action row; the send paths turn the same
                // test into is_measure "1".
                if(!action.equals(getString(R.string.no))){
                    consult_request_action_linearlayout.setVisibility(View.VISIBLE);
                } else {
                    consult_request_action_linearlayout.setVisibility(View.GONE);
                }
            }
        });

        consult_request_other_doc_radiogroup = findViewById(R.id.consult_request_other_doc_radiogroup);
        consult_request_other_doc_opinion_edittext = findViewById(R.id.consult_request_other_doc_opinion_edittext);
        // Same scroll hand-off as the contents field, for the multi-line opinion field.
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

        consult_request_take_ing_edittext = findViewById(R.id.consult_request_take_ing_edittext);
        consult_request_allergy_y_n_radiogroup = findViewById(R.id.consult_request_allergy_y_n_radiogroup);
        consult_request_allergy_y_n_1_radiobutton = findViewById(R.id.consult_request_allergy_y_n_1_radiobutton);
        consult_request_allergy_y_n_2_radiobutton = findViewById(R.id.consult_request_allergy_y_n_2_radiobutton);
        consult_request_allergy_factor_edittext = findViewById(R.id.consult_request_allergy_factor_edittext);

        // Allergy text and the four reaction boxes start disabled; the yes/no group listener below
        // turns them on and off together.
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

        consult_request_allergy_linearlayout = findViewById(R.id.consult_request_allergy_linearlayout);

        consult_request_allergy_y_n_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                RadioButton radioButton = findViewById(checkedId);
                String allergy = radioButton.getText().toString();
                // The allergy controls are enabled only for a label other than R.string.absence;
                // the send path uses the same comparison to build is_allergy.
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
        // Same parent-intercept hand-off as the contents field, for the family history field.
        consult_request_family_medical_history_edittext = findViewById(R.id.consult_request_family_medical_history_edittext);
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
        // Same hand-off again, for the free comment field sent as "comment".
        consult_request_else_edittext = findViewById(R.id.consult_request_else_edittext);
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

        // The three lists are created here and stay index-aligned from now on;
        // uploadImgPathArrayList stays null until saveBitmaptoJpeg creates it.
        requestImgPathArrayList = new ArrayList<String>();
        requestImgNameArrayList = new ArrayList<String>();
        filePathArrayList = new ArrayList<>();

        // A hospital entry, marked "Y", gets a different round background behind the photo.
        if (doctorDetail != null) {
            if (doctorDetail.getIs_hospital().equals("Y"))
                consult_request_doctor_imageview.setBackground(ContextCompat.getDrawable(this, R.drawable.round_shape_min_white_black));
        }

        // The open note (mode 2 with note_type 0) shows a fixed icon and labels; every other case
        // reads the image, name and specialty from doctorDetail.
        if(mode == 2 && note_type == 0){
            Glide.with(this).load(R.drawable.ic_open_note_reequest).into(consult_request_doctor_imageview);
            consult_request_doctor_name_textview.setText(getString(R.string.open_note));
            consult_request_doctor_subject_textview.setText(getString(R.string.open_note_info));
        } else {
            Glide.with(this).load(doctorDetail.getDr_img()).into(consult_request_doctor_imageview);
            consult_request_doctor_name_textview.setText(doctorDetail.getDr_name());
            consult_request_doctor_subject_textview.setText(doctorDetail.getSpecialty_name());
        }

        // This activity is the listener for the back, request, picker and three cancel buttons;
        // onClick dispatches on the view id.
        back_imageview.setOnClickListener(this);
        consult_request_request_textview.setOnClickListener(this);

        consult_request_image_imageview.setOnClickListener(this);
        consult_request_cancel1_imageview.setOnClickListener(this);
        consult_request_cancel2_imageview.setOnClickListener(this);
        consult_request_cancel3_imageview.setOnClickListener(this);

        // First location lookup; getUserData starts a second one when the user loads, and each
        // answer calls getPriceDetail and setLocationManager again.
        getIpLocation();

        // -1 means the extras held no id; the stored id is used instead, and if that is -1 too the
        // login error toast shows and the screen closes.
        if(user_id == -1){
            if(SharedPreferenceHelper.getUserID(ConsultRequestActivity.this) == -1){
                // onCreate runs on the UI thread, so runOnUiThread executes this block at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ConsultRequestActivity.this, getString(R.string.login_error_guide), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            } else {
                user_id = SharedPreferenceHelper.getUserID(ConsultRequestActivity.this);
                // Each thread only enqueues a Retrofit call and ends; the replies come back on the
                // main thread, so the callbacks may touch views. The user and health requests are
                // independent and can finish in either order.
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


        // Mode 2 hides slots 2 and 3, leaving one visible attach slot for the single note image.
        if(mode == 0){
            consult_request_state_textview.setText(getString(R.string.request_quick_consult));
        } else if(mode == 1) {
            consult_request_state_textview.setText(getString(R.string.request_reserve_consult));
        } else if(mode == 2){
            consult_request_state_textview.setText(getString(R.string.request_note_consult));
            consult_request_attach2_relativelayout.setVisibility(View.GONE);
            consult_request_attach3_relativelayout.setVisibility(View.GONE);
        }

        // setFilters replaces the whole filter array, so any length filter set in the layout on
        // this field no longer applies. Only this field gets the emoji filter.
        consult_request_contents_edittext.setFilters(new InputFilter[]{EMOJI_FILTER});
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch, moves included, is checked against the focused view's visible rectangle; a
        // touch outside it hides the keyboard and clears focus, and the event is still dispatched
        // normally afterwards, so the touched view receives it.
        View focusView = getCurrentFocus();
        if (focusView != null) {
            Rect rect = new Rect();
            focusView.getGlobalVisibleRect(rect);
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            if (!rect.contains(x, y)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                focusView.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void selectGallery() {

        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // Mode 2 asks for one picture; other modes set EXTRA_ALLOW_MULTIPLE, so the result may
        // arrive as ClipData rather than through getData.
        if(mode == 2) {
            startActivityForResult(Intent.createChooser(intent, getString(R.string.request_consult_image_attach_guide)), IMAGE_RESULT);
        }else{

            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(Intent.createChooser(intent, getString(R.string.request_consult_image_attach_guide_2)), IMAGE_RESULT);

        }

    }

    /**
     * Writes one bitmap as a quality-90 JPEG to the external storage root plus /folder/name.jpg
     * and stores that path in the static UploadImgPath. sendPicture passes the picked file's full
     * name, so "IMG_1.jpg" is written as "IMG_1.jpg.jpg", and an existing file of that name is
     * overwritten. Failures are only logged.
     */
    public void saveBitmaptoJpeg(Bitmap bitmap, String folder, String name) {
        String ex_storage = Environment.getExternalStorageDirectory().getAbsolutePath();

        // Get Absolute Path in External Sdcard

        String folder_name = "/" + folder + "/";

        String file_name = name + ".jpg";

        String string_path = ex_storage + folder_name;

        UploadImgPath = string_path + file_name;

        try {

            File file_path;

            file_path = new File(string_path);

            // The folder is created on first use; when it already exists nothing changes.
            if (!file_path.isDirectory()) {

                file_path.mkdirs();

            }

            FileOutputStream out = new FileOutputStream(string_path + file_name);

            // JPEG 품질 90으로 압축

            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);

            out.close();

        }

        catch (FileNotFoundException exception) {

            Log.e("FileNotFoundException", exception.getMessage());

        }

        catch (IOException exception) {

            Log.e("IOException", exception.getMessage());

        }

    }

    /**
     * List form of the writer: entry i of bitmap is saved under entry i of name, so both lists
     * need the same length and order. All paths are collected first; a failed write is logged and
     * the loop moves on to the next file.
     */
    public void saveBitmaptoJpeg(ArrayList<Bitmap> bitmap, String folder, ArrayList<String> name) {
        String ex_storage = Environment.getExternalStorageDirectory().getAbsolutePath();

        // Get Absolute Path in External Sdcard
        uploadImgPathArrayList = new ArrayList<>();
        String folder_name = "/" + folder + "/";

        String string_path = ex_storage + folder_name;

        for (String uploadName : name) {
            String file_name = uploadName + ".jpg";

            // Example: folder "mdtalk" with names "a.jpg" and "b.png" gives mdtalk/a.jpg.jpg and
            // mdtalk/b.png.jpg under the root; the content is JPEG whatever the suffix says.
            uploadImgPathArrayList.add(string_path + file_name);

        }
        for(int i = 0; i < uploadImgPathArrayList.size(); i++) {
            try {

                File file_path;

                file_path = new File(string_path);

                if (!file_path.isDirectory()) {

                    file_path.mkdirs();

                }

                FileOutputStream out = new FileOutputStream(uploadImgPathArrayList.get(i));

                bitmap.get(i).compress(Bitmap.CompressFormat.JPEG, 90, out);

                out.close();

            }

            catch (FileNotFoundException exception) {

                Log.e("FileNotFoundException", exception.getMessage());

            }

            catch (IOException exception) {

                Log.e("IOException", exception.getMessage());

            }
        }

    }


    /**
     * Returns src untouched when degree is 0 or src is null. Otherwise it rotates about the
     * centre, so 90 degrees turns a 4000x3000 bitmap into 3000x4000, and recycles src when a new
     * bitmap was made, so callers must keep only the returned one. On OutOfMemoryError the trace
     * is printed and the unrotated src is returned.
     */
    public static Bitmap rotate(Bitmap src, int degree) {

        if(degree != 0 && src != null){

//         Matrix 객체 생성
//         이미지를 회전시키기 위해 행렬이 필요함

            Matrix matrix = new Matrix();

// 회전 각도 셋팅

            matrix.setRotate(degree, (float) src.getWidth() / 2, (float) src.getHeight() / 2);

// 이미지와 Matrix를 셋팅해서 Bitmap 객체 생성

            try {
                // filter true smooths the result; createBitmap can hand back src itself, which is
                // why recycling waits for the identity check.
                Bitmap converted = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
                if (src != converted) {
                    src.recycle();
                    src = converted;
                }
            } catch (OutOfMemoryError ex) {
                ex.printStackTrace();
            }
        }
        return src;

    }

    /**
     * Multi-pick path: every URI is resolved first, and one without a file path throws IOException
     * before any decoding, so onActivityResult can undo its count. Each file is then sampled,
     * turned upright, written as a JPEG copy, and the list goes to upload in pick order.
     */
    private void sendPicture(Uri[] imgUri) throws IOException {
        //업로드되었던 이미지의 사이즈에 따라서 사진의 크기가 달라서 메모리 초과가 난다.
        //이미지 사이즈가 2,000,000 바이트를 넘으면 inSampleSize를 4로 설정
        //500,000 바이트를 넘으면 inSampleSize를 2로, 그 외에는 1로 설정해서 비트맵 이미지로 만든다.

        ArrayList<String> imgPath = new ArrayList<>(); //Uri -> Url 절대경로로 바꾸어서 저장할 문자형 배열 변수


        ArrayList<File> modf = new ArrayList<>(); //오리지날 파일

        ArrayList<String> img_Name = new ArrayList<>();

        ArrayList<Bitmap> bitmap = new ArrayList<>();


        //Uri -> Url 절대경로로 바꾸어서 스트링 리스트에 저장
        for (Uri uri : imgUri) {
            // getRealPathFromURI gives null for a URI the media store cannot resolve, which turns
            // into the exception below.
            String path = getRealPathFromURI(uri);
            if (path == null) {
                throw new IOException("No file path for picked image");
            }
            imgPath.add(path);
        }

        //저장한 절대경로를 통해서 파일을 저장 -> 절대 경로로 파일을 읽어서 저장.
        for (String path : imgPath) {
            modf.add(new File(path));
        }

        // 이미지의 이름을 읽어서 문자열 배열에 저장
        for (File file : modf) {
            // Names keep their extensions and become the copy names, so two picks with the same
            // file name from different folders write to the same copy.
            img_Name.add(file.getName());
        }


        BitmapFactory.Options options = new BitmapFactory.Options();

        for (int i = 0; i < modf.size(); i++) {

            // Sample size by file size: above 2,000,000 bytes each side is quartered, leaving 1/16
            // of the pixels; between 500,000 and 2,000,000 each side is halved; otherwise full
            // size. A file of exactly 2,000,000 bytes matches neither comparison and decodes at
            // size 1.
            if (modf.get(i).length() > 2000000L) {
                options.inSampleSize = 4;
            } else if (modf.get(i).length() < 2000000L && modf.get(i).length() > 500000L) {
                options.inSampleSize = 2;
            } else {
                options.inSampleSize = 1;
            }

            // EXIF is read from the picked file, because decoding drops the orientation tag; the
            // decoded bitmap is then rotated by that angle.
            ExifInterface exif = new ExifInterface(imgPath.get(i));

            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            int exifDegree = exifOrientationToDegrees(orientation);

            Bitmap original = BitmapFactory.decodeFile(imgPath.get(i), options);

            bitmap.add(rotate(original, exifDegree));
        }

        // Copies go into the "mdtalk" folder under the original names, aligned with bitmap.
        saveBitmaptoJpeg(bitmap, "mdtalk", img_Name);


        Log.v("확인","1");

        // upload receives the picked files' own paths in pick order; its callback stores these
        // same paths in filePathArrayList for the previews.
        upload(imgPath.toArray(new String[imgPath.size()]));

    }

    /**
     * Loads the saved health record and prefills family history, medication and allergy fields
     * from it. The callback runs on the main thread, so it sets the views directly; failures and
     * empty bodies are only logged or ignored.
     */
    private void getUserHealthInfo(int userIdx) {
        //유저 헬스정보를 조회해서 입력란에 표시
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> call = apiService.getUserHealthInfo(userIdx);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    Gson gson = new Gson();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject jsonObject = new JsonParser().parse(response.body().string()).getAsJsonObject();
                    Log.v("파셜파셜",jsonObject.toString());
                    // has_error is parsed only for the log; healthInfo is taken from "resp" either
                    // way, and Gson returns null for a missing element, which the check below
                    // skips.
                    boolean hasErr = gson.fromJson(jsonObject.get("has_error"), Boolean.class);
                    healthInfo = gson.fromJson(jsonObject.get("resp"), HealthInfo.class);
                    Log.v("파셜파셜",String.valueOf(hasErr));

                    if(healthInfo != null) {

                        if(!TextUtils.isEmpty(healthInfo.getFhx())) {
                            consult_request_family_medical_history_edittext.setText(healthInfo.getFhx());
                        }

                        if(!TextUtils.isEmpty(healthInfo.getMedication())) {
                            consult_request_take_ing_edittext.setText(healthInfo.getMedication());
                        }


                        // Same prefill as the target radio's first-button branch; editing one
                        // without the other makes the two disagree.
                        if(healthInfo.getIs_allergy() == 1) {
                            consult_request_allergy_y_n_2_radiobutton.setChecked(true);

                            if(!TextUtils.isEmpty(healthInfo.getAllergy_contents())) {
                                consult_request_allergy_factor_edittext.setText(healthInfo.getAllergy_contents());
                            }


                            if(!TextUtils.isEmpty(healthInfo.getAllergy_reaction())) {
                                if(healthInfo.getAllergy_reaction().contains("1")) {
                                    consult_request_allergy_factor_1_checkbox.setChecked(true);
                                }
                                if(healthInfo.getAllergy_reaction().contains("2")) {
                                    consult_request_allergy_factor_2_checkbox.setChecked(true);
                                }
                                if(healthInfo.getAllergy_reaction().contains("3")) {
                                    consult_request_allergy_factor_3_checkbox.setChecked(true);
                                }
                                if(healthInfo.getAllergy_reaction().contains("9")) {
                                    consult_request_allergy_factor_4_checkbox.setChecked(true);
                                }
                            }

                        }

                    }

                } catch (IOException e) {
                    Log.v("에러","IOException");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러","onFailure");
            }
        });
    }

    /**
     * Single-pick path: resolves the URI, uses the same three sample sizes as the list version,
     * rotates by EXIF, writes the JPEG copy and uploads the picked file's path. Throws IOException
     * when no file path exists, before any upload starts.
     */
    private void sendPicture(Uri imgUri) throws IOException {
        String imagePath = getRealPathFromURI(imgUri); // path 경로
        if (imagePath == null) {
            throw new IOException("No file path for picked image");
        }
        Log.v("이미지 패스",imagePath + "ㅇㅇ");
        File file = new File(imagePath);
        String fileName = file.getName();


        BitmapFactory.Options options = new BitmapFactory.Options();

        // Example: a 1,200,000-byte file gets inSampleSize 2, so a 4000x3000 photo decodes at
        // 2000x1500.
        if(file.length() > 2000000L){
            options.inSampleSize = 4;
        }else if(file.length() < 2000000L && file.length() > 500000L){
            options.inSampleSize = 2;
        }else{
            options.inSampleSize = 1;
        }

        ExifInterface exif = new ExifInterface(imagePath);

        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        int exifDegree = exifOrientationToDegrees(orientation);

        Bitmap original = BitmapFactory.decodeFile(imagePath, options);
        Bitmap bitmap = rotate(original, exifDegree);

        saveBitmaptoJpeg(bitmap,"mdtalk",fileName);
        upload(imagePath);

    }

    //실제주소 가져오는 메서드
    private String getRealPathFromURI(Uri contentUri) {
        // A null cursor or one without rows gives null.
        String[] proj = {MediaStore.Images.Media.DATA};
        // Asks the resolver for the DATA column of the URI; the column lookup below throws
        // IllegalArgumentException if the cursor lacks that column.
        Cursor cursor = this.getContentResolver().query(contentUri, proj, null, null, null);
        int column_index = 0;
        String path = null;
        if(cursor != null && cursor.moveToFirst()){
            column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            path = cursor.getString(column_index);
        }

        return path;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; a cancelled picker or settings screen changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {


            switch (requestCode) {
                case IMAGE_RESULT:
                    if (data != null) {
                        // ClipData is tested first, so when a result carries both, the multi-item
                        // path is taken and getData is ignored.
                        Uri imgUri = data.getData();

                        ClipData clipData = data.getClipData();

                        if(clipData != null) {

                            ArrayList<Uri> uriArrayList = new ArrayList<>();

                            // With three slots in use, the pick is refused with the limit toast
                            // and nothing is uploaded.
                            if(imgSize >= 3){

                                Toast.makeText(this,getString(R.string.request_consult_image_maximum_guide),Toast.LENGTH_LONG).show();
                                imgSize=3;

                            }else {
                                // Marks an upload as pending before any work starts; the upload
                                // callbacks move it on to 2 or 0.
                                isImageState = 1;
                                int addImgSize = 0;
                                // Takes at most 3 - imgSize items in pick order. Example: imgSize
                                // 1 and four items picked gives i = 0 and 1, so two URIs are taken
                                // and the other two are dropped.
                                for (int i = 0; i < 3 - imgSize; i++) {

                                    if (i < clipData.getItemCount()) {
                                        uriArrayList.add(clipData.getItemAt(i).getUri());
                                        addImgSize += 1;
                                    }
                                }

                                // When more than three items are picked, the limit toast is shown
                                // and the count added stays the number actually taken.
                                if(clipData.getItemCount() > 3){
                                    // The toast tests the raw pick count against 3, not the free
                                    // slots, so with imgSize 1 and three picks two are taken and
                                    // no toast appears.
                                    Toast.makeText(this,getString(R.string.request_consult_image_maximum_guide),Toast.LENGTH_LONG).show();
                                    addImgSize = uriArrayList.size();
                                }

                                try {
                                    // Mode 2 uploads only the first item and sets the count to 1
                                    // directly instead of adding.
                                    if(mode == 2) {
                                        imgSize = 1;
                                        sendPicture(uriArrayList.get(0));
                                    }else{
                                        // The count is raised before the upload is enqueued; only
                                        // an IOException thrown while preparing undoes it, and a
                                        // failure reported later by the upload callback leaves the
                                        // count as it is.
                                        imgSize += addImgSize;
                                        sendPicture(uriArrayList.toArray(new Uri[uriArrayList.size()]));
                                    }

                                } catch (IOException e) {
                                    e.printStackTrace();
                                    if(mode != 2) {
                                        imgSize -= addImgSize;
                                    }
                                    isImageState = 0;
                                }

                            }

                        }else if(imgUri != null){
                            // Single result: the same limit check, then one slot is claimed and
                            // given back if preparing throws.
                            if(imgSize >= 3){
                                Toast.makeText(this,getString(R.string.request_consult_image_maximum_guide),Toast.LENGTH_LONG).show();
                                imgSize = 3;
                            }else {
                                isImageState = 1;
                                try {
                                    imgSize += 1;
                                    sendPicture(imgUri);

                                } catch (IOException e) {
                                    e.printStackTrace();
                                    imgSize -= 1;
                                    isImageState = 0;
                                }
                            }

                        }

                    } else {
                        // RESULT_OK without any data shows the generic error toast.
                        MakeToast.makeToast(this, getString(R.string.toast_error_guide));

                    }
                    break;

                case GPS_ENABLE_REQUEST_CODE:
                    // Back from the location settings screen: if the GPS provider is on now, the
                    // location-allowed flag is set and a toast confirms it; otherwise the
                    // deactivated toast shows.
                    if (checkLocationServicesStatus()) {
                        if (checkLocationServicesStatus()) {

                            is_location_allow_state = true;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(ConsultRequestActivity.this, getString(R.string.location_active_msg), Toast.LENGTH_SHORT).show();
                                }
                            });

                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(ConsultRequestActivity.this, getString(R.string.location_deactive_msg), Toast.LENGTH_SHORT).show();
                                }
                            });

                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ConsultRequestActivity.this, getString(R.string.location_deactive_msg), Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                    break;
            }
        }

    }

    /**
     * Uploads one file as the multipart field "imagefile" and records the returned URL and name.
     * In mode 2 it sets the note image fields and draws slot 1 itself; in other modes it appends
     * to the lists and redraws every slot through setRequestImageView. movePath is the same path
     * as imagePath.
     */
    public void upload(final String imagePath) {

        String movePath = imagePath;

        // 파일을 서버로 전송
        File file = new File(movePath);
        // The type suffix is the piece after the first dot in the whole path: "/x/IMG_1.jpg" gives
        // "jpg" and a media type of "multipart/jpg". A path with no dot throws
        // ArrayIndexOutOfBoundsException here.
        String fileExtendName = imagePath.split("\\.")[1];
        String fileName = file.getName();
        Log.v("파일 크기",": " + file.length());

        // Reassigns the shared retrofit and apiService fields.
        retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        apiService = retrofit.create(ApiService.class);

        //확장자
        MultipartBody.Part bodyPart = MultipartBody.Part.createFormData("imagefile", fileName,
                RequestBody.create(MediaType.parse("multipart/" + fileExtendName), file));


        Call<ResponseBody> req = apiService.postImages(bodyPart);
        // Runs on the main thread, which lets it update the lists and image views directly; the
        // lists are changed only here, in the other upload callback and in onClick, all on that
        // thread.
        req.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.d("kkk", "response: " + response.isSuccessful());
                try {
                    Gson gson = new Gson();
                    // An empty body counts as failure: the pending state clears and the error
                    // toast shows, while imgSize keeps the slot claimed in onActivityResult.
                    if (response.body() == null) {
                        isImageState = 0;
                        Toast.makeText(ConsultRequestActivity.this, getString(R.string.request_consult_image_error), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only img_url1 and img_name1 of the parsed PostImage are used for a single
                    // upload.
                    JsonElement element = new JsonParser().parse(response.body().string()).getAsJsonObject().get("resp");
                    Log.v("파셜파셜",element.toString());
                    postImage = gson.fromJson(element, PostImage.class);
                    isImageState = 2;
                    // The URL and name are appended in mode 2 as well; the note post itself reads
                    // noteImageUrl and noteImageName.
                    requestImgPathArrayList.add(postImage.getImg_url1());
                    requestImgNameArrayList.add(postImage.getImg_name1());
                    // Mode 2 shows its single image in the first attach view. The preview decodes
                    // the file sampled down to the view size and applies the EXIF rotation again,
                    // because this file may not be upright yet.
                    if(mode == 2) {
                        noteImageUrl = postImage.getImg_url1();
                        noteImageName = postImage.getImg_name1();
                        consult_request_cancel1_imageview.setVisibility(View.VISIBLE);
                        // The local path is kept so slot 1 can be drawn from the file.
                        filePathArrayList.add(movePath);
                        File imgFile = new File(movePath);

                        if (imgFile.exists()) {

                            try {
                                ExifInterface exif = new ExifInterface(movePath);
                                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                        ExifInterface.ORIENTATION_NORMAL);
                                int exifDegree = exifOrientationToDegrees(orientation);

                                Bitmap bitmap = rotate(PreviewBitmap.decodeFile(movePath, consult_request_attach1_imageview),exifDegree);
                                consult_request_attach1_imageview.setImageBitmap(bitmap);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    }else {
                        // Appending before the redraw keeps the three lists aligned, since
                        // setRequestImageView reads the new size and the matching file path.
                        filePathArrayList.add(movePath);
                        setRequestImageView(requestImgPathArrayList, filePathArrayList);
                    }
                } catch (IOException e) {
                    Log.v("imageUrl 이상","IOException");
                    e.printStackTrace();
                    isImageState = 0;
                    Toast.makeText(ConsultRequestActivity.this, getString(R.string.request_consult_image_error), Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                //통신에 실패했을 때 실행된다.
                isImageState = 0;
                // Network failure: pending state cleared and the error toast shown; the lists stay
                // as they were.
                Toast.makeText(ConsultRequestActivity.this, getString(R.string.request_consult_image_error), Toast.LENGTH_SHORT).show();
            }
        });

    }

    // 첨부 이미지와 삭제 버튼 세팅 메소드
    public void setRequestImageView(final ArrayList<String> img, ArrayList<String> filePathArrayList) {

        // Draws slots from the number of entries in img, 0 to 3: filled slots show their local
        // file and a cancel button, the rest a placeholder drawable. img is used only for its
        // size, and filePathArrayList must hold at least that many entries. More than three
        // entries draw nothing.
        if (img.size() == 0) {
            consult_request_cancel1_imageview.setVisibility(View.GONE);
            consult_request_cancel2_imageview.setVisibility(View.GONE);
            consult_request_cancel3_imageview.setVisibility(View.GONE);
            Glide.with(this).load(R.drawable.ic_picture_none).into(consult_request_attach1_imageview);
            Glide.with(this).load(R.drawable.ic_picture_none).into(consult_request_attach2_imageview);
            Glide.with(this).load(R.drawable.ic_picture_none).into(consult_request_attach3_imageview);
        } else if (img.size() == 1) {
            consult_request_cancel1_imageview.setVisibility(View.VISIBLE);
            consult_request_cancel2_imageview.setVisibility(View.GONE);
            consult_request_cancel3_imageview.setVisibility(View.GONE);

            // A missing local file leaves the slot's previous picture in place; a failed EXIF read
            // is only printed.
            if (new File(filePathArrayList.get(0)).exists()) {
                try {
                    ExifInterface exif = new ExifInterface(filePathArrayList.get(0));
                    int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);


                    int exifDegree = exifOrientationToDegrees(exifOrientation);

                    // The file is decoded sampled down to the slot's size.
                    Bitmap bitmap = PreviewBitmap.decodeFile(filePathArrayList.get(0), consult_request_attach1_imageview);//경로를 통해 비트맵으로 전환

                    // The sampled preview is rotated by the file's EXIF angle, so a photo stored
                    // with ROTATE_90 is shown upright.
                    bitmap = rotate(bitmap, exifDegree);

                    consult_request_attach1_imageview.setImageBitmap(bitmap);

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            Glide.with(this).load(R.drawable.ic_picture_none).into(consult_request_attach2_imageview);
            Glide.with(this).load(R.drawable.ic_picture_none).into(consult_request_attach3_imageview);


        } else if (img.size() == 2) {
            consult_request_cancel1_imageview.setVisibility(View.VISIBLE);
            consult_request_cancel2_imageview.setVisibility(View.VISIBLE);
            consult_request_cancel3_imageview.setVisibility(View.GONE);

            if (new File(filePathArrayList.get(0)).exists()) {
                try {
                    ExifInterface exif = new ExifInterface(filePathArrayList.get(0));
                    int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);


                    int exifDegree = exifOrientationToDegrees(exifOrientation);

                    Bitmap bitmap = PreviewBitmap.decodeFile(filePathArrayList.get(0), consult_request_attach1_imageview);//경로를 통해 비트맵으로 전환

                    bitmap = rotate(bitmap, exifDegree);

                    consult_request_attach1_imageview.setImageBitmap(bitmap);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (new File(filePathArrayList.get(1)).exists()) {
                try {
                    ExifInterface exif = new ExifInterface(filePathArrayList.get(1));
                    int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);


                    int exifDegree = exifOrientationToDegrees(exifOrientation);

                    Bitmap bitmap = PreviewBitmap.decodeFile(filePathArrayList.get(1), consult_request_attach2_imageview);//경로를 통해 비트맵으로 전환

                    bitmap = rotate(bitmap, exifDegree);

                    consult_request_attach2_imageview.setImageBitmap(bitmap);

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            Glide.with(this).load(R.drawable.ic_picture_none).into(consult_request_attach3_imageview);

        } else if (img.size() == 3) {
            consult_request_cancel1_imageview.setVisibility(View.VISIBLE);
            consult_request_cancel2_imageview.setVisibility(View.VISIBLE);
            consult_request_cancel3_imageview.setVisibility(View.VISIBLE);
            if (new File(filePathArrayList.get(0)).exists()) {
                try {
                    ExifInterface exif = new ExifInterface(filePathArrayList.get(0));
                    int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);


                    int exifDegree = exifOrientationToDegrees(exifOrientation);

                    Bitmap bitmap = PreviewBitmap.decodeFile(filePathArrayList.get(0), consult_request_attach1_imageview);//경로를 통해 비트맵으로 전환

                    bitmap = rotate(bitmap, exifDegree);

                    consult_request_attach1_imageview.setImageBitmap(bitmap);

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            if (new File(filePathArrayList.get(1)).exists()) {
                try {
                    ExifInterface exif = new ExifInterface(filePathArrayList.get(1));
                    int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);


                    int exifDegree = exifOrientationToDegrees(exifOrientation);

                    Bitmap bitmap = PreviewBitmap.decodeFile(filePathArrayList.get(1), consult_request_attach2_imageview);//경로를 통해 비트맵으로 전환

                    bitmap = rotate(bitmap, exifDegree);

                    consult_request_attach2_imageview.setImageBitmap(bitmap);

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            if (new File(filePathArrayList.get(2)).exists()) {
                try {
                    ExifInterface exif = new ExifInterface(filePathArrayList.get(2));
                    int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);


                    int exifDegree = exifOrientationToDegrees(exifOrientation);

                    Bitmap bitmap = PreviewBitmap.decodeFile(filePathArrayList.get(2), consult_request_attach3_imageview);//경로를 통해 비트맵으로 전환

                    bitmap = rotate(bitmap, exifDegree);

                    consult_request_attach3_imageview.setImageBitmap(bitmap);

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    // 서버에 이미지 업로드하는 메소드, 다중 이미지 작업시
    public void upload(String[] uri) {

        // Uploads all files in one request, each as a part named "imagefile", then keeps as many
        // returned URLs as free slots allow, checking the list size when the reply arrives. url1
        // is paired with uri[0], url2 with uri[1], and so on.
        final int size = uri.length;
        ArrayList<File> file = new ArrayList<>();
        ArrayList<String> extension = new ArrayList<>();
        ArrayList<String> filenameArrayList = new ArrayList<>();

        RequestBody[] fileBody = new RequestBody[size];
        MultipartBody.Part[] body = new MultipartBody.Part[size];


        for (String s : uri) {
            file.add(new File(s));
            // Same first-dot suffix rule as the single upload; the suffix only feeds the media
            // type string.
            String[] split = s.split("\\.");
            extension.add(split[1]);

        }

        for (File value : file) {
            filenameArrayList.add(value.getName());
        }


        for (int i = 0; i < size; i++) {
            fileBody[i] = RequestBody.create(MediaType.parse("multipart/" + extension.get(i)), file.get(i));
        }

        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        apiService = retrofit.create(ApiService.class);

        List<RequestBody> fileList = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/" + extension.get(i)), file.get(i));
            fileList.add(requestBody);
        }
        for (int i = 0; i < size; i++) {
            // Every part uses the same field name "imagefile"; the file name in each part is the
            // picked file's own name.
            body[i] = MultipartBody.Part.createFormData("imagefile", filenameArrayList.get(i), fileList.get(i));
        }

        Call<ResponseBody> requestPostImage = apiService.postImages(body);

        requestPostImage.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.d("kkk", "response: " + String.valueOf(response.isSuccessful()));
                // 실패 응답에는 본문이 없음
                if (response.body() == null) {
                    isImageState = 0;
                    Toast.makeText(ConsultRequestActivity.this, getString(R.string.request_consult_image_error), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    Gson gson = new Gson();


                    JsonParser parser = new JsonParser();
                    JsonObject o = parser.parse(response.body().string()).getAsJsonObject();

                    JsonElement jsonElement = o.get("resp");
                    postImage = gson.fromJson(jsonElement, PostImage.class);
                    Log.v("파셜파셜", jsonElement.toString());


                    // Branches on how many files were sent and how many URLs are already stored.
                    // Example: one stored and three sent takes the size 3 branch for one stored,
                    // so url1 and url2 are added with uri[0] and uri[1], the limit toast shows,
                    // and the third upload is not kept.
                    if (size == 1) {
                        if (requestImgPathArrayList.size() < 3) {
                            requestImgPathArrayList.add(postImage.getImg_url1());
                            requestImgNameArrayList.add(postImage.getImg_name1());
                            filePathArrayList.add(uri[0]);
                            setRequestImageView(requestImgPathArrayList, filePathArrayList);
                        } else {
                            Toast.makeText(ConsultRequestActivity.this,
                                    getString(R.string.request_consult_image_maximum_guide), Toast.LENGTH_SHORT).show();
                        }
                    } else if (size == 2) {
                        if (requestImgPathArrayList.size() < 2) {
                            requestImgPathArrayList.add(postImage.getImg_url1());
                            requestImgNameArrayList.add(postImage.getImg_name1());
                            requestImgPathArrayList.add(postImage.getImg_url2());
                            requestImgNameArrayList.add(postImage.getImg_name2());
                            filePathArrayList.add(uri[0]);
                            filePathArrayList.add(uri[1]);
                            setRequestImageView(requestImgPathArrayList, filePathArrayList);
                        } else if (requestImgPathArrayList.size() == 2) {
                            requestImgPathArrayList.add(postImage.getImg_url1());
                            requestImgNameArrayList.add(postImage.getImg_name1());
                            filePathArrayList.add(uri[0]);
                            setRequestImageView(requestImgPathArrayList, filePathArrayList);
                            Toast.makeText(ConsultRequestActivity.this,
                                    getString(R.string.request_consult_image_maximum_guide), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ConsultRequestActivity.this,
                                    getString(R.string.request_consult_image_maximum_guide), Toast.LENGTH_SHORT).show();
                        }
                    } else if (size == 3) {
                        if (requestImgPathArrayList.size() < 1) {
                            requestImgPathArrayList.add(postImage.getImg_url1());
                            requestImgNameArrayList.add(postImage.getImg_name1());
                            requestImgPathArrayList.add(postImage.getImg_url2());
                            requestImgNameArrayList.add(postImage.getImg_name2());
                            requestImgPathArrayList.add(postImage.getImg_url3());
                            requestImgNameArrayList.add(postImage.getImg_name3());
                            filePathArrayList.add(uri[0]);
                            filePathArrayList.add(uri[1]);
                            filePathArrayList.add(uri[2]);
                            setRequestImageView(requestImgPathArrayList, filePathArrayList);
                        } else if (requestImgPathArrayList.size() == 1) {
                            requestImgPathArrayList.add(postImage.getImg_url1());
                            requestImgNameArrayList.add(postImage.getImg_name1());
                            requestImgPathArrayList.add(postImage.getImg_url2());
                            requestImgNameArrayList.add(postImage.getImg_name2());
                            filePathArrayList.add(uri[0]);
                            filePathArrayList.add(uri[1]);
                            setRequestImageView(requestImgPathArrayList, filePathArrayList);
                            Toast.makeText(ConsultRequestActivity.this,
                                    getString(R.string.request_consult_image_maximum_guide), Toast.LENGTH_SHORT).show();
                        } else if (requestImgPathArrayList.size() == 2) {
                            requestImgPathArrayList.add(postImage.getImg_url1());
                            requestImgNameArrayList.add(postImage.getImg_name1());
                            filePathArrayList.add(uri[0]);
                            setRequestImageView(requestImgPathArrayList, filePathArrayList);
                            Toast.makeText(ConsultRequestActivity.this,
                                    getString(R.string.request_consult_image_maximum_guide), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ConsultRequestActivity.this,
                                    getString(R.string.request_consult_image_maximum_guide), Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Set to 2 whenever the reply parsed, including the branches that kept nothing
                    // because all slots were full.
                    isImageState = 2;


                } catch (IOException e) {
                    Log.v("imageUrl 이상", "IOException");
                    e.printStackTrace();
                    isImageState = 0;
                    Toast.makeText(ConsultRequestActivity.this, getString(R.string.request_consult_image_error), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                isImageState = 0;
                Toast.makeText(ConsultRequestActivity.this, getString(R.string.request_consult_image_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * true means idle: the progress bar hides and the request text becomes clickable; false shows
     * the progress bar and makes the text unclickable. isRequestClicked is separate and handled by
     * the callers.
     */
    public void setRequest(boolean bool) {
        if (bool) {
            consult_request_progressbar.setVisibility(View.GONE);
        } else {
            consult_request_progressbar.setVisibility(View.VISIBLE);
        }
        consult_request_request_textview.setClickable(bool);
    }

    //location 퍼미션 체크
    public int checkLocationStatus() {

        // Returns -1 without fine-location permission, 0 when it is granted but the GPS provider
        // is off, and 1 when both hold.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return -1;
        }
    }

    public void startCovidActivity() {

        // While isIpLocation is true only the loading toast shows. Otherwise DoctorListActivity
        // opens with mode 19 and the stored coordinates, provided ipLocation has a non-empty
        // country; without one the GPS location toast shows.
        if (isIpLocation) {
            runOnUiThread(() -> {
                Toast.makeText(this, getString(R.string.data_loading_guide), Toast.LENGTH_SHORT).show();
            });
        } else {
            if (ipLocation != null && ipLocation.getCountry() != null && ipLocation.getCountry().length() > 0) {
                Intent intent = new Intent(this, DoctorListActivity.class);
                intent.putExtra("user_id", user_id);
                intent.putExtra("mode", 19);
                intent.putExtra("longitude", longitude);
                intent.putExtra("latitude", latitude);
                startActivity(intent);
            } else {
                runOnUiThread(() -> {
                    Toast.makeText(this, getString(R.string.covid_gps_location_text), Toast.LENGTH_SHORT).show();
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        String symptoms, age, gender, name, no;
        // Dispatches on the clicked view's id; the cases match the views registered with this
        // listener in onCreate.
        switch (v.getId()) {
            case R.id.back_imageview:
                finish();
                break;

            case R.id.consult_request_image_imageview:
                setPermissionGranted();
                break;

            // Cancel for slot 1. Mode 2 clears the note URL and name, drops the first local path
            // and resets the preview by hand. Other modes remove index 0 from all three lists and
            // redraw, so images 2 and 3 move up one slot.
            case R.id.consult_request_cancel1_imageview:
                if (mode == 2) {
                    noteImageName = "";
                    noteImageUrl = "";
                    filePathArrayList.remove(0);
                    consult_request_cancel1_imageview.setVisibility(View.GONE);
                    Glide.with(this).load(R.drawable.ic_picture_none).into(consult_request_attach1_imageview);
                    // Frees the slot in the limit count.
                    imgSize--;
                } else {
                    if (requestImgPathArrayList.size() > 0) {
                        requestImgPathArrayList.remove(0);
                        requestImgNameArrayList.remove(0);
                        filePathArrayList.remove(0);
                        setRequestImageView(requestImgPathArrayList, filePathArrayList);
                        imgSize--;
                    }
                }
                break;
            // Removing index 1 shifts the third image down: A, B, C becomes A, C, drawn in slots 1
            // and 2 with slot 3 empty. The size check ignores taps when no second image exists.
            case R.id.consult_request_cancel2_imageview:
                if (requestImgPathArrayList.size() > 1) {
                    requestImgPathArrayList.remove(1);
                    requestImgNameArrayList.remove(1);
                    filePathArrayList.remove(1);
                    imgSize--;
                    setRequestImageView(requestImgPathArrayList, filePathArrayList);
                }
                break;
            case R.id.consult_request_cancel3_imageview:
                // Only acts when a third image exists; nothing shifts because it is the last
                // entry.
                if (requestImgPathArrayList.size() > 2) {
                    requestImgPathArrayList.remove(2);
                    requestImgNameArrayList.remove(2);
                    filePathArrayList.remove(2);
                    setRequestImageView(requestImgPathArrayList, filePathArrayList);
                    imgSize--;
                }
                break;

            case R.id.consult_request_request_textview:
                // Mode 2 path. The checks run in this order, each with its own toast: price
                // loaded, location allowed, location found, consent ticked, no upload pending;
                // then, after the values are read, loaded location, age and a symptom text of at
                // least two characters. No point check is made here.
                if (mode == 2) {
                    if (is_contry_point_info) {
                        if (is_location_allow_state) {
                            if (is_location_state) {
                                if (consult_request_accept_checkbox.isChecked()) {
                                    if (isImageState != 1) {

                                        // getRadioButtonState needs a checked button in each group
                                        // read below; with none checked the lookup of id -1 gives
                                        // null and the call throws.
                                        age = consult_request_consult_target_age_edittext.getText().toString();
                                        // Any label other than R.string.man gives "F", so gender
                                        // is never empty and the gender check below always passes.
                                        gender = (getRadioButtonState(consult_request_gender_radiogroup).equals(getString(R.string.man))) ? "M" : "F";
                                        name = consult_request_consult_target_name_edittext.getText().toString();
                                        // The two identity fields are joined without a separator:
                                        // "123456" and "7" give "1234567".
                                        no = consult_request_consult_target_citizen_num_first_edittext.getText().toString() + consult_request_consult_target_citizen_num_second_edittext.getText().toString();

                                        symptoms = consult_request_contents_edittext.getText().toString();

                                        if (isIpLocation) {
                                            // Only emptiness is checked; a non-numeric age is
                                            // passed on as typed.
                                            if (!age.equals("") && age.length() > 0) {
                                                if (!gender.equals("") && gender.length() > 0) {
                                                    // At least two characters: "a" is refused with the
                                                    // contents toast, "ab" passes.
                                                    if (symptoms.length() > 1) {
                                                        // Target label to code: myself 1, children 2, mate
                                                        // 3, other family 4, and any other label,
                                                        // consult_else included, 9.
                                                        String consult_user_type = (getRadioButtonState(consult_request_consult_target_radiogroup).equals(getString(R.string.myself))) ? "1" :
                                                                (getRadioButtonState(consult_request_consult_target_radiogroup).equals(getString(R.string.children))) ? "2" :
                                                                        (getRadioButtonState(consult_request_consult_target_radiogroup).equals(getString(R.string.mate))) ? "3" :
                                                                                (getRadioButtonState(consult_request_consult_target_radiogroup).equals(getString(R.string.other_family))) ? "4" :
                                                                                        (getRadioButtonState(consult_request_consult_target_radiogroup).equals(getString(R.string.consult_else))) ? "9" : "9";
                                                        // Each yes/no group becomes "0" or "1" by its label;
                                                        // the post methods send is_ache and its part only
                                                        // for "1".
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
                                                        // Ticked reaction boxes are joined in box order as
                                                        // codes 1, 2, 3 and 9, each followed by a comma.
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

                                                        // Removes the trailing comma: boxes 1 and 4 give
                                                        // "1,9," and then "1,9"; with none ticked the text
                                                        // stays empty and is left out of the request.
                                                        if(allergy_reaction.length()>1){
                                                            allergy_reaction = allergy_reaction.substring(0, allergy_reaction.length()-1);
                                                        }

                                                        String fhx = consult_request_family_medical_history_edittext.getText().toString();

                                                        // allergy_reaction is reassigned and gender is
                                                        // assigned in two branches, so neither is
                                                        // effectively final; the dialog listener needs these
                                                        // final copies.
                                                        final String finalAllergy_reaction = allergy_reaction;
                                                        final String finalConsult_user_type = consult_user_type;
                                                        final String finalConsult_user_gender = gender;

                                                        // The form values are captured now; the phone
                                                        // checkbox, phone text and note image are read again
                                                        // when the user confirms, so changes made while the
                                                        // dialog is open still count.
                                                        confirmDialog = new ConfirmDialog(ConsultRequestActivity.this, new CustomDialogClickListener() {
                                                            @Override
                                                            public void onPositiveClick() {
                                                                confirmDialog.dismiss();
                                                                if (consult_request_call_checkbox.isChecked()) {
                                                                    // toString never returns null, so the length test
                                                                    // decides: six or more characters pass, while
                                                                    // "12345" is refused with the phone toast.
                                                                    if (consult_request_call_phone_edittext.getText().toString() != null &&
                                                                            consult_request_call_phone_edittext.getText().toString().length() > 5) {

                                                                        // Blocks a second post while one is in flight; the
                                                                        // note callbacks clear it on a network failure, an
                                                                        // empty body or a has_error reply.
                                                                        if (!isRequestClicked) {
                                                                            isRequestClicked = true;

                                                                            // A note image URL longer than five characters means
                                                                            // an image was uploaded, so accessImageCnt 1 adds
                                                                            // attach_url and attach_name; otherwise 0 sends
                                                                            // neither.
                                                                            if (noteImageUrl != null &&
                                                                                    noteImageUrl.length() > 5) {
                                                                                // The open note (note_type 0) passes dr_id 0 and
                                                                                // never reads doctorDetail; other note types pass
                                                                                // the doctor's id.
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
                                                                    // Phone call not wanted: the same posts with an
                                                                    // empty phone string, which postNoteConsult turns
                                                                    // into is_phone_call "0".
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

                                                        // A tap outside or the back key cancels the dialog
                                                        // without posting; the window is stretched to full
                                                        // screen so the dialog's own layout decides its
                                                        // look.
                                                        confirmDialog.setCanceledOnTouchOutside(true);
                                                        confirmDialog.setCancelable(true);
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
                                            // isIpLocation false means no location answer has
                                            // arrived yet.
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
                    // Modes 0 and 1 need the price and the user loaded before anything else,
                    // because the next line compares the price with the user's points.
                    if (is_contry_point_info && user != null) {
                        // Example: consultPoint 3000 with 2500 available gives the point shortage
                        // toast; 3000 with 3000 passes.
                        if (consultPoint <= user.getAvailable_point()) {
                            if (is_location_allow_state) {
                                if (is_location_state) {
                                    if (consult_request_accept_checkbox.isChecked()) {
                                        if (isImageState != 1) {

                                            age = consult_request_consult_target_age_edittext.getText().toString();
                                            gender = (getRadioButtonState(consult_request_gender_radiogroup).equals(getString(R.string.man))) ? "M" : "F";
                                            name = consult_request_consult_target_name_edittext.getText().toString();
                                            no = consult_request_consult_target_citizen_num_first_edittext.getText().toString() + consult_request_consult_target_citizen_num_second_edittext.getText().toString();

                                            symptoms = consult_request_contents_edittext.getText().toString();

                                            if (isIpLocation) {
                                                if (!age.equals("") && age.length() > 0) {
                                                    if (!gender.equals("") && gender.length() > 0) {
                                                        if (symptoms.length() > 1) {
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

                                                            if(allergy_reaction.length()>1){
                                                                allergy_reaction = allergy_reaction.substring(0, allergy_reaction.length()-1);
                                                            }
                                                            String fhx = consult_request_family_medical_history_edittext.getText().toString();


                                                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                                            final String finalAllergy_reaction = allergy_reaction;
                                                            final String finalConsult_user_type = consult_user_type;
                                                            final String finalConsult_user_gender = gender;
                                                            // The message puts the price between two texts:
                                                            // guide_1, a space, consultPoint such as 3000, then
                                                            // guide_2.
                                                            builder.setTitle(getString(R.string.do_request_consult_guide))
                                                                    .setMessage(getString(R.string.do_request_consult_guide_1) + ' ' + consultPoint + getString(R.string.do_request_consult_guide_2))
                                                                    .setPositiveButton(getString(R.string.request), new DialogInterface.OnClickListener() {
                                                                        public void onClick(DialogInterface dialog, int id) {
                                                                            dialog.dismiss();
                                                                            if (consult_request_call_checkbox.isChecked()) {
                                                                                if (consult_request_call_phone_edittext.getText().toString() != null &&
                                                                                        consult_request_call_phone_edittext.getText().toString().length() > 5) {

                                                                                    if (!isRequestClicked) {
                                                                                        isRequestClicked = true;
                                                                                        // Quick consult: the first postConsult overload
                                                                                        // stamps the current time and consult_type 2 itself;
                                                                                        // the image count is the number of stored URLs.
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
                                                                                            // Booking: the second overload sends selectTime as
                                                                                            // booking_time with consult_type 1; the list size
                                                                                            // goes into its image-count parameter named mode.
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
                                                                                            // Any mode other than 0, 1 or 2 shows the error
                                                                                            // toast and closes the screen.
                                                                                            Toast.makeText(ConsultRequestActivity.this, getString(R.string.toast_error_guide), Toast.LENGTH_SHORT).show();
                                                                                            finish();
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    Toast.makeText(ConsultRequestActivity.this, getString(R.string.request_consult_phone_guide), Toast.LENGTH_SHORT).show();
                                                                                }
                                                                            } else {
                                                                                // No phone: the same dispatch by mode with an empty
                                                                                // phone string, which postConsult reads as no phone
                                                                                // call.
                                                                                if (!isRequestClicked) {
                                                                                    isRequestClicked = true;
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
                                                                                        Toast.makeText(ConsultRequestActivity.this, getString(R.string.toast_error_guide), Toast.LENGTH_SHORT).show();
                                                                                        finish();
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    })
                                                                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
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
                            // makeToast posts the shortage toast through runOnUiThread.
                            makeToast(getString(R.string.point_lack_guide));
                        }
                    } else {
                        Toast.makeText(ConsultRequestActivity.this, getString(R.string.request_consult_data_loading_msg), Toast.LENGTH_SHORT).show();
                    }

                }
                break;

            case R.id.doctor_detail_phone_consult_quick_relativelayout:
                startCovidActivity();
                break;
        }
    }

  /**
   * Collects the storage, camera and fine-location permissions not yet granted and asks for them
   * together; when none are missing the gallery opens at once. Before Android 6.0 permissions are
   * granted at install, so the gallery opens directly.
   */
  public void setPermissionGranted() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      ArrayList<String> arrayList = new ArrayList<>();
      //storage 권한확인
      if(checkSelfPermission(READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
      {
        arrayList.add(READ_EXTERNAL_STORAGE);
      }

      //camera 권한확인
      if(checkSelfPermission(CAMERA) != PackageManager.PERMISSION_GRANTED)
      {
        arrayList.add(CAMERA);
      }
      if(checkSelfPermission(WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
      {
        arrayList.add(WRITE_EXTERNAL_STORAGE);
      }
      if(checkSelfPermission(ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
      {
        arrayList.add(ACCESS_FINE_LOCATION);
      }

      if(arrayList.size()>0) {
        // Request code 2 ties the answer to onRequestPermissionsResult; the array holds only the
        // missing permissions, so its length is 1 to 4.
        ActivityCompat.requestPermissions(ConsultRequestActivity.this, arrayList.toArray(new String[arrayList.size()]),2);

      }
      else
      {
        selectGallery();
      }

    }
    else
    {

      // 6.0 이하에서는 별도의 권한 획득을 실시하지 않습니다.
      selectGallery();

    }


  }

  /**
   * Answer to request code 2. The gallery opens in every case; the location toast is added when
   * any permission was refused or the request came back with no results. Example: four requested
   * and three granted gives 3 != 4, so the toast shows.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
  {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch(requestCode)
    {
      case 2:
        if(grantResults.length > 0) {
          int result_permission = 0;
          for (int i = 0; i < grantResults.length; i++) {

            // Counts the grants; only when every requested permission was granted does the gallery
            // open without a toast.
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {

              result_permission = result_permission + 1;
            }

          }
          //리퀘스트 배열길이와 그랜트 리절트 길이와 같을시에 구동시켜준다.
          if (result_permission == grantResults.length) {
            selectGallery();
          }


          else
          {
            // After a denial the gallery still opens, since picking an image needs no
            // permission, and a toast is shown.
            selectGallery();

            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                Toast.makeText(ConsultRequestActivity.this,getString(R.string.location_deactive_msg_2),Toast.LENGTH_SHORT).show();

              }
            });

          }

        }
        else
        {
          selectGallery();

          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              Toast.makeText(ConsultRequestActivity.this,getString(R.string.location_deactive_msg_2),Toast.LENGTH_SHORT).show();

            }
          });
        }
        break;
    }
  }

  /**
   * Quick-consult post. It locks the button, stamps the current time as booking_time with
   * consult_type 2, adds the image keys for accessImageCnt images and only the optional fields
   * that carry a value, and posts the map as JSON. Success opens AlertPopActivity and closes this
   * screen; a has_error reply shows its msg.
   */
  public void postConsult
          (
                  IpLocation ipLocation,
                  final String symptom,
                  final int drId,
                  final int userId,
                  ArrayList<String> arrayPostPicName,
                  ArrayList<String> arrayPostPicUrl,
                  int accessImageCnt,
                  String phoneNo,
                  String isAche,
                  String achePart,
                  String isAcheDelivery,
                  String acheDeliveryPart,
                  String occurTime,
                  String occurTimeType,
                  String continuingTime,
                  String continuingTimeType,
                  String accompanySymptom,
                  String easeFactor,
                  String worseFactor,
                  String isMeasure,
                  String isDoctorOpinion,
                  String medicalTreatment,
                  String takingMedicine,
                  String isAllergy,
                  String allergyContents,
                  String allergyReaction,
                  String fhx,
                  String comment,
                  String consultUserEmail,
                  String consultUserType,
                  String consultUserId,
                  String consultUserAge,
                  String consultUserSex


          )
  {

    setRequest(false);
    // ipLocation must be set: its coordinates and country go into every variant of the map.
    double latitude = ipLocation.getLat();
    double longitude = ipLocation.getLng();
    String nationCname = ipLocation.getCountry();
    Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
    ApiService apiService = retrofit.create(ApiService.class);



    //Instantiate a Date object
    long time = System.currentTimeMillis();
    // The time uses the device's default time zone and locale with the pattern yyyy-MM-dd
    // HH:mm:ss.
    Date date = new Date(time);

    //Date 객체를 문자열로 변환하기 위해 포맷을 지정한다.
    //리턴받은 data 값을 우리가 원하는 포맷으로 변경
    SimpleDateFormat simpl = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    //알맞은 포맷으로 변환
    String currentData = simpl.format(date);
    // ArrayMap behind the Map interface; new JSONObject(map) later writes numbers, booleans and
    // strings as their JSON types.
    Map<String,Object> map = new ArrayMap<>();
    Log.v("국가코드",nationCname+"");
    map.put("symptom",symptom);

    // Keys by image count. Case 0 stores dr_id and uid as strings while the image cases store
    // ints, so the JSON carries "12" in one and 12 in the others. The image lists must hold at
    // least as many entries as the count.
    switch (accessImageCnt)
    {
      case 0 :
        map.put("dr_id",String.valueOf(drId));
        map.put("uid",String.valueOf(userId));
        map.put("booking_time",currentData);
        map.put("consult_type",2);
        map.put("os_type",1);
        map.put("latitude",latitude);
        map.put("longitude",longitude);
        map.put("nation_cname", nationCname);

        if(!phoneNo.equals(""))
        {
          // is_phone_call appears, as JSON true, only with a non-empty phone; otherwise both phone
          // keys are absent.
          map.put("is_phone_call",true);
          map.put("phone_no",phoneNo);
        }
        break;



      case 1 :
        map.put("dr_id",drId);
        map.put("uid",userId);
        map.put("booking_time",currentData);
        map.put("os_type",1);
        map.put("consult_type",2);
        map.put("img_url1",arrayPostPicUrl.get(0));
        map.put("img_name1",arrayPostPicName.get(0));
        map.put("nation_cname", nationCname);
        map.put("latitude",latitude);
        map.put("longitude",longitude);
        if(!phoneNo.equals(""))
        {
          map.put("is_phone_call",true);
          map.put("phone_no",phoneNo);
        }
        break;

      case 2 :
        map.put("dr_id",drId);
        map.put("uid",userId);
        map.put("booking_time",currentData);
        map.put("consult_type",2);
        map.put("img_url1",arrayPostPicUrl.get(0));
        map.put("img_name1",arrayPostPicName.get(0));
        map.put("nation_cname", nationCname);
        map.put("img_url2",arrayPostPicUrl.get(1));
        map.put("os_type",1);
        map.put("img_name2",arrayPostPicName.get(1));
        map.put("latitude",latitude);
        map.put("longitude",longitude);
        if(!phoneNo.equals(""))
        {
          map.put("is_phone_call",true);
          map.put("phone_no",phoneNo);
        }

        break;


      case 3 :
        map.put("dr_id",drId);
        map.put("uid",userId);
        map.put("booking_time",currentData);
        map.put("consult_type",2);
        map.put("img_url1",arrayPostPicUrl.get(0));
        map.put("nation_cname", nationCname);
        map.put("img_name1",arrayPostPicName.get(0));
        map.put("img_url2",arrayPostPicUrl.get(1));
        map.put("img_name2",arrayPostPicName.get(1));
        map.put("img_url3",arrayPostPicUrl.get(2));
        map.put("os_type",1);
        map.put("img_name3",arrayPostPicName.get(2));
        map.put("latitude",latitude);
        map.put("longitude",longitude);
        if(!phoneNo.equals(""))
        {
          map.put("is_phone_call",true);
          map.put("phone_no",phoneNo);
        }
        break;


      // Counts above three send the first three images.
      default :
        map.put("dr_id",drId);
        map.put("uid",userId);
        map.put("booking_time",currentData);
        map.put("consult_type",2);
        map.put("nation_cname", nationCname);
        map.put("img_url1",arrayPostPicUrl.get(0));
        map.put("img_name1",arrayPostPicName.get(0));
        map.put("os_type",1);
        map.put("img_url2",arrayPostPicUrl.get(1));
        map.put("img_name2",arrayPostPicName.get(1));
        map.put("img_url3",arrayPostPicUrl.get(2));
        map.put("img_name3",arrayPostPicName.get(2));
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        if(!phoneNo.equals(""))
        {
          map.put("is_phone_call",true);

          map.put("phone_no",phoneNo);
        }
        break;
    }


    // The pain part is sent only for is_ache "1", and the spread flag and part only inside that,
    // so a spread without pain never reaches the request.
    if(isAche!=null)
    {
      if(isAche.equals("1"))
      {
        map.put("is_ache",isAche);
        map.put("ache_part",achePart);

        if(isAcheDelivery.equals("1"))
        {
          map.put("is_ache_delivery",isAcheDelivery);
          map.put("ache_delivery_part",acheDeliveryPart);
        }
      }
    }



    // Occur time is sent only when typed. Its unit is the spinner position as text, or the int 1
    // when it is still "0" or null: occur_time "3" with type "0" sends occur_time_type 1, with
    // type "2" it sends "2".
    if(occurTime!=null)
    {
      if(occurTime.length()>0)
      {
        map.put("occur_time",occurTime);
        if(occurTimeType!=null)
        {
          if(!occurTimeType.equals("0"))

          {
            map.put("occur_time_type",occurTimeType);
          }
          else
          {
            map.put("occur_time_type",1);
          }

        }
        else
        {
          map.put("occur_time_type",1);
        }


      }
    }

    // Same rule for continuing_time and its unit.
    if(continuingTime!=null)
    {
      if(continuingTime.length()>0)
      {
        map.put("continuing_time",continuingTime);

        if(continuingTimeType!=null)
        {
          if(!continuingTimeType.equals("0"))

          {
            map.put("continuing_time_type",continuingTimeType);

          }
          else
          {
            map.put("continuing_time_type",1);
          }

        }
        else
        {
          map.put("continuing_time_type",1);
        }
      }
    }



    // Text fields below are sent only when non-empty, so a cleared field leaves its key out rather
    // than sending "".
    if(accompanySymptom!=null)
    {
      if(accompanySymptom.length()>0)
      {
        map.put("accompany_symptom",accompanySymptom);

      }
    }


    if(easeFactor!=null)
    {
      if(easeFactor.length()>0)
      {
        map.put("ease_factor",easeFactor);
      }
    }


    if(worseFactor!=null)
    {
      if(worseFactor.length()>0)
      {
        map.put("worse_factor",worseFactor);
      }
    }


    // Yes/no flags go out only as "1"; "0" leaves the key out of the map entirely.
    if(isMeasure!=null)
    {
      if(!isMeasure.equals("0"))
      {
        map.put("is_measure",isMeasure);
      }
    }

    if(isDoctorOpinion!=null)
    {
      if(!isDoctorOpinion.equals("0"))
      {
        map.put("is_doctor_opinion",isDoctorOpinion);
      }
    }

    if(medicalTreatment!=null)
    {
      if(medicalTreatment.length()>0)
      {
        map.put("medical_treatment",medicalTreatment);
      }
    }


    if(takingMedicine!=null)
    {
      if(takingMedicine.length()>0)
      {
        map.put("taking_medicine",takingMedicine);
      }
    }


    if(isAllergy!=null)
    {
      if(!isAllergy.equals("0"))
      {
        map.put("is_allergy",isAllergy);
      }
    }


    if(allergyContents!=null)
    {
      if(allergyContents.length()>0)
      {
        map.put("allergy_contents",allergyContents);
      }
    }

    if(allergyReaction!=null)
    {
      if(allergyReaction.length()>0)
      {
        map.put("allergy_reaction",allergyReaction);
      }
    }



    if(fhx!=null)
    {
      if(fhx.length()>0)
      {
        map.put("fhx",fhx);
        Log.v("가족력",fhx+"dd");
      }
    }

    if(comment!=null)
    {
      if(comment.length()>0)
      {
        map.put("comment",comment);
      }
    }

    // Target type, age and sex are always sent.
    map.put("consult_user_type",consultUserType);
    map.put("consult_user_age",consultUserAge);
    map.put("consult_user_sex",consultUserSex);

    // Region texts from ipLocation; the fallback location sends "NONE" in all three.
    map.put("address_1",ipLocation.getR1());
    map.put("address_2",ipLocation.getR2());
    map.put("address_3",ipLocation.getR3());

    Call<ResponseBody> call = apiService.postConsult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
            new JSONObject(map).toString()));
    call.enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // An empty body shows the error toast and re-enables the button.
        if (response.body() == null) {
          Toast.makeText(ConsultRequestActivity.this, getString(R.string.toast_error_guide), Toast.LENGTH_SHORT).show();
          setRequest(true);
          return;
        }
        try {
          Gson gson = new Gson();
          JsonObject jsonObject = new JsonParser().parse(response.body().string()).getAsJsonObject();
          Log.v("답",jsonObject.toString());
          // has_error is unboxed into a boolean, so the reply must contain it; msg is read up
          // front for the error toast.
          boolean hasError = gson.fromJson(jsonObject.get("has_error"), Boolean.class);
          final String msg = gson.fromJson(jsonObject.get("msg"), String.class);


          // Success opens AlertPopActivity with type 2 and go_home 1, then closes this screen.
          if(!hasError)
          {
            Intent intent = new Intent(ConsultRequestActivity.this, AlertPopActivity.class);
            intent.putExtra("mode", 0);
            intent.putExtra("title",getString(R.string.consult_request_success));
            intent.putExtra("contents",getString(R.string.consult_request_quick_success));
            intent.putExtra("is_cancel", false);
            intent.putExtra("go_home",1);
            intent.putExtra("user_id",user_id);
            intent.putExtra("type",2);
            setRequest(true);
            startActivity(intent);

            finish();
          }
          else
          {
            // Retrofit already calls back on the main thread, so this runs at once; the server's
            // msg is shown and the button unlocked.
            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                Toast.makeText(ConsultRequestActivity.this, msg, Toast.LENGTH_SHORT).show();
                setRequest(true);
              }
            });

          }

        }   catch (IOException e) {
          e.printStackTrace();
          Log.v("테테테",String.valueOf(e));
        }

      }

      // Network failure unlocks the button and clears isRequestClicked so the user can send again.
      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        Log.v("onFailure", t + "");
        Log.v("테테테",String.valueOf(t));
        setRequest(true);
        isRequestClicked = false;
      }
    });
  }

  /**
   * Note-consult post. Every value goes in as a string, and is_phone_call is always present as "1"
   * or "0". The map is split four ways by phone and noteType: only noteType 1 carries dr_id, and
   * accessImageCnt 1 adds attach_url and attach_name. Example: note_type 0 with an image and no
   * phone gives uid, note_type "0", the attach fields and is_phone_call "0", with no dr_id.
   */
  public void postNoteConsult
          (
                  IpLocation ipLocation,
                  final String symptom,
                  final int drId,
                  final int userId,
                  String imgName,
                  String imgUrl,
                  int accessImageCnt,
                  final int noteType,
                  String phoneNo,

                  String isAche,
                  String achePart,
                  String isAcheDelivery,
                  String acheDeliveryPart,
                  String occurTime,
                  String occurTimeType,
                  String continuingTime,
                  String continuingTimeType,
                  String accompanySymptom,
                  String easeFactor,
                  String worseFactor,
                  String isMeasure,
                  String isDoctorOpinion,
                  String medicalTreatment,
                  String takingMedicine,
                  String isAllergy,
                  String allergyContents,
                  String allergyReaction,
                  String fhx,
                  String comment,

                  String consultUserEmail,
                  String consultUserType,
                        String consultUserId,
                        String consultUserAge,
                        String consultUserSex


          )
  {




    // Location values are read before the button is locked.
    double latitude = ipLocation.getLat();
    double longitude = ipLocation.getLng();
    String nationCname = ipLocation.getCountry();

    setRequest(false);
    Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
    ApiService apiService = retrofit.create(ApiService.class);


    Call<ResponseBody> call;


    Log.v("여기",drId+"");


    //Instantiate a Date object
    long time = System.currentTimeMillis();
    Date date = new Date(time);

    //Date 객체를 문자열로 변환하기 위해 포맷을 지정한다.
    //리턴받은 data 값을 우리가 원하는 포맷으로 변경
    SimpleDateFormat simpl = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    //알맞은 포맷으로 변환
    String currentData = simpl.format(date);
    final Map<String,Object> map;
    map = new ArrayMap<>();

    map.put("symptom",symptom);

    // A non-empty phone selects the blocks with is_phone_call "1" and phone_no.
    if(!phoneNo.equals(""))
    {

      // noteType 1 blocks add dr_id; the open note and any other type leave it out.
      if(noteType==1)
      {


        switch (accessImageCnt)
        {
          case 0 :

            map.put("dr_id",String.valueOf(drId));
            map.put("uid",String.valueOf(userId));
            map.put("note_type",String.valueOf(noteType));
            map.put("os_type",String.valueOf(1));
            map.put("nation_cname", nationCname);
            map.put("is_phone_call",String.valueOf(1));
            map.put("phone_no",phoneNo);

            map.put("latitude",String.valueOf(latitude));
            map.put("longitude",String.valueOf(longitude));
            break;



          case 1 :
            map.put("dr_id",String.valueOf(drId));
            map.put("uid",String.valueOf(userId));
            map.put("note_type",String.valueOf(noteType));
            map.put("attach_url",imgUrl);
            map.put("nation_cname", nationCname);
            map.put("attach_name",imgName);
            map.put("os_type",String.valueOf(1));

            map.put("is_phone_call",String.valueOf(1));
            map.put("phone_no",phoneNo);

            map.put("latitude",String.valueOf(latitude));
            map.put("longitude",String.valueOf(longitude));
            break;

          default :


            map.put("dr_id",String.valueOf(drId));
            map.put("uid",String.valueOf(userId));
            map.put("note_type",String.valueOf(noteType));
            map.put("nation_cname", nationCname);

            map.put("is_phone_call",String.valueOf(1));
            map.put("os_type",String.valueOf(1));
            map.put("phone_no",phoneNo);
            map.put("latitude",String.valueOf(latitude));
            map.put("longitude",String.valueOf(longitude));
            break;
        }//switch
      }//if

      else
      {
        switch (accessImageCnt)
        {
          case 0 :


            map.put("uid",String.valueOf(userId));
            map.put("note_type",String.valueOf(noteType));
            map.put("os_type",String.valueOf(1));
            map.put("nation_cname", nationCname);

            map.put("is_phone_call",String.valueOf(1));
            map.put("phone_no",phoneNo);
            map.put("latitude",String.valueOf(latitude));
            map.put("longitude",String.valueOf(longitude));
            break;



          case 1 :
            map.put("uid",String.valueOf(userId));
            map.put("note_type",String.valueOf(noteType));
            map.put("attach_url",imgUrl);
            map.put("nation_cname", nationCname);
            map.put("attach_name",imgName);
            map.put("os_type",String.valueOf(1));

            map.put("is_phone_call",String.valueOf(1));
            map.put("phone_no",phoneNo);
            map.put("latitude",String.valueOf(latitude));
            map.put("longitude",String.valueOf(longitude));
            break;

          default :


            map.put("uid",String.valueOf(userId));
            map.put("note_type",String.valueOf(noteType));
            map.put("os_type",String.valueOf(1));

            map.put("is_phone_call",String.valueOf(1));
            map.put("phone_no",phoneNo);
            map.put("nation_cname", nationCname);
            map.put("latitude",String.valueOf(latitude));
            map.put("longitude",String.valueOf(longitude));
            break;
        }
      }

    }

    else
    {
      if(noteType==1)
      {


        switch (accessImageCnt)
        {
          case 0 :



            map.put("dr_id",String.valueOf(drId));
            map.put("uid",String.valueOf(userId));
            map.put("note_type",String.valueOf(noteType));
            map.put("nation_cname", nationCname);
            map.put("os_type",String.valueOf(1));
            map.put("is_phone_call",String.valueOf(0));

            map.put("latitude",String.valueOf(latitude));
            map.put("longitude",String.valueOf(longitude));
            break;



          case 1 :


            map.put("attach_url",imgUrl);
            map.put("attach_name",imgName);
            map.put("nation_cname", nationCname);
            map.put("os_type",String.valueOf(1));
            map.put("dr_id",String.valueOf(drId));
            map.put("uid",String.valueOf(userId));
            map.put("note_type",String.valueOf(noteType));
            map.put("is_phone_call",String.valueOf(0));

            map.put("latitude",String.valueOf(latitude));
            map.put("longitude",String.valueOf(longitude));
            break;

          default :


            map.put("dr_id",String.valueOf(drId));
            map.put("uid",String.valueOf(userId));
            map.put("nation_cname", nationCname);
            map.put("os_type",String.valueOf(1));
            map.put("note_type",String.valueOf(noteType));

            map.put("is_phone_call",String.valueOf(0));

            map.put("latitude",String.valueOf(latitude));
            map.put("longitude",String.valueOf(longitude));
            break;
        }//switch
      }//if

      else
      {
        switch (accessImageCnt)
        {
          case 0 :

            map.put("uid",String.valueOf(userId));
            map.put("nation_cname", nationCname);
            map.put("note_type",String.valueOf(noteType));
            map.put("os_type",String.valueOf(1));

            map.put("is_phone_call",String.valueOf(0));


            map.put("latitude",String.valueOf(latitude));
            map.put("longitude",String.valueOf(longitude));
            break;



          case 1 :
            map.put("attach_url",imgUrl);
            map.put("os_type",String.valueOf(1));
            map.put("nation_cname", nationCname);
            map.put("attach_name",imgName);
            map.put("uid",String.valueOf(userId));
            map.put("note_type",String.valueOf(noteType));

            map.put("is_phone_call",String.valueOf(0));

            map.put("latitude",String.valueOf(latitude));
            map.put("longitude",String.valueOf(longitude));
            break;

          default :


            map.put("nation_cname", nationCname);
            map.put("uid",String.valueOf(userId));
            map.put("note_type",String.valueOf(noteType));
            map.put("os_type",String.valueOf(1));

            map.put("is_phone_call",String.valueOf(0));

            map.put("latitude",String.valueOf(latitude));
            map.put("longitude",String.valueOf(longitude));
            break;
        }
      }



    }

    // Optional fields follow the same rules as postConsult; the fallback unit 1 below is the only
    // int among otherwise string values in this map.
    if(isAche!=null)
    {
      if(isAche.equals("1"))
      {
        map.put("is_ache",isAche);
        map.put("ache_part",achePart);

        if(isAcheDelivery.equals("1"))
        {
          map.put("is_ache_delivery",isAcheDelivery);
          map.put("ache_delivery_part",acheDeliveryPart);
        }

      }
    }



    if(occurTime!=null)
    {
      if(occurTime.length()>0)
      {
        map.put("occur_time",occurTime);
        if(occurTimeType!=null)
        {
          if(!occurTimeType.equals("0"))

          {
            map.put("occur_time_type",occurTimeType);
          }
          else
          {
            map.put("occur_time_type",1);
          }

        }
        else
        {
          map.put("occur_time_type",1);
        }


      }
    }

    if(continuingTime!=null)
    {
      if(continuingTime.length()>0)
      {
        map.put("continuing_time",continuingTime);

        if(continuingTimeType!=null)
        {
          if(!continuingTimeType.equals("0"))

          {
            map.put("continuing_time_type",continuingTimeType);

          }
          else
          {
            map.put("continuing_time_type",1);
          }

        }
        else
        {
          map.put("continuing_time_type",1);
        }
      }
    }



    if(accompanySymptom!=null)
    {
      if(accompanySymptom.length()>0)
      {
        map.put("accompany_symptom",accompanySymptom);

      }
    }


    if(easeFactor!=null)
    {
      if(easeFactor.length()>0)
      {
        map.put("ease_factor",easeFactor);
      }
    }


    if(worseFactor!=null)
    {
      if(worseFactor.length()>0)
      {
        map.put("worse_factor",worseFactor);
      }
    }


    if(isMeasure!=null)
    {
      if(!isMeasure.equals("0"))
      {
        map.put("is_measure",isMeasure);
      }
    }

    if(isDoctorOpinion!=null)
    {
      if(!isDoctorOpinion.equals("0"))
      {
        map.put("is_doctor_opinion",isDoctorOpinion);
      }
    }

    if(medicalTreatment!=null)
    {
      if(medicalTreatment.length()>0)
      {
        map.put("medical_treatment",medicalTreatment);
      }
    }


    if(takingMedicine!=null)
    {
      if(takingMedicine.length()>0)
      {
        map.put("taking_medicine",takingMedicine);
      }
    }


    if(isAllergy!=null)
    {
      if(!isAllergy.equals("0"))
      {
        map.put("is_allergy",isAllergy);
      }
    }


    if(allergyContents!=null)
    {
      if(allergyContents.length()>0)
      {
        map.put("allergy_contents",allergyContents);
      }
    }

    if(allergyReaction!=null)
    {
      if(allergyReaction.length()>0)
      {
        map.put("allergy_reaction",allergyReaction);
      }
    }



    if(fhx!=null)
    {
      if(fhx.length()>0)
      {
        map.put("fhx",fhx);
        Log.v("가족력",fhx+"dd");
      }
    }

    if(comment!=null)
    {
      if(comment.length()>0)
      {
        map.put("comment",comment);
      }
    }

    map.put("consult_user_type",consultUserType);
    map.put("consult_user_age",consultUserAge);
    map.put("consult_user_sex",consultUserSex);


    map.put("address_1",ipLocation.getR1());
    map.put("address_2",ipLocation.getR2());
    map.put("address_3",ipLocation.getR3());

    // Posted to postCreateNoteConsult as a JSON body.
    call = apiService.postCreateNoteConsult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
            new JSONObject(map).toString()));

    // An empty body or a has_error reply shows a toast and keeps this screen open; any other
    // response is answered with the reserve-success popup, and then this screen closes.
    call.enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
      {

        Gson gson = new Gson();
        JsonParser parser = new JsonParser();
        JsonElement rootElement;
        // An empty body unlocks the button and clears isRequestClicked so the user can retry.
        if (response.body() == null) {
          setRequest(true);
          isRequestClicked = false;
          Toast.makeText(ConsultRequestActivity.this, getString(R.string.toast_error_guide), Toast.LENGTH_SHORT).show();
          return;
        }
        try {
          // The parsed value is logged, and a has_error reply shows its msg. Request state is
          // reset only when parsing succeeds.
          rootElement = parser.parse(response.body().string()).getAsJsonObject();
          setRequest(true);
          Log.v("파셜파셜",rootElement.toString());
          // Boolean.TRUE.equals treats a missing has_error as false, so a reply without that key
          // goes on to the success popup.
          if (Boolean.TRUE.equals(gson.fromJson(rootElement.getAsJsonObject().get("has_error"), Boolean.class))) {
            isRequestClicked = false;
            Toast.makeText(ConsultRequestActivity.this, gson.fromJson(rootElement.getAsJsonObject().get("msg"), String.class), Toast.LENGTH_SHORT).show();
            return;
          }
        }
        catch (IOException e)
        {
          e.printStackTrace();
        }


        // Success popup with type 0 and the reserve-success text; go_home 1 is passed and this
        // screen closes.
        Intent intent = new Intent(ConsultRequestActivity.this, AlertPopActivity.class);
        intent.putExtra("mode", 0);
        intent.putExtra("type",0);
        intent.putExtra("title",getString(R.string.consult_request_success));
        intent.putExtra("go_home",1);
         intent.putExtra("contents",getString(R.string.consult_request_reserve_success));
        intent.putExtra("is_cancel", false);
        intent.putExtra("user_id",user_id);
        startActivity(intent);
        finish();


      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        Log.v("onFailure", t + "");
        // The state is set back to true here, as postConsult does on failure, so a retry can be sent.
        setRequest(true);
        isRequestClicked = false;
      }
    });

  }

    /**
     * Booking post. Same map layout as the quick post, but booking_time and consult_type come from
     * the caller, and the parameter named mode is the image count, hiding the field. On success it
     * finishes the booking screen, shows a toast and opens AlertPopActivity with the time and
     * doctor.
     */
    public void postConsult(IpLocation ipLocation, String consult_title_title_edittext, int dr_id, int user_id,
                            String booking_time, int consult_type, ArrayList<String> file_name_path_array,
                            ArrayList<String> file_path_array, int mode, String phoneNumber, String is_ache, String ache_part,
                            String ache_delivery, String ache_delivery_part, String occur_time, String occur_time_type,
                            String continuing_time, String continuing_time_type, String accompany_symptom, String ease_factor,
                            String worse_factor, String is_measure, String is_doctor_opinion, String medical_treatment,
                            String taking_medicine, String is_allergy, String is_allergy_contents, String is_allergy_reaction,
                            String fhx, String comment, String is_smoking, String consult_user_type, String is_drinking, String consult_user_age,
                            String consult_user_sex) {

        // Request controls are switched off while the post is in flight. They are switched back on
        // when the response arrives or the post fails.
        setRequest(false);

        // ipLocation supplies coordinates, country and region texts, as in the quick post.
        double latitude = ipLocation.getLat();
        double longitude = ipLocation.getLng();
        String nation_cname = ipLocation.getCountry();

        Map<String, Object> map = new ArrayMap<>();
        map.put("symptom", consult_title_title_edittext);

        // mode tells how many attached images are sent
        switch (mode) {
            // Case 0 again stores dr_id and uid as strings; cases 1 to 3 and the default store
            // ints.
            case 0:
                map.put("dr_id", String.valueOf(dr_id));
                map.put("uid", String.valueOf(user_id));
                map.put("os_type", 1);
                map.put("nation_cname", nation_cname);
                map.put("booking_time", booking_time);
                map.put("consult_type", consult_type);
                map.put("latitude", latitude);
                map.put("longitude", longitude);
                if (!phoneNumber.equals("")) {
                    map.put("is_phone_call", true);
                    map.put("phone_no", phoneNumber);
                }
                break;
            case 1:
                map.put("dr_id", dr_id);
                map.put("uid", user_id);
                map.put("booking_time", booking_time);
                map.put("nation_cname", nation_cname);
                map.put("consult_type", consult_type);
                map.put("os_type", 1);
                map.put("img_url1", file_path_array.get(0));
                map.put("img_name1", file_name_path_array.get(0));
                map.put("latitude", latitude);
                map.put("longitude", longitude);
                if (!phoneNumber.equals("")) {
                    map.put("is_phone_call", true);
                    map.put("phone_no", phoneNumber);
                }
                break;
            case 2:
                map.put("dr_id", dr_id);
                map.put("uid", user_id);
                map.put("booking_time", booking_time);
                map.put("os_type", 1);
                map.put("consult_type", consult_type);
                map.put("img_url1", file_path_array.get(0));
                map.put("img_name1", file_name_path_array.get(0));
                map.put("nation_cname", nation_cname);
                map.put("img_url2", file_path_array.get(1));
                map.put("img_name2", file_name_path_array.get(1));
                map.put("latitude", latitude);
                map.put("longitude", longitude);
                if (!phoneNumber.equals("")) {
                    map.put("is_phone_call", true);
                    map.put("phone_no", phoneNumber);
                }
                break;
            case 3:
                map.put("dr_id", dr_id);
                map.put("uid", user_id);
                map.put("booking_time", booking_time);
                map.put("consult_type", consult_type);
                map.put("img_url1", file_path_array.get(0));
                map.put("os_type", 1);
                map.put("nation_cname", nation_cname);
                map.put("img_name1", file_name_path_array.get(0));
                map.put("img_url2", file_path_array.get(1));
                map.put("img_name2", file_name_path_array.get(1));
                map.put("img_url3", file_path_array.get(2));
                map.put("img_name3", file_name_path_array.get(2));
                map.put("latitude", latitude);
                map.put("longitude", longitude);
                if (!phoneNumber.equals("")) {
                    map.put("is_phone_call", true);
                    map.put("phone_no", phoneNumber);
                }
                break;
            default:
                map.put("dr_id", dr_id);
                map.put("uid", user_id);
                map.put("booking_time", booking_time);
                map.put("os_type", 1);
                map.put("consult_type", consult_type);
                map.put("nation_cname", nation_cname);
                map.put("img_url1", file_path_array.get(0));
                map.put("img_name1", file_name_path_array.get(0));
                map.put("img_url2", file_path_array.get(1));
                map.put("img_name2", file_name_path_array.get(1));
                map.put("img_url3", file_path_array.get(2));
                map.put("img_name3", file_name_path_array.get(2));
                map.put("latitude", latitude);
                map.put("longitude", longitude);
                if (!phoneNumber.equals("")) {
                    map.put("is_phone_call", true);
                    map.put("phone_no", phoneNumber);
                }
        }

        // Same pain rule as the quick post: the spread keys go in only inside is_ache "1".
        if (is_ache != null && is_ache.equals("1")) {
            map.put("is_ache", is_ache);
            map.put("ache_part", ache_part);
            if (ache_delivery.equals("1")) {
                map.put("is_ache_delivery", ache_delivery);
                map.put("ache_delivery_part", ache_delivery_part);
            }
        }


        // Occur time with its unit; example: "5" with type "0" sends occur_time_type as the int 1.
        if (occur_time != null && occur_time.length() > 0) {
            map.put("occur_time", occur_time);
            if (occur_time_type != null && !occur_time_type.equals("0")) {
                map.put("occur_time_type", occur_time_type);
            } else {
                map.put("occur_time_type", 1);
            }
        }

        if (continuing_time != null && continuing_time.length() > 0) {
            map.put("continuing_time", continuing_time);
            if (continuing_time_type != null && !continuing_time_type.equals("0")) {
                map.put("continuing_time_type", continuing_time_type);
            } else {
                map.put("continuing_time_type", 1);
            }
        }

        if (accompany_symptom != null && accompany_symptom.length() > 0) {
            map.put("accompany_symptom", accompany_symptom);
        }

        if (ease_factor != null && ease_factor.length() > 0) {
            map.put("ease_factor", ease_factor);
        }
        if (worse_factor != null && worse_factor.length() > 0) {
            map.put("worse_factor", worse_factor);
        }
        if (is_measure != null && !is_measure.equals("0")) {
            map.put("is_measure", is_measure);
        }
        if (is_doctor_opinion != null && !is_doctor_opinion.equals("0")) {
            map.put("is_doctor_opinion", is_doctor_opinion);
        }
        if (medical_treatment != null && medical_treatment.length() > 0) {
            map.put("medical_treatment", medical_treatment);
        }
        if (taking_medicine != null && taking_medicine.length() > 0) {
            map.put("taking_medicine", taking_medicine);
        }
        if (is_allergy != null && !is_allergy.equals("0")) {
            map.put("is_allergy", is_allergy);
        }
        if (is_allergy_contents != null && is_allergy_contents.length() > 0) {
            map.put("allergy_contents", is_allergy_contents);
        }
        if (is_allergy_reaction != null && is_allergy_reaction.length() > 0) {
            map.put("allergy_reaction", is_allergy_reaction);
        }
        if (fhx != null && fhx.length() > 0) {
            map.put("fhx", fhx);
            Log.v("가족력", fhx+"dd");
        }
        if (comment != null && comment.length() > 0) {
            map.put("comment", comment);
        }
        map.put("consult_user_type", consult_user_type);
        map.put("consult_user_age", consult_user_age);
        map.put("consult_user_sex", consult_user_sex);
        map.put("address_1", ipLocation.getR1());
        map.put("address_2", ipLocation.getR2());
        map.put("address_3", ipLocation.getR3());

        // new JSONObject(map) keeps the value types, so strings, ints, doubles and booleans appear
        // as such in the body.
        JSONObject object = new JSONObject(map);
        String json = object.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        ApiService service = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build().create(ApiService.class);
        service.postConsult(requestBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                JsonParser jsonParser = new JsonParser();
                // Empty body: error toast and button unlocked, screen kept open.
                if (response.body() == null) {
                    setRequest(true);
                    Toast.makeText(ConsultRequestActivity.this, getString(R.string.toast_error_guide), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    JsonObject jsonObject = jsonParser.parse(response.body().string()).getAsJsonObject();
                    // A missing has_error counts as false and goes on to the success steps.
                    if (Boolean.TRUE.equals(gson.fromJson(jsonObject.get("has_error"), Boolean.class))) {
                        setRequest(true);
                        Toast.makeText(ConsultRequestActivity.this, gson.fromJson(jsonObject.get("msg"), String.class), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    setRequest(true);
                    Toast.makeText(ConsultRequestActivity.this, getString(R.string.toast_error_guide), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The booking screen held in consultCalActivity is finished first, and this one
                // after the popup starts.
                consultCalActivity.finish();
                setRequest(true);
                Toast.makeText(ConsultRequestActivity.this, getString(R.string.consult_request_reserve_success_full), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(ConsultRequestActivity.this, AlertPopActivity.class);
                intent.putExtra("mode", 0);
                intent.putExtra("title", getString(R.string.consult_request_reserve_success_short));
                // Popup text: the booking time, a line break, the specialty, a space, the doctor
                // name and the success message.
                intent.putExtra("contents", booking_time + "\n" + doctorDetail.getSpecialty_name() + " " + doctorDetail.getDr_name() + getString(R.string.consult_request_reserve_success_msg));
                intent.putExtra("type", 1);
                intent.putExtra("is_cancel", false);
                // The field is named through ConsultRequestActivity.this because the parameter
                // user_id hides it.
                intent.putExtra("user_id", ConsultRequestActivity.this.user_id);
                intent.putExtra("go_home", 1);
                startActivity(intent);

                finish();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure");
                // Network failure unlocks the button and clears isRequestClicked for a retry, with
                // the error toast.
                setRequest(true);
                isRequestClicked = false;
                Toast.makeText(ConsultRequestActivity.this, getString(R.string.toast_error_guide), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the count records for uid, with a second argument of 0, into wholeNoteCounts; failures
     * are only logged. Reassigns the shared client fields.
     */
    public void getWholeNoteCount(int uid) {
        retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        apiService = retrofit.create(ApiService.class);

        apiService.getWholeNoteCount(uid, 0).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                JsonParser jsonParser = new JsonParser();

                try {
                    // A null response.body() returns early. The array is read from the
                    // "resp" key.
                    if (response.body() == null) {
                        return;
                    }
                    JsonElement jsonElement = jsonParser.parse(response.body().string()).getAsJsonObject().get("resp");
                    wholeNoteCounts = gson.fromJson(jsonElement, WholeNoteCount[].class);


                } catch (IOException e) {
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");

            }
        });
    }

    /**
     * The given location and its coordinates are stored as the current ones. The state, allow
     * and isIpLocation flags are set, even for the fallback location.
     */
    public void setLocationManager(IpLocation ipLocation) {
        // Locals hide the fields; the this-prefixed lines copy them over.
        double latitude = ipLocation.getLat();
        double longitude = ipLocation.getLng();
        this.latitude = latitude;
        this.longitude = longitude;
        this.is_location_state = true;
        this.ipLocation = ipLocation;
        isIpLocation = true;

        is_location_allow_state = true;
    }

    /**
     * Only the GPS provider is checked; a device using only network location counts as off.
     */
    public boolean checkLocationServicesStatus() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Asks for the point prices of the location's country, with 1 as the second argument, and sets
     * consultPoint for the current mode. Each getIpLocation answer calls it, so it can run more
     * than once and the last reply wins.
     */
    public void getPriceDetail(IpLocation ipLocation) {
        double latitude = ipLocation.getLat();
        double longitude = ipLocation.getLng();
        String nation_cname = ipLocation.getCountry();

        retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        apiService = retrofit.create(ApiService.class);

        apiService.getPointInfoWithNation(nation_cname, 1).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                JsonParser jsonParser = new JsonParser();

                try {
                    // Set before the body is read, so an empty body or an IOException still marks
                    // prices as loaded.
                    is_contry_point_info = true;
                    if (response.body() != null) {
                        JsonElement jsonElement = jsonParser.parse(response.body().string()).getAsJsonObject().get("resp");
                        // Only the first Price in the array is used.
                        price = (gson.fromJson(jsonElement, Price[].class))[0];
                        // Mode 1 takes the booking price, mode 0 the quick price, and mode 2 the
                        // open-note or note price by note_type.
                        if (mode == 1) {
                            consultPoint = price.getConsult_booking();
                        } else if (mode == 0) {
                            consultPoint = price.getConsult_quick();
                        } else if (mode == 2) {
                            if (note_type == 0) {
                                consultPoint = price.getNote_open_point();
                                // The open-note header shows the price: the open_note text, a line
                                // break, the price formatted by DecimalFormat3com.decimal3Com,
                                // then the currency unit.
                                consult_request_doctor_name_textview.setText(getString(R.string.open_note) + "\n" + DecimalFormat3com.decimal3Com(consultPoint) + getString(R.string.currency_unit));
                            } else {
                                consultPoint = price.getNote_point();
                            }
                        } else {
                            // Any other mode closes the screen with the error toast.
                            makeToast(getString(R.string.toast_error_guide));
                            finish();
                        }
                    } else {
                        // No body: price 0, so the point check in modes 0 and 1 passes; the
                        // open-note header keeps only its plain label.
                        consultPoint = 0;
                        if (mode == 2) {
                            if (note_type == 0) {
                                consult_request_doctor_name_textview.setText(getString(R.string.open_note));
                            }
                        }
                    }

                } catch (IOException e) {
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");

            }
        });
    }

    /**
     * Loads the user. On a reply without has_error it stores user, starts another location lookup
     * and fills name and birth. With has_error it shows msg, signs out locally, at the server and
     * through the UserApiClient SDK, and closes the screen. Empty bodies and failures are ignored
     * or logged.
     */
    public void getUserData(int user_id) {
        retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        apiService = retrofit.create(ApiService.class);
        apiService.getUser(String.valueOf(user_id)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                JsonParser jsonParser = new JsonParser();
                try {
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject jsonObject = jsonParser.parse(response.body().string()).getAsJsonObject();
                    // has_error is unboxed directly, so the reply must contain it.
                    if (!gson.fromJson(jsonObject.get("has_error"), Boolean.class)) {
                        user = gson.fromJson(jsonObject.get("resp"), User.class);
                        getIpLocation();
                        setUserBasciInfo(user);
                    } else {
                        // the server rejected the user: sign out locally and at the server
                        String msg = gson.fromJson(jsonObject.get("msg"), String.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ConsultRequestActivity.this, msg, Toast.LENGTH_SHORT).show();
                                // auth_type is read before the stored user info is deleted, then
                                // passed on to postLogout.
                                int auth_type = SharedPreferenceHelper.getIntSharedPreference(ConsultRequestActivity.this, "auth_type");
                                SharedPreferenceHelper.delUserInfo(ConsultRequestActivity.this);
                                // postLogout uses the apiService field this method set above.
                                postLogout(user_id, auth_type);
                                // The SDK callback is a Kotlin function returning Unit, so the
                                // lambda returns null.
                                UserApiClient.getInstance().logout((Throwable error) -> {
                                    if (error != null) {
                                        Log.e("TAG", "kakao logout fail", error);
                                    } else {
                                        Log.d("TAG", "kakao logout success");
                                    }
                                    return null;
                                });
                                ConsultRequestActivity.this.finish();
                            }
                        });

                    }

                } catch (IOException e) {
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");

            }
        });
    }

    /**
     * Posts the toast through runOnUiThread, so it can be called from any thread; on the UI thread
     * it shows at once.
     */
    public void makeToast(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ConsultRequestActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the logout record with acct_type 1 and log_type "logout"; a stored auth_type of -1 is
     * sent as 1. The reply is not read.
     */
    public void postLogout(int user_id, int auth_type) {
        Map<String, Object> map = new ArrayMap<>();
        if (auth_type == -1) {
            auth_type = 1;
        }
        map.put("acct_type", 1);
        map.put("log_type", "logout");
        map.put("user_id", user_id);
        map.put("auth_type", auth_type);

        JSONObject object = new JSONObject(map);
        String json = object.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        apiService.postLogout(requestBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                JsonParser jsonParser = new JsonParser();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Returns the label of the checked button. With nothing checked the id is -1, findViewById
     * returns null and this throws NullPointerException, so every group read here needs a checked
     * choice.
     */
    public String getRadioButtonState(RadioGroup radioGroup) {
        return ((RadioButton) findViewById(radioGroup.getCheckedRadioButtonId())).getText().toString();
    }

    /**
     * Fills and locks name and birth from the loaded user, as the first target button does; the
     * birth field again drops the first two characters, "19900115" becoming "900115".
     */
    public void setUserBasciInfo(User user) {
        if (user.getNickname() != null && user.getNickname().length() > 0) {
            consult_request_consult_target_name_edittext.setText(user.getNickname());
            consult_request_consult_target_name_edittext.setEnabled(false);
            consult_request_consult_target_name_edittext.setClickable(false);
        }
        if (user.getBirthday() != null && user.getBirthday().length() > 0) {
            consult_request_consult_target_citizen_num_first_edittext.setText(user.getBirthday().substring(2, user.getBirthday().length()));
            consult_request_consult_target_citizen_num_first_edittext.setEnabled(false);
            consult_request_consult_target_citizen_num_first_edittext.setClickable(false);
        }
    }

    /* Location 검색 */
    public void getIpLocation() {

        // Looks up the device location at PYTHON_API_URL through ApiServicePython, with data_key
        // and a key built from the current month and day, then hands either the parsed IpLocation
        // or a fallback to getPriceDetail and setLocationManager.
        long now = System.currentTimeMillis();
        Date date = new Date(now);
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd");
        String currentMonth = sdf.format(date);
        String currentDay = sdf2.format(date);

        // Both parts are parsed from two-digit text, so the key runs from (1 + 1) * 12 = 24 to (12
        // + 31) * 12 = 516.
        int key = (Integer.parseInt(currentMonth) + Integer.parseInt(currentDay)) * 12;
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.PYTHON_API_URL).build();
        ApiServicePython apiService = retrofit.create(ApiServicePython.class);
        apiService.getLocation(this.getString(R.string.data_key), key).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only status 200 is parsed; any other status takes the fallback below.
                if (response.code() == 200) {
                    try {
                        Gson gson = new Gson();
                        JsonElement jsonElement = new JsonParser().parse(response.body().string()).getAsJsonObject().get("resp");
                        ipLocation = gson.fromJson(jsonElement, IpLocation.class);
                        // Order: the flag, then prices for the new country, then the location
                        // fields and flags in setLocationManager.
                        isIpLocation = true;
                        getPriceDetail(ipLocation);
                        setLocationManager(ipLocation);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Fallback location: "NONE" for country, code and regions, with
                        // coordinates from default_lat and default_lng. It goes through the same
                        // calls, so the request flags still turn true and prices are asked for
                        // country "NONE".
                        IpLocation ipLocation = new IpLocation();
                        ipLocation.setCountry("NONE");
                        ipLocation.setCode("NONE");
                        ipLocation.setR1("NONE");
                        ipLocation.setR2("NONE");
                        ipLocation.setR3("NONE");
                        ipLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                        ipLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));
                        getPriceDetail(ipLocation);
                        setLocationManager(ipLocation);
                    }
                } else {
                    IpLocation ipLocation = new IpLocation();
                    ipLocation.setCountry("NONE");
                    ipLocation.setCode("NONE");
                    ipLocation.setR1("NONE");
                    ipLocation.setR2("NONE");
                    ipLocation.setR3("NONE");
                    ipLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                    ipLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));
                    getPriceDetail(ipLocation);
                    setLocationManager(ipLocation);
                }

            }

            // Network failure uses the same fallback location.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure");
                IpLocation ipLocation = new IpLocation();
                ipLocation.setCountry("NONE");
                ipLocation.setCode("NONE");
                ipLocation.setR1("NONE");
                ipLocation.setR2("NONE");
                ipLocation.setR3("NONE");
                ipLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                ipLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));
                getPriceDetail(ipLocation);
                setLocationManager(ipLocation);
            }
        });
    }

    /**
     * Maps the EXIF orientation to the clockwise angle rotate() applies: ROTATE_90 gives 90,
     * ROTATE_180 gives 180, ROTATE_270 gives 270. Every other value, flips and transposes
     * included, gives 0, so a mirrored image is shown as stored.
     */
    public int exifOrientationToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }
}
