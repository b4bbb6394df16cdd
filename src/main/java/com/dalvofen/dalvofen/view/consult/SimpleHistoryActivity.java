/*
 * Shows a user's list of simple consults and links to the other consult histories and to the
 * bottom navigation tabs. onCreate binds the views and click listeners and tints the navigation
 * bar so the consult-history tab stands out. onResume settles the user id, from the launching
 * intent or else from shared preferences, and refetches the list on every resume. getSimpleHistory
 * reads the "resp" element of the server reply and either shows the empty message or passes the
 * parsed array to setSimpleHistoryView. onClick routes each tab and tag to its screen, always
 * forwarding user_id.
 */
package com.dalvofen.dalvofen.view.consult;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapter.SimpleHistoryAdapter;
import com.dalvofen.dalvofen.object.SimpleConsult;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.FooterColorFilter;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.ect.ElseActivity;
import com.dalvofen.dalvofen.view.event.EventListActivity;
import com.dalvofen.dalvofen.view.home.MainActivity;
import com.dalvofen.dalvofen.view.mypage.MypageActivity;
import com.dalvofen.dalvofen.view.mypage.PointRefundWebActivity;
import com.dalvofen.dalvofen.view.point.PointActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Handles every click on its own views through one onClick switch, so each view that gets
 * setOnClickListener(this) needs a matching case there to do anything.
 */
