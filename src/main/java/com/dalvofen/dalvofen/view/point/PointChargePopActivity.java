/*
 * Shows a confirmation dialog for charging points, sized to 80% of the screen width. Cancel closes
 * the dialog. Apply posts a point-payment request and, once any HTTP reply arrives, opens the
 * charge page in an external viewer through ACTION_VIEW. If neither the intent nor shared
 * preferences holds a user id, a guide toast is shown and the dialog closes right away.
 */
package com.dalvofen.dalvofen.view.point;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;

import okhttp3.FormBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PointChargePopActivity extends AppCompatActivity implements View.OnClickListener {
    final static String pointURL1 = ApiUrlHelper.PAY_URL + "point_charge/?page=";
    final static String pointURL2 = "&is_app=yes";

    final static String pointRefundURL1 = ApiUrlHelper.PAY_URL + "charge_list_refund/?page=";

    int user_id;

    TextView attach_pop_cancel_textview, attach_pop_apply_textview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_charge_pop);
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        // E.g. a 1080-pixel-wide display gives an 864-pixel window; the int cast drops any
        // fraction.
        int width = (int) (wm.getDefaultDisplay().getWidth() * 0.8); //Display 사이즈의 80%
        getWindow().getAttributes().width = width;

        // Intent 로 user_id 받아오기
        Intent intent = getIntent();
        user_id = intent.getIntExtra("user_id", -1);

        attach_pop_cancel_textview = findViewById(R.id.attach_pop_cancel_textview);
        attach_pop_apply_textview = findViewById(R.id.attach_pop_apply_textview);

        attach_pop_cancel_textview.setOnClickListener(this);
        attach_pop_apply_textview.setOnClickListener(this);

        // The dialog closes only when both sources are -1; an id in either one keeps it open.
        if (user_id == -1 && SharedPreferenceHelper.getIntSharedPreference(this, "user_id") == -1) {
            MakeToast.makeToast(this, getString(R.string.toast_error_guide));
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.attach_pop_cancel_textview:
                //취소하고 돌아가기
                finish();
                break;

            case R.id.attach_pop_apply_textview:
                postUserPayment(user_id);
                break;

        }
    }

    /**
     * A new Retrofit instance and a new service are built on each tap of apply. The form carries
     * is_point_payment=1.
     */
    public void postUserPayment(int user_id) {

        // 레트로핏 생성
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);

        FormBody body = new FormBody.Builder()
                .add("is_point_payment", "1")
                .build();

        apiService.postUserPayment(user_id, body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The page number is user_id * 128 - 12, e.g. user_id 10 gives 1268. The dialog
                // stays open after the viewer is launched.
                intent.setData(Uri.parse(pointURL1 + (user_id * 128 - 12) + pointURL2));
                startActivity(intent);

            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                Log.v("로그인 이상","onFailure");
            }
        });
    }
}
