/*
 * Runs the home screen. It picks one of two layouts from the location_code extra, wires the
 * consult tiles and the bottom bar to onClick, and starts several background requests. At startup
 * the device is registered: an advertising ID, either stored or fetched by GoogleAdIdTask, goes
 * through getIpLocation in mode 0 to postInit, and the push token goes to
 * sendRegistrationToServer. For a logged-in user, getPushLog either chains getConsultData into
 * getConsultDrData to open a consult room, or falls back to getCommentPushLog to show a reply
 * popup. Tiles call getIpLocation in other modes, which passes the looked-up IpLocation to
 * startCovidActivity; fields such as user_id, adID, ipLocation, latitude, longitude, my_location
 * and is_overSees are shared across these callbacks.
 */
package com.dalvofen.dalvofen.view.home;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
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
import com.dalvofen.dalvofen.object.TreatmentBanner;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiServicePython;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.BackPressCloseHandler;
import com.dalvofen.dalvofen.util.CircleAnimIndicator;
import com.dalvofen.dalvofen.util.FooterColorFilter;
import com.dalvofen.dalvofen.util.GpsTracker;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.consult.AlertPhonePopActivity;
import com.dalvofen.dalvofen.view.consult.CSWebActivity;
import com.dalvofen.dalvofen.view.consult.TreatmentHistoryActivity;
import com.dalvofen.dalvofen.view.ect.ElseActivity;
import com.dalvofen.dalvofen.view.ect.NoticePopActivity;
import com.dalvofen.dalvofen.view.event.EventListActivity;
import com.dalvofen.dalvofen.view.mypage.MypageActivity;
import com.dalvofen.dalvofen.view.mypage.UserHealthActivity;
import com.dalvofen.dalvofen.view.openTok.PushConsultActivity;
import com.dalvofen.dalvofen.view.openTok.PushPopActivity;
import com.dalvofen.dalvofen.view.point.PointActivity;
import com.tnkfactory.ad.TnkSession;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import okhttp3.FormBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Implements View.OnClickListener, so a single onClick switch on view IDs handles the tiles and
 * most bottom-bar items. The my-page slot is the exception: onCreate gives it its own lambda once
 * user_id is settled.
 */
