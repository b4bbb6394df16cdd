/*
 * Shows a doctor's header (image, specialty name, name, star rating) and a list of that doctor's
 * reviews fetched from the API. onCreate reads the doctor id and detail from the intent, starts
 * the request and fills the header. The Retrofit callback parses the "resp" array into the reviews
 * field. On the UI thread, it then either shows the empty-state text or builds the adapter,
 * pairing each review with a following doctor reply.
 */
package com.dalvofen.dalvofen.view.ect;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapter.ReviewListAdapter;
import com.dalvofen.dalvofen.object.DoctorDetailWithHospital;
import com.dalvofen.dalvofen.object.Review;
import com.dalvofen.dalvofen.util.AdjustEventHelper;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ReviewActivity extends AppCompatActivity {

    // back
    ImageView back_imageview;
    // 리뷰 리스트뷰
    ListView review_listview;
    TextView review_none_textivew;
    // 리뷰 리스트 어댑터
    ReviewListAdapter reviewListAdapter;
    //돌아가야하는 value
    int docId;
    String hosName;
    int user_id;
    DoctorDetailWithHospital doctorDetailWithHospital;

    ImageView review_main_imageview;
    TextView review_hosname_textview, review_doctor_name_textview, review_doctor_rate_textview;

    // retrofit
    Retrofit retrofit;
    ApiService apiService;
    Review[] reviews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review);
        AdjustEventHelper.eventLog(AdjustEventHelper.WRITE_REVIEW);
        Intent intent = getIntent();
        docId = intent.getIntExtra("dr_id", -1);
        user_id = intent.getIntExtra("user_id", -1);
        hosName = intent.getStringExtra("hos_name");
        doctorDetailWithHospital = (DoctorDetailWithHospital) intent.getSerializableExtra("data");

        // actionbar
        back_imageview = findViewById(R.id.back_imageview);
        review_listview = findViewById(R.id.review_listview);
        review_none_textivew = findViewById(R.id.review_none_textivew);
        review_main_imageview = findViewById(R.id.review_main_imageview);
        review_hosname_textview = findViewById(R.id.review_hosname_textview);
        review_doctor_name_textview = findViewById(R.id.review_doctor_name_textview);
        review_doctor_rate_textview = findViewById(R.id.review_doctor_rate_textview);

        // 액션바 - 뒤로 가기
        back_imageview.setOnClickListener((view) -> {
            finish();
        });

        review_main_imageview.setClipToOutline(true);

        if (docId != -1) {
            // getReview only builds and enqueues the call. The response arrives later through the
            // callback, so this thread ends once the call is queued.
            new Thread(() -> {
                getReview(docId);
                Log.v("이곳", "4");

            }).start();

            // onCreate runs on the main thread, so this runnable executes at once. The header is
            // filled only when a detail object was passed under "data".
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (doctorDetailWithHospital != null) {
                        setDoctorView(doctorDetailWithHospital);
                    }
                }
            });

        } else {
            Toast.makeText(ReviewActivity.this, getString(R.string.toast_error_guide), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    public void setDoctorView(DoctorDetailWithHospital doctorDetailWithHospital) {
        // Hospital entries get the rounded drawable as background. Because clip-to-outline was
        // enabled in onCreate, the loaded image is clipped to that shape.
        if (doctorDetailWithHospital.getIs_hospital().equals("Y")) {
            review_main_imageview.setBackground(ContextCompat.getDrawable(ReviewActivity.this, R.drawable.round_shape_10_trans));
        }
        Glide.with(ReviewActivity.this)
                .load(doctorDetailWithHospital.getDr_img())
                .into(review_main_imageview);

        // Reads the field rather than the parameter. From onCreate, both are the same object.
        review_hosname_textview.setText(this.doctorDetailWithHospital.getSpecialty_name());
        review_doctor_name_textview.setText(doctorDetailWithHospital.getDr_name());
        review_doctor_rate_textview.setText(String.valueOf(doctorDetailWithHospital.getRec_stars()));
    }

    public void getReview(int drId) {

        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> call = apiService.getDoctorReview(drId, 100);
        //비동기 처리
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    // A non-2xx response gives a null body, so there is nothing to parse.
                    if (response.body() == null) {
                        Log.v("로그인 이상", "onResponse");
                        return;
                    }
                    // Expects a JSON object whose "resp" member is an array that Gson maps onto
                    // Review objects.
                    JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();
                    JsonElement reviewElement = rootObject.get("resp");
                    reviews = gson.fromJson(reviewElement, Review[].class);
                    // The parsed array sits in the reviews field, and the visibility and list
                    // changes are applied on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (reviews.length < 1) {
                                //  정보 없음 처리
                                review_none_textivew.setVisibility(View.VISIBLE);
                                review_listview.setVisibility(View.GONE);
                            } else {
                                // 리뷰 리스트 어탭터 - 리뷰 관리
                                // 리뷰 목록 나옴
                                setReviewListView(reviews);
                            }
                            Log.v("이곳", "3");

                        }
                    });
                } catch (IOException e) {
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
     * Adds reviews in pairs: each item gets a doctor-comment slot, filled by the next review if
     * its seq is 1 and null otherwise. For example, with seqs 0,1,0, review 0 gets review 1 as its
     * comment. Review 2 is then last and gets null. With exactly one review, no slot is added, and
     * nothing is shown when the detail or doctor name is missing.
     */
    public void setReviewListView(Review[] reviews) {
        // 병원 정보 있어야 함
        if (doctorDetailWithHospital != null && doctorDetailWithHospital.getDr_name() != null) {
            reviewListAdapter = new ReviewListAdapter(doctorDetailWithHospital.getDr_name(), user_id, ReviewActivity.this);
            review_listview.setAdapter(reviewListAdapter);

            for (int i = 0; i < reviews.length; i++) {
                reviewListAdapter.addItem(reviews[i]);
                if (reviews.length > 1) {
                    if (reviews.length == i + 1) {
                        reviewListAdapter.addDoctorComment(null);
                    } else {
                        if (reviews[i + 1].getSeq() == 1) {
                            reviewListAdapter.addDoctorComment(reviews[i + 1]);
                            // Skips the reply just used, so the loop's own increment moves on to
                            // the review after it.
                            i += 1;
                            Log.v("이곳", "1");

                        } else {
                            reviewListAdapter.addDoctorComment(null);
                            Log.v("이곳", "2");

                        }
                    }
                }
            }
        }
    }

}
