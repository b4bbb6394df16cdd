/*
 * Shows the user's billing cards twice, in a pager and in a list, and keeps a point-use check box
 * in step with the server. onResume calls getBillingCards, whose response fills both adapters
 * through setBillingCardView and also sets the check box. The adapters are given this activity so
 * they can call getBillingCards again after a change. Every request carries the data key string
 * resource, getDateKey and user_id from the intent, which is -1 when the extra is missing.
 */
package com.dalvofen.dalvofen.view.mypage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapterNew.BillingCardAdapter;
import com.dalvofen.dalvofen.adapterNew.CardAddAutoScrollPagerAdapter;
import com.dalvofen.dalvofen.databinding.ActivityCardBinding;
import com.dalvofen.dalvofen.object.BillingCard;
import com.dalvofen.dalvofen.util.ApiServicePython;
import com.dalvofen.dalvofen.util.ApiUrlHelper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import okhttp3.FormBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The user's billing cards: each can be deleted or made the main card (the adapters, which reload
 * the list here), a new one is registered on the billing service's page (CARD_ADD_URL), and the
 * check box sets whether points are used first when a card pays.
 */
public class CardActivity extends AppCompatActivity {

    ActivityCardBinding binding;
    int user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        user_id = getIntent().getIntExtra("user_id", -1);

        binding.cardBillingInfoRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.backImageview.setOnClickListener(v -> finish());
        // The card is registered in the browser; the list reloads when the user comes back.
        binding.cardAddCardLinearlayout.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ApiUrlHelper.CARD_ADD_URL + user_id))));
        binding.cardPointCheckbox.setOnClickListener(v -> putCardPointState(user_id, binding.cardPointCheckbox.isChecked()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate covers both the first show and every return to
        // the screen.
        getBillingCards(user_id, true);
    }

    /** The date key of the billing calls: (month + day) * 12 of today. */
    int getDateKey() {
        Date date = new Date(System.currentTimeMillis());
        // Month and day are parsed from two-digit strings: month 3, day 15 gives (3 + 15) * 12 =
        // 216. The largest value, for month 12 and day 31, is (12 + 31) * 12 = 516.
        return (Integer.parseInt(new SimpleDateFormat("MM").format(date)) + Integer.parseInt(new SimpleDateFormat("dd").format(date))) * 12;
    }

    /**
     * Loads the cards and the point-use setting; is_progress shows the progress bar meanwhile
     * (the adapters' reloads after a change don't).
     */
    public void getBillingCards(int user_id, boolean is_progress) {
        if (is_progress) {
            binding.cardProgress.setVisibility(View.VISIBLE);
        }
        // The Retrofit instance has no converter, so the call returns a raw ResponseBody that is
        // parsed by hand below.
        ApiServicePython apiService = new Retrofit.Builder().baseUrl(ApiUrlHelper.PYTHON_API_URL).build().create(ApiServicePython.class);
        apiService.getBillingCardInfo(getString(R.string.data_key), getDateKey(), user_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The progress bar is hidden before the status check, so an error response also
                // ends it. Only a 200 changes the cards and the check box.
                binding.cardProgress.setVisibility(View.GONE);
                if (response.code() == 200) {
                    try {
                        Gson gson = new Gson();
                        JsonObject rootObject = new JsonParser().parse(response.body().string()).getAsJsonObject();
                        BillingCard[] billingCards = gson.fromJson(rootObject.get("resp"), BillingCard[].class);
                        Integer pointState = gson.fromJson(rootObject.get("is_default_point_use"), Integer.class);
                        // A missing or null is_default_point_use leaves the box unchecked; only 1
                        // checks it.
                        binding.cardPointCheckbox.setChecked(pointState != null && pointState == 1);
                        // A missing resp is drawn as an empty list, so the count reads zero and
                        // both adapters get no cards.
                        setBillingCardView(billingCards == null ? new BillingCard[0] : billingCards);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                binding.cardProgress.setVisibility(View.GONE);
                Log.v("에러", "onFailure");
            }
        });
    }

    public void setBillingCardView(BillingCard[] billingCards) {
        binding.cardAddCardCountTextview.setText(getString(R.string.card_count, billingCards.length));
        binding.cardBliingViewpager.setAdapter(new CardAddAutoScrollPagerAdapter(this, this, billingCards, user_id));
        // The array is copied into an ArrayList so the adapter holds a resizable list rather than
        // the fixed-size view that Arrays.asList gives.
        binding.cardBillingInfoRecyclerview.setAdapter(new BillingCardAdapter(this, this, new ArrayList<>(Arrays.asList(billingCards)), user_id));
    }

    public void putCardPointState(int user_id, boolean is_point_use) {
        // The box's new state is sent as "1" or "0" right after the click. The response is
        // ignored, and on failure only a log line is written; the box is not reset.
        FormBody formBody = new FormBody.Builder()
                .add("is_default_point_use", is_point_use ? "1" : "0")
                .build();
        ApiServicePython apiService = new Retrofit.Builder().baseUrl(ApiUrlHelper.PYTHON_API_URL).build().create(ApiServicePython.class);
        apiService.putCardPointState(getString(R.string.data_key), getDateKey(), user_id, formBody).enqueue(new Callback<ResponseBody>() {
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
