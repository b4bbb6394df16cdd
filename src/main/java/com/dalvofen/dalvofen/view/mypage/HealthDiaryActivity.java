/*
 * Shows the user's health diary entries (test results) in a list and opens the add/edit screen for
 * a new entry or a tapped one. The list is fetched again in every onResume, so coming back from
 * the add/edit screen refreshes it. getUserHealthInfo fetches and sorts the entries, then
 * setUserHealthView builds a new adapter and re-attaches one shared header view. launchCount tells
 * setUserHealthView whether that header may already be attached. user_id comes from the intent or
 * else shared preferences; with neither the screen closes.
 */
package com.dalvofen.dalvofen.view.mypage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapter.HealthDiaryListAdapter;
import com.dalvofen.dalvofen.object.HealthDiary;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

// 건강일지 (검사 결과)
public class HealthDiaryActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    ImageView back_imageview, health_diary_add_imageview;
    TextView health_diary_none_textview;
    int user_id;
    ListView health_diary_listview;
    HealthDiaryListAdapter healthDiaryListAdapter;
    /**
     * Inflated once in onCreate and reused on every reload, so it has to be removed before it is
     * added again.
     */
    View header;
    /**
     * Entries from the latest response, replaced each time.
     */
    HealthDiary[] healthDiaries;
    boolean isEditState;

    /**
     * Counts onResume calls; a value over 1 means an earlier pass may already have attached the
     * header.
     */
    int launchCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_diary);

        launchCount = 0;

        Intent intent = getIntent();
        user_id = intent.getIntExtra("user_id", -1);

        // Inflated without a parent so it can be attached later as a ListView header.
        header = getLayoutInflater().inflate(R.layout.health_diary_list_header, null,false);

        back_imageview = findViewById(R.id.back_imageview);
        health_diary_add_imageview = findViewById(R.id.health_diary_add_imageview);
        health_diary_none_textview = findViewById(R.id.health_diary_none_textview);

        back_imageview.setOnClickListener(this);
        health_diary_add_imageview.setOnClickListener(this);

        isEditState = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Incremented before the fetch, so the first response sees 1 and later ones see 2 or more.
        launchCount ++;
        // Runs on every resume, including the first one right after onCreate.
        if (user_id != -1) {
            getUserHealthInfo(user_id);
        } else if(SharedPreferenceHelper.getUserID(this) != -1) {
            user_id = SharedPreferenceHelper.getUserID(this);
            getUserHealthInfo(user_id);
        } else {
            Toast.makeText(this, getString(R.string.toast_error_guide), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_imageview :
                finish();
                break;

            case R.id.health_diary_add_imageview:
                Intent intent = new Intent(HealthDiaryActivity.this, HealthDiaryAddActivity.class);
                intent.putExtra("user_id", user_id);
                // mode 0 opens the add screen for a new entry; onItemClick uses 1 for an existing
                // entry.
                intent.putExtra("mode", 0);
                // The list refreshes through onResume when this screen comes back to the front.
                startActivityForResult(intent, 3000);
                break;
        }
    }

    private void getUserHealthInfo(int user_id) {
        ApiService apiService = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build()
                .create(ApiService.class);

        Call<ResponseBody> call = apiService.getHealthDiary(user_id, 100);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body covers non-2xx responses; it is only logged and the list stays
                    // as it was.
                    if (response.body() == null) {
                        Log.v("에러", "onResponse");
                        return;
                    }
                    Gson gson = new Gson();
                    JsonParser jsonParser = new JsonParser();
                    JsonObject resultObject =
                            jsonParser.parse(response.body().string()).getAsJsonObject();
                    healthDiaries = null;
                    // Entries are read from the "resp" array; a missing or JSON-null resp leaves
                    // healthDiaries null and shows the empty-state text.
                    healthDiaries = gson.fromJson(resultObject.get("resp"), HealthDiary[].class);
                    if (healthDiaries != null) {
                        // Sorts by HealthDiary's natural order, so HealthDiary has to be
                        // Comparable or this throws at run time.
                        Arrays.sort(healthDiaries);
                        health_diary_none_textview.setVisibility(View.GONE);
                        setUserHealthView(healthDiaries);
                    } else {
                        health_diary_none_textview.setVisibility(View.VISIBLE);
                    }
                } catch (IOException e) {
                    Log.v("에러", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure");
            }
        });
    }

    /**
     * Rebuilds the list from scratch on each call: a new adapter, the header, the click listener,
     * then only the entries whose issue_dt is exactly 8 characters long.
     */
    public void setUserHealthView(HealthDiary[] healthDiaries) {

        // On a reload the old list still holds the header from the previous pass, and removing it
        // first keeps a single header. On the first pass the list reference is still null.
        if (launchCount > 1 && health_diary_listview != null) {
            health_diary_listview.removeHeaderView(header);
        }
        health_diary_listview = null;
        healthDiaryListAdapter = null;
        health_diary_listview = findViewById(R.id.health_diary_listview);
        healthDiaryListAdapter = new HealthDiaryListAdapter();

        health_diary_listview.setAdapter(healthDiaryListAdapter);
        // The header is not selectable and shifts item positions by one.
        health_diary_listview.addHeaderView(header, null, false);
        health_diary_listview.setOnItemClickListener(this);

        for (HealthDiary healthDiary : healthDiaries) {
            // Entries with a null issue_dt, or one of any length but 8, are skipped; an
            // 8-character value is kept and a 10-character one is dropped.
            if(healthDiary.getIssue_dt() != null) {
                if(healthDiary.getIssue_dt().length() == 8) {
                    healthDiaryListAdapter.addItem(healthDiary);
                }
            }
        }
        healthDiaryListAdapter.notifyDataSetChanged();

        // Tests the length of the fetched array, counted before the issue_dt filter.
        if(healthDiaries.length == 0) {
            health_diary_none_textview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts the toast to the main thread, so this can be called from any thread.
     */
    public void makeToast(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(HealthDiaryActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The ListView's header-aware adapter resolves the position, so the header row is already
        // accounted for.
        HealthDiary healthDiary = (HealthDiary)parent.getItemAtPosition(position);

        Intent intent = new Intent(HealthDiaryActivity.this, HealthDiaryAddActivity.class);
        intent.putExtra("mode", 1);
        intent.putExtra("user_id", user_id);
        // The entry itself travels as an extra, which requires HealthDiary to be Serializable or
        // Parcelable.
        intent.putExtra("data", healthDiary);
        // Started without asking for a result; the list refreshes through onResume on return.
        startActivity(intent);
    }
}
