/*
 * Builds a doctor detail screen from a chain of REST calls and sends the consult button into one
 * of several request flows. onCreate binds the views and reads dr_id, user_id and mode from the
 * launching intent. It then starts the location lookup and the review fetch. The location result,
 * or a fallback built from default coordinates, feeds getDoctorDetailWithHospital, which in turn
 * starts the price, simple-consult, greeting-video, hospital and hospital-event requests. onResume
 * loads the user, the last consult id and the billing cards once a user id is known. These
 * callbacks set shared flags such as isIpLocation, is_user_data, is_contry_point_info and
 * isBillingData, and onClick checks those flags before it opens popups whose results come back
 * through onActivityResult into requestConsult.
 */
package com.dalvofen.dalvofen.view.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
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
import com.dalvofen.dalvofen.adapter.DoctorVideoCardViewAdapter;
import com.dalvofen.dalvofen.object.BillingCard;
import com.dalvofen.dalvofen.object.DoctorDetailWithHospital;
import com.dalvofen.dalvofen.object.Event;
import com.dalvofen.dalvofen.object.IpLocation;
import com.dalvofen.dalvofen.object.NoteConsult;
import com.dalvofen.dalvofen.object.PhoneConsultDetail;
import com.dalvofen.dalvofen.object.Price;
import com.dalvofen.dalvofen.object.Review;
import com.dalvofen.dalvofen.object.SimpleConsultEnable;
import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.util.AdjustEventHelper;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiServicePython;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.CircleAnimIndicator;
import com.dalvofen.dalvofen.util.CustomDialogClickListener;
import com.dalvofen.dalvofen.util.DecimalFormat3com;
import com.dalvofen.dalvofen.util.GpsTracker;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.consult.ConsultCalActivity;
import com.dalvofen.dalvofen.view.consult.ConsultRequestActivity;
import com.dalvofen.dalvofen.view.consult.ConsultTimePopActivity;
import com.dalvofen.dalvofen.view.consult.OverseasAgreementActivity;
import com.dalvofen.dalvofen.view.consult.SimpleConsultPopActivity;
import com.dalvofen.dalvofen.view.dialog.ConfirmDialog;
import com.dalvofen.dalvofen.view.dialog.CustomAlertDialog;
import com.dalvofen.dalvofen.view.ect.ReviewActivity;
import com.dalvofen.dalvofen.view.login.LoginActivity;
import com.dalvofen.dalvofen.view.mypage.CardActivity;
import com.dalvofen.dalvofen.view.mypage.CertificationWebActivity;
import com.dalvofen.dalvofen.view.mypage.OverseasVerifyManagementActivity;
import com.dalvofen.dalvofen.view.newConsult.activity.PhoneConsultRequestNewActivity;
import com.dalvofen.dalvofen.view.point.PointChargePopActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.daum.mf.map.api.MapView;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Every listener registered with setOnClickListener(this) lands in onClick, which branches on the
 * view id. Most other state is written by Retrofit callbacks and read later by click handlers, so
 * a field may still hold its initial value when a click arrives.
 */
