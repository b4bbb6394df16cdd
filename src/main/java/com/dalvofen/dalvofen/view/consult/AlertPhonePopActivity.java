/*
 * Shows an alert popup, 90% of the display width, whose title and text come from the launching
 * intent. On opening, it tells the server that the alert for this consult was read. postPushRead
 * sends a single form field, picked as the first nonzero of its three ids, and onCreate passes
 * only note_id, as the consult id. The accept button opens a screen chosen by mode, and cancel
 * closes the popup.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.view.home.MainActivity;

import okhttp3.FormBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AlertPhonePopActivity extends Activity implements View.OnClickListener {

    int user_id;
    int note_id;
    int mode;

    String title;
    String contents;

    TextView alert_pop_title_textview;
    TextView alert_pop_contents_textview;
    TextView alert_pop_accept_textview;
    TextView alert_pop_cancel_textview;
    ImageView alert_pop_main_imageview;

    /**
     * Whether the cancel button is shown; true when the intent lacks is_cancel.
     */
    boolean isCanceled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_phone_pop);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = (int) (display.getWidth() * 0.9);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = width;

        Intent intent = getIntent();
        user_id = intent.getIntExtra("user_id", -1);

        title = intent.getStringExtra("title");
        contents = intent.getStringExtra("contents");

        // note_id defaults to 0, unlike user_id's -1, and a 0 here means postPushRead sends
        // nothing.
        note_id = intent.getIntExtra("note_id", 0);
        isCanceled = intent.getBooleanExtra("is_cancel", true);
        mode = intent.getIntExtra("mode", 0);

        alert_pop_title_textview = findViewById(R.id.alert_pop_title_textview);
        alert_pop_contents_textview = findViewById(R.id.alert_pop_contents_textview);
        alert_pop_accept_textview = findViewById(R.id.alert_pop_accept_textview);
        alert_pop_cancel_textview = findViewById(R.id.alert_pop_cancel_textview);

        alert_pop_accept_textview.setOnClickListener(this);
        // Both branches attach the listener, but the button cannot be tapped while it is GONE.
        if (isCanceled) {
            alert_pop_cancel_textview.setVisibility(View.VISIBLE);
            alert_pop_cancel_textview.setOnClickListener(this);
        }
        else {
            alert_pop_cancel_textview.setVisibility(View.GONE);
            alert_pop_cancel_textview.setOnClickListener(this);
        }

        alert_pop_title_textview.setText(title);
        alert_pop_contents_textview.setText(contents);

        // Marks the consult as read as soon as the popup opens, before the user taps anything; the
        // reply is ignored.
        postPushRead(0, note_id, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.alert_pop_accept_textview :
                // mode 0 opens the treatment history list, and mode 1 opens the detail for this
                // note with is_paid_back false. Any other mode returns to MainActivity, where
                // finishAffinity closes this popup and the activities below it that share its task
                // affinity.
                if (mode == 0) {
                    Intent intent = new Intent(this, TreatmentHistoryActivity.class);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("mode", 0);
                    startActivity(intent);
                    finish();
                }
                else if (mode == 1) {
                    Log.v("이곳", "클릭클릭");
                    Intent intent = new Intent(this, TreatmentDetailActivity.class);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("note_id", note_id);
                    intent.putExtra("is_paid_back", false);
                    intent.putExtra("mode", 1);
                    startActivity(intent);
                    finish();
                }
                else {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("user_id", user_id);
                    startActivity(intent);
                    finishAffinity();
                }
                break;
            case R.id.alert_pop_cancel_textview :
                finish();
                break;
        }
    }

    /**
     * Picks the first nonzero id, in the order push_id, consult_id, uid, and sends only that one
     * as a form field; for example, (0, 57, 0) posts consult_id=57. When all three are 0,
     * requestBody stays null and no call is made.
     */
    public void postPushRead(int push_id, int consult_id, int uid) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();

        ApiService api = retrofit.create(ApiService.class);

        FormBody requestBody = null;

        if (push_id != 0) {
            requestBody = new FormBody.Builder()
                    .add("push_id", String.valueOf(push_id))
                    .build();
        }
        else if (consult_id != 0) {
            requestBody = new FormBody.Builder()
                    .add("consult_id", String.valueOf(consult_id))
                    .build();
        }
        else if (uid != 0) {
            requestBody = new FormBody.Builder()
                    .add("uid", String.valueOf(uid))
                    .build();
        }

        if (requestBody != null){
            Call<ResponseBody> call = api.postCommentPushCheck(requestBody);
            call.enqueue(new Callback<ResponseBody>() {
                // Successful replies are not read; only failures are logged.
                @Override
                public void onResponse (Call<ResponseBody> call, Response<ResponseBody> response){
                }

                @Override
                public void onFailure (Call<ResponseBody> call, Throwable t) {
                    Log.v("에러", "onFailure");
                }
            });
        }
    }
}
