/*
 * Shows and edits the signed-in user's health profile: sex, birth date, height, weight, smoking,
 * drinking, medical and family history, medication and allergies. onCreate resolves a user id and
 * locks the form, then getUserData fetches the account, and on success getUserHealthInfo fetches
 * the stored profile and either fills the form through setUserHealthView or fills defaults and
 * opens edit mode. The save control toggles between unlocking the form and validating and posting
 * it through postUserHealthInfo, which finishes the activity once the server answers. The sex,
 * smoke and drink int fields hold the current selections shared between the click handler, the
 * loaders and the save step, and setHealthEditMode recomputes which views accept input from the
 * isEditState, isFirst and user fields. If the server rejects the account lookup, the stored login
 * is cleared, a logout is posted and the Kakao SDK session is ended before the screen closes.
 */
package com.dalvofen.dalvofen.view.mypage;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kakao.sdk.user.UserApiClient;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.HealthInfo;
import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;

import java.io.IOException;
import java.text.SimpleDateFormat;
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
 * Handles every click itself; the selectable pill views and the save control are all routed to
 * onClick.
 */
public class UserHealthActivity extends AppCompatActivity implements View.OnClickListener{

    ImageView back_imageview;
    TextView user_health_edit_disable_textview;

    TextView user_health_man_textview;
    TextView user_health_woman_textview;

    TextView user_health_smoker_textview;
    TextView user_health_nonesmoker_textview;

    TextView user_health_sometime_textview;
    TextView user_health_often_textview;
    TextView user_health_none_textview;

    TextView user_health_save_textview;

    EditText user_health_birth_edittext;

    EditText user_health_height_edittext;
    EditText user_health_weight_edittext;

    EditText user_health_medical_history_edittext;
    EditText user_health_family_history_edittext;

    EditText user_health_family_medice_edittext;

    RadioGroup user_health_allergy_y_n_radiogroup;
    RadioButton user_health_allergy_y_n_1_radiobutton;
    RadioButton user_health_allergy_y_n_2_radiobutton;

    EditText user_health_allergy_factor_edittext;

    CheckBox user_health_allergy_factor_1_checkbox;
    CheckBox user_health_allergy_factor_2_checkbox;
    CheckBox user_health_allergy_factor_3_checkbox;
    CheckBox user_health_allergy_factor_4_checkbox;

    RelativeLayout user_health_smoker_relativelayout;
    RelativeLayout user_health_nonesmoker_relativelayout;
    RelativeLayout user_health_none_relativelayout;
    RelativeLayout user_health_sometime_relativelayout;
    RelativeLayout user_health_often_relativelayout;

    LinearLayout user_health_allergy_linearlayout;

    /**
     * Selected sex: 0 when the man pill is active, 1 for the woman pill; converted to "M" or "W"
     * on save.
     */
    int sex;
    /**
     * Smoking selection: 1 for the smoker pill, 0 for non-smoker; sent unchanged as is_smoking.
     */
    int smoke;
    /**
     * Drinking selection: 0 for the sometime pill, 1 for often, 2 for none; sent as is_drinking
     * and read back with the same mapping.
     */
    int drink;

    private final String TAG = UserHealthActivity.class.getName();

    /**
     * Id used for every request here, taken from the intent extra or, failing that, from stored
     * preferences.
     */
    int user_id;

    /**
     * Account returned by getUserData; stays null until that request succeeds, and
     * setHealthEditMode treats null as an uncertified user.
     */
    User user;

    /**
     * Profile last parsed from the health-info response; null when the server sent no resp object.
     */
    HealthInfo healthInfo;

    /**
     * Set when no stored profile exists, so a certified user may still enter birth date or sex if
     * the account lacks them.
     */
    boolean isFirst;
    /**
     * Becomes true only after the account lookup succeeds; until then pressing save in view mode
     * shows a loading notice instead of unlocking the form.
     */
    boolean isUserData;
    /**
     * True while the form accepts input; decides whether the save control unlocks the form or
     * validates and posts it.
     */
    boolean isEditState;

