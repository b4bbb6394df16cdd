/*
 * Shows a popup for sending a short text consultation to a doctor. onCreate sets the window width,
 * reads dr_id, user_id and a User from the intent, and falls back to the stored user id or to the
 * login screen when user_id is missing. Accept posts the text through postSimpleConsult, and
 * isSend stops a second post. On success it opens SimpleHistoryActivity and finishes both this
 * popup and the doctor detail screen. HTTP or server errors show a toast and close the popup,
 * while a network failure shows a toast and allows another try.
 */
package com.dalvofen.dalvofen.view.consult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.home.DoctorDetailActivity;
import com.dalvofen.dalvofen.view.login.LoginActivity;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SimpleConsultPopActivity extends Activity implements View.OnClickListener {

    EditText simple_consult_edittext;
    TextView simple_consult_cancel_textview, simple_consult_accept_textview;
    User user;
    /**
     * Double-submit guard. It is set before the request and cleared only in onFailure.
     */
    boolean isSend;
    /**
     * Taken in onCreate from a static field of DoctorDetailActivity. A successful send finishes
     * that screen through this reference.
     */
    DoctorDetailActivity doctorDetailActivity;

    int user_id, dr_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_consult_pop);

        //다이얼로그창 디스플레이 크기 조절
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // The dialog takes 80% of the display width, so a 1080-pixel display gives 864.
        int width = (int) (display.getWidth() * 0.8);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;

        doctorDetailActivity = DoctorDetailActivity.doctorDetailActivity;

        Intent intent = getIntent();
        dr_id = intent.getIntExtra("dr_id", -1);
        user_id = intent.getIntExtra("user_id", -1);
        user = (User) intent.getSerializableExtra("user");

        simple_consult_edittext = findViewById(R.id.simple_consult_edittext);
        simple_consult_cancel_textview = findViewById(R.id.simple_consult_cancel_textview);
        simple_consult_accept_textview = findViewById(R.id.simple_consult_accept_textview);

        simple_consult_cancel_textview.setOnClickListener(this);
        simple_consult_accept_textview.setOnClickListener(this);

        // finish() does not stop onCreate, so the user-id check below still runs after this
        // branch.
        if (dr_id == -1) {
            MakeToast.makeToast(this, getString(R.string.toast_error_guide));
            finish();
        }

        // If no id was passed, the stored id from SharedPreferenceHelper is used when it is not
        // -1. Otherwise the login screen opens with return_type 0 and this popup closes.
        if (user_id == -1) {
            if (SharedPreferenceHelper.getUserID(this) != -1) {
                user_id = SharedPreferenceHelper.getUserID(this);
            } else {
                Intent intent2 = new Intent(this, LoginActivity.class);
                intent2.putExtra("return_type", 0);
                startActivity(intent2);
                finish();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.simple_consult_cancel_textview:
                finish();
                break;
            case R.id.simple_consult_accept_textview:
                String contents = simple_consult_edittext.getText().toString();
                // Any non-empty text counts, including text made only of spaces. Empty input shows
                // the hint toast and sends nothing.
                if (contents.length() > 0) {
                    // Sends at most once per popup; isSend is cleared again when the post fails
                    // on the network. user must be non-null here for getNickname().
                    if (!isSend) {
                        isSend = true;
                        postSimpleConsult(contents, dr_id, user_id, user.getNickname());
                    }
                } else {
                    MakeToast.makeToast(this, getString(R.string.input_contents_hint));
                }
                break;
        }
    }

    //기본 상담 예약하기
    public void postSimpleConsult(String contents, int dr_id, final int user_id, String nikname) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        ApiService retrofitService = retrofit.create(ApiService.class);
        // The form carries the text, user id, doctor id and nickname, and reply_yn is always "N".
        FormBody body = new FormBody.Builder()
                .add("content", contents)
                .add("uid", String.valueOf(user_id))
                .add("dr_id", String.valueOf(dr_id))
                .add("nikname", nikname)
                .add("reply_yn", "N")
                .build();

        Call<ResponseBody> call = retrofitService.postSimpleConsult(body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    if (!response.isSuccessful() || response.body() == null) {
                        Toast.makeText(getApplicationContext(), getString(R.string.toast_error_guide), Toast.LENGTH_SHORT).show();
                        // Unlike the receipt popup, an HTTP error here closes the popup after the
                        // toast.
                        finish();
                        return;
                    }
                    JsonObject jsonObject = new JsonParser().parse(response.body().string()).getAsJsonObject();
                    Log.v("파싱파싱", jsonObject.toString());
                    boolean has_error = gson.fromJson(jsonObject.get("has_error"), Boolean.class);
                    String msg = gson.fromJson(jsonObject.get("msg"), String.class);

                    // has_error decides the outcome. The msg value read above is not shown to the
                    // user.
                    if (has_error) {
                        Toast.makeText(getApplicationContext(), getString(R.string.toast_error_guide), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.simple_consult_success_msg), Toast.LENGTH_SHORT).show();
                        // The history screen receives the same user_id that was posted, which is
                        // the resolved id when the intent had none.
                        Intent intent = new Intent(SimpleConsultPopActivity.this, SimpleHistoryActivity.class);
                        intent.putExtra("user_id", user_id);
                        startActivity(intent);
                        // Closing the doctor detail screen together with this popup leaves the
                        // history screen on top of whatever came before it.
                        doctorDetailActivity.finish();
                        finish();
                        // Passing 0 for both animations removes the transition when the popup
                        // closes.
                        overridePendingTransition(0, 0);
                    }
                } catch (IOException e) {
                    Log.v("에러", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure" + t);
                // Clearing the guard lets the user tap accept again. The popup stays open with the
                // typed text.
                isSend = false;
                Toast.makeText(getApplicationContext(), getString(R.string.toast_error_guide), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
