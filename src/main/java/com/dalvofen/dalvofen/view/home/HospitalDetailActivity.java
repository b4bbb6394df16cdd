/*
 * Shows a doctor's profile together with the hospital's details, map, interior photos, recent
 * reviews and the point prices of consult types, and routes the user into a consult request.
 * onCreate binds the views, reads dr_id, user_id and mode from the launching Intent, and starts
 * separate asynchronous requests for the user, the country's prices, the doctor with hospital and
 * the reviews. The doctor response in turn starts the hospital and event lookups. Each callback
 * fills its own part of the screen and sets shared fields such as user, the price points and the
 * two parallel consult-option lists. The consult button goes ahead only once is_login,
 * is_user_data and is_contry_point_info are all true. It then opens either the time popup or the
 * consult-type dialog.
 */
package com.dalvofen.dalvofen.view.home;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.demono.AutoScrollViewPager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kakao.sdk.user.UserApiClient;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapter.DocDetailAutoScrollPagerAdapter;
import com.dalvofen.dalvofen.adapter.DoctorDetailCardViewAdapter;
import com.dalvofen.dalvofen.adapter.DoctorVideoCardViewAdapter;
import com.dalvofen.dalvofen.object.DoctorDetailWithHospital;
import com.dalvofen.dalvofen.object.Price;
import com.dalvofen.dalvofen.object.Review;
import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.CircleAnimIndicator;
import com.dalvofen.dalvofen.util.DecimalFormat3com;
import com.dalvofen.dalvofen.util.GpsTracker;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.consult.ConsultCalActivity;
import com.dalvofen.dalvofen.view.consult.ConsultRequestActivity;
import com.dalvofen.dalvofen.view.consult.ConsultTimePopActivity;
import com.dalvofen.dalvofen.view.newConsult.activity.PhoneConsultRequestNewActivity;
import com.dalvofen.dalvofen.view.ect.ReviewActivity;
import com.dalvofen.dalvofen.view.login.LoginActivity;
import com.dalvofen.dalvofen.view.mypage.CertificationWebActivity;
import com.dalvofen.dalvofen.view.point.PointChargePopActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.daum.mf.map.api.MapView;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Serves as the click listener for the views wired in onCreate; onClick dispatches on the view id.
 */
