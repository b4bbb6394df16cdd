/*
 * Signs a user in with email and password, optionally to complete a social sign-in, and on success
 * stores the returned uid and opens MainActivity. The intent's "mode" extra sets the auth_type and
 * snsKey fields: mode 1 takes both from the intent, and any other value means a plain email login
 * with auth_type 1. Pressing login checks that both fields are non-empty. getToken then fetches
 * the Firebase instance ID token and passes it to postEmailLogin, which posts a form and maps the
 * JSON reply to a Login object. Nothing is sent if the token task fails.
 */
package com.dalvofen.dalvofen.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.Login;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.home.MainActivity;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EmailLoginActivity extends AppCompatActivity implements View.OnClickListener
{
    ApiService apiService;
    Retrofit retrofit;

    EditText email_login_email_edittext;
    EditText email_login_password_edittext;

    TextView email_login_login_textview;

    // 소셜 로그인 API 관련 변수
    int auth_type;
    /**
     * Null for a plain email login. It is sent as access_token only when auth_type is not 1.
     */
    String snsKey;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_email_login);

        // 메일가지고 왔을 경우와 소셜랑 넘어왔을 때
        Intent intent = getIntent();
        // A missing "mode" reads as -1 and falls to the last branch. For example, mode 0 and a
        // missing mode both give auth_type 1 and a null snsKey.
        if(intent.getIntExtra("mode",-1) == 0)
        {
            auth_type = 1;
            snsKey = null;
        }
        else if(intent.getIntExtra("mode",-1) == 1)
        {
            // If the auth_type extra is absent, auth_type becomes -1, which still takes the social
            // branch later.
            auth_type = intent.getIntExtra("auth_type",-1);
            snsKey = intent.getStringExtra("snskey");
        }
        else
        {
            auth_type = 1;
            snsKey = null;
        }

        email_login_email_edittext = findViewById(R.id.email_login_email_edittext);
        email_login_password_edittext = findViewById(R.id.email_login_password_edittext);

        email_login_login_textview = findViewById(R.id.email_login_login_textview);

        email_login_login_textview.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.email_login_login_textview:
            {
                // Only an empty string is rejected. A whitespace-only entry such as a single space
                // passes and is sent to the server.
                if(email_login_email_edittext.getText().toString() != null && !email_login_email_edittext.getText().toString().isEmpty())
                {
                    if(email_login_password_edittext.getText().toString() != null && !email_login_password_edittext.getText().toString().isEmpty())
                    {
                        // Uses the auth_type and snsKey fields fixed in onCreate, not values from
                        // the form.
                        getToken(email_login_email_edittext.getText().toString(), email_login_password_edittext.getText().toString(), auth_type, snsKey);
                    }
                    else
                    {
                        Toast.makeText(this, getString(R.string.password_check_msg), Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Toast.makeText(this, getString(R.string.id_check_msg), Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    public void getToken(final String email, final String password, final int auth_type, final String snsKey)
    {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>()
        {
            @Override
            public void onComplete(@NonNull Task<InstanceIdResult> task)
            {
                // A failed token task returns silently; no request is sent and no message is
                // shown.
                if(!task.isSuccessful())
                {
                    return;
                }

                // Get new Instance ID token
                String token = task.getResult().getToken();

                // The instance ID token is sent as the form's push_token.
                postEmailLogin(email, password, auth_type, token, snsKey);
            }
        });
    }

    public void postEmailLogin(String email, String password, int auth_type, String pushToken, String snsKey)
    {
        // The client is rebuilt on every login attempt.
        retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        apiService = retrofit.create(ApiService.class);

        FormBody params = null;

        // auth_type 1 sends email, password, os_type, auth_type and push token. Any other
        // auth_type sends the same fields plus access_token. os_type is always "1".
        if(auth_type == 1)
        {
            params = new FormBody.Builder()
                    .add("email", email)
                    .add("password", password)
                    .add("os_type", String.valueOf(1))
                    .add("auth_type", String.valueOf(auth_type))
                    .add("push_token", pushToken)
                    .build();
        }
        // auth_type이 1이 아니면 소셜 로그인 - access_token 추가
        else
        {
            params = new FormBody.Builder()
                    .add("email", email)
                    .add("os_type", String.valueOf(1))
                    .add("password", password)
                    .add("auth_type", String.valueOf(auth_type))
                    .add("push_token", pushToken)
                    .add("access_token", snsKey)
                    .build();
        }

        // 이메일 로그인 (유저 정보 관련 API)
        Call<ResponseBody> postEmailLogin = apiService.postEmailLogin(params);

        postEmailLogin.enqueue(new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
            {
                // A non-2xx reply has a null body, so the user gets the generic login error toast
                // and nothing is parsed.
                if (response.body() == null)
                {
                    Log.v("로그인 이상", "onResponse " + response.code());
                    Toast.makeText(EmailLoginActivity.this, getString(R.string.login_error_guide), Toast.LENGTH_SHORT).show();
                    return;
                }

                try
                {
                    Gson gson = new Gson();
                    // The whole reply object is mapped to Login, which carries the error flag, the
                    // message and the user data in resp.
                    JsonElement json = new JsonParser().parse(response.body().string()).getAsJsonObject();
                    Log.v("파셜파셜", json.toString());
                    // Gson 라이브러리를 이용하여 Class 형태로 값 넣기
                    Login login_user_info = gson.fromJson(json, Login.class);

                    // Error flag 확인
                    if (!login_user_info.isHas_error())
                    {
                        // The uid is saved under "user_id" in shared preferences and also passed
                        // to MainActivity as an extra with the same key.
                        Toast.makeText(EmailLoginActivity.this, getString(R.string.login_success_msg), Toast.LENGTH_SHORT).show();
                        // userId 저장
                        SharedPreferenceHelper.putSharedPreference(EmailLoginActivity.this, "user_id", login_user_info.getResp().getUid());
                        Log.v("유저아이디", login_user_info.getResp().getUid() + ", ㅇㅇ");

                        // 메인 액티비티로 이동
                        Intent intent = new Intent(EmailLoginActivity.this, MainActivity.class);
                        intent.putExtra("user_id", login_user_info.getResp().getUid())  ;
                        startActivity(intent);

                        // Finishing removes the login screen, so going back from MainActivity does
                        // not return here.
                        finish();
                    }
                    else
                        {
                        // The generic guide is shown first, followed by the server's message on a
                        // new line.
                        Toast.makeText(EmailLoginActivity.this, getString(R.string.login_error_guide) + "\n " + login_user_info.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                catch (IOException exception)
                {
                    Log.v("로그인 이상", "IOException");
                    exception.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t)
            {
                // A network failure is only logged, and the user gets no message.
                Log.v("로그인 이상", "onFailure");
            }
        });
    }
}
