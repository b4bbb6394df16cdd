/*
 * Handles an incoming link whose query parameters direct_to and dr_id choose a consultation
 * screen, after first loading everything that choice needs. onCreate sends users without a stored
 * id to login; otherwise it starts a chain of asynchronous calls, each started from the previous
 * call's success callback: getIpLocation, getUserData, getDoctorDetailWithHospital, getPriceDetail
 * and finally setDirectTo. Each step stores its result in a field and also passes it on as an
 * argument, and requestPhoneConsult and onActivityResult read those fields, so they depend on the
 * chain having finished. A failed call, an unusable response or a null body logs or returns
 * without starting the next step.
 */
package com.dalvofen.dalvofen.view.ect;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kakao.sdk.user.UserApiClient;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.DoctorDetailWithHospital;
import com.dalvofen.dalvofen.object.IpLocation;
import com.dalvofen.dalvofen.object.Price;
import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.util.AdjustEventHelper;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiServicePython;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.consult.ConsultRequestActivity;
import com.dalvofen.dalvofen.view.consult.ConsultTimePopActivity;
import com.dalvofen.dalvofen.view.newConsult.activity.PhoneConsultRequestNewActivity;
import com.dalvofen.dalvofen.view.login.LoginActivity;
import com.dalvofen.dalvofen.view.mypage.CertificationWebActivity;
import com.dalvofen.dalvofen.view.point.PointChargePopActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class WebHubActivity extends AppCompatActivity{

    /**
     * Stored user id read in onCreate; -1 means no user is stored.
     */
    int user_id;
    /**
     * Both come from the link's query string and stay null when the intent carries no data URI.
     */
    String direct_to, dr_id;
    /**
     * Set by getDoctorDetailWithHospital and read again by requestPhoneConsult.
     */
    DoctorDetailWithHospital doctorDetailWithHospital;
    IpLocation ipLocation;
    Price price;
    /**
     * Set by getUserData; requestPhoneConsult reads its certification flag from here instead of
     * taking a parameter.
     */
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_hub);
        // With no URI, dr_id stays null; Integer.parseInt(null) throws NumberFormatException, so
        // the chain stops in getDoctorDetailWithHospital.
        Uri uri = this.getIntent().getData();
        user_id = SharedPreferenceHelper.getUserID(getApplicationContext());

        if(uri!=null){
            direct_to = uri.getQueryParameter("direct_to");
            dr_id = uri.getQueryParameter("dr_id");
        }

        if(user_id == -1){
            startActivity(new Intent(WebHubActivity.this, LoginActivity.class));
            finish();
        }else{
            // The user id is passed along the chain as an argument rather than being read back
            // from the field.
            getIpLocation(user_id);
        }
    }

    /**
     * Uses the user and doctorDetailWithHospital fields, so it is only valid after getUserData and
     * getDoctorDetailWithHospital have stored them. Any certification value other than 1 goes to
     * CertificationWebActivity and a value of 1 goes to PhoneConsultRequestNewActivity; both get
     * the same extras (note_type 9, mode 19), and this activity finishes either way.
     */
    public void requestPhoneConsult(){
        AdjustEventHelper.eventLog(AdjustEventHelper.CALL_CONSULT_REQUEST);
        if(user.getIs_certified() != 1){
            Intent intent = new Intent(WebHubActivity.this, CertificationWebActivity.class);
            intent.putExtra("user_id", user_id);
            intent.putExtra("data", doctorDetailWithHospital);
            intent.putExtra("note_type", 9);
            intent.putExtra("mode", 19);
            startActivity(intent);
            finish();
        }else{
            Intent intent = new Intent(WebHubActivity.this, PhoneConsultRequestNewActivity.class);
            intent.putExtra("user_id", user_id);
            intent.putExtra("data", doctorDetailWithHospital);
            intent.putExtra("note_type", 9);
            intent.putExtra("mode", 19);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Dispatches on direct_to; any value other than "quick_consult" or "call_prescription",
     * including null, matches no branch and leaves this activity showing its layout. The two
     * branches apply opposite country rules: quick consult is refused for "KR" and phone consult
     * is only allowed for it.
     */
    public void setDirectTo(User user, IpLocation ipLocation, DoctorDetailWithHospital hospital, Price price){
        if("quick_consult".equals(direct_to)){
            // Users with the dev flag set to 1 get a notice toast and skip the country check
            // entirely.
            if(user.getIs_dev() == 1){
                MakeToast.makeToast(WebHubActivity.this, getString(R.string.consult_request_dev_mode));
                // Compares the quick-consult price with the user's available points; e.g. price
                // 3000 with 2500 points fails, so the charge popup opens instead of the request
                // screen.
                if(price.getConsult_quick() <= user.getAvailable_point()){
                    Intent intent = new Intent(WebHubActivity.this, ConsultRequestActivity.class);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("data", hospital);
                    intent.putExtra("note_type", 1);
                    intent.putExtra("mode", 0);
                    startActivity(intent);
                    finish();
                }else{
                    // No finish here, so this activity stays under the charge popup.
                    pointChargeRequest(user_id);
                }
            }else{
                // The device locale's country is checked in addition to the IP country.
                String country = Locale.getDefault().getCountry();
                // Either match refuses the request, e.g. a device set to "US" but an IP country of
                // "KR" still gets the reject toast.
                if(ipLocation.getCountry().equals("KR") || country.equals("KR")){
                    MakeToast.makeToast(WebHubActivity.this, getString(R.string.consult_request_reject));
                }else{
                    if(price.getConsult_quick() <= user.getAvailable_point()){
                        Intent intent = new Intent(WebHubActivity.this, ConsultRequestActivity.class);
                        intent.putExtra("user_id", user_id);
                        intent.putExtra("data", hospital);
                        intent.putExtra("note_type", 1);
                        intent.putExtra("mode", 0);
                        startActivity(intent);
                        finish();
                    }else{
                        pointChargeRequest(user_id);
                    }
                }
            }
        }else if("call_prescription".equals(direct_to)) {
            // Only the IP-derived country decides this branch; the device locale is not consulted.
            if(ipLocation.getCountry().equals("KR")){
                if(hospital.getHospital_info() != null && hospital.getHospital_info().getHosp_note() != null){
                    if(hospital.getHospital_info().getHosp_note().length() >0){
                        // A non-empty hospital note is shown first and answered for request code
                        // 33111, which onActivityResult turns into requestPhoneConsult when the
                        // user agrees.
                        Intent intent = new Intent(WebHubActivity.this, ConsultTimePopActivity.class);
                        intent.putExtra("contents", hospital.getHospital_info().getHosp_note());
                        startActivityForResult(intent, 33111);
                    }else{
                        // An empty note skips the popup and goes straight to the certification
                        // check.
                        AdjustEventHelper.eventLog(AdjustEventHelper.CALL_CONSULT_REQUEST);
                        if(user.getIs_certified() != 1){
                            Intent intent = new Intent(WebHubActivity.this, CertificationWebActivity.class);
                            intent.putExtra("user_id", user_id);
                            intent.putExtra("data", hospital);
                            intent.putExtra("note_type", 9);
                            intent.putExtra("mode", 19);
                            startActivity(intent);
                            finish();
                        }else{
                            requestPhoneConsult();
                        }
                    }
                }else{
                    // A missing hospital info object or a null note also skips the popup.
                    requestPhoneConsult();
                }
            }else{
                MakeToast.makeToast(WebHubActivity.this, getString(R.string.consult_request_reject));
            }
        }
    }

    /**
     * Sends a logout record and then returns to login. An auth_type of -1 is replaced by 1 before
     * sending, while acct_type is always 1.
     */
    public void postLogout(int user_id, int auth_type) {
        ApiService apiService = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build().create(ApiService.class);

        Map postInfo = new ArrayMap();
        if(auth_type == -1){
            auth_type = 1;
        }

        postInfo.put("acct_type", 1);
        postInfo.put("log_type", "logout");
        postInfo.put("user_id", user_id);
        postInfo.put("auth_type", auth_type);

        // The map is serialized with org.json and sent as a UTF-8 JSON body.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(postInfo).toString());

        Call<ResponseBody> call = apiService.postLogout(requestBody);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                JsonParser jsonParser = new JsonParser();

                Intent intent = new Intent(WebHubActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure only logs, and this activity stays open.
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Looks up prices for the IP-derived country and then runs setDirectTo with the first price
     * record.
     */
    public void getPriceDetail(User user, IpLocation ipLocation, DoctorDetailWithHospital doctorDetailWithHospital){
        String country = ipLocation.getCountry();

        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService apiService = retrofit.create(ApiService.class);

        // The country string goes to the server as-is, together with the constant 1.
        Call<ResponseBody> call = apiService.getPointInfoWithNation(country, 1);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try{
                    Gson gson = new Gson();
                    JsonParser jsonParser = new JsonParser();
                    JsonObject jsonObject;
                    if(response.body() != null){
                        jsonObject = jsonParser.parse(response.body().string()).getAsJsonObject();
                        JsonElement jsonElement = jsonObject.get("resp");
                        // "resp" must be a non-empty JSON array; only element 0 is used, and it is
                        // also stored in the price field.
                        price = gson.fromJson(jsonElement, Price[].class)[0];
                        setDirectTo(user, ipLocation, doctorDetailWithHospital, price);
                    }
                } catch (IOException e) {
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    public void getDoctorDetailWithHospital(String dr_id, User user, IpLocation ipLocation){
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService apiService = retrofit.create(ApiService.class);

        // dr_id must be a numeric string; anything else stops the chain here.
        int doctorId;
        try {
            doctorId = Integer.parseInt(dr_id);
        } catch (NumberFormatException e) {
            Log.v("로그인 이상", "NumberFormatException");
            return;
        }
        // Only a successfully parsed id reaches the request.
        Call<ResponseBody> call = apiService.getDoctorDetailWithHospital(doctorId);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try{
                    Gson gson = new Gson();
                    JsonParser jsonParser = new JsonParser();
                    JsonObject jsonObject;

                    if(response.body() == null){
                        return;
                    }
                    jsonObject = jsonParser.parse(response.body().string()).getAsJsonObject();
                    JsonElement jsonElement = jsonObject.get("resp");
                    // The parsed "resp" object is kept in the field as well as being passed on,
                    // because requestPhoneConsult reads the field later.
                    doctorDetailWithHospital = gson.fromJson(jsonElement, DoctorDetailWithHospital.class);

                    getPriceDetail(user, ipLocation, doctorDetailWithHospital);

                } catch (IOException e) {
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Loads the user record by id, sent as a string, and either continues the chain or logs the
     * user out.
     */
    public void getUserData(int user_id, IpLocation ipLocation){
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService apiService = retrofit.create(ApiService.class);

        Call<ResponseBody> call = apiService.getUser(String.valueOf(user_id));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try{
                    Gson gson = new Gson();
                    JsonParser jsonParser = new JsonParser();
                    JsonObject jsonObject;

                    if(response.body() == null){
                        return;
                    }
                    jsonObject = jsonParser.parse(response.body().string()).getAsJsonObject();

                    // has_error must be present in the response, because the boxed Boolean is
                    // unboxed in the next check.
                    Boolean has_error = gson.fromJson(jsonObject.get("has_error"), Boolean.class);
                    if(!has_error){
                        // The user is stored in the field before the chain continues with the
                        // dr_id field from the link.
                        user = gson.fromJson(jsonObject.get("resp"), User.class);
                        getDoctorDetailWithHospital(dr_id, user, ipLocation);
                    }else{
                        String msg = gson.fromJson(jsonObject.get("msg"), String.class);
                        // Error path, in order: show the server's msg, capture auth_type, delete
                        // the stored user info, log out of Kakao, then send the logout record.
                        runOnUiThread(() -> {
                            Toast.makeText(WebHubActivity.this, msg, Toast.LENGTH_SHORT).show();
                            // auth_type is read before delUserInfo runs, so postLogout receives
                            // the value held before the delete.
                            int auth_type = SharedPreferenceHelper.getIntSharedPreference(WebHubActivity.this, "auth_type");
                            SharedPreferenceHelper.delUserInfo(WebHubActivity.this);
                            UserApiClient.getInstance().logout(error -> {
                                if (error != null) {
                                    Log.e("TAG", "kakao logout fail", error);
                                } else {
                                    Log.d("TAG", "kakao logout success");
                                }
                                // The Kakao SDK callback is a Kotlin function returning Unit, so
                                // the Java lambda has to return null.
                                return null;
                            });
                            // postLogout is started right away, without waiting for the Kakao
                            // logout callback, and its response moves the user to login.
                            postLogout(user_id, auth_type);
                        });
                    }
                } catch (IOException e) {
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Resolves the caller's location and, on success, continues the chain with getUserData.
     */
    public void getIpLocation(int user_id){
        long now = System.currentTimeMillis();
        Date currentTime = new Date(now);
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd");
        String currentMonth = monthFormat.format(currentTime);
        String currentDay = dateFormat.format(currentTime);
        // Derived from today's date: month plus day of month, times 12; e.g. March 15 gives (3 +
        // 15) × 12 = 216.
        int sum = Integer.parseInt(currentMonth) + Integer.parseInt(currentDay);
        sum *= 12;

        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.PYTHON_API_URL).build();
        ApiServicePython apiServicePython = retrofit.create(ApiServicePython.class);

        // The request sends the data_key string resource together with that number.
        Call<ResponseBody> call = apiServicePython.getLocation(getString(R.string.data_key), sum);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only an HTTP 200 with a parseable body reaches getUserData; every other status
                // ends the chain here.
                if(response.code() == 200){
                    try {
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        JsonObject jsonObject;
                        // On a 200 the body is assumed to be non-null.
                        jsonObject = jsonParser.parse(response.body().string()).getAsJsonObject();
                        JsonElement jsonElement = jsonObject.get("resp");
                        ipLocation = gson.fromJson(jsonElement, IpLocation.class);
                        getUserData(user_id, ipLocation);

                    } catch (IOException e) {
                        e.printStackTrace();
                        IpLocation exception_ipLocation = new IpLocation();
                        exception_ipLocation.setCountry("NONE");
                        exception_ipLocation.setCode("NONE");
                        exception_ipLocation.setR1("NONE");
                        exception_ipLocation.setR2("NONE");
                        exception_ipLocation.setR3("NONE");
                        exception_ipLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                        exception_ipLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));
                    }
                }else{
                    IpLocation exception_ipLocation = new IpLocation();
                    exception_ipLocation.setCountry("NONE");
                    exception_ipLocation.setCode("NONE");
                    exception_ipLocation.setR1("NONE");
                    exception_ipLocation.setR2("NONE");
                    exception_ipLocation.setR3("NONE");
                    exception_ipLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                    exception_ipLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure logs and does not call getUserData.
                Log.v("에러", "onFailure");

                IpLocation exception_ipLocation = new IpLocation();
                exception_ipLocation.setCountry("NONE");
                exception_ipLocation.setCode("NONE");
                exception_ipLocation.setR1("NONE");
                exception_ipLocation.setR2("NONE");
                exception_ipLocation.setR3("NONE");
                exception_ipLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                exception_ipLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));
            }
        });
    }

    /**
     * Opens the point-charge popup without finishing, so this activity remains underneath.
     */
    public void pointChargeRequest(int user_id){
        Intent intent = new Intent(WebHubActivity.this, PointChargePopActivity.class);
        intent.putExtra("user_id", user_id);
        startActivity(intent);
    }

    /**
     * Acts only on RESULT_OK for request 33111 from the hospital-note popup; data is assumed
     * non-null in that case. A missing or false "agree" extra, or any other result, leaves this
     * activity open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == RESULT_OK){
            if(requestCode == 33111){
                boolean agree = data.getBooleanExtra("agree", false);
                if(agree){
                    requestPhoneConsult();
                }
            }
        }
    }
}
