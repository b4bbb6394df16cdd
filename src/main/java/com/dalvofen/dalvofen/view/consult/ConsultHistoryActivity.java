/*
 * Shows the signed-in user's consultation history as one list, holding either note consults or
 * video consults. The integer extra mode_new picks the list: 0 for notes, anything else for video.
 * onCreate binds the views, routes every clickable view to the shared onClick, colours the footer
 * and marks the active sub-tab, and onResume then resolves the user ID and fetches the matching
 * list over Retrofit. Each fetch parses the "resp" member of the JSON body with Gson and hands the
 * array to setConsultMainView or setNoteConsultListView, or shows the empty-state text. Switching
 * between the note and video sub-tabs starts this same activity again with a new mode_new instead
 * of swapping the list in place.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapter.ConsultMainNoteAdapter;
import com.dalvofen.dalvofen.adapter.ConsultMainVideoAdapter;
import com.dalvofen.dalvofen.object.Note;
import com.dalvofen.dalvofen.object.NoteConsult;
import com.dalvofen.dalvofen.object.UserConsult;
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

public class ConsultHistoryActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * user_id comes from the launching intent and is -1 when absent. mode_new selects the list: 0
     * means note consults and any other value means video consults.
     */
    int user_id, mode_new;
    ArrayList<UserConsult.Consult> userConsultHistoryArrayList;
    ArrayList<UserConsult.Consult> userConsultRequestArrayList;
    /**
     * note and userConsult hold the last parsed response for each mode and are overwritten by
     * every fetch.
     */
    Note note;
    UserConsult userConsult;
    ImageView back_imageview;
    RecyclerView treatment_history_recyclerview;
    TextView treatment_consult_empty_textview;
    ProgressBar consult_history_progressbar;
    TextView consult_tag_phone_textview, consult_tag_note_textview, consult_tag_video_textview, consult_tag_simple_textview, consult_tag_cs_textview, consult_main_pay_history_textview;

    View consult_tag_note_view, consult_tag_video_view;

    /*────────── footer ──────────*/
    LinearLayout navibar_home_linearlayout, navibar_event_linearlayout, navibar_consult_history_linearlayout, navibar_mypage_linearlayout, navibar_point_linearlayout, navibar_else_linearlayout;
    ImageView navibar_home_imageview, navibar_event_imageview, navibar_consult_history_imageview, navibar_mypage_imageview, navibar_point_imageview, navibar_else_imageview;
    TextView navibar_home_textview, navibar_event_textview, navibar_consult_history_textview, navibar_mypage_textview, navibar_point_textview, navibar_else_textview;

    /*────────── Adapter ──────────*/
    ConsultMainVideoAdapter consultMainVideoAdapter;
    ConsultMainNoteAdapter consultMainNoteAdapter;


    /**
     * Only sets up views, listeners and colours; nothing is loaded here. onResume does the fetch,
     * so the list is also reloaded each time the user comes back to this screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_history);

        Intent intent = getIntent();

        // The -1 default is the marker onResume checks before falling back to the user ID stored
        // in preferences.
        user_id = intent.getIntExtra("user_id", -1);
        // The default of 0 means an intent without mode_new opens the note list.
        mode_new = intent.getIntExtra("mode_new", 0);
        back_imageview = findViewById(R.id.back_imageview);
        treatment_history_recyclerview = findViewById(R.id.treatment_history_recyclerview);
        treatment_consult_empty_textview = findViewById(R.id.treatment_consult_empty_textview);
        consult_history_progressbar = findViewById(R.id.consult_history_progressbar);
        consult_tag_phone_textview = findViewById(R.id.consult_tag_phone_textview);
        consult_tag_note_textview = findViewById(R.id.consult_tag_note_textview);
        consult_tag_video_textview = findViewById(R.id.consult_tag_video_textview);
        consult_tag_simple_textview = findViewById(R.id.consult_tag_simple_textview);
        consult_tag_cs_textview = findViewById(R.id.consult_tag_cs_textview);
        consult_tag_note_view = findViewById(R.id.consult_tag_note_view);
        consult_tag_video_view = findViewById(R.id.consult_tag_video_view);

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
        // This field is bound to the view with id consult_tag_health_consult_textview, not to a
        // view matching the field's own name.
        consult_main_pay_history_textview = findViewById(R.id.consult_tag_health_consult_textview);

        consult_tag_phone_textview.setOnClickListener(this);
        consult_tag_note_textview.setOnClickListener(this);
        consult_tag_video_textview.setOnClickListener(this);
        consult_tag_simple_textview.setOnClickListener(this);
        consult_tag_cs_textview.setOnClickListener(this);

        /*────────── Bottom Nav Bar ──────────*/
        navibar_home_linearlayout.setOnClickListener(this);
        navibar_event_linearlayout.setOnClickListener(this);
        navibar_consult_history_linearlayout.setOnClickListener(this);
        navibar_mypage_linearlayout.setOnClickListener(this);
        navibar_point_linearlayout.setOnClickListener(this);
        navibar_else_linearlayout.setOnClickListener(this);

        consult_main_pay_history_textview.setOnClickListener(this);

        /*────────── Bottom Nav Bar Color Change ──────────*/
        new FooterColorFilter().setViewColor(navibar_home_imageview, navibar_home_textview, "#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_event_imageview, navibar_event_textview, "#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_consult_history_imageview, navibar_consult_history_textview, "#4e7ad2");
        new FooterColorFilter().setViewColor(navibar_mypage_imageview, navibar_mypage_textview, "#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_point_imageview, navibar_point_textview, "#9E9E9E");
        new FooterColorFilter().setViewColor(navibar_else_imageview, navibar_else_textview, "#9E9E9E");

        // Highlights the sub-tab for the current mode by setting its text style and the colour of
        // its underline view. Only one of the two is switched on; the other keeps the look the
        // layout gives it.
        if (mode_new == 0) {
            consult_tag_note_textview.setTextAppearance(this, R.style.ConsultHistorySubTagOn);
            consult_tag_note_view.setBackgroundColor(ContextCompat.getColor(this, R.color.colorCovidBanner));
        } else {
            consult_tag_video_textview.setTextAppearance(this, R.style.ConsultHistorySubTagOn);
            consult_tag_video_view.setBackgroundColor(ContextCompat.getColor(this, R.color.colorCovidBanner));
        }

        back_imageview.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        if (user_id == -1) {
            if (SharedPreferenceHelper.getUserID(this) == -1) {
                finish();
                MakeToast.makeToast(this, getString(R.string.login_error_guide));
            } else {
                // Copying the stored ID into user_id means later clicks and the next resume use it
                // without reading preferences again.
                user_id = SharedPreferenceHelper.getUserID(this);
                if (mode_new == 0) {
                    getNoteConsultUserData(user_id);
                } else {
                    getConsultUserData(user_id);
                }
            }
        } else {
            if (mode_new == 0) {
                getNoteConsultUserData(user_id);
            } else {
                getConsultUserData(user_id);
            }
        }

        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_imageview:
                this.finish();
                break;
            case R.id.consult_tag_note_textview:
                // Tapping the note tab while already in note mode does nothing. Otherwise a new
                // instance starts with mode_new 0 and this one finishes, so only one history
                // screen stays on the back stack.
                if (mode_new != 0) {
                    Intent noteConsultHistoryIntent = new Intent(this, ConsultHistoryActivity.class);
                    noteConsultHistoryIntent.putExtra("user_id", user_id);
                    noteConsultHistoryIntent.putExtra("mode_new", 0);
                    startActivity(noteConsultHistoryIntent);
                    this.finish();
                    this.overridePendingTransition(0, 0);
                }
                break;
            case R.id.consult_tag_video_textview:
                // This mirrors the note tab for video mode: it does nothing when mode_new is
                // already 1 and otherwise restarts this screen with mode_new 1.
                if (mode_new != 1) {
                    Intent videoConsultHistoryIntent = new Intent(this, ConsultHistoryActivity.class);
                    videoConsultHistoryIntent.putExtra("user_id", user_id);
                    videoConsultHistoryIntent.putExtra("mode_new", 1);
                    startActivity(videoConsultHistoryIntent);
                    this.finish();
                    this.overridePendingTransition(0, 0);
                }
                break;
            case R.id.consult_tag_phone_textview:
                // The phone tab opens TreatmentHistoryActivity on top without finishing, so Back
                // returns here. The simple tab below finishes this screen instead.
                Intent treatmentIntent = new Intent(ConsultHistoryActivity.this, TreatmentHistoryActivity.class);
                treatmentIntent.putExtra("user_id", user_id);
                startActivity(treatmentIntent);
                this.overridePendingTransition(0, 0);
                break;
            case R.id.consult_tag_simple_textview:
                Intent simpleConsultIntent = new Intent(ConsultHistoryActivity.this, SimpleHistoryActivity.class);
                simpleConsultIntent.putExtra("user_id", user_id);
                startActivity(simpleConsultIntent);
                this.finish();
                this.overridePendingTransition(0, 0);
                break;
            case R.id.consult_tag_cs_textview:
                // The page query value is computed from user_id. For example, user_id 5 gives 5 *
                // 128 - 12 = 628.
                String url = ApiUrlHelper.PAY_URL + "charge_list_refund/?page=" + (user_id * 128 - 12) + "";
                Intent intent = new Intent(this, PointRefundWebActivity.class);
                intent.putExtra("user_id", user_id);
                intent.putExtra("url", url);
                startActivity(intent);
                this.overridePendingTransition(0, 0);
                break;
            /*────────── Bottom Tab ──────────*/
            case R.id.navibar_home_linearlayout:
                // Home is the only footer target that also finishes this screen, and it passes
                // is_first 1 to MainActivity.
                Intent mainIntent = new Intent(this, MainActivity.class);
                mainIntent.putExtra("user_id", user_id);
                mainIntent.putExtra("is_first", 1);
                startActivity(mainIntent);
                overridePendingTransition(0, 0);
                this.finish();
                break;
            case R.id.navibar_event_linearlayout:
                Intent eventIntent = new Intent(this, EventListActivity.class);
                eventIntent.putExtra("user_id", user_id);
                startActivity(eventIntent);
                overridePendingTransition(0, 0);
                break;
            case R.id.navibar_mypage_linearlayout:
                Intent mypageIntent = new Intent(this, MypageActivity.class);
                mypageIntent.putExtra("user_id", user_id);
                startActivity(mypageIntent);
                overridePendingTransition(0, 0);
                break;
            case R.id.navibar_point_linearlayout:
                Intent pointIntent = new Intent(this, PointActivity.class);
                pointIntent.putExtra("user_id", user_id);
                startActivity(pointIntent);
                overridePendingTransition(0, 0);
                break;
            case R.id.navibar_else_linearlayout:
                Intent elseIntent = new Intent(this, ElseActivity.class);
                elseIntent.putExtra("user_id", user_id);
                startActivity(elseIntent);
                overridePendingTransition(0, 0);
                break;
        }
    }

    /**
     * Fetches video consults by passing the user ID and 100 to getConsultWithUserID. Each call
     * builds its own Retrofit instance with no converter factory, so the body arrives as a raw
     * ResponseBody and is parsed by hand. Unlike the note fetch, this one does not show the
     * progress bar.
     */
    public void getConsultUserData(int user_id) {
        userConsultRequestArrayList = new ArrayList<>();
        userConsultHistoryArrayList = new ArrayList<>();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseBody> callResponse = service.getConsultWithUserID(user_id, 100);

        callResponse.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-successful status or a missing body ends the callback quietly, leaving the
                // list and the empty-state text as they were.
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                try {
                    Gson gson = new Gson();
                    // Expects a JSON object whose "resp" member maps onto UserConsult. If "resp"
                    // is absent, get returns null, Gson's fromJson gives null for a null element,
                    // and the empty message is shown.
                    JsonElement jsonElement = new JsonParser().parse(response.body().string()).getAsJsonObject().get("resp");
                    userConsult = gson.fromJson(jsonElement, UserConsult.class);

                    // The view updates are posted to the UI thread. A null userConsult and a null
                    // consults array both lead to the same video empty message.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (userConsult != null) {
                                if (userConsult.getConsults() != null) {
                                    // setConsultMainView posts to the UI thread again itself, so
                                    // the adapter is attached on a later UI-thread pass.
                                    setConsultMainView(userConsult.getConsults());
                                } else {
                                    treatment_consult_empty_textview.setText(getString(R.string.video_consult_empty_text));
                                    treatment_consult_empty_textview.setVisibility(View.VISIBLE);
                                }
                            } else {
                                treatment_consult_empty_textview.setText(getString(R.string.video_consult_empty_text));
                                treatment_consult_empty_textview.setVisibility(View.VISIBLE);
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
                // A network failure only logs, so the list stays as it was.
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Fetches note consults. The progress bar is shown before the request is made. Only successful
     * responses are parsed, and the empty-state views are updated inside the callback itself
     * rather than through runOnUiThread.
     */
    public void getNoteConsultUserData(int user_id) {
        consult_history_progressbar.setVisibility(View.VISIBLE);

        userConsultRequestArrayList = new ArrayList<>();
        userConsultHistoryArrayList = new ArrayList<>();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseBody> callResponse = service.getNoteConsultWithUserID(user_id, 100);

        callResponse.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        // Parses the "resp" member into Note the same way the video fetch does, so
                        // a missing "resp" gives a null note and the empty message.
                        JsonElement jsonElement = new JsonParser().parse(response.body().string()).getAsJsonObject().get("resp");
                        note = gson.fromJson(jsonElement, Note.class);

                        if(note != null) {
                            if(note.getNoteConsult() != null) {
                                // setNoteConsultListView hides the progress bar on its own
                                // UI-thread pass as well.
                                setNoteConsultListView(note.getNoteConsult());
                            } else {
                                treatment_consult_empty_textview.setText(R.string.note_consult_empty_text);
                                treatment_consult_empty_textview.setVisibility(View.VISIBLE);
                            }
                        } else {
                            treatment_consult_empty_textview.setText(R.string.note_consult_empty_text);
                            treatment_consult_empty_textview.setVisibility(View.VISIBLE);
                        }

                        // The bar is hidden here only on the parse path. A non-successful
                        // response, an IOException or onFailure leaves it as it is.
                        consult_history_progressbar.setVisibility(View.GONE);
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
     * Copies the array into a new ArrayList for the adapter. A fresh adapter and layout manager
     * replace the previous ones on every fetch. A zero-length array gives an empty list without
     * the empty-state text.
     */
    public void setConsultMainView(UserConsult.Consult[] consult) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                /*────────── 화상 컨설팅 RecyclerView ──────────*/

                consultMainVideoAdapter = new ConsultMainVideoAdapter(ConsultHistoryActivity.this, new ArrayList<>(Arrays.asList(consult)), user_id);
                treatment_history_recyclerview.setAdapter(consultMainVideoAdapter);
                treatment_history_recyclerview.setLayoutManager(new LinearLayoutManager(ConsultHistoryActivity.this, LinearLayoutManager.VERTICAL, false));
            }
        });
    }

    /**
     * Works like setConsultMainView but for note consults, and also hides the progress bar that
     * getNoteConsultUserData showed.
     */
    public void setNoteConsultListView(NoteConsult[] noteConsults) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                consult_history_progressbar.setVisibility(View.GONE);
                consultMainNoteAdapter = new ConsultMainNoteAdapter(ConsultHistoryActivity.this, new ArrayList<>(Arrays.asList(noteConsults)), user_id);
                treatment_history_recyclerview.setAdapter(consultMainNoteAdapter);
                treatment_history_recyclerview.setLayoutManager(new LinearLayoutManager(ConsultHistoryActivity.this, LinearLayoutManager.VERTICAL, false));
            }
        });
    }
}
