/*
 * Shows one consultation in detail: a note thread in mode 0, built from a NoteConsult extra, or a
 * regular consultation in any other mode, built from a UserConsult.Consult extra. onCreate starts
 * background threads whose methods enqueue Retrofit calls for the main data, push history (regular
 * mode only), the user and the doctor's detail, while getIpLocation chains into getPriceDetail.
 * Callbacks fill shared fields and set is_user_data and is_contry_point_info, which onClick checks
 * before offering the request menu kept in charSequences and integerArrayList. Reviews load after
 * the main data when is_done is 1, and again after WriteReviewActivity returns RESULT_OK.
 */
package com.dalvofen.dalvofen.view.consult;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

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
import com.dalvofen.dalvofen.adapter.ConsultDetailRecyclerAdapter;
import com.dalvofen.dalvofen.object.ConsultData;
import com.dalvofen.dalvofen.object.DoctorDetailWithHospital;
import com.dalvofen.dalvofen.object.IpLocation;
import com.dalvofen.dalvofen.object.NoteConsult;
import com.dalvofen.dalvofen.object.Price;
import com.dalvofen.dalvofen.object.PushHistory;
import com.dalvofen.dalvofen.object.Review;
import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.object.UserConsult;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiServicePython;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.ect.ImageDetailPopActivity;
import com.dalvofen.dalvofen.view.ect.WriteReviewActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ConsultDetailActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Each get method builds a fresh Retrofit and overwrites both fields, so they hold whatever
     * the latest call built; postLogout reuses apiService without building one, so it depends on
     * an earlier get method having already set it.
     */
    Retrofit retrofit;
    ApiService apiService;

    /**
     * 0 selects the note path (noteConsult, noteConsults, note ids); every other value, including
     * -1 when the extra is missing, selects the consult and consultData path.
     */
    int mode;

    UserConsult.Consult consult;
    /**
     * The whole note thread returned by getNoteConsultData; items of note_type "1" are the
     * question and items of note_type "2" are listed as replies.
     */
    NoteConsult[] noteConsults;
    /**
     * The note item passed in through the "consult" extra; its note_type "0" marks an open note,
     * which gets a generic header and no doctor lookup.
     */
    NoteConsult noteConsult;

    /**
     * Taken from the "user_id" extra; -1 means absent, and onCreate then falls back to the id
     * stored by SharedPreferenceHelper.
     */
    int user_id;
    /**
     * Set by getUserData; the request dialog reads its is_dev flag and available point balance, so
     * it is only used after is_user_data becomes true.
     */
    User user;

    /**
     * Set by getDoctorDetail; stays null for an open note, because that path never requests the
     * doctor.
     */
    DoctorDetailWithHospital doctorDetailWithHospital;
    int drID;

    /**
     * Labels shown in the request dialog; index i here pairs with index i in integerArrayList, so
     * both lists must always be appended together.
     */
    ArrayList<CharSequence> charSequences = new ArrayList<>();
    /**
     * Action code for each dialog entry: 0 quick request (quick_point), 1 booking via getCalData
     * (reserve_point), 2 note request (note_point), 3 open note request (open_note_point).
     */
    ArrayList<Integer> integerArrayList = new ArrayList<>();

    ImageView back_imageview;
    LinearLayout consult_detail_push_linearlayout;
    LinearLayout consult_detail_send_linearlayout;
    LinearLayout consult_detail_q_image_linearlayout;

    ImageView consult_detail_doctor_imageview;
    ImageView consult_detail_q_1_imageview;
    ImageView consult_detail_q_2_imageview;
    ImageView consult_detail_q_3_imageview;

    TextView consult_detail_type_textview;
    TextView consult_detail_name_textview;
    TextView consult_detail_item_time_textview;
    TextView consult_detail_contents_textview;

    RecyclerView consult_detail_recyclerview;
    ConsultDetailRecyclerAdapter consultDetailRecyclerAdapter;

    LinearLayout consult_detail_review_linearlayout;
    TextView consult_detail_review_date_textview;

    ImageView consult_detail_review_rate_1_imageview;
    ImageView consult_detail_review_rate_2_imageview;
    ImageView consult_detail_review_rate_3_imageview;
    ImageView consult_detail_review_rate_4_imageview;
    ImageView consult_detail_review_rate_5_imageview;

    TextView consult_detail_review_contents_textview;
    TextView consult_detail_review_doctor_name_textview;
    TextView consult_detail_review_doctor_contents_textview;

    LinearLayout consult_detail_cancel_linearlayout;
    TextView consult_detail_cancel_textview;

    LinearLayout consult_detail_review_doctor_linearlayout;

    TextView consult_detail_addition_textview;
    TextView consult_detail_accept_textview;

    TextView consult_detail_review_textview;

    ConsultData consultData;
    Review[] reviews;

    PushHistory[] pushHistories;

    TableLayout consult_detail_push_tablelayout;
    TableRow tableRow;

    View header;

    /**
     * These four point prices are filled by getPriceDetail from the first Price entry, or set to 0
     * when the price response has no body.
     */
    int note_point;
    int open_note_point;
    int reserve_point;
    int quick_point;

    /**
     * Holds the country part of the device's default locale, not a language; onClick compares it
     * with "KR".
     */
    String languageCode;

    /**
     * Attachment URLs for the three question thumbnails; they stay null until a header method sets
     * them, and onClick opens the popup only when one is present.
     */
    String imageDetail1;
    String imageDetail2;
    String imageDetail3;

    IpLocation ipLocation;
    /**
     * The id reviews are loaded with after WriteReviewActivity returns: note_id in mode 0,
     * consult_id otherwise.
     */
    int consultID;

    /**
     * From the "is_done" extra; only 1 triggers a review fetch, any other value (including -1 when
     * absent) hides the review label.
     */
    int is_done;

    /**
     * Country reported by the location lookup, or "NONE" when getIpLocation falls back.
     */
    String countryCode;

    /**
     * Set true by getUserData only when the user response reports no error; onClick refuses to
     * open the request dialog until then.
     */
    boolean is_user_data;
    /**
     * Set true as soon as getPriceDetail gets any response, even one without a body; a failed
     * price call leaves it false and keeps the dialog blocked.
     */
    boolean is_contry_point_info;
    Price price;

    /**
     * Reads the extras, binds views and click listeners, resolves the user id, then starts the
     * loads; each thread only enqueues a call, so results arrive later in the callbacks, in no
     * fixed order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_detail);

        Intent intent = getIntent();
        // Defaults are -1 so a missing extra can be told apart; a missing mode falls through to
        // the consult branch below.
        mode = intent.getIntExtra("mode", -1);
        is_done = intent.getIntExtra("is_done", -1);
        user_id = intent.getIntExtra("user_id", -1);

        // The same "consult" extra is cast to a different type per mode, so the caller must pass a
        // NoteConsult with mode 0 and a UserConsult.Consult otherwise, or the cast throws.
        if (mode == 0) {
            noteConsult = (NoteConsult) intent.getSerializableExtra("consult");
            drID = noteConsult.getDr_id();
            consultID = noteConsult.getNote_id();
        } else {
            consult = (UserConsult.Consult) intent.getSerializableExtra("consult");
            drID = consult.getDr_id();
            consultID = consult.getConsult_id();
        }

        // Both flags start false so the request dialog stays locked until getUserData and
        // getPriceDetail have answered.
        is_contry_point_info = false;
        is_user_data = false;

        back_imageview = findViewById(R.id.back_imageview);
        consult_detail_push_linearlayout = findViewById(R.id.consult_detail_push_linearlayout);
        tableRow = new TableRow(this);
        tableRow.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        tableRow.setWeightSum(2.0f);

        consult_detail_send_linearlayout = findViewById(R.id.consult_detail_send_linearlayout);
        consult_detail_doctor_imageview = findViewById(R.id.consult_detail_doctor_imageview);
        // Clipping to the outline makes the image follow the shape of its background, such as
        // rounded corners, instead of drawing square edges.
        consult_detail_doctor_imageview.setClipToOutline(true);

        consult_detail_q_1_imageview = findViewById(R.id.consult_detail_q_1_imageview);
        consult_detail_q_2_imageview = findViewById(R.id.consult_detail_q_2_imageview);
        consult_detail_q_3_imageview = findViewById(R.id.consult_detail_q_3_imageview);
        consult_detail_q_image_linearlayout = findViewById(R.id.consult_detail_q_image_linearlayout);

        consult_detail_q_1_imageview.setClipToOutline(true);
        consult_detail_q_2_imageview.setClipToOutline(true);
        consult_detail_q_3_imageview.setClipToOutline(true);

        consult_detail_type_textview = findViewById(R.id.consult_detail_type_textview);
        consult_detail_name_textview = findViewById(R.id.consult_detail_name_textview);

        consult_detail_item_time_textview = findViewById(R.id.consult_detail_item_time_textview);
        consult_detail_contents_textview = findViewById(R.id.consult_detail_contents_textview);

        consult_detail_recyclerview = findViewById(R.id.consult_detail_recyclerview);

        consult_detail_review_linearlayout = findViewById(R.id.consult_detail_review_linearlayout);
        consult_detail_review_date_textview = findViewById(R.id.consult_detail_review_date_textview);
        consult_detail_review_rate_1_imageview = findViewById(R.id.consult_detail_review_rate_1_imageview);
        consult_detail_review_rate_2_imageview = findViewById(R.id.consult_detail_review_rate_2_imageview);
        consult_detail_review_rate_3_imageview = findViewById(R.id.consult_detail_review_rate_3_imageview);
        consult_detail_review_rate_4_imageview = findViewById(R.id.consult_detail_review_rate_4_imageview);
        consult_detail_review_rate_5_imageview = findViewById(R.id.consult_detail_review_rate_5_imageview);
        consult_detail_review_contents_textview = findViewById(R.id.consult_detail_review_contents_textview);
        consult_detail_review_doctor_name_textview = findViewById(R.id.consult_detail_review_doctor_name_textview);
        consult_detail_review_doctor_contents_textview = findViewById(R.id.consult_detail_review_doctor_contents_textview);

        consult_detail_cancel_linearlayout = findViewById(R.id.consult_detail_cancel_linearlayout);
        consult_detail_cancel_textview = findViewById(R.id.consult_detail_cancel_textview);

        consult_detail_review_doctor_linearlayout = findViewById(R.id.consult_detail_review_doctor_linearlayout);

        consult_detail_addition_textview = findViewById(R.id.consult_detail_addition_textview);
        consult_detail_accept_textview = findViewById(R.id.consult_detail_accept_textview);

        consult_detail_review_textview = findViewById(R.id.consult_detail_review_textview);

        // Every listener is this activity, so onClick dispatches on the view id.
        back_imageview.setOnClickListener(this);
        consult_detail_send_linearlayout.setOnClickListener(this);

        consult_detail_addition_textview.setOnClickListener(this);
        consult_detail_accept_textview.setOnClickListener(this);

        consult_detail_q_1_imageview.setOnClickListener(this);
        consult_detail_q_2_imageview.setOnClickListener(this);
        consult_detail_q_3_imageview.setOnClickListener(this);

        // Without a user id extra the stored id is used; if that is also -1 the screen closes.
        // finish only schedules closing, so the toast still shows and getIpLocation at the end of
        // onCreate still runs.
        if (user_id == -1) {
            if (SharedPreferenceHelper.getUserID(this) == -1) {
                finish();
                Toast.makeText(this, getString(R.string.toast_error_guide), Toast.LENGTH_SHORT).show();
            } else {
                user_id = SharedPreferenceHelper.getUserID(this);

                // In mode 0 the push history block is hidden and no push data is requested; in
                // other modes the consultation and its push history are fetched on two separate
                // threads.
                if (mode == 0) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            getNoteConsultData(noteConsult.getNote_id());
                            // This is posted to the UI thread right after the request is queued,
                            // before any response.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    consult_detail_push_linearlayout.setVisibility(View.GONE);
                                }
                            });
                        }
                    }).start();
                } else {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            getConsultData(consult.getConsult_id());
                        }
                    }).start();

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            getConsultPushData(consult.getConsult_id());
                        }
                    }).start();
                }
                // The user is fetched in both modes; its result gates the request dialog through
                // is_user_data.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getUserData(user_id);
                    }
                }).start();

                // Builds the request menu: an open note gets only code 3 added right here, while
                // other consultations get their entries later from the getDoctorDetail callback,
                // according to the doctor's enabled options.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (mode == 0) {
                            if (noteConsult.getNote_type().equals("0")) {
                                integerArrayList.add(3);
                                charSequences.add(getString(R.string.do_open_note_consult));
                            } else {
                                getDoctorDetail(drID);
                            }
                        } else {
                            getDoctorDetail(drID);
                        }
                    }
                }).start();
            }
        } else {
            // Same loading steps as the branch above, used when the caller passed a user id
            // directly.
            if (mode == 0) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getNoteConsultData(noteConsult.getNote_id());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                consult_detail_push_linearlayout.setVisibility(View.GONE);
                            }
                        });
                    }
                }).start();
            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getConsultData(consult.getConsult_id());
                    }
                }).start();

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getConsultPushData(consult.getConsult_id());
                    }
                }).start();
            }

            new Thread(new Runnable() {
                @Override
                public void run() {
                    getUserData(user_id);
                }
            }).start();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (mode == 0) {
                        // Unlike the fallback branch above, this open-note path also swaps the
                        // cancel text for the open-note review guide.
                        if (noteConsult.getNote_type().equals("0")) {
                            integerArrayList.add(3);
                            charSequences.add(getString(R.string.do_open_note_consult));
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    consult_detail_cancel_textview.setText(getString(R.string.open_note_consult_review_disable_guide));
                                }
                            });

                        } else {
                            getDoctorDetail(drID);
                        }
                    } else {
                        getDoctorDetail(drID);
                    }
                }
            }).start();
        }

        // The location lookup runs on every path, since the price points it leads to are needed by
        // the request dialog.
        getIpLocation();
    }

    /**
     * Fetches the whole note thread, stores it in noteConsults and renders it on the UI thread; a
     * null body or a failed call ends quietly, leaving the header unfilled.
     */
    public void getNoteConsultData(int consultID) {
        retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> call = apiService.getNoteConsultDetail(consultID);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();
                    JsonElement resp = rootObject.get("resp");

                    // fromJson returns null when "resp" is missing or JSON null, so the thread is
                    // parsed a second time only after this test passes.
                    if (gson.fromJson(resp, NoteConsult[].class) != null) {
                        noteConsults = gson.fromJson(resp, NoteConsult[].class);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setNoteHeaderView(noteConsults);
                            }
                        });

                        // Reviews are requested only after noteConsults is assigned, because the
                        // review callback reads noteConsults.length.
                        if (is_done == 1) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    getConsultReviewData(consultID);
                                }
                            }).start();
                        } else {
                            // This runs directly in the Retrofit callback; Retrofit on Android
                            // delivers enqueue callbacks on the main thread by default.
                            consult_detail_review_textview.setVisibility(View.GONE);
                        }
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
     * Picks the question as the last item whose note_type is "1"; if none matches it stays a blank
     * NoteConsult. The passed-in noteConsult, not the thread, decides between the open-note header
     * and the doctor header.
     */
    public void setNoteHeaderView(NoteConsult[] noteConsults) {
        NoteConsult question = new NoteConsult();
        for (NoteConsult item : noteConsults) {
            if (item.getNote_type().equals("1")) {
                question = item;
            }
        }

        if (noteConsult.getNote_type().equals("0")) {
            consult_detail_doctor_imageview.setImageResource(R.drawable.ic_whole_note);

            // An attachment string of 4 characters or fewer counts as none; in this open-note
            // branch the image container is then left as laid out rather than hidden.
            if (question.getAttach_url_full() != null && question.getAttach_url_full().length() > 4) {
                consult_detail_q_1_imageview.setVisibility(View.VISIBLE);

                Glide.with(getApplicationContext())
                        .load(question.getAttach_url_full())
                        .into(consult_detail_q_1_imageview);

                // Saved so a tap on the first thumbnail can open it full size through onClick.
                imageDetail1 = question.getAttach_url_full();
            }

            consult_detail_type_textview.setText("");
            consult_detail_name_textview.setText(getString(R.string.open_note));

            consult_detail_item_time_textview.setText(question.getCreated_at());
            consult_detail_contents_textview.setText(question.getComment());
        } else {
            Glide.with(this)
                    .load(noteConsult.getDr_img())
                    .into(consult_detail_doctor_imageview);

            if (question.getAttach_url_full() != null && question.getAttach_url_full().length() > 4) {
                consult_detail_q_1_imageview.setVisibility(View.VISIBLE);

                Glide.with(getApplicationContext())
                        .load(question.getAttach_url_full())
                        .into(consult_detail_q_1_imageview);

                imageDetail1 = question.getAttach_url_full();
            } else {
                // With no usable attachment the whole image row is hidden in the doctor branch.
                consult_detail_q_image_linearlayout.setVisibility(View.GONE);
            }

            if (noteConsult.getSpecialty_name() != null) {
                // Specialty names of 3 characters or fewer are shown as blank text, and so is a
                // null name.
                if (noteConsult.getSpecialty_name().length() > 3) {
                    consult_detail_type_textview.setText(noteConsult.getSpecialty_name());
                } else {
                    consult_detail_type_textview.setText("");
                }
            } else {
                consult_detail_type_textview.setText("");
            }

            consult_detail_name_textview.setText(noteConsult.getDr_name());
            consult_detail_item_time_textview.setText(question.getCreated_at());
            consult_detail_contents_textview.setText(question.getComment());
        }

        // More than one item means replies exist; only note_type "2" items go to the adapter. With
        // a single item the RecyclerView gets no adapter and shows nothing.
        if (noteConsults.length > 1) {
            ArrayList<NoteConsult> note_items = new ArrayList<>();
            for (NoteConsult item : noteConsults) {
                if (item.getNote_type().equals("2")) {
                    note_items.add(item);
                }
            }

            consultDetailRecyclerAdapter = new ConsultDetailRecyclerAdapter(ConsultDetailActivity.this, note_items);
            consult_detail_recyclerview.setAdapter(consultDetailRecyclerAdapter);
            consult_detail_recyclerview.setLayoutManager(new LinearLayoutManager(ConsultDetailActivity.this, LinearLayoutManager.VERTICAL, false));

        }
    }

    /**
     * Loads the reviews for a consultation. A non-empty list is rendered by setReview; an empty
     * list or a missing "resp" instead decides whether the write-review or cancel block is shown,
     * based on mode, note type and status.
     */
    public void getConsultReviewData(int consultID) {
        retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> call = apiService.getReviewWithConsultId(consultID);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();
                    JsonElement resp = rootObject.get("resp");
                    Log.v("리뷰", resp.toString());

                    // A null result means "resp" was absent or null and is handled by the else
                    // branch below; an empty array is handled separately because it can show the
                    // cancel block for open notes.
                    if (gson.fromJson(resp, Review[].class) != null) {
                        if (gson.fromJson(resp, Review[].class).length > 0) {
                            reviews = gson.fromJson(resp, Review[].class);
                            setReview(reviews);
                        } else {
                            // With no review yet: an open note shows the cancel block and hides
                            // the send block, while any other note offers the review only once a
                            // reply exists, that is when the thread has more than one item.
                            if (mode == 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (noteConsult.getNote_type().equals("0")) {
                                            consult_detail_cancel_linearlayout.setVisibility(View.VISIBLE);
                                            consult_detail_send_linearlayout.setVisibility(View.GONE);
                                        } else {
                                            if (noteConsults.length > 1) {
                                                consult_detail_send_linearlayout.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                });
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only status 5 offers writing a review and only status 9
                                        // shows the cancel block; any other status leaves both as
                                        // they were.
                                        if (consult.getStatus() == 5) {
                                            consult_detail_send_linearlayout.setVisibility(View.VISIBLE);
                                        } else if (consult.getStatus() == 9) {
                                            consult_detail_cancel_linearlayout.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        // Same as the empty-list case except that an open note gets no cancel
                        // block here.
                        if (mode == 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (noteConsults.length > 1) {
                                        consult_detail_send_linearlayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (consult.getStatus() == 5) {
                                        consult_detail_send_linearlayout.setVisibility(View.VISIBLE);
                                    } else if (consult.getStatus() == 9) {
                                        consult_detail_cancel_linearlayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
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
     * Two or more reviews show the doctor's reply block. Entries with seq 0 fill the user's review
     * and stars; seq 1 fills the doctor's reply under the doctor's name; other seq values are
     * skipped.
     */
    public void setReview(Review[] reviews) {
        if (reviews.length > 1) {
            consult_detail_review_doctor_linearlayout.setVisibility(View.VISIBLE);
        } else {
            consult_detail_review_doctor_linearlayout.setVisibility(View.GONE);
        }

        for (Review item : reviews) {
            if (item.getSeq() == 0) {
                consult_detail_review_linearlayout.setVisibility(View.VISIBLE);
                consult_detail_review_contents_textview.setText(item.getComment());
                // Keeps only the text before the first "T", so a timestamp with a time part after
                // "T" shows just its date part.
                consult_detail_review_date_textview.setText(item.getCreated_at().split("T")[0]);
                setStarRate(item.getStar_point());
            } else if (item.getSeq() == 1) {
                if (mode == 0) {
                    // The doctor name comes from the intent item matching the mode, since Review
                    // itself is not read for a name here.
                    consult_detail_review_doctor_name_textview.setText(noteConsult.getDr_name() + getString(R.string.doctor_with_blank));
                    consult_detail_review_doctor_contents_textview.setText(item.getComment());
                } else {
                    consult_detail_review_doctor_name_textview.setText(consult.getDr_name() + getString(R.string.doctor_with_blank));
                    consult_detail_review_doctor_contents_textview.setText(item.getComment());
                }
            }
        }
    }

    /**
     * Fetches the consultation's full data into consultData, starts the review fetch when is_done
     * is 1, then renders the header. The header needs both the intent's consult and consultData.
     */
    public void getConsultData(int consult_id) {
        retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> call = apiService.getConsultData(consult_id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();
                    JsonElement resp = rootObject.get("resp");

                    // consultData is later read by onClick to build the WriteReviewActivity
                    // extras, so that button relies on this call having completed.
                    consultData = gson.fromJson(resp, ConsultData.class);

                    if (is_done == 1) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                getConsultReviewData(consult_id);
                            }
                        }).start();
                    } else {
                        consult_detail_review_textview.setVisibility(View.GONE);
                    }


                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setConsultHeaderView(consult, consultData);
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
     * Uses the intent's consult for photo, images, specialty, name and time, and consultData only
     * for the question text. Each image URL longer than 3 characters shows its thumbnail and is
     * counted.
     */
    public void setConsultHeaderView(UserConsult.Consult consult, ConsultData consultData) {
        Glide.with(this)
                .load(consult.getDr_img_sm_full())
                .into(consult_detail_doctor_imageview);

        int question = 0;
        if (consult.getImg_url1() != null && consult.getImg_url1().length() > 3) {
            question++;
            consult_detail_q_1_imageview.setVisibility(View.VISIBLE);

            Glide.with(getApplicationContext())
                    .load(consult.getImg_url1())
                    .into(consult_detail_q_1_imageview);

            imageDetail1 = consult.getImg_url1();
        }

        if (consult.getImg_url2() != null && consult.getImg_url2().length() > 3) {
            question++;
            consult_detail_q_2_imageview.setVisibility(View.VISIBLE);

            Glide.with(getApplicationContext())
                    .load(consult.getImg_url2())
                    .into(consult_detail_q_2_imageview);

            imageDetail2 = consult.getImg_url2();
        }

        if (consult.getImg_url3() != null && consult.getImg_url3().length() > 3) {
            question++;
            consult_detail_q_3_imageview.setVisibility(View.VISIBLE);

            Glide.with(getApplicationContext())
                    .load(consult.getImg_url3())
                    .into(consult_detail_q_3_imageview);

            imageDetail3 = consult.getImg_url3();
        }

        // Example: only img_url1 and img_url3 usable gives question = 2, so the row stays visible
        // with the first and third thumbnails; with none usable the whole row is hidden.
        if (question == 0) {
            consult_detail_q_image_linearlayout.setVisibility(View.GONE);
        }

        consult_detail_type_textview.setText(consult.getSpecialty_name());
        consult_detail_name_textview.setText(consult.getDr_name());

        consult_detail_item_time_textview.setText(consult.getCreated_at());
        consult_detail_contents_textview.setText(consultData.getComment());
    }

    /**
     * Dispatches taps by view id: back and accept close the screen, send opens the review form,
     * addition opens the request menu, and the thumbnails open their images.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_imageview:
                finish();
                break;

            // Opens WriteReviewActivity with request code 3000 so onActivityResult can refresh
            // reviews; mode 0 reads the note item, other modes read consultData plus the intent's
            // consult.
            case R.id.consult_detail_send_linearlayout:

                if (mode == 0) {
                    Log.v("다이얼로그 실행", "여기");

                    Intent intent = new Intent(ConsultDetailActivity.this, WriteReviewActivity.class);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("dr_id", noteConsult.getDr_id());
                    intent.putExtra("dr_name", noteConsult.getDr_name());
                    intent.putExtra("consult_id", noteConsult.getNote_id());
                    intent.putExtra("dr_type", noteConsult.getSpecialty_name());
                    intent.putExtra("dr_img", noteConsult.getDr_img());
                    intent.putExtra("mode", mode);
                    startActivityForResult(intent, 3000);
                } else {
                    Log.v("다이얼로그 실행", "여기");

                    Intent intent = new Intent(ConsultDetailActivity.this, WriteReviewActivity.class);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("dr_id", consultData.getDr_id());
                    intent.putExtra("dr_name", consultData.getDr_name());
                    intent.putExtra("consult_id", consultData.getConsult_id());
                    intent.putExtra("dr_type", consult.getSpecialty_name());
                    intent.putExtra("dr_img", consult.getDr_img_sm_full());
                    intent.putExtra("mode", mode);
                    startActivityForResult(intent, 3000);
                }
                break;


            case R.id.consult_detail_accept_textview:
                finish();
                break;

            // The request menu opens only when the GPS provider is on, the user has loaded and the
            // price info has answered; each failing check shows the same loading toast.
            case R.id.consult_detail_addition_textview:

                if (checkLocationServicesStatus()) {
                    if (is_user_data) {
                        if (is_contry_point_info) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(ConsultDetailActivity.this);
                            builder.setTitle(getString(R.string.do_consult_request));

                            // Dialog positions index both parallel lists, so the tapped label's
                            // action code is integerArrayList.get(pos).
                            builder.setItems(charSequences.toArray(new String[charSequences.size()]), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int pos) {
                                    // Code 1 is a booking: after the point check, getCalData asks
                                    // for the doctor's schedule before any screen opens.
                                    if (integerArrayList.get(pos) == 1) {
                                        // Users with is_dev 1 get a dev-mode toast and skip the
                                        // hospital and country rule, but still need enough points.
                                        if (user.getIs_dev() == 1) {
                                            makeToast(getString(R.string.consult_request_dev_mode));

                                            // The balance must cover the price; for example a
                                            // price of 30 passes with 30 available and fails with
                                            // 29.
                                            if (reserve_point <= user.getAvailable_point()) {
                                                getCalData(doctorDetailWithHospital.getDr_id(), pos);
                                                dialog.dismiss();
                                            } else {
                                                makeToast(getString(R.string.point_lack_guide));
                                            }
                                        } else {
                                            // Outside dev mode, a request needs a
                                            // hospital-affiliated doctor, or both the location
                                            // country and the device locale country other than
                                            // "KR". countryCode is the location country that
                                            // getPriceDetail received.
                                            if (doctorDetailWithHospital.getIs_hospital().equals("Y") || (!countryCode.equals("KR") && !languageCode.equals("KR"))) {
                                                if (reserve_point <= user.getAvailable_point()) {
                                                    getCalData(doctorDetailWithHospital.getDr_id(), pos);
                                                    dialog.dismiss();
                                                } else {
                                                    makeToast(getString(R.string.point_lack_guide));
                                                }
                                            } else {
                                                //병원 소속 아님
                                                makeToast(getString(R.string.consult_request_reject));
                                            }

                                        }
                                    } else if (integerArrayList.get(pos) == 0) {
                                        if (user.getIs_dev() == 1) {
                                            makeToast(getString(R.string.consult_request_dev_mode));

                                            if (quick_point <= user.getAvailable_point()) {
                                                Intent intent = new Intent(ConsultDetailActivity.this, ConsultRequestActivity.class);
                                                intent.putExtra("user_id", user_id);
                                                intent.putExtra("data", doctorDetailWithHospital);
                                                intent.putExtra("note_type", 1);
                                                intent.putExtra("mode", integerArrayList.get(pos));
                                                startActivity(intent);
                                                dialog.dismiss();
                                            } else {
                                                makeToast(getString(R.string.point_lack_guide));
                                            }
                                        } else {
                                            // Same gate as the booking branch: a
                                            // hospital-affiliated doctor, or neither countryCode
                                            // nor languageCode equal to "KR". With the "NONE"
                                            // fallback country, a device locale of "KR" still
                                            // rejects.
                                            if (doctorDetailWithHospital.getIs_hospital().equals("Y") || (!countryCode.equals("KR") && !languageCode.equals("KR"))) {
                                                if (quick_point <= user.getAvailable_point()) {
                                                    Intent intent = new Intent(ConsultDetailActivity.this, ConsultRequestActivity.class);
                                                    intent.putExtra("user_id", user_id);
                                                    intent.putExtra("data", doctorDetailWithHospital);
                                                    intent.putExtra("note_type", 1);
                                                    intent.putExtra("mode", integerArrayList.get(pos));
                                                    startActivity(intent);
                                                    dialog.dismiss();
                                                } else {
                                                    makeToast(getString(R.string.point_lack_guide));
                                                }
                                            } else {
                                                //병원 소속 아님
                                                makeToast(getString(R.string.consult_request_reject));
                                            }
                                        }
                                    } else if (integerArrayList.get(pos) == 2) {
                                        if (note_point <= user.getAvailable_point()) {
                                            Intent intent = new Intent(ConsultDetailActivity.this, ConsultRequestActivity.class);
                                            intent.putExtra("user_id", user_id);
                                            intent.putExtra("data", doctorDetailWithHospital);
                                            intent.putExtra("note_type", 1);
                                            intent.putExtra("mode", integerArrayList.get(pos));
                                            startActivity(intent);
                                            dialog.dismiss();
                                        } else {
                                            makeToast(getString(R.string.point_lack_guide));
                                        }
                                    } else {
                                        if (open_note_point <= user.getAvailable_point()) {
                                            Intent intent = new Intent(ConsultDetailActivity.this, ConsultRequestActivity.class);
                                            intent.putExtra("user_id", user_id);
                                            intent.putExtra("data", doctorDetailWithHospital);
                                            intent.putExtra("note_type", 0);
                                            intent.putExtra("mode", 2);
                                            startActivity(intent);
                                            dialog.dismiss();
                                        } else {
                                            makeToast(getString(R.string.point_lack_guide));
                                        }
                                    }
                                }
                            });
                            builder.create().show();
                        } else {
                            makeToast(getString(R.string.data_loading_guide));
                        }
                    } else {
                        makeToast(getString(R.string.data_loading_guide));
                    }
                } else {
                    makeToast(getString(R.string.data_loading_guide));
                }
                break;

            // A thumbnail opens only when its URL is longer than 5 characters, a stricter length
            // test than the 3 or 4 used to show it, so a short value can show an image that does
            // not open on tap.
            case R.id.consult_detail_q_1_imageview:
                if (imageDetail1 != null && imageDetail1.length() > 5) {
                    imageDetailView(imageDetail1);
                }
                break;

            case R.id.consult_detail_q_2_imageview:
                if (imageDetail2 != null && imageDetail2.length() > 5) {
                    imageDetailView(imageDetail2);
                }
                break;

            case R.id.consult_detail_q_3_imageview:
                if (imageDetail3 != null && imageDetail3.length() > 5) {
                    imageDetailView(imageDetail3);
                }
                break;
        }
    }

    /**
     * Request code 3000 is the review form; on RESULT_OK the send block is hidden and reviews are
     * fetched again so the new review appears.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 3000:
                if (resultCode == Activity.RESULT_OK) {
                    consult_detail_send_linearlayout.setVisibility(View.GONE);
                    getConsultReviewData(consultID);
                }
                break;
        }
    }

    /**
     * Sizes a ListView to its content by measuring each item with unspecified bounds and adding
     * divider heights. For example 3 items of 100 px with 2 px dividers give 300 + 2 × 2 = 304 px.
     * An empty adapter yields 0 + divider × (0 − 1).
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        if (listView.getAdapter() == null)
            return;

        int totalHeight = 0;
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            View listItem = listView.getAdapter().getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();

        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listView.getAdapter().getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Loads up to the count passed as the second argument, 100 here, of push history entries. When
     * has_error is false they fill the table and the block shows if non-empty; otherwise the block
     * is hidden.
     */
    public void getConsultPushData(int consult_id) {
        retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> call = apiService.getConsultPushHistory(consult_id, 100);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();
                    // has_error is read as a Boolean and unboxed by the test below, so the
                    // response is expected to carry that key.
                    Boolean error = gson.fromJson(rootObject.get("has_error"), Boolean.class);

                    if (!error) {
                        pushHistories = gson.fromJson(rootObject.get("resp"), PushHistory[].class);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (pushHistories.length > 0) {
                                    tableGrid(pushHistories);
                                    consult_detail_push_linearlayout.setVisibility(View.VISIBLE);
                                } else {
                                    consult_detail_push_linearlayout.setVisibility(View.GONE);
                                }
                            }
                        });
                    } else {
                        consult_detail_push_linearlayout.setVisibility(View.GONE);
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
     * Fills the first rate stars and leaves the rest empty; for example 3 fills stars 1–3 and
     * clears 4–5. Any value outside 0–5 fills all five.
     */
    public void setStarRate(int rate) {
        switch (rate) {
            case 0:
                consult_detail_review_rate_1_imageview.setImageResource(R.drawable.consult_request_star_none);
                consult_detail_review_rate_2_imageview.setImageResource(R.drawable.consult_request_star_none);
                consult_detail_review_rate_3_imageview.setImageResource(R.drawable.consult_request_star_none);
                consult_detail_review_rate_4_imageview.setImageResource(R.drawable.consult_request_star_none);
                consult_detail_review_rate_5_imageview.setImageResource(R.drawable.consult_request_star_none);
                break;
            case 1:
                consult_detail_review_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                consult_detail_review_rate_2_imageview.setImageResource(R.drawable.consult_request_star_none);
                consult_detail_review_rate_3_imageview.setImageResource(R.drawable.consult_request_star_none);
                consult_detail_review_rate_4_imageview.setImageResource(R.drawable.consult_request_star_none);
                consult_detail_review_rate_5_imageview.setImageResource(R.drawable.consult_request_star_none);
                break;
            case 2:
                consult_detail_review_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                consult_detail_review_rate_2_imageview.setImageResource(R.drawable.consult_request_star);
                consult_detail_review_rate_3_imageview.setImageResource(R.drawable.consult_request_star_none);
                consult_detail_review_rate_4_imageview.setImageResource(R.drawable.consult_request_star_none);
                consult_detail_review_rate_5_imageview.setImageResource(R.drawable.consult_request_star_none);
                break;
            case 3:
                consult_detail_review_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                consult_detail_review_rate_2_imageview.setImageResource(R.drawable.consult_request_star);
                consult_detail_review_rate_3_imageview.setImageResource(R.drawable.consult_request_star);
                consult_detail_review_rate_4_imageview.setImageResource(R.drawable.consult_request_star_none);
                consult_detail_review_rate_5_imageview.setImageResource(R.drawable.consult_request_star_none);
                break;
            case 4:
                consult_detail_review_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                consult_detail_review_rate_2_imageview.setImageResource(R.drawable.consult_request_star);
                consult_detail_review_rate_3_imageview.setImageResource(R.drawable.consult_request_star);
                consult_detail_review_rate_4_imageview.setImageResource(R.drawable.consult_request_star);
                consult_detail_review_rate_5_imageview.setImageResource(R.drawable.consult_request_star_none);
                break;
            case 5:
                consult_detail_review_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                consult_detail_review_rate_2_imageview.setImageResource(R.drawable.consult_request_star);
                consult_detail_review_rate_3_imageview.setImageResource(R.drawable.consult_request_star);
                consult_detail_review_rate_4_imageview.setImageResource(R.drawable.consult_request_star);
                consult_detail_review_rate_5_imageview.setImageResource(R.drawable.consult_request_star);
                break;
            default:
                consult_detail_review_rate_1_imageview.setImageResource(R.drawable.consult_request_star);
                consult_detail_review_rate_2_imageview.setImageResource(R.drawable.consult_request_star);
                consult_detail_review_rate_3_imageview.setImageResource(R.drawable.consult_request_star);
                consult_detail_review_rate_4_imageview.setImageResource(R.drawable.consult_request_star);
                consult_detail_review_rate_5_imageview.setImageResource(R.drawable.consult_request_star);
                break;
        }
    }

    /**
     * Records both country values used by onClick, then loads point prices for the location's
     * country with 1 as the second argument.
     */
    public void getPriceDetail(IpLocation ipLocation) {
        languageCode = Locale.getDefault().getCountry();
        countryCode = ipLocation.getCountry();

        retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        apiService = retrofit.create(ApiService.class);

        Call<ResponseBody> call = apiService.getPointInfoWithNation(ipLocation.getCountry(), 1);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    // Set before the body is checked, so even an empty response unlocks the
                    // dialog, with prices of 0.
                    is_contry_point_info = true;

                    if (response.body() != null) {
                        JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();
                        JsonElement resp = rootObject.get("resp");
                        // Only the first Price entry is used.
                        price = gson.fromJson(resp, Price[].class)[0];

                        reserve_point = price.getConsult_booking();
                        quick_point = price.getConsult_quick();
                        note_point = price.getNote_point();
                        open_note_point = price.getNote_open_point();
                    } else {
                        //api에 정보가 없을 경우
                        reserve_point = 0;
                        quick_point = 0;
                        note_point = 0;
                        open_note_point = 0;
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
     * On success stores the user and unlocks the dialog. When has_error is true it shows the
     * server message, clears stored user info, posts a logout, signs out of Kakao through
     * UserApiClient and closes the screen.
     */
    public void getUserData(int user_id) {
        retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        apiService = retrofit.create(ApiService.class);
        // The id is sent as a string.
        Call<ResponseBody> call = apiService.getUser(String.valueOf(user_id));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();
                    Boolean error = gson.fromJson(rootObject.get("has_error"), Boolean.class);

                    if (!error) {
                        user = gson.fromJson(rootObject.get("resp"), User.class);

                        is_user_data = true;
                    } else {
                        String msg = gson.fromJson(rootObject.get("msg"), String.class);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ConsultDetailActivity.this, msg, Toast.LENGTH_SHORT).show();

                                // auth_type is read before delUserInfo runs, so postLogout
                                // receives the value stored before the clear.
                                int auth_type = SharedPreferenceHelper.getIntSharedPreference(ConsultDetailActivity.this, "auth_type");
                                SharedPreferenceHelper.delUserInfo(ConsultDetailActivity.this);
                                postLogout(user_id, auth_type);

                                // 카카오톡 로그아웃
                                UserApiClient.getInstance().logout(new Function1<Throwable, Unit>() {
                                    @Override
                                    public Unit invoke(Throwable throwable) {
                                        if (throwable != null) {
                                            Log.e("TAG", "kakao logout fail", throwable);
                                        } else {
                                            Log.d("TAG", "kakao logout success");
                                        }
                                        // Function1 must return a Unit; returning null is accepted
                                        // from Java.
                                        return null;
                                    }
                                });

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
     * Posts a JSON logout record; an auth type of -1 is sent as 1. The response is not inspected.
     */
    public void postLogout(int userId, int authType) {
        Map<String, Object> jsonParameters = new ArrayMap<String, Object>();
        if (authType == -1) {
            authType = 1;
        }

        jsonParameters.put("acct_type", 1);
        jsonParameters.put("log_type", "logout");
        jsonParameters.put("user_id", userId);
        jsonParameters.put("auth_type", authType);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject(jsonParameters)).toString());
        // No Retrofit is built here; the apiService field set by an earlier get method is used.
        Call<ResponseBody> call = apiService.postLogout(body);
        call.enqueue(new Callback<ResponseBody>() {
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

    /**
     * Stores the doctor detail and appends menu entries in a fixed order: note (2), quick (0),
     * booking (1), each only when its flag is 1. For example, note and booking enabled give codes
     * [2, 1], so dialog position 1 means booking.
     */
    public void getDoctorDetail(int dr_id) {
        retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> call = apiService.getDoctorDetailWithHospital(dr_id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();
                    JsonElement resp = rootObject.get("resp");

                    doctorDetailWithHospital = gson.fromJson(resp, DoctorDetailWithHospital.class);

                    if (doctorDetailWithHospital.getIs_note_on() == 1) {
                        integerArrayList.add(2);
                        charSequences.add(getString(R.string.do_note_consult));
                    }

                    if (doctorDetailWithHospital.getIs_quick_on() == 1) {
                        integerArrayList.add(0);
                        charSequences.add(getString(R.string.do_quick_consult));
                    }

                    if (doctorDetailWithHospital.getIs_booking_on() == 1) {
                        integerArrayList.add(1);
                        charSequences.add(getString(R.string.do_reserve_consult));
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
     * Checks whether the doctor has bookable dates; has_error false opens ConsultCalActivity, true
     * shows the no-date toast. pos is the dialog position, used again to pass the action code as
     * "mode".
     */
    public void getCalData(int dr_id, int pos) {
        retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> call = apiService.getCalConsultDate(dr_id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();

                    Boolean error = gson.fromJson(rootObject.get("has_error"), Boolean.class);

                    if (!error) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //일정 있음
                                Intent intent = new Intent(ConsultDetailActivity.this, ConsultCalActivity.class);
                                intent.putExtra("user_id", user_id);
                                intent.putExtra("data", doctorDetailWithHospital);
                                intent.putExtra("mode", integerArrayList.get(pos));
                                startActivity(intent);
                            }
                        });

                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ConsultDetailActivity.this, getString(R.string.consult_date_none), Toast.LENGTH_SHORT).show();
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
     * Posts to the UI thread, so callers on any thread can show a toast.
     */
    public void makeToast(String string) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ConsultDetailActivity.this, string, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Required by AdapterView.OnItemClickListener; it does nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Only the GPS provider is checked, so a device with network location alone returns false and
     * the request menu stays closed.
     */
    public boolean checkLocationServicesStatus() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * For each push entry appends three rows: the time text, the message stretched across the row,
     * and a row that holds a thumbnail when the URL is longer than 5 characters or stays empty
     * otherwise. Rows are added, not replaced.
     */
    public void tableGrid(PushHistory[] pushHistories) {
        consult_detail_push_tablelayout = findViewById(R.id.consult_detail_push_tablelayout);

        for (final PushHistory pushHistory : pushHistories) {
            Float density;
            TableRow tableRow_1 = new TableRow(this);
            TextView create_at = new TextView(this);
            TableRow.LayoutParams layoutParams_1 = new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT,
                    TableRow.LayoutParams.WRAP_CONTENT);

            // Drops the last three characters of the time string; for example a 19-character value
            // shows its first 16.
            create_at.setText(pushHistory.getCreated_at().substring(0, pushHistory.getCreated_at().length() - 3));
            create_at.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
            create_at.setPadding(0, 20, 0, 5);
            create_at.setLayoutParams(layoutParams_1);

            tableRow_1.addView(create_at);
            consult_detail_push_tablelayout.addView(tableRow_1);

            TableRow tableRow_2 = new TableRow(this);
            TextView content = new TextView(this);

            // Width 0 with weight 1 lets the message take the row's free width and wrap instead of
            // widening the table.
            TableRow.LayoutParams layoutParams_2 = new TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.WRAP_CONTENT, 1.0f);

            content.setText(pushHistory.getContent());
            content.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
            content.setPadding(0, 0, 0, 5);
            // Adds 2 dp of extra line spacing, converted to pixels, with a multiplier of 1.
            content.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()), 1);
            content.setLayoutParams(layoutParams_2);

            tableRow_2.addView(content);
            consult_detail_push_tablelayout.addView(tableRow_2);

            TableRow tableRow_3 = new TableRow(this);
            if (pushHistory.getAttach_url_full() != null && pushHistory.getAttach_url_full().length() > 5) {
                density = this.getResources().getDisplayMetrics().density;

                // The thumbnail is 100 dp wide in pixels; for example density 2.0 gives 200 px,
                // with height following the image because of setAdjustViewBounds.
                TableRow.LayoutParams layoutParams_3 = new TableRow.LayoutParams((int) (100 * density), TableRow.LayoutParams.WRAP_CONTENT);
                layoutParams_3.setMargins(0, 0, 0, 5);

                ImageView imageView = new ImageView(this);
                imageView.setClipToOutline(true);
                imageView.setBackground(ContextCompat.getDrawable(this, R.drawable.round_shape_min_white_black));
                imageView.setLayoutParams(layoutParams_3);
                imageView.setAdjustViewBounds(true);

                Glide.with(getApplicationContext())
                        .load(pushHistory.getAttach_url_full())
                        .into(imageView);

                // pushHistory is final in the loop, so each thumbnail opens its own entry's URL.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ConsultDetailActivity.this, ImageDetailPopActivity.class);
                        intent.putExtra("img_url", pushHistory.getAttach_url_full());
                        startActivity(intent);
                    }
                });

                tableRow_3.addView(imageView);

            }
            consult_detail_push_tablelayout.addView(tableRow_3);

        }
    }

    /**
     * Opens the full-size image popup for the given URL.
     */
    public void imageDetailView(String url) {
        Intent intent = new Intent(ConsultDetailActivity.this, ImageDetailPopActivity.class);
        intent.putExtra("img_url", url);
        startActivity(intent);
    }

    /**
     * Looks up the device location from a second service and passes it to getPriceDetail. Success,
     * IOException, a non-200 code and failure all end in getPriceDetail, so prices load even
     * without a location.
     */
    public void getIpLocation() {
        long now = System.currentTimeMillis();
        Date date = new Date(now);

        SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");

        // Example: month 3, day 15 gives (3 + 15) × 12 = 216, sent with the data key.
        int md_code = (Integer.parseInt(monthFormat.format(date)) + Integer.parseInt(dayFormat.format(date))) * 12;

        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.PYTHON_API_URL).build();
        ApiServicePython apiServicePython = retrofit.create(ApiServicePython.class);
        String data_key = getString(R.string.data_key);
        Call<ResponseBody> call = apiServicePython.getLocation(data_key, md_code);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == 200) {
                    try {
                        Gson gson = new Gson();
                        JsonParser parser = new JsonParser();
                        JsonElement rootObject = parser.parse(response.body().string()).getAsJsonObject().get("resp");

                        ipLocation = gson.fromJson(rootObject, IpLocation.class);
                        getPriceDetail(ipLocation);

                    } catch (IOException e) {
                        e.printStackTrace();

                        // Fallback location: every text field is "NONE" and coordinates come from
                        // string resources, so countryCode becomes "NONE" and only the locale
                        // country can trigger the "KR" rejection.
                        IpLocation transLocation = new IpLocation();

                        transLocation.setCountry("NONE");
                        transLocation.setCode("NONE");
                        transLocation.setR1("NONE");
                        transLocation.setR2("NONE");
                        transLocation.setR3("NONE");
                        transLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                        transLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));

                        getPriceDetail(transLocation);
                    }
                } else {
                    // Same fallback for any non-200 status.
                    IpLocation transLocation = new IpLocation();

                    transLocation.setCountry("NONE");
                    transLocation.setCode("NONE");
                    transLocation.setR1("NONE");
                    transLocation.setR2("NONE");
                    transLocation.setR3("NONE");
                    transLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                    transLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));

                    getPriceDetail(transLocation);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure");

                // Same fallback when the call itself fails.
                IpLocation transLocation = new IpLocation();

                transLocation.setCountry("NONE");
                transLocation.setCode("NONE");
                transLocation.setR1("NONE");
                transLocation.setR2("NONE");
                transLocation.setR3("NONE");
                transLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                transLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));


                getPriceDetail(transLocation);
            }
        });
    }
}
