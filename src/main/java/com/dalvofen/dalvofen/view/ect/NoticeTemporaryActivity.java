/*
 * Full-screen form of the notice that highlights the same phrases as the dialog version. On
 * confirm, it stores today's date under "notice_flag" if the box is ticked, opens MainActivity
 * with the user and location extras it was started with, and finishes. The stored value is the
 * yyyy-MM-dd string from calNowDate, so it differs from one calendar day to the next.
 */
package com.dalvofen.dalvofen.view.ect;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.home.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NoticeTemporaryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_temporary);

        final Intent noticeIntent = getIntent();
        // -1 is the default when no user id extra is present. Both this value and the possibly
        // null location code are passed to MainActivity unchanged.
        final int userId = noticeIntent.getIntExtra("user_id", -1);
        final String locationCode = noticeIntent.getStringExtra("location_code");

        final TextView tv_msg1 = findViewById(R.id.notice_dialog_tv_msg1);
        final TextView tv_msg2 = findViewById(R.id.notice_dialog_tv_msg2);
        final CheckBox checkBox = findViewById(R.id.notice_dialog_cb_today);
        final Button btnConfirm = findViewById(R.id.notice_dialog_btn_confirm);

        // 텍스트에 스타일 주기
        String str_msg1 = tv_msg1.getText().toString();
        SpannableString sp_str1 = new SpannableString(str_msg1);
        String str_msg2 = tv_msg2.getText().toString();
        SpannableString sp_str2 = new SpannableString(str_msg2);

        String highlightedWords[] = {"\"엠디톡\"", "상담 신청 시 진료시간을 꼭 확인"};
        // 강조문자열 스타일/색상 적용
        for (int i = 0; i < 2; i++) {
            // As in the dialog, each phrase must be in the layout's first message, or indexOf's -1
            // becomes the span start. Only the first match of each phrase is colored and bolded.
            int startIndex = str_msg1.indexOf(highlightedWords[i]);
            int endIndex = startIndex + highlightedWords[i].length();
            sp_str1.setSpan(new ForegroundColorSpan(Color.parseColor("#007AFF")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp_str1.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv_msg1.setText(sp_str1);

        String highlightedDate = "9월 13일(화)";
        int dateStart = str_msg2.indexOf(highlightedDate);
        int dateEnd = dateStart + highlightedDate.length();
        sp_str2.setSpan(new ForegroundColorSpan(Color.parseColor("#007AFF")), dateStart, dateEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp_str2.setSpan(new StyleSpan(Typeface.BOLD), dateStart, dateEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_msg2.setText(sp_str2);


        btnConfirm.setOnClickListener((view) -> {
            // 오늘 하루 버튼 체크
            if (checkBox.isChecked()) {
                // The preference holds the date of confirmation, not a fixed flag. Confirming on a
                // later day overwrites it with that day's date.
                SharedPreferenceHelper.putSharedPreference(NoticeTemporaryActivity.this, "notice_flag", calNowDate());
            }
            // MainActivity starts whether or not the box is checked. finish() then removes this
            // notice from the back stack, so Back does not return to it.
            Intent mainIntent = new Intent(NoticeTemporaryActivity.this, MainActivity.class);
            mainIntent.putExtra("user_id", userId);
            mainIntent.putExtra("location_code", locationCode);
            startActivity(mainIntent);
            finish();
        });
    }

    /**
     * Formats the current time with the default locale and time zone as a four-digit year, then
     * zero-padded two-digit month and day joined by hyphens.
     */
    private String calNowDate() {
        final long mNow = System.currentTimeMillis();
        Date mReDate = new Date(mNow);
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
        String mReStrDate;
        mReStrDate = mFormat.format(mReDate);
        return mReStrDate;
    }
}
