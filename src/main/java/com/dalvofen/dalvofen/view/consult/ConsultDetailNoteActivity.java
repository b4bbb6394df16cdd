/*
 * Shows one note consultation and lets the user pay for it, look at doctor replies and reviews,
 * and write a review. onCreate reads either a serialized NoteConsult from the intent or a
 * payment-return URI, and onResume starts the fetch chain. getNoteConsultData fills
 * noteConsultDetail and calls setDoctorOpinionView and getConsultPrice. getConsultPrice always
 * calls getUserData, which calls setPaidView, so the fee section is drawn only after both
 * consultPrice and user are stored in fields. Paying goes through requestPay: it either posts a
 * point-only status change or opens ConsultPayWebActivity, whose result comes back as request code
 * 30004 and triggers a refetch. Notes with note type "0" (isWhole) take their doctor from the
 * second detail entry instead of from noteConsult.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kakao.sdk.user.UserApiClient;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapter.AdditionalNoteAdapter;
import com.dalvofen.dalvofen.adapter.ConsultDetailNoteDocOpinAdapter;
import com.dalvofen.dalvofen.adapter.PayHistoryAdapter;
import com.dalvofen.dalvofen.object.AdditionalNote;
import com.dalvofen.dalvofen.object.ConsultPrice;
import com.dalvofen.dalvofen.object.DoctorDetailWithHospital;
import com.dalvofen.dalvofen.object.NoteConsult;
import com.dalvofen.dalvofen.object.NoteConsultDetail;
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
 * Registered as the click listener for the nine views wired at the end of onCreate, so every tap
 * on them goes through the single onClick switch on view id. All Retrofit callbacks store their
 * results in the fields below, and later steps of the fetch chain read those fields back.
 */
