/*
 * Loads the server's init data when the screen opens and shows its clinic list as a three-column
 * staggered card grid. onCreate starts a plain thread that calls getInit, which builds a Retrofit
 * client, queues the init request and maps the "resp" object of the JSON reply to an Init. The
 * grid is then built on the UI thread from init.getContents().getClinic() by
 * setDoctorSearchListview. A null body, a missing "resp" or a read failure is only logged, and the
 * grid stays empty.
 */
package com.dalvofen.dalvofen.view.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapter.HosTypeListAdapter;
import com.dalvofen.dalvofen.adapter.SubjectCardViewAdapter;
import com.dalvofen.dalvofen.object.Init;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SubjectListActivity extends AppCompatActivity
{
    ApiService apiService;
    Retrofit retrofit;

    // 뒤로가기 버튼
    ImageView back_imageview;

    // 검색 결과 리스트 관련
    ListView doctor_search_listview;
    HosTypeListAdapter hosTypeListAdapter;
    /**
     * Written in the network callback and read inside the UI runnable it posts.
     */
    Init init;
    RecyclerView recyclerView; // CardView 받아오는 변수
    RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_subject_list);

        // 뒤로가기 버튼
        back_imageview = findViewById(R.id.back_imageview);
        back_imageview.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });

        // enqueue is already asynchronous, so this thread only builds the client and queues the
        // call before it exits.
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                getInit();
            }
        }).start();
    }

    // init 정보 가져오기 ------------------------------------------------------
    public void getInit()
    {
        // A new client is built on each call. With no converter factory, every response arrives as
        // a raw ResponseBody and is parsed by hand with Gson.
        retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        apiService = retrofit.create(ApiService.class);

        // init 받아오기
        Call<ResponseBody> initCall = apiService.getInit();

        initCall.enqueue(new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
            {
                try
                {
                    Gson gson = new Gson();
                    // A non-success response has a null body(), so it is logged and skipped here.
                    ResponseBody body = response.body();
                    if (body == null)
                    {
                        Log.v("로그인 이상", "onResponse " + response.code());
                        return;
                    }
                    // body.string() reads the whole body, which can be read only once. If the
                    // top-level object has no "resp", json is null and Gson maps it to a null
                    // Init.
                    JsonElement json = new JsonParser().parse(body.string()).getAsJsonObject().get("resp");
                    init = gson.fromJson(json, Init.class);
                    if (init == null)
                    {
                        Log.v("로그인 이상", "onResponse resp null");
                        return;
                    }

                    // RecyclerView must be changed on the UI thread, so the grid setup is posted
                    // there.
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // RecyclerView Layout 설정
                            setDoctorSearchListview(init.getContents().getClinic());
                        }
                    });

                }
                catch (IOException exception)
                {
                    Log.v("로그인 이상", "IOException");
                    exception.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t)
            {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    // RecyclerView - CardView 관련 세팅 ----------------------------------------------------------------------------
    public void setDoctorSearchListview(Init.Clinic[] clinics)
    {
        recyclerView = findViewById(R.id.subject_card_recyclerview);
        // Three columns, scrolling vertically.
        layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the clinic array as returned by the server, plus this activity as its
        // context.
        adapter = new SubjectCardViewAdapter(clinics, SubjectListActivity.this);
        recyclerView.setAdapter(adapter);
    }
}
