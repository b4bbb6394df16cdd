/*
 * Shows a confirmation popup that requests a receipt document for a consultation note. onCreate
 * sets the window width and reads the ids and a PhoneConsult object from the intent. Accept calls
 * postAdditionalDoc, and cancel just closes the popup. The server's has_error field decides
 * between an error toast and a success toast, and in both cases the popup then finishes. HTTP
 * errors, read errors and network failures leave the popup open.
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
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.PhoneConsult;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.MakeToast;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ReceiptRequestPopActivity extends Activity implements View.OnClickListener {

    TextView consult_accept_textview, consult_cancel_textview;
    PhoneConsult phoneConsult;
    int user_id, note_id, dr_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_request_pop);

        //다이얼로그창 디스플레이 크기 조절
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // The dialog takes 90% of the display width, so a 1080-pixel display gives 972.
        int width = (int) (display.getWidth() * 0.9);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;

        Intent intent = getIntent();

        // A missing extra becomes -1. postAdditionalDoc sends note_id and dr_id to the server
        // unchanged, without checking them.
        user_id = intent.getIntExtra("user_id", -1);
        note_id = intent.getIntExtra("note_id", -1);
        dr_id = intent.getIntExtra("dr_id", -1);

        phoneConsult = (PhoneConsult) intent.getSerializableExtra("data");

        consult_accept_textview = findViewById(R.id.consult_accept_textview);
        consult_cancel_textview = findViewById(R.id.consult_cancel_textview);

        consult_accept_textview.setOnClickListener(this);
        consult_cancel_textview.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.consult_accept_textview:
                postAdditionalDoc(note_id, dr_id);
                break;
            case R.id.consult_cancel_textview:
                finish();
                break;
        }
    }

    /**
     * A new Retrofit instance is built on every call, with no converter, so the raw ResponseBody
     * is parsed by hand with Gson below.
     */
    public void postAdditionalDoc(int note_id, int dr_id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        ApiService retrofitService = retrofit.create(ApiService.class);
        // Only note_id and dr_id vary. is_receipt, document_type and document_code are always sent
        // as 1, 2 and 0.
        FormBody body = new FormBody.Builder()
                .add("note_id", String.valueOf(note_id))
                .add("dr_id", String.valueOf(dr_id))
                .add("is_receipt", String.valueOf(1))
                .add("document_type", String.valueOf(2))
                .add("document_code", String.valueOf(0))
                .build();
        // note_id is passed twice, once as a form field and once as a separate argument to the
        // service method.
        Call<ResponseBody> call = retrofitService.postAddtionalDoc(body, note_id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    // response.body() is null for non-2xx responses, so those show the error toast
                    // and leave the popup open.
                    if (!response.isSuccessful() || response.body() == null) {
                        MakeToast.makeToast(ReceiptRequestPopActivity.this, getString(R.string.toast_error_guide));
                        return;
                    }
                    // Reading the body can throw IOException. The catch below only logs it, so no
                    // toast appears and the popup stays open.
                    JsonObject jsonObject = new JsonParser().parse(response.body().string()).getAsJsonObject();
                    boolean has_error = gson.fromJson(jsonObject.get("has_error"), Boolean.class);
                    if (has_error) {
                        MakeToast.makeToast(ReceiptRequestPopActivity.this, getString(R.string.toast_error_guide));
                    } else{
                        MakeToast.makeToast(ReceiptRequestPopActivity.this, getString(R.string.receipt_request_pop_success_msg));
                    }
                    // Reached after either toast, so a server-reported error also closes the
                    // popup.
                    finish();
                } catch (IOException e) {
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure is only logged: there is no toast and the popup stays open, so
                // the user can tap accept again.
                Log.v("로그인 이상", String.valueOf(t));
            }
        });
    }
}
