/*
 * Lets the user flip three consent switches and saves them in one request when the change button
 * is tapped. onCreate seeds the switches from the User extra. putMarketingAgree sends the three
 * 0/1 values as JSON to the user's record; on success it opens AgreementSuccessPopActivity with
 * the same values and closes this screen. Any error leaves the screen open with a toast, or with
 * only a log line when the request itself fails.
 */
package com.dalvofen.dalvofen.view.mypage;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.databinding.ActivityPolicyEditBinding;
import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.view.consult.AgreementSuccessPopActivity;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The user's marketing consents (e-mail, app push, SMS), as the "user" extra holds them. Saving
 * sends them and shows the confirmation of the channels agreed to, with today's date.
 */
public class PolicyEditActivity extends AppCompatActivity {

    ActivityPolicyEditBinding binding;
    int user_id;
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPolicyEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // Missing extras give user_id -1 and a null user; with no user, the switches keep their
        // layout defaults.
        user_id = intent.getIntExtra("user_id", -1);
        user = (User) intent.getSerializableExtra("user");

        if (user != null) {
            binding.policyMarketingEmailSwitch.setChecked(user.getIs_email() == 1);
            binding.policyMarketingPushSwitch.setChecked(user.getIs_push() == 1);
            binding.policyMarketingSmsSwitch.setChecked(user.getIs_sms() == 1);
        }

        binding.backImageview.setOnClickListener(v -> finish());
        binding.userInfoChangeTextview.setOnClickListener(v -> putMarketingAgree(
                binding.policyMarketingEmailSwitch.isChecked() ? 1 : 0,
                binding.policyMarketingPushSwitch.isChecked() ? 1 : 0,
                binding.policyMarketingSmsSwitch.isChecked() ? 1 : 0));
    }

    public void putMarketingAgree(int is_email, int is_push, int is_sms) {
        ApiService service = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.API_URL)
                .build()
                .create(ApiService.class);

        Map<String, Object> jsonMap = new ArrayMap<>();
        jsonMap.put("is_email", is_email);
        jsonMap.put("is_push", is_push);
        jsonMap.put("is_sms", is_sms);
        // The body is a JSON object with the keys is_email, is_push and is_sms, each 1 or 0. For
        // example, email and SMS on with push off sends is_email 1, is_push 0, is_sms 1.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(jsonMap).toString());

        service.putMarketingAgree(user_id, requestBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A non-2xx response has a null body, so body() throws NullPointerException
                    // here and the catch shows the error toast.
                    JsonObject jsonObject = new JsonParser().parse(response.body().string()).getAsJsonObject();
                    // has_error true shows the error toast. A missing has_error makes fromJson
                    // return null, and unboxing that throws NullPointerException, which the catch
                    // turns into the same toast.
                    if (new Gson().fromJson(jsonObject.get("has_error"), Boolean.class)) {
                        MakeToast.makeToast(PolicyEditActivity.this, getString(R.string.toast_error_guide));
                    } else {
                        Intent intent = new Intent(PolicyEditActivity.this, AgreementSuccessPopActivity.class);
                        intent.putExtra("is_email", is_email);
                        intent.putExtra("is_push", is_push);
                        intent.putExtra("is_sms", is_sms);
                        // The popup gets the values that were sent, not ones read back from the
                        // server, and this screen closes behind it.
                        startActivity(intent);
                        finish();
                    }
                } catch (IOException | NullPointerException e) {
                    e.printStackTrace();
                    MakeToast.makeToast(PolicyEditActivity.this, getString(R.string.toast_error_guide));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only logs: there is no toast, and the screen stays with the
                // switches as the user set them.
                Log.v("에러", "onFailure");
            }
        });
    }
}
