/*
 * Shows a confirmation popup, 80% of the display width, after an event request. It reads the user
 * id from the intent and keeps the request screen through EventRequestActivity's static
 * eventRequestActivity field. Tapping the confirmation text opens EventMyListActivity, then
 * finishes both the request screen and this popup. If neither the intent nor storage holds a user
 * id, it shows a toast and closes.
 */
package com.dalvofen.dalvofen.view.event;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;

public class EventRequestSuccessPopActivity extends AppCompatActivity implements View.OnClickListener {
    TextView event_success_pop_textview;

    EventRequestActivity eventRequestActivity;

    int user_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_request_pop);

        //디바이스 해상도 구하기
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // On a 1080-pixel-wide display this gives 864; the cast drops any fraction.
        int width = (int) (display.getWidth() * 0.8);

        //액티비티 사이즈 지정
        getWindow().getAttributes().width = width;

        //인텐트 값 가져오기
        user_id = getIntent().getIntExtra("user_id", -1);
        eventRequestActivity = EventRequestActivity.eventRequestActivity;

        //findViewById
        event_success_pop_textview = findViewById(R.id.event_success_pop_textview);

        //onClickListener
        event_success_pop_textview.setOnClickListener(this);

        // The stored "user_id" is only checked and never copied into user_id, so the intent value
        // is what gets passed on.
        if(user_id == -1 && SharedPreferenceHelper.getIntSharedPreference(this, "user_id") == -1) {
            MakeToast.makeToast(EventRequestSuccessPopActivity.this, getString(R.string.toast_error_guide));
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.event_success_pop_textview:
                Intent intent = new Intent(EventRequestSuccessPopActivity.this, EventMyListActivity.class);
                intent.putExtra("user_id", user_id);
                startActivity(intent);
                // Uses the reference captured in onCreate, so the request screen closes together
                // with this popup.
                eventRequestActivity.finish();
                finish();
                break;
        }
    }
}