    /**
     * Binds the views, locks the form, then starts the load chain; the user id comes from the
     * intent extra, otherwise from stored preferences, and with neither the activity shows an
     * error toast and closes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_health);

        // -1 is the "no extra" marker checked below.
        user_id = getIntent().getIntExtra("user_id", -1);
        back_imageview = findViewById(R.id.back_imageview);

        user_health_allergy_y_n_radiogroup = findViewById(R.id.user_health_allergy_y_n_radiogroup);
        user_health_allergy_y_n_1_radiobutton = findViewById(R.id.user_health_allergy_y_n_1_radiobutton);
        user_health_allergy_y_n_2_radiobutton = findViewById(R.id.user_health_allergy_y_n_2_radiobutton);

        user_health_allergy_factor_edittext = findViewById(R.id.user_health_allergy_factor_edittext);

        user_health_allergy_factor_1_checkbox = findViewById(R.id.user_health_allergy_factor_1_checkbox);
        user_health_allergy_factor_2_checkbox = findViewById(R.id.user_health_allergy_factor_2_checkbox);
        user_health_allergy_factor_3_checkbox = findViewById(R.id.user_health_allergy_factor_3_checkbox);
        user_health_allergy_factor_4_checkbox = findViewById(R.id.user_health_allergy_factor_4_checkbox);

        user_health_allergy_linearlayout = findViewById(R.id.user_health_allergy_linearlayout);

        // Showing or hiding the allergy detail block follows the checked button's label: the
        // absence label hides it, any other label shows it.
        user_health_allergy_y_n_radiogroup.setOnCheckedChangeListener((group, checkedId) ->{
            RadioButton radio_button = findViewById(checkedId);
            String sort = radio_button.getText().toString();
            if( sort.equals(getString(R.string.absence)) ) {
                user_health_allergy_linearlayout.setVisibility(View.GONE);
            }else{
                user_health_allergy_linearlayout.setVisibility(View.VISIBLE);
                // Only re-enables the factor checkboxes in edit mode, so checking "present" while
                // locked shows them read-only.
                if( isEditState ) {
                    user_health_allergy_factor_1_checkbox.setClickable(true);
                    user_health_allergy_factor_2_checkbox.setClickable(true);
                    user_health_allergy_factor_3_checkbox.setClickable(true);
                    user_health_allergy_factor_4_checkbox.setClickable(true);

                    user_health_allergy_factor_1_checkbox.setEnabled(true);
                    user_health_allergy_factor_2_checkbox.setEnabled(true);
                    user_health_allergy_factor_3_checkbox.setEnabled(true);
                    user_health_allergy_factor_4_checkbox.setEnabled(true);
                }
            }
        });

        user_health_edit_disable_textview = findViewById(R.id.user_health_edit_disable_textview);

        user_health_birth_edittext = findViewById(R.id.user_health_birth_edittext);
        user_health_height_edittext = findViewById(R.id.user_health_height_edittext);
        user_health_medical_history_edittext = findViewById(R.id.user_health_medical_history_edittext);

        user_health_smoker_relativelayout = findViewById(R.id.user_health_smoker_relativelayout);
        user_health_nonesmoker_relativelayout = findViewById(R.id.user_health_nonesmoker_relativelayout);
        user_health_none_relativelayout = findViewById(R.id.user_health_none_relativelayout);
        user_health_sometime_relativelayout = findViewById(R.id.user_health_sometime_relativelayout);
        user_health_often_relativelayout = findViewById(R.id.user_health_often_relativelayout);

        user_health_weight_edittext = findViewById(R.id.user_health_weight_edittext);

        user_health_family_history_edittext = findViewById(R.id.user_health_family_history_edittext);
        user_health_family_medice_edittext = findViewById(R.id.user_health_family_medice_edittext);

        user_health_man_textview = findViewById(R.id.user_health_man_textview);
        user_health_woman_textview = findViewById(R.id.user_health_woman_textview);

        user_health_smoker_textview = findViewById(R.id.user_health_smoker_textview);
        user_health_nonesmoker_textview = findViewById(R.id.user_health_nonesmoker_textview);

        user_health_sometime_textview = findViewById(R.id.user_health_sometime_textview);
        user_health_often_textview = findViewById(R.id.user_health_often_textview);
        user_health_none_textview = findViewById(R.id.user_health_none_textview);

        user_health_save_textview = findViewById(R.id.user_health_save_textview);

        back_imageview.setOnClickListener(this);

        user_health_man_textview.setOnClickListener(this);
        user_health_woman_textview.setOnClickListener(this);

        user_health_smoker_relativelayout.setOnClickListener(this);
        user_health_nonesmoker_relativelayout.setOnClickListener(this);

        user_health_sometime_relativelayout.setOnClickListener(this);
        user_health_often_relativelayout.setOnClickListener(this);
        user_health_none_relativelayout.setOnClickListener(this);

        user_health_save_textview.setOnClickListener(this);

        // The form starts locked; with user still null, setHealthEditMode also locks sex and birth
        // date.
        isEditState = false;
        setHealthEditMode(isEditState);

        if (user_id != -1) {
            getUserData(user_id);
        } else {
            // The stored id is copied into the field so later saves post to the same user.
            if (SharedPreferenceHelper.getUserID( UserHealthActivity.this ) != -1) {
                int user_id = SharedPreferenceHelper.getUserID( UserHealthActivity.this );
                this.user_id = user_id;
                getUserData(user_id);
            } else {
                Toast.makeText(UserHealthActivity.this, getString(R.string.toast_error_guide), Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * Pill clicks store the chosen code in sex, smoke or drink and repaint that group so exactly
     * one pill per group shows the selected background; the save control either unlocks the form
     * or validates and submits it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_imageview :{
                finish();
                break;
            }
            // Sex pills are made clickable only by setHealthEditMode, so these cases run only when
            // that method allowed them.
            case R.id.user_health_man_textview : {
                sex = 0;
                setSortTagColorChangeNew(user_health_man_textview, true);
                setSortTagColorChangeNew(user_health_woman_textview, false);
                break;
            }
            case R.id.user_health_woman_textview : {
                sex = 1;
                setSortTagColorChangeNew(user_health_man_textview, false);
                setSortTagColorChangeNew(user_health_woman_textview, true);
                break;
            }
            // Smoking and drinking layouts are made clickable or not by setHealthEditMode, so
            // these cases fire only in edit mode.
            case R.id.user_health_smoker_relativelayout : {
                smoke = 1;
                setSortTagColorChangeNew(user_health_smoker_textview, true);
                setSortTagColorChangeNew(user_health_nonesmoker_textview, false);
                break;
            }
            case R.id.user_health_nonesmoker_relativelayout : {
                smoke = 0;
                setSortTagColorChangeNew(user_health_smoker_textview, false);
                setSortTagColorChangeNew(user_health_nonesmoker_textview, true);
                break;
            }
            // Drinking has three mutually exclusive states; each case clears the other two pills.
            case R.id.user_health_sometime_relativelayout : {
                drink = 0;
                setSortTagColorChangeNew(user_health_often_textview, false);
                setSortTagColorChangeNew(user_health_sometime_textview, true);
                setSortTagColorChangeNew(user_health_none_textview, false);
                break;
            }
            case R.id.user_health_often_relativelayout : {
                drink = 1;
                setSortTagColorChangeNew(user_health_often_textview, true);
                setSortTagColorChangeNew(user_health_sometime_textview, false);
                setSortTagColorChangeNew(user_health_none_textview, false);
                break;
            }
            case R.id.user_health_none_relativelayout : {
                drink = 2;
                setSortTagColorChangeNew(user_health_often_textview, false);
                setSortTagColorChangeNew(user_health_sometime_textview, false);
                setSortTagColorChangeNew(user_health_none_textview, true);
                break;
            }
            // In edit mode, checks birth date, height and weight in that order, showing a toast at
            // the first failure and keeping the form open; only when all pass is the profile
            // posted.
            case R.id.user_health_save_textview : {
                if( isEditState ) {
                    // sex 0 maps to "M" and any other value to "W".
                    String strSex = "";
                    if(sex == 0)
                        strSex = "M";
                    else
                        strSex = "W";
                    int intSmoke;
                    if(smoke == 0)
                        intSmoke = 0;
                    else
                        intSmoke = 1;
                    int intDrink;
                    if(drink == 0){
                        intDrink = 0;
                    }else if(drink == 1){
                        intDrink = 1;
                    }else{
                        intDrink = 2;
                    }
                    // Current year as a four-digit string, used as the upper bound for the birth
                    // year.
                    String curYear = new SimpleDateFormat("yyyy").format(new Date());
                    String strBirth = user_health_birth_edittext.getText().toString();
                    // The birth field must hold exactly eight characters as yyyyMMdd; e.g.
                    // "19900315" becomes "1990-03-15" for the request.
                    if (strBirth.length() == 8) {
                        // yyyyMMdd -> yyyy-MM-dd
                        String birthday = strBirth.substring(0, 4) + "-" + strBirth.substring(4, 6) + "-" + strBirth.substring(6, 8);
                        int year = Integer.parseInt(strBirth.substring(0, 4));
                        int month = Integer.parseInt(strBirth.substring(4, 6));
                        int day = Integer.parseInt(strBirth.substring(6, 8));
                        // Accepts a year up to the current year, a month up to 12 and a day up to
                        // 31; no lower bounds or per-month day counts are checked here.
                        if (year <= Integer.parseInt(curYear) && month <= 12 && day <= 31) {
                            if (user_health_height_edittext.getText().toString().length() > 0) {
                                if (user_health_weight_edittext.getText().toString().length() > 0) {
                                    // A height or weight that is not an integer lands in the
                                    // NumberFormatException handler, which shows an error toast
                                    // and closes the screen.
                                    try {
                                        int intHeight = Integer.parseInt(user_health_height_edittext.getText().toString());
                                        int intWeight = Integer.parseInt(user_health_weight_edittext.getText().toString());
                                        String strMedicalHistory = user_health_medical_history_edittext.getText().toString();
                                        String strFamilyHistory = user_health_family_history_edittext.getText().toString();
                                        String strFamilyMedice = user_health_family_medice_edittext.getText().toString();
                                        // The allergy flag is derived from the checked radio
                                        // button's label: the absence label gives 0, anything else
                                        // gives 1.
                                        String allergy = getRadioButtonState(user_health_allergy_y_n_radiogroup);
                                        int intAllergy = 0;
                                        if (allergy.equals(getString(R.string.absence))) {
                                            intAllergy = 0;
                                        } else {
                                            intAllergy = 1;
                                        }

                                        String allergyContents = user_health_allergy_factor_edittext.getText().toString();

                                        // Builds a comma list of checked reaction codes, with the
                                        // fourth box coded as 9; e.g. boxes 1 and 3 give "1,3,"
                                        // and then "1,3", boxes 1 and 4 give "1,9", none gives "".
                                        String allergyReaction = "";
                                        if (user_health_allergy_factor_1_checkbox.isChecked()) {
                                            allergyReaction += "1,";
                                        }
                                        if (user_health_allergy_factor_2_checkbox.isChecked()) {
                                            allergyReaction += "2,";
                                        }
                                        if (user_health_allergy_factor_3_checkbox.isChecked()) {
                                            allergyReaction += "3,";
                                        }
                                        if (user_health_allergy_factor_4_checkbox.isChecked()) {
                                            allergyReaction += "9";
                                        }

                                        // Drops a trailing comma, which remains whenever the
                                        // fourth box is unchecked but an earlier one is checked.
                                        if (allergyReaction.length() > 0) {
                                            String strAllergyReaction = allergyReaction.substring(allergyReaction.length() - 1);
                                            if (strAllergyReaction.equals(",")) {
                                                allergyReaction = allergyReaction.substring(0, allergyReaction.length() - 1);
                                            }
                                        }

                                        // Height and weight must each be non-zero and below 1000.
                                        if (intHeight != 0 && intHeight < 1000) {
                                            if (intWeight != 0 && intWeight < 1000) {
                                                postUserHealthInfo(strSex, birthday, intHeight, intWeight, intSmoke, intDrink, strMedicalHistory, strFamilyHistory, strFamilyMedice, intAllergy, allergyContents, allergyReaction);

                                                // The form is locked right after the request is
                                                // queued, without waiting for the server; the
                                                // response handler then closes the activity.
                                                isEditState = false;
                                                setHealthEditMode(isEditState);
                                            } else {
                                                makeToast(getString(R.string.input_correct_weight));
                                            }
                                        } else {
                                            makeToast(getString(R.string.input_correct_height));
                                        }
                                    } catch (NumberFormatException e) {
                                        // Uses the MakeToast utility here and finishes, unlike the
                                        // validation failures above which keep the form open.
                                        MakeToast.makeToast(UserHealthActivity.this, getString(R.string.toast_error_guide));
                                        finish();
                                    }
                                } else {
                                    makeToast(getString(R.string.input_correct_weight));
                                }
                            } else {
                                makeToast(getString(R.string.input_correct_height));
                            }
                        } else {
                            makeToast(getString(R.string.input_correct_birth));
                        }
                    } else {
                        makeToast(getString(R.string.input_correct_birth));
                    }
                }else{
                    // In view mode, pressing save unlocks the form only after the account has
                    // loaded, so setHealthEditMode can apply the certified-user locks.
                    if( isUserData ) {
                        isEditState = true;
                        setHealthEditMode(isEditState);
                    }else{
                        MakeToast.makeToast(UserHealthActivity.this, getString(R.string.data_loading_guide));
                    }
                }
                break;
            }
        }
    }

    /**
     * Fetches the account for the given id; on success stores it in user, sets isUserData and
     * chains to getUserHealthInfo, so the health request always starts after user is set. When the
     * server reports an error, the session is torn down and the screen closes.
     */
    public void getUserData(int user_id ){
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> getUser = apiService.getUser(String.valueOf(user_id));
        getUser.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = parser.parse(response.body().string()).getAsJsonObject();
                    // A missing has_error yields null here, and unboxing it in the next test
                    // throws the NullPointerException handled below, as does a null body.
                    Boolean hasError = gson.fromJson(jsonObject.get("has_error"), Boolean.class);
                    if (!hasError) {
                        user = gson.fromJson(jsonObject.get("resp"), User.class);
                        isUserData = true;
                        // Started from inside this callback so the health form is filled only once
                        // user is available.
                        getUserHealthInfo(user_id);
                    } else {
                        String msg = gson.fromJson(jsonObject.get("msg"), String.class);

                        // Shows the server message, then signs the user out locally and on the
                        // server before closing.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(UserHealthActivity.this, msg, Toast.LENGTH_SHORT).show();

                                // auth_type is read before the stored user info is cleared and is
                                // then passed to postLogout.
                                int auth_type = SharedPreferenceHelper.getIntSharedPreference(UserHealthActivity.this, "auth_type");
                                SharedPreferenceHelper.delUserInfo(UserHealthActivity.this);
                                postLogout(user_id, auth_type);

                                // Also ends the Kakao SDK session; the outcome is only logged and
                                // the activity closes without waiting for it.
                                UserApiClient.getInstance().logout(throwable -> {
                                    if (throwable != null) {
                                        Log.e("TAG", "kakao logout fail", throwable);
                                    }else {
                                        Log.d("TAG", "kakao logout success");
                                    }
                                    return null;
                                });

                                finish();
                            }
                        });
                    }
                } catch (IOException e) {
                    Log.v("로그인 이상", "IOException");
                    e.printStackTrace();
                } catch (NullPointerException e){
                    // Any null body or missing field ends here with a generic error toast and
                    // closes the screen.
                    MakeToast.makeToast( UserHealthActivity.this, getString(R.string.toast_error_guide) );
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Posts a JSON logout record for the user; acct_type and os_type are always 1, log_type is
     * "logout" and auth_type is forwarded, with -1 replaced by 1.
     */
    public void postLogout(int user_id, int auth_type ){
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService apiService = retrofit.create(ApiService.class);

        Map m = new ArrayMap();
        m.put("user_id", user_id);
        // Treats -1 as the default auth type 1 before it is written into the body below.
        if( auth_type == -1) auth_type = 1;
        m.put("acct_type", 1);
        m.put("os_type", 1);

        //로그아웃 로그인 분기
        m.put( "log_type", "logout");

        m.put("auth_type", auth_type);

        // Serialises the map with org.json and sends it as a UTF-8 JSON request body.
        JSONObject jsonObject = new JSONObject( m );
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        Call<ResponseBody> postLogout = apiService.postLogout(body);
        postLogout.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("로그인 이상", "onFailure");
            }
        });
    }

    /**
     * Loads the stored health profile. An error flag or a missing resp object means no profile
     * exists yet: the form is filled with defaults and opened for editing with isFirst set;
     * otherwise setUserHealthView fills it and the form stays locked.
     */
    private void getUserHealthInfo( int user_id ){
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ResponseBody> getUserHealthInfo = apiService.getUserHealthInfo( user_id );
        getUserHealthInfo.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    // With no body the form is left locked and blank, and nothing is shown to the
                    // user.
                    if (response.body() == null) {
                        return;
                    }
                    JsonObject jsonObject = parser.parse(response.body().string()).getAsJsonObject();

                    Log.v("파싱파싱", jsonObject.toString());

                    boolean hasError = gson.fromJson(jsonObject.get("has_error"), boolean.class);
                    healthInfo = gson.fromJson(jsonObject.get("resp"), HealthInfo.class);

                    Log.v(TAG, String.valueOf(hasError));
                    // A server error is treated the same as having no profile: start a first-time
                    // entry.
                    if (hasError) {
                        isFirst = true;
                        // For a certified account, birth date and sex come from the account
                        // record; any sex other than "M", including null, selects the woman pill.
                        // Uncertified accounts default to the man pill.
                        if( user.getIs_certified() == 1 ) {
                            user_health_birth_edittext.setText(user.getBirthday());

                            if (user.getSex() != null && user.getSex().equals("M")) {
                                sex = 0;
                                setSortTagColorChangeNew(user_health_man_textview, true);
                                setSortTagColorChangeNew(user_health_woman_textview, false);
                            }else{
                                sex = 1;
                                setSortTagColorChangeNew(user_health_man_textview, false);
                                setSortTagColorChangeNew(user_health_woman_textview, true);
                            }
                        }else{
                            sex = 0;
                            setSortTagColorChangeNew(user_health_man_textview, true);
                            setSortTagColorChangeNew(user_health_woman_textview, false);
                        }

                        // First-time defaults: non-smoker and drink code 2 ("none").
                        smoke = 0;
                        setSortTagColorChangeNew(user_health_smoker_textview, false);
                        setSortTagColorChangeNew(user_health_nonesmoker_textview, true);

                        // drink 2 matches the none pill, the same code onClick assigns to it.
                        drink = 2;
                        setSortTagColorChangeNew(user_health_often_textview, false);
                        setSortTagColorChangeNew(user_health_none_textview, true);
                        setSortTagColorChangeNew(user_health_sometime_textview, false);

                        // The views are unlocked and the isEditState field is set to match.
                        isEditState = true;
                        setHealthEditMode(isEditState);
                        user_health_save_textview.setText(getString(R.string.save));
                    }else{
                        // A successful response can still lack a resp object, which is handled as
                        // a first-time entry below.
                        if( healthInfo != null ) {
                            setUserHealthView(healthInfo);
                        }else{
                            // Same first-time defaults as the error branch above.
                            isFirst = true;
                            if( user.getIs_certified() == 1 ) {
                                user_health_birth_edittext.setText(user.getBirthday());

                                if (user.getSex() != null && user.getSex().equals("M")) {
                                    sex = 0;
                                    setSortTagColorChangeNew(user_health_man_textview, true);
                                    setSortTagColorChangeNew(user_health_woman_textview, false);
                                }else{
                                    sex = 1;
                                    setSortTagColorChangeNew(user_health_man_textview, false);
                                    setSortTagColorChangeNew(user_health_woman_textview, true);
                                }
                            }else{
                                sex = 0;
                                setSortTagColorChangeNew(user_health_man_textview, true);
                                setSortTagColorChangeNew(user_health_woman_textview, false);
                            }

                            smoke = 0;
                            setSortTagColorChangeNew(user_health_smoker_textview, false);
                            setSortTagColorChangeNew(user_health_nonesmoker_textview, true);

                            drink = 2;
                            setSortTagColorChangeNew(user_health_often_textview, false);
                            setSortTagColorChangeNew(user_health_none_textview, true);
                            setSortTagColorChangeNew(user_health_sometime_textview, false);

                            isEditState = true;
                            setHealthEditMode(isEditState);
                            user_health_save_textview.setText(getString(R.string.save));
                        }
                    }
                } catch (IOException e) {
                    Log.v("에러", "IOException");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure");
            }
        });
    }

    /**
     * Copies a stored profile into the form and into sex, smoke and drink, using the inverse of
     * the codes written on save.
     */
    public void setUserHealthView( HealthInfo healthInfo ){
        if (healthInfo.getSex().equals("M")) {
            sex = 0;
            setSortTagColorChangeNew(user_health_man_textview, true);
            setSortTagColorChangeNew(user_health_woman_textview, false);
        }else{
            sex = 1;
            setSortTagColorChangeNew(user_health_man_textview, false);
            setSortTagColorChangeNew(user_health_woman_textview, true);
        }
        // Stored dates like "1990-03-15" are shown without dashes as "19900315", the eight-digit
        // form the save validation expects.
        user_health_birth_edittext.setText(healthInfo.getBirthday().replaceAll("-", ""));
        user_health_height_edittext.setText( String.valueOf(healthInfo.getHeight()) );
        user_health_weight_edittext.setText( String.valueOf(healthInfo.getWeight()) );
        if (healthInfo.getIs_smoking() == 1) {
            smoke = 1;
            setSortTagColorChangeNew(user_health_smoker_textview, true);
            setSortTagColorChangeNew(user_health_nonesmoker_textview, false);
        }else{
            smoke = 0;
            setSortTagColorChangeNew(user_health_smoker_textview, false);
            setSortTagColorChangeNew(user_health_nonesmoker_textview, true);
        }
        // is_drinking 1 selects often, 0 selects sometime, and any other value selects none.
        if (healthInfo.getIs_drinking() == 1) {
            drink = 1;
            setSortTagColorChangeNew(user_health_often_textview, true);
            setSortTagColorChangeNew(user_health_sometime_textview, false);
            setSortTagColorChangeNew(user_health_none_textview, false);
        }else if(healthInfo.getIs_drinking() == 0){
            drink = 0;
            setSortTagColorChangeNew(user_health_often_textview, false);
            setSortTagColorChangeNew(user_health_none_textview, false);
            setSortTagColorChangeNew(user_health_sometime_textview, true);
        }else{
            drink = 2;
            setSortTagColorChangeNew(user_health_none_textview, true);
            setSortTagColorChangeNew(user_health_often_textview, false);
            setSortTagColorChangeNew(user_health_sometime_textview, false);
        }
        user_health_medical_history_edittext.setText(healthInfo.getHx());
        user_health_family_history_edittext.setText(healthInfo.getFhx());
        user_health_family_medice_edittext.setText(healthInfo.getMedication());
        // Allergy details are restored only when is_allergy is 1; otherwise the radio group and
        // checkboxes keep their layout defaults.
        if(healthInfo.getIs_allergy() == 1){
            user_health_allergy_y_n_2_radiobutton.setChecked(true);
            user_health_allergy_factor_edittext.setText(healthInfo.getAllergy_contents());
            // Each reaction box is checked when its code appears anywhere in the stored string;
            // e.g. "1,9" checks the first and fourth boxes.
            if(healthInfo.getAllergy_reaction().contains("1")) user_health_allergy_factor_1_checkbox.setChecked(true);
            if(healthInfo.getAllergy_reaction().contains("2")) user_health_allergy_factor_2_checkbox.setChecked(true);
            if(healthInfo.getAllergy_reaction().contains("3")) user_health_allergy_factor_3_checkbox.setChecked(true);
            if(healthInfo.getAllergy_reaction().contains("9")) user_health_allergy_factor_4_checkbox.setChecked(true);
        }
    }

    /**
     * Applies the lock or unlock state to every input; the parameter shadows the field and callers
     * pass the field. Sex and birth date get extra rules for certified accounts, where values
     * supplied by the account record stay read-only and the edit-disable notice is shown.
     */
    public void setHealthEditMode( boolean isEditState ){
        user_health_smoker_relativelayout.setClickable( isEditState );
        user_health_nonesmoker_relativelayout.setClickable( isEditState );
        user_health_sometime_relativelayout.setClickable( isEditState );
        user_health_often_relativelayout.setClickable( isEditState );
        user_health_none_relativelayout.setClickable( isEditState );

        // The save control doubles as the edit button, so its label follows the mode.
        if(isEditState){
            user_health_save_textview.setText( getString(R.string.save) );
        }else{
            user_health_save_textview.setText( getString(R.string.do_edit2) );
        }

        // With no account loaded yet, sex and birth date simply follow the mode.
        if( user != null ) {
            if (user.getIs_certified() != 1) {
                user_health_man_textview.setClickable(isEditState);
                user_health_woman_textview.setClickable(isEditState);

                user_health_birth_edittext.setEnabled(isEditState);
            } else {
                // For certified users with no stored profile, each field is unlocked only when the
                // account lacks it.
                if( isFirst ) {
                    // An eight-character account birthday counts as present, so the birth field is
                    // not unlocked and the notice is shown; other lengths unlock it.
                    if( user.getBirthday() != null && user.getBirthday().length() == 8 ) {
                        user_health_edit_disable_textview.setVisibility(View.VISIBLE);
                    }else{
                        user_health_birth_edittext.setEnabled( isEditState );
                    }

                    // A non-empty account sex keeps the sex pills as they are and shows the
                    // notice.
                    if (!TextUtils.isEmpty(user.getSex())) {
                        user_health_edit_disable_textview.setVisibility(View.VISIBLE);
                    }else{
                        user_health_man_textview.setClickable(isEditState);
                        user_health_woman_textview.setClickable(isEditState);
                    }
                }else{
                    // A certified user with a stored profile can never change sex or birth date;
                    // the notice is shown and those views are not unlocked.
                    user_health_edit_disable_textview.setVisibility(View.VISIBLE);
                }
            }
        }else{
            user_health_man_textview.setClickable( isEditState );
            user_health_woman_textview.setClickable( isEditState );

            user_health_birth_edittext.setEnabled( isEditState );
        }

        // All remaining fields follow the mode directly, whatever the certification state.
        user_health_height_edittext.setEnabled( isEditState );
        user_health_weight_edittext.setEnabled( isEditState );

        user_health_medical_history_edittext.setEnabled( isEditState );
        user_health_family_history_edittext.setEnabled( isEditState );

        user_health_family_medice_edittext.setEnabled( isEditState );

        user_health_allergy_y_n_1_radiobutton.setEnabled( isEditState );
        user_health_allergy_y_n_2_radiobutton.setEnabled( isEditState );

        user_health_allergy_factor_edittext.setEnabled( isEditState );

        user_health_allergy_y_n_1_radiobutton.setClickable( isEditState );
        user_health_allergy_y_n_2_radiobutton.setClickable( isEditState );

        user_health_allergy_factor_edittext.setClickable( isEditState );

        user_health_allergy_factor_1_checkbox.setClickable( isEditState );
        user_health_allergy_factor_2_checkbox.setClickable( isEditState );
        user_health_allergy_factor_3_checkbox.setClickable( isEditState );
        user_health_allergy_factor_4_checkbox.setClickable( isEditState );
        user_health_allergy_factor_1_checkbox.setEnabled( isEditState );
        user_health_allergy_factor_2_checkbox.setEnabled( isEditState );
        user_health_allergy_factor_3_checkbox.setEnabled( isEditState );
        user_health_allergy_factor_4_checkbox.setEnabled( isEditState );
    }

    /**
     * Marks a pill as selected by painting both its text and the given view in the main colour, or
     * unselected with gray text on a white view.
     */
    public void setSortTagColorChange(TextView tv, View view, boolean state) {
        if (state) {
            tv.setTextColor(ContextCompat.getColor( UserHealthActivity.this, R.color.colorMain) );
            view.setBackgroundColor(ContextCompat.getColor( UserHealthActivity.this, R.color.colorMain) );
        } else {
            tv.setTextColor(ContextCompat.getColor( UserHealthActivity.this, R.color.colorGray) );
            view.setBackgroundColor(ContextCompat.getColor( UserHealthActivity.this, R.color.colorWhite) );
        }
    }

    /**
     * Marks a pill as selected or not by swapping its rounded background drawable; this is the
     * call every selection here uses.
     */
    public void setSortTagColorChangeNew(TextView tv, boolean state) {
        if (state) {
            tv.setBackground(getDrawable(R.drawable.round_shape_main_main));
        } else {
            tv.setBackground(getDrawable(R.drawable.round_shape_light_gray));
        }
    }

    /**
     * Sends the validated profile to the health endpoint for user_id, then shows the server
     * message or a success toast and closes the activity in both cases.
     */
    public void postUserHealthInfo(String sex, String birth, int height, int weight,
                                   int smoke, int drink, String historyStr, String familyStr,
                                   String medice, int alergy, String factor, String reaction ){
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
        ApiService apiService = retrofit.create(ApiService.class);

        Map m = new ArrayMap();
        m.put("sex", sex);
        m.put("birthday", birth);
        m.put("height", height);
        m.put("weight", weight);
        m.put("is_smoking", smoke);
        m.put("is_drinking", drink);
        m.put("hx", historyStr);
        m.put("fhx", familyStr);
        m.put("medication", medice);
        m.put("is_allergy", alergy);
        // When the allergy flag is not 1, allergy text and reactions are sent as empty strings, so
        // stale details typed before switching to absence are not stored.
        if(alergy == 1){
            m.put("allergy_contents", factor);
            m.put("allergy_reaction", reaction);
        }else{
            m.put("allergy_contents", "");
            m.put("allergy_reaction", "");
        }
        JSONObject jsonObject = new JSONObject( m );
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        // The path id is the field user_id, not a parameter, so the profile is saved for the user
        // this screen loaded.
        Call<ResponseBody> putUserHealthInfo = apiService.postUserHealthInfo( user_id, body );
        putUserHealthInfo.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                try {
                    JsonObject jsonObject = parser.parse(response.body().string()).getAsJsonObject();
                    boolean hasError = gson.fromJson(jsonObject.get("has_error"), boolean.class);
                    String msg = gson.fromJson(jsonObject.get("msg"), String.class);

                    // Error and success both close the screen; only the toast text differs.
                    if( hasError ){
                        makeToast( msg );
                        finish();
                    }else{
                        makeToast( getString(R.string.edit_success_msg) );
                        finish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (NullPointerException e){
                    // A null body makes body() fail before parsing, ending here with a generic
                    // error and closing the screen.
                    MakeToast.makeToast( UserHealthActivity.this, getString(R.string.toast_error_guide) );
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure");
            }
        });
    }

    /**
     * Returns the label of the group's checked radio button; callers compare it with string
     * resources rather than using ids.
     */
    public String getRadioButtonState( RadioGroup group ) {
        return ((RadioButton)findViewById(group.getCheckedRadioButtonId())).getText().toString();
    }

    /**
     * Posts the toast through runOnUiThread so it can be called from a network callback or the
     * main thread alike.
     */
    public void makeToast( String str ) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText( UserHealthActivity.this, str, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
