/*
 * Shows a popup, 80% of the screen wide, where the user confirms a receiver name and fax number
 * and faxes a document to it. onCreate reads note_id, pharm_name, pharm_fax_num and image_url from
 * the launching Intent and prefills the two fields. It closes with an error toast when note_id is
 * missing or image_url is null or shorter than five characters. Tapping the save view validates
 * both fields and calls postFax, which posts a form to the Python API asynchronously and closes
 * the popup after any HTTP response.
 */
package com.dalvofen.dalvofen.view.consult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.util.ApiServicePython;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.MakeToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.FormBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PharmFaxPopActivity extends Activity implements View.OnClickListener{

    EditText treatment_detail_pharm_name_edittext, treatment_detail_pharm_fax_num_edittext;
    TextView treatment_detail_pharm_save_textview;
    int note_id;
    String pharmName, pharmFaxNum, image_url;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pharm_fax_pop);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The cast truncates, so a 1080 px display gives an 864 px wide window.
        int width = (int) (wm.getDefaultDisplay().getWidth() * 0.8);
        getWindow().getAttributes().width = width;
        Intent intent = getIntent();
        // -1 marks an absent note_id extra and is checked below.
        note_id = intent.getIntExtra("note_id", -1);
        pharmName = intent.getStringExtra("pharm_name");
        pharmFaxNum = intent.getStringExtra("pharm_fax_num");
        image_url = intent.getStringExtra("image_url");

        treatment_detail_pharm_name_edittext = findViewById(R.id.treatment_detail_pharm_name_edittext);
        treatment_detail_pharm_fax_num_edittext = findViewById(R.id.treatment_detail_pharm_fax_num_edittext);
        treatment_detail_pharm_save_textview = findViewById(R.id.treatment_detail_pharm_save_textview);

        treatment_detail_pharm_save_textview.setOnClickListener(this);

        if (note_id == -1){
            MakeToast.makeToast(this, getString(R.string.toast_error_guide));
            finish();
        }

        if (pharmName != null && !pharmName.equals("")){
            treatment_detail_pharm_name_edittext.setText(pharmName);
        }

        if (pharmFaxNum != null && !pharmFaxNum.equals("")){
            treatment_detail_pharm_fax_num_edittext.setText(pharmFaxNum);
        }

        if (image_url == null || image_url.length() < 5){
            MakeToast.makeToast(this, getString(R.string.toast_error_guide));
            finish();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.treatment_detail_pharm_save_textview:
                String receiver_name = treatment_detail_pharm_name_edittext.getText().toString();
                String receiver_fax = treatment_detail_pharm_fax_num_edittext.getText().toString();
                // The name needs only one character, but the fax number needs at least nine. For
                // example, "02123456" (8 characters) gets the fax number message, while
                // "021234567" is sent.
                if (receiver_name.length() > 0) {
                    if (receiver_fax.length() > 8) {
                        postFax(receiver_fax, receiver_name, note_id, image_url);
                    } else {
                        MakeToast.makeToast(this, getString(R.string.fax_num_wrong_msg));
                    }
                } else {
                    MakeToast.makeToast(this, getString(R.string.fax_name_wrong_msg));
                }
                break;
            case R.id.treatment_detail_pharm_cancel_textview:
                finish();
                break;
        }
    }

    public void postFax(String receiver_fax, String receiver_name, int note_id, String image_url){
        long nowMills = System.currentTimeMillis();
        Date nowDate = new Date(nowMills);
        SimpleDateFormat now1 = new SimpleDateFormat("MM");
        SimpleDateFormat now2 = new SimpleDateFormat("dd");
        // dateNumber is (month + day) * 12 in the device's time zone, so March 15 gives (3 + 15) *
        // 12 = 216. It is passed with the data_key string as the first two arguments of postFax.
        int dateNumber = Integer.parseInt(now1.format(nowDate)) + Integer.parseInt(now2.format(nowDate));
        dateNumber = dateNumber * 12;

        FormBody formBody = new FormBody.Builder()
                .add("receiver_fax", receiver_fax)
                .add("receiver_name", receiver_name)
                .add("document_url", image_url.replaceAll("_original", "_raw"))
                .add("is_realtime_fax", "1")
                .add("note_id", String.valueOf(note_id))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.PYTHON_API_URL)
                .build();
        ApiServicePython apiServicePython = retrofit.create(ApiServicePython.class);
        Call<ResponseBody> call = apiServicePython.postFax(getString(R.string.data_key), dateNumber, formBody);
        // On Android, Retrofit delivers these callbacks on the main thread, so the toasts and
        // finish() below may touch the UI.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                JsonParser jsonParser = new JsonParser();
                Log.v("데이터", response.code() + "dd");
                // Only status 201 counts as success; any other code, even 200, shows the failure
                // text, and both branches close the popup.
                if (response.code() == 201) {
                    MakeToast.makeToast(PharmFaxPopActivity.this, getString(R.string.fax_imm_success_msg));
                    finish();
                } else {
                    MakeToast.makeToast(PharmFaxPopActivity.this, getString(R.string.fax_hos_wrong_msg));
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network or conversion failure is only logged, so the popup stays open and save
                // can be tapped again.
                Log.v("에러", t + "  onFailure");
            }
        });
    }

}
