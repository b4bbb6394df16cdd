/*
 * Launch screen that checks the app version with the server, then shows an update or error popup,
 * or moves on to the main screen. onCreate reads the stored user id and starts the ad id task and
 * postInit on their own threads. postInit sends the installed version and compares the server's
 * three-part version with it. A forced update or any failure opens UpdatePopActivity and finishes
 * this activity. Otherwise goMainActivity leads to getLocation, then setLan applies the saved
 * language and API base URL and posts runnableMainChange, which starts MainActivity with the user
 * id and a country code.
 */
package com.dalvofen.dalvofen.view.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.Init;
import com.dalvofen.dalvofen.object.IpLocation;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiServicePython;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.GoogleAdIdTask;
import com.dalvofen.dalvofen.util.InAppUpdate;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.ect.UpdatePopActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class IntroActivity extends AppCompatActivity {

    /**
     * Created in postInit against ApiUrlHelper.API_URL; the location lookup builds its own
     * separate Retrofit service.
     */
    ApiService apiService;
    Retrofit retrofit;
    /**
     * Filled from the "resp" object of the init reply and read only inside the UI-thread block
     * that compares versions.
     */
    Init init; //서버 버전
    Handler handlerMainChange;
    Runnable runnableMainChange;
    int user_id;
    /**
     * Counts the paths that ask for the main screen; every goMainActivity call is guarded by state
     * == 1, so the location lookup and navigation start at most once.
     */
    int state;
    private final String TAG = IntroActivity.class.getName();


    /**
     * The navigation runnable reads this field when it runs and falls back to "KR" while it is
     * null or its country is empty.
     */
    IpLocation ipLocation;

    /**
     * When true, getLocation sends "US" as the test IP argument instead of an empty string.
     */
    Boolean is_test_overSees = false;


    private InAppUpdate inAppUpdate;
    private ConnectivityManager manager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        // Launch extras are only logged here; nothing else in this activity reads the "data"
        // entry.
        Bundle b = this.getIntent().getExtras();

        if (b != null) {
            if (b.get("data") != null) {
                Log.v("data데이타", b.get("data").toString());
            }
        }

        // Reset before any callback can increment it, so the first path to reach the main screen
        // sees state == 1.
        state = 0;
        handlerMainChange = new Handler();
        // Built before any network call, so setLan, which can be reached from any location
        // callback, always has a runnable to post.
        runnableMainChange = new Runnable() {
            public void run() {
                //메인화면으로 이동

                Intent intent = new Intent(IntroActivity.this, MainActivity.class);

                // A stored value of -1 is treated as no user, and MainActivity then gets no
                // user_id extra.
                if (user_id != -1) {
                    intent.putExtra("user_id", user_id);
                }
                // Example: a country of "US" is passed on as is, while a null lookup result or an
                // empty country sends "KR".
                if (ipLocation != null) {
                    if (ipLocation.getCountry() != null && !ipLocation.getCountry().isEmpty()) {
                        Log.v(TAG, ipLocation.getCountry());
                        intent.putExtra("location_code", ipLocation.getCountry());
                    } else {
                        intent.putExtra("location_code", "KR");
                    }
                } else {
                    intent.putExtra("location_code", "KR");
                }


                startActivity(intent);


                // Finishing removes the intro from the back stack, so pressing back in the main
                // screen does not return here.
                finish();
            }
        };


        // Read before the network calls; the runnable reads user_id only when it runs, after the
        // location lookup.
        user_id = SharedPreferenceHelper.getIntSharedPreference(this, "user_id");

// ad id 구글플레이에 요청


        Thread thread1 = new Thread(() -> {
            // Runs on its own thread and independently of the version check; navigation does not
            // wait for it.
            new GoogleAdIdTask(this).execute();
        });
        thread1.start();


        Thread thread = new Thread(() -> {
            // enqueue returns at once, so this thread ends quickly and the results arrive in the
            // Retrofit callbacks.
            postInit();
        });
        thread.start();


    }


    @Override
    public void onBackPressed() {
        // The back key is ignored, so the user cannot leave while the check is in progress.
        return;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops a pending navigation; onResume does not post it again.
        handlerMainChange.removeCallbacks(runnableMainChange);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handlerMainChange.removeCallbacks(null);
    }

    /* 최신버전 정보 가져오기. 서버버전이 더 높으면 업데이트 팝업, 아니면 그냥실행, 통신 실패시 오류 팝업
     * */
    public void postInit() {
        // No converter is added, so replies come back as a raw ResponseBody and are parsed by hand
        // with Gson.
        retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        apiService = retrofit.create(ApiService.class);


        // app_version is the installed versionName, or "Unknown" when the package cannot be read;
        // os_type is sent as "1".
        FormBody formbody = new FormBody.Builder()
                .add("app_version", getVersionInfo(this))
                .add("os_type", "1")
                .build();


        apiService.postInit(formbody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();


                    // Retrofit gives a null body for non-2xx responses, so HTTP errors and missing
                    // bodies both go to the error popup in the else branch.
                    if (response.body() != null) {
                        JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();
                        JsonElement listObject = rootObject.get("resp");
                        init = gson.fromJson(listObject, Init.class);
                        // A missing "resp" key makes fromJson return null; throwing IOException
                        // sends that case to the same catch, and so the same error popup, as a
                        // read failure.
                        if (init == null) {
                            throw new IOException("init without resp");
                        }

                        // runOnUiThread runs the block at once when already on the UI thread and
                        // posts it otherwise, so activity starts and the Handler run on the UI
                        // thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The flag is stored only when it is 1; a reply with 0 does not
                                // clear a value saved earlier.
                                if (init.getIs_test_on() == 1) {
                                    SharedPreferenceHelper.putSharedPreference(IntroActivity.this, "is_test_on", 1);
                                }
                                //서버버전
                                int versionA = Integer.parseInt(init.getVersion().split("\\.")[0]);
                                // Both version strings must have at least three dot-separated
                                // integer parts. Each part is compared as a number, so "3.10.0"
                                // counts as newer than "3.9.0"; a value such as "Unknown" cannot
                                // be parsed here.
                                int versionB = Integer.parseInt(init.getVersion().split("\\.")[1]);
                                int versionC = Integer.parseInt(init.getVersion().split("\\.")[2]);
                                //어플리케이션 버전
                                int versionA2 = Integer.parseInt(getVersionInfo(IntroActivity.this).split("\\.")[0]);
                                int versionB2 = Integer.parseInt(getVersionInfo(IntroActivity.this).split("\\.")[1]);
                                int versionC2 = Integer.parseInt(getVersionInfo(IntroActivity.this).split("\\.")[2]);



                                Log.v("서버 버전", versionA + "." + versionB + "." + versionC);
                                Log.v("앱 버전", versionA2 + "." + versionB2 + "." + versionC2);


                                // Parts are compared major, then minor, then patch, and a popup
                                // appears only when the server is higher at the first part that
                                // differs. Example: server 3.2.1 and app 3.1.9 have equal majors,
                                // and 2 > 1 opens the popup. With server 3.1.0 and app 3.2.0, 1 <
                                // 2 goes straight to the main screen.
                                if (versionA > versionA2) { //현재 3
                                    //현재버전이 서버보다 아주 아래일때
                                    //업데이트 create
                                    if (init.getIs_forced() == 1) { // 강제 업데이트


                                        // is_update 1 marks a forced update; finishing here means
                                        // the main screen is never reached.
                                        Intent intent = new Intent(IntroActivity.this, UpdatePopActivity.class); //업데이트 팝업

                                        intent.putExtra("contents", getString(R.string.update_ment));
                                        intent.putExtra("is_update", 1);
                                        startActivity(intent);

                                        finish();
                                    } else { //비강제


                                        // With is_update 0 the popup opens over this activity, but
                                        // the intro keeps running and still goes on to the
                                        // location lookup and MainActivity.
                                        Intent intent = new Intent(IntroActivity.this, UpdatePopActivity.class); //업데이트 팝업
                                        intent.putExtra("is_update", 0);
                                        intent.putExtra("contents", getString(R.string.update_ment));
                                        startActivity(intent);
                                        state++;

                                        if (state == 1) {
                                            goMainActivity(4500);
                                        }
                                    }
                                } else if (versionA == versionA2) {//현재 3, 3
                                    if (versionB > versionB2) {//현재 3.1, 3.2
                                        //현재버전이 서버보다 아래일때
                                        //업데이트 create
                                        if (init.getIs_forced() == 1) { // 강제 업데이트

                                            Intent intent = new Intent(IntroActivity.this, UpdatePopActivity.class); //업데이트 팝업
                                            intent.putExtra("title", getString(R.string.update));
                                            intent.putExtra("contents", getString(R.string.update_ment));
                                            intent.putExtra("is_update", 1);
                                            startActivity(intent);

                                            finish();
                                        } else { //비강제

                                            Intent intent = new Intent(IntroActivity.this, UpdatePopActivity.class); //업데이트 팝업
                                            intent.putExtra("title", getString(R.string.update));
                                            intent.putExtra("contents", getString(R.string.update_ment));
                                            intent.putExtra("is_update", 0);
                                            startActivity(intent);
                                            state++;

                                            if (state == 1) {
                                                goMainActivity(4500);
                                            }
                                        }
                                    } else if (versionB == versionB2) {//현재 3.2, 3.2
                                        if (versionC > versionC2) {//현재 3.2.1, 3.2.2
                                            //현재버전이 서버보다 아래일때
                                            //업데이트 create
                                            if (init.getIs_forced() == 1) { // 강제 업데이트


                                                Intent intent = new Intent(IntroActivity.this, UpdatePopActivity.class); //업데이트 팝업
                                                intent.putExtra("title", getString(R.string.update));
                                                intent.putExtra("contents", getString(R.string.update_ment));
                                                intent.putExtra("is_update", 1);

                                                startActivity(intent);

                                                finish();
                                            } else { //비강제


                                                Intent intent = new Intent(IntroActivity.this, UpdatePopActivity.class); //업데이트 팝업
                                                intent.putExtra("title", getString(R.string.update));
                                                intent.putExtra("contents", getString(R.string.update_ment));
                                                intent.putExtra("is_update", 0);

                                                startActivity(intent);
                                                state++;

                                                if (state == 1) {
                                                    goMainActivity(4500);
                                                }
                                            }
                                        } else { //서버 : 현재
                                            // Equal versions, or an app patch newer than the
                                            // server's, continue to the main screen without a
                                            // popup.
                                            state++;

                                            if (state == 1) {
                                                goMainActivity(4500);
                                            }

                                        }
                                    } else { //서버 : 현재
                                        // An app minor version above the server's skips the patch
                                        // comparison.
                                        state++;

                                        if (state == 1) {
                                            goMainActivity(4500);
                                        }
                                    }
                                } else {

                                    // An app major version above the server's skips all other
                                    // comparisons.
                                    state++;

                                    if (state == 1) {
                                        goMainActivity(4500);
                                    }
                                }
                            }
                        });

                    } else {

                        // is_update -1 together with the notice title marks a service error rather
                        // than an update.
                        Intent intent = new Intent(IntroActivity.this, UpdatePopActivity.class); //업데이트 팝업
                        intent.putExtra("title", getString(R.string.notice));
                        intent.putExtra("contents", getString(R.string.service_error_ment));
                        intent.putExtra("is_update", -1);

                        startActivity(intent);

                        finish();
                    }


                } catch (IOException e) {
                    // Read failures and the missing-"resp" case end here with the same error popup
                    // and finish.
                    Log.v("이닛", e + " d");
                    e.printStackTrace();
                    Intent intent = new Intent(IntroActivity.this, UpdatePopActivity.class); //업데이트 팝업
                    intent.putExtra("title", getString(R.string.notice));
                    intent.putExtra("contents", getString(R.string.service_error_ment));
                    intent.putExtra("is_update", -1);

                    startActivity(intent);

                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures get the same error popup as a bad reply and also finish the
                // intro.
                Log.e("이닛", t + " d");

                Intent intent = new Intent(IntroActivity.this, UpdatePopActivity.class); //업데이트 팝업
                intent.putExtra("title", getString(R.string.notice));
                intent.putExtra("contents", getString(R.string.service_error_ment));
                intent.putExtra("is_update", -1);

                startActivity(intent);

                finish();
            }
        });
    }

    /* 앱 버전 구하기
     * */
    public String getVersionInfo(Context context) {
        // Returned as is when the context is null or the package lookup fails.
        String version = "Unknown";
        if (null == context) {
            return version;
        }
        try {
            PackageInfo i = context.getApplicationContext().getPackageManager()
                    .getPackageInfo(context.getApplicationContext().getPackageName(), 0);
            // versionName from the package, for example "3.2.1", which the version comparison
            // splits on dots.
            version = i.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return version;
    }

    public void goMainActivity(int time) {
        // Navigation goes through getLocation, which ends in setLan(0) on every path, so the main
        // screen is posted with no delay.
        getLocation();
    }

    /* 언어셋팅
     * */
    public void setLan(int time) {
        // Compared against the language codes "ko" and "en"; the stored setting must not be null.
        String lan = SharedPreferenceHelper.getLanSetting(this);


        final Locale EN = Locale.US; //미국
        final Locale KO = Locale.KOREA; //한국


        // A new Configuration with only the locale set is pushed into the resources before the
        // main screen starts.
        Configuration config = new Configuration();

        final String KO_LANG = KO.getLanguage();
        final String EN_LANG = EN.getLanguage();


        // Korean selects the Korean locale and API_MID_KR_URL; English selects the US locale and
        // API_MID_US_URL.
        if (lan.equals(KO_LANG)) {
            config.locale = KO;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
            ApiUrlHelper.setApiUrl(ApiUrlHelper.API_MID_KR_URL);
            // Posting the runnable is the only way this activity moves to MainActivity; time is
            // the delay in milliseconds.
            handlerMainChange.postDelayed(runnableMainChange, time);

        } else if (lan.equals(EN_LANG)) {
            config.locale = EN;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
            ApiUrlHelper.setApiUrl(ApiUrlHelper.API_MID_US_URL);
            handlerMainChange.postDelayed(runnableMainChange, time);

        } else {
            // Any other setting keeps the current locale and uses API_MID_DEFAULT_URL.
            config.locale = getResources().getConfiguration().locale;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());

            ApiUrlHelper.setApiUrl(ApiUrlHelper.API_MID_DEFAULT_URL);
            handlerMainChange.postDelayed(runnableMainChange, time);
        }
    }


    /**
     * Looks up the country from the Python service. Every outcome, success or failure, moves the
     * app on to setLan.
     */
    public void getLocation() {
        long now = System.currentTimeMillis();
        Date date = new Date(now);

        // No locale is given, so the default locale and time zone apply; "MM" and "dd" give the
        // month and the day of the month, parsed to ints below.
        SimpleDateFormat sdfNow = new SimpleDateFormat("MM");
        SimpleDateFormat sdfNowD = new SimpleDateFormat("dd");

        int months = Integer.parseInt(sdfNow.format(date));
        int days = Integer.parseInt(sdfNowD.format(date));

        // Example: on March 15 this is (3 + 15) × 12 = 216; values run from (1 + 1) × 12 = 24 to
        // (12 + 31) × 12 = 516.
        int test = months + days;
        test *= 12;


        // A separate service on PYTHON_API_URL, also without a converter, so the body is parsed by
        // hand.
        ApiServicePython apiServicePython = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.PYTHON_API_URL)
                .build().create(ApiServicePython.class);


        String testIp = "";
        if (is_test_overSees) {
            testIp = "US";
        }
        // Sends the data_key string resource, the date-derived number and the optional test IP.
        apiServicePython.getLocationTest(getString(R.string.data_key), test, testIp).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {


                // Any status other than 200 is logged, and the main screen is still scheduled.
                if (response.code() == 200) {
                    try {
                        Gson gson = new Gson();
                        JsonParser parser = new JsonParser();

                        // A null body makes this line throw NullPointerException, which the second
                        // catch handles.
                        JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();
                        JsonElement listObject = rootObject.get("resp");

                        // The field is set only on this success path. The other paths also reach
                        // setLan, with the field left null.
                        ipLocation = gson.fromJson(listObject, IpLocation.class);


                        // If "resp" was absent, fromJson returned null and this call throws
                        // NullPointerException, caught below with the field left null.
                        Log.d(TAG, "response 지역코드 - " + ipLocation.getCountry());


                        // A delay of 0 makes setLan post the navigation at once.
                        setLan(0);


                    } catch (IOException e) {
                        // The body could not be read; the flow still reaches setLan so the main
                        // screen opens.
                        Log.v("위치 오류", "e " + e);
                        e.printStackTrace();

                        IpLocation ipLocation = new IpLocation();
                        ipLocation.setCountry("NONE");
                        ipLocation.setCode("NONE");
                        ipLocation.setR1("NONE");
                        ipLocation.setR2("NONE");
                        ipLocation.setR3("NONE");
                        // The default coordinates come from string resources and must parse as
                        // floats, or Float.parseFloat throws.
                        ipLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                        ipLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));
                        setLan(0);
                    } catch (NullPointerException e) {
                        // Covers a null body and a reply without "resp"; both still continue to
                        // setLan.
                        Log.v("위치 오류", "e " + e);

                        IpLocation ipLocation = new IpLocation();
                        ipLocation.setCountry("NONE");
                        ipLocation.setCode("NONE");
                        ipLocation.setR1("NONE");
                        ipLocation.setR2("NONE");
                        ipLocation.setR3("NONE");
                        ipLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                        ipLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));
                        setLan(0);
                    }
                } else {

                    // Non-200 replies log their message and code and then continue like the other
                    // fallback paths.
                    Log.v("위치 오류", "e " + response.message());
                    Log.v("위치 오류", "e " + response.code());

                    IpLocation ipLocation = new IpLocation();
                    ipLocation.setCountry("NONE");
                    ipLocation.setCode("NONE");
                    ipLocation.setR1("NONE");
                    ipLocation.setR2("NONE");
                    ipLocation.setR3("NONE");
                    ipLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                    ipLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));
                    setLan(0);
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures also continue to setLan, so location problems never stop
                // navigation.
                Log.v("에러", "onFailure " + t);

                IpLocation ipLocation = new IpLocation();
                ipLocation.setCountry("NONE");
                ipLocation.setCode("NONE");
                ipLocation.setR1("NONE");
                ipLocation.setR2("NONE");
                ipLocation.setR3("NONE");
                ipLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                ipLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));
                setLan(0);
            }
        });
    }
}
