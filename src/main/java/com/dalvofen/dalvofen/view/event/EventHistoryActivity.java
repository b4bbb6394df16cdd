/*
 * Shows a user's existing entry for an event as read-only fields and offers to cancel it. onCreate
 * takes the Event and EventHistory from the intent and needs a user id, either from the intent or
 * from stored preferences; without one it shows a toast and closes. Otherwise it fills the banner,
 * the applicant fields, the event page WebView and one disabled row per item. Tapping the request
 * text opens SelectPopActivity with a message under request code 30002. A RESULT_OK answer calls
 * postCancelEvent, which posts the history's seq as JSON and closes the screen once the server
 * answers.
 */
package com.dalvofen.dalvofen.view.event;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.Event;
import com.dalvofen.dalvofen.object.EventHistory;
import com.dalvofen.dalvofen.util.AdjustEventHelper;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.ect.ImageDetailPopActivity;
import com.dalvofen.dalvofen.view.ect.SelectPopActivity;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EventHistoryActivity extends AppCompatActivity implements View.OnClickListener {
    //graphic
    ImageView back_imageview;
    // 행사 내 병원 정보
    ImageView event_request_imageview;
    TextView event_request_date_textview;
    TextView event_request_title_textview;
    TextView event_request_contents_textview;
    TextView event_request_location_textview;
    TextView event_request_hos_name_textview;

    // 신청자 정보
    EditText event_request_name_edittext;
    EditText event_request_phone_edittext;
    EditText event_request_gender_edittext;
    EditText event_request_age_edittext;

    TextView event_request_request_textview;
    LinearLayout event_request_item_linearlayout;

    //첨부
    ImageView consult_request_attach1_imageview;
    boolean check1State;
    boolean check2State;


    WebView event_detail_webview;
    int genderPosition;
    String gender;

    //data
    int user_id;//-1 비로그인
    Event event;
    /**
     * Must arrive as the "user_event_data" extra; setEventInputView, addView and onActivityResult
     * dereference it with no null check.
     */
    EventHistory  eventHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_history);
        AdjustEventHelper.eventLog(AdjustEventHelper.EVENT_PAGE_LAUNCH);

        Intent intent = getIntent();
        user_id = intent.getIntExtra("user_id", -1);
        event = (Event) intent.getSerializableExtra("data");
        eventHistory = (EventHistory) intent.getSerializableExtra("user_event_data");
        back_imageview = findViewById(R.id.back_imageview);
        event_request_imageview = findViewById(R.id.event_request_imageview);
        event_request_date_textview = findViewById(R.id.event_request_date_textview);
        event_request_title_textview = findViewById(R.id.event_request_title_textview);
        event_request_contents_textview = findViewById(R.id.event_request_contents_textview);
        event_request_location_textview = findViewById(R.id.event_request_location_textview);
        event_request_hos_name_textview = findViewById(R.id.event_request_hos_name_textview);

        event_request_name_edittext = findViewById(R.id.event_request_name_edittext);
        event_request_phone_edittext = findViewById(R.id.event_request_phone_edittext);
        event_request_gender_edittext = findViewById(R.id.event_request_gender_edittext);
        event_request_age_edittext = findViewById(R.id.event_request_age_edittext);

        event_request_request_textview = findViewById(R.id.event_request_request_textview);
        event_request_item_linearlayout = findViewById(R.id.event_request_item_linearlayout);
        event_detail_webview = findViewById(R.id.event_detail_webview);

        consult_request_attach1_imageview = findViewById(R.id.consult_request_attach1_imageview);
        back_imageview.setOnClickListener(this);
        event_request_request_textview.setOnClickListener(this);
        // With no id anywhere the screen shows a toast and closes without filling any views;
        // finish does not stop onCreate, but all the setup sits in the other branches.
        if (user_id == -1) {
            if (SharedPreferenceHelper.getUserID(this) == -1) {
                MakeToast.makeToast(this, getString(R.string.login_error_guide));
                finish();
            } else {
                user_id = SharedPreferenceHelper.getUserID(this);
                setEventBannerView(event);
                setEventInputView(eventHistory);
                setEventWebView(event);
                addView(eventHistory.getItems());
            }
        } else {
            // Both branches run the same setup in the same order.
            setEventBannerView(event);
            setEventInputView(eventHistory);
            setEventWebView(event);
            addView(eventHistory.getItems());
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.back_imageview:
                finish();
                break;
            case R.id.event_request_request_textview:
                String s = getString(R.string.cancel_event_msg);
                intent = new Intent(this, SelectPopActivity.class);
                intent.putExtra("contents", s);
                // The request code 30002 must match the case in onActivityResult, or a
                // confirmation is ignored.
                startActivityForResult(intent, 30002);
                break;
        }
    }

    public void setEventBannerView(Event event) {
        Glide.with(this).load(event.getEvent_img()).into(event_request_imageview);
        event_request_title_textview.setText(event.getEvent_name());
        event_request_contents_textview.setText(event.getEvent_content());
        if (event.getHosp_location() != null) {
            // One word is shown as is, and two or more words show only the first two, so "A B C"
            // becomes "A B". A location made only of spaces splits into an empty array and falls
            // to the placeholder.
            String[] location_tmp = event.getHosp_location().split(" ");
            if (location_tmp.length == 1) {
                event_request_location_textview.setText(location_tmp[0]);
            } else if (location_tmp.length >= 2) {
                event_request_location_textview.setText(location_tmp[0] + " " + location_tmp[1]);
            } else {
                event_request_location_textview.setText(getString(R.string.info_empty));
            }
        } else {
            event_request_location_textview.setText(getString(R.string.info_empty));
        }
        event_request_hos_name_textview.setText(event.getHosp_name());
        // Concatenation turns a null end into the text "null", so those words are stripped out.
        // When both ends are null, "null~null" becomes "~", which fails the length check, so the
        // layout's default text stays.
        String date = event.getBegin_at() + "~" + event.getEnd_at();
        date = date.replaceAll("null","");
        if(date.length() > 3){
            event_request_date_textview.setText(date);
        }
    }

    public void setEventInputView(EventHistory eventHistory) {
        event_request_name_edittext.setText(eventHistory.getUser_name());
        event_request_phone_edittext.setText(eventHistory.getPhone_no());
        event_request_gender_edittext.setText(eventHistory.getSex_name());
        event_request_age_edittext.setText(eventHistory.getAge());


        // The attachment is loaded only when its URL is longer than one character. Tapping it
        // opens ImageDetailPopActivity with that URL as "img_url"; otherwise the image view gets
        // no listener.
        if(eventHistory.getAttach_url() != null && eventHistory.getAttach_url().length() > 1) {
            Glide.with(this).load(eventHistory.getAttach_url()).into(consult_request_attach1_imageview);
            consult_request_attach1_imageview.setOnClickListener(v->{
                Intent intent = new Intent(EventHistoryActivity.this, ImageDetailPopActivity.class);
                intent.putExtra("img_url",eventHistory.getAttach_url());
                startActivity(intent);
            });
        }
    }

    public void setEventWebView(Event event) {
        // Unlike the detail screen, this WebView clears no cache and has no multiple-window
        // handling, so links that ask for a new window load in this same view.
        event_detail_webview.setWebViewClient(new WebViewClient());
        WebSettings webSettings = event_detail_webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        event_detail_webview.loadUrl(event.getEvent_url());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for 30002 sends the request; backing out of the popup does nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 30002:
                    // cancellation confirmed in the popup
                    postCancelEvent(eventHistory.getSeq());
                    break;
            }
        }
    }

    public void postCancelEvent(int seq) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL)
                .build();
        ApiService service = retrofit.create(ApiService.class);
        // The body is a JSON object holding just the seq, so seq 15 sends {"seq":15}.
        Map<String, Object> map = new ArrayMap<>();
        map.put("seq", seq);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), (new JSONObject(map).toString()));
        Call<ResponseBody> call = service.postCancelEvent(body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A missing body shows the error toast and closes the screen.
                    if (response.body() == null) {
                        MakeToast.makeToast(EventHistoryActivity.this, getString(R.string.toast_error_guide));
                        finish();
                        return;
                    }
                    Gson gson = new Gson();
                    JsonObject result_Json = new JsonParser().parse(response.body().string()).getAsJsonObject();
                    // An error flag adds a toast, but the screen closes either way once a body has
                    // been parsed.
                    if (gson.fromJson(result_Json.get("has_error"), Boolean.class)) {
                        MakeToast.makeToast(EventHistoryActivity.this, getString(R.string.toast_error_guide));
                    }
                    finish();
                } catch (IOException e) {
                    // If the body cannot be read, the screen stays open with no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Builds one read-only row per item, appended in array order. The container is never cleared,
     * so calling this again would duplicate the rows.
     */
    public void addView(EventHistory.Item[] items) {
        for (int i = 0; i < items.length; i++) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The row is inflated with no parent, so the container's default layout parameters
            // apply when it is added.
            View itemView = inflater.inflate(R.layout.event_request_item, null);
            TextView event_request_item_textview = itemView.findViewById(R.id.event_request_item_textview);
            // A required item gets the essential marker string after its name, so an item "Q"
            // shows as "Q " followed by that string.
            if(items[i].getIs_required() == 1){
                String str = items[i].getItem_name() + " " + getString(R.string.essential_with_container);
                event_request_item_textview.setText(str);
            }else{
                event_request_item_textview.setText(items[i].getItem_name());
            }

            EditText event_request_item_edittext = itemView.findViewById(R.id.event_request_item_edittext);
            // The saved comment is filled in only when present, and the field is then disabled so
            // the row cannot be edited.
            if(items[i].getComment() != null){
                event_request_item_edittext.setText(items[i].getComment());
            }
            event_request_item_edittext.setEnabled(false);
            event_request_item_linearlayout.addView(itemView);
        }
    }

}
