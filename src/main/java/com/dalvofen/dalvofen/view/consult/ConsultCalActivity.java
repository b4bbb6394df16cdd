/*
 * Shows a calendar that accepts dates only from today to one month ahead, fetches a doctor's
 * bookable days from the server, marks them, and lists the tapped day's start times under the
 * calendar. onCreate wires the views and starts getCalData. The response goes through
 * setCalDecorator, which fills timeLineHashMap. Each date tap looks that map up and rebuilds the
 * list through setReservListView, and a list tap sets selectTime. The Next button forwards the
 * chosen time to ConsultRequestActivity only after that sequence has produced a time.
 */
package com.dalvofen.dalvofen.view.consult;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapter.ReservListAdapter;
import com.dalvofen.dalvofen.object.DoctorDetailWithHospital;
import com.dalvofen.dalvofen.object.PostImage;
import com.dalvofen.dalvofen.object.ReservCal;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.EventDecorator;
import com.dalvofen.dalvofen.util.OneDayDecorator;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Retrofit;

public class ConsultCalActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    Retrofit retrofit;
    ApiService apiService;

    private final OneDayDecorator oneDayDecorator = new OneDayDecorator();

    ReservListAdapter reservListAdapter;

    MaterialCalendarView consult_cal_calendarview;
    TextView consult_cal_none_textview;
    TextView consult_cal_next_textview;
    ImageView back_imageview;

    View header;

    ListView consult_cal_listview;

    DoctorDetailWithHospital doctorDetail;
    ReservCal reservCal;
    /**
     * Keyed by month and day joined with no separator, so May 3 becomes "53"; the date listener
     * and setCalDecorator must build keys the same way.
     */
    HashMap<String, ReservCal.TimeLine[]> timeLineHashMap;

    int user_id;

    String selectTime;
    String rsvDate;
    int imageSize;

    PostImage postimage;
    ArrayList<String> requestImgPathArrayList;
    ArrayList<String> requestImgNameArrayList;

    String consultContents;

    /**
     * Static handle to the latest instance, assigned in onCreate so other screens can reach it.
     */
    public static ConsultCalActivity consultCalActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_cal);

        consultCalActivity = this;
        // Starts empty so the Next button refuses to continue until a time row is tapped.
        selectTime = "";
        Intent intent = getIntent();
        // Falls back to -1 when the previous screen sent no user id.
        user_id = intent.getIntExtra("user_id", -1);

        //(이전 액티비티에서 전송 받은 의사 데이터)
        doctorDetail = (DoctorDetailWithHospital) intent.getSerializableExtra("data");

        // The calendar and the "none" text live in this header, so they are looked up through
        // header rather than the activity layout.
        header = getLayoutInflater().inflate(R.layout.reserv_list_header, null, false);
        timeLineHashMap = new HashMap<>();

        consult_cal_calendarview = header.findViewById(R.id.consult_cal_calendarview);
        consult_cal_none_textview = header.findViewById(R.id.consult_cal_none_textview);
        consult_cal_next_textview = findViewById(R.id.consult_cal_next_textview);
        back_imageview = findViewById(R.id.back_imageview);

        consult_cal_next_textview.setOnClickListener(this);
        back_imageview.setOnClickListener(this);

        //현재 날짜로부터 한달 뒤까지 활성화
        long now = System.currentTimeMillis();
        // Both formatters use the same pattern so the formatted string parses back, and
        // LocalDate.parse keeps only the date part.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateTimeFormatter SqlFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(now);

        String curounDate = sf.format(date);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add clamps to the target month's last day, so a start of Jan 31 yields Feb 28
        // or 29 as the maximum.
        calendar.add(Calendar.MONTH, 1);
        String limiteDate = sf.format(calendar.getTime());

        consult_cal_calendarview.setSelectedDate(LocalDate.parse(curounDate, SqlFormat));
        LocalDate minDate = LocalDate.parse(curounDate, SqlFormat);
        LocalDate maxDate = LocalDate.parse(limiteDate, SqlFormat);

        Log.v("최소", minDate.toString());
        Log.v("최대", maxDate.toString());

        // These bounds stop the user from selecting days outside the one-month window.
        consult_cal_calendarview
            .state().edit()
            .setMinimumDate(minDate)
            .setMaximumDate(maxDate)
            .commit();

        //오늘 날짜 하이라이트
        consult_cal_calendarview.addDecorators(oneDayDecorator);

        consult_cal_calendarview.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {

                // LocalDate.toString gives ISO form, for example 2024-05-03 becomes "2024-05-03".
                rsvDate = String.valueOf(date.getDate());

                Log.v("선택", String.valueOf(date.getDate()));

                String key = date.getMonth() + "" + date.getDay();

                // Days missing from the map, including every day before the server reply arrives,
                // fall to the "none" branch.
                if(timeLineHashMap.containsKey(key)) {

                    consult_cal_none_textview.setVisibility(View.GONE);
                    consult_cal_listview.setVisibility(View.VISIBLE);

                    //key값으로 해당 날의 예약 가능한 시간대를 가져옴
                    setReservListView(timeLineHashMap.get(key));

                } else {
                    consult_cal_none_textview.setVisibility(View.VISIBLE);
                    // Passing null installs an empty adapter, so the previous day's times
                    // disappear while the header stays visible.
                    setReservListView(null);
                }

                // Cleared on every date change so a time picked on another day cannot be
                // submitted.
                selectTime = "";
            }
        });

        //초기의 화면 ListView
        consult_cal_listview = findViewById(R.id.consult_cal_listview);
        reservListAdapter = new ReservListAdapter();
        consult_cal_listview.setAdapter(reservListAdapter);
        // The header is added as non-selectable, and it shifts every time row down by one
        // position.
        consult_cal_listview.addHeaderView(header, null, false);

        //서버에서 해당 의사의 예약 날짜 받기
        if(doctorDetail.getDr_id() != -1)
            getCalData(doctorDetail.getDr_id());

    }

    //해당 의사의 예약 가능한 날짜들 받기
    public void getCalData(int dr_id) {

        // No converter is registered, so the reply is read as a raw ResponseBody and parsed by
        // hand with Gson.
        retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        apiService = retrofit.create(ApiService.class);

        apiService.getCalConsultDate(dr_id).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {

                    Gson gson = new Gson();
                    if (response.body() == null) {
                        Log.v("로그인 이상", "empty body");
                        return;
                    }
                    // The body must be a JSON object holding a has_error flag and a resp payload.
                    JsonObject resObj = new JsonParser().parse(response.body().string()).getAsJsonObject();

                    boolean hasError = gson.fromJson(resObj.get("has_error"), Boolean.class);

                    if (!hasError) {

                        reservCal = gson.fromJson(resObj.get("resp"), ReservCal.class);
                        Log.v("정보옴", reservCal.toString());

                        // Decorating touches views, so it is posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                setCalDecorator(reservCal);

                            }
                        });

                    } else {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Toast.makeText(ConsultCalActivity.this, getString(R.string.consult_date_none), Toast.LENGTH_SHORT).show();

                            }
                        });

                        // When the server reports an error, the toast is shown and the screen
                        // closes, since there are no dates to book.
                        finish();
                    }
                } catch (IOException e) {
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    //서버에서 받은 날짜를 캘린더에 표시
    public void setCalDecorator(ReservCal reservCal) {

        //이벤트가 있는 날짜 보관
        ArrayList<CalendarDay> dates = new ArrayList<>();

        //받은 날짜를 Calendar날짜로 타입 변경
        for (int i = 0; i < reservCal.getDay().length; i++) {

            // Each day's date string must be ISO yyyy-MM-dd for LocalDate.parse to accept it.
            LocalDate localDate = LocalDate.parse(reservCal.getDay()[i].getDate());
            CalendarDay day = CalendarDay.from(localDate);
            dates.add(day);

            Log.v("날짜",day.toString());

            //해당 날짜의 key값을 만들고
            //그 key값은 월 + 일로 조합됨
            //TimeLine에 가져다 놓음
            String key = day.getMonth() + "" + day.getDay();
            // A later day producing the same key overwrites the earlier entry's time line.
            timeLineHashMap.put(key, reservCal.getDay()[i].getTimeLine());
        }

        //캘린더에 표시함
        consult_cal_calendarview.addDecorator(new EventDecorator(Color.BLUE, dates));
    }

    public void setReservListView(ReservCal.TimeLine[] subReservCal) {

        consult_cal_listview = findViewById(R.id.consult_cal_listview);
        // A fresh adapter replaces the old one instead of clearing it, which is how earlier rows
        // are discarded.
        reservListAdapter = new ReservListAdapter();
        consult_cal_listview.setAdapter(reservListAdapter);
        // The item listener is only attached here, so rows respond once a date has been tapped.
        consult_cal_listview.setOnItemClickListener(this);

        //예약 가능한 시간 추가
        if (subReservCal != null) {

            for (int i = 0; i < subReservCal.length; i++) {
                reservListAdapter.addItem(subReservCal[i].getTime_begin());
            }

            // Position 0 is the header, so with 3 slots the rows sit at 1 to 3 and setSelection(3)
            // scrolls to the last time.
            consult_cal_listview.setSelection(subReservCal.length);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        //해당 리스트를 클릭함으로써 예약 가능한 시간 선택
        selectTime = (String) parent.getItemAtPosition(position);
        Log.v("시간", selectTime);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.consult_cal_next_textview:

                // A time counts as chosen only if it is non-empty and at least three characters
                // long.
                if (selectTime.equals("") == false && selectTime.length() >= 3) {

                    // Forwards the user id, the doctor record and the start time.
                    Intent intent = new Intent(this, ConsultRequestActivity.class);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("data", doctorDetail);
                    intent.putExtra("time", selectTime);
                    intent.putExtra("mode", 1);

                    startActivity(intent);

                } else {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            Toast.makeText(ConsultCalActivity.this, getString(R.string.consult_date_select_guide),
                                    Toast.LENGTH_SHORT).show();

                        }
                    });

                }
                break;
            case R.id.back_imageview:

                // The back icon simply closes this screen.
                finish();

                break;
        }
    }
}
