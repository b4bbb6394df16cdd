/*
 * Shows a list of doctors whose source, header layout and row type depend on the integer mode
 * passed in the launching intent, together with overseas and show-type flags. onCreate binds the
 * views and starts a background thread that calls getIpLocation. For some modes that method first
 * requests a price, then on the UI thread it picks which doctor request to send and sets up the
 * header. Each request is a Retrofit call whose callback parses the "resp" field of the JSON body
 * into a doctor array and passes it to setDoctorListview or setDoctorResListview. Both hold back
 * rows flagged as test until getUserData reports a developer account. In mode 19, chips built from
 * getFilterData keep underscore-joined filter strings in fields, and each chip tap, open-state
 * toggle or search sends a new filtered request.
 */
package com.dalvofen.dalvofen.view.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapter.DoctorListAdapter;
import com.dalvofen.dalvofen.object.Doctor;
import com.dalvofen.dalvofen.object.DoctorRes;
import com.dalvofen.dalvofen.object.FilterData;
import com.dalvofen.dalvofen.object.IpLocation;
import com.dalvofen.dalvofen.object.PhoneConsultDoctorWithFilterRes;
import com.dalvofen.dalvofen.object.Price;
import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.object.WholeNoteCount;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.DecimalFormat3com;
import com.dalvofen.dalvofen.util.GpsTracker;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.consult.ConsultRequestActivity;
import com.dalvofen.dalvofen.view.ect.GuideWebPopActivity;
import com.dalvofen.dalvofen.view.login.LoginActivity;
import com.dalvofen.dalvofen.view.point.PointChargePopActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apmem.tools.layouts.FlowLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Acts as its own click listener for several header views and as the item listener for the list.
 * onClick switches on the tapped view's id, and onItemClick casts the tapped row according to the
 * current mode field.
 */
