/*
 * Shows the signed-in user's profile page: name, email, points, main billing card, language and
 * certification status, with links to other screens. onResume resolves the user id from the intent
 * or from stored preferences, then fetches user data and billing cards; their callbacks fill the
 * views and, for user data, the shared user field that later clicks read. Picking a profile photo
 * goes through the permission check, the gallery pick, onActivityResult and sendProfilePicture,
 * then an upload through UploadFileViewModel. The observer set in dataObserve then posts the
 * uploaded file's URL and reloads the image. Logout and language change rewrite stored settings
 * and then leave or restart the screen.
 */
package com.dalvofen.dalvofen.view.mypage;

import android.Manifest;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kakao.sdk.user.UserApiClient;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.BillingCard;
import com.dalvofen.dalvofen.object.PostFile;
import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.util.AdjustEventHelper;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiServicePython;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.CustomDialogClickListener;
import com.dalvofen.dalvofen.util.FooterColorFilter;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.consult.TreatmentHistoryActivity;
import com.dalvofen.dalvofen.view.dialog.CustomAlertDialog;
import com.dalvofen.dalvofen.view.ect.ElseActivity;
import com.dalvofen.dalvofen.view.event.EventListActivity;
import com.dalvofen.dalvofen.view.family.activity.FamilyManageActivity;
import com.dalvofen.dalvofen.view.home.MainActivity;
import com.dalvofen.dalvofen.view.login.LoginActivity;
import com.dalvofen.dalvofen.view.point.PointActivity;
import com.dalvofen.dalvofen.viewModel.UploadFileViewModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Every click on this page comes to onClick, which switches on the view id; a new clickable view
 * needs setOnClickListener(this) and a matching case there.
 */
