/*
 * Reuses PushConsultActivity's call screen and changes two things after its onCreate. consult_id
 * is set from the push data, and the doctor name is shown when video info is present. The call
 * image opens VideoChatWebActivity with the same url extra and closes this screen; every other
 * click goes to PushConsultActivity's handler.
 */
package com.dalvofen.dalvofen.view.openTok;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.ConsultPushData;

/**
 * Incoming video consult call from a push: the ringing call screen of PushConsultActivity for
 * the push's "url" (the room) and "push_data". Accept opens the room; decline ends the consult
 * call (consult action 9).
 */
public class VideoChatCallActivity extends PushConsultActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConsultPushData pushData = (ConsultPushData) getIntent().getSerializableExtra("push_data");
        consult_id = pushData.getConsult_id();
        // Without video info, the name view keeps whatever the layout or the parent class set.
        if (pushData.getVideo_info() != null) {
            TextView push_consult_dr_name_textview = findViewById(R.id.push_consult_dr_name_textview);
            push_consult_dr_name_textview.setText(pushData.getVideo_info().getDr_name());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.push_consult_call_imageview) {
            Intent intent = new Intent(getApplicationContext(), VideoChatWebActivity.class);
            intent.putExtra("url", getIntent().getStringExtra("url"));
            startActivity(intent);
            finish();
        } else {
            super.onClick(view);
        }
    }
}
