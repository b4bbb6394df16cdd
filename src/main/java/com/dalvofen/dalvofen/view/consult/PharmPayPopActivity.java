/*
 * Shows a popup, 80% of the screen wide, that lists the pharmacy price items for a consultation
 * and lets the user either agree to billing or open a payment web page. onCreate reads user_id,
 * is_pay and consult_id from the Intent. If user_id is missing, it falls back to the stored user
 * ID or sends the user to login. It then calls getPharmPrice, which fills pharmPrice, the item
 * list and the total. The accept and virtual-bank taps act only after pharmPrice is loaded, with
 * the checkbox checked, and only once. On accept, is_pay 0 calls postPharmBillingAgree and any
 * other value calls requestPay by card.
 */
package com.dalvofen.dalvofen.view.consult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapterNew.PharmPayPriceAdapter;
import com.dalvofen.dalvofen.object.PharmPrice;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.DecimalFormat3com;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.login.LoginActivity;
import com.dalvofen.dalvofen.view.mypage.ConsultPayWebActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.FormBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PharmPayPopActivity extends Activity implements View.OnClickListener {
    RecyclerView pharm_pay_price_recyclerview;
    PharmPayPriceAdapter pharmPayPriceAdapter;
    TextView pharm_pay_total_price_textview;
    CheckBox pharm_pay_checkbox;
    TextView pharm_pay_cancel_textview, pharm_pay_accept_textview, pharm_pay_pay_vbank_textview;
    /**
     * -1 in any of these marks an Intent extra that was not passed.
     */
    int user_id, consult_id, is_pay;
    /**
     * Stays null until getPharmPrice's response parses; the click handlers read null as "price not
     * loaded yet" and ignore the tap.
     */
    PharmPrice pharmPrice;
    /**
     * Set on the first accepted tap so that a second tap cannot send another request or open
     * another payment page; nothing in this class resets it.
     */
    boolean isClicked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pharm_pay_pop);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = (int) (wm.getDefaultDisplay().getWidth() * 0.8);
        getWindow().getAttributes().width = width;

        Intent intent = getIntent();
        user_id = intent.getIntExtra("user_id", -1);
        is_pay = intent.getIntExtra("is_pay", -1);
        consult_id = intent.getIntExtra("consult_id", -1);
        Log.d("TAG", "onCreate: " + is_pay);

        pharm_pay_price_recyclerview = findViewById(R.id.pharm_pay_price_recyclerview);
        pharm_pay_total_price_textview = findViewById(R.id.pharm_pay_total_price_textview);
        pharm_pay_checkbox = findViewById(R.id.pharm_pay_checkbox);
        pharm_pay_cancel_textview = findViewById(R.id.pharm_pay_cancel_textview);
        pharm_pay_accept_textview = findViewById(R.id.pharm_pay_accept_textview);
        pharm_pay_pay_vbank_textview = findViewById(R.id.pharm_pay_pay_vbank_textview);
        pharm_pay_cancel_textview.setOnClickListener(this);
        pharm_pay_accept_textview.setOnClickListener(this);
        pharm_pay_pay_vbank_textview.setOnClickListener(this);

        // The virtual-bank view is made visible here only when is_pay is exactly 1.
        if (is_pay == 1) {
            pharm_pay_pay_vbank_textview.setVisibility(View.VISIBLE);
        }

        // With no user_id extra, the ID stored in shared preferences is used. If that is also -1,
        // the login screen is started with return_type 0 and this popup finishes.
        if (user_id == -1) {
            if (SharedPreferenceHelper.getUserID(PharmPayPopActivity.this) != -1) {
                user_id = SharedPreferenceHelper.getUserID(PharmPayPopActivity.this);
            } else {
                //로그인 페이지로 이동
                Intent loginIntent = new Intent(PharmPayPopActivity.this, LoginActivity.class);
                loginIntent.putExtra("return_type", 0);
                startActivity(loginIntent);
                finish();
            }
        }

        if (consult_id == -1 || is_pay == -1) {
            MakeToast.makeToast(this, getString(R.string.toast_error_guide));
            finish();
        }
        getPharmPrice(consult_id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pharm_pay_cancel_textview:
                finish();
                break;
            case R.id.pharm_pay_accept_textview:
                // Accept needs the checkbox checked and otherwise shows a toast asking for it; the
                // virtual-bank tap below silently ignores an unchecked box.
                if (pharm_pay_checkbox.isChecked()) {
                    if (pharmPrice != null && !isClicked) {
                        isClicked = true;
                        if (is_pay == 0) {
                            // pharmPrice is set only after getPharmPrice returns, so taps before
                            // the response arrives are ignored.
                            postPharmBillingAgree(user_id, consult_id, pharmPrice.getPharmacy_price());
                        } else {
                            // Card payment charges pharmPrice.getSum(), while the
                            // billing-agreement branch above sends getPharmacy_price(), which is
                            // also the total shown on screen.
                            requestPay(true, pharmPrice.getSum(), consult_id);
                        }
                    }
                } else MakeToast.makeToast(this, getString(R.string.pharm_price_check_msg));
                break;
            case R.id.pharm_pay_pay_vbank_textview:
                if (pharm_pay_checkbox.isChecked()) {
                    if (pharmPrice != null && !isClicked) {
                        isClicked = true;
                        requestPay(false, pharmPrice.getSum(), consult_id);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fetches prices for the ID that onCreate passes (consult_id) and, on HTTP 200, parses the
     * "resp" element into pharmPrice. If "resp" is missing, fromJson yields null, and the popup
     * closes with an error toast. Other status codes and network failures only log, leaving
     * pharmPrice null so that every payment tap does nothing.
     */
    public void getPharmPrice(int note_id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> call = apiService.getPharmPrice(note_id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == 200) {
                    try {
                        //JSON파싱용
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();

                        JsonElement jsonElement = jsonParser.parse(response.body().string()).getAsJsonObject().get("resp");
                        pharmPrice = gson.fromJson(jsonElement, PharmPrice.class);
                        if (pharmPrice == null) {
                            MakeToast.makeToast(PharmPayPopActivity.this, getString(R.string.toast_error_guide));
                            finish();
                        } else {
                            setPriceRecyclerView(pharmPrice);
                            pharm_pay_total_price_textview.setText(getString(R.string.pharm_price_total_text) + " " + DecimalFormat3com.decimal3Com(pharmPrice.getPharmacy_price()) + getString(R.string.currency_unit));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        // A null body makes response.body().string() throw here; the exception is
                        // only printed and the popup stays without a price.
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

    public void setPriceRecyclerView(PharmPrice pharmPrice) {
        // The adapter gets a new mutable list copied from the getRet() array, and the layout
        // manager lays it out vertically.
        pharmPayPriceAdapter = new PharmPayPriceAdapter(this, new ArrayList<>(Arrays.asList(pharmPrice.getRet())));
        pharm_pay_price_recyclerview.setAdapter(pharmPayPriceAdapter);
        pharm_pay_price_recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    //is_pay가 0 일때 사용
    public void postPharmBillingAgree(int user_id, int note_id, int pharmacy_price) {
        // Posts uid, note_id, pharmacy_price and billing_point_agreement=0 as a form and closes
        // the popup on every handled outcome, showing the server's msg, a success text or a retry
        // text.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        FormBody formBody = new FormBody.Builder()
                .add("uid", String.valueOf(user_id))
                .add("note_id", String.valueOf(note_id))
                .add("pharmacy_price", String.valueOf(pharmacy_price))
                .add("billing_point_agreement", String.valueOf(0))
                .build();
        Call<ResponseBody> call = apiService.postPharmBillingAgree(formBody);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit leaves body() null for non-2xx responses, so any error status lands
                // here with the generic error toast.
                if (response.body() == null) {
                    MakeToast.makeToast(PharmPayPopActivity.this, getString(R.string.toast_error_guide));
                    finish();
                    return;
                }
                try {
                    //JSON파싱용
                    Gson gson = new Gson();
                    JsonParser jsonParser = new JsonParser();

                    JsonObject jsonObject = jsonParser.parse(response.body().string()).getAsJsonObject();
                    boolean has_error = gson.fromJson(jsonObject.get("has_error"), Boolean.class);
                    String msg = gson.fromJson(jsonObject.get("msg"), String.class);
                    if (has_error) {
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.delivery_receipt_success), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } catch (IOException e) {
                    Log.v("에러", "IOException");
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), getString(R.string.toast_warn_msg_retry), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure" + t);
                Toast.makeText(getApplicationContext(), getString(R.string.toast_warn_msg_retry), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    //is_pay가 1 일때
    public void requestPay(boolean is_card, int needPay, int consult_id) {
        // Each value is multiplied by 5 and reduced by a fixed constant before it goes into the
        // query. For example, a sum of 10000 becomes 49984, consult_id 7 becomes 21 and user_id 3
        // becomes 3.
        needPay = (needPay * 5) - 16;
        consult_id = (consult_id * 5) - 14;
        int user_in = (user_id * 5) - 12;
        String payUrl;
        if (is_card) {
            // Both URLs carry the same page, hosp, corona and type=8 values; the virtual-bank URL
            // adds vbank=1 and lists the parameters in a different order.
            payUrl = ApiUrlHelper.PAY_URL + "consult_charge_one_by_one?page=" + user_in + "&hosp=" + needPay + "&type=8&corona=" + consult_id;
        } else {
            payUrl = ApiUrlHelper.PAY_URL + "consult_charge_one_by_one?page=" + user_in + "&corona=" + consult_id + "&hosp=" + needPay + "&vbank=1&type=8";
        }
        Intent payIntent = new Intent(this, ConsultPayWebActivity.class);
        payIntent.putExtra("pay_url", payUrl);
        // is_v_bank tells ConsultPayWebActivity which method was chosen, and this popup finishes
        // right after starting it.
        if (is_card) payIntent.putExtra("is_v_bank", false);
        else payIntent.putExtra("is_v_bank", true);
        startActivity(payIntent);
        finish();
    }
}
