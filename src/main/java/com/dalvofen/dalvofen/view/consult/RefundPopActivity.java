/*
 * Shows a refund popup whose only action closes it. onClick finishes the activity for the back
 * text and ignores every other clicked view.
 */
package com.dalvofen.dalvofen.view.consult;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalvofen.dalvofen.R;

public class RefundPopActivity extends Activity implements View.OnClickListener {

    TextView refund_back_textview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_pop);

        refund_back_textview = findViewById(R.id.refund_back_textview);
        refund_back_textview.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.refund_back_textview) {
            finish();
        }
    }
}
