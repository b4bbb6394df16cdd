/*
 * Shows one event passed in by the launching intent: the hospital's image, name and location, the
 * date range and event name in fixed views, and the event's page in a WebView. onCreate reads the
 * user id and the Event from the intent, binds the views, then fills them through setEventView and
 * setEventWebView. On each resume, if a user id is known from the intent or from stored
 * preferences, getMyEvent queries the server for this user and event, and the request area is
 * shown only when the event's is_request flag is 1. The server's answer decides whether tapping
 * the request text opens EventRequestActivity or the text turns grey with a success message and
 * stops responding.
 */
package com.dalvofen.dalvofen.view.event;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.Event;
import com.dalvofen.dalvofen.util.AdjustEventHelper;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EventDetailActivity extends AppCompatActivity implements View.OnClickListener {
    //graphic
    ImageView back_imageview;

    // hospitals
    ImageView event_detail_hos_imageview;
    TextView event_detail_name_textview;
    TextView event_detail_location_textview;
    TextView event_detail_date_textview;
    TextView event_detail_title_textview;
    TextView event_detail_request_textview;

    WebView event_detail_webview;

    //상담 신청
    RelativeLayout event_detail_request_relativelayout;

    //data
    int user_id;//-1 비로그인
    /**
     * Must arrive as the "data" extra; setEventView, setEventWebView and onResume all dereference
     * it with no null check.
     */
    Event event;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_detail);
        AdjustEventHelper.eventLog(AdjustEventHelper.EVENT_PAGE_LAUNCH);
        Intent intent = getIntent();
        user_id = intent.getIntExtra("user_id", -1);
        event = (Event) intent.getSerializableExtra("data");
        //graphic
        back_imageview = findViewById(R.id.back_imageview);
        event_detail_hos_imageview = findViewById(R.id.event_detail_hos_imageview);
        event_detail_hos_imageview.setClipToOutline(true);
        event_detail_name_textview = findViewById(R.id.event_detail_name_textview);
        event_detail_date_textview = findViewById(R.id.event_detail_date_textview);
        event_detail_location_textview = findViewById(R.id.event_detail_location_textview);
        event_detail_title_textview = findViewById(R.id.event_detail_title_textview);
        event_detail_request_textview = findViewById(R.id.event_detail_request_textview);

        event_detail_request_relativelayout = findViewById(R.id.event_detail_request_relativelayout);
        event_detail_webview = findViewById(R.id.event_detail_webview);

        // Only the back button is wired here; the request text gets this activity as its listener
        // only inside getMyEvent's response callback, so taps on it do nothing until that answer
        // arrives.
        back_imageview.setOnClickListener(this);
        setEventView(event);
        setEventWebView(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A missing user id is checked again against stored preferences on every resume, so
        // logging in elsewhere and coming back takes effect. For example, with -1 from the intent
        // and a stored id of 7, user_id becomes 7 and the server is queried with 7 and this
        // event's seq. Later resumes then take the else branch.
        if (user_id == -1) {
            if (SharedPreferenceHelper.getUserID(this) != -1) {
                user_id = SharedPreferenceHelper.getUserID(this);
                getMyEvent(user_id, event.getSeq());
                // Visibility depends only on the event's own is_request flag; the server answer
                // changes only how the request text behaves.
                if (event.getIs_request() == 1) {
                    event_detail_request_relativelayout.setVisibility(View.VISIBLE);
                } else {
                    event_detail_request_relativelayout.setVisibility(View.GONE);
                }
            } else {
                // With no stored id the request area stays hidden and the server is never queried.
                event_detail_request_relativelayout.setVisibility(View.GONE);
            }
        } else {
            getMyEvent(user_id, event.getSeq());
            if (event.getIs_request() == 1) {
                event_detail_request_relativelayout.setVisibility(View.VISIBLE);
            } else {
                event_detail_request_relativelayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.back_imageview:
                finish();
                break;
            // Reached only after getMyEvent has attached this listener; it hands the current user
            // id and the same Event on to the request screen.
            case R.id.event_detail_request_textview:
                intent = new Intent(this, EventRequestActivity.class);
                intent.putExtra("user_id", user_id);
                intent.putExtra("data", event);
                startActivity(intent);
                break;
        }
    }

    public void setEventView(Event event) {
        Glide.with(getApplicationContext()).load(event.getHosp_img()).into(event_detail_hos_imageview);
        event_detail_name_textview.setText(event.getHosp_name());
        // The range is shown only when both ends are non-null and longer than two characters, so a
        // two-character end value hides the whole date row.
        if (event.getBegin_at() != null && event.getEnd_at() != null && event.getBegin_at().length() > 2 && event.getEnd_at().length() > 2) {
            String date = event.getBegin_at() + "~" + event.getEnd_at();
            event_detail_date_textview.setText(date);
        } else {
            event_detail_date_textview.setVisibility(View.GONE);
        }
        String location = event.getHosp_location();
        if (location != null) {
            // More than three space-separated words keeps only the first two, so "A B C D" becomes
            // "A B". Three words or fewer are shown whole.
            if (location.split(" ").length > 3) {
                String split_location = location.split(" ")[0] + " " + location.split(" ")[1];
                event_detail_location_textview.setText(split_location);
            } else {
                event_detail_location_textview.setText(event.getHosp_location());
            }
        } else {
            event_detail_location_textview.setText(getString(R.string.info_empty));
        }
        event_detail_title_textview.setText(event.getEvent_name());
    }

    public void setEventWebView(Event event) {
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        event_detail_webview.setWebViewClient(new WebViewClient());
        // Cache and history are cleared before loading, and LOAD_NO_CACHE below makes every load
        // go to the network.
        event_detail_webview.clearCache(true);
        event_detail_webview.clearHistory();
        WebSettings webSettings = event_detail_webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        // Multiple-window support is what makes WebView call onCreateWindow below for links that
        // ask for a new window.
        webSettings.setSupportMultipleWindows(true);
        // links that open a new window are handed to an external viewer
        event_detail_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {
                // The link address comes from the last touched element; with no address, or no
                // app that can open it, nothing is opened.
                WebView.HitTestResult result = view.getHitTestResult();
                String data = result.getExtra();
                Context context = view.getContext();
                if (data != null) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
                    try {
                        context.startActivity(browserIntent);
                    } catch (ActivityNotFoundException e) {
                        Log.v("EventDetail", "ActivityNotFoundException");
                    }
                }
                // Returning false tells WebView that no new window was created, so the current
                // page stays in place.
                return false;
            }
        });
        event_detail_webview.loadUrl(event.getEvent_url());
    }

    /**
     * A new Retrofit instance is built on every call with no converter, so the raw body is parsed
     * by hand. Retrofit on Android runs the callbacks on the main thread, which is why they can
     * change views directly.
     */
    public void getMyEvent(int user_id, int seq) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL)
                .build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseBody> call = service.getEventEnable(user_id, seq);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A missing body leaves the request text with no listener.
                if (response.body() == null) return;
                try {
                    Gson gson = new Gson();
                    JsonObject result_Json = new JsonParser().parse(response.body().string()).getAsJsonObject();
                    // When the server reports an error, the text is still made clickable, so an
                    // error does not block a request.
                    if (gson.fromJson(result_Json.get("has_error"), Boolean.class)) {
                        event_detail_request_textview.setOnClickListener(EventDetailActivity.this::onClick);
                    } else {
                        // A non-empty "resp" array removes the listener, greys the text and shows
                        // the success string. A null or empty array makes the text open the
                        // request screen.
                        Event[] eventData = gson.fromJson(result_Json.get("resp"), Event[].class);
                        if (eventData != null && eventData.length > 0) {
                            event_detail_request_textview.setOnClickListener(null);
                            event_detail_request_textview.setBackground(getDrawable(R.drawable.round_shape_10_gray));
                            event_detail_request_textview.setText(getString(R.string.event_request_success));
                        } else {
                            event_detail_request_textview.setOnClickListener(EventDetailActivity.this::onClick);
                        }
                    }
                } catch (IOException e) {
                    // A body that cannot be read is only logged, and no listener is set.
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure is only logged, so the request text stays unresponsive.
                Log.v("로그인 이상", "onFailure");
            }
        });
    }
}
