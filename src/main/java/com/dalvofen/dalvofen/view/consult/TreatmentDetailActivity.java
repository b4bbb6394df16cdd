/*
 * Shows the detail screen for one phone consultation: the doctor header, the doctor's opinions and
 * document requests, the fee breakdown with optional point use, payment buttons, extra document
 * status and the doctor's recent reviews. Each onResume starts separate Retrofit loads. In mode 0
 * they are keyed by the consult object passed in the intent; in mode 1 by a note id looked up in
 * the user's consult list. Each callback fills its own part of the screen. Pricing is a chain:
 * getConsultPrice stores consultPrice, getUserData stores user, getUserFirstConsult decides the
 * first-consult flag, and only then does setPaidView build the fee list and point spinner and ask
 * getPharmPrice for extra fee lines. Payment and document screens return through onActivityResult
 * request codes 3000, 30000 and 30004, which re-run the loads, so shared fields such as
 * phoneConsult, consultPrice, user and usePoint always hold the latest response.
 */
package com.dalvofen.dalvofen.view.consult;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kakao.sdk.user.UserApiClient;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapter.PayHistoryAdapter;
import com.dalvofen.dalvofen.adapter.TreatmentDetailDocOpinAdapter;
import com.dalvofen.dalvofen.object.ConsultPrice;
import com.dalvofen.dalvofen.object.DoctorDetailWithHospital;
import com.dalvofen.dalvofen.object.DocumentPay;
import com.dalvofen.dalvofen.object.NoteConsult;
import com.dalvofen.dalvofen.object.PayPrice;
import com.dalvofen.dalvofen.object.PharmPrice;
import com.dalvofen.dalvofen.object.PhoneConsult;
import com.dalvofen.dalvofen.object.PhoneConsultDetail;
import com.dalvofen.dalvofen.object.PhoneConsultResponse;
import com.dalvofen.dalvofen.object.Review;
import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.CustomDialogClickListener;
import com.dalvofen.dalvofen.util.DecimalFormat3com;
import com.dalvofen.dalvofen.util.KRTimeZone;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.dialog.CustomAlertDialog;
import com.dalvofen.dalvofen.view.ect.GuideWebPopActivity;
import com.dalvofen.dalvofen.view.ect.ReviewActivity;
import com.dalvofen.dalvofen.view.ect.WriteReviewActivity;
import com.dalvofen.dalvofen.view.login.LoginActivity;
import com.dalvofen.dalvofen.view.mypage.ConsultPayWebActivity;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Handles its own button clicks through onClick, switching on the view id. Views that depend on
 * loaded data, such as the attachment button, the extra-document pay button and the PDF row, get
 * their listeners later, inside the callbacks that fill them.
 */
