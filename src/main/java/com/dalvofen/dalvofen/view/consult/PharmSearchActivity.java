/*
 * Lets the user search pharmacies by text and return the chosen one to the caller as an activity
 * result. A search can start from the keyboard's done action, from the search icon, or from a
 * pharmacyName extra at launch. It first queries by name and, once that response parses, chains a
 * location query with the same text. The location query appends its results to the shared
 * pharmInfoArrayList before the list is shown. setPharmView rebuilds the RecyclerView adapter and
 * hides the spinner. selectPharm packs one pharmacy's fields into the result Intent and finishes.
 */
package com.dalvofen.dalvofen.view.consult;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapter.PharmSearchAdapter;
import com.dalvofen.dalvofen.object.PharmInfo;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.MakeToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PharmSearchActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView back_imageview, pharm_search_imageview;
    EditText pharm_search_edittext;
    RecyclerView pharm_search_recyclerview;
    /**
     * Holds the combined results. It is recreated by the name query's response and then extended
     * by the location query's response; because the second call starts only from the first one's
     * callback, name matches always come first.
     */
    ArrayList<PharmInfo> pharmInfoArrayList;
    PharmSearchAdapter pharmSearchAdapter;
    ProgressBar pharm_search_loading_progressbar;
    TextView pharm_search_empty_textview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pharm_search);

        back_imageview = findViewById(R.id.back_imageview);
        pharm_search_edittext = findViewById(R.id.pharm_search_edittext);
        pharm_search_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        String text = pharm_search_edittext.getText().toString();
                        // getText().toString() does not return null here, so the length test
                        // repeats the empty test; text made only of spaces is still searched.
                        if (text.equals("") || text.length() <= 0) {
                            MakeToast.makeToast(PharmSearchActivity.this, getString(R.string.pharm_serarch_msg));
                        } else {
                            pharm_search_loading_progressbar.setVisibility(View.VISIBLE);
                            getPharmacyWithName(text);
                        }
                        break;
                }
                // Returning false lets TextView also run its default handling of the done action.
                return false;
            }
        });
        pharm_search_imageview = findViewById(R.id.pharm_search_imageview);
        pharm_search_recyclerview = findViewById(R.id.pharm_search_recyclerview);
        pharm_search_loading_progressbar = findViewById(R.id.pharm_search_loading_progressbar);
        pharm_search_empty_textview = findViewById(R.id.pharm_search_empty_textview);

        // SRC_IN replaces the icon's colour with black while keeping its shape.
        pharm_search_imageview.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);

        back_imageview.setOnClickListener(this);
        pharm_search_imageview.setOnClickListener(this);

        Intent intent = getIntent();
        //이전에 있었던 텍스트를 검색
        String pharmacyName = intent.getStringExtra("pharmacyName");
        Log.d("TAG", "이름 - "+pharmacyName);
        Toast.makeText(PharmSearchActivity.this, pharmacyName, Toast.LENGTH_SHORT).show();
        // A non-empty name from the caller is put in the field and searched at once, without the
        // spinner being shown first.
        if (pharmacyName != null && pharmacyName.length() != 0 ) {
            //이전 약국 이름 있으면
            pharm_search_edittext.setText(pharmacyName);
            getPharmacyWithName(pharmacyName);
        }



    }

    /**
     * A null body or has_error true leaves the list empty rather than failing. In both cases the
     * location query still runs with the same text, so nothing is shown until that second query
     * responds.
     */
    public void getPharmacyWithName(String search_name) {
        Retrofit retrofit2 = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        ApiService apiService2 = retrofit2.create(ApiService.class);
        Call<ResponseBody> call2 = apiService2.getPharmacyWithName(search_name);
        call2.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call2, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser jsonParser = new JsonParser();
                    JsonObject jsonObject = response.body() != null ? jsonParser.parse(response.body().string()).getAsJsonObject() : null;
                    boolean has_error = jsonObject == null || gson.fromJson(jsonObject.get("has_error"), Boolean.class);
                    // A fresh list is created for each search, so a previous search's results are
                    // dropped before the location results are appended.
                    pharmInfoArrayList = null;
                    pharmInfoArrayList = new ArrayList<>();
                    if (!has_error) {
                        if (jsonObject.toString().length() > 5) {
                            PharmInfo[] pharmInfos = gson.fromJson(jsonObject.get("resp"), PharmInfo[].class);
                            if (pharmInfos != null) pharmInfoArrayList = new ArrayList<>(Arrays.asList(pharmInfos));
                        }
                    }
                    getPharmacyWithLocation(search_name);
                } catch (IOException e) {
                    // If reading the body throws, the exception is only logged: the location query
                    // never starts and the spinner stays visible.
                    Log.v("로그인 이상", String.valueOf(e));
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call2, Throwable t) {
                Log.v("로그인 이상", String.valueOf(t));
                // On a network failure, the name search shows an empty list and the empty message
                // and does not try the location query.
                pharmInfoArrayList = new ArrayList<>();
                setPharmView(pharmInfoArrayList);
                pharm_search_empty_textview.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Queries by location with the search text, appends any matches to the list built by the name
     * query, and then shows either the combined list or the empty message.
     */
    public void getPharmacyWithLocation(String search_location) {
        Retrofit retrofit2 = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        ApiService apiService2 = retrofit2.create(ApiService.class);
        Call<ResponseBody> call2 = apiService2.getPharmacyWithLocation(search_location);
        call2.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call2, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser jsonParser = new JsonParser();
                    JsonObject jsonObject = response.body() != null ? jsonParser.parse(response.body().string()).getAsJsonObject() : null;
                    boolean has_error = jsonObject == null || gson.fromJson(jsonObject.get("has_error"), Boolean.class);
                    if (!has_error) {
                        PharmInfo[] pharmInfos = gson.fromJson(jsonObject.get("resp"), PharmInfo[].class);
                        // If "resp" is missing, pharmInfos is null and nothing is added.
                        if (pharmInfos != null && pharmInfos.length > 0) {
                            // pharmInfoArrayList is non-null here because getPharmacyWithName
                            // assigns it before calling this method.
                            pharmInfoArrayList.addAll(new ArrayList<>(Arrays.asList(pharmInfos)));
                        }
                    }
                    // Retrofit callbacks already run on the main thread on Android, so
                    // runOnUiThread runs this Runnable immediately.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (pharmInfoArrayList != null && pharmInfoArrayList.size() > 0) {
                                pharm_search_empty_textview.setVisibility(View.GONE);
                                setPharmView(pharmInfoArrayList);
                            } else {
                                pharmInfoArrayList = new ArrayList<>();
                                setPharmView(pharmInfoArrayList);
                                pharm_search_empty_textview.setVisibility(View.VISIBLE);
                                pharm_search_loading_progressbar.setVisibility(View.GONE);
                            }
                        }
                    });
                } catch (IOException e) {
                    Log.v("로그인 이상", String.valueOf(e));
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call2, Throwable t) {
                Log.v("로그인 이상", String.valueOf(t));
                // On failure, any name results gathered so far are still shown, and the empty
                // message appears only when there are none.
                if (pharmInfoArrayList == null) pharmInfoArrayList = new ArrayList<>();
                setPharmView(pharmInfoArrayList);
                pharm_search_empty_textview.setVisibility(pharmInfoArrayList.size() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }


    /**
     * Creates a new adapter and layout manager on every call, so the view shows exactly the list
     * passed in; the parameter shadows the field of the same name.
     */
    public void setPharmView(ArrayList<PharmInfo> pharmInfoArrayList) {
        pharmSearchAdapter = new PharmSearchAdapter(this, PharmSearchActivity.this, pharmInfoArrayList);
        pharm_search_recyclerview.setAdapter(pharmSearchAdapter);
        pharm_search_recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        pharm_search_loading_progressbar.setVisibility(View.GONE);
    }

    public void clearRecyclerView() {
        // removeAllViewsInLayout only detaches the current row views; the adapter is replaced when
        // the next results arrive.
        pharm_search_recyclerview.removeAllViewsInLayout();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_imageview:
                finish();
                break;
            case R.id.pharm_search_imageview:
                String text = pharm_search_edittext.getText().toString();
                if (text.equals("") || text.length() <= 0) {
                    MakeToast.makeToast(PharmSearchActivity.this, getString(R.string.pharm_serarch_msg));
                } else {
                    clearRecyclerView();
                    pharm_search_loading_progressbar.setVisibility(View.VISIBLE);
                    getPharmacyWithName(text);
                }
                break;
        }
    }

    /**
     * Returns the chosen pharmacy with RESULT_OK. The manager phone value goes under the "email"
     * key, so the receiving activity must read it from there.
     */
    public void selectPharm(String pharmName, String pharmLocation, String pharmTel, String pharmFax, String pharmManagerTel) {
        Intent intent = new Intent();
        intent.putExtra("name", pharmName);
        intent.putExtra("address", pharmLocation);
        intent.putExtra("tel", pharmTel);
        intent.putExtra("fax", pharmFax);
        intent.putExtra("email", pharmManagerTel);
        setResult(RESULT_OK, intent);
        finish();
    }
}
