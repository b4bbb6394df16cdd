/*
 * Runs the sign-up screen for two kinds of account: direct accounts built from the email and
 * password form, and accounts arriving from an SNS login. A click on the sign-up button checks the
 * form and then chains three asynchronous steps. getToken obtains a Firebase instance ID token,
 * getIpLocation asks the Python API for an IP-based location, and postSignUp posts the combined
 * JSON to the main API and opens MainActivity with the new user id. The advertising ID is cached
 * in SharedPreferences, and GoogleAdIdTask fetches it in the background when it is missing.
 * Consent flags come in as intent extras, and on Android 6.0 and later every requested permission
 * must be granted or the screen closes.
 */
package com.dalvofen.dalvofen.view.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.IpLocation;
import com.dalvofen.dalvofen.object.SignUp;
import com.dalvofen.dalvofen.util.AdjustEventHelper;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiServicePython;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.home.MainActivity;
import com.tnkfactory.ad.TnkSession;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Acts as its own click listener for the sign-up button and the back image, and that listener is
 * detached and re-attached around each pending sign-up request.
 */
public class SignupActivity extends AppCompatActivity implements View.OnClickListener {
    TextView signup_name_textview;
    TextView signup_email_textview;
    TextView signup_email_check_textview;
    TextView signup_password_textview;
    TextView signup_password_check_textview;

    EditText signup_name_edittext, signup_email_edittext, signup_password_edittext,
            signup_password_check_edittext, signup_recom_edittext;
    TextView signup_event_edittext;
    TextView signup_signup_textview;
    ImageView signup_back_imageview;

    /**
     * A value of 1 selects direct sign-up in onClick and postSignUp; any other value, including -1
     * when mode 1 arrives without an auth_type extra, takes the SNS branches.
     */
    int auth_type;
    double latitude, longitude;
    // 광고 ID
    String ADID;

    boolean is_marketing;
    boolean is_third, is_sms, is_email, is_push, is_sensitive_thirdparty;
    ApiService apiService;
    Retrofit retrofit;
    String snsKey;
    String snsEmail;
    String snsNickname;
    String profileImage;

