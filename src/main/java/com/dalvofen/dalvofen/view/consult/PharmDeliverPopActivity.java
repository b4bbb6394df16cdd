/*
 * Popup form where the user enters the delivery address for dispensed medicine for one
 * consultation note, then posts it to the server. On start it settles the user id (intent extra,
 * then the saved preference, otherwise it sends the user to login), checks that the user has a
 * billing card and closes if none is found, and fills the address fields from the user's stored
 * address through UserAddressViewModel. The postal search button opens AddressSearchWebActivity
 * with request code 6; its result overwrites the address and marks it as changed, so submitting
 * also stores the new address. Submitting validates the fields, uses isSend to block double
 * posting, and sends a form through ApiService.
 */
package com.dalvofen.dalvofen.view.consult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.BillingCard;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiServicePython;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.ect.AddressSearchWebActivity;
import com.dalvofen.dalvofen.view.login.LoginActivity;
import com.dalvofen.dalvofen.viewModel.UserAddressViewModel;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.FormBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

//약 전달 정보 등록 팝업
public class PharmDeliverPopActivity extends AppCompatActivity implements View.OnClickListener{

    private final String TAG = PharmDeliverPopActivity.class.getName();

    private UserAddressViewModel mUserAddressViewModel;

    /**
     * -1 means the intent did not supply the value.
     */
    int user_id, note_id;
    /**
     * address and postalCode follow the last loaded or picked address; submission reads the edit
     * texts, not these fields.
     */
    String address, addressDetail, postalCode;

    TextView pharm_deliver_require_textview,pharm_deliver_cancel_textview,pharm_deliver_postal_code_search_textview;
    EditText pharm_deliver_name_edittext,pharm_deliver_additional_edittext, pharm_deliver_phone_1_edittext, pharm_deliver_phone_2_edittext,
            pharm_deliver_phone_3_edittext,pharm_deliver_address_1_edittext,pharm_deliver_address_2_edittext,pharm_deliver_postal_code_edittext;
    /**
     * billingState becomes true only when the server reports no cards; isBillingData becomes true
     * as soon as the card request is sent.
     */
    boolean billingState;
    boolean isBillingData;

