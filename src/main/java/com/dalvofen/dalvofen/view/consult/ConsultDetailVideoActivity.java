/*
 * Shows the detail screen of one video consultation. The doctor header comes from the consult
 * object passed in the launching intent. The consultation detail, the doctor's hospital data, the
 * doctor's reviews, this consultation's own review and the push-message history are each fetched
 * from the API as a JSON object whose payload sits under "resp". Once a user id is known, onResume
 * starts the loads each time the screen comes to the front, and the Retrofit callbacks write into
 * shared fields (videoConsultDetail, doctorDetailWithHospital, tel, reviews, myReviews,
 * pushHistories) that the click handlers and later callbacks read. The review loads are chained:
 * only a consultation with status 5 fetches the doctor's reviews, and only after those are drawn
 * is this consultation's own review checked to decide whether the write-review button stays
 * active.
 */
package com.dalvofen.dalvofen.view.consult;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapter.ConsultMainVideoPushAdapter;
import com.dalvofen.dalvofen.object.DoctorDetailWithHospital;
import com.dalvofen.dalvofen.object.PushHistory;
import com.dalvofen.dalvofen.object.Review;
import com.dalvofen.dalvofen.object.UserConsult;
import com.dalvofen.dalvofen.object.VideoConsultDetail;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.KRTimeZone;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.ect.ReviewActivity;
import com.dalvofen.dalvofen.view.ect.WriteReviewActivity;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Holds the screen's views as fields found once in onCreate. Each network method is public and
 * builds its own Retrofit service every time it is called.
 */
public class ConsultDetailVideoActivity extends AppCompatActivity implements View.OnClickListener {

    private final String TAG = ConsultDetailVideoActivity.class.getName();

    // main.
    ImageView back_imageview;
    ImageView treatment_detail_doc_imageview, treatment_detail_doc_call_imageview,
            treatment_detail_1_imageview, treatment_detail_pay_info_imageview;
    View treatment_detail_doc_contents_view;
    TextView treatment_detail_doc_subject_textview, treatment_detail_doc_name_textview, treatment_detail_state_textview,
            treatment_detail_doc_opinion_textview, treatment_detail_symptom_textview, treatment_detail_write_review_textview,
            treatment_detail_star_rate_textview, treatment_detail_pay_unprepared_textview,
            treatment_detail_pay_info_textview, treatment_detail_sys_fee_textview, treatment_detail_total_fee_textview;
    LinearLayout treatment_detail_pay_info_detail_linearlayout,
            treatment_detail_review_linearlayout, treatment_detail_review_all_linealayout;
    RelativeLayout treatment_detail_1_pdf_relativelayout;
    LinearLayout treatment_detail_prescriprion_linearlayout, treatment_detail_more_linearlayout;
    RecyclerView treatment_detail_fee_recyclerview;
    LinearLayout treatment_detail_fee_linearlayout, treatment_detail_review_more_linealayout;

    // push
    RecyclerView treatment_push_recyclerview;
    /**
     * Replaced by a new adapter each time setPushList runs.
     */
    ConsultMainVideoPushAdapter consultMainVideoPushAdapter;
    /**
     * Set in the push-history callback and read by the UI runnable that callback posts; an empty
     * array shows the empty-state text instead of the list.
     */
    PushHistory[] pushHistories;
    TextView treatment_push_empty_textview;

    // review
    LinearLayout treatment_detail_review_linearlayout_1, treatment_detail_review_linearlayout_2;
    TextView treatment_detail_review_id_textview_1, treatment_detail_review_date_textview_1,
            treatment_detail_review_contents_textview_1, treatment_detail_review_id_textview_2,
            treatment_detail_review_date_textview_2, treatment_detail_review_contents_textview_2;
    ImageView treatment_detail_review_star_1_imageview_1, treatment_detail_review_star_2_imageview_1,
            treatment_detail_review_star_3_imageview_1, treatment_detail_review_star_4_imageview_1,
            treatment_detail_review_star_5_imageview_1,
            treatment_detail_review_star_1_imageview_2, treatment_detail_review_star_2_imageview_2,
            treatment_detail_review_star_3_imageview_2, treatment_detail_review_star_4_imageview_2,
            treatment_detail_review_star_5_imageview_2;