public class DoctorListActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private final String TAG = DoctorListActivity.class.getName();
    /**
     * Taken from the "type_id" extra, or -1 when that extra is absent. Mode 1 sends it to
     * getTypeDoctor. Mode 2 uses it twice: as the theme id for getThemeDoctor and to choose the
     * toolbar banner in setToolbarImageView.
     */
    int typeId;
    /**
     * Whether the filter panel is open. It starts false, and the mode 19 filter icon and filter
     * text listeners flip it before passing it to setFilterView.
     */
    boolean isFilterOn;
    boolean is_dev_user;
    /**
     * Set true by setWholeNoteView, which onResume calls once a user id is known. Until then,
     * tapping the note header in onClick only shows a loading toast.
     */
    boolean is_whole_note_data;
    /**
     * -1 means no user. onResume replaces -1 with the stored preference value when that value is
     * not -1. The phone, overseas and corona requests choose between API overloads with and
     * without this id, except the located filtered request, which always sends it.
     */
    int user_id;
    /**
     * Read once from the "mode" extra, or -1 when that extra is missing. getIpLocation receives
     * this value, or 29 when the overseas flag is 1, and finishes the activity for an unknown
     * value. onItemClick and every new DoctorListAdapter read this field directly.
     */
    int mode;
    boolean is_login;
    /**
     * Either 0 or 1, starting at 0 as a field default. setOpenState flips it, and every filtered
     * phone or corona request sends it.
     */
    int openState;
    /**
     * Set true as the first step of getIpLocation. The quick phone consult button only relaunches
     * the activity once this is true, and otherwise shows a loading toast.
     */
    boolean isIpLocation;
    /**
     * Inflated with no parent, so it stays detached until the mode 3 branch of getIpLocation adds
     * it as a non-selectable list header.
     */
    View doctor_list_header_open_item;

    /**
     * Each filter string holds the selected chip texts, each preceded by an underscore; selecting
     * A then B gives "_A_B". The add and del helpers keep this shape, and getPhoneConsultDoctor
     * drops the leading underscore before sending the string.
     */
    String subjectFilter = "";
    String regionFilter = "";
    String holidayFilter = "";

    /**
     * Doctor rows whose is_test is 1. setDoctorListview sets them aside and rebuilds the list on
     * every fill, and getUserData appends them to the adapter only for a user whose is_dev is 1.
     */
    ArrayList<Doctor> doctorDevArrayList;
    ListView doctor_list_listview;
    /**
     * Same role as doctorDevArrayList, but for DoctorRes.Doctor rows filled by
     * setDoctorResListview in the modes other than 19 and 119.
     */
    ArrayList<DoctorRes.Doctor> doctorResDevArrayList;
    /**
     * Replaced by a new instance each time the list is filled. getUserData appends test rows to
     * whichever instance is current when its response arrives.
     */
    DoctorListAdapter doctorListAdapter;
    /**
     * Last parsed Doctor array. Each callback resets it to null before parsing, so a body that
     * fails to parse reaches setDoctorListview as null and shows the empty-state text.
     */
    Doctor[] doctors;
    /**
     * Shared by the five DoctorRes fetch methods. Each response overwrites it before the posted UI
     * runnable reads its doctor array.
     */
    DoctorRes doctorRess;
    ImageView back_imageview;
    ImageView doctor_list_header_filter_imageview;
    ImageView doctor_list_header_help_imageview;
    ImageView doctor_list_header_search_imageview;
    ImageView doctor_list_toobar_imageview;
    TextView doctor_list_item_doctor_point_textview;
    TextView doctor_list_item_prescription_x_textview;
    TextView doctor_list_item_doctor_name_textview;

    TextView non_partner_filter_textview;
    TextView doctor_list_title_textview;
    TextView doctor_list_header_title_textview;
    EditText doctor_list_header_search_edittext;

    FlowLayout filter_subject_filter_flowlayout;
    FlowLayout filter_region_filter_flowlayout;
    FlowLayout filter_holiday_filter_flowlayout;
    RelativeLayout toolbar;
    /**
     * Each list runs parallel to the chips of one group: index i is true while chip i is selected.
     * The list is rebuilt when its group's chips are built, and each chip's click lambda reads and
     * writes its own index.
     */
    ArrayList<Boolean> subjectFilterArrayList;
    ArrayList<Boolean> regionFilterArrayList;
    ArrayList<Boolean> holidayFilterArrayList;
    RelativeLayout doctor_list_phone_consult_quick_relativelayout;
    RelativeLayout doctor_list_header_note_relativelayout;
    RelativeLayout doctor_list_header_search_relativelayout;
    LinearLayout non_partner_filter_linearlayout;

    LinearLayout doctor_list_header_treatment_change_linearlayout;
    LinearLayout doctor_list_header_treatment_state_linearlayout;
    LinearLayout doctor_list_header_linearlayout;

    TextView doctor_list_header_treatment_open_textview;
    TextView doctor_list_header_treatment_all_textview;
    TextView filter_subject_filter_textview;
    TextView doctor_list_textview;

    /**
     * Set by getUserData. Only its is_dev value is read, to decide whether test rows are shown.
     */
    User user;

    // Coordinates
    double latitude;
    /**
     * Coordinates from the launching intent, 0 when absent. startCovidActivity forwards them only
     * when both are nonzero. The list requests work out their own location through GPS, ipLocation
     * or resource defaults.
     */
    double longitude;
    // IP Location Coordinates
    IpLocation ipLocation;

    // retrofit
    Retrofit retrofit;
    /**
     * These two fields are reassigned by each fetch method that uses them, which builds a new
     * Retrofit without a converter. The filter methods build local instances instead.
     */
    ApiService apiService;

    /**
     * Filled by getWholeNoteCount from the "resp" array of its response.
     */
    WholeNoteCount wholeNoteCounts[];
    /**
     * Filter groups parsed from the "resp" array by getFilterData and passed straight to
     * setFilterDataView.
     */
    FilterData[] filterData;

    /**
     * Read from shared preferences in onCreate, then sent by getIpLocation to getPriceDetail as
     * the location argument of the price request.
     */
    String my_location = null;

    int is_corona = 0;
    /**
     * When 1, getIpLocation takes the mode 29 branch and onCreate skips the filter fetch.
     */
    int is_overseas = 0;

    /**
     * Optional text from the "treatment" extra. When present, subject chips whose text occurs in
     * it start selected, and mode 19 hides the filter icon instead of showing the search bar.
     */
    String treatmentSubjects;

    /**
     * Note opening price taken from the first Price entry of the price response, or 0 when the
     * body is null.
     */
    int openNotePoint;
    /**
     * Set true when the price request finishes in any way, including a null body, an IOException
     * or a network failure. It only gates the note header click, so that tap never waits forever.
     */
    boolean isPointData;
    /**
     * Comes from the "show_type" extra, default 1, and is sent with every phone, overseas and
     * corona request. Value 3 recolours the window and header, hides the subject chips, and moves
     * the first filtered load to the end of setFilterDataView.
     */
    int showType;

    /**
     * Reads the launch extras, binds the views and starts the data flow. The list itself is
     * requested later, either from getIpLocation or, in mode 19, once the filter chips are built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_list);

        is_login = false;
        is_whole_note_data = false;

        Intent intent = getIntent();
        // Missing extras fall back to these defaults: mode, type_id and user_id to -1, the two
        // flags to 0, show_type to 1 and the coordinates to 0.
        mode = intent.getIntExtra("mode", -1);
        treatmentSubjects = intent.getStringExtra("treatment");
        is_corona = intent.getIntExtra("is_corona", 0);
        is_overseas = intent.getIntExtra("is_overseas", 0);
        typeId = intent.getIntExtra("type_id", -1);
        user_id = intent.getIntExtra("user_id", -1);
        showType = intent.getIntExtra("show_type", 1);
        latitude = intent.getDoubleExtra("latitude", 0);
        longitude = intent.getDoubleExtra("longitude", 0);

        non_partner_filter_linearlayout = findViewById(R.id.non_partner_filter_linearlayout); //필터 레이아웃 뷰
        doctor_list_item_doctor_name_textview = findViewById(R.id.doctor_list_item_doctor_name_textview);// 전체 노트
        doctor_list_title_textview = findViewById(R.id.doctor_list_title_textview);
        doctor_list_header_title_textview = findViewById(R.id.doctor_list_header_title_textview);

        LayoutInflater inflater = getLayoutInflater();
        // The header view is inflated once here and kept in a field. Its child views are looked up
        // now so getPriceDetail and the mode 3 branch can use them before or without the header
        // being attached.
        doctor_list_header_open_item = inflater.inflate(R.layout.doctor_list_header_open_item,null,false);

        doctor_list_header_note_relativelayout = doctor_list_header_open_item.findViewById(R.id.doctor_list_header_note_relativelayout); // 전체노트 각각 white
        // Belongs to the detached header, so getPriceDetail can write the price into it even in
        // modes where the header is never shown.
        doctor_list_item_doctor_point_textview = doctor_list_header_open_item.findViewById(R.id.doctor_list_item_doctor_point_textview); // 전체노트 각각 x0
        doctor_list_item_prescription_x_textview = doctor_list_header_open_item.findViewById(R.id.doctor_list_item_prescription_x_textview);

        doctor_list_header_search_relativelayout = findViewById(R.id.doctor_list_header_search_relativelayout);
        doctor_list_header_search_edittext = findViewById(R.id.doctor_list_header_search_edittext);
        doctor_list_header_search_imageview = findViewById(R.id.doctor_list_header_search_imageview);
        doctor_list_header_linearlayout = findViewById(R.id.doctor_list_header_linearlayout); // 상단 헤더 레이아웃
        doctor_list_header_help_imageview = findViewById(R.id.doctor_list_header_help_imageview); //설명서 가이드
        doctor_list_header_filter_imageview = findViewById(R.id.doctor_list_header_filter_imageview); //필터 toolbar imageview
        non_partner_filter_textview = findViewById(R.id.non_partner_filter_textview);
        filter_subject_filter_textview = findViewById(R.id.filter_subject_filter_textview);
        filter_subject_filter_flowlayout = findViewById(R.id.filter_subject_filter_flowlayout);
        filter_region_filter_flowlayout = findViewById(R.id.filter_region_filter_flowlayout);
        filter_holiday_filter_flowlayout = findViewById(R.id.filter_holiday_filter_flowlayout);
        back_imageview = findViewById(R.id.back_imageview);
        doctor_list_textview = findViewById(R.id.doctor_list_textview);
        doctor_list_toobar_imageview = findViewById(R.id.doctor_list_toobar_imageview);
        doctor_list_header_treatment_state_linearlayout = findViewById(R.id.doctor_list_header_treatment_state_linearlayout);
        doctor_list_header_treatment_change_linearlayout = findViewById(R.id.doctor_list_header_treatment_change_linearlayout);
        doctor_list_header_treatment_open_textview = findViewById(R.id.doctor_list_header_treatment_open_textview);
        doctor_list_header_treatment_all_textview = findViewById(R.id.doctor_list_header_treatment_all_textview);
        doctor_list_phone_consult_quick_relativelayout = findViewById(R.id.doctor_list_phone_consult_quick_relativelayout);


        // These register the activity as listener. A view keeps only one click listener, so in
        // mode 19 getIpLocation replaces the help, filter and filter-text listeners with its own
        // lambdas.
        doctor_list_header_treatment_change_linearlayout.setOnClickListener(this);
        doctor_list_header_help_imageview.setOnClickListener(this);
        doctor_list_header_filter_imageview.setOnClickListener(this);
        non_partner_filter_textview.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);

        doctor_list_phone_consult_quick_relativelayout.setOnClickListener(this);
        back_imageview.setOnClickListener(this);


        // For show type 3 the status bar, header and toolbar all take the same colour resource.
        // The subject chip row and its label are hidden here, before any chips exist, so
        // setFilterDataView later skips the subject group entirely.
        if (showType == 3) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorOriPhoneConsultBack));
            doctor_list_header_linearlayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorOriPhoneConsultBack));
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorOriPhoneConsultBack));
            filter_subject_filter_flowlayout.setVisibility(View.GONE);
            filter_subject_filter_textview.setVisibility(View.GONE);
        }

        // Must be read before the background thread starts, because getIpLocation passes this
        // field to getPriceDetail.
        my_location = SharedPreferenceHelper.getStringSharedPreference(this, "my_location");
        Log.v("DL:my_location:::", String.valueOf(my_location));
        Log.v("DL:is_overseas:::", is_overseas + "");

        // getIpLocation runs on a plain thread and posts its view work through runOnUiThread. When
        // the overseas flag is 1, the value 29 goes only to that call's parameter; the mode field
        // keeps the intent's value, which is still what onItemClick and the adapters read.
        if (is_overseas == 1) {
            new Thread(() -> {
                getIpLocation(29);
            }).start();
        } else {
            new Thread(() -> {
                getIpLocation(mode);
            }).start();
        }
        // Only mode 19 with the overseas flag at 0 fetches filter data. That path is also what
        // issues the first list request for mode 19, because getIpLocation's mode 19 branch sets
        // up the header without loading doctors.
        if (mode == 19 && is_overseas == 0) {
            new Thread(this::getFilterData).start();
        }
    }

    /**
     * Runs after onCreate and again each time the activity returns, so a user who logs in
     * elsewhere is picked up here. Either way, a known user id marks the note header ready through
     * setWholeNoteView.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (user_id == -1) {
            // Treats -1 as no stored user. The preference is read a second time for the
            // assignment, which gives the same value.
            if (SharedPreferenceHelper.getIntSharedPreference(this, "user_id") != -1) {
                user_id = SharedPreferenceHelper.getIntSharedPreference(DoctorListActivity.this, "user_id");
                is_login = true;
                setWholeNoteView();
            }
        } else {
            is_login = true;
            setWholeNoteView();
        }
    }

    /**
     * Appends "_" plus the text unless the text is already one of the entries. Example: ""
     * plus "내과" gives "_내과".
     */
    public void addSubjectFilterText(String filterText) {
        // Wrapping both sides in underscores makes the check match whole entries only. With "_AB",
        // adding "A" still appends, because "_AB_" does not contain "_A_".
        if (!(this.subjectFilter + "_").contains("_" + filterText + "_")) {
            this.subjectFilter += "_" + filterText;
        }
    }

    /**
     * Same duplicate-guarded append as addSubjectFilterText, on the region string. Starting from
     * "", adding "X" gives "_X"; adding "X" again changes nothing.
     */
    public void addRegionFilterText(String filterText) {
        if (!(this.regionFilter + "_").contains("_" + filterText + "_")) {
            this.regionFilter += "_" + filterText;
        }
    }

    /**
     * Same duplicate-guarded append as addSubjectFilterText, on the holiday string, which the
     * holiday chips maintain.
     */
    public void addHolidayFilterText(String filterText) {
        if (!(this.holidayFilter + "_").contains("_" + filterText + "_")) {
            this.holidayFilter += "_" + filterText;
        }
    }

    /**
     * Removes the whole entry "_" plus the text (matched literally), then collapses any "__" left
     * behind.
     */
    public void delSubjectFilterText(String filterText) {
        // The contains guard is a plain substring test, but the replace only removes a whole
        // entry. "_AB" with "A" passes the guard and stays "_AB". "_A_B" with "A" becomes "_A_B_",
        // then "_B_", then "_B". Removing the last entry turns "_A" into "_" and then "".
        if (this.subjectFilter.contains(filterText)) {
            String result = (this.subjectFilter + "_").replace("_" + filterText + "_", "_");
            this.subjectFilter = result.substring(0, result.length() - 1);
            this.subjectFilter = this.subjectFilter.replaceAll("__", "");
        }
    }

    /**
     * Region version of delSubjectFilterText. Deleting "X" from "_X_Y" gives "_Y", and deleting
     * from a string without that entry leaves it unchanged.
     */
    public void delRegionFilterText(String filterText) {
        if (this.regionFilter.contains(filterText)) {
            String result = (this.regionFilter + "_").replace("_" + filterText + "_", "_");
            this.regionFilter = result.substring(0, result.length() - 1);
            this.regionFilter = this.regionFilter.replaceAll("__", "");
        }
    }

    /**
     * Holiday version of delSubjectFilterText, called when a selected holiday chip is tapped
     * again.
     */
    public void delHolidayFilterText(String filterText) {
        if (this.holidayFilter.contains(filterText)) {
            String result = (this.holidayFilter + "_").replace("_" + filterText + "_", "_");
            this.holidayFilter = result.substring(0, result.length() - 1);
            this.holidayFilter = this.holidayFilter.replaceAll("__", "");
        }
    }

    /**
     * Builds one row of tappable chips per filter group: idx 11 for subjects, 12 for regions and
     * 13 for holidays. Other idx values are ignored. Each chip starts dimmed and keeps its
     * selection in the matching boolean list. Each tap updates that list and the underscore filter
     * string, then reloads the list with all three filters and openState.
     */
    public void setFilterDataView(FilterData filterData[]) {
        Boolean subjectFlag;
        subjectFlag = false;


        for (FilterData filter : filterData) {
            // Subject chips are skipped entirely for show type 3, whose subject row onCreate has
            // hidden.
            if (filter.getIdx() == 11 && showType != 3) {
                Log.v("데이터 11", filter.getSubject());

                // split drops trailing empty strings, so a subject made only of commas gives zero
                // entries and builds no chips. An empty string still gives one empty chip.
                if (filter.getSubject() != null && filter.getSubject().split(",").length > 0) {
                    int subjectCount = 0;
                    subjectFilterArrayList = new ArrayList<>();
                    String subject[] = filter.getSubject().split(",");
                    for (; subjectCount < subject.length; subjectCount++) {

                        FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                        subjectFilterArrayList.add(subjectFlag);
                        subjectFlag = false;

                        // Wrapping the activity in the FilterItem style gives each chip that
                        // style's look, because the TextView is created with defStyleAttr 0.
                        ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.FilterItem);
                        TextView textView = new TextView(ctw, null, 0);

                        textView.setText(subject[subjectCount]);
                        // An alpha of 0.3 marks a chip as unselected; selected chips use alpha 1,
                        // white text and the main rounded background.
                        textView.setAlpha((float) 0.3);
                        textView.setGravity(Gravity.CENTER);

                        // Copied into an effectively final local so the lambda can capture the
                        // index this chip was built with.
                        final int finalSubjectCount = subjectCount;


                        // Toggles this chip by its index in subjectFilterArrayList. Deselecting
                        // restores the dimmed look and removes the text from subjectFilter;
                        // selecting does the opposite. Either way the list is reloaded.
                        textView.setOnClickListener(v -> {
                            Log.d(TAG, "클릭이벤트" + v.getId());
                            if (subjectFilterArrayList.get(finalSubjectCount)) {
                                textView.setAlpha((float) 0.3);
                                textView.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
                                textView.setBackground(getDrawable(R.drawable.round_shape_15_main_light));
                                delSubjectFilterText(subject[finalSubjectCount]);
                                subjectFilterArrayList.set(finalSubjectCount, false);
                            } else {
                                textView.setAlpha(1);
                                textView.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                                textView.setBackground(getDrawable(R.drawable.round_shape_15_main));
                                addSubjectFilterText(subject[finalSubjectCount]);
                                subjectFilterArrayList.set(finalSubjectCount, true);
                            }
                            // Passing false takes the filtered branch of getPhoneConsultDoctor.
                            // The current field values are passed as arguments, so the request
                            // reflects every chip selected so far.
                            getPhoneConsultDoctor(false, subjectFilter, regionFilter, holidayFilter, openState);
                        });

                        // px로 변환
                        Resources r = textView.getResources();
                        float densities = r.getDisplayMetrics().density;

                        // The margins are given in dp and converted to pixels with the screen
                        // density. At density 2.0 the top margin is 16 px and the right margin 6
                        // px.
                        layoutParams.setMargins(0, (int) (8 * densities), (int) (3 * densities), 0);
                        filter_subject_filter_flowlayout.addView(textView, layoutParams);

                        // Pre-selects chips before the first load. With treatment text, a chip is
                        // selected when its text occurs anywhere in that text. Without it, every
                        // chip is selected except one whose text contains the fixed literal below.
                        if (treatmentSubjects != null) {
                            if (treatmentSubjects.contains(subject[subjectCount])) {
                                textView.setAlpha(1);
                                textView.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                                textView.setBackground(getDrawable(R.drawable.round_shape_15_main));
                                addSubjectFilterText(subject[subjectCount]);
                                subjectFilterArrayList.add(subjectCount, true);
                            }
                        } else {
                            if (!subject[subjectCount].contains("한방의학과")) {
                                textView.setAlpha(1);
                                textView.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                                textView.setBackground(getDrawable(R.drawable.round_shape_15_main));
                                addSubjectFilterText(subject[subjectCount]);
                                subjectFilterArrayList.add(subjectCount, true);
                            }
                        }
                    }
                    Log.v("setFilter:::",subjectFilter);
                    // Issued once after all subject chips exist, so the first mode 19 list already
                    // uses the pre-selected subjects. The region and holiday strings are still
                    // empty at this point unless those groups came earlier in the array.
                    getPhoneConsultDoctor(false, subjectFilter, regionFilter, holidayFilter, openState);
                }
            } else if (filter.getIdx() == 12) {
                Log.v("데이터 12", filter.getSubject());

                if (filter.getSubject() != null && filter.getSubject().split(",").length > 0) {

                    int regionCount = 0;
                    regionFilterArrayList = new ArrayList<>();
                    String regionSubject[] = filter.getSubject().split(",");

                    for (; regionCount < regionSubject.length; regionCount++) {
                        FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                        // Region chips all start unselected and nothing is pre-selected, so
                        // regionFilter grows only through taps.
                        regionFilterArrayList.add(subjectFlag);
                        ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.FilterItem);
                        TextView textView = new TextView(ctw, null, 0);
                        textView.setText(regionSubject[regionCount]);
                        textView.setAlpha((float) 0.3);
                        textView.setGravity(Gravity.CENTER);

                        final int finalRegionCount = regionCount;
                        // Toggles this region chip by its index, updates regionFilter and reloads
                        // with the current filters.
                        textView.setOnClickListener(v -> {

                            if (regionFilterArrayList.get(finalRegionCount)) {
                                textView.setAlpha((float) 0.3);
                                textView.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
                                textView.setBackground(getDrawable(R.drawable.round_shape_15_main_light));
                                delRegionFilterText(regionSubject[finalRegionCount]);
                                regionFilterArrayList.set(finalRegionCount, false);
                            } else {
                                textView.setAlpha(1);
                                textView.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                                textView.setBackground(getDrawable(R.drawable.round_shape_15_main));
                                addRegionFilterText(regionSubject[finalRegionCount]);
                                regionFilterArrayList.set(finalRegionCount, true);
                            }
                            getPhoneConsultDoctor(false, subjectFilter, regionFilter, holidayFilter, openState);
                        });

                        // px로 변환
                        Resources r = textView.getResources();
                        float densities = r.getDisplayMetrics().density;

                        layoutParams.setMargins(0, (int) (8 * densities), (int) (3 * densities), 0);
                        filter_region_filter_flowlayout.addView(textView, layoutParams);
                    }
                }
            } else if (filter.getIdx() == 13) {
                Log.v("데이터 13", filter.getSubject());

                if (filter.getSubject() != null && filter.getSubject().split(",").length > 0) {

                    int regionCount = 0;
                    holidayFilterArrayList = new ArrayList<>();
                    String holidaySubject[] = filter.getSubject().split(",");

                    for (; regionCount < holidaySubject.length; regionCount++) {
                        FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                        holidayFilterArrayList.add(subjectFlag);

                        ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.FilterItem);
                        TextView textView = new TextView(ctw, null, 0);

                        textView.setText(holidaySubject[regionCount]);
                        textView.setGravity(Gravity.CENTER);

                        // px로 변환
                        Resources r = textView.getResources();
                        float densities = r.getDisplayMetrics().density;

                        textView.setAlpha((float) 0.3);
                        final int finalRegionCount = regionCount;
                        textView.setOnClickListener(v -> {
                            if (holidayFilterArrayList.get(finalRegionCount)) {
                                textView.setAlpha((float) 0.3);
                                textView.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
                                textView.setBackground(getDrawable(R.drawable.round_shape_15_main_light));
                                delHolidayFilterText(holidaySubject[finalRegionCount]);
                                holidayFilterArrayList.set(finalRegionCount, false);
                            } else {
                                textView.setAlpha(1);
                                textView.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                                textView.setBackground(getDrawable(R.drawable.round_shape_15_main));
                                addHolidayFilterText(holidaySubject[finalRegionCount]);
                                holidayFilterArrayList.set(finalRegionCount, true);
                            }
                            getPhoneConsultDoctor(false, subjectFilter, regionFilter, holidayFilter, openState);
                        });

                        // Same dp-based margins as the other chip groups.
                        layoutParams.setMargins(0, (int) (8 * densities), (int) (3 * densities), 0);
                        filter_holiday_filter_flowlayout.addView(textView, layoutParams);
                    }
                }

            }
        }
        // Show type 3 has no subject chips, so the first load is made here instead.
        if (showType == 3) {
            getPhoneConsultDoctor(false, subjectFilter, regionFilter, holidayFilter, openState);
        }
    }

    /**
     * Fetches the filter groups and builds the chips from them. onCreate calls this on a
     * background thread only in mode 19 with the overseas flag at 0.
     */
    public void getFilterData() {
        // No converter factory is added, so the call returns a raw ResponseBody and the JSON is
        // parsed by hand below.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        ApiService apiService;
        apiService = retrofit.create(ApiService.class);

        Call<ResponseBody> call_get_doctor_detail = apiService.getDoctorListFilterData();
        call_get_doctor_detail.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        // Only an HTTP success reaches here. The body text is read once and parsed
                        // as a JSON object; its "resp" member must be an array of filter groups.
                        JsonObject jsonObject = jsonParser.parse(response.body().string()).getAsJsonObject();
                        JsonElement jsonElement = jsonObject.get("resp");

                        // Retrofit on Android runs this callback on the main thread by default,
                        // which setFilterDataView needs because it creates and adds views. A
                        // NullPointerException, such as one from a null body, is swallowed,
                        // leaving no chips and, in mode 19, no list request.
                        filterData = gson.fromJson(jsonElement, FilterData[].class);
                        setFilterDataView(filterData);

                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (NullPointerException nullPointerException) {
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
     * Clears the toolbar background and shows the banner view, whatever the id. Only ids 1001
     * through 1008 load a banner drawable; any other id leaves the banner view visible but empty.
     */
    public void setToolbarImageView(int theme_id){
        toolbar.setBackground(getDrawable(R.color.colorTrans));
        doctor_list_toobar_imageview.setVisibility(View.VISIBLE);

        switch (theme_id){
            case 1001:
                setImage(doctor_list_toobar_imageview, R.drawable.theme_banner_1);
                break;
            case 1002:
                setImage(doctor_list_toobar_imageview, R.drawable.theme_banner_2);
                break;
            case 1003:
                setImage(doctor_list_toobar_imageview, R.drawable.theme_banner_3);
                break;
            case 1004:
                setImage(doctor_list_toobar_imageview, R.drawable.theme_banner_4);
                break;
            case 1005:
                setImage(doctor_list_toobar_imageview, R.drawable.theme_banner_5);
                break;
            case 1006:
                setImage(doctor_list_toobar_imageview, R.drawable.theme_banner_6);
                break;
            case 1007:
                setImage(doctor_list_toobar_imageview, R.drawable.theme_banner_7);
                break;
            case 1008:
                setImage(doctor_list_toobar_imageview, R.drawable.theme_banner_8);
                break;
        }
    }

    /**
     * Posts the Glide load to the UI thread, so it can be called from any thread.
     */
    public void setImage(ImageView image, int imageSource){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide.with(DoctorListActivity.this)
                        .load(imageSource)
                        .into(image);
            }
        });
    }

    /**
     * Loads the doctors for one theme id in the DoctorRes shape. Mode 2 uses this after setting
     * the toolbar banner.
     */
    public void getThemeDoctor(int theme_id) {
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        apiService = retrofit.create(ApiService.class);
        // The second argument is the fixed count of 100 used by this list's theme and specialty
        // requests.
        Call<ResponseBody> call_get_doctors = apiService.getDoctorsWithThemeId(theme_id, 100);
        call_get_doctors.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A null body returns quietly and leaves whatever list was already shown.
                if (response.body() == null) {
                    return;
                }
                try {
                    Gson gson = new Gson();

                    JsonParser jsonParser = new JsonParser();

                    JsonObject jsonObject = jsonParser.parse(response.body().string()).getAsJsonObject();

                    JsonElement jsonElement = jsonObject.get("resp");

                    doctorRess = gson.fromJson(jsonElement, DoctorRes.class);

                    // The parsed result is kept in the shared doctorRess field, and the list is
                    // filled in a runnable posted to the UI thread.
                    DoctorListActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setDoctorResListview(doctorRess.getDrs());
                        }
                    });
                } catch (IOException e) {
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // 오류 로그 출력
                Log.v("로그인 이상", "onFailure");
            }
        });
    }


    /**
     * Loads the list for mode 3, which shows the note header above the rows. Same parse-and-post
     * flow as getThemeDoctor, with no parameters sent.
     */
    public void getNoteDoctor() {
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        apiService = retrofit.create(ApiService.class);

        Call<ResponseBody> call_get_doctors = apiService.getNoteDoctor();
        call_get_doctors.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    return;
                }
                try {
                    Gson gson = new Gson();

                    JsonParser jsonParser = new JsonParser();

                    JsonObject jsonObject = jsonParser.parse(response.body().string()).getAsJsonObject();

                    JsonElement jsonElement = jsonObject.get("resp");

                    doctorRess = gson.fromJson(jsonElement, DoctorRes.class);

                    DoctorListActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setDoctorResListview(doctorRess.getDrs());
                        }
                    });
                } catch (IOException e) {
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // 오류 로그 출력
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Loads the overseas doctors through the no-argument overload, in the DoctorRes shape. The
     * list filled by getIpLocation for mode 29 comes from getPhoneConsultOverseasDoctor instead.
     */
    public void getOverseasDoctor() {
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        apiService = retrofit.create(ApiService.class);

        Call<ResponseBody> call_get_doctors = apiService.getOverseasDoctor();
        call_get_doctors.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    return;
                }
                try {
                    Gson gson = new Gson();

                    JsonParser jsonParser = new JsonParser();

                    JsonObject jsonObject = jsonParser.parse(response.body().string()).getAsJsonObject();

                    JsonElement jsonElement = jsonObject.get("resp");

                    doctorRess = gson.fromJson(jsonElement, DoctorRes.class);

                    DoctorListActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setDoctorResListview(doctorRess.getDrs());
                        }
                    });
                } catch (IOException e) {
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // 오류 로그 출력
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Loads the doctors for one specialty id, with a count of 100, for mode 1. Same parse-and-post
     * flow as getThemeDoctor.
     */
    public void getTypeDoctor(int rid) {
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> call_get_doctors = apiService.getDoctorsWithSpecialtyId(rid, 100);
        call_get_doctors.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    return;
                }
                try {
                    Gson gson = new Gson();

                    JsonParser jsonParser = new JsonParser();

                    JsonObject jsonObject = jsonParser.parse(response.body().string()).getAsJsonObject();

                    JsonElement jsonElement = jsonObject.get("resp");

                    doctorRess = gson.fromJson(jsonElement, DoctorRes.class);

                    DoctorListActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setDoctorResListview(doctorRess.getDrs());
                        }
                    });
                } catch (IOException e) {
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // 오류 로그 출력
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Loads the list for mode 0 from the fast consult endpoint. Same parse-and-post flow as the
     * other DoctorRes fetches.
     */
    public void getPopDoctor() {
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> call_get_doctors = apiService.getFastConsultDoctor();
        call_get_doctors.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    return;
                }
                try {
                    Gson gson = new Gson();

                    JsonParser jsonParser = new JsonParser();

                    JsonObject jsonObject = jsonParser.parse(response.body().string()).getAsJsonObject();

                    JsonElement jsonElement = jsonObject.get("resp");

                    doctorRess = gson.fromJson(jsonElement, DoctorRes.class);

                    DoctorListActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setDoctorResListview(doctorRess.getDrs());
                        }
                    });
                } catch (IOException e) {
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // 오류 로그 출력
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Fills the list with Doctor items, the type used by the phone, overseas and corona modes. A
     * null array shows the empty-state text. An empty array leaves the list visible with an
     * empty adapter.
     */
    public void setDoctorListview(Doctor doctor[]) {
        // The held-back test rows are reset before the null check, so a later getUserData response
        // can only add rows from the newest fill.
        this.doctorDevArrayList = new ArrayList<>();
        int i;

        // The list is made visible and the empty-state text hidden on every call, so a later
        // non-null result replaces an earlier empty state.
        doctor_list_listview = findViewById(R.id.doctor_list_listview);
        doctor_list_textview.setVisibility(View.GONE);
        doctor_list_listview.setVisibility(View.VISIBLE);
        if (doctor != null) {
            if (doctor.length > 0) {
                doctor_list_listview = findViewById(R.id.doctor_list_listview);
                doctorListAdapter = new DoctorListAdapter(mode);
                doctor_list_listview.setAdapter(doctorListAdapter);
                doctor_list_listview.setOnItemClickListener(this);

                // Test rows (is_test 1) are set aside and all others go straight into the adapter.
                // With rows A (0), B (1) and C (0), the adapter shows A and C and
                // doctorDevArrayList keeps B.
                for (i = 0; i < doctor.length; i++) {
                    if (doctor[i].getIs_test() == 1) {
                        this.doctorDevArrayList.add(doctor[i]);
                    } else {
                        doctorListAdapter.addItem(doctor[i]);
                    }
                }
                doctorListAdapter.notifyDataSetChanged();

                // Each non-empty fill asks for the user again, so test rows are appended after
                // every refresh for a developer account.
                if (user_id != -1) {
                    getUserData(user_id);
                }
            } else {
                doctorListAdapter = new DoctorListAdapter(mode);
                doctor_list_listview.setAdapter(doctorListAdapter);
            }
        } else {
            doctor_list_textview.setVisibility(View.VISIBLE);
            doctor_list_listview.setVisibility(View.GONE);
        }
    }

    /**
     * DoctorRes counterpart of setDoctorListview, used by the theme, note, overseas, specialty and
     * fast-consult fetches. Unlike setDoctorListview, it does not set the list and empty-state
     * visibility before checking the array.
     */
    public void setDoctorResListview(DoctorRes.Doctor doctorRes[]) {
        Log.v("DRL:mode:::",mode + "");
        this.doctorResDevArrayList = new ArrayList<>();

        int i;

        doctor_list_listview = findViewById(R.id.doctor_list_listview);

        if (doctorRes != null) {
            if (doctorRes.length > 0) {
                doctor_list_listview = findViewById(R.id.doctor_list_listview);
                doctorListAdapter = new DoctorListAdapter(mode);
                doctor_list_listview.setAdapter(doctorListAdapter);
                doctor_list_listview.setOnItemClickListener(this);

                for (i = 0; i < doctorRes.length; i++) {
                    // Rows with is_test 1 go to doctorResDevArrayList for getUserData to add
                    // later; all others are shown at once.
                    if (doctorRes[i].getIs_test() == 1) {
                        this.doctorResDevArrayList.add(doctorRes[i]);
                    } else {
                        doctorListAdapter.addItem(doctorRes[i]);
                    }
                }
                doctorListAdapter.notifyDataSetChanged();

                if (user_id != -1) {
                    getUserData(user_id);
                }
            } else {
                doctorListAdapter = new DoctorListAdapter(mode);
                doctor_list_listview.setAdapter(doctorListAdapter);
            }
        } else {
            doctor_list_textview.setVisibility(View.VISIBLE);
            doctor_list_listview.setVisibility(View.GONE);
        }
    }

    // 위치 정보 수집이 가능한지 체크하는 함수 -1: 접근 권한 없음, 0:GPS 꺼짐. 1: 위치 수집 가능
    public int checkLocationStatus() {
        // The literal 0 is PackageManager.PERMISSION_GRANTED. The GPS provider check only runs
        // after fine location permission is granted.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
            // GPS grant 되었을 때.
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // GPS Status 체크
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // GPS 사용 가능
                return 1;
            } else {
                return 0;
            }
        } else {
            // GPS 접근 권한이 주어지지 않았을 때
            return -1;
        }
    }

    /**
     * Restarts this activity in mode 19 with show type 0, passing on the current user id and the
     * coordinates received at launch. When either coordinate is 0, it only shows the loading
     * toast.
     */
    public void startCovidActivity(){
        if(latitude != 0 && longitude != 0) {
            Intent intent = new Intent(DoctorListActivity.this, DoctorListActivity.class);
            intent.putExtra("user_id", user_id);
            intent.putExtra("mode", 19);
            intent.putExtra("longitude", longitude);
            intent.putExtra("latitude", latitude);
            intent.putExtra("show_type", 0);
            startActivity(intent);
        }else{
            Toast.makeText(this, getString(R.string.data_loading_guide), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Toggles openState between 0 and 1 and colours whichever label matches the new state black.
     * From the default 0, the first tap gives 1: the open label turns black, the all label grey,
     * and the list reloads with the current filters.
     */
    public void setOpenState(){
        if(openState == 1){
            openState = 0;
            doctor_list_header_treatment_open_textview.setTextColor(ContextCompat.getColor(this, R.color.colorLightGray2));
            doctor_list_header_treatment_all_textview.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
        }else{
            openState = 1;
            doctor_list_header_treatment_open_textview.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
            doctor_list_header_treatment_all_textview.setTextColor(ContextCompat.getColor(this, R.color.colorLightGray2));
        }

        getPhoneConsultDoctor(false, subjectFilter, regionFilter, holidayFilter, openState);
    }

    /**
     * Only the back button, the note header, the open-state switch and the quick consult button
     * have cases here; other views that register this listener do nothing in it.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_imageview:
                finish();
                break;
            // The note header is a click target only in mode 3, where getIpLocation registers it.
            // A logged-in user needs both the note data and the price data ready before the
            // request screen opens.
            case R.id.doctor_list_header_note_relativelayout:
                if (is_login) {
                    if (is_whole_note_data) {
                        // Opens the consult request screen with note type 0 and mode 2, passing
                        // the current user id.
                        if(isPointData) {
                            Intent intent = new Intent(DoctorListActivity.this, ConsultRequestActivity.class);
                            intent.putExtra("user_id", user_id);
                            intent.putExtra("note_type", 0);
                            intent.putExtra("mode", 2);
                            startActivity(intent);
                        }else{ // isPointData = false -> 아직 포인트 가격 정보를 가져오지 못함.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(DoctorListActivity.this, getString(R.string.data_loading_guide), Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    } else { // is_whole_note_data = false -> 아직 전체 진료 정보를 가져오지 못함.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(DoctorListActivity.this, getString(R.string.data_loading_guide), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } else {
                    // A guest is sent to login with return type 0, and this list is closed, so it
                    // is rebuilt from scratch on return.
                    Intent intent = new Intent(DoctorListActivity.this, LoginActivity.class);
                    intent.putExtra("return_type", 0);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.doctor_list_header_treatment_change_linearlayout:
                setOpenState();
                break;
            // The relaunch waits for getIpLocation to have started; startCovidActivity then also
            // needs nonzero coordinates.
            case R.id.doctor_list_phone_consult_quick_relativelayout:
                if(isIpLocation){
                    startCovidActivity();
                }else{
                    MakeToast.makeToast(DoctorListActivity.this, getString(R.string.data_loading_guide));
                }
                break;
        }
    }

    /**
     * 포인트 충전 액티비티 시작
     */
    public void pointChargeRequest(int user_id) {
        Intent intent = new Intent(DoctorListActivity.this, PointChargePopActivity.class);
        intent.putExtra("user_id", user_id);
        startActivity(intent);
    }

    /**
     * Opens DoctorDetailActivity with the row's doctor id, the user id and the mode field. The
     * mode field chooses the cast, so it must match the array type the list was filled with.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Lists for 19 and 119 are filled by setDoctorListview with Doctor rows; the other modes
        // fill through setDoctorResListview. In mode 3, the header is added as non-selectable, so
        // item positions passed to getItemAtPosition map to rows, not the header.
        if (mode == 19 || mode == 119) {
            Doctor doctor = (Doctor) adapterView.getItemAtPosition(position);

            Intent intent = new Intent(DoctorListActivity.this, DoctorDetailActivity.class);
            intent.putExtra("dr_id", doctor.getDr_id());
            intent.putExtra("user_id", user_id);
            intent.putExtra("mode", mode);
            startActivity(intent);
        } else {
            DoctorRes.Doctor doctor = (DoctorRes.Doctor) adapterView.getItemAtPosition(position);
            Intent intent = new Intent(DoctorListActivity.this, DoctorDetailActivity.class);
            intent.putExtra("dr_id", doctor.getDr_id());
            intent.putExtra("user_id", user_id);
            intent.putExtra("mode", mode);
            startActivity(intent);
        }

    }

    // Whole Note Count API
    public void getWholeNoteCount(int userId) {
        // Requests the whole note count for a user, with 0 as the second argument. The result is
        // stored in wholeNoteCounts, and setWholeNoteView runs on the UI thread afterwards.
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        apiService = retrofit.create(ApiService.class);

        Call<ResponseBody> call_get_whole_note_count = apiService.getWholeNoteCount(userId, 0);
        call_get_whole_note_count.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();

                    JsonParser jsonParser = new JsonParser();

                    // A null body returns before parsing, so wholeNoteCounts keeps its earlier
                    // value.
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject jsonObject = jsonParser.parse(response.body().string()).getAsJsonObject();

                    JsonElement jsonElement = jsonObject.get("resp");

                    wholeNoteCounts = gson.fromJson(jsonElement, WholeNoteCount[].class);

                    DoctorListActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setWholeNoteView();
                        }
                    });
                } catch (IOException e) {
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // 오류 로그 출력
                Log.v("로그인 이상", "onFailure");
            }
        });
    }


    /**
     * Sets the note label text and marks the note data as ready for the note header click in
     * onClick.
     */
    public void setWholeNoteView() {
        doctor_list_item_doctor_name_textview.setText(getString(R.string.open_note));
        is_whole_note_data = true;
    }

    /**
     * Fetches the user and, for a developer account, appends the held-back test rows to the
     * current adapter. setDoctorListview and setDoctorResListview call this after each non-empty
     * fill.
     */
    public void getUserData(int userId) {

        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        apiService = retrofit.create(ApiService.class);

        Call<ResponseBody> call_user_data = apiService.getUser(String.valueOf(userId));
        call_user_data.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();

                        JsonParser jsonParser = new JsonParser();

                        JsonObject jsonObject = jsonParser.parse(response.body().string()).getAsJsonObject();

                        // The "has_error" flag in the body must be false before "resp" is read as
                        // the user.
                        if (!gson.fromJson(jsonObject.get("has_error"), Boolean.class)) {

                            JsonElement jsonElementUser = jsonObject.get("resp");

                            user = gson.fromJson(jsonElementUser, User.class);

                            // Which held-back list is used depends on the mode field, matching the
                            // fill method for that mode. For example, in mode 19 the Doctor list
                            // is used.
                            if (user.getIs_dev() == 1) {
                                if (mode == 19 || mode == 119) {
                                    if (doctorDevArrayList.size() > 0) {
                                        for (Doctor doctor : doctorDevArrayList) {
                                            // Rows whose dr_id is 0 are skipped even for a
                                            // developer account.
                                            if (doctor.getDr_id() != 0) {
                                                doctorListAdapter.addItem(doctor);
                                            }
                                        }
                                        doctorListAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    if (doctorResDevArrayList.size() > 0) {
                                        for (DoctorRes.Doctor doctor : doctorResDevArrayList) {
                                            if (doctor.getDr_id() != 0) {
                                                doctorListAdapter.addItem(doctor);
                                            }
                                        }
                                        doctorListAdapter.notifyDataSetChanged();
                                    }
                                }

                            }

                        }
                    } catch (IOException e) {
                        Log.v("로그인 이상", "IOException");
                        e.printStackTrace();
                    }
                } else {
                    Log.v("로그인 이상", "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // 오류 로그 출력
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Loads the phone consult list. resetData true sends no filters; false sends the three filter
     * strings, openState and the trimmed search text. The location comes from GPS when
     * checkLocationStatus returns 1, otherwise from ipLocation, otherwise from resource defaults.
     * Coordinates where both values are nonzero select the located overloads.
     */
    public void getPhoneConsultDoctor(boolean resetData, String subjectFilter, String regionFilter, String holidayFilter, int openState) {
        String subjectFilterUlr = "";
        String regionFilterUlr = "";
        String holidayFilterUlr = "";

        // Subject Filter
        if (subjectFilter.length() > 1) {
            // Drops the leading underscore: "_A_B" becomes "A_B". A string of length 1 or less is
            // sent unchanged, so "" stays "".
            subjectFilterUlr = subjectFilter.substring(1);
        } else {
            subjectFilterUlr = subjectFilter;
        }

        // Region Filter
        if (regionFilter.length() > 1) {
            regionFilterUlr = regionFilter.substring(1);
        } else {
            regionFilterUlr = regionFilter;
        }

        // Holiday Filter
        if (holidayFilter.length() > 1) {
            holidayFilterUlr = holidayFilter.substring(1);
        } else {
            holidayFilterUlr = holidayFilter;
        }

        // GPS Location Track
        double currentLatitude = 0;
        double currentLongitude = 0;
        // GpsTracker is only created when permission is granted and the GPS provider is on.
        if (checkLocationStatus() == 1) {
            GpsTracker gpsTracker = new GpsTracker(DoctorListActivity.this);
            currentLatitude = gpsTracker.getLatitude();
            currentLongitude = gpsTracker.getLongitude();
        } else {
            try {
                currentLatitude = ipLocation.getLat();
                currentLongitude = ipLocation.getLng();
            } catch (NullPointerException n) {
                // A null ipLocation raises the NullPointerException caught here. The default
                // coordinates are then parsed from string resources.
                currentLatitude = Float.parseFloat(getString(R.string.default_lat));
                currentLongitude = Float.parseFloat(getString(R.string.default_lng));
            }
        }

        // The reset path ignores the filter strings and openState and chooses among four overloads
        // by location and user id.
        if (resetData) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ApiUrlHelper.API_URL)
                    .build();


            ApiService apiService = retrofit.create(ApiService.class);


            Call<ResponseBody> call_get_doctor_list;

            if (currentLatitude != 0 && currentLongitude != 0) {
                if (user_id != -1) {
                    call_get_doctor_list = apiService.getPhoneConsultDoctor(true, true, 100, currentLatitude, currentLongitude, 2, user_id, showType);
                } else {
                    call_get_doctor_list = apiService.getPhoneConsultDoctor(true, true, 100, currentLatitude, currentLongitude, 2, showType);
                }
            } else {
                if (user_id != -1) {
                    call_get_doctor_list = apiService.getPhoneConsultDoctor(2, user_id, showType);
                } else {
                    call_get_doctor_list = apiService.getPhoneConsultDoctor(2, showType);
                }
            }

            call_get_doctor_list.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.body() == null) {
                        return;
                    }
                    try {
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        JsonElement jsonElement = jsonParser.parse(response.body().string()).getAsJsonObject().get("resp");

                        // The array is cleared first so a parse failure, which is swallowed here,
                        // shows the empty-state text instead of old rows.
                        doctors = null;
                        try {
                            doctors = gson.fromJson(jsonElement, Doctor[].class);
                        } catch (IllegalStateException | JsonSyntaxException e) {
                        }
                        setDoctorListview(doctors);
                    } catch (IOException e) {
                        Log.v("로그인 이상", String.valueOf(e));
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // 오류 로그 출력
                    Log.v("로그인 이상", String.valueOf(t));
                }
            });
        } else {
            // This builder adds GsonConverterFactory because the located filtered call below
            // returns a typed PhoneConsultDoctorWithFilterRes. The other calls in this branch
            // still take a ResponseBody.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ApiUrlHelper.API_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            ApiService apiService = retrofit.create(ApiService.class);

            Call<ResponseBody> call_get_doctor_list;
            Call<PhoneConsultDoctorWithFilterRes> call_get_doctor_list_filter5;
            // The search text is read from the header field on every filtered load, so a chip tap
            // also applies whatever search text is typed.
            String searchData = doctor_list_header_search_edittext.getText().toString().trim();
            if (currentLatitude != 0 && currentLongitude != 0) {

                // This overload always sends user_id, even when it is -1.
                call_get_doctor_list_filter5 = apiService.getPhoneConsultDoctorWithFilter(true, true, 100, currentLatitude, currentLongitude, 2, user_id, showType, subjectFilterUlr, regionFilterUlr, holidayFilterUlr, openState, searchData);
                call_get_doctor_list_filter5.enqueue(new Callback<PhoneConsultDoctorWithFilterRes>() {
                    @Override
                    public void onResponse(Call<PhoneConsultDoctorWithFilterRes> call, Response<PhoneConsultDoctorWithFilterRes> response) {
                        if (response.isSuccessful()) {
                            try {
                                // This checks the status field in the parsed body, not the HTTP
                                // code. Any status other than 200 shows the empty-state text. A
                                // null body raises the caught NullPointerException and leaves the
                                // list as it was.
                                if(response.body().getStatus() == 200){
                                    doctors = null;
                                    doctors = response.body().getDoctor();
                                    /**
                                     * VIEW UI 셋팅 -api 통신으로 전달 받은 데이터를 기반으로 UI 데이터 뿌려주기
                                     */
                                    setDoctorListview(doctors);
                                }else{
                                    setDoctorListview(null);
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                     }

                    // On a network failure the typed call shows the empty-state text. The untyped
                    // calls in this method only log.
                    @Override
                    public void onFailure(Call<PhoneConsultDoctorWithFilterRes> call, Throwable t) {
                        Log.e(TAG, t.toString());
                        /**
                         * 에러처리
                         */
                         setDoctorListview(null);
                    }
                });


            } else {
                // Without a usable location, the overload is chosen by whether a user id is known.
                if (user_id != -1) {
                    call_get_doctor_list = apiService.getPhoneConsultDoctorWithFilter(2, user_id, showType, subjectFilterUlr, regionFilterUlr, holidayFilterUlr, openState, searchData);
                } else {
                    call_get_doctor_list = apiService.getPhoneConsultDoctorWithFilter(2, showType, subjectFilterUlr, regionFilterUlr, holidayFilterUlr, openState, searchData);
                }

                // Only HTTP success is handled. The "resp" member is parsed into Doctor rows, and
                // a parse failure leaves the array null so the empty-state text appears.
                call_get_doctor_list.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                Gson gson = new Gson();
                                JsonParser jsonParser = new JsonParser();
                                JsonElement jsonElement = jsonParser.parse(response.body().string()).getAsJsonObject().get("resp");

                                doctors = null;
                                try {
                                    doctors = gson.fromJson(jsonElement, Doctor[].class);
                                } catch (IllegalStateException | JsonSyntaxException e) {
                                }
                                setDoctorListview(doctors);

                            } catch (IOException e) {
                                Log.v("로그인 이상", String.valueOf(e));
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // 오류 로그 출력
                        Log.v("로그인 이상", String.valueOf(t));
                    }
                });
            }
        }
    }

    // Overseas
    public void getPhoneConsultOverseasDoctor(boolean resetData, String subjectFilter, String regionFilter, String holidayFilter, int openState) {
        // Builds the overseas list that mode 29 shows. It works out the location the same way as
        // getPhoneConsultDoctor and picks one of four getOverseasDoctor overloads by location and
        // user id. Filter strings of length 1 or less become "" here rather than being passed
        // through.
        String subjectFilterUlr = "";
        String regionFilterUlr = "";
        String holidayFilterUlr = "";

        // Subject Filter
        if (subjectFilter.length() > 1) {
            subjectFilterUlr = subjectFilter.substring(1);
        }

        // Region Filter
        if (regionFilter.length() > 1) {
            regionFilterUlr = regionFilter.substring(1);
        }

        // Holiday Filter
        if (holidayFilter.length() > 1) {
            holidayFilterUlr = holidayFilter.substring(1);
        }

        // GPS Location Track
        double currentLatitude = 0;
        double currentLongitude = 0;
        // GPS is used only when checkLocationStatus returns 1; otherwise the location comes from
        // ipLocation, with the resource defaults when that is null.
        if (checkLocationStatus() == 1) {
            GpsTracker gpsTracker = new GpsTracker(DoctorListActivity.this);
            currentLatitude = gpsTracker.getLatitude();
            currentLongitude = gpsTracker.getLongitude();
        } else {
            try {
                currentLatitude = ipLocation.getLat();
                currentLongitude = ipLocation.getLng();
            } catch (NullPointerException n) {
                currentLatitude = Float.parseFloat(getString(R.string.default_lat));
                currentLongitude = Float.parseFloat(getString(R.string.default_lng));
            }
        }

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        ApiService apiService = retrofit.create(ApiService.class);

        Call<ResponseBody> call_get_doctor_list;
        if (currentLatitude != 0 && currentLongitude != 0) {
            if (user_id != -1) {
                // The located overloads here take three leading true flags, where the phone and
                // corona calls take two.
                call_get_doctor_list = apiService.getOverseasDoctor(true, true, true, 100, currentLatitude, currentLongitude, 2, user_id, showType);
            } else {
                call_get_doctor_list = apiService.getOverseasDoctor(true, true, true, 100, currentLatitude, currentLongitude, 2, showType);
            }
        } else {
            if (user_id != -1) {
                call_get_doctor_list = apiService.getOverseasDoctor(2, user_id, showType);
            } else {
                call_get_doctor_list = apiService.getOverseasDoctor(2, showType);
            }
        }

        call_get_doctor_list.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    return;
                }
                try {
                    Gson gson = new Gson();
                    JsonParser jsonParser = new JsonParser();
                    JsonElement jsonElement = jsonParser.parse(response.body().string()).getAsJsonObject().get("resp");

                    doctors = null;
                    try {
                        doctors = gson.fromJson(jsonElement, Doctor[].class);
                    } catch (IllegalStateException | JsonSyntaxException e) {
                    }
                    setDoctorListview(doctors);
                } catch (IOException e) {
                    Log.v("로그인 이상", String.valueOf(e));
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // 오류 로그 출력
                Log.v("로그인 이상", String.valueOf(t));
            }
        });
    }

    // Corona
    public void getCoronaConsultDoctor(boolean resetData, String subjectFilter, String regionFilter, String holidayFilter, int openState) {
        // Loads the corona consult list. Mode 119 calls this with resetData true and empty
        // filters. It strips the filter strings and resolves the location as getPhoneConsultDoctor
        // does; the response is parsed into Doctor rows for setDoctorListview.
        String subjectFilterUlr = "";
        String regionFilterUlr = "";
        String holidayFilterUlr = "";

        // Subject Filter
        if (subjectFilter.length() > 1) {
            subjectFilterUlr = subjectFilter.substring(1);
        } else {
            subjectFilterUlr = subjectFilter;
        }

        // Region Filter
        if (regionFilter.length() > 1) {
            regionFilterUlr = regionFilter.substring(1);
        } else {
            regionFilterUlr = regionFilter;
        }

        // Holiday Filter
        if (holidayFilter.length() > 1) {
            holidayFilterUlr = holidayFilter.substring(1);
        } else {
            holidayFilterUlr = holidayFilter;
        }


        // GPS Location Track
        double currentLatitude = 0;
        double currentLongitude = 0;
        if (checkLocationStatus() == 1) {
            GpsTracker gpsTracker = new GpsTracker(DoctorListActivity.this);
            currentLatitude = gpsTracker.getLatitude();
            currentLongitude = gpsTracker.getLongitude();
        } else {
            try {
                currentLatitude = ipLocation.getLat();
                currentLongitude = ipLocation.getLng();
            } catch (NullPointerException n) {
                currentLatitude = Float.parseFloat(getString(R.string.default_lat));
                currentLongitude = Float.parseFloat(getString(R.string.default_lng));
            }
        }

        // Reset path: no filters or openState are sent, only location, user and show type.
        if (resetData) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ApiUrlHelper.API_URL)
                    .build();

            ApiService apiService = retrofit.create(ApiService.class);
            Call<ResponseBody> call_get_doctor_list;
            if (currentLatitude != 0 && currentLongitude != 0) {
                if (user_id != -1) {
                    call_get_doctor_list = apiService.getCoronaConsultDoctor(true, true, 100, currentLatitude, currentLongitude, 2, user_id, showType);
                } else {
                    call_get_doctor_list = apiService.getCoronaConsultDoctor(true, true, 100, currentLatitude, currentLongitude, 2, showType);
                }
            } else {
                if (user_id != -1) {
                    call_get_doctor_list = apiService.getCoronaConsultDoctor(2, user_id, showType);
                } else {
                    call_get_doctor_list = apiService.getCoronaConsultDoctor(2, showType);
                }
            }

            call_get_doctor_list.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.body() == null) {
                        return;
                    }
                    try {
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        JsonElement jsonElement = jsonParser.parse(response.body().string()).getAsJsonObject().get("resp");

                        doctors = null;
                        try {
                            doctors = gson.fromJson(jsonElement, Doctor[].class);
                        } catch (IllegalStateException | JsonSyntaxException e) {
                        }
                        setDoctorListview(doctors);
                    } catch (IOException e) {
                        Log.v("로그인 이상", String.valueOf(e));
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // 오류 로그 출력
                    Log.v("로그인 이상", String.valueOf(t));
                }
            });
        } else {
            // The filtered path sends the stripped filter strings and openState. No converter
            // factory is added, because every call here returns a ResponseBody.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ApiUrlHelper.API_URL)
                    .build();

            ApiService apiService = retrofit.create(ApiService.class);

            Call<ResponseBody> call_get_doctor_list;
            if (currentLatitude != 0 && currentLongitude != 0) {
                if (user_id != -1) {
                    Log.v("필터", subjectFilterUlr);
                    Log.v("필터", regionFilterUlr);
                    Log.v("필터", holidayFilterUlr);
                    call_get_doctor_list = apiService.getCoronaConsultDoctorWithFilter(true, true, 100, currentLatitude, currentLongitude, 2, user_id, showType, subjectFilterUlr, regionFilterUlr, holidayFilterUlr, openState);
                } else {
                    call_get_doctor_list = apiService.getCoronaConsultDoctorWithFilter(true, true, 100, currentLatitude, currentLongitude, 2, showType, subjectFilterUlr, regionFilterUlr, holidayFilterUlr, openState);
                }
            } else {
                if (user_id != -1) {
                    call_get_doctor_list = apiService.getCoronaConsultDoctorWithFilter(2, user_id, showType, subjectFilterUlr, regionFilterUlr, holidayFilterUlr, openState);
                } else {
                    call_get_doctor_list = apiService.getCoronaConsultDoctorWithFilter(2, showType, subjectFilterUlr, regionFilterUlr, holidayFilterUlr, openState);
                }
            }

            call_get_doctor_list.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.body() == null) {
                        return;
                    }
                    try {
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        JsonElement jsonElement = jsonParser.parse(response.body().string()).getAsJsonObject().get("resp");

                        doctors = null;
                        try {
                            doctors = gson.fromJson(jsonElement, Doctor[].class);
                        } catch (IllegalStateException | JsonSyntaxException e) {
                        }
                        setDoctorListview(doctors);
                    } catch (IOException e) {
                        Log.v("로그인 이상", String.valueOf(e));
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // 오류 로그 출력
                    Log.v("로그인 이상", String.valueOf(t));
                }
            });
        }
    }

    /**
     * Requests the price for the given location with 1 as the second argument. The first entry's
     * note opening price is stored and shown in the detached header's point text. The requests
     * made in this method always end with isPointData set true.
     */
    public void getPriceDetail(String my_location) {
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        apiService = retrofit.create(ApiService.class);

        Call<ResponseBody> call_get_price_info = apiService.getPointInfoWithNation(my_location, 1);

        call_get_price_info.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();

                    JsonParser jsonParser = new JsonParser();

                    // Set before any parsing, so even a response that fails to parse unblocks the
                    // note header click.
                    isPointData = true;

                    if(response.body() != null) {
                        JsonObject jsonObject = jsonParser.parse(response.body().string()).getAsJsonObject();

                        JsonElement jsonElement = jsonObject.get("resp");

                        // The "resp" member must be a non-empty array, because only index 0 is
                        // read.
                        Price prices[] = gson.fromJson(jsonElement, Price[].class);

                        // 국가별 비용을 가져옴.
                        openNotePoint = prices[0].getNote_open_point();
                        // The price is formatted with DecimalFormat3com and followed by the
                        // currency unit string.
                        doctor_list_item_doctor_point_textview.setVisibility(View.VISIBLE);
                        doctor_list_item_doctor_point_textview.setText(DecimalFormat3com.decimal3Com(openNotePoint) + getString(R.string.currency_unit));
                    }else{
                        // A null body still leaves isPointData true, with a price of 0 and the
                        // point text unchanged.
                        openNotePoint = 0;
                    }
                } catch (IOException e) {
                    Log.v("로그인 이상", "IOException");
                    isPointData = true;
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                isPointData = true;
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    // 위치 country code 파악
    public String getCountryCode(Context context, double latitude, double longitude) {
        // Reverse-geocodes the coordinates, asking for at most one address, and returns its
        // country code. It returns null when no address is found or the lookup throws an
        // IOException.
        String currentLocationAddress = null;
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addresses;
        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses.size() > 0) {
                Address currentLocationAddress2 = addresses.get(0);
                currentLocationAddress = currentLocationAddress2.getCountryCode();
            }
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }
        return currentLocationAddress;
    }

    // mode에 따른 의사 목록 호출 및 ui 설정
    public void getIpLocation(int mode) {
        // Despite its name, this dispatches on the mode parameter, which shadows the field: it
        // requests a price when needed, then sets up the header and starts the list fetch for that
        // mode on the UI thread. It runs on the background thread started in onCreate.
        // isIpLocation is set first so the quick consult button works from then on.
        isIpLocation = true;

        // Modes 19, 29 and 119 skip the price request; every other value, including unknown ones,
        // sends it before the dispatch.
        if (mode != 19 && mode != 29 && mode != 119) {
            getPriceDetail(my_location);
        }

        // Everything below touches views, so it runs on the UI thread. The fetch methods it calls
        // enqueue their requests and return immediately.
        runOnUiThread(() -> {
            // Mode 0 keeps the header as laid out and only loads the fast-consult list.
            if (mode == 0) {
                getPopDoctor();
            } else if (mode == 1) {
                // Modes 1, 2 and 3 show the quick consult button. Mode 2 also swaps the toolbar
                // for a theme banner.
                doctor_list_phone_consult_quick_relativelayout.setVisibility(View.VISIBLE);
                getTypeDoctor(typeId);
            } else if(mode == 2){
                doctor_list_phone_consult_quick_relativelayout.setVisibility(View.VISIBLE);
                setToolbarImageView(typeId);
                getThemeDoctor(typeId);
            } else if (mode == 3) {
                // Mode 3 loads the note list, hides the open-state, filter and help controls, and
                // adds the inflated header above the rows.
                getNoteDoctor();
                doctor_list_title_textview.setText(R.string.doctor_list_title_health);
                doctor_list_header_treatment_state_linearlayout.setVisibility(View.GONE);
                doctor_list_header_filter_imageview.setVisibility(View.GONE);
                doctor_list_header_help_imageview.setVisibility(View.GONE);
                doctor_list_phone_consult_quick_relativelayout.setVisibility(View.VISIBLE);
                // The header's note area is only clickable in this mode, and onClick handles it by
                // id.
                doctor_list_header_note_relativelayout.setOnClickListener(DoctorListActivity.this);
                ((ListView) findViewById(R.id.doctor_list_listview)).addHeaderView(doctor_list_header_open_item, null, false);
            } else if (mode == 19) {
                doctor_list_title_textview.setText(R.string.doctor_list_title_call);
                doctor_list_header_treatment_state_linearlayout.setVisibility(View.VISIBLE);
                doctor_list_header_linearlayout.setVisibility(View.VISIBLE);
                doctor_list_phone_consult_quick_relativelayout.setVisibility(View.GONE);
                doctor_list_header_title_textview.setText(getString(R.string.doctor_list_phone_header_title_text));
                doctor_list_header_help_imageview.setVisibility(View.VISIBLE);
                doctor_list_header_filter_imageview.setVisibility(View.VISIBLE);

                // These lambdas replace the activity listener registered in onCreate. The help
                // icon opens the guide popup with a slide-up animation, and the filter icon and
                // filter text both toggle the filter panel.
                doctor_list_header_help_imageview.setOnClickListener(view -> {
                    Intent intent = new Intent(DoctorListActivity.this, GuideWebPopActivity.class);
                    intent.putExtra("guide_mode", 1);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slideup, R.anim.stay);
                });

                doctor_list_header_filter_imageview.setOnClickListener(view -> {
                    isFilterOn = !isFilterOn;
                    setFilterView(isFilterOn);
                });
                non_partner_filter_textview.setOnClickListener(view -> {
                    isFilterOn = !isFilterOn;
                    setFilterView(isFilterOn);
                });

                // With treatment subjects from the intent, the filter icon is hidden and the chips
                // are pre-selected from that text. Without them, the search bar is shown instead.
                if (treatmentSubjects != null) {
                    doctor_list_header_filter_imageview.setVisibility(View.GONE);
                } else {
                    doctor_list_header_search_relativelayout.setVisibility(View.VISIBLE);
                    doctor_list_header_search_imageview.setOnClickListener(view -> {
                        // 본 이미지가 전문과 필터이므로 subjectFilter만 사용
                        getPhoneConsultDoctor(false, subjectFilter, "", "", openState);
                    });
                }

            } else if(mode == 29){
                // Mode 29 hides the filter icon, quick button and search bar and shows the help
                // guide. It loads with the current subject filter and empty region and holiday
                // filters.
                Log.v("재외국민처방:::", mode + "");
                // 재외국인 처방
                doctor_list_header_filter_imageview.setVisibility(View.GONE);
                doctor_list_phone_consult_quick_relativelayout.setVisibility(View.GONE);
                doctor_list_header_title_textview.setText(getString(R.string.doctor_list_phone_header_title_text));
                doctor_list_header_help_imageview.setVisibility(View.VISIBLE);
                doctor_list_header_help_imageview.setOnClickListener(view -> {
                    Intent intent = new Intent(DoctorListActivity.this, GuideWebPopActivity.class);
                    intent.putExtra("guide_mode", 1);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slideup, R.anim.stay);
                });
                doctor_list_header_search_relativelayout.setVisibility(View.GONE);
                // No filter chips exist in this mode, because onCreate fetches filter data only
                // when the overseas flag is 0.
                getPhoneConsultOverseasDoctor(false, subjectFilter, "", "", openState);
            } else if (mode == 119) {
                doctor_list_header_linearlayout.setVisibility(View.VISIBLE);
                doctor_list_header_filter_imageview.setVisibility(View.GONE);
                doctor_list_phone_consult_quick_relativelayout.setVisibility(View.GONE);
                doctor_list_title_textview.setText(getString(R.string.mdtalk_corona_select));
                doctor_list_header_title_textview.setText(getString(R.string.doctor_list_phone_header_title_text));
                doctor_list_header_help_imageview.setVisibility(View.VISIBLE);
                doctor_list_header_help_imageview.setOnClickListener(view -> {
                    Intent intent = new Intent(DoctorListActivity.this, GuideWebPopActivity.class);
                    intent.putExtra("guide_mode", 1);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slideup, R.anim.stay);
                });
                // Mode 119 loads the corona list without filters through the reset path.
                getCoronaConsultDoctor(true, "", "", "", openState);
            } else {
                // Any other value, including the -1 default when no mode extra was passed, shows
                // an error toast and closes the activity.
                Toast.makeText(DoctorListActivity.this, getString(R.string.toast_error_guide), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Opens or closes the filter panel and tints the filter icon to match: main colour when open,
     * black when closed.
     */
    public void setFilterView(boolean visible) {
        if (visible) {
            Log.v("setFilterView VISIBLE", visible + "");
            doctor_list_header_filter_imageview.setColorFilter(ContextCompat.getColor(this, R.color.colorMain), PorterDuff.Mode.SRC_IN);
            non_partner_filter_linearlayout.setVisibility(View.VISIBLE);
        } else {
            Log.v("setFilterView GONE", visible + "");
            doctor_list_header_filter_imageview.setColorFilter(ContextCompat.getColor(this, R.color.colorBlack), PorterDuff.Mode.SRC_IN);
            non_partner_filter_linearlayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds an OkHttp client whose logging interceptor records full request and response bodies.
     * The Retrofit builders in this class do not pass a client, so they use Retrofit's default.
     */
    private static OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        okHttpClientBuilder.addInterceptor(loggingInterceptor);
        return okHttpClientBuilder.build();
    }


}
