/*
 * Shows a paged list of non-partner hospitals near the user, with chip filters for subject, region
 * and holiday. On create, two background threads start two requests: an IP-based location lookup
 * that then loads page 1, and a filter-data request that builds the chips. Each list request
 * (getNonePartnerHospital) takes coordinates from GPS when permission is granted and the GPS
 * provider is on, otherwise from the IP location. It then hands the parsed page to
 * setPropertyRecyclerAdapter, which either replaces the adapter or appends to it. Shared fields
 * page, isLoadingData and the three "_"-joined filter strings link scrolling, chip clicks and
 * responses: reaching the bottom requests the next page, and any chip click restarts from page 1.
 */
package com.dalvofen.dalvofen.view.home;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapter.NonPartnerListRecyclerAdapter;
import com.dalvofen.dalvofen.object.FilterData;
import com.dalvofen.dalvofen.object.IpLocation;
import com.dalvofen.dalvofen.object.NonPartnerHospital;
import com.dalvofen.dalvofen.object.NonPartnerHospitalRes;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiServicePython;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.GpsTracker;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import okhttp3.ResponseBody;

import org.apmem.tools.layouts.FlowLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class NonPartnerHospitalListActivity extends AppCompatActivity {
    //필수
    NestedScrollView doctor_list_nestedscrollview;
    RecyclerView doctor_list_recyclerview;
    ImageView back_imageview;
    //로딩중
    ProgressBar load_progressbar;
    //전역 변수
    NonPartnerHospital[] nonPartnerHospitals;
    NonPartnerListRecyclerAdapter nonPartnerListRecyclerAdapter;
    FilterData[] filterData;
    IpLocation ipLocation;
    /**
     * Page number of the next or last request: 1 for a fresh list, raised by one on each bottom
     * scroll, and set to -1 by emptyPropertyRecyclerView(true) to stop further scroll paging.
     */
    int page;
    int recyclerviewPosition;

    /**
     * True while a page request is in flight; only setPropertyRecyclerAdapter sets it back to
     * false, so the scroll listener cannot start a second request before a page has been shown.
     */
    boolean isLoadingData;
    /**
     * Read from the launching intent (-1 when absent) and passed unchanged into each new adapter.
     */
    int user_id;

    //필터 뷰
    FlowLayout filter_subject_filter_flowlayout;
    FlowLayout filter_region_filter_flowlayout;
    FlowLayout filter_holiday_filter_flowlayout;
    LinearLayout non_partner_filter_linearlayout;
    LinearLayout non_partner_filter_button_linearlayout;
    /**
     * Each list holds one selected flag per chip, indexed like the comma-split values of its
     * filter row; each list is created in setFilterDataView.
     */
    ArrayList<Boolean> subjectFilterArrayList;
    ArrayList<Boolean> regionFilterArrayList;
    ArrayList<Boolean> holidayFilterArrayList;
    /**
     * Toggled by the filter button; true means the filter panel is shown.
     */
    boolean isFilterOn;
    //필터스트링
    String subjectFilter = "";
    /**
     * Like subjectFilter, each filter string starts empty and collects selected values each
     * prefixed with "_", for example "_A_B"; getNonePartnerHospital drops the leading "_" before
     * sending.
     */
    String regionFilter = "";
    String holidayFilter = "";

    /**
     * Shown instead of the recycler view when a request for page 1 returns no hospitals.
     */
    LinearLayout none_partner_empty_linearlayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_non_partner_hospital_list);

        user_id = getIntent().getIntExtra("user_id",-1);

        // Starting isLoadingData as true blocks scroll paging until the first page is displayed
        // and clears it.
        page = 1;
        isLoadingData = true;

        //XML 아이디 매치
        doctor_list_nestedscrollview = findViewById(R.id.doctor_list_nestedscrollview);
        doctor_list_recyclerview = findViewById(R.id.doctor_list_recyclerview);
        back_imageview = findViewById(R.id.back_imageview);
        load_progressbar = findViewById(R.id.load_progressbar);
        filter_subject_filter_flowlayout = findViewById(R.id.filter_subject_filter_flowlayout);
        filter_region_filter_flowlayout = findViewById(R.id.filter_region_filter_flowlayout);
        filter_holiday_filter_flowlayout = findViewById(R.id.filter_holiday_filter_flowlayout);
        none_partner_empty_linearlayout = findViewById(R.id.none_partner_empty_linearlayout);

        non_partner_filter_button_linearlayout = findViewById(R.id.non_partner_filter_button_linearlayout);
        non_partner_filter_linearlayout = findViewById(R.id.non_partner_filter_linearlayout);

        // The IP lookup runs first in this chain, because its response handler is what requests
        // page 1 of the list.
        Thread ipThread = new Thread(() -> {
            getIpLocation();
        });
        ipThread.start();

        // Loads the filter values on a separate thread; chip views are added only after this
        // response arrives.
        Thread thread = new Thread(() -> {
            getFilterData();
        });
        thread.start();

        doctor_list_nestedscrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener(){
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True only when the scroll reaches the very bottom: with a 3000px child and a
                // 1800px viewport it fires at scrollY 1200.
                if(scrollY == ( v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() )){
                    Log.v("페이지",page+"dd");
                    // Skips paging when page is -1 (no more results) or a request is still
                    // pending; the flag is set before the call so repeated scroll events at the
                    // bottom don't send duplicate requests.
                    if(page != -1 && !isLoadingData){
                        isLoadingData = true;
                        page=page+1;
                        load_progressbar.setVisibility(View.VISIBLE);
                        // isFirst is false, so the new results are appended to the existing
                        // adapter rather than replacing it.
                        getNonePartnerHospital(ipLocation,page,false,subjectFilter,regionFilter,holidayFilter);
                    }
                }
            }
        });

        // Each click flips isFilterOn and shows or hides the filter panel to match.
        non_partner_filter_button_linearlayout.setOnClickListener(view -> {
            isFilterOn = !isFilterOn;
            setFilterView(isFilterOn);
        });

        back_imageview.setOnClickListener(view -> {
           finish();
        });

    }

    /**
     * Sets the filter panel to VISIBLE when the argument is true and to GONE otherwise; it does
     * not touch the isFilterOn field.
     */
    public void setFilterView(boolean isFilterOn){
        if(isFilterOn){
            Log.v("setFilterView VISIBLE",""+isFilterOn);
            non_partner_filter_linearlayout.setVisibility(View.VISIBLE);
        }else{
            Log.v("setFilterView GONE",""+isFilterOn);
            non_partner_filter_linearlayout.setVisibility(View.GONE);
        }

    }

    /**
     * Requests the IP-based location and, once a response comes back, loads page 1 with isFirst
     * true, using the current filter strings.
     */
    public void getIpLocation(){
        // 타임 스탬프 가져오기
        long now = System.currentTimeMillis();
        Date date = new Date(now);

        SimpleDateFormat simpleDateFormatM = new SimpleDateFormat("MM");
        SimpleDateFormat simpleDateFormatD = new SimpleDateFormat("dd");

        // Adds the two-digit month and day numbers and multiplies by 12, so the value ranges from
        // (1+1)*12 = 24 up to (12+31)*12 = 516.
        int secret = (Integer.parseInt(simpleDateFormatM.format(date)) + Integer.parseInt(simpleDateFormatD.format(date))) * 12;

        ApiServicePython apiServicePython = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.PYTHON_API_URL)
                .build()
                .create(ApiServicePython.class);

        // The key comes from a string resource and is sent with the computed value on every
        // lookup.
        String key = this.getString(R.string.data_key);
        apiServicePython.getLocation(key,secret).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only an HTTP 200 response is parsed; any other code takes the else branch below.
                if(response.code() == 200){
                    try {
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        // The location object sits under the "resp" key of the JSON body.
                        JsonElement mJsonElement = jsonParser.parse(response.body().string()).getAsJsonObject().get("resp");

                        ipLocation = gson.fromJson(mJsonElement,IpLocation.class);
                        Log.v("위치",ipLocation.getCountry());

                        // Uses the parsed location so that, without GPS, the list request can send
                        // the IP coordinates.
                        getNonePartnerHospital(ipLocation,page,true,subjectFilter,regionFilter,holidayFilter);


                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e){
                        // A missing body, a missing "resp" field or a null country lands here, and
                        // page 1 is requested without an IP location.
                        getNonePartnerHospital(null,page,true,subjectFilter,regionFilter,holidayFilter);
                    }
                }else{

                    // Builds a location with "NONE" text fields and the default coordinates from
                    // string resources.
                    IpLocation defaultLocation = new IpLocation();
                    defaultLocation.setCountry("NONE");
                    defaultLocation.setCode("NONE");
                    defaultLocation.setR1("NONE");
                    defaultLocation.setR2("NONE");
                    defaultLocation.setR3("NONE");
                    defaultLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                    defaultLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));

                    // Requests page 1 with a null location, so coordinates can come only from GPS;
                    // without GPS both stay 0.
                    getNonePartnerHospital(null,page,true,subjectFilter,regionFilter,holidayFilter);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a network failure this callback only logs, and no list request is made from
                // it.
                Log.v("에러", "onFailure");

            }
        });
    }

    /**
     * Fetches the filter definitions and passes them to setFilterDataView, which builds the chip
     * rows.
     */
    public void getFilterData(){
        ApiService apiService = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build()
                .create(ApiService.class);
        apiService.getDoctorListFilterData().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser jsonParser = new JsonParser();
                    // The filter definitions are read as an array from the "resp" key of the JSON
                    // body.
                    JsonElement mJsonElement = jsonParser.parse(response.body().string()).getAsJsonObject().get("resp");

                    filterData = gson.fromJson(mJsonElement,FilterData[].class);

                    // Runs only when the body parsed without an exception; a null body or field
                    // ends in the empty NullPointerException handler and adds no chips.
                    setFilterDataView(filterData);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (NullPointerException e){

                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure");

            }
        });
    }

    /**
     * Appends "_" + value unless the value is already one of the listed values. For example "_A" becomes
     * "_A_B".
     */
    public void addSubjectFilterText(String subject){
        if(!hasFilterValue(subjectFilter, subject)){
            subjectFilter += "_"+subject;
        }
    }
    /**
     * Uses the same exact-match rule and "_" prefix as addSubjectFilterText, but on regionFilter.
     */
    public void addRegionFilterText(String region){
        if(!hasFilterValue(regionFilter, region)){
            regionFilter += "_"+region;
        }
    }
    /**
     * Uses the same exact-match rule and "_" prefix as addSubjectFilterText, but on holidayFilter.
     */
    public void addHolidayFilterText(String day){
        if(!hasFilterValue(holidayFilter, day)){
            holidayFilter += "_"+day;
        }
    }

    /**
     * The contains check is a loose substring test; the actual removal matches whole entries only,
     * so "_AB" with value "A" passes the check but stays "_AB", while "_A_B" with "A" becomes
     * "_B".
     */
    public void delSubjectFilterText(String subject){
        if(subjectFilter.contains(subject)){
            subjectFilter = removeFilterValue(subjectFilter, subject);
            // Deletes any "__" pair left in the result; this does not change results that contain
            // no empty entries.
            subjectFilter = subjectFilter.replaceAll("__","");
        }
    }
    /**
     * Same removal steps as delSubjectFilterText, applied to regionFilter.
     */
    public void delRegionFilterText(String region){
        if(regionFilter.contains(region)){
            regionFilter = removeFilterValue(regionFilter, region);
            regionFilter = regionFilter.replaceAll("__","");
        }
    }
    /**
     * Same removal steps as delSubjectFilterText, applied to holidayFilter.
     */
    public void delHolidayFilterText(String day){
        if(holidayFilter.contains(day)){
            holidayFilter = removeFilterValue(holidayFilter, day);
            holidayFilter = holidayFilter.replaceAll("__","");
        }
    }

    /**
     * Appending "_" lets the last entry match like the others: for "_A_B" and "B" it tests whether
     * "_A_B_" contains "_B_", which is true; "A" does not match inside "_AB".
     */
    private static boolean hasFilterValue(String filter, String value){
        return (filter + "_").contains("_" + value + "_");
    }

    /**
     * Replaces "_value_" with "_" in the padded string and then cuts the padding: "_A_B" with "A"
     * gives "_A_B_", then "_B_", then "_B"; with "B" it gives "_A_", then "_A".
     */
    private static String removeFilterValue(String filter, String value){
        String result = (filter + "_").replace("_" + value + "_", "_");
        return result.substring(0, result.length() - 1);
    }

    /**
     * Builds one row of tappable chips for each filter group: idx 11 fills the subject row, 12 the
     * region row and 13 the holiday row. Each group's value is a comma-separated string, and
     * entries with any other idx or a null value are skipped.
     */
    public void setFilterDataView(FilterData[] filterData){
        for(FilterData data:filterData){
            if(data.getIdx() == 11 && data.getSubject() != null){
                // String.split drops trailing empty strings, so a value made only of commas gives
                // length 0 and adds no chips, while an empty string gives one empty chip.
                if(data.getSubject().split(",").length > 0){
                    // The flag list is recreated per group, so a second entry with the same idx
                    // replaces the flags while its chips are added to the row after the earlier
                    // ones.
                    subjectFilterArrayList = new ArrayList<>();
                    String[] renderedSubject = data.getSubject().split(",");
                    for(int i = 0;i < renderedSubject.length; i++){
                        FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(
                                FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);

                        // The flag is added at the same index i as the chip, so the click handler
                        // can look up this chip's state by finalI.
                        subjectFilterArrayList.add(false);
                        TextView textView = new TextView(new ContextThemeWrapper(this,R.style.FilterItem), null, 0);
                        textView.setText(renderedSubject[i]);
                        // Alpha 0.3 marks a chip as unselected; a selected chip switches to alpha
                        // 1, white text and the main background.
                        textView.setAlpha(0.3f);
                        textView.setGravity(Gravity.CENTER);

                        int finalI = i;
                        // A selected chip is reset to its unselected look and its value removed
                        // from subjectFilter; an unselected chip is highlighted and its value
                        // appended.
                        textView.setOnClickListener((view)-> {
                            if (subjectFilterArrayList.get(finalI)) {
                                textView.setAlpha(0.3f);
                                textView.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
                                textView.setBackground(getDrawable(R.drawable.round_shape_15_main_light));
                                delSubjectFilterText(renderedSubject[finalI]);
                                subjectFilterArrayList.set(finalI,false);

                            } else {
                                textView.setAlpha(1f);
                                textView.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                                textView.setBackground(getDrawable(R.drawable.round_shape_15_main));
                                addSubjectFilterText(renderedSubject[finalI]);
                                subjectFilterArrayList.set(finalI,true);
                            }
                            // Any chip click restarts paging at page 1 and passes isFirst true, so
                            // the adapter is rebuilt from the filtered first page.
                            page = 1;
                            getNonePartnerHospital(ipLocation, page, true, subjectFilter, regionFilter, holidayFilter);
                        });

                        // Converts dp margins to pixels: at density 2.0 the top margin is 16px and
                        // the right margin is 6px.
                        float scale = textView.getResources().getDisplayMetrics().density;
                        int topMarginPx = (int) (8 * scale);
                        int rightMarginPx = (int) (3 * scale);
                        layoutParams.setMargins(0, topMarginPx, rightMarginPx, 0);

                        filter_subject_filter_flowlayout.addView(textView, layoutParams);
                    }
                }
            }

            // Region row: same chip construction and toggling as the subject row, but using
            // regionFilterArrayList and regionFilter.
            if(data.getIdx() == 12 && data.getSubject() != null){
                if(data.getSubject().split(",").length > 0){
                    regionFilterArrayList = new ArrayList<>();
                    String[] renderedSubject = data.getSubject().split(",");
                    for(int i = 0;i < renderedSubject.length; i++){
                        FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(
                                FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);

                        regionFilterArrayList.add(false);
                        TextView textView = new TextView(new ContextThemeWrapper(this,R.style.FilterItem), null, 0);
                        textView.setText(renderedSubject[i]);
                        textView.setAlpha(0.3f);
                        textView.setGravity(Gravity.CENTER);

                        int finalI = i;
                        // Selecting or clearing a region chip updates regionFilter and then
                        // reloads page 1 with all three current filter strings.
                        textView.setOnClickListener((view)-> {
                            if (regionFilterArrayList.get(finalI)) {
                                textView.setAlpha(0.3f);
                                textView.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
                                textView.setBackground(getDrawable(R.drawable.round_shape_15_main_light));
                                delRegionFilterText(renderedSubject[finalI]);
                                regionFilterArrayList.set(finalI,false);

                            } else {
                                textView.setAlpha(1f);
                                textView.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                                textView.setBackground(getDrawable(R.drawable.round_shape_15_main));
                                addRegionFilterText(renderedSubject[finalI]);
                                regionFilterArrayList.set(finalI,true);
                            }
                            page=1;
                            getNonePartnerHospital(ipLocation, page, true, subjectFilter, regionFilter, holidayFilter);
                        });

                        float scale = textView.getResources().getDisplayMetrics().density;
                        int topMarginPx = (int) (8 * scale);
                        int rightMarginPx = (int) (3 * scale);
                        layoutParams.setMargins(0, topMarginPx, rightMarginPx, 0);

                        filter_region_filter_flowlayout.addView(textView, layoutParams);
                    }
                }
            }

            // Holiday row: same chip construction and toggling as the subject row, but using
            // holidayFilterArrayList and holidayFilter.
            if(data.getIdx() == 13 && data.getSubject() != null){
                if(data.getSubject().split(",").length > 0){
                    holidayFilterArrayList = new ArrayList<>();
                    String[] renderedSubject = data.getSubject().split(",");
                    for(int i = 0;i < renderedSubject.length; i++){
                        FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(
                                FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);

                        holidayFilterArrayList.add(false);
                        TextView textView = new TextView(new ContextThemeWrapper(this,R.style.FilterItem), null, 0);
                        textView.setText(renderedSubject[i]);
                        textView.setAlpha(0.3f);
                        textView.setGravity(Gravity.CENTER);


                        int finalI = i;
                        // Selecting or clearing a holiday chip updates holidayFilter and then
                        // reloads page 1 with all three current filter strings.
                        textView.setOnClickListener((view)-> {
                            if (holidayFilterArrayList.get(finalI)) {
                                textView.setAlpha(0.3f);
                                textView.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
                                textView.setBackground(getDrawable(R.drawable.round_shape_15_main_light));
                                delHolidayFilterText(renderedSubject[finalI]);
                                holidayFilterArrayList.set(finalI,false);

                            } else {
                                textView.setAlpha(1f);
                                textView.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                                textView.setBackground(getDrawable(R.drawable.round_shape_15_main));
                                addHolidayFilterText(renderedSubject[finalI]);
                                holidayFilterArrayList.set(finalI,true);
                            }
                            page = 1;
                            getNonePartnerHospital(ipLocation, page, true, subjectFilter, regionFilter, holidayFilter);
                        });

                        float scale = textView.getResources().getDisplayMetrics().density;
                        int topMarginPx = (int) (8 * scale);
                        int rightMarginPx = (int) (3 * scale);
                        layoutParams.setMargins(0, topMarginPx, rightMarginPx, 0);

                        filter_holiday_filter_flowlayout.addView(textView, layoutParams);
                    }
                }
            }
        }
    }


    /**
     * Fetches one page of 15 hospitals for the given page number and filters, then shows it or the
     * empty view. The parameters shadow the fields of the same names; page == 1 checks below test
     * the argument, while emptyPropertyRecyclerView changes the field.
     */
    public void getNonePartnerHospital(IpLocation ipLocation,int page,boolean isFirst,String subjectFilter,String regionFilter,String holidayFilter){
        double latitude = 0;
        double longitude = 0;

        // 1 means GPS can be read; 0 (GPS provider off) and -1 (no permission) both fall back to
        // the IP location.
        int locationStatus = checkLocationStatus();
        // 필터 문자열 앞의 "_" 제거
        if(subjectFilter.length() > 1){
            // Drops the leading "_" so the server receives "A_B" for "_A_B"; an empty string is
            // sent unchanged.
            subjectFilter = subjectFilter.substring(1);
        }
        if(regionFilter.length() > 1){
            regionFilter = regionFilter.substring(1);
        }
        if(holidayFilter.length() > 1){
            holidayFilter = holidayFilter.substring(1);
        }

        // Creates a new GpsTracker on every request and reads its latitude and longitude.
        if(locationStatus == 1){
            GpsTracker gpsTracker = new GpsTracker(NonPartnerHospitalListActivity.this);
            latitude = gpsTracker.getLatitude();
            longitude = gpsTracker.getLongitude();
        }else{
            // With no GPS and no IP location, both coordinates stay 0.
            if(ipLocation != null){
                latitude = ipLocation.getLat();
                longitude = ipLocation.getLng();
            }
        }

        // Only when both coordinates are non-zero is the response read as an object with a list;
        // otherwise it is read as a bare array.
        if(latitude != 0 && longitude != 0){
            ApiService apiService = new Retrofit.Builder()
                    .baseUrl(ApiUrlHelper.API_URL)
                    .build()
                    .create(ApiService.class);

            //주변 병원 리스트
            double finalLatitude = latitude;
            double finalLongitude = longitude;
            // The first argument is the page size of 15 results, and the page number comes from
            // the caller.
            apiService.getNonPartnerHospital( 15, page, finalLatitude, finalLongitude, subjectFilter, regionFilter,holidayFilter).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        JsonElement mJsonElement = jsonParser.parse(response.body().string()).getAsJsonObject().get("resp");
                        // In this branch "resp" holds a wrapper object whose getList returns the
                        // hospital array.
                        NonPartnerHospitalRes nonPartnerHospitalRes = gson.fromJson(mJsonElement,NonPartnerHospitalRes.class);
                        nonPartnerHospitals = null;
                        nonPartnerHospitals = nonPartnerHospitalRes.getList();

                        // A null or empty list on page 1 shows the empty view and sets page to -1;
                        // on later pages it only hides the spinner, and isLoadingData stays true.
                        if(nonPartnerHospitals == null){
                            if(page == 1){
                                emptyPropertyRecyclerView(true);
                            }
                            load_progressbar.setVisibility(View.GONE);
                        }
                        else if(nonPartnerHospitals.length <= 0){
                            if(page == 1){
                                emptyPropertyRecyclerView(true);
                            }
                            load_progressbar.setVisibility(View.GONE);
                        }else{
                            // Passes isIp as true in this branch, and isFirst decides between
                            // replacing and appending.
                            runOnUiThread(() -> {
                                emptyPropertyRecyclerView(false);
                                setPropertyRecyclerAdapter(new ArrayList<>(Arrays.asList(nonPartnerHospitals)),true,isFirst);
                            });
                        }
                    } catch (IOException | NullPointerException e) {
                        Log.v("로그인 이상",e+"");
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.v("로그인 이상",t+"");
                }
            });
        }else{
            // Taken when either coordinate is 0; the request still sends those coordinates as they
            // are.
            ApiService apiService = new Retrofit.Builder()
                    .baseUrl(ApiUrlHelper.API_URL)
                    .build()
                    .create(ApiService.class);

            //주변 병원 리스트
            apiService.getNonPartnerHospital( 15, page, latitude, longitude, subjectFilter, regionFilter,holidayFilter).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        JsonElement mJsonElement = jsonParser.parse(response.body().string()).getAsJsonObject().get("resp");

                        nonPartnerHospitals = null;
                        // Here "resp" is parsed straight into a hospital array, not a wrapper
                        // object.
                        nonPartnerHospitals = gson.fromJson(mJsonElement,NonPartnerHospital[].class);

                        if(nonPartnerHospitals == null){
                            if(page == 1){
                                emptyPropertyRecyclerView(true);
                            }
                            load_progressbar.setVisibility(View.GONE);
                        }
                        else if(nonPartnerHospitals.length <= 0){
                            if(page == 1){
                                emptyPropertyRecyclerView(true);
                            }
                            load_progressbar.setVisibility(View.GONE);
                        }else{
                            emptyPropertyRecyclerView(false);
                            // Passes isIp as false, unlike the branch that had coordinates.
                            runOnUiThread(() -> setPropertyRecyclerAdapter(new ArrayList<>(Arrays.asList(nonPartnerHospitals)),false,isFirst));
                        }
                    } catch (IOException | NullPointerException e) {
                        Log.v("로그인 이상",e+"");
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.v("로그인 이상",t+"");
                }
            });
        }
    }

    /**
     * true shows the empty message, hides the list and sets page to -1 so scroll paging stops
     * until a chip click sets it back to 1; false does the reverse and leaves page as it is.
     */
    public void emptyPropertyRecyclerView(boolean isEmpty){
        if(isEmpty){
            none_partner_empty_linearlayout.setVisibility(View.VISIBLE);
            doctor_list_recyclerview.setVisibility(View.GONE);
            page=-1;
        }else{
            none_partner_empty_linearlayout.setVisibility(View.GONE);
            doctor_list_recyclerview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns -1 without the fine-location permission, 0 with permission but the GPS provider off,
     * and 1 when both are present.
     */
    public int checkLocationStatus(){
        if(ContextCompat.checkSelfPermission(NonPartnerHospitalListActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if(lm.isProviderEnabled(LocationManager.GPS_PROVIDER)){
                return 1;
            }else{
                return 0;
            }
        }else{
            return -1;
        }
    }

    /**
     * Either replaces the adapter with a new one for this list (isFirst) or appends each item to
     * the current adapter. It then refreshes the view and ends the loading state.
     */
    public void setPropertyRecyclerAdapter(ArrayList<NonPartnerHospital> nonPartnerHospitals,boolean isIp,boolean isFirst){

        // A first page drops the old adapter, so rows from earlier filter selections are removed
        // rather than mixed in.
        if(isFirst){
            nonPartnerListRecyclerAdapter = null;
            nonPartnerListRecyclerAdapter = new NonPartnerListRecyclerAdapter(NonPartnerHospitalListActivity.this,nonPartnerHospitals,user_id,isIp);
            doctor_list_recyclerview.setAdapter(nonPartnerListRecyclerAdapter);
        }else{
            // Appending relies on an adapter already set by a first-page call; addItem is called
            // once for each hospital, in order.
            for(NonPartnerHospital nonPartnerHospital:nonPartnerHospitals){
                nonPartnerListRecyclerAdapter.addItem(nonPartnerHospital);
            }
        }
        // A new vertical LinearLayoutManager is attached on every call, whether the list was
        // replaced or appended.
        doctor_list_recyclerview.setLayoutManager(new LinearLayoutManager(NonPartnerHospitalListActivity.this, RecyclerView.VERTICAL, false));
        nonPartnerListRecyclerAdapter.notifyDataSetChanged();
        // After an append the list scrolls to recyclerviewPosition.
        if(!isFirst){
            Log.v("포지션",recyclerviewPosition+" dd");
            doctor_list_recyclerview.scrollToPosition(recyclerviewPosition);
        }
        // Clearing the flag here is what allows the scroll listener to request the next page.
        isLoadingData = false;
        load_progressbar.setVisibility(View.GONE);
    }

}
