/*
 * Shows a push's title and text from the intent and reports the push as read as soon as the popup
 * opens. The ids are kept in fields because onClick still needs user_id and mode after onCreate.
 * Accept replaces the popup with the consult history screen; cancel just closes it.
 */
package com.dalvofen.dalvofen.view.openTok;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.databinding.ActivityPushPopBinding;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.view.consult.ConsultHistoryActivity;

import okhttp3.FormBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Popup for a consult push (reservation, finished consult, doctor's answer). Opening it reports
 * the push of consult_id as read; accept opens the consult history, on the video tab for mode 0
 * (finished consult, and the reservation pushes, which send no mode) and the note tab for mode 1.
 */
public class PushPopActivity extends Activity implements View.OnClickListener {

    ActivityPushPopBinding binding;

    int user_id;
    int consult_id;
    int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPushPopBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The width is computed as 90% of the display width, truncated to whole pixels: a 1080 px
        // display gives 972.
        layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);

        Intent intent = getIntent();
        user_id = intent.getIntExtra("user_id", -1);
        // A missing consult_id is 0, which postPushRead treats as nothing to report; a missing
        // mode is also 0.
        consult_id = intent.getIntExtra("consult_id", 0);
        mode = intent.getIntExtra("mode", 0);

        binding.alertPopTitleTextview.setText(intent.getStringExtra("title"));
        binding.pushPopContentsTextview.setText(intent.getStringExtra("contents"));
        binding.pushPopAcceptTextview.setOnClickListener(this);
        binding.pushPopCancelTextview.setOnClickListener(this);

        postPushRead(consult_id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.push_pop_accept_textview:
                Intent intent = new Intent(this, ConsultHistoryActivity.class);
                intent.putExtra("user_id", user_id);
                // mode_new inverts mode only for 1: mode 1 gives mode_new 0, while mode 0 or any
                // other value gives mode_new 1.
                intent.putExtra("mode_new", mode == 1 ? 0 : 1);
                startActivity(intent);
                // finish removes the popup, so pressing back from the history screen does not
                // return to it.
                finish();
                break;
            case R.id.push_pop_cancel_textview:
                finish();
                break;
        }
    }

    /**
     * Reports the consult's push as read, so the home screen does not show it again; skipped for
     * consult_id 0. The response is ignored.
     */
    public void postPushRead(int consult_id) {
        if (consult_id == 0) {
            return;
        }
        // A new Retrofit instance without a converter is built for each call, and the raw body is
        // never read.
        ApiService api = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build()
                .create(ApiService.class);
        // The id is sent as a form field, so consult 42 goes out as consult_id=42.
        FormBody requestBody = new FormBody.Builder()
                .add("consult_id", String.valueOf(consult_id))
                .build();
        api.postCommentPushCheck(requestBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure");
            }
        });
    }
}
