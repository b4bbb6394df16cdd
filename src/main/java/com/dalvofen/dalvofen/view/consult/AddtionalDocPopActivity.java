/*
 * Shows a popup, 90% of the display width, where the user picks one of four kinds of additional
 * document and sends the request to the server. onCreate reads the note and doctor ids from the
 * launching intent. It wires each radio button to setAdditionalDocRadioReset, which keeps the
 * buttons and the four flags in step. On accept, onClick turns the flag that is set into a code
 * from 1 to 4 and passes it with the ids to postAdditionalDoc. That method posts a form
 * asynchronously and shows a toast based on the reply, while cancel just closes the popup.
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
import android.widget.RadioButton;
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

public class AddtionalDocPopActivity extends Activity implements View.OnClickListener {

    int user_id;
    /**
     * Ids from the launching intent, each -1 when its extra is absent; doc_id is what the server
     * receives as dr_id.
     */
    int doc_id;
    int note_id;

    /**
     * Consult object passed as a Serializable under the "data" extra; null when the caller did not
     * supply it.
     */
    PhoneConsult phoneConsult;

    RadioButton consult_request_addtional_doc_certificate_radiobutton;
    RadioButton consult_request_addtional_doc_opinion_radiobutton;
    RadioButton consult_request_addtional_doc_confirm_radiobutton;
    RadioButton consult_request_addtional_doc_request_radiobutton;
    TextView consult_accept_textview;
    TextView consult_cancel_textview;

    /**
     * All four start false, and setAdditionalDocRadioReset assigns all four on every click, so at
     * most one is true at a time.
     */
    boolean isDocCerti = false; // 진료확인서
    boolean isDocOpinion = false; // 소견서
    boolean isDocConfirm = false; // 확인서
    boolean isDocRequest = false; // 요청서

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_additional_doc_pop);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Popup width is 90% of the display width, truncated to an int; for example, a 1080 px
        // display gives 972.
        int width = (int) (display.getWidth() * 0.9);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = width;

        Intent intent = getIntent();

        user_id = intent.getIntExtra("user_id", -1);
        note_id = intent.getIntExtra("note_id", -1);
        doc_id = intent.getIntExtra("doc_id", -1);
        phoneConsult = (PhoneConsult) intent.getSerializableExtra("data");


        consult_request_addtional_doc_request_radiobutton = findViewById(R.id.consult_request_addtional_doc_request_radiobutton);
        consult_request_addtional_doc_confirm_radiobutton = findViewById(R.id.consult_request_addtional_doc_confirm_radiobutton);
        consult_request_addtional_doc_opinion_radiobutton = findViewById(R.id.consult_request_addtional_doc_opinion_radiobutton);
        consult_request_addtional_doc_certificate_radiobutton = findViewById(R.id.consult_request_addtional_doc_certificate_radiobutton);
        consult_accept_textview = findViewById(R.id.consult_accept_textview);
        consult_cancel_textview = findViewById(R.id.consult_cancel_textview);

        // Exclusive selection is enforced here in code: each button calls
        // setAdditionalDocRadioReset with its own number, and those numbers 1 to 4 are the same
        // codes onClick later sends.
        consult_request_addtional_doc_certificate_radiobutton.setOnClickListener(view -> {
            setAdditionalDocRadioReset(1);
        });
        consult_request_addtional_doc_opinion_radiobutton.setOnClickListener(view -> {
            setAdditionalDocRadioReset(2);
        });
        consult_request_addtional_doc_confirm_radiobutton.setOnClickListener(view -> {
            setAdditionalDocRadioReset(3);
        });
        consult_request_addtional_doc_request_radiobutton.setOnClickListener(view -> {
            setAdditionalDocRadioReset(4);
        });
        consult_accept_textview.setOnClickListener(this);
        consult_cancel_textview.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case  R.id.consult_accept_textview :
                // Maps the set flag to its code: certificate 1, opinion 2, confirm 3, request 4.
                // The checks are independent, so if several flags were true the last one would
                // win.
                int type = 0;
                if (isDocCerti) {
                    type = 1;
                }
                if (isDocOpinion) {
                    type = 2;
                }
                if (isDocConfirm) {
                    type = 3;
                }
                if (isDocRequest) {
                    type = 4;
                }
                // type stays 0 when nothing has been picked, so no request is sent and a prompt
                // toast appears instead.
                if (type != 0) {
                    postAdditionalDoc(note_id, doc_id, type);
                }
                else {
                    MakeToast.makeToast(this, getString(R.string.additional_pop_select_msg));
                }
                break;
            case R.id.consult_cancel_textview :
                finish();
                break;
        }
    }

    /**
     * Checks the button for the given code and unchecks the other three, then sets the matching
     * flag and clears the rest, so buttons and flags always agree. A code outside 1 to 4 matches
     * no case and changes nothing.
     */
    public void setAdditionalDocRadioReset (int type) {
        switch (type) {
            case 1:
                consult_request_addtional_doc_certificate_radiobutton.setChecked(true);
                consult_request_addtional_doc_opinion_radiobutton.setChecked(false);
                consult_request_addtional_doc_confirm_radiobutton.setChecked(false);
                consult_request_addtional_doc_request_radiobutton.setChecked(false);

                isDocCerti = true;
                isDocOpinion = false;
                isDocConfirm = false;
                isDocRequest = false;
                break;
            case 2:
                consult_request_addtional_doc_opinion_radiobutton.setChecked(true);
                consult_request_addtional_doc_certificate_radiobutton.setChecked(false);
                consult_request_addtional_doc_confirm_radiobutton.setChecked(false);
                consult_request_addtional_doc_request_radiobutton.setChecked(false);

                isDocCerti = false;
                isDocOpinion = true;
                isDocConfirm = false;
                isDocRequest = false;
                break;
            case 3:
                consult_request_addtional_doc_confirm_radiobutton.setChecked(true);
                consult_request_addtional_doc_certificate_radiobutton.setChecked(false);
                consult_request_addtional_doc_opinion_radiobutton.setChecked(false);
                consult_request_addtional_doc_request_radiobutton.setChecked(false);

                isDocCerti = false;
                isDocOpinion = false;
                isDocConfirm = true;
                isDocRequest = false;
                break;
            case 4:
                consult_request_addtional_doc_request_radiobutton.setChecked(true);
                consult_request_addtional_doc_certificate_radiobutton.setChecked(false);
                consult_request_addtional_doc_opinion_radiobutton.setChecked(false);
                consult_request_addtional_doc_confirm_radiobutton.setChecked(false);

                isDocCerti = false;
                isDocOpinion = false;
                isDocConfirm = false;
                isDocRequest = true;
                break;
        }
    }

    /**
     * Builds a new Retrofit client on every call and posts the ids as a form, with note_id also
     * passed to postAddtionalDoc as a separate argument. The chosen code travels as document_code,
     * while document_type is fixed at 3 and is_more_document at 1. The call is enqueued, so this
     * method returns at once and the result arrives in the callback.
     */
    public void postAdditionalDoc (int note_id, int dr_id, int document_type) {
        Retrofit retrofit2 = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        ApiService api2 = retrofit2.create(ApiService.class);

        FormBody requestBody = new FormBody.Builder()
                .add("note_id", String.valueOf(note_id))
                .add("dr_id", String.valueOf(dr_id))
                .add("is_more_document", String.valueOf(1))
                .add("document_type", String.valueOf(3))
                .add("document_code", String.valueOf(document_type))
                .build();

        Call<ResponseBody> call = api2.postAddtionalDoc(requestBody, note_id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    // If the body is not a JSON object, or has no has_error field, an exception is
                    // thrown and handled by the catch below.
                    JsonObject jsonObject = new JsonParser().parse(response.body().string()).getAsJsonObject();
                    // If has_error is JSON null, fromJson yields a null Boolean, and unboxing it
                    // in the if throws into the catch below.
                    boolean error = gson.fromJson(jsonObject.get("has_error"), Boolean.class);
                    if(error) {
                        MakeToast.makeToast(AddtionalDocPopActivity.this, getString(R.string.toast_error_guide));
                    } else {
                        MakeToast.makeToast(AddtionalDocPopActivity.this, getString(R.string.additional_pop_success_msg));
                    }
                    // The popup closes on either server result. On a read or parse error, or a
                    // network failure, it stays open with no message shown.
                    finish();
                } catch (IOException | RuntimeException e) {
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure (Call<ResponseBody>call, Throwable t) {
                Log.v("로그인 이상", String.valueOf(t));
            }
        });
    }
}
