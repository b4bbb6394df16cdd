/*
 * Builds the app's miscellaneous menu screen: it shows the installed version name and routes menu
 * taps to a web page, the customer-service screen or the Play Store. The privacy, policy, location
 * and notice entries all open NoticeWebActivity with a "url" and a "title" extra. In parallel,
 * getInit asks the server whether the chatbot entry should be shown and toggles its visibility
 * when the reply arrives. The customer-service entry uses the user id from the launching intent,
 * or from SharedPreferenceHelper when the intent has none.
 */
package com.dalvofen.dalvofen.view.ect;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.Init;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.consult.CSWebActivity;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ElseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Relative path appended to ApiUrlHelper.PAY_URL to form the notice list address.
     */
    public static final String NOTICE_URL = "app_notice_list/";
    TextView else_privacy_textview;
    TextView else_policy_textview;
    TextView else_notice_textview;
    TextView else_question_textview;
    TextView else_location_textview;
    TextView else_review_textview;
    ImageView else_mdbot_textview;

    TextView else_version_textview;
    /**
     * -1 means no user id is known; the end of onCreate falls back to the stored id.
     */
    int user_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_else);

        user_id = getIntent().getIntExtra("user_id", -1);
        else_version_textview = findViewById(R.id.else_version_textview);
        else_privacy_textview = findViewById(R.id.else_privacy_textview);
        else_policy_textview = findViewById(R.id.else_policy_textview);
        else_notice_textview = findViewById(R.id.else_notice_textview);
        else_question_textview = findViewById(R.id.else_question_textview);
        else_location_textview = findViewById(R.id.else_location_textview);
        else_review_textview = findViewById(R.id.else_review_textview);
        else_mdbot_textview = findViewById(R.id.else_mdbot_textview);

        else_version_textview.setText(getVersionInfo(this));

        else_privacy_textview.setOnClickListener(this);
        else_policy_textview.setOnClickListener(this);
        else_notice_textview.setOnClickListener(this);
        else_question_textview.setOnClickListener(this);
        else_location_textview.setOnClickListener(this);
        else_review_textview.setOnClickListener(this);
        else_mdbot_textview.setOnClickListener(this);

        // 메뉴 활성화 여부 확인
        new Thread(new Runnable() {
            @Override
            public void run() {
                // getInit only enqueues an asynchronous call, so this thread ends right after the
                // request starts. The visibility change happens later, in the Retrofit callback.
                getInit();
            }
        }).start();

        // This fallback runs inside onCreate, before any tap can reach onClick, so the
        // customer-service entry sees the final value. If both sources give -1, -1 is passed on.
        if(user_id == -1) {
            if(!(SharedPreferenceHelper.getUserID(this) == -1)) {
                user_id = SharedPreferenceHelper.getUserID(this);
            }
        }
    }

    /**
     * Returns the package's versionName, or "Unknown" when the context is null or the package
     * manager cannot find this package.
     */
    public String getVersionInfo(Context context) {
        String version = "Unknown";

        if (context == null) {
            return version;
        }

        try {
            PackageInfo pi = context.getApplicationContext().getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 0);
            version = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {

        }

        return version;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.else_privacy_textview:
                Intent intent2 = new Intent(this, NoticeWebActivity.class);
                intent2.putExtra("url",  getString(R.string.service_privacy_url));
                intent2.putExtra("title", getString(R.string.privacy));
                startActivity(intent2);
                break;
            case R.id.else_policy_textview:
                Intent intent3 = new Intent(this, NoticeWebActivity.class);
                intent3.putExtra("url", getString(R.string.service_policy_url));
                intent3.putExtra("title", getString(R.string.policy));
                startActivity(intent3);
                break;
            case R.id.else_notice_textview:
                Intent intent4 = new Intent(this, NoticeWebActivity.class);
                intent4.putExtra("url", ApiUrlHelper.PAY_URL + NOTICE_URL);
                intent4.putExtra("title", getString(R.string.mdtalk_notice));
                startActivity(intent4);
                break;
            case R.id.else_question_textview:
                Intent intent5 = new Intent(this, CSWebActivity.class);
                intent5.putExtra("user_id", user_id);
                startActivity(intent5);
                // Zero enter and exit animations make the customer-service screen appear without a
                // transition.
                overridePendingTransition(0, 0);
                break;
            case R.id.else_location_textview:
                Intent intent6 = new Intent(this, NoticeWebActivity.class);
                intent6.putExtra("url", getString(R.string.location_policy_url));
                intent6.putExtra("title", getString(R.string.policy_location));
                startActivity(intent6);
                break;
            case R.id.else_review_textview:
                String appPackageName = getPackageName();
                try {
                    // Tries the Play Store app first by pinning the intent to its package. If that
                    // app is missing, the ActivityNotFoundException falls back to the store's web
                    // page in whatever app handles https links.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                    intent.setPackage("com.android.vending");
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    anfe.printStackTrace();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                    startActivity(intent);
                }
                break;

            default:
                break;
        }
    }

    public void getInit() {
        // No converter factory is added, so the call is typed as a raw ResponseBody and parsed by
        // hand below.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> resultCall = apiService.getInit();
        resultCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser jsonParser = new JsonParser();

                    if (response.body() != null) {
                        // The body is parsed as a JSON object, and its "resp" member is mapped to
                        // Init. A missing "resp" yields a null Init, and a body that is not a JSON
                        // object throws. Both cases end in a RuntimeException that is caught and
                        // printed, leaving the chatbot entry as the layout set it.
                        Init init = gson.fromJson(jsonParser.parse(response.body().string()).getAsJsonObject().get("resp"), Init.class);

                        // Retrofit on Android runs this callback on the main thread, so the view
                        // can be changed here directly. Only an is_chatbot value of exactly 1
                        // shows the entry; any other value hides it.
                        if(init.getIs_chatbot() == 1) {
                            else_mdbot_textview.setVisibility(View.VISIBLE);
                        } else {
                            else_mdbot_textview.setVisibility(View.GONE);
                        }
                    }
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                }
            }

            // A network failure leaves the chatbot entry's visibility unchanged.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
}
