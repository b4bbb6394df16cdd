/*
 * Incoming-call screen for a consultation push. It reads the caller and room details from the
 * launching intent, shows over the lock screen and wakes the display. It loops the default
 * ringtone, and also vibrates when the ringer is in vibrate mode. Accepting opens
 * VideoChatWebActivity with a room URL built from the doctor id, user id and room. Declining posts
 * consult action 9 for the consult id and closes. Ringing and vibration last from onCreate until
 * onDestroy, which stops both whichever button ended the screen.
 */
package com.dalvofen.dalvofen.view.openTok;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.ConsultData;
import com.dalvofen.dalvofen.object.ConsultTokenData;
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

public class PushConsultActivity extends AppCompatActivity implements View.OnClickListener {
    Vibrator vibrator;
    MediaPlayer mPlayer;

    ConsultTokenData consultTokenData;
    ConsultData consultData;

    int user_id;
    int consult_id;
    String room;
    String drName;

    ImageView push_consult_call_imageview;
    ImageView back_imageview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_consult);
        // The key is written and then deleted, so it ends up absent; the -1 does not survive.
        SharedPreferenceHelper.putSharedPreference(PushConsultActivity.this, "consult_push_data", -1);
        SharedPreferenceHelper.delSharedPreference(PushConsultActivity.this, "consult_push_data");

        Intent intent = getIntent();
        intent.getStringExtra("pushmsg");
        // -1 is the fallback when an extra is missing; user_id goes into the room URL and
        // consult_id into the decline request as received.
        user_id = intent.getIntExtra("user_id",-1);
        consult_id = intent.getIntExtra("consult_id",-1);
        drName = intent.getStringExtra("dr_name");
        room = intent.getStringExtra("room");
        consultData = (ConsultData) intent.getSerializableExtra("dr_data");
        consultTokenData = (ConsultTokenData) intent.getSerializableExtra("consultdata");
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // These flags let this window appear above the keyguard and switch the screen on, so the
        // call can be answered on a locked phone.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        push_consult_call_imageview = findViewById(R.id.push_consult_call_imageview);
        back_imageview = findViewById(R.id.back_imageview);
        push_consult_call_imageview.setOnClickListener(this);
        back_imageview.setOnClickListener(this);
        push_consult_call_imageview.startAnimation(anim);

        mPlayer = new MediaPlayer();
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        //  기본 벨소리 uri를 받아옵니다
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        try {
            // 전화 왔을때로 타입을 설정해주고 , 해당 uri 값과 looping 을 true 세팅해줍니다.
            mPlayer.setDataSource(PushConsultActivity.this, uri);
            mPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            mPlayer.setLooping(true);
            mPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mPlayer.start();

        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int currentMode = am.getRingerMode();
        // Only vibrate mode adds vibration; repeat index 0 loops the pattern (wait 500 ms, vibrate
        // 1000 ms, twice) until cancel() in onDestroy.
        if(currentMode == AudioManager.RINGER_MODE_VIBRATE) {
            //                    진동 울리기
            long[] pattern = {500,1000,500,1000};
            vibrator.vibrate(pattern,0);
        }
    }

    //    화면이 종료될때 벨소리와 진동을 멈춥니다
    @Override
    public void onDestroy () {
        super.onDestroy();
        // Finishing through either button ends here. After release the player cannot be used
        // again.
        mPlayer.stop();
        mPlayer.release();
        vibrator.cancel();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.push_consult_call_imageview:
                Intent intent = new Intent(getApplicationContext(), VideoChatWebActivity.class);
                // Example: doctor id 12, user 34 and room "abc" give VIDEO_CHAT_URL +
                // "?room=12-34-abc". The doctor id comes from the "dr_data" extra.
                String url = ApiUrlHelper.VIDEO_CHAT_URL + "?room=" + consultData.getDr_id() + "-" + user_id + "-" + room;
                intent.putExtra("url",url);
                startActivity(intent);
                // finish leads to onDestroy, which stops the ringtone and vibration once the video
                // screen has taken over.
                finish();
                break;
            case R.id.back_imageview:
                // The request is asynchronous; finish runs at once without waiting for the
                // server's reply.
                postConsultState(9,consult_id);
                finish();
                break;
        }
    }

    private void postConsultState(int consult_state,int consult_id) {
        // A new Retrofit instance is built per call with no converter, so the service deals only
        // in raw RequestBody and ResponseBody.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        ApiService service = retrofit.create(ApiService.class);

        Map<String,Object> jsonParams = new ArrayMap<>();
        jsonParams.put("account_type",1);
        jsonParams.put("consult_action",consult_state);

        // With consult_state 9 the body holds account_type 1 and consult_action 9 as one JSON
        // object; the consult id goes to the service as a separate argument.
        RequestBody requestBody = RequestBody.create (MediaType.parse("application/json; charset=utf-8"),(new JSONObject(jsonParams)).toString());

        Call<ResponseBody> call = service.postConsultState(requestBody,consult_id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // error responses carry no body
                if (response.body() == null) {
                    return;
                }
                try {
                    new Gson();
                    new JsonParser().parse(response.body().string()).getAsJsonObject();
                } catch (IOException e) {
                    Log.v("에러","IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure is only logged, and nothing retries the request.
                Log.v("에러","onFailure");
            }
        });
    }
}
