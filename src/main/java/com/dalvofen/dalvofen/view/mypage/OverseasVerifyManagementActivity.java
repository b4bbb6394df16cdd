/*
 * Lets a signed-in user start their own identity certification and submit agent details for
 * verification. The starting state comes from Intent extras in onCreate. onResume then locks or
 * unlocks the user and agent sections from is_certified, is_passport_certificated and
 * is_agent_auth. Tapping the user button launches one of two certification screens, chosen by the
 * radio group, and their results come back through onActivityResult to update those same fields,
 * which the next onResume redraws. Tapping the agent button checks the three text fields and posts
 * them with Retrofit; a 200 reply sets is_agent_auth to 2 and locks the agent section through
 * setAgent.
 */
package com.dalvofen.dalvofen.view.mypage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.dalvofen.dalvofen.object.AgentVerifyRes;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiServicePython;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The activity is the click listener for the back image and both action text views, so onClick
 * dispatches on the view id.
 */
public class OverseasVerifyManagementActivity extends AppCompatActivity implements View.OnClickListener {

    private final String TAG = OverseasVerifyManagementActivity.class.getName();
    EditText agent_verify_name_edittext, agent_verify_email_edittext, agent_verify_num_edittext;
    ImageView back_imageview;
    ProgressBar phone_verify_progressbar;
    int user_id, note_type, mode;
    String phoneNum, name, email;
    boolean isVerifySuccess;
    int serverCode, verifySendCount;
    Runnable runnable;
    Handler handler = new Handler();
    TextView user_verify_success_textview;
    TextView agent_verify_success_textview;
    /**
     * All flags default to 0 when the extras are absent; onResume treats is_certified 1 as
     * certified, and setAgent treats is_agent_auth 1 or 2 as locked.
     */
    int is_certified = 0, is_passport_certificated = 0, is_agent_auth = 0;
    /**
     * These hold the agent details shown once the agent section is locked; getStringExtra returns
     * null when an extra is missing, which setAgent checks before filling a field.
     */
    String agent_name ="", agent_phone_no= "", agent_email = "";

    boolean isName = true;
    boolean isEmail = true;
    boolean isPhone = true;
    // 1: passport certification, 2: phone certification
    int is_cerfitication_type = 1;

