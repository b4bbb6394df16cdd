/*
 * Runs the login screen: an email and password form plus Kakao, Google, Facebook and Naver sign-in
 * buttons, all of which lead to one server login and then to a screen chosen by the caller. Every
 * path first gets a Firebase instance ID token to use as the push token. It then asks a second
 * server for an IP-based location, falling back to "NONE" fields and default coordinates from
 * resources, and finally posts the login with that location. Email logins run getToken,
 * getIpLocationEmailLogin and postEmailLogin; SNS logins collect email, name and provider ID, then
 * run getTokenSNS, getIpLocationSnsLogin and postSNSLogin. A successful response reaches
 * changeActivityMode, which stores auth_type and user_id and opens the screen picked by the
 * return_type extra, while per-provider flags tie each launched sign-in to onActivityResult.
 */
package com.dalvofen.dalvofen.view.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kakao.sdk.user.UserApiClient;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.kakao.GlobalApplication;
import com.dalvofen.dalvofen.object.IpLocation;
import com.dalvofen.dalvofen.object.Login;
import com.dalvofen.dalvofen.util.AdjustEventHelper;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiServicePython;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.BackPressCloseHandler;
import com.dalvofen.dalvofen.util.GoogleAdIdTask;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.consult.ConsultHistoryActivity;
import com.dalvofen.dalvofen.view.home.MainActivity;
import com.dalvofen.dalvofen.view.home.PermissionCheckPopActivity;
import com.dalvofen.dalvofen.view.mypage.MypageActivity;
import com.dalvofen.dalvofen.view.point.PointActivity;
import com.nhn.android.naverlogin.OAuthLogin;
import com.nhn.android.naverlogin.OAuthLoginHandler;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Acts as the click listener for every button and as the GoogleApiClient connection-failure
 * listener. Network and SDK results arrive on callbacks that call back into this activity, so most
 * methods here are steps in one chain rather than independent entry points.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {


    /**
     * Created in onCreate; onStart only queries its current user.
     */
    private FirebaseAuth mAuth;
    /**
     * Created in setGoogleLogin from gso each time a Google sign-in starts, not in onCreate.
     */
    private GoogleSignInClient mGoogleSignInClient;

    /**
     * Log tag used by the Kakao paths; other log calls in this class pass their own literal tags.
     */
    private final String TAG = LoginActivity.class.getName();

    /**
     * 각 버튼 선언
     */
    TextView login_email_login_textview;
    // 회원가입
    TextView login_signup_textview;
    // 비밀번호 찾기
    TextView login_find_password_textview;
    // 카카오
    ImageView login_email_kakao_imageview;
    // 구글
    ImageView login_email_google_imageview;
    // 페북
    ImageView login_email_facebook_imageview;
    // 네이버
    ImageView login_email_naver_imageview;
    //이메일 입력
    EditText login_email_edittext;
    //비밀번호 입력
    EditText login_password_edittext;
    //로그인 멘트
    TextView login_ment_textview;
    /**
     * 선언 끝
     */


    // 회원관리 API
    ApiService apiService;

    BackPressCloseHandler backPressCloseHandler;

    /**
     * SNS Login 관련 변수들
     */

    // 구글 로그인시 필요
    GoogleApiClient mGoogleApiClient;
    /**
     * Request code attached to the Google sign-in intent; onActivityResult handles a Google result
     * only when the returned requestCode equals this value of 1000.
     */
    int RC_SIGN_IN = 1000;
    /**
     * Built once in onCreate with the client ID from R.string.google_client_id and the email
     * scope, so the returned account carries an ID token and an email for firebaseAuthWithGoogle.
     */
    GoogleSignInOptions gso;

    //페북 로그인시
    CallbackManager callbackManager;

    //SNS로그인 했는지 판단 변수
    //페북
    boolean isFacebookLogin;
    //구글로그인
    boolean isGoogleLogin;
    //카카오 로그인
    boolean isKakaoLogin;
    //네이버로그인
    boolean isNaverLogin;

    //네이버 로그인
    OAuthLogin mOAuthLoginModule;

    /**
     * SNS Login 관련 변수들 끝
     */

    // 어디로 돌아갈지 판단할 변수
    int returnLoginType;


    // retrofit 변수
    Retrofit retrofit;

    /**
     * Order matters here: returnLoginType is read before any login can finish, the Naver module is
     * initialised before a Naver button can use it, and gso is built before setGoogleLogin needs
     * it; views are wired last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // 뭐 선택해서 올 건지 확인
        returnLoginType = getIntent().getIntExtra("return_type", -1);

        // 기본 api 통신 설정
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        // Retrofit is built without a converter factory, so ApiService methods work with raw
        // RequestBody and ResponseBody and every response below is parsed by hand with Gson.
        apiService = retrofit.create(ApiService.class);

        // Ad ID 획득
        new GoogleAdIdTask(this).execute();

        backPressCloseHandler = new BackPressCloseHandler(this);

        // SNS Login 관련 변수 초기화
        isFacebookLogin = false;
        // All four provider flags start false so that each set...Login method passes its guard on
        // the first press.
        isNaverLogin = false;
        isGoogleLogin = false;
        // 카카오로그인 관련 변수 초기화
        GlobalApplication.getCurrentActivity();
        isKakaoLogin = false;
        // init must run before startOauthLoginActivity or any token getter used in setNaverLogin
        // and RequestApiTask.
        mOAuthLoginModule = OAuthLogin.getInstance();
        mOAuthLoginModule.init(this, getString(R.string.naver_client_id), getString(R.string.naver_client_secret), getString(R.string.app_name));

        // 구글 로그인 관련
        mAuth = FirebaseAuth.getInstance();
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_client_id))
                .requestEmail()
                .build();

        /**
         * 각 View 찾기
         */
        login_email_login_textview = findViewById(R.id.login_email_login_textview);
        // Each ID must exist in activity_login; findViewById returns null otherwise and the
        // setOnClickListener calls below would throw.
        login_signup_textview = findViewById(R.id.login_signup_textview);
        login_find_password_textview = findViewById(R.id.login_find_password_textview);
        login_email_kakao_imageview = findViewById(R.id.login_email_kakao_imageview);
        login_email_facebook_imageview = findViewById(R.id.login_email_facebook_imageview);
        login_email_google_imageview = findViewById(R.id.login_email_google_imageview);
        login_email_naver_imageview = findViewById(R.id.login_email_naver_imageview);
        login_email_edittext = findViewById(R.id.login_email_edittext);
        login_password_edittext = findViewById(R.id.login_password_edittext);
        login_ment_textview = findViewById(R.id.login_ment_textview);


        /**
         * 여기 있는 버튼들 onClick등록 + 그리고 초기화 과정들
         */
        login_signup_textview.setOnClickListener(this);
        // Every listener is this activity, and onClick dispatches on the view ID.
        login_email_login_textview.setOnClickListener(this);
        login_email_kakao_imageview.setOnClickListener(this);
        login_email_facebook_imageview.setOnClickListener(this);
        login_email_google_imageview.setOnClickListener(this);
        login_email_naver_imageview.setOnClickListener(this);
        login_find_password_textview.setOnClickListener(this);

        /**
         * 저장된 user_id 확인
         */
        getUserID();
    }

    /**
     * Each provider block runs on its own flag, so a result is offered to every provider whose
     * flag is set. Clearing the flags here is what lets the next press of that button launch
     * again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        Log.v("과연00", "1:  " + requestCode + "2:  " + resultCode);
        // 구글 로그인과 관련
        if (isGoogleLogin) {
            // The Google flag is cleared only inside this branch, so a result carrying any other
            // request code leaves setGoogleLogin blocked until an RC_SIGN_IN result arrives.
            if (requestCode == RC_SIGN_IN) {
                Log.v("여기 옴", "222");
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {
                    // getResult throws ApiException when sign-in is cancelled or fails; that case
                    // is only logged and no server login follows.
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    firebaseAuthWithGoogle(account);
                } catch (ApiException e) {

                    Log.v("ss", "Google sign in failed:" + e);
                }
                isGoogleLogin = false;
            }
        }

        // 카카오 로그인과 관련
        if (isKakaoLogin) {
            // Kakao reports through the SDK lambdas in kakaoLogin and kakaoAccountLogin, so only
            // the flag is reset here.
            isKakaoLogin = false;
        }

        // 페이스북 로그인과 관련
        if (isFacebookLogin) {
            // The result must reach the CallbackManager created in setFaceBookLogin for the
            // registered FacebookCallback to fire; it is non-null whenever this flag is true
            // because both are set in the same method.
            callbackManager.onActivityResult(requestCode, resultCode, data);
            isFacebookLogin = false;
        }

        // 네이버 로그인과 관련
        if (isNaverLogin) {
            // Naver reports through the OAuthLoginHandler given to startOauthLoginActivity, so
            // only the flag is reset here.
            isNaverLogin = false;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    /**
     * 버튼 onClick
     *
     */

    @Override
    public void onClick(View v) {
        // The email and sign-up cases require checkLocationStatus() == 1 before doing anything,
        // while the SNS buttons start their provider flow first and check location only in
        // getTokenSNS after the provider returns.
        Intent intent;
        switch (v.getId()) {
            // 현재 버튼 : 로그인 || 이메일입력 && 비밀번호 입력
            case R.id.login_email_login_textview:

                // 위치권한 허용 + 위치 설정 on
                if (checkLocationStatus() == 1) {
                    // 아이디 패스워드 적법성 확인
                    if (!login_email_edittext.getText().toString().equals("") && login_email_edittext.length() > 5) {
                        if (!login_password_edittext.getText().toString().equals("") && login_password_edittext.length() > 2) {

                            // The sign-in event is logged before the request is sent, so it is
                            // recorded even if the server later rejects the credentials.
                            AdjustEventHelper.eventLog(AdjustEventHelper.USER_SIGN_IN);

                            // Starts the email chain: getToken, then getIpLocationEmailLogin, then
                            // postEmailLogin.
                            getToken(login_email_edittext.getText().toString(), login_password_edittext.getText().toString());
                        } else {
                            Toast.makeText(this, getString(R.string.input_correct_password), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.input_correct_email2), Toast.LENGTH_SHORT).show();
                    }
                }
                // 위치권한 허가 but 위치 설정 off
                else if (checkLocationStatus() == 0) {
                    // This branch means checkLocationStatus returned 0, and each such return also
                    // opens the location settings screen.
                    Toast.makeText(LoginActivity.this, getString(R.string.location_deactive_msg2), Toast.LENGTH_SHORT).show();
                }
                // 위치권한 off
                else {
                    // Permission missing (-1): after the guide toast, PermissionCheckPopActivity
                    // is opened.
                    Toast.makeText(LoginActivity.this, getString(R.string.service_func_guide), Toast.LENGTH_SHORT).show();
                    intent = new Intent(LoginActivity.this, PermissionCheckPopActivity.class);
                    startActivity(intent);
                }

                break;

            // 현재 버튼 : 회원가입
            case R.id.login_signup_textview:

                // 위치권한 허용 + 위치 설정 on
                if (checkLocationStatus() == 1) {
                    intent = new Intent(LoginActivity.this, PolicyActivity.class);
                    // mode 0 marks a plain sign-up; postSNSLogin opens the same screen with mode 1
                    // and the SNS details.
                    intent.putExtra("mode", 0);
                    startActivity(intent);
                }
                // 위치권한 허가 but 위치 설정 off
                else if (checkLocationStatus() == 0) {
                    Toast.makeText(LoginActivity.this, getString(R.string.location_deactive_msg2), Toast.LENGTH_SHORT).show();
                }
                // 위치권한 off
                else {
                    Toast.makeText(LoginActivity.this, getString(R.string.service_func_guide), Toast.LENGTH_SHORT).show();
                    intent = new Intent(LoginActivity.this, PermissionCheckPopActivity.class);
                    startActivity(intent);
                }
                break;

            // 현재 버튼 : 카카오 로그인
            case R.id.login_email_kakao_imageview:

                AdjustEventHelper.eventLog(AdjustEventHelper.USER_SIGN_IN);

                // Set before either Kakao call so onActivityResult can clear it when the provider
                // activity returns.
                isKakaoLogin = true;
                // Uses the KakaoTalk app when it can log in, otherwise goes straight to Kakao
                // account login.
                if (UserApiClient.getInstance().isKakaoTalkLoginAvailable(this)) {
                    kakaoLogin();
                } else {
                    kakaoAccountLogin();
                }
                break;

            // 현재 버튼 : 구글 로그인
            case R.id.login_email_google_imageview:

                setGoogleLogin();
                break;

            // 현재 버튼 : 페이스북 로그인
            case R.id.login_email_facebook_imageview:

                AdjustEventHelper.eventLog(AdjustEventHelper.USER_SIGN_IN);

                setFaceBookLogin();


                break;

            // 현재 버튼 : 네이버
            case R.id.login_email_naver_imageview:

                AdjustEventHelper.eventLog(AdjustEventHelper.USER_SIGN_IN);

                // Clearing the flag right before the call means the guard inside setNaverLogin
                // always passes when this button is pressed.
                isNaverLogin = false;
                setNaverLogin(this);
                break;

            // 현재 버튼 : 비밀번호 찾기
            case R.id.login_find_password_textview:

                intent = new Intent(this, FindPasswordActivity.class);
                intent.putExtra("mode", 0);
                startActivity(intent);
                break;
        }

    }

    /**
     * Tries KakaoTalk first: any error falls back to kakaoAccountLogin, and a token leads on to
     * kakaoGetUserInfo. The lambda returns null because the SDK callback has a return value, which
     * Java code fills with null.
     */
    public void kakaoLogin() {
        // 카카오톡으로 로그인, 실패하면 카카오계정으로 로그인
        UserApiClient.getInstance().loginWithKakaoTalk(LoginActivity.this, (oAuthToken, error) -> {
            if (error != null) {
                Log.e(TAG, "kakakoTalk login fail", error);
                kakaoAccountLogin();
            } else if (oAuthToken != null) {
                kakaoGetUserInfo();
            }
            return null;
        });
    }

    /**
     * Account login is the last step: on error it logs, clears isKakaoLogin and nothing further
     * runs.
     */
    public void kakaoAccountLogin() {
        //카카오계정으로 로그인
        UserApiClient.getInstance().loginWithKakaoAccount(LoginActivity.this, (oAuthToken, error) -> {
            if (error != null) {
                isKakaoLogin = false;
                Log.e(TAG, "kakaoAccount login fail", error);
            } else if (oAuthToken != null) {
                kakaoGetUserInfo();
            }
            return null;
        });
    }

    /**
     * Fetches the Kakao profile and passes it to getTokenSNS with auth type 3; the numeric Kakao
     * user ID becomes the snskey through String.valueOf.
     */
    public void kakaoGetUserInfo() {
        UserApiClient.getInstance().me((user, error) -> {
            if (error != null) {
                isKakaoLogin = false;
                Log.e(TAG, "kakao getUserInfo fail", error);
            } else {
                Log.d(TAG, "kakao getUserInfo success");
                String nickname;
                String email;
                try {
                    // getOrDefault yields "" when the nickname property is absent, but a null
                    // properties map or a null Kakao account makes requireNonNull throw, which the
                    // catch below turns into a stack trace and the end of the login. A null email
                    // is passed through unchanged.
                    nickname = Objects.requireNonNull(user.getProperties())
                            .getOrDefault("nickname", "");
                    email = Objects.requireNonNull(user.getKakaoAccount())
                            .getEmail();
                    // The profile image " " is the same placeholder the Facebook path sends.
                    getTokenSNS(email, nickname, String.valueOf(user.getId()), 3, " ");
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
            return null;
        });
    }


    /**
     * SharedPreferenceHelper에 저장된 user_id를 가져오는 함수
     *
     * @return 저장된 user_id
     */
    public int getUserID() {
        // Reads the user_id that changeActivityMode stores after a successful login.
        int user_id = SharedPreferenceHelper.getIntSharedPreference(this, "user_id");
        Log.v("가져온 user_id", String.valueOf(user_id));
        return user_id;
    }

    /**
     * Required by GoogleApiClient.OnConnectionFailedListener; it only logs the error message.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.v("실패", connectionResult.getErrorMessage());
    }


    /**
     * Maps a Google account onto the common SNS call with auth type 4; the Google account ID
     * becomes the snskey.
     */
    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        acct.getIdToken();
        String display_name = acct.getDisplayName();
        String given_name = acct.getGivenName();
        String family_name = acct.getFamilyName();
        String email = acct.getEmail();
        String id = acct.getId();
        // String.valueOf turns a null photo URI into the text "null", so an account without a
        // photo sends "null" as profile_img.
        String profile_url = String.valueOf(acct.getPhotoUrl());

        getTokenSNS(email, display_name, id, 4, profile_url);
    }

    // 구글 로그인 부분
    public void setGoogleLogin() {
        // Keeps a second Google sign-in from launching while one is pending; onActivityResult
        // decides when the flag clears.
        if (!isGoogleLogin) {
            isGoogleLogin = true;
            //구글
            mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            // The result returns to onActivityResult tagged with RC_SIGN_IN.
            startActivityForResult(signInIntent, RC_SIGN_IN);
        }
    }

    // 네이버 로그인 부분
    public void setNaverLogin(final Context mContext) {
        // The handler's run method receives success when the Naver login activity finishes. On
        // success the profile request goes to RequestApiTask, because requestApi does network I/O,
        // which Android forbids on the main thread.
        if (!isNaverLogin) {
            isNaverLogin = true;
            OAuthLoginHandler mOAuthLoginHandler = new OAuthLoginHandler() {
                @Override
                public void run(boolean success) {
                    if (success) {
                        String accessToken = mOAuthLoginModule.getAccessToken(mContext);
                        String refreshToken = mOAuthLoginModule.getRefreshToken(mContext);
                        long expiresAt = mOAuthLoginModule.getExpiresAt(mContext);
                        String tokenType = mOAuthLoginModule.getTokenType(mContext);
                        new RequestApiTask(mContext, mOAuthLoginModule).execute();
                    } else {
                        // On failure the SDK's last error code and description are shown directly
                        // in a toast, and no server login follows.
                        String errorCode = mOAuthLoginModule.getLastErrorCode(mContext).getCode();
                        String errorDesc = mOAuthLoginModule.getLastErrorDesc(mContext);
                        Toast.makeText(mContext, "errorCode:" + errorCode
                                + ", errorDesc:" + errorDesc, Toast.LENGTH_SHORT).show();
                    }
                }
            };
            mOAuthLoginModule.startOauthLoginActivity(this, mOAuthLoginHandler);
        }
    }

    /**
     * Runs the Naver profile request in doInBackground and parses it in onPostExecute on the main
     * thread; as an inner class it calls getTokenSNS on the activity directly.
     */
    private class RequestApiTask extends AsyncTask<Void, Void, String> {
        private final Context mContext;
        private final OAuthLogin mOAuthLoginModule;

        public RequestApiTask(Context mContext, OAuthLogin mOAuthLoginModule) {
            this.mContext = mContext;
            this.mOAuthLoginModule = mOAuthLoginModule;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(Void... params) {
            String url = "https://openapi.naver.com/v1/nid/me";
            String at = mOAuthLoginModule.getAccessToken(mContext);
            // Returns the raw response text, which onPostExecute parses as JSON.
            return mOAuthLoginModule.requestApi(mContext, at, url);
        }

        @Override
        protected void onPostExecute(String content) {
            try {
                JSONObject obj = new JSONObject(content);
                // Only a resultcode of "00" goes on; any other code ends the Naver login without a
                // message, and a missing field throws JSONException, which is only printed.
                if (obj.getString("resultcode").equals("00")) {
                    JSONObject response_in = obj.getJSONObject("response");
                    String id = response_in.getString("id");
                    String email = response_in.getString("email");
                    String name = response_in.getString("name");
                    Log.v("response:::", response_in.toString());

                    // Auth type 5 with an empty profile image, unlike the " " sent by Kakao and
                    // Facebook.
                    getTokenSNS(email, name, id, 5, "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // 페이스북 로그인
    public void setFaceBookLogin() {
        // The flag and the manager are set together so onActivityResult always finds a
        // CallbackManager when isFacebookLogin is true.
        if (!isFacebookLogin) {
            isFacebookLogin = true;
            callbackManager = CallbackManager.Factory.create();
            // Asks for public_profile and email; the callback is registered right after, before
            // any result can reach onActivityResult.
            LoginManager.getInstance().logInWithReadPermissions
                    (LoginActivity.this, Arrays.asList("public_profile", "email"));
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // 로그인 성공
                    //페이스북으로부터 유저정보를 가져오는
                    GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken()
                            , new GraphRequest.GraphJSONObjectCallback() {
                                // Runs when the Graph request for the fields set below completes.
                                @Override
                                public void onCompleted(JSONObject object, GraphResponse response) {
                                    try {
                                        // getString throws JSONException when the response has no
                                        // email field; the catch then retries without an email.
                                        String email = object.getString("email");
                                        String name = object.getString("name");
                                        String id = object.getString("id");
                                        getTokenSNS(email, name, id, 2, " ");
                                    } catch (JSONException | NullPointerException e) {
                                        e.printStackTrace();
                                        // With no object there is nothing to fall back on, so the
                                        // login stops here.
                                        if (object == null) {
                                            return;
                                        }
                                        String name = Objects.requireNonNull(object.opt("name")).toString();
                                        String id = Objects.requireNonNull(object.opt("id")).toString();
                                        // The fallback sends an empty email with the name and ID,
                                        // so the server receives auth type 2 without an email.
                                        getTokenSNS("", name, id, 2, " ");
                                    }
                                }
                            });
                    //요청할 정보 필드 설정
                    Bundle parameter = new Bundle();
                    // gender and birthday are requested too, but onCompleted reads only email,
                    // name and id.
                    parameter.putString("fields", "id,name,email,gender,birthday");
                    request.setParameters(parameter);
                    request.executeAsync();
                }

                // Cancel and error are only logged; the flag was already cleared in
                // onActivityResult.
                @Override
                public void onCancel() {
                    Log.d("ㅇㅇ", "onCancel");
                }

                @Override
                public void onError(FacebookException exception) {
                    Log.d("ㅇㅇ", exception.toString());
                }
            });
        }
    }


    /**
     * Reverse-geocodes a coordinate to the country code of the first matching address, returning
     * null when nothing is found or an IOException is thrown.
     */
    public String getCountryCode(Context mContext, double lat, double lng) {
        String nowAddress = null;
        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        List<Address> address;
        try {
            // Asks for at most one result; the call blocks while the lookup runs.
            address = geocoder.getFromLocation(lat, lng, 1);

            if (address != null && address.size() > 0) {
                String comtryCode = address.get(0).getCountryCode();
                nowAddress = comtryCode;
            }
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }
        return nowAddress;
    }

    /**
     * Sends the SNS login as JSON through a Retrofit instance built here, separate from the one
     * built in onCreate. Callers pass lat and lng taken from the same ipLocation.
     */
    public void postSNSLogin(IpLocation ipLocation, String user_email, String nickname, String snskey, int authType, String profileimg, String pushToken, double lat, double lng) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);


        // Values keep their Java types in the JSON body, so os_type and auth_type go out as
        // numbers, unlike the text form fields of postEmailLogin.
        Map<String, Object> params = new ArrayMap<>();
        params.put("latitude", lat);
        params.put("longitude", lng);
        params.put("auth_type", authType);
        params.put("access_token", snskey);
        params.put("email", user_email);
        params.put("nickname", nickname);
        params.put("os_type", 1);
        params.put("profile_img", profileimg);
        // nation_cname and the address_1 to address_3 fields carry "NONE" when
        // getIpLocationSnsLogin fell back to the default location.
        params.put("nation_cname", ipLocation.getCountry());
        params.put("push_token", pushToken);

        // 담아온 주소 파싱
        params.put("address_1", ipLocation.getR1());
        params.put("address_2", ipLocation.getR2());
        params.put("address_3", ipLocation.getR3());

        JSONObject jsonParams = new JSONObject(params);

        // The JSON media type is set explicitly because no converter builds the body for Retrofit.
        RequestBody rBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParams.toString());
        Call<ResponseBody> call = apiService.postSNSLogin(rBody);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {

                    Gson gson = new Gson();
                    JsonParser jsonParser = new JsonParser();

                    // A non-2xx status leaves body() null, with the details in errorBody(); such
                    // responses are only logged.
                    if (response.body() == null) {
                        Log.v("에러", "empty body " + response.code());
                        return;
                    }

                    JsonObject jsonObject = jsonParser.parse(response.body().string()).getAsJsonObject();

                    Login login = gson.fromJson(jsonObject, Login.class);

                    Log.v("result", login.getMsg() + login.getStatus());

                    // 420: 가입되지 않은 SNS 사용자 -> 약관 화면으로 이동
                    if (login.getStatus() == 420) {
                        // Status 420 sends the user to the policy screen in mode 1, carrying
                        // snskey, email, auth_type, profile image and nickname.
                        Toast.makeText(LoginActivity.this, getString(R.string.sns_new_user_signup_msg), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(LoginActivity.this, PolicyActivity.class);
                        intent.putExtra("mode", 1);
                        intent.putExtra("snskey", snskey);
                        intent.putExtra("email", user_email);
                        intent.putExtra("auth_type", authType);
                        intent.putExtra("profile_image", profileimg);
                        intent.putExtra("sns_nickname", nickname);
                        startActivity(intent);
                    } else {
                        // Any other status is judged by has_error alone: on success
                        // changeActivityMode stores the session and navigates, and on failure the
                        // server msg is appended to login_fail_msg.
                        if (login.isHas_error() != true) {
                            Toast.makeText(LoginActivity.this, getString(R.string.login_success_msg), Toast.LENGTH_SHORT).show();
                            // 받아온 데이터 담아, sp에 넣고 액티비티 이동시키는 함수 call
                            changeActivityMode(login, authType);
                        } else {
                            Toast.makeText(LoginActivity.this, getString(R.string.login_fail_msg) + login.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    // An IOException while reading the body is only logged; the user sees no
                    // message.
                    Log.v("에러", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures are only logged.
                Log.v("에러", "onFailure" + t);
            }
        });
    }

    /**
     * Stores auth_type and user_id before navigating, so both are saved even when returnLoginType
     * matches no case.
     */
    public void changeActivityMode(Login login, int auth_type) {

        // auth_type을 sp에 저장
        SharedPreferenceHelper.putSharedPreference(this, "auth_type", auth_type);

        // user_id를 sp에 저장
        SharedPreferenceHelper.putSharedPreference(this, "user_id", login.getResp().getUid());

        // 어디로 갈 건지 확인 후 해당 상황에 맞게 이동
        Intent intent;
        // returnLoginType comes from the return_type extra and is -1 when missing. Values 0 to 3
        // open the main, my page, point or consult history screen with user_id and finish this
        // activity; any other value, such as -1, leaves the user on the login screen after the
        // success toast.
        switch (returnLoginType) {
            case 0:
                // 메인화면 갈 값
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("user_id", login.getResp().getUid());
                startActivity(intent);
                finish();
                break;
            case 1:
                // 마이페이지
                intent = new Intent(this, MypageActivity.class);
                intent.putExtra("user_id", login.getResp().getUid());
                startActivity(intent);
                finish();
                break;
            case 2:
                // 포인트 화면
                intent = new Intent(this, PointActivity.class);
                intent.putExtra("user_id", login.getResp().getUid());
                startActivity(intent);
                finish();
                break;
            case 3:
                // 진료 내역
                intent = new Intent(this, ConsultHistoryActivity.class);
                intent.putExtra("user_id", login.getResp().getUid());
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mAuth.getCurrentUser();
    }

    /**
     * Gets the Firebase instance ID token to use as the push token, then checks location before
     * going on; the login argument is the auth type, 2 to 5. A failed token task ends the SNS
     * login with no message.
     */
    public void getTokenSNS(String user_email, String nickname, String snskey, int login, String profileimg) {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }
                        // Get new Instance ID token
                        String token = null;

                        // 위치권한 허용 + 위치 설정 on
                        if (checkLocationStatus() == 1) {
                            // The token is read only on the location-ready path, so a permission
                            // or settings problem stops the chain before any server call.
                            token = task.getResult().getToken();

                            // 데이터 파싱을 위한 단계
                            getIpLocationSnsLogin(user_email, nickname, snskey, login, profileimg, token);
                        }
                        // 위치권한 허가 but 위치 설정 off
                        else if (checkLocationStatus() == 0) {
                            Toast.makeText(LoginActivity.this, getString(R.string.location_deactive_msg2), Toast.LENGTH_SHORT).show();
                        }
                        // 위치권한 off
                        else {
                            Toast.makeText(LoginActivity.this, getString(R.string.service_func_guide), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(LoginActivity.this, PermissionCheckPopActivity.class);
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Looks up an IP-based location on the Python server and always continues to postSNSLogin:
     * with the parsed resp on a 200 response, or with a default IpLocation on an IOException, a
     * non-200 status or a network failure.
     */
    public void getIpLocationSnsLogin(String user_email, String nickname, String snskey, int login, String profileimg, String pushToken) {

        long now = System.currentTimeMillis();
        Date date = new Date(now);
        SimpleDateFormat sdfNow1 = new SimpleDateFormat("MM");
        SimpleDateFormat sdfNow2 = new SimpleDateFormat("dd");
        // The date is read in the device's default time zone. Example: on 25 December "12" and
        // "25" give 37, and 37 * 12 = 444 is sent as secret; the value ranges from 24 on 1 January
        // to 516 on 31 December.
        int monthPlusDay = Integer.parseInt(sdfNow1.format(date)) + Integer.parseInt(sdfNow2.format(date));
        int secret = monthPlusDay * 12;

        // retrofit 객체 생성 - Python server
        Retrofit retrofitPython = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.PYTHON_API_URL)
                .build();

        // retrofit 객체를 통해, retrofit api객체 생성
        ApiServicePython apiPython = retrofitPython.create(ApiServicePython.class);

        // get 요청
        Call<ResponseBody> call = apiPython.getLocation(getString(R.string.data_key), secret);
        // Retrofit on Android runs these callbacks on the main thread, so the toasts and
        // startActivity calls later in the chain run on the main thread.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // code가 200 일 경우
                if (response.code() == 200) {
                    try {
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        JsonObject jsonObject = jsonParser.parse(response.body().string()).getAsJsonObject();
                        // Only the resp object is mapped into IpLocation; its lat and lng are then
                        // passed both inside the object and as separate arguments.
                        IpLocation ipLocation = gson.fromJson(jsonObject.get("resp"), IpLocation.class);
                        postSNSLogin(ipLocation, user_email, nickname, snskey, login, profileimg, pushToken, ipLocation.getLat(), ipLocation.getLng());
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Default location: country, code and region fields are "NONE", and the
                        // coordinates come from R.string.default_lat and default_lng, which must
                        // parse as floats or Float.parseFloat throws. The branches below build the
                        // same object.
                        IpLocation ipLocation = new IpLocation();
                        ipLocation.setCountry("NONE");
                        ipLocation.setCode("NONE");
                        ipLocation.setR1("NONE");
                        ipLocation.setR2("NONE");
                        ipLocation.setR3("NONE");
                        ipLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                        ipLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));
                        postSNSLogin(ipLocation, user_email, nickname, snskey, login, profileimg, pushToken, ipLocation.getLat(), ipLocation.getLng());
                    }
                }
                // 200이 아닐 경우
                else {
                    // A non-200 status takes the same default, so the login still goes ahead
                    // without a real location.
                    IpLocation ipLocation = new IpLocation();
                    ipLocation.setCountry("NONE");
                    ipLocation.setCode("NONE");
                    ipLocation.setR1("NONE");
                    ipLocation.setR2("NONE");
                    ipLocation.setR3("NONE");
                    ipLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                    ipLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));
                    postSNSLogin(ipLocation, user_email, nickname, snskey, login, profileimg, pushToken, ipLocation.getLat(), ipLocation.getLng());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure");
                // A network failure also falls back to the default location before calling
                // postSNSLogin.
                IpLocation ipLocation = new IpLocation();
                ipLocation.setCountry("NONE");
                ipLocation.setCode("NONE");
                ipLocation.setR1("NONE");
                ipLocation.setR2("NONE");
                ipLocation.setR3("NONE");
                ipLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                ipLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));
                postSNSLogin(ipLocation, user_email, nickname, snskey, login, profileimg, pushToken, ipLocation.getLat(), ipLocation.getLng());
            }
        });
    }

    /**
     * Sign in by email and password.
     *
     * @param email
     * @param password
     */
    public void getToken(String email, String password) {
        // Email counterpart of getTokenSNS, with no location check here because onClick has
        // already required checkLocationStatus() == 1; a failed token task ends the login with no
        // message.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }
                        // Get new Instance ID token
                        String token = task.getResult().getToken();

                        // 데이터 파싱을 위한 단계
                        getIpLocationEmailLogin(email, password, token);
                    }
                });
    }


    /**
     * 인자: None
     * 반환형: 권한 허가 + 위치 설정 on -> 1 / 위치 설정 off -> 0 / 권한 off -> -1
     *
     * 위치 설정 여부 체크 함수 (위치 설정 off 시 설정 화면을 띄움)
     */
    public int checkLocationStatus() {

        // 위치권한 허용시
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                ==  PackageManager.PERMISSION_GRANTED) {

            // 위치 설정 off
            LocationManager lmgr = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Permission alone is not enough: the GPS provider must also be on. When it is off,
            // the location settings screen opens and 0 is returned, so every call made with GPS
            // off opens that screen again.
            if (!lmgr.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                return 0;
            }
            // 위치 설정 on
            else {
                return 1;
            }
        }

        // 위치권한 off
        else {
            // -1 covers only a missing fine-location permission; callers respond by opening
            // PermissionCheckPopActivity.
            return -1;
        }

    }

    /**
     * 인자: 이메일, 비밀번호, 토큰
     *
     * 이메일 로그인
     */
    public void getIpLocationEmailLogin(String email, String password, String push_token) {

        // Same secret as in getIpLocationSnsLogin; for example, 3 March gives (3 + 3) * 12 = 72.
        long now = System.currentTimeMillis();
        Date date = new Date(now);
        SimpleDateFormat sdfNow1 = new SimpleDateFormat("MM");
        SimpleDateFormat sdfNow2 = new SimpleDateFormat("dd");
        int monthPlusDay = Integer.parseInt(sdfNow1.format(date)) + Integer.parseInt(sdfNow2.format(date));
        int secret = monthPlusDay * 12;
        // retrofit 객체 생성 - Python server
        Retrofit retrofitPython = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.PYTHON_API_URL)
                .build();

        // retrofit 객체를 통해, retrofit api객체 생성
        ApiServicePython apiPython = retrofitPython.create(ApiServicePython.class);

        // get 요청
        Call<ResponseBody> call = apiPython.getLocation(getString(R.string.data_key), secret);
        // Unlike the SNS version, this callback also catches NullPointerException, for example
        // from a null body on a 200 response, and falls back to the default location.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // code가 200 일 경우
                if (response.code() == 200) {
                    try {
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        JsonObject jsonObject = jsonParser.parse(response.body().string()).getAsJsonObject();
                        IpLocation ipLocation = gson.fromJson(jsonObject.get("resp"), IpLocation.class);
                        postEmailLogin(email, password, push_token, ipLocation);
                    } catch (IOException e) {
                        e.printStackTrace();
                        IpLocation ipLocation = new IpLocation();
                        ipLocation.setCountry("NONE");
                        ipLocation.setCode("NONE");
                        ipLocation.setR1("NONE");
                        ipLocation.setR2("NONE");
                        ipLocation.setR3("NONE");
                        ipLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                        ipLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));
                        postEmailLogin(email, password, push_token, ipLocation);
                    } catch (NullPointerException e) {
                        // Builds the same default IpLocation as the IOException branch.
                        e.printStackTrace();
                        IpLocation ipLocation = new IpLocation();
                        ipLocation.setCountry("NONE");
                        ipLocation.setCode("NONE");
                        ipLocation.setR1("NONE");
                        ipLocation.setR2("NONE");
                        ipLocation.setR3("NONE");
                        ipLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                        ipLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));
                        postEmailLogin(email, password, push_token, ipLocation);
                    }
                }
                // 200이 아닐 경우
                else {
                    // A non-200 status falls back to the default location, so the email login is
                    // still posted.
                    IpLocation ipLocation = new IpLocation();
                    ipLocation.setCountry("NONE");
                    ipLocation.setCode("NONE");
                    ipLocation.setR1("NONE");
                    ipLocation.setR2("NONE");
                    ipLocation.setR3("NONE");
                    ipLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                    ipLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));
                    postEmailLogin(email, password, push_token, ipLocation);
                }
            }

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
                postEmailLogin(email, password, push_token, ipLocation);
            }
        });
    }

    /**
     * Posts the email login as a form with login_type, os_type and auth_type fixed at 1, matching
     * the auth type 1 that onResponse passes to changeActivityMode. The float coordinates are sent
     * as text through String.valueOf.
     */
    public void postEmailLogin(String email, String password, String push_token, IpLocation ipLocation) {
        FormBody.Builder formBuilder = new FormBody.Builder()
                .add("latitude", String.valueOf(ipLocation.getLat()))
                .add("longitude", String.valueOf(ipLocation.getLng()))
                .add("nation_cname", ipLocation.getCountry())
                .add("email", email)
                .add("password", password)
                .add("login_type", String.valueOf(1))
                .add("os_type", String.valueOf(1))
                .add("auth_type", String.valueOf(1))
                .add("push_token", push_token);

        RequestBody body = formBuilder.build();

        // Uses the apiService built in onCreate, while postSNSLogin builds its own; both point at
        // ApiUrlHelper.API_URL.
        apiService.postEmailLoginNew(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    Gson gson = new Gson();
                    JsonParser jsonParser = new JsonParser();

                    // A non-2xx status leaves body() null and is only logged, so the user sees no
                    // message for it.
                    if (response.body() == null) {
                        Log.v("로그인 이상", "empty body " + response.code());
                        return;
                    }

                    JsonObject jsonObject = jsonParser.parse(response.body().string()).getAsJsonObject();

                    Log.v("파씬파씬", jsonObject.toString());

                    Login login = gson.fromJson(jsonObject, Login.class);

                    // has_error decides the outcome; the failure toast appends the server's msg to
                    // login_fail_msg.
                    if (login.isHas_error() != true) {
                        Toast.makeText(LoginActivity.this, getString(R.string.login_success_msg), Toast.LENGTH_SHORT).show();

                        // 필요한 값들을 SP에 저장하고 화면 이동
                        changeActivityMode(login, 1);
                    } else {
                        Toast.makeText(LoginActivity.this, getString(R.string.login_fail_msg) + login.getMsg(), Toast.LENGTH_SHORT).show();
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
     * Empty override: pointer capture changes need no handling on this screen.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
