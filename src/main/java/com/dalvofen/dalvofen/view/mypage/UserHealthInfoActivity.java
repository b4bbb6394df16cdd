/*
 * Shows a user's health questionnaire and lets the user edit and save it on one screen that
 * switches between a read-only view mode and an edit mode. onCreate reads a user id from the
 * intent, asks the view model to load data, hides the conditional sections, and then attaches
 * observers and click handlers. When the record arrives, setViewUserHelthInfo fills the widgets,
 * and the setBtn* helpers store each choice in the m* fields. The save button first switches to
 * edit mode; in edit mode it runs postUserHealthInfo's checks, builds a key/value map and passes
 * it to the view model, whose upload flag returns the screen to view mode. mModeFlag drives
 * setViewActivation, which enables or disables every input.
 */
package com.dalvofen.dalvofen.view.mypage;

import android.os.Build;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.databinding.ActivityUserHealthInfoBinding;
import com.dalvofen.dalvofen.object.UserHealthInfo;
import com.dalvofen.dalvofen.viewModel.UserHealthInfoViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class UserHealthInfoActivity extends AppCompatActivity {
    /**
     * Tag for the Log.d calls, taken from the fully qualified class name.
     */
    private final static String TAG = UserHealthInfoActivity.class.getName();
    ActivityUserHealthInfoBinding mBinding;
    UserHealthInfoViewModel mViewModel;
    /**
     * True means edit mode and false means view mode. Each setValue reaches setViewActivation
     * through the observer registered in dataObserve, and the save button reads the current value
     * to decide whether to switch modes or to save.
     */
    MutableLiveData<Boolean> mModeFlag = new MutableLiveData<>(); // 뷰모드 와 수정 모드를 정해주는 플래그.
    /**
     * Copied from the user data observer. The value 1 keeps the sex buttons and the birthday field
     * disabled even in edit mode. It stays 0 until user data arrives, and it is only read in
     * setViewActivation, so a new value takes effect at the next mode change.
     */
    int mIsCertified;
    /**
     * Written only by setBtnSex. 'F' shows the women-only section and adds the menses and
     * childbirth keys on save. It holds the default char until a sex button is pressed or a record
     * is loaded.
     */
    char mSex;
    /**
     * For drinking, moderate exercise and high exercise, 9 means no answer has been chosen yet,
     * and postUserHealthInfo refuses to save while any of them is 9. mIsSmoke, mIsMenses and
     * mIsChildBirth start at 0, which is a real answer, so their checks read the buttons' selected
     * state instead of these fields.
     */
    int mIsSmoke, mIsDrinking=9, mIsExercise=9, mIsMiddleExercise=9, mIsHighExercise=9, mIsMenses, mIsChildBirth;
    /**
     * Filled from the "user_id" intent extra, or -1 when the extra is absent. The same id is
     * passed to refresh and to uploadData.
     */
    int mUserId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityUserHealthInfoBinding.inflate(getLayoutInflater()); // 바인딩 클래스로 xml을 객체화 한다.
        setContentView(mBinding.getRoot());
        // No check is made for the -1 fallback; it is passed on to the view model as is.
        mUserId = getIntent().getIntExtra("user_id", -1);
        // The provider is scoped to this activity, so the same view model instance is returned
        // across configuration changes.
        mViewModel = new ViewModelProvider(this).get(UserHealthInfoViewModel.class);
        // The load starts before any observer is attached. LiveData hands its latest value to an
        // observer once that observer becomes active, so a result posted before dataObserve runs
        // still reaches the observers.
        mViewModel.refresh(mUserId); // 유저 정보 불러옴.
        //Set Invisible
        mBinding.userHealthLinearWomanOnly.setVisibility(View.GONE);
        mBinding.linearAllergic.setVisibility(View.GONE); // 알레르기 리니어 감춤.
        mBinding.userHealthTrSmokePeriod.setVisibility(View.GONE);
        mBinding.userHealthTrSmokeAmount.setVisibility(View.GONE);
        mBinding.userHealthLinearDrinkAmount.setVisibility(View.GONE);
        mBinding.userHealthLinearExerciseAmount.setVisibility(View.GONE);
        mBinding.userHealthLinearMiddleExerciseAmount.setVisibility(View.GONE);
        mBinding.userHealthLinearHighExerciseAmount.setVisibility(View.GONE);
        mBinding.userHealthLinearMensesDo.setVisibility(View.GONE);
        mBinding.userHealthLinearMensesEnd.setVisibility(View.GONE);
        mBinding.userHealthTrBirthCount.setVisibility(View.GONE);
        mBinding.userHealthLinearBirthYearFinal.setVisibility(View.GONE);
        mBinding.userHealthLinearBirthHow.setVisibility(View.GONE);
        // Set before the observers exist, so the mode observer receives true first and an empty
        // form is editable. A loaded record later sets it to false.
        mModeFlag.setValue(true); // 수정 모드
        // Observers are attached here, and initView then installs the toolbar and listeners. Both
        // run before the activity starts, so no LiveData value is delivered to the observers in
        // between.
        dataObserve(); // 데이터 값 감시
        initView(); // 뷰 이벤트 설정
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the toolbar's up arrow is handled here, and it closes the screen; initView enables
        // that arrow with setDisplayHomeAsUpEnabled.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Registers four observers bound to this activity's lifecycle: the mode flag, the upload
     * result, the user account data and the health record. They are the only places where a server
     * result changes the screen.
     */
    private void dataObserve() {
        // 들어오는 입장에서 2가지 동작으로 정의함
        // 데이터를 불러와서 표시 할 때 ->
        // 여러 뷰 모드중에 하나를 적용시킨다.(즉, 뷰모드 별로 뷰 속성을 어떻게 해야함을 명시해줌)
        mModeFlag.observe(this, val -> {
            // The flag's value becomes the enabled state of every input and the label of the save
            // button.
            setViewActivation(val);
        });

        // 데이터를 표시한 이후, 수정하지 않고 바로 저장버튼을 누른 경우.
        // 데이터를 다시 보여줘야 한다.
        // 업로드한 이후, upload flag 값이 바뀌었을 때 처리를 하도록 한다.
        mViewModel.mUploadFlag.observe(this, val->
        {
            // Every upload result, successful or not, returns the screen to view mode. A false
            // flag scrolls to the top and shows the success message, and a true flag shows the
            // failure message.
            mModeFlag.setValue(false); // 뷰모드
            if(val == false) {
                mBinding.userHealthScrollview.scrollTo(0, 0);
                toastMiddle(getString(R.string.save_userhelthinfo_success_msg));
            }
            else {
                toastMiddle(getString(R.string.save_userhelthinfo_failed_msg));
            }
        });

        // 유저 데이터를 밭았음. 정보를 갱신해줌.
        mViewModel.mUserData.observe(this, val -> {
            // Only stored here. The field is applied the next time setViewActivation runs, that
            // is, at the next mode change.
            mIsCertified = val.getIs_certified();
            Log.d(TAG, "Observe: 사용자인증 - " + val.getIs_certified());
        });

        // 서버에서 데이터를 가져와서 표시해준다.
        // 뷰 모드로 바꾼다
        mViewModel.mUserHealthInfoData.observe(this,val -> {
            // The mode switches to view before the widgets are filled, so the record appears with
            // its inputs disabled.
            mModeFlag.setValue(false);

            setViewUserHelthInfo(val);
        });
    }

    /**
     * Copies one loaded record into the widgets. Because it goes through setBtnSex, setBtnSmoke,
     * setBtnDrink and the other helpers, the m* fields also get the loaded answers, so pressing
     * save without any edits sends the same values back.
     */
    private void setViewUserHelthInfo(UserHealthInfo val) {
        //성별
        setBtnSex(val.getSex());
        // 생년월일
        mBinding.userHealthEditBirth.setText(val.getBirthday());
        // 신장
        mBinding.userHealthEditHeight.setText(val.getHeight());
        // 체중
        mBinding.userHealthEditWeight.setText(val.getWeight());
        // 허리둘레
        mBinding.userHealthEditWaist.setText(val.getWaist());
        // 흡연
        setBtnSmoke(val.getIsSmoking());
        // Smoking period and amount are filled only for the answer 1. setBtnSmoke(0) has already
        // cleared and hidden them for a non-smoker.
        if(val.getIsSmoking() == 1) {
            mBinding.userHealthEditSmokingPeriod.setText(val.getSmokingPeriod());
            mBinding.userHealthEditSmokingAmount.setText(val.getSmokingAmountDaily());
        }
        // 음주
        if(val.getIsDrinking() == 2 || val.getDrinkingAmountWeekly() == null) {
            if(val.getIsDrinking() != 0 || val.getDrinkingAmountWeekly() != null) {
                setBtnDrink(val.getIsDrinking());
            }
        }
        else {
            mBinding.userHealthEditDrinkAmount.setText(val.getDrinkingAmountWeekly());
            setBtnDrink(val.getIsDrinking());
        }
        // 중강도 운동
        if(val.getIsMiddleExercise() == 2 || val.getMiddleExerciseAmount() == null) {
            if(val.getIsMiddleExercise() != 0 || val.getMiddleExerciseAmount() != null) {
                setBtnMiddleExercise(val.getIsMiddleExercise());
            }
        }
        else {
            mBinding.userHealthEditMiddleExerciseAmount.setText(val.getMiddleExerciseAmount());
            setBtnMiddleExercise(val.getIsMiddleExercise());
        }
        // 고강도 운동
        if(val.getIsHighExercise() == 2 || val.getHighExerciseAmount() == null) {
            if(val.getIsHighExercise() != 0 || val.getHighExerciseAmount() != null) {
                setBtnHighExercise(val.getIsHighExercise());
            }
        }
        else {
            mBinding.userHealthEditHighExerciseAmount.setText(val.getHighExerciseAmount());
            setBtnHighExercise(val.getIsHighExercise());
        }

        // The history field is a comma-separated list of makeHxMap keys. For example, "2,10"
        // checks userHealthCbHx1 and userHealthCbHx9, and every token is expected to be one of the
        // map's keys.
        if(val.getHxCheckbox() != null && !val.getHxCheckbox().equals("")) {
            Map<String, CheckBox> hxMap = makeHxMap();
            String[] string = val.getHxCheckbox().split(",");
            // A non-empty string made only of commas splits to an empty array, because trailing
            // empty tokens are dropped. For example, ",," gives length 0 and no box is touched.
            if(string.length != 0) {
                for(String key : string) {
                    CheckBox cb = hxMap.get(key);
                    cb.setChecked(true);
                }
            }
        }

        // The cancer and other-history texts are shown as stored, whatever the state of their
        // checkboxes.
        mBinding.userHealthEditCancer.setText(val.getHxCancer());
        mBinding.userHealthEditMedicalHistoryEtc.setText(val.getHxEtc());
        mBinding.userHealthEditSelfSurgicalHistory.setText(val.getOperation());

        // Family history uses the same comma-separated encoding, with the keys from makeFhxMap.
        if(val.getFhxCheckbox() != null && !val.getFhxCheckbox().equals("")) {
            Map<String, CheckBox> fhxMap = makeFhxMap();
            String[] string = val.getFhxCheckbox().split(",");
            if(string.length != 0) {
                for(String key : string) {
                    CheckBox cb = fhxMap.get(key);
                    cb.setChecked(true);
                }
            }
        }

        mBinding.userHealthEditFcancer.setText(val.getFhxCancer());
        mBinding.userHealthEditFmedicalHistoryEtc.setText(val.getFhxEtc());

        mBinding.userHealthEditTakeMedication.setText(val.getMedication());
        // The value 0 checks "absent", and any other value checks "have". Checking a radio fires
        // the group listener from initView. For "absent", that listener also clears the allergy
        // texts and unchecks every reaction box.
        if(val.getIsAllergy() == 0) {
            mBinding.userHealthRbAllergicAbsence.setChecked(true);
            mBinding.linearAllergic.setVisibility(View.GONE);
        }
        else {
            mBinding.userHealthRbAllergicHave.setChecked(true);
            mBinding.linearAllergic.setVisibility(View.VISIBLE);
            // The cause text is set after the "have" radio is checked, so it is shown even though
            // the listener reacts to the radio change.
            mBinding.userHealthEditAllergicCausing.setText(val.getAllergyContents());
            if(val.getAllergyReaction() != null && !val.getAllergyReaction().equals("")) {
                Map<String, CheckBox> allergyMap = makeAllergyMap();
                String[] string = val.getAllergyReaction().split(",");
                Log.d(TAG, "알러지 길이 = " + string.length);
                // Only the first token is tested for emptiness. For example, "1,3" checks the
                // boxes for keys 1 and 3, while ",1" splits to ["", "1"] and checks nothing.
                if(!string[0].equals("")) {
                    for(String key : string) {
                        CheckBox cb = allergyMap.get(key);
                        cb.setChecked(true);
                    }
                }
            }
            mBinding.userHealthEditAllergicEtc.setText(val.getAllergyEtc());
        }

        // The women-only fields are filled only for 'F'. For that value, setBtnSex has already
        // made their section visible.
        if(val.getSex() =='F') {
            //월경
            setBtnMensesDoEnd(val.getIsMenses());
            // The first-menses age is shown for both states, but the save handler sends it only
            // when menses are ongoing.
            mBinding.userHealthEditMensesFirstAge.setText(String.valueOf(val.getMensesFirstAge()));

            // The value 0 shows only the end age. Any other value is treated as ongoing and fills
            // the regularity, cycle and symptom fields.
            if(val.getIsMenses() == 0) { // 월경 종료인 경우
                mBinding.userHealthEditMensesEndAge.setText(String.valueOf(val.getMensesEndAge()));
            }
            else {  // 월경을 하는 경우 월경 주기, 주기 정기 부정기, 월경 증상 보여줌.
                // A regularity of 0 checks "irregular" and 1 checks "regular"; any other value
                // leaves both radios unchecked. Checking "irregular" triggers the group listener,
                // which clears the cycle text and hides its row.
                mBinding.userHealthRbMensesPeriodIrregular.setChecked(val.getIsMensesRegular() == 0 ? true : false);
                mBinding.userHealthRbMensesPeriodRegular.setChecked(val.getIsMensesRegular() == 1 ? true : false);
                // The cycle text is written after the radios, so the clear done by the "irregular"
                // listener does not wipe it, although the row stays hidden in that case.
                mBinding.userHealthEditMensesPeriodCycle.setText(val.getMensesPeriod());
                Map<String, CheckBox> menses = makeMensesSymptomMap();
                // Symptom keys are "1" to "6" from makeMensesSymptomMap. Both a null and an empty
                // string skip the loop.
                if(val.getMensesSymptom() != null && val.getMensesSymptom().length() != 0) {
                    String[] mensesStr = val.getMensesSymptom().split(",");
                    for(String key : mensesStr) {
                        CheckBox cb = menses.get(key);
                        cb.setChecked(true);
                    }
                }
                mBinding.userHealthEditMensesEtc.setText(val.getMensesSymptomEtc());
            }
            // setBtnIsBirth(0) clears the count, year and method fields. Details are filled only
            // for the answer 1.
            setBtnIsBirth(val.getIsChildBirth());
            if(val.getIsChildBirth() == 1) {
                mBinding.userHealthEditBirthCount.setText(val.getChildBirthCount());
                mBinding.userHealthEditBirthYearFinal.setText(val.getChildBirthLastDate());
                // A method of 1 means natural and 2 means cesarean, the same encoding the save
                // handler writes under "childbirth_last_method".
                mBinding.userHealthRbBirthNatural.setChecked(val.getChildBirthMethod() == 1 ? true : false);
                mBinding.userHealthRbBirthCesarean.setChecked(val.getChildBirthMethod() == 2 ? true : false);
            }
        }
    }

    /**
     * Sets up the toolbar and attaches a listener to every answer button, radio group and the save
     * button. Each answer listener calls a setBtn* helper, which updates both the field and the
     * widgets.
     */
    private void initView() throws NullPointerException {
        mBinding.userHealthTitleToolbar.setText(getString(R.string.my_health_info_title));
        setSupportActionBar(mBinding.userHealthToolbar);
        // getSupportActionBar returns the toolbar installed just above. requireNonNull throws
        // NullPointerException if that call returns null.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // The button has two roles. In view mode it only switches to edit mode, and in edit mode
        // it validates, builds the upload map and sends it.
        mBinding.userHealthBtnSave.setOnClickListener(view -> {
            // The flag is unboxed here. onCreate has already set it, so it holds a value before
            // any click can happen.
            if(mModeFlag.getValue() == false) {
                // 들어가기 전엔 view mode 였음. (수정이 가능한 상태로 바꾸어 줌)
                mModeFlag.setValue(true);
                mBinding.userHealthScrollview.fullScroll(ScrollView.FOCUS_UP);
            } // 수정 가능한 상황인데 저장버튼 누른것 같다. (저장)
            else if(postUserHealthInfo()){
                // The values are a mix of Character, String, Integer and StringBuilder objects,
                // and all of them go to uploadData as Object.
                Map<String, Object> data = new ArrayMap<>();
                // mSex is autoboxed to a Character. It was set by the last setBtnSex call, from a
                // button press or from the loaded record.
                data.put("sex",mSex);
                data.put("birthday", mBinding.userHealthEditBirth.getText().toString());
                data.put("height", mBinding.userHealthEditHeight.getText().toString());
                data.put("weight", mBinding.userHealthEditWeight.getText().toString());
                data.put("waist", mBinding.userHealthEditWaist.getText().toString());
                data.put("is_smoking", mIsSmoke);
                // A non-smoker sends empty strings for both smoking keys rather than leaving the
                // keys out.
                if(mIsSmoke == 1) {
                    data.put("smoking_period", mBinding.userHealthEditSmokingPeriod.getText().toString());
                    data.put("smoking_amount_daily", mBinding.userHealthEditSmokingAmount.getText().toString());
                }
                else { //흡연 여부 비흡연일 시 기간, 양은 저장하지 않는다.
                    data.put("smoking_period", "");
                    data.put("smoking_amount_daily", "");
                }
                data.put("is_drinking", mIsDrinking);
                // Validation has already rejected 9, so every answer here except 2 carries the
                // amount text. For 2 the amount is an empty string.
                if(mIsDrinking != 2) { // 전혀 안한다에 체크 했으면 주당 음주 횟수안보냄.
                    data.put("drinking_amount_weekly", mBinding.userHealthEditDrinkAmount.getText().toString());
                }
                else {
                    data.put("drinking_amount_weekly", "");
                }
                data.put("is_exercise_moderate", mIsMiddleExercise);
                // Same rule as drinking: the answer 2 sends an empty amount, and any other answer
                // sends the field's text.
                if(mIsMiddleExercise != 2) {
                    data.put("moderate_exercise_amount_weekly", mBinding.userHealthEditMiddleExerciseAmount.getText().toString());
                }
                else {
                    data.put("moderate_exercise_amount_weekly", "");
                }

                data.put("is_exercise_high", mIsHighExercise);
                // Same rule for high-intensity exercise.
                if(mIsHighExercise != 2) {
                    data.put("high_exercise_amount_weekly", mBinding.userHealthEditHighExerciseAmount.getText().toString());
                }
                else {
                    data.put("high_exercise_amount_weekly", "");
                }

                // 기저질환
                Map<String, CheckBox> hxMap = makeHxMap();
                // The checked keys are joined with commas. They come in HashMap iteration order,
                // not box order, so the result can be "10,2" rather than "2,10".
                // setViewUserHelthInfo splits by comma, so the order does not affect loading.
                StringBuilder hxStringBuilder = new StringBuilder();
                for(String key : hxMap.keySet()) {
                    CheckBox box = hxMap.get(key);
                    if(box.isChecked()) {
                        if(hxStringBuilder.length() == 0) {
                            hxStringBuilder.append(key);
                        }
                        else { // 첫 글자가 아니라면 , 를 붙이고 그 다음 글자 속할때 .
                            hxStringBuilder.append(",");
                            hxStringBuilder.append(key);
                        }
                    }
                }
                // The builder object itself goes into the map, not its String; its toString gives
                // the joined list.
                data.put("hx_checkbox", hxStringBuilder);
                // userHealthCbHx9 is the box for key "10". Its text is sent only when the box is
                // checked; otherwise the value is empty and the text field on screen is cleared
                // too.
                if(mBinding.userHealthCbHx9.isChecked()) {
                    //9번 암
                    data.put("hx_cancer", mBinding.userHealthEditCancer.getText().toString());
                }
                else {
                    data.put("hx_cancer", "");
                    mBinding.userHealthEditCancer.setText("");
                }

                // userHealthCbHx10 is the box for key "11". Like the cancer text, the
                // other-history text is sent only when its box is checked and is cleared
                // otherwise.
                if(mBinding.userHealthCbHx10.isChecked()) {
                    //10번 기타
                    data.put("hx_etc", mBinding.userHealthEditMedicalHistoryEtc.getText().toString());
                }
                else {
                    data.put("hx_etc", "");
                    mBinding.userHealthEditMedicalHistoryEtc.setText("");
                }

                data.put("operation", mBinding.userHealthEditSelfSurgicalHistory.getText().toString());

                // 가족력
                Map<String, CheckBox> fhxMap = makeFhxMap();
                // Same join for family history, with keys from makeFhxMap.
                StringBuilder fhxStringBuilder = new StringBuilder();
                for(String key : fhxMap.keySet()) {
                    CheckBox box = fhxMap.get(key);
                    if(box.isChecked()) {
                        if(fhxStringBuilder.length() == 0) {
                            fhxStringBuilder.append(key);
                        }
                        else { // 첫 글자가 아니라면 , 를 붙이고 그 다음 글자 속할때 .
                            fhxStringBuilder.append(",");
                            fhxStringBuilder.append(key);
                        }
                    }
                }
                data.put("fhx_checkbox", fhxStringBuilder);
                // userHealthCbFhx9 is the key "10" box in makeFhxMap, and its text is sent only
                // when the box is checked.
                if(mBinding.userHealthCbFhx9.isChecked()) {
                    //9번 암
                    data.put("fhx_cancer", mBinding.userHealthEditFcancer.getText().toString());
                }
                else {
                    data.put("fhx_cancer", "");
                    mBinding.userHealthEditFcancer.setText("");
                }

                // userHealthCbFhx10 is the key "11" box, and its text is handled the same way.
                if(mBinding.userHealthCbFhx10.isChecked()) {
                    //10번 기타
                    data.put("fhx_etc", mBinding.userHealthEditFmedicalHistoryEtc.getText().toString());
                }
                else {
                    data.put("fhx_etc", "");
                    mBinding.userHealthEditFmedicalHistoryEtc.setText("");
                }

                data.put("medication", mBinding.userHealthEditTakeMedication.getText().toString());
                // The radio state is encoded as 1 for "have" and 0 otherwise. Validation has
                // already ensured that one of the two is checked.
                data.put("is_allergy", mBinding.userHealthRbAllergicHave.isChecked() ? 1 : 0);
                // The cause text is always sent. Choosing "absent" has already emptied it through
                // the radio listener.
                data.put("allergy_contents", mBinding.userHealthEditAllergicCausing.getText().toString());
                // 알러지 반응
                Map<String, CheckBox> allergyMap = makeAllergyMap();
                // Allergy reaction keys are "1" to "5" and "9". They are joined the same way as
                // history, so their order is not fixed either.
                StringBuilder allergyStringBuilder = new StringBuilder();
                for(String key : allergyMap.keySet()) {
                    CheckBox box = allergyMap.get(key);
                    if(box.isChecked()) {
                        if(allergyStringBuilder.length() == 0) {
                            allergyStringBuilder.append(key);
                        }
                        else { // 첫 글자가 아니라면 , 를 붙이고 그 다음 글자 속할때 .
                            allergyStringBuilder.append(",");
                            allergyStringBuilder.append(key);
                        }
                    }
                }
                data.put("allergy_reaction", allergyStringBuilder);
                // userHealthCbAllergy5 is the key "9" box. Its text is sent only when the box is
                // checked and is cleared otherwise.
                if(mBinding.userHealthCbAllergy5.isChecked()) {
                    //기타 글자
                    data.put("allergy_etc", mBinding.userHealthEditAllergicEtc.getText().toString());
                }
                else {
                    data.put("allergy_etc", "");
                    mBinding.userHealthEditAllergicEtc.setText("");
                }
                // 여성인 경우 월경 및 임신-출산 정보를 추가한다.
                if(mSex == 'F') {
                    data.put("is_menses", mIsMenses);
                    // Ended menses send only the end age. The first age, regularity, cycle and
                    // symptoms go only with the ongoing state.
                    if(mIsMenses == 0) {// 월경 종료 시
                        data.put("menses_end_age", mBinding.userHealthEditMensesEndAge.getText().toString());
                    }
                    else {
                        data.put("menses_first_age", mBinding.userHealthEditMensesFirstAge.getText().toString());
                        // "irregular" maps to 0 and anything else to 1, so a form with neither
                        // radio checked sends 1.
                        data.put("is_menses_regular", mBinding.userHealthRbMensesPeriodIrregular.isChecked() ? 0 : 1);
                        data.put("menses_period", mBinding.userHealthEditMensesPeriodCycle.getText().toString());
                        // 월경 증상
                        Map<String, CheckBox> mensesMap = makeMensesSymptomMap();
                        StringBuilder mensesSymtomStrBuilder = new StringBuilder();
                        for(String key : mensesMap.keySet()) {
                            CheckBox box = mensesMap.get(key);
                            if(box.isChecked()) {
                                if(mensesSymtomStrBuilder.length() == 0) {
                                    mensesSymtomStrBuilder.append(key);
                                }
                                else { // 첫 글자가 아니라면 , 를 붙이고 그 다음 글자 속할때 .
                                    mensesSymtomStrBuilder.append(",");
                                    mensesSymtomStrBuilder.append(key);
                                }
                            }
                        }
                        data.put("menses_symptom", mensesSymtomStrBuilder);
                        // userHealthCbMenses5 is the key "6" box in makeMensesSymptomMap, and its
                        // text is sent only when the box is checked.
                        if(mBinding.userHealthCbMenses5.isChecked()) { //기타 글자
                            data.put("menses_symptom_etc", mBinding.userHealthEditMensesEtc.getText().toString());
                        }
                        else {
                            data.put("menses_symptom_etc", "");
                        }
                    }
                    data.put("is_childbirth", mIsChildBirth);
                    // Childbirth details are sent only for the answer 1. The method is 1 for
                    // natural and 2 otherwise, and validation has already required one of the two
                    // radios to be checked.
                    if(mIsChildBirth == 1) {
                        data.put("childbirth_count", mBinding.userHealthEditBirthCount.getText().toString());
                        data.put("childbirth_last_date", mBinding.userHealthEditBirthYearFinal.getText().toString());
                        data.put("childbirth_last_method", mBinding.userHealthRbBirthNatural.isChecked() ? 1 : 2);
                    }
                }
                Log.d(TAG, "뭐지?" + data.toString());
                // The result comes back through mViewModel.mUploadFlag, whose observer switches to
                // view mode and shows the toast.
                mViewModel.uploadData(mUserId, data);
            }
        });
        // Each sex button passes its char to setBtnSex, which also shows or hides the women-only
        // section.
        mBinding.userHealthBtnSetMan.setOnClickListener(view -> {setBtnSex('M');});
        mBinding.userHealthBtnSetWoman.setOnClickListener(view -> {setBtnSex('F');});
        // This listener also fires when setViewUserHelthInfo checks a radio in code, not only on a
        // tap.
        mBinding.userHealthRgAllergicOrNot.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                // "Absent" hides the details and resets the cause text, the other text and every
                // reaction box, so nothing stale is sent on save.
                case R.id.user_health_rb_allergic_absence: // 알러지가 없다인 경우;
                    mBinding.linearAllergic.setVisibility(View.GONE);
                    mBinding.userHealthEditAllergicCausing.setText(""); // 알러지 유발요인 지우고
                    mBinding.userHealthEditAllergicEtc.setText(""); // 알러지 기타 요인 지우고
                    Map<String, CheckBox> allergy = makeAllergyMap();
                    for(Map.Entry<String, CheckBox> check : allergy.entrySet()) {
                        check.getValue().setChecked(false); // 값을 전체 체크 해제한다.
                    }
                    break;
                case R.id.user_health_rb_allergic_have:
                    // "Have" only reveals the section and leaves its contents as they are.
                    mBinding.linearAllergic.setVisibility(View.VISIBLE);
                    break;
            }
        });

        // Smoking is encoded as 1 for a smoker and 0 for a non-smoker. setBtnSmoke shows the
        // period and amount rows only for 1.
        mBinding.userHealthBtnSetSmoke.setOnClickListener(view->{setBtnSmoke(1);});
        mBinding.userHealthBtnSetNoSmoke.setOnClickListener(view->{setBtnSmoke(0);});

        // Drinking codes by button: None 2, Sometimes 0, Normal 3, Often 1, EveryDay 4.
        // setBtnDrink uses the same codes to pick the selected button.
        mBinding.userHealthBtnSetDrinkNone.setOnClickListener(view->{setBtnDrink(2);});
        mBinding.userHealthBtnSetDrinkSometimes.setOnClickListener(view->{setBtnDrink(0);});
        mBinding.userHealthBtnSetDrinkNormal.setOnClickListener(view->{setBtnDrink(3);});
        mBinding.userHealthBtnSetDrinkOften.setOnClickListener(view->{setBtnDrink(1);});
        mBinding.userHealthBtnSetDrinkEveryDay.setOnClickListener(view->{setBtnDrink(4);});

        mBinding.userHealthBtnSetExerciseNone.setOnClickListener(view->{});
        mBinding.userHealthBtnSetExerciseSometimes.setOnClickListener(view->{});
        mBinding.userHealthBtnSetExerciseNormal.setOnClickListener(view->{});
        mBinding.userHealthBtnSetExerciseOften.setOnClickListener(view->{});
        mBinding.userHealthBtnSetExerciseEveryDay.setOnClickListener(view->{});

        // Moderate exercise uses the same five codes as drinking, with 2 meaning none.
        mBinding.userHealthBtnSetMiddleExerciseNone.setOnClickListener(view->{setBtnMiddleExercise(2);});
        mBinding.userHealthBtnSetMiddleExerciseSometimes.setOnClickListener(view->{setBtnMiddleExercise(0);});
        mBinding.userHealthBtnSetMiddleExerciseNormal.setOnClickListener(view->{setBtnMiddleExercise(3);});
        mBinding.userHealthBtnSetMiddleExerciseOften.setOnClickListener(view->{setBtnMiddleExercise(1);});
        mBinding.userHealthBtnSetMiddleExerciseEveryDay.setOnClickListener(view->{setBtnMiddleExercise(4);});

        // High exercise uses the same five codes, with 2 meaning none.
        mBinding.userHealthBtnSetHighExerciseNone.setOnClickListener(view->{setBtnHighExercise(2);});
        mBinding.userHealthBtnSetHighExerciseSometimes.setOnClickListener(view->{setBtnHighExercise(0);});
        mBinding.userHealthBtnSetHighExerciseNormal.setOnClickListener(view->{setBtnHighExercise(3);});
        mBinding.userHealthBtnSetHighExerciseOften.setOnClickListener(view->{setBtnHighExercise(1);});
        mBinding.userHealthBtnSetHighExerciseEveryDay.setOnClickListener(view->{setBtnHighExercise(4);});

        // 월경
        mBinding.userHealthBtnMensesEnd.setOnClickListener(view->{
            // The scroll view jumps to its bottom before the menses rows are shown or hidden.
            mBinding.userHealthScrollview.fullScroll(ScrollView.FOCUS_DOWN);
            setBtnMensesDoEnd(0);});
        mBinding.userHealthBtnMensesDo.setOnClickListener(view->{
            mBinding.userHealthScrollview.fullScroll(ScrollView.FOCUS_DOWN);
            setBtnMensesDoEnd(1);});

        // 월경 부정기
        mBinding.userHealthRgMensesPeriod.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) (radioGroup, i) -> {
            switch(i) {
                case R.id.user_health_rb_menses_period_irregular:
                    mBinding.userHealthEditMensesPeriodCycle.setText("");
                    mBinding.userHealthLinearMensesPeriodCycle.setVisibility(View.GONE);
                    break;
                case R.id.user_health_rb_menses_period_regular:
                    mBinding.userHealthLinearMensesPeriodCycle.setVisibility(View.VISIBLE);
                    break;
            }
        });
        // 임신 출산 여부
        mBinding.userHealthBtnBirthNot.setOnClickListener(view->{
            // The scroll view moves to its bottom, then setBtnIsBirth(0) hides and clears the
            // childbirth details.
            mBinding.userHealthScrollview.fullScroll(ScrollView.FOCUS_DOWN);
            setBtnIsBirth(0);});
        mBinding.userHealthBtnBirthIs.setOnClickListener(view->{
            // The scroll view moves to its bottom, then setBtnIsBirth(1) reveals the count, year
            // and method rows.
            mBinding.userHealthScrollview.fullScroll(ScrollView.FOCUS_DOWN);

            setBtnIsBirth(1);});
    } // end init

    /**
     * Applies a mode to the whole form: true enables the inputs and labels the button "save", and
     * false disables them and labels it "edit". runOnUiThread runs the block at once when called
     * on the UI thread, which is the case for LiveData observers.
     */
    private void setViewActivation(boolean val) {
        runOnUiThread(()->{
            mBinding.userHealthBtnSave.setText(val == true ? getString(R.string.save) :
                    getString(R.string.do_edit));

            // 본인 인증한 경우 성별과 생년 월일은 변경 불가능 하다.
            // 이것을 바꾸면 데이터가 싸그리 지워져야할 것들이 많기 때문....
            // 물론, 오타수정과 같이 바뀌는 정보에는 오인증이 날 수 도 있기는 하다.
            // 그 때는 고객센터에 컴플레인 하던가, 안그럼 그냥 바꾸고 다시 인증하도록 하자.
            if(mIsCertified == 1) {
                mBinding.userHealthBtnSetMan.setEnabled(false);
                mBinding.userHealthBtnSetWoman.setEnabled(false);
                mBinding.userHealthEditBirth.setEnabled(false);
            }
            else {
                // Without certification, sex and birthday follow the mode like the other inputs.
                mBinding.userHealthBtnSetMan.setEnabled(val);
                mBinding.userHealthBtnSetWoman.setEnabled(val);
                mBinding.userHealthEditBirth.setEnabled(val);
            }
            // From here on, every input's enabled state equals the mode, whatever the
            // certification state.
            mBinding.userHealthEditHeight.setEnabled(val);
            mBinding.userHealthEditWeight.setEnabled(val);
            mBinding.userHealthEditWaist.setEnabled(val);

            mBinding.userHealthBtnSetSmoke.setEnabled(val);
            mBinding.userHealthBtnSetNoSmoke.setEnabled(val);
            mBinding.userHealthEditSmokingPeriod.setEnabled(val);
            mBinding.userHealthEditSmokingAmount.setEnabled(val);


            mBinding.userHealthEditDrinkAmount.setEnabled(val);
            mBinding.userHealthBtnSetDrinkNone.setEnabled(val);
            mBinding.userHealthBtnSetDrinkSometimes.setEnabled(val);
            mBinding.userHealthBtnSetDrinkNormal.setEnabled(val);
            mBinding.userHealthBtnSetDrinkOften.setEnabled(val);
            mBinding.userHealthBtnSetDrinkEveryDay.setEnabled(val);

            mBinding.userHealthEditExerciseAmount.setEnabled(val);
            mBinding.userHealthBtnSetExerciseNone.setEnabled(val);
            mBinding.userHealthBtnSetExerciseSometimes.setEnabled(val);
            mBinding.userHealthBtnSetExerciseNormal.setEnabled(val);
            mBinding.userHealthBtnSetExerciseOften.setEnabled(val);
            mBinding.userHealthBtnSetExerciseEveryDay.setEnabled(val);

            mBinding.userHealthEditMiddleExerciseAmount.setEnabled(val);
            mBinding.userHealthBtnSetMiddleExerciseNone.setEnabled(val);
            mBinding.userHealthBtnSetMiddleExerciseSometimes.setEnabled(val);
            mBinding.userHealthBtnSetMiddleExerciseNormal.setEnabled(val);
            mBinding.userHealthBtnSetMiddleExerciseOften.setEnabled(val);
            mBinding.userHealthBtnSetMiddleExerciseEveryDay.setEnabled(val);

            mBinding.userHealthEditHighExerciseAmount.setEnabled(val);
            mBinding.userHealthBtnSetHighExerciseNone.setEnabled(val);
            mBinding.userHealthBtnSetHighExerciseSometimes.setEnabled(val);
            mBinding.userHealthBtnSetHighExerciseNormal.setEnabled(val);
            mBinding.userHealthBtnSetHighExerciseOften.setEnabled(val);
            mBinding.userHealthBtnSetHighExerciseEveryDay.setEnabled(val);
            // The eleven history boxes and their two text fields follow the mode.
            mBinding.userHealthCbHx0.setEnabled(val);
            mBinding.userHealthCbHx1.setEnabled(val);
            mBinding.userHealthCbHx2.setEnabled(val);
            mBinding.userHealthCbHx3.setEnabled(val);
            mBinding.userHealthCbHx4.setEnabled(val);
            mBinding.userHealthCbHx5.setEnabled(val);
            mBinding.userHealthCbHx6.setEnabled(val);
            mBinding.userHealthCbHx7.setEnabled(val);
            mBinding.userHealthCbHx8.setEnabled(val);
            mBinding.userHealthCbHx9.setEnabled(val);
            mBinding.userHealthCbHx10.setEnabled(val);
            mBinding.userHealthEditCancer.setEnabled(val);
            mBinding.userHealthEditMedicalHistoryEtc.setEnabled(val);
            mBinding.userHealthEditSelfSurgicalHistory.setEnabled(val);
            mBinding.userHealthCbFhx0.setEnabled(val);
            mBinding.userHealthCbFhx1.setEnabled(val);
            mBinding.userHealthCbFhx2.setEnabled(val);
            mBinding.userHealthCbFhx3.setEnabled(val);
            mBinding.userHealthCbFhx4.setEnabled(val);
            mBinding.userHealthCbFhx5.setEnabled(val);
            mBinding.userHealthCbFhx6.setEnabled(val);
            mBinding.userHealthCbFhx7.setEnabled(val);
            mBinding.userHealthCbFhx8.setEnabled(val);
            mBinding.userHealthCbFhx9.setEnabled(val);
            mBinding.userHealthCbFhx10.setEnabled(val);
            mBinding.userHealthEditFcancer.setEnabled(val);
            mBinding.userHealthEditFmedicalHistoryEtc.setEnabled(val);
            // Medication, the allergy radios, the reaction boxes and the allergy texts follow the
            // mode.
            mBinding.userHealthEditTakeMedication.setEnabled(val);
            mBinding.userHealthRbAllergicHave.setEnabled(val);
            mBinding.userHealthRbAllergicAbsence.setEnabled(val);
            mBinding.userHealthEditAllergicCausing.setEnabled(val);
            mBinding.userHealthCbAllergy0.setEnabled(val);
            mBinding.userHealthCbAllergy1.setEnabled(val);
            mBinding.userHealthCbAllergy2.setEnabled(val);
            mBinding.userHealthCbAllergy3.setEnabled(val);
            mBinding.userHealthCbAllergy4.setEnabled(val);
            mBinding.userHealthCbAllergy5.setEnabled(val);
            mBinding.userHealthEditAllergicEtc.setEnabled(val);
            // 월경과 관련된 사항들
            mBinding.userHealthBtnMensesDo.setEnabled(val);
            mBinding.userHealthBtnMensesEnd.setEnabled(val);
            mBinding.userHealthEditMensesEndAge.setEnabled(val); //월경이 끝났을 때 종료 나이를 적는다.
            mBinding.userHealthEditMensesFirstAge.setEnabled(val); // 월경이 시작하는 나이를 적는다.
            mBinding.userHealthRbMensesPeriodIrregular.setEnabled(val); // 월경 주기를 적는다.
            mBinding.userHealthRbMensesPeriodRegular.setEnabled(val); // 월경 주기를 적는다.
            mBinding.userHealthEditMensesPeriodCycle.setEnabled(val); // 월경 주기를 적는다.
            mBinding.userHealthCbMenses0.setEnabled(val);
            mBinding.userHealthCbMenses1.setEnabled(val);
            mBinding.userHealthCbMenses2.setEnabled(val);
            mBinding.userHealthCbMenses3.setEnabled(val);
            mBinding.userHealthCbMenses4.setEnabled(val);
            mBinding.userHealthCbMenses5.setEnabled(val);
            mBinding.userHealthEditMensesEtc.setEnabled(val);
            // 임신 및 출산관련
            mBinding.userHealthBtnBirthIs.setEnabled(val);
            mBinding.userHealthBtnBirthNot.setEnabled(val);
            mBinding.userHealthEditBirthCount.setEnabled(val);
            mBinding.userHealthEditBirthYearFinal.setEnabled(val);
            mBinding.userHealthRbBirthCesarean.setEnabled(val);
            mBinding.userHealthRbBirthNatural.setEnabled(val);
        });
    }

    private void testBtnSet(Button but) {
    }
    /**
     * Builds a new map from key strings to history boxes on each call, where each key is the box
     * index plus one (e.g. "1" to userHealthCbHx0, "11" to userHealthCbHx10). The same keys are
     * used to decode the loaded list and to encode the saved one.
     */
    private Map<String,CheckBox> makeHxMap() {
        Map<String, CheckBox> hxMap = new HashMap<>();
        hxMap.put("1", mBinding.userHealthCbHx0);
        hxMap.put("2", mBinding.userHealthCbHx1);
        hxMap.put("3", mBinding.userHealthCbHx2);
        hxMap.put("4", mBinding.userHealthCbHx3);
        hxMap.put("5", mBinding.userHealthCbHx4);
        hxMap.put("6", mBinding.userHealthCbHx5);
        hxMap.put("7", mBinding.userHealthCbHx6);
        hxMap.put("8", mBinding.userHealthCbHx7);
        hxMap.put("9", mBinding.userHealthCbHx8);
        hxMap.put("10", mBinding.userHealthCbHx9);
        hxMap.put("11", mBinding.userHealthCbHx10);
        return hxMap;
    }

    /**
     * Family history uses the same index-plus-one keys, from "1" for userHealthCbFhx0 to "11" for
     * userHealthCbFhx10.
     */
    private Map<String, CheckBox> makeFhxMap() {
        Map<String, CheckBox> fhxMap = new HashMap<>();
        fhxMap.put("1", mBinding.userHealthCbFhx0);
        fhxMap.put("2", mBinding.userHealthCbFhx1);
        fhxMap.put("3", mBinding.userHealthCbFhx2);
        fhxMap.put("4", mBinding.userHealthCbFhx3);
        fhxMap.put("5", mBinding.userHealthCbFhx4);
        fhxMap.put("6", mBinding.userHealthCbFhx5);
        fhxMap.put("7", mBinding.userHealthCbFhx6);
        fhxMap.put("8", mBinding.userHealthCbFhx7);
        fhxMap.put("9", mBinding.userHealthCbFhx8);
        fhxMap.put("10", mBinding.userHealthCbFhx9); // 암
        fhxMap.put("11", mBinding.userHealthCbFhx10); // 기타
        return fhxMap;
    }

    /**
     * The first five reaction boxes have keys "1" to "5", and the sixth box has key "9".
     */
    private Map<String, CheckBox> makeAllergyMap() {
        Map<String, CheckBox> allergyMap = new HashMap<>();
        allergyMap.put("1", mBinding.userHealthCbAllergy0); // 호흡기계
        allergyMap.put("2", mBinding.userHealthCbAllergy1); // 소화기계
        allergyMap.put("3", mBinding.userHealthCbAllergy2); // 신경계
        allergyMap.put("4", mBinding.userHealthCbAllergy3); // 안과계
        allergyMap.put("5", mBinding.userHealthCbAllergy4); // 이비인후과계
        allergyMap.put("9", mBinding.userHealthCbAllergy5); // 기타
        return allergyMap;
    }
    /**
     * Symptom boxes 0 to 5 have keys "1" to "6". Key "6" is the box whose checked state decides
     * whether "menses_symptom_etc" is sent.
     */
    private Map<String, CheckBox> makeMensesSymptomMap() {
        Map<String, CheckBox> mensesMap = new HashMap<>();
        mensesMap.put("1", mBinding.userHealthCbMenses0); // 무증상
        mensesMap.put("2", mBinding.userHealthCbMenses1); // 복통
        mensesMap.put("3", mBinding.userHealthCbMenses2); // 유방통
        mensesMap.put("4", mBinding.userHealthCbMenses3); // 요통
        mensesMap.put("5", mBinding.userHealthCbMenses4); // 두통
        mensesMap.put("6", mBinding.userHealthCbMenses5); // 기타
        return mensesMap;
    }
    /**
     * Stores the choice in mSex, then marks the matching button as selected and shows the
     * women-only section only for 'F'. postUserHealthInfo tests these selected states to see
     * whether a sex was chosen.
     */
    private void setBtnSex(char sexVal) {
        mSex = sexVal;
        runOnUiThread(()-> {
            mBinding.userHealthBtnSetWoman.setSelected(sexVal == 'F');
            mBinding.userHealthBtnSetMan.setSelected(sexVal == 'M');
            mBinding.userHealthLinearWomanOnly.setVisibility(sexVal == 'F' ? View.VISIBLE : View.GONE);
            // Context.getColor exists only from API 23, the level after LOLLIPOP_MR1, so older
            // devices get the same colors through ContextCompat.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                mBinding.userHealthBtnSetMan.setTextColor(sexVal == 'M' ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetWoman.setTextColor(sexVal == 'F' ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));
            } else {
                mBinding.userHealthBtnSetMan.setTextColor(sexVal == 'M' ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetWoman.setTextColor(sexVal == 'F' ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
            }

        });
    }
    /**
     * Stores 1 or 0 in mIsSmoke and selects the matching button. The period and amount rows are
     * shown only for 1, and 0 also empties both fields.
     */
    private void setBtnSmoke(int val) {
        mIsSmoke = val;
        runOnUiThread(()->{
            mBinding.userHealthBtnSetSmoke.setSelected(val == 1 ? true : false );
            mBinding.userHealthBtnSetNoSmoke.setSelected(val == 0 ? true : false);
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                mBinding.userHealthBtnSetNoSmoke.setTextColor(val == 0 ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetSmoke.setTextColor(val == 1 ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));
            } else {
                mBinding.userHealthBtnSetNoSmoke.setTextColor(val == 0 ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetSmoke.setTextColor(val == 1 ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
            }
            mBinding.userHealthTrSmokePeriod.setVisibility(val == 1 ? View.VISIBLE : View.GONE);
            mBinding.userHealthTrSmokeAmount.setVisibility(val == 1 ? View.VISIBLE : View.GONE);
            if(val == 0) { // 흡연 여부를 비흡연으로 클릭했을 경우, 기간과 양은 초기화해준다. 데이터도 넘어가지 않음.
                mBinding.userHealthEditSmokingAmount.setText("");
                mBinding.userHealthEditSmokingPeriod.setText("");
            }
        });
    }
    /**
     * Stores the code first, then the UI block reads mIsDrinking. On the UI thread the block runs
     * at once, so the field still equals val. The amount row is hidden only for 2.
     */
    private void setBtnDrink(int val) {
        mIsDrinking = val;
        runOnUiThread(()-> {
            mBinding.userHealthLinearDrinkAmount.setVisibility(mIsDrinking == 2 ? View.GONE : View.VISIBLE);
            mBinding.userHealthBtnSetDrinkNone.setSelected(mIsDrinking == 2);
            mBinding.userHealthBtnSetDrinkSometimes.setSelected(mIsDrinking == 0);
            mBinding.userHealthBtnSetDrinkNormal.setSelected(mIsDrinking == 3);
            mBinding.userHealthBtnSetDrinkOften.setSelected(mIsDrinking == 1);
            mBinding.userHealthBtnSetDrinkEveryDay.setSelected(mIsDrinking == 4);
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                mBinding.userHealthBtnSetDrinkNone.setTextColor(mIsDrinking == 2 ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetDrinkSometimes.setTextColor(mIsDrinking == 0 ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetDrinkNormal.setTextColor(mIsDrinking == 3 ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetDrinkOften.setTextColor(mIsDrinking == 1 ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetDrinkEveryDay.setTextColor(mIsDrinking == 4 ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));
            } else {
                mBinding.userHealthBtnSetDrinkNone.setTextColor(mIsDrinking == 2 ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetDrinkSometimes.setTextColor(mIsDrinking == 0 ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetDrinkNormal.setTextColor(mIsDrinking == 3 ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetDrinkOften.setTextColor(mIsDrinking == 1 ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetDrinkEveryDay.setTextColor(mIsDrinking == 4 ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
            }
            // Choosing none empties the weekly amount, so switching back to another answer starts
            // with a blank field.
            if(val == 2) { // 음주를 전혀 하지 않음을 선택했을 경우,
                mBinding.userHealthEditDrinkAmount.setText("");
            }
        });
    }

    //////////////////////////////////// 여기 미사용//////////////////
    private void setBtnExercise(int val) {
        mIsExercise = val;
        runOnUiThread(()-> {
            mBinding.userHealthLinearExerciseAmount.setVisibility(val == 2 ? View.GONE : View.VISIBLE);
            mBinding.userHealthBtnSetExerciseNone.setSelected(val == 2 ? true : false);
            mBinding.userHealthBtnSetExerciseSometimes.setSelected(val == 0 ? true : false);
            mBinding.userHealthBtnSetExerciseNormal.setSelected(val == 3 ? true : false);
            mBinding.userHealthBtnSetExerciseOften.setSelected(val == 1 ? true : false);
            mBinding.userHealthBtnSetExerciseEveryDay.setSelected(val == 4 ? true : false);

            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                mBinding.userHealthBtnSetExerciseNone.setTextColor(val == 2 ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetExerciseSometimes.setTextColor(val == 0 ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetExerciseNormal.setTextColor(val == 3 ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetExerciseOften.setTextColor(val == 1 ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetExerciseEveryDay.setTextColor(val == 4 ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));
            } else {
                mBinding.userHealthBtnSetExerciseNone.setTextColor(val == 2 ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetExerciseSometimes.setTextColor(val == 0 ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetExerciseNormal.setTextColor(val == 3 ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetExerciseOften.setTextColor(val == 1 ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetExerciseEveryDay.setTextColor(val == 4 ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
            }
            mBinding.userHealthLinearExercise.setVisibility(val == 2 ? View.GONE : View.VISIBLE);
            if(val == 2) {//운동을 전혀 하지 않음을 선택했을 경우,
                mBinding.userHealthEditExerciseAmount.setText("");
                mBinding.userHealthEditMiddleExerciseAmount.setText("");
                mBinding.userHealthEditHighExerciseAmount.setText("");
                setBtnHighExercise(2);
                setBtnMiddleExercise(2);
            }
        });
    }

    /**
     * Stores the code and selects the matching button. The amount row is hidden for 2 and for 9,
     * so a record that leaves the answer at 9 does not show an empty amount row.
     */
    private void setBtnMiddleExercise(int val) {
        mIsMiddleExercise = val;
        runOnUiThread(()-> {
            mBinding.userHealthLinearMiddleExerciseAmount.setVisibility(val == 2 || val == 9 ? View.GONE : View.VISIBLE);
            mBinding.userHealthBtnSetMiddleExerciseNone.setSelected(val == 2);
            mBinding.userHealthBtnSetMiddleExerciseSometimes.setSelected(val == 0);
            mBinding.userHealthBtnSetMiddleExerciseNormal.setSelected(val == 3);
            mBinding.userHealthBtnSetMiddleExerciseOften.setSelected(val == 1);
            mBinding.userHealthBtnSetMiddleExerciseEveryDay.setSelected(val == 4);
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                mBinding.userHealthBtnSetMiddleExerciseNone.setTextColor(val == 2 ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetMiddleExerciseSometimes.setTextColor(val == 0 ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetMiddleExerciseNormal.setTextColor(val == 3 ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetMiddleExerciseOften.setTextColor(val == 1 ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetMiddleExerciseEveryDay.setTextColor(val == 4 ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));

            } else {
                mBinding.userHealthBtnSetMiddleExerciseNone.setTextColor(val == 2 ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetMiddleExerciseSometimes.setTextColor(val == 0 ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetMiddleExerciseNormal.setTextColor(val == 3 ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetMiddleExerciseOften.setTextColor(val == 1 ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetMiddleExerciseEveryDay.setTextColor(val == 4 ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
            }
            // Choosing none empties the amount text. The save handler then sends an empty string
            // anyway.
            if(val == 2) { // 중강도 운동을 전혀 하지 않음을 선택했을 경우,
                mBinding.userHealthEditMiddleExerciseAmount.setText("");
            }
        });
    }
    /**
     * Works like setBtnMiddleExercise, using the high-intensity buttons, amount row and field.
     */
    private void setBtnHighExercise(int val) {
        mIsHighExercise = val;
        runOnUiThread(()-> {
            mBinding.userHealthLinearHighExerciseAmount.setVisibility(val == 2 || val == 9 ? View.GONE : View.VISIBLE);
            mBinding.userHealthBtnSetHighExerciseNone.setSelected(val == 2);
            mBinding.userHealthBtnSetHighExerciseSometimes.setSelected(val == 0);
            mBinding.userHealthBtnSetHighExerciseNormal.setSelected(val == 3);
            mBinding.userHealthBtnSetHighExerciseOften.setSelected(val == 1);
            mBinding.userHealthBtnSetHighExerciseEveryDay.setSelected(val == 4);

            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                mBinding.userHealthBtnSetHighExerciseNone.setTextColor(val == 2 ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetHighExerciseSometimes.setTextColor(val == 0 ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetHighExerciseNormal.setTextColor(val == 3 ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetHighExerciseOften.setTextColor(val == 1 ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetHighExerciseEveryDay.setTextColor(val == 4 ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));

            } else {
                mBinding.userHealthBtnSetHighExerciseNone.setTextColor(val == 2 ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetHighExerciseSometimes.setTextColor(val == 0 ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetHighExerciseNormal.setTextColor(val == 3 ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetHighExerciseOften.setTextColor(val == 1 ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
                mBinding.userHealthBtnSetHighExerciseEveryDay.setTextColor(val == 4 ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
            }
            if(val == 2) { // 고강도 운동을 전혀 하지 않음을 선택했을 경우,
                mBinding.userHealthEditHighExerciseAmount.setText("");
            }
        });
    }
    /**
     * Stores the menses state. The value 1 shows the ongoing rows, the symptom table and the
     * period row, 0 shows only the end-age row, and any other value hides all of them.
     */
    private void setBtnMensesDoEnd(int val) {
        mIsMenses = val;
        runOnUiThread(()->{
            mBinding.userHealthBtnMensesDo.setSelected(val == 1);
            mBinding.userHealthBtnMensesEnd.setSelected(val == 0);
            mBinding.userHealthLinearMensesEnd.setVisibility(val == 0 ? View.VISIBLE : View.GONE);
            mBinding.userHealthLinearMensesDo.setVisibility(val == 1 ? View.VISIBLE : View.GONE);
            mBinding.userHealthTableMensesSymptom.setVisibility(val == 1 ? View.VISIBLE : View.GONE);
            mBinding.userHealthLinearMensesPeriod.setVisibility(val == 1 ? View.VISIBLE : View.GONE);
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                mBinding.userHealthBtnMensesDo.setTextColor(val == 1 ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));
                mBinding.userHealthBtnMensesEnd.setTextColor(val == 0 ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));
            } else {
                mBinding.userHealthBtnMensesDo.setTextColor(val == 1 ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
                mBinding.userHealthBtnMensesEnd.setTextColor(val == 0 ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
            }
        });
    }
    /**
     * Stores the childbirth answer. The value 1 shows the count, year and method rows; 0 hides
     * them and also clears their texts and unchecks both method radios.
     */
    private void setBtnIsBirth(int val) {
        mIsChildBirth = val;
        runOnUiThread(()->{
            mBinding.userHealthBtnBirthIs.setSelected(val == 1 ? true : false );
            mBinding.userHealthBtnBirthNot.setSelected(val == 0 ? true : false );
            mBinding.userHealthTrBirthCount.setVisibility(val == 1 ? View.VISIBLE : View.GONE);
            mBinding.userHealthLinearBirthYearFinal.setVisibility(val == 1 ? View.VISIBLE : View.GONE);
            mBinding.userHealthLinearBirthHow.setVisibility(val == 1 ? View.VISIBLE : View.GONE);
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                mBinding.userHealthBtnBirthNot.setTextColor(val == 0 ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));
                mBinding.userHealthBtnBirthIs.setTextColor(val == 1 ? getColor(R.color.colorWhite) : getColor(R.color.colorLightGrayNew));
            } else {
                mBinding.userHealthBtnBirthNot.setTextColor(val == 0 ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
                mBinding.userHealthBtnBirthIs.setTextColor(val == 1 ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorLightGrayNew));
            }
            if(val == 0) {
                mBinding.userHealthEditBirthCount.setText("");
                mBinding.userHealthEditBirthYearFinal.setText("");
                mBinding.userHealthRbBirthNatural.setChecked(false);
                mBinding.userHealthRbBirthCesarean.setChecked(false);
            }
        });
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast, and usually
     * moves focus to the field at fault. For example, a form with a sex chosen but an empty
     * birthday fails at the birthday check, even if smoking is also missing.
     */
    private boolean postUserHealthInfo() {
        // Sex is tested through the buttons' selected state set by setBtnSex, not through mSex.
        if(!mBinding.userHealthBtnSetMan.isSelected() && !mBinding.userHealthBtnSetWoman.isSelected()) { // 성별이 선택이 안됨.
            mBinding.userHealthScrollview.scrollTo(0,0);
            toastMiddle(getString(R.string.didnt_select_sex_msg));
            return false;
        }
        else if(mBinding.userHealthEditBirth.getText().length() == 0) { // 생년월일이 안적힘
            mBinding.userHealthEditBirth.requestFocus();
            toastMiddle(getString(R.string.didnt_write_birth_msg));
            return false;
        }
        else if(mBinding.userHealthEditHeight.getText().length() == 0) { // 신장이 안적힘
            mBinding.userHealthEditHeight.requestFocus();
            toastMiddle(getString(R.string.didnt_write_height_msg));
            return false;
        }
        else if(mBinding.userHealthEditWeight.length() == 0) { // 체중이 안적힘
            mBinding.userHealthEditWeight.requestFocus();
            toastMiddle(getString(R.string.didnt_write_weight_msg));
            return false;
        }
        else if(!mBinding.userHealthBtnSetSmoke.isSelected() && !mBinding.userHealthBtnSetNoSmoke.isSelected()) { // 흡연 여부를 체크하지 않음.
            mBinding.userHealthBtnSetSmoke.requestFocus();
            toastMiddle(getString(R.string.didnt_select_smoke_msg));
            return false;
        }
        else if( mBinding.userHealthBtnSetSmoke.isSelected() && mBinding.userHealthEditSmokingPeriod.length() == 0) { // 흡연을 하는데, 기간이 비어있음.
            mBinding.userHealthEditSmokingPeriod.requestFocus();
            toastMiddle(getString(R.string.didnt_write_smoke_period_msg));
            return false;
        }
        else if( mBinding.userHealthBtnSetSmoke.isSelected() && mBinding.userHealthEditSmokingAmount.length() == 0) {
            mBinding.userHealthEditSmokingAmount.requestFocus();
            toastMiddle(getString(R.string.didnt_write_smoke_amount_msg));
            return false;
        }
        else if(mIsDrinking == 9) {
            mBinding.userHealthBtnSetDrinkNone.requestFocus();
            toastMiddle(getString(R.string.didnt_select_drink_msg));
            return false;
        }
        else if(mIsDrinking != 9 && mIsDrinking != 2 && mBinding.userHealthEditDrinkAmount.getText().toString().length() == 0) {
            // 음주가 9가 아닐 때, '전혀 안함'이(값이 2) 아닐 때, 이이에 빈값에 경우.
            mBinding.userHealthEditDrinkAmount.requestFocus();
            toastMiddle(getString(R.string.didnt_write_drink_amount_msg));
            return false;
        }
        else if(mIsMiddleExercise == 9) {
            mBinding.userHealthBtnSetMiddleExerciseNone.requestFocus();
            toastMiddle(getString(R.string.didnt_select_middle_exercise_msg));
            return false;
        }
        else if(mIsMiddleExercise != 9 && mIsMiddleExercise != 2 &&
                mBinding.userHealthEditMiddleExerciseAmount.getText().toString().length() == 0) {
            mBinding.userHealthEditMiddleExerciseAmount.requestFocus();
            toastMiddle(getString(R.string.didnt_write_middle_exercise_msg));
            return false;
        }
        else if(mIsHighExercise == 9) {
            mBinding.userHealthBtnSetHighExerciseNone.requestFocus();
            toastMiddle(getString(R.string.didnt_select_high_exercise_msg));
            return false;
        }
        else if(mIsHighExercise != 9 && mIsHighExercise != 2 &&
                mBinding.userHealthEditHighExerciseAmount.getText().toString().length() == 0) {
            mBinding.userHealthEditHighExerciseAmount.requestFocus();
            toastMiddle(getString(R.string.didnt_write_high_exercise_msg));
            return false;
        }
        else if(!mBinding.userHealthRbAllergicAbsence.isChecked() && !mBinding.userHealthRbAllergicHave.isChecked()) {
            toastMiddle(getString(R.string.didnt_select_allergy_msg));
            return false;
        }
        else if(mBinding.userHealthBtnSetWoman.isSelected() && !mBinding.userHealthBtnMensesDo.isSelected() && !(mBinding.userHealthBtnMensesEnd.isSelected())) {
            toastMiddle(getString(R.string.didnt_select_menses_do_end));
            return false;
        }
        // 월경이 종료인데, 월경 종료 나이가 입력되지 않음
        else if(mBinding.userHealthBtnSetWoman.isSelected() && mBinding.userHealthBtnMensesEnd.isSelected()
                && mBinding.userHealthEditMensesEndAge.getText().toString().length() == 0) {
            mBinding.userHealthEditMensesEndAge.requestFocus();
            toastMiddle(getString(R.string.didnt_write_menses_end_age_msg));
            return false;
        }
        //월경이 진행중인데 월경 시작 나이가 입력 되지 않음.
        else if(mBinding.userHealthBtnSetWoman.isSelected() && mBinding.userHealthBtnMensesDo.isSelected()
                && mBinding.userHealthEditMensesFirstAge.getText().toString().length() == 0) {
            mBinding.userHealthEditMensesFirstAge.requestFocus();
            toastMiddle(getString(R.string.didnt_wirte_menses_first_age_msg));
            return false;
        }
        // 월경 주기가 정기인데, 월경 주기가 비어있음.
        else if(mBinding.userHealthRbMensesPeriodRegular.isChecked() && mBinding.userHealthEditMensesPeriodCycle.getText().toString().length() == 0) {
            mBinding.userHealthEditMensesPeriodCycle.requestFocus();
            toastMiddle(getString(R.string.didnt_write_menses_period_cycle_msg));
            return false;
        }
        // 임신-출산 여부에서 아무것도 체크하지 않음.
        else if(mBinding.userHealthBtnSetWoman.isSelected() && !mBinding.userHealthBtnBirthIs.isSelected() && !mBinding.userHealthBtnBirthNot.isSelected()) {
            toastMiddle(getString(R.string.didnt_select_is_birth));
            return false;
        }
        else if(mBinding.userHealthBtnSetWoman.isSelected() && mBinding.userHealthBtnBirthIs.isSelected() && mBinding.userHealthEditBirthCount.getText().toString().length() == 0) {
            mBinding.userHealthEditBirthCount.requestFocus();
            toastMiddle(getString(R.string.didnt_write_birth_count_msg));
            return false;
        }
        else if(mBinding.userHealthBtnSetWoman.isSelected() && mBinding.userHealthBtnBirthIs.isSelected() && mBinding.userHealthEditBirthYearFinal.getText().toString().length() == 0) {
            mBinding.userHealthEditBirthYearFinal.requestFocus();
            toastMiddle(getString(R.string.didnt_write_birth_last_year));
            return false;
        }
        else if(mBinding.userHealthBtnSetWoman.isSelected() && mBinding.userHealthBtnBirthIs.isSelected() && !mBinding.userHealthRbBirthNatural.isChecked() && !mBinding.userHealthRbBirthCesarean.isChecked()) {
            toastMiddle(getString(R.string.didnt_select_birth_how));
            return false;
        }
        else
            return true;
    }

    /**
     * Shows a short toast centered vertically on the screen. It uses the application context, so
     * it does not depend on this activity.
     */
    private void toastMiddle(String msg) {
        Toast toast = Toast.makeText(getApplicationContext(), msg , Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.show();
    }
}
