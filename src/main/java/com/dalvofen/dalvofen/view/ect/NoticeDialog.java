/*
 * Shows a notice dialog with parts of its two messages drawn in blue bold. On confirm, it stores
 * the caller's flag value in shared preferences under "notice_flag" if the checkbox is ticked,
 * then dismisses the dialog. The caller chooses the value to store.
 */
package com.dalvofen.dalvofen.view.ect;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;

public class NoticeDialog {

    /**
     * Builds the dialog and writes the preference, so it must stay valid while the dialog is open.
     */
    private Context mContext;

    public NoticeDialog(Context context) {
        mContext = context;
    }

    public void callFunction(final String flagValue) {
        // The content view is set and the dialog shown before the views are looked up, so
        // findViewById searches the inflated notice layout.
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.dialog_notice);
        dialog.show();
        final TextView tv_msg1 = dialog.findViewById(R.id.notice_dialog_tv_msg1);
        final TextView tv_msg2 = dialog.findViewById(R.id.notice_dialog_tv_msg2);
        final CheckBox checkBox = dialog.findViewById(R.id.notice_dialog_cb_today);
        final Button btnConfirm = dialog.findViewById(R.id.notice_dialog_btn_confirm);

        // 텍스트에 스타일 주기
        String str_msg1 = tv_msg1.getText().toString();
        SpannableString sp_str1 = new SpannableString(str_msg1);
        String str_msg2 = tv_msg2.getText().toString();
        SpannableString sp_str2 = new SpannableString(str_msg2);

        String highlightedWords[] = {"\"엠디톡\"", "상담 신청 시 진료시간을 꼭 확인"};
        // 강조문자열 스타일/색상 적용
        for (int i = 0; i < 2; i++) {
            // Each phrase must appear in the first message's layout text, because indexOf returns
            // -1 when it is absent and that becomes the span start. Only the first occurrence is
            // styled. For example, a phrase of length 5 found at index 10 is styled from 10 to 15.
            int startIndex = str_msg1.indexOf(highlightedWords[i]);
            int endIndex = startIndex + highlightedWords[i].length();
            // Exclusive-exclusive flags keep the color and bold from spreading to text inserted at
            // either edge of the range.
            sp_str1.setSpan(new ForegroundColorSpan(Color.parseColor("#007AFF")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp_str1.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv_msg1.setText(sp_str1);

        String highlightedDate = "9월 13일(화)";
        // The second message gets the same lookup and styling for a single fixed string, under the
        // same rule that the string must be present.
        int dateStart = str_msg2.indexOf(highlightedDate);
        int dateEnd = dateStart + highlightedDate.length();
        sp_str2.setSpan(new ForegroundColorSpan(Color.parseColor("#007AFF")), dateStart, dateEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp_str2.setSpan(new StyleSpan(Typeface.BOLD), dateStart, dateEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_msg2.setText(sp_str2);

        btnConfirm.setOnClickListener((view) -> {
            // 오늘 하루 버튼 체크
            if (checkBox.isChecked()) {
                SharedPreferenceHelper.putSharedPreference(mContext, "notice_flag", flagValue);
            }
            dialog.dismiss();
        });
    }
}
