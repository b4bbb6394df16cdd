/*
 * Shows the current user's own events. It reuses the event list layout, hides the bottom bar and
 * shows a back arrow in the list header. onCreate builds the ApiService and binds views. onResume
 * resolves the user id and calls getMyEvent, or shows a toast and closes when no user is known.
 * getMyEvent gets an advertising id through getUuid, requests the user's events, and either passes
 * a non-empty array to setEventView or shows the empty-state layout. Loading runs in onResume, so
 * the list reloads whenever the screen comes back to the foreground.
 */
package com.dalvofen.dalvofen.view.event;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapter.EventListAdapter;
import com.dalvofen.dalvofen.object.Event;
import com.dalvofen.dalvofen.util.AdjustEventHelper;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.consult.TreatmentHistoryActivity;
import com.dalvofen.dalvofen.view.ect.ElseActivity;
import com.dalvofen.dalvofen.view.home.MainActivity;
import com.dalvofen.dalvofen.view.mypage.MypageActivity;
import com.dalvofen.dalvofen.view.point.PointActivity;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EventMyListActivity extends AppCompatActivity implements View.OnClickListener{

    ApiService apiService;
    Retrofit retrofit;

    /**
     * The whole bottom navigation bar, hidden in onCreate.
     */
    LinearLayout navibar;
    TextView navibar_home_textview;
    TextView navibar_event_textview;
    TextView navibar_mypage_textview;
    TextView navibar_point_textview;
    TextView navibar_else_textview;
    TextView navibar_consult_history_textview;

    /**
     * Replaces the list when loading fails, the server reports an error, or the user has no
     * events. It has its own title and back arrow.
     */
    LinearLayout event_empty_linearlayout;

    ListView event_listview;

    /**
     * These three views come from the inflated header. The empty-state title and back arrow come
     * from the activity layout.
     */
    TextView event_header_my_event_textview;
    TextView event_header_my_event_title_textview;
    ImageView back_imageview;

    TextView event_empty_title_textview;
    ImageView empty_back_imageview;

    /**
     * Holds -1 until onResume replaces it with the stored id, which happens only when the intent
     * carried none.
     */
    int user_id;

    Event[] events;
    EventListAdapter eventListAdapter;

    View header;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as EventListActivity; the changes for this screen are applied
        // further down.
        setContentView(R.layout.activity_event_list);

        AdjustEventHelper.eventLog(AdjustEventHelper.EVENT_PAGE_LAUNCH);

        //user_id
        user_id = getIntent().getIntExtra("user_id", -1);

        //api service
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        apiService = retrofit.create(ApiService.class);

        //findViewById
        event_listview = findViewById(R.id.event_listview);

        navibar = findViewById(R.id.navibar);
        navibar_home_textview = findViewById(R.id.navibar_home_textview);
        navibar_event_textview = findViewById(R.id.navibar_event_textview);
        navibar_mypage_textview = findViewById(R.id.navibar_mypage_textview);
        navibar_point_textview = findViewById(R.id.navibar_point_textview);
        navibar_else_textview = findViewById(R.id.navibar_else_textview);
        navibar_consult_history_textview = findViewById(R.id.navibar_consult_history_textview);

        event_empty_linearlayout = findViewById(R.id.event_empty_linearlayout);
        empty_back_imageview = findViewById(R.id.empty_back_imageview);

        // Inflated here but attached only in setEventView, which may run several times.
        header = getLayoutInflater().inflate(R.layout.event_list_header, null, false);
        event_header_my_event_title_textview = header.findViewById(R.id.event_header_my_event_title_textview);
        event_header_my_event_textview = header.findViewById(R.id.event_header_my_event_textview);
        back_imageview = header.findViewById(R.id.back_imageview);
        event_empty_title_textview = findViewById(R.id.event_empty_title_textview);

        // The header and the empty state show the same page title, so either view names the page.
        event_header_my_event_title_textview.setText(getString(R.string.event_page_title));
        event_empty_title_textview.setText(getString(R.string.event_page_title));

        // The my-event link is hidden because this screen is already that list.
        event_header_my_event_textview.setVisibility(View.GONE);
        navibar.setVisibility(View.GONE);

        back_imageview.setVisibility(View.VISIBLE);

        event_header_my_event_textview.setOnClickListener(this);
        back_imageview.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the id is resolved here, a guest with -1 both in the intent and in storage gets
        // the toast and the screen closes before any request is made.
        if(user_id == -1) {
            if(SharedPreferenceHelper.getUserID(this) != -1) {
                user_id = SharedPreferenceHelper.getUserID(this);
                getMyEvent(user_id);
            } else {
                MakeToast.makeToast(this, getString(R.string.toast_error_guide));
                finish();
            }
        } else {
            getMyEvent(user_id);
        }
    }

    @Override
    public void onClick(View view){
        Intent intent;
        // Of the views registered in onCreate, only back_imageview has a case here, and it just
        // closes the screen.
        switch (view.getId()){
            case R.id.navibar_home_linearlayout:
                intent = new Intent(EventMyListActivity.this, MainActivity.class);
                intent.putExtra("user_id", user_id);
                intent.putExtra("is_first", 1);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.navibar_else_linearlayout:
                intent = new Intent(EventMyListActivity.this, ElseActivity.class);
                intent.putExtra("user_id", user_id);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.navibar_consult_history_linearlayout:
                intent = new Intent(EventMyListActivity.this, TreatmentHistoryActivity.class);
                intent.putExtra("user_id", user_id);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.navibar_mypage_linearlayout:
                intent = new Intent(EventMyListActivity.this, MypageActivity.class);
                intent.putExtra("user_id", user_id);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.navibar_point_linearlayout:
                intent = new Intent(EventMyListActivity.this, PointActivity.class);
                intent.putExtra("user_id", user_id);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.back_imageview:
                finish();
                break;
        }
    }

     public void getMyEvent(int user_id) {
        // getUuid returns the cached advertising id or waits for GoogleAdIdTask to fetch one. So
        // this line can wait before the request is built.
        String adid = getUuid();
        Call<ResponseBody> call = apiService.getMyEvent(user_id, "myevent", adid);
         call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    boolean error;
                    Gson gson = new Gson();
                    JsonObject status = new JsonParser().parse(response.body().string()).getAsJsonObject();
                    // Cleared first so an array from an earlier load cannot outlive an error
                    // response.
                    events = null;
                    // has_error picks the branch. If the field is missing, Gson returns null and
                    // unboxing it throws. The catch then shows the empty state.
                    error = gson.fromJson(status.get("has_error"), Boolean.class);
                    if(!error) {
                        events = gson.fromJson(status.get("resp"), Event[]. class);
                        Log.v("엥", (events != null ? events.length : 0) + "Dd");
                        // Only a non-empty array reaches setEventView. A null array or a length of
                        // 0 shows the empty state.
                        if(events != null && events.length > 0) {
                            runOnUiThread(
                                    () -> {
                                        setEventView(events);
                                    });
                        } else {
                            // The empty-state path hides the list, shows the placeholder and makes
                            // its back arrow close the screen. The same three steps repeat for
                            // has_error, read or parse errors, and network failure.
                            event_empty_linearlayout.setVisibility(View.VISIBLE);
                            event_listview.setVisibility(View.GONE);

                            empty_back_imageview.setOnClickListener(view -> EventMyListActivity.this.finish());
                        }
                    } else {
                        event_empty_linearlayout.setVisibility(View.VISIBLE);
                        event_listview.setVisibility(View.GONE);

                        empty_back_imageview.setOnClickListener(view -> EventMyListActivity.this.finish());
                    }
                } catch (IOException | RuntimeException e) {
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();

                    event_empty_linearlayout.setVisibility(View.VISIBLE);
                    event_listview.setVisibility(View.GONE);
                    empty_back_imageview.setOnClickListener(view -> EventMyListActivity.this.finish());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                //페이지 로딩 실패
                Log.v("로그인 이상", "onFailure");

                // A network failure is logged and shown as the empty state, with no error message.
                event_empty_linearlayout.setVisibility(View.VISIBLE);
                event_listview.setVisibility(View.GONE);
                empty_back_imageview.setOnClickListener(view -> EventMyListActivity.this.finish());
            }
        });
    }

    public void setEventView(Event[] events){
        // onResume can call setEventView again, so the header from a previous call is removed
        // first. Without this a second copy would stack.
        if(event_listview.getHeaderViewsCount() > 0) event_listview.removeHeaderView(header);
        event_listview.addHeaderView(header, null, false);
        eventListAdapter = null;
        // A fresh adapter per call drops items from earlier loads. The third argument is 1 here
        // and 0 on the public list.
        eventListAdapter = new EventListAdapter(this, user_id,1);
        event_listview.setAdapter(eventListAdapter);
        if(events != null) for(Event event : events) {
            // Uses the same filter as the public list: the image string must be longer than 5
            // characters.
            if(event.getEvent_img() != null && event.getEvent_img().length() > 5) eventListAdapter.addItem(event);
        }
        eventListAdapter.notifyDataSetInvalidated();
    }

    /**
     * A cached id longer than 2 characters is returned as is. Otherwise GoogleAdIdTask runs and
     * get() waits for its result. If the task yields null, String.valueOf gives the text "null".
     * If the wait fails, the result is an empty string.
     */
    public String getUuid() {
        String result = null;
        try {
            String adid = SharedPreferenceHelper.getADID(this);
            if(adid != null) {
                if(adid.length() > 2) {
                    result = adid;
                } else {
                    GoogleAdIdTask googleAdIdTask = new GoogleAdIdTask(this);
                    result = String.valueOf(googleAdIdTask.execute().get());
                }
            } else {
                GoogleAdIdTask googleAdIdTask = new GoogleAdIdTask(this);
                result = String.valueOf(googleAdIdTask.execute().get());
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
            result = "";
        } catch (InterruptedException e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    /**
     * Fetches the advertising id on a background thread and caches it with putADID. It returns
     * null on any failure.
     */
    public class GoogleAdIdTask extends AsyncTask<Void, Void, String> {
        Context context;
        public GoogleAdIdTask(Context context){
            this.context = context;

        }

        // This method is invoked in BG
        @Override
        protected String doInBackground(Void... params) {
            String result = null;
            try {
                AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
                result = advertisingIdInfo.getId();
                // The id is stored before it is returned, so the next getUuid call finds it and
                // skips the lookup.
                SharedPreferenceHelper.putADID(context, result);
            } catch (GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
            } catch (GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String adId) {
            super.onPostExecute(adId);
        }
    }
}
