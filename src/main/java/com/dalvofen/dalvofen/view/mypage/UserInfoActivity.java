/*
 * Shows the signed-in user's profile and lets them edit it, delete the account, or open the policy
 * and phone-certification screens. onCreate resolves a user id and onResume renders the User
 * passed in the launching intent. After a return from a screen that set isBack, onResume instead
 * refetches the user through getUserData. onClick drives every action; network calls build a fresh
 * Retrofit instance, enqueue asynchronously, and move view work onto runOnUiThread. Account
 * deletion and a server-reported fetch error share one teardown: clear stored user info, post a
 * logout through postLogout, end the Kakao session when applicable, and restart at LoginActivity.
 */
package com.dalvofen.dalvofen.view.mypage;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kakao.sdk.user.UserApiClient;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.login.LoginActivity;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class UserInfoActivity extends AppCompatActivity implements View.OnClickListener {

    private final String TAG = UserInfoActivity.class.getName();

    /**
     * Request code passed to startActivityForResult when opening CertificationWebActivity, and
     * matched again in onActivityResult.
     */
    public static final int USER_CERTIFIED_CODE = 3032;

    ImageView back_imageview;
    TextView user_info_change_password_textview;
    TextView user_info_change_textview;
    TextView user_info_phone_verify_textview;
    RelativeLayout user_info_change_password_relativelayout;

    RelativeLayout user_info_marketing_relativelayout;
    RelativeLayout user_info_third_relativelayout;
    TextView user_info_del_textview;
    EditText user_info_name_edittext, user_info_birth_edittext,
            user_info_phone_edittext, user_info_login_type_edittext;
    TextView user_info_email_textview, user_info_policy_prvide_textview,
            user_info_policy_marketing_textview;
    RadioButton user_info_login_type_1_radiobutton,
            user_info_login_type_2_radiobutton,
            user_info_login_type_3_radiobutton,
            user_info_login_type_4_radiobutton;

    /**
     * -1 means no id was supplied; onCreate replaces it from stored preferences or leaves for
     * login.
     */
    int user_id;
    /**
     * isBack makes the next onResume refetch from the server; is_Edit tracks whether the change
     * button currently acts as "edit" or "save".
     */
    boolean isBack, is_Edit;
    /**
     * Starts as the intent's "data" extra and is replaced by getUserData. setUserView,
     * setViewEditState and postChangeUserInfo read it, and it is passed on to PolicyEditActivity.
     */
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);

        // Both flags start false, so the first onResume renders the intent's User without a
        // network call.
        isBack = false;
        is_Edit = false;

        Intent intent = getIntent();
        user_id = intent.getIntExtra("user_id", -1);
        user = (User) intent.getSerializableExtra("data");

        back_imageview = findViewById(R.id.back_imageview);
        user_info_email_textview = findViewById(R.id.user_info_email_edittext);
        user_info_name_edittext = findViewById(R.id.user_info_name_edittext);
        user_info_del_textview = findViewById(R.id.user_info_del_textview);
        user_info_change_textview = findViewById(R.id.user_info_change_textview);
        user_info_change_password_textview = findViewById(R.id.user_info_change_password_textview);
        user_info_change_password_relativelayout = findViewById(R.id.user_info_change_password_relativelayout);

        user_info_phone_verify_textview = findViewById(R.id.user_info_phone_verify_textview);
        user_info_birth_edittext = findViewById(R.id.user_info_birth_edittext);
        user_info_phone_edittext = findViewById(R.id.user_info_phone_edittext);
        user_info_login_type_edittext = findViewById(R.id.user_info_login_type_edittext);

        user_info_marketing_relativelayout = findViewById(R.id.user_info_marketing_relativelayout);
        user_info_third_relativelayout = findViewById(R.id.user_info_third_relativelayout);

        // All of these views route to this activity's onClick, which dispatches on the view id.
        back_imageview.setOnClickListener(this);
        user_info_change_textview.setOnClickListener(this);
        user_info_change_password_textview.setOnClickListener(this);
        user_info_del_textview.setOnClickListener(this);
        user_info_phone_verify_textview.setOnClickListener(this);

        user_info_marketing_relativelayout.setOnClickListener(this);
        user_info_third_relativelayout.setOnClickListener(this);

        // Fallback order is intent extra, then stored id, then login. For example, an intent
        // without user_id gives -1, and a stored id of 42 makes user_id 42. If both are -1,
        // LoginActivity opens with return_type 1 and this activity finishes.
        if (user_id == -1) {
            if (SharedPreferenceHelper.getUserID(this) != -1) {
                user_id = SharedPreferenceHelper.getUserID(this);
            } else {
                Intent intent1 = new Intent(this, LoginActivity.class);
                intent1.putExtra("return_type", 1);
                startActivity(intent1);
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d(TAG, "onResume, isBack - " + isBack);
        // isBack is cleared right after the fetch is queued, so a return triggers exactly one
        // refetch. The fields keep their old contents until the asynchronous response arrives.
        if (isBack) {
            getUserData(user_id);
            isBack = false;
        } else {
            setUserView(user);
        }
    }

    /**
     * Fetches the user by id (sent as a string), parses the body with JsonParser, and branches on
     * the "has_error" field.
     */
    public void getUserData(int user_id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        ApiService service = retrofit.create(ApiService.class);
        String userid = String.valueOf(user_id);
        service.getUser(userid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Non-2xx responses fall through with no message; only successful responses are
                // parsed.
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        JsonParser parser = new JsonParser();
                        JsonElement element = parser.parse(response.body().string());
                        JsonObject jsonObject = element.getAsJsonObject();

                        // On success, "resp" is mapped to a User, stored in the field (so later
                        // edits and the policy screen see the fresh copy), then rendered on the UI
                        // thread.
                        if (!gson.fromJson(jsonObject.get("has_error"), Boolean.class)) {
                            user = gson.fromJson(jsonObject.get("resp"), User.class);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setUserView(user);
                                }
                            });

                        } else {
                            // On a server-reported error, the server's "msg" is shown and the
                            // session is torn down before returning to login.
                            String msg = gson.fromJson(jsonObject.get("msg"), String.class);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(UserInfoActivity.this, msg, Toast.LENGTH_SHORT).show();

                                    // auth_type is read from preferences before delUserInfo runs,
                                    // so postLogout receives the value stored for this session.
                                    int auth_type = SharedPreferenceHelper.getIntSharedPreference(UserInfoActivity.this, "auth_type");
                                    SharedPreferenceHelper.delUserInfo(UserInfoActivity.this);
                                    postLogout(user_id, auth_type);

                                    // auth_type 3 is a Kakao login
                                    if (auth_type == 3 && user.getAuth_type() == 3) {
                                        // The Kakao SDK logout runs only when both the stored
                                        // auth_type and the current User's auth_type are 3. Its
                                        // callback only logs, so navigation below does not wait
                                        // for it.
                                        UserApiClient.getInstance().logout(error -> {
                                            if (error != null) {
                                                Log.e(TAG, "kakao logout fail", error);
                                            } else {
                                                Log.d(TAG, "kakao logout success");
                                            }
                                            return null;
                                        });
                                    }

                                    // Navigation to login happens immediately, without waiting for
                                    // the postLogout or Kakao responses.
                                    Intent intent = new Intent(UserInfoActivity.this, LoginActivity.class);
                                    intent.putExtra("return_type", 1);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        }
                    } catch (IOException e) {
                        // Reached when reading the response body string fails; the screen is left
                        // unchanged.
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
     * Fills the form from the given User. Null fields are skipped, so the text already in those
     * views stays. The auth type then decides which controls stay visible and which login label is
     * shown.
     */
    public void setUserView(User user) {
        // The edit state resets first; setViewEditState reads the user field, not this parameter.
        setViewEditState(false);

        if (user != null) {
            if (user.getEmail() != null) user_info_email_textview.setText(user.getEmail());
            if (user.getNickname() != null) user_info_name_edittext.setText(user.getNickname());
            if (user.getBirthday() != null) user_info_birth_edittext.setText(user.getBirthday());
            if (user.getPhone_no() != null) user_info_phone_edittext.setText(user.getPhone_no());
        }

        // Only auth_type 1 keeps the password row and the edit button. Nothing here makes them
        // visible again, so once hidden they stay hidden for this activity's lifetime.
        if (user.getAuth_type() != 1) {
            user_info_change_password_relativelayout.setVisibility(View.GONE);
            user_info_change_textview.setVisibility(View.GONE);
        }

        // Types 1 to 5 each get their own label; any other value gets the same label as type 1.
        if (user.getAuth_type() == 1) {
            user_info_login_type_edittext.setText(R.string.mdtalk);
        } else if (user.getAuth_type() == 2) {
            user_info_login_type_edittext.setText(R.string.facebook);
        } else if (user.getAuth_type() == 3) {
            user_info_login_type_edittext.setText(R.string.kakao);
        } else if (user.getAuth_type() == 4) {
            user_info_login_type_edittext.setText(R.string.google);
        } else if (user.getAuth_type() == 5) {
            user_info_login_type_edittext.setText(R.string.naver);
        } else {
            user_info_login_type_edittext.setText(R.string.mdtalk);
        }

        // Certified users get a gray "reauthorization" verify button and lose the edit button,
        // even when auth_type is 1.
        if(user.getIs_certified() == 1){
            user_info_phone_verify_textview.setBackground(getDrawable(R.drawable.round_shape_10_gray));
            user_info_phone_verify_textview.setText(R.string.reauthorization);
            user_info_change_textview.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_imageview:
                finish();
                break;
            // isBack is not set here, so returning from the password screen shows the current data
            // without a refetch.
            case R.id.user_info_change_password_textview:
                Intent intent = new Intent(this, ChangePWActivity.class);
                intent.putExtra("user_id", user_id);
                startActivity(intent);
                break;
            case R.id.user_info_del_textview:
                // The dialog is not cancelable, so only its two buttons close it; the positive
                // button starts delUser.
                AlertDialog.Builder alert_confirm = new AlertDialog.Builder(this);
                alert_confirm.setTitle(getString(R.string.user_del)).setMessage(getString(R.string.user_del_guide)).setCancelable(false)
                        .setPositiveButton(getString(R.string.user_del_accept),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        delUser(user_id);
                                    }
                                })
                        .setNegativeButton(getString(R.string.cancel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        dialog.dismiss();
                                    }
                                });
                AlertDialog alert = alert_confirm.create();
                alert.show();
                break;
            case R.id.user_info_marketing_relativelayout:
                // isBack is set before launch so that onResume refetches the user after consent
                // settings change.
                isBack = true;
                Intent marketing_intent = new Intent(this, PolicyEditActivity.class);
                marketing_intent.putExtra("user_id", user_id);
                marketing_intent.putExtra("user", user);
                startActivity(marketing_intent);
                break;
            case R.id.user_info_third_relativelayout:
                // Opens the URL held in a string resource in an external viewer through
                // ACTION_VIEW.
                Intent third_intent = new Intent(Intent.ACTION_VIEW);
                third_intent.setData(Uri.parse(getString(R.string.service_trans_url)));
                startActivity(third_intent);
                break;
            case R.id.user_info_change_textview:
                // This is a two-click flow: the first click enables the fields and shows the save
                // label, and the second reads them and posts. For example, name "Kim" with an
                // empty birthday still posts, because only the name length is checked. An empty
                // name shows a toast and finishes the activity instead.
                if (is_Edit) {
                    String nickname = user_info_name_edittext.getText().toString();
                    String birthday = user_info_birth_edittext.getText().toString();

                    if (nickname.length() > 0) {
                        postChangeUserInfo(nickname, birthday);
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(UserInfoActivity.this, getString(R.string.input_name), Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
                    }
                    //수정중 -> 변경상태
                    is_Edit = false;
                    // The form returns to read-only right away, whatever the request outcome. The
                    // request callback finishes the activity after its toast.
                    setViewEditState(false);
                } else {
                    // 변경중
                    is_Edit = true;
                    setViewEditState(true);
                }
                break;
            case R.id.user_info_phone_verify_textview:
                // isBack is set so that onResume, which runs after onActivityResult, refetches the
                // user and picks up the new certification state.
                isBack = true;

                Intent cert_intent = new Intent(this, CertificationWebActivity.class);
                cert_intent.putExtra("user_id", user_id);
                cert_intent.putExtra("mode", 0);
                startActivityForResult(cert_intent, USER_CERTIFIED_CODE);
                break;
        }
    }

    /**
     * Sends only the fields this user may change, as a JSON body keyed by the user_id field. The
     * response's "has_error" decides which toast is shown, and both outcomes close the screen.
     */
    public void postChangeUserInfo(String name, String birthday) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        ApiService service = retrofit.create(ApiService.class);

        Map<String, Object> jsonMap = new ArrayMap<>();

        // Nickname is sent only for auth_type 1, the only type shown the edit button. Birthday is
        // sent only for users who are not phone-verified.
        if (user.getAuth_type() == 1)
            jsonMap.put("nickname", name);     // 일반 회원만 이름 수정 가능
        if (user.getIs_certified() != 1)
            jsonMap.put("birthday", birthday);  // 본인인증된 유저의 경우 변경 불가
        // Example: auth_type 1 and certified gives {"nickname":"Kim"}; auth_type 1 and not
        // certified adds "birthday". If neither condition holds, the body is "{}".
        JSONObject json = new JSONObject(jsonMap);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

        Call<ResponseBody> boardResponse = service.postChangePWWithOldPW(requestBody, user_id);
        boardResponse.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // When Retrofit returns no body (for example, a non-2xx status with content only
                // in the error body), just the status code is logged. No toast is shown and the
                // screen stays open.
                if (response.body() == null) {
                    Log.v("에러", "onResponse " + response.code());
                    return;
                }
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    JsonElement element = parser.parse(response.body().string());
                    JsonObject jsonObject = element.getAsJsonObject();
                    // has_error and msg are read from the body whenever one is present. Here
                    // success is decided by has_error alone.
                    boolean has_error = gson.fromJson(jsonObject.get("has_error"), Boolean.class);
                    String msg = gson.fromJson(jsonObject.get("msg"), String.class);

                    // Both branches finish the activity after their toast; the error branch shows
                    // the server's msg and the success branch a fixed string.
                    if (has_error) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(UserInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(UserInfoActivity.this, getString(R.string.user_info_edit_success_msg), Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
                    }
                } catch (IOException e) {
                    Log.v("에러", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure" + t);
            }

        });
    }

    /**
     * For certified users, the name and birthday fields are never toggled here, so they keep
     * whatever enabled state they already have. Only the button label follows isChange.
     */
    public void setViewEditState(boolean isChange) {
        if (user.getIs_certified() != 1) {      // 본인인증된 유저가 아닌 경우
            user_info_name_edittext.setEnabled(isChange);
            user_info_birth_edittext.setEnabled(isChange);
        }

        if (isChange) {
            user_info_change_textview.setText(getString(R.string.save));
        } else {
            user_info_change_textview.setText(getString(R.string.do_edit));
        }
    }

    /**
     * Deletes the account by posting the id as a form field named "uid".
     */
    public void delUser(int user_id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();


        ApiService service = retrofit.create(ApiService.class);

        FormBody formBody = new FormBody.Builder()
                .add("uid", String.valueOf(user_id))
                .build();

        Call<ResponseBody> delResponse = service.delUser(formBody);
        delResponse.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Any 2xx status counts as success and the body is not inspected. A non-2xx
                // response or a network failure leaves the user on this screen with no message.
                if (response.isSuccessful()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(UserInfoActivity.this, getString(R.string.user_del_success), Toast.LENGTH_SHORT).show();

                            int auth_type = SharedPreferenceHelper.getIntSharedPreference(UserInfoActivity.this, "auth_type");
                            SharedPreferenceHelper.delUserInfo(UserInfoActivity.this);
                            // This is the same teardown as the fetch-error path in getUserData.
                            // Here Kakao is unlinked rather than logged out, and only the stored
                            // auth_type is checked.
                            postLogout(user_id, auth_type);

                            // auth_type 3 is a Kakao login
                            if (auth_type == 3) {
                                UserApiClient.getInstance().unlink(error -> {
                                    if (error != null) {
                                        Log.e(TAG, "kakao unlink fail", error);
                                    } else {
                                        Log.d(TAG, "kakao unlink success");
                                    }
                                    return null;
                                });
                            }

                            Intent intent = new Intent(UserInfoActivity.this, LoginActivity.class);
                            intent.putExtra("return_type", 1);
                            startActivity(intent);
                            finish();
                        }
                    });
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Reports a logout event as JSON. The request is fire-and-forget: callers continue straight
     * away, and the response body is not read.
     */
    public void postLogout(int userid, int loginType) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        ApiService service = retrofit.create(ApiService.class);

        Map<String, Object> jsonMap = new ArrayMap<>();

        // A missing stored type (-1) is reported as 1. For example, -1 is sent as "auth_type":1,
        // while 3 is sent unchanged.
        if (loginType == -1) loginType = 1;

        // acct_type is always 1 and log_type always "logout"; only user_id and auth_type vary per
        // call.
        jsonMap.put("acct_type", 1);
        jsonMap.put("log_type", "logout");
        jsonMap.put("user_id", userid);
        jsonMap.put("auth_type", loginType);
        JSONObject json = new JSONObject(jsonMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

        Call<ResponseBody> logoutResponse = service.postLogout(requestBody);
        logoutResponse.enqueue(new Callback<ResponseBody>() {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return from the certification screen is handled here. A missing result
        // intent, or is_certified false, shows the generic error toast. A successful certification
        // shows nothing here; the refreshed state comes from the onResume refetch.
        super.onActivityResult(requestCode, resultCode, data);

        // 본인인증 코드
        if (resultCode == RESULT_OK && requestCode == USER_CERTIFIED_CODE) {
            if (data != null) {
                boolean isCertified = data.getBooleanExtra("is_certified", false);   // 본인인증 여부

                if (!isCertified) {
                    String msg = getString(R.string.toast_error_guide);
                    MakeToast.makeToast(this, msg);
                }

            } else {
                String msg = getString(R.string.toast_error_guide);
                MakeToast.makeToast(this, msg);
            }
        }
    }
}
