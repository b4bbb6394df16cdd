/*
 * Lets a user set a new password after verification, using a Verify object passed in the launching
 * intent under "data". The change button checks locally that the password has at least 8
 * characters and matches the confirmation field. getUserData then fetches the user by the verified
 * uid to learn their email, and postChangePW sends the email, uid, verification number and new
 * password as a JSON body. The two requests run strictly in sequence because the change call needs
 * the email from the first. Each reply is a JSON object with "has_error" and "msg"; a successful
 * user lookup also carries "resp", and server messages are shown as toasts.
 */
package com.dalvofen.dalvofen.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.object.Verify;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ChangePWVerActivity extends AppCompatActivity implements View.OnClickListener
{
    ApiService apiService;
    Retrofit retrofit;

    /**
     * Read from the intent's Serializable extra; it is null if "data" was not passed.
     */
    Verify verify;
    User user;

    ImageView change_password_back_imageview;
    EditText change_password_password_edittext;
    EditText change_password_password_check_edittext;

    TextView change_password_change_password_textview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_password_verify);

        // No converter factory is set, so every call returns a raw ResponseBody that is parsed
        // with Gson below.
        retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        apiService = retrofit.create(ApiService.class);

        Intent intent = getIntent();
        verify = (Verify) intent.getSerializableExtra("data");

        change_password_password_edittext = findViewById(R.id.change_password_password_edittext);
        change_password_password_check_edittext = findViewById(R.id.change_password_password_check_edittext);

        change_password_change_password_textview = findViewById(R.id.change_password_change_password_textview);

        change_password_back_imageview = findViewById(R.id.change_password_back_imageview);

        change_password_change_password_textview.setOnClickListener(this);

        change_password_back_imageview.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // 비밀번호 변경하기
            case R.id.change_password_change_password_textview:

                // length() counts UTF-16 chars. For example, "abc12345" has 8 and passes, while
                // "abc1234" has 7 and shows the policy message. The confirmation must then match
                // exactly, case included.
                String password = change_password_password_edittext.getText().toString();
                String verify_password = change_password_password_check_edittext.getText().toString();

                // 서버에 보내기 전 예외처리
                // 1. 8자 이상으로 작성해야한다.
                // 2. 비밀번호 확인 input 기입내용과 일치하는가?

                if(password.length() >= 8)
                {
                    if(verify_password.equals(password))
                    {
                        getUserData(verify, password);
                    } else
                        {
                        // onClick already runs on the UI thread, so runOnUiThread runs the toast
                        // immediately.
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                Toast.makeText(ChangePWVerActivity.this, getString(R.string.new_password_different_msg), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
                else
                    {
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            Toast.makeText(ChangePWVerActivity.this, getString(R.string.new_password_policy_msg), Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                break;

            case R.id.change_password_back_imageview:
                finish();
                break;
        }
    }

    /**
     * Only the uid from verify goes into the lookup. The email in the reply, together with the
     * verify number and new password, is then handed to postChangePW.
     */
    public void getUserData(Verify verify, String pass)
    {
        // 회원정보 가져오기
        Call<ResponseBody> getUserData = apiService.getUser(String.valueOf(verify.getUid()));
        getUserData.enqueue(new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
            {
                try
                {
                    // A non-2xx status or an empty body is only logged, and the screen stays open
                    // with no message.
                    if (!response.isSuccessful() || response.body() == null)
                    {
                        Log.v("로그인 이상", "onResponse " + response.code());
                        return;
                    }
                    Gson gson = new Gson();
                    // The following test takes the success branch when has_error is false, because
                    // ! binds before ==, so it reads as (!hasError) == true.
                    JsonObject json = new JsonParser().parse(response.body().string()).getAsJsonObject();

                    // error flag 확인
                    if (!gson.fromJson(json.get("has_error"), Boolean.class) == true)
                    {
                        // User 정보 User 형태로 넣어주기
                        user = gson.fromJson(json.get("resp"), User.class);
                        // 비밀번호 변경 API 호출
                        postChangePW(user.getEmail(), verify.getUid(), verify.getVerify_no(), pass);
                    }
                    else
                    {
                        // When the lookup reports an error, the server's message is shown and the
                        // screen closes without trying the change.
                        String msg = gson.fromJson(json.get("msg"), String.class);

                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                Toast.makeText(ChangePWVerActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        });

                        // finish is called right after the toast is queued, so the message appears
                        // as the screen closes.
                        finish();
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
                Log.v("로그인 이상", "onFailure");
            }
        });
    }


    // 비밀번호 변경 API 호출
    public void postChangePW(final String email, final int uid, final String verify_no, final String pass1)
    {
        // variables required
        /*
            ----- Body Params (model) -----
            email:
            uid:
            verify_no:
            pass:
        */
        Map<String, Object> map = new ArrayMap<>();
        // The four keys match the body parameters listed above. uid is an int, so JSONObject
        // writes it as a JSON number.
        map.put("email", email);
        map.put("uid", uid);
        map.put("verify_no", verify_no);
        map.put("pass", pass1);

        // The map is serialized to a JSON string and sent with a UTF-8 JSON content type.
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
        Call<ResponseBody> postChangePW = apiService.postChangePW(params);

        postChangePW.enqueue(new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
            {
                try
                {
                    if (!response.isSuccessful() || response.body() == null)
                    {
                        Log.v("에러", "onResponse " + response.code());
                        return;
                    }
                    Gson gson = new Gson();
                    JsonObject json = new JsonParser().parse(response.body().string()).getAsJsonObject();

                    // error flag 확인
                    boolean error = gson.fromJson(json.get("has_error"), Boolean.class);

                    String msg = gson.fromJson(json.get("msg"), String.class);

                    // On a server error its message is shown and the screen stays open for a
                    // retry. On success a fixed message is shown and the screen closes.
                    if(error == true)
                    {
                        Toast.makeText(ChangePWVerActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                    else
                        {
                        Toast.makeText(ChangePWVerActivity.this, getString(R.string.new_password_success_msg), Toast.LENGTH_SHORT).show();

                        finish();
                    }
                }
                catch (IOException exception)
                {
                    Log.v("에러", "IOException");
                    exception.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t)
            {
                // Network failures are only logged with the throwable, and the user gets no
                // message.
                Log.v("에러", "onFailure" + t);
            }
        });
    }
}
