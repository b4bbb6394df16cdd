package com.dalvofen.dalvofen.view.consult;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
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
import com.dalvofen.dalvofen.object.WholeNoteCount;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiServicePython;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.DecimalFormat3com;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
 * Screen that submits a consult request. On load, getUserData fetches the user, then getIpLocation
 * resolves a location, then getPriceDetail sets consultPoint for the current mode. postConsult
 * sends the request and closes this screen and consultCalActivity.
 */
public class ConsultRequestActivity extends AppCompatActivity implements View.OnClickListener {

    DoctorDetailWithHospital doctorDetail;
    User user;

    TextView consult_request_doctor_name_textview;

    EditText consult_request_consult_target_name_edittext, consult_request_consult_target_citizen_num_first_edittext;
    Retrofit retrofit;

    ApiService apiService;

    Price price;
    int consultPoint;

    /*check location*/
    boolean isIpLocation = false;
    IpLocation ipLocation;

    int user_id, mode;

    WholeNoteCount[] wholeNoteCounts;

    boolean is_contry_point_info = false;
    boolean is_location_allow_state = false;
    double latitude, longitude;

    int note_type;

    boolean is_location_state = false;

    ConsultCalActivity consultCalActivity;

    public void postConsult(IpLocation ipLocation, String consult_title_title_edittext, int dr_id, int user_id,
                            String booking_time, int consult_type, ArrayList<String> file_name_path_array,
                            ArrayList<String> file_path_array, int mode, String phoneNumber, String is_ache, String ache_part,
                            String ache_delivery, String ache_delivery_part, String occur_time, String occur_time_type,
                            String continuing_time, String continuing_time_type, String accompany_symptom, String ease_factor,
                            String worse_factor, String is_measure, String is_doctor_opinion, String medical_treatment,
                            String taking_medicine, String is_allergy, String is_allergy_contents, String is_allergy_reaction,
                            String fhx, String comment, String is_smoking, String consult_user_type, String is_drinking, String consult_user_age,
                            String consult_user_sex) {

        // Request controls are switched off while the post is in flight. They are switched back on
        // only in onResponse, before this screen finishes.
        setRequest(false);

        double latitude = ipLocation.getLat();
        double longitude = ipLocation.getLng();
        String nation_cname = ipLocation.getCountry();

        Map<String, Object> map = new ArrayMap<>();
        map.put("symptom", consult_title_title_edittext);

        // mode tells how many attached images are sent
        switch (mode) {
            // Mode 0 sends no images. dr_id and uid are sent as strings here but as ints in the
            // other branches, so the wire types differ by mode.
            case 0:
                map.put("dr_id", String.valueOf(dr_id));
                map.put("uid", String.valueOf(user_id));
                map.put("os_type", 1);
                map.put("nation_cname", nation_cname);
                map.put("booking_time", booking_time);
                map.put("consult_type", consult_type);
                map.put("latitude", latitude);
                map.put("longitude", longitude);
                // phoneNumber must not be null. An empty string means no phone call, so
                // is_phone_call and phone_no are left out entirely rather than sent as false.
                if (!phoneNumber.equals("")) {
                    map.put("is_phone_call", true);
                    map.put("phone_no", phoneNumber);
                }
                break;
            // Modes 1 to 3 read that many entries from both file lists. Both lists must be at
            // least mode long, or get() throws.
            case 1:
                map.put("dr_id", dr_id);
                map.put("uid", user_id);
                map.put("booking_time", booking_time);
                map.put("nation_cname", nation_cname);
                map.put("consult_type", consult_type);
                map.put("os_type", 1);
                map.put("img_url1", file_path_array.get(0));
                map.put("img_name1", file_name_path_array.get(0));
                map.put("latitude", latitude);
                map.put("longitude", longitude);
                if (!phoneNumber.equals("")) {
                    map.put("is_phone_call", true);
                    map.put("phone_no", phoneNumber);
                }
                break;
            case 2:
                map.put("dr_id", dr_id);
                map.put("uid", user_id);
                map.put("booking_time", booking_time);
                map.put("os_type", 1);
                map.put("consult_type", consult_type);
                map.put("img_url1", file_path_array.get(0));
                map.put("img_name1", file_name_path_array.get(0));
                map.put("nation_cname", nation_cname);
                map.put("img_url2", file_path_array.get(1));
                map.put("img_name2", file_name_path_array.get(1));
                map.put("latitude", latitude);
                map.put("longitude", longitude);
                if (!phoneNumber.equals("")) {
                    map.put("is_phone_call", true);
                    map.put("phone_no", phoneNumber);
                }
                break;
            case 3:
                map.put("dr_id", dr_id);
                map.put("uid", user_id);
                map.put("booking_time", booking_time);
                map.put("consult_type", consult_type);
                map.put("img_url1", file_path_array.get(0));
                map.put("os_type", 1);
                map.put("nation_cname", nation_cname);
                map.put("img_name1", file_name_path_array.get(0));
                map.put("img_url2", file_path_array.get(1));
                map.put("img_name2", file_name_path_array.get(1));
                map.put("img_url3", file_path_array.get(2));
                map.put("img_name3", file_name_path_array.get(2));
                map.put("latitude", latitude);
                map.put("longitude", longitude);
                if (!phoneNumber.equals("")) {
                    map.put("is_phone_call", true);
                    map.put("phone_no", phoneNumber);
                }
                break;
            // Any other mode sends exactly three images, so both lists need at least three
            // entries.
            default:
                map.put("dr_id", dr_id);
                map.put("uid", user_id);
                map.put("booking_time", booking_time);
                map.put("os_type", 1);
                map.put("consult_type", consult_type);
                map.put("nation_cname", nation_cname);
                map.put("img_url1", file_path_array.get(0));
                map.put("img_name1", file_name_path_array.get(0));
                map.put("img_url2", file_path_array.get(1));
                map.put("img_name2", file_name_path_array.get(1));
                map.put("img_url3", file_path_array.get(2));
                map.put("img_name3", file_name_path_array.get(2));
                map.put("latitude", latitude);
                map.put("longitude", longitude);
                if (!phoneNumber.equals("")) {
                    map.put("is_phone_call", true);
                    map.put("phone_no", phoneNumber);
                }
        }

        // The delivery fields are only looked at when is_ache is "1". ache_delivery must then be
        // non-null, since it is compared without a null check.
        if (is_ache != null && is_ache.equals("1")) {
            map.put("is_ache", is_ache);
            map.put("ache_part", ache_part);
            if (ache_delivery.equals("1")) {
                map.put("is_ache_delivery", ache_delivery);
                map.put("ache_delivery_part", ache_delivery_part);
            }
        }


        // An empty or null occur_time drops the value and its type together. A null or "0" type
        // with a present time is sent as the integer 1, not the string.
        if (occur_time != null && occur_time.length() > 0) {
            map.put("occur_time", occur_time);
            if (occur_time_type != null && !occur_time_type.equals("0")) {
                map.put("occur_time_type", occur_time_type);
            } else {
                map.put("occur_time_type", 1);
            }
        }

        // Same rule as occur_time: a missing or "0" type defaults to integer 1.
        if (continuing_time != null && continuing_time.length() > 0) {
            map.put("continuing_time", continuing_time);
            if (continuing_time_type != null && !continuing_time_type.equals("0")) {
                map.put("continuing_time_type", continuing_time_type);
            } else {
                map.put("continuing_time_type", 1);
            }
        }

        if (accompany_symptom != null && accompany_symptom.length() > 0) {
            map.put("accompany_symptom", accompany_symptom);
        }

        if (ease_factor != null && ease_factor.length() > 0) {
            map.put("ease_factor", ease_factor);
        }
        if (worse_factor != null && worse_factor.length() > 0) {
            map.put("worse_factor", worse_factor);
        }
        // Flags equal to "0" are left out of the body rather than sent.
        if (is_measure != null && !is_measure.equals("0")) {
            map.put("is_measure", is_measure);
        }
        if (is_doctor_opinion != null && !is_doctor_opinion.equals("0")) {
            map.put("is_doctor_opinion", is_doctor_opinion);
        }
        if (medical_treatment != null && medical_treatment.length() > 0) {
            map.put("medical_treatment", medical_treatment);
        }
        if (taking_medicine != null && taking_medicine.length() > 0) {
            map.put("taking_medicine", taking_medicine);
        }
        if (is_allergy != null && !is_allergy.equals("0")) {
            map.put("is_allergy", is_allergy);
        }
        // The parameter name differs from the JSON key: is_allergy_contents is sent as
        // allergy_contents.
        if (is_allergy_contents != null && is_allergy_contents.length() > 0) {
            map.put("allergy_contents", is_allergy_contents);
        }
        if (is_allergy_reaction != null && is_allergy_reaction.length() > 0) {
            map.put("allergy_reaction", is_allergy_reaction);
        }
        if (fhx != null && fhx.length() > 0) {
            map.put("fhx", fhx);
            Log.v("가족력", fhx+"dd");
        }
        if (comment != null && comment.length() > 0) {
            map.put("comment", comment);
        }
        // The user and address fields are put on every request, whatever the mode or questionnaire
        // answers.
        map.put("consult_user_type", consult_user_type);
        map.put("consult_user_age", consult_user_age);
        map.put("consult_user_sex", consult_user_sex);
        // The address fields come from the resolved ipLocation. They are "NONE" when getIpLocation
        // fell back to its default location.
        map.put("address_1", ipLocation.getR1());
        map.put("address_2", ipLocation.getR2());
        map.put("address_3", ipLocation.getR3());

        JSONObject object = new JSONObject(map);
        String json = object.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // The callback is on a fresh ApiService. The apiService field is not touched, so
        // postLogout keeps whichever instance was last created.
        ApiService service = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build().create(ApiService.class);
        service.postConsult(requestBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                JsonParser jsonParser = new JsonParser();

                // consultCalActivity must be assigned before a response arrives. It is finished
                // together with this screen so the flow does not return to the calendar.
                consultCalActivity.finish();
                setRequest(true);
                Toast.makeText(ConsultRequestActivity.this, getString(R.string.consult_request_reserve_success_full), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(ConsultRequestActivity.this, AlertPopActivity.class);
                intent.putExtra("mode", 0);
                intent.putExtra("title", getString(R.string.consult_request_reserve_success_short));
                // Example: booking_time "2:00 PM" with specialty "ENT" and name "Kim" shows "2:00
                // PM" on one line, then "ENT Kim" followed by the success message.
                intent.putExtra("contents", booking_time + "\n" + doctorDetail.getSpecialty_name() + " " + doctorDetail.getDr_name() + getString(R.string.consult_request_reserve_success_msg));
                intent.putExtra("type", 1);
                intent.putExtra("is_cancel", false);
                intent.putExtra("user_id", ConsultRequestActivity.this.user_id);
                intent.putExtra("go_home", 1);
                startActivity(intent);

                // This screen closes after launching the popup. go_home 1 is passed so the popup
                // can route onward.
                finish();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure");
            }
        });
    }

    /**
     * Loads note counts into wholeNoteCounts. On any error the previous value is kept.
     */
    public void getWholeNoteCount(int uid) {
        retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        apiService = retrofit.create(ApiService.class);

        apiService.getWholeNoteCount(uid, 0).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                JsonParser jsonParser = new JsonParser();

                try {
                    // response.body() is used without a null check. The array is read from the
                    // "resp" key.
                    JsonElement jsonElement = jsonParser.parse(response.body().string()).getAsJsonObject().get("resp");
                    wholeNoteCounts = gson.fromJson(jsonElement, WholeNoteCount[].class);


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
     * The given coordinates are stored as the current location. Both the state flag and the allow
     * flag are set, even for the fallback location.
     */
    public void setLocationManager(IpLocation ipLocation) {
        double latitude = ipLocation.getLat();
        double longitude = ipLocation.getLng();
        this.latitude = latitude;
        this.longitude = longitude;
        this.is_location_state = true;

        is_location_allow_state = true;
    }

    /**
     * Checks only whether GPS is enabled. The network provider is not checked.
     */
    public boolean checkLocationServicesStatus() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Looks up the point prices for the country and picks consultPoint by mode. The coordinates
     * are read but not sent.
     */
    public void getPriceDetail(IpLocation ipLocation) {
        double latitude = ipLocation.getLat();
        double longitude = ipLocation.getLng();
        String nation_cname = ipLocation.getCountry();

        retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        apiService = retrofit.create(ApiService.class);

        apiService.getPointInfoWithNation(nation_cname, 1).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                JsonParser jsonParser = new JsonParser();

                try {
                    // Set before the body check, so a response with an empty body still counts as
                    // having price info.
                    is_contry_point_info = true;
                    if (response.body() != null) {
                        JsonElement jsonElement = jsonParser.parse(response.body().string()).getAsJsonObject().get("resp");
                        // Only the first Price in "resp" is used. The array must be non-empty.
                        price = (gson.fromJson(jsonElement, Price[].class))[0];
                        // Mode 1 is booking, 0 is quick and 2 is note. For notes, note_type 0 uses
                        // the open-note price and also shows it in the title. Any other mode
                        // closes the screen.
                        if (mode == 1) {
                            consultPoint = price.getConsult_booking();
                        } else if (mode == 0) {
                            consultPoint = price.getConsult_quick();
                        } else if (mode == 2) {
                            if (note_type == 0) {
                                consultPoint = price.getNote_open_point();
                                consult_request_doctor_name_textview.setText(getString(R.string.open_note) + "\n" + DecimalFormat3com.decimal3Com(consultPoint) + getString(R.string.currency_unit));
                            } else {
                                consultPoint = price.getNote_point();
                            }
                        } else {
                            makeToast(getString(R.string.toast_error_guide));
                            finish();
                        }
                    } else {
                        // With no body, the price is 0. The open-note title is shown without an
                        // amount.
                        consultPoint = 0;
                        if (mode == 2) {
                            if (note_type == 0) {
                                consult_request_doctor_name_textview.setText(getString(R.string.open_note));
                            }
                        }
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
     * Fetches the user. On success this starts the location and price chain and fills in the
     * target fields. If the server flags an error, the user is signed out.
     */
    public void getUserData(int user_id) {
        retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        apiService = retrofit.create(ApiService.class);
        apiService.getUser(String.valueOf(user_id)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                JsonParser jsonParser = new JsonParser();
                try {
                    JsonObject jsonObject = jsonParser.parse(response.body().string()).getAsJsonObject();
                    if (!gson.fromJson(jsonObject.get("has_error"), Boolean.class)) {
                        user = gson.fromJson(jsonObject.get("resp"), User.class);
                        // getIpLocation is started before the fields are filled. Its callbacks go
                        // on to call getPriceDetail, so price lookup always follows location.
                        getIpLocation();
                        setUserBasciInfo(user);
                    } else {
                        // the server rejected the user: sign out locally and at the server
                        String msg = gson.fromJson(jsonObject.get("msg"), String.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ConsultRequestActivity.this, msg, Toast.LENGTH_SHORT).show();
                                // auth_type is read before the stored user info is deleted.
                                int auth_type = SharedPreferenceHelper.getIntSharedPreference(ConsultRequestActivity.this, "auth_type");
                                SharedPreferenceHelper.delUserInfo(ConsultRequestActivity.this);
                                // postLogout sends through the apiService field, which this method
                                // assigned above.
                                postLogout(user_id, auth_type);
                                // The Kakao SDK session is also cleared. The result is only logged
                                // and does not block finishing the screen.
                                UserApiClient.getInstance().logout((Throwable error) -> {
                                    if (error != null) {
                                        Log.e("TAG", "kakao logout fail", error);
                                    } else {
                                        Log.d("TAG", "kakao logout success");
                                    }
                                    return null;
                                });
                                ConsultRequestActivity.this.finish();
                            }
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
     * Shows the toast through runOnUiThread, so it can be called from any thread.
     */
    public void makeToast(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ConsultRequestActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void postLogout(int user_id, int auth_type) {
        Map<String, Object> map = new ArrayMap<>();
        // -1 is treated as auth_type 1. This covers a stored value that could not be read.
        if (auth_type == -1) {
            auth_type = 1;
        }
        // acct_type is always 1, whatever auth_type is.
        map.put("acct_type", 1);
        map.put("log_type", "logout");
        map.put("user_id", user_id);
        map.put("auth_type", auth_type);

        JSONObject object = new JSONObject(map);
        String json = object.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        apiService.postLogout(requestBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                JsonParser jsonParser = new JsonParser();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    public String getRadioButtonState(RadioGroup radioGroup) {
        // A button must be checked. With none checked the id is -1, findViewById returns null, and
        // this throws.
        return ((RadioButton) findViewById(radioGroup.getCheckedRadioButtonId())).getText().toString();
    }


    /**
     * Fields that the profile fills are locked so they cannot be edited. Empty profile values
     * leave their fields editable.
     */
    public void setUserBasciInfo(User user) {
        if (user.getNickname() != null && user.getNickname().length() > 0) {
            consult_request_consult_target_name_edittext.setText(user.getNickname());
            consult_request_consult_target_name_edittext.setEnabled(false);
            consult_request_consult_target_name_edittext.setClickable(false);
        }
        if (user.getBirthday() != null && user.getBirthday().length() > 0) {
            // The first two characters are dropped. Example: "19900101" gives "900101". The
            // birthday must be at least 2 characters long.
            consult_request_consult_target_citizen_num_first_edittext.setText(user.getBirthday().substring(2, user.getBirthday().length()));
            consult_request_consult_target_citizen_num_first_edittext.setEnabled(false);
            consult_request_consult_target_citizen_num_first_edittext.setClickable(false);
        }
    }

    /* Location 검색 */
    public void getIpLocation() {

        // Both date parts use the device's default time zone.
        long now = System.currentTimeMillis();
        Date date = new Date(now);
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd");
        String currentMonth = sdf.format(date);
        String currentDay = sdf2.format(date);

        // Example: March 5 gives (3 + 5) * 12 = 96. The range is 24 to 516.
        int key = (Integer.parseInt(currentMonth) + Integer.parseInt(currentDay)) * 12;
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.PYTHON_API_URL).build();
        ApiServicePython apiService = retrofit.create(ApiServicePython.class);
        apiService.getLocation(this.getString(R.string.data_key), key).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only HTTP 200 is parsed. Every other outcome falls back to the default location.
                if (response.code() == 200) {
                    try {
                        Gson gson = new Gson();
                        JsonElement jsonElement = new JsonParser().parse(response.body().string()).getAsJsonObject().get("resp");
                        ipLocation = gson.fromJson(jsonElement, IpLocation.class);
                        isIpLocation = true;
                        // The price lookup runs before the location state is set, so price fields
                        // may be ready before is_location_state.
                        getPriceDetail(ipLocation);
                        setLocationManager(ipLocation);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // The fallback location appears in three places: the IOException path, a
                        // non-200 response and onFailure. Change all three together. The country
                        // "NONE" is also the value sent to the price lookup.
                        IpLocation ipLocation = new IpLocation();
                        ipLocation.setCountry("NONE");
                        ipLocation.setCode("NONE");
                        ipLocation.setR1("NONE");
                        ipLocation.setR2("NONE");
                        ipLocation.setR3("NONE");
                        // default_lat and default_lng must be parseable numbers, or parseFloat
                        // throws inside the callback.
                        ipLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                        ipLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));
                        getPriceDetail(ipLocation);
                        setLocationManager(ipLocation);
                    }
                } else {
                    IpLocation ipLocation = new IpLocation();
                    ipLocation.setCountry("NONE");
                    ipLocation.setCode("NONE");
                    ipLocation.setR1("NONE");
                    ipLocation.setR2("NONE");
                    ipLocation.setR3("NONE");
                    ipLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                    ipLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));
                    getPriceDetail(ipLocation);
                    setLocationManager(ipLocation);
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure");
                IpLocation ipLocation = new IpLocation();
                ipLocation.setCountry("NONE");
                ipLocation.setCode("NONE");
                ipLocation.setR1("NONE");
                ipLocation.setR2("NONE");
                ipLocation.setR3("NONE");
                ipLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                ipLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));
                getPriceDetail(ipLocation);
                setLocationManager(ipLocation);
            }
        });
    }

    /**
     * Any orientation other than the three rotations gives 0. This includes flipped and undefined
     * orientations.
     */
    public int exifOrientationToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }
}