public class SimpleHistoryActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView back_imageview;

    TextView consult_tag_phone_textview, consult_tag_health_textview, consult_tag_cs_textview,
            consult_tag_simple_textview;

    RecyclerView simple_history_recyclerview;

    TextView treatment_consult_empty_textview;

    ImageView navibar_home_imageview, navibar_event_imageview, navibar_consult_history_imageview,
            navibar_mypage_imageview, navibar_point_imageview, navibar_else_imageview;

    TextView navibar_home_textview, navibar_event_textview, navibar_consult_history_textview,
            navibar_mypage_textview, navibar_point_textview, navibar_else_textview;

    LinearLayout navibar_home_linearlayout, navibar_event_linearlayout, navibar_consult_history_linearlayout,
            navibar_mypage_linearlayout, navibar_point_linearlayout, navibar_else_linearlayout;


    /**
     * Holds the array from the most recent successful fetch; it is replaced on each resume that
     * returns data.
     */
    SimpleConsult[] simpleConsults;

    SimpleHistoryAdapter simpleHistoryAdapter;

    /**
     * Uses -1 as "no id yet". onResume replaces it with the stored id, or closes the screen if
     * neither source has one.
     */
    int user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_history);
        // When the launching intent carries no "user_id" extra, this leaves -1 for onResume to
        // resolve.
        user_id = getIntent().getIntExtra("user_id", -1);
        back_imageview = findViewById(R.id.back_imageview);
        // The list is bound from the view whose id is treatment_history_recyclerview, so the
        // layout must define that id.
        simple_history_recyclerview = findViewById(R.id.treatment_history_recyclerview);
        treatment_consult_empty_textview = findViewById(R.id.treatment_consult_empty_textview);
        back_imageview.setOnClickListener(this);

        consult_tag_phone_textview = findViewById(R.id.consult_tag_phone_textview);
        consult_tag_health_textview = findViewById(R.id.consult_tag_health_textview);
        consult_tag_cs_textview = findViewById(R.id.consult_tag_cs_textview);
        consult_tag_simple_textview = findViewById(R.id.consult_tag_simple_textview);

        navibar_home_linearlayout = findViewById(R.id.navibar_home_linearlayout);
        navibar_event_linearlayout = findViewById(R.id.navibar_event_linearlayout);
        navibar_consult_history_linearlayout = findViewById(R.id.navibar_consult_history_linearlayout);
        navibar_mypage_linearlayout = findViewById(R.id.navibar_mypage_linearlayout);
        navibar_point_linearlayout = findViewById(R.id.navibar_point_linearlayout);
        navibar_else_linearlayout = findViewById(R.id.navibar_else_linearlayout);


        navibar_home_imageview = findViewById(R.id.navibar_home_imageview);
        navibar_event_imageview = findViewById(R.id.navibar_event_imageview);
        navibar_consult_history_imageview = findViewById(R.id.navibar_consult_history_imageview);
        navibar_mypage_imageview = findViewById(R.id.navibar_mypage_imageview);
        navibar_point_imageview = findViewById(R.id.navibar_point_imageview);
        navibar_else_imageview = findViewById(R.id.navibar_else_imageview);

        navibar_home_textview = findViewById(R.id.navibar_home_textview);
        navibar_event_textview = findViewById(R.id.navibar_event_textview);
        navibar_consult_history_textview = findViewById(R.id.navibar_consult_history_textview);
        navibar_mypage_textview = findViewById(R.id.navibar_mypage_textview);
        navibar_point_textview = findViewById(R.id.navibar_point_textview);
        navibar_else_textview = findViewById(R.id.navibar_else_textview);

        // The simple tag gets a listener, but onClick has no case for it, so tapping it does
        // nothing on this screen.
        consult_tag_phone_textview.setOnClickListener(this);
        consult_tag_health_textview.setOnClickListener(this);
        consult_tag_cs_textview.setOnClickListener(this);
        consult_tag_simple_textview.setOnClickListener(this);

        navibar_home_linearlayout.setOnClickListener(this);
        navibar_event_linearlayout.setOnClickListener(this);
        navibar_consult_history_linearlayout.setOnClickListener(this);
        navibar_mypage_linearlayout.setOnClickListener(this);
        navibar_point_linearlayout.setOnClickListener(this);
        navibar_else_linearlayout.setOnClickListener(this);


        // The current tab uses the blue tint and every other tab uses grey. Moving this screen to
        // another tab means swapping which call gets "#4e7ad2".
        new FooterColorFilter().setViewColor(navibar_home_imageview, navibar_home_textview, "#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_event_imageview, navibar_event_textview, "#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_consult_history_imageview, navibar_consult_history_textview, "#4e7ad2");
        new FooterColorFilter().setViewColor(navibar_mypage_imageview, navibar_mypage_textview, "#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_point_imageview, navibar_point_textview, "#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_else_imageview, navibar_else_textview, "#9E9E9E");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resolves the id here rather than in onCreate so that a login saved while this screen was
        // in the background is picked up on return.
        if(user_id == -1) {
            if(SharedPreferenceHelper.getUserID(this) == -1) {
                // finish only schedules the close, so the toast below still shows using this
                // activity as its context.
                finish();
                MakeToast.makeToast(this, getString(R.string.login_error_guide));
            } else {
                user_id = SharedPreferenceHelper.getUserID(this);
                getSimpleHistory(user_id);
            }
        } else {
            // Fetching on every resume, not once in onCreate, keeps the list current after
            // returning from another screen.
            getSimpleHistory(user_id);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navibar_home_linearlayout :
                Intent navibar_home_intent = new Intent(this, MainActivity.class);
                navibar_home_intent.putExtra("user_id", user_id);
                // Going home also finishes this screen and marks the launch with is_first = 1. The
                // other tabs leave this activity on the back stack.
                navibar_home_intent.putExtra("is_first", 1);
                startActivity(navibar_home_intent);
                // Passing 0,0 switches off the transition animation, so changing tabs looks like
                // an in-place swap.
                overridePendingTransition(0,0);
                finish();
                break;
            case R.id.navibar_event_linearlayout :
                Intent navibar_event_intent = new Intent(this, EventListActivity.class);
                navibar_event_intent.putExtra("user_id", user_id);
                startActivity(navibar_event_intent);
                overridePendingTransition(0,0);
                break;
            // This is already the consult-history tab, so tapping it again is ignored.
            case R.id.navibar_consult_history_linearlayout :
                break;
            case R.id.navibar_mypage_linearlayout :
                Intent navibar_mypage_intent = new Intent(this, MypageActivity.class);
                navibar_mypage_intent.putExtra("user_id", user_id);
                startActivity(navibar_mypage_intent);
                overridePendingTransition(0,0);
                break;
            case R.id.navibar_point_linearlayout :
                Intent navibar_point_intent = new Intent(this, PointActivity.class);
                navibar_point_intent.putExtra("user_id", user_id);
                startActivity(navibar_point_intent);
                overridePendingTransition(0,0);
                break;
            case R.id.navibar_else_linearlayout :
                Intent navibar_else_intent = new Intent(this, ElseActivity.class);
                navibar_else_intent.putExtra("user_id", user_id);
                startActivity(navibar_else_intent);
                overridePendingTransition(0,0);
                break;
            case R.id.back_imageview:
                finish();
                break;
            case R.id.consult_tag_phone_textview:
                Intent phone_consult_history_intent = new Intent(this, TreatmentHistoryActivity.class);
                phone_consult_history_intent.putExtra("user_id", user_id);
                startActivity(phone_consult_history_intent);
                overridePendingTransition(0,0);
                break;
            case R.id.consult_tag_health_textview:
                Intent health_consult_history_intent = new Intent(this, ConsultHistoryActivity.class);
                health_consult_history_intent.putExtra("user_id", user_id);
                // The health history opens with mode_new = 0, and this screen is finished so the
                // two histories don't stack.
                health_consult_history_intent.putExtra("mode_new", 0);
                startActivity(health_consult_history_intent);
                finish();
                overridePendingTransition(0,0);
                break;
            case R.id.consult_tag_cs_textview:
                // Builds the page parameter from user_id, for example user_id 5 gives 5 * 128 - 12
                // = 628, so the resulting URL becomes ".../charge_list_refund/?page=628" appended
                // to ApiUrlHelper.PAY_URL.
                String url = ApiUrlHelper.PAY_URL + "charge_list_refund" + "/?page=" + ((user_id * 128) - 12);
                Intent intent = new Intent(this, PointRefundWebActivity.class); // 웹뷰 띄우는 엑티비티로 보냄
                intent.putExtra("url", url);
                intent.putExtra("user_id", user_id);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
        }
    }

    /**
     * Builds a fresh Retrofit instance on every call. With no converter set, the reply comes back
     * as a raw ResponseBody and is parsed by hand below.
     */
    public void getSimpleHistory(int user_id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseBody> call = service.getSimpleConsultWithUserId(user_id, 100);

        // enqueue returns at once, and the callback later either fills the list or shows the empty
        // message. onFailure only logs, so a network failure leaves the screen as it was.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    // A missing body or a reply that is not a JSON object leaves data null, which
                    // is shown as an empty history below.
                    ResponseBody body = response.body();
                    // body.string() reads the whole stream and can be read only once, which is why
                    // the text is parsed right here.
                    JsonElement root = body == null ? null : new JsonParser().parse(body.string());
                    // get returns null when the object has no "resp" member, and that also ends in
                    // the empty-message branch.
                    JsonElement data = root != null && root.isJsonObject() ? root.getAsJsonObject().get("resp") : null;

                    Log.v("간단문ㅇ의", String.valueOf(data));
                    // Treats any element whose JSON text is five characters or fewer as empty. For
                    // example "[]" has length 2 and a JSON null prints as "null" with length 4, so
                    // both show the message, and so does "[{}]" at length 4.
                    if(data == null || data.toString().length() <= 5) {
                        treatment_consult_empty_textview.setText(getString(R.string.simple_consult_none_msg));
                        treatment_consult_empty_textview.setVisibility(View.VISIBLE);
                    } else {
                        // Gson expects "resp" to be a JSON array of consult objects at this point.
                        simpleConsults = gson.fromJson(data, SimpleConsult[].class);
                        // Checks for an empty result a second time, for replies longer than five
                        // characters that still parse to no elements.
                        if(simpleConsults == null || simpleConsults.length <= 0) {
                            treatment_consult_empty_textview.setText(getString(R.string.simple_consult_none_msg));
                            treatment_consult_empty_textview.setVisibility(View.VISIBLE);
                        } else {
                            // The empty message is not hidden on this path, so once it has been
                            // shown it stays visible beside later results.
                            setSimpleHistoryView(simpleConsults);
                        }
                    }
                } catch (IOException e) {
                    // Catches only the read failure from body.string(). The screen is left
                    // unchanged and the trace is printed.
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Wraps the UI work in runOnUiThread so the method can be called from any thread. The block
     * runs at once when already on the UI thread and is posted otherwise.
     */
    public void setSimpleHistoryView(SimpleConsult[] simpleConsults) {
        runOnUiThread(() -> {
            // Copies the array into an ArrayList so the adapter gets a growable list rather than
            // the fixed-size view that Arrays.asList returns. A new adapter replaces the old one
            // on each successful fetch.
            simpleHistoryAdapter = new SimpleHistoryAdapter(this, new ArrayList<SimpleConsult>(Arrays.asList(simpleConsults)), user_id);
            simple_history_recyclerview.setAdapter(simpleHistoryAdapter);
            // Lays items out vertically, top to bottom, with no reversal.
            simple_history_recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        });
    }
}