public class MypageActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Used as the log tag for the Kakao logout results and for the saved JPEG path.
     */
    private final String TAG = MypageActivity.class.getName();

    LinearLayout navibar_home_linearlayout, navibar_event_linearlayout, navibar_mypage_linearlayout,
    navibar_point_linearlayout, navibar_else_linearlayout, navibar_consult_history_linearlayout;

    ImageView navibar_home_imageview, navibar_event_imageview, navibar_mypage_imageview,
            navibar_point_imageview, navibar_else_imageview, navibar_consult_history_imageview;


    TextView navibar_home_textview, navibar_event_textview, navibar_mypage_textview,
            navibar_point_textview, navibar_else_textview, navibar_consult_history_textview;

    ImageView mypage_profile_imageview, mypage_call_imageview, mypage_profile_imagechange_imageview, mypage_setting_imageview;
    TextView mypage_name_textview, mypage_email_textview, mypage_my_point_textview, mypage_my_point_id_textview, mypage_my_health_contents_textview, mypage_my_recom_textview, mypage_card_info_textview;
    LinearLayout mypage_my_point_linearlayout, mypage_overseas_linearlayout, mypage_my_health_linearlayout, mypage_my_diary_linearlayout, mypage_card_linearlayout;
    /**
     * Carries the profile image upload request and publishes its result through the mPostImage
     * LiveData that dataObserve watches.
     */
    private UploadFileViewModel mUploadFileViewModel;



    TextView overseas_user_certification_textview, overseas_agent_certification_textview;

    TextView mypage_consult_list_textview, mypage_else_textview, mypage_trans_textview, mypage_logout_textview;
    RelativeLayout mypage_profile_relativelayout, mypage_trans_relativelayout;


    private final static int IMAGE_RESULT = 1111;
    /**
     * Request code for the chooser started in selectGallery; onActivityResult ignores results that
     * carry any other code.
     */
    private final static int PROFILE_IMAGE_RESULT = 3333;

    Uri profileImg;
    /**
     * Static, so it is shared by every instance of this activity; it holds the full path of the
     * last JPEG written by saveBitmaptoJpeg.
     */
    static String UploadImgPath;
    /**
     * Null until a getUserData response with has_error false arrives; the settings and overseas
     * clicks read it.
     */
    User user;


    /**
     * Built once in onCreate with the base URL held by ApiUrlHelper.API_URL at that moment;
     * postLogout and postUserProfileImage go through apiService, while getUserData and
     * getBillingCards build their own client on each call.
     */
    Retrofit retrofit;
    ApiService apiService;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    /**
     * -1 means no id is known yet; onResume replaces it with the stored id or sends the user to
     * the login screen.
     */
    int user_id;
    boolean is_login;
    /**
     * Read once in onCreate from preferences; the logout dialog passes it to postLogout and uses
     * it to decide on the Kakao logout.
     */
    int auth_type;


    String my_location = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypage);

        mUploadFileViewModel = new ViewModelProvider(this).get(UploadFileViewModel.class);
        // A missing extra gives -1, which onResume treats as a signal to look in the stored
        // preferences.
        user_id = getIntent().getIntExtra("user_id", -1);
        is_login = false;

        //네트워크 설정
        retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        // Retrofit fixes its base URL when it is built, so a later ApiUrlHelper.setApiUrl does not
        // change this instance; setLan recreates the activity, which builds a new one.
        apiService = retrofit.create(ApiService.class);





        //view 설정
        mypage_setting_imageview = findViewById(R.id.mypage_setting_imageview);

        mypage_profile_imageview = findViewById(R.id.mypage_profile_imageview);
        // Clips the image to the view's outline, so the picture follows the shape of its
        // background instead of a plain rectangle.
        mypage_profile_imageview.setClipToOutline(true);
        mypage_my_point_linearlayout = findViewById(R.id.mypage_my_point_linearlayout);

        mypage_my_recom_textview = findViewById(R.id.mypage_my_recom_textview);
        mypage_call_imageview = findViewById(R.id.mypage_call_imageview);
        mypage_overseas_linearlayout = findViewById(R.id.mypage_overseas_linearlayout);
        mypage_my_health_linearlayout = findViewById(R.id.mypage_my_health_linearlayout);
        mypage_my_diary_linearlayout = findViewById(R.id.mypage_my_diary_linearlayout);
        mypage_card_linearlayout = findViewById(R.id.mypage_card_linearlayout);
        mypage_profile_relativelayout = findViewById(R.id.mypage_profile_relativelayout);


        navibar_home_linearlayout = findViewById(R.id.navibar_home_linearlayout);
        navibar_event_linearlayout = findViewById(R.id.navibar_event_linearlayout);
        navibar_mypage_linearlayout = findViewById(R.id.navibar_mypage_linearlayout);
        navibar_point_linearlayout = findViewById(R.id.navibar_point_linearlayout);
        navibar_else_linearlayout = findViewById(R.id.navibar_else_linearlayout);
        navibar_consult_history_linearlayout = findViewById(R.id.navibar_consult_history_linearlayout);


        navibar_home_imageview = findViewById(R.id.navibar_home_imageview);
        navibar_event_imageview = findViewById(R.id.navibar_event_imageview);
        navibar_mypage_imageview = findViewById(R.id.navibar_mypage_imageview);
        navibar_point_imageview = findViewById(R.id.navibar_point_imageview);
        navibar_else_imageview = findViewById(R.id.navibar_else_imageview);
        navibar_consult_history_imageview = findViewById(R.id.navibar_consult_history_imageview);

        navibar_home_textview = findViewById(R.id.navibar_home_textview);
        navibar_event_textview = findViewById(R.id.navibar_event_textview);
        navibar_mypage_textview = findViewById(R.id.navibar_mypage_textview);
        navibar_point_textview = findViewById(R.id.navibar_point_textview);
        navibar_else_textview = findViewById(R.id.navibar_else_textview);
        navibar_consult_history_textview = findViewById(R.id.navibar_consult_history_textview);

        mypage_trans_textview = findViewById(R.id.mypage_trans_textview);
        mypage_trans_relativelayout = findViewById(R.id.mypage_trans_relativelayout);

        overseas_user_certification_textview = findViewById(R.id.overseas_user_certification_textview);
        overseas_agent_certification_textview = findViewById(R.id.overseas_agent_certification_textview);

        mypage_my_point_id_textview = findViewById(R.id.mypage_my_point_id_textview);
        mypage_my_health_contents_textview = findViewById(R.id.mypage_my_health_contents_textview);
        mypage_profile_imagechange_imageview = findViewById(R.id.mypage_profile_imagechange_imageview);
        mypage_name_textview = findViewById(R.id.mypage_name_textview);
        mypage_email_textview = findViewById(R.id.mypage_email_textview);
        mypage_else_textview = findViewById(R.id.mypage_else_textview);
        mypage_consult_list_textview = findViewById(R.id.mypage_consult_list_textview);
        mypage_logout_textview = findViewById(R.id.mypage_logout_textview);
        mypage_my_point_textview = findViewById(R.id.mypage_my_point_textview);
        mypage_card_info_textview = findViewById(R.id.mypage_card_info_textview);

        mypage_profile_relativelayout.setClipToOutline(true);

        // 네비게이션 바 설정
        new FooterColorFilter().setViewColor(navibar_home_imageview, navibar_home_textview, "#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_event_imageview, navibar_event_textview, "#9E9E9E");
        // Only the mypage tab gets the highlight colour, marking this screen as the current tab;
        // the other five stay grey.
        new FooterColorFilter().setViewColor(navibar_mypage_imageview, navibar_mypage_textview, "#4e7ad2");
        new FooterColorFilter().setViewColor(navibar_point_imageview, navibar_point_textview, "#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_else_imageview, navibar_else_textview, "#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_consult_history_imageview, navibar_consult_history_textview, "#9E9E9E");




        // onClickListener 설정
        mypage_setting_imageview.setOnClickListener(this);


        // The overseas row is not registered here; setUserView adds its listener only when the
        // stored location is not KR.
        mypage_my_health_linearlayout.setOnClickListener(this);
        mypage_my_diary_linearlayout.setOnClickListener(this);
        mypage_card_linearlayout.setOnClickListener(this);
        mypage_my_point_linearlayout.setOnClickListener(this);
        mypage_call_imageview.setOnClickListener(this);
        mypage_profile_relativelayout.setOnClickListener(this);
        mypage_consult_list_textview.setOnClickListener(this);

        navibar_home_linearlayout.setOnClickListener(this);
        navibar_event_linearlayout.setOnClickListener(this);
        navibar_mypage_linearlayout.setOnClickListener(this);
        navibar_point_linearlayout.setOnClickListener(this);
        navibar_else_linearlayout.setOnClickListener(this);
        navibar_consult_history_linearlayout.setOnClickListener(this);

        mypage_trans_relativelayout.setOnClickListener(this);
        mypage_else_textview.setOnClickListener(this);
        mypage_logout_textview.setOnClickListener(this);


        // 인증타입 가져오기
        auth_type = SharedPreferenceHelper.getIntSharedPreference(this, "auth_type");


        //강조 문구가 들어간 안내 문구 설정
        String text = getString(R.string.mypage_user_health_msg1)+" ";
        // The pieces join as msg1, a space, the bold blue highlight, a space, then msg2, and
        // Html.fromHtml turns the markup into styled text for the TextView.
        String text2 = " " + getString(R.string.mypage_user_health_msg2);
        String text3 = "<span style=\"color: #007AFF\"><b>" + getString(R.string.mypage_user_health_highlight) + "</b></span>";
        mypage_my_health_contents_textview.setText(Html.fromHtml(text + text3 + text2));

        // Same layout as the health message, except that msg2 here gets no leading space after the
        // highlight.
        String text4 = getString(R.string.mypage_user_recom_msg1)+" ";
        String text5 = getString(R.string.mypage_user_recom_msg2);
        String text6 = "<span style=\"color: #007AFF\"><b>" + getString(R.string.mypage_user_recom_highlight) + "</b></span>";
        mypage_my_recom_textview.setText(Html.fromHtml(text4 + text6 + text5));

        // Registered once per activity instance; LiveData delivers upload results only while this
        // activity is at least started, and stops when it is destroyed.
        dataObserve();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from settings, card or point screens reloads
        // the user and cards. An intent id of -1 falls back to the stored id; when that is also -1
        // the login screen opens and this page finishes without fetching anything.
        if(user_id == -1) {
            if(SharedPreferenceHelper.getUserID(this) != -1) {
                user_id = SharedPreferenceHelper.getUserID(this);
                is_login = true;
                // enqueue is already asynchronous, so each thread only builds the request and
                // hands it to Retrofit; the result arrives in the callback.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getUserData(user_id);
                    }
                }).start();

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getBillingCards(user_id);
                    }
                }).start();



            } else {
                // return_type 1 goes to LoginActivity; finish removes this page, so Back from
                // login does not reach a page that has no user.
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("return_type", 1);
                startActivity(intent);
                finish();
            }
        } else {
            // An id given by the intent is trusted as a logged-in state without checking
            // preferences, and both loads start at once, in no guaranteed order.
            is_login = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getUserData(user_id);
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
     * On an error result only a toast appears; otherwise the first PostFile of the result supplies
     * the URL sent to the profile endpoint, so the result must hold at least one file.
     */
    public void dataObserve() {
        mUploadFileViewModel.mPostImage.observe(this, res -> {
            if(res.isHasError()) {
                Toast.makeText(this, getText(R.string.request_consult_image_error), Toast.LENGTH_SHORT).show();
            } else {
                postUserProfileImage(user_id, res.getPostFile()[0]);


            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mypage_else_textview :
                Intent elseIntent = new Intent(this, ElseActivity.class);
                elseIntent.putExtra("user_id", user_id);
                startActivity(elseIntent);
                break;

            case R.id.mypage_call_imageview :
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens the form address with ACTION_VIEW, handled by whatever app the system
                // picks for that link, usually a browser.
                intent.setData(Uri.parse("https://forms.gle/exampleFormId"));
                startActivity(intent);
                break;

            case R.id.mypage_my_diary_linearlayout :
                // Each plain navigation case passes user_id as an extra and keeps this page on the
                // back stack.
                Intent diaryIntent = new Intent(this, HealthDiaryActivity.class);
                diaryIntent.putExtra("user_id", user_id);
                startActivity(diaryIntent);
                break;

            case R.id.mypage_my_point_linearlayout :
                Intent pointIntent = new Intent(this, PointActivity.class);
                pointIntent.putExtra("user_id", user_id);
                startActivity(pointIntent);

                break;

            case R.id.mypage_my_health_linearlayout :
                Intent UserHealthInfoIntent = new Intent(this, UserHealthInfoActivity.class);
                UserHealthInfoIntent.putExtra("user_id", user_id);
                startActivity(UserHealthInfoIntent);


                break;

            // The settings screen receives the loaded User as an extra, so until getUserData
            // succeeds a click only shows the loading toast.
            case R.id.mypage_setting_imageview :
                if (user == null) {
                    MakeToast.makeToast(this, getString(R.string.data_loading_guide));
                    break;
                }
                Intent userInfoIntent = new Intent(this, UserInfoActivity.class);
                userInfoIntent.putExtra("data", user);
                userInfoIntent.putExtra("user_id", user_id);
                startActivity(userInfoIntent);
                break;


            // Tab switches pass 0, 0 to overridePendingTransition to drop the transition
            // animation; consult history keeps this page underneath, while the home, event and
            // point tabs finish it.
            case R.id.navibar_consult_history_linearlayout :
                Intent consultHistory = new Intent(this, TreatmentHistoryActivity.class);
                consultHistory.putExtra("user_id", user_id);
                startActivity(consultHistory);
                overridePendingTransition(0, 0);
                break;


            case R.id.navibar_home_linearlayout :
                Intent mainintent = new Intent(this, MainActivity.class);
                mainintent.putExtra("user_id", user_id);
                // MainActivity receives is_first 1 along with the id on every tab switch from this
                // page.
                mainintent.putExtra("is_first", 1);
                startActivity(mainintent);
                overridePendingTransition(0, 0);
                finish();
                break;

            case R.id.navibar_event_linearlayout :
                Intent healthintent = new Intent(this, EventListActivity.class);
                healthintent.putExtra("user_id", user_id);
                startActivity(healthintent);
                overridePendingTransition(0, 0);
                finish();
                break;

            case R.id.navibar_point_linearlayout :
                Intent pointIntent1 = new Intent(this, PointActivity.class);
                pointIntent1.putExtra("user_id", user_id);
                startActivity(pointIntent1);
                overridePendingTransition(0, 0);
                finish();
                break;

            // A tap on the profile area starts the photo flow: permissions first, and the gallery
            // only once every needed one is granted.
            case R.id.mypage_profile_relativelayout :
                setPermissionGranted();
                break;
            // This listener is set only by setUserView, which runs after user has been assigned,
            // so user is loaded when this case runs.
            case R.id.mypage_overseas_linearlayout :
                Intent overseasIntent = new Intent(this, OverseasVerifyManagementActivity.class);
                overseasIntent.putExtra("user_id", user_id);
                overseasIntent.putExtra("is_certified", user.getIs_certified());
                overseasIntent.putExtra("is_agent_auth", user.getIs_agent_auth());
                overseasIntent.putExtra("is_passport_certificated", user.getIs_passport_certificated());
                overseasIntent.putExtra("agent_name", user.getAgent_name());
                overseasIntent.putExtra("agent_phone_no", user.getAgent_phone_no());
                overseasIntent.putExtra("agent_email", user.getAgent_email());
                startActivity(overseasIntent);
                break;

            case R.id.mypage_trans_relativelayout :
                Locale en = Locale.US;
                Locale kr = Locale.KOREA;
                // One Configuration is shared by the dialog callback; its locale is set to the
                // picked language just before setLan receives it.
                Configuration config = new Configuration();

                ArrayList<Locale> localeArr = new ArrayList<Locale>();
                localeArr.add(en);
                localeArr.add(kr);


                ArrayList<String> items = new ArrayList<>();
                items.add(en.getDisplayLanguage());
                items.add(kr.getDisplayLanguage());

                android.app.AlertDialog.Builder lanBuilder = new android.app.AlertDialog.Builder(this);
                lanBuilder.setTitle(getString(R.string.lan_setting));
                // which is the tapped item's index, in the same order as items and localeArr: 0
                // selects English with the US API URL, 1 Korean with the KR API URL.
                lanBuilder.setItems(items.toArray(new String[items.size()]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0 :
                                config.locale = en;
                                ApiUrlHelper.setApiUrl(ApiUrlHelper.API_MID_US_URL);
                                setLan(config);
                                break;

                            case 1 :
                                config.locale = kr;
                                ApiUrlHelper.setApiUrl(ApiUrlHelper.API_MID_KR_URL);
                                setLan(config);
                                break;
                            default :
                                config.locale = en;
                                ApiUrlHelper.setApiUrl(ApiUrlHelper.API_MID_DEFAULT_URL);
                                setLan(config);
                                break;

                        }
                    }
                });

                lanBuilder.create().show();

                break;

            case R.id.mypage_logout_textview :
                //로그인 상태 바꾸기
                AlertDialog.Builder logoutalertdialog = new AlertDialog.Builder(this);
                // Not cancellable, so Back or an outside tap cannot close the dialog; only its two
                // buttons can.
                logoutalertdialog.setTitle(getString(R.string.logout))
                        .setMessage(getString(R.string.logout_guide))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.logout), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // The event is logged, stored user info wiped, then the server
                                // told; postLogout gets user_id and auth_type as arguments, so
                                // wiping preferences first does not change what it sends.
                                AdjustEventHelper.eventLog(AdjustEventHelper.USER_SIGN_OUT);
                                SharedPreferenceHelper.delUserInfo(MypageActivity.this);
                                postLogout(user_id, auth_type);

                                // The Kakao SDK logout runs when the stored type is 3 and the loaded
                                // user, if there is one yet, is also of type 3. It runs
                                // asynchronously and its result is only logged.
                                if(auth_type == 3 && (user == null || user.getAuth_type() == 3)) {
                                    UserApiClient.getInstance().logout(error -> {
                                        if (error != null) {
                                            Log.e(TAG, "kakao logout fail", error);
                                        } else {
                                            Log.d(TAG, "kakao logout success");
                                        }
                                        return null;
                                    });
                                }


                                // After logout the app lands on MainActivity with no user_id
                                // extra, and this page finishes.
                                Intent logoutintent = new Intent(MypageActivity.this, MainActivity.class);
                                startActivity(logoutintent);
                                finish();

                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.cancel();
                                dialog.dismiss();
                            }
                        });
                AlertDialog logoutdialog = logoutalertdialog.create();
                logoutdialog.show();

                break;

            case R.id.mypage_card_linearlayout :
                // The card screen gets only the id; the card summary on this page is refreshed by
                // getBillingCards on the next resume.
                Intent cardintent = new Intent(this, CardActivity.class);
                cardintent.putExtra("user_id", user_id);
                startActivity(cardintent);
                break;

            case R.id.mypage_consult_list_textview :
                Intent familyIntent = new Intent(this, FamilyManageActivity.class);
                familyIntent.putExtra("user_id", user_id);
                startActivity(familyIntent);
                break;

        }
    }

    /**
     * Saves the language code, for example "ko" for Locale.KOREA, applies the configuration to
     * this app's resources, then starts a fresh MypageActivity with the same user_id.
     * finishAffinity closes the whole task below it, so every screen is rebuilt with the new
     * strings.
     */
    public void setLan(Configuration configuration) {
        SharedPreferenceHelper.putLanSetting(this, configuration.locale.getLanguage());
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        Intent settingLan = new Intent(MypageActivity.this, MypageActivity.class);
        settingLan.putExtra("user_id", user_id);
        startActivity(settingLan);
        overridePendingTransition(0, 0);
        finishAffinity();
    }



    //갤러리로 이동하기 위한 메소드
    public void setPermissionGranted(){
        // From API 23 permissions are checked at runtime: CAMERA always, plus READ_MEDIA_IMAGES
        // from API 33 or READ_EXTERNAL_STORAGE below it. Missing ones are requested with code 2,
        // which onRequestPermissionsResult matches; the gallery opens at once only when nothing is
        // missing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            List<String> permissionList = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
                }
            } else {
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
            if (permissionList.size() > 0) {
                ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), 2);
            } else {
                selectGallery();
            }
        } else {
            //API 버전이 MarshMallow 보다 낮을경우 바로 갤러리 실행
            selectGallery();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.v("뭐임?",""+resultCode);
        // Only a gallery result with RESULT_OK is handled; a cancelled pick or another request
        // code is ignored without a message.
        if (resultCode == RESULT_OK && requestCode == PROFILE_IMAGE_RESULT) {
            if (data != null) {
                Uri singleImage = data.getData();
                ClipData clipData = data.getClipData();

                // A multi-selection arrives in ClipData and only its first item is used; a single
                // pick comes through getData. IOException or NullPointerException from
                // sendProfilePicture is printed and the photo flow simply stops.
                if (clipData != null) { //한번에 여러장을 선택했을 경우
                    List<Uri> imagePathList = new ArrayList<>();

                    if (clipData.getItemCount() > 0) {
                        imagePathList.add(clipData.getItemAt(0).getUri());
                        try {
                            if (imagePathList.get(0) != null) {
                                Uri image = imagePathList.get(0);
                                sendProfilePicture(image);
                            }
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                } else { //한 장만 선택했을경우
                    if (singleImage != null) {
                        Uri image = singleImage;
                        try {
                            sendProfilePicture(image);
                        } catch (IOException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // A RESULT_OK result with no Intent data shows the generic error toast.
                MakeToast.makeToast(this, getString(R.string.toast_error_guide));
            }

        }
    }
    /**
     * Same decode, rotate and save steps as sendProfilePicture, but it stops after writing the
     * JPEG and starts no upload.
     */
    private void sendPicture(Uri imgUri) throws IOException { //갤러리에서 가져온 부분
        int degree = 0;
        String imagePath = getRealPathFromURI(imgUri);
        Log.v("이미지 패스", imagePath + "ㅇㅇ");
        File file = new File(imagePath);
        String file_name = file.getName();

        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap originalBm = null;

        // Sampling depends on file size: over 2,000,000 bytes decodes at a quarter of the width
        // and height, between 500,000 and 2,000,000 at half, anything smaller at full size. For
        // example a 3,000,000-byte 4000x3000 photo decodes as 1000x750.
        if (file.length() > 2000000) {
            options.inSampleSize = 4;
            originalBm = BitmapFactory.decodeFile(imagePath, options);
        } else if (file.length() < 2000000 && file.length() > 500000) {
            options.inSampleSize = 2;
            originalBm = BitmapFactory.decodeFile(imagePath, options);
        } else {
            options.inSampleSize = 1;
            originalBm = BitmapFactory.decodeFile(imagePath, options);
        }

        // Orientation is read from the original file because the decoded Bitmap carries no EXIF
        // data; a missing tag defaults to NORMAL, which maps to 0 degrees.
        ExifInterface exif = new ExifInterface(imagePath);
        int ort = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        degree = exifOrientationToDegrees(ort);

        // The rotated bitmap is saved under the app's external files folder in mdtalk, named after
        // the original file.
        saveBitmaptoJpeg(MypageActivity.rotate(originalBm, degree), "mdtalk", file_name);

    }

    private String getRealPathFromURI(Uri contentUri) {
        int column_index=0;

        // Resolves a content Uri to a filesystem path through the MediaStore DATA column, taking
        // the first row. Callers pass the result to new File, which throws NullPointerException
        // for a null path; onActivityResult catches that.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        String path = null;
        if(cursor.moveToFirst()){
            column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            path = cursor.getString(column_index);
        }

        // The path comes from the media store DATA column. If the cursor is empty, null is
        // returned. The cursor is not closed here.
        return path;
    }
    /**
     * Writes the bitmap as a quality-90 JPEG to the app's external files dir, then folder, then
     * name plus ".jpg"; folder "mdtalk" and name "a" give .../mdtalk/a.jpg. The path is recorded
     * in UploadImgPath before writing, so it is set even when the write fails.
     */
    public void saveBitmaptoJpeg(Bitmap bitmap, String folder, String name){
        File baseDir = getExternalFilesDir(null);
        File dir;
        String strFolder = baseDir.getAbsolutePath();
        String fileName= "/"+folder+"/";
        String fileType=name+".jpg";
        String fileLocation=strFolder+fileName;

        UploadImgPath=fileLocation+fileType;
        Log.d(TAG, "saveBitmaptoJpeg: "+UploadImgPath);
        dir=new File(UploadImgPath);

        FileOutputStream fos;
        try{
            File file = new File(fileLocation);
            // mkdirs creates every missing parent, so the first save works even when the folder
            // does not exist yet.
            if(!file.isDirectory()){
                file.mkdirs();
            }
            fos=new FileOutputStream(fileLocation+fileType);
            // A null bitmap, as when decoding fails, makes compress throw NullPointerException,
            // which is not caught here and reaches the caller; file errors are only logged.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
        } catch(FileNotFoundException exception){
            Log.e("FileNotFoundException", exception.getMessage());
        } catch(IOException exception){
            Log.e("IOException", exception.getMessage());
        }
    }
    /**
     * Returns the source unchanged when degrees is 0 or the source is null. Otherwise it rotates
     * about the centre with filtering; when a new bitmap is made the source is recycled, so
     * callers must use only the returned bitmap. On OutOfMemoryError the unrotated source comes
     * back.
     */
    public static Bitmap rotate(Bitmap source, int degrees) {
        if (degrees != 0 && source != null) {
            Matrix m = new Matrix();
            m.setRotate(degrees, (float) source.getWidth() / 2, (float) source.getHeight() / 2);

            try {

                Bitmap b2 = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), m, true);
                if (source != b2) {
                    source.recycle();
                    source = b2;
                }

            } catch (OutOfMemoryError ex) {
                ex.printStackTrace();
            }
        }

        return source;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2: {
                // Only grantResults[0] is checked; when both were requested it belongs to CAMERA,
                // which setPermissionGranted adds first. A denial shows nothing, and the next
                // profile tap asks again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //권한 허용
                    selectGallery();
                }
                break;
            }
        }
    }
    private void selectGallery(){
        //갤러리 실행 메소드

        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // ACTION_PICK over external images, narrowed to image MIME types and wrapped in a chooser,
        // returns through onActivityResult with PROFILE_IMAGE_RESULT.
        intent.setType("image/*");


        startActivityForResult(Intent.createChooser(intent, getString(R.string.image_select_guide)), PROFILE_IMAGE_RESULT);
    }

    public void postLogout(int user_id, int auth_type) {
        Map<String, Object> jsonParams = new ArrayMap<>();

        // A stored auth type of -1 is sent as 1; every other value is sent as it is.
        if(auth_type == -1) {
            auth_type = 1;
        }

        // acct_type and os_type are always 1 and log_type is always "logout"; only user_id and
        // auth_type vary.
        jsonParams.put("acct_type", 1);
        jsonParams.put("os_type", 1);
        jsonParams.put("log_type", "logout");
        jsonParams.put("user_id", user_id);
        jsonParams.put("auth_type", auth_type);

        // JSONObject serialises the map as, for example,
        // {"acct_type":1,"os_type":1,"log_type":"logout","user_id":42,"auth_type":1}, though
        // ArrayMap may order the keys differently.
        RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), (new JSONObject(jsonParams)).toString());
        Call<ResponseBody> call = apiService.postLogout(body);
        // The response is ignored and a failure is only logged, so the local logout goes on
        // whatever the server answers.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure" );
            }
        });


    }

    public void getUserData(int user_id) {

        // A new client per call picks up whatever ApiUrlHelper.API_URL holds now, unlike the field
        // built in onCreate.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> call = apiService.getUser(String.valueOf(user_id));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The body is an envelope with has_error, resp on success and msg on error; a
                // non-2xx status skips parsing and shows the retry dialog.
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        JsonParser parser = new JsonParser();
                        JsonElement element = parser.parse(response.body().string());
                        JsonObject jsonObject=element.getAsJsonObject();

                        // A missing has_error gives a null Boolean, and the negation then throws
                        // NullPointerException, caught below; a null body fails the same way.
                        Boolean has_error = gson.fromJson(jsonObject.get("has_error"), Boolean.class);
                        if (!has_error) {
                            // user stays null until this succeeds. Clicks that read user, such as
                            // overseas and settings, depend on this response having arrived.
                            user = gson.fromJson(jsonObject.get("resp"), User.class);

                            // The field is set before the UI update is posted, so setUserView and
                            // later clicks see the same object.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setUserView(user);
                                }
                            });

                        } else {
                            // has_error true means the server rejected this user: its msg is
                            // shown, stored info cleared, server and Kakao logouts run, and the
                            // login screen replaces this page.
                            String msg = gson.fromJson(jsonObject.get("msg"), String.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(MypageActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    // The auth type is read fresh from preferences before they are
                                    // wiped, rather than taken from the auth_type field.
                                    int authType = SharedPreferenceHelper.getIntSharedPreference(MypageActivity.this, "auth_type");
                                    SharedPreferenceHelper.delUserInfo(MypageActivity.this);
                                    postLogout(user_id, authType);

                                    // user may still be null here if no earlier load succeeded;
                                    // then the stored type alone decides the Kakao logout.
                                    if(authType == 3 && (user == null || user.getAuth_type() == 3)) {
                                        UserApiClient.getInstance().logout(error -> {
                                            if (error != null) {
                                                Log.e(TAG, "kakao logout fail", error);
                                            } else {
                                                Log.d(TAG, "kakao logout success");
                                            }
                                            return null;
                                        });
                                    }



                                    Intent intent = new Intent(MypageActivity.this, LoginActivity.class);
                                    intent.putExtra("return_type", 1);
                                    startActivity(intent);
                                    finish();

                                }
                            });

                        }
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                        // Parse failures, non-success statuses and network failures all end in the
                        // same blocking retry dialog.
                        warningDialog();
                    }
                } else {
                    warningDialog();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure "+ t);
                warningDialog();
            }
        });

    }
    private void warningDialog() {
        // Skipped while the activity is finishing, so no dialog is attached to a closing window.
        if (!isFinishing()) {
            CustomAlertDialog myAlertDialog = new CustomAlertDialog(this,
                    new CustomDialogClickListener() {
                        @Override
                        public void onPositiveClick() {
                            finish();
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    }, getString(R.string.dialog_title), getString(R.string.toast_warn_msg_retry)
            );
            // Neither Back nor an outside tap closes it; the positive button finishes the page and
            // the negative button does nothing.
            myAlertDialog.setCanceledOnTouchOutside(false);
            myAlertDialog.setCancelable(false);
            // The dialog window is stretched to fill the screen; requireNonNull throws if the
            // dialog has no window.
            Objects.requireNonNull(myAlertDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            myAlertDialog.show();
        }
    }

    /**
     * Fills the profile views from a loaded User on the main thread; it is called from
     * getUserData's success path.
     */
    public void setUserView(User user) {
        //콘텐츠 연결하는 부분

        mypage_name_textview.setText(user.getNickname());
        mypage_email_textview.setText(user.getEmail());
        mypage_my_point_id_textview.setText(String.valueOf(user.getUid()));
        // Groups thousands with commas: 1234567 points show as the point label, then "1,234,567",
        // then "TP".
        DecimalFormat myFormatter = new DecimalFormat("#,##0");
        mypage_my_point_textview.setText(getString(R.string.point) + myFormatter.format(user.getPoint()) + "TP");

        // Only a URL longer than two characters is loaded; otherwise the layout's default image
        // stays. Glide shows a spinner while loading, sizes to 300x300 and falls back to the
        // empty-profile icon on error.
        if (user.getUser_img_new() != null && user.getUser_img_new().length() > 2) {
            Glide.with(getApplicationContext())
                    .load(user.getUser_img_new()).override(300,300)
                    .error(getDrawable(R.drawable.ic_profile_none))
                    .thumbnail(Glide.with(this).load(R.drawable.ic_loading_spinner))
                    .fitCenter()
                    .into(mypage_profile_imageview);
        }

        // Shows the current resource language in upper case, for example "ko" becomes "KO".
        String lang = getResources().getConfiguration().locale.getLanguage().toUpperCase();
        mypage_trans_textview.setText(lang);

        // The overseas row is shown and made clickable only when the stored my_location is not
        // "KR"; for KR it is hidden and gets no listener.
        if(!SharedPreferenceHelper.getStringSharedPreference(this, "my_location").equals("KR")) {
            mypage_overseas_linearlayout.setOnClickListener(this);
            mypage_overseas_linearlayout.setVisibility(View.VISIBLE);
        } else {
            mypage_overseas_linearlayout.setVisibility(View.GONE);
        }

        // The certified text and grey background are set only when the flag is 1; for other values
        // the view keeps its layout state.
        if(user.getIs_certified() == 1) {
            overseas_user_certification_textview.setText(getString(R.string.overseas_verify_management_status3));
            overseas_user_certification_textview.setBackground(getDrawable(R.drawable.round_shape_10_light_gray));
        }

        if(user.getIs_agent_auth() == 1) {
            overseas_agent_certification_textview.setText(getString(R.string.overseas_verify_management_status3));
            overseas_agent_certification_textview.setBackground(getDrawable(R.drawable.round_shape_10_light_gray));
        }
    }




    /**
     * Decodes, rotates and saves the picked image, then uploads the file from imagePath; the
     * upload result arrives later through the mPostImage observer, not as a return value.
     */
    private void sendProfilePicture(Uri imgUri) throws IOException, RuntimeException { //갤러리에서 가져온 부분
        int degree = 0;
        String imagePath = getRealPathFromURI(imgUri);
        Log.v("이미지 패스", imagePath + "ㅇㅇ");
        File file = new File(imagePath);
        String file_name = file.getName();

        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap originalBm = null;

        // Same size thresholds as sendPicture: above 2,000,000 bytes sample size 4, between
        // 500,000 and 2,000,000 size 2, otherwise 1.
        if (file.length() > 2000000) {
            options.inSampleSize = 4;
            originalBm = BitmapFactory.decodeFile(imagePath, options);
        } else if (file.length() < 2000000 && file.length() > 500000) {
            options.inSampleSize = 2;
            originalBm = BitmapFactory.decodeFile(imagePath, options);
        } else {
            options.inSampleSize = 1;
            originalBm = BitmapFactory.decodeFile(imagePath, options);
        }

        ExifInterface exif = new ExifInterface(imagePath);
        int ort = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        degree = exifOrientationToDegrees(ort);

        // rotate may recycle originalBm, so only the bitmap it returns is used from here on.
        saveBitmaptoJpeg(MypageActivity.rotate(originalBm, degree), "mdtalk", file_name);
        // upload gets the path that getRealPathFromURI resolved from the picked Uri.
        upload(imagePath, user_id);

    }

    /**
     * Sends the file at imagePath as a multipart part named "files", with a text description and
     * the date-based code, through UploadFileViewModel.
     */
    public void upload(String imagePath, int user_id) {

        File file =  new File(imagePath);
        String file_name = file.getName();

        // The whole file becomes the request body with the generic multipart/form-data type and no
        // image-specific MIME type.
        RequestBody requestFile = RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part[] body = new MultipartBody.Part[2];
        body[0] = MultipartBody.Part.createFormData("files", file_name, requestFile);

        long mNow = System.currentTimeMillis();

        Date mReDate = new Date(mNow);

        //현재 시간을 date 형식으로 포맷팅
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyyMMdd");
        // Month and day come from the device clock in the default time zone, so the code changes
        // at local midnight.
        SimpleDateFormat mMonthFormat = new SimpleDateFormat("MM");
        SimpleDateFormat mDayFormat = new SimpleDateFormat("dd");

        int month = Integer.parseInt(mMonthFormat.format(mReDate));
        int day = Integer.parseInt(mDayFormat.format(mReDate));
        // The code is (month + day) * 12, so it ranges from 24, for month 1 and day 1, up to 516,
        // for month 12 and day 31.
        int code = (month + day) * 12;


        // The description is PYTHON_API_URL_FILE, then the user id, a slash, and today's
        // eight-digit yyyyMMdd date, so user 42 yields a path ending in 42/ and eight digits.
        RequestBody description = RequestBody.create(okhttp3.MediaType.parse("text/plain"), ApiUrlHelper.PYTHON_API_URL_FILE + user_id + "/" + mFormat.format(mReDate));
        // The data_key string resource and the code go with the parts; the outcome is published on
        // mPostImage and handled in dataObserve.
        mUploadFileViewModel.upLoadFiles(getString(R.string.data_key), code, description, body);
    }


    public void postUserProfileImage(int user_id, PostFile postFile) {

        // Form fields are user_img_new, set to the uploaded file's full URL, and os_type, always
        // "1".
        FormBody formbody = new FormBody.Builder()
                .add("user_img_new", postFile.getFullUrl())
                .add("os_type", String.valueOf(1))
                .build();

        // The user id goes to the service separately from the form body, so the endpoint gets
        // both.
        Call<ResponseBody> call = apiService.postUserProfileImage(user_id, formbody);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // Non-success statuses are ignored without feedback; only a successful body is
                // parsed.
                if (response.isSuccessful()) {
                    //사용자 이미지 변경하기
                    try {
                        Gson gson = new Gson();
                        JsonParser parser = new JsonParser();
                        JsonElement element = parser.parse(response.body().string());
                        JsonObject jsonObject=element.getAsJsonObject();

                        // has_error false carries the stored image URL in resp, which is shown;
                        // has_error true shows the profile-image warning toast instead.
                        Boolean has_error = gson.fromJson(jsonObject.get("has_error"), Boolean.class);
                        if (!has_error) {
                            String profileImage = gson.fromJson(jsonObject.get("resp"), String.class);

                            // Loads with the same size, spinner thumbnail and error icon as
                            // setUserView, so the new picture looks the same as one loaded on page
                            // open.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Glide.with(MypageActivity.this)
                                            .load(profileImage).override(300,300)
                                            .fitCenter()
                                            .thumbnail(Glide.with(MypageActivity.this).load(R.drawable.ic_loading_spinner))
                                            .error(R.drawable.ic_profile_none)
                                            .into(mypage_profile_imageview);
                                }
                            });


                        } else {
                            MakeToast.makeToast(MypageActivity.this, getString(R.string.social_login_profile_image_warn));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure" );
            }
        });
    }

    /**
     * Fetches the user's billing cards from the python API with the same data_key and date-based
     * code as upload, and fills the card summary.
     */
    public void getBillingCards(int user_id) {
        long mNow = System.currentTimeMillis();

        Date mReDate = new Date(mNow);

        //현재 시간을 date 형식으로 포맷팅
        SimpleDateFormat mMonthFormat = new SimpleDateFormat("MM");
        SimpleDateFormat mDayFormat = new SimpleDateFormat("dd");

        int month = Integer.parseInt(mMonthFormat.format(mReDate));
        int day = Integer.parseInt(mDayFormat.format(mReDate));
        // Same formula as in upload: (month + day) * 12, from 24 up to 516.
        int code = (month + day) * 12;


        // The client is built on PYTHON_API_URL for each call, separate from the main API client.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.PYTHON_API_URL).build();
        ApiServicePython apiService = retrofit.create(ApiServicePython.class);
        Call<ResponseBody> call = apiService.getBillingCardInfo(getString(R.string.data_key), code, user_id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only status exactly 200 is parsed; any other code, even another 2xx, leaves the
                // card text unchanged.
                if (response.code() == 200) {
                    try {
                        Gson gson = new Gson();
                        JsonParser parser = new JsonParser();
                        JsonElement element = parser.parse(response.body().string());
                        JsonObject jsonObject=element.getAsJsonObject();

                        // Cards are read from the resp array; a missing resp gives null, and the
                        // loop in setBillingCardView then throws NullPointerException, caught
                        // below.
                        BillingCard[] cardArray = gson.fromJson(jsonObject.get("resp"), BillingCard[].class);

                        // Retrofit on Android delivers enqueue callbacks on the main thread, so
                        // the TextView can be updated here directly.
                        setBillingCardView(cardArray);


                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        // A null body or null card data ends here, leaving the card text as it
                        // was.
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

    /**
     * Shows the first card whose is_main_card is 1 and stops there; with no main card, or an empty
     * array, the text view keeps its previous content.
     */
    public void setBillingCardView(BillingCard[] cardArray) {
        for(BillingCard card : cardArray) {
            if(card.getIs_main_card() == 1) {
                String cardNumber = card.getCard_info().getCard_number();
                // Splits 15 or 16 digits or asterisks into groups of four: "1234********5678"
                // becomes "1234 **** **** 5678", and a 15-character number ends in a group of 3.
                // Text that does not match stays unchanged.
                cardNumber = cardNumber.replaceAll("([0-9*]{4})([0-9*]{4})([0-9*]{4})([0-9*]{3,4})", "$1 $2 $3 $4");

                // The card name and the spaced number are joined with one space.
                mypage_card_info_textview.setText(card.getCard_info().getCard_name() + " " + cardNumber);
                break;
            }
        }





    }




    /**
     * Maps the EXIF ROTATE_90, ROTATE_180 and ROTATE_270 values to 90, 180 and 270 degrees for
     * rotate; flipped, transposed, normal and unknown values all give 0, so those images are saved
     * without rotation.
     */
    public int exifOrientationToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        } else {
            return 0;
        }
    }
}
