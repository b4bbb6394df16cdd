/*
 * Shows the point policy as a dialog-style screen 95% of the display wide, which closes when the
 * accept text is tapped.
 */
package com.dalvofen.dalvofen.view.point;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvofen.dalvofen.R;

public class PointPolicyPopActivity extends AppCompatActivity {

    TextView point_policy_accept_textview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_policy_pop);

        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        // E.g. a 1000-pixel display gives a 950-pixel window; the width is set on the window
        // attributes after the layout is loaded.
        int width = (int) (wm.getDefaultDisplay().getWidth() * 0.95); //Display 사이즈의 95%
        getWindow().getAttributes().width = width;

        point_policy_accept_textview = findViewById(R.id.point_policy_accept_textview);
        point_policy_accept_textview.setOnClickListener(view -> {
            finish();
        });
    }
}