    /**
     * reviews holds the doctor's reviews from getReview, of which at most two with seq 0 are
     * shown; myReviews holds the reviews tied to this consultation from getConsultReviewData.
     */
    Review[] reviews, myReviews;

    // data.
    VideoConsultDetail videoConsultDetail;
    DoctorDetailWithHospital doctorDetailWithHospital;

    /**
     * Consultation passed in the intent under "consult_data"; its consult id and doctor id start
     * the loads in onResume and onActivityResult, and its doctor fields fill the header and the
     * write-review intent.
     */
    UserConsult.Consult consult;

    int mode;
    /**
     * -1 means the intent carried no id; onResume then falls back to the stored login id.
     */
    int user_id;
    /**
     * Hospital contact number, set only when the doctor detail has one; the call button dials it
     * only when it is longer than nine characters.
     */
    String tel;
    boolean isAlreadyWriteReview = false; // 상담당 리뷰 작성 여부를 파악해서 이미 작성된 상태라면 작성 버튼 비활성화.

    /**
     * Reads the intent extras and binds views only; no data is loaded here, because onResume runs
     * right after and starts the fetches.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_video_detail);

        Intent intent = getIntent();
        // Defaults to -1 when the extra is absent, which onResume treats as no id.
        user_id = intent.getIntExtra("user_id", -1);
        mode = intent.getIntExtra("mode", 0);
        consult = (UserConsult.Consult) intent.getSerializableExtra("consult_data");

        back_imageview = findViewById(R.id.back_imageview);

        // main.
        treatment_detail_doc_imageview = findViewById(R.id.treatment_detail_doc_imageview);
        treatment_detail_doc_contents_view = findViewById(R.id.treatment_detail_doc_contents_view);
        treatment_detail_doc_subject_textview = findViewById(R.id.treatment_detail_doc_subject_textview);
        treatment_detail_doc_name_textview = findViewById(R.id.treatment_detail_doc_name_textview);
        treatment_detail_state_textview = findViewById(R.id.treatment_detail_state_textview);
        treatment_detail_doc_opinion_textview = findViewById(R.id.treatment_detail_doc_opinion_textview);
        // Lets the opinion text scroll inside its scrolling parent: on touch the parent is told
        // not to intercept, so a drag moves the text rather than the page.
        treatment_detail_doc_opinion_textview.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (view.getId() == R.id.treatment_detail_doc_opinion_textview) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            // Once the finger lifts, the parent may intercept again, so a later
                            // touch outside this text scrolls the page as usual.
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                // Returning false leaves the event unconsumed, so the text view still receives it
                // and scrolls itself.
                return false;
            }
        });

        treatment_detail_1_imageview = findViewById(R.id.treatment_detail_1_imageview);
        treatment_detail_prescriprion_linearlayout = findViewById(R.id.treatment_detail_prescriprion_linearlayout);
        treatment_detail_1_pdf_relativelayout = findViewById(R.id.treatment_detail_1_pdf_relativelayout);
        treatment_detail_more_linearlayout = findViewById(R.id.treatment_detail_more_linearlayout);
        treatment_detail_symptom_textview = findViewById(R.id.treatment_detail_symptom_textview);
        // Same touch handling as the opinion text, applied to the symptom text.
        treatment_detail_symptom_textview.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (view.getId() == R.id.treatment_detail_symptom_textview) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });
        treatment_push_empty_textview = findViewById(R.id.treatment_push_empty_textview);

        // fee.
        treatment_detail_fee_linearlayout = findViewById(R.id.treatment_detail_fee_linearlayout);
        treatment_detail_fee_recyclerview = findViewById(R.id.treatment_detail_fee_recyclerview);
        treatment_detail_sys_fee_textview = findViewById(R.id.treatment_detail_sys_fee_textview);
        treatment_detail_total_fee_textview = findViewById(R.id.treatment_detail_total_fee_textview);
        treatment_detail_star_rate_textview = findViewById(R.id.treatment_detail_star_rate_textview);
        treatment_detail_pay_unprepared_textview = findViewById(R.id.treatment_detail_pay_unprepared_textview);

        treatment_detail_pay_info_textview = findViewById(R.id.treatment_detail_pay_info_textview);
        treatment_detail_pay_info_imageview = findViewById(R.id.treatment_detail_pay_info_imageview);
        treatment_detail_pay_info_detail_linearlayout = findViewById(R.id.treatment_detail_pay_info_detail_linearlayout);

        // review.
        treatment_detail_review_all_linealayout = findViewById(R.id.treatment_detail_review_all_linealayout);
        treatment_detail_review_linearlayout = findViewById(R.id.treatment_detail_review_linearlayout);
        treatment_detail_review_linearlayout_1 = findViewById(R.id.treatment_detail_review_linearlayout_1);
        treatment_detail_review_id_textview_1 = findViewById(R.id.treatment_detail_review_id_textview_1);
        treatment_detail_review_date_textview_1 = findViewById(R.id.treatment_detail_review_date_textview_1);
        treatment_detail_review_star_1_imageview_1 = findViewById(R.id.treatment_detail_review_star_1_imageview_1);
        treatment_detail_review_star_2_imageview_1 = findViewById(R.id.treatment_detail_review_star_2_imageview_1);
        treatment_detail_review_star_3_imageview_1 = findViewById(R.id.treatment_detail_review_star_3_imageview_1);
        treatment_detail_review_star_4_imageview_1 = findViewById(R.id.treatment_detail_review_star_4_imageview_1);
        treatment_detail_review_star_5_imageview_1 = findViewById(R.id.treatment_detail_review_star_5_imageview_1);
        treatment_detail_review_contents_textview_1 = findViewById(R.id.treatment_detail_review_contents_textview_1);
        treatment_detail_review_linearlayout_2 = findViewById(R.id.treatment_detail_review_linearlayout_2);
        treatment_detail_review_id_textview_2 = findViewById(R.id.treatment_detail_review_id_textview_2);
        treatment_detail_review_date_textview_2 = findViewById(R.id.treatment_detail_review_date_textview_2);
        treatment_detail_review_star_1_imageview_2 = findViewById(R.id.treatment_detail_review_star_1_imageview_2);
        treatment_detail_review_star_2_imageview_2 = findViewById(R.id.treatment_detail_review_star_2_imageview_2);
        treatment_detail_review_star_3_imageview_2 = findViewById(R.id.treatment_detail_review_star_3_imageview_2);
        treatment_detail_review_star_4_imageview_2 = findViewById(R.id.treatment_detail_review_star_4_imageview_2);
        treatment_detail_review_star_5_imageview_2 = findViewById(R.id.treatment_detail_review_star_5_imageview_2);
        treatment_detail_review_contents_textview_2 = findViewById(R.id.treatment_detail_review_contents_textview_2);
        treatment_detail_review_more_linealayout = findViewById(R.id.treatment_detail_review_more_linealayout);
        treatment_detail_write_review_textview = findViewById(R.id.treatment_detail_write_review_textview);

        treatment_detail_doc_call_imageview = findViewById(R.id.treatment_detail_doc_call_imageview);

        // All five clickable views share the onClick switch, which dispatches on the view id.
        back_imageview.setOnClickListener(this);
        treatment_detail_more_linearlayout.setOnClickListener(this);
        treatment_detail_review_more_linealayout.setOnClickListener(this);
        treatment_detail_write_review_textview.setOnClickListener(this);
        treatment_detail_doc_call_imageview.setOnClickListener(this);
    }

    /**
     * Runs on every return to this screen, so coming back from another screen reloads the detail,
     * the doctor data, the header and the push history.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (user_id == -1) {
            // Neither the intent nor the stored preference has an id, so the screen closes with a
            // login-error toast and nothing is loaded.
            if (SharedPreferenceHelper.getUserID(this) == -1) {
                finish();
                MakeToast.makeToast(this, getString(R.string.login_error_guide));
            } else {
                // The stored id replaces -1, so later onResume calls take the else branch below.
                user_id = SharedPreferenceHelper.getUserID(this);
                // The two fetches start on worker threads; enqueue returns at once and the results
                // arrive through the callbacks.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getVideoConsultData(consult.getConsult_id());
                    }
                }).start();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getDoctorDetail(consult.getDr_id());
                    }
                }).start();
                // The header needs only the intent's consult, so it is drawn without waiting for
                // any response.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setVideoConsultView(consult);
                    }
                });
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getConsultPushData(consult.getConsult_id());
                    }
                });
            }
        } else {
            // Same four loads as the branch above, using the id taken from the intent.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getVideoConsultData(consult.getConsult_id());
                }
            }).start();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getDoctorDetail(consult.getDr_id());
                }
            }).start();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setVideoConsultView(consult);
                }
            });
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getConsultPushData(consult.getConsult_id());
                }
            });
        }
    }

    @Override
    public void onClick(View view) {

        Intent intent;
        switch (view.getId()) {

            case R.id.back_imageview:
                finish();
                break;
            case R.id.treatment_detail_doc_call_imageview:
                // tel stays null until the doctor detail arrives with a hospital contact; a null
                // number, or one of nine characters or fewer, shows the no-contact toast instead
                // of dialing.
                if (tel != null) {
                    if (tel.length() > 9) {
                        try {
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still presses call.
                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
                        } catch (ActivityNotFoundException e) {
                            // When no app handles the dial intent, the exception is printed and
                            // nothing opens.
                            e.printStackTrace();
                        }
                    } else {
                        MakeToast.makeToast(this, getString(R.string.call_info_none));
                    }
                } else {
                    MakeToast.makeToast(this, getString(R.string.call_info_none));
                }
                break;
            case R.id.treatment_detail_more_linearlayout:
                // Passes the fetched detail along with the consult; videoConsultDetail is null if
                // the detail response has not arrived yet.
                intent = new Intent(ConsultDetailVideoActivity.this, ConsultNoteRequestDetailActivity.class);
                intent.putExtra("user_id", user_id);
                intent.putExtra("mode", 1);
                intent.putExtra("consult_data", consult);
                intent.putExtra("consult_detail_data", videoConsultDetail);
                startActivity(intent);
                break;
            case R.id.treatment_detail_review_more_linealayout:
                // The review list needs the stored doctor data, so the tap does nothing until
                // getDoctorDetail has set it.
                if (doctorDetailWithHospital != null) {
                    intent = new Intent(ConsultDetailVideoActivity.this, ReviewActivity.class);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("dr_id", consult.getDr_id());
                    intent.putExtra("data", doctorDetailWithHospital);
                    // hos_name falls back to an empty string when the doctor has no hospital info.
                    if (doctorDetailWithHospital != null) {
                        if (doctorDetailWithHospital.getHospital_info() != null) {
                            intent.putExtra("hos_name", doctorDetailWithHospital.getHospital_info().getHosp_name());
                        } else {
                            intent.putExtra("hos_name", "");
                        }
                    } else {
                        intent.putExtra("hos_name", "");
                    }

                    startActivity(intent);
                }
                break;
            case R.id.treatment_detail_write_review_textview:
                // Everything the review screen needs comes from the intent's consult, so this
                // works even before any response arrives.
                intent = new Intent(ConsultDetailVideoActivity.this, WriteReviewActivity.class);
                intent.putExtra("user_id", user_id);
                intent.putExtra("dr_id", consult.getDr_id());
                intent.putExtra("dr_name", consult.getDr_name());
                intent.putExtra("consult_id", consult.getConsult_id());
                intent.putExtra("dr_img", consult.getDr_img_sm_full());
                // is_note false and a mode other than 0 mark this as a review of a video
                // consultation rather than of a note.
                intent.putExtra("is_note", false);
                intent.putExtra("mode", 1);
                // Request code 3000 is matched in onActivityResult to lock the button once the
                // review is saved.
                startActivityForResult(intent, 3000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Acts only on RESULT_OK; a cancelled result leaves the screen as it is.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 3000: // 리뷰 작성 완료.

                    // Marks the consultation as reviewed and turns the button into a gray,
                    // unclickable "written" label without another request.
                    isAlreadyWriteReview = true;

                    treatment_detail_write_review_textview.setText(getString(R.string.review_write_success));
                    treatment_detail_write_review_textview.setBackground(getDrawable(R.drawable.round_shape_10_gray));
                    treatment_detail_write_review_textview.setClickable(false);

                    break;
                case 30000: // 상담 정보를 다시 불러온다.
                    // Request code 30000 reloads the detail, the doctor data and the header, but
                    // not the push history.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            getVideoConsultData(consult.getConsult_id());
                        }
                    }).start();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            getDoctorDetail(consult.getDr_id());
                        }
                    }).start();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setVideoConsultView(consult);
                        }
                    });
                    break;
            }
        }
    }

    // 상담 상세 정보를 가져와서 화면에 출력한다.
    public void getVideoConsultData(int consult_id) {

        // Fetches the consultation detail, draws its symptom, opinion and status, and for status 5
        // starts the review chain. The Retrofit instance has no converter, so the raw ResponseBody
        // is parsed by hand with Gson.
        ApiService apiService = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build().create(ApiService.class);

        apiService.getConsultData(consult_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                Gson gson;

                JsonElement jsonElement;

                try {

                    gson = new Gson();
                    // An empty body ends the callback quietly, and so does a network failure,
                    // since onFailure does nothing.
                    if (response.body() == null) {
                        return;
                    }
                    // The body can be read only once, so it is turned into a string a single time
                    // and the payload under "resp" is taken from it.
                    jsonElement = new JsonParser().parse(response.body().string()).getAsJsonObject().get("resp"); // 필드명을 넣습니다.

                    // Gson returns null for a missing or JSON-null "resp", so in that case the
                    // stored detail and the views keep their earlier state.
                    if (gson.fromJson(jsonElement, VideoConsultDetail.class) != null) {

                        videoConsultDetail = gson.fromJson(jsonElement, VideoConsultDetail.class);

                        // Drawn before the review chain starts, so the status label updates even
                        // when the review requests fail.
                        setDoctorOpinionView(videoConsultDetail);

                        // Status 5 is the only state that loads the doctor's reviews; getReview in
                        // turn calls getConsultReviewData, so for any other status the review area
                        // and write button stay as the layout left them.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (videoConsultDetail.getConsult_status() == 5) {
                                    getReview(videoConsultDetail.getDr_id());
                                }
                            }
                        }).start();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    // 넘어온 정보를 이용해서 화면을 그린다.
    public void setVideoConsultView(UserConsult.Consult consult) {

        // Posted to the UI thread, so this may be called from any thread; it uses only the
        // intent's consult, not any fetched data.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clips the photo to its view's outline, so a rounded background shape also rounds
                // the loaded image.
                treatment_detail_doc_imageview.setClipToOutline(true);
                // Glide loads the image asynchronously, bound to the application context.
                Glide.with(getApplicationContext()).load(consult.getDr_img_sm_full()).into(treatment_detail_doc_imageview);
                treatment_detail_doc_subject_textview.setText(consult.getSpecialty_name());
                treatment_detail_doc_name_textview.setText(consult.getDr_name());
            }
        });
    }

    // 나의 증상, 상담 유형 안내, 상담 상태를 화면에 그린다.
    public void setDoctorOpinionView(VideoConsultDetail videoConsultDetail) {

        // symptom.
        if (videoConsultDetail.getSymptom() != null) {
            // A symptom of one character or less, like a null one, shows the empty-contents text.
            if (videoConsultDetail.getSymptom().length() > 1) {
                treatment_detail_symptom_textview.setText(videoConsultDetail.getSymptom());
            } else {
                treatment_detail_symptom_textview.setText(getText(R.string.consult_contents_empty));
            }
        } else {
            treatment_detail_symptom_textview.setText(getText(R.string.consult_contents_empty));
        }

        // opinion text.
        String opinion = "";
        // Consult type 1 prefixes the booking time to the booking message; any other type shows
        // the quick-consult message.
        if (videoConsultDetail.getConsult_type() == 1) {
            opinion = videoConsultDetail.getBooking_time() + getString(R.string.consult_booking_msg);
        } else {
            opinion = getString(R.string.consult_quick_msg);
        }
        treatment_detail_doc_opinion_textview.setText(opinion);

        // status.
        String state = "";
        // Only codes 0, 1, 2, 3, 5 and 9 have a label; any other code, e.g. 4, leaves state empty,
        // which clears the text.
        switch (videoConsultDetail.getConsult_status()) {

            case 0:
                state = getString(R.string.consult_state_0);
                break;
            case 1:
                state = getString(R.string.consult_state_1);
                break;
            case 2:
                state = getString(R.string.consult_state_2);
                break;
            case 3:
                state = getString(R.string.consult_state_3);
                break;
            case 5:
                state = getString(R.string.consult_state_5);
                break;
            case 9:
                state = getString(R.string.consult_state_9);
                break;
        }
        treatment_detail_state_textview.setText(state);
    }

    // 의료진 정보 보기 api를 호출하고 정보를 저장해놓는다.
    public void getDoctorDetail(int dr_id) {

        // Fetches the doctor together with hospital info, stores it for the review-list click, and
        // sets the phone number, call button and star rating from it.
        ApiService apiService = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build().create(ApiService.class);

        apiService.getDoctorDetailWithHospital(dr_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                Gson gson;

                JsonElement jsonElement;

                try {
                    gson = new Gson();
                    if (response.body() == null) {
                        return;
                    }
                    // Same single read of the body as in getVideoConsultData, taking the payload
                    // under "resp".
                    jsonElement = new JsonParser().parse(response.body().string()).getAsJsonObject().get("resp"); // 필드명을 넣습니다.

                    // Null when "resp" is missing; each check below hides the call button when the
                    // data, the hospital or its contact is absent.
                    doctorDetailWithHospital = gson.fromJson(jsonElement, DoctorDetailWithHospital.class);

                    if (doctorDetailWithHospital != null) {
                        if (doctorDetailWithHospital.getHospital_info() != null) {
                            if (doctorDetailWithHospital.getHospital_info().getHosp_contact() != null) {
                                // tel is set only when a contact exists; a value from an earlier
                                // response stays if a later one has none.
                                tel = doctorDetailWithHospital.getHospital_info().getHosp_contact();
                                treatment_detail_doc_call_imageview.setVisibility(View.VISIBLE);
                            } else {
                                treatment_detail_doc_call_imageview.setVisibility(View.GONE);
                            }
                        } else {
                            treatment_detail_doc_call_imageview.setVisibility(View.GONE);
                        }
                    } else {
                        treatment_detail_doc_call_imageview.setVisibility(View.GONE);
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (doctorDetailWithHospital != null) {
                                // Appending an empty string turns the rating into text before
                                // setText receives it.
                                treatment_detail_star_rate_textview.setText(doctorDetailWithHospital.getRec_stars() + "");
                            }
                        }
                    });
                } catch (IOException e) {

                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failed request only logs; the call button and rating keep their layout state.
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    // 의료진 리뷰 중 seq가 0인 앞의 두 개를 화면에 출력해준다.
    public void getReview(int id) {

        // Loads the doctor's reviews and fills up to two preview slots, then checks this
        // consultation's own review.
        ApiService apiService = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build().create(ApiService.class);

        apiService.getDoctorReview(id, 100).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                Gson gson;

                JsonElement jsonElement;

                try {
                    gson = new Gson();
                    if (response.body() == null) {
                        return;
                    }
                    jsonElement = new JsonParser().parse(response.body().string()).getAsJsonObject().get("resp"); // 필드명을 넣습니다.

                    // Kept in a field because the runnable posted below reads it.
                    reviews = gson.fromJson(jsonElement, Review[].class);


                    // seq가 0인 리뷰들을 순서대로 적용시켜준다.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // An empty review array hides the preview area; any nonempty array
                            // shows it, even when no review has seq 0 and both slots stay as the
                            // layout left them.
                            if (reviews.length > 0) {
                                int seq = 0;
                                int first_index = -1;
                                int second_index = -1;

                                // Scans the whole array and records the indices of the first two
                                // reviews with seq 0. Example: seqs [1, 0, 2, 0, 0] give
                                // first_index 1 and second_index 3; the third seq-0 review is
                                // counted but not shown.
                                for (int i = 0; i < reviews.length; i++) {
                                    if (reviews[i].getSeq() == 0) {
                                        seq += 1;
                                        if (seq == 1) {
                                            first_index = i;
                                        } else if (seq == 2) {
                                            second_index = i;
                                        }
                                    }
                                }

                                // A ParseException from the date conversion skips that slot and is
                                // only printed.
                                if (first_index != -1) {
                                    try {
                                        setReview(reviews[first_index], 1);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (second_index != -1) {
                                    try {
                                        setReview(reviews[second_index], 2);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                treatment_detail_review_linearlayout.setVisibility(View.VISIBLE);
                            } else {
                                treatment_detail_review_linearlayout.setVisibility(View.GONE);
                            }

                            // Runs after the preview is drawn and uses the detail stored by
                            // getVideoConsultData, which started this chain.
                            getConsultReviewData(videoConsultDetail);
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

    // 작성자 닉네임을 가리고 해당 위치(1 또는 2)에 리뷰를 표시한다.
    public void setReview(Review review, int index) throws ParseException {

        // Keeps the first character of the nickname and replaces each remaining one with an
        // asterisk, so a five-letter nickname becomes its first letter followed by four asterisks.
        String id_masking = review.getNickname().substring(0, 1);
        for (int i = 1; i < review.getNickname().length(); i++) {
            id_masking += "*";
        }
        // The conversion through KRTimeZone may throw ParseException, which passes up to
        // getReview.
        String date = KRTimeZone.convertTimeZone(review.getCreated_at());
        // Reshapes the converted time: a value shaped yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd
        // HH:mm:ss, then its first 16 characters yyyy-MM-dd HH:mm, then yyyy.MM.dd HH:mm. A string
        // shorter than 16 characters makes substring throw.
        date = date.replaceAll("T", " ");
        date = date.substring(0, 16);
        date = date.replaceAll("-", ".");

        // index 1 fills the first slot and 2 the second; any other index draws nothing.
        if (index == 1) {
            treatment_detail_review_linearlayout_1.setVisibility(View.VISIBLE);
            treatment_detail_review_id_textview_1.setText(id_masking);
            treatment_detail_review_date_textview_1.setText(date);
            setStarPoint(review.getStar_point(), 1);
            treatment_detail_review_contents_textview_1.setText(review.getComment().trim());
        } else if (index == 2) {
            treatment_detail_review_linearlayout_2.setVisibility(View.VISIBLE);
            treatment_detail_review_id_textview_2.setText(id_masking);
            treatment_detail_review_date_textview_2.setText(date);
            setStarPoint(review.getStar_point(), 2);
            treatment_detail_review_contents_textview_2.setText(review.getComment().trim());
        }
    }

    /**
     * Only switches the stars above the score to the empty-star image; stars up to the score keep
     * whatever image the layout gives them. Example: point 3 empties stars 4 and 5 of that slot. A
     * point of 5, or any value outside 0 to 4, changes nothing. index 1 selects the first slot,
     * any other index the second.
     */
    public void setStarPoint(int point, int index) {

        // 첫번째 리뷰일 경우.
        if (index == 1) {

            if (point == 0) {
                treatment_detail_review_star_1_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_2_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_3_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_4_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_5_imageview_1.setImageResource(R.drawable.consult_request_star_none);
            } else if (point == 1) {
                treatment_detail_review_star_2_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_3_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_4_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_5_imageview_1.setImageResource(R.drawable.consult_request_star_none);
            } else if (point == 2) {
                treatment_detail_review_star_3_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_4_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_5_imageview_1.setImageResource(R.drawable.consult_request_star_none);
            } else if (point == 3) {
                treatment_detail_review_star_4_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_5_imageview_1.setImageResource(R.drawable.consult_request_star_none);
            } else if (point == 4) {
                treatment_detail_review_star_5_imageview_1.setImageResource(R.drawable.consult_request_star_none);
            }
        } else { // 두번째 리뷰일 경우.

            if (point == 0) {
                treatment_detail_review_star_1_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_2_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_3_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_4_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_5_imageview_2.setImageResource(R.drawable.consult_request_star_none);
            } else if (point == 1) {
                treatment_detail_review_star_2_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_3_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_4_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_5_imageview_2.setImageResource(R.drawable.consult_request_star_none);
            } else if (point == 2) {
                treatment_detail_review_star_3_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_4_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_5_imageview_2.setImageResource(R.drawable.consult_request_star_none);
            } else if (point == 3) {
                treatment_detail_review_star_4_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_5_imageview_2.setImageResource(R.drawable.consult_request_star_none);
            } else if (point == 4) {
                treatment_detail_review_star_5_imageview_2.setImageResource(R.drawable.consult_request_star_none);
            }
        }


    }