public class MainNewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned only by setMainEventCardView, which runs after getMainEvent parses a non-empty
     * list; onCreate starts getMainEvent only for overseas users.
     */
    RecyclerView home_event_recyclerview;
    EventHomeAdapter eventHomeAdapter;

    ImageView navibar_home_imageview, navibar_event_imageview, navibar_consult_history_imageview,
            navibar_mypage_imageview, navibar_point_imageview , navibar_else_imageview;
    ImageView home_note_consult_imageview , home_phone_consult_imageview , home_mdcare_consult_imageview;
    public TextView main_viewpager_number_textview;
    ImageView home_qna_imageview;

    ImageView home_beauty_consult_imageview;

    ImageView home_event_imageview;

    /**
     * Eleven department tiles, bound only in the domestic layout. In onClick each one maps to a
     * number from 101 to 111, which is passed through getIpLocation to startCovidActivity.
     */
    ImageView home_phone_scroll_image1, home_phone_scroll_image2, home_phone_scroll_image3, home_phone_scroll_image4,
            home_phone_scroll_image5, home_phone_scroll_image6, home_phone_scroll_image7, home_phone_scroll_image8,
            home_phone_scroll_image9 , home_phone_scroll_image10 , home_phone_scroll_image11;

    TextView navibar_home_textview, navibar_event_textview, navibar_consult_history_textview,
            navibar_mypage_textview, navibar_point_textview , navibar_else_textview;

    LinearLayout navibar_home_linearlayout, navibar_event_linearlayout, navibar_consult_history_linearlayout, navibar_mypage_linearlayout,
            navibar_point_linearlayout , navibar_else_linearlayout;

    /**
     * Both stay 0.0 until getGPSLocation or onActivityResult reads a GpsTracker. They are
     * forwarded as extras to DoctorListActivity by the note-consult tile and by
     * startCovidActivity.
     */
    double latitude, longitude;
    /**
     * Holds the last event array parsed by getMainEvent; the same array is handed to
     * setMainEventCardView.
     */
    Event[] event;
    /**
     * Set to "" in onCreate and replaced only by the geocoder result in onActivityResult, which
     * can be null when no address is found.
     */
    String countryCode;

    BackPressCloseHandler backPressCloseHandler;
    /**
     * One request code is shared by both places that launch PermissionCheckPopActivity, so
     * onActivityResult recognises either reply the same way.
     */
    final static int PERMISSION_RESULT = 11300;
    /**
     * Sent as the uuid form field by postInit (through getIpLocation) and by
     * sendRegistrationToServer. It is first read from preferences in onCreate, then replaced when
     * requestAdIdAndRegister's background fetch completes.
     */
    String adID;
    /**
     * -1 means no user. onCreate reads the intent extra first, then the stored preference, and the
     * bottom bar's my-page slot switches on the final value.
     */
    int user_id;
    /**
     * 0 is also the default when the extra is absent, and with a logged-in user it starts the
     * health-info check in onCreate.
     */
    int is_first;

    boolean is_Ko;

    /**
     * Overwritten by every successful parse in getIpLocation, getLocation and fetchLocationAsync.
     * The "NONE" fallback locations built on their error paths are not stored here.
     */
    IpLocation ipLocation;

    MeasuredViewPager main_auto_viewpager;

    CircleAnimIndicator main_top_banner_circle_indicator;
    HomeAutoScrollPagerAdapter autoScrollPagerAdapter;
    TreatmentBanner treatmentBanner;

    /**
     * Starts as "KR", but onCreate overwrites it with the location_code extra, which is null when
     * the extra is missing. Later, fetchLocationAsync may set it from a lookup.
     */
    String my_location ="KR";
    /**
     * Mirrors my_location: true means activity_main is showing and false means activity_main_new.
     * onResume re-checks the pair and swaps the layout when they disagree.
     */
    Boolean is_overSees = false; // 외국인 유저 true

    boolean is_Login;  //로그인 되었는지 여부 체크

    boolean is_getAdId;  //ad_ID 가져와졌는지 여부 체크

    /**
     * This task fetches the Google advertising ID off the main thread. onCreate receives its
     * result in onPostExecute.
     */
    public class GoogleAdIdTask extends AsyncTask<Void, Void, String> {

        /**
         * Used only to query the advertising ID and to write it to shared preferences.
         */
        Context context;

        public GoogleAdIdTask(Context context) {
            this.context = context;
        }

        /**
         * Every exception, including the two Play Services ones, is only printed. The task
         * therefore returns null when the lookup fails, but still returns the ID when the lookup
         * succeeds and only the preference write throws.
         */
        @Override
        protected String doInBackground(Void... params) {
            String adId = null;
            try {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                adId = adInfo.getId();
                SharedPreferenceHelper.putADID(context, adId);
            } catch (GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
            } catch (GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return adId;
        }

        /**
         * Adds nothing to the base behaviour; requestAdIdAndRegister overrides this method to act
         * on the result.
         */
        @Override
        protected void onPostExecute(String adId) {
            super.onPostExecute(adId);
        }
    }

    /**
     * Runs GoogleAdIdTask; once the ID comes back on the main thread, stores it in adID and
     * registers the device through getIpLocation in mode 0. In that mode getIpLocation calls
     * postInit, so the trailing 1 is not read.
     */
    private void requestAdIdAndRegister() {
        new GoogleAdIdTask(MainNewActivity.this) {
            @Override
            protected void onPostExecute(String adId) {
                super.onPostExecute(adId);
                adID = String.valueOf(adId);
                getIpLocation(0, adID, 1);
            }
        }.execute();
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent mainintent = getIntent();
        String actData = mainintent.getAction();
        String strUri = mainintent.getDataString();
        // A missing extra gives null, and "KR".equals(null) is false, so a launch without
        // location_code picks the overseas layout below.
        my_location = mainintent.getStringExtra("location_code");


        if(!"KR".equals(my_location)){  //외국인이면
            is_overSees = true;  //외국인 유저임을 이해주고
            setContentView(R.layout.activity_main);    //해당 xml 보여줌
            Log.v("위치:::my_location", String.valueOf(my_location));

        }
        else{
            setContentView(R.layout.activity_main_new);
        }


        /**
         * 토크 앱 연결
         */
        TnkSession.applicationStarted(this);

        Bundle extra = getIntent().getExtras();


        // Both flags are reset on every creation; is_getAdId is what keeps the second registration
        // block further down from running again.
        is_getAdId = false;   //ad_ID 가져와졌는지 여부 체크
        is_Login = false;    //로그인 되었는지 여부 체크

        // onBackPressed forwards every back press to this handler instead of closing the activity
        // directly.
        backPressCloseHandler = new BackPressCloseHandler(this);
        countryCode = "";

        Intent intent = getIntent();

        // A missing extra yields -1, which is then resolved from the stored user_id preference
        // further down.
        user_id = intent.getIntExtra("user_id", -1);
        is_first = intent.getIntExtra("is_first", 0);


        is_Ko = false;   //한국어인지 여부 (로케일 체크)

        // These lookups run after setContentView, so every ID resolves against whichever layout
        // was chosen above. The bottom-bar views and the two consult tiles are looked up in both
        // layouts.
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

        // In the overseas layout the event, beauty, mdcare and scroll tiles stay unbound (null).
        // The listener block below is skipped under the same condition, so no call reaches those
        // null fields.
        if(is_overSees){ //외국인 유저면 다음 코드 실행안함
            ;
        }
        else{
            home_event_imageview = findViewById(R.id.home_event_imageview);
            home_beauty_consult_imageview = findViewById(R.id.home_beauty_consult_imageview);

            home_mdcare_consult_imageview = findViewById(R.id.home_mdcare_consult_imageview);
            home_phone_scroll_image1 = findViewById(R.id.home_phone_scroll_image1);
            home_phone_scroll_image2 = findViewById(R.id.home_phone_scroll_image2);
            home_phone_scroll_image3 = findViewById(R.id.home_phone_scroll_image3);
            home_phone_scroll_image4 = findViewById(R.id.home_phone_scroll_image4);
            home_phone_scroll_image5= findViewById(R.id.home_phone_scroll_image5);
            home_phone_scroll_image6 = findViewById(R.id.home_phone_scroll_image6);
            home_phone_scroll_image7 = findViewById(R.id.home_phone_scroll_image7);
            home_phone_scroll_image8 = findViewById(R.id.home_phone_scroll_image8);
            home_phone_scroll_image9 = findViewById(R.id.home_phone_scroll_image9);
            home_phone_scroll_image10 = findViewById(R.id.home_phone_scroll_image10);
            home_phone_scroll_image11 = findViewById(R.id.home_phone_scroll_image11);
        }



        home_qna_imageview = findViewById(R.id.home_qna_imageview);

        // The my-page slot is not registered here; it gets its own listener near the end of
        // onCreate, chosen by whether user_id is -1.
        navibar_home_linearlayout.setOnClickListener(this);
        navibar_event_linearlayout.setOnClickListener(this);
        navibar_consult_history_linearlayout.setOnClickListener(this);
        navibar_point_linearlayout.setOnClickListener(this);
        navibar_else_linearlayout.setOnClickListener(this);

        home_note_consult_imageview.setOnClickListener(this);
        home_phone_consult_imageview.setOnClickListener(this);
        if(is_overSees){
            ;
        }
        else{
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
        }


        home_qna_imageview.setOnClickListener(this);

        // Highlights the home tab in blue and greys the other five; each call uses a new
        // FooterColorFilter on one icon-and-label pair.
        new FooterColorFilter().setViewColor(navibar_home_imageview, navibar_home_textview, "#4e7ad2");
        new FooterColorFilter().setViewColor(navibar_event_imageview, navibar_event_textview, "#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_consult_history_imageview, navibar_consult_history_textview, "#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_mypage_imageview, navibar_mypage_textview, "#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_point_imageview, navibar_point_textview, "#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_else_imageview, navibar_else_textview, "#9E9E9E");

        /**
         * 이미지 자동 스크롤 관련
         */
        main_viewpager_number_textview = findViewById(R.id.main_viewpager_number_textview);

        {

            // Reading the stored value first avoids another Play Services lookup on later
            // launches, because GoogleAdIdTask saves whatever it fetches.
            adID = SharedPreferenceHelper.getADID(this);

            // A stored ID of two characters or fewer is treated as missing and fetched again.
            // Whichever branch runs, is_getAdId ends up true, so the later
            // !is_getAdId block does not register again.
            if(adID != null)
                if(adID.length() > 2){ //어드 아이디가 비어있지 않다면

                    is_getAdId = true;  //체크하고 위치 조회
                    getIpLocation(0, adID, 1);


                }
                else {  //어드 아이디가 비어있다면
                    // The background task hands the advertising ID back to the main thread, where
                    // it is registered once it arrives. If the task fails it returns
                    // null, and String.valueOf turns that into the four-character text "null",
                    // which is then registered as the ID.
                    requestAdIdAndRegister();
                    is_getAdId = true;  //체크하고 위치 조회

                }
            else {  //어드 아이디가 비어있다면
                // A null stored ID takes the same background-fetch path as one that is too short.
                requestAdIdAndRegister();
                is_getAdId = true;  //체크하고 위치 조회


            }

        }

        // user_id is resolved in order: intent extra, then stored preference. Either success marks
        // the user as logged in and starts the push-log check; when is_first is 0 it also starts
        // the health-info check. With both sources at -1, neither request is made.
        if (user_id == -1) {
            if (getUserID() != -1) {
                user_id = getUserID();
                is_Login = true;
                // 백그라운드에서 Acme 있나 없나 체크
                new Thread(() -> getPushLog(user_id)).start();

                /**
                 * 상담실 체크 백그라운드
                 * return error true 면 입력된 상담실 데이터가 없는 것
                 * 상담실 입력 안내 팝업창을 보여준다.
                 * */

                if(is_first == 0)
                {
                    // Each worker thread only builds and enqueues a Retrofit call, so it ends
                    // almost at once. The actual response is handled later in that call's
                    // callback.
                    new Thread(() -> getUserHealthInfo(user_id)).start();
                }
            }
        } else {
            is_Login = true;
            new Thread(() -> getPushLog(user_id)).start();

            if(is_first == 0)
            {
                new Thread(() -> getUserHealthInfo(user_id)).start();
            }
        }

        // is_getAdId is already true by this point, so this block does not run. Otherwise it retries
        // registration using only the stored ID, and skips registration when there is no stored ID
        // or it is too short.
        if (!is_getAdId)   //ad_ID 가져와졌는지 여부 체크
        {
            is_getAdId = true;
            String adId = SharedPreferenceHelper.getADID(this);
            if(adId != null){
                if (adId.length() > 2) //어드 아이디가 비어있지 않다면

                getIpLocation(0, adId, 1);
            }
        }


        /**
         * 새로운 권한 관리 팝업 생성
         */

        if (SharedPreferenceHelper.getIntSharedPreference(this, "is_permission") == -1) {
            // The flag is set to 1 before the popup opens, so this automatic prompt appears only
            // while the stored value is -1. getGPSLocation can still reopen the popup later.
            SharedPreferenceHelper.putSharedPreference(this, "is_permission", 1);
            startActivityForResult(new Intent(MainNewActivity.this, PermissionCheckPopActivity.class), PERMISSION_RESULT);
        }



        // The notice check runs for every user. If the server reports a notice, getNotice opens
        // NoticePopActivity and finishes this screen.
        new Thread(this::getNotice).start();

        if(is_overSees){

            // Only overseas users request the event list that setMainEventCardView displays.
            new Thread(this::getMainEvent).start();
        }


        /**
         * 로그인 한 경우는 바텀바에 마이페이지 아이콘을 보여주고, 로그인을 하지 않은 경우는 기타 아이콘을 보여줌.
         * 해당 내용을 분기처리 한 것
         */
        if (user_id == -1) {
            // With no user, the my-page slot becomes a "more" button that opens ElseActivity and
            // passes -1 as user_id.
            navibar_mypage_imageview.setImageDrawable(getDrawable(R.drawable.ic_else));
            navibar_mypage_textview.setText(getString(R.string.more));
            navibar_mypage_linearlayout.setOnClickListener(view -> {
                Intent myIntent = new Intent(MainNewActivity.this, ElseActivity.class);
                myIntent.putExtra("user_id", user_id);
                startActivity(myIntent);
                overridePendingTransition(0, 0);
            });
        } else {
            navibar_mypage_linearlayout.setOnClickListener(view -> {
                Intent myIntent = new Intent(MainNewActivity.this, MypageActivity.class);
                myIntent.putExtra("user_id", user_id);
                startActivity(myIntent);
                overridePendingTransition(0, 0);
            });
        }

        // The token is sent with the user_id in effect at this point. The uuid field uses whatever
        // adID holds when the token arrives, which can still be the stored value if GoogleAdIdTask
        // has not finished.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        return;
                    }
                    String token = task.getResult().getToken();
                    sendRegistrationToServer(token, user_id);
                });


    }

    @Override
    public void onResume(){

        // The banner is requested again on every resume for overseas users; setAutoScrollPager
        // clears the old dots before building new ones, so reloads replace rather than add.
        if(is_overSees){
            new Thread(this::getTreatmentBanner).start();

        }

        // The layout is replaced only when the choice based on location_code differs from the
        // one already in place.
        if(!"KR".equals(my_location) && !is_overSees){  //외국인이면
            // Within this class, my_location changes after onCreate only in fetchLocationAsync;
            // that is what can make it disagree with the layout chosen at creation.
            is_overSees = true;  //외국인 유저임을 이해주고
            setContentView(R.layout.activity_main);    //해당 xml 보여줌
            Log.v("위치:::my_location", String.valueOf(my_location));

        }
        else if("KR".equals(my_location) && is_overSees){
            is_overSees = false;
            setContentView(R.layout.activity_main_new);
        }

        super.onResume();
    }

    /**
     * Reads coordinates only when checkLocationStatus returns 1. For 0 (permission granted but GPS
     * off) and -1 (no permission), it marks the preference and reopens PermissionCheckPopActivity,
     * whose answer arrives in onActivityResult.
     */
    public void getGPSLocation() {
        switch (checkLocationStatus()) {
            case 1:
                GpsTracker tracker = new GpsTracker(this);
                latitude = tracker.getLatitude();
                longitude = tracker.getLongitude();
                break;
            case 0:
                SharedPreferenceHelper.putSharedPreference(this, "is_permission", 1);
                startActivityForResult(new Intent(MainNewActivity.this, PermissionCheckPopActivity.class), PERMISSION_RESULT);
                break;
            case -1:
                SharedPreferenceHelper.putSharedPreference(this, "is_permission", 1);
                startActivityForResult(new Intent(MainNewActivity.this, PermissionCheckPopActivity.class), PERMISSION_RESULT);
                break;
        }
    }

    //gps 권한
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on an OK result for PERMISSION_RESULT. An is_allow extra of true re-reads the
        // tracker and resolves the country; false or a missing extra shows the permission toast
        // instead.
        if (resultCode == RESULT_OK) {
            if (requestCode == PERMISSION_RESULT) {
                if (data.getBooleanExtra("is_allow", false) == true) {
                    Log.v("수락", "1");
                    GpsTracker tracker = new GpsTracker(this);

                    latitude = tracker.getLatitude();
                    longitude = tracker.getLongitude();

                    Log.v("lat = ", String.valueOf(latitude));
                    Log.v("lng = ", String.valueOf(longitude));

                    // The geocoder can return null here, and that null then replaces the "" that
                    // onCreate stored in countryCode.
                    countryCode = getCountryCode(this, latitude, longitude);

                } else {
                    MakeToast.makeToast(MainNewActivity.this, getString(R.string.permission_request_new_msg));
                }
            }
        }
    }

    //유저 국가 받기
    public String getCountryCode(Context _context, double _latitude, double _longitude) {
        // Asks the Geocoder for at most one address and returns that address's country code.
        // Returns null when the list is empty or when an IOException is thrown, which is logged.
        String countryCode = null;
        Geocoder geocoder = new Geocoder(_context, Locale.getDefault());
        List<Address> addressList;
        try {
            addressList = geocoder.getFromLocation(_latitude, _longitude, 1);
            if (addressList.size() > 0) {
                countryCode = addressList.get(0).getCountryCode();
            }
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }
        return countryCode;
    }


    //메인 배너 지표 초기화
    private void initMainBannerIndicaotor(int item_count) {

        // Dots are spaced 10 apart and animate over 300 ms; createDotPanel then builds item_count
        // dots from the off and on drawables.
        main_top_banner_circle_indicator.setItemMargin(10);
        main_top_banner_circle_indicator.setAnimDuration(300);//움직이는 속도

        //index , res_found_nor, res_found_selected
        main_top_banner_circle_indicator.createDotPanel(item_count, R.drawable.indicator_non, R.drawable.indicator_on);

    }

    //Autoscroll viewpager 부분
    public void setAutoScrollPager(TreatmentBanner treatmentBanner) {
        // The views are looked up again on each call, so the method keeps working after onResume
        // swaps layouts. The indicator is emptied so that reloads do not pile up extra dots.
        main_top_banner_circle_indicator = null;
        main_top_banner_circle_indicator = findViewById(R.id.main_top_banner_circle_indicator);
        main_top_banner_circle_indicator.removeAllViews();
        main_auto_viewpager = findViewById(R.id.main_auto_viewpager);

        main_auto_viewpager.setClipToPadding(false);
        // Left and right padding of 40 px, with clipToPadding off, leaves room for the edges of
        // the neighbouring pages to show beside the current one.
        main_auto_viewpager.setPadding(40, 0, 40, 0);

        // With no banner or no list, the method returns after resetting the indicator, so the dots
        // stay empty and the pager keeps whatever adapter it already had.
        if (treatmentBanner == null || treatmentBanner.getList() == null) {
            return;
        }
        initMainBannerIndicaotor(treatmentBanner.getList().length);   //배너 배열 만큼 총 지표 개수 적용
        autoScrollPagerAdapter = new HomeAutoScrollPagerAdapter(MainNewActivity.this, treatmentBanner, user_id);
        main_auto_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // The page position is folded into the dot count: with 3 banners, page 4 selects
                // dot 4 % 3 = 1.
                main_top_banner_circle_indicator.selectDot(i % treatmentBanner.getList().length);  //가변하는 i값을 가져야함
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });
        main_auto_viewpager.setAdapter(autoScrollPagerAdapter);

    }


    /**
     * Asks the server for a pending push record for user_id. has_error false means a record
     * exists, and its consult id is passed to getConsultData on the main thread. has_error true
     * falls back to getCommentPushLog; a null body ends the check with no further request.
     */
    public void getPushLog(int user_id) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseBody> call = service.getOpenTokPushLog(String.valueOf(user_id));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                JsonObject rootObject = null;

                try {
                    if (response.body() == null) {
                        return;
                    }
                    // The body string can be read only once, so it is parsed straight into a JSON
                    // object that is expected to carry has_error and resp.
                    rootObject = parser.parse(response.body().string()).getAsJsonObject();
                    if (gson.fromJson(rootObject.get("has_error"), Boolean.class) == false) {
                        PushLog pushLog = gson.fromJson(rootObject.get("resp"), PushLog.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The consult id is taken from the Acme part of the push record
                                // and starts the two-request consult chain.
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

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("이상", String.valueOf(t));
            }
        });
    }

    //Event 백그라운드에서 받아오기
    public void getMainEvent() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseBody> call = service.getMainNewEvent();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();
                    JsonElement result = rootObject.get("resp");
                    // A resp whose JSON text is five characters or shorter is treated as "no
                    // events". For example, an empty array "[]" is two characters long, so the
                    // recycler view is not touched.
                    if ((result != null) && (result.toString().length() > 5)) {
                        event = gson.fromJson(result, Event[].class);
                        setMainEventCardView(event);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });

    }
    public void getTreatmentBanner(){

        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService service = retrofit.create(ApiService.class);

        // The banner type follows is_overSees at the moment the request is built: "2" for overseas
        // users, "1" otherwise.
        Call<ResponseBody> call = service.getHomeTreatmentBanner(is_overSees? "2":"1");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {

                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();

                    if (gson.fromJson(rootObject.get("has_error"), Boolean.class) == false) {
                        // Replaces the shared field, then setAutoScrollPager rebuilds the pager
                        // from it on the main thread.
                        treatmentBanner = null;
                        treatmentBanner = gson.fromJson(rootObject.get("resp"), TreatmentBanner.class);
                        runOnUiThread(() -> {
                            setAutoScrollPager(treatmentBanner);
                        });
                    }
                } catch (IOException e) {
                    Log.v("이상", String.valueOf(e));
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("이상", String.valueOf(t));
            }
        });

    }


    /**
     * Fetches comment push records using the "N" flag and reacts only to the first entry. A null
     * or empty array returns without opening anything.
     */
    public void getCommentPushLog(int userId) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseBody> call = service.getPushLog(userId, "N");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();

                    if (gson.fromJson(rootObject.get("has_error"), Boolean.class) == false) {
                        PushLogComment[] pushLogComments = gson.fromJson(rootObject.get("resp"), PushLogComment[].class);
                        if (pushLogComments == null || pushLogComments.length <= 0) {
                            return;
                        }
                        // is_done becomes 1 only for consult_status 5 or 9. For example, status 9
                        // sends 1 and status 3 sends 0.
                        int isDone = 0;
                        if ((pushLogComments[0].getConsult_status() == 5) || (pushLogComments[0].getConsult_status() == 9)) {
                            isDone = 1;
                        }
                        // consult_type 9 opens AlertPhonePopActivity in mode 1 with a cancel
                        // option and the consult id as note_id, so the is_done value is not used
                        // on this path.
                        if (pushLogComments[0].getConsult_type() == 9) {//의료소통방 질문 시
                            Intent intent = new Intent(getApplicationContext(), AlertPhonePopActivity.class);
                            intent.putExtra("title", pushLogComments[0].getTitle());
                            intent.putExtra("contents", pushLogComments[0].getContent());
                            intent.putExtra("mode", 1);
                            intent.putExtra("is_cancel", true);
                            intent.putExtra("user_id", getUserID());
                            intent.putExtra("note_id", pushLogComments[0].getConsult_id());
                            startActivity(intent);
                        } else {
                            Intent myIntent = new Intent(getApplicationContext(), PushPopActivity.class);
                            // The intent is started from the application context, and starting an
                            // activity from outside an Activity needs FLAG_ACTIVITY_NEW_TASK.
                            // CLEAR_TOP removes any activities stacked above an existing
                            // PushPopActivity in that task.
                            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            myIntent.putExtra("user_id", getUserID());
                            myIntent.putExtra("title", pushLogComments[0].getTitle());
                            // Type 2 sends mode 0 with mode_new 3; every other type (9 has already
                            // been handled above) sends mode 1 with mode_new 1.
                            if (pushLogComments[0].getConsult_type() == 2) {  //메디톡 상담(상담 완료 시)
                                myIntent.putExtra("mode", 0);
                                myIntent.putExtra("mode_new", 3);
                            } else {  //의사 댓글(일반 상담 답변)
                                myIntent.putExtra("mode", 1);
                                myIntent.putExtra("mode_new", 1);
                            }
                            myIntent.putExtra("is_done", isDone);
                            myIntent.putExtra("contents", pushLogComments[0].getContent());
                            myIntent.putExtra("consult_id", pushLogComments[0].getConsult_id());
                            startActivity(myIntent);
                        }

                    }
                } catch (IOException e) {
                    Log.v("이상", String.valueOf(e));
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                Log.v("이상", String.valueOf(t));
            }
        });
    }

    /**
     * Only a country of "KR" opens DoctorListActivity in mode 19 with the caller's number mapped
     * to a treatment extra. Any other country, including the "NONE" fallback from getIpLocation,
     * shows the location toast. A null location or a null country shows the loading toast.
     */
    public void startCovidActivity(IpLocation ipLocation, int number) {
        /**
         * hospital_type 100: 피부과_치과
         * hospital_type 101: 내과
         * hospital_type 102: 가정의학과
         * hospital_type 103: 소아청소년과
         * hospital_type 104: 피부과
         * hospital_type 105: 치과
         * hospital_type 106: 성형외과
         * hospital_type 107: 산부인과
         * hospital_type 108: 비뇨기과
         * hospital_type 109: 이비인후과
         * hospital_type 110: 한방의학과
         * hospital_type 111: 신경과
         */

        if (ipLocation != null && ipLocation.getCountry() != null) {
            if (ipLocation.getCountry().equals("KR")) {
                Intent intent = new Intent(this, DoctorListActivity.class);
                intent.putExtra("user_id", user_id);
                intent.putExtra("mode", 19);
                // A number outside 100 to 111 adds no treatment extra. The phone-consult tile
                // sends 2, so it opens the list without one.
                if (number == 100) {
                    intent.putExtra("treatment", "_피부과_치과");
                } else if (number == 101) {
                    intent.putExtra("treatment", "_내과");
                } else if (number == 102) {
                    intent.putExtra("treatment", "_가정의학과");
                } else if (number == 103) {
                    intent.putExtra("treatment", "_소아청소년과");
                } else if (number == 104) {
                    intent.putExtra("treatment", "_피부과");
                } else if (number == 105) {
                    intent.putExtra("treatment", "_치과");
                } else if (number == 106) {
                    intent.putExtra("treatment", "_성형외과");
                } else if (number == 107) {
                    intent.putExtra("treatment", "_산부인과");
                } else if (number == 108) {
                    intent.putExtra("treatment", "_비뇨기과");
                } else if (number == 109) {
                    intent.putExtra("treatment", "_이비인후과");
                } else if (number == 110) {
                    intent.putExtra("treatment", "_한방의학과");
                } else if (number == 111) {
                    intent.putExtra("treatment", "_신경과");
                }
                // latitude and longitude are whatever the last GPS read left, or 0.0 if none has
                // happened yet.
                intent.putExtra("longitude", longitude);
                intent.putExtra("latitude", latitude);
                intent.putExtra("show_type", 0);
                startActivity(intent);
            } else {
                // Posting through runOnUiThread keeps the toast on the main thread no matter which
                // thread called this method.
                runOnUiThread(() -> Toast.makeText(MainNewActivity.this, getString(R.string.covid_gps_location_text), Toast.LENGTH_SHORT).show());
            }
        } else {
            runOnUiThread(() -> Toast.makeText(MainNewActivity.this, getString(R.string.data_loading_guide), Toast.LENGTH_SHORT).show());
        }
    }

    @Override
    public void onClick(View view) {
        Intent myIntent;
        // Each branch either starts a screen directly or calls getIpLocation with a non-zero mode.
        // For the second kind, the target screen is decided only after the location lookup
        // returns.
        switch (view.getId()) {
            case R.id.navibar_event_linearlayout://커뮤니티
                myIntent = new Intent(this, EventListActivity.class);
                myIntent.putExtra("user_id", user_id);
                startActivity(myIntent);
                // overridePendingTransition(0, 0) removes the switch animation, so bottom-bar tabs
                // swap instantly; the other bottom-bar cases repeat this call.
                overridePendingTransition(0, 0);


                break;

            case R.id.navibar_point_linearlayout:
                myIntent = new Intent(this, PointActivity.class);
                myIntent.putExtra("user_id", user_id);
                startActivity(myIntent);
                overridePendingTransition(0, 0);
                break;
            case R.id.navibar_consult_history_linearlayout:
                myIntent = new Intent(this, TreatmentHistoryActivity.class);
                myIntent.putExtra("user_id", user_id);
                startActivity(myIntent);
                overridePendingTransition(0, 0);
                break;
            case R.id.navibar_else_linearlayout:  //바텀바 기타 선택 시
                myIntent = new Intent(this, ElseActivity.class);
                myIntent.putExtra("user_id", user_id);
                startActivity(myIntent);
                overridePendingTransition(0, 0);




               break;


            /**
             * 새로운 상담 받기버튼 클릭 리스너
             * DoctorListActivity로 이동
             * 메디톡노트는 mode 3
             * @user_id //user_id
             * @longitude 경도
             * @latitude 위도
             */
            case R.id.home_note_consult_imageview:  //메드톡 상담
                myIntent = new Intent(this, DoctorListActivity.class);
                myIntent.putExtra("user_id", user_id);
                // The note consult reads latitude and longitude as they stand, which are 0.0
                // unless a GPS read has already happened.
                myIntent.putExtra("mode", 3);
                myIntent.putExtra("longitude", longitude);
                myIntent.putExtra("latitude", latitude);
                startActivity(myIntent);

                break;


            /**
             * 전화상담
             * 위치 조회 후 국내면 DoctorListActivity로 이동
             */
            case R.id.home_phone_consult_imageview:  //전화 상담

                // Mode 1 with number 2: after the lookup, startCovidActivity opens
                // DoctorListActivity with no treatment extra if the location is "KR", and shows a
                // toast otherwise.
                getIpLocation(1, "", 2);

                break;




            case R.id.home_event_imageview: // 이벤트 탭
                myIntent = new Intent(this, WebActivity.class);
                myIntent.putExtra("url", "https://blog.example/event/notice");
                startActivity(myIntent);
                break;



            case R.id.home_reserve_consult_relativelayout://병원예약하기
                myIntent = new Intent(this, SubjectListActivity.class);
                myIntent.putExtra("user_id", user_id);
                startActivity(myIntent);
                break;

            case R.id.home_beauty_consult_imageview:  //메드콜비

                // Mode 100 with number 100 selects the first entry of the treatment mapping in
                // startCovidActivity. Any mode other than 0 leads there, so 100 here behaves the
                // same as 1.
                getIpLocation(100, "", 100);

                break;

            case R.id.home_mdcare_consult_imageview:
                // Opens MdcarePopActivity with no extras, not even user_id.
                myIntent = new Intent(this, MdcarePopActivity.class);

                startActivity(myIntent);

                break;


            case R.id.home_phone_scroll_image1:   // 내과
                // The eleven scroll tiles differ only in number (101 to 111); startCovidActivity
                // turns that number into the treatment extra.
                getIpLocation(100, "", 101);


                break;

            case R.id.home_phone_scroll_image2:   // 가정의학과
                getIpLocation(100, "", 102);

                break;

            case R.id.home_phone_scroll_image3:   // 소아.청소년과
                getIpLocation(100, "", 103);

                break;

            case R.id.home_phone_scroll_image4:   // 피부과
                getIpLocation(100, "", 104);

                break;

            case R.id.home_phone_scroll_image5:   // 치과
                getIpLocation(100, "", 105);

                break;

            case R.id.home_phone_scroll_image6:   // 성형외과
                getIpLocation(100, "", 106);

                break;

            case R.id.home_phone_scroll_image7:   // 산부인과
                getIpLocation(100, "", 107);

                break;

            case R.id.home_phone_scroll_image8:   // 비뇨기과
                getIpLocation(100, "", 108);

                break;

            case R.id.home_phone_scroll_image9:   // 이비인후과
                getIpLocation(100, "", 109);

                break;

            case R.id.home_phone_scroll_image10:   // 한방의학과
                getIpLocation(100, "", 110);

                break;

            case R.id.home_phone_scroll_image11:   // 신경과
                getIpLocation(100, "", 111);

                break;

            case R.id.home_qna_imageview:   //고객문의


                myIntent = new Intent(this, CSWebActivity.class);
                myIntent.putExtra("user_id", user_id);
                startActivity(myIntent);
                overridePendingTransition(0,0);
                break;

        }
    }

    //푸시토큰 등록
    private void sendRegistrationToServer(String token, int user_id) {

        // Posts a form with os_type 1, the push token, adID as uuid and user_id as uid (-1 when
        // nobody is logged in). The success callback does not inspect the response.
        Log.v("푸시토큰", token);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService service = retrofit.create(ApiService.class);

        RequestBody body = new FormBody.Builder().add("os_type", String.valueOf(1))
                .add("push_token", token)//푸시 토큰
                .add("uuid", adID)
                .add("uid", String.valueOf(user_id))
                .build();

        Call<ResponseBody> call = service.postRefreshPushToken(body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure");
            }
        });
    }

    // UserID 가져오기
    public int getUserID() {
        // Returns the stored user_id preference; callers in this class compare the result with -1
        // to detect that no user is stored.
        int userID = SharedPreferenceHelper.getIntSharedPreference(this, "user_id");
        Log.v("가져온 user_id", String.valueOf(userID));
        return userID;
    }


    public void setMainEventCardView(Event[] event) {
        home_event_recyclerview = findViewById(R.id.home_event_recyclerview);
        // The adapter receives a new ArrayList built from the array, plus user_id for the screens
        // it opens.
        eventHomeAdapter = new EventHomeAdapter(MainNewActivity.this, new ArrayList<Event>(Arrays.asList(event)), user_id);
        home_event_recyclerview.setAdapter(eventHomeAdapter);
        home_event_recyclerview.setLayoutManager(new LinearLayoutManager(MainNewActivity.this, LinearLayoutManager.VERTICAL, false));

    }

    ////////////////////////////// 새로운 백그라운드 /////////////////////////////////
    public void getConsultData(int consult_id) {

        // First step of the consult chain: fetches token data for consult_id and passes it, with
        // the stored user id, to getConsultDrData. A missing resp gives null token data, which is
        // still passed on.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseBody> call = service.getConsultTokenData(consult_id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();
                    ConsultTokenData consultTokenData = gson.fromJson(rootObject.get("resp"), ConsultTokenData.class);
                    getConsultDrData(getUserID(), consultTokenData, consult_id);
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

    public void getConsultDrData(int user_id, ConsultTokenData consultTokenData, int consult_id) {
        // Second step: fetches the consult record and opens PushConsultActivity only when the
        // record has a doctor name. The doctor data, the token data from the first step and both
        // ids travel as extras.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseBody> call = service.getConsultData(consult_id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();
                    ConsultData consultData = gson.fromJson(rootObject.get("resp"), ConsultData.class);
                    if (consultData != null && consultData.getDr_name() != null) {
                        // The message has three parts separated by newlines: a doctor line, a
                        // specialty line, then a blank line followed by the entry notice.
                        String pushmsg = "상담의사: " + consultData.getDr_name() + "\n상담과목: " + consultData.getSpecialty_name() + "\n\n상담실로 입장합니다.";
                        Intent myIntent = new Intent(MainNewActivity.this, PushConsultActivity.class);
                        // NEW_TASK and CLEAR_TOP match the flags used for PushPopActivity in
                        // getCommentPushLog, so both push screens are launched the same way.
                        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        myIntent.putExtra("pushmsg", pushmsg);
                        myIntent.putExtra("user_id", user_id);
                        myIntent.putExtra("consult_id", consult_id);
                        myIntent.putExtra("dr_data", consultData);
                        myIntent.putExtra("dr_name", consultData.getDr_name());
                        myIntent.putExtra("consultdata", consultTokenData);
                        startActivity(myIntent);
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

    @Override
    public void onBackPressed() {
        // Back presses never reach the default handler; the decision whether to close is left
        // entirely to BackPressCloseHandler.
        backPressCloseHandler.onBackPressed();
    }

    private void getUserHealthInfo(int user_id) {
        // A has_error of true is treated as "no stored health data" and shows a dialog that cannot
        // be cancelled by tapping outside it. The positive button opens UserHealthActivity for
        // this user; the negative button only closes the dialog.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseBody> call = service.getUserHealthInfo(user_id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();
                    boolean error = gson.fromJson(rootObject.get("has_error"), Boolean.class);
                    HealthInfo healthInfo = gson.fromJson(rootObject.get("resp"), HealthInfo.class);

                    if (error) { //상담실 데이터 없는 경우, 표시
                        // Retrofit delivers enqueue callbacks on the Android main thread, so the
                        // dialog can be built and shown here without runOnUiThread.
                        AlertDialog.Builder builder = new AlertDialog.Builder(MainNewActivity.this);
                        builder.setTitle(getString(R.string.user_health_info_enter))
                                .setMessage(getString(R.string.user_health_info_enter_guide))
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.apply), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Intent intent = new Intent(MainNewActivity.this, UserHealthActivity.class);
                                        intent.putExtra("user_id", user_id);
                                        startActivity(intent);
                                    }
                                })
                                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.cancel();
                                        dialogInterface.dismiss();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                } catch (IOException e) {
                    Log.v("에러", "IOException");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                Log.v("에러", "onFailure");
            }
        });
    }

    public void getNotice() {//공지사항
        // When resp reports that a notice exists, opens NoticePopActivity with the notice and
        // calls finish, so the home screen closes behind the popup.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseBody> call = service.getNotice();

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();
                    InitNotice initNotice = gson.fromJson(rootObject.get("resp"), InitNotice.class);
                    if (initNotice.isIs_exist()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(MainNewActivity.this, NoticePopActivity.class);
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

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    //기기 초기 정보 등록
    public void postInit(int user_id, String ad_id, IpLocation ipLocation) {
        String locale = getResources().getConfiguration().locale.getLanguage().toUpperCase();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService service = retrofit.create(ApiService.class);

        // Every IpLocation field is sent as text. With the fallback location from getIpLocation,
        // that means "NONE" for the country and the three address parts, plus the default
        // coordinates from resources.
        RequestBody body = new FormBody.Builder()
                .add("nation_cname", ipLocation.getCountry())
                .add("uuid", ad_id)
                .add("uid", String.valueOf(user_id))
                .add("latitude", String.valueOf(ipLocation.getLat()))
                .add("longitude", String.valueOf(ipLocation.getLng()))
                .add("app_version", getVersionInfo(MainNewActivity.this))
                .add("os_type", String.valueOf(1))
                .add("address_1", ipLocation.getR1())
                .add("address_2", ipLocation.getR2())
                .add("address_3", ipLocation.getR3())
                .build();

        Call<ResponseBody> call = service.postInit(body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure");
            }
        });
    }

    public String getVersionInfo(Context context) {
        // Returns the installed versionName. Returns "Unknown" when the context is null or the
        // package lookup throws NameNotFoundException.
        String strVersionName = "Unknown";
        if (context == null)
            return strVersionName;
        try {
            strVersionName = context.getApplicationContext().getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return strVersionName;
    }

    public int checkLocationStatus() {
        // Returns 1 when fine-location permission is granted and the GPS provider is on, and 0
        // when permission is granted but GPS is off. Returns -1 when the permission is missing, in
        // which case the GPS state is not checked.
        int status = -1;
        //위치권한 없거나 GPS가 OFF 일 경우 동시에 확인
        if( ContextCompat.checkSelfPermission( this, Manifest.permission.ACCESS_FINE_LOCATION )
                == PackageManager.PERMISSION_GRANTED ){ //위치권한있고
            LocationManager lm = (LocationManager) getSystemService( Context.LOCATION_SERVICE );
            if(lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) { //위치 권한 있고, GPS ON
                return 1 ;
            }else{
                //위치권한있고, GPS OFF
                return 0 ;
            }
        }
        //위치권한 없음.
        return status;
    }

    /**
     * 국가 별 응답 제어를 위한 백그라운드
     */
    public void getIpLocation(int mode, String ad_id , int number) {

        // Results are routed by mode: mode 0 sends the location to postInit with ad_id, and any
        // other mode passes it and number to startCovidActivity. onCreate uses mode 0; the tiles
        // use 1 or 100 with an empty ad_id.
        long now = System.currentTimeMillis();
        Date date = new Date(now);
        SimpleDateFormat month = new SimpleDateFormat("MM");
        SimpleDateFormat day = new SimpleDateFormat("dd");

        int month_integer = Integer.parseInt(month.format(date));
        int day_integer = Integer.parseInt(day.format(date));
        // The request key is (month + day) * 12 from the device clock, using month 1 to 12 and day
        // 1 to 31; this gives values from (1 + 1) * 12 = 24 up to (12 + 31) * 12 = 516.
        int result_key = (month_integer + day_integer) * 12;
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.PYTHON_API_URL).build();
        ApiServicePython service = retrofit.create(ApiServicePython.class);

        Call<ResponseBody> call = service.getLocation(getString(R.string.data_key) , result_key);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-200 code, a network failure, an IOException, or a NullPointerException
                // such as a null body or a missing resp all end with the same fallback location:
                // "NONE" fields and default coordinates. Those cases still reach postInit or
                // startCovidActivity.
                if (response.code() == 200) {
                    try {
                        Gson gson = new Gson();
                        JsonParser parser = new JsonParser();
                        JsonElement result = parser.parse(response.body().string()).getAsJsonObject().get("resp");

                        // Stored in the shared field before it is used, so later reads of
                        // ipLocation see the result of this lookup.
                        ipLocation = gson.fromJson(result, IpLocation.class);
                        Log.v("위치", ipLocation.getCountry());

                        if(mode == 0) {

                            postInit(user_id, ad_id, ipLocation);
                        }
                        else {

                            startCovidActivity(ipLocation , number);
                        }
                    } catch (IOException e) {
                        Log.v("위치 오류", "e " + e);
                        e.printStackTrace();

                        IpLocation location = new IpLocation();
                        location.setCountry("NONE");
                        location.setCode("NONE");
                        location.setR1("NONE");
                        location.setR2("NONE");
                        location.setR3("NONE");
                        // Default coordinates come from string resources and are parsed as floats;
                        // each fallback branch below repeats the same construction.
                        location.setLat(Float.parseFloat(getString(R.string.default_lat)));
                        location.setLng(Float.parseFloat(getString(R.string.default_lng)));

                        if(mode == 0)
                            postInit(user_id, ad_id, location);
                        else
                            startCovidActivity(location , number);
                    }
                    catch (NullPointerException e){
                        Log.v("위치 오류", "e " + e);
                        IpLocation location = new IpLocation();
                        location.setCountry("NONE");
                        location.setCode("NONE");
                        location.setR1("NONE");
                        location.setR2("NONE");
                        location.setR3("NONE");
                        location.setLat(Float.parseFloat(getString(R.string.default_lat)));
                        location.setLng(Float.parseFloat(getString(R.string.default_lng)));

                        if(mode == 0)
                            postInit(user_id, ad_id, location);
                        else
                            startCovidActivity(location , number);

                    }

                } else{

                    Log.v("위치 오류", "e " + response.message());
                    Log.v("위치 오류", "e " + response.code());

                    IpLocation location = new IpLocation();
                    location.setCountry("NONE");
                    location.setCode("NONE");
                    location.setR1("NONE");
                    location.setR2("NONE");
                    location.setR3("NONE");
                    location.setLat(Float.parseFloat(getString(R.string.default_lat)));
                    location.setLng(Float.parseFloat(getString(R.string.default_lng)));

                    if(mode == 0)
                        postInit(user_id, ad_id, location);
                    else
                        startCovidActivity(location , number);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure " + t);
                IpLocation location = new IpLocation();
                location.setCountry("NONE");
                location.setCode("NONE");
                location.setR1("NONE");
                location.setR2("NONE");
                location.setR3("NONE");
                location.setLat(Float.parseFloat(getString(R.string.default_lat)));
                location.setLng(Float.parseFloat(getString(R.string.default_lng)));

                if(mode == 0)
                    postInit(user_id, ad_id, location);
                else
                    startCovidActivity(location , number);
            }

        });

    }

    public String getLocation()
    {
        // A blocking variant: call.execute runs the request on the calling thread, so it must not
        // be called on the main thread, where Android rejects network access. Returns the parsed
        // country for a 200 response with a resp; every other outcome, including caught
        // exceptions, returns "US".
        long now = System.currentTimeMillis();
        Date date = new Date(now);
        SimpleDateFormat month = new SimpleDateFormat("MM");
        SimpleDateFormat day = new SimpleDateFormat("dd");

        int month_integer = Integer.parseInt(month.format(date));
        int day_integer = Integer.parseInt(day.format(date));
        int result_key = (month_integer + day_integer) * 12;
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.PYTHON_API_URL).build();
        ApiServicePython service = retrofit.create(ApiServicePython.class);

        // Unlike getIpLocation, this uses getLocationTest with an extra "US" argument, built from
        // the same key computation.
        Call<ResponseBody> call = service.getLocationTest(getString(R.string.data_key) , result_key , "US");
        try {


            Response<ResponseBody> apiResponse = call.execute();
            ResponseBody responseBody = apiResponse.body();
            Log.v("apiResponse", apiResponse.code() + "");
            // 응답 본문은 한 번만 읽을 수 있으므로 보관해 두고 재사용
            String responseString = responseBody.string();
            Log.v("apiResponse", responseString);

            // The status is checked only after the body has been logged, so responseString is
            // already in hand for parsing.
            if (apiResponse.code() == 200) {
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    JsonElement result = parser.parse(responseString).getAsJsonObject().get("resp");

                    ipLocation = gson.fromJson(result, IpLocation.class);

                    return  ipLocation.getCountry();

                } catch (NullPointerException e) {
                    Log.v("위치 오류", "e " + e);
                    IpLocation location = new IpLocation();
                    location.setCountry("NONE");
                    location.setCode("NONE");
                    location.setR1("NONE");
                    location.setR2("NONE");
                    location.setR3("NONE");
                    location.setLat(Float.parseFloat(getString(R.string.default_lat)));
                    location.setLng(Float.parseFloat(getString(R.string.default_lng)));


                }

            } else {

                Log.v("위치 오류", "e " + apiResponse.message());
                Log.v("위치 오류", "e " + apiResponse.code());

                IpLocation location = new IpLocation();
                location.setCountry("NONE");
                location.setCode("NONE");
                location.setR1("NONE");
                location.setR2("NONE");
                location.setR3("NONE");
                location.setLat(Float.parseFloat(getString(R.string.default_lat)));
                location.setLng(Float.parseFloat(getString(R.string.default_lng)));


            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return "US";
    }

    public void fetchLocationAsync()
    {
        // The same request as getLocation, but enqueued. Only a successful parse changes
        // ipLocation and my_location, and onResume then compares my_location with the layout in
        // use. The error paths only log and build a local fallback, leaving both fields unchanged.
        long now = System.currentTimeMillis();
        Date date = new Date(now);
        SimpleDateFormat month = new SimpleDateFormat("MM");
        SimpleDateFormat day = new SimpleDateFormat("dd");

        int month_integer = Integer.parseInt(month.format(date));
        int day_integer = Integer.parseInt(day.format(date));
        int result_key = (month_integer + day_integer) * 12;
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.PYTHON_API_URL).build();
        ApiServicePython service = retrofit.create(ApiServicePython.class);

        Call<ResponseBody> call = service.getLocationTest(getString(R.string.data_key), result_key, "US");

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == 200) {
                    try {
                        Gson gson = new Gson();
                        JsonParser parser = new JsonParser();
                        JsonElement result = parser.parse(response.body().string()).getAsJsonObject().get("resp");

                        ipLocation = gson.fromJson(result, IpLocation.class);


                        Log.v("위치:::ipLocation", ipLocation.getCountry());

                        // Any country other than "KR" stored here makes the next onResume switch
                        // to the overseas layout, and "KR" switches back.
                        my_location = ipLocation.getCountry();

                    } catch (IOException e) {
                        Log.v("위치 오류", "e " + e);
                        e.printStackTrace();

                        IpLocation location = new IpLocation();
                        location.setCountry("NONE");
                        location.setCode("NONE");
                        location.setR1("NONE");
                        location.setR2("NONE");
                        location.setR3("NONE");
                        location.setLat(Float.parseFloat(getString(R.string.default_lat)));
                        location.setLng(Float.parseFloat(getString(R.string.default_lng)));


                    } catch (NullPointerException e) {
                        Log.v("위치 오류", "e " + e);
                        IpLocation location = new IpLocation();
                        location.setCountry("NONE");
                        location.setCode("NONE");
                        location.setR1("NONE");
                        location.setR2("NONE");
                        location.setR3("NONE");
                        location.setLat(Float.parseFloat(getString(R.string.default_lat)));
                        location.setLng(Float.parseFloat(getString(R.string.default_lng)));


                    }

                } else {

                    Log.v("위치 오류", "e " + response.message());
                    Log.v("위치 오류", "e " + response.code());

                    IpLocation location = new IpLocation();
                    location.setCountry("NONE");
                    location.setCode("NONE");
                    location.setR1("NONE");
                    location.setR2("NONE");
                    location.setR3("NONE");
                    location.setLat(Float.parseFloat(getString(R.string.default_lat)));
                    location.setLng(Float.parseFloat(getString(R.string.default_lng)));


                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure " + t);
                IpLocation location = new IpLocation();
                location.setCountry("NONE");
                location.setCode("NONE");
                location.setR1("NONE");
                location.setR2("NONE");
                location.setR3("NONE");
                location.setLat(Float.parseFloat(getString(R.string.default_lat)));
                location.setLng(Float.parseFloat(getString(R.string.default_lng)));

            }

        });

    }
}
