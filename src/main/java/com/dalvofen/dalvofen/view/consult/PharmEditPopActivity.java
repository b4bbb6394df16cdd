/*
 * Popup for editing the pharmacy name and fax number of one consultation note. It prefills the
 * fields from the intent extras pharm_name and pharm_fax_num, and closes at once if note_id is
 * missing. Save requires both fields and posts note_id, pharmacy_name and pharmacy_fax through
 * ApiService.postPharmEdit. On a successful reply it returns the new name and fax to the caller
 * with RESULT_OK.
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
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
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

public class PharmEditPopActivity extends Activity implements View.OnClickListener{

    TextView treatment_detail_pharm_cancel_textview, treatment_detail_pharm_save_textview;

    EditText treatment_detail_pharm_name_edittext,
            treatment_detail_pharm_fax_num_edittext;

    int note_id;

    String pharmName, pharmFaxNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pharm_edit_pop);

        WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        int width = (int) (wm.getDefaultDisplay().getWidth() * 0.8);
        // The popup width is 80% of the display width.
        getWindow().getAttributes().width = width;

        Intent intent = getIntent();
        note_id = intent.getIntExtra("note_id", -1);
        pharmName = intent.getStringExtra("pharm_name");
        pharmFaxNum = intent.getStringExtra("pharm_fax_num");

        treatment_detail_pharm_name_edittext=findViewById(R.id.treatment_detail_pharm_name_edittext);
        treatment_detail_pharm_fax_num_edittext=findViewById(R.id.treatment_detail_pharm_fax_num_edittext);
        treatment_detail_pharm_cancel_textview=findViewById(R.id.treatment_detail_pharm_cancel_textview);
        treatment_detail_pharm_save_textview=findViewById(R.id.treatment_detail_pharm_save_textview);
        treatment_detail_pharm_cancel_textview.setOnClickListener(this);
        treatment_detail_pharm_save_textview.setOnClickListener(this);

        // Without a note id there is nothing to edit, so the popup shows an error toast and
        // closes.
        if(note_id == -1){
            MakeToast.makeToast(PharmEditPopActivity.this, getString(R.string.toast_error_guide));
            finish();
        }

        // A null or empty extra leaves the field as the layout defines it.
        if(pharmName != null && !pharmName.equals("")){
            treatment_detail_pharm_name_edittext.setText(pharmName);
        }

        if(pharmFaxNum != null && !pharmFaxNum.equals("")){
            treatment_detail_pharm_fax_num_edittext.setText(pharmFaxNum);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.treatment_detail_pharm_cancel_textview:

                finish();
                break;

            case R.id.treatment_detail_pharm_save_textview:

                // The values are not trimmed, so text of only spaces passes the checks below and
                // is sent as is.
                String pharmName = treatment_detail_pharm_name_edittext.getText().toString();
                String pharmFax = treatment_detail_pharm_fax_num_edittext.getText().toString();

                // Both tests match the same case, an empty string; the name is checked first, so
                // only one toast shows at a time.
                if(pharmName.equals("") || pharmName.length() <= 0) {
                    MakeToast.makeToast(PharmEditPopActivity.this, getString(R.string.consult_pharm_name_input_msg));
                }else if(pharmFax.equals("") || pharmFax.length() <= 0){
                    MakeToast.makeToast(PharmEditPopActivity.this, getString(R.string.consult_pharm_fax_input_msg));
                }else{
                    postPharmEdit(note_id, pharmName, pharmFax);
                }
                break;
        }
    }

    public void postPharmEdit(int note_id, String pharmacy_name, String pharmacy_fax){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseBody> getPharmFax = service.postPharmEdit(new FormBody.Builder()
                .add("note_id", String.valueOf(note_id))
                .add("pharmacy_name", pharmacy_name)
                .add("pharmacy_fax", pharmacy_fax)
                .build());
        getPharmFax.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx status or an empty body shows the generic error toast and keeps the
                // popup open for another try.
                if (!response.isSuccessful() || response.body() == null) {
                    Log.v("로그인 이상", "onResponse " + response.code());
                    MakeToast.makeToast(PharmEditPopActivity.this, getString(R.string.toast_error_guide));
                    return;
                }
                try {

                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    // The body is parsed, but no field of it is read; any 2xx JSON object reply is
                    // treated as saved.
                    JsonObject elements = parser.parse(response.body().string()).getAsJsonObject();

                    MakeToast.makeToast(PharmEditPopActivity.this, getString(R.string.request_fax_msg));
                    // The launching intent is reused as the result, so the caller gets its own
                    // extras back along with name and fax.
                    Intent i = getIntent();
                    i.putExtra("name", pharmacy_name);
                    i.putExtra("fax", pharmacy_fax);
                    setResult(RESULT_OK, i);
                    finish();

                } catch (IOException e) {
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure is only logged; the user sees nothing and can tap save again.
                Log.v("로그인 이상", "onFailure");
            }
        });
    }
}
