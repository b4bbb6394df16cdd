/*
 * Shows the public event list. onCreate reads the user id from the intent or from storage, builds
 * the ApiService, colors the bottom bar with the event tab highlighted, wires the click listeners,
 * and then calls getEvent. getEvent fetches events asynchronously, parses the "resp" array into
 * the events field, and posts setEventView to the UI thread. setEventView attaches the prepared
 * header and fills an EventListAdapter. A user id of -1 means no known user: the my-event link is
 * hidden and the my-page tab becomes a more tab.
 */
package com.dalvofen.dalvofen.view.event;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapter.EventListAdapter;
import com.dalvofen.dalvofen.object.Event;
import com.dalvofen.dalvofen.util.AdjustEventHelper;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.FooterColorFilter;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.consult.TreatmentHistoryActivity;
import com.dalvofen.dalvofen.view.ect.ElseActivity;
import com.dalvofen.dalvofen.view.home.MainActivity;
import com.dalvofen.dalvofen.view.mypage.MypageActivity;
import com.dalvofen.dalvofen.view.point.PointActivity;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EventListActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Each bottom-bar tab has a container layout that takes clicks, plus an icon and a label that
     * FooterColorFilter colors together.
     */
    LinearLayout navibar_home_linearlayout;
    LinearLayout navibar_event_linearlayout;
    LinearLayout navibar_mypage_linearlayout;
    LinearLayout navibar_point_linearlayout;
    LinearLayout navibar_else_linearlayout;
    LinearLayout navibar_consult_history_linearlayout;
    ImageView navibar_home_imageview;
    ImageView navibar_event_imageview;
    ImageView navibar_mypage_imageview;
    ImageView navibar_point_imageview;
    ImageView navibar_else_imageview;
    ImageView navibar_consult_history_imageview;
    TextView navibar_home_textview;
    TextView navibar_event_textview;
    TextView navibar_mypage_textview;
    TextView navibar_point_textview;
    TextView navibar_else_textview;
    TextView navibar_consult_history_textview;
    /**
     * This view lives in the inflated list header, not the activity layout, so it is looked up
     * through header.
     */
    TextView event_header_my_event_textview;

    ListView event_listview;

    /**
     * Holds -1 when no user is known. It comes from the intent extra and falls back to the stored
     * id in onCreate.
     */
    int user_id;

    ApiService apiService;
    Retrofit retrofit;
    /**
     * Stays null until a response arrives. It is then passed to setEventView.
     */
    Event[] events;
    EventListAdapter eventListAdapter;

    /**
     * Inflated once in onCreate, so its click listener is bound before any data loads.
     * setEventView later adds it to the list as a non-selectable header.
     */
    View header;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_list);

        AdjustEventHelper.eventLog(AdjustEventHelper.EVENT_PAGE_LAUNCH);

        //user_id
        user_id = getIntent().getIntExtra("user_id", -1);

        //api service
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        // No converter factory is added, so the call yields a raw ResponseBody that getEvent
        // parses itself with Gson.
        apiService = retrofit.create(ApiService.class);

        //findViewById
        event_listview = findViewById(R.id.event_listview);
        navibar_home_linearlayout = findViewById(R.id.navibar_home_linearlayout);
        navibar_event_linearlayout = findViewById(R.id.navibar_event_linearlayout);
        navibar_mypage_linearlayout = findViewById(R.id.navibar_mypage_linearlayout);
        navibar_point_linearlayout = findViewById(R.id.navibar_point_linearlayout);
        navibar_else_linearlayout = findViewById(R.id.navibar_else_linearlayout);
        navibar_consult_history_linearlayout = findViewById(R.id.navibar_consult_history_linearlayout);
        navibar_home_imageview = findViewById(R.id.navibar_home_imageview);
        navibar_event_imageview = findViewById(R.id.navibar_event_imageview);
        navibar_mypage_imageview = findViewById(R.id.navibar_mypage_imageview);
        navibar_point_imageview = findViewById(R.id.navibar_point_imageview);
        navibar_else_imageview = findViewById(R.id.navibar_else_imageview);
        navibar_consult_history_imageview = findViewById(R.id.navibar_consult_history_imageview);
        navibar_home_textview = findViewById(R.id.navibar_home_textview);
        navibar_event_textview = findViewById(R.id.navibar_event_textview);
        navibar_mypage_textview = findViewById(R.id.navibar_mypage_textview);
        navibar_point_textview = findViewById(R.id.navibar_point_textview);
        navibar_else_textview = findViewById(R.id.navibar_else_textview);
        navibar_consult_history_textview = findViewById(R.id.navibar_consult_history_textview);

        // Every tab is grey except the event tab, which is blue to mark this screen as the current
        // one.
        new FooterColorFilter().setViewColor(navibar_home_imageview, navibar_home_textview, "#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_event_imageview, navibar_event_textview, "#4e7ad2");
        new FooterColorFilter().setViewColor(navibar_mypage_imageview, navibar_mypage_textview, "#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_point_imageview, navibar_point_textview, "#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_else_imageview, navibar_else_textview, "#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_consult_history_imageview, navibar_consult_history_textview, "#9E9E9E");

        // The header is inflated with no parent; it is attached to the ListView only when
        // setEventView adds it.
        header = getLayoutInflater().inflate(R.layout.event_list_header, null, false);
        event_header_my_event_textview = header.findViewById(R.id.event_header_my_event_textview);

        //클릭 리스너 설정
        navibar_home_linearlayout.setOnClickListener(this);
        navibar_event_linearlayout.setOnClickListener(this);
        navibar_point_linearlayout.setOnClickListener(this);
        navibar_else_linearlayout.setOnClickListener(this);
        navibar_consult_history_linearlayout.setOnClickListener(this);
        event_header_my_event_textview.setOnClickListener(this);

        // When the intent carried no id, the stored id is used. If both are -1, the visitor is a
        // guest: the my-event link is hidden, and the my-page tab is relabeled and reiconed to
        // open ElseActivity. In either branch the my-page listener is a lambda set here rather
        // than the shared onClick.
        if(user_id == -1 && SharedPreferenceHelper.getUserID(this) != -1) user_id = SharedPreferenceHelper.getUserID(this);
        if(user_id == -1) {
            event_header_my_event_textview.setVisibility(View.GONE);
            navibar_mypage_imageview.setImageDrawable(getDrawable(R.drawable.ic_else));
            navibar_mypage_textview.setText(getString(R.string.more));
            // Unlike most footer taps in onClick, neither lambda calls finish, so this screen
            // stays on the back stack.
            navibar_mypage_linearlayout.setOnClickListener(view -> {
                Intent intent = new Intent(EventListActivity.this, ElseActivity.class);
                intent.putExtra("user_id", user_id);
                startActivity(intent);
                // Passing 0 for both the enter and exit animations switches screens with no
                // transition.
                overridePendingTransition(0, 0);
            });
        }else {
            navibar_mypage_linearlayout.setOnClickListener(view -> {
                Intent intent = new Intent(EventListActivity.this, MypageActivity.class);
                intent.putExtra("user_id", user_id);
                startActivity(intent);
                overridePendingTransition(0, 0);
            });
        }

        // The load starts last, once every view the response path uses is bound.
        getEvent();

    }

    @Override
    public void onClick(View view){
        Intent intent;
        // Home, else, my-page and point finish this screen after starting their target. Consult
        // history and the my-event link leave it on the back stack. Only home also sends is_first
        // = 1. A tap on the event tab matches no case, so it does nothing.
        switch (view.getId()){
            case R.id.navibar_home_linearlayout:
                intent = new Intent(EventListActivity.this, MainActivity.class);
                intent.putExtra("user_id", user_id);
                intent.putExtra("is_first", 1);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.navibar_else_linearlayout:
                intent = new Intent(EventListActivity.this, ElseActivity.class);
                intent.putExtra("user_id", user_id);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.navibar_consult_history_linearlayout:
                intent = new Intent(EventListActivity.this, TreatmentHistoryActivity.class);
                intent.putExtra("user_id", user_id);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.navibar_mypage_linearlayout:
                intent = new Intent(EventListActivity.this, MypageActivity.class);
                intent.putExtra("user_id", user_id);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.navibar_point_linearlayout:
                intent = new Intent(EventListActivity.this, PointActivity.class);
                intent.putExtra("user_id", user_id);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.event_header_my_event_textview:
                intent = new Intent(EventListActivity.this, EventMyListActivity.class);
                intent.putExtra("user_id", user_id);
                startActivity(intent);
                break;
        }
    }

    public void getEvent() {
        // The call is enqueued, so onCreate returns before any events exist. Later either
        // onResponse or onFailure runs.
        Call<ResponseBody> getEvent = apiService.getEvent();
        getEvent.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    // The body is read once; a missing body, non-object JSON or a missing "resp"
                    // field throws an unchecked exception that the catch below also handles.
                    JsonElement element = new JsonParser().parse(response.body().string()).getAsJsonObject().get("resp");
                    // Gson maps the "resp" array onto Event objects. A JSON null element gives a
                    // null array, which setEventView tolerates.
                    events = gson.fromJson(element, Event[].class);
                    // setEventView changes views, so it is posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setEventView(events);
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                //페이지 로딩 실패
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    public void setEventView(Event[] events){
        // The header must be added before setAdapter. Passing false makes it non-selectable, so
        // taps on the header row are not list item clicks.
        event_listview.addHeaderView(header, null, false);
        // A new adapter is created for each response, with 0 as the third argument. The my-event
        // screen passes 1 there.
        eventListAdapter = new EventListAdapter(this, user_id, 0);
        event_listview.setAdapter(eventListAdapter);
        if(events != null) for(Event event : events) {
            // Only events whose image string is longer than 5 characters are added. For example, a
            // 5-character value is skipped and a 6-character one is kept.
            if(event.getEvent_img() != null && event.getEvent_img().length() > 5) eventListAdapter.addItem(event);
        }
        // Called after all additions so the ListView redraws once from the filled adapter.
        eventListAdapter.notifyDataSetInvalidated();
    }
}
