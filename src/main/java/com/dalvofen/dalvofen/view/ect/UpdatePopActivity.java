/*
 * Shows an update notice whose title, text and mode come from the launching intent, in a window
 * sized to 90% of the display width. The accept button either just closes it or opens this app's
 * store listing, and the cancel button always closes it.
 */
package com.dalvofen.dalvofen.view.ect;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvofen.dalvofen.R;

public class UpdatePopActivity extends Activity implements View.OnClickListener{

    ImageView alert_pop_main_imageview;
    TextView alert_pop_title_textview, alert_pop_contents_textview, alert_pop_accept_textview, alert_pop_cancel_textview;

    /**
     * Mode from the "is_update" extra, 0 when the extra is absent: -1 makes accept only close the
     * window, 0 also reveals cancel, and any other value makes accept open the store.
     */
    int is_update;
    String title;
    String contents;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pop);

        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Width in pixels is truncated to an int, e.g. a 1080-pixel display gives 972.
        int width = (int) (wm.getDefaultDisplay().getWidth() * 0.9);
        getWindow().getAttributes().width = width;

        Intent intent = getIntent();
        is_update = intent.getIntExtra("is_update", 0);
        contents = intent.getStringExtra("contents");
        title = intent.getStringExtra("title");

        alert_pop_main_imageview = findViewById(R.id.alert_pop_main_imageview);
        alert_pop_title_textview = findViewById(R.id.alert_pop_title_textview);
        alert_pop_contents_textview = findViewById(R.id.alert_pop_contents_textview);
        alert_pop_accept_textview = findViewById(R.id.alert_pop_accept_textview);
        alert_pop_cancel_textview = findViewById(R.id.alert_pop_cancel_textview);

        alert_pop_contents_textview.setText(contents);
        alert_pop_title_textview.setText(title);

        // Cancel is only made visible here, so for any other mode it keeps whatever visibility the
        // layout gives it.
        if(is_update == 0){
            alert_pop_cancel_textview.setVisibility(View.VISIBLE);
        }

        alert_pop_accept_textview.setOnClickListener(this);
        alert_pop_cancel_textview.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.alert_pop_accept_textview:
                if(is_update == -1){
                    finish();
                }else{
                    String packageName = getPackageName();
                    try {

                        Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + packageName));
                        // Limiting the intent to the com.android.vending package makes
                        // startActivity throw ActivityNotFoundException when that app is absent.
                        intent.setPackage("com.android.vending");
                        startActivity(intent);

                    } catch (ActivityNotFoundException e) {

                        e.printStackTrace();

                        // The fallback opens the same listing as a web page.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+packageName)));

                    }
                    // The popup closes after either launch path.
                    finish();
                }
                break;
            case R.id.alert_pop_cancel_textview:
                finish();
                break;
        }
    }
}