public class ConsultDetailNoteActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * user_id stays -1 when the intent has no "user_id" extra, and onResume then falls back to the
     * stored id. payConsultType is set in onCreate to 4 for note type "0" and 3 for note type "1",
     * and stays 0 otherwise. It is sent as the type query value of the pay URL.
     */
    int user_id, payConsultType;
    /**
     * Parsed from the same "resp" array as the NoteConsult in getNoteConsultData. Element 0 is
     * read for status, symptom and note id. In whole mode element 1 supplies the doctor id, and
     * setDoctorOpinionView treats entries with note type "2" as doctor replies.
     */
    NoteConsultDetail[] noteConsultDetail;
    NoteConsult noteConsult;
    AdditionalNote[] additionalNotes;
    DoctorDetailWithHospital doctorDetailWithHospital;
    User user;
    AdditionalNoteAdapter additionalNoteAdapter;
    PayHistoryAdapter payHistoryAdapter;
    /**
     * Filled only when the price response has has_error false, so it can still be null when
     * setPaidView runs. The NullPointerException handler there then hides the fee section.
     */
    ConsultPrice consultPrice;
    ConsultDetailNoteDocOpinAdapter consultDetailNoteDocOpinAdapter;
    /**
     * Kept in step with the list below: the label at spinner position i belongs to the point value
     * at the same index. Both are cleared and rebuilt on every unpaid setPaidView call.
     */
    List<String> availablePointArrayList;
    List<Integer> availablePointIntArrayList;
    /**
     * Set from the additional-note response's "more_available" field. Only the value 1 shows the
     * link to the additional-note screen.
     */
    Integer isMoreAvailable;
    /**
     * reviews holds the doctor's review list from getReview. myReviews holds the reviews attached
     * to this note from getConsultReviewData, and a non-empty myReviews disables the write button.
     */
    Review[] reviews, myReviews;
    CustomAlertDialog customAlertDialog;
    ImageView back_imageview;
    Spinner consult_note_detail_detail_point_spinner;
    RecyclerView treatment_detail_doc_opinion_recyclerview, treatment_detail_addtional_recyclerview;
    LinearLayout treatment_detail_doc_contents_linearlayout, treatment_detail_more_linearlayout, treatment_detail_review_more_linealayout,
            treatment_detail_fee_linearlayout, treatment_detail_pay_info_detail_linearlayout,
            treatment_detail_point_use_linearlayout, treatment_detail_point_linearlayout, treatment_detail_review_all_linealayout, treatment_detail_review_linearlayout, treatment_detail_review_linearlayout_1, treatment_detail_review_linearlayout_2, treatment_detail_prescriprion_linearlayout, treatment_detail_addtional_recyclerview_linearlayout;
    View treatment_detail_doc_contents_view;
    RelativeLayout treatment_detail_pay_info_relativelayout, treatment_detail_1_pdf_relativelayout, treatment_detail_point_use_save_textview_relativelayout;
    ImageView treatment_detail_doc_imageview, treatment_detail_pay_info_imageview, treatment_detail_1_imageview, treatment_detail_point_qna_imageview, treatment_detail_point_use_qna_imageview, treatment_detail_doc_call_imageview;
    TextView treatment_detail_star_rate_textview, treatment_detail_doc_opinion_textview, consult_note_detail_pay_unprepared_textview,
            consult_note_detail_refund_guide_textview, treatment_detail_write_review_textview, treatment_detail_pay_textview,
            treatment_detail_vtransfer_textview, consult_note_detail_pay_title_textview, consult_note_detail_sys_fee_textview, treatment_detail_addtional_qna_textview,
            consult_note_detail_point_save_textview, consult_note_detail_my_point_textview, treatment_detail_point_use_save_textview, treatment_detail_pay_unprepared_textview,
            treatment_detail_review_id_textview_1,
            treatment_detail_review_date_textview_1,
            treatment_detail_review_contents_textview_1,
            treatment_detail_review_id_textview_2,
            treatment_detail_review_date_textview_2,
            treatment_detail_review_contents_textview_2,
            treatment_detail_pay_info_textview, treatment_detail_doc_name_textview, treatment_detail_doc_subject_textview,
            treatment_detail_pay_info_detail_hospital_name_textview, consult_note_detail_total_fee_textview,
            treatment_detail_state_textview, treatment_detail_symptom_textview, treatment_detail_sys_fee_textview;
    ImageView treatment_detail_review_star_1_imageview_1,
            treatment_detail_review_star_2_imageview_1,
            treatment_detail_review_star_3_imageview_1,
            treatment_detail_review_star_4_imageview_1,
            treatment_detail_review_star_5_imageview_1,
            treatment_detail_review_star_1_imageview_2,
            treatment_detail_review_star_2_imageview_2,
            treatment_detail_review_star_3_imageview_2,
            treatment_detail_review_star_4_imageview_2,
            treatment_detail_review_star_5_imageview_2;
    RecyclerView treatment_detail_fee_recyclerview;
    /**
     * Hospital contact copied from getDoctorDetail. The call icon dials it only when it is longer
     * than nine characters.
     */
    String tel;
    /**
     * mode 1 is the only value that makes onCreate read the "note_id" extra. wholeDrId is copied
     * from noteConsultDetail[1] for whole notes and used as the doctor id when writing a review.
     * It stays 0 when that entry is absent.
     */
    int mode, wholeDrId;
    /**
     * Zero unless it came from the extras or the payment-return URI. setDoctorOpinionView prefers
     * a non-zero value here over noteConsult's id when it loads additional notes.
     */
    int note_id;
    /**
     * isPayClicked stops a second card-pay request while one is in progress. It is reset in
     * onResume and after a successful point-only status post. isAlreadyWriteReview is set once a
     * review for this note is known to exist.
     */
    boolean isAlreadyWriteReview, isPayClicked;
    boolean isWhole;
    /**
     * Points the user chose in the spinner, 0 by default and 0 whenever the spinner is reset.
     * requestPay subtracts it from the consult price.
     */
    int usePoint;
    /**
     * Tracks whether the pay-info detail panel is expanded. Each tap on the pay-info row flips it
     * together with the arrow icon.
     */
    boolean isProductInfoVisible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_note_detail);
        // Starts at 0 so that a note id is only used when it came from the mode-1 extra or from
        // the return URI.
        note_id = 0;
        Intent intent = getIntent();
        // -1 is the sentinel onResume checks before it looks up the stored user id.
        user_id = intent.getIntExtra("user_id", -1);
        // Any value other than 1 leaves note_id at 0 on this path.
        mode = intent.getIntExtra("mode", 0);
        if (mode == 1) {
            note_id = intent.getIntExtra("note_id", 0);
        }
        // The extra defaults to true, so an intent without it takes the URI branch and leaves
        // noteConsult null. getNoteConsultData later relaunches this screen with is_paid_back
        // false and a consult_data extra, which takes the else branch instead.
        if (intent.getBooleanExtra("is_paid_back", true)) {
            Uri uri = getIntent().getData();
            // Without data on the intent, note_id keeps its earlier value and noteConsult stays
            // null. onResume then fetches that note id.
            if (uri != null) {
                String isSuccess = uri.getQueryParameter("paid");
                // the pay callback returns the note id encoded in the "corona" parameter
                note_id = (Integer.parseInt(uri.getQueryParameter("corona")) + 14) / 128128;
            }
        } else {
            // Normal entry path: the caller passes the whole consultation as a Serializable extra,
            // and the type, doctor and note id below are read from it.
            noteConsult = (NoteConsult) intent.getSerializableExtra("consult_data");
        }
        // Created once here. setPaidView clears and refills them in place, which keeps the
        // reference the spinner adapter holds.
        availablePointIntArrayList = new ArrayList<>();
        availablePointArrayList = new ArrayList<>();
        // On the payment-return path noteConsult is null and the handler swallows the exception.
        // That instance keeps isWhole false and payConsultType 0 until getNoteConsultData
        // relaunches it with real consult data.
        try {
            if (noteConsult.getNote_type() != null) {
                // Note type "0" marks a whole (open) note, and "1" a note sent to one doctor. Any
                // other value leaves both fields at their defaults.
                if (noteConsult.getNote_type().equals("0")) {
                    isWhole = true;
                    payConsultType = 4;
                } else if (noteConsult.getNote_type().equals("1")) {
                    payConsultType = 3;
                }
            }
        } catch (NullPointerException e) {

        }

        back_imageview = findViewById(R.id.back_imageview);
        treatment_detail_doc_opinion_recyclerview = findViewById(R.id.treatment_detail_doc_opinion_recyclerview);
        treatment_detail_doc_opinion_recyclerview.setNestedScrollingEnabled(false);
        treatment_detail_doc_imageview = findViewById(R.id.treatment_detail_doc_imageview);
        treatment_detail_addtional_qna_textview = findViewById(R.id.treatment_detail_addtional_qna_textview);
        treatment_detail_doc_contents_view = findViewById(R.id.treatment_detail_doc_contents_view);
        treatment_detail_doc_subject_textview = findViewById(R.id.treatment_detail_doc_subject_textview);
        treatment_detail_doc_name_textview = findViewById(R.id.treatment_detail_doc_name_textview);
        treatment_detail_state_textview = findViewById(R.id.treatment_detail_state_textview);
        treatment_detail_doc_contents_linearlayout = findViewById(R.id.treatment_detail_doc_contents_linearlayout);
        treatment_detail_point_qna_imageview = findViewById(R.id.treatment_detail_point_qna_imageview);
        treatment_detail_point_use_qna_imageview = findViewById(R.id.treatment_detail_point_use_qna_imageview);
        treatment_detail_point_use_save_textview = findViewById(R.id.treatment_detail_point_use_save_textview);
        treatment_detail_point_use_save_textview_relativelayout = findViewById(R.id.treatment_detail_point_use_save_textview_relativelayout);
        treatment_detail_point_use_linearlayout = findViewById(R.id.treatment_detail_point_use_linearlayout);
        treatment_detail_doc_opinion_textview = findViewById(R.id.treatment_detail_doc_opinion_textview);
        // While a finger is on the opinion text, the parent is told not to intercept touches, so
        // the text can scroll inside the outer scrolling layout. On ACTION_UP interception is
        // allowed again. Returning false leaves the event to the TextView's own handling.
        treatment_detail_doc_opinion_textview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.treatment_detail_doc_opinion_textview) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });
        treatment_detail_more_linearlayout = findViewById(R.id.treatment_detail_more_linearlayout);
        treatment_detail_symptom_textview = findViewById(R.id.treatment_detail_symptom_textview);
        treatment_detail_fee_linearlayout = findViewById(R.id.treatment_detail_fee_linearlayout);
        treatment_detail_fee_recyclerview = findViewById(R.id.treatment_detail_fee_recyclerview);
        consult_note_detail_total_fee_textview = findViewById(R.id.consult_note_detail_total_fee_textview);
        treatment_detail_star_rate_textview = findViewById(R.id.treatment_detail_star_rate_textview);
        treatment_detail_pay_info_textview = findViewById(R.id.treatment_detail_pay_info_textview);
        treatment_detail_pay_info_imageview = findViewById(R.id.treatment_detail_pay_info_imageview);
        treatment_detail_pay_info_detail_linearlayout = findViewById(R.id.treatment_detail_pay_info_detail_linearlayout);
        treatment_detail_point_linearlayout = findViewById(R.id.treatment_detail_point_linearlayout);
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
        treatment_detail_pay_textview = findViewById(R.id.treatment_detail_pay_textview);
        treatment_detail_doc_call_imageview = findViewById(R.id.treatment_detail_doc_call_imageview);
        consult_note_detail_pay_unprepared_textview = findViewById(R.id.consult_note_detail_pay_unprepared_textview);
        treatment_detail_pay_info_detail_hospital_name_textview = findViewById(R.id.treatment_detail_pay_info_detail_hospital_name_textview);
        consult_note_detail_refund_guide_textview = findViewById(R.id.consult_note_detail_refund_guide_textview);
        consult_note_detail_pay_title_textview = findViewById(R.id.consult_note_detail_pay_title_textview);
        consult_note_detail_sys_fee_textview = findViewById(R.id.consult_note_detail_sys_fee_textview);
        consult_note_detail_detail_point_spinner = findViewById(R.id.consult_note_detail_detail_point_spinner);
        consult_note_detail_point_save_textview = findViewById(R.id.consult_note_detail_point_save_textview);
        consult_note_detail_my_point_textview = findViewById(R.id.consult_note_detail_my_point_textview);
        treatment_detail_pay_info_relativelayout = findViewById(R.id.treatment_detail_pay_info_relativelayout);
        treatment_detail_vtransfer_textview = findViewById(R.id.treatment_detail_vtransfer_textview);
        // Adds the underline flag to the existing paint flags, so the text's other flags are kept.
        treatment_detail_vtransfer_textview.setPaintFlags(treatment_detail_vtransfer_textview.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // All of these go to onClick. Views that need lambdas or data first, such as the point
        // help icons and the additional-note link, get their listeners later once data arrives.
        back_imageview.setOnClickListener(this);
        consult_note_detail_refund_guide_textview.setOnClickListener(this);
        treatment_detail_pay_info_relativelayout.setOnClickListener(this);
        treatment_detail_more_linearlayout.setOnClickListener(this);
        treatment_detail_review_more_linealayout.setOnClickListener(this);
        treatment_detail_write_review_textview.setOnClickListener(this);
        treatment_detail_pay_textview.setOnClickListener(this);
        treatment_detail_doc_call_imageview.setOnClickListener(this);
        treatment_detail_vtransfer_textview.setOnClickListener(this);
    }

    /**
     * Draws the fee section and needs consultPrice, user, noteConsultDetail and, for non-whole
     * notes, doctorDetailWithHospital. It is called only from getUserData's success branch, which
     * runs after getConsultPrice. Status 4 or above is drawn as paid; anything lower as unpaid
     * with a point selector. A null in any of these makes the handler at the end hide the fee
     * block and the pay button.
     */
    public void setPaidView() {
        try {
            // Non-whole notes show the doctor name from doctorDetailWithHospital in the pay
            // detail. Whole notes show the open_note string because no single doctor applies.
            if (!isWhole) {
                treatment_detail_pay_info_detail_hospital_name_textview.setText(doctorDetailWithHospital.getDr_name());
            } else {
                treatment_detail_pay_info_detail_hospital_name_textview.setText(getString(R.string.open_note));
            }
            // Paid state: the pay buttons, the point selector and the unprepared message are
            // hidden, and the points actually used come from consultPrice's point price. For
            // example, a consult price of 15000 with a point price of 2000 shows a 2000 deduction
            // and a total of 13000, each passed through decimal3Com with the currency unit
            // appended.
            if (noteConsultDetail[0].getStatus() >= 4) {
                treatment_detail_pay_textview.setVisibility(View.GONE);
                treatment_detail_vtransfer_textview.setVisibility(View.GONE);
                treatment_detail_point_linearlayout.setVisibility(View.GONE);
                consult_note_detail_pay_unprepared_textview.setVisibility(View.GONE);
                treatment_detail_fee_linearlayout.setVisibility(View.VISIBLE);
                treatment_detail_point_use_linearlayout.setVisibility(View.VISIBLE);
                consult_note_detail_pay_title_textview.setText(getString(R.string.request_note_consult_fee));
                consult_note_detail_sys_fee_textview.setText(DecimalFormat3com.decimal3Com(consultPrice.getConsult_price()) + getString(R.string.currency_unit));
                treatment_detail_point_use_qna_imageview.setOnClickListener(v -> {
                    MakeToast.makeToast(ConsultDetailNoteActivity.this, getString(R.string.t_point_use_guide));
                });
                treatment_detail_point_use_save_textview.setText("-" + DecimalFormat3com.decimal3Com(consultPrice.getPoint_price()) + getString(R.string.currency_unit));
                consult_note_detail_total_fee_textview.setText(DecimalFormat3com.decimal3Com(consultPrice.getConsult_price() - consultPrice.getPoint_price()) + getString(R.string.currency_unit));
            } else {
                treatment_detail_pay_textview.setVisibility(View.VISIBLE);
                treatment_detail_point_qna_imageview.setOnClickListener(v -> {
                    MakeToast.makeToast(ConsultDetailNoteActivity.this, getString(R.string.t_point_use_guide));
                });
                consult_note_detail_pay_unprepared_textview.setVisibility(View.GONE);
                treatment_detail_fee_linearlayout.setVisibility(View.VISIBLE);
                consult_note_detail_pay_title_textview.setText(getString(R.string.request_note_consult_fee));
                consult_note_detail_sys_fee_textview.setText(DecimalFormat3com.decimal3Com(consultPrice.getConsult_price()) + getString(R.string.currency_unit));
                // Cleared first because getUserData can run again on every refetch. Without this
                // the options would be appended twice.
                availablePointIntArrayList.clear();
                availablePointArrayList.clear();
                // Index 0 is always the "no points" option worth 0, so resetting the spinner to
                // position 0 always means paying the full price.
                availablePointIntArrayList.add(0);
                availablePointArrayList.add("사용안함");
                // Options go up in steps of 1000 up to the smaller of the available points and
                // 11000. With 3500 points the values are 0, 1000, 2000 and 3000. With 20000 they
                // run from 0 to 11000, twelve entries. Below 1000 only the 0 option exists.
                int available_point_i = Math.min(user.getAvailable_point(), 11000);
                for (int i = 1000; i <= available_point_i; i += 1000) {
                    availablePointIntArrayList.add(i);
                    availablePointArrayList.add(DecimalFormat3com.decimal3Com(i) + "TP");
                }
                ArrayAdapter<String> adapter =
                        new ArrayAdapter<String>(this, R.layout.pay_point_spinner_item, availablePointArrayList);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                consult_note_detail_detail_point_spinner.setAdapter(adapter);
                consult_note_detail_detail_point_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The position is mapped through the int list because the labels are
                        // display strings with a "TP" suffix.
                        usePoint = availablePointIntArrayList.get(position);
                        // The available-point check repeats the cap used to build the list. The
                        // second check stops points above the price. For example, a price of 5000
                        // with 6000 selected resets the spinner to position 0 and shows the
                        // over-limit toast, and the following selection change sets usePoint back
                        // to 0.
                        if (usePoint > user.getAvailable_point()) {
                            consult_note_detail_detail_point_spinner.setSelection(0);
                            MakeToast.makeToast(ConsultDetailNoteActivity.this, getString(R.string.point_lack_msg));
                        } else if (usePoint > consultPrice.getConsult_price()) {
                            consult_note_detail_detail_point_spinner.setSelection(0);
                            MakeToast.makeToast(ConsultDetailNoteActivity.this, getString(R.string.point_over_msg));
                        } else {
                            // Total is price minus chosen points. For example, 15000 with 3000
                            // points shows a total of 12000 and a deduction of 3000.
                            consult_note_detail_total_fee_textview.setText(DecimalFormat3com.decimal3Com(consultPrice.getConsult_price() - usePoint) + getString(R.string.currency_unit));
                            consult_note_detail_point_save_textview.setText("-" + DecimalFormat3com.decimal3Com(usePoint) + getString(R.string.currency_unit));
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            treatment_detail_fee_linearlayout.setVisibility(View.GONE);
            treatment_detail_pay_textview.setVisibility(View.GONE);
        }
    }

    /**
     * When the chosen points equal the whole price, no web payment is made: the status is posted
     * directly with what_is 3 and the full price as point price. Otherwise a pay URL is built and
     * ConsultPayWebActivity is started for request code 30004. A failed point check shows a toast
     * and closes the screen.
     */
    public void requestPay(int note_id_var, int pay_consult_type, boolean is_card) {
        if (consultPrice.getConsult_price() == usePoint) {
            // The price must also fit within the user's current available points before the status
            // is posted. Otherwise the user gets the error toast and the screen closes.
            if (consultPrice.getConsult_price() <= user.getAvailable_point()) {
                if (consultPrice.getConsult_price() <= usePoint) {
                    postConsultStatus(noteConsult.getNote_id(), user_id, 3, consultPrice.getConsult_price());
                } else {
                    MakeToast.makeToast(ConsultDetailNoteActivity.this, getString(R.string.toast_error_guide));
                    finish();
                }
            } else {
                MakeToast.makeToast(ConsultDetailNoteActivity.this, getString(R.string.toast_error_guide));
                finish();
            }
        } else {
            String url;
            // user id, note id and amount are sent to the pay page in encoded form
            int page_check = user_id * 5 - 12;
            int co_check = note_id_var * 5 - 14;
            // With no points the hosp value encodes the full price, for example 15000 gives 74984,
            // and no point parameters are sent.
            if (usePoint == 0) {
                int h_check = consultPrice.getConsult_price() * 5 - 16;
                // Card and virtual-account URLs differ only by the vbank=1 parameter. The type
                // value is the payConsultType set in onCreate.
                if (is_card) {
                    url = ApiUrlHelper.PAY_URL + "consult_charge_one_by_one?page=" + page_check + "&corona=" + co_check + "&hosp=" + h_check + "&type=" + pay_consult_type;
                } else {
                    url = ApiUrlHelper.PAY_URL + "consult_charge_one_by_one?page=" + page_check + "&corona=" + co_check + "&hosp=" + h_check + "&vbank=1&type=" + pay_consult_type;
                }
            } else {
                // With points, hosp encodes only the remainder. For example, price 15000 with 3000
                // points gives 12000 * 5 - 16 = 59984, while point_money carries the raw 3000.
                int h_check = (consultPrice.getConsult_price() - usePoint) * 5 - 16;
                if (is_card) {
                    url = ApiUrlHelper.PAY_URL + "consult_charge_one_by_one?page=" + page_check + "&corona=" + co_check + "&hosp=" + h_check + "&point_use=1&point_money=" + usePoint + "&type=" + pay_consult_type;

                } else {
                    url = ApiUrlHelper.PAY_URL + "consult_charge_one_by_one?page=" + page_check + "&corona=" + co_check + "&hosp=" + h_check + "&vbank=1&point_use=1&point_money=" + usePoint + "&type=" + pay_consult_type;

                }
            }
            // The web screen receives the URL and whether this is a virtual-account request.
            // onActivityResult case 30004 reads its is_pay and is_v_bank result extras.
            Intent getintent = new Intent(ConsultDetailNoteActivity.this, ConsultPayWebActivity.class);
            getintent.putExtra("pay_url", url);
            if (is_card) {
                getintent.putExtra("is_v_bank", false);
            } else {
                getintent.putExtra("is_v_bank", true);
            }
            startActivityForResult(getintent, 30004);
        }
    }

    /**
     * Runs on every return to this screen, including back from the pay web view, the review
     * screens and the detail screen. All data is refetched each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Cleared so the pay button works again after the user comes back from an abandoned
        // payment.
        isPayClicked = false;
        if (noteConsult == null) { // payment-return link: the note is known by its id only
            // Its callback relaunches this screen with full consult data. The return keeps the
            // code below from dereferencing the null noteConsult.
            getNoteConsultData(note_id);
            return;
        }
        if (user_id == -1) {
            // Without a stored id either, the screen closes and a login toast is shown.
            if (SharedPreferenceHelper.getUserID(this) == -1) {
                finish();
                MakeToast.makeToast(ConsultDetailNoteActivity.this, getString(R.string.login_error_guide));
            } else {
                user_id = SharedPreferenceHelper.getUserID(ConsultDetailNoteActivity.this);
                // The threads only enqueue Retrofit calls. Retrofit on Android delivers callbacks
                // on the main thread, so the responses update views on the UI thread.
                new Thread(new Runnable() {
                    public void run() {
                        getNoteConsultData(noteConsult.getNote_id());
                    }
                }).start();
                // Whole notes skip this, because their doctor id is only known from
                // noteConsultDetail[1], and getNoteConsultData's callback fetches the doctor then.
                if (!isWhole) {
                    new Thread(new Runnable() {
                        public void run() {
                            getDoctorDetail(noteConsult.getDr_id());
                        }
                    }).start();
                }
                // Fills the doctor header at once from the intent's NoteConsult, without waiting
                // for any network reply.
                ConsultDetailNoteActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setNoteConsultView(noteConsult);
                    }
                });
            }
        } else {
            // Same refresh sequence as above, for a user id that came from the intent.
            new Thread(new Runnable() {
                public void run() {
                    getNoteConsultData(noteConsult.getNote_id());
                }
            }).start();
            if (!isWhole) {
                new Thread(new Runnable() {
                    public void run() {
                        getDoctorDetail(noteConsult.getDr_id());
                    }
                }).start();
            }
            ConsultDetailNoteActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setNoteConsultView(noteConsult);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_imageview:
                finish();
                break;
            case R.id.consult_note_detail_refund_guide_textview:
                Intent intent = new Intent(ConsultDetailNoteActivity.this, RefundPopActivity.class);
                startActivity(intent);
                break;
            // ACTION_DIAL only opens the dialer with the number filled in. A number of nine or
            // fewer characters, or none at all, shows the no-contact toast. The absence of a
            // dialer app is caught.
            case R.id.treatment_detail_doc_call_imageview:
                if (tel != null) {
                    if (tel.length() > 9) {
                        Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                        try {
                            startActivity(intent2);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else {
                        MakeToast.makeToast(ConsultDetailNoteActivity.this, getString(R.string.call_info_none));
                    }
                } else {
                    MakeToast.makeToast(ConsultDetailNoteActivity.this, getString(R.string.call_info_none));
                }
                break;
            case R.id.treatment_detail_more_linearlayout:
                // Hands the current note, its detail array and the note type to the request-detail
                // screen. note_type is 0 for whole notes and 1 otherwise.
                Intent intent3 = new Intent(ConsultDetailNoteActivity.this, ConsultNoteRequestDetailActivity.class);
                intent3.putExtra("user_id", user_id);
                intent3.putExtra("consult_data", noteConsult);
                intent3.putExtra("consult_detail_data", noteConsultDetail);
                intent3.putExtra("note_type", isWhole ? 0 : 1);
                startActivity(intent3);
                break;
            case R.id.treatment_detail_pay_info_relativelayout:
                // Toggles the pay detail panel and swaps the fold and spread icons to match.
                if (isProductInfoVisible) {
                    isProductInfoVisible = false;
                    treatment_detail_pay_info_imageview.setImageResource(R.drawable.ic_spread_info);
                    treatment_detail_pay_info_detail_linearlayout.setVisibility(View.GONE);
                } else {
                    isProductInfoVisible = true;
                    treatment_detail_pay_info_imageview.setImageResource(R.drawable.ic_fold_info);
                    treatment_detail_pay_info_detail_linearlayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.treatment_detail_pay_textview:
                // If a virtual account was already issued, paying by card goes through a
                // confirmation dialog first. Either way isPayClicked lets only the first tap send
                // a request until the flag is reset.
                if (noteConsult.getIs_vbank() == 1) { // 가상계좌 발송
                    AlertDialog.Builder builder = new AlertDialog.Builder(ConsultDetailNoteActivity.this);
                    builder.setMessage(getString(R.string.vbank_card_warn_msg))
                            .setPositiveButton(getString(R.string.apply),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // The dialog can be shown again by another tap, so the
                                            // flag check is repeated here.
                                            if (!isPayClicked) {
                                                isPayClicked = true;
                                                requestPay(noteConsult.getNote_id(), payConsultType, true);
                                            }
                                            dialog.dismiss(); // 창닫기
                                        }
                                    });
                    builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                } else {
                    if (!isPayClicked) {
                        isPayClicked = true;
                        requestPay(noteConsult.getNote_id(), payConsultType, true);
                    }
                }
                break;
            case R.id.treatment_detail_vtransfer_textview:
                // Virtual-account requests go through requestPay with is_card false, so the URL
                // carries vbank=1. When an account already exists, a warning dialog is shown
                // first.
                if (noteConsult.getIs_vbank() == 1) { // 가상계좌 발송
                    AlertDialog.Builder builder = new AlertDialog.Builder(ConsultDetailNoteActivity.this);
                    builder.setMessage(getString(R.string.vbank_again_warn_msg))
                            .setPositiveButton(getString(R.string.apply),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            requestPay(noteConsult.getNote_id(), payConsultType, false);
                                            dialog.dismiss(); // 창닫기
                                        }
                                    });
                    builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                } else {
                    requestPay(noteConsult.getNote_id(), payConsultType, false);
                }
                break;
            case R.id.treatment_detail_review_more_linealayout:
                // The review list opens only after getDoctorDetail has stored the doctor. hos_name
                // falls back to an empty string when there is no hospital info.
                if (doctorDetailWithHospital != null) {
                    if (!isWhole) {
                        Intent intent_review = new Intent(ConsultDetailNoteActivity.this, ReviewActivity.class);
                        intent_review.putExtra("user_id", user_id);
                        intent_review.putExtra("dr_id", noteConsult.getDr_id());
                        intent_review.putExtra("data", doctorDetailWithHospital);
                        if (doctorDetailWithHospital != null) {
                            if (doctorDetailWithHospital.getHospital_info() != null) {
                                intent_review.putExtra("hos_name", doctorDetailWithHospital.getHospital_info().getHosp_name());
                            } else {
                                intent_review.putExtra("hos_name", "");
                            }
                        } else {
                            intent_review.putExtra("hos_name", "");
                        }
                        startActivity(intent_review);
                    } else {
                        // Whole notes take the reviewed doctor from the second detail entry
                        // instead of noteConsult.
                        Intent intent_review = new Intent(ConsultDetailNoteActivity.this, ReviewActivity.class);
                        intent_review.putExtra("user_id", user_id);
                        intent_review.putExtra("dr_id", noteConsultDetail[1].getId());
                        intent_review.putExtra("data", doctorDetailWithHospital);
                        if (doctorDetailWithHospital != null) {
                            if (doctorDetailWithHospital.getHospital_info() != null) {
                                intent_review.putExtra("hos_name", doctorDetailWithHospital.getHospital_info().getHosp_name());
                            } else {
                                intent_review.putExtra("hos_name", "");
                            }
                        } else {
                            intent_review.putExtra("hos_name", "");
                        }
                        startActivity(intent_review);
                    }
                }
                break;
            case R.id.treatment_detail_write_review_textview:
                // Starts the write screen for request code 3000, whose OK result greys out this
                // button. Whole notes send wholeDrId and note type 0, and other notes send
                // noteConsult's doctor and note type 1.
                if (!isWhole) {
                    Intent intent_review_write = new Intent(ConsultDetailNoteActivity.this, WriteReviewActivity.class);
                    intent_review_write.putExtra("user_id", user_id);
                    intent_review_write.putExtra("dr_id", noteConsult.getDr_id());
                    intent_review_write.putExtra("dr_name", noteConsult.getDr_name());
                    intent_review_write.putExtra("consult_id", noteConsult.getNote_id());
                    intent_review_write.putExtra("dr_img", noteConsult.getDr_img());
                    intent_review_write.putExtra("note_type", 1);
                    intent_review_write.putExtra("is_note", true);
                    intent_review_write.putExtra("mode", 0);
                    startActivityForResult(intent_review_write, 3000);
                } else {
                    Intent intent_review_write = new Intent(ConsultDetailNoteActivity.this, WriteReviewActivity.class);
                    intent_review_write.putExtra("user_id", user_id);
                    intent_review_write.putExtra("dr_id", wholeDrId);
                    intent_review_write.putExtra("dr_name", noteConsult.getDr_name());
                    intent_review_write.putExtra("consult_id", noteConsult.getNote_id());
                    intent_review_write.putExtra("dr_img", noteConsult.getDr_img());
                    intent_review_write.putExtra("note_type", 0);
                    intent_review_write.putExtra("is_note", true);
                    intent_review_write.putExtra("mode", 0);
                    startActivityForResult(intent_review_write, 3000);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored in every case, including a cancelled payment.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3000: {
                    // Marks the review as written locally so the button is disabled at once,
                    // without waiting for getConsultReviewData.
                    isAlreadyWriteReview = true;
                    treatment_detail_write_review_textview.setText(getString(R.string.review_write_success));
                    treatment_detail_write_review_textview.setClickable(false);
                    treatment_detail_write_review_textview.setBackground(getDrawable(R.drawable.round_shape_10_gray));
                    break;
                }
                // Refetches the note and the header. Unlike the other refresh paths, this one also
                // fetches noteConsult's doctor for whole notes.
                case 30000: {
                    new Thread(new Runnable() {
                        public void run() {
                            getNoteConsultData(noteConsult.getNote_id());
                        }
                    }).start();
                    new Thread(new Runnable() {
                        public void run() {
                            getDoctorDetail(noteConsult.getDr_id());
                        }
                    }).start();
                    ConsultDetailNoteActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setNoteConsultView(noteConsult);
                        }
                    });
                    break;
                }
                case 30004: {
                    // The pay web screen reports the outcome through the is_pay and is_v_bank
                    // extras. A null intent means nothing is shown.
                    if (data != null) {
                        boolean isPay = data.getBooleanExtra("is_pay", false);
                        boolean isVBank = data.getBooleanExtra("is_v_bank", false);
                        if (isPay) {
                            if(!isVBank) {
                                makePushSuccessAlert(getString(R.string.note_pay_success_title), getString(R.string.note_pay_success_contents));
                            }else {
                                // Setting is_vbank locally makes later pay taps show the
                                // existing-account warning even before the refetch returns.
                                noteConsult.setIs_vbank(1);
                                makePushSuccessAlert(getString(R.string.note_vbank_success_title), getString(R.string.note_vbank_success_contents));
                            }
                            new Thread(new Runnable() {
                                public void run() {
                                    getNoteConsultData(noteConsult.getNote_id());
                                }
                            }).start();
                            if (!isWhole) {
                                new Thread(new Runnable() {
                                    public void run() {
                                        getDoctorDetail(noteConsult.getDr_id());
                                    }
                                }).start();
                            }
                            ConsultDetailNoteActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setNoteConsultView(noteConsult);
                                }
                            });
                        } else {
                            // Payment reported as not done: only the failure alert is shown, and
                            // no data is refetched here.
                            makePushSuccessAlert(getString(R.string.pay_fail), getString(R.string.pay_fail_msg));
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Shows a full-screen CustomAlertDialog whose positive button dismisses it. The negative
     * button does nothing, and a tap outside or the back key also closes it. The dialog is stored
     * in a field so the listener can dismiss it.
     */
    public void makePushSuccessAlert(String title, String contents) {
        customAlertDialog = new CustomAlertDialog(ConsultDetailNoteActivity.this, new CustomDialogClickListener() {
            @Override
            public void onPositiveClick() {
                customAlertDialog.dismiss();
            }

            @Override
            public void onNegativeClick() {

            }
        }, title, contents);
        customAlertDialog.setCanceledOnTouchOutside(true);
        customAlertDialog.setCancelable(true);
        customAlertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        customAlertDialog.show();
    }

    public void getNoteConsultData(int note_id_var) {
        // Built without a converter, so the service methods return raw ResponseBody and each
        // callback parses the JSON itself with Gson. The same pattern repeats in every network
        // method below.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> res = apiService.getNoteConsultDetail(note_id_var);
        res.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    // A response without a body, such as an error status, ends here, and onFailure
                    // does nothing, so the screen keeps whatever it showed.
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject token_resp = new JsonParser().parse(response.body().string()).getAsJsonObject();
                    JsonElement resp = token_resp.get("resp");
                    // The same "resp" element is parsed both as NoteConsult[] and as
                    // NoteConsultDetail[]. If "resp" is absent Gson returns null and nothing
                    // happens.
                    if (gson.fromJson(resp, NoteConsult[].class) != null) {
                        // Payment-return instance: it relaunches itself with a copy of its intent,
                        // the first fetched consultation as consult_data and is_paid_back false,
                        // then finishes. The new instance takes the normal onCreate path. This
                        // needs at least one element in the array.
                        if (noteConsult == null) {
                            startActivity(new Intent(getIntent()).putExtra("consult_data", gson.fromJson(resp, NoteConsult[].class)[0]).putExtra("is_paid_back", false));
                            finish();
                            return;
                        }
                        // Stored before setDoctorOpinionView and the later price and review steps,
                        // which all read index 0 from this field.
                        noteConsultDetail = gson.fromJson(resp, NoteConsultDetail[].class);
                        setDoctorOpinionView(noteConsultDetail);
                        if (isWhole) {
                            // Whole notes need at least two entries. With only one, wholeDrId
                            // stays 0 and no doctor or review is fetched here.
                            if (noteConsultDetail.length > 1) {
                                wholeDrId = noteConsultDetail[1].getId();
                                getDoctorDetail(noteConsultDetail[1].getId());
                                getReview(noteConsultDetail[1].getId());
                            }
                        }
                        // Starts the price, then user, then setPaidView chain. It runs on every
                        // successful fetch, so the fee section is redrawn after each refresh.
                        getConsultPrice(noteConsult.getNote_id());
                        Log.v("실행", " 페이드부");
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

    /**
     * Fills the doctor header. A non-null type other than "0" shows the doctor's image, specialty
     * and name. Type "0" or a null type shows the whole-note image and labels. The work is posted
     * to the UI thread so callers on any thread can use it.
     */
    public void setNoteConsultView(final NoteConsult noteConsult) {
        ConsultDetailNoteActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (noteConsult.getNote_type() != null && !noteConsult.getNote_type().equals("0")) {
                    // Clips the loaded image to the view's outline. Glide loads it with the
                    // application context, so the load is not tied to this activity's lifecycle.
                    treatment_detail_doc_imageview.setClipToOutline(true);
                    Glide.with(getApplicationContext())
                            .load(noteConsult.getDr_img())
                            .into(treatment_detail_doc_imageview);
                    treatment_detail_doc_subject_textview.setText(noteConsult.getSepcialty_name());
                    treatment_detail_doc_name_textview.setText(noteConsult.getDr_name());
                } else {
                    treatment_detail_doc_imageview.setClipToOutline(true);
                    Glide.with(getApplicationContext())
                            .load(R.drawable.ic_whole_note)
                            .into(treatment_detail_doc_imageview);
                    treatment_detail_doc_subject_textview.setText(R.string.all);
                    treatment_detail_doc_name_textview.setText(R.string.open_note);
                }
            }
        });
    }

    /**
     * On success stores the user, shows the available points and redraws the fee section through
     * setPaidView. When the server reports an error, the user is logged out everywhere and sent to
     * LoginActivity, and this screen closes.
     */
    public void getUserData(int user_id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> res = apiService.getUser(String.valueOf(user_id));
        res.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject token_resp = new JsonParser().parse(response.body().string()).getAsJsonObject();
                    if (gson.fromJson(token_resp.get("has_error"), Boolean.class) == false) {
                        JsonElement resp = token_resp.get("resp");
                        user = gson.fromJson(resp, User.class);
                        // Additional notes can load before or after the user. This branch and
                        // setAdditionalView each pass the user to the adapter, so whichever
                        // arrives second completes it.
                        if (additionalNoteAdapter != null) {
                            additionalNoteAdapter.setUser(user);
                        }
                        consult_note_detail_my_point_textview.setText(DecimalFormat3com.decimal3Com(user.getAvailable_point()) + getString(R.string.point_unit));
                        setPaidView();
                    } else {
                        String msg = gson.fromJson(token_resp.get("msg"), String.class);
                        ConsultDetailNoteActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MakeToast.makeToast(ConsultDetailNoteActivity.this, msg);
                                // auth_type is read before delUserInfo clears the stored user
                                // info, so the logout request still carries it.
                                int auth_type = SharedPreferenceHelper.getIntSharedPreference(ConsultDetailNoteActivity.this, "auth_type");
                                SharedPreferenceHelper.delUserInfo(ConsultDetailNoteActivity.this);
                                postLogout(user_id, auth_type);
                                // Also ends the session held by the social login SDK. The outcome
                                // is only logged, and navigation to login does not wait for it.
                                UserApiClient.getInstance().logout(error -> {
                                    if (error != null) {
                                        Log.e("TAG", "kakao logout fail", error);
                                    } else {
                                        Log.d("TAG", "kakao logout success");
                                    }
                                    return null;
                                });
                                Intent intent = new Intent(ConsultDetailNoteActivity.this, LoginActivity.class);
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

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Sends status 4 with the user id, what_is and point price as a JSON body for the given
     * consultation. On success the note, doctor and header are refetched and the pay button is
     * released. A server error shows a toast and closes the screen.
     */
    public void postConsultStatus(int consult_id, int user_id, int what_is, int price) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        Map<String, Object> jsonParams = new ArrayMap<>();
        jsonParams.put("status", 4);
        jsonParams.put("uid", user_id);
        jsonParams.put("what_is", what_is);
        jsonParams.put("point_price", price);
        // The map is turned into JSON text by org.json and sent with a UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject(jsonParams)).toString());
        Call<ResponseBody> res = apiService.postConsultStatus(consult_id, requestBody);
        res.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser jsonParser = new JsonParser();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject jsonObject = jsonParser.parse(response.body().string()).getAsJsonObject();

                    if (!gson.fromJson(jsonObject.get("has_error"), Boolean.class)) {
                        new Thread(new Runnable() {
                            public void run() {
                                getNoteConsultData(noteConsult.getNote_id());
                            }
                        }).start();
                        if (!isWhole) {
                            new Thread(new Runnable() {
                                public void run() {
                                    getDoctorDetail(noteConsult.getDr_id());
                                }
                            }).start();
                        }
                        ConsultDetailNoteActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setNoteConsultView(noteConsult);
                            }
                        });
                        isPayClicked = false;
                    } else {
                        MakeToast.makeToast(ConsultDetailNoteActivity.this, getString(R.string.toast_error_guide));
                        finish();
                    }
                } catch (IOException e) {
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
     * Tells the server the user logged out. A missing auth_type of -1 is sent as 1. acct_type and
     * os_type are always 1. The response is not read.
     */
    public void postLogout(int user_id, int auth_type) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        Map<String, Object> jsonParams = new ArrayMap<>();
        if (auth_type == -1) {
            auth_type = 1;
        }
        jsonParams.put("acct_type", 1);
        jsonParams.put("os_type", 1);
        jsonParams.put("log_type", "logout");
        jsonParams.put("user_id", user_id);
        jsonParams.put("auth_type", auth_type);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject(jsonParams)).toString());
        Call<ResponseBody> res = apiService.postLogout(requestBody);
        res.enqueue(new Callback<ResponseBody>() {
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
     * Doctor replies are the entries whose note type is "2". For example, types "1", "2", "2" give
     * two opinions in the list. Every entry must have a non-null note type, because equals is
     * called on it. The adapter also gets element 0, the request itself, and the isWhole flag.
     */
    public void setDoctorOpinionView(NoteConsultDetail[] noteConsultDetails) {
        ArrayList<NoteConsultDetail> noteConsultDetailArrayList = new ArrayList<NoteConsultDetail>();
        int doc_num = 0;
        for (NoteConsultDetail noteConsultDetail : noteConsultDetails) {
            if (noteConsultDetail.getNote_type().equals("2")) {
                doc_num++;
                noteConsultDetailArrayList.add(noteConsultDetail);
            }
        }
        consultDetailNoteDocOpinAdapter = new ConsultDetailNoteDocOpinAdapter(this, noteConsultDetailArrayList, noteConsultDetails[0], this, isWhole);
        treatment_detail_doc_opinion_recyclerview.setAdapter(consultDetailNoteDocOpinAdapter);
        treatment_detail_doc_opinion_recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Symptoms of one character or fewer, or null, show the empty-contents string.
        if (noteConsultDetails[0].getSymptom() != null && noteConsultDetails[0].getSymptom().length() > 1) {
            treatment_detail_symptom_textview.setText(noteConsultDetails[0].getSymptom());
        } else {
            treatment_detail_symptom_textview.setText(getText(R.string.consult_contents_empty));
        }
        // With no doctor reply the list is hidden and a placeholder text is shown. Additional
        // notes and reviews are then never fetched, so the review section stays in its layout
        // state.
        if (doc_num == 0) {
            treatment_detail_state_textview.setText(getString(R.string.reply_none));
            treatment_detail_doc_opinion_recyclerview.setVisibility(View.GONE);
            treatment_detail_doc_contents_linearlayout.setVisibility(View.VISIBLE);
            treatment_detail_doc_opinion_textview.setText(getString(R.string.consult_reply_empty));
        } else {
            // A non-zero note_id from the extras or URI is preferred. If both ids are 0, no
            // additional notes are requested.
            if (note_id != 0) {
                getAdditionalNoteList(note_id);
            } else if (noteConsult.getNote_id() != 0) {
                getAdditionalNoteList(noteConsult.getNote_id());
            }
            treatment_detail_state_textview.setText(getString(R.string.reply_success));
            // Non-whole notes load the reviews of noteConsult's doctor. Whole notes already
            // started getReview with the second entry's id in getNoteConsultData.
            if (!isWhole) {
                new Thread(() -> {
                    getReview(noteConsult.getDr_id());
                }).start();
            }
        }

    }

    /**
     * Stores the doctor with hospital info, which setPaidView and the review list read. It copies
     * the hospital contact into tel and shows the call icon only when a contact exists. The star
     * rating is set on the UI thread.
     */
    public void getDoctorDetail(int dr_id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> res = apiService.getDoctorDetailWithHospital(dr_id);
        res.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject token_resp = new JsonParser().parse(response.body().string()).getAsJsonObject();
                    JsonElement resp = token_resp.get("resp");
                    // A missing "resp" gives null here, which hides the call icon and leaves the
                    // rating unchanged.
                    doctorDetailWithHospital = gson.fromJson(resp, DoctorDetailWithHospital.class);
                    if (doctorDetailWithHospital != null) {
                        if (doctorDetailWithHospital.getHospital_info() != null) {
                            if (doctorDetailWithHospital.getHospital_info().getHosp_contact() != null) {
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
                    ConsultDetailNoteActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (doctorDetailWithHospital != null) {
                                treatment_detail_star_rate_textview.setText("" + doctorDetailWithHospital.getRec_stars());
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
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Loads the additional notes for a note. It shows the link to AdditionalNoteConsultActivity
     * when more_available is 1, and fills the additional list when it is non-empty.
     */
    public void getAdditionalNoteList(int note_id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> res = apiService.getAdditionalNoteList(note_id);
        res.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject token_resp = new JsonParser().parse(response.body().string()).getAsJsonObject();
                    JsonElement resp = token_resp.get("resp");
                    if (resp != null) {
                        // A serialized resp of five characters or fewer, such as {} or [], is
                        // treated as no data. Longer values are read as an object with
                        // more_available and list fields.
                        if (resp.toString().length() > 5) {
                            JsonObject jsonObject = (JsonObject) resp;
                            isMoreAvailable = gson.fromJson(jsonObject.get("more_available"), Integer.class);
                            additionalNotes = gson.fromJson(jsonObject.get("list"), AdditionalNote[].class);
                            if (isMoreAvailable == 1) {
                                treatment_detail_addtional_qna_textview.setVisibility(View.VISIBLE);
                                // The link passes noteConsult's note id, type and doctor, not the
                                // note_id argument of this method.
                                treatment_detail_addtional_qna_textview.setOnClickListener((view) -> {
                                    Intent intent = new Intent(ConsultDetailNoteActivity.this, AdditionalNoteConsultActivity.class);
                                    intent.putExtra("user_id", user_id);
                                    intent.putExtra("note_id", noteConsult.getNote_id());
                                    intent.putExtra("note_type", noteConsult.getNote_type());
                                    intent.putExtra("dr_id", noteConsult.getDr_id());
                                    startActivity(intent);
                                });
                            }
                            if (additionalNotes != null) {
                                if (additionalNotes.length > 0) {
                                    setAdditionalView(new ArrayList<AdditionalNote>(Arrays.asList(additionalNotes)));
                                }
                            }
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

    /**
     * Looks up the section views on each call and replaces the adapter, so a repeated load shows
     * only the latest list. The user is applied if getUserData has already stored it.
     */
    public void setAdditionalView(ArrayList<AdditionalNote> additionalNoteArrayList) {
        treatment_detail_addtional_recyclerview_linearlayout = findViewById(R.id.treatment_detail_addtional_recyclerview_linearlayout);
        treatment_detail_addtional_recyclerview_linearlayout.setVisibility(View.VISIBLE);
        treatment_detail_addtional_recyclerview = findViewById(R.id.treatment_detail_addtional_recyclerview);
        additionalNoteAdapter = new AdditionalNoteAdapter(ConsultDetailNoteActivity.this, additionalNoteArrayList, user_id);
        treatment_detail_addtional_recyclerview.setAdapter(additionalNoteAdapter);
        treatment_detail_addtional_recyclerview.setLayoutManager(new LinearLayoutManager(ConsultDetailNoteActivity.this, LinearLayoutManager.VERTICAL, false));
        if (user != null) {
            additionalNoteAdapter.setUser(user);
        }
    }

    /**
     * Keeps the first nickname character and stars the rest, for example "abc" becomes "a**", so
     * the nickname must not be empty. The date goes through KRTimeZone, then T becomes a space,
     * the text is cut to 16 characters and dashes become dots: "yyyy-MM-ddTHH:mm:ss" becomes
     * "yyyy.MM.dd HH:mm". Mode 1 fills the first slot, mode 2 the second, and other modes change
     * nothing.
     */
    public void setReview(Review review, int review_mode) throws ParseException {
        String maskedNickname = review.getNickname().substring(0, 1);
        for (int i = 1; i < review.getNickname().length(); i++) {
            maskedNickname += "*";
        }
        String date = review.getCreated_at();
        date = KRTimeZone.convertTimeZone(date).replaceAll("T", " ").substring(0, 16).replaceAll("-", ".");
        if (review_mode == 1) {
            treatment_detail_review_linearlayout_1.setVisibility(View.VISIBLE);
            treatment_detail_review_id_textview_1.setText(maskedNickname);
            treatment_detail_review_date_textview_1.setText(date);
            setStarPoint(review.getStar_point(), 1);
            treatment_detail_review_contents_textview_1.setText(review.getComment().trim());
        } else if (review_mode == 2) {
            treatment_detail_review_linearlayout_2.setVisibility(View.VISIBLE);
            treatment_detail_review_id_textview_2.setText(maskedNickname);
            treatment_detail_review_date_textview_2.setText(date);
            setStarPoint(review.getStar_point(), 2);
            treatment_detail_review_contents_textview_2.setText(review.getComment().trim());
        }
    }

    /**
     * Fetches the doctor's reviews and shows the first two whose seq is 0 in the two fixed slots.
     * It always chains to getConsultReviewData on the UI thread, so the write-review button state
     * depends on this response arriving.
     */
    public void getReview(int dr_id) {
        Log.v("의사아이디", dr_id + " dd");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> res = apiService.getDoctorReview(dr_id, 100);
        res.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser jsonParser = new JsonParser();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject jsonObject = jsonParser.parse(response.body().string()).getAsJsonObject();
                    JsonElement resp = jsonObject.get("resp");
                    reviews = gson.fromJson(resp, Review[].class);
                    Log.v("리뷰리뷰", reviews.length + " dd");
                    ConsultDetailNoteActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (reviews.length > 0) {
                                // Only entries with seq 0 count. For seqs 1, 0, 0, 0 the slots get
                                // indices 1 and 2. A slot with no match stays in its layout state.
                                int num = 0, reviews1 = -1, reviews2 = -1;
                                for (int i = 0; i < reviews.length; i++) {
                                    if (reviews[i].getSeq() == 0) {
                                        num++;
                                        if (num == 1) {
                                            reviews1 = i;
                                        } else if (num == 2) {
                                            reviews2 = i;
                                        }
                                    }
                                }
                                treatment_detail_review_linearlayout.setVisibility(View.VISIBLE);
                                Log.v("보이게 한다", "ㅇㅇ");
                                if (reviews1 != -1) {
                                    // A date that cannot be converted only skips that review's
                                    // slot. The other slot and the follow-up request still run.
                                    try {
                                        setReview(reviews[reviews1], 1);
                                    } catch (ParseException ex) {
                                        ex.printStackTrace();
                                    }
                                }
                                if (reviews2 != -1) {
                                    try {
                                        setReview(reviews[reviews2], 2);
                                    } catch (ParseException ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            } else {
                                // An empty list hides the whole review block, but the follow-up
                                // request for this note's own review still runs.
                                treatment_detail_review_linearlayout.setVisibility(View.GONE);
                            }
                            // Uses the note id from the first detail entry, so the detail array
                            // must already be stored.
                            getConsultReviewData(noteConsultDetail[0].getNote_id());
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
     * Only switches the stars above the score to the empty drawable. It never sets a filled
     * drawable, so it relies on the layout's defaults. A score of 3 empties stars 4 and 5, and 5
     * or above changes nothing. Any review_mode other than 1 targets the second slot.
     */
    public void setStarPoint(int star_point, int review_mode) {
        if (review_mode == 1) {
            if (star_point == 0) {
                treatment_detail_review_star_1_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_2_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_3_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_4_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_5_imageview_1.setImageResource(R.drawable.consult_request_star_none);
            } else if (star_point == 1) {
                treatment_detail_review_star_2_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_3_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_4_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_5_imageview_1.setImageResource(R.drawable.consult_request_star_none);
            } else if (star_point == 2) {
                treatment_detail_review_star_3_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_4_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_5_imageview_1.setImageResource(R.drawable.consult_request_star_none);
            } else if (star_point == 3) {
                treatment_detail_review_star_4_imageview_1.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_5_imageview_1.setImageResource(R.drawable.consult_request_star_none);
            } else if (star_point == 4) {
                treatment_detail_review_star_5_imageview_1.setImageResource(R.drawable.consult_request_star_none);
            }
        } else {
            if (star_point == 0) {
                treatment_detail_review_star_1_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_2_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_3_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_4_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_5_imageview_2.setImageResource(R.drawable.consult_request_star_none);
            } else if (star_point == 1) {
                treatment_detail_review_star_2_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_3_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_4_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_5_imageview_2.setImageResource(R.drawable.consult_request_star_none);
            } else if (star_point == 2) {
                treatment_detail_review_star_3_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_4_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_5_imageview_2.setImageResource(R.drawable.consult_request_star_none);
            } else if (star_point == 3) {
                treatment_detail_review_star_4_imageview_2.setImageResource(R.drawable.consult_request_star_none);
                treatment_detail_review_star_5_imageview_2.setImageResource(R.drawable.consult_request_star_none);
            } else if (star_point == 4) {
                treatment_detail_review_star_5_imageview_2.setImageResource(R.drawable.consult_request_star_none);
            }
        }
    }


    /**
     * Looks up reviews linked to this note. It always makes the review block visible. A non-empty
     * result turns the write button into a disabled grey "written" label and sets
     * isAlreadyWriteReview; an empty array leaves it visible and clickable.
     */
    public void getConsultReviewData(int note_id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> res = apiService.getReviewWithConsultId(note_id);
        res.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject token_resp = new JsonParser().parse(response.body().string()).getAsJsonObject();
                    JsonElement resp = token_resp.get("resp");
                    treatment_detail_review_all_linealayout.setVisibility(View.VISIBLE);
                    // A missing "resp" parses to null and leaves the write button in its layout
                    // state.
                    if (gson.fromJson(resp, Review[].class) != null) {
                        if (gson.fromJson(resp, Review[].class).length > 0) {
                            myReviews = gson.fromJson(resp, Review[].class);
                            if (myReviews.length == 0) {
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

    /**
     * Stores the price only when has_error is false, but always goes on to getUserData. A failed
     * price lookup therefore still redraws the fee section, and setPaidView's handler hides it
     * while consultPrice is null.
     */
    public void getConsultPrice(int note_id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> res = apiService.getConsultPrice(note_id);
        res.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject token_resp = new JsonParser().parse(response.body().string()).getAsJsonObject();
                    if (gson.fromJson(token_resp.get("has_error"), Boolean.class) == false) {
                        JsonElement resp = token_resp.get("resp");
                        consultPrice = gson.fromJson(resp, ConsultPrice.class);
                    }

                    // Chaining here guarantees consultPrice has been updated by the time
                    // getUserData's callback calls setPaidView.
                    getUserData(user_id);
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
}
