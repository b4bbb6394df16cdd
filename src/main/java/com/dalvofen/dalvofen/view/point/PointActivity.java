/*
 * Shows the user's point balance and point history, with a bottom navigation bar and buttons to
 * charge points, refund points and view the point policy. onCreate builds the Retrofit service,
 * looks up the views and routes every click to one onClick switch. Each onResume works out user_id
 * and starts two independent requests. getUserData's callback fills the balance header through
 * setUserView, and getPointData's callback fills the history list through setPointView; both
 * switch back to the UI thread before touching views. If the server reports an error for the user
 * record, stored login data is cleared, a logout is posted and the screen closes.
 */
package com.dalvofen.dalvofen.view.point;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kakao.sdk.user.UserApiClient;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapter.PointHistoryListAdapter;
import com.dalvofen.dalvofen.object.Point;
import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.util.AdjustEventHelper;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.FooterColorFilter;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.consult.TreatmentHistoryActivity;
import com.dalvofen.dalvofen.view.ect.ElseActivity;
import com.dalvofen.dalvofen.view.event.EventListActivity;
import com.dalvofen.dalvofen.view.home.MainActivity;
import com.dalvofen.dalvofen.view.login.LoginActivity;
import com.dalvofen.dalvofen.view.mypage.MypageActivity;
import com.dalvofen.dalvofen.view.mypage.PointPayWebActivity;
import com.dalvofen.dalvofen.view.mypage.PointRefundWebActivity;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PointActivity extends AppCompatActivity implements View.OnClickListener {

    ListView point_listview;
    TextView point_list_header_point_textview, point_list_header_available_tp_textview, point_none_textview;
    LinearLayout point_list_header_point_charge_linearlayout, point_list_header_point_refund_linearlayout, point_tmed_info_linearlayout;

    PointHistoryListAdapter pointHistoryListAdapter;

    /**
     * The charge page URL is pointURL1, then the number user_id * 128 - 12, then pointURL2, so
     * pointURL2 always follows the page number.
     */
    final static String pointURL1 = ApiUrlHelper.PAY_URL + "point_charge/?page=";
    final static String pointURL2 = "&is_app=yes";
    final static String pointRefundURL1 = ApiUrlHelper.PAY_URL + "charge_list_refund/?page=";

    // 네비게이션 바 선언
    LinearLayout navibar_home_linearlayout, navibar_event_linearlayout, navibar_mypage_linearlayout, navibar_point_linearlayout, navibar_consult_history_linearlayout, navibar_else_linearlayout;
    ImageView navibar_home_imageview, navibar_event_imageview, navibar_mypage_imageview, navibar_point_imageview, navibar_consult_history_imageview, navibar_else_imageview;
    TextView navibar_home_textview, navibar_event_textview, navibar_mypage_textview, navibar_point_textview, navibar_consult_history_textview, navibar_else_textview;

    /**
     * Written by network callbacks on their own thread, then read on the UI thread inside
     * runOnUiThread.
     */
    User user;
    Point point;

    /**
     * -1 means the intent carried no id; onResume then falls back to shared preferences and stores
     * the result here.
     */
    int user_id;

    //API 호출
    Retrofit retrofit;
    ApiService apiService;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point);


        // No converter factory is added, so every response arrives as a raw ResponseBody and is
        // parsed by hand with Gson in the callbacks below.
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        apiService = retrofit.create(ApiService.class);
        // user_id 받아오기
        Intent intent = getIntent();
        // Only the extra is read here; resolving a missing id is left to onResume so it is checked
        // every time the screen comes back.
        user_id = intent.getIntExtra("user_id", -1);

        point_listview = findViewById(R.id.point_listview);

        point_list_header_point_textview = findViewById(R.id.point_list_header_point_textview);

        point_list_header_point_refund_linearlayout = findViewById(R.id.point_list_header_point_refund_linearlayout);
        point_list_header_point_charge_linearlayout = findViewById(R.id.point_list_header_point_charge_linearlayout);

        point_list_header_available_tp_textview = findViewById(R.id.point_list_header_available_tp_textview);
        point_tmed_info_linearlayout = findViewById(R.id.point_tmed_info_linearlayout);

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

        point_none_textview = findViewById(R.id.point_none_textview);

        // All nine clickable areas share this activity as listener and are told apart by view id
        // in onClick.
        navibar_home_linearlayout.setOnClickListener(this);
        navibar_event_linearlayout.setOnClickListener(this);
        navibar_mypage_linearlayout.setOnClickListener(this);
        navibar_point_linearlayout.setOnClickListener(this);
        navibar_else_linearlayout.setOnClickListener(this);
        navibar_consult_history_linearlayout.setOnClickListener(this);
        point_list_header_point_refund_linearlayout.setOnClickListener(this);
        point_list_header_point_charge_linearlayout.setOnClickListener(this);
        point_tmed_info_linearlayout.setOnClickListener(this);


        // 네비게이션바 아이콘 색깔 지정
        new FooterColorFilter().setViewColor(navibar_home_imageview, navibar_home_textview, "#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_event_imageview, navibar_event_textview, "#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_mypage_imageview, navibar_mypage_textview, "#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_point_imageview, navibar_point_textview, "#4e7ad2");
        new FooterColorFilter().setViewColor(navibar_consult_history_imageview, navibar_consult_history_textview, "#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_else_imageview, navibar_else_textview, "#9E9E9E");

    }

    @Override
    public void onResume() {
        super.onResume();

        //user_id None 일때 처리!
        if (user_id == -1) {
            if (SharedPreferenceHelper.getUserID(PointActivity.this) == -1) { //비회원
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("return_type", 2);
                startActivity(intent);
                finish();
            } else { //회원
                // Storing the id in the field means the next onResume takes the else branch
                // directly.
                user_id = SharedPreferenceHelper.getUserID(this); //공유 프리퍼런스에서 유저 아이디 붙여주기

                // The two requests are independent and may finish in either order, since each
                // callback updates a different part of the screen.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getUserData(user_id);
                    }
                }).start();

                new Thread(new Runnable() { // 네트워크 처리를 위해 Thread
                    @Override
                    public void run() {
                        getPointData(user_id);
                    }
                }).start();
            }
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getUserData(user_id);
                }
            }).start();
            // 포인트 데이터 받아오기
            new Thread(new Runnable() { // 네트워크 처리를 위해 Thread
                @Override
                public void run() {
                    getPointData(user_id);
                }
            }).start();
        }


    }

    /**
     * Fetches the user record by id. When has_error is false, resp is parsed into User and the
     * balances are shown. When it is true, msg is toasted, stored user info is deleted, a logout
     * is posted, the Kakao SDK session is logged out and the screen closes.
     */
    public void getUserData(int user_id) {

        apiService.getUser(String.valueOf(user_id)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) // 응답, 콜백
            {
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    // For an HTTP error status Retrofit gives a null body, so string() throws
                    // NullPointerException, which is caught below and nothing is shown.
                    String resultResponse = response.body().string();
                    JsonObject jsonObject = parser.parse(resultResponse).getAsJsonObject();
                    // If has_error is absent, fromJson returns null and unboxing it throws
                    // NullPointerException, which is also caught below.
                    if (!gson.fromJson(jsonObject.get("has_error"), Boolean.class)) {
                        user = gson.fromJson(jsonObject.get("resp"), User.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setUserView(user);
                            }
                        });
                    } else {
                        String msg = gson.fromJson(jsonObject.get("msg"), String.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(PointActivity.this, msg, Toast.LENGTH_SHORT).show();

                                // auth_type is read before delUserInfo runs, so the logout request
                                // still receives the stored value.
                                int auth_type = SharedPreferenceHelper.getIntSharedPreference(PointActivity.this, "auth_type");
                                SharedPreferenceHelper.delUserInfo(PointActivity.this);
                                postLogout(user_id, auth_type);
                                // The Kakao SDK logout callback only logs success or failure;
                                // either way the screen still closes.
                                UserApiClient.getInstance().logout((throwable) -> {
                                    if (throwable != null) {
                                        Log.e("TAG", "kakao logout fail", throwable);
                                    } else {
                                        Log.d("TAG", "kakao logout success");
                                    }
                                    return null;
                                });

                                finish();
                            }
                        });
                        finish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                //실패
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Requests the point history, passing user_id and 100 to getUserPointHistory. The resp member
     * is parsed into Point, and its points array is handed to setPointView on the UI thread.
     */
    public void getPointData(int user_id) {

        apiService.getUserPointHistory(user_id, 100).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) // 응답, 콜백
            {
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    String resultResponse = response.body().string();
                    JsonObject jsonObject = parser.parse(resultResponse).getAsJsonObject();

                    JsonElement respElement = jsonObject.get("resp");
                    point = gson.fromJson(respElement, Point.class);
                    // Copied to a final local so the UI runnable shows the result of this response
                    // even if the field is reassigned later.
                    final Point resultPoint = point;
                    // A missing resp parses to null; the method then returns and leaves both the
                    // list and the empty-state text as they were.
                    if (resultPoint == null) {
                        return;
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setPointView(resultPoint.getPoints());
                        }
                    });

                } catch (IOException e) {
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                //실패
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Uses the pattern "#,##0", which adds grouping separators and no decimals, e.g. 1234567
     * becomes "1,234,567" and 0 becomes "0". The available line joins the label, ": ", the number
     * and the unit string.
     */
    public void setUserView(User user) {
        DecimalFormat moneyFormat = new DecimalFormat("#,##0");
        point_list_header_point_textview.setText(moneyFormat.format(user.getPoint()));
        point_list_header_available_tp_textview.setText(getString(R.string.available_point) + ": " + moneyFormat.format(user.getAvailable_point()) + getString(R.string.point_unit));
    }

    /**
     * A new adapter is created and set on every call, so each resume replaces the list instead of
     * adding to the previous items.
     */
    public void setPointView(Point.PointResult[] points) {
        pointHistoryListAdapter = new PointHistoryListAdapter();
        point_listview.setAdapter(pointHistoryListAdapter);

        // points 에 포인트 목록이 담겨있습니다.

        if (points != null) {
            for (Point.PointResult point : points) {
                pointHistoryListAdapter.addItem(point);
            }
            // An empty array and a null array both lead to the empty-state text being shown.
            if (points.length == 0) {
                point_none_textview.setVisibility(View.VISIBLE);
            }
        } else {
            point_none_textview.setVisibility(View.VISIBLE);
        }

        // 리스트뷰 변경 알림
        pointHistoryListAdapter.notifyDataSetInvalidated();

    }

    @Override
    public void onClick(View view) {
        // Tab buttons open their screen with the current user_id and turn off the transition
        // animation. The home, event, mypage and else tabs also finish this activity; the
        // consult-history tab leaves it on the back stack.
        switch (view.getId()) {
            case R.id.navibar_home_linearlayout:


                Intent intent_main = new Intent(PointActivity.this, MainActivity.class);
                intent_main.putExtra("user_id", user_id);
                intent_main.putExtra("is_first", 1);

                startActivity(intent_main);
                overridePendingTransition(0, 0);
                finish();

                break;

            case R.id.navibar_event_linearlayout:

                Intent intent_event = new Intent(PointActivity.this, EventListActivity.class);
                intent_event.putExtra("user_id", user_id);
                startActivity(intent_event);
                overridePendingTransition(0, 0);
                finish();
                break;

            case R.id.navibar_mypage_linearlayout:

                Intent intent_mypage = new Intent(PointActivity.this, MypageActivity.class);
                intent_mypage.putExtra("user_id", user_id);
                startActivity(intent_mypage);
                overridePendingTransition(0, 0);
                finish();

                break;

            case R.id.navibar_consult_history_linearlayout:

                Intent intent_treatment = new Intent(PointActivity.this, TreatmentHistoryActivity.class);
                intent_treatment.putExtra("user_id", user_id);
                startActivity(intent_treatment);
                overridePendingTransition(0, 0);
                break;

            case R.id.navibar_else_linearlayout:

                Intent intent_else = new Intent(PointActivity.this, ElseActivity.class);
                intent_else.putExtra("user_id", user_id);
                startActivity(intent_else);
                overridePendingTransition(0, 0);
                finish();

                break;

            case R.id.point_list_header_point_refund_linearlayout :
                // The page number comes from user_id as 128 * user_id - 12, e.g. user_id 7 gives
                // 896 - 12 = 884.
                String pointRefundURL = ApiUrlHelper.PAY_URL + "charge_list_refund/?q=point&page=" + (-12 + 128 * user_id);

                Intent intent_point_refund_web = new Intent(PointActivity.this, PointRefundWebActivity.class);
                intent_point_refund_web.putExtra("user_id", user_id);
                intent_point_refund_web.putExtra("url", pointRefundURL);
                startActivity(intent_point_refund_web);
                overridePendingTransition(0, 0);

                break;



            case R.id.point_list_header_point_charge_linearlayout:

                // The event is logged first. The pay page opens later, from the callback in
                // postUserPayment, after the server answers.
                AdjustEventHelper.eventLog(AdjustEventHelper.POINT_CHARGE_BUTTON_CLICK);

                postUserPayment(user_id);

                break;

            case R.id.point_tmed_info_linearlayout:
                Intent intent_policy_pop = new Intent(this, PointPolicyPopActivity.class);
                startActivity(intent_policy_pop);
                break;
        }
    }


    /**
     * Posts the form field is_point_payment=1 for the user. onResponse runs for any HTTP reply,
     * including error statuses, and always opens PointPayWebActivity with the charge URL; e.g.
     * user_id 3 gives page=372 (3 * 128 - 12). Only a network failure skips opening the page, and
     * that failure is just logged.
     */
    public void postUserPayment(int user_id) {
        FormBody body = new FormBody.Builder()
                .add("is_point_payment", "1")
                .build();

        apiService.postUserPayment(user_id, body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                Intent intent = new Intent(PointActivity.this, PointPayWebActivity.class);
                intent.putExtra("pay_url", pointURL1 + (user_id * 128 - 12) + pointURL2);
                // Launched for a result under request code 30007.
                startActivityForResult(intent, 30007);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Sends a JSON logout record with acct_type 1, log_type "logout", the user id and auth_type.
     * The reply is not read, and a failure is only logged.
     */
    public void postLogout(int user_id, int auth_type) {

        Map<String, Object> params = new ArrayMap<>();
        // A stored auth_type of -1 is replaced by 1 before it is sent.
        if (auth_type == -1) {
            auth_type = 1;
        }
        params.put("acct_type", 1);
        params.put("log_type", "logout");
        params.put("user_id", user_id);
        params.put("auth_type", auth_type);
        // The map goes through org.json's JSONObject and is sent as a UTF-8 JSON body rather than
        // as form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(params).toString());

        apiService.postLogout(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }

        });
    }
}