    boolean is_location = false; // 이미 위치서비스 받았는지 파악하는 변수 => SignupActivity에서는 받지 않음
    /**
     * True while no sign-up request is pending; postSignUp clears it before sending, and each of
     * its callbacks sets it back.
     */
    boolean flag_signUpClickOnOff = true;
    // 광고 횟수 체크
    int adCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);

        profileImage = "";

        signup_name_textview = findViewById(R.id.signup_name_textview);
        signup_name_edittext = findViewById(R.id.signup_name_edittext);
        signup_email_edittext = findViewById(R.id.signup_email_edittext);
        signup_password_edittext = findViewById(R.id.signup_password_edittext);
        signup_password_check_edittext = findViewById(R.id.signup_password_check_edittext);
        signup_recom_edittext = findViewById(R.id.signup_recom_edittext);
        signup_signup_textview = findViewById(R.id.signup_signup_textview);
        signup_back_imageview = findViewById(R.id.signup_back_imageview);

        adCount = 0;

        signup_email_textview = findViewById(R.id.signup_email_textview);
        signup_email_check_textview = findViewById(R.id.signup_email_check_textview);
        signup_password_textview = findViewById(R.id.signup_password_textview);
        signup_password_check_textview = findViewById(R.id.signup_password_check_textview);
        signup_event_edittext = findViewById(R.id.signup_event_edittext);

        signup_signup_textview.setOnClickListener(this);
        signup_back_imageview.setOnClickListener(this);

        Intent intent = getIntent();
        // Mode 1 marks an SNS arrival that carries the key, email, nickname and profile image; any
        // other value, including a missing extra (-1), is treated as direct sign-up with auth_type
        // 1.
        int mode = intent.getIntExtra("mode", -1);

        if (mode == 1) {
            snsKey = intent.getStringExtra("snskey"); // snskey
            profileImage = intent.getStringExtra("profile_image"); // 프사 URL
            auth_type = intent.getIntExtra("auth_type", -1); // 인증 타입
            snsEmail = intent.getStringExtra("email"); // sns 인증을 통한 이메일
            snsNickname = intent.getStringExtra("sns_nickname"); // sns 인증을 통한 닉네임

            if (is_sms || is_email || is_push)
                is_marketing = true;

            // In SNS mode the name, email and password views are hidden, because onClick then
            // sends snsEmail and snsNickname instead of anything typed into the form.
            signup_name_textview.setVisibility(View.GONE);
            signup_name_edittext.setVisibility(View.GONE);
            signup_email_edittext.setVisibility(View.GONE);
            signup_password_edittext.setVisibility(View.GONE);
            signup_password_check_edittext.setVisibility(View.GONE);
            signup_email_textview.setVisibility(View.GONE);
            signup_email_check_textview.setVisibility(View.GONE);
            signup_password_textview.setVisibility(View.GONE);
            signup_password_check_textview.setVisibility(View.GONE);
        } else if (mode == 0) {
            auth_type = 1;
        } else {
            auth_type = 1;
        }

        /**
         * 개인정보 활용동의
         * */
        is_third = intent.getBooleanExtra("is_third", false); // 개인정보 3자 제공
        // Each consent flag defaults to false when the extra is absent; postSignUp sends them
        // unchanged and derives is_marketing from SMS, email and push.
        is_sms = intent.getBooleanExtra("is_sms", false); // 문자 수신동의
        is_email = intent.getBooleanExtra("is_email", false); // 이메일 수신동의
        is_push = intent.getBooleanExtra("is_push", false); // 앱 앱 푸시 수신 동의
        is_sensitive_thirdparty = intent.getBooleanExtra("is_sensitive_thirdparty", false); // 개인정보 제공

        Log.v("is_third", "" + is_third);
        Log.v("is_sms", "" + is_sms);
        Log.v("is_email", "" + is_email);
        Log.v("is_push", "" + is_push);
        Log.v("is_sensitive_thridparty", is_sensitive_thirdparty + "구와왁");

        // 광고 아이디 불러오기.
        ADID = SharedPreferenceHelper.getADID(this);
        Log.v("광고회원가입", ADID);
        // An ADID shorter than three characters counts as missing and starts a background fetch;
        // that task only writes SharedPreferences, so onClick has to read the value again later.
        if (ADID.equals("") || ADID.length() < 3) {
            GoogleAdIdTask googleAdIdTask = new GoogleAdIdTask(this);
            googleAdIdTask.execute();
        }

        // On API 23 and later this shows the permission dialog, and onRequestPermissionsResult
        // closes the screen if anything is refused.
        setPermissionGranted();
    } // end onCreate

    /**
     * Starts the asynchronous chain. If the Firebase task fails it returns without logging,
     * sending or touching the button, so the user gets no message. On success it logs the
     * registration event before the token is read and then hands everything on to getIpLocation.
     */
    public void getToken(String uuid, String email, String password, int auth_type,
                         String nickname, String snsKey, int recom_code, String promotionCode) {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(Task<InstanceIdResult> task) {
                if (!task.isSuccessful()) {
                    return;
                }
                // 회원가입 이벤트 기록
                AdjustEventHelper.eventLog(AdjustEventHelper.USER_REGISTRATION);

                // Get new Instance ID token
                String token = task.getResult().getToken();

                // The os_type argument is fixed at 1 here, so every sign-up made through this
                // chain sends os_type 1.
                getIpLocation(uuid, email,
                        password, auth_type,
                        nickname, 1,
                        token, snsKey,
                        recom_code, promotionCode);
            }
        });
    }

    public void getIpLocation(String uuid, String email, String password,
                              int auth_type, String nickname, int os_type,
                              String push_token, String snsKey, int recom_code,
                              String promotion_code) {
        long mNow = System.currentTimeMillis();
        Date mReDate = new Date(mNow);
        SimpleDateFormat mFormat = new SimpleDateFormat("MM");
        SimpleDateFormat mFormat2 = new SimpleDateFormat("dd");

        String month = mFormat.format(mReDate);
        String day = mFormat2.format(mReDate);

        // The value sent to the location API is (month + day) * 12 using the device's current
        // date, for example 15 March gives (3 + 15) * 12 = 216 and 31 December gives 43 * 12 =
        // 516, so it always lies between 24 and 516.
        int monthPlusDay = Integer.parseInt(month) + Integer.parseInt(day);

        Retrofit retrofitLocation = new Retrofit.Builder().baseUrl(ApiUrlHelper.PYTHON_API_URL).build();
        ApiServicePython mApiSericePython = retrofitLocation.create(ApiServicePython.class);
        // This Retrofit instance has no converter, so the reply comes back as a raw ResponseBody
        // and is parsed by hand in onResponse.
        Call<ResponseBody> mCallGetIpLoaction = mApiSericePython.getLocation(getString(R.string.data_key), monthPlusDay * 12);

        mCallGetIpLoaction.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == 200) {
                    try {
                        // The location object is read from the "resp" member of the top-level JSON
                        // object, not from the body root.
                        IpLocation mIpLocation = new Gson().fromJson(new JsonParser().parse(response.body().string()).getAsJsonObject().get("resp"), IpLocation.class);

                        postSignUp(mIpLocation, uuid, email,
                                password, auth_type,
                                nickname, os_type,
                                push_token, snsKey,
                                recom_code, promotion_code);

                    } catch (IOException | IllegalStateException | JsonParseException e) {
                        e.printStackTrace();

                        // If the body cannot be read or is not the expected JSON, every address
                        // part becomes "NONE" and the default coordinates from resources are used,
                        // so sign-up still goes ahead.
                        IpLocation mIpLocation = new IpLocation();
                        mIpLocation.setCountry("NONE");
                        mIpLocation.setCode("NONE");
                        mIpLocation.setR1("NONE");
                        mIpLocation.setR2("NONE");
                        mIpLocation.setR3("NONE");
                        mIpLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                        mIpLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));

                        // 위치 정보 못 받았을 경우
                        postSignUp(mIpLocation, uuid, email,
                                password, auth_type,
                                nickname, os_type,
                                push_token, snsKey,
                                recom_code, promotion_code);
                    }
                } else {
                    // Any status other than 200 takes the same "NONE" location with the default
                    // coordinates, so sign-up is still posted.
                    IpLocation mIpLocation = new IpLocation();
                    mIpLocation.setCountry("NONE");
                    mIpLocation.setCode("NONE");
                    mIpLocation.setR1("NONE");
                    mIpLocation.setR2("NONE");
                    mIpLocation.setR3("NONE");
                    mIpLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                    mIpLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));

                    // 위치 정보 못 받았을 경우
                    postSignUp(mIpLocation, uuid, email,
                            password, auth_type,
                            nickname, os_type,
                            push_token, snsKey,
                            recom_code, promotion_code);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure of the location call also falls back and goes on to
                // postSignUp, so the location step never stops a sign-up.
                Log.v("에러", "onFailure");

                IpLocation mIpLocation = new IpLocation();
                mIpLocation.setCountry("NONE");
                mIpLocation.setCode("NONE");
                mIpLocation.setR1("NONE");
                mIpLocation.setR2("NONE");
                mIpLocation.setR3("NONE");
                mIpLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                mIpLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));

                // 위치 정보 못 받았을 경우
                postSignUp(mIpLocation, uuid, email,
                        password, auth_type,
                        nickname, os_type,
                        push_token, snsKey,
                        recom_code, promotion_code);
            }
        });
    } // end getIpLocation

    /**
     * Asks Geocoder for at most one address at the given point and returns its country code. The
     * result is null when no address is found or when the lookup throws IOException, so callers
     * must handle null.
     */
    public String getCountryCode(Context context, double lat, double lng) {
        String nowAddress = null;
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> address;
        try {
            address = geocoder.getFromLocation(lat, lng, 1);
            if (address.size() > 0) {
                nowAddress = address.get(0).getCountryCode();
            }
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }
        return nowAddress;
    }

    /**
     * Only one sign-up request may be in flight. The flag and the removed click listener block
     * repeat submits, and both are restored in onResponse or in onFailure.
     */
    public void postSignUp(IpLocation ipLocation, String uuid, String email,
            String password, int auth_type,
            String nickname, int os_type, String push_token, String snsKey,
            int recom_code, String promotion_code) {
        // 회원가입 대기 메세지
        if (flag_signUpClickOnOff) {
            // A second call while a request is pending drops to the else branch and only shows
            // sign_up_click_no_msg. The button is greyed and its listener removed until one of the
            // callbacks below restores both.
            flag_signUpClickOnOff = false;
            signup_signup_textview.setBackgroundColor(getResources().getColor(R.color.colorGray));
            signup_signup_textview.setOnClickListener(null);

            // No converter factory is added, so the body is built by hand as raw JSON and the
            // reply is read as a raw ResponseBody.
            retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
            apiService = retrofit.create(ApiService.class);

            // 마케팅 동의
            if (is_sms || is_email || is_push) {
                // Once set, is_marketing is never set back to false; it becomes true as soon as
                // any of the SMS, email or push consents is true.
                is_marketing = true;
            }

            // 최종 회원가입 정보기입
            Map<String, Object> mParamsSignUp = new ArrayMap<>();

            // The branch is picked by the field this.auth_type, while the value stored under
            // "auth_type" is the parameter; onClick passes the field, so on that path both are the
            // same.
            if (this.auth_type == 1) {
                // 다이렉트 회원가입
                if (recom_code == -1 || recom_code == 0) {
                    // 추천인 이벤트 없는 경우
                    mParamsSignUp.put("uuid", uuid);
                    // A recom_code of -1 or 0 means no recommender. onClick yields -1 for an empty
                    // field or one longer than eight characters, so recommender_id is sent only
                    // for a parsed non-zero code.
                    mParamsSignUp.put("email", email);
                    mParamsSignUp.put("password", password);
                    mParamsSignUp.put("auth_type", auth_type);
                    mParamsSignUp.put("nickname", nickname);
                    mParamsSignUp.put("nation_cname", ipLocation.getCountry());
                    mParamsSignUp.put("latitude", ipLocation.getLat());
                    mParamsSignUp.put("longitude", ipLocation.getLng());
                    mParamsSignUp.put("os_type", os_type);
                    mParamsSignUp.put("push_token", push_token);
                } else {
                    // 추천인 이벤트 있는 경우
                    mParamsSignUp.put("uuid", uuid);
                    mParamsSignUp.put("email", email);
                    mParamsSignUp.put("password", password);
                    mParamsSignUp.put("auth_type", auth_type);
                    mParamsSignUp.put("nickname", nickname);
                    mParamsSignUp.put("os_type", os_type);
                    mParamsSignUp.put("push_token", push_token);
                    mParamsSignUp.put("nation_cname", ipLocation.getCountry());
                    mParamsSignUp.put("latitude", ipLocation.getLat());
                    mParamsSignUp.put("longitude", ipLocation.getLng());
                    mParamsSignUp.put("recommender_id", recom_code);

                }
            } else {
                // SNS 회원가입
                if (recom_code == -1 || recom_code == 0) {
                    // 추천인 이벤트 없는 경우
                    mParamsSignUp.put("uuid", uuid);
                    // SNS accounts send no password; the SNS key goes as access_token and
                    // profileImage as profile_img, which stays the empty string set in onCreate
                    // unless mode 1 supplied one.
                    mParamsSignUp.put("email", email);
                    mParamsSignUp.put("auth_type", auth_type);
                    mParamsSignUp.put("nickname", nickname);
                    mParamsSignUp.put("os_type", os_type);
                    mParamsSignUp.put("push_token", push_token);
                    mParamsSignUp.put("access_token", snsKey);
                    mParamsSignUp.put("profile_img", profileImage);
                    mParamsSignUp.put("nation_cname", ipLocation.getCountry());
                    mParamsSignUp.put("latitude", ipLocation.getLat());
                    mParamsSignUp.put("longitude", ipLocation.getLng());
                } else {
                    // 추천인 이벤트 있는 경우
                    mParamsSignUp.put("uuid", uuid);
                    mParamsSignUp.put("email", email);
                    mParamsSignUp.put("auth_type", auth_type);
                    mParamsSignUp.put("nickname", nickname);
                    mParamsSignUp.put("os_type", os_type);
                    mParamsSignUp.put("push_token", push_token);
                    mParamsSignUp.put("access_token", snsKey);
                    mParamsSignUp.put("recommender_id", recom_code);
                    mParamsSignUp.put("profile_img", profileImage);
                    mParamsSignUp.put("nation_cname", ipLocation.getCountry());
                    mParamsSignUp.put("latitude", ipLocation.getLat());
                    mParamsSignUp.put("longitude", ipLocation.getLng());
                }
            }

            // IP로 구한 위치, 구주소
            mParamsSignUp.put("address_1", ipLocation.getR1());
            // The three region parts are sent in every branch and hold "NONE" whenever
            // getIpLocation fell back.
            mParamsSignUp.put("address_2", ipLocation.getR2());
            mParamsSignUp.put("address_3", ipLocation.getR3());

            // The consent values are sent as JSON booleans next to the derived is_agreement flag.
            mParamsSignUp.put("is_agreement", is_marketing);
            mParamsSignUp.put("is_third_send", is_third);
            mParamsSignUp.put("is_sms", is_sms);
            mParamsSignUp.put("is_email", is_email);
            mParamsSignUp.put("is_push", is_push);
            mParamsSignUp.put("is_sensitive_thirdparty", is_sensitive_thirdparty);

            // The promotion code comes from the event field in onClick, so an empty field leaves
            // promo_code out of the body entirely instead of sending an empty string.
            if (promotion_code != null && promotion_code.length() > 0) {
                mParamsSignUp.put("promo_code", promotion_code);
            }

            // RequestBody 형태로, JSON RAW_TYPE 처리
            RequestBody requestBody =
                    RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(mParamsSignUp).toString());


            // JSONObject serialises the map by value type, so the ints, floats and booleans above
            // go out as JSON numbers and booleans, not strings.
            Call<ResponseBody> mCallSignUp = apiService.postSignUp(requestBody);
            mCallSignUp.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            SignUp mSignUpResponse = new Gson().fromJson(new JsonParser().parse(response.body().string()).getAsJsonObject(), SignUp.class);
                            // On has_error false the Tnk action is reported, auth_type and user_id
                            // are stored, and MainActivity is opened with the uid before this
                            // screen finishes. On has_error true only a toast with the server's
                            // message is shown and the user stays here.
                            if (!mSignUpResponse.isHas_error()) {
                                // 가입유도 광고
                                TnkSession.actionCompleted(SignupActivity.this);
                                makeToast(getString(R.string.login_success_msg));
                                // This stores the auth_type parameter that was sent, so later
                                // screens read the same value the server received.
                                SharedPreferenceHelper.putSharedPreference(SignupActivity.this, "auth_type", auth_type);
                                SharedPreferenceHelper.putSharedPreference(SignupActivity.this, "user_id", mSignUpResponse.getResp().getUid());
                                Intent mIntent = new Intent(SignupActivity.this, MainActivity.class);
                                mIntent.putExtra("user_id", mSignUpResponse.getResp().getUid());

                                startActivity(mIntent);
                                finish();
                            } else {
                                makeToast(getString(R.string.login_fail_msg) + "\n " + mSignUpResponse.getMsg());
                            }
                        } catch (IOException e) {
                            Log.v("로그인 이상", "IOException");
                            e.printStackTrace();
                        }
                    } else {
                        makeToast(getString(R.string.login_fail_msg));
                    }
                    // 회원가입 버튼 활성화
                    flag_signUpClickOnOff = true;
                    // This runs after every onResponse outcome, including an HTTP error, has_error
                    // and IOException, so the button is usable again for a retry.
                    signup_signup_textview.setBackgroundColor(getResources().getColor(R.color.colorMain));
                    signup_signup_textview.setOnClickListener(SignupActivity.this);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // 회원가입 버튼 활성화
                    flag_signUpClickOnOff = true;
                    // A transport failure restores the button the same way but shows the user no
                    // toast; it only writes a log line.
                    signup_signup_textview.setBackgroundColor(getResources().getColor(R.color.colorMain));
                    signup_signup_textview.setOnClickListener(SignupActivity.this);
                    Log.v("로그인 이상", "onFailure");
                }
            });
        } else {
            makeToast(getString(R.string.sign_up_click_no_msg));
        } // end if 회원가입 대기 메세지
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.signup_signup_textview:
                int recom_code;

                // An empty field or one longer than eight characters gives -1 (no recommender);
                // otherwise the text is parsed, so "12345678" becomes 12345678, and eight digits
                // always fit in an int.
                if (signup_recom_edittext.getText().toString().equals("") || signup_recom_edittext.getText().toString().length() > 8)
                    recom_code = -1;
                else
                    recom_code = Integer.parseInt(signup_recom_edittext.getText().toString());

                // Direct sign-up checks, in this order: the name is non-empty, the email is
                // non-empty, the email has at least eight characters, the password is non-empty,
                // the confirmation is non-empty, and both passwords match. The first failing check
                // shows its toast and stops. SNS sign-up skips all of these checks and sends the
                // SNS email and nickname with an empty password.
                if (auth_type == 1) {
                    // 다이랙트 회원가입
                    if (signup_name_edittext.getText().toString() == null || signup_name_edittext.getText().toString().isEmpty()) {
                        makeToast(getString(R.string.check_name_msg));
                    } else {
                        if (signup_email_edittext.getText().toString() == null || signup_email_edittext.getText().toString().isEmpty()) {
                            makeToast(getString(R.string.password_check_msg));
                        } else {
                            if (signup_email_edittext.getText().toString().length() >= 8) {
                                if (signup_password_edittext.getText().toString() == null || signup_password_edittext.getText().toString().isEmpty()) {
                                    makeToast(getString(R.string.password_check_msg));
                                } else {
                                    if (signup_password_check_edittext.getText().toString() == null || signup_password_check_edittext.getText().toString().isEmpty()) {
                                        makeToast(getString(R.string.password_reinput_msg));
                                    } else {
                                        if (signup_password_edittext.getText().toString().equals(signup_password_check_edittext.getText().toString())) {
                                            // 파베 토큰 만들고 회원가입 요청
                                            if (ADID.equals("") || ADID.length() < 3) {
                                                // While the ADID is still missing, each of the first
                                                // five clicks starts another fetch and shows a
                                                // loading toast without sending anything. The
                                                // re-read just below runs before the asynchronous
                                                // task has stored a value, so a fetched ID normally
                                                // appears on a later click.
                                                if (adCount < 5) {
                                                    GoogleAdIdTask googleAdIdTask = new GoogleAdIdTask(this);
                                                    googleAdIdTask.execute();
                                                    ADID = SharedPreferenceHelper.getADID(this);
                                                    makeToast(getString(R.string.data_loading_guide));
                                                    adCount++;
                                                } else {
                                                    // From the sixth click on, sign-up goes ahead with
                                                    // whatever ADID currently holds, even if it is still
                                                    // short or empty.
                                                    getToken(ADID, signup_email_edittext.getText().toString(),
                                                            signup_password_edittext.getText().toString(), auth_type,
                                                            signup_name_edittext.getText().toString(), snsKey,
                                                            recom_code, signup_event_edittext.getText().toString());
                                                }
                                            } else {
                                                getToken(ADID, signup_email_edittext.getText().toString(),
                                                        signup_password_edittext.getText().toString(), auth_type,
                                                        signup_name_edittext.getText().toString(), snsKey,
                                                        recom_code, signup_event_edittext.getText().toString());
                                            }

                                        } else {
                                            makeToast(getString(R.string.password_different_msg));
                                        }
                                    }
                                }
                            } else {
                                makeToast(getString(R.string.new_password_policy_msg));
                            }
                        }
                    }
                } else {
                    // SNS 회원가입
                    getToken(ADID, snsEmail, "",
                            auth_type, snsNickname, snsKey,
                            recom_code, signup_event_edittext.getText().toString());
                }
                break;


            case R.id.signup_back_imageview:
                finish();
                break;
        }
    }

    /**
     * Below API 23 no request is made, so onRequestPermissionsResult is never called and the
     * screen stays open.
     */
    public void setPermissionGranted() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.INTERNET,
                    Manifest.permission.READ_PHONE_STATE, // 폰 상태 읽기
                    Manifest.permission.ACCESS_FINE_LOCATION, // gps 사용

            }, 10011);
        }
    }

    public void makeToast(String input) {
        Toast.makeText(this, input, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for request code 10011, the code used in setPermissionGranted, are handled
        // here.
        if (requestCode == 10011) {
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    // A single refused permission is enough to show the message and close the
                    // screen, and return stops the loop from finishing twice.
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        makeToast(getString(R.string.sign_up_permission_check_msg));
                        finish();
                        return;
                    }
                }
            } else {
                // An empty result array, as when the request is interrupted, is treated like a
                // refusal and also closes the screen.
                makeToast(getString(R.string.sign_up_permission_check_msg));
                finish();
            }
        }
    }

    /**
     * Reads the advertising ID on a background thread because AdvertisingIdClient blocks. The ID
     * is saved to SharedPreferences only when the lookup succeeds; any exception leaves nothing
     * stored and makes the result null.
     */
    public class GoogleAdIdTask extends AsyncTask<Void, Void, String> {

        Context context;

        public GoogleAdIdTask(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(Void... params) {
            String ADID = null;
            try {
                ADID = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                SharedPreferenceHelper.putADID(context, ADID);
            } catch (GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
            } catch (GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ADID;
        }

        @Override
        protected void onPostExecute(String result) {
            // The result is not handed back here; the activity sees the new ID only by reading
            // SharedPreferences again, as onClick does.
            super.onPostExecute(result);
        }
    }
}