    /**
     * Looks up the reviews tied to this consultation to decide whether the write-review button
     * stays active.
     */
    public void getConsultReviewData(VideoConsultDetail videoConsultDetail) {

        ApiService apiService = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build().create(ApiService.class);

        apiService.getReviewWithConsultId(videoConsultDetail.getConsult_id()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                Gson gson;

                JsonElement jsonElement;

                try {
                    gson = new Gson();
                    if (response.body() == null) {
                        return;
                    }
                    jsonElement = new JsonParser().parse(response.body().string()).getAsJsonObject().get("resp"); // 필드명을 넣습니다.

                    // The whole review section is shown as soon as any body arrives, before the
                    // payload is checked.
                    treatment_detail_review_all_linealayout.setVisibility(View.VISIBLE);

                    // A null payload leaves the write button as the layout set it; an empty array
                    // shows it active.
                    if (gson.fromJson(jsonElement, Review[].class) != null) {
                        if (gson.fromJson(jsonElement, Review[].class).length > 0) {

                            // A nonempty array means this consultation already has a review, so
                            // the button becomes the gray unclickable label and
                            // isAlreadyWriteReview is set, matching what onActivityResult does
                            // after a new review.
                            myReviews = gson.fromJson(jsonElement, Review[].class);

                            if (myReviews.length == 0) { // 내가 작성을 안한 상황이므로 작성버튼 표시해준다.
                                treatment_detail_write_review_textview.setVisibility(View.VISIBLE);
                            } else {
                                treatment_detail_write_review_textview.setVisibility(View.VISIBLE);
                                treatment_detail_write_review_textview.setText(getString(R.string.review_write_success));
                                treatment_detail_write_review_textview.setClickable(false);
                                treatment_detail_write_review_textview.setBackground(getDrawable(R.drawable.round_shape_10_gray));

                                isAlreadyWriteReview = true;
                            }
                        } else {
                            treatment_detail_write_review_textview.setVisibility(View.VISIBLE);
                        }
                    }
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

    // 관련 푸시 메시지 history(진행 과정) 받아오는 부분.
    public void getConsultPushData(int consult_id) {

        // Loads the consultation's push-message history and shows it as a list, or shows the
        // empty-state text when there is none or the server reports an error.
        ApiService apiService = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build().create(ApiService.class);

        apiService.getConsultPushHistory(consult_id, 100).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                Gson gson;

                JsonElement jsonElement;

                try {
                    gson = new Gson();
                    if (response.body() == null) {
                        return;
                    }
                    // The whole object is kept here, because both the has_error flag and the
                    // "resp" payload are read from it.
                    jsonElement = new JsonParser().parse(response.body().string()).getAsJsonObject();

                    JsonObject jsonObject1 = jsonElement.getAsJsonObject();
                    // has_error is read into a Boolean and unboxed for the check below.
                    boolean has_error = gson.fromJson(jsonObject1.get("has_error"), Boolean.class);
                    // The list view is found here rather than in onCreate, so setPushList and the
                    // empty-state branches rely on this lookup having run first.
                    treatment_push_recyclerview = findViewById(R.id.treatment_push_recyclerview);
                    if (!has_error) {
                        pushHistories = gson.fromJson(jsonObject1.get("resp"), PushHistory[].class);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // An empty history hides the list and shows the empty-state text.
                                if (pushHistories.length > 0) {
                                    setPushList(pushHistories);
                                } else {
                                    treatment_push_recyclerview.setVisibility(View.GONE);
                                    treatment_push_empty_textview.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    } else {
                        // has_error true gives the same empty-state view as an empty history.
                        treatment_push_recyclerview.setVisibility(View.GONE);
                        treatment_push_empty_textview.setVisibility(View.VISIBLE);
                    }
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
     * Shows the history list, called only with a nonempty array.
     */
    public void setPushList(PushHistory[] pushHistories) {

        // Builds a new adapter over a fresh ArrayList copy of the array each time, so a reload
        // replaces the whole list rather than adding to it.
        consultMainVideoPushAdapter = new ConsultMainVideoPushAdapter(this, new ArrayList<>(Arrays.asList(pushHistories)));
        treatment_push_recyclerview.setAdapter(consultMainVideoPushAdapter);
        // A vertical, non-reversed LinearLayoutManager shows the history top to bottom in array
        // order.
        treatment_push_recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }
}
