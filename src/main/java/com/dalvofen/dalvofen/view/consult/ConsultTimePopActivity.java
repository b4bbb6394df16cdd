/*
 * Shows a dialog-style activity, 80% of the screen width, that displays a consultation time
 * message passed in "contents" and returns the user's choice to the caller through setResult. The
 * re-consult option is made visible only when a "last_consult_id" extra is given. When the stored
 * "my_location" value is not "KR", it also shows the current hour and minute in Asia/Seoul time.
 */
package com.dalvofen.dalvofen.view.consult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class ConsultTimePopActivity extends Activity implements View.OnClickListener{

    TextView consult_time_textview, refund_re_consult_textview, refund_back_textview;
    TextView korea_time_textview;
    int lastConsultID;
    String my_location = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_time_pop);
        Display display = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // The width comes from the default display. For example, a 1080 px wide display gives
        // (int) (1080 * 0.8) = 864.
        int width = (int) (display.getWidth() * 0.8);

        // Only the width is changed; the height stays as the layout and theme set it.
        getWindow().getAttributes().width = width;

        Intent intent = getIntent();
        String content = intent.getStringExtra("contents");
        lastConsultID = intent.getIntExtra("last_consult_id", -1);

        my_location = SharedPreferenceHelper.getStringSharedPreference(this, "my_location");
        Log.v("CTP:my_location:::", String.valueOf(my_location));

        consult_time_textview = findViewById(R.id.consult_time_textview);
        refund_re_consult_textview = findViewById(R.id.refund_re_consult_textview);
        refund_back_textview = findViewById(R.id.refund_back_textview);
        korea_time_textview = findViewById(R.id.korea_time_textview);

        // Text from the caller is trimmed before it is shown. A null or empty value hides the view
        // entirely.
        if (content != null && content.length() > 0) {
            consult_time_textview.setText(content.trim());
        } else {
            consult_time_textview.setVisibility(View.GONE);
        }

        // The -1 default means no previous consult was passed, and the re-consult view keeps the
        // visibility the layout gives it.
        if (lastConsultID != -1) {
            refund_re_consult_textview.setVisibility(View.VISIBLE);
        }

        refund_re_consult_textview.setOnClickListener(this);
        refund_back_textview.setOnClickListener(this);

        // The stored string is compared exactly, so any value other than "KR", including other
        // casing, shows the Korea time line.
        if (!my_location.equals("KR")) {
            long now = System.currentTimeMillis();
            korea_time_textview.setVisibility(View.VISIBLE);

// 현재 시간을 Date 타입으로 변환
            Date date = new Date(now);

// 원하는 형식으로 시간대와 포멧을 지정할 수 있습니다.
// 포멧을 정의하고
            SimpleDateFormat sdfKoHour = new SimpleDateFormat("HH");
            // Both formatters use the Seoul zone and format the same instant, so the hour and
            // minute always match. For example, 14:05 in Seoul gives "14" and "05", since HH and
            // mm are zero-padded.
            SimpleDateFormat sdfKoMinute = new SimpleDateFormat("mm");
            sdfKoHour.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));
            sdfKoMinute.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));

// 포멧 적용
            String koreaTimeHour = sdfKoHour.format(date);
            String koreaTimeMinute = sdfKoMinute.format(date);

            korea_time_textview.setText("한국 현지 시각은 " + koreaTimeHour + "시" + koreaTimeMinute + "분입니다.");
        } else {
            korea_time_textview.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons return RESULT_OK with agree set to true; they differ only in
        // last_consult_agree, which is true for re-consult. The launching intent is reused as the
        // result, so its original extras, such as contents and last_consult_id, go back with it.
        if (v.getId() == R.id.refund_back_textview) {
            Intent intent = getIntent();
            intent.putExtra("agree", true);
            intent.putExtra("last_consult_agree", false);
            setResult(RESULT_OK, intent);
            this.finish();
        } else if (v.getId() == R.id.refund_re_consult_textview) {
            Intent intent = getIntent();
            intent.putExtra("agree", true);
            intent.putExtra("last_consult_agree", true);
            setResult(RESULT_OK, intent);
            this.finish();
        }
    }
}
