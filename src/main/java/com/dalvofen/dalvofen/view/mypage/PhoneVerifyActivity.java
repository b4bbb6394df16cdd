/*
 * Collects a name, an 8-character birth date and a phone number, sends an SMS code through
 * Firebase phone authentication, and reports the outcome to the app server before opening the
 * consult request screen. Text watchers on the three inputs turn the send button on and off, and a
 * watcher on the code field does the same for the confirm button. Firebase callbacks start a
 * two-minute countdown and store the verification ID, and the confirm click joins that ID with the
 * typed code to sign in. A successful sign-in posts a success key. The warning text, shown after a
 * delay, lets the user post a failure key instead, and either post moves on to the next screen
 * once the server answers.
 */
package com.dalvofen.dalvofen.view.mypage;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.DoctorDetailWithHospital;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.newConsult.activity.PhoneConsultRequestNewActivity;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 회원정보 입력해야 되는 엑티비티
 * */

public class PhoneVerifyActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Read from the intent with -1 meaning absent; onCreate then falls back to the stored user ID
     * or closes the screen.
     */
    int user_id;
    int note_type;
    int mode;
    /**
     * Filled only when the send button is clicked; the warning click and a successful sign-in
     * later post these same captured values.
     */
    String birth, name, phoneNum;

    /**
     * Created with the activity, so it posts to the main thread; it is used only to delay showing
     * the warning text.
     */
    Handler handler = new Handler();

    /**
     * These three flags mirror the checks in the input watchers, and setUserInputInfo enables
     * sending only when all three hold.
     */
    boolean isBirth;
    boolean isName;
    boolean isPhone;
    boolean isVerifySuccess;
    /**
     * Goes up by one each time onCodeSent reports a delivered code.
     */
    int verifySendCount;

    /**
     * Makes the warning text visible; posted with a delay after a send succeeds or fails.
     */
    Runnable warnRunnable;

    int serverCode;

    /**
     * Holds the verification ID from onCodeSent. It stays empty until a code is sent, and the
     * confirm click does nothing while it is empty.
     */
    String googleVerifyCode = "";

    FirebaseAuth mAuth;
    private FirebaseAuth.AuthStateListener mAuthListener;
    /**
     * Resend token kept from the latest onCodeSent.
     */
    PhoneAuthProvider.ForceResendingToken mResendToken;
    PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;

    // widget
    TextView phone_verify_warn_textview;
    ImageView back_imageview;

    EditText phone_verify_num_edittext, phone_verify_verify_num_edittext,
            phone_verify_name_edittext, phone_verify_birth_edittext;

    TextView phone_edit_verify_time_textview, phone_verify_success_textview, phone_edit_verify_textview;

    ProgressBar phone_verify_progressbar;

    /**
     * Counts down the same 120 seconds given to verifyPhoneNumber in sendSMS; it is started only
     * after a code is actually sent.
     */
    CountDownTimer countDownTimer;

    /**
     * Passed through unchanged to the consult request screen in postVerify.
     */
    DoctorDetailWithHospital doctorDetailWithHospital;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_verify);

        //인텐트 설정
        Intent getIntent = getIntent();
        // An absent user_id yields -1, which the login check at the end of onCreate resolves.
        user_id = getIntent.getIntExtra("user_id", -1);
        doctorDetailWithHospital = (DoctorDetailWithHospital) getIntent.getSerializableExtra("data");
        note_type = getIntent.getIntExtra("note_type", 0);
        mode = getIntent.getIntExtra("mode",0);
        
        //위젯 설정
        back_imageview = findViewById(R.id.back_imageview);
        phone_verify_progressbar = findViewById(R.id.phone_verify_progressbar);
        phone_verify_warn_textview = findViewById(R.id.phone_verify_warn_textview);

        phone_verify_num_edittext = findViewById(R.id.phone_verify_num_edittext);
        phone_verify_verify_num_edittext = findViewById(R.id.phone_verify_verify_num_edittext);
        phone_verify_name_edittext = findViewById(R.id.phone_verify_name_edittext);
        phone_verify_birth_edittext = findViewById(R.id.phone_verify_birth_edittext);

        phone_edit_verify_time_textview = findViewById(R.id.phone_edit_verify_time_textview);
        phone_verify_success_textview = findViewById(R.id.phone_verify_success_textview);
        phone_edit_verify_textview = findViewById(R.id.phone_edit_verify_textview);

        // 카운트다운 객체 설정
        countDownTimer = new CountDownTimer(120000, 1000) {
            public void onTick(long millisUntilFinished) {
                int timeSec = (int) ( millisUntilFinished / 1000 );
                // Minutes and zero-padded seconds; for example, 95000 ms left gives timeSec 95,
                // shown as "1:35".
                phone_edit_verify_time_textview.setText((timeSec / 60) + ":" + String.format("%02d", +(timeSec % 60)));
            }

            public void onFinish() {
                // At the end the text switches to the timeout string and turns red.
                phone_edit_verify_time_textview.setText(getString(R.string.timeout_time));
                phone_edit_verify_time_textview.setTextColor(ContextCompat.getColor(PhoneVerifyActivity.this, R.color.colorRed));
            }
        };

        // 타이머로 내부 실행코드 만듦 (핸들러 안에 담김)
        // 일정시간 이후 문제가 생겼다는 걸 알리기 위해서
        warnRunnable = new Runnable() {
            @Override
            public void run() {
                phone_verify_warn_textview.setVisibility(View.VISIBLE);
            }
        };


        // 인증 관련
        mAuth = FirebaseAuth.getInstance();

        //현재 언어가 한국어로 설정
        mAuth.setLanguageCode("ko");

        // 파이어 베이스 로그인 리스너
        mAuthListener = new FirebaseAuth.AuthStateListener() {
            @Override
            public void onAuthStateChanged(FirebaseAuth firebaseAuth) {

            // signing in, signing out을 감지하고 이에 응답해줌.
            FirebaseUser user = firebaseAuth.getCurrentUser();
            if (user != null) {
                Log.d("ㅇㅇ", "onAuthStateChanged:signed_in:" + user.getUid());
            } else {
                Log.d("ㅇㅇ", "onAuthStateChanged:signed_out");
            }

            }
        };

        // 인증번호 요청을 위한 유효성이 검증된 인터페이스
        /**
         *
         * onVerificationCompleted (원클릭 인증)
         * => 첫 번째 메서드로 전화번호 인증을 요청하면 확인 코드를 포함하는 SMS 메시지가 지정된 전화번호로 발송됩니다.
         *    Google Play 서비스가 기기의 추가 조사 없이 문자메시지를 자동으로 확인할 수 있는 경우엔
         *    onVerificationCompleted가 호출되어 사용자에게 코드를 입력하지 않아도 가입 또는 로그인이 처리됩니다.
         *
         *
         * onVerificationFailed
         * => 유효하지 않은 전화번호, 할당량 초과, 기기의 Google Play 서비스 업데이트 추천 같은 상황을 처리
         *
         * onCodeSent
         * => SMS 메시지가 전송되면 호출됩니다. 받은 확인 ID와 사용자가 입력한 코드로 인증을 완료하며,
         *    재전송 토큰(ForceResendingToken)으로 SMS 메시지 재전송을 요청할 수도 있습니다.
         *
         * */

        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                Log.v("인증 성공", "onVerificationCompleted:" + credential);
                // Automatic retrieval signs in without the code field. It still posts name, birth
                // and phoneNum, which were captured by the earlier send click.
                signInWithPhoneAuthCredential(credential);

            }

            @Override // 인증번호 발송에 실패했을 경우
            public void onVerificationFailed(FirebaseException e) {

                if (e instanceof FirebaseAuthInvalidCredentialsException) {

                } else if (e instanceof FirebaseTooManyRequestsException) {

                }
                Log.v("인증번호 발송 실패", "onVerificationCompleted:" + e);

                // A failed send reveals the warning after 10 seconds, sooner than the 30 seconds
                // used after a successful send.
                handler.postDelayed(warnRunnable, 10000);

            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                Log.v("인증번호 발송 성공", "verificationId:" + verificationId);
                countDownTimer.start();
                // This ID is what PhoneAuthProvider.getCredential pairs with the typed code in the
                // confirm click.
                googleVerifyCode = verificationId;
                mResendToken = token;
                verifySendCount++;
                MakeToast.makeToast(PhoneVerifyActivity.this, getString(R.string.verify_phone_num_send_msg));

                // 핸드폰 인증을 보낼 때 오류가 발생했을 때 설정
                Random rand = new Random();
                // nextInt(900000) gives 0 to 899999, so adding 100000 always yields a six-digit
                // number from 100000 to 999999.
                serverCode = rand.nextInt(900000)+100000;
                // The warning text becomes visible 30 seconds after each successful send.
                handler.postDelayed(warnRunnable, 30* 1000);
            }
        };

        phone_verify_name_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A name counts as valid at two or more characters; every change re-evaluates the
                // send button.
                if(s.toString().length() >= 2){
                    isName = true;
                } else {
                    isName = false;
                }
                setUserInputInfo(isName, isBirth, isPhone);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        phone_verify_birth_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The birth date must be exactly 8 characters, so 7 or 9 both turn the send button
                // off.
                if(s.toString().length() == 8){
                    isBirth = true;
                } else {
                    isBirth = false;
                }
                setUserInputInfo(isName, isBirth, isPhone);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        phone_verify_num_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Ten or more characters make the phone number valid.
                if(s.toString().length() >= 10){
                    isPhone = true;
                } else {
                    isPhone = false;
                }
                setUserInputInfo(isName, isBirth, isPhone);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        phone_verify_verify_num_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Six or more characters enable confirm, but the confirm click itself goes on only
                // when the length is exactly 6.
                if(s.toString().length() >= 6){
                    setVerifyNowButtonState(true, true);
                } else {
                    setVerifyNowButtonState(false, true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        phone_edit_verify_textview.setOnClickListener(this);
        phone_verify_success_textview.setOnClickListener(this);
        back_imageview.setOnClickListener(this);
        phone_verify_warn_textview.setOnClickListener(this);

        // Both action buttons start disabled until the watchers enable them.
        phone_edit_verify_textview.setClickable(false);
        phone_edit_verify_textview.setEnabled(false);
        phone_verify_success_textview.setClickable(false);
        phone_verify_success_textview.setEnabled(false);

        //로그인을 해야지 디비에서 필요한 인적사항을 불러올 수 있다. 그래서 로그인을 확인해야 됨.
        if(user_id == -1){
            if(SharedPreferenceHelper.getUserID(PhoneVerifyActivity.this) == -1){
                // finish does not stop the rest of onCreate, so the toast still appears as the
                // screen closes.
                finish();
                MakeToast.makeToast(PhoneVerifyActivity.this, getString(R.string.login_error_guide));
            } else {
                user_id = SharedPreferenceHelper.getUserID(PhoneVerifyActivity.this);
            }
        }

    }

    /**
     * Always passes enable=true, so the phone field stays editable while the button state follows
     * the three flags.
     */
    public void setUserInputInfo(boolean isName, boolean isBirth, boolean isPhone){
        //이름, 생년월일, 핸드폰 번호 3가지가 확인 되어야 전화번호를 보낼 수 있음.
        if(isName && isBirth && isPhone){
            setVerifySendButtonState(true, true);
        } else {
            setVerifySendButtonState(false, true);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.back_imageview:
                finish();
                break;

            case R.id.phone_edit_verify_textview:

                // These captured values are the ones later sent to the server, whichever path
                // reports the result.
                name = phone_verify_name_edittext.getText().toString();
                birth = phone_verify_birth_edittext.getText().toString();
                phoneNum = phone_verify_num_edittext.getText().toString();

                // The click repeats the watcher rules and shows a toast naming the first field
                // that fails, checking name, then birth, then phone.
                if(name.length() >= 2){
                    if(birth.length() == 8){
                        if(phoneNum.length() >= 10){
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            // Copied into a local so the dialog's inner listener can capture it.
                            String finalPhoneNum = phoneNum;
                            builder.setTitle(getString(R.string.verify_send_check_msg))
                                    .setMessage(phoneNum + getString(R.string.verify_send_check_contents_msg))
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.send), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            sendSMS(finalPhoneNum);
                                            // After confirming, the send button is turned off and
                                            // the phone field is locked (enable=false), so the
                                            // number that was sent cannot be edited.
                                            setVerifySendButtonState(false, false);
                                        }
                                    })
                                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            dialog.cancel();
                                            dialog.dismiss();
                                        }
                                    });
                            AlertDialog dialog = builder.create();
                            dialog.show();
                        } else {
                            MakeToast.makeToast(PhoneVerifyActivity.this,getString(R.string.verify_wrong_phone_msg));
                        }
                    } else {
                        MakeToast.makeToast(PhoneVerifyActivity.this,getString(R.string.verify_birth_warn_msg));
                    }
                } else {
                    MakeToast.makeToast(PhoneVerifyActivity.this,getString(R.string.verify_name_warn_msg));
                }

                break;

            case R.id.phone_verify_success_textview:

                String verifyNum = phone_verify_verify_num_edittext.getText().toString();
                // Needs exactly six characters and a stored verification ID; otherwise the click
                // is silently ignored.
                if(verifyNum.length() == 6 && !googleVerifyCode.isEmpty()) {

                    // 받은 인증 ID와 사용자가 입력한 번호로 자격 증명을 만들어 로그인을 시도함.
                    PhoneAuthCredential credential = PhoneAuthProvider.getCredential(googleVerifyCode, verifyNum);
                    signInWithPhoneAuthCredential(credential);
                }

                break;
            case R.id.phone_verify_warn_textview:

                // Relies on name, birth and phoneNum captured by an earlier send click, and checks
                // them with the same rules.
                if(name.length() >= 2){
                    if(birth.length() == 8){
                        if(phoneNum.length() >= 10){
                            String message = getString(R.string.verify_send_error_guide_contents_1) + getString(R.string.verify_send_error_guide_contents_2) + " " +  phoneNum + getString(R.string.verify_send_error_guide_contents_3);
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle(getString(R.string.verify_send_error_guide))
                                    .setMessage(message)
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.do_request), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            // Reports a failed self-certification to the server
                                            // without any Firebase sign-in, then moves on like the
                                            // success path.
                                            successVerify(name, birth, phoneNum, false);
                                        }
                                    })
                                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            dialog.cancel();
                                            dialog.dismiss();
                                        }
                                    });
                            AlertDialog dialog = builder.create();
                            dialog.show();
                        } else {
                            MakeToast.makeToast(PhoneVerifyActivity.this,getString(R.string.verify_wrong_phone_msg));
                        }
                    } else {
                        MakeToast.makeToast(PhoneVerifyActivity.this,getString(R.string.verify_birth_warn_msg));
                    }
                } else {
                    MakeToast.makeToast(PhoneVerifyActivity.this,getString(R.string.verify_name_warn_msg));
                }
                break;
        }
    }

    /**
     * Prefixes +82 to the entered digits, allows 120 seconds for delivery, and reports the outcome
     * through mCallbacks: onCodeSent, onVerificationCompleted or onVerificationFailed.
     */
    public void sendSMS(String phoneNumber) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                "+82" + phoneNumber
                , 120                 // Timeout duration
                ,TimeUnit.SECONDS   // Unit of timeout
                , this               // Activity (for callback binding)
                , mCallbacks);        // OnVerificationStateChangedCallbacks
    }

    /**
     * Reached both from automatic verification and from the confirm click, so a success here posts
     * the success key whichever way the code was verified.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {

        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {

                        //동일하면
                        if (task.isSuccessful()) {
                            isVerifySuccess = true;
                            // Calls onFinish directly so the timer text switches to its end state
                            // and red colour at once.
                            countDownTimer.onFinish();
                            MakeToast.makeToast(PhoneVerifyActivity.this, getString(R.string.verify_num_currect_msg));
                            // Posts with isVerify=true, which successVerify turns into the success
                            // certification key.
                            successVerify(name, birth, phoneNum, true);
                        }

                        // 동일하지 않으면
                        else {

                            // A wrong code only shows a toast, and the user may edit the code and
                            // confirm again.
                            MakeToast.makeToast(PhoneVerifyActivity.this, getString(R.string.verify_num_wrong_msg));
                            // Sign in failed, display a message
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                // The verification code entered was invalid
                            }
                        }
                    }
                });
    }



    /**
     * Picks the certification key from isVerify (true gives the success key, false the failure
     * key) and calls postVerify on a new background thread.
     */
    public void successVerify(final String name, final String birth, final String phoneNum, boolean isVerify){
        new Thread(new Runnable() { public void run() {

            String certifiedKey;
            if(isVerify){
                certifiedKey = "self_certification_success";
            } else {
                certifiedKey = "self_certification_failure";
            }
        postVerify(user_id, name, birth, phoneNum, certifiedKey);

        } }).start();

    }

    /**
     * state sets the send button's colour, clickability and enabled flag together; enable
     * separately locks or unlocks the phone field. For example, (false, false) after a send greys
     * the button and locks the number.
     */
    public void setVerifySendButtonState(boolean state, boolean enable){
        if(state){
            phone_edit_verify_textview.setBackground(getDrawable(R.drawable.round_shape_10_main));
        } else {
            phone_edit_verify_textview.setBackground(getDrawable(R.drawable.round_shape_10_deep_gray));
        }

        phone_edit_verify_textview.setClickable(state);
        phone_edit_verify_textview.setEnabled(state);

        phone_verify_num_edittext.setClickable(enable);
        phone_verify_num_edittext.setEnabled(enable);
    }

    /**
     * Same pattern for the confirm button and the code field: state drives the button, and enable
     * drives the field.
     */
    public void setVerifyNowButtonState(boolean state, boolean enable){
        if(state){
            phone_verify_success_textview.setBackground(getDrawable(R.drawable.round_shape_10_main));
        } else {
            phone_verify_success_textview.setBackground(getDrawable(R.drawable.round_shape_10_deep_gray));
        }

        phone_verify_success_textview.setClickable(state);
        phone_verify_success_textview.setEnabled(state);

        phone_verify_verify_num_edittext.setClickable(enable);
        phone_verify_verify_num_edittext.setEnabled(enable);
    }




    /**
     * Builds a new Retrofit client on each call and posts a form with uid, name, phone_no,
     * birthday and certified_key; the mode parameter here is the certification key, not the mode
     * field.
     */
    public void postVerify(int user_id, String name, String birth, String phoneNum, String mode) {


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        ApiService service = retrofit.create(ApiService.class);

        RequestBody body = new FormBody.Builder()
                .add("uid", String.valueOf(user_id))
                .add("name", name)
                .add("phone_no", phoneNum)
                .add("birthday", birth)
                .add("certified_key", mode)
                .build();

        Call<ResponseBody> call = service.postVerify(body);
        // Retrofit calls onResponse for any HTTP reply, so the screen moves on whatever status the
        // server returns.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Starting the next activity and finishing this one are done on the UI thread.
                runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //문진창으로 이동
                    Intent intent = new Intent(PhoneVerifyActivity.this, PhoneConsultRequestNewActivity.class);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("data", doctorDetailWithHospital);
                    // The next screen always gets note_type 9 and mode 19, not the values this
                    // screen read from its intent.
                    intent.putExtra("note_type", 9);
                    intent.putExtra("mode", 19);
                    startActivity(intent);
                    finish();
                }
                });
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure is only logged, and the user stays on this screen.
                Log.v("에러", "onFailure" + t);
            }
        });

    }

}