    //유저의 주소 수정 유무
    private boolean isAddressState = false;
    /**
     * isSend is true while a delivery post is pending; it is reset only on failure, because a
     * reply that parses closes the popup.
     */
    boolean isSend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pharm_deliver_pop);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The popup width is set to 80% of the display width; for example, a 1080 px wide display
        // gives 864 px.
        int width = (int) (wm.getDefaultDisplay().getWidth() * 0.8);
        getWindow().getAttributes().width = width;

        Intent intent = getIntent();
        user_id = intent.getIntExtra("user_id", -1);
        note_id = intent.getIntExtra("note_id", -1);

        pharm_deliver_require_textview=findViewById(R.id.pharm_deliver_require_textview);
        pharm_deliver_cancel_textview=findViewById(R.id.pharm_deliver_cancel_textview);
        pharm_deliver_additional_edittext=findViewById(R.id.pharm_deliver_additional_edittext);
        pharm_deliver_phone_1_edittext=findViewById(R.id.pharm_deliver_phone_1_edittext);
        pharm_deliver_phone_2_edittext=findViewById(R.id.pharm_deliver_phone_2_edittext);
        pharm_deliver_phone_3_edittext=findViewById(R.id.pharm_deliver_phone_3_edittext);
        pharm_deliver_address_1_edittext=findViewById(R.id.pharm_deliver_address_1_edittext);
        pharm_deliver_address_2_edittext=findViewById(R.id.pharm_deliver_address_2_edittext);
        pharm_deliver_postal_code_edittext=findViewById(R.id.pharm_deliver_postal_code_edittext);
        pharm_deliver_postal_code_search_textview=findViewById(R.id.pharm_deliver_postal_code_search_textview);
        pharm_deliver_name_edittext=findViewById(R.id.pharm_deliver_name_edittext);
        pharm_deliver_postal_code_search_textview.setOnClickListener(this);
        pharm_deliver_require_textview.setOnClickListener(this);
        pharm_deliver_cancel_textview.setOnClickListener(this);

        if(user_id == -1){
            // The saved preference is used only when the intent gave no user id; -1 from the
            // preference as well means no one is logged in.
            if(SharedPreferenceHelper.getUserID(this)!= -1) {
                user_id = SharedPreferenceHelper.getUserID(this);
            }else{
                Intent loginIntent = new Intent(PharmDeliverPopActivity.this, LoginActivity.class);
                loginIntent.putExtra("return_type", 0);
                startActivity(loginIntent);
                finish();
            }
        }

        // A missing note id only shows a toast; the form stays open.
        if(note_id ==  -1){
            MakeToast.makeToast(PharmDeliverPopActivity.this, getString(R.string.toast_error_guide));
        }
        // The card check and the address load run at the same time; if the check finds no cards,
        // the popup closes with a guide toast.
        getBillingCards(user_id);
        //유저의 최신 주소 가져오기
        mUserAddressViewModel = new ViewModelProvider(this).get(UserAddressViewModel.class);
        mUserAddressViewModel.loadAddress(user_id);
        // The observer reads element 0 with no size check, so the delivered list must hold at
        // least one entry.
        mUserAddressViewModel.mUserAddressList.observe(this, mUserAddressList -> {

            postalCode = mUserAddressList.get(0).getPostCode();
            address = mUserAddressList.get(0).getAddress();

            pharm_deliver_postal_code_edittext.setText(mUserAddressList.get(0).getPostCode());
            pharm_deliver_address_1_edittext.setText(mUserAddressList.get(0).getAddress());
            pharm_deliver_address_2_edittext.setText(mUserAddressList.get(0).getAddressDetail());

        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pharm_deliver_cancel_textview:

                finish();
                break;

            case R.id.pharm_deliver_postal_code_search_textview:
                Intent i = new Intent(PharmDeliverPopActivity.this, AddressSearchWebActivity.class);
                // Request code 6 is the one matched in onActivityResult.
                startActivityForResult(i, 6);
                break;

            case R.id.pharm_deliver_require_textview:
                String deliver_user_name = pharm_deliver_name_edittext.getText().toString().trim();
                String deliver_pharmacy_address_detail = pharm_deliver_address_2_edittext.getText().toString().trim();
                String deliver_comment = pharm_deliver_additional_edittext.getText().toString().trim();
                String deliver_pharmacy_address = pharm_deliver_address_1_edittext.getText().toString().trim();
                String deliver_pharmacy_post_code = pharm_deliver_postal_code_edittext.getText().toString().trim();

                // Checks run in this order: postal code and address, then name, then the address
                // detail. The first one that fails shows its toast and nothing is sent. The
                // comment field may be empty.
                if(deliver_pharmacy_post_code.length() == 0 || deliver_pharmacy_address.length() == 0){
                    MakeToast.makeToast(this, getString(R.string.dial_wan_insert_postal));
                }else if(deliver_user_name.length() <= 0){
                    MakeToast.makeToast(this, getString(R.string.input_name));
                }else if(deliver_pharmacy_address_detail.length() <= 0){
                    MakeToast.makeToast(this, getString(R.string.insert_rest_address));
                }
                else {
                    // A second tap while the first post is pending does nothing, because isSend is
                    // already true.
                    if (isSend == false) {
                        isSend = true;
                        postPharmDeliver(note_id, deliver_user_name, deliver_pharmacy_post_code, deliver_pharmacy_address, deliver_pharmacy_address_detail, deliver_comment);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //is result ok
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 6:
                    if(data != null) {

                        address = data.getStringExtra("address");
                        postalCode = data.getStringExtra("postal_code");

                        pharm_deliver_postal_code_edittext.setText(postalCode);
                        pharm_deliver_address_1_edittext.setText(address);
                        // The detail field is cleared because it belonged to the old address, and
                        // isAddressState makes postPharmDeliver save the newly picked address.
                        pharm_deliver_address_2_edittext.setText("");

                        isAddressState = true;

                        // This is posted so it runs after the field updates above are processed;
                        // then focus and the soft keyboard land on the empty detail field.
                        pharm_deliver_address_2_edittext.post(new Runnable() {
                            @Override
                            public void run() {
                                pharm_deliver_address_2_edittext.setFocusableInTouchMode(true);
                                pharm_deliver_address_2_edittext.requestFocus();
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(pharm_deliver_address_2_edittext, 0);
                            }
                        });
                    }
                    break;
            }

        }
    }

    public void getBillingCards(int user_id) {
        // Current time
        final long now = System.currentTimeMillis();
        final Date date = new Date(now);
        // Create format for months
        final SimpleDateFormat formatMonth = new SimpleDateFormat("MM");
        // Create format for days
        final SimpleDateFormat formatDay = new SimpleDateFormat("dd");

        // Example trace: on March 15 the month is 3 and the day is 15, so monthPlusDay is 18 and
        // secret is 18 * 12 = 216. Both come from the device clock in the default time zone.
        int monthPlusDay = Integer.parseInt(formatMonth.format(date)) + Integer.parseInt(formatDay.format(date));
        int secret = monthPlusDay * 12;

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.PYTHON_API_URL)
                .build();
        ApiServicePython service = retrofit.create(ApiServicePython.class);
        Call<ResponseBody> postBillingCardInfo = service.getBillingCardInfo(getString(R.string.data_key), secret, user_id);
        isBillingData = true;
        postBillingCardInfo.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only HTTP 200 is parsed; any other code, and onFailure, leave the popup open
                // without a message.
                if (response.code() == 200) {
                    try {
                        Gson gson = new Gson();
                        JsonParser parser = new JsonParser();
                        JsonObject elements = parser.parse(response.body().string()).getAsJsonObject();
                        // The cards are read from the "resp" member; a null or empty array counts
                        // as no registered card.
                        BillingCard[] billingCards = gson.fromJson(elements.get("resp"), BillingCard[].class);
                        if (billingCards == null || billingCards.length == 0) {
                            billingState = true;
                            MakeToast.makeToast(PharmDeliverPopActivity.this, getString(R.string.card_management_guide));
                            finish();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure");
            }
        });
    }

    //약 수령지 업로드
    public void postPharmDeliver(int note_id, String pharmacy_user_name, String pharmacy_post_code, String pharmacy_address, String pharmacy_address_detail, String pharm_comment) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        ApiService service = retrofit.create(ApiService.class);

        // These form field names are what the server receives; delivery_type is always sent as 1.
        FormBody formBody = new FormBody.Builder()
                .add("note_id", String.valueOf(note_id))
                //1이 ios가 아닌 안드로이드
                .add("os_type", String.valueOf(1))
                .add("user_name", pharmacy_user_name)
                .add("pharmacy_post_code", pharmacy_post_code)
                .add("pharmacy_address", pharmacy_address)
                .add("pharmacy_address_detail", pharmacy_address_detail)
                .add("pharm_comment", pharm_comment)
                //배달 타입
                .add("delivery_type", String.valueOf(1))
                .build();

        // The address is stored before the post is sent and whatever the post's outcome, but only
        // when it was picked through the search in this session.
        if(isAddressState) {
            mUserAddressViewModel.insertAddress(user_id, pharmacy_post_code, pharmacy_address, pharmacy_address_detail);
        }

        Call<ResponseBody> postPharmDeliver = service.postPharmDeliver(formBody);
        postPharmDeliver.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    // The reply is a JSON object with has_error and msg. Either way the popup
                    // closes and isSend stays true. On error, the server's msg is shown.
                    JsonObject elements = parser.parse(response.body().string()).getAsJsonObject();

                    boolean has_error = gson.fromJson(elements.get("has_error"), Boolean.class);
                    String msg = gson.fromJson(elements.get("msg"), String.class);

                    if (has_error) {
                        Toast.makeText(PharmDeliverPopActivity.this, msg, Toast.LENGTH_SHORT).show();
                        finish();

                    } else {
                        Toast.makeText(PharmDeliverPopActivity.this, getString(R.string.delivery_receipt_success), Toast.LENGTH_SHORT).show();
                        finish();
                    }

                } catch (IOException | NullPointerException e) {
                    Log.v("에러", "IOException");
                    isSend = false;
                    Toast.makeText(PharmDeliverPopActivity.this, getString(R.string.toast_warn_msg_retry), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure" + t);
                isSend = false;
                Toast.makeText(PharmDeliverPopActivity.this, getString(R.string.toast_warn_msg_retry), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
