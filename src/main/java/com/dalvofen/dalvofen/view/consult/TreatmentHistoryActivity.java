/*
 * Shows the signed-in user's phone consult history as a paged list and links to the other consult
 * categories and the bottom navigation screens. onResume resolves the user ID and requests page 1
 * through getTreatmentHistory. A successful page goes to setTreatmentHistoryView, which builds the
 * adapter on page 1 or appends to it on later pages. After page 1 it calls getUserData, which
 * hands the user record to that adapter. Scrolling to the bottom of the NestedScrollView asks for
 * the next page, and the shared page and isLoadingData fields keep these requests one at a time
 * and stop them once no more data comes back.
 */
package com.dalvofen.dalvofen.view.consult;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapter.TreatmentHistoryAdapter;
import com.dalvofen.dalvofen.object.PhoneConsult;
import com.dalvofen.dalvofen.object.PhoneConsultResponse;
import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.FooterColorFilter;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.ect.ElseActivity;
import com.dalvofen.dalvofen.view.event.EventListActivity;
import com.dalvofen.dalvofen.view.home.MainActivity;
import com.dalvofen.dalvofen.view.login.LoginActivity;
import com.dalvofen.dalvofen.view.mypage.MypageActivity;
import com.dalvofen.dalvofen.view.mypage.PointRefundWebActivity;
import com.dalvofen.dalvofen.view.newConsult.adapter.TreatmentHistoryNewAdapter;
import com.dalvofen.dalvofen.view.point.PointActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TreatmentHistoryActivity extends AppCompatActivity implements View.OnClickListener {

    RecyclerView treatment_history_recyclerview;

    ImageView back_imageview;
    NestedScrollView treatment_nestedscrollview;

    /**
     * Category tabs: phone is the current screen and has no case in onClick, while health, simple
     * and cs open other screens.
     */
    TextView consult_tag_phone_textview,consult_tag_health_textview,consult_tag_simple_textview,consult_tag_cs_textview;


    //네비게이션 바 관련
    LinearLayout navibar_home_linearlayout,navibar_event_linearlayout,navibar_consult_history_linearlayout
            ,navibar_mypage_linearlayout,navibar_point_linearlayout,navibar_else_linearlayout;

    TextView navibar_home_textview,navibar_event_textview,navibar_consult_history_textview
            ,navibar_mypage_textview,navibar_point_textview,navibar_else_textview;

    ImageView navibar_home_imageview,navibar_event_imageview,navibar_consult_history_imageview
            ,navibar_mypage_imageview,navibar_point_imageview,navibar_else_imageview;

    //전달할 데이터
    int user_id;
    /**
     * Next page to request, starting at 1; -1 means an empty or missing page came back, so
     * getTreatmentHistory and the scroll listener stop asking for more.
     */
    int page;
    /**
     * Set before a scroll-triggered request and cleared on every path that ends it, so one reach
     * of the bottom sends at most one page request.
     */
    boolean isLoadingData;

    /**
     * Holds only the most recently received page, not the whole list; the adapter keeps the full
     * list.
     */
    PhoneConsult[] phoneConsults;

    ProgressBar treatment_history_progressbar;
    TextView treatment_consult_empty_textview;

    TreatmentHistoryAdapter treatmentHistoryAdapter;
    /**
     * Created on the first successful page; later pages and getUserData use it, so it stays null
     * until page 1 has arrived.
     */
    TreatmentHistoryNewAdapter treatmentHistoryNewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treatment_history);

        //전달받은 유저 정보
        user_id = getIntent().getIntExtra("user_id",-1);
        // onResume also sets page and sends the first request, so nothing is loaded here.
        page = 1;


        back_imageview = findViewById(R.id.back_imageview);
        treatment_history_recyclerview = findViewById(R.id.treatment_history_recyclerview);
        treatment_nestedscrollview = findViewById(R.id.treatment_nestedscrollview);
        treatment_consult_empty_textview = findViewById(R.id.treatment_consult_empty_textview);

        back_imageview.setOnClickListener(this);

        treatment_history_progressbar = findViewById(R.id.treatment_history_progressbar);

        consult_tag_phone_textview = findViewById(R.id.consult_tag_phone_textview);
        consult_tag_health_textview = findViewById(R.id.consult_tag_health_textview);
        consult_tag_simple_textview = findViewById(R.id.consult_tag_simple_textview);
        consult_tag_cs_textview = findViewById(R.id.consult_tag_cs_textview);

        //네비게이션 바 레이아웃,이미지뷰,텍스트뷰 설정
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


        consult_tag_phone_textview.setOnClickListener(this);
        consult_tag_health_textview.setOnClickListener(this);
        consult_tag_simple_textview.setOnClickListener(this);
        consult_tag_cs_textview.setOnClickListener(this);

        //네비게이션 바 클릭 리스너
        navibar_home_linearlayout.setOnClickListener(this);
        navibar_event_linearlayout.setOnClickListener(this);
        navibar_consult_history_linearlayout.setOnClickListener(this);
        navibar_mypage_linearlayout.setOnClickListener(this);
        navibar_point_linearlayout.setOnClickListener(this);
        navibar_else_linearlayout.setOnClickListener(this);


        //네비게이션 바 색깔 설정
        new FooterColorFilter().setViewColor(navibar_home_imageview,navibar_home_textview,"#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_event_imageview,navibar_event_textview,"#9E9E9E");
        // Highlights the consult history entry in blue and greys out the other five, marking this
        // screen as the current navigation tab.
        new FooterColorFilter().setViewColor(navibar_consult_history_imageview,navibar_consult_history_textview,"#4e7ad2");
        new FooterColorFilter().setViewColor(navibar_mypage_imageview,navibar_mypage_textview,"#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_point_imageview,navibar_point_textview,"#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_else_imageview,navibar_else_textview,"#9E9E9E");



        // Infinite scroll: reaching the bottom of the scroll view loads the next page instead of
        // using the RecyclerView's own scrolling.
        treatment_nestedscrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // True only at the exact bottom; for example, with a 2400 px child in an 1800 px
                // viewport it fires when scrollY is 600.
                if( scrollY ==  v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() ){

                    // 스크롤이 끝에 도달했을 때 동작

                    Log.v("페이지",page + "dd");
                    // page is -1 once the server has no more data, and isLoadingData blocks a
                    // second request while one is still pending.
                    if(page != -1){
                        if(!isLoadingData){
                            isLoadingData = true;
                            // page is raised before the request; if the request fails, the
                            // callback lowers it again so the same page is asked for on the next
                            // scroll.
                            page++;
                            getTreatmentHistory(user_id);
                        }
                    }


                }

            }
        });
    }

    //앱이 활성화 될 때 마다
    @Override
    public void onResume() {

        // Runs each time the screen comes back, so the list is reloaded from the server rather
        // than kept from before.
        super.onResume();

        //유저 정보가 없을 경우
        if(user_id == -1){

            //유저 정보를 자동로그인 데이터에서 가져와 핸들링
            if(SharedPreferenceHelper.getUserID(this) == -1){
                // No ID in the intent and none stored means no signed-in user, so the login screen
                // opens with return_type 2 and this screen closes.
                Intent intent = new Intent(TreatmentHistoryActivity.this, LoginActivity.class);
                intent.putExtra("return_type",2);

                startActivity(intent);

                finish();
            }
            else{
                // The stored ID is kept in user_id, so later resumes take the else branch and
                // reset to page 1.
                user_id = SharedPreferenceHelper.getUserID(this);

                getTreatmentHistory(user_id);
            }
        }
        //전달받은 유저 정보로 불러오기
        else{

            // Going back to page 1 makes getTreatmentHistory build a new adapter, which replaces
            // the list instead of appending to it.
            page = 1;
            getTreatmentHistory(user_id);


        }



    }

    //클릭 리스너
    @Override
    public void onClick(View view) {

        // Category tabs and the home button replace this screen with finish(); cs, event, mypage,
        // point and else stack on top of it, so back returns here.
        switch (view.getId()){

            case R.id.back_imageview:{

                finish();

            }break;

            //상담카테고리 변경
            case R.id.consult_tag_health_textview:{

                Intent intent = new Intent(this, ConsultHistoryActivity.class);

                intent.putExtra("user_id",user_id);
                // mode_new is sent as 0; what ConsultHistoryActivity does with it is not set here.
                intent.putExtra("mode_new",0);
                startActivity(intent);
                finish();

                overridePendingTransition(0, 0);


            }break;

            case R.id.consult_tag_simple_textview:{


                Intent intent = new Intent(TreatmentHistoryActivity.this, SimpleHistoryActivity.class);

                intent.putExtra("user_id",user_id);

                startActivity(intent);
                finish();

                overridePendingTransition(0, 0);

            }break;

            case R.id.consult_tag_cs_textview:{

                // user_id is run through arithmetic before it goes into the URL; for example,
                // user_id 3 gives 3 * 128 - 12 = 372, sent as page=372.
                String maskedUserId = user_id * 128 - 12 + "";

                String url = ApiUrlHelper.PAY_URL + "charge_list_refund/?page=" + maskedUserId;

                Intent intent = new Intent(this, PointRefundWebActivity.class);

                intent.putExtra("url",url);
                intent.putExtra("user_id",user_id);
                // The raw user_id is also passed as an extra next to the URL.
                startActivity(intent);

                overridePendingTransition(0, 0);


            }break;

            case R.id.navibar_home_linearlayout:{

                Intent intent = new Intent(TreatmentHistoryActivity.this, MainActivity.class);
                intent.putExtra("user_id",user_id);
                // is_first is sent as 1 when going home from here, and this screen finishes after
                // the transition.
                intent.putExtra("is_first",1);

                startActivity(intent);

                overridePendingTransition(0, 0);



                finish();
            }break;

            case R.id.navibar_event_linearlayout:{

                Intent intent = new Intent(TreatmentHistoryActivity.this, EventListActivity.class);
                intent.putExtra("user_id",user_id);

                startActivity(intent);

                overridePendingTransition(0, 0);


            }break;

            case R.id.navibar_mypage_linearlayout:{

                Intent intent = new Intent(TreatmentHistoryActivity.this, MypageActivity.class);
                intent.putExtra("user_id",user_id);

                startActivity(intent);

                overridePendingTransition(0, 0);


            }break;

            case R.id.navibar_point_linearlayout:{

                Intent intent = new Intent(TreatmentHistoryActivity.this, PointActivity.class);
                intent.putExtra("user_id",user_id);

                startActivity(intent);

                overridePendingTransition(0, 0);
            }break;

            case R.id.navibar_else_linearlayout:{

                Intent intent = new Intent(TreatmentHistoryActivity.this, ElseActivity.class);
                intent.putExtra("user_id",user_id);

                startActivity(intent);

                overridePendingTransition(0, 0);

            }break;


        }

    }

    /**
     * Requests the current page of phone consults for the given user and passes the result to
     * setTreatmentHistoryView; an empty result sets page to -1 and may show the empty message.
     */
    public void getTreatmentHistory(int user_id){

        Log.v("getTreatmentHistory","getTreatmentHistory");

        // Once page is -1, every later call does nothing, whether it comes from the scroll
        // listener or from onResume on the stored-ID path.
        if(page != -1){

            treatment_history_progressbar.setVisibility(View.VISIBLE);

            // A new Retrofit instance is built for each call; without a converter factory, the
            // body comes back as a raw ResponseBody and is parsed by hand below.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ApiUrlHelper.API_URL)
                    .build();

            //api 구성 설정
            ApiService api = retrofit.create(ApiService.class);

            //전화 상담 내역 요청
            Call<ResponseBody> call = api.getPhoneConsultWithPage(user_id, 9, 5, page);

            //콜백
            call.enqueue(new Callback<ResponseBody>() {
                // Only one page is loaded at a time because isLoadingData is set before
                // scroll-triggered requests and cleared in every branch below.
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    //성공시
                    if(response.isSuccessful()){

                        // The body can only be read once, so the whole JSON text is read into a
                        // string and then parsed with Gson.
                        try {
                            //서버에서 받은 json 스트링 데이터
                            final String jsonString = response.body().string();

                            Gson gson = new Gson();

                            //데이터 파싱
                            JsonObject baseJson = new JsonParser().parse(jsonString).getAsJsonObject();

                            JsonElement respElement = baseJson.get("resp");


                            // A resp whose JSON text is 5 characters or fewer counts as no data;
                            // for example, a JSON null prints as "null" (4 characters) and goes to
                            // the empty branch.
                            if(respElement!=null&&respElement.toString().length()>5){


                                //상담 내역 객체 생성
                                PhoneConsultResponse phoneConsultResponse = gson.fromJson(respElement, PhoneConsultResponse.class);

                                // A non-empty consults array is rendered, and page 1 against later
                                // pages decides whether the list is rebuilt or appended to.
                                if(phoneConsultResponse.getConsults().length >0){

                                    Log.v("getTreatmentHistory","phoneConsultResponse Success");

                                    phoneConsults = phoneConsultResponse.getConsults();
                                    if(page == 1){
                                        setTreatmentHistoryView(phoneConsults,true);
                                    }
                                    else{
                                        setTreatmentHistoryView(phoneConsults,false);

                                    }

                                }
                                else{
                                    // The first-page check is saved before page is set to -1,
                                    // because after that it can no longer tell whether this was
                                    // the first request.
                                    boolean isFirstPage = page == 1;
                                    page = -1;

                                    treatment_history_progressbar.setVisibility(View.GONE);

                                    if(isFirstPage){
                                        // The empty message is shown only when page 1 itself is
                                        // empty; an empty later page just ends paging and keeps
                                        // the items already shown.
                                        treatment_consult_empty_textview.setText(getString(R.string.phone_consult_empty_text));
                                        treatment_consult_empty_textview.setVisibility(View.VISIBLE);
                                    }
                                }



                            }
                            else{
                                // Same handling as an empty consults array: paging ends, and the
                                // empty message appears only if this was page 1.
                                boolean isFirstPage = page == 1;
                                page = -1;

                                treatment_history_progressbar.setVisibility(View.GONE);


                                if(isFirstPage){
                                    treatment_consult_empty_textview.setText(getString(R.string.phone_consult_empty_text));
                                    treatment_consult_empty_textview.setVisibility(View.VISIBLE);
                                }
                            }

                        } catch (IOException e) {
                            // A body read failure keeps the current page number, so the next
                            // scroll moves on to the next page instead of retrying this one.
                            Log.v("로그인 이상","IOException");

                            e.printStackTrace();
                            treatment_history_progressbar.setVisibility(View.GONE);
                            isLoadingData = false;
                        }
                        catch (final NullPointerException e){
                            // A NullPointerException during parsing, for example from a missing
                            // body, only hides the progress bar and frees the loading flag.
                            treatment_history_progressbar.setVisibility(View.GONE);
                            isLoadingData = false;
                        }
                    }
                    else{
                        // An HTTP error moves page back one (not below 1), so the next bottom
                        // scroll asks for the same page again; for example, a failed page 3 goes
                        // back to 2 and is raised to 3 on the next scroll.
                        if(page > 1) page--;
                        treatment_history_progressbar.setVisibility(View.GONE);
                        isLoadingData = false;
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.v("로그인 이상","onFailure");
                    // A network failure is handled like an HTTP error: the page number is rolled
                    // back and loading is freed.
                    if(page > 1) page--;
                    treatment_history_progressbar.setVisibility(View.GONE);
                    isLoadingData = false;
                }
            });
        }
    }

    /**
     * Shows one page of consults: page 1 builds a new adapter over a mutable copy of the array,
     * and later pages append each item to the existing adapter.
     */
    public void setTreatmentHistoryView(PhoneConsult[] phoneConsults,boolean first_page){

        // The view changes are wrapped in runOnUiThread so they happen on the UI thread whatever
        // thread the caller is on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if(first_page){
                    // The array is copied into an ArrayList so the adapter can later grow it with
                    // addItem; Arrays.asList alone has a fixed size.
                    treatmentHistoryNewAdapter = new TreatmentHistoryNewAdapter(TreatmentHistoryActivity.this,new ArrayList<PhoneConsult>(Arrays.asList(phoneConsults)),user_id);
                    treatment_history_recyclerview.setAdapter(treatmentHistoryNewAdapter);
                    treatment_history_recyclerview.setLayoutManager(new LinearLayoutManager(TreatmentHistoryActivity.this, LinearLayoutManager.VERTICAL, false));

                    treatment_history_progressbar.setVisibility(View.GONE);

                    // User data is requested only after the adapter exists, because getUserData's
                    // callback calls setUserData on this adapter.
                    getUserData(user_id);
                    isLoadingData = false;

                }
                else{
                    // Appending depends on treatmentHistoryNewAdapter having been made by an
                    // earlier page-1 response.
                    for (PhoneConsult pc: phoneConsults){

                        treatmentHistoryNewAdapter.addItem(pc);
                    }

                    treatment_history_recyclerview.setLayoutManager(new LinearLayoutManager(TreatmentHistoryActivity.this, LinearLayoutManager.VERTICAL, false));
                    // After appending, the whole data set is redrawn and the loading flag is
                    // cleared so the next bottom scroll can ask for another page.
                    treatmentHistoryNewAdapter.notifyDataSetChanged();

                    treatment_history_progressbar.setVisibility(View.GONE);
                    isLoadingData = false;

                }

            }
        });



    }


    /**
     * Gets the user record and passes it to the list adapter; it is called only from the page-1
     * branch of setTreatmentHistoryView.
     */
    public void getUserData(int user_id) {


        // Like getTreatmentHistory, it builds its own Retrofit instance and reads the raw JSON
        // body.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        //api 구성 설정
        ApiService api = retrofit.create(ApiService.class);

        //유저 정보 요청
        Call<ResponseBody> call = api.getUser(user_id+"");

        //콜백
        call.enqueue(new Callback<ResponseBody>() {
            // The response carries has_error, resp and msg; resp is turned into a User only when
            // has_error is false.
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                //성공시
                if(response.isSuccessful()){

                    try {
                        //서버에서 받은 json 스트링 데이터
                        final String jsonString = response.body().string();

                        Gson gson = new Gson();

                        //데이터 파싱
                        JsonObject baseJson = new JsonParser().parse(jsonString).getAsJsonObject();


                        //에러 유무에 따른 데이터 파싱
                        Boolean has_error = gson.fromJson(baseJson.get("has_error"), Boolean.class);

                        //에러가 없을때
                        if(has_error == false){

                            //유저 데이터 객체 생성
                            User user = gson.fromJson(baseJson.get("resp"), User.class);

                            // The adapter already exists here, because this request is sent only
                            // after setTreatmentHistoryView has created it.
                            treatmentHistoryNewAdapter.setUserData(user);

                        }
                        else{

                            String msg = gson.fromJson(baseJson.get("msg"), String.class);
                            MakeToast.makeToast(TreatmentHistoryActivity.this, msg);

                            // A server-reported error shows its msg as a toast and then closes the
                            // history screen.
                            finish();

                        }

                    } catch (IOException e) {
                        Log.v("로그인 이상","IOException");

                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures are only logged, so the list keeps its items without user data
                // and no message is shown.
                Log.v("로그인 이상","onFailure");
            }
        });
    }

}