public class HospitalDetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * True while the full history text is shown instead of the five-line summary; flipped on each
     * tap of the profile-more layout.
     */
    boolean is_profile_all;

    /**
     * Doctor history joined into one newline-separated string, built once in the doctor response
     * and shown whole when the toggle is open.
     */
    String profileAll;
    /**
     * First five history lines with a trailing line of three dots; left empty when the history has
     * five lines or fewer.
     */
    String profileSum;
    /**
     * Labels for the consult-type dialog, kept index-aligned with integerArrayList: the entries at
     * index i in both lists describe the same option.
     */
    ArrayList<CharSequence> charSequences = new ArrayList<>();
    /**
     * Consult-type codes paired with charSequences: 2 goes with the note label, 0 with the quick
     * label and 1 with the reserve label. requestConsult and the calendar callbacks read the code
     * at the tapped dialog index.
     */
    ArrayList<Integer> integerArrayList = new ArrayList<>();
    ArrayList<RequestType> requestTypeArrayList = new ArrayList<>();

    /**
     * Pairs a label with an integer mode through plain getters and setters.
     */
    public class RequestType{

        CharSequence charSequence;
        int mode;

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public CharSequence getCharSequence() {
            return charSequence;
        }

        public void setCharSequence(CharSequence charSequence) {
            this.charSequence = charSequence;
        }
    }

    /**
     * First entry of the country's price array; the price-row display reads it after the price
     * response.
     */
    Price price;
    /**
     * All reviews returned for the doctor; at most two of them, and only those with seq 0, reach
     * the two review slots.
     */
    Review[] reviews;
    ImageView back_imageview;
    ImageView doctor_detail_event_imageview;
    TextView doctor_detail_greeting_textview;
    TextView doctor_detail_doctor_name_textview;
    TextView doctor_detail_profile_textview;
    TextView doctor_detail_professional_textview;
    ImageView doctor_detail_greeting_imageview;
    TextView doctor_detail_hospital_name_textview;
    TextView doctor_detail_hospital_type_textview;
    TextView doctor_detail_hospital_time_textview;
    TextView doctor_detail_hospital_address_textview;
    TextView doctor_detail_hospital_tel_textview;
    TextView doctor_detail_hospital_homepage_textview;
    TextView doctor_detail_consult_textview;
    TextView doctor_detail_hospital_director_textview;
    TextView doctor_detail_type_textview;
    TextView doctor_detail_score_textview;
    TextView doctor_detail_hospital_manager_textview;
    TextView doctor_detail_review_1_name_textview;
    TextView doctor_detail_review_1_date_textview;
    TextView doctor_detail_review_1_contents_textview;
    TextView doctor_detail_review_2_name_textview;
    TextView doctor_detail_review_2_date_textview;
    TextView doctor_detail_review_2_contents_textview;
    RelativeLayout doctor_detail_profile_more_relativelayout;
    RelativeLayout doctor_detail_main_relativelayout;
    RelativeLayout doctor_detail_greeting_image_relativelayout;
    ImageView doctor_detail_doctor_imageview;
    ImageView doctor_detail_hospital_tel_imageview;
    ImageView doctor_detail_review_1_rate_1_imageview;
    ImageView doctor_detail_review_1_rate_2_imageview;
    ImageView doctor_detail_review_1_rate_3_imageview;
    ImageView doctor_detail_review_1_rate_4_imageview;
    ImageView doctor_detail_review_1_rate_5_imageview;
    ImageView doctor_detail_review_2_rate_1_imageview;
    ImageView doctor_detail_review_2_rate_2_imageview;
    ImageView doctor_detail_review_2_rate_3_imageview;
    ImageView doctor_detail_review_2_rate_4_imageview;
    ImageView doctor_detail_review_2_rate_5_imageview;
    LinearLayout doctor_detail_greeting_linearlayout;
    LinearLayout doctor_detail_profile_linearlayout;
    LinearLayout doctor_detail_hos_info_linearlayout;
    LinearLayout doctor_detail_professional_linearlayout;
    LinearLayout doctor_detail_hospital_director_linearlayout;
    LinearLayout doctor_detail_hospital_manager_linearlayout;
    LinearLayout doctor_detail_profile_more_linearlayout;
    LinearLayout doctor_detail_profile_sum_linearlayout;
    LinearLayout doctor_detail_review_1_linearlayout;
    LinearLayout doctor_detail_review_2_linearlayout;
    LinearLayout doctor_detail_event_linearlayout;
    LinearLayout doctor_detail_interior_linearlayout;
    LinearLayout hospital_detail_note_point_linearlayout;
    LinearLayout hospital_detail_quick_point_linearlayout;
    LinearLayout hospital_detail_reserve_point_linearlayout;
    LinearLayout hospital_detail_quick_able_linearlayout;
    LinearLayout hospital_detail_reserve_able_linearlayout;
    LinearLayout hospital_detail_note_able_linearlayout;
    LinearLayout doctor_detail_review_linearlayout;
    LinearLayout hospital_detail_phone_able_linearlayout;
    LinearLayout doctor_detail_doctor_review_linearlayout;
    ProgressBar doctor_detail_progressbar;
    View doctor_detail_interior_view;

    /**
     * Set only when the doctor has exactly one intro video; the greeting-image case of onClick
     * opens it with an ACTION_VIEW intent.
     */
    String videoImage1Url;
    RecyclerView doctor_detail_greeting_recyclerview;

    TextView hospital_detail_note_point_textview;

    TextView hospital_detail_quick_point_textview;

    TextView hospital_detail_reserve_point_textview;

    AutoScrollViewPager doctor_detail_interior_autoscrollview;

    DocDetailAutoScrollPagerAdapter autoScrollPagerAdapter;
    CircleAnimIndicator auto_circle_indicator;

    DoctorDetailCardViewAdapter doctorDetailCardViewAdapter;
    /**
     * Doctor id from the launching Intent, -1 when absent; passed to the doctor and review
     * requests and to ReviewActivity.
     */
    int dr_id;
    int hos_id;
    /**
     * True once a user id is known, either from the Intent or from shared preferences; it decides
     * whether the consult button opens the login screen.
     */
    boolean is_login;
    /**
     * Set true only after getUserData parses a user without has_error; until then user is null and
     * the consult button shows the loading toast.
     */
    boolean is_user_data;
    /**
     * Set at the start of any price response, before its body is checked; a request that fails at
     * the network level leaves it false.
     */
    boolean is_contry_point_info;
    /**
     * Each request method rebuilds retrofit and apiService before its call; postLogout sends
     * through whatever apiService is current.
     */
    Retrofit retrofit;
    ApiService apiService;
    DoctorDetailWithHospital doctorDetailWithHospital;
    DoctorVideoCardViewAdapter doctorVideoCardViewAdapter;
    /**
     * Country code of the geocoded GPS position, null when the geocoder finds nothing, or NONE
     * when no fix was read. The booking option compares it with KR.
     */
    String countryCode;
    /**
     * Country of the default locale; assigned only when a GPS fix exists, so it stays null
     * otherwise.
     */
    String languageCode;

    //Intent로 넘어온 값
    int user_id;

    //User 정보
    User user;

    MapView mapView;

    ViewGroup mapViewContainer;


    /**
     * Point costs of booking, quick and note consults from the price response; they stay 0 until
     * then and requestConsult compares them with the user's available points.
     */
    int reserve_point;
    int quick_point;
    int note_point;

    /**
     * Assigned in onMapReady; oneMarker dereferences it, so it is called only from that callback.
     */
    GoogleMap googleMap;

    /**
     * Launch mode from the Intent, -1 when absent. The values 19 and 119 switch the screen to a
     * single request path: the button label changes, no consult-type lists are built and a tap
     * goes through the time popup.
     */
    int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_detail);

        // The readiness flags start false; the consult button checks them on each tap, and only
        // the callbacks that deliver the data set them true.
        is_login = false;
        is_user_data = false;
        is_contry_point_info = false;

        is_profile_all = false;

        // Must start empty: the doctor response appends summary lines to it, and the UI compares
        // it with the empty string to choose between summary and full text.
        profileSum = "";

        // Views are bound here before any request is started, so the callbacks that fill them find
        // them assigned.
        doctor_detail_greeting_linearlayout = findViewById(R.id.doctor_detail_greeting_linearlayout);
        doctor_detail_hos_info_linearlayout = findViewById(R.id.doctor_detail_hos_info_linearlayout);
        doctor_detail_main_relativelayout = findViewById(R.id.doctor_detail_main_relativelayout);

        doctor_detail_doctor_name_textview = findViewById(R.id.doctor_detail_doctor_name_textview);

        back_imageview = findViewById(R.id.back_imageview);
        doctor_detail_doctor_imageview = findViewById(R.id.doctor_detail_doctor_imageview);

        doctor_detail_type_textview = findViewById(R.id.doctor_detail_type_textview);
        doctor_detail_score_textview = findViewById(R.id.doctor_detail_score_textview);

        doctor_detail_interior_view = findViewById(R.id.doctor_detail_interior_view);

        doctor_detail_greeting_imageview = findViewById(R.id.doctor_detail_greeting_imageview);
        doctor_detail_greeting_image_relativelayout = findViewById(R.id.doctor_detail_greeting_image_relativelayout);

        doctor_detail_profile_more_relativelayout = findViewById(R.id.doctor_detail_profile_more_relativelayout);
        doctor_detail_profile_more_linearlayout = findViewById(R.id.doctor_detail_profile_more_linearlayout);
        doctor_detail_profile_sum_linearlayout = findViewById(R.id.doctor_detail_profile_sum_linearlayout);

        hospital_detail_quick_able_linearlayout = findViewById(R.id.hospital_detail_quick_able_linearlayout);
        hospital_detail_reserve_able_linearlayout = findViewById(R.id.hospital_detail_reserve_able_linearlayout);
        hospital_detail_note_able_linearlayout = findViewById(R.id.hospital_detail_note_able_linearlayout);
        hospital_detail_phone_able_linearlayout = findViewById(R.id.hospital_detail_phone_able_linearlayout);

        hospital_detail_note_point_textview = findViewById(R.id.hospital_detail_note_point_textview);
        hospital_detail_quick_point_textview = findViewById(R.id.hospital_detail_quick_point_textview);
        hospital_detail_reserve_point_textview = findViewById(R.id.hospital_detail_reserve_point_textview);

        doctor_detail_profile_linearlayout = findViewById(R.id.doctor_detail_profile_linearlayout);

        doctor_detail_greeting_textview = findViewById(R.id.doctor_detail_greeting_textview);
        doctor_detail_professional_textview = findViewById(R.id.doctor_detail_professional_textview);
        doctor_detail_professional_linearlayout = findViewById(R.id.doctor_detail_professional_linearlayout);
        doctor_detail_profile_textview = findViewById(R.id.doctor_detail_profile_textview);

        doctor_detail_hospital_name_textview = findViewById(R.id.doctor_detail_hospital_name_textview);
        doctor_detail_hospital_type_textview = findViewById(R.id.doctor_detail_hospital_type_textview);
        doctor_detail_hospital_time_textview = findViewById(R.id.doctor_detail_hospital_time_textview);
        doctor_detail_hospital_address_textview = findViewById(R.id.doctor_detail_hospital_address_textview);
        doctor_detail_hospital_homepage_textview = findViewById(R.id.doctor_detail_hospital_homepage_textview);

        doctor_detail_hospital_tel_textview = findViewById(R.id.doctor_detail_hospital_tel_textview);

        doctor_detail_consult_textview = findViewById(R.id.doctor_detail_consult_textview);

        doctor_detail_progressbar = findViewById(R.id.doctor_detail_progressbar);

        doctor_detail_review_linearlayout = findViewById(R.id.doctor_detail_review_linearlayout);

        doctor_detail_review_1_linearlayout = findViewById(R.id.doctor_detail_review_1_linearlayout);
        doctor_detail_review_1_name_textview = findViewById(R.id.doctor_detail_review_1_name_textview);
        doctor_detail_review_1_date_textview = findViewById(R.id.doctor_detail_review_1_date_textview);
        doctor_detail_review_1_contents_textview = findViewById(R.id.doctor_detail_review_1_contents_textview);

        doctor_detail_review_1_rate_1_imageview = findViewById(R.id.doctor_detail_review_1_rate_1_imageview);
        doctor_detail_review_1_rate_2_imageview = findViewById(R.id.doctor_detail_review_1_rate_2_imageview);
        doctor_detail_review_1_rate_3_imageview = findViewById(R.id.doctor_detail_review_1_rate_3_imageview);
        doctor_detail_review_1_rate_4_imageview = findViewById(R.id.doctor_detail_review_1_rate_4_imageview);
        doctor_detail_review_1_rate_5_imageview = findViewById(R.id.doctor_detail_review_1_rate_5_imageview);

        doctor_detail_review_2_linearlayout = findViewById(R.id.doctor_detail_review_2_linearlayout);
        doctor_detail_review_2_name_textview = findViewById(R.id.doctor_detail_review_2_name_textview);
        doctor_detail_review_2_date_textview = findViewById(R.id.doctor_detail_review_2_date_textview);
        doctor_detail_review_2_contents_textview = findViewById(R.id.doctor_detail_review_2_contents_textview);

        doctor_detail_review_2_rate_1_imageview = findViewById(R.id.doctor_detail_review_2_rate_1_imageview);
        doctor_detail_review_2_rate_2_imageview = findViewById(R.id.doctor_detail_review_2_rate_2_imageview);
        doctor_detail_review_2_rate_3_imageview = findViewById(R.id.doctor_detail_review_2_rate_3_imageview);
        doctor_detail_review_2_rate_4_imageview = findViewById(R.id.doctor_detail_review_2_rate_4_imageview);
        doctor_detail_review_2_rate_5_imageview = findViewById(R.id.doctor_detail_review_2_rate_5_imageview);

        doctor_detail_hospital_director_linearlayout = findViewById(R.id.doctor_detail_hospital_director_linearlayout);
        doctor_detail_hospital_director_textview = findViewById(R.id.doctor_detail_hospital_director_textview);

        doctor_detail_hospital_manager_linearlayout = findViewById(R.id.doctor_detail_hospital_manager_linearlayout);
        doctor_detail_hospital_manager_textview = findViewById(R.id.doctor_detail_hospital_manager_textview);

        hospital_detail_note_point_linearlayout = findViewById(R.id.hospital_detail_note_point_linearlayout);
        hospital_detail_quick_point_linearlayout = findViewById(R.id.hospital_detail_quick_point_linearlayout);
        hospital_detail_reserve_point_linearlayout = findViewById(R.id.hospital_detail_reserve_point_linearlayout);

        doctor_detail_hospital_tel_imageview = findViewById(R.id.doctor_detail_hospital_tel_imageview);

        doctor_detail_doctor_review_linearlayout = findViewById(R.id.doctor_detail_doctor_review_linearlayout);

        // Clips the greeting image to its view outline, so a rounded background shape also rounds
        // the picture.
        doctor_detail_greeting_imageview.setClipToOutline(true);


        doctor_detail_event_linearlayout = findViewById(R.id.doctor_detail_event_linearlayout);
        doctor_detail_event_imageview = findViewById(R.id.doctor_detail_event_imageview);
        //병원 인테리어 영역
        doctor_detail_interior_linearlayout = findViewById(R.id.doctor_detail_interior_linearlayout);
        doctor_detail_interior_autoscrollview = findViewById(R.id.doctor_detail_interior_autoscrollview);
        auto_circle_indicator = findViewById(R.id.auto_circle_indicator);

        // The back, homepage, phone, consult, review and profile-more views share this activity as
        // listener, and onClick tells them apart by id.
        back_imageview.setOnClickListener(this);

        doctor_detail_hospital_homepage_textview.setOnClickListener(this);
        doctor_detail_hospital_tel_imageview.setOnClickListener(this);
        doctor_detail_hospital_tel_textview.setOnClickListener(this);

        doctor_detail_consult_textview.setOnClickListener(this);
        doctor_detail_doctor_review_linearlayout.setOnClickListener(this);
        doctor_detail_profile_more_relativelayout.setOnClickListener(this);

        // The main layout stays unclickable and disabled while the hospital data loads;
        // setGoogleMapView or the no-hospital branch of getHospitalDetail enables it again.
        doctor_detail_main_relativelayout.setClickable(false);
        doctor_detail_main_relativelayout.setEnabled(false);

        Intent intent = getIntent();

        // Missing extras yield -1, which the user id branch below treats as not given.
        dr_id = intent.getIntExtra("dr_id", -1);
        user_id = intent.getIntExtra("user_id", -1);

        mode = intent.getIntExtra("mode",-1);

        // In modes 19 and 119 the consult button gets the request label instead of its layout
        // text.
        if(mode==19 || mode == 119){
            doctor_detail_consult_textview.setText(getString(R.string.consult_request_button_text));
        }

        // User id resolution: an Intent value wins; otherwise the stored preference is used; if
        // both are -1 the user counts as logged out, is_login stays false and no user request is
        // made.
        if(user_id == -1){
            if(SharedPreferenceHelper.getIntSharedPreference(HospitalDetailActivity.this,"user_id") != -1){
                user_id = SharedPreferenceHelper.getIntSharedPreference(HospitalDetailActivity.this,"user_id");
                is_login = true;

                //user_id로 해당 유저 정보 불러오기
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // getUserData only enqueues an asynchronous call, so this thread ends
                        // right after enqueueing and the result arrives through the Retrofit
                        // callback.
                        getUserData(user_id);
                    }
                }).start();
            }
        } else {
            // A user id handed in through the Intent counts as logged in without consulting the
            // stored preferences.
            is_login = true;

            //user_id로 해당 유저 정보 불러오기
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getUserData(user_id);
                }
            }).start();
        }

        //해당 국가의 포인트 데이터 불러오기
        getPriceDetail();

        //상담받을 의료진 데이터 불러오기
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The price lookup is started just before this, on the calling thread, including
                // its GPS read and geocoder call. The doctor request here also drives the hospital
                // and event requests once it returns.
                getDoctorDetailWithHospitalID(dr_id);
            }
        }).start();

        //상담받을 의료진 리뷰 불러오기
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Reviews load independently of the doctor data; their callback touches only the
                // review views.
                getReview(dr_id);
            }
        }).start();

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only the result of the time popup started with request code 33111 is handled; when that
        // popup returns agree as true the flow continues into requestConsult, otherwise nothing
        // happens.
        if(resultCode == RESULT_OK && requestCode == 33111){
            if(intent.getBooleanExtra("agree",false)){
                requestConsult();
            }
        }
    }

    /**
     * Fetches the doctor with hospital and stores it in doctorDetailWithHospital for the rest of
     * the activity. It then starts the hospital and event lookups, prepares the history text, and
     * fills the doctor header and consult options in a UI-thread task.
     */
    public void getDoctorDetailWithHospitalID(int dr_id){
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        apiService = retrofit.create(ApiService.class);

        Call<ResponseBody> call = apiService.getDoctorDetailWithHospital(dr_id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body, such as on an HTTP error status, ends the callback with nothing
                    // filled in.
                    if (response.body() == null) {
                        Log.v("로그인 이상", "onResponse");
                        return;
                    }
                    // The body stream is read once into a string; this read is what can throw the
                    // IOException caught below.
                    String jsonBody = response.body().string();
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    // The payload sits under the resp member of the root JSON object, and Gson
                    // maps it onto DoctorDetailWithHospital.
                    JsonElement element = parser.parse(jsonBody).getAsJsonObject().get("resp");

                    // Stored in a field because onClick, requestConsult, oneMarker and the
                    // calendar callbacks read it later.
                    doctorDetailWithHospital = gson.fromJson(element, DoctorDetailWithHospital.class);

                    // A hospital id of 0 is read as no hospital, so the hospital detail and event
                    // lookups are skipped.
                    if (doctorDetailWithHospital.getHosp_id() != 0) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Started from a new thread, but getHospitalDetail does all its
                                // work inside a UI-thread task.
                                getHospitalDetail(doctorDetailWithHospital);
                            }
                        }).start();

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                getHospitalEventDetail(doctorDetailWithHospital.getHosp_id());
                            }
                        }).start();
                    }


                    // Intro videos are laid out only when the URL array is non-null and non-empty.
                    if (doctorDetailWithHospital.getDr_intro_url() != null && doctorDetailWithHospital.getDr_intro_url().length > 0) {
                        setGreetingVideosView(doctorDetailWithHospital.getDr_intro_url());
                    }

                    // Example: history {Board member, Chief} prints as [Board member, Chief].
                    // Removing the brackets, turning commas into newlines and dropping the space
                    // after each newline gives two lines. A comma inside one entry also becomes a
                    // line break.
                    profileAll = Arrays.toString(doctorDetailWithHospital.getHistory())
                            .replaceAll("\\[", "") // replaceAll takes a regular expression, so [ has to be escaped
                            .replaceAll("]", "")
                            .replaceAll(",", "\n")
                            .replaceAll("\n ", "\n");


                    if (profileAll.split("\n").length > 5) {

                        for (int i = 0; i < 5; i++) {

                            if (i != 4) {
                                profileSum = profileSum + profileAll.split("\n")[i].trim() + "\n";
                            } else {
                                profileSum = profileSum + profileAll.split("\n")[i].trim() + "\n...";
                            }

                        }
                    }

                    // View updates are posted to the UI thread, because Android views may be
                    // changed only from the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Glide.with(HospitalDetailActivity.this)
                                    .load(doctorDetailWithHospital.getDr_img())
                                    .into(doctor_detail_doctor_imageview);
                            doctor_detail_doctor_imageview.setClipToOutline(true);
                            doctor_detail_doctor_name_textview.setText(doctorDetailWithHospital.getDr_name());
                            doctor_detail_type_textview.setText(doctorDetailWithHospital.getSpecialty_name());
                            // The star average is shown as its plain string value.
                            doctor_detail_score_textview.setText(String.valueOf(doctorDetailWithHospital.getRec_stars()));

                            // Outside modes 19 and 119, each enabled consult type shows its badge
                            // and adds one entry to both parallel lists, in the order note, quick,
                            // booking. Example: with note off and quick and booking on, the codes
                            // are [0, 1], so dialog index 0 is quick and index 1 is booking.
                            if (mode != 19 && mode != 119) {

                                if (doctorDetailWithHospital.getIs_note_on() == 1) {
                                    hospital_detail_note_able_linearlayout.setVisibility(View.VISIBLE);
                                    integerArrayList.add(2);

                                    charSequences.add(getString(R.string.do_note_consult));
                                }

                                if (doctorDetailWithHospital.getIs_quick_on() == 1) {
                                    hospital_detail_quick_able_linearlayout.setVisibility(View.VISIBLE);
                                    integerArrayList.add(0);

                                    charSequences.add(getString(R.string.do_quick_consult));
                                }

                                if (doctorDetailWithHospital.getIs_booking_on() == 1) {
                                    integerArrayList.add(1);
                                    hospital_detail_reserve_able_linearlayout.setVisibility(View.VISIBLE);
                                    charSequences.add(getString(R.string.do_reserve_consult));
                                }
                            }


                            // A null or empty intro hides the whole greeting block.
                            if (doctorDetailWithHospital.getDr_intro() != null && !doctorDetailWithHospital.getDr_intro().equals("")) {
                                doctor_detail_greeting_textview.setText(doctorDetailWithHospital.getDr_intro());
                            } else {
                                doctor_detail_greeting_linearlayout.setVisibility(View.GONE);
                            }

                            // An empty consult array hides the professional block; otherwise the
                            // entries are joined with comma and space once the brackets are
                            // removed.
                            if (doctorDetailWithHospital.getConsults().length < 1) {

                                doctor_detail_professional_linearlayout.setVisibility(View.GONE);
                            } else {
                                doctor_detail_professional_textview.setText(Arrays.toString(doctorDetailWithHospital.getConsults())
                                        .replaceAll("\\[", "")
                                        .replaceAll("\\]", ""));
                            }

                            // A non-empty profileSum means the history had more than five lines,
                            // so the summary is shown with a toggle. Otherwise the full text is
                            // shown without the toggle.
                            if (!profileSum.equals("")) {
                                doctor_detail_profile_textview.setText(profileSum);
                                doctor_detail_profile_more_relativelayout.setVisibility(View.VISIBLE);
                                doctor_detail_profile_more_relativelayout.setClickable(true);
                            } else {
                                doctor_detail_profile_textview.setText(profileAll);
                                doctor_detail_profile_more_relativelayout.setVisibility(View.GONE);
                                doctor_detail_profile_linearlayout.setVisibility(View.VISIBLE);
                                doctor_detail_profile_more_relativelayout.setClickable(false);
                            }

                        }
                    });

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
     * Fills the hospital section from the doctor data already loaded; no request is made. All of
     * its work, including the geocoder lookup, runs inside one UI-thread task.
     */
    public void getHospitalDetail(final DoctorDetailWithHospital doctorDetailWithHospital) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A non-empty hospital name decides whether the hospital block is built; otherwise
                // the else branch hides it and ends the loading state.
                if (doctorDetailWithHospital.getHospital_info().getHosp_name() != null && !doctorDetailWithHospital.getHospital_info().getHosp_name().equals("")) {
                    // The address is geocoded into coordinates for the map; if nothing matches,
                    // the location keeps latitude and longitude 0.
                    Location location = findGeoPoint(HospitalDetailActivity.this, doctorDetailWithHospital.getHospital_info().getLocation());

                    setGoogleMapView(location);

                    doctor_detail_hospital_name_textview.setText(doctorDetailWithHospital.getHospital_info().getHosp_name());

                    doctor_detail_hospital_type_textview.setText(Arrays.toString(doctorDetailWithHospital.getHospital_info().getCheckup_items())
                            .replaceAll("\\[", "")
                            .replaceAll("]", ""));

                    // Opening-hours text: a non-empty hosp_note replaces the schedule; otherwise
                    // three lines are built for weekday, night and weekend in the form label:
                    // open~close, such as Weekday: 09:00~18:00.
                    String hos_time = "";
                    if (doctorDetailWithHospital.getHospital_info().getHosp_note() != null) {
                        if (doctorDetailWithHospital.getHospital_info().getHosp_note().length() > 0) {
                            hos_time = doctorDetailWithHospital.getHospital_info().getHosp_note();
                        } else {
                            hos_time = getString(R.string.weekday) + ": " + doctorDetailWithHospital.getHospital_info().getDay_open_at() + "~" + doctorDetailWithHospital.getHospital_info().getDay_close_at() + "\n" +
                                    getString(R.string.night) + ": " + doctorDetailWithHospital.getHospital_info().getNight_open_at() + "~" + doctorDetailWithHospital.getHospital_info().getNight_close_at() + "\n" +
                                    getString(R.string.weekend) + ": " + doctorDetailWithHospital.getHospital_info().getWknd_open_at() + "~" + doctorDetailWithHospital.getHospital_info().getWknd_close_at();
                        }
                    } else {
                        hos_time = getString(R.string.weekday) + ": " + doctorDetailWithHospital.getHospital_info().getDay_open_at() + "~" + doctorDetailWithHospital.getHospital_info().getDay_close_at() + "\n" +
                                getString(R.string.night) + ": " + doctorDetailWithHospital.getHospital_info().getNight_open_at() + "~" + doctorDetailWithHospital.getHospital_info().getNight_close_at() + "\n" +
                                getString(R.string.weekend) + ": " + doctorDetailWithHospital.getHospital_info().getWknd_open_at() + "~" + doctorDetailWithHospital.getHospital_info().getWknd_close_at();
                    }

                    // A non-empty open_note is added as an extra line after either form.
                    if(doctorDetailWithHospital.getHospital_info().getOpen_note()!= null&& doctorDetailWithHospital.getHospital_info().getOpen_note().length()>0){
                        hos_time += "\n"+doctorDetailWithHospital.getHospital_info().getOpen_note();
                    }

                    doctor_detail_hospital_time_textview.setText(hos_time);

                    doctor_detail_hospital_address_textview.setText(doctorDetailWithHospital.getHospital_info().getLocation());

                    // Without a contact number the phone icon is hidden; the number text view
                    // keeps its layout text, and tapping it still runs the length check in
                    // onClick.
                    if (!TextUtils.isEmpty(doctorDetailWithHospital.getHospital_info().getHosp_contact())) {
                        doctor_detail_hospital_tel_textview.setText(doctorDetailWithHospital.getHospital_info().getHosp_contact());
                    } else {
                        findViewById(R.id.doctor_detail_hospital_tel_imageview).setVisibility(View.GONE);
                    }

                    doctor_detail_hospital_homepage_textview.setText(doctorDetailWithHospital.getHospital_info().getHomepage());

                    // The director row is shown only for a non-empty name; otherwise the layout's
                    // default visibility applies.
                    if (doctorDetailWithHospital.getHospital_info().getHosp_dr_name() != null && !doctorDetailWithHospital.getHospital_info().getHosp_dr_name().equals("")) {
                        doctor_detail_hospital_director_linearlayout.setVisibility(View.VISIBLE);
                        doctor_detail_hospital_director_textview.setText(doctorDetailWithHospital.getHospital_info().getHosp_dr_name());
                    }

                    // Managers are shown only for a non-empty array, joined with comma and space
                    // after the brackets are removed and trimmed.
                    if (doctorDetailWithHospital.getHospital_info().getManager() != null && doctorDetailWithHospital.getHospital_info().getManager().length > 0) {

                        doctor_detail_hospital_manager_linearlayout.setVisibility(View.VISIBLE);
                        doctor_detail_hospital_manager_textview.setText(Arrays.toString(doctorDetailWithHospital.getHospital_info().getManager())
                                .replaceAll("\\[", "")
                                .replaceAll("]", "")
                                .trim());
                    }

                    //HOS 인테리어뷰
                    ArrayList<String> hosImgFileNames = new ArrayList<>();
                    // Each image entry is a string array whose element 1 is taken as the file name
                    // passed to the pager adapter.
                    for (String[] hospImg : doctorDetailWithHospital.getHospital_info().getHosp_imgs()) {
                        hosImgFileNames.add(hospImg[1]);
                    }
                    // With no images the interior divider view is hidden and no pager is set up.
                    if (hosImgFileNames.size() > 0) {
                        setInteriorView(hosImgFileNames);
                    } else {
                        doctor_detail_interior_view.setVisibility(View.GONE);
                    }
                } else {
                    // No hospital name: hide the hospital info and interior sections, drop the
                    // progress bar and enable the main layout, which setGoogleMapView does in the
                    // other branch.
                    doctor_detail_hos_info_linearlayout.setVisibility(View.GONE);
                    doctor_detail_progressbar.setVisibility(View.GONE);
                    doctor_detail_main_relativelayout.setClickable(true);
                    doctor_detail_main_relativelayout.setEnabled(true);
                    doctor_detail_interior_linearlayout.setVisibility(View.GONE);
                    doctor_detail_interior_autoscrollview.setVisibility(View.GONE);
                }


            }
        });


    }

    /**
     * Queries the hospital's events only for their has_error flag. A true flag hides the event
     * section; a false flag or a failed request leaves it as the layout defines it.
     */
    public void getHospitalEventDetail(int hos_id) {

        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        apiService = retrofit.create(ApiService.class);

        // Uses the hospital id from the doctor response.
        Call<ResponseBody> call = apiService.getHospitalEvent(hos_id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.body() == null) {
                        Log.v("로그인 이상", "onResponse");
                        return;
                    }
                    String jsonBody = response.body().string();
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    JsonObject rootObject = parser.parse(jsonBody).getAsJsonObject();
                    // has_error is read as a Boolean and unboxed into is_error, which the UI task
                    // below reads.
                    final boolean is_error = gson.fromJson(rootObject.get("has_error"), Boolean.class);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (is_error) {
                                doctor_detail_event_linearlayout.setVisibility(View.GONE);
                            }
                        }
                    });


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
     * Forward-geocodes an address into a Location. The loop overwrites the coordinates on each
     * pass, so the last match wins: with three matches the result holds addr.get(2). An
     * IOException or a null result leaves the returned Location at latitude and longitude 0.
     */
    public Location findGeoPoint(Context context, String address) {
        Location loc = new Location("");
        Geocoder coder = new Geocoder(context);
        List<Address> addr = null;
        double lat;
        double lon;

        try {
            // Asks the platform Geocoder for at most five candidate addresses; the call runs on
            // the current thread.
            addr = coder.getFromLocationName(address, 5);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (addr != null) {
            for (int i = 0; i < addr.size(); i++) {
                Address place = addr.get(i);
                lat = place.getLatitude();
                lon = place.getLongitude();
                loc.setLatitude(lat);
                loc.setLongitude(lon);
            }
        }
        return loc;

    }

    /**
     * Drops one semi-transparent marker titled with the hospital name at the given point and moves
     * the camera there; googleMap and doctorDetailWithHospital must both be set.
     */
    public void oneMarker(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions();
        // Hue 240 gives a blue default marker, and alpha 0.6 makes it partly transparent.
        markerOptions.position(latLng)
                .title(doctorDetailWithHospital.getHospital_info().getHosp_name())
                .icon(BitmapDescriptorFactory.defaultMarker(240f))
                .alpha(0.6f);

        googleMap.addMarker(markerOptions);
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        // The second camera move repeats the position with zoom 16, so it immediately replaces the
        // first move.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning false keeps the map's default marker behaviour of centring on the
                // marker and showing its title window.
                return false;
            }
        });
    }

    /**
     * Binds the map fragment asynchronously; the marker is placed once the map is ready, while the
     * loading state ends at once without waiting for the map.
     */
    public void setGoogleMapView(final Location location){
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap map) {
                // Kept in a field so oneMarker can add the marker and move the camera.
                googleMap = map;
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                oneMarker(location.getLatitude(), location.getLongitude());
                // Scroll gestures are turned off, so a drag over the map does not pan it.
                googleMap.getUiSettings().setScrollGesturesEnabled(false);
            }
        });
        // Hiding the progress bar and enabling the main layout ends the loading state set up in
        // onCreate.
        doctor_detail_progressbar.setVisibility(View.GONE);
        doctor_detail_main_relativelayout.setClickable(true);
        doctor_detail_main_relativelayout.setEnabled(true);
    }

    /**
     * Builds the interior photo carousel: an adapter over the image names, one indicator dot per
     * image, dot selection on page change and cyclic auto-scrolling.
     */
    public void setInteriorView(final ArrayList<String> imgs) {
        autoScrollPagerAdapter = new DocDetailAutoScrollPagerAdapter(this, imgs);

        // The dot panel is created before the page listener is attached, so selectDot has dots to
        // act on.
        initIndicaotor(imgs);
        doctor_detail_interior_autoscrollview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted dot in step with the page the pager shows.
                auto_circle_indicator.selectDot(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 1600 is passed as the slide duration; setCycle(true) lets scrolling go from the last
        // page back to the first, and auto-scroll starts right after the adapter is set.
        doctor_detail_interior_autoscrollview.setSlideDuration(1600);
        doctor_detail_interior_autoscrollview.setAdapter(autoScrollPagerAdapter);
        doctor_detail_interior_autoscrollview.setCycle(true);
        doctor_detail_interior_autoscrollview.startAutoScroll();

    }


    /**
     * Configures the dot indicator with an item margin of 10, an animation duration of 300 and as
     * many dots as images, using indicator_non for idle dots and indicator_on for the selected
     * one.
     */
    private void initIndicaotor(ArrayList<String> imgs) {
        auto_circle_indicator.setItemMargin(10);
        auto_circle_indicator.setAnimDuration(300);
        auto_circle_indicator.createDotPanel(imgs.size(), R.drawable.indicator_non, R.drawable.indicator_on);
    }


    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        switch (viewId) {

            case R.id.back_imageview: {
                finish();
            }
            break;

            // Consult gate. Not logged in: open LoginActivity and close this screen. Logged in but
            // the user or the prices are not loaded yet: show the loading toast. Otherwise, mode
            // 19 or 119 opens the time popup and any other mode goes straight to requestConsult.
            case R.id.doctor_detail_consult_textview: {
                if (is_login) {
                    // user stays null until getUserData succeeds, so a tap before then shows only
                    // the loading toast.
                    if (!is_user_data) {
                        makeToast(getString(R.string.data_loading_guide));
                    } else {
                        if(is_contry_point_info) {

                            // The mode check sits here rather than in requestConsult, so that
                            // modes 19 and 119 pass through the time popup first and re-enter
                            // through onActivityResult.
                            if(mode==19 || mode == 119){
                                // The time popup gets the hospital note as contents only when the
                                // note exists and is non-empty; all three branches start it with
                                // request code 33111 so onActivityResult can pick up the answer.
                                if(doctorDetailWithHospital.getHospital_info()!=null && doctorDetailWithHospital.getHospital_info().getHosp_note()!=null){
                                    if(doctorDetailWithHospital.getHospital_info().getHosp_note().length()>0) {
                                        Intent intent = new Intent(HospitalDetailActivity.this, ConsultTimePopActivity.class);
                                        intent.putExtra("contents", doctorDetailWithHospital.getHospital_info().getHosp_note());
                                        startActivityForResult(intent,33111);
                                    } else {
                                        Intent intent = new Intent(HospitalDetailActivity.this, ConsultTimePopActivity.class);
                                        startActivityForResult(intent,33111);
                                    }
                                } else {
                                    Intent intent = new Intent(HospitalDetailActivity.this, ConsultTimePopActivity.class);
                                    startActivityForResult(intent,33111);
                                }
                            }else {
                                //로그인을 했고 has_error가 아닌 경우
                                requestConsult();
                            }
                        } else {
                            makeToast(getString(R.string.data_loading_guide));
                        }


                    }
                } else {
                    //로그인을 해야 함
                    Intent intent = new Intent(HospitalDetailActivity.this, LoginActivity.class);
                    // return_type 0 is passed to the login screen, and this screen finishes so it
                    // does not remain underneath it.
                    intent.putExtra("return_type", 0);
                    startActivity(intent);
                    finish();
                }
            }
            break;

            // Dials only numbers longer than nine characters: a ten-character number opens the
            // dialer, while a four-character or missing one shows the no-contact toast.
            // ACTION_DIAL only fills in the dialer and needs no call permission; a missing dialer
            // app is caught and logged.
            case R.id.doctor_detail_hospital_tel_textview: {

                // A missing hospital_info yields a null number, which takes the no-contact toast
                // branch.
                String tel = doctorDetailWithHospital.getHospital_info() != null ? doctorDetailWithHospital.getHospital_info().getHosp_contact() : null;

                if (tel != null) {
                    if (tel.length() > 9) {
                        try {
                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(HospitalDetailActivity.this, getString(R.string.call_info_none), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(HospitalDetailActivity.this, getString(R.string.call_info_none), Toast.LENGTH_SHORT).show();
                }

            }
            break;

            // Same check and dial as the number text, so the icon and the text behave alike.
            case R.id.doctor_detail_hospital_tel_imageview: {

                String tel = doctorDetailWithHospital.getHospital_info() != null ? doctorDetailWithHospital.getHospital_info().getHosp_contact() : null;

                if (tel != null) {
                    if (tel.length() > 9) {
                        try {
                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(HospitalDetailActivity.this, getString(R.string.call_info_none), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(HospitalDetailActivity.this, getString(R.string.call_info_none), Toast.LENGTH_SHORT).show();
                }

            }
            break;


            case R.id.doctor_detail_profile_more_relativelayout: {
                // The flag flips before the check, so the first tap shows the full text and the
                // next one restores the summary, each time swapping the more and summary controls.
                is_profile_all = !is_profile_all;
                if (is_profile_all) {
                    doctor_detail_profile_textview.setText(profileAll);
                    doctor_detail_profile_more_linearlayout.setVisibility(View.GONE);
                    doctor_detail_profile_sum_linearlayout.setVisibility(View.VISIBLE);
                } else {
                    doctor_detail_profile_textview.setText(profileSum);
                    doctor_detail_profile_more_linearlayout.setVisibility(View.VISIBLE);
                    doctor_detail_profile_sum_linearlayout.setVisibility(View.GONE);
                }
            }
            break;

            // Opens the review list with the user id, the doctor id, the whole doctor object and
            // the hospital name, which is empty when no hospital info exists.
            case R.id.doctor_detail_doctor_review_linearlayout: {
                Intent intent = new Intent(HospitalDetailActivity.this, ReviewActivity.class);
                intent.putExtra("user_id", user_id);
                intent.putExtra("dr_id", dr_id);
                // The whole doctor object travels as an extra, so DoctorDetailWithHospital must be
                // Parcelable or Serializable.
                intent.putExtra("data", doctorDetailWithHospital);

                if (doctorDetailWithHospital.getHospital_info() != null) {
                    intent.putExtra("hos_name", doctorDetailWithHospital.getHospital_info().getHosp_name());
                } else {
                    intent.putExtra("hos_name", "");
                }

                startActivity(intent);
            }
            break;

            // Opens the single intro video URL stored by setGreetingVideosView with an ACTION_VIEW
            // intent.
            case R.id.doctor_detail_greeting_image_relativelayout: {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoImage1Url));
                startActivity(browserIntent);
            }
        }
    }

    /**
     * Starts the consult request for the doctor shown. It reads user and doctorDetailWithHospital,
     * so it must run after both responses have arrived.
     */
    public void requestConsult(){

        if (mode == 19 || mode == 119) {
            // Modes 19 and 119 skip the type dialog: users whose is_certified is not 1 go to
            // CertificationWebActivity, certified ones to PhoneConsultRequestNewActivity, both
            // with note_type 9 and mode 19 even when the screen mode is 119.
            if (user.getIs_certified() != 1) {
                //자격인증 있는 사람이 아닌 사용자
                Intent intent = new Intent(HospitalDetailActivity.this, CertificationWebActivity.class);
                intent.putExtra("user_id", user_id);
                intent.putExtra("data", doctorDetailWithHospital);
                intent.putExtra("note_type", 9);
                intent.putExtra("mode", 19);
                startActivity(intent);
            } else {
                Intent intent = new Intent(HospitalDetailActivity.this, PhoneConsultRequestNewActivity.class);
                intent.putExtra("user_id", user_id);
                intent.putExtra("data", doctorDetailWithHospital);
                intent.putExtra("note_type", 9);
                intent.putExtra("mode", 19);
                startActivity(intent);
            }
        } else {

            // In other modes a list dialog lets the user pick one of the consult types enabled for
            // this doctor.
            AlertDialog.Builder builder = new AlertDialog.Builder(HospitalDetailActivity.this);
            builder.setTitle(getString(R.string.do_consult_request));

            // The dialog lists the labels built from the doctor's enabled consult types; the index
            // i of a tap maps to integerArrayList.get(i).
            CharSequence[] charSequenceArray = charSequences.toArray(new String[charSequences.size()]);

            builder.setItems(charSequenceArray, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialogInterface, int i) {
                    // Code 1, booking: a developer user gets a notice and then the point check;
                    // other users may book only when neither the geocoded country nor the locale
                    // country is KR. Example: country US with locale KR is rejected; country NONE
                    // with a null locale passes.
                    if (integerArrayList.get(i) == 1) {
                        // is_dev 1 bypasses the country rule but not the point check.
                        if(user.getIs_dev() == 1){
                            makeToast(getString(R.string.consult_request_dev_mode));
                            // Point check: with reserve_point 3000 and 5000 points available the
                            // calendar lookup runs; with 2000 available the charge popup opens
                            // instead.
                            if(reserve_point<=user.getAvailable_point()){
                                getCalData(doctorDetailWithHospital.getDr_id(),i);
                                dialogInterface.dismiss();
                            } else {
                                pointChargeRequest(user_id);
                            }

                        } else if (!"KR".equals(countryCode)&&!"KR".equals(languageCode)) {
                            //해당 포인트가 있는지 없는지 체크 후 없으면 충전팝업과 함께
                            if(reserve_point<=user.getAvailable_point()){
                                getCalData(doctorDetailWithHospital.getDr_id(),i);
                                dialogInterface.dismiss();
                            } else {
                                pointChargeRequest(user_id);
                            }
                        } else {
                            makeToast(getString(R.string.consult_request_reject));
                        }
                    } else if (integerArrayList.get(i) == 0) {
                        // Code 0, quick: the same point check against quick_point, followed by the
                        // availability lookup in getQuickCalData.
                        if(quick_point<=user.getAvailable_point()){
                            getQuickCalData(doctorDetailWithHospital.getDr_id(),i);
                            dialogInterface.dismiss();
                        } else {
                            pointChargeRequest(user_id);
                        }
                    } else {
                        //노트 진단서 보내기
                        if (note_point <= user.getAvailable_point()) {
                            // Note consults need no schedule lookup, so ConsultRequestActivity
                            // opens directly with note_type 1 and the tapped code as mode.
                            Intent intent = new Intent(HospitalDetailActivity.this, ConsultRequestActivity.class);
                            intent.putExtra("user_id", user_id);
                            intent.putExtra("data", doctorDetailWithHospital);
                            intent.putExtra("note_type",1);
                            intent.putExtra("mode", integerArrayList.get(i));
                            startActivity(intent);
                            dialogInterface.dismiss();
                        } else {
                            //포인트 충전 요청
                            pointChargeRequest(user_id);
                        }
                    }
                }
            });
            builder.create().show();
        }

    }

    /**
     * Reverse-geocodes a coordinate into a country code using the device locale and asking for a
     * single result. Returns null when there is no result or the geocoder throws an IOException.
     */
    public String getCountryCode(Context mContext, double lat, double lng) {
        String nowAddress = null;
        // 위도와 경도를 주소로 변환해주는 지오코더 객체
        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        List<Address> address;

        try {
            // 주소 리스트로 변환
            address = geocoder.getFromLocation(lat, lng, 1);

            // Only the first result is read for its country code.
            if (address.size() > 0) {
                //국가코드 얻기
                nowAddress = address.get(0).getCountryCode();
            }
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }
        return nowAddress;
    }

    //1.현 위치로 국가가져오기
    //2.해당 국가로 point 정보 불러오기

    public void getPriceDetail() {

        //1.현위치 가져오기
        GpsTracker gpsTracker = new GpsTracker(HospitalDetailActivity.this);
        // GpsTracker supplies the current position. Latitude and longitude both 0 count as no fix,
        // so the code NONE is sent and languageCode is left unset. Example: 37.5 and 127.0 are
        // geocoded into a country code that is sent instead.
        double latitude = gpsTracker.getLatitude();
        double longitude = gpsTracker.getLongitude();

        if(latitude!=0||longitude!=0) {
            // Geocoding runs on the calling thread, which is the UI thread when this is called
            // from onCreate.
            countryCode = getCountryCode(HospitalDetailActivity.this, latitude, longitude);
            languageCode = Locale.getDefault().getCountry();
        }else{
            countryCode = "NONE";
        }

        //2.해당 국가의 point 정보 불러오기

        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        apiService = retrofit.create(ApiService.class);


        // Requests the point prices for the resolved country code with 1 as the second argument;
        // the code can be null if geocoding found nothing.
        Call<ResponseBody> call = apiService.getPointInfoWithNation(countryCode,1);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();

                    // Marked as loaded before parsing, so even a null, empty or unreadable body
                    // lets the consult button pass its price check, with the points left at 0.
                    is_contry_point_info = true;

                    if(response.body() != null ){
                        String jsonBody = response.body().string();

                        JsonElement element = parser.parse(jsonBody).getAsJsonObject().get("resp");
                        // The resp member is read as an array of Price objects.
                        Price[] prices = gson.fromJson(element, Price[].class);
                        // A null or empty price array hides the three price rows and leaves the
                        // points at their current values.
                        if (prices == null || prices.length == 0) {
                            hospital_detail_note_point_linearlayout.setVisibility(View.GONE);
                            hospital_detail_quick_point_linearlayout.setVisibility(View.GONE);
                            hospital_detail_reserve_point_linearlayout.setVisibility(View.GONE);
                            return;
                        }
                        // Only the first price entry is used.
                        price = prices[0];
                        reserve_point = price.getConsult_booking();
                        quick_point = price.getConsult_quick();
                        note_point = price.getNote_point();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // A non-zero price is formatted with DecimalFormat3com.decimal3Com
                                // and followed by the point unit; a zero price shows the free
                                // label.
                                if (price.getNote_point() != 0) {
                                    hospital_detail_note_point_textview.setText(DecimalFormat3com.decimal3Com(price.getNote_point()) + getString(R.string.point_unit));
                                } else {
                                    hospital_detail_note_point_textview.setText(getString(R.string.free));
                                }

                                if (price.getConsult_quick() != 0) {
                                    hospital_detail_quick_point_textview.setText(DecimalFormat3com.decimal3Com(price.getConsult_quick()) + getString(R.string.point_unit));
                                } else {
                                    hospital_detail_quick_point_textview.setText(getString(R.string.free));
                                }

                                if (price.getConsult_booking() != 0) {
                                    hospital_detail_reserve_point_textview.setText(DecimalFormat3com.decimal3Com(price.getConsult_booking()) + getString(R.string.point_unit));
                                } else {
                                    hospital_detail_reserve_point_textview.setText(getString(R.string.free));
                                }

                            }
                        });
                    } else {
                        // A null body means no prices, so the point checks compare against 0 and
                        // the price rows are hidden.
                        reserve_point = 0;
                        quick_point = 0;
                        note_point = 0;

                        hospital_detail_note_point_linearlayout.setVisibility(View.GONE);
                        hospital_detail_quick_point_linearlayout.setVisibility(View.GONE);
                        hospital_detail_reserve_point_linearlayout.setVisibility(View.GONE);
                    }
                } catch (IOException e) {
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                    hospital_detail_note_point_linearlayout.setVisibility(View.GONE);
                    hospital_detail_quick_point_linearlayout.setVisibility(View.GONE);
                    hospital_detail_reserve_point_linearlayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
                // On network failure the price rows are hidden and is_contry_point_info stays
                // false, so the consult button keeps showing the loading toast.
                hospital_detail_note_point_linearlayout.setVisibility(View.GONE);
                hospital_detail_quick_point_linearlayout.setVisibility(View.GONE);
                hospital_detail_reserve_point_linearlayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the user by id. On success it stores user and sets is_user_data, which unlocks the
     * consult button. On has_error it shows the server message, logs the user out locally, on the
     * server and in the Kakao SDK, and closes the screen.
     */
    public void getUserData(int user_id) {
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        apiService = retrofit.create(ApiService.class);

        Call<ResponseBody> call = apiService.getUser(String.valueOf(user_id));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.body() == null) {
                        Log.v("로그인 이상", "onResponse");
                        return;
                    }
                    String jsonBody = response.body().string();
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    JsonObject rootObject = parser.parse(jsonBody).getAsJsonObject();
                    // has_error decides between storing the user and taking the forced logout
                    // path.
                    boolean is_error = gson.fromJson(rootObject.get("has_error"), Boolean.class);

                    if (!is_error) {
                        // User is parsed from resp; after this, requestConsult can read its
                        // certification, developer flag and available points.
                        user = gson.fromJson(rootObject.get("resp"), User.class);
                        is_user_data = true;
                    } else {
                        final String msg = gson.fromJson(rootObject.get("msg"), String.class);


                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(HospitalDetailActivity.this, msg, Toast.LENGTH_SHORT).show();

                                // auth_type is captured before the stored user info is deleted,
                                // and is passed on to postLogout.
                                int auth_type = SharedPreferenceHelper.getIntSharedPreference(HospitalDetailActivity.this, "auth_type");

                                SharedPreferenceHelper.delUserInfo(HospitalDetailActivity.this);

                                // postLogout sends through the current apiService field, which is
                                // already built by the time this callback runs.
                                postLogout(user_id, auth_type);

                                // Kakao Logout (kakao 로그인이 되어 있는 경우 로그아웃 처리가 되어야 한다.)
                                UserApiClient.getInstance().logout(throwable -> {
                                    // The lambda returns null to satisfy the Kotlin function type
                                    // that the Kakao SDK callback expects; failure and success are
                                    // only logged.
                                    if (throwable != null) {
                                        Log.e("TAG", "kakao logout fail", throwable);
                                    } else {
                                        Log.d("TAG", "kakao logout success");
                                    }
                                    return null;
                                });
                                // The activity finishes right after issuing both logout calls.
                                finish();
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
     * Posts the toast to the UI thread, so it can be called from any thread.
     */
    public void makeToast(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(HospitalDetailActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Checks the doctor's consult calendar for the booking option. i is the tapped dialog index,
     * so integerArrayList.get(i) passes that option's code as the mode to ConsultCalActivity. A
     * has_error response shows the no-date toast instead.
     */
    public void getCalData(int dr_id,final int i) {
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        apiService = retrofit.create(ApiService.class);

        Call<ResponseBody> call = apiService.getCalConsultDate(dr_id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.body() == null) {
                        Log.v("로그인 이상", "onResponse");
                        return;
                    }
                    String jsonBody = response.body().string();
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    JsonObject rootObject = parser.parse(jsonBody).getAsJsonObject();
                    // A has_error response is read as no available consult dates.
                    boolean is_error = gson.fromJson(rootObject.get("has_error"), Boolean.class);

                    if (!is_error) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(HospitalDetailActivity.this, ConsultCalActivity.class);
                                intent.putExtra("user_id", user_id);
                                intent.putExtra("data", doctorDetailWithHospital);
                                // The code at the tapped dialog index becomes the mode extra; on
                                // this path it is the booking code 1.
                                intent.putExtra("mode", integerArrayList.get(i));
                                startActivity(intent);
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(HospitalDetailActivity.this, getString(R.string.consult_date_none), Toast.LENGTH_SHORT).show();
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
     * Uses the same calendar endpoint as getCalData as an availability check for quick consults,
     * but on success opens ConsultRequestActivity instead of the calendar.
     */
    public void getQuickCalData(int dr_id,final int i) {
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        apiService = retrofit.create(ApiService.class);

        Call<ResponseBody> call = apiService.getCalConsultDate(dr_id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.body() == null) {
                        Log.v("로그인 이상", "onResponse");
                        return;
                    }
                    String jsonBody = response.body().string();
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    JsonObject rootObject = parser.parse(jsonBody).getAsJsonObject();
                    boolean is_error = gson.fromJson(rootObject.get("has_error"), Boolean.class);

                    if (!is_error) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(HospitalDetailActivity.this, ConsultRequestActivity.class);
                                intent.putExtra("user_id", user_id);
                                intent.putExtra("data", doctorDetailWithHospital);
                                intent.putExtra("note_type",1);
                                // note_type 1 with the quick code 0 as mode marks this as a quick
                                // request; the note path also uses note_type 1 but passes code 2.
                                intent.putExtra("mode", integerArrayList.get(i));
                                startActivity(intent);
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(HospitalDetailActivity.this, getString(R.string.consult_date_none), Toast.LENGTH_SHORT).show();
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
     * Exactly one URL shows a YouTube thumbnail and keeps the URL for the click handler; two or
     * more fill a horizontal list through DoctorVideoCardViewAdapter. The caller passes only
     * non-empty arrays.
     */
    public void setGreetingVideosView(String[] urls) {
        if (urls.length == 1) {
            videoImage1Url = urls[0];
            Glide.with(getApplicationContext())
                    .load(getYouTubeThumnail(urls[0]))
                    .into(doctor_detail_greeting_imageview);
            doctor_detail_greeting_image_relativelayout.setVisibility(View.VISIBLE);

        } else {
            doctor_detail_greeting_recyclerview = findViewById(R.id.doctor_detail_greeting_recyclerview);
            // The array is copied into an ArrayList because the adapter takes a list.
            ArrayList<String> videoUrls = new ArrayList<>(Arrays.asList(urls));
            doctorVideoCardViewAdapter = new DoctorVideoCardViewAdapter(this, videoUrls);

            doctor_detail_greeting_recyclerview.setAdapter(doctorVideoCardViewAdapter);
            // A horizontal layout manager puts the video cards in one scrollable row.
            doctor_detail_greeting_recyclerview.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
            doctor_detail_greeting_recyclerview.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Sends a JSON logout record for the user; the response is not inspected, and a failure is
     * only logged.
     */
    public void postLogout(final int user_id, int auth_type) {

        final Map params = new ArrayMap();

        // A -1 auth_type is replaced by 1 before sending.
        if (auth_type == -1) {
            auth_type = 1;
        }

        params.put("acct_type", 1);
        params.put("log_type", "logout");
        params.put("user_id", user_id);
        params.put("auth_type", auth_type);

        // The body carries acct_type 1, log_type logout, the user id and the auth type, serialised
        // by JSONObject and sent as UTF-8 JSON.
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(params).toString());
        final Call<ResponseBody> call = apiService.postLogout(body);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    public void getReview(int dr_id) {
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        apiService = retrofit.create(ApiService.class);

        // Requests the doctor's reviews with dr_id and 100 as arguments; the resp member of the
        // response is mapped onto a Review array.
        Call<ResponseBody> call = apiService.getDoctorReview(dr_id, 100);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.body() == null) {
                        Log.v("로그인 이상", "onResponse");
                        return;
                    }
                    String jsonBody = response.body().string();

                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();

                    JsonElement element = parser.parse(jsonBody).getAsJsonObject().get("resp");

                    // Assigned to the field before the UI task is posted, and the task then reads
                    // it.
                    reviews = gson.fromJson(element, Review[].class);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // An empty array hides the review section; otherwise up to two reviews
                            // fill the two slots, and only reviews whose seq is 0 are shown.
                            if(reviews.length > 0){
                                Log.v("리뷰개수",String.valueOf(reviews.length));

                                if (reviews.length == 1) {


                                    if (reviews[0].getSeq() == 0) {
                                        doctor_detail_review_1_linearlayout.setVisibility(View.VISIBLE);
                                        // The nickname is masked to its first character plus two
                                        // asterisks, which needs a non-empty nickname; the date
                                        // keeps the text before the first T, so an ISO-style
                                        // date-time shows only its date part.
                                        doctor_detail_review_1_name_textview.setText(reviews[0].getNickname().substring(0, 1) + "**");
                                        doctor_detail_review_1_date_textview.setText(reviews[0].getCreated_at().split("T")[0]);
                                        doctor_detail_review_1_contents_textview.setText(reviews[0].getComment());
                                        setStarRate(reviews[0].getStar_point(), 1);
                                    }

                                } else {
                                    //앞의 두 개 표시
                                    int count = 0;
                                    // Slot 1 takes the first review with seq 0. After that,
                                    // exactly one more review is examined, and slot 2 is filled
                                    // only if it also has seq 0. Example: seq values 1, 0, 3, 0
                                    // fill slot 1 from index 1, examine index 2, leave slot 2
                                    // hidden and stop.
                                    for (int i = 0; count < 2 && i < reviews.length; i++) {
                                        if (count == 0) {
                                            if (reviews[i].getSeq() == 0) {
                                                doctor_detail_review_1_linearlayout.setVisibility(View.VISIBLE);
                                                doctor_detail_review_1_name_textview.setText(reviews[i].getNickname().substring(0, 1) + "**");
                                                doctor_detail_review_1_date_textview.setText(reviews[i].getCreated_at().split("T")[0]);
                                                doctor_detail_review_1_contents_textview.setText(reviews[i].getComment());
                                                setStarRate(reviews[i].getStar_point(), 1);
                                                count++;
                                            }

                                        } else {
                                            // count rises before the seq check, so the loop ends
                                            // after this pass even when this review is skipped.
                                            count++;

                                            if (reviews[i].getSeq() == 0) {
                                                doctor_detail_review_2_linearlayout.setVisibility(View.VISIBLE);
                                                doctor_detail_review_2_name_textview.setText(reviews[i].getNickname().substring(0, 1) + "**");
                                                doctor_detail_review_2_date_textview.setText(reviews[i].getCreated_at().split("T")[0]);
                                                doctor_detail_review_2_contents_textview.setText(reviews[i].getComment());
                                                setStarRate(reviews[i].getStar_point(), 2);
                                            }

                                        }
                                    }
                                }
                            }else{
                                doctor_detail_review_linearlayout.setVisibility(View.GONE);
                            }



                        }
                    });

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
     * orderType 1 targets the first review's five stars and any other value the second's. A rate
     * from 0 to 5 fills that many stars from the left and leaves the rest empty, so 3 gives three
     * filled and two empty; any other rate, negatives included, fills all five.
     */
    public void setStarRate(int rate, int orderType) {
        if (orderType == 1) {
            switch (rate){
                case 0:{
                    doctor_detail_review_1_rate_1_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_1_rate_2_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_1_rate_3_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_1_rate_4_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_1_rate_5_imageview.setImageResource(R.drawable.consult_request_star_none);
                }break;
                case 1:{
                    doctor_detail_review_1_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_2_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_1_rate_3_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_1_rate_4_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_1_rate_5_imageview.setImageResource(R.drawable.consult_request_star_none);
                }break;
                case 2:{
                    doctor_detail_review_1_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_2_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_3_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_1_rate_4_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_1_rate_5_imageview.setImageResource(R.drawable.consult_request_star_none);
                }break;
                case 3:{
                    doctor_detail_review_1_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_2_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_3_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_4_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_1_rate_5_imageview.setImageResource(R.drawable.consult_request_star_none);
                }break;
                case 4:{
                    doctor_detail_review_1_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_2_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_3_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_4_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_5_imageview.setImageResource(R.drawable.consult_request_star_none);
                }break;
                case 5:{
                    doctor_detail_review_1_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_2_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_3_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_4_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_5_imageview.setImageResource(R.drawable.consult_request_star);
                }break;
                default:{
                    doctor_detail_review_1_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_2_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_3_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_4_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_5_imageview.setImageResource(R.drawable.consult_request_star);
                }
            }
        } else {
            switch (rate){
                case 0:{
                    doctor_detail_review_2_rate_1_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_2_rate_2_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_2_rate_3_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_2_rate_4_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_2_rate_5_imageview.setImageResource(R.drawable.consult_request_star_none);
                }break;
                case 1:{
                    doctor_detail_review_2_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_2_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_2_rate_3_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_2_rate_4_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_2_rate_5_imageview.setImageResource(R.drawable.consult_request_star_none);
                }break;
                case 2:{
                    doctor_detail_review_2_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_2_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_3_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_2_rate_4_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_2_rate_5_imageview.setImageResource(R.drawable.consult_request_star_none);
                }break;
                case 3:{
                    doctor_detail_review_2_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_2_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_3_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_4_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_2_rate_5_imageview.setImageResource(R.drawable.consult_request_star_none);
                }break;
                case 4:{
                    doctor_detail_review_2_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_2_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_3_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_4_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_5_imageview.setImageResource(R.drawable.consult_request_star_none);
                }break;
                case 5:{
                    doctor_detail_review_2_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_2_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_3_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_4_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_5_imageview.setImageResource(R.drawable.consult_request_star);
                }break;
                default:{
                    doctor_detail_review_2_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_2_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_3_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_4_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_5_imageview.setImageResource(R.drawable.consult_request_star);
                }
            }
        }
    }

    /**
     * Derives a YouTube thumbnail image address from a video URL by extracting the video id and
     * inserting it into a fixed thumbnail path ending in 0.jpg.
     */
    public String getYouTubeThumnail(String videoUrl) {
        Log.v("videoUrl",videoUrl);
        String thumnailImgUrl = null;
        // matches requires the whole string to fit, and the dot is a regex wildcard, so any URL
        // containing youtube.com takes this branch. Such a URL must contain watch?v=, and
        // everything after it, query parameters included, becomes the id: watch?v=abc123 gives
        // abc123, while watch?v=abc123&t=5 gives abc123&t=5.
        if (videoUrl.matches(".*youtube.com.*")) {
            //Youtube URL 명이 다른 경우
            thumnailImgUrl = "https://img.youtube.com/vi/" + videoUrl.split("watch\\?v=")[1] + "/0.jpg";
        } else {
            // Other URLs, such as short links, use their last path segment: a URL ending in
            // /abc123 gives abc123.
            String videoCode = videoUrl.substring(videoUrl.lastIndexOf('/') + 1);
            thumnailImgUrl = "https://img.youtube.com/vi/" + videoCode + "/0.jpg";
        }
        Log.v("videoUrl",thumnailImgUrl);
        return thumnailImgUrl;
    }

    /**
     * Opens the point charge popup for the user; requestConsult calls it whenever a consult costs
     * more than the user's available points.
     */
    public void pointChargeRequest(int user_id) {
        Intent intent = new Intent(this, PointChargePopActivity.class);
        intent.putExtra("user_id", user_id);
        startActivity(intent);
    }
}
