/*
 * Lets a user request a verification number by email and name, then checks the number they type
 * before moving on to the password change screen. Pressing the send button locks the email, name
 * and send controls, and postSendVerify posts the two values to the server asynchronously. A
 * successful reply fills the verify field, which the find-password button depends on. Without it
 * the user only sees a prompt; with it the typed number is compared and, on a match, the Verify
 * object is handed to ChangePWVerActivity. Every failure path unlocks the controls so the user can
 * retry.
 */
package com.dalvofen.dalvofen.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.Verify;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class FindPasswordActivity extends AppCompatActivity implements View.OnClickListener {
    //이메일, 이름
    //인증번호
    //비밀번호 찾기 버튼
    //인증번호 받기
    ImageView find_password_back_imageview;
    EditText find_password_email_edittext, find_password_name_edittext, find_password_verify_edittext;
    TextView find_password_find_password_textview, find_password_verify_textview;
    /**
     * Stays null until the server reports a successful send, and this null state is what blocks
     * the password step before a number has been issued.
     */
    Verify verify;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);

        find_password_back_imageview = findViewById(R.id.find_password_back_imageview);
        find_password_email_edittext = findViewById(R.id.find_password_email_edittext);
        find_password_name_edittext = findViewById(R.id.find_password_name_edittext);
        find_password_verify_edittext = findViewById(R.id.find_password_verify_edittext);
        find_password_find_password_textview = findViewById(R.id.find_password_find_password_textview);
        find_password_verify_textview = findViewById(R.id.find_password_verify_textview);
        // The activity itself is the listener for all three views, so onClick tells them apart by
        // view id.
        find_password_back_imageview.setOnClickListener(this);
        find_password_find_password_textview.setOnClickListener(this);
        find_password_verify_textview.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.find_password_back_imageview:
                finish();
                break;
            case R.id.find_password_find_password_textview:
                //비밀번호 찾기 버튼 처리
                //인증번호 확인하기
                if(verify == null){
                    //아직 인증번호를 발급하지 않음
                    makeToast(getString(R.string.check_verify_num_msg));
                }else{
                    //인증번호 발급된 상태
                    //입력한 인증번호랑 비교해보기
                    //입력한 인증 번호
                    String input_verify = find_password_verify_edittext.getText().toString();
                    // Compares only against the number held from the last successful reply and
                    // does not ask the server again.
                    compareVerifyNum(input_verify, verify.getVerify_no());
                }
                break;
            // The controls are locked before anything else, so a second tap cannot send a
            // duplicate request while the input checks and the network call run.
            case R.id.find_password_verify_textview:
                //인증번호 보내기
                setSendState(false); //전송 중... 눌리지 않은 상태로 바꾸기

                //이메일, 이름 가져오기
                String email = find_password_email_edittext.getText().toString();
                String name = find_password_name_edittext.getText().toString();
                // Both fields need at least two characters, so a one-letter value such as "a" is
                // rejected. Each rejection unlocks the controls again because no request was sent.
                if(email.length() > 1) {
                    if(name.length() > 1)
                        postSendVerify(email, name);
                    else{
                        makeToast(getString(R.string.check_name_msg));
                        setSendState(true);
                    }
                }else {
                    setSendState(true);  //다시 첨 상태로 바꿈
                    makeToast(getString(R.string.check_email_msg));
                }
                break;
        }

    }

    //인증번호가 맞는지 확인
    public void compareVerifyNum(String input_verify, String verify_no){
        // Uses exact string equality, so a number typed with a trailing space, such as "1234 ",
        // does not match "1234".
        if(input_verify.equals(verify_no)){
            makeToast(getString(R.string.verify_success_msg));
            //화면 전환
            Intent intent = new Intent(FindPasswordActivity.this, ChangePWVerActivity.class);
            // Passes the issued Verify data to the next screen, which compiles only because Verify
            // is Serializable or Parcelable.
            intent.putExtra("data", verify);
            startActivity(intent);
            // Finishing removes this screen from the back stack, so going back from the change
            // screen does not return here.
            finish();
        }else{
            makeToast(getString(R.string.check_verify_num_msg));
        }
    }


    //버튼 선택 가능한지 불가능한지 설정해주기
    public void setSendState(boolean state){
        // One flag drives the send button and both input fields together, so email and name cannot
        // be edited while a request is pending or after a number was sent for them.
        find_password_verify_textview.setClickable(state);  //클릭 가능 여부 바꾸기
        find_password_email_edittext.setEnabled(state);
        find_password_name_edittext.setEnabled(state);

        //버튼 색깔도 바꾸기
        if(state){
            find_password_verify_textview.setBackgroundColor(ContextCompat.getColor(FindPasswordActivity.this, R.color.colorMain));
        }else {
            find_password_verify_textview.setBackgroundColor(ContextCompat.getColor(FindPasswordActivity.this, R.color.colorGray));
        }
    }

    //인증번호 받기 버튼 눌렀을 때 서버에 요청함
    //이메일, 이름
    public void postSendVerify(final String email, String name){
        //Retrofit 객체 생성
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        //api 서비스 만들어주기
        final ApiService apiService = retrofit.create(ApiService.class);

        //전달할 값들
        FormBody formbody = new FormBody.Builder()
                .add("email", email)
                .add("name", name)
                .build();

        //요청 만들기
        Call<ResponseBody> call = apiService.postFindPassWord(formbody);
        //서버에 요청보내기
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                //응답에 대한 처리
                Gson gson = new Gson();
                // The Retrofit builder adds no converter factory, so the reply arrives as a raw
                // ResponseBody and is parsed by hand here.
                JsonParser jsonParser = new JsonParser();
                // An HTTP error or an empty body counts as a failed send and unlocks the controls.
                if (!response.isSuccessful() || response.body() == null) {
                    Log.v("에러", "onResponse " + response.code());
                    setSendState(true);  //다시 클릭 가능상태로 바꿔줌
                    return;
                }
                try {
                    // The reply is expected to be a JSON object with has_error, msg and resp
                    // fields, and resp carries the Verify data only when has_error is false.
                    JsonObject jsonObject = jsonParser.parse(response.body().string()).getAsJsonObject();
                    JsonObject jsonObject1 = jsonObject;
                    //인증번호 전송이 성공하면 resp에 인증 정보가 담긴다.
                    JsonElement resp = jsonObject.get("resp");
                    JsonObject jsonObject2 = jsonObject;
                    boolean has_error = gson.fromJson(jsonObject.get("has_error"), Boolean.class);
                    JsonObject jsonObject3 = jsonObject;
                    String msg = gson.fromJson(jsonObject.get("msg"), String.class);
                    // On success the controls stay locked, which keeps the email and name fixed to
                    // the number just issued. On error the server's msg text is shown as-is and
                    // the controls unlock.
                    if(!has_error) {
                        //출력
                        //이메일로 인증번호 전송되었습니다.
                        makeToast(email + getString(R.string.verify_num_send_msg));
                        verify = gson.fromJson(resp, Verify.class);
                    }else {
                        //msg가 원하는 값
                        makeToast(msg);
                        setSendState(true);  //다시 클릭 가능상태로 바꿔줌
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Reading the body can throw, and that case is treated as a failed send.
                    setSendState(true);  //다시 클릭 가능상태로 바꿔줌
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure");
                // A network failure unlocks the controls so the user can tap send again.
                setSendState(true);  //다시 클릭 가능상태로 바꿔줌
            }
        });
    }

    //토스트 메시지 그냥 출력하고 싶을 때!!
    //파라미터만 전달해주면 된다.
    public void makeToast(final String msg){
        // Going through runOnUiThread lets this be called from any thread, and on the UI thread
        // the toast is shown at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(FindPasswordActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });

    }
}
