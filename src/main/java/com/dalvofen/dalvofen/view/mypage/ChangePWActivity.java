/*
 * Lets a signed-in user change their password by entering the old one and the new one twice. The
 * user id comes from the launching intent or, when it is absent, from shared preferences. onClick
 * checks the three fields in order and calls postChangePW only when all pass. postChangePW sends
 * both passwords as a JSON body, shows the server's answer in a toast and closes the screen on
 * success.
 */
package com.dalvofen.dalvofen.view.mypage;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;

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

// 비밀번호 변경 페이지
public class ChangePWActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Input fields for the new password, its confirmation and the old password, looked up once in
     * onCreate.
     */
    EditText change_password_password_edittext, change_password_password_check_edittext, change_password_past_password_edittext;
    ImageView change_password_back_imageview;
    TextView change_password_change_password_textview;
    /**
     * Target account for the request; -1 means no id was found in the intent or in shared
     * preferences.
     */
    int user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        Intent intent = getIntent();
        // -1 is the sentinel for a missing extra and is checked at the end of onCreate.
        user_id = intent.getIntExtra("user_id", -1);

        change_password_past_password_edittext = findViewById(R.id.change_password_past_password_edittext);
        change_password_password_edittext = findViewById(R.id.change_password_password_edittext);
        change_password_password_check_edittext = findViewById(R.id.change_password_password_check_edittext);
        change_password_change_password_textview = findViewById(R.id.change_password_change_password_textview);
        change_password_back_imageview = findViewById(R.id.change_password_back_imageview);

        // Both clickable views go through onClick, which dispatches on the view id.
        change_password_change_password_textview.setOnClickListener(this);
        change_password_back_imageview.setOnClickListener(this);

        // Falls back to the stored id only when the intent carried none. If both are missing, only
        // a toast is shown, user_id stays -1 and the screen stays open.
        if (user_id == -1) {
            if (getUserID() == -1) {
                Toast.makeText(this, getString(R.string.toast_error_guide), Toast.LENGTH_SHORT).show();
            } else {
                user_id = getUserID();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_password_change_password_textview: // 비밀번호 변경
                // Checks stop at the first failure, so only one message is shown: old password
                // empty or under 2 characters, then new password under 8 characters, then a
                // confirmation that differs. Example: old "ab", new "abcdefgh" and confirmation
                // "abcdefgh" pass all three and reach postChangePW.
                if (change_password_past_password_edittext.getText().toString().equals("") ||
                        change_password_past_password_edittext.getText().toString().length() < 2) {
                    Toast.makeText(this, getString(R.string.input_correct_past_password), Toast.LENGTH_SHORT).show();
                } else if (change_password_password_edittext.getText().toString().equals("") ||
                        change_password_password_edittext.getText().toString().length() < 8) { // 새 비밀번호
                    Toast.makeText(this, getString(R.string.new_password_policy_msg), Toast.LENGTH_SHORT).show();
                } else if (!change_password_password_check_edittext.getText().toString()
                        .equals(change_password_password_edittext.getText().toString())) {  // 새 비밀번호 확인
                    Toast.makeText(this, getString(R.string.new_password_different_msg), Toast.LENGTH_SHORT).show();
                } else {
                    postChangePW(change_password_past_password_edittext.getText().toString(),
                            change_password_password_edittext.getText().toString());
                }

                break;

            case R.id.change_password_back_imageview : // 뒤로
                finish();
                break;
        }

    }

    // 비밀번호 변경과 함께 기존 비밀번호를 받는 API
    public void postChangePW(String past_password, String new_password) {

        // A new Retrofit instance is built per call with no converter, so the call yields a raw
        // ResponseBody that is parsed by hand below.
        ApiService apiService = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build()
                .create(ApiService.class);

        // The new password goes under "password" and the current one under "password_old"; the map
        // becomes a JSON object string for the body.
        Map<String, String> map = new ArrayMap<>();
        map.put("password", new_password);
        map.put("password_old", past_password);

        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // user_id is passed as its own argument next to the JSON body.
        Call<ResponseBody> call = apiService.postChangePWWithOldPW(body, user_id);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers callbacks
        // on the main thread, so toasts and finish() are called directly.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser jsonParser = new JsonParser();
                    ResponseBody responseBody = response.body();
                    // Retrofit leaves body() null for non-2xx responses, so server error codes end
                    // here with the generic error toast.
                    if (responseBody == null) {
                        Toast.makeText(ChangePWActivity.this, getString(R.string.toast_error_guide), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    JsonObject resultObject =
                            jsonParser.parse(responseBody.string()).getAsJsonObject();
                    // The reply is read as a JSON object with a boolean has_error and a msg
                    // string; on error the server's msg is shown as it is.
                    boolean has_error = gson.fromJson(resultObject.get("has_error"), Boolean.class);
                    String msg = gson.fromJson(resultObject.get("msg"), String.class);

                    if(has_error) {
                        Toast.makeText(ChangePWActivity.this, msg, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ChangePWActivity.this, getString(R.string.new_password_success_msg_2), Toast.LENGTH_SHORT).show();
                        // The screen closes only on success; on error the user stays and can
                        // retry.
                        finish();
                    }
                } catch (IOException e) {
                    // Reading the body can throw; the failure is only logged and the user sees no
                    // message.
                    Log.v("에러", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures are only logged; no toast is shown.
                Log.v("에러", "onFailure" + t);
            }
        });
    }

    // shared preference
    public int getUserID() {
        // Reads the id saved under "user_id"; onCreate treats -1 as not found.
        int id = SharedPreferenceHelper.getIntSharedPreference(this, "user_id");
        Log.v("가져온 user_id", String.valueOf(id));
        return id;
    }
}
