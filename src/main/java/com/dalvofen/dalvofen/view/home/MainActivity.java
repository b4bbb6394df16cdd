/*
 * Runs the app's home screen, which lays out either a domestic or an overseas version depending on
 * a country code and sends the user to the other screens from its tiles and bottom bar. onCreate
 * works out the country code, the user id and the layout, then starts several background requests.
 * The push-log request chains into a consult-token request, then a doctor request, which opens the
 * consult screen; when the server reports an error, it falls back to a comment push log that opens
 * a popup instead. getIpLocation fetches a location record. With is_post 0 it posts device init
 * data, and with any other value it opens the doctor list through startCovidActivity. The fields
 * user_id, my_location, is_overSees, ipLocation, latitude and longitude are shared between
 * onCreate, the network callbacks and the click handlers.
 */
package com.dalvofen.dalvofen.view.home;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapterNew.EventHomeAdapter;
import com.dalvofen.dalvofen.adapterNew.HomeAutoScrollPagerAdapter;
import com.dalvofen.dalvofen.adapterNew.MeasuredViewPager;
import com.dalvofen.dalvofen.object.ConsultData;
import com.dalvofen.dalvofen.object.ConsultTokenData;
import com.dalvofen.dalvofen.object.Event;
import com.dalvofen.dalvofen.object.HealthInfo;
import com.dalvofen.dalvofen.object.InitNotice;
import com.dalvofen.dalvofen.object.IpLocation;
import com.dalvofen.dalvofen.object.PushLog;
import com.dalvofen.dalvofen.object.PushLogComment;
import com.dalvofen.dalvofen.object.ResEventList;
import com.dalvofen.dalvofen.object.TreatmentBanner;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiServicePython;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.BackPressCloseHandler;
import com.dalvofen.dalvofen.util.CircleAnimIndicator;
import com.dalvofen.dalvofen.util.CustomDialogClickListener;
import com.dalvofen.dalvofen.util.FooterColorFilter;
import com.dalvofen.dalvofen.util.GpsTracker;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.consult.AlertPhonePopActivity;
import com.dalvofen.dalvofen.view.consult.CSWebActivity;
import com.dalvofen.dalvofen.view.consult.TreatmentHistoryActivity;
import com.dalvofen.dalvofen.view.dialog.ConfirmDialog;
import com.dalvofen.dalvofen.view.dialog.CustomAlertDialog;
import com.dalvofen.dalvofen.view.ect.ElseActivity;
import com.dalvofen.dalvofen.view.ect.NoticePopActivity;
import com.dalvofen.dalvofen.view.ect.NoticeWebActivity;
import com.dalvofen.dalvofen.view.event.EventListActivity;
import com.dalvofen.dalvofen.view.mypage.MypageActivity;
import com.dalvofen.dalvofen.view.mypage.UserHealthInfoActivity;
import com.dalvofen.dalvofen.view.openTok.PushConsultActivity;
import com.dalvofen.dalvofen.view.openTok.PushPopActivity;
import com.dalvofen.dalvofen.view.point.PointActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code for the permission popup started in onCreate; onActivityResult reacts only to
     * results that carry this code.
     */
    private final int PERMISSION_RESULT = 11300;
    /**
     * Read from the "is_first" intent extra, defaulting to 0; only when it is 0 does onCreate
     * request the user's health info.
     */
    int is_first;
    /**
     * Guards the init-data post in onCreate. It is reset to false just before the check, so the
     * post is attempted on every onCreate that finds a stored ad id.
     */
    boolean is_getAdId;
    /**
     * Set to true whenever onCreate resolves a user id, either from the intent or from the stored
     * preference.
     */
    boolean is_Login;
    LinearLayout navibar_home_linearlayout;
    LinearLayout navibar_event_linearlayout;
    LinearLayout navibar_consult_history_linearlayout;
    LinearLayout navibar_mypage_linearlayout;
    LinearLayout navibar_point_linearlayout;
    LinearLayout navibar_else_linearlayout;
    ImageView navibar_home_imageview;
    ImageView navibar_event_imageview;
    ImageView navibar_consult_history_imageview;
    ImageView navibar_mypage_imageview;
    ImageView navibar_point_imageview;
    ImageView navibar_else_imageview;
    ImageView home_note_consult_imageview;
    ImageView home_phone_consult_imageview;
    ImageView home_corona_consult_imageview;
    ImageView home_event_imageview;
    ImageView home_beauty_consult_imageview;
    ImageView home_mdcare_consult_imageview;
    ImageView home_2nd_consult_imageview;
    ImageView home_phone_scroll_image1;
    ImageView home_phone_scroll_image2;
    ImageView home_phone_scroll_image3;
    ImageView home_phone_scroll_image4;
    ImageView home_phone_scroll_image5;
    ImageView home_phone_scroll_image6;
    ImageView home_phone_scroll_image7;
    ImageView home_phone_scroll_image8;
    ImageView home_phone_scroll_image9;
    ImageView home_phone_scroll_image10;
    ImageView home_phone_scroll_image11;
    ImageView home_bottom_biz_imageview;
    ImageView home_bottom_open_imageview;
    ImageView home_qna_imageview;
    LinearLayout home_bottom_biz_linearlayout;
    TextView navibar_home_textview;
    TextView navibar_event_textview;
    TextView navibar_consult_history_textview;
    TextView navibar_mypage_textview;
    TextView navibar_point_textview;
    TextView navibar_else_textview;
    TextView home_bottom_privacy_textview;
    TextView home_bottom_policy_textview;
    /**
     * -1 means no logged-in user. That value switches the bottom-bar slot to "more", skips the
     * push-token upload and is sent as uid "-1" by postInit.
     */
    int user_id;
    Event[] event;
    RecyclerView home_event_recyclerview;
    EventHomeAdapter eventHomeAdapter;
    BackPressCloseHandler backPressCloseHandler;
    /**
     * Filled from GpsTracker after the permission popup, then overwritten by each successful
     * location response; the note-consult tile passes these two fields to the doctor list.
     */
    double latitude;
    double longitude;
    public TextView main_viewpager_number_textview;
    private final String TAG = MainActivity.class.getName();
    String adID;
    CustomAlertDialog customAlertDialog;
    /**
     * Tracks whether the business-info panel at the bottom is open; the two bottom images toggle
     * it together.
     */
    boolean isBizInfo = false;
    /**
     * True when my_location is anything other than "KR". It selects activity_main, enables the
     * banner pager and leaves the domestic-only view fields null.
     */
    Boolean is_overSees = false;
    boolean is_Ko;
    /**
     * Country code sent to the location service in getIpLocation; it comes from the intent extra,
     * the stored preference or "KR".
     */
    String my_location = null;
    /**
     * Holds the last location record parsed from a 200 response; the "NONE" fallback records built
     * on failure are never stored here.
     */
    IpLocation ipLocation;
    MeasuredViewPager main_auto_viewpager;
    TreatmentBanner treatmentBanner;
    HomeAutoScrollPagerAdapter autoScrollPagerAdapter;
    CircleAnimIndicator main_top_banner_circle_indicator;

    /**
     * Picks the country and layout, binds views and listeners, resolves the user id, and starts
     * the background requests before any view updates arrive. Network results come back later
     * through callbacks, so nothing below waits for them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String action = intent.getAction();
        String data = intent.getDataString();
        // A location code in the intent is saved to preferences, so later launches without the
        // extra reuse it.
        my_location = intent.getStringExtra("location_code");
        if (my_location == null) {
            // With no extra in the intent, the stored preference is used. If neither source has a
            // value, "KR" is used, as IntroActivity does when no country is known.
            my_location = SharedPreferenceHelper.getStringSharedPreference(this, "my_location");
            if (my_location == null) {
                my_location = "KR";
            }
        } else {
            SharedPreferenceHelper.putSharedPreference(this, "my_location", "" + my_location);
        }
        // Any code other than "KR", for example "US", selects overseas mode and activity_main;
        // "KR" selects activity_main_new.
        if (!my_location.equals("KR")) {
            Log.v("서비스", "해외");
            is_overSees = true;
            setContentView(R.layout.activity_main);
        } else {
            Log.v("서비스", "국내");
            is_overSees = false;
            setContentView(R.layout.activity_main_new);
        }
        Bundle b = getIntent().getExtras();
        is_getAdId = false;
        is_Login = false;
        backPressCloseHandler = new BackPressCloseHandler(this);
        // -1 is the default when the intent carries no user id; the block further down then tries
        // the stored preference.
        user_id = intent.getIntExtra("user_id", -1);
        is_first = intent.getIntExtra("is_first", 0);
        is_Ko = false;
        navibar_home_linearlayout = findViewById(R.id.navibar_home_linearlayout);
        navibar_event_linearlayout = findViewById(R.id.navibar_event_linearlayout);
        navibar_consult_history_linearlayout = findViewById(R.id.navibar_consult_history_linearlayout);
        navibar_mypage_linearlayout = findViewById(R.id.navibar_mypage_linearlayout);
        navibar_point_linearlayout = findViewById(R.id.navibar_point_linearlayout);
        navibar_else_linearlayout = findViewById(R.id.navibar_else_linearlayout);
        navibar_home_imageview = findViewById(R.id.navibar_home_imageview);
        navibar_event_imageview = findViewById(R.id.navibar_event_imageview);
        navibar_consult_history_imageview = findViewById(R.id.navibar_consult_history_imageview);
        navibar_mypage_imageview = findViewById(R.id.navibar_mypage_imageview);
        navibar_point_imageview = findViewById(R.id.navibar_point_imageview);
        navibar_else_imageview = findViewById(R.id.navibar_else_imageview);
        navibar_home_textview = findViewById(R.id.navibar_home_textview);
        navibar_event_textview = findViewById(R.id.navibar_event_textview);
        navibar_consult_history_textview = findViewById(R.id.navibar_consult_history_textview);
        navibar_mypage_textview = findViewById(R.id.navibar_mypage_textview);
        navibar_point_textview = findViewById(R.id.navibar_point_textview);
        navibar_else_textview = findViewById(R.id.navibar_else_textview);
        home_note_consult_imageview = findViewById(R.id.home_note_consult_imageview);
        home_phone_consult_imageview = findViewById(R.id.home_phone_consult_imageview);
        // These views are looked up only in domestic mode. In overseas mode the fields stay null,
        // and only home_2nd_consult_imageview is bound instead, so code that touches them must
        // check is_overSees first.
        if (!is_overSees) {
            home_corona_consult_imageview = findViewById(R.id.home_corona_consult_imageview);
            home_event_imageview = findViewById(R.id.home_event_imageview);
            home_beauty_consult_imageview = findViewById(R.id.home_beauty_consult_imageview);
            home_mdcare_consult_imageview = findViewById(R.id.home_mdcare_consult_imageview);
            home_phone_scroll_image1 = findViewById(R.id.home_phone_scroll_image1);
            home_phone_scroll_image2 = findViewById(R.id.home_phone_scroll_image2);
            home_phone_scroll_image3 = findViewById(R.id.home_phone_scroll_image3);
            home_phone_scroll_image4 = findViewById(R.id.home_phone_scroll_image4);
            home_phone_scroll_image5 = findViewById(R.id.home_phone_scroll_image5);
            home_phone_scroll_image6 = findViewById(R.id.home_phone_scroll_image6);
            home_phone_scroll_image7 = findViewById(R.id.home_phone_scroll_image7);
            home_phone_scroll_image8 = findViewById(R.id.home_phone_scroll_image8);
            home_phone_scroll_image9 = findViewById(R.id.home_phone_scroll_image9);
            home_phone_scroll_image10 = findViewById(R.id.home_phone_scroll_image10);
            home_phone_scroll_image11 = findViewById(R.id.home_phone_scroll_image11);
            home_bottom_biz_linearlayout = findViewById(R.id.home_bottom_biz_linearlayout);
            home_bottom_biz_imageview = findViewById(R.id.home_bottom_biz_imageview);
            home_bottom_open_imageview = findViewById(R.id.home_bottom_open_imageview);
            home_bottom_privacy_textview = findViewById(R.id.home_bottom_privacy_textview);
            home_bottom_policy_textview = findViewById(R.id.home_bottom_policy_textview);
        } else {
            home_2nd_consult_imageview = findViewById(R.id.home_2nd_consult_imageview);
        }
        home_qna_imageview = findViewById(R.id.home_qna_imageview);
        // navibar_home_linearlayout gets this listener, but onClick has no case for its id, so a
        // click on it has no effect.
        navibar_home_linearlayout.setOnClickListener(this);
        navibar_event_linearlayout.setOnClickListener(this);
        navibar_consult_history_linearlayout.setOnClickListener(this);
        navibar_point_linearlayout.setOnClickListener(this);
        navibar_else_linearlayout.setOnClickListener(this);
        home_note_consult_imageview.setOnClickListener(this);
        home_phone_consult_imageview.setOnClickListener(this);
        if (!is_overSees) {
            home_corona_consult_imageview.setOnClickListener(this);
            home_event_imageview.setOnClickListener(this);
            home_beauty_consult_imageview.setOnClickListener(this);
            home_mdcare_consult_imageview.setOnClickListener(this);
            home_phone_scroll_image1.setOnClickListener(this);
            home_phone_scroll_image2.setOnClickListener(this);
            home_phone_scroll_image3.setOnClickListener(this);
            home_phone_scroll_image4.setOnClickListener(this);
            home_phone_scroll_image5.setOnClickListener(this);
            home_phone_scroll_image6.setOnClickListener(this);
            home_phone_scroll_image7.setOnClickListener(this);
            home_phone_scroll_image8.setOnClickListener(this);
            home_phone_scroll_image9.setOnClickListener(this);
            home_phone_scroll_image10.setOnClickListener(this);
            home_phone_scroll_image11.setOnClickListener(this);
            home_bottom_biz_imageview.setOnClickListener(this);
            home_bottom_open_imageview.setOnClickListener(this);
            home_bottom_privacy_textview.setOnClickListener(this);
            home_bottom_policy_textview.setOnClickListener(this);
        } else {
            home_2nd_consult_imageview.setOnClickListener(this);
        }
        home_qna_imageview.setOnClickListener(this);
        // The home entry of the bottom bar is tinted #4e7ad2 and every other entry #9E9E9E,
        // marking this screen as the current tab.
        new FooterColorFilter().setViewColor(navibar_home_imageview, navibar_home_textview, "#4e7ad2");
        new FooterColorFilter().setViewColor(navibar_event_imageview, navibar_event_textview, "#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_consult_history_imageview, navibar_consult_history_textview, "#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_mypage_imageview, navibar_mypage_textview, "#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_point_imageview, navibar_point_textview, "#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_else_imageview, navibar_else_textview, "#9E9E9E");

        main_viewpager_number_textview = findViewById(R.id.main_viewpager_number_textview);
        // The user id comes from the intent first, then from the stored preference. Either way the
        // push log is requested, and on a first-flag of 0 the health info too. Each thread only
        // builds a Retrofit client and enqueues a call, so the work itself runs asynchronously.
        if (user_id == -1) {
            if (getUserID() != -1) {
                user_id = getUserID();
                is_Login = true;
                new Thread(() -> getPushLog(user_id)).start();
                if (is_first == 0) {
                    new Thread(() -> getUserHealthInfo(user_id)).start();
                }
            }
        } else {
            is_Login = true;
            new Thread(() -> getPushLog(user_id)).start();
            if (is_first == 0) {
                new Thread(() -> getUserHealthInfo(user_id)).start();
            }
        }
        // Because is_getAdId was set false a few lines above, this branch is entered on every
        // onCreate. The init post runs only when the stored ad id has more than two characters, so
        // "ab" or null skips it.
        if (!is_getAdId) {
            is_getAdId = true;
            String adid = SharedPreferenceHelper.getADID(this);
            if (adid != null && adid.length() > 2) {
                // is_post 0 makes the location callback call postInit instead of opening the
                // doctor list; specialty 1 is ignored on that path.
                getIpLocation(0, adid, 1);
            }
        }
        // The permission popup is shown only while the stored value is -1. Writing 1 before
        // launching it keeps later launches from showing it again, even if the popup returns no
        // result.
        if (SharedPreferenceHelper.getIntSharedPreference(this, "is_permission") == -1) {
            SharedPreferenceHelper.putSharedPreference(this, "is_permission", 1);
            Intent permission_intent = new Intent(this, PermissionCheckPopActivity.class);
            startActivityForResult(permission_intent, PERMISSION_RESULT);
        }
        // The notice is requested in both modes, but the main event card only in domestic mode.
        new Thread(this::getNotice).start();
        if (!is_overSees) {
            new Thread(this::getMainEvent).start();
        }
        // This slot is not given the shared onClick listener above, so these lambdas are its only
        // handlers. Without a user id it becomes "more" and opens ElseActivity; with one it opens
        // MypageActivity.
        if (user_id == -1) {
            navibar_mypage_imageview.setImageDrawable(getDrawable(R.drawable.ic_else));
            navibar_mypage_textview.setText(getString(R.string.more));
            navibar_mypage_linearlayout.setOnClickListener(v -> {
                Intent else_intent = new Intent(this, ElseActivity.class);
                else_intent.putExtra("user_id", user_id);
                startActivity(else_intent);
                overridePendingTransition(0, 0);
            });
        } else {
            navibar_mypage_linearlayout.setOnClickListener(v -> {
                Intent my_page_intent = new Intent(this, MypageActivity.class);
                my_page_intent.putExtra("user_id", user_id);
                startActivity(my_page_intent);
                overridePendingTransition(0, 0);
            });
        }
        // The push token arrives asynchronously. The lambda reads the user_id field when the task
        // completes, and sendRegistrationToServer drops the token when that id is -1.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Log.d(TAG, "토큰x");
                return;
            }
            String pushToken = task.getResult().getToken();
            sendRegistrationToServer(pushToken, user_id);
        });
        createNotiChannel();
    }

    /**
     * Creates two high-importance notification channels with the IDs "1003" and "1004", named
     * after the app name resource. This is done only on Android O and later, where channels exist.
     * Creating a channel whose ID already exists does not duplicate it, so running this on every
     * onCreate is harmless.
     */
    private void createNotiChannel() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // 2가지의 알림 채널이있을때, 각각 채널 아이디와 채널 이름을 결정해줍니다.
        String channelID_call = "1003";
        String channelName_call = getString(R.string.app_name_na) + "쪽지";

        String channelID_event = "1004";
        String channelName_event = getString(R.string.app_name_na) + "광고";

        // 오레오 버전 이후에는 알림을 받을때 채널이라는 개념이 필수가 되었습니다.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 알림 채널 생성 코드입니다.
            NotificationChannel notificationChannel_call = new NotificationChannel(channelID_call, channelName_call, NotificationManager.IMPORTANCE_HIGH);
            // The description set here is what the system settings screen shows under the channel.
            notificationChannel_call.setDescription("etc");
            notificationManager.createNotificationChannel(notificationChannel_call);

            NotificationChannel notificationChannel_event = new NotificationChannel(channelID_event, channelName_event, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel_event.setDescription("광고");
            notificationManager.createNotificationChannel(notificationChannel_event);
        }
    }

    @Override
    public void onResume() {
        // In overseas mode the banner is fetched again on every resume, so the pager and its dots
        // are rebuilt each time the screen returns to the foreground.
        if (is_overSees) {
            new Thread(this::getTreatmentBanner).start();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Handles only a RESULT_OK result from the permission popup. Its "is_allow" extra decides
     * whether GPS coordinates are read now or a toast asks for permission again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PERMISSION_RESULT) {
                boolean gps_permission = data.getBooleanExtra("is_allow", false);
                if (gps_permission) {
                    Log.v("수락", "1");
                    // The GPS coordinates stored here last only until the next successful location
                    // response, which overwrites latitude and longitude.
                    GpsTracker gpsTracker = new GpsTracker(this);
                    latitude = gpsTracker.getLatitude();
                    longitude = gpsTracker.getLongitude();
                } else {
                    MakeToast.makeToast(this, getString(R.string.permission_request_new_msg));
                }
            }
        }
    }

    /**
     * Reverse-geocodes one coordinate pair, asking for at most one address, and returns that
     * address's country code. It returns null when the geocoder finds nothing or throws
     * IOException, which is logged.
     */
    public String getCountryCode(Context context, double lat, double lng) {
        String nowAddress = null;
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> address;
        try {
            //세번째 파라미터는 좌표에 대해 주소를 리턴 받는 갯수로
            //한좌표에 대해 두개이상의 이름이 존재할수있기에 주소 배열을 리턴받기 위해 최대갯수 설정
            address = geocoder.getFromLocation(lat, lng, 1);
            if (address != null && address.size() > 0) {
                // 국가 코드 받아오기
                nowAddress = address.get(0).getCountryCode();
            }
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }
        return nowAddress;
    }

    /**
     * Draws one dot per banner page, with a 10 margin and a 300 animation duration, using
     * indicator_on for the selected dot and indicator_non for the rest.
     */
    private void initMainBannerIndicaotor(int pageCount) {
        //인디케이터 설정
        main_top_banner_circle_indicator.setItemMargin(10);
        main_top_banner_circle_indicator.setAnimDuration(300);
        main_top_banner_circle_indicator.createDotPanel(pageCount, R.drawable.indicator_non, R.drawable.indicator_on);
    }

    /**
     * Looks up the indicator and pager again and clears the old dots, so it can be called on every
     * banner refresh. The 40 horizontal padding with clipToPadding off lets the neighbouring
     * banners show at the edges. When the banner or its list is null, the pager keeps its previous
     * adapter.
     */
    public void setAutoScrollPager(TreatmentBanner treatmentBanner) {
        Log.v("setAutoScrollPager", "start");
        main_top_banner_circle_indicator = null;
        main_top_banner_circle_indicator = findViewById(R.id.main_top_banner_circle_indicator);
        main_top_banner_circle_indicator.removeAllViews();
        main_auto_viewpager = findViewById(R.id.main_auto_viewpager);
        main_auto_viewpager.setClipToPadding(false);
        main_auto_viewpager.setPadding(40, 0, 40, 0);
        if (treatmentBanner != null && treatmentBanner.getList() != null) {
            Log.v("treatmentBanner getList", "" + treatmentBanner.getList().length);
            initMainBannerIndicaotor(treatmentBanner.getList().length);
            autoScrollPagerAdapter = new HomeAutoScrollPagerAdapter(MainActivity.this, treatmentBanner, user_id);
            main_auto_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The modulo maps any page position back onto the banner list, so a position
                    // past the end wraps around. For example, with 3 banners, position 7 selects
                    // dot 7 % 3 = 1.
                    main_top_banner_circle_indicator.selectDot(position % treatmentBanner.getList().length);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            main_auto_viewpager.setAdapter(autoScrollPagerAdapter);
        }
    }

    /**
     * Step one of the push chain. A successful response with has_error false is parsed as a
     * PushLog, and its consult id goes to getConsultData. has_error true falls back to
     * getCommentPushLog. Non-2xx responses and network failures only log or do nothing.
     */
    public void getPushLog(int user_id) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService service = retrofit.create(ApiService.class);
        service.getOpenTokPushLog(String.valueOf(user_id)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        // The body must be a JSON object with "has_error" and "resp"; parse errors
                        // other than IOException are not caught here.
                        JsonObject jsonObj = (JsonObject) jsonParser.parse(response.body().string());
                        boolean hasError = gson.fromJson(jsonObj.get("has_error"), Boolean.class);
                        if (!hasError) {
                            JsonObject data = jsonObj.getAsJsonObject();
                            PushLog pushLog = gson.fromJson(jsonObj.get("resp"), PushLog.class);
                            MainActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Retrofit on Android already delivers callbacks on the main
                                    // thread, so this runs the next request from the UI thread
                                    // either way.
                                    getConsultData(pushLog.getAcme().getConsult_id());
                                }
                            });
                        } else {
                            getCommentPushLog(user_id);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("이상", String.valueOf(t));
            }
        });
    }

    /**
     * Requests the home treatment banner, with "2" in overseas mode and "1" otherwise; onResume
     * calls it only in overseas mode. On success without an error, the result replaces the
     * treatmentBanner field and is handed to setAutoScrollPager on the UI thread.
     */
    public void getTreatmentBanner() {
        Log.v("getTreatmentBanner", "start");
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService service = retrofit.create(ApiService.class);
        service.getHomeTreatmentBanner(is_overSees ? "2" : "1").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        JsonObject jsonObj = (JsonObject) jsonParser.parse(response.body().string());
                        boolean hasError = gson.fromJson(jsonObj.get("has_error"), Boolean.class);
                        if (!hasError) {
                            // The field is replaced before the UI runnable reads it, so
                            // setAutoScrollPager always receives the latest parsed banner.
                            treatmentBanner = null;
                            treatmentBanner = gson.fromJson(jsonObj.get("resp"), TreatmentBanner.class);
                            // The list is only logged here (a null one prints as "null");
                            // setAutoScrollPager checks the banner and its list for null.
                            Log.v("treatmentBanner", "" + (treatmentBanner == null ? null : treatmentBanner.getList()));
                            runOnUiThread(() -> {
                                setAutoScrollPager(treatmentBanner);
                            });
                        }
                    } catch (IOException e) {
                        Log.v("이상", String.valueOf(e));
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("이상", String.valueOf(t));
            }
        });
    }

    /**
     * Fallback when the push log reports an error. It requests push-log comments with the "N" flag
     * and acts only on the first entry of a non-empty array; an empty or null array does nothing.
     * The user id in the extras is reread from preferences rather than taken from the parameter.
     */
    public void getCommentPushLog(int user_id) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService service = retrofit.create(ApiService.class);
        service.getPushLog(user_id, "N").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        JsonObject jsonObj = (JsonObject) jsonParser.parse(response.body().string());
                        boolean hasError = gson.fromJson(jsonObj.get("has_error"), Boolean.class);
                        if (!hasError) {
                            PushLogComment[] pushLogComment;
                            JsonObject data = jsonObj.getAsJsonObject();
                            pushLogComment = gson.fromJson(jsonObj.get("resp"), PushLogComment[].class);
                            if (pushLogComment != null && pushLogComment.length > 0) {
                                int is_done = 0;
                                // Consult status 5 or 9 marks the consult as done, for example
                                // status 9 gives is_done 1 and status 3 gives 0. This flag reaches
                                // only the PushPopActivity branch.
                                if (pushLogComment[0].getConsult_status() == 5 || pushLogComment[0].getConsult_status() == 9) {
                                    is_done = 1;
                                }
                                // Consult type 9 opens the phone alert popup in mode 1 with cancel
                                // enabled, passing the consult id as "note_id"; every other type
                                // goes to PushPopActivity.
                                if (pushLogComment[0].getConsult_type() == 9) {
                                    Intent intent = new Intent(getApplicationContext(), AlertPhonePopActivity.class);
                                    intent.putExtra("title", pushLogComment[0].getTitle());
                                    intent.putExtra("contents", pushLogComment[0].getContent());
                                    intent.putExtra("mode", 1);
                                    intent.putExtra("is_cancel", true);
                                    intent.putExtra("user_id", getUserID());
                                    intent.putExtra("note_id", pushLogComment[0].getConsult_id());
                                    startActivity(intent);
                                } else {
                                    Intent pushPopActivityIntent = new Intent(getApplicationContext(), PushPopActivity.class);
                                    // NEW_TASK with CLEAR_TOP starts the popup from the
                                    // application context and removes activities above an existing
                                    // instance of it in its task.
                                    pushPopActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    pushPopActivityIntent.putExtra("user_id", getUserID());
                                    pushPopActivityIntent.putExtra("title", pushLogComment[0].getTitle());
                                    // Type 2 sends mode 0 and mode_new 3; any other type sends
                                    // mode 1 and mode_new 1. For example, type 2 with status 5
                                    // yields mode 0, mode_new 3 and is_done 1.
                                    if (pushLogComment[0].getConsult_type() == 2) {
                                        pushPopActivityIntent.putExtra("mode", 0);
                                        pushPopActivityIntent.putExtra("mode_new", 3);
                                    } else {
                                        pushPopActivityIntent.putExtra("mode", 1);
                                        pushPopActivityIntent.putExtra("mode_new", 1);
                                    }
                                    pushPopActivityIntent.putExtra("is_done", is_done);
                                    pushPopActivityIntent.putExtra("contents", pushLogComment[0].getContent());
                                    pushPopActivityIntent.putExtra("consult_id", pushLogComment[0].getConsult_id());
                                    startActivity(pushPopActivityIntent);
                                }
                            }
                        }
                    } catch (IOException e) {
                        Log.v("이상", String.valueOf(e));
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("이상", String.valueOf(t));
            }
        });
    }

    /**
     * Opens the doctor list from a location record, but only after both location permissions pass.
     * A null record or country shows a loading toast, and an empty country shows the GPS-location
     * toast. Coordinates come from the record, not from the GPS fields.
     */
    public void startCovidActivity(IpLocation ipLocation, int specialty) {
        if (checkLocationPermission()) {
            if (ipLocation == null || ipLocation.getCountry() == null) {
                runOnUiThread(() -> Toast.makeText(MainActivity.this, getString(R.string.data_loading_guide), Toast.LENGTH_SHORT).show());
            } else {
                if (ipLocation != null && ipLocation.getCountry() != null && ipLocation.getCountry().length() > 0) {
                    Intent else_intent = new Intent(MainActivity.this, DoctorListActivity.class);
                    else_intent.putExtra("user_id", user_id);
                    // Specialty 1000 marks a corona consult with mode 119; every other value uses
                    // mode 19.
                    if (specialty == 1000) {
                        else_intent.putExtra("is_corona", 1);
                        else_intent.putExtra("mode", 119);
                    } else {
                        else_intent.putExtra("mode", 19);
                    }
                    // Any country other than "KR" adds is_overseas 1, including the "NONE"
                    // fallback record built when the location request fails.
                    if (!ipLocation.getCountry().equals("KR")) {
                        else_intent.putExtra("is_overseas", 1);
                    }
                    // Codes 100 to 111 map to a treatment filter string; other codes, such as 2
                    // from the phone tile or 1000 from the corona tile, add no treatment extra.
                    if (specialty == 100) {
                        else_intent.putExtra("treatment", "_피부과_치과");
                    } else if (specialty == 101) {
                        else_intent.putExtra("treatment", "_내과");
                    } else if (specialty == 102) {
                        else_intent.putExtra("treatment", "_가정의학과");
                    } else if (specialty == 103) {
                        else_intent.putExtra("treatment", "_소아청소년과");
                    } else if (specialty == 104) {
                        else_intent.putExtra("treatment", "_피부과");
                    } else if (specialty == 105) {
                        else_intent.putExtra("treatment", "_치과");
                    } else if (specialty == 106) {
                        else_intent.putExtra("treatment", "_성형외과");
                    } else if (specialty == 107) {
                        else_intent.putExtra("treatment", "_산부인과");
                    } else if (specialty == 108) {
                        else_intent.putExtra("treatment", "_비뇨기과");
                    } else if (specialty == 109) {
                        else_intent.putExtra("treatment", "_이비인후과");
                    } else if (specialty == 110) {
                        else_intent.putExtra("treatment", "_한방의학과");
                    } else if (specialty == 111) {
                        else_intent.putExtra("treatment", "_신경정신과");
                    }
                    else_intent.putExtra("longitude", ipLocation.getLng());
                    else_intent.putExtra("latitude", ipLocation.getLat());
                    Log.d(TAG, "ipLocation.getCountry - " + ipLocation.getCountry());
                    Log.d(TAG, "ipLocation.getLat() - " + ipLocation.getLat());
                    Log.d(TAG, "ipLocation.getLat() - " + ipLocation.getLng());
                    Log.d(TAG, "latitude - " + latitude);
                    Log.d(TAG, "longitude - " + longitude);
                    else_intent.putExtra("show_type", 0);
                    startActivity(else_intent);
                } else {
                    runOnUiThread(() -> Toast.makeText(MainActivity.this, getString(R.string.covid_gps_location_text), Toast.LENGTH_SHORT).show());
                }
            }
        }
    }

    /**
     * Returns true only when both fine and coarse location are granted. Otherwise it shows a
     * full-screen dialog whose positive button opens the app-details settings screen for the
     * package named in the URI. It returns false at once, without waiting for the user's choice,
     * so callers simply skip their action.
     */
    private boolean checkLocationPermission() {
        int permissionLocation = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionLocation2 = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        if (permissionLocation == PackageManager.PERMISSION_GRANTED && permissionLocation2 == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            customAlertDialog = new CustomAlertDialog(MainActivity.this, new CustomDialogClickListener() {
                @Override
                public void onPositiveClick() {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + "com.dalvofen.hospitalgo"));
                    startActivity(intent);
                }

                @Override
                public void onNegativeClick() {
                }
            }, getString(R.string.dialog_title), getString(R.string.dialog_warn_msg_permission_location));
            customAlertDialog.setCanceledOnTouchOutside(true);
            customAlertDialog.setCancelable(true);
            Objects.requireNonNull(customAlertDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            customAlertDialog.show();
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches clicks by view id. Most consult tiles do not start a screen directly: they
        // call getIpLocation with a nonzero is_post, so the screen opens from the location
        // callback, or from its fallback, through startCovidActivity.
        switch (view.getId()) {
            // The eleven scroll images map in order to specialties 101 to 111; for example, image
            // 4 passes 104, which startCovidActivity turns into the "_피부과" treatment filter.
            case R.id.home_phone_scroll_image1:
                getIpLocation(19, "", 101);
                break;
            case R.id.home_phone_scroll_image2:
                getIpLocation(19, "", 102);
                break;
            case R.id.home_phone_scroll_image3:
                getIpLocation(19, "", 103);
                break;
            case R.id.home_phone_scroll_image4:
                getIpLocation(19, "", 104);
                break;
            case R.id.home_phone_scroll_image5:
                getIpLocation(19, "", 105);
                break;
            case R.id.home_phone_scroll_image6:
                getIpLocation(19, "", 106);
                break;
            case R.id.home_phone_scroll_image7:
                getIpLocation(19, "", 107);
                break;
            case R.id.home_phone_scroll_image8:
                getIpLocation(19, "", 108);
                break;
            case R.id.home_phone_scroll_image9:
                getIpLocation(19, "", 109);
                break;
            case R.id.home_phone_scroll_image10:
                getIpLocation(19, "", 110);
                break;
            case R.id.home_phone_scroll_image11:
                getIpLocation(19, "", 111);
                break;
            // Uses specialty 100, which startCovidActivity maps to the combined "_피부과_치과" filter.
            case R.id.home_beauty_consult_imageview:
                getIpLocation(100, "", 100);
                break;
            case R.id.navibar_event_linearlayout:
                Intent intent4 = new Intent(MainActivity.this, EventListActivity.class);
                intent4.putExtra("user_id", user_id);
                startActivity(intent4);
                overridePendingTransition(0, 0);
                break;
            case R.id.navibar_consult_history_linearlayout:
                Intent noteListIntent = new Intent(MainActivity.this, TreatmentHistoryActivity.class);
                noteListIntent.putExtra("user_id", user_id);
                startActivity(noteListIntent);
                overridePendingTransition(0, 0);
                break;
            case R.id.navibar_point_linearlayout:
                Intent pointIntent = new Intent(MainActivity.this, PointActivity.class);
                pointIntent.putExtra("user_id", user_id);
                startActivity(pointIntent);
                overridePendingTransition(0, 0);
                break;
            case R.id.navibar_else_linearlayout:
                Intent else_intent = new Intent(MainActivity.this, ElseActivity.class);
                else_intent.putExtra("user_id", user_id);
                startActivity(else_intent);
                overridePendingTransition(0, 0);
                break;
            // Specialty 2 has no treatment mapping, so this opens the doctor list in mode 19 with
            // no treatment filter.
            case R.id.home_phone_consult_imageview:
                getIpLocation(1, "", 2);
                break;
            // This image and the open image below share the same toggle: closed shows the
            // main_bottom_open icon and hides the panel, and open shows main_bottom_close and the
            // panel.
            case R.id.home_bottom_biz_imageview:
                if (isBizInfo) {
                    isBizInfo = false;
                    home_bottom_open_imageview.setImageResource(R.drawable.main_bottom_open);
                    home_bottom_biz_linearlayout.setVisibility(View.GONE);
                } else {
                    isBizInfo = true;
                    home_bottom_open_imageview.setImageResource(R.drawable.main_bottom_close);
                    home_bottom_biz_linearlayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.home_bottom_open_imageview:
                if (isBizInfo) {
                    isBizInfo = false;
                    home_bottom_open_imageview.setImageResource(R.drawable.main_bottom_open);
                    home_bottom_biz_linearlayout.setVisibility(View.GONE);
                } else {
                    isBizInfo = true;
                    home_bottom_open_imageview.setImageResource(R.drawable.main_bottom_close);
                    home_bottom_biz_linearlayout.setVisibility(View.VISIBLE);
                }
                break;
            // Unlike the other consult tiles, this one skips the location request. It passes mode
            // 3 and whatever latitude and longitude are currently stored, which stay 0.0 until GPS
            // or a location response fills them.
            case R.id.home_note_consult_imageview:
                if (checkLocationPermission()) {
                    Intent kind_consult_intent = new Intent(MainActivity.this, DoctorListActivity.class);
                    kind_consult_intent.putExtra("user_id", user_id);
                    kind_consult_intent.putExtra("mode", 3);
                    kind_consult_intent.putExtra("longitude", longitude);
                    kind_consult_intent.putExtra("latitude", latitude);
                    startActivity(kind_consult_intent);
                }
                break;
            case R.id.home_qna_imageview:
                Intent intent5 = new Intent(MainActivity.this, CSWebActivity.class);
                intent5.putExtra("user_id", user_id);
                startActivity(intent5);
                overridePendingTransition(0, 0);
                break;
            case R.id.home_bottom_privacy_textview:
                Intent privacyIntent = new Intent(this, NoticeWebActivity.class);
                privacyIntent.putExtra("url", getString(R.string.service_privacy_url));
                privacyIntent.putExtra("title", getString(R.string.privacy));
                startActivity(privacyIntent);
                break;
            case R.id.home_bottom_policy_textview:
                Intent policyIntent = new Intent(this, NoticeWebActivity.class);
                policyIntent.putExtra("url", getString(R.string.service_policy_url));
                policyIntent.putExtra("title", getString(R.string.policy));
                startActivity(policyIntent);
                break;
            // Specialty 1000 makes startCovidActivity send is_corona 1 and mode 119.
            case R.id.home_corona_consult_imageview:
                getIpLocation(1, "", 1000);
                break;
            // Exists only in the overseas layout and shows a full-screen notice dialog whose
            // positive button just dismisses it.
            case R.id.home_2nd_consult_imageview:
                customAlertDialog = new CustomAlertDialog(this, new CustomDialogClickListener() {
                    @Override
                    public void onPositiveClick() {
                        customAlertDialog.dismiss();
                    }

                    @Override
                    public void onNegativeClick() {
                    }
                }, getString(R.string.service_preparing_msg), "");
                customAlertDialog.setCanceledOnTouchOutside(true);
                customAlertDialog.setCancelable(true);
                customAlertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                customAlertDialog.show();
                break;
            case R.id.home_event_imageview:
                Intent event_intent = new Intent(this, WebActivity.class);
                event_intent.putExtra("url", "https://blog.example/posts/1");
                startActivity(event_intent);
                break;
            case R.id.home_mdcare_consult_imageview:
               startActivity(new Intent(this, MdcarePopActivity.class));
               break;
            case R.id.home_reserve_consult_relativelayout:
                Intent reserve_intent = new Intent(MainActivity.this, SubjectListActivity.class);
                reserve_intent.putExtra("user_id", user_id);
                startActivity(reserve_intent);
                break;
        }
    }
    //푸시 토큰 업데이트

    private void sendRegistrationToServer(String uniqueID, int user_id) {
        // Uploads the push token as form fields with os_type 1, but only for a logged-in user;
        // with user id -1 nothing is sent. The response is ignored, and failures are only logged.
        if (user_id != -1) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ApiUrlHelper.API_URL)
                    .build();ApiService apiService = retrofit.create(ApiService.class);
            RequestBody requestBody = new FormBody.Builder()
                    .add("os_type", String.valueOf(1))
                    .add("push_token", uniqueID)
                    .add("uid", String.valueOf(user_id))
                    .build();
            Call<ResponseBody> call = apiService.postRefreshPushToken(requestBody);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.v("에러", "onFailure");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                }
            });
        }
    }

    /**
     * Reads the stored "user_id" preference; onCreate treats -1 as no stored user.
     */
    public int getUserID() {
        return SharedPreferenceHelper.getIntSharedPreference(this, "user_id");
    }

    /**
     * Creates a new adapter and vertical layout manager on each call, replacing whatever list was
     * shown before.
     */
    public void setMainEventCardView(ArrayList<Event> events) {

        home_event_recyclerview = findViewById(R.id.home_event_recyclerview);
        eventHomeAdapter = new EventHomeAdapter(MainActivity.this, events, user_id);
        home_event_recyclerview.setAdapter(eventHomeAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MainActivity.this, LinearLayoutManager.VERTICAL, false);
        home_event_recyclerview.setLayoutManager(linearLayoutManager);
    }

    /**
     * Fetches the main events through a lenient Gson converter, so the body arrives already parsed
     * as ResEventList. Only the first event of a non-empty list is shown; an empty list leaves the
     * section untouched.
     */
    public void getMainEvent() {
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResEventList> call = apiService.getMainEvent();
        call.enqueue(new Callback<ResEventList>() {
            @Override
            public void onResponse(Call<ResEventList> call, Response<ResEventList> response) {
                // The else branch logs both an unsuccessful HTTP response and a successful one
                // whose body reports an error.
                if (response.isSuccessful() && !response.body().isHasError()) {
                    ArrayList<Event> eventResult = response.body().getEventList();
                    ArrayList<Event> mainEventresult = new ArrayList<>();
                    if (eventResult.size() != 0) {
                        // 첫 번째 이벤트만 홈에 표시
                        mainEventresult.add(eventResult.get(0));
                        MainActivity.this.setMainEventCardView(mainEventresult);
                    }
                } else {
                    Log.v("로그인 이상", "onFailure");
                }
            }

            @Override
            public void onFailure(Call<ResEventList> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Step two of the push chain. It parses "resp" as ConsultTokenData without checking has_error,
     * then requests the doctor data using the stored user id.
     */
    public void getConsultData(int consult_id) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService service = retrofit.create(ApiService.class);
        service.getConsultTokenData(consult_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Like the other calls, this reads the body only when response.isSuccessful().
                if (!response.isSuccessful()) {
                    return;
                }
                try {
                    Gson gson = new Gson();
                    JsonParser jsonParser = new JsonParser();
                    JsonObject jsonObj = (JsonObject) jsonParser.parse(response.body().string());
                    JsonObject data = jsonObj.getAsJsonObject();
                    ConsultTokenData consultdata = gson.fromJson(jsonObj.get("resp"), ConsultTokenData.class);
                    getConsultDrData(getUserID(), consultdata, consult_id);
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
     * Step three of the push chain. It opens the consult screen only when the response has a
     * doctor name; otherwise nothing happens. Both parsed objects are put into the intent as
     * extras, so their types must be Serializable or Parcelable for these putExtra calls to
     * compile.
     */
    public void getConsultDrData(int user_id, ConsultTokenData consultdata, int consult_id) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService service = retrofit.create(ApiService.class);
        service.getConsultData(consult_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                try {
                    Gson gson = new Gson();
                    JsonParser jsonParser = new JsonParser();
                    JsonObject jsonObj = (JsonObject) jsonParser.parse(response.body().string());
                    JsonObject data = jsonObj.getAsJsonObject();
                    ConsultData dr_info = gson.fromJson(jsonObj.get("resp"), ConsultData.class);
                    if (dr_info != null && dr_info.getDr_name() != null) {
                        // The message lists the doctor name and specialty on separate lines, then
                        // a blank line and the entry notice shown by PushConsultActivity.
                        String msg = "상담의사: " + dr_info.getDr_name() + "\n"
                                + "상담과목: " + dr_info.getSpecialty_name() + "\n\n" +
                                "상담실로 입장합니다.";
                        Intent pushPopActivityIntent = new Intent(MainActivity.this, PushConsultActivity.class);
                        pushPopActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        pushPopActivityIntent.putExtra("pushmsg", msg);
                        pushPopActivityIntent.putExtra("user_id", user_id);
                        pushPopActivityIntent.putExtra("consult_id", consult_id);
                        pushPopActivityIntent.putExtra("dr_data", dr_info);
                        pushPopActivityIntent.putExtra("dr_name", dr_info.getDr_name());
                        pushPopActivityIntent.putExtra("consultdata", consultdata);
                        startActivity(pushPopActivityIntent);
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
     * Delegates to BackPressCloseHandler without calling super, so back never finishes this
     * activity directly; the handler decides.
     */
    @Override
    public void onBackPressed() {
        backPressCloseHandler.onBackPressed();
    }

    /**
     * Requested only when is_first is 0. When the server answers has_error true, a confirm dialog
     * offers to open the health-info entry screen. The local ConfirmDialog shadows the field of
     * the same name, so the field keeps its previous dialog.
     */
    private void getUserHealthInfo(int user_id) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService service = retrofit.create(ApiService.class);
        service.getUserHealthInfo(user_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                try {
                    Gson gson = new Gson();
                    JsonParser jsonParser = new JsonParser();
                    JsonObject jsonObj = (JsonObject) jsonParser.parse(response.body().string());
                    boolean has_error = gson.fromJson(jsonObj.get("has_error"), Boolean.class);
                    JsonObject data = jsonObj.getAsJsonObject();
                    HealthInfo resp = gson.fromJson(jsonObj.get("resp"), HealthInfo.class);
                    if (has_error) {
                        ConfirmDialog customAlertDialog = new ConfirmDialog(MainActivity.this, new CustomDialogClickListener() {
                            @Override
                            public void onPositiveClick() {
                                Intent my_page_user_health_info_intent = new Intent(MainActivity.this, UserHealthInfoActivity.class);
                                my_page_user_health_info_intent.putExtra("user_id", user_id);
                                startActivity(my_page_user_health_info_intent);
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        }, getString(R.string.user_health_info_enter), getString(R.string.user_health_info_enter_guide), getString(R.string.cancel), getString(R.string.apply));
                        customAlertDialog.setCanceledOnTouchOutside(true);
                        customAlertDialog.setCancelable(true);
                        customAlertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        customAlertDialog.show();
                    }
                } catch (IOException e) {
                    Log.v("에러", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure");
            }
        });
    }

    /**
     * Requested on every onCreate. When "resp" says a notice exists, it opens NoticePopActivity
     * with the notice and finishes this activity, so the home screen closes whenever a notice
     * exists.
     */
    public void getNotice() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService service = retrofit.create(ApiService.class);
        service.getNotice().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        JsonObject jsonObj = (JsonObject) jsonParser.parse(response.body().string());
                        InitNotice initNotice = gson.fromJson(jsonObj.get("resp"), InitNotice.class);
                        if (initNotice.isIs_exist()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(MainActivity.this, NoticePopActivity.class);
                                    intent.putExtra("data", initNotice);
                                    startActivity(intent);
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

    /**
     * Posts device init data built from the location record: country, ad id, user id (which may be
     * -1), coordinates, app version, os_type 1 and three region fields. With the fallback record
     * these fields are "NONE" and the default coordinates. The response is not inspected.
     */
    public void postInit(int user_id, String adID, IpLocation ipLocation) {
        Locale locale = getResources().getConfiguration().locale;
        String lang = locale.getLanguage().toUpperCase();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService service = retrofit.create(ApiService.class);

        RequestBody signupRequestBody = new FormBody.Builder()
                .add("nation_cname", ipLocation.getCountry())
                .add("uuid", adID)
                .add("uid", String.valueOf(user_id))
                .add("latitude", String.valueOf(ipLocation.getLat()))
                .add("longitude", String.valueOf(ipLocation.getLng()))
                .add("app_version", getVersionInfo(this))
                .add("os_type", String.valueOf(1))
                .add("address_1", ipLocation.getR1())
                .add("address_2", ipLocation.getR2())
                .add("address_3", ipLocation.getR3())
                .build();
        Call<ResponseBody> call = service.postInit(signupRequestBody);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                JsonParser jsonParser = new JsonParser();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure");
            }
        });

    }

    /**
     * Returns the installed versionName, or "Unknown" for a null context or when the package
     * lookup throws NameNotFoundException.
     */
    public String getVersionInfo(Context context) {
        if (context == null) {
            return "Unknown";
        }
        String versionInfo = "Unknown";
        try {
            versionInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ex) {
        }
        return versionInfo;
    }

    /**
     * Returns -1 without fine-location permission, 1 when it is granted and the GPS provider is
     * enabled, and 0 when it is granted but GPS is off. Coarse permission is not checked.
     */
    public int checkLocationStatus() {
        int permissionLocation = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionLocation == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return -1;
        }
    }

    /**
     * Requests a location record for my_location with a key derived from today's month and day.
     * After a 200 response, the record updates ipLocation, latitude and longitude. With is_post 0
     * it goes to postInit; any other value, such as 19 from the scroll tiles, goes to
     * startCovidActivity.
     */
    public void getIpLocation(int is_post, String adID, int specialty) {
        long now = System.currentTimeMillis();
        Date date = new Date(now);
        SimpleDateFormat month_format = new SimpleDateFormat("MM");
        SimpleDateFormat day_format = new SimpleDateFormat("dd");
        String getMonth = month_format.format(date);
        String getDay = day_format.format(date);
        // 오늘 날짜(월 + 일)로 만든 요청 키
        int key = (Integer.parseInt(getMonth) + Integer.parseInt(getDay)) * 12;
        // The key is (month + day) * 12, so it ranges from (1 + 1) * 12 = 24 up to (12 + 31) * 12
        // = 516; for example, month 3 and day 15 give 216.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.PYTHON_API_URL).build();
        ApiServicePython service = retrofit.create(ApiServicePython.class);
        service.getLocationTest(getString(R.string.data_key), key, my_location).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only status 200 counts as success; any other code, including other 2xx codes,
                // takes the fallback branch below.
                if (response.code() == 200) {
                    try {
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        JsonObject jsonObj = (JsonObject) jsonParser.parse(response.body().string());
                        // If the body or "resp" is missing, ipLocation ends up null or getLng
                        // throws, and the NullPointerException handler below uses the fallback
                        // record. Because postInit and startCovidActivity run inside this try, an
                        // exception thrown from them is caught here as well.
                        ipLocation = gson.fromJson(jsonObj.get("resp"), IpLocation.class);
                        longitude = ipLocation.getLng();
                        latitude = ipLocation.getLat();
                        if (is_post == 0) {
                            postInit(user_id, adID, ipLocation);
                        } else {
                            startCovidActivity(ipLocation, specialty);
                        }
                    } catch (IOException e) {
                        Log.e(TAG, "e " + e);
                        e.printStackTrace();
                        // The fallback record has "NONE" in every text field and the default
                        // coordinates from string resources. It is passed on but not stored, so
                        // latitude and longitude keep their earlier values. In startCovidActivity,
                        // "NONE" counts as a non-empty, non-KR country.
                        IpLocation ip = new IpLocation();
                        ip.setCountry("NONE");
                        ip.setCode("NONE");
                        ip.setR1("NONE");
                        ip.setR2("NONE");
                        ip.setR3("NONE");
                        ip.setLat(Float.parseFloat(getString(R.string.default_lat)));
                        ip.setLng(Float.parseFloat(getString(R.string.default_lng)));
                        if (is_post == 0) {
                            postInit(user_id, adID, ip);
                        } else {
                            startCovidActivity(ip, specialty);
                        }
                    } catch (NullPointerException e) {
                        Log.e(TAG, "e " + e);
                        IpLocation ip = new IpLocation();
                        ip.setCountry("NONE");
                        ip.setCode("NONE");
                        ip.setR1("NONE");
                        ip.setR2("NONE");
                        ip.setR3("NONE");
                        ip.setLat(Float.parseFloat(getString(R.string.default_lat)));
                        ip.setLng(Float.parseFloat(getString(R.string.default_lng)));
                        if (is_post == 0) {
                            postInit(user_id, adID, ip);
                        } else {
                            startCovidActivity(ip, specialty);
                        }
                    }
                } else {
                    // Same fallback as the exception handlers: a non-200 code still leads to
                    // postInit or the doctor list, using the "NONE" record.
                    Log.e(TAG, "e " + response.message());
                    Log.e(TAG, "e " + response.code());
                    IpLocation ip = new IpLocation();
                    ip.setCountry("NONE");
                    ip.setCode("NONE");
                    ip.setR1("NONE");
                    ip.setR2("NONE");
                    ip.setR3("NONE");
                    ip.setLat(Float.parseFloat(getString(R.string.default_lat)));
                    ip.setLng(Float.parseFloat(getString(R.string.default_lng)));
                    if (is_post == 0) {
                        postInit(user_id, adID, ip);
                    } else {
                        startCovidActivity(ip, specialty);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure also falls back to the "NONE" record, so a tile click still
                // opens the doctor list even without connectivity.
                Log.e(TAG, "onFailure " + t);
                IpLocation ip = new IpLocation();
                ip.setCountry("NONE");
                ip.setCode("NONE");
                ip.setR1("NONE");
                ip.setR2("NONE");
                ip.setR3("NONE");
                ip.setLat(Float.parseFloat(getString(R.string.default_lat)));
                ip.setLng(Float.parseFloat(getString(R.string.default_lng)));
                if (is_post == 0) {
                    postInit(user_id, adID, ip);
                } else {
                    startCovidActivity(ip, specialty);
                }
            }
        });
    }

    /**
     * Builds an OkHttpClient whose interceptor logs full request and response bodies.
     */
    private static OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(logging);

        return httpClient.build();
    }
}
