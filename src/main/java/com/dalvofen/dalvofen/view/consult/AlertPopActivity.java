/*
 * Shows a general alert popup with a title, text and an optional cancel button, all taken from the
 * launching intent. Either button closes it. When the intent carried go_home equal to 1, onStop
 * opens the consult history screen as the popup goes away, passing mode_new 0 or 1 based on type.
 */
package com.dalvofen.dalvofen.view.consult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvofen.dalvofen.R;

public class AlertPopActivity extends Activity implements View.OnClickListener {

    int mode;
    /**
     * go_home 1 makes onStop redirect to consult history; any other value, including the default
     * 0, does not.
     */
    int go_home;
    int user_id;
    int type;

    String title;
    String contents;

    TextView alert_pop_title_textview;
    TextView alert_pop_contents_textview;
    TextView alert_pop_accept_textview;
    TextView alert_pop_cancel_textview;

    ImageView alert_pop_main_imageview;

    boolean isCanceled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_pop);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay();

        Intent intent = getIntent();
        mode = intent.getIntExtra("mode", 0);
        go_home = intent.getIntExtra("go_home", 0);
        user_id = intent.getIntExtra("user_id", -1);
        type = intent.getIntExtra("type", 0);

        title = intent.getStringExtra("title");
        contents = intent.getStringExtra("contents");
        // is_cancel defaults to true, so the cancel button shows unless the caller passes false.
        isCanceled = intent.getBooleanExtra("is_cancel", true);

        alert_pop_main_imageview = findViewById(R.id.alert_pop_main_imageview);
        alert_pop_title_textview = findViewById(R.id.alert_pop_title_textview);
        alert_pop_contents_textview = findViewById(R.id.alert_pop_contents_textview);
        alert_pop_accept_textview = findViewById(R.id.alert_pop_accept_textview);
        alert_pop_cancel_textview = findViewById(R.id.alert_pop_cancel_textview);

        alert_pop_accept_textview.setOnClickListener(this);
        if (isCanceled) {
            alert_pop_cancel_textview.setVisibility(View.VISIBLE);
        } else {
            alert_pop_cancel_textview.setVisibility(View.GONE);
        }
        alert_pop_cancel_textview.setOnClickListener(this);

        alert_pop_title_textview.setText(title);
        alert_pop_contents_textview.setText(contents);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.alert_pop_accept_textview :
                finish();
                finish();
                break;
            case R.id.alert_pop_cancel_textview :
                finish();
                break;
        }
    }

    @Override
    protected void onStop() {
        if (go_home == 1) {
            Intent intent = new Intent(this, ConsultHistoryActivity.class);
            if (type == 0) {
                intent.putExtra("mode_new", 0);
            }
            else {
                intent.putExtra("mode_new", 1);
            }
            startActivity(intent);
            finish();
        }
        super.onStop();
    }
}