    RadioGroup overseas_certificate_pass_radiogroup;
    RadioButton overseas_certificate_pass_radiobutton, overseas_certificate_phone_radiobutton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overseas_menagement);

        Intent i = getIntent();
        // -1 marks a missing id so the check at the end of onCreate can fall back to the id saved
        // at login.
        user_id = i.getIntExtra("user_id", -1);
        note_type = i.getIntExtra("note_type", 0);
        mode = i.getIntExtra("mode", 0);
        is_certified = i.getIntExtra("is_certified", 0);
        is_passport_certificated = i.getIntExtra("is_passport_certificated", 0);
        is_agent_auth = i.getIntExtra("is_agent_auth", 0);
        agent_name = i.getStringExtra("agent_name");
        agent_phone_no= i.getStringExtra("agent_phone_no");
        agent_email = i.getStringExtra("agent_email");

        back_imageview = findViewById(R.id.back_imageview);


        phone_verify_progressbar = findViewById(R.id.phone_verify_progressbar);
        agent_verify_num_edittext = findViewById(R.id.agent_verify_num_edittext);
        agent_verify_email_edittext = findViewById(R.id.agent_verify_email_edittext);
        agent_verify_name_edittext = findViewById(R.id.agent_verify_name_edittext);

        user_verify_success_textview = findViewById(R.id.user_verify_success_textview);
        agent_verify_success_textview = findViewById(R.id.agent_verify_success_textview);
        back_imageview.setOnClickListener(this);

        overseas_certificate_pass_radiogroup = findViewById(R.id.overseas_certificate_pass_radiogroup);
        overseas_certificate_pass_radiobutton = findViewById(R.id.overseas_certificate_pass_radiobutton);
        overseas_certificate_phone_radiobutton = findViewById(R.id.overseas_certificate_phone_radiobutton);

        back_imageview = findViewById(R.id.back_imageview);

        // With no id from either the Intent or the saved preferences, the screen finishes at once
        // and shows the login error; otherwise the saved id is used for every later request and
        // launch.
        if(user_id == -1){
            if(SharedPreferenceHelper.getUserID(this) == -1){
                finish();
                MakeToast.makeToast(this, getString(R.string.login_error_guide));
            }
            else
                user_id = SharedPreferenceHelper.getUserID(this);
        }
    }

    /**
     * The agent button becomes active only when all three inputs pass; the second argument is
     * always true, so the fields stay editable either way.
     */
    public void setUserInputInfo(boolean isName, boolean isEmail, boolean isPhone){

        if (isName && isEmail && isPhone) {
            setVerifySendButtonState(true, true);
        } else {
            setVerifySendButtonState(false, true);
        }

    }

    @Override
    protected void onResume() {
        // onResume also runs when a child certification screen returns, after onActivityResult has
        // updated the flags, so the new state is drawn here.
        super.onResume();

        // A certified user gets a grey disabled button and frozen radio buttons, with the matching
        // one checked: passport when is_passport_certificated is 1, phone for any other value.
        if(is_certified == 1){
            user_verify_success_textview.setText(getString(R.string.overseas_verify_management_status3));
            user_verify_success_textview.setBackground(getDrawable(R.drawable.round_shape_10_deep_gray));
            user_verify_success_textview.setEnabled(false);

            overseas_certificate_pass_radiogroup.setEnabled(false);
            overseas_certificate_pass_radiobutton.setClickable(false);
            overseas_certificate_phone_radiobutton.setClickable(false);

            if(is_passport_certificated == 1)
                overseas_certificate_pass_radiobutton.setChecked(true);
            else
                overseas_certificate_phone_radiobutton.setChecked(true);
        }
        else{
            // Only an uncertified user gets the click listener, so a certified user's button does
            // nothing.
            user_verify_success_textview.setOnClickListener(this);
            // Keeps is_cerfitication_type in step with the checked radio button; it starts at 1,
            // so the passport flow is used until the phone button is chosen. Each onResume sets a
            // new listener, replacing the previous one.
            overseas_certificate_pass_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    switch (i){
                        case R.id.overseas_certificate_pass_radiobutton :
                            is_cerfitication_type = 1;
                            break;
                        case R.id.overseas_certificate_phone_radiobutton:
                            is_cerfitication_type = 2;
                            break;
                    }
                }
            });
        }
        Log.v("onResume:::", is_agent_auth+"");
        // Agent state is redrawn on every resume, whatever the user's own certification state is.
        setAgent(is_agent_auth);
    }



    /**
     * Both 1 and 2 lock the agent section with a grey disabled button; they differ only in the
     * label, status3 for 1 and status2 for 2. Any other value leaves the section editable and
     * gives the button its listener.
     */
    public void setAgent(int is_agent_auth){

        if(is_agent_auth == 2 || is_agent_auth == 1){
            if(is_agent_auth == 1)
                agent_verify_success_textview.setText(getString(R.string.overseas_verify_management_status3));
            else
                agent_verify_success_textview.setText(getString(R.string.overseas_verify_management_status2));

            agent_verify_success_textview.setBackground(getDrawable(R.drawable.round_shape_10_deep_gray));
            agent_verify_success_textview.setEnabled(false);

            if(agent_name != null && agent_name != "") {
                agent_verify_name_edittext.setText(agent_name);
            }

            if(agent_phone_no != null && agent_phone_no != ""){
                agent_verify_num_edittext.setText(agent_phone_no);
            }

            if(agent_email != null && agent_email != ""){
                agent_verify_email_edittext.setText(agent_email);
            }
            // Fields are disabled after being filled, so locked agent details can't be edited.
            agent_verify_name_edittext.setEnabled(false);
            agent_verify_num_edittext.setEnabled(false);
            agent_verify_email_edittext.setEnabled(false);

        }
        else{
            // Only an unlocked agent section gets the button listener, so a locked one cannot
            // resubmit.
            agent_verify_success_textview.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back_imageview:
                finish();
                break;


            case R.id.agent_verify_success_textview:
                name = agent_verify_name_edittext.getText().toString();
                email = agent_verify_email_edittext.getText().toString();
                phoneNum = agent_verify_num_edittext.getText().toString();

                // The checks run in the order name, email, phone, and only the first failing one
                // is reported; for example, a one-character name with an empty email shows only
                // the name warning. Lengths are counted on the raw text, so spaces count too.
                if(name.length() >= 2) {
                    if (email.length() >= 6) {
                        if (phoneNum.length() >= 10) {
                            agentVerify(user_id, name, email, phoneNum);
                        } else {
                            MakeToast.makeToast(this, getString(R.string.verify_wrong_phone_msg));
                        }
                    } else {
                        MakeToast.makeToast(this, getString(R.string.verify_wrong_email_msg));
                    }
                }
                else{
                    MakeToast.makeToast(this, getString(R.string.verify_name_warn_msg));
                }
                break;

            case R.id.user_verify_success_textview:
                // Type 1 opens the passport screen with request code 30008; any other value opens
                // the web certification with mode 20 and code 30006. These codes must match the
                // cases in onActivityResult.
                if(is_cerfitication_type == 1){
                    Intent passport_certification_intent = new Intent(this, OverseasVerifyActivity.class);
                    passport_certification_intent.putExtra("user_id", user_id);
                    startActivityForResult(passport_certification_intent, 30008);
                }
                else {
                    Intent certification_intent = new Intent(this, CertificationWebActivity.class);
                    certification_intent.putExtra("user_id", user_id);
                    certification_intent.putExtra("mode", 20);
                    startActivityForResult(certification_intent, 30006);
                }
                break;


        }

    }

    /**
     * Picks the certified_key text from isVerify and hands the call to postVerify on a new
     * background thread. postVerify only enqueues the request, so the thread ends soon after
     * queuing it.
     */
    public void successVerify(String name, String email, String phoneNum,  boolean isVerify){
        new Thread(new Runnable() {
            @Override
            public void run() {

                String certified_key;


                if(isVerify)
                    certified_key= "self_certification_success";
                else
                    certified_key= "self_certification_failure";

                postVerify(user_id, name, email, phoneNum, certified_key);

            }
        }).start();
    }



    /**
     * The first flag sets the agent button's colour and whether it can be clicked. The second
     * applies to the input fields: name and phone change through setClickable, email through
     * setEnabled.
     */
    public void setVerifySendButtonState(boolean isButtonVerify, boolean isNumVerify){
        if(isButtonVerify) {
            agent_verify_success_textview.setBackground(getDrawable(R.drawable.round_shape_10_main));
        }
        else {
            agent_verify_success_textview.setBackground(getDrawable(R.drawable.round_shape_10_deep_gray));
        }

            agent_verify_success_textview.setClickable(isButtonVerify);
            agent_verify_name_edittext.setClickable(isNumVerify);
            agent_verify_num_edittext.setClickable(isNumVerify);
            agent_verify_email_edittext.setEnabled(isNumVerify);


    }

    public void agentVerify(int user_id, String agent_name, String agent_email, String agent_phone_no) {


        long mNow;
        Date mReDate;
        mNow = System.currentTimeMillis();
        mReDate = new Date(mNow);
        SimpleDateFormat mFormatMonth = new SimpleDateFormat("MM");
        SimpleDateFormat mFormatDay = new SimpleDateFormat("dd");

        // Adds the month to the day of the month and multiplies by 12; on 5 March this gives (3 +
        // 5) * 12 = 96. SimpleDateFormat uses the device's default time zone, so the value follows
        // the phone's local date.
        int day = (Integer.parseInt(mFormatMonth.format(mReDate)) + Integer.parseInt(mFormatDay.format(mReDate))) * 12;   //오늘날짜

        // A new Retrofit instance is built on each call, and Gson parses the reply into
        // AgentVerifyRes.
        ApiServicePython api = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.PYTHON_API_URL)
                .addConverterFactory(GsonConverterFactory.create())   // 받아온 데이터의 컨버터를 담당할 팩토리
                .build().create(ApiServicePython.class);
        Log.e(TAG, "agentVerify: " + user_id );
        // certification_again is always sent as 0 from this screen.
        FormBody body = new FormBody.Builder()
                .add("agent_name", agent_name)
                .add("agent_phone_no", agent_phone_no)
                .add("agent_email", agent_email)
                .add("certification_again", "0")
                .build();

        // The user id is sent as user_id * 12 - 12, so id 7 goes out as 72 and id 1 as 0.
        Call<AgentVerifyRes> call = api.postAgentVerify(getString(R.string.data_key), day, user_id * 12 - 12, body);

        // The spinner stays over the screen until one of the callbacks dismisses it; both the
        // response and failure paths call dismiss.
        final ProgressDialog progressDoalog;
        progressDoalog = new ProgressDialog(this);
        progressDoalog.setMax(100);
        progressDoalog.setMessage(getString(R.string.its_loading));
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();

        // On Android, Retrofit delivers these callbacks on the main thread, so the views and
        // is_agent_auth can be changed directly.
        call.enqueue(new Callback<AgentVerifyRes>() {
         @Override
        public void onResponse(Call<AgentVerifyRes> call, Response<AgentVerifyRes> response) {

        Log.i("response.code ::: ", response.code()+"");
        if(response.isSuccessful()){
             // A 200 reply marks the agent as submitted with value 2, which setAgent shows with
             // the status2 label and locks. Any other successful code shows that code together
             // with the server message.
             if (response.code() == 200) {  //인증 완료
                 Log.i("agent_verify ::: ", "success");
                 Toast.makeText(OverseasVerifyManagementActivity.this, getString(R.string.overseas_verify_management_agent_success), Toast.LENGTH_SHORT).show();
                 is_agent_auth = 2;
                 setAgent(is_agent_auth);
            }
             else {
                 Toast.makeText(OverseasVerifyManagementActivity.this, response.code() + "-" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
             }
         }
         else{
             // Replies outside the 2xx range show only the bare status code, and the agent section
             // stays editable for another try.
             Toast.makeText(OverseasVerifyManagementActivity.this, Integer.toString(response.code()), Toast.LENGTH_SHORT).show();
         }

        progressDoalog.dismiss();
         }

        @Override
        public void onFailure(Call<AgentVerifyRes> call, Throwable t) {

            // Network or parse failures leave is_agent_auth unchanged, so the user can tap the
            // button again.
            t.printStackTrace();
            Toast.makeText(OverseasVerifyManagementActivity.this, getString(R.string.toast_error_guide), Toast.LENGTH_SHORT).show();
            progressDoalog.dismiss();
        }
    });


    }

    private static OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder(); // Builder 생성
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(); // Log 로그 인터셉터 생성

        logging.setLevel(HttpLoggingInterceptor.Level.BODY); // BODY로 설정해야만 로그 확인 가능!
        httpClientBuilder.addInterceptor(logging); // 위에서 설정한 로깅 인터셉터 추가

        return httpClientBuilder.build(); // 설정이 끝났으면 최종적으로 빌드를 해야함!
    }

    /**
     * Sends the user's certification outcome as a form, with the email argument going out under
     * the key emailday. No converter is set, so the reply is kept as a raw ResponseBody.
     */
    public void postVerify(int user_id, String name, String emailday, String phone_no, String certified_key){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        ApiService api = retrofit.create(ApiService.class);

        FormBody body = new FormBody.Builder()
                .add("uid", String.valueOf(user_id))
                .add("name", name)
                .add("phone_no", phone_no)
                .add("emailday", emailday)
                .add("certified_key", certified_key)
                .build();

        Call<ResponseBody> call = api.postVerify( body);
        // Any reply, whatever its status code, closes the screen. On failure only a log line is
        // written and the screen stays open.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                // runOnUiThread runs finish immediately when already on the main thread, and
                // otherwise posts it there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure"+t);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as backing out of the child screen, are ignored
        // without a message, and the previous flags stay as they were.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 30008: {
                    if(data != null){
                        // The passport screen returns an int flag, and a missing extra counts as
                        // not certified. When certified, a missing is_passport_certificated
                        // defaults to 1, so the passport radio button is checked on resume.
                        is_certified = data.getIntExtra("is_certified", 0);
                        if(is_certified == 1){
                            is_passport_certificated = data.getIntExtra("is_passport_certificated", 1);
                        }
                        else {
                            MakeToast.makeToast(this, getString(R.string.card_add_user_certification_fail));
                        }
                    }
                    else {
                        MakeToast.makeToast(this, getString(R.string.card_add_user_certification_fail));
                    }
                } break;

                case 30006: {

                    if (data != null) {
                        // The web certification returns a boolean instead. Success means certified
                        // by phone, so is_passport_certificated is cleared to 0 and onResume will
                        // check the phone radio button.
                        boolean is_verify = data.getBooleanExtra("is_certified", false);

                        if (is_verify) {
                            is_certified = 1;
                            is_passport_certificated = 0;
                        } else {
                            MakeToast.makeToast(this, getString(R.string.card_add_user_certification_fail));
                        }
                    } else {
                        MakeToast.makeToast(this, getString(R.string.card_add_user_certification_fail));
                    }
                }break;
            }
        }
    }
}