public class DoctorDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = DoctorDetailActivity.class.getName();
    /**
     * Request code for OverseasAgreementActivity; onActivityResult matches it to send the
     * agreement to the server and continue to the time popup.
     */
    private static final int OVERSEAS_AGREE_RESULT_CODE = 20001;
    /**
     * Assigned in onCreate to the instance being created. It therefore refers to the most recently
     * created detail screen, not necessarily a visible one.
     */
    public static DoctorDetailActivity doctorDetailActivity;
    /**
     * Both ids default to -1 when the intent lacks them. onResume replaces a -1 user_id with the
     * stored preference value when one exists.
     */
    int doctorId, user_id;
    ImageView back_imageview, doctor_detail_doctor_imageview, share_imageview, doctor_detail_holiday_imageview, doctor_detail_night_imageview, doctor_detail_sat_imageview, doctor_detail_sun_imageview, doctor_detail_hospital_tel_imageview, doctor_detail_event_imageview;
    TextView doctor_detail_doctor_name_textview, doctor_detail_hos_open_textview, doctor_detail_type_textview, doctor_detail_score_textview, doctor_detail_hospital_name_textview, doctor_detail_hospital_type_textview,
            doctor_detail_hospital_time_textview, doctor_detail_hospital_intro_textview, doctor_detail_hospital_address_textview, doctor_detail_hospital_homepage_textview, doctor_detail_hospital_tel_textview,
            doctor_detail_hospital_director_textview, doctor_detail_item_close_textview, doctor_detail_item_open_textview, doctor_detail_hospital_manager_textview, doctor_detail_consult_textview,
            hospital_detail_phone_able_textview, doctor_detail_professional_textview, doctor_detail_profile_textview, hospital_detail_note_point_textview, doctor_detail_review_1_name_textview,
            doctor_detail_review_1_date_textview, doctor_detail_review_1_contents_textview, doctor_detail_review_2_name_textview, doctor_detail_review_2_date_textview, doctor_detail_review_2_contents_textview,
            doctor_detail_distance_textview, doctor_detail_simple_consult_textview;
    LinearLayout hospital_detail_note_able_linearlayout, hospital_detail_phone_able_linearlayout, doctor_detail_hospital_manager_linearlayout, doctor_detail_hos_info_linearlayout, doctor_detail_interior_linearlayout,
            hospital_detail_note_point_linearlayout, doctor_detail_hospital_intro_linearlayout, doctor_detail_hospital_director_linearlayout, doctor_detail_profile_linearlayout, doctor_detail_profile_more_linearlayout,
            doctor_detail_profile_sum_linearlayout, doctor_detail_greeting_linearlayout, doctor_detail_doctor_review_linearlayout, doctor_detail_professional_linearlayout, doctor_detail_review_linearlayout,
            doctor_detail_review_1_linearlayout, doctor_detail_review_2_linearlayout, doctor_detail_distance_linearlayout, doctor_detail_event_linearlayout, doctor_detail_doctor_image_linearlayout,
            hospital_detail_quick_able_linearlayout, hospital_detail_reserve_able_linearlayout;
    ImageView doctor_detail_review_1_rate_1_imageview, doctor_detail_review_1_rate_2_imageview, doctor_detail_review_1_rate_3_imageview, doctor_detail_review_1_rate_4_imageview, doctor_detail_review_1_rate_5_imageview;
    ImageView doctor_detail_review_2_rate_1_imageview, doctor_detail_review_2_rate_2_imageview, doctor_detail_review_2_rate_3_imageview, doctor_detail_review_2_rate_4_imageview, doctor_detail_review_2_rate_5_imageview;
    //코로나 진료 간편예약
    RelativeLayout doctor_detail_phone_consult_quick_relativelayout;
    /**
     * Rebuilt each time a confirm prompt is needed. The anonymous listeners dismiss it through
     * this field, so they act on the dialog most recently assigned here.
     */
    ConfirmDialog confirmDialog;
    CustomAlertDialog customAlertDialog;
    /**
     * Paired with integerArrayList by index: label i in this list is shown in requestConsult's
     * chooser, and the integer at the same index is sent as the "mode" extra. getPriceDetail
     * appends to both lists together.
     */
    ArrayList<CharSequence> charSequences = new ArrayList<>();
    /**
     * Holds the mode numbers matching charSequences. requestConsult and getCalData read it with
     * the index the user picked.
     */
    ArrayList<Integer> integerArrayList = new ArrayList<>();
    ArrayList<RequestType> requestTypeArrayList = new ArrayList<>();
    /**
     * Stays null until the detail response is parsed. Click paths that use it, such as telephone,
     * consult and review, therefore depend on that response having arrived.
     */
    DoctorDetailWithHospital doctorDetailWithHospital;
    /**
     * isIpLocation is true only after a real location response; is_contry_point_info is set once
     * the price call answers; is_user_data once the user is parsed; isBillingData once the card
     * request is queued; billingState once at least one card is returned. is_profile_all and
     * isHosIntro track the expanded state of the two foldable sections.
     */
    boolean isHosIntro, is_contry_point_info, isIpLocation, is_profile_all, is_login, is_user_data, isBillingData, billingState;
    //도시 위도 경도
    IpLocation ipLocation;
    /**
     * videoImage1Url is opened by the greeting image click. profileAll holds the full history
     * text. profileSum holds its first five lines and stays empty when the history has five lines
     * or fewer.
     */
    String videoImage1Url, profileAll, profileSum;
    /**
     * Every request method rebuilds retrofit and apiService against ApiUrlHelper.API_URL.
     * postLogout and onActivityResult use whichever apiService was created last.
     */
    Retrofit retrofit;
    Review[] reviews;
    ProgressBar doctor_detail_progressbar;
    //지도
    SupportMapFragment mapFragment;
    GoogleMap googleMap;
    /**
     * Assigned in onMapReady. oneMarker uses it, so it is valid only inside or after that
     * callback.
     */
    MapView mapView;
    ViewGroup mapViewContainer;
    //api 통신
    ApiService apiService;
    /**
     * -1 until getUserReConsult answers. It is sent as "last_consult_id" to the time popup and
     * used as the note id for a repeat consult.
     */
    Integer reConsultID;
    /**
     * mode comes from the intent; 19 and 119 switch the screen to the consult-request layout and
     * flow. The two flags are copied from user during the overseas check.
     */
    int mode, is_agent_auth = 0, is_overseas_agreement = 0;
    /**
     * The consult button acts only while this is 0. It is reset to 0 whenever a click is refused
     * because data is still loading.
     */
    int clickCount;
    AutoScrollViewPager doctor_detail_interior_autoscrollview;
    CircleAnimIndicator auto_circle_indicator;
    DocDetailAutoScrollPagerAdapter autoScrollPagerAdapter;
    RecyclerView doctor_detail_greeting_recyclerview;
    DoctorVideoCardViewAdapter doctorVideoCardViewAdapter;
    ImageView doctor_detail_greeting_imageview;
    RelativeLayout doctor_detail_greeting_image_relativelayout, doctor_detail_main_relativelayout, doctor_detail_profile_more_relativelayout;
    View doctor_detail_greeting_view;
    //정보 가져오기
    Price price;
    /**
     * contryCode and languageCode are filled in getPriceDetail. my_location is read from shared
     * preferences, sent to the location API and compared with "KR" in the consult flow.
     */
    String languageCode, contryCode, my_location = null;
    /**
     * note_point mirrors the price's note point, or 0 when the price body is missing. card_state
     * comes from "is_default_point_use" in the billing response and is forwarded to the consult
     * request screens.
     */
    int note_point, card_state;
    /**
     * Parsed in getUserData. The consult flow reads certification and agent fields from it only
     * after is_user_data is true.
     */
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_doctor_detail);
        // Publishes this instance through the static field before any view work starts.
        doctorDetailActivity = DoctorDetailActivity.this;
        // These resets give each new screen clean gate flags. profileSum must start as "" because
        // getDoctorDetailWithHospital appends to it with += and the UI tests it against "" to
        // choose between the short and full history.
        clickCount = 0;
        is_login = false;
        is_user_data = false;
        is_contry_point_info = false;
        is_profile_all = false;
        doctor_detail_interior_linearlayout = findViewById(R.id.doctor_detail_interior_linearlayout);
        profileSum = "";
        reConsultID = -1;
        //지도
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        doctor_detail_profile_more_relativelayout = findViewById(R.id.doctor_detail_profile_more_relativelayout);
        doctor_detail_profile_more_linearlayout = findViewById(R.id.doctor_detail_profile_more_linearlayout);
        doctor_detail_profile_sum_linearlayout = findViewById(R.id.doctor_detail_profile_sum_linearlayout);
        doctor_detail_greeting_view = findViewById(R.id.doctor_detail_greeting_view);
        doctor_detail_greeting_imageview = findViewById(R.id.doctor_detail_greeting_imageview);
        doctor_detail_hos_open_textview = findViewById(R.id.doctor_detail_hos_open_textview);
        doctor_detail_doctor_image_linearlayout = findViewById(R.id.doctor_detail_doctor_image_linearlayout);
        doctor_detail_main_relativelayout = findViewById(R.id.doctor_detail_main_relativelayout);
        doctor_detail_doctor_name_textview = findViewById(R.id.doctor_detail_doctor_name_textview);
        back_imageview = findViewById(R.id.back_imageview);
        share_imageview = findViewById(R.id.share_imageview);
        doctor_detail_doctor_imageview = findViewById(R.id.doctor_detail_doctor_imageview);
        doctor_detail_type_textview = findViewById(R.id.doctor_detail_type_textview);
        doctor_detail_score_textview = findViewById(R.id.doctor_detail_score_textview);
        doctor_detail_hos_info_linearlayout = findViewById(R.id.doctor_detail_hos_info_linearlayout);
        doctor_detail_profile_linearlayout = findViewById(R.id.doctor_detail_profile_linearlayout);
        doctor_detail_greeting_linearlayout = findViewById(R.id.doctor_detail_greeting_linearlayout);
        hospital_detail_note_able_linearlayout = findViewById(R.id.hospital_detail_note_able_linearlayout);
        hospital_detail_phone_able_linearlayout = findViewById(R.id.hospital_detail_phone_able_linearlayout);
        hospital_detail_phone_able_textview = findViewById(R.id.hospital_detail_phone_able_textview);
        doctor_detail_simple_consult_textview = findViewById(R.id.doctor_detail_simple_consult_textview);
        hospital_detail_note_point_textview = findViewById(R.id.hospital_detail_note_point_textview);
        doctor_detail_greeting_image_relativelayout = findViewById(R.id.doctor_detail_greeting_image_relativelayout);
        hospital_detail_note_point_linearlayout = findViewById(R.id.hospital_detail_note_point_linearlayout);
        doctor_detail_hospital_intro_textview = findViewById(R.id.doctor_detail_hospital_intro_textview);
        doctor_detail_hospital_intro_linearlayout = findViewById(R.id.doctor_detail_hospital_intro_linearlayout);
        doctor_detail_hospital_director_linearlayout = findViewById(R.id.doctor_detail_hospital_director_linearlayout);
        doctor_detail_hospital_director_textview = findViewById(R.id.doctor_detail_hospital_director_textview);
        doctor_detail_hospital_manager_linearlayout = findViewById(R.id.doctor_detail_hospital_manager_linearlayout);
        doctor_detail_hospital_manager_textview = findViewById(R.id.doctor_detail_hospital_manager_textview);
        doctor_detail_professional_textview = findViewById(R.id.doctor_detail_professional_textview);
        doctor_detail_profile_textview = findViewById(R.id.doctor_detail_profile_textview);
        doctor_detail_hospital_name_textview = findViewById(R.id.doctor_detail_hospital_name_textview);
        doctor_detail_hospital_type_textview = findViewById(R.id.doctor_detail_hospital_type_textview);
        doctor_detail_hospital_time_textview = findViewById(R.id.doctor_detail_hospital_time_textview);
        doctor_detail_hospital_address_textview = findViewById(R.id.doctor_detail_hospital_address_textview);
        doctor_detail_hospital_homepage_textview = findViewById(R.id.doctor_detail_hospital_homepage_textview);
        doctor_detail_hospital_tel_textview = findViewById(R.id.doctor_detail_hospital_tel_textview);
        doctor_detail_hospital_tel_imageview = findViewById(R.id.doctor_detail_hospital_tel_imageview);
        doctor_detail_consult_textview = findViewById(R.id.doctor_detail_consult_textview);
        doctor_detail_progressbar = findViewById(R.id.doctor_detail_progressbar);
        doctor_detail_doctor_review_linearlayout = findViewById(R.id.doctor_detail_doctor_review_linearlayout);
        doctor_detail_professional_linearlayout = findViewById(R.id.doctor_detail_professional_linearlayout);
        doctor_detail_phone_consult_quick_relativelayout = findViewById(R.id.doctor_detail_phone_consult_quick_relativelayout);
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
        doctor_detail_distance_linearlayout = findViewById(R.id.doctor_detail_distance_linearlayout);
        doctor_detail_distance_textview = findViewById(R.id.doctor_detail_distance_textview);
        doctor_detail_holiday_imageview = findViewById(R.id.doctor_detail_holiday_imageview);
        doctor_detail_night_imageview = findViewById(R.id.doctor_detail_night_imageview);
        doctor_detail_sat_imageview = findViewById(R.id.doctor_detail_sat_imageview);
        doctor_detail_sun_imageview = findViewById(R.id.doctor_detail_sun_imageview);
        doctor_detail_event_linearlayout = findViewById(R.id.doctor_detail_event_linearlayout);
        doctor_detail_event_imageview = findViewById(R.id.doctor_detail_event_imageview);
        doctor_detail_hospital_tel_imageview = findViewById(R.id.doctor_detail_hospital_tel_imageview);
        doctor_detail_interior_autoscrollview = findViewById(R.id.doctor_detail_interior_autoscrollview);
        auto_circle_indicator = findViewById(R.id.auto_circle_indicator);
        doctor_detail_item_open_textview = findViewById(R.id.doctor_detail_item_open_textview);
        doctor_detail_item_close_textview = findViewById(R.id.doctor_detail_item_close_textview);

        //setClip
        doctor_detail_greeting_imageview.setClipToOutline(true);
        //리스너
        back_imageview.setOnClickListener(this);
        share_imageview.setOnClickListener(this);
        doctor_detail_hos_open_textview.setOnClickListener(this);
        doctor_detail_greeting_image_relativelayout.setOnClickListener(this);
        doctor_detail_hospital_homepage_textview.setOnClickListener(this);
        doctor_detail_hospital_tel_textview.setOnClickListener(this);
        doctor_detail_hospital_tel_imageview.setOnClickListener(this);
        doctor_detail_consult_textview.setOnClickListener(this);
        doctor_detail_doctor_review_linearlayout.setOnClickListener(this);
        doctor_detail_profile_more_relativelayout.setOnClickListener(this);
        doctor_detail_phone_consult_quick_relativelayout.setOnClickListener(this);
        // The main content starts disabled. It is re-enabled by setGoogleMapView or by the
        // branches that find no hospital information, so a detail load that never reaches them
        // leaves it disabled.
        doctor_detail_main_relativelayout.setClickable(false);
        doctor_detail_main_relativelayout.setEnabled(false);
        Intent intent = getIntent();
        // Each missing extra defaults to -1. A -1 mode takes the plain consult path, because only
        // 19 and 119 are tested.
        doctorId = intent.getIntExtra("dr_id", -1); //doctor id
        user_id = intent.getIntExtra("user_id", -1);
        mode = intent.getIntExtra("mode", -1);
        // In modes 19 and 119 the main button becomes the consult-request button and the
        // quick-consult shortcut is hidden.
        if (mode == 19 || mode == 119) {
            doctor_detail_consult_textview.setText(getString(R.string.consult_request_button_text));
            doctor_detail_phone_consult_quick_relativelayout.setVisibility(View.GONE);
        }
        // This stored value is sent to the location API and later decides between the domestic and
        // overseas branches of the consult flow.
        my_location = SharedPreferenceHelper.getStringSharedPreference(this, "my_location");
        //쓰레드
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Starts the chain location, then doctor detail, then price, hospital and events.
                getIpLocation(doctorId);
            }
        }).start();

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Reviews do not depend on location, so they load in parallel with the chain
                // above.
                getReview(doctorId);
            }
        }).start();
        Log.v("의사", doctorId + " ");

    }

    /**
     * Runs after onCreate and again each time the screen returns to the front, for example after
     * login or card registration. The three user requests are repeated on every resume, which
     * refreshes user, reConsultID and billing data.
     */
    public void onResume() {
        super.onResume();
        // A -1 id from the intent is replaced by the stored login. If the preference is also -1,
        // nothing loads and is_login stays false, so the consult button later opens the login
        // screen. Once user_id has been filled, later resumes take the else branch.
        if (user_id == -1) {
            if (SharedPreferenceHelper.getIntSharedPreference(this, "user_id") != -1) {
                is_login = true;
                user_id = SharedPreferenceHelper.getIntSharedPreference(this, "user_id");
                //api 내용 가져오기
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getUserData(user_id);
                    }
                }).start();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getUserReConsult(user_id, doctorId);
                    }
                }).start();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getBillingCards(user_id);
                    }
                }).start();
            }
        } else {
            // A user id passed in the intent is trusted as a login without checking preferences.
            is_login = true;
            //api 내용 가져오기
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getUserData(user_id);
                }
            }).start();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getUserReConsult(user_id, doctorId);
                }
            }).start();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getBillingCards(user_id);
                }
            }).start();
        }
    }

    /**
     * Called from the detail callback with the real or fallback location. Only the country is used
     * in the request; the device locale's country is kept in languageCode.
     */
    public void getPriceDetail(DoctorDetailWithHospital doctorDetailWithHospital, IpLocation ipLocation) {
        double latitude = ipLocation.getLat();
        double longitude = ipLocation.getLng();
        contryCode = ipLocation.getCountry();
        languageCode = Locale.getDefault().getCountry();
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        apiService = retrofit.create(ApiService.class);
        // Asks for point information for the location's country. With a fallback location the
        // country sent is "NONE".
        apiService.getPointInfoWithNation(contryCode, 1).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson;
                    gson = new Gson();

                    Gson gson2 = new Gson();
                    JsonParser parser = new JsonParser();
                    // Set as soon as any response arrives, before the body is checked. A missing
                    // body therefore still opens the consult gate, with note_point set to 0.
                    is_contry_point_info = true;
                    if (response.body() != null) {
                        JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();
                        JsonElement resp = rootObject.get("resp");
                        // Only the first entry of the response array is used.
                        price = gson2.fromJson(resp, Price[].class)[0];
                        note_point = price.getNote_point();
                        DoctorDetailActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // A zero note point is shown as the free label; any other value is
                                // formatted by DecimalFormat3com followed by the currency unit.
                                if (price.getNote_point() != 0) {
                                    hospital_detail_note_point_textview.setText(DecimalFormat3com.decimal3Com(price.getNote_point()) + getString(R.string.currency_unit));
                                } else {
                                    hospital_detail_note_point_textview.setText(getString(R.string.free));
                                }

                                // Outside modes 19 and 119, a doctor with is_note_on == 1 gets a
                                // chooser entry. Its label includes the formatted price, and mode
                                // 2 is appended at the same index in integerArrayList.
                                if (mode != 19 && mode != 119) {
                                    //비대면진료가 아닌 경우
                                    if (doctorDetailWithHospital.getIs_note_on() == 1) {
                                        hospital_detail_note_able_linearlayout.setVisibility(View.VISIBLE);
                                        integerArrayList.add(2);
                                        charSequences.add(getString(R.string.do_note_consult) + " (" + DecimalFormat3com.decimal3Com(price.getNote_point()) + getString(R.string.currency_unit) + ")");
                                    }
                                }
                            }
                        });
                    } else {
                        // Without a body the note price row is hidden and note_point falls back to
                        // 0.
                        note_point = 0;
                        hospital_detail_note_point_linearlayout.setVisibility(View.GONE);
                    }
                } catch (IOException e) {
                    // A failed body read hides the price row. is_contry_point_info was already
                    // set, so the consult gate does not wait on this.
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                    hospital_detail_note_point_linearlayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // is_contry_point_info stays false on failure, so the consult button keeps
                // answering with the loading guide until the screen is reopened.
                Log.v("로그인 이상", "onFailure");
                hospital_detail_note_point_linearlayout.setVisibility(View.GONE);
            }
        });

    }

    //간편예약 가능여부
    public void getSimpleConsultEnable(int user_id, int dr_id) {
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        apiService = retrofit.create(ApiService.class);
        apiService.getSimpleConsultEnable(user_id, dr_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson;
                    gson = new Gson();
                    Gson gson2 = new Gson();
                    JsonParser parser = new JsonParser();
                    if (response.body() != null) {
                        JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();
                        JsonElement resp = rootObject.get("resp");
                        SimpleConsultEnable simpleConsultEnable = gson2.fromJson(resp, SimpleConsultEnable.class);
                        if (simpleConsultEnable.getIs_qna() == 1) {
                            //qna설정되어 있으면
                            doctor_detail_simple_consult_textview.setVisibility(View.VISIBLE);
                            // The popup receives user_id, the user object and dr_id as they stand
                            // when the button is tapped, and it is started with request code
                            // 30001.
                            doctor_detail_simple_consult_textview.setOnClickListener(view -> {
                                Intent intent = new Intent(DoctorDetailActivity.this, SimpleConsultPopActivity.class);
                                intent.putExtra("user_id", user_id);
                                intent.putExtra("user", user);
                                intent.putExtra("dr_id", dr_id);
                                startActivityForResult(intent, 30001);
                            });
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
     * The key sent with the request is derived from today's date: (month + day) * 12. For example,
     * on the 5th of March it is (3 + 5) * 12 = 96, and the values range from 24 to 516.
     * SimpleDateFormat uses the device's default time zone, so the key follows the device clock.
     */
    public void getIpLocation(int dr_id) {
        long nowTime = System.currentTimeMillis();
        Date calDate = new Date(nowTime);
        SimpleDateFormat month_now = new SimpleDateFormat("MM");
        SimpleDateFormat day_now = new SimpleDateFormat("dd");
        int today_month = Integer.parseInt(month_now.format(calDate));
        int today_day = Integer.parseInt(day_now.format(calDate));
        int key = (today_month + today_day) * 12;

        new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.PYTHON_API_URL)
                .build()
                .create(ApiServicePython.class)
                .getLocationTest(getString(R.string.data_key), key, my_location)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Only HTTP 200 is parsed. Any other code goes to the default-location
                        // branch below.
                        if (response.code() == 200) {
                            try {
                                Gson gson;
                                gson = new Gson();
                                JsonParser parser = new JsonParser();
                                JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();
                                JsonElement resp = rootObject.get("resp");

                                // The parsed location is stored and the flag is set before the
                                // detail request, so the share and quick-consult buttons work from
                                // here on.
                                ipLocation = gson.fromJson(resp, IpLocation.class);
                                isIpLocation = true;
                                Log.v("위치", ipLocation.getCountry());
                                getDoctorDetailWithHospital(dr_id, ipLocation);

                            } catch (IOException e) {
                                // A failed body read falls back to a location whose text fields
                                // are all "NONE" and whose coordinates come from the default_lat
                                // and default_lng resources. This location is not stored in
                                // ipLocation.
                                e.printStackTrace();
                                //기본 위치값 넣어서 진행
                                IpLocation location = new IpLocation();
                                location.setCountry("NONE");
                                location.setCode("NONE");
                                location.setR1("NONE");
                                location.setR2("NONE");
                                location.setR3("NONE");
                                location.setLat(Float.parseFloat(getString(R.string.default_lat)));
                                location.setLng(Float.parseFloat(getString(R.string.default_lng)));
                                getDoctorDetailWithHospital(dr_id, location);

                            } catch (NullPointerException e) {
                                //기본 위치값 넣어서 진행
                                IpLocation location = new IpLocation();
                                location.setCountry("NONE");
                                location.setCode("NONE");
                                location.setR1("NONE");
                                location.setR2("NONE");
                                location.setR3("NONE");
                                location.setLat(Float.parseFloat(getString(R.string.default_lat)));
                                location.setLng(Float.parseFloat(getString(R.string.default_lng)));
                                getDoctorDetailWithHospital(dr_id, location);

                            }
                        } else {
                            //기본 위치값 넣어서 진행
                            IpLocation location = new IpLocation();
                            location.setCountry("NONE");
                            location.setCode("NONE");
                            location.setR1("NONE");
                            location.setR2("NONE");
                            location.setR3("NONE");
                            location.setLat(Float.parseFloat(getString(R.string.default_lat)));
                            location.setLng(Float.parseFloat(getString(R.string.default_lng)));
                            getDoctorDetailWithHospital(dr_id, location);

                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Network failure takes the same default location, so the doctor detail is
                        // still requested.
                        Log.v("에러", "onFailure");
                        //기본 위치값 넣어서 진행
                        IpLocation location = new IpLocation();
                        location.setCountry("NONE");
                        location.setCode("NONE");
                        location.setR1("NONE");
                        location.setR2("NONE");
                        location.setR3("NONE");
                        location.setLat(Float.parseFloat(getString(R.string.default_lat)));
                        location.setLng(Float.parseFloat(getString(R.string.default_lng)));
                        getDoctorDetailWithHospital(dr_id, location);

                    }
                });
    }


    /**
     * Builds an OkHttp client whose interceptor logs full request and response bodies at BODY
     * level.
     */
    private static OkHttpClient createOkHttpClient() {
        final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(loggingInterceptor);
        return httpClient.build();
    }

    /**
     * Coordinates come from the GPS tracker only when checkLocationStatus returns 1, that is,
     * fine-location permission granted and the GPS provider enabled. Otherwise the passed location
     * is used, which may be the default fallback. The coordinates are sent so the server can
     * return the distance field.
     */
    public void getDoctorDetailWithHospital(int dr_id, IpLocation ipLocation) {
        double latitude, longtitude;
        if (checkLocationStatus() == 1) {
            GpsTracker gpsTracker = new GpsTracker(DoctorDetailActivity.this);
            latitude = gpsTracker.getLatitude();
            longtitude = gpsTracker.getLongitude();
        } else {
            latitude = ipLocation.getLat();
            longtitude = ipLocation.getLng();
        }

        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        apiService = retrofit.create(ApiService.class);
        apiService.getDoctorDetailWithHospital(dr_id, latitude, longtitude).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson;
                    gson = new Gson();
                    JsonParser parser = new JsonParser();
                    // A null body ends silently. The progress bar stays visible and the main
                    // layout stays disabled.
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();

                    JsonElement resp = rootObject.get("resp");
                    doctorDetailWithHospital = gson.fromJson(resp, DoctorDetailWithHospital.class);
                    // Turns the history array into one entry per line. Arrays.toString gives "[A,
                    // B]"; removing brackets gives "A, B"; commas become newlines to give "A\n B";
                    // the leading space is then removed to give "A\nB". A comma inside a single
                    // entry is also split onto its own line.
                    profileAll = Arrays.toString(doctorDetailWithHospital.getHistory()).replaceAll("\\[", "").replaceAll("]", "").replaceAll(",", "\n").replaceAll("\n ", "\n");

                    // The summary is built only when there are more than five lines. It takes the
                    // first five trimmed lines and follows the fifth with "\n...". With five lines
                    // or fewer profileSum stays "" and the full text is shown with no more button.
                    if (profileAll.split("\n").length > 5) {
                        for (int i = 0; i < 5; i++) {
                            if (i != 4) {
                                profileSum += profileAll.split("\n")[i].trim() + "\n";
                            } else {
                                profileSum += profileAll.split("\n")[i].trim() + "\n...";
                            }
                        }
                    }
                    // Starts the price request with the same location used here, so the country it
                    // sends matches.
                    getPriceDetail(doctorDetailWithHospital, ipLocation);
                    DoctorDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The simple-consult check runs only for doctors with is_tel_on == 1.
                            if (doctorDetailWithHospital.getIs_tel_on() == 1) {
                                getSimpleConsultEnable(user_id, dr_id);
                            }
                            if (doctorDetailWithHospital.getIs_hospital().equals("Y")) {
                                //병원소속
                                doctor_detail_doctor_imageview.setBackground(ContextCompat.getDrawable(DoctorDetailActivity.this, R.drawable.round_shape_min_white_black));
                            } else {
                                doctor_detail_doctor_imageview.setBackground(ContextCompat.getDrawable(DoctorDetailActivity.this, R.drawable.round_shape_min_white_black));
                            }
                            // Glide refuses to start a load for a destroyed activity, so the image
                            // load is skipped if the screen closed while the request was in
                            // flight.
                            if (!isDestroyed()) {
                                Glide.with(DoctorDetailActivity.this).load(doctorDetailWithHospital.getDr_img()).into(doctor_detail_doctor_imageview);
                            }
                            doctor_detail_doctor_imageview.setClipToOutline(true);
                            doctor_detail_doctor_name_textview.setText(doctorDetailWithHospital.getDr_name());
                            doctor_detail_type_textview.setText(doctorDetailWithHospital.getSpecialty_name());
                            doctor_detail_score_textview.setText(String.valueOf(doctorDetailWithHospital.getRec_stars()));
                            // A null distance hides the row. Under 1 km it is shown in whole
                            // metres: 0.456 becomes (int) 456.0, shown as "456m". From 1 km it is
                            // rounded to one decimal: 12.345 becomes Math.round(123.45) / 10.0 =
                            // 12.3, then DecimalFormat3com formats it and "km" is appended.
                            if (doctorDetailWithHospital.getDistance() != null) {
                                if (doctorDetailWithHospital.getDistance() < 1) {
                                    if (doctorDetailWithHospital.getDistance() == null) {
                                        doctor_detail_distance_textview.setText("0m");

                                    } else {
                                        doctor_detail_distance_textview.setText((int) (doctorDetailWithHospital.getDistance() * 1000) + "m");
                                    }

                                } else {
                                    doctor_detail_distance_textview.setText(DecimalFormat3com.decimal3Com(Math.round(doctorDetailWithHospital.getDistance() * 10) / 10.00) + "km");
                                }
                            } else {
                                doctor_detail_distance_linearlayout.setVisibility(View.GONE);
                            }
                            //인사말
                            if (doctorDetailWithHospital.getDr_intro() != null && !doctorDetailWithHospital.getDr_intro().equals("")) {
                                hospital_detail_phone_able_textview.setText(doctorDetailWithHospital.getDr_intro());
                            } else {
                                doctor_detail_greeting_linearlayout.setVisibility(View.GONE);
                            }
                            //전문분야
                            if (doctorDetailWithHospital.getConsults().length < 1) {
                                doctor_detail_professional_linearlayout.setVisibility(View.GONE);
                            } else {
                                doctor_detail_professional_textview.setText(Arrays.toString(doctorDetailWithHospital.getConsults()).replaceAll("\\[", "").replaceAll("\\]", ""));
                            }
                            //약력
                            if (!profileSum.equals("")) {
                                doctor_detail_profile_textview.setText(profileSum);
                                doctor_detail_profile_more_relativelayout.setVisibility(View.VISIBLE);
                                doctor_detail_profile_more_relativelayout.setClickable(true);
                            } else {
                                doctor_detail_profile_textview.setText(profileAll);
                                doctor_detail_profile_more_relativelayout.setVisibility(View.GONE); //애초에 리스트가 5개가 아님
                                doctor_detail_profile_linearlayout.setVisibility(View.VISIBLE);
                                doctor_detail_profile_more_relativelayout.setClickable(false);
                            }
                            // Each badge starts in the layout's state and is only made visible
                            // when its flag equals 1. It is never hidden here.
                            if (doctorDetailWithHospital.getIs_open_night() == 1) {
                                doctor_detail_night_imageview.setVisibility(View.VISIBLE);
                            }
                            if (doctorDetailWithHospital.getIs_open_saturday() == 1) {
                                doctor_detail_sat_imageview.setVisibility(View.VISIBLE);
                            }
                            if (doctorDetailWithHospital.getIs_open_sunday() == 1) {
                                doctor_detail_sun_imageview.setVisibility(View.VISIBLE);
                            }
                            if (doctorDetailWithHospital.getIs_open_night_holiday() == 1) {
                                doctor_detail_holiday_imageview.setVisibility(View.VISIBLE);
                            }
                            // Open/close labels are shown only in modes 19 and 119: business_hour
                            // 0 shows the close label, 1 shows the open label, and any other value
                            // hides both.
                            if (mode == 19 || mode == 119) {
                                if (doctorDetailWithHospital.getBusiness_hour() == 0) {
                                    doctor_detail_item_close_textview.setVisibility(View.VISIBLE);
                                    doctor_detail_item_open_textview.setVisibility(View.INVISIBLE);
                                } else if (doctorDetailWithHospital.getBusiness_hour() == 1) {
                                    doctor_detail_item_close_textview.setVisibility(View.INVISIBLE);
                                    doctor_detail_item_open_textview.setVisibility(View.VISIBLE);
                                } else {
                                    doctor_detail_item_close_textview.setVisibility(View.GONE);
                                    doctor_detail_item_open_textview.setVisibility(View.GONE);
                                }
                            }
                        }
                    });

                    //인사말 영상
                    if (doctorDetailWithHospital.getDr_intro_url() != null && doctorDetailWithHospital.getDr_intro_url().length > 0) {
                        setGreetingVideosView(doctorDetailWithHospital.getDr_intro_url());
                    }
                    //병원 정보가 있는 경우
                    if (doctorDetailWithHospital.getHosp_id() != 0) {
                        DoctorDetailActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setHospitalDetail(doctorDetailWithHospital);
                            }
                        });
                        //병원 이벤트
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                getHospitalEventDetail(doctorDetailWithHospital.getHosp_id());
                            }
                        }).start();
                    } else {
                        //병원 정보가 없음
                        doctor_detail_hos_info_linearlayout.setVisibility(View.GONE);
                        doctor_detail_progressbar.setVisibility(View.GONE);
                        doctor_detail_main_relativelayout.setClickable(true);
                        doctor_detail_main_relativelayout.setEnabled(true);
                    }

                } catch (IOException e) {
                    // A failed body read leaves the progress bar and disabled layout in place.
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

    @Override
    public boolean isDestroyed() {
        return super.isDestroyed();
    }

    /**
     * Expects getHospital_info() to be non-null. An empty or null hospital name is treated as no
     * hospital, and the section is hidden.
     */
    public void setHospitalDetail(DoctorDetailWithHospital doctorDetailWithHospital) {
        if (doctorDetailWithHospital.getHospital_info().getHosp_name() != null && !doctorDetailWithHospital.getHospital_info().getHosp_name().equals("")) {
            // The hospital's own coordinates are used unless both are exactly 0. In that case the
            // address, location plus addr_detail, is geocoded instead.
            Location hospital_location = new Location("");
            hospital_location.setLatitude(doctorDetailWithHospital.getLatitude());
            hospital_location.setLongitude(doctorDetailWithHospital.getLongitude());
            if (doctorDetailWithHospital.getLongitude() == 0 && doctorDetailWithHospital.getLatitude() == 0) {
                //위도,경도가 0인 경우
                setGoogleMapView(findGeoPoint(this, doctorDetailWithHospital.getHospital_info().getLocation() + doctorDetailWithHospital.getHospital_info().getAddr_detail()));
            } else {
                setGoogleMapView(hospital_location);
            }
            doctor_detail_hospital_name_textview.setText(doctorDetailWithHospital.getHospital_info().getHosp_name());
            doctor_detail_hospital_type_textview.setText(Arrays.toString(doctorDetailWithHospital.getHospital_info().getCheckup_items()).replaceAll("\\[", "").replaceAll("]", ""));
            // A non-empty hosp_note replaces the generated schedule. Otherwise three lines are
            // built as label ": " open "~" close, for weekday, night and weekend, for example
            // "Weekday: 09:00~18:00".
            String time_val = "";
            if (doctorDetailWithHospital.getHospital_info().getHosp_note() != null) {
                if (doctorDetailWithHospital.getHospital_info().getHosp_note().length() > 0) {
                    time_val = doctorDetailWithHospital.getHospital_info().getHosp_note();
                } else {
                    time_val = getString(R.string.weekday) + ": " + doctorDetailWithHospital.getHospital_info().getDay_open_at()
                            + "~" + doctorDetailWithHospital.getHospital_info().getDay_close_at() + "\n" +
                            getString(R.string.night) + ": " + doctorDetailWithHospital.getHospital_info().getNight_open_at()
                            + "~" + doctorDetailWithHospital.getHospital_info().getNight_close_at() + "\n" +
                            getString(R.string.weekend) + ": " + doctorDetailWithHospital.getHospital_info().getWknd_open_at()
                            + "~" + doctorDetailWithHospital.getHospital_info().getWknd_close_at();
                }
            } else {
                time_val = getString(R.string.weekday) + ": " + doctorDetailWithHospital.getHospital_info().getDay_open_at()
                        + "~" + doctorDetailWithHospital.getHospital_info().getDay_close_at() + "\n" +
                        getString(R.string.night) + ": " + doctorDetailWithHospital.getHospital_info().getNight_open_at()
                        + "~" + doctorDetailWithHospital.getHospital_info().getNight_close_at() + "\n" +
                        getString(R.string.weekend) + ": " + doctorDetailWithHospital.getHospital_info().getWknd_open_at()
                        + "~" + doctorDetailWithHospital.getHospital_info().getWknd_close_at();
            }
            //오픈 노트 있으면
            if (doctorDetailWithHospital.getHospital_info().getOpen_note() != null && doctorDetailWithHospital.getHospital_info().getOpen_note().length() > 0) {
                time_val += "\n" + doctorDetailWithHospital.getHospital_info().getOpen_note();
            }

            doctor_detail_hospital_time_textview.setText(time_val);
            doctor_detail_hospital_intro_textview.setText(doctorDetailWithHospital.getHospital_info().getHosp_intro());
            // The two address parts are joined with no separator. The same joined text is what the
            // geocoder receives above.
            doctor_detail_hospital_address_textview.setText(doctorDetailWithHospital.getHospital_info().getLocation() + doctorDetailWithHospital.getHospital_info().getAddr_detail());
            //전화번호가 없는 경우 아이콘 숨김
            if (!TextUtils.isEmpty(doctorDetailWithHospital.getHospital_info().getHosp_contact())) {
                doctor_detail_hospital_tel_textview.setText(doctorDetailWithHospital.getHospital_info().getHosp_contact());
            } else {
                doctor_detail_hospital_tel_imageview.setVisibility(View.GONE);
            }
            doctor_detail_hospital_homepage_textview.setText(doctorDetailWithHospital.getHospital_info().getHomepage());
            // The director and manager rows start hidden and are shown only when their data is
            // present. Manager names are joined without brackets and trimmed.
            if (doctorDetailWithHospital.getHospital_info().getHosp_dr_name() != null && !doctorDetailWithHospital.getHospital_info().getHosp_dr_name().equals("")) {
                doctor_detail_hospital_director_linearlayout.setVisibility(View.VISIBLE);
                doctor_detail_hospital_director_textview.setText(doctorDetailWithHospital.getHospital_info().getHosp_dr_name());
            }
            if (doctorDetailWithHospital.getHospital_info().getManager() != null && doctorDetailWithHospital.getHospital_info().getManager().length > 0) {
                doctor_detail_hospital_manager_linearlayout.setVisibility(View.VISIBLE);
                doctor_detail_hospital_manager_textview.setText(Arrays.toString(doctorDetailWithHospital.getHospital_info().getManager()).replaceAll("\\[", "").replaceAll("]", "").trim());
            }
            //병원 이미지 url
            ArrayList<String> resIDs = new ArrayList<>();
            for (String[] hosp_img : doctorDetailWithHospital.getHospital_info().getHosp_imgs()) {
                resIDs.add(hosp_img[1]);
            }
            setInteriorView(resIDs);
        } else {
            //병원 정보 없음
            doctor_detail_hos_info_linearlayout.setVisibility(View.GONE);
            doctor_detail_progressbar.setVisibility(View.GONE);
            doctor_detail_main_relativelayout.setClickable(true);
            doctor_detail_main_relativelayout.setEnabled(true);
            doctor_detail_interior_linearlayout.setVisibility(View.GONE);
            doctor_detail_interior_autoscrollview.setVisibility(View.GONE);
        }

    }

    //병원이벤트 가져오기
    public void getHospitalEventDetail(int hos_id) {
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        apiService = retrofit.create(ApiService.class);
        apiService.getHospitalEvent(hos_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    Gson gson2 = new Gson();
                    JsonParser parser = new JsonParser();
                    if (response.body() == null) {
                        return;
                    }
                    JsonElement rootObject = parser.parse(response.body().string()).getAsJsonObject();
                    // has_error is read as a Boolean and unboxed into the primitive flag.
                    boolean is_error = gson.fromJson(((JsonObject) rootObject).get("has_error"), Boolean.class);
                    DoctorDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (is_error == true) {
                                // 이벤트 없음
                                doctor_detail_event_linearlayout.setVisibility(View.GONE);
                            } else {
                                //이벤트 있음
                                Event[] events = gson2.fromJson(((JsonObject) rootObject).get("resp"), Event[].class);
                                DoctorDetailActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Glide.with(DoctorDetailActivity.this).load(events[0].getEvent_img()).into(doctor_detail_event_imageview);
                                        // Tapping the banner first records the click on the
                                        // server; the event URL is opened from that request's
                                        // callback.
                                        doctor_detail_event_imageview.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                getHospitalEventClick(hos_id, events[0].getSeq(), events[0].getEvent_url());
                                            }
                                        });
                                    }
                                });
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

    //병원이벤트 클릭 이벤트
    public void getHospitalEventClick(int hos_id, int seq, String url) {
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        apiService = retrofit.create(ApiService.class);
        apiService.getHospitalEventClick(hos_id, seq).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                Gson gson2 = new Gson();
                JsonParser parser = new JsonParser();
                Log.v("여기", url);
                if (url != null && url.length() > 4) {
                    //url 있을시
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    //병원 주소로 위도 경도 받기
    public Location findGeoPoint(Context mcontext, String address) {
        Log.d(TAG, "findGeoPoint: 주소" + address);
        Location loc = new Location("");
        Geocoder coder = new Geocoder(mcontext);
        List<Address> addr = null;// 한좌표에 대해 두개이상의 이름이 존재할수있기에 허용할 주소갯수
        try {
            addr = coder.getFromLocationName(address, 5);
            Log.d(TAG, "findGeoPoint: addr - " + addr.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (addr != null) {
            for (int i = 0; i < addr.size(); i++) {
                Address place = addr.get(i);
                double lat = place.getLatitude(); // 위도가져오기
                double lon = place.getLongitude(); // 경도가져오기
                loc.setLatitude(lat);
                loc.setLongitude(lon);
            }
        }
        Log.d(TAG, "findGeoPoint: 로케이션 " + loc);
        return loc;
    }

    //비디오 뷰
    public void setGreetingVideosView(String[] video_url) {
        if (video_url.length == 1) {
            videoImage1Url = video_url[0];
            if (video_url[0].contains("youtu")) {
                //프로필 영상 이미지
                Glide.with(getApplicationContext()).load(getYouTubeThumnail(video_url[0])).into(doctor_detail_greeting_imageview);
                doctor_detail_greeting_image_relativelayout.setVisibility(View.VISIBLE);
            } else {
                doctor_detail_greeting_image_relativelayout.setVisibility(View.GONE);
            }
        } else {
            ArrayList<String> video_imgs = new ArrayList<>();
            //두개 이상의 동영상
            for (String video : video_url) {
                if (video.contains("youtu")) {
                    video_imgs.add(video);

                }
            }
            doctor_detail_greeting_recyclerview = findViewById(R.id.doctor_detail_greeting_recyclerview);
            doctorVideoCardViewAdapter = new DoctorVideoCardViewAdapter(this, video_imgs);
            doctor_detail_greeting_recyclerview.setAdapter(doctorVideoCardViewAdapter);
            doctor_detail_greeting_recyclerview.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
            doctor_detail_greeting_recyclerview.setVisibility(View.VISIBLE);
        }
        doctor_detail_greeting_view.setVisibility(View.VISIBLE);
    }

    //유튜브 썸네일 가져오기
    public String getYouTubeThumnail(String videoUrl) {
        String thumbUrl = null;
        if (videoUrl.matches(".*youtube.com.*")) {
            //영상 주소가 youtube.com인 경우
            try {
                String id = videoUrl.split("watch\\?v=")[1];
                thumbUrl = "https://img.youtube.com/vi/" + id + "/0.jpg";
            } catch (ArrayIndexOutOfBoundsException e) {
                Log.d(TAG, "getYouTubeThumnail: " + e);
            }
        } else {
            String id = videoUrl.substring(videoUrl.lastIndexOf("/") + 1);
            thumbUrl = "https://img.youtube.com/vi/" + id + "/0.jpg";
        }
        return thumbUrl;
    }

    // 지도 한개 마커 표시하는 메소드
    public void oneMarker(double lat, double lon) {
        LatLng point = new LatLng(lat, lon); // 위도와 경로 저장
        MarkerOptions markerOptions = new MarkerOptions(); // 마커 생성
        markerOptions.position(point).title(doctorDetailWithHospital.getHospital_info().getHosp_name()) // 마커 위치, 이름 설정
                .snippet(doctorDetailWithHospital.getHospital_info().getHosp_name()).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)).alpha(0.6f); // 설명, 아이콘 색상, 투명도 설정
        googleMap.addMarker(markerOptions);// 지도에 마커 추가
        // The second moveCamera call supersedes the first and leaves the camera centred on the
        // point at zoom level 16.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(point)); // 해당 좌표로 화면 줌
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 16));// 위치로 축소 확대
        // A marker tap opens a geo: query built from the address text. If no map app handles it, a
        // web map search is opened with "lat%2clon", where %2c is the URL-encoded comma.
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                try {
                    Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + doctorDetailWithHospital.getHospital_info().getLocation() + " " + doctorDetailWithHospital.getHospital_info().getAddr_detail());
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    startActivity(mapIntent);
                } catch (ActivityNotFoundException e) {
                    //지도 앱이 없을 시 웹 지도로 연결
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/search/?api=1&query=" + lat + "%2c" + lon + "&query=" + doctorDetailWithHospital.getHospital_info().getHosp_name())));
                }
                // Returning false lets the map also run its default marker behaviour after this
                // listener.
                return false;
            }
        });
    }

    //구글 map셋팅
    public void setGoogleMapView(Location location) throws NullPointerException {
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                DoctorDetailActivity.this.googleMap = googleMap;
                DoctorDetailActivity.this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                oneMarker(location.getLatitude(), location.getLongitude());
                //지도 스크롤 안되게 함
                DoctorDetailActivity.this.googleMap.getUiSettings().setScrollGesturesEnabled(false);
                DoctorDetailActivity.this.googleMap.getUiSettings().setMapToolbarEnabled(false);
            }
        });
        doctor_detail_progressbar.setVisibility(View.GONE);
        doctor_detail_main_relativelayout.setClickable(true);
        doctor_detail_main_relativelayout.setEnabled(true);
    }

    //내부 병원 이미지 뷰 셋팅
    public void setInteriorView(ArrayList<String> interiorArrayList) {
        if (interiorArrayList.size() > 0) {
            Log.v("있음 숨김", interiorArrayList.size() + "dd");
            autoScrollPagerAdapter = new DocDetailAutoScrollPagerAdapter(this, interiorArrayList);
            initIndicaotor(interiorArrayList);

            // 각 페이지의 변화를 감지
            doctor_detail_interior_autoscrollview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    auto_circle_indicator.selectDot(position);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // 오토 스크롤 뷰 페이지에 넣어줌
            doctor_detail_interior_autoscrollview.setSlideDuration(1600);
            doctor_detail_interior_autoscrollview.setAdapter(autoScrollPagerAdapter);
            doctor_detail_interior_autoscrollview.setCycle(true);
            doctor_detail_interior_autoscrollview.startAutoScroll();
        } else {
            Log.v("없어서 숨김", "00");
            doctor_detail_interior_linearlayout.setVisibility(View.GONE);
            doctor_detail_interior_autoscrollview.setVisibility(View.GONE);

        }

    }

    /**
     * Sets dot spacing and animation values, then creates one dot per image using the off and on
     * drawables.
     */
    private void initIndicaotor(ArrayList<String> interiorArrayList) {
        auto_circle_indicator.setItemMargin(10);
        auto_circle_indicator.setAnimDuration(300);
        auto_circle_indicator.createDotPanel(interiorArrayList.size(), R.drawable.indicator_non, R.drawable.indicator_on);
    }

    /**
     * Only ACCESS_FINE_LOCATION and the GPS provider are checked. A network-only location with GPS
     * off returns 0, so callers fall back to IP coordinates.
     */
    public int checkLocationStatus() {
        /*
         * 위치정보 권한체크
         * 1 = 위치정보 권한 허용 , GPS ON
         * 0 = 위치정보 권한 허용 , GPS OFF
         * -1 = 위치정보 권한 거부
         * */
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            LocationManager manager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
            boolean hasGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (hasGPS) return 1;
            else return 0;
        }
        return -1;
    }

    /**
     * Called only after isIpLocation is true. A null or empty country shows the loading guide. Any
     * other country opens the doctor list in mode 19 with the IP coordinates, and is_overseas is
     * set to 1 when the country is not "KR".
     */
    public void startCovidActivity(IpLocation ipLocation) {
        double latitude = ipLocation.getLat();
        double longtitude = ipLocation.getLng();
        String country = ipLocation.getCountry();
        if ((country) == null || (country).equals("")) {
            DoctorDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(DoctorDetailActivity.this, getString(R.string.data_loading_guide), Toast.LENGTH_SHORT).show();
                }
            });
        } else if (country.length() > 0) {
            Intent intent = new Intent(this, DoctorListActivity.class);
            intent.putExtra("user_id", user_id);
            intent.putExtra("mode", 19);
            intent.putExtra("longitude", longtitude);
            intent.putExtra("latitude", latitude);
            if (!country.equals("KR")) {
                // 해외로 뜨도록
                intent.putExtra("is_overseas", 1);
            }
            startActivity(intent);

        } else {
            DoctorDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(DoctorDetailActivity.this, getString(R.string.covid_gps_location_text), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Uses the same date-derived key as getIpLocation; for example, on the 31st of December it is
     * (12 + 31) * 12 = 516.
     */
    public void getBillingCards(int user_id) {
        long nowTime = System.currentTimeMillis();
        Date calDate = new Date(nowTime);
        SimpleDateFormat month_now = new SimpleDateFormat("MM");
        SimpleDateFormat day_now = new SimpleDateFormat("dd");
        int today_month = Integer.parseInt(month_now.format(calDate));
        int today_day = Integer.parseInt(day_now.format(calDate));
        int key = (today_month + today_day) * 12;
        //결제 카드 확인

        Call<ResponseBody> retrofitCall = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.PYTHON_API_URL)
                .build()
                .create(ApiServicePython.class)
                .getBillingCardInfo(getString(R.string.data_key), key, user_id);
        // Set when the call is queued, not when it answers. The consult gate therefore waits only
        // for this method to have run, while billingState reflects the actual cards.
        isBillingData = true;
        retrofitCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == 200) {
                    try {
                        Gson gson;
                        gson = new Gson();
                        JsonParser parser = new JsonParser();
                        JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();
                        // card_state is read from "is_default_point_use" and forwarded to the
                        // consult request screens.
                        card_state = gson.fromJson(rootObject.get("is_default_point_use"), Integer.class);
                        JsonElement resp = rootObject.get("resp");
                        BillingCard[] billingCard = gson.fromJson(resp, BillingCard[].class);
                        // billingState becomes true when at least one card comes back. It is not
                        // set back to false when later resumes return no cards.
                        if (billingCard != null && billingCard.length > 0) {
                            billingState = true;
                        }

                    } catch (IOException e) {
                        e.printStackTrace();

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure");
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_imageview:
                finish();
                break;
            // Switches between the five-line summary and the full history and swaps which of the
            // two toggle layouts is visible.
            case R.id.doctor_detail_profile_more_relativelayout:
                //약력
                if (is_profile_all) {
                    //is 접기 이면
                    doctor_detail_profile_textview.setText(profileSum);
                    is_profile_all = false;
                    doctor_detail_profile_more_linearlayout.setVisibility(View.VISIBLE);
                    doctor_detail_profile_sum_linearlayout.setVisibility(View.GONE);
                } else {
                    //is 펼치면
                    doctor_detail_profile_textview.setText(profileAll);
                    is_profile_all = true;
                    doctor_detail_profile_more_linearlayout.setVisibility(View.GONE);
                    doctor_detail_profile_sum_linearlayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.share_imageview:
                // Sharing needs a real IP location. The shared text is the share_text string, a
                // newline, then the web doctor URL followed by doctorId.
                if (isIpLocation) {
                    //공유하기
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");

                    shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) + "\n" + ApiUrlHelper.USER_MDTALK_WEB_DOCTOR + doctorId);
                    startActivity(Intent.createChooser(shareIntent, "공유하기"));
                } else {
                    MakeToast.makeToast(this, getString(R.string.data_loading_guide));

                }
                break;
            case R.id.doctor_detail_phone_consult_quick_relativelayout:
                //로케이션 정보 가져온 이후에
                if (isIpLocation) {
                    //코로나버전 go
                    startCovidActivity(ipLocation);
                } else {
                    MakeToast.makeToast(this, getString(R.string.data_loading_guide));

                }
                break;
            case R.id.doctor_detail_hos_open_textview:
                // Toggles the hospital intro section and flips the button label between the open
                // and fold strings.
                if (isHosIntro) {
                    //펼쳐져있으면
                    isHosIntro = false;
                    doctor_detail_hos_open_textview.setText(getString(R.string.open));
                    doctor_detail_hospital_intro_linearlayout.setVisibility(View.GONE);
                } else {
                    //접혀 있으면
                    isHosIntro = true;
                    doctor_detail_hos_open_textview.setText(getString(R.string.fold));
                    doctor_detail_hospital_intro_linearlayout.setVisibility(View.VISIBLE);
                }
                break;
            // Opens the dialer only for numbers longer than nine characters: "0212345678" (10
            // characters) dials, while "1234" shows the no-number toast. ACTION_DIAL pre-fills the
            // dialer without placing the call.
            case R.id.doctor_detail_hospital_tel_imageview:
                //병원 전화번호
                String call_tel = doctorDetailWithHospital.getHospital_info() != null ? doctorDetailWithHospital.getHospital_info().getHosp_contact() : null;
                //null이거나 9글자 이하인경우 전화연결 하면 안됨
                if (call_tel != null) {
                    if (call_tel.length() > 9) {
                        try {
                            startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + call_tel)));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else {
                        //전화 못함
                        Toast.makeText(DoctorDetailActivity.this, getString(R.string.call_info_none), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(DoctorDetailActivity.this, getString(R.string.call_info_none), Toast.LENGTH_SHORT).show();
                }
                break;
            // Same rule as the phone icon, so the icon and the number text behave alike.
            case R.id.doctor_detail_hospital_tel_textview:
                //병원 전화번호
                call_tel = doctorDetailWithHospital.getHospital_info() != null ? doctorDetailWithHospital.getHospital_info().getHosp_contact() : null;
                //null이거나 9글자 이하인경우 전화연결 하면 안됨
                if (call_tel != null) {
                    if (call_tel.length() > 9) {
                        try {
                            startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + call_tel)));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else {
                        //전화 못함
                        Toast.makeText(DoctorDetailActivity.this, getString(R.string.call_info_none), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(DoctorDetailActivity.this, getString(R.string.call_info_none), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.doctor_detail_greeting_image_relativelayout:
                Intent urlIntent = new Intent(Intent.ACTION_VIEW);
                // Opens the single greeting URL stored by setGreetingVideosView, which is set only
                // when the doctor has exactly one video.
                urlIntent.setData(Uri.parse(this.videoImage1Url));
                startActivity(urlIntent);
                break;
            case R.id.doctor_detail_consult_textview:
                //알림 권한 확인
                if (checkNotificationPermission() && clickCount == 0) {
                    if (is_login) {
                        if (is_user_data) {
                            if (is_contry_point_info && isBillingData) {
                                // Modes 19 and 119 take the consult-request path. Every other mode
                                // opens the chooser through requestConsult(false).
                                if (mode == 19 || mode == 119) {
                                    //진료예약일 시
                                    if (doctorDetailWithHospital.getBusiness_hour() == 1 || !my_location.equals("KR")) {
                                        // Without a registered card, a dialog offers CardActivity
                                        // instead of continuing.
                                        if (billingState) {
                                            //해외환자의 경우 에이전트 등록과 인증이 필요
                                            if (!my_location.equals("KR")) {
                                                is_agent_auth = user.getIs_agent_auth();
                                                is_overseas_agreement = user.getIs_overseas_agreement();

                                                if (user.getIs_certified() == 1 && is_agent_auth == 1) {

                                                    if (is_overseas_agreement != 1) {
                                                        //해외이용동의
                                                        String return_url = ApiUrlHelper.OVERSEAS_AGREE_URL;
                                                        Intent intent = new Intent(DoctorDetailActivity.this, OverseasAgreementActivity.class);
                                                        intent.putExtra("url", return_url);
                                                        startActivityForResult(intent, OVERSEAS_AGREE_RESULT_CODE);
                                                    } else {
                                                        // The time popup receives hosp_note as its contents
                                                        // only when the note is non-empty. Both branches
                                                        // send reConsultID and use request code 33111, which
                                                        // onActivityResult handles.
                                                        if (doctorDetailWithHospital.getHospital_info() != null && doctorDetailWithHospital.getHospital_info().getHosp_note() != null && doctorDetailWithHospital.getHospital_info().getHosp_note().length() > 0) {
                                                            //시간 팝업
                                                            Intent intent = new Intent(DoctorDetailActivity.this, ConsultTimePopActivity.class);
                                                            intent.putExtra("contents", doctorDetailWithHospital.getHospital_info().getHosp_note());
                                                            intent.putExtra("last_consult_id", reConsultID);
                                                            startActivityForResult(intent, 33111);
                                                        } else {
                                                            Intent intent = new Intent(DoctorDetailActivity.this, ConsultTimePopActivity.class);
                                                            intent.putExtra("last_consult_id", reConsultID);
                                                            startActivityForResult(intent, 33111);
                                                        }
                                                    }
                                                } else {
                                                    // The dialog asks for agent verification by default
                                                    // and switches its message and button to user
                                                    // certification when the user is not certified.
                                                    // Either choice opens the same verification screen
                                                    // with the user's current fields.
                                                    String message = getString(R.string.overseas_verify_management_agent_title);
                                                    String positive_btn_text = getString(R.string.overseas_verify_management_agent_confirm);

                                                    if (user.getIs_certified() != 1) {
                                                        message = getString(R.string.card_add_user_certification_require_title);
                                                        positive_btn_text = getString(R.string.overseas_verify_management_user_confirm);
                                                    }
                                                    confirmDialog = new ConfirmDialog(
                                                            DoctorDetailActivity.this,
                                                            new CustomDialogClickListener() {
                                                                @Override
                                                                public void onPositiveClick() {
                                                                    confirmDialog.dismiss();
                                                                    Intent intent = new Intent(DoctorDetailActivity.this, OverseasVerifyManagementActivity.class);
                                                                    intent.putExtra("user_id", user_id);
                                                                    intent.putExtra("is_certified", user.getIs_certified());
                                                                    intent.putExtra("is_agent_auth", user.getIs_agent_auth());
                                                                    intent.putExtra("is_passport_certificated", user.getIs_passport_certificated());
                                                                    intent.putExtra("agent_name", user.getAgent_name());
                                                                    intent.putExtra("agent_phone_no", user.getAgent_phone_no());
                                                                    intent.putExtra("agent_email", user.getAgent_email());
                                                                    startActivity(intent);
                                                                }

                                                                @Override
                                                                public void onNegativeClick() {
                                                                    confirmDialog.dismiss();
                                                                }
                                                            },
                                                            message,
                                                            positive_btn_text,
                                                            getString(R.string.cancel),
                                                            getString(R.string.apply)
                                                    );
                                                    confirmDialog.setCanceledOnTouchOutside(true);
                                                    confirmDialog.setCancelable(true);
                                                    confirmDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                                                    confirmDialog.show();
                                                }
                                            } else {
                                                // The domestic path opens the same time popup, with
                                                // hosp_note contents only when a non-empty note
                                                // exists.
                                                if (doctorDetailWithHospital.getHospital_info() != null && doctorDetailWithHospital.getHospital_info().getHosp_note() != null) {
                                                    if (doctorDetailWithHospital.getHospital_info().getHosp_note().length() > 0) {
                                                        //시간 팝업
                                                        Intent intent = new Intent(DoctorDetailActivity.this, ConsultTimePopActivity.class);
                                                        intent.putExtra("contents", doctorDetailWithHospital.getHospital_info().getHosp_note());
                                                        intent.putExtra("last_consult_id", reConsultID);
                                                        startActivityForResult(intent, 33111);
                                                    } else {
                                                        Intent intent = new Intent(DoctorDetailActivity.this, ConsultTimePopActivity.class);
                                                        intent.putExtra("last_consult_id", reConsultID);
                                                        startActivityForResult(intent, 33111);
                                                    }
                                                } else {
                                                    Intent intent = new Intent(DoctorDetailActivity.this, ConsultTimePopActivity.class);
                                                    intent.putExtra("last_consult_id", reConsultID);
                                                    startActivityForResult(intent, 33111);
                                                }
                                            }

                                        } else {
                                            confirmDialog = new ConfirmDialog(
                                                    DoctorDetailActivity.this,
                                                    new CustomDialogClickListener() {
                                                        @Override
                                                        public void onPositiveClick() {
                                                            confirmDialog.dismiss();
                                                            Intent intent = new Intent(DoctorDetailActivity.this, CardActivity.class);
                                                            intent.putExtra("user_id", user_id);
                                                            startActivity(intent);
                                                        }

                                                        @Override
                                                        public void onNegativeClick() {
                                                            confirmDialog.dismiss();
                                                        }
                                                    },
                                                    getString(R.string.card_add_title),
                                                    getString(R.string.card_add_contents),
                                                    getString(R.string.cancel),
                                                    getString(R.string.apply)
                                            );
                                            confirmDialog.setCanceledOnTouchOutside(true);
                                            confirmDialog.setCancelable(true);
                                            confirmDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                                            confirmDialog.show();
                                        }
                                    } else {
                                        MakeToast.makeToast(this, getString(R.string.treatment_closed_message));
                                    }
                                } else {
                                    //일반예약일 시
                                    requestConsult(false);
                                }
                            } else {
                                //예외처리
                                clickCount = 0;
                                makeToast(getString(R.string.data_loading_guide));
                            }
                        } else {
                            clickCount = 0;
                            makeToast(getString(R.string.data_loading_guide));
                        }
                    } else {
                        //login 액티비티로 넘겨줌
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("return_type", 0);
                        startActivity(intent);
                        finish();

                    }
                }
                break;
            // The review screen gets doctorDetailWithHospital even if it is still null, and
            // hos_name falls back to "" when the detail or its hospital info is missing.
            case R.id.doctor_detail_doctor_review_linearlayout:
                //리뷰 이동
                Intent intent = new Intent(this, ReviewActivity.class);
                intent.putExtra("user_id", user_id);
                intent.putExtra("dr_id", doctorId);
                intent.putExtra("data", doctorDetailWithHospital);
                if (doctorDetailWithHospital != null) {
                    if (doctorDetailWithHospital.getHospital_info() != null) {
                        intent.putExtra("hos_name", doctorDetailWithHospital.getHospital_info().getHosp_name());
                    } else {
                        intent.putExtra("hos_name", "");
                    }
                } else {
                    intent.putExtra("hos_name", "");
                }
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelled popups are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case OVERSEAS_AGREE_RESULT_CODE:
                    //등록 성공시
                    if (data != null) {
                        // This local value shadows the field of the same name. The field and user
                        // stay unchanged until getUserData runs again on resume.
                        int is_overseas_agreement = data.getIntExtra("is_overseas_agreement", 0);
                        if (is_overseas_agreement != 0) {
                            // 해외동의
                            FormBody formBody = new FormBody.Builder()
                                    .add("uid", String.valueOf(user_id))
                                    .add("is_overseas_agreement", String.valueOf(is_overseas_agreement))
                                    .build();
                            // Posts uid and the agreement value as a form body, using the
                            // apiService most recently built by another request. An HTTP 200
                            // continues straight to the time popup; other codes and failures are
                            // only logged.
                            apiService.postUserOverseasAgreement(formBody)
                                    .enqueue(new Callback<ResponseBody>() {
                                        @Override
                                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                            if (response.code() == 200) {
                                                Log.v("overseasAgreement:::", "success!");
                                                if (doctorDetailWithHospital.getHospital_info() != null && doctorDetailWithHospital.getHospital_info().getHosp_note() != null && doctorDetailWithHospital.getHospital_info().getHosp_note().length() > 0) {
                                                    //시간 팝업
                                                    Intent intent = new Intent(DoctorDetailActivity.this, ConsultTimePopActivity.class);
                                                    intent.putExtra("contents", doctorDetailWithHospital.getHospital_info().getHosp_note());
                                                    intent.putExtra("last_consult_id", reConsultID);
                                                    startActivityForResult(intent, 33111);
                                                } else {
                                                    Intent intent = new Intent(DoctorDetailActivity.this, ConsultTimePopActivity.class);
                                                    intent.putExtra("last_consult_id", reConsultID);
                                                    startActivityForResult(intent, 33111);
                                                }
                                            } else {
                                                Log.v("overseasAgreement:::", "response error : " + response.code());
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                                            Log.v("overseasAgreement:::", "onFailure" + t.getMessage());
                                        }
                                    });
                        }
                    }
                    break;
                case 33111:
                    // 예약동의
                    try {
                        // "agree" must be true for anything to happen. "last_consult_agree"
                        // chooses between a repeat consult and a first consult. A null data intent
                        // throws inside the try and shows the error toast.
                        boolean is_reserve = data.getBooleanExtra("agree", false);
                        boolean is_again = data.getBooleanExtra("last_consult_agree", false);
                        int mode_select = data.getIntExtra("is_corona", 0);
                        if (is_reserve) {
                            if (is_again) {
                                //재예약
                                requestConsult(true);
                            } else {
                                //초진
                                requestConsult(false);
                            }
                        }
                    } catch (NullPointerException e) {
                        MakeToast.makeToast(this, getString(R.string.toast_error_guide));
                    }
                    break;
            }
        }
    }

    /*
     * 알림 권한 확인
     * @return 권한이 있으면 true
     * */
    private boolean checkNotificationPermission() {
        /*
         *  API Level 33 이상부터 Notification 권한을 허용해 주어야 한다.
         * */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 만약 권한 설정이 거절 되어 있다면, 사용자에게 앱 설정을 띄워준다.
            int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS);
            if (permissionCheck == PackageManager.PERMISSION_DENIED) {
                customAlertDialog = new CustomAlertDialog(
                        this,
                        new CustomDialogClickListener() {
                            @Override
                            public void onPositiveClick() {
                                Intent intent = new Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.parse("package:com.dalvofen.hospitalgo")
                                );
                                startActivity(intent);
                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        },
                        getString(R.string.dialog_title),
                        getString(R.string.dialog_warn_msg_permission_notification)
                );
                customAlertDialog.setCanceledOnTouchOutside(true);
                customAlertDialog.setCancelable(true);
                customAlertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                customAlertDialog.show();
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    //재상담 정보 가져오기
    public void getUserReConsult(int user_id, int dr_id) {
        new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build()
                .create(ApiService.class)
                .getUserReConsult(user_id, dr_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson;
                    gson = new Gson();
                    JsonParser parser = new JsonParser();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();
                    JsonElement resp = rootObject.get("resp");
                    reConsultID = gson.fromJson(resp, Integer.class);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }


    /**
     * Reached only from a repeat-consult choice, which already needed is_user_data, so user is
     * set. The response is checked by parsing it as NoteConsult[] and then parsed again as
     * PhoneConsultDetail[] for the extras. The next screen is certification for uncertified users,
     * otherwise the request screen, with is_represcription 1, mode 19 and note_type 9.
     */
    public void getNoteConsultData(int note_id, DoctorDetailWithHospital data){
        new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build()
                .create(ApiService.class)
                .getNoteConsultDetail(note_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    if (response.body() == null) {
                        return;
                    }
                    JsonElement resp = parser.parse(response.body().string()).getAsJsonObject().get("resp");

                    if (gson.fromJson(resp,NoteConsult[].class)!=null){
                        PhoneConsultDetail[] phoneConsultData = gson.fromJson(resp,PhoneConsultDetail[].class);
                        Intent intent;

                        if (user.getIs_certified()!=1){
                            intent = new Intent(DoctorDetailActivity.this, CertificationWebActivity.class);
                        }else{
                            intent = new Intent(DoctorDetailActivity.this, PhoneConsultRequestNewActivity.class);
                        }
                        intent.putExtra("user_id",user_id);
                        intent.putExtra("data",data);
                        intent.putExtra("note_type",9);
                        intent.putExtra("mode",19);
                        intent.putExtra("card_state",card_state);
                        intent.putExtra("is_represcription", 1);
                        intent.putExtra("phone_consult_detail_data",phoneConsultData);
                        startActivity(intent);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }
    /**
     * Modes 19 and 119 log the request event. A repeat consult loads the previous note first; a
     * first consult goes to certification or the request screen with is_represcription 0 and the
     * current mode. Other modes show a chooser listing the labels getPriceDetail added; the picked
     * index selects the matching mode from integerArrayList, and note_type is 1.
     */
    public void requestConsult(boolean is_again) {
        if (mode == 19 || mode == 119) {
            //AdjustEvent 추가
            AdjustEventHelper.eventLog(AdjustEventHelper.CALL_CONSULT_REQUEST);
            if (is_again) {
                //재상담 선택시
                getNoteConsultData(reConsultID,doctorDetailWithHospital);
            } else {
                if (user.getIs_certified() != 1) {
                    Intent intent = new Intent(DoctorDetailActivity.this, CertificationWebActivity.class);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("data", doctorDetailWithHospital);
                    intent.putExtra("note_type", 9);
                    intent.putExtra("is_represcription", 0);
                    intent.putExtra("mode", mode);
                    intent.putExtra("card_state", card_state);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(DoctorDetailActivity.this, PhoneConsultRequestNewActivity.class);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("data", doctorDetailWithHospital);
                    intent.putExtra("note_type", 9);
                    intent.putExtra("is_represcription", 0);
                    intent.putExtra("mode", mode);
                    intent.putExtra("card_state", card_state);
                    startActivity(intent);
                }
            }

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(DoctorDetailActivity.this);
            builder.setTitle(getString(R.string.do_consult_request));

            builder.setItems(charSequences.toArray(new String[charSequences.size()]), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int id) {
                    //비대면 진료 추가
                    AdjustEventHelper.eventLog(AdjustEventHelper.NOTE_CONSULT_REQUEST);
                    Intent intent = new Intent(DoctorDetailActivity.this, ConsultRequestActivity.class);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("data", doctorDetailWithHospital);
                    intent.putExtra("note_type", 1);
                    intent.putExtra("mode", integerArrayList.get(id));
                    startActivity(intent);
                    arg0.dismiss();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();

        }

    }

    //자기정보 받기
    public void getUserData(int user_id) {
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        apiService = retrofit.create(ApiService.class);
        apiService.getUser(String.valueOf(user_id)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        Gson gson;
                        gson = new Gson();
                        JsonParser parser = new JsonParser();
                        JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();
                        if (!gson.fromJson(rootObject.get("has_error"), Boolean.class)) {
                            JsonElement resp = rootObject.get("resp");
                            user = gson.fromJson(resp, User.class);
                            Log.v(TAG, user.toString());
                            is_user_data = true;
                        } else {
                            String msg = gson.fromJson(rootObject.get("msg"), String.class);
                            DoctorDetailActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(DoctorDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    //유저가 로그인을 했는데 정상적이지 않다면 에러처리
                                    int auth_type = SharedPreferenceHelper.getIntSharedPreference(DoctorDetailActivity.this, "auth_type");

                                    SharedPreferenceHelper.delUserInfo(DoctorDetailActivity.this);
                                    postLogout(user_id, auth_type);

                                    UserApiClient.getInstance().logout(new Function1<Throwable, Unit>() {
                                        @Override
                                        public Unit invoke(Throwable throwable) {
                                            if (throwable != null) {
                                                Log.e(TAG, "kakao logout fail", throwable);
                                            } else {
                                                Log.d(TAG, "kakao logout success");
                                            }
                                            return null;
                                        }
                                    });
                                    finish();

                                }
                            });

                        }

                    } catch (IOException e) {
                        Log.v("로그인 이상", "IOException");
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    //toast
    public void makeToast(String text) {
        DoctorDetailActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(DoctorDetailActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * has_error false opens the calendar screen with the mode at index id of integerArrayList;
     * has_error true shows the no-dates toast. A null body ends silently.
     */
    public void getCalData(int dr_id, int id) {
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        apiService = retrofit.create(ApiService.class);
        apiService.getCalConsultDate(dr_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson;
                    gson = new Gson();
                    JsonParser parser = new JsonParser();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();
                    if (!gson.fromJson(rootObject.get("has_error"), Boolean.class)) {
                        //연결 성공
                        DoctorDetailActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //진료 예약
                                Intent intent = new Intent(DoctorDetailActivity.this, ConsultCalActivity.class);
                                intent.putExtra("user_id", user_id);
                                intent.putExtra("data", doctorDetailWithHospital);
                                intent.putExtra("mode", integerArrayList.get(id));
                                startActivity(intent);
                            }
                        });
                    } else {
                        //진료 예약 불가능
                        DoctorDetailActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(DoctorDetailActivity.this, getString(R.string.consult_date_none), Toast.LENGTH_SHORT).show();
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
     * A missing auth_type (-1) is sent as 1. The JSON body carries acct_type 1, log_type "logout",
     * user_id and auth_type. It is posted through the apiService field built by the latest
     * request, and the response is not used.
     */
    public void postLogout(int user_id, int auth_type) {
        Map eventParam = new ArrayMap();
        if (auth_type == -1)
            auth_type = 1;
        eventParam.put("acct_type", 1);
        eventParam.put("log_type", "logout");
        eventParam.put("user_id", user_id);
        eventParam.put("auth_type", auth_type);

        JSONObject jsonObject = new JSONObject(eventParam);
        RequestBody postBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        apiService.postLogout(postBody).enqueue(new Callback<ResponseBody>() {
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

    /**
     * Only reviews with seq == 0 are displayed, in up to two rows. An empty array hides the review
     * section.
     */
    public void getReview(int dr_id) {
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        apiService = retrofit.create(ApiService.class);
        //화면에는 최대 2개만 표시
        apiService.getDoctorReview(dr_id, 100).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson;
                    gson = new Gson();
                    JsonParser parser = new JsonParser();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();
                    JsonElement resp = rootObject.get("resp");
                    reviews = gson.fromJson(resp, Review[].class);
                    DoctorDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (reviews.length > 0) {

                                Log.v("리뷰개수", "" + reviews.length);
                                //한개일 경우
                                if (reviews.length == 1) {
                                    //진료완료된 리뷰 작성 만
                                    if (reviews[0].getSeq() == 0) {
                                        doctor_detail_review_1_linearlayout.setVisibility(View.VISIBLE);

                                        doctor_detail_review_1_name_textview.setText(reviews[0].getNickname().substring(0, 1) + "**");
                                        doctor_detail_review_1_date_textview.setText(reviews[0].getCreated_at().split("T")[0]);
                                        doctor_detail_review_1_contents_textview.setText(reviews[0].getComment());
                                        setStarRate(reviews[0].getStar_point(), 1);
                                    }

                                } else {
                                    //두개 이상
                                    int review_idx = 0;
                                    int avail_review_num = 0;
                                    while (avail_review_num < 2 && reviews.length > review_idx) {
                                        if (avail_review_num == 0) {
                                            if (reviews[review_idx].getSeq() == 0) {
                                                avail_review_num++;
                                                doctor_detail_review_1_linearlayout.setVisibility(View.VISIBLE);

                                                doctor_detail_review_1_name_textview.setText(reviews[review_idx].getNickname().substring(0, 1) + "**");
                                                doctor_detail_review_1_date_textview.setText(reviews[review_idx].getCreated_at().split("T")[0]);
                                                doctor_detail_review_1_contents_textview.setText(reviews[review_idx].getComment().trim());

                                                setStarRate(reviews[review_idx].getStar_point(), 1);
                                            }
                                        } else {
                                            if (reviews[review_idx].getSeq() == 0) {
                                                avail_review_num++;
                                                doctor_detail_review_2_linearlayout.setVisibility(View.VISIBLE);

                                                doctor_detail_review_2_name_textview.setText(reviews[review_idx].getNickname().substring(0, 1) + "**");
                                                doctor_detail_review_2_date_textview.setText(reviews[review_idx].getCreated_at().split("T")[0]);
                                                doctor_detail_review_2_contents_textview.setText(reviews[review_idx].getComment().trim());
                                                setStarRate(reviews[review_idx].getStar_point(), 2);

                                            }
                                        }
                                        review_idx++;
                                    }

                                }

                            } else {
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
     * Holds a mode number together with a display label.
     */
    public class RequestType {
        int mode;
        CharSequence charSequence;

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
     * query_num 1 fills the first review row; any other value fills the second. star_point 0 to 5
     * fills that many stars from the left, for example 3 gives three filled and two empty. Any
     * value outside 0 to 5 fills all five.
     */
    public void setStarRate(int star_point, int query_num) {
        if (query_num == 1) {
            switch (star_point) {
                case 0:
                    doctor_detail_review_1_rate_1_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_1_rate_2_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_1_rate_3_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_1_rate_4_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_1_rate_5_imageview.setImageResource(R.drawable.consult_request_star_none);
                    break;
                case 1:
                    doctor_detail_review_1_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_2_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_1_rate_3_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_1_rate_4_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_1_rate_5_imageview.setImageResource(R.drawable.consult_request_star_none);
                    break;
                case 2:
                    doctor_detail_review_1_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_2_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_3_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_1_rate_4_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_1_rate_5_imageview.setImageResource(R.drawable.consult_request_star_none);
                    break;
                case 3:
                    doctor_detail_review_1_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_2_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_3_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_4_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_1_rate_5_imageview.setImageResource(R.drawable.consult_request_star_none);

                    break;
                case 4:
                    doctor_detail_review_1_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_2_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_3_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_4_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_5_imageview.setImageResource(R.drawable.consult_request_star_none);

                    break;
                case 5:
                    doctor_detail_review_1_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_2_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_3_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_4_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_5_imageview.setImageResource(R.drawable.consult_request_star);

                    break;
                default:
                    doctor_detail_review_1_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_2_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_3_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_4_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_1_rate_5_imageview.setImageResource(R.drawable.consult_request_star);
                    break;
            }
        } else {
            switch (star_point) {
                case 0:
                    doctor_detail_review_2_rate_1_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_2_rate_2_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_2_rate_3_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_2_rate_4_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_2_rate_5_imageview.setImageResource(R.drawable.consult_request_star_none);
                    break;
                case 1:
                    doctor_detail_review_2_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_2_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_2_rate_3_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_2_rate_4_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_2_rate_5_imageview.setImageResource(R.drawable.consult_request_star_none);
                    break;
                case 2:
                    doctor_detail_review_2_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_2_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_3_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_2_rate_4_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_2_rate_5_imageview.setImageResource(R.drawable.consult_request_star_none);
                    break;
                case 3:
                    doctor_detail_review_2_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_2_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_3_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_4_imageview.setImageResource(R.drawable.consult_request_star_none);
                    doctor_detail_review_2_rate_5_imageview.setImageResource(R.drawable.consult_request_star_none);
                    break;
                case 4:
                    doctor_detail_review_2_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_2_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_3_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_4_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_5_imageview.setImageResource(R.drawable.consult_request_star_none);
                    break;
                case 5:
                    doctor_detail_review_2_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_2_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_3_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_4_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_5_imageview.setImageResource(R.drawable.consult_request_star);
                    break;
                default:
                    doctor_detail_review_2_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_2_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_3_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_4_imageview.setImageResource(R.drawable.consult_request_star);
                    doctor_detail_review_2_rate_5_imageview.setImageResource(R.drawable.consult_request_star);
                    break;
            }
        }
    }

    /**
     * Opens the point charge popup for the given user id.
     */
    public void pointChargeRequest(int user_id) {
        Intent intent = new Intent(this, PointChargePopActivity.class);
        intent.putExtra("user_id", user_id);
        startActivity(intent);
    }
}
