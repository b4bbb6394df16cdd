/*
 * Verifies an overseas user by passport details. onClick reads the five text fields, checks their
 * lengths in order and then calls passVerify. passVerify posts them as form data to the Python
 * API, together with the sex picked in the radio group, a key string and a token derived from the
 * day. setRequest shows the progress bar while the request runs. On HTTP 200 the screen returns
 * RESULT_OK with certification flags and closes; every other outcome shows a toast and leaves the
 * screen open.
 */
package com.dalvofen.dalvofen.view.mypage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.util.ApiServicePython;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

// 해외 사용자 여권 인증
public class OverseasVerifyActivity extends AppCompatActivity
        implements View.OnClickListener{

    ImageView back_imageview;

    /**
     * Copies of the form values, refreshed on each verify click. sex is set only by the radio
     * group and stays null until a button is checked.
     */
    String expiry_date, issue_date, pass_no, birth, sex, name;
    Runnable runnable;

    EditText pass_verify_no_edittext, pass_verify_birth_edittext,
            pass_verify_issue_date_edittext, pass_verify_expiry_date_edittext, pass_verify_name_edittext;
    TextView pass_verify_textview;
    RadioGroup pass_verify_sex_radiogroup;
    RadioButton pass_verify_sex_male_radiobutton, pass_verify_sex_female_radiobutton;
    /**
     * Visible only while a verify request is in flight.
     */
    ProgressBar phone_verify_progressbar;

    int user_id;
    int note_type;
    int mode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overseas_verify);

        Intent intent = getIntent();
        user_id = intent.getIntExtra("user_id", -1);
        note_type = intent.getIntExtra("note_type", 0);
        mode = intent.getIntExtra("mode", 0);

        back_imageview = findViewById(R.id.back_imageview);
        phone_verify_progressbar = findViewById(R.id.phone_verify_progressbar);

        pass_verify_no_edittext = findViewById(R.id.pass_verify_no_edittext);
        pass_verify_birth_edittext = findViewById(R.id.pass_verify_birth_edittext);
        pass_verify_issue_date_edittext = findViewById(R.id.pass_verify_issue_date_edittext);
        pass_verify_expiry_date_edittext = findViewById(R.id.pass_verify_expiry_date_edittext);
        pass_verify_name_edittext = findViewById(R.id.pass_verify_name_edittext);

        pass_verify_sex_radiogroup = findViewById(R.id.pass_verify_sex_radiogroup);
        pass_verify_sex_male_radiobutton = findViewById(R.id.pass_verify_sex_male_radiobutton);
        pass_verify_sex_female_radiobutton = findViewById(R.id.pass_verify_sex_female_radiobutton);

        // Keeps sex in step with the radio group; "M" or "F" is the value the server receives.
        pass_verify_sex_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.pass_verify_sex_male_radiobutton:
                        sex = "M";
                        break;

                    case R.id.pass_verify_sex_female_radiobutton:
                        sex = "F";
                        break;
                }
            }
        });

        pass_verify_textview = findViewById(R.id.pass_verify_textview);
        pass_verify_textview.setOnClickListener(this);

        back_imageview.setOnClickListener(this);

        // With no id in the intent or in shared preferences the screen is closed. finish() only
        // requests closing, so onCreate carries on and the toast still runs.
        if (user_id == -1) {
            if(SharedPreferenceHelper.getUserID(this) == -1) {
                finish();
                MakeToast.makeToast(this, getString(R.string.login_error_guide));
            } else {
                user_id = SharedPreferenceHelper.getUserID(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_imageview : // 뒤로
                finish();
                break;
            case R.id.pass_verify_textview:

                pass_no = pass_verify_no_edittext.getText().toString();
                birth = pass_verify_birth_edittext.getText().toString();
                issue_date = pass_verify_issue_date_edittext.getText().toString();
                expiry_date = pass_verify_expiry_date_edittext.getText().toString();
                name = pass_verify_name_edittext.getText().toString();

                // Checks stop at the first failure: passport number at least 8 characters, name at
                // least 2, then birth, issue and expiry dates each exactly 8 characters. Only
                // lengths are checked, not content. sex is not checked and may still be null.
                if (pass_no == null || pass_no.length() < 8) {
                    MakeToast.makeToast(this, getString(R.string.verify_wrong_passnno_msg));
                } else if (name == null || name.length() < 2){
                    MakeToast.makeToast(this, getString(R.string.verify_wrong_name_msg));
                } else if (birth == null || birth.length() != 8){
                    MakeToast.makeToast(this, getString(R.string.verify_wrong_birth_msg));
                } else if (issue_date == null || issue_date.length() != 8) {
                    MakeToast.makeToast(this, getString(R.string.verify_wrong_issue_date_msg));
                } else if (expiry_date == null || expiry_date.length() != 8) {
                    MakeToast.makeToast(this, getString(R.string.verify_wrong_expiry_date_msg));
                } else {

                    passVerify(user_id, pass_no, birth, issue_date, expiry_date, name, sex);
                }
                break;
        }
    }

    public void passVerify(int userId, String pass_no, String birth, String issue_date, String expiry_date, String name, String sex) {

        // Shows the progress bar; both callbacks hide it again.
        setRequest(false);

        long now = System.currentTimeMillis();
        Date mDate = new Date(now);
        // Month and day come from the device clock in the default time zone as two-digit strings.
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM");
        String getTime1 = simpleDateFormat1.format(mDate);

        // Example token: month "03" and day "15" parse to 3 and 15, giving (3 + 15) * 12 = 216.
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd");
        String getTime2 = simpleDateFormat2.format(mDate);

        // (월 + 일) * 12 로 만든 요청 토큰
        int time_token = (Integer.parseInt(getTime1) + Integer.parseInt(getTime2)) * 12;

        // Unlike the other screens' calls, this one uses the Python API base URL and a client that
        // logs the traffic.
        ApiServicePython apiServicePython = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.PYTHON_API_URL)
                .client(createOkHttpClient())
                .build()
                .create(ApiServicePython.class);

        // 폼바디 생성
        FormBody body = new FormBody.Builder()
                .add("user_id", userId + "")
                .add("sex", sex == null ? "" : sex)
                .add("USERNAME", name)
                .add("PASSPORTNUMBER", pass_no)
                .add("ISSUEDATE", issue_date)
                .add("CLOSEDATE", expiry_date)
                .add("BIRTH", birth)
                .build();

        // The key string and the time token go as separate arguments beside the form body. A null
        // sex is sent as an empty field; the other fields are always non-empty after onClick's
        // checks.
        Call<ResponseBody> call = apiServicePython.postAgentVerify(getString(R.string.data_key), time_token, body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                Log.i ("response.code ::: ", response.code()+"");

                // Only 200 counts as verified; 202 gets its own passport-failure message and any
                // other code gets the generic error.
                if (response.code() == 200) {
                    Log.i("passport_verify ::: ", "success");
                    Toast.makeText(OverseasVerifyActivity.this, getString(R.string.overseas_user_certification_pass_success), Toast.LENGTH_SHORT).show();
                    Intent returnIntent = new Intent();
                    // Both flags are set to 1 for the caller to read from the result intent.
                    returnIntent.putExtra("is_certified", 1);
                    returnIntent.putExtra("is_passport_certificated", 1);
                    setResult(RESULT_OK ,returnIntent);
                    finish();
                } else if (response.code() == 202) {
                    Toast.makeText(OverseasVerifyActivity.this, getString(R.string.toast_error_pass_verify_msg), Toast.LENGTH_SHORT).show();
                } else {
                    Log.i("passport_verify ::: ", "fail");
                    Toast.makeText(OverseasVerifyActivity.this, getString(R.string.toast_error_guide), Toast.LENGTH_SHORT).show();
                }
                // Also runs after finish(), because finish() only requests closing and the views
                // still exist.
                setRequest(true);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Failures such as a lost connection only hide the progress bar; no toast is
                // shown.
                Log.e("에러", "onFailure" + t);
                setRequest(true);
            }
        });
    }

    /**
     * The logging interceptor at BASIC level logs request and response lines without headers or
     * bodies.
     */
    private static OkHttpClient createOkHttpClient() {
        final OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        httpClientBuilder.addInterceptor(logging);
        return httpClientBuilder.build();
    }

    /**
     * true hides the progress bar and false shows it.
     */
    public void setRequest(boolean isDone) {
        if (isDone) {
            phone_verify_progressbar.setVisibility(View.GONE);
        } else {
            phone_verify_progressbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Interceptor template in which subclasses decide how to test connectivity and what to do when
     * it is missing. The request proceeds in both cases, so onInternetUnavailable can only react
     * and does not stop the call.
     */
    public abstract static class NetworkConnectionInterceptor implements Interceptor {

        public abstract boolean isInternetAvailable();

        public abstract void onInternetUnavailable();


        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            if (!isInternetAvailable()) {
                onInternetUnavailable();
            }

            return chain.proceed(request);
        }
    }
}