public class TreatmentDetailActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "com.dalvofen.dalvofen.view.consult.TreatmentDetailActivity";

    /**
     * Views bound once in onCreate. The review views ending in _1 and _2 form two display slots,
     * which setReview and setStarPoint address with slot numbers 1 and 2.
     */
    ImageView back_imageview, treatment_detail_doc_call_imageview, treatment_detail_doc_imageview, treatment_detail_1_imageview, treatment_detail_pay_info_imageview,
            treatment_detail_review_star_1_imageview_1, treatment_detail_review_star_2_imageview_1, treatment_detail_review_star_3_imageview_1, treatment_detail_review_star_4_imageview_1, treatment_detail_review_star_5_imageview_1,
            treatment_detail_review_star_1_imageview_2, treatment_detail_review_star_2_imageview_2, treatment_detail_review_star_3_imageview_2, treatment_detail_review_star_4_imageview_2, treatment_detail_review_star_5_imageview_2,
            treatment_detail_point_qna_imageview, treatment_detail_point_use_qna_imageview,
            treatment_detail_sys_fee_imageview;
    TextView treatment_detail_doc_subject_textview, treatment_detail_doc_name_textview, treatment_detail_refund_guide_textview,
            treatment_detail_review_id_textview_1, treatment_detail_review_date_textview_1, treatment_detail_review_contents_textview_1,
            treatment_detail_review_id_textview_2, treatment_detail_review_date_textview_2, treatment_detail_review_contents_textview_2,
            treatment_detail_star_rate_textview, treatment_detail_state_textview, treatment_detail_pay_info_textview, treatment_detail_doc_opinion_textview,
            treatment_detail_write_review_textview, treatment_detail_pay_unprepared_textview, treatment_detail_pay_info_detail_hospital_name_textview,
            treatment_detail_pay_textview, treatment_detail_vtransfer_textview, treatment_detail_my_point_textview, treatment_detail_sys_fee_textview, treatment_detail_total_fee_textview,
            treatment_detail_point_save_textview, treatment_detail_point_use_save_textview, treatment_detail_sys_fee_save_textview, treatment_detail_doc_fee_textview, treatment_detail_attach_textview,
            treatment_detail_additional_doc_pay_textview, treatment_detail_additional_doc_pay_cost_textview, treatment_detail_pharm_request_textview, treatment_detail_help_textview,
            treatment_detail_fax_reject_textview, treatment_detail_symptom_textview, treatment_detail_addtional_doc_textview;
    LinearLayout treatment_detail_point_use_linearlayout;
    Spinner treatment_detail_point_spinner;
    LinearLayout treatment_detail_pay_info_detail_linearlayout, treatment_detail_review_linearlayout, treatment_detail_review_linearlayout_1, treatment_detail_review_linearlayout_2,
            treatment_detail_point_linearlayout, treatment_detail_more_linearlayout, treatment_detail_doc_contents_linearlayout, treatment_detail_pay_linearlayout,
            treatment_detail_review_all_linealayout, treatment_detail_review_more_linealayout, treatment_detail_fee_linearlayout, treatment_detail_prescriprion_linearlayout,
            treatment_additional_doc_lienarlayout;
    View treatment_detail_doc_contents_view;

    /**
     * Price summary from getConsultPrice. setPaidView, getPharmPrice and requestPay all read it,
     * so those steps only work after that response has arrived.
     */
    ConsultPrice consultPrice;

    RecyclerView treatment_detail_doc_opinion_recyclerview, treatment_detail_fee_recyclerview;

    TreatmentDetailDocOpinAdapter treatmentDetailDocOpinAdapter;

    DoctorDetailWithHospital doctorDetailWithHospital;

    /**
     * reviews holds the doctor's review list from getReview; myReviews holds the reviews tied to
     * this consult, from getConsultReviewData.
     */
    Review[] reviews, myReviews;
    RelativeLayout treatment_detail_pay_info_relativelayout, treatment_detail_sys_fee_save_relativelayout, treatment_detail_doc_fee_relativelayout,
            treatment_detail_1_pdf_relativelayout, treatment_additional_doc_pdf_relativelayout;


    /**
     * Points at the running instance from onCreate until onDestroy. setDoctorOpinionView passes it
     * to the opinion adapter in the status 0/1 branch.
     */
    public static TreatmentDetailActivity treatmentDetailActivity;

    CustomAlertDialog customAlertDialog;
    String payState = "";
    /**
     * isPayment is set from is_payment == 1 in getConsultReviewData and gates the write-review
     * button. isConsultDetail becomes true once detail rows are parsed and gates the "more"
     * button. isPayZero makes the point-only payment run at most once per activity instance.
     * isProductInfoVisible tracks the fold state of the pay-info panel.
     */
    boolean isPayment, isCanWriteReview, isVPayState, isProductInfoVisible, isAlreadyWriteReview, isPayZero, isConsultDetail;
    /**
     * mode 1 means the screen loads by note_id through getTreatmentHistory; any other mode uses
     * the phoneConsult from the intent. usePoint is the point amount picked in the spinner and
     * starts at 0. requestPay switches the screen to mode 1 and sets note_id, so later reloads
     * take the note-id path.
     */
    int usePoint, mode,note_id;

    /**
     * Detail rows of the consult from getNoteConsultData. Index 0 carries the attachment flags and
     * URLs that setDoctorOpinionView reads.
     */
    PhoneConsultDetail[] phoneConsultDetails;
    PhoneConsult phoneConsult;
    PayHistoryAdapter payHistoryAdapter;
    /**
     * Parallel lists for the point spinner: the int at index i is the amount for the label at
     * index i, and index 0 is always the zero "not used" entry when the lists are filled.
     */
    List<Integer> availablePointIntArrayList;
    List<String> availablePointArrayList;
    ArrayAdapter<Integer> availablePointArrayAdapter;

    /**
     * -1 means no user id came with the intent; onResume then falls back to the stored id.
     */
    int user_id;

    /**
     * Logged-in user from getUserData. setPaidView and requestPay read its available points, so
     * both need that response to have arrived.
     */
    User user;
    /**
     * Hospital contact number from getDoctorDetail, used by the call button. It stays null until
     * that response arrives, and then the call button only shows a toast.
     */
    String tel;

    /**
     * Extra-document payment records from getAdditionalDocPayDetail. Only index 0 is ever used for
     * display and payment.
     */
    DocumentPay[] documentPays;

    /**
     * Only reads the intent and binds views; the data loads wait for onResume, so a screen coming
     * back from another activity reloads too.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treatment_detail);

        note_id = 0;
        treatmentDetailActivity = this;

        Intent i = getIntent();
        // Defaults to -1 so onResume can tell a missing extra from a real id.
        user_id = i.getIntExtra("user_id",-1);
        mode = i.getIntExtra("mode",0);
        // The note id is read only in mode 1. In mode 0 everything is keyed off
        // phone_consult_data, which must then be present, because onResume dereferences it.
        if (mode == 1){
            note_id = i.getIntExtra("note_id", 0);
        }
        // In mode 1 this may be absent; getTreatmentHistory later assigns phoneConsult from the
        // server list.
        phoneConsult = (PhoneConsult) i.getSerializableExtra("phone_consult_data");

        availablePointIntArrayList = new ArrayList<>();
        availablePointArrayList = new ArrayList<>();

        back_imageview = findViewById(R.id.back_imageview);
        treatment_detail_point_spinner = findViewById(R.id.treatment_detail_point_spinner);
        treatment_detail_point_use_save_textview = findViewById(R.id.treatment_detail_point_use_save_textview);
        treatment_detail_point_use_qna_imageview = findViewById(R.id.treatment_detail_point_use_qna_imageview);
        treatment_detail_point_use_linearlayout = findViewById(R.id.treatment_detail_point_use_linearlayout);
        treatment_detail_doc_opinion_recyclerview = findViewById(R.id.treatment_detail_doc_opinion_recyclerview);
        // Turning nested scrolling off lets the outer scroll container move the opinion list with
        // the page instead of the list scrolling on its own.
        treatment_detail_doc_opinion_recyclerview.setNestedScrollingEnabled(false);
        treatment_detail_doc_imageview = findViewById(R.id.treatment_detail_doc_imageview);
        treatment_detail_point_linearlayout = findViewById(R.id.treatment_detail_point_linearlayout);
        treatment_detail_doc_contents_view = findViewById(R.id.treatment_detail_doc_contents_view);
        treatment_detail_doc_fee_relativelayout = findViewById(R.id.treatment_detail_doc_fee_relativelayout);
        treatment_detail_doc_fee_textview = findViewById(R.id.treatment_detail_doc_fee_textview);
        treatment_detail_doc_subject_textview = findViewById(R.id.treatment_detail_doc_subject_textview);
        treatment_detail_doc_name_textview = findViewById(R.id.treatment_detail_doc_name_textview);
        treatment_detail_state_textview = findViewById(R.id.treatment_detail_state_textview);
        treatment_detail_sys_fee_save_relativelayout = findViewById(R.id.treatment_detail_sys_fee_save_relativelayout);
        treatment_detail_pay_linearlayout = findViewById(R.id.treatment_detail_pay_linearlayout);
        treatment_detail_doc_contents_linearlayout = findViewById(R.id.treatment_detail_doc_contents_linearlayout);
        treatment_detail_additional_doc_pay_textview = findViewById(R.id.treatment_detail_additional_doc_pay_textview);
        treatment_detail_additional_doc_pay_cost_textview = findViewById(R.id.treatment_detail_additional_doc_pay_cost_textview);
        treatment_detail_help_textview = findViewById(R.id.treatment_detail_help_textview);
        treatment_detail_pharm_request_textview = findViewById(R.id.treatment_detail_pharm_request_textview);
        treatment_detail_addtional_doc_textview = findViewById(R.id.treatment_detail_addtional_doc_textview);
        treatment_additional_doc_lienarlayout = findViewById(R.id.treatment_additional_doc_lienarlayout);
        treatment_additional_doc_pdf_relativelayout = findViewById(R.id.treatment_additional_doc_pdf_relativelayout);
        treatment_detail_doc_opinion_textview = findViewById(R.id.treatment_detail_doc_opinion_textview);
        // The opinion text scrolls inside a scrolling parent. Returning false afterwards lets the
        // TextView still handle the touch itself, so its own scrolling keeps working.
        treatment_detail_doc_opinion_textview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(v.getId())
                {
                    case R.id.treatment_detail_doc_opinion_textview:
                        // Disallow the touch request for parent scroll on touch of child view
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP){
                            // Allow the touch request for parent scroll on touch of child view
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                }
                return false;
            }
        });
        treatment_detail_1_imageview = findViewById(R.id.treatment_detail_1_imageview);
        treatment_detail_prescriprion_linearlayout = findViewById(R.id.treatment_detail_prescriprion_linearlayout);
        treatment_detail_attach_textview = findViewById(R.id.treatment_detail_attach_textview);
        treatment_detail_1_pdf_relativelayout = findViewById(R.id.treatment_detail_1_pdf_relativelayout);
        treatment_detail_more_linearlayout = findViewById(R.id.treatment_detail_more_linearlayout);
        treatment_detail_symptom_textview = findViewById(R.id.treatment_detail_symptom_textview);
        // Same parent-intercept handling as the opinion text, applied to the symptom text.
        treatment_detail_symptom_textview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(v.getId())
                {
                    case R.id.treatment_detail_symptom_textview:
                        // Disallow the touch request for parent scroll on touch of child view
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP){
                            // Allow the touch request for parent scroll on touch of child view
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                }
                return false;
            }
        });
        treatment_detail_fee_linearlayout = findViewById(R.id.treatment_detail_fee_linearlayout);
        treatment_detail_sys_fee_imageview = findViewById(R.id.treatment_detail_sys_fee_imageview);
        treatment_detail_fee_recyclerview = findViewById(R.id.treatment_detail_fee_recyclerview);
        treatment_detail_sys_fee_textview = findViewById(R.id.treatment_detail_sys_fee_textview);
        treatment_detail_total_fee_textview = findViewById(R.id.treatment_detail_total_fee_textview);
        treatment_detail_pay_textview = findViewById(R.id.treatment_detail_pay_textview);
        treatment_detail_vtransfer_textview = findViewById(R.id.treatment_detail_vtransfer_textview);
        // OR-ing in the underline flag keeps whatever paint flags the TextView already had.
        treatment_detail_vtransfer_textview.setPaintFlags(treatment_detail_vtransfer_textview.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        treatment_detail_star_rate_textview = findViewById(R.id.treatment_detail_star_rate_textview);
        treatment_detail_pay_unprepared_textview = findViewById(R.id.treatment_detail_pay_unprepared_textview);
        treatment_detail_refund_guide_textview = findViewById(R.id.treatment_detail_refund_guide_textview);
        treatment_detail_point_save_textview = findViewById(R.id.treatment_detail_point_save_textview);
        treatment_detail_pay_info_relativelayout = findViewById(R.id.treatment_detail_pay_info_relativelayout);
        treatment_detail_pay_info_textview = findViewById(R.id.treatment_detail_pay_info_textview);
        treatment_detail_pay_info_imageview = findViewById(R.id.treatment_detail_pay_info_imageview);
        treatment_detail_pay_info_detail_linearlayout = findViewById(R.id.treatment_detail_pay_info_detail_linearlayout);
        treatment_detail_pay_info_detail_hospital_name_textview = findViewById(R.id.treatment_detail_pay_info_detail_hospital_name_textview);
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
        treatment_detail_my_point_textview = findViewById(R.id.treatment_detail_my_point_textview);
        treatment_detail_review_more_linealayout = findViewById(R.id.treatment_detail_review_more_linealayout);
        treatment_detail_sys_fee_save_textview = findViewById(R.id.treatment_detail_sys_fee_save_textview);
        treatment_detail_point_qna_imageview = findViewById(R.id.treatment_detail_point_qna_imageview);
        treatment_detail_write_review_textview = findViewById(R.id.treatment_detail_write_review_textview);
        treatment_detail_doc_call_imageview = findViewById(R.id.treatment_detail_doc_call_imageview);

        // Fixed buttons are wired here; every one of them routes to onClick below.
        back_imageview.setOnClickListener(this);
        treatment_detail_more_linearlayout.setOnClickListener(this);
        treatment_detail_pay_textview.setOnClickListener(this);
        treatment_detail_vtransfer_textview.setOnClickListener(this);
        treatment_detail_refund_guide_textview.setOnClickListener(this);
        treatment_detail_pay_info_relativelayout.setOnClickListener(this);
        treatment_detail_review_more_linealayout.setOnClickListener(this);
        treatment_detail_write_review_textview.setOnClickListener(this);
        treatment_detail_sys_fee_imageview.setOnClickListener(this);
        treatment_detail_doc_call_imageview.setOnClickListener(this);
        treatment_detail_point_qna_imageview.setOnClickListener(this);
        treatment_detail_help_textview.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference before the base teardown so nothing reached through it
        // points at a destroyed activity.
        treatmentDetailActivity = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Falls back to the id kept in shared preferences. If that is also -1 nobody is logged in,
        // so the screen closes with a login-error toast.
        if (user_id == -1){
            if (SharedPreferenceHelper.getUserID(this) == -1){
                finish();
                MakeToast.makeToast(this,getString(R.string.login_error_guide));
            } else {
                // Storing the id here means later resumes go straight to the else branch below.
                user_id =SharedPreferenceHelper.getUserID(this);
                if (mode == 1 ){
                    // note_id 0 is the value used when no note id was given, so the screen cannot
                    // load anything and closes with a generic error toast.
                    if (note_id != 0){
                        getTreatmentHistory(user_id,note_id);
                        getAdditionalDocPayDetail(note_id);
                    } else {
                        MakeToast.makeToast(this,getString(R.string.toast_error_guide));
                        finish();
                    }
                } else {
                    // Each thread only enqueues a Retrofit call, which returns at once. The real
                    // work finishes in the callbacks, so the detail, price and doctor loads finish
                    // in any order relative to each other.
                    new Thread(new Runnable() {
                        public void run() {
                            getNoteConsultData(phoneConsult.getNote_id());
                        }
                    }).start();

                    new Thread(new Runnable() {
                        public void run() {
                            getConsultPrice(phoneConsult.getNote_id());
                        }
                    }).start();

                    new Thread(new Runnable() {
                        public void run() {
                            getDoctorDetail(phoneConsult.getDr_id());
                        }
                    }).start();
                    // onResume already runs on the UI thread, and runOnUiThread runs the block at
                    // once in that case, so the header is drawn before onResume returns.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setPhoneConsultView(phoneConsult);
                        }
                    });
                    // Also runs right away on the UI thread. It starts the extra-document load for
                    // the same note as the loads above.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getAdditionalDocPayDetail(phoneConsult.getNote_id());
                        }
                    });
                }
            }
        } else {
            // Same branching as above, used when the intent already carried a user id.
            if (mode == 1){
                if (note_id != 0){
                    getAdditionalDocPayDetail(note_id);
                    getTreatmentHistory(user_id,note_id);
                } else {
                    MakeToast.makeToast(this,getString(R.string.toast_error_guide));
                    finish();
                }
            } else {
                new Thread(new Runnable() {
                    public void run() {
                        getNoteConsultData(phoneConsult.getNote_id());
                    }
                }).start();

                new Thread(new Runnable() {
                    public void run() {
                        getConsultPrice(phoneConsult.getNote_id());
                    }
                }).start();

                new Thread(new Runnable() {
                    public void run() {
                        getDoctorDetail(phoneConsult.getDr_id());
                    }
                }).start();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setPhoneConsultView(phoneConsult);
                    }
                });
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getAdditionalDocPayDetail(phoneConsult.getNote_id());
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each case uses data loaded earlier; buttons whose data has not arrived show a toast or
        // do nothing instead of opening screens.
        switch (v.getId()){
            case R.id.treatment_detail_doc_call_imageview:
                // tel is null until getDoctorDetail finds a hospital contact.
                if (tel != null){
                    // Numbers of 9 characters or fewer are treated as missing; a 10-character
                    // number opens the dialer, a 9-character one shows the no-contact toast. A
                    // device without a dialer only logs the exception.
                    if (tel.length() > 9){
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+tel));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else {
                        MakeToast.makeToast(this,getString(R.string.call_info_none));
                    }
                } else {
                    MakeToast.makeToast(this,getString(R.string.call_info_none));
                }
                break;
            case R.id.treatment_detail_help_textview:

                // Opens the guide popup with guide_mode 3 and a slide-up enter animation, leaving
                // this screen in place.
                Intent i_guide = new Intent(this, GuideWebPopActivity.class);
                i_guide.putExtra("guide_mode", 3);
                startActivity(i_guide);
                overridePendingTransition(R.anim.slideup,R.anim.stay);
                break;
            case R.id.back_imageview:
                finish();
                break;
            case R.id.treatment_detail_more_linearlayout:
                // isConsultDetail only turns true after getNoteConsultData parsed detail rows, so
                // phoneConsultDetails is non-null whenever the request-detail screen opens.
                if (isConsultDetail)
                {
                    Intent i_more = new Intent(this, TreatmentRequestDetailActivity.class);
                    i_more.putExtra("phone_consult_data", phoneConsult);
                    i_more.putExtra("phone_consult_detail_data", phoneConsultDetails);
                    startActivity(i_more);
                } else {
                    MakeToast.makeToast(this,getString(R.string.data_loading_guide));
                }
                break;
            case R.id.treatment_detail_pay_info_relativelayout:
                // Toggles the pay-info panel and swaps the arrow icon between spread and fold.
                if (isProductInfoVisible){
                    isProductInfoVisible = false;
                    treatment_detail_pay_info_imageview.setImageResource(R.drawable.ic_spread_info);
                    treatment_detail_pay_info_detail_linearlayout.setVisibility(View.GONE);
                }else {
                    isProductInfoVisible = true;
                    treatment_detail_pay_info_imageview.setImageResource(R.drawable.ic_fold_info);
                    treatment_detail_pay_info_detail_linearlayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.treatment_detail_pay_textview:

                // Card payment. When is_vbank is 1 the user first confirms a warning dialog;
                // either way requestPay runs with isCard true and page type 6, which ends up as
                // the type parameter of the payment URL.
                if (phoneConsult.getIs_vbank() == 1) {
                    AlertDialog.Builder alert_confirm = new AlertDialog.Builder(this);
                    alert_confirm.setMessage(getString(R.string.vbank_card_warn_msg)).setPositiveButton(getString(R.string.apply),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    requestPay(consultPrice,phoneConsult.getNote_id(),true,6);
                                    dialog.dismiss();
                                }
                            }).setNegativeButton(getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert = alert_confirm.create();
                    alert.show();
                }else {
                    requestPay(consultPrice,phoneConsult.getNote_id(),true,6);
                }
                break;
            case R.id.treatment_detail_vtransfer_textview:
                // Virtual-account payment. Same flow as the card button but with isCard false,
                // which adds vbank=1 to the payment URL and marks the web result as a
                // virtual-account one.
                if (phoneConsult.getIs_vbank() == 1){
                    AlertDialog.Builder alert_confirm = new AlertDialog.Builder(this);
                    alert_confirm.setMessage(getString(R.string.vbank_again_warn_msg)).setPositiveButton(getString(R.string.apply),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    requestPay(consultPrice,phoneConsult.getNote_id(),false,6);
                                    dialog.dismiss();
                                }
                            }).setNegativeButton(getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert = alert_confirm.create();
                    alert.show();
                }else {
                    requestPay(consultPrice,phoneConsult.getNote_id(),false,6);
                }
                break;
            case R.id.treatment_detail_refund_guide_textview:
                Intent i_refund = new Intent(this,RefundPopActivity.class);
                startActivity(i_refund);
                break;
            case R.id.treatment_detail_point_qna_imageview:
                MakeToast.makeToast(this,getString(R.string.t_point_use_guide));
                break;
            case R.id.treatment_detail_sys_fee_imageview:
                MakeToast.makeToast(this,getString(R.string.system_fee_guide_msg));
                break;
            case R.id.treatment_detail_write_review_textview:
                // isPayment comes from getConsultReviewData, so the button does nothing until that
                // response has arrived for a paid consult. The result comes back as request code
                // 3000.
                if (isPayment){
                    if (!isAlreadyWriteReview){
                        Intent i = new Intent(this, WriteReviewActivity.class);
                        i.putExtra("user_id",user_id);
                        i.putExtra("dr_name",phoneConsult.getDr_name());
                        i.putExtra("dr_id",phoneConsult.getDr_id());
                        i.putExtra("consult_id",phoneConsult.getNote_id());
                        i.putExtra("dr_img",phoneConsult.getDr_img());
                        i.putExtra("mode",0);
                        startActivityForResult(i,3000);
                    }
                }
                break;
            case R.id.treatment_detail_review_more_linealayout:
                // Needs the doctor detail from getDoctorDetail. The hospital name falls back to an
                // empty string when the doctor has no hospital info.
                if (doctorDetailWithHospital != null){
                    Intent i_r_more = new Intent(this, ReviewActivity.class);
                    i_r_more.putExtra("user_id",user_id);
                    i_r_more.putExtra("dr_id",phoneConsult.getDr_id());
                    i_r_more.putExtra("data", doctorDetailWithHospital);
                    if (doctorDetailWithHospital != null) {
                        if (doctorDetailWithHospital.getHospital_info() != null)i_r_more.putExtra("hos_name", doctorDetailWithHospital.getHospital_info().getHosp_name());
                        else i_r_more.putExtra("hos_name","");
                    } else {
                        i_r_more.putExtra("hos_name","");
                    }
                    startActivity(i_r_more);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled; any other result code leaves the screen as it is.
        if(resultCode == RESULT_OK){
            switch (requestCode) {
                // A review was written: the button is locked in the gray "written" state and the
                // doctor's reviews are fetched again, which also re-checks this consult's review.
                case 3000:
                    treatment_detail_write_review_textview.setClickable(false);
                    treatment_detail_write_review_textview.setText(getString(R.string.review_write_success));
                    treatment_detail_write_review_textview.setBackground(getDrawable(R.drawable.round_shape_10_gray));
                    new Thread(new Runnable() {
                        public void run() {
                            getReview(phoneConsult.getDr_id());
                        }
                    }).start();
                    break;
                // Request code 30000 comes from PharmFaxPopActivity opened by editPharmInfo. On
                // success the whole consult is reloaded through whichever mode is current, so the
                // changed pharmacy data shows up.
                case 30000:
                    if (mode == 1 ){
                        if (note_id != 0){
                            getTreatmentHistory(user_id,note_id);
                        } else {
                            MakeToast.makeToast(this,getString(R.string.toast_error_guide));
                            finish();
                        }
                    } else {
                        new Thread(new Runnable() {
                            public void run() {
                                getNoteConsultData(phoneConsult.getNote_id());
                            }
                        }).start();

                        new Thread(new Runnable() {
                            public void run() {
                                getConsultPrice(phoneConsult.getNote_id());
                            }
                        }).start();

                        new Thread(new Runnable() {
                            public void run() {
                                getReview(phoneConsult.getDr_id());
                            }
                        }).start();

                        new Thread(new Runnable() {
                            public void run() {
                                getDoctorDetail(phoneConsult.getDr_id());
                            }
                        }).start();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setPhoneConsultView(phoneConsult);
                            }
                        });
                    }
                    break;
                // Request code 30004 is the payment web screen started by requestPay. It returns
                // is_pay and is_v_bank. A missing result intent re-enables the pay button without
                // reloading.
                case 30004:
                    Intent intent = data;
                    if (intent != null) {
                        boolean isPay = intent.getBooleanExtra("is_pay",false);
                        boolean isVBank = intent.getBooleanExtra("is_v_bank",false);
                        if (isPay) {
                            // A completed card payment only shows the success alert. The pay
                            // button is not re-enabled here; the reload below redraws the fee
                            // area, and setPaidView hides the button once status reaches 4.
                            if (!isVBank) {
                                //결제 완료
                                makePushSuccessAlert(getString(R.string.note_pay_success_title),"");
                            } else {
                                // Marking the local copy as a virtual-account consult makes the
                                // next pay click show the warning dialog and hides the transfer
                                // link on the next setPaidView.
                                phoneConsult.setIs_vbank(1);
                                //가상계좌 결제
                                makePushSuccessAlert(getString(R.string.note_vbank_success_title),getString(R.string.note_vbank_success_contents));
                                setPayButtonState(true);
                            }
                        } else {
                            setPayButtonState(true);
                            makePushSuccessAlert(getString(R.string.pay_fail),getString(R.string.pay_fail_msg));
                        }
                        // After requestPay, mode is 1 and note_id is set, so this branch refreshes
                        // through getTreatmentHistory.
                        if (mode == 1 ){
                            if (note_id != 0){
                                getTreatmentHistory(user_id,note_id);
                            } else {
                                MakeToast.makeToast(this,getString(R.string.toast_error_guide));
                                finish();
                            }
                        } else {
                            new Thread(new Runnable() {
                                public void run() {
                                    getNoteConsultData(phoneConsult.getNote_id());
                                }
                            }).start();

                            new Thread(new Runnable() {
                                public void run() {
                                    getConsultPrice(phoneConsult.getNote_id());
                                }
                            }).start();

                            new Thread(new Runnable() {
                                public void run() {
                                    getReview(phoneConsult.getDr_id());
                                }
                            }).start();

                            new Thread(new Runnable() {
                                public void run() {
                                    getDoctorDetail(phoneConsult.getDr_id());
                                }
                            }).start();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setPhoneConsultView(phoneConsult);
                                }
                            });
                        }
                    } else {
                        setPayButtonState(true);
                    }break;
            }
        }
    }


    /**
     * Loads the consult's detail rows. On success it sets isConsultDetail and draws the opinion
     * area; failures and error bodies change nothing on screen.
     */
    public void getNoteConsultData(int note_id){
        ApiService apiService = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build().create(ApiService.class);
        apiService.getNoteConsultDetail(note_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();

                        // Retrofit delivers callbacks on the main thread on Android, so the view
                        // updates reached from here run on the UI thread.
                        JsonElement jsonElement =  jsonParser.parse(response.body().string()).getAsJsonObject().get("resp");
                        // The resp element is parsed once as NoteConsult[] only to check that it
                        // is not null, then parsed again as PhoneConsultDetail[] for use. A null
                        // or missing resp skips both steps.
                        if (gson.fromJson(jsonElement, NoteConsult[].class) != null ) {
                            isConsultDetail = true;

                            phoneConsultDetails = gson.fromJson(jsonElement, PhoneConsultDetail[].class);
                            setDoctorOpinionView(phoneConsultDetails);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Can be called from any thread because the work is posted to the UI thread. setClipToOutline
     * clips the doctor image to the view's outline. Glide is given the application context, so the
     * load is tied to the app rather than to this activity.
     */
    public void setPhoneConsultView(PhoneConsult phoneConsult){

        runOnUiThread(()-> {
            treatment_detail_doc_imageview.setClipToOutline(true);
            Glide.with(getApplicationContext())
                        .load(phoneConsult.getDr_img())
                        .into(treatment_detail_doc_imageview);
            treatment_detail_doc_subject_textview.setText(phoneConsult.getSepcialty_name());
            treatment_detail_doc_name_textview.setText(phoneConsult.getDr_name());
            treatment_detail_pay_info_detail_hospital_name_textview.setText(phoneConsult.getDr_name());
            treatment_detail_state_textview.setText(phoneConsult.getStatus_name());
            treatment_detail_symptom_textview.setText(phoneConsult.getSymptom());
        });
    }

    /**
     * Draws the opinion and attachment area from the detail rows. Status 9 hides it together with
     * the pay area. For other statuses it reads index 0, so it expects at least one detail row.
     */
    public void setDoctorOpinionView(PhoneConsultDetail[] phoneConsultDetails){
        Log.v("다시 그리리","오예");
        if (phoneConsult.getStatus() == 9){
            treatment_detail_doc_contents_view.setVisibility(View.GONE);
            treatment_detail_doc_opinion_recyclerview.setVisibility(View.GONE);
            treatment_detail_doc_contents_linearlayout.setVisibility(View.GONE);
            treatment_detail_pay_linearlayout.setVisibility(View.GONE);
        } else {
            // The attachment button appears when an ID image or a re-attached image is required.
            // size counts required images whose URL is null or shorter than 5 characters. For
            // example, both images required and only the ID uploaded gives size 1 and the
            // pay-colored "submit" style; both uploaded gives size 0 and the gray "submitted"
            // style.
            if (phoneConsultDetails[0].getIs_id_img() == 1 || phoneConsultDetails[0].getIs_reattach_img() == 1){
                treatment_detail_attach_textview.setVisibility(View.VISIBLE);
                treatment_detail_attach_textview.setBackground(getDrawable(R.drawable.round_shape_10_pay));
                treatment_detail_attach_textview.setText(R.string.submit_document);
                int size = 0;
                if (phoneConsultDetails[0].getIs_id_img() == 1) {
                    if (phoneConsultDetails[0].getId_img_url_full() == null || phoneConsultDetails[0].getId_img_url_full().length() < 5){
                        treatment_detail_attach_textview.setBackground(getDrawable(R.drawable.round_shape_10_pay));
                        treatment_detail_attach_textview.setText(R.string.submit_document);
                        size = size + 1;
                    }
                }
                if (phoneConsultDetails[0].getIs_reattach_img() == 1) {
                    if (phoneConsultDetails[0].getReattach_img_url_full() == null || phoneConsultDetails[0].getReattach_img_url_full().length() < 5){
                        treatment_detail_attach_textview.setBackground(getDrawable(R.drawable.round_shape_10_pay));
                        treatment_detail_attach_textview.setText(R.string.submit_document);
                        size = size + 1;
                    }
                }
                if (size == 0) {
                    treatment_detail_attach_textview.setBackground(getDrawable(R.drawable.round_shape_10_gray));
                    treatment_detail_attach_textview.setText(R.string.submit_document_ok);
                }

                // Opens the attachment popup with the first detail row and both requirement flags.
                treatment_detail_attach_textview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(TreatmentDetailActivity.this,AttachPopActivity.class);
                        i.putExtra("data",phoneConsultDetails[0]);
                        i.putExtra("is_id_card",phoneConsultDetails[0].getIs_id_img());
                        i.putExtra("is_prescription",phoneConsultDetails[0].getIs_reattach_img());
                        startActivity(i);
                    }
                });
            }
            // Statuses other than 0 and 1 show the doctor's opinions, which are the detail rows
            // whose note_type is "2".
            if (phoneConsult.getStatus() != 1 && phoneConsult.getStatus() != 0){
                ArrayList<PhoneConsultDetail> docOpinions = new ArrayList<>();
                for (PhoneConsultDetail i:phoneConsultDetails) {
                    if (i.getNote_type().equals("2")){
                        docOpinions.add(i);
                    }
                }

                // The adapter gets the opinion rows, the first detail row, the user and doctor ids
                // and the overseas flag from row 0.
                treatmentDetailDocOpinAdapter = new TreatmentDetailDocOpinAdapter(this, docOpinions, phoneConsultDetails[0], TreatmentDetailActivity.this, user_id,phoneConsult.getDr_id(),phoneConsultDetails[0].getIs_overseas());
                treatment_detail_doc_opinion_recyclerview.setAdapter(treatmentDetailDocOpinAdapter);
                treatment_detail_doc_opinion_recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

                // With no opinion rows, the list is replaced by a placeholder text whose wording
                // depends on is_payment. Status 3 or higher also shows the prescription layout.
                int docOpsCount = 0;
                for (PhoneConsultDetail i : phoneConsultDetails) {
                    if (i.getNote_type().equals("2")) {
                        docOpsCount = docOpsCount + 1;
                    }
                }
                if (docOpsCount == 0){
                    treatment_detail_doc_opinion_recyclerview.setVisibility(View.GONE);
                    treatment_detail_doc_contents_linearlayout.setVisibility(View.VISIBLE);
                    if (phoneConsult.getIs_payment() != 1){
                        treatment_detail_doc_opinion_textview.setText(getString(R.string.consult_doc_prescription_check_msg));
                    } else {
                        treatment_detail_doc_opinion_textview.setText(getString(R.string.phone_consult_prescription_empty_text));
                    }
                    if (phoneConsult.getStatus() >= 3 && phoneConsult.getStatus() != 9) {
                        treatment_detail_prescriprion_linearlayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // With opinions present and the consult paid, the doctor's reviews are loaded;
                    // that chain also fetches this consult's own review.
                    if (phoneConsult.getIs_payment() == 1){
                        new Thread(new Runnable() {
                            public void run() {
                                getReview(phoneConsult.getDr_id());
                            }
                        }).start();
                    }
                }
            }else {
                // Statuses 0 and 1 still build the adapter, with the phoneConsult data set on it,
                // but the list and the text area both stay hidden.
                ArrayList<PhoneConsultDetail> docOps = new ArrayList<>();

                for (PhoneConsultDetail i:phoneConsultDetails) {

                    if (i.getNote_type().equals("2")){
                        docOps.add(i);
                    }
                }
                treatmentDetailDocOpinAdapter = new TreatmentDetailDocOpinAdapter(this, docOps, phoneConsultDetails[0], treatmentDetailActivity, user_id,phoneConsult.getDr_id(),phoneConsultDetails[0].getIs_overseas());
                treatmentDetailDocOpinAdapter.setPhoneConsultData(phoneConsult);
                treatment_detail_doc_opinion_recyclerview.setAdapter(treatmentDetailDocOpinAdapter);
                treatment_detail_doc_opinion_recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

                treatment_detail_doc_opinion_recyclerview.setVisibility(View.GONE);
                treatment_detail_doc_contents_linearlayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Loads the consult's price summary. When has_error is false it stores consultPrice, and for
     * status 3 or higher it continues the chain with getUserData, which leads to setPaidView.
     */
    public void getConsultPrice(int note_id){
        ApiService apiService = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build().create(ApiService.class);
        apiService.getConsultPrice(note_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        JsonObject objectRoot = jsonParser.parse(response.body().string()).getAsJsonObject();
                        if (!gson.fromJson(objectRoot.get("has_error"), Boolean.class)) {
                            //1. 정상입니다
                            consultPrice = gson.fromJson(objectRoot.get("resp"), ConsultPrice.class);
                            // Below status 3 nothing further is fetched, so the fee area stays in
                            // its layout default and the pay buttons never appear.
                            if (phoneConsult.getStatus() >= 3){
                                isVPayState = true;
                                getUserData(user_id);
                            }
                        }
                    } catch (IOException | NumberFormatException e) {
                        Log.v("로그인 이상", "IOException");
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Asks the server whether this user already had a consult for this note and pharmacy id, then
     * draws the fee area with the answer.
     */
    public void getUserFirstConsult(int userId, int noteId, int pharmId, ConsultPrice consultPrice){
        ApiService apiService = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build().create(ApiService.class);
        apiService.getUserFirstConsult(userId,noteId,pharmId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        // A null resp means first consult. For example resp null gives isFirst
                        // true and the 1000-point tiers in setPaidView; any integer gives false.
                        boolean isFirst = gson.fromJson(jsonParser.parse(response.body().string()).getAsJsonObject().get("resp"),Integer.class) == null;
                        setPaidView(consultPrice,isFirst);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Adds the pharmacy fee lines to the fee list and shows the grand total. It relies on
     * payHistoryAdapter and consultPrice being set, which setPaidView guarantees by calling it
     * after building the adapter.
     */
    public void getPharmPrice(int note_id) {
        ApiService apiService = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build().create(ApiService.class);
        apiService.getPharmPrice(note_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Requires exactly HTTP 200, not just any 2xx code.
                if (response.isSuccessful() && response.code() == 200) {
                    try {
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        JsonElement jsonElement =  jsonParser.parse(response.body().string()).getAsJsonObject().get("resp");
                        PharmPrice pharmPrice = gson.fromJson(jsonElement,PharmPrice.class);
                        // With pharmacy lines present, the total is the consult sum plus the
                        // pharmacy sum; for example 15000 + 3000 shows 18000 formatted by
                        // DecimalFormat3com. Otherwise the total is the consult sum alone.
                        if (pharmPrice != null && pharmPrice.getRet() != null && pharmPrice.getRet().length > 0) {
                            for (PayPrice i : pharmPrice.getRet()) {
                                payHistoryAdapter.addItem(i);
                                payHistoryAdapter.notifyDataSetChanged();
                            }
                            treatment_detail_total_fee_textview.setText(DecimalFormat3com.decimal3Com(consultPrice.getSum() + pharmPrice.getSum()) + getString(R.string.currency_unit));
                        } else {
                            treatment_detail_total_fee_textview.setText(DecimalFormat3com.decimal3Com(consultPrice.getSum()) + getString(R.string.currency_unit));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (NullPointerException npe){
                        npe.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure");
            }
        });
    }

    /**
     * Fills the fee area and point picker; it is called from getUserFirstConsult only after
     * consultPrice and user have both loaded. Because the work is posted to the UI thread, it can
     * be called from any thread.
     */
    public void setPaidView(ConsultPrice consultPrice, boolean isFirstConsult) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                treatment_detail_pay_unprepared_textview.setVisibility(View.GONE);
                treatment_detail_fee_linearlayout.setVisibility(View.VISIBLE);
                treatment_detail_pay_textview.setVisibility(View.VISIBLE);
                // A non-zero system fee is shown with its discount row when a sale amount exists.
                // A zero fee shows the "free" text in the warning color at 15sp.
                if (consultPrice.getSys() != 0){
                    treatment_detail_sys_fee_textview.setText(DecimalFormat3com.decimal3Com(consultPrice.getSys()) + getString(R.string.currency_unit));
                    if (consultPrice.getSys_price_sale() != 0){
                        treatment_detail_sys_fee_save_textview.setText(DecimalFormat3com.decimal3Com(consultPrice.getSys_price_sale()) + getString(R.string.currency_unit));
                        treatment_detail_sys_fee_save_relativelayout.setVisibility(View.VISIBLE);
                    } else {
                        treatment_detail_sys_fee_save_relativelayout.setVisibility(View.GONE);
                    }
                } else {
                    treatment_detail_sys_fee_textview.setText(getString(R.string.free));
                    treatment_detail_sys_fee_textview.setTextColor(ContextCompat.getColor(TreatmentDetailActivity.this, R.color.colorWarn));
                    treatment_detail_sys_fee_textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                }

                // The document fee row only appears for a positive document price; otherwise it
                // keeps its layout visibility.
                if (consultPrice.getDocument_price() > 0){
                    treatment_detail_doc_fee_relativelayout.setVisibility(View.VISIBLE);
                    treatment_detail_doc_fee_textview.setText(DecimalFormat3com.decimal3Com(consultPrice.getDocument_price())+ getString(R.string.currency_unit));
                }
                // The fee list starts from the consult's own price lines. Copying them into a new
                // ArrayList gives getPharmPrice a list it can add to.
                payHistoryAdapter = new PayHistoryAdapter(TreatmentDetailActivity.this,new ArrayList<PayPrice>(Arrays.asList(consultPrice.getRet())));
                treatment_detail_fee_recyclerview.setAdapter(payHistoryAdapter);
                treatment_detail_fee_recyclerview.setLayoutManager(new LinearLayoutManager(TreatmentDetailActivity.this, LinearLayoutManager.VERTICAL, false));

                // Pharmacy lines are fetched only after the adapter exists, because that callback
                // appends to payHistoryAdapter.
                getPharmPrice(phoneConsult.getNote_id());

                // The virtual-account link is offered only while no virtual account is marked on
                // the consult.
                if (phoneConsult.getIs_vbank() == 0){
                    treatment_detail_vtransfer_textview.setVisibility(View.VISIBLE);
                }
                // A positive point_price means points were already applied to this consult, so the
                // used amount is shown as a minus line.
                if (consultPrice.getPoint_price() > 0) {
                    //포인트 사용/할인 정보
                    treatment_detail_point_use_save_textview.setText("-" + DecimalFormat3com.decimal3Com(consultPrice.getPoint_price()) + getString(R.string.currency_unit));
                    treatment_detail_point_use_qna_imageview.setOnClickListener(v -> MakeToast.makeToast(TreatmentDetailActivity.this, getString(R.string.t_point_use_guide)));
                    treatment_detail_point_use_linearlayout.setVisibility(View.VISIBLE);
                }

                // Status 4 or higher hides both pay actions and the point picker, leaving the fee
                // area read-only.
                if (phoneConsult.getStatus() >= 4) {
                    treatment_detail_pay_textview.setVisibility(View.GONE);
                    treatment_detail_vtransfer_textview.setVisibility(View.GONE);
                    treatment_detail_point_linearlayout.setVisibility(View.GONE);
                } else {
                    //포인트
                    availablePointIntArrayList.clear();
                    availablePointArrayList.clear();
                    // dummyIndex 0 keeps the zero "not used" entry at the front of both lists, so
                    // spinner position 0 always means no points.
                    int dummyIndex = 0;
                    // First-consult tiers go up by one 1000-point step per 1000 of the sum, capped
                    // at 5000. For example, sum 3500 falls in the 3000 to 3999 band and offers 0,
                    // 1000, 2000 and 3000. A sum under 1000 leaves both lists empty.
                    if (isFirstConsult) {
                        if (consultPrice.getSum() >= 1000 && consultPrice.getSum() < 2000) {
                            availablePointIntArrayList.add(dummyIndex, 0);
                            availablePointIntArrayList.add(1000);
                            availablePointArrayList.add(dummyIndex, "사용안함");
                            availablePointArrayList.add("1,000TP");
                        } else if (consultPrice.getSum() >= 2000 && consultPrice.getSum() < 3000) {
                            availablePointIntArrayList.add(dummyIndex, 0);
                            availablePointIntArrayList.add(1000);
                            availablePointIntArrayList.add(2000);
                            availablePointArrayList.add(dummyIndex, "사용안함");
                            availablePointArrayList.add("1,000TP");
                            availablePointArrayList.add("2,000TP");
                        } else if (consultPrice.getSum() >= 3000 && consultPrice.getSum() < 4000) {
                            availablePointIntArrayList.add(dummyIndex, 0);
                            availablePointIntArrayList.add(1000);
                            availablePointIntArrayList.add(2000);
                            availablePointIntArrayList.add(3000);
                            availablePointArrayList.add(dummyIndex, "사용안함");
                            availablePointArrayList.add("1,000TP");
                            availablePointArrayList.add("2,000TP");
                            availablePointArrayList.add("3,000TP");
                        } else if (consultPrice.getSum() >= 4000 && consultPrice.getSum() < 5000) {
                            availablePointIntArrayList.add(dummyIndex, 0);
                            availablePointIntArrayList.add(1000);
                            availablePointIntArrayList.add(2000);
                            availablePointIntArrayList.add(3000);
                            availablePointIntArrayList.add(4000);
                            availablePointArrayList.add(dummyIndex, "사용안함");
                            availablePointArrayList.add("1,000TP");
                            availablePointArrayList.add("2,000TP");
                            availablePointArrayList.add("3,000TP");
                            availablePointArrayList.add("4,000TP");
                        } else if (consultPrice.getSum() >= 5000) {
                            availablePointIntArrayList.add(dummyIndex, 0);
                            availablePointIntArrayList.add(1000);
                            availablePointIntArrayList.add(2000);
                            availablePointIntArrayList.add(3000);
                            availablePointIntArrayList.add(4000);
                            availablePointIntArrayList.add(5000);
                            availablePointArrayList.add(dummyIndex, "사용안함");
                            availablePointArrayList.add("1,000TP");
                            availablePointArrayList.add("2,000TP");
                            availablePointArrayList.add("3,000TP");
                            availablePointArrayList.add("4,000TP");
                            availablePointArrayList.add("5,000TP");
                        }
                    } else {
                        // Later-consult tiers go up by one step per 5000 of the sum. For example,
                        // sum 12000 falls in the 10001 to 15000 band and offers 0 through 3000. A
                        // sum of 1009 or less leaves both lists empty.
                        if (consultPrice.getSum() > 1009 && consultPrice.getSum() <= 5000) {
                            availablePointIntArrayList.add(dummyIndex, 0);
                            availablePointIntArrayList.add(1000);
                            availablePointArrayList.add(dummyIndex, "사용안함");
                            availablePointArrayList.add("1,000TP");
                        } else if (consultPrice.getSum() > 5000 && consultPrice.getSum() <= 10000) {
                            availablePointIntArrayList.add(dummyIndex, 0);
                            availablePointIntArrayList.add(1000);
                            availablePointIntArrayList.add(2000);
                            availablePointArrayList.add(dummyIndex, "사용안함");
                            availablePointArrayList.add("1,000TP");
                            availablePointArrayList.add("2,000TP");
                        } else if (consultPrice.getSum() > 10000 && consultPrice.getSum() <= 15000) {
                            availablePointIntArrayList.add(dummyIndex, 0);
                            availablePointIntArrayList.add(1000);
                            availablePointIntArrayList.add(2000);
                            availablePointIntArrayList.add(3000);
                            availablePointArrayList.add(dummyIndex, "사용안함");
                            availablePointArrayList.add("1,000TP");
                            availablePointArrayList.add("2,000TP");
                            availablePointArrayList.add("3,000TP");
                        } else if (consultPrice.getSum() > 15000 && consultPrice.getSum() <= 20000) {
                            availablePointIntArrayList.add(dummyIndex, 0);
                            availablePointIntArrayList.add(1000);
                            availablePointIntArrayList.add(2000);
                            availablePointIntArrayList.add(3000);
                            availablePointIntArrayList.add(4000);
                            availablePointArrayList.add(dummyIndex, "사용안함");
                            availablePointArrayList.add("1,000TP");
                            availablePointArrayList.add("2,000TP");
                            availablePointArrayList.add("3,000TP");
                            availablePointArrayList.add("4,000TP");
                        } else if (consultPrice.getSum() > 20000) {
                            availablePointIntArrayList.add(dummyIndex, 0);
                            availablePointIntArrayList.add(1000);
                            availablePointIntArrayList.add(2000);
                            availablePointIntArrayList.add(3000);
                            availablePointIntArrayList.add(4000);
                            availablePointIntArrayList.add(5000);
                            availablePointArrayList.add(dummyIndex, "사용안함");
                            availablePointArrayList.add("1,000TP");
                            availablePointArrayList.add("2,000TP");
                            availablePointArrayList.add("3,000TP");
                            availablePointArrayList.add("4,000TP");
                            availablePointArrayList.add("5,000TP");
                        }
                    }
                    // The picker is shown only when some option exists and the user holds at least
                    // 1000 points. With empty lists, size 0 is not greater than dummyIndex 0, so
                    // it is hidden.
                    if (availablePointArrayList.size() > dummyIndex && user.getAvailable_point() >= 1000) {
                        treatment_detail_point_linearlayout.setVisibility(View.VISIBLE);
                        // Labels and amounts share indices, so the spinner position read in
                        // onItemSelected maps straight into availablePointIntArrayList.
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(TreatmentDetailActivity.this, R.layout.pay_point_spinner_item, availablePointArrayList);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        treatment_detail_point_spinner.setAdapter(arrayAdapter);

                        treatment_detail_point_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                usePoint = availablePointIntArrayList.get(i);
                                if (usePoint > user.getAvailable_point()) {
                                    // An amount above the user's points snaps the spinner back to
                                    // 0. That fires this listener again with position 0, which
                                    // resets usePoint to 0 and redraws the total.
                                    treatment_detail_point_spinner.setSelection(0);
                                    MakeToast.makeToast(TreatmentDetailActivity.this, getString(R.string.point_lack_msg));
                                } else {
                                    // The total shown is the consult sum minus the chosen points;
                                    // for example 15000 with 2000 points shows 13000.
                                    treatment_detail_total_fee_textview.setText(DecimalFormat3com.decimal3Com(consultPrice.getSum() - usePoint) + getString(R.string.currency_unit));
                                    treatment_detail_point_save_textview.setText("-" + DecimalFormat3com.decimal3Com(usePoint) + getString(R.string.currency_unit));
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });

                        if (1000 <= user.getAvailable_point() && 2000 > user.getAvailable_point()) {
                        } else if (2000 <= user.getAvailable_point() && 3000 > user.getAvailable_point()) {
                        } else if (3000 <= user.getAvailable_point() && 4000 > user.getAvailable_point()) {
                        } else if (4000 <= user.getAvailable_point() && 5000 > user.getAvailable_point()) {
                        } else if (user.getAvailable_point() >= 5000) {
                        }
                        if (!isFirstConsult) {
                            if (consultPrice.getSum() > 1009 && consultPrice.getSum() <= 5000) {
                            } else if (consultPrice.getSum() > 5000 && consultPrice.getSum() <= 10000) {
                            } else if (consultPrice.getSum() > 10000 && consultPrice.getSum() <= 15000) {
                            } else if (consultPrice.getSum() > 15000 && consultPrice.getSum() <= 20000) {
                            } else if (consultPrice.getSum() > 20000) {
                            }
                        }
                    } else {
                        treatment_detail_point_linearlayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Loads the doctor with hospital info. It stores doctorDetailWithHospital for the review
     * screen, sets tel for the call button and shows the star rating.
     */
    public void getDoctorDetail(int doctor_id) {
        ApiService apiService = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build().create(ApiService.class);
        apiService.getDoctorDetailWithHospital(doctor_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        JsonElement respElement = jsonParser.parse(response.body().string()).getAsJsonObject().get("resp");
                        doctorDetailWithHospital = gson.fromJson(respElement, DoctorDetailWithHospital.class);
                        // The call button shows only when the hospital has a contact value; every
                        // missing level (doctor, hospital, contact) hides it and leaves tel
                        // untouched.
                        if(doctorDetailWithHospital != null){
                            if (doctorDetailWithHospital.getHospital_info() != null){
                                if (doctorDetailWithHospital.getHospital_info().getHosp_contact() != null){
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
                        // The star rating is written as the raw value concatenated to an empty
                        // string; nothing is written when the doctor is null.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (doctorDetailWithHospital != null) {
                                    treatment_detail_star_rate_textview.setText(doctorDetailWithHospital.getRec_stars() + "");
                                }
                            }
                        });

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Used in mode 1. It fetches the user's consult list with the arguments 9 and 100 as given,
     * finds the consult whose note id matches, and starts the same loads mode 0 uses for it.
     */
    public void getTreatmentHistory(int user_id, int note_id) {
        ApiService apiService = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build().create(ApiService.class);
        apiService.getPhoneConsult(user_id,9, 100).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        JsonParser jsonParser =  new JsonParser();
                        JsonElement jsonElement =  jsonParser.parse(response.body().string()).getAsJsonObject().get("resp");
                        PhoneConsultResponse phoneConsultResponse = gson.fromJson(jsonElement,PhoneConsultResponse.class);
                        // An empty consult list loads nothing, so the screen keeps only what the
                        // views already show.
                        if (phoneConsultResponse.getConsults().length > 0 ){
                            for (PhoneConsult treatment: phoneConsultResponse.getConsults()) {
                                // phoneConsult takes each consult in turn, so on a match it holds
                                // the matched one when the loop breaks. With no match it ends up
                                // holding the last consult in the list, and no loads start.
                                phoneConsult = treatment;
                                if (treatment.getNote_id() == note_id){
                                    new Thread(new Runnable() {
                                        public void run() {
                                            getNoteConsultData(treatment.getNote_id());
                                        }
                                    }).start();

                                    new Thread(new Runnable() {
                                        public void run() {
                                            getConsultPrice(treatment.getNote_id());
                                        }
                                    }).start();

                                    new Thread(new Runnable() {
                                        public void run() {
                                            // Uses phoneConsult here, which at this point is the
                                            // same object as treatment.
                                            getReview(phoneConsult.getDr_id());
                                        }
                                    }).start();

                                    new Thread(new Runnable() {
                                        public void run() {
                                            getDoctorDetail(treatment.getDr_id());
                                        }
                                    }).start();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            setPhoneConsultView(treatment);
                                        }
                                    });
                                    // Stops at the first consult with a matching note id.
                                    break;
                                }
                            }
                        }
                    } catch (IOException e) {
                        Log.v("로그인 이상", "IOException");
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Shows a full-screen CustomAlertDialog with the given title and contents. The positive button
     * dismisses it, the negative button does nothing, and a tap outside or back also closes it.
     */
    public void makePushSuccessAlert(String title,String contents){
        customAlertDialog = new CustomAlertDialog(TreatmentDetailActivity.this, new CustomDialogClickListener() {
            @Override
            public void onPositiveClick() {
                //긍정 버튼
                customAlertDialog.dismiss();
            }

            @Override
            public void onNegativeClick() {
                //부정 버튼
            }
        }, title, contents);
        customAlertDialog.setCanceledOnTouchOutside(true);
        customAlertDialog.setCancelable(true);
        customAlertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        customAlertDialog.show();
    }

    /**
     * Posts a status change for the note as JSON and, when has_error is false, reloads detail,
     * price, doctor, header and extra documents. requestPay calls it with toWhat 4 and the used
     * points for the point-only case, or 3 and the full sum.
     */
    public void postConsultStatus(int note_id, int user_id,int toWhat,int pointPrice){
        ApiService apiService = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build().create(ApiService.class);
        // A raw Map lets differently typed values sit together before JSONObject turns them into
        // the request body.
        Map map = new ArrayMap<>();
        // status is always sent as 4; only what_is and point_price vary with the caller.
        map.put("status",4);
        map.put("uid",user_id);
        map.put("what_is",toWhat);
        map.put("point_price",pointPrice);
        apiService.postConsultStatus(note_id, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString())).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        JsonObject objectRoot = jsonParser.parse(response.body().string()).getAsJsonObject();
                        if (!gson.fromJson(objectRoot.get("has_error"), Boolean.class)) {
                            new Thread(new Runnable() {
                                public void run() {
                                    getNoteConsultData(phoneConsult.getNote_id());
                                }
                            }).start();

                            new Thread(new Runnable() {
                                public void run() {
                                    getConsultPrice(phoneConsult.getNote_id());
                                }
                            }).start();

                            new Thread(new Runnable() {
                                public void run() {
                                    getDoctorDetail(phoneConsult.getDr_id());
                                }
                            }).start();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setPhoneConsultView(phoneConsult);
                                }
                            });
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getAdditionalDocPayDetail(phoneConsult.getNote_id());
                                }
                            });
                        }else {
                            MakeToast.makeToast(TreatmentDetailActivity.this,getString(R.string.toast_error_guide));
                            finish();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });

    }

    /**
     * Starts payment for a consult. It only acts when the status is 3, and it reads usePoint from
     * the spinner and the user's points loaded earlier.
     */
    public void requestPay(ConsultPrice price, int note_id, boolean isCard,int pageType){
        // Switching to mode 1 with this note id makes the reloads after the payment screen go
        // through getTreatmentHistory.
        mode = 1;
        this.note_id = note_id;
        if (phoneConsult.getStatus() == 3){
            // A remainder of 200 or less after points is settled without the payment page. For
            // example, sum 1200 with 1000 points leaves 200 and takes this path; sum 1300 with
            // 1000 points leaves 300 and opens the payment page.
            if (price.getSum() - usePoint <= 200){
                //포인트를 뺀 금액이 200 이하이면 포인트만 적용해서 결제 완료
                if (!isPayZero){
                    isPayZero = true;
                    postConsultStatus(note_id,user_id,4,usePoint);
                    makePushSuccessAlert(getString(R.string.note_pay_success_title),getString(R.string.pay_200_under_contents));
                }
            } else {
                //200 초과일 경우
                if (price.getSum() == usePoint){
                    //만약 총금액이 포인트로 전액 결제될경우
                    if (price.getSum() <= user.getAvailable_point()){
                        //총금액이 보유 포인트 이하인 경우
                        if (price.getSum() <= usePoint) {
                            //총금액이 사용 포인트 이하인 경우
                            postConsultStatus(note_id, user_id, 3, price.getSum());
                        } else {
                            MakeToast.makeToast(this,getString(R.string.toast_error_guide));
                            finish();
                        }
                    } else {
                        MakeToast.makeToast(this,getString(R.string.toast_error_guide));
                        finish();
                    }
                } else {
                    //그 외에는 현금결제
                    //결제 페이지 파라미터는 (값 * 5 - 오프셋) 형태로 전달
                    String p_url = "";
                    // Without points the hosp value comes from the full sum; with points it comes
                    // from the sum minus usePoint, and point_use=1 and point_money are added. For
                    // example, user_id 10, note_id 20, sum 15000 and usePoint 1000 give page=38,
                    // corona=86, hosp=69984 and point_money=1000.
                    if (usePoint == 0){
                        //포인트사용안함
                        if (isCard){
                            //카드
                            p_url = ApiUrlHelper.PAY_URL + "consult_charge_one_by_one?page=" + (user_id * 5 - 12) + "&corona=" + (note_id * 5 - 14) + "&hosp=" + (price.getSum() * 5 - 16) + "&type=" + pageType;
                        } else {
                            //가상계좌
                            p_url = ApiUrlHelper.PAY_URL + "consult_charge_one_by_one?page=" + (user_id * 5 - 12) + "&corona=" + (note_id * 5 - 14) + "&hosp=" + (price.getSum() * 5 - 16) + "&vbank=1&type=" + pageType;
                        }
                    } else {
                        //포인트사용
                        if (isCard){
                            //카드
                            p_url = ApiUrlHelper.PAY_URL + "consult_charge_one_by_one?page=" + (user_id * 5 - 12) + "&corona=" + (note_id * 5 - 14) + "&hosp=" + ((price.getSum() - usePoint) * 5 - 16) + "&point_use=1&point_money=" + usePoint + "&type=" + pageType;
                        } else {
                            //가상계좌
                            p_url = ApiUrlHelper.PAY_URL + "consult_charge_one_by_one?page=" + (user_id * 5 - 12) + "&corona=" + (note_id * 5 - 14) + "&hosp=" + ((price.getSum() - usePoint) * 5 - 16) + "&vbank=1&point_use=1&point_money=" + usePoint + "&type=" + pageType;
                        }
                    }
                    // is_v_bank tells the payment screen which kind was started. The screen
                    // returns it through request code 30004, where onActivityResult decides the
                    // alert and the reload.
                    Intent i = new Intent(this,ConsultPayWebActivity.class);
                    i.putExtra("pay_url",p_url);
                    i.putExtra("is_v_bank", !isCard);
                    // The pay button is greyed out while the web payment runs; onActivityResult
                    // turns it back on for failures, virtual-account results and missing result
                    // data.
                    setPayButtonState(false);
                    startActivityForResult(i,30004);
                }
            }
        }
    }
    /**
     * Switches the pay button between its clickable pay-colored "payment" state and a gray,
     * non-clickable "in progress" state.
     */
    public void setPayButtonState(boolean isAvailable){
        treatment_detail_pay_textview.setClickable(isAvailable);
        if(isAvailable){
            treatment_detail_pay_textview.setBackground(getDrawable(R.drawable.round_shape_10_pay));
            treatment_detail_pay_textview.setText(getString(R.string.payment));
        } else {
            treatment_detail_pay_textview.setBackground(getDrawable(R.drawable.round_shape_10_gray));
            treatment_detail_pay_textview.setText(getString(R.string.payment_ing));
        }
    }

    /**
     * Opens the extra-document payment page in an external viewer through a VIEW intent; nothing
     * comes back to onActivityResult. Here the values are multiplied by 12; for example, user_id
     * 10, note_id 20 and price 5000 give page=108, corona=226 and hosp=59984.
     */
    public void requestDocPay(int note_id,int price, boolean isCard){
        Uri p_url;
        if (isCard){
            //카드
            p_url = Uri.parse(ApiUrlHelper.PAY_URL + "charge_for_document_ready?page=" + (user_id * 12 - 12) + "&corona=" + (note_id * 12 - 14) + "&hosp=" + (price * 12 - 16));
        } else {
            //가상계좌
            p_url = Uri.parse(ApiUrlHelper.PAY_URL + "charge_for_document_ready?page=" + (user_id * 12 - 12) + "&corona=" + (note_id * 12 - 14) + "&hosp=" + (price * 12 - 16) + "&vbank=1");
        }
        Intent i = new Intent("android.intent.action.VIEW");
        //data로 Url을 넣어줌
        i.setData(p_url);
        //Activity 띄우기
        startActivity(i);
    }

    /**
     * Loads up to 100 reviews for the doctor, shows up to two of those whose seq is 0 in the
     * review slots, then always continues to getConsultReviewData.
     */
    public void getReview(int dr_id){
        ApiService apiService = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build().create(ApiService.class);
        apiService.getDoctorReview(dr_id,100).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        JsonElement jsonElement =  jsonParser.parse(response.body().string()).getAsJsonObject().get("resp");
                        reviews = gson.fromJson(jsonElement,Review[].class);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // review_count_1 counts reviews with seq 0, and the next three
                                // variables store the array indices of the first, second and third
                                // such review. For example, seq values 1, 0, 0, 2, 0 give the
                                // indices 1, 2 and 4.
                                if(reviews.length > 0){
                                    int review_count_1 = 0,review_count_2 = -1, review_count_3 = -1, review_count_4 = -1;
                                    for (int i = 0; i < reviews.length; i++) {
                                        if (reviews[i].getSeq() == 0){
                                            review_count_1 = review_count_1 + 1;
                                            if (review_count_1 == 1){
                                                review_count_2 = i;
                                            }else if (review_count_1 == 2){
                                                review_count_3 = i;
                                            }else if (review_count_1 == 3){
                                                review_count_4 = i;
                                            }
                                        }
                                    }
                                    if (review_count_2 != -1){
                                        try {
                                            setReview(reviews[review_count_2],1);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    if (review_count_3 != -1){
                                        try {
                                            setReview(reviews[review_count_3],2);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // The third match is passed as slot 3, which matches neither
                                    // branch in setReview, so only two reviews ever appear.
                                    if (review_count_4 != -1){
                                        try {
                                            setReview(reviews[review_count_4],3);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                // Runs even when the review list is empty, so the write-review
                                // state is refreshed after every review load.
                                getConsultReviewData(phoneConsult.getNote_id());
                            }
                        });

                    } catch (IOException e) {
                        Log.v("로그인 이상", "IOException");
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }
    /**
     * Fills review slot 1 or 2. The nickname keeps its first character and each later character
     * becomes '*', so "abcd" shows as "a***". It expects a nickname of at least one character,
     * since substring(0,1) throws on an empty one.
     */
    public void setReview(Review review, int i) throws ParseException {
        String review_id = review.getNickname().substring(0,1);
        for (int j = 1; j < review.getNickname().length(); j++) {
            review_id = review_id + "*";
        }
        // After 'T' becomes a space, the first 16 characters are kept and '-' becomes '.', so a
        // string shaped yyyy-MM-ddTHH:mm:ss becomes yyyy.MM.dd HH:mm. A string shorter than 16
        // characters makes substring throw.
        String review_date = KRTimeZone.convertTimeZone(review.getCreated_at()).replaceAll("T", " ").substring(0,16).replaceAll("-",".");
        if (i == 1){
            treatment_detail_review_linearlayout_1.setVisibility(View.VISIBLE);
            treatment_detail_review_id_textview_1.setText(review_id);
            treatment_detail_review_date_textview_1.setText(review_date);
            setStarPoint(review.getStar_point(), 1);
            treatment_detail_review_contents_textview_1.setText(review.getComment().trim());
        } else if (i == 2){
            treatment_detail_review_linearlayout_2.setVisibility(View.VISIBLE);
            treatment_detail_review_id_textview_2.setText(review_id);
            treatment_detail_review_date_textview_2.setText(review_date);
            setStarPoint(review.getStar_point(), 2);
            treatment_detail_review_contents_textview_2.setText(review.getComment().trim());
        }
    }

    /**
     * Only the stars above the rating are switched to the empty image; the filled ones stay as the
     * layout draws them. For example, rating 3 empties stars 4 and 5, rating 0 empties all five,
     * and a rating of 5 or any value outside 0 to 4 changes nothing.
     */
    public void setStarPoint(int rec_stars, int i){
        if (i == 1) {
            if (rec_stars == 0) {
                treatment_detail_review_star_1_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_2_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_3_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_4_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_5_imageview_1.setImageResource(R.drawable.consult_request_star_none);
            } else if (rec_stars == 1) {
                treatment_detail_review_star_2_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_3_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_4_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_5_imageview_1.setImageResource(R.drawable.consult_request_star_none);
            } else if (rec_stars == 2) {
                treatment_detail_review_star_3_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_4_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_5_imageview_1.setImageResource(R.drawable.consult_request_star_none);
            } else if (rec_stars == 3) {
                treatment_detail_review_star_4_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_5_imageview_1.setImageResource(R.drawable.consult_request_star_none);
            } else if (rec_stars == 4) {
                treatment_detail_review_star_5_imageview_1.setImageResource(R.drawable.consult_request_star_none);
            }
        } else {
            if (rec_stars == 0) {
                treatment_detail_review_star_1_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_2_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_3_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_4_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_5_imageview_2.setImageResource(R.drawable.consult_request_star_none);
            } else if (rec_stars == 1) {
                treatment_detail_review_star_2_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_3_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_4_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_5_imageview_2.setImageResource(R.drawable.consult_request_star_none);
            } else if (rec_stars == 2) {
                treatment_detail_review_star_3_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_4_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_5_imageview_2.setImageResource(R.drawable.consult_request_star_none);
            } else if (rec_stars == 3) {
                treatment_detail_review_star_4_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_5_imageview_2.setImageResource(R.drawable.consult_request_star_none);
            } else if (rec_stars == 4) {
                treatment_detail_review_star_5_imageview_2.setImageResource(R.drawable.consult_request_star_none);
            }
        }
    }

    /**
     * Opens the pharmacy fax popup for a note. The name and fax extras are added only when
     * non-empty, while the image URL is always passed. A RESULT_OK under request code 30000
     * reloads the consult in onActivityResult.
     */
    public void editPharmInfo(int noteId,String hosName, String hosFaxNumber,String materialImageUrl){
        Intent i = new Intent(this,PharmFaxPopActivity.class);
        i.putExtra("note_id",noteId);
        if (hosName != null && hosName.length() > 0){
            i.putExtra("pharm_name",hosName);
        }
        if (hosFaxNumber != null && hosFaxNumber.length() > 0){
            i.putExtra("pharm_fax_num",hosFaxNumber);
        }
        i.putExtra("image_url",materialImageUrl);
        startActivityForResult(i,30000);
    }

    /**
     * Sets isPayment from is_payment == 1 before the request, so the write-review button works as
     * soon as this method runs, then fetches the reviews tied to this consult.
     */
    public void getConsultReviewData(int phone_consult_id){
        if (phoneConsult.getIs_payment() == 1) {
            isPayment = true;
        }
        ApiService apiService = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build().create(ApiService.class);
        apiService.getReviewWithConsultId(phone_consult_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        JsonElement jsonElement = jsonParser.parse(response.body().string()).getAsJsonObject().get("resp");
                        // The review areas and the write button are handled only at status 5;
                        // other statuses leave them as they are.
                        if (phoneConsult.getStatus() == 5){
                            treatment_detail_review_linearlayout.setVisibility(View.VISIBLE);
                            treatment_detail_review_all_linealayout.setVisibility(View.VISIBLE);
                            // resp is parsed up to three times. A null resp or an empty array
                            // leaves the button active. A non-empty array stores myReviews and
                            // locks the button in its gray "written" state.
                            if (gson.fromJson(jsonElement, Review[].class)!= null) {
                                if (gson.fromJson(jsonElement, Review[].class).length > 0) {
                                    myReviews = gson.fromJson(jsonElement, Review[].class);
                                    if (myReviews.length == 0) {
                                        treatment_detail_write_review_textview.setVisibility(View.VISIBLE);
                                    } else {
                                        treatment_detail_write_review_textview.setVisibility(View.VISIBLE);
                                        treatment_detail_write_review_textview.setText(getString(R.string.review_write_success));
                                        treatment_detail_write_review_textview.setClickable(false);
                                        treatment_detail_write_review_textview.setBackground(getDrawable(R.drawable.round_shape_10_gray));
                                        //이미 작성됨
                                    }
                                } else {
                                    treatment_detail_write_review_textview.setVisibility(View.VISIBLE);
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
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Loads the user's profile. On success it stores user, shows the available points and
     * continues to getUserFirstConsult, which leads to setPaidView.
     */
    public void getUserData(int userId){
        ApiService apiService = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build().create(ApiService.class);
        apiService.getUser(String.valueOf(userId)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        JsonObject objectRoot = jsonParser.parse(response.body().string()).getAsJsonObject();
                        if (!gson.fromJson(objectRoot.get("has_error"), Boolean.class)) {
                            // 1. 정상입니다
                            user = gson.fromJson(objectRoot.get("resp"), User.class);
                            treatment_detail_my_point_textview.setText(DecimalFormat3com.decimal3Com(user.getAvailable_point()) + getString(R.string.point_unit));
                            // The pharmacy id argument is the constant 9, and consultPrice is the
                            // value stored by getConsultPrice just before this chain started.
                            getUserFirstConsult(userId, phoneConsult.getNote_id(),9,consultPrice);
                        } else {
                            // An error body forces a logout: the server message is shown, the
                            // stored user info is deleted, the server logout is posted, the Kakao
                            // session is logged out, and the login screen replaces this one.
                            String errorMsg = gson.fromJson(objectRoot.get("msg"), String.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MakeToast.makeToast(TreatmentDetailActivity.this, errorMsg);
                                    int authType = SharedPreferenceHelper.getIntSharedPreference(TreatmentDetailActivity.this, "auth_type");
                                    SharedPreferenceHelper.delUserInfo(TreatmentDetailActivity.this);
                                    postLogout(userId, authType);
                                    // The Kakao logout callback only logs success or failure; the
                                    // screen change below does not wait for it.
                                    UserApiClient.getInstance().logout(throwable -> {
                                        if (throwable != null) {
                                            Log.e("TAG", "kakao logout fail",throwable);
                                        } else {
                                            Log.d("TAG", "kakao logout success");
                                        }
                                        return null;
                                    });
                                    Intent intent = new Intent(TreatmentDetailActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        }
                    } catch (IOException e) {
                        Log.v("로그인 이상", "IOException");
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Posts a logout record for the user; the response is not read.
     */
    public void postLogout(int uid,int auth_type){
        ApiService apiService = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build().create(ApiService.class);
        Map map = new ArrayMap<>();
        // -1 means the auth type preference was missing, so 1 is sent instead.
        if (auth_type == -1){
            auth_type = 1;
        }
        map.put("acct_type",1);
        map.put("os_type",1);
        map.put("log_type","logout");
        map.put("user_id",uid);
        map.put("auth_type",auth_type);
        apiService.postLogout(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString())).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                JsonParser jsonParser = new JsonParser();
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Loads the extra-document payment records for the note and, using only the first record,
     * fills the extra-document section. The status decides the price text, the pay button and the
     * PDF link.
     */
    public void getAdditionalDocPayDetail(int note_id) {
        ApiService apiService = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build().create(ApiService.class);
        apiService.getAdditionalDocPayDetail(note_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        JsonObject objectRoot = jsonParser.parse(response.body().string()).getAsJsonObject();
                        if (!gson.fromJson(objectRoot.get("has_error"), Boolean.class)) {
                            // 1. 정상입니다
                            documentPays = gson.fromJson(objectRoot.get("resp"), DocumentPay[].class);

                            // With no records the section keeps its layout visibility, and apply
                            // types other than 1 or 2 are ignored the same way.
                            if (documentPays != null && documentPays.length > 0) {
                                // Apply type 2 can be paid from this screen. Status 4 or above
                                // shows the price, or the waiting text when no price is set;
                                // status 5 also makes the PDF row open attach_url in an external
                                // viewer.
                                if (documentPays[0].getDocument_apply_type() == 2) {
                                    treatment_detail_addtional_doc_textview.setText(documentPays[0].getDocument_status_name());
                                    if (documentPays[0].getDocument_status() >= 4) {
                                        treatment_detail_pharm_request_textview.setClickable(false);
                                        if (documentPays[0].getDocument_price() != null){
                                            treatment_detail_additional_doc_pay_cost_textview.setText(DecimalFormat3com.decimal3Com(documentPays[0].getDocument_price()) + getString(R.string.currency_unit));
                                        } else if (documentPays[0].getDocument_price() == null){
                                            treatment_detail_addtional_doc_textview.setText(getString(R.string.additional_doc_wait));
                                        }
                                        if (documentPays[0].getDocument_status() == 5){
                                            treatment_additional_doc_pdf_relativelayout.setBackground(getDrawable(R.drawable.round_shape_10_covid_top));
                                            treatment_additional_doc_pdf_relativelayout.setOnClickListener(view -> {
                                                Intent i_file = new Intent("android.intent.action.VIEW");
                                                //data로 Url을 넣어줌
                                                i_file.setData(Uri.parse(documentPays[0].getAttach_url()));
                                                //Activity 띄우기
                                                startActivity(i_file);
                                            });
                                        }
                                    } else if (documentPays[0].getDocument_status() == 3){
                                        if (documentPays[0].getDocument_price() != null && documentPays[0].getDocument_price() != 0){
                                            treatment_detail_pharm_request_textview.setVisibility(View.VISIBLE);
                                            treatment_detail_pharm_request_textview.setOnClickListener(view -> {
                                                 requestDocPay(note_id,documentPays[0].getDocument_price(),true);
                                            });
                                            treatment_detail_additional_doc_pay_cost_textview.setText(DecimalFormat3com.decimal3Com(documentPays[0].getDocument_price()) + getString(R.string.currency_unit));
                                        }
                                    } else {
                                        treatment_detail_pharm_request_textview.setClickable(false);
                                    }
                                    treatment_additional_doc_lienarlayout.setVisibility(View.VISIBLE);
                                    treatment_detail_additional_doc_pay_textview.setText(documentPays[0].getDocument_code_name());
                                } else if (documentPays[0].getDocument_apply_type() == 1){
                                    treatment_detail_addtional_doc_textview.setText(documentPays[0].getDocument_status_name());
                                    if (documentPays[0].getDocument_status() >= 4) {
                                        if (documentPays[0].getDocument_price() != null){
                                            treatment_detail_additional_doc_pay_cost_textview.setText(DecimalFormat3com.decimal3Com(documentPays[0].getDocument_price()) + getString(R.string.currency_unit));
                                        } else if (documentPays[0].getDocument_price() == null){
                                            treatment_detail_addtional_doc_textview.setText(getString(R.string.additional_doc_wait));
                                        }
                                        if (documentPays[0].getDocument_status() == 5){
                                            treatment_additional_doc_pdf_relativelayout.setBackground(getDrawable(R.drawable.round_shape_10_covid_top));
                                            treatment_additional_doc_pdf_relativelayout.setOnClickListener(view -> {
                                                Intent i_file = new Intent("android.intent.action.VIEW");
                                                //data로 Url을 넣어줌
                                                i_file.setData(Uri.parse(documentPays[0].getAttach_url()));
                                                //Activity 띄우기
                                                startActivity(i_file);
                                            });
                                        }
                                    } else if (documentPays[0].getDocument_status() == 3){
                                        if (documentPays[0].getDocument_price() != null && documentPays[0].getDocument_price() != 0){
                                            treatment_detail_additional_doc_pay_cost_textview.setText(DecimalFormat3com.decimal3Com(documentPays[0].getDocument_price()) + getString(R.string.currency_unit));
                                        }
                                    }
                                    treatment_additional_doc_lienarlayout.setVisibility(View.VISIBLE);
                                    treatment_detail_additional_doc_pay_textview.setText(documentPays[0].getDocument_code_name());
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }
}
