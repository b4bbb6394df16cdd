/*
 * Shows a confirmation popup, 80% of the display width, listing the notice channels the user
 * agreed to, with each line stamped with today's date. onCreate reads three 0/1 flags from the
 * intent and formats the date once through getCurrentTime. For each flag equal to 1 it fills that
 * text view; the others are hidden. The back button closes the popup.
 */
package com.dalvofen.dalvofen.view.consult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalvofen.dalvofen.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AgreementSuccessPopActivity extends Activity implements View.OnClickListener {

    /**
     * A channel counts as agreed only when its flag is exactly 1; a missing extra defaults to 0
     * and hides that line.
     */
    int is_sms, is_push, is_email;

    TextView agreement_pop_contents_1_textview;
    TextView agreement_pop_contents_2_textview;
    TextView agreement_pop_contents_3_textview;
    TextView agreement_pop_back_textview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_success_pop);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = (int) (display.getWidth() * 0.8);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = width;

        Intent intent = getIntent();
        is_sms = intent.getIntExtra("is_sms", 0);
        is_push = intent.getIntExtra("is_push", 0);
        is_email = intent.getIntExtra("is_email", 0);

        agreement_pop_contents_1_textview = findViewById(R.id.agreement_pop_contents_1_textview);
        agreement_pop_contents_2_textview = findViewById(R.id.agreement_pop_contents_2_textview);
        agreement_pop_contents_3_textview = findViewById(R.id.agreement_pop_contents_3_textview);
        agreement_pop_back_textview = findViewById(R.id.agreement_pop_back_textview);

        String date = getCurrentTime();

        // Lines appear in the order push, email, SMS. Each reads: label, a space, the yyyy-MM-dd
        // date, then the agree suffix with no space before it.
        if (is_push == 1) {
            String text1 = getString(R.string.agreement_contents_1) + " " + date + getString(R.string.agreement_contents_agree);
            agreement_pop_contents_1_textview.setText(text1);
        }
        else {
            agreement_pop_contents_1_textview.setVisibility(View.GONE);
        }

        if (is_email == 1) {
            String text2 = getString(R.string.agreement_contents_2) + " " + date + getString(R.string.agreement_contents_agree);
            agreement_pop_contents_2_textview.setText(text2);
        }
        else {
            agreement_pop_contents_2_textview.setVisibility(View.GONE);
        }

        if (is_sms == 1) {
            String text3 = getString(R.string.agreement_contents_3) + " " + date + getString(R.string.agreement_contents_agree);
            agreement_pop_contents_3_textview.setText(text3);
        }
        else {
            agreement_pop_contents_3_textview.setVisibility(View.GONE);
        }

        agreement_pop_back_textview.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agreement_pop_back_textview :
                finish();
                break;
        }
    }

    /**
     * Formats the current moment as yyyy-MM-dd using the device's default time zone and locale, so
     * the day can differ from server time.
     */
    public String getCurrentTime(){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date();
        String today = dateFormat.format(now);
        return today;
    }
}
