/*
 * Collects a phone consultation request for the doctor passed in the launching intent. It gathers
 * who the patient is (the user or a family member), their symptoms, pain, allergies, any extra
 * documents, the consent checkboxes and optional gallery pictures. onCreate reads the extras,
 * builds the views and subscribes the observers, then starts loading the user data, the family
 * data and the IP location, all of which return asynchronously. Submitting checks the patient
 * fields and then the consents. If pictures were added they are uploaded first, and the upload
 * observer calls request(); otherwise request() runs directly. request() then posts a JSON body,
 * and the reply observer shows a success popup or a toast. Button handlers and the location
 * callback store their choices in fields that request() later reads.
 */
package com.dalvofen.dalvofen.view.newConsult.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.databinding.ActivityPhoneConsultRequestNewBinding;
import com.dalvofen.dalvofen.object.DoctorDetailWithHospital;
import com.dalvofen.dalvofen.object.FamilyData;
import com.dalvofen.dalvofen.object.IpLocation;
import com.dalvofen.dalvofen.object.PostFile;
import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.util.ApiServicePython;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.CustomDialogClickListener;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.util.OffSetItemDecoration;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.consult.AlertPhonePopActivity;
import com.dalvofen.dalvofen.view.consult.PhoneConsultPolicyActivity;
import com.dalvofen.dalvofen.view.dialog.CustomAlertDialog;
import com.dalvofen.dalvofen.view.family.activity.FamilyManageActivity;
import com.dalvofen.dalvofen.view.newConsult.adapter.AddPictureAdapter;
import com.dalvofen.dalvofen.view.newConsult.adapter.TreatmentObjectSelectAdapter;
import com.dalvofen.dalvofen.viewModel.ConsultRequestViewModel;
import com.dalvofen.dalvofen.viewModel.FamilyManageViewModel;
import com.dalvofen.dalvofen.viewModel.UploadFileViewModel;
import com.dalvofen.dalvofen.viewModel.UserDataViewModel;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Form fields are mostly read straight from the binding at submit time; the fields below hold the
 * choices that the views alone do not keep, plus results that arrive asynchronously.
 */
public class PhoneConsultRequestNewActivity extends AppCompatActivity {

    // view
    private ActivityPhoneConsultRequestNewBinding mBinding;

    // user data
    private User mUser;

    // local variable
    private final String TAG = PhoneConsultRequestNewActivity.class.getName();
    /**
     * Holds the content URI strings of the picked images, in pick order. It is handed to
     * AddPictureAdapter, and addPicture notifies the adapter after each append. A non-empty list
     * is what sends submit down the upload path.
     */
    private ArrayList<String> mPictureList;
    /**
     * Comes from the "user_id" extra; -1 means the extra was absent, and onCreate then falls back
     * to the ID in shared preferences.
     */
    private int mUserId;
    /**
     * Comes from the serializable "data" extra. initView, the policy screen launcher and request()
     * all dereference it, so the activity needs this extra to start.
     */
    private DoctorDetailWithHospital mDoctorDetail;
    private final int REQUEST_CODE_PICTURE = 10000;
    private int mNoteType;
    private int mMode;
    private double latitude;    //위도
    private double longitude;   //경도
    /**
     * Set by the getIpLocation callback, or filled with "NONE" defaults by request() if the
     * callback has not run yet. request() reads its country, region and coordinate fields.
     */
    private IpLocation ipLocation;  //위도경도를 주소로
    /**
     * Both default to 1 in onCreate and are overwritten only by a RESULT_OK reply from the policy
     * screen. They are sent as the strings "1" or "0".
     */
    int mIsSMS, mIsEmail;
    boolean is_location_state;
    boolean is_location_allow_state;
    /**
     * Comes from the "card_state" extra with a default of 0; any non-zero value pre-checks the
     * point-use consent checkbox in initView.
     */
    private int mCardState;
    private int mIsReprescription;
    /**
     * Stays at the int default 0 unless the "mode" extra equals 119, and is sent as the string "0"
     * or "1".
     */
    int is_corona;

    /**
     * Relation code set by setRelationBtn: 1 self, 2 child, 3 parent, 4 spouse. It is -1 only
     * until user data arrives, because that observer selects 1. checkPatientInfo rejects -1 with
     * code 3.
     */
    private int mType = -1;
    private int mIsAche = 0;
    /**
     * Pain start index from 0 to 4, set by the five duration buttons; request() maps it to
     * occur_time and occur_time_type. At -1 both are sent as empty strings.
     */
    private int mPainStart = -1;
    private int mIsAllergy = 0;
    /**
     * One toggle per allergy reaction button, indexed 0 (rash) to 5 (etc); each press flips the
     * entry.
     */
    private boolean[] mIsAllergyReact = new boolean[6];
    /**
     * Extra document code from 1 to 4, chosen by setMoreDocBtn; -1 means none, and then request()
     * sends no document fields unless a code is set.
     */
    private int mDocRequire = -1;

    // viewModel
    private FamilyManageViewModel mFamilyManageViewModel;
    private UploadFileViewModel mUploadFileViewModel;
    private UserDataViewModel mUserDataViewModel;
    private ConsultRequestViewModel mConsultRequestViewModel;

    // adapter
    private TreatmentObjectSelectAdapter mTreatmentObjectAdapter;
    private AddPictureAdapter mAddPictureAdapter;

    // array
    private ArrayList<FamilyData> mFamilyList;
    /**
     * Files returned by the upload call, stored by the upload observer just before it calls
     * request(). request() reads them only when mPictureList is non-empty.
     */
    PostFile[] mPostFile;

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view models are created before observer() runs, because observer() subscribes to
        // their LiveData fields.
        super.onCreate(savedInstanceState);

        // The binding is inflated first so that setContentView and every later mBinding access use
        // the same view tree.
        mBinding = ActivityPhoneConsultRequestNewBinding.inflate(getLayoutInflater());
        mUserDataViewModel = new ViewModelProvider(this).get(UserDataViewModel.class);
        mFamilyManageViewModel = new ViewModelProvider(this).get(FamilyManageViewModel.class);
        mUploadFileViewModel = new ViewModelProvider(this).get(UploadFileViewModel.class);
        mConsultRequestViewModel = new ViewModelProvider(this).get(ConsultRequestViewModel.class);

        setContentView(mBinding.getRoot());

        // Notifications default to enabled, so a user who never opens the privacy policy screen
        // still sends is_sms and is_email as "1".
        mIsSMS = 1;
        mIsEmail = 1;

        // 데이터 수신
        Intent intent = getIntent();
        // Each missing extra falls back to the default given here; note_type, is_represcription
        // and mode default to -1, and card_state defaults to 0.
        mUserId = intent.getIntExtra("user_id", -1);
        mDoctorDetail = (DoctorDetailWithHospital) intent.getSerializableExtra("data");
        mNoteType = intent.getIntExtra("note_type", -1);
        mIsReprescription = intent.getIntExtra("is_represcription", -1);
        mMode = intent.getIntExtra("mode", -1);
        // Any mode other than 119, including the default -1, leaves is_corona at 0.
        if (mMode == 119) is_corona = 1;
        mCardState = intent.getIntExtra("card_state", 0);

        // initView must run before observer(), since the user-data observer calls
        // mTreatmentObjectAdapter.setMyself, and that adapter is created in initView.
        initView();
        observer();

        // The form stays hidden behind the progress view until the user-data observer fires and
        // swaps the two.
        mBinding.phoneConsultRequestProgress.setVisibility(View.VISIBLE);
        mBinding.phoneConsultRequestScroll.setVisibility(View.GONE);

        // Without an ID in the extra or in shared preferences, the user sees the error toast and
        // the activity is finished.
        if (mUserId == -1) {
            if (SharedPreferenceHelper.getUserID(this) != -1) {
                mUserId = SharedPreferenceHelper.getUserID(this);
            } else {
                MakeToast.makeToast(this, getString(R.string.toast_error_guide));
                finish();
            }
        }
        // Both loads are asynchronous; their results reach the adapter and the form through the
        // observers registered in observer().
        mFamilyManageViewModel.loadFamily(mUserId);
        mUserDataViewModel.loadData(mUserId);

        // 위도 경도 가져오기
        getIpLocation();
    }

    /**
     * clickListener runs on every resume. View.setOnClickListener replaces the previous listener,
     * so repeated resumes leave one handler per view.
     */
    @Override
    protected void onResume() {
        super.onResume();

        clickListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mUserDataViewModel = null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home item is the up arrow enabled in initView; pressing it closes the screen without
        // submitting.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only a RESULT_OK reply for request code 33333, which the privacy policy icon uses to
        // launch its screen, is handled. A missing is_sms or is_email extra reads as false and so
        // stores 0.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 33333) {
                boolean is_sms = intent.getBooleanExtra("is_sms", false);
                boolean is_email = intent.getBooleanExtra("is_email", false);

                if (is_sms) mIsSMS = 1;
                else mIsSMS = 0;

                if (is_email) mIsEmail = 1;
                else mIsEmail = 0;
            }
        }
    }


    // 뷰모델 옵저버
    private void observer() {

        // Fires once the user data loads. It reveals the form and prefills the patient name and
        // the first part of the number from the user. substring(2) drops the first two characters
        // of the birthday; for example "19900115" becomes "900115", which has the six characters
        // checkPatientInfo expects.
        mUserDataViewModel.mUserData.observe(this, user -> {
            mUser = user;
            mBinding.phoneConsultRequestScroll.setVisibility(View.VISIBLE);
            mBinding.phoneConsultRequestProgress.setVisibility(View.GONE);
            mBinding.phoneConsultRequestUserNameTv.setText(mUser.getNickname());
            mBinding.phoneConsultTreatNameEdt.setText(mUser.getNickname());
            mBinding.phoneConsultSocialNumFirstEdt.setText(mUser.getBirthday().substring(2));
            // Selecting relation 1 here is what moves mType off -1 for a user who never touches
            // the relation buttons.
            setRelationBtn(1);
            // Gives the treatment-object adapter a row for the user themself, built from the same
            // nickname and shortened birthday that were just put into the form.
            FamilyData myself = new FamilyData(mUserId, 1, getString(R.string.myself), mUser.getNickname(), mUser.getBirthday().substring(2), 1);
            mTreatmentObjectAdapter.setMyself(myself);
        });

        // The family rows reach the list through the adapter; the click handlers later read
        // entries by position from mFamilyList.
        mFamilyManageViewModel.mFamilyList.observe(this, familyList -> mTreatmentObjectAdapter.setFamily(familyList));

        // This is the second stage of a submit that includes pictures. When the upload returns
        // files, they are stored and request() sends the consultation. When it returns none, the
        // button and form are restored so the user can try again.
        mUploadFileViewModel.mPostImage.observe(this, postReturn -> {

            if (postReturn.getPostFile() != null) {
                mPostFile = postReturn.getPostFile();
                request();
            } else {
                mBinding.phoneConsultRequestDoBtn.setClickable(true);
                mBinding.phoneConsultRequestProgress.setVisibility(View.GONE);
                mBinding.phoneConsultRequestScroll.setVisibility(View.VISIBLE);
            }

        });

        // A status of 200 opens the success popup, passing user_id along, and finishes this
        // screen. Any other status shows a wait-and-retry toast. In both cases the button is
        // re-enabled and the form is shown again.
        mConsultRequestViewModel.mResponseData.observe(this, postPhoneNoteReturn -> {
            if(postPhoneNoteReturn.getStatus() == 200){
                Intent intent = new Intent(PhoneConsultRequestNewActivity.this, AlertPhonePopActivity.class);
                intent.putExtra("title", getString(R.string.consult_request_success));
                intent.putExtra("contents", getString(R.string.consult_request_phone_success));
                intent.putExtra("is_cancel", false);
                intent.putExtra("user_id", mUserId);
                startActivity(intent);
                finish();
            }else{
                Toast.makeText(this, getString(R.string.dial_msg_wait_doing_please), Toast.LENGTH_SHORT).show();
            }
            mBinding.phoneConsultRequestDoBtn.setClickable(true);
            mBinding.phoneConsultRequestProgress.setVisibility(View.GONE);
            mBinding.phoneConsultRequestScroll.setVisibility(View.VISIBLE);
        });

    }

    // 뷰 초기화
    private void initView() {
        // mFamilyList is the list given to the adapter, and the item click handlers in
        // clickListener index into it with the adapter position.
        mFamilyList = new ArrayList<>();
        mTreatmentObjectAdapter = new TreatmentObjectSelectAdapter(this, mFamilyList);
        mBinding.phoneConsultFamilyRecycler.setAdapter(mTreatmentObjectAdapter);
        mBinding.phoneConsultFamilyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The picture strip scrolls horizontally, with a 20-unit offset decoration between
        // thumbnails.
        mPictureList = new ArrayList<>();
        mAddPictureAdapter = new AddPictureAdapter(this, mPictureList);
        mBinding.phoneConsultPictureAddRecycler.setAdapter(mAddPictureAdapter);
        mBinding.phoneConsultPictureAddRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        OffSetItemDecoration offSetItemDecoration = new OffSetItemDecoration(20);
        mBinding.phoneConsultPictureAddRecycler.addItemDecoration(offSetItemDecoration);

        // 툴바 설정
        setSupportActionBar(mBinding.phoneConsultRequestToolbar);
        // requireNonNull throws at once if setSupportActionBar did not install an action bar,
        // rather than failing later on a null.
        final ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        actionBar.setDisplayShowTitleEnabled(false);                             // Title 삭제
        actionBar.setDisplayHomeAsUpEnabled(true);                               // BackBtn 만들기

        // 의사 정보
        mBinding.phoneConsultRequestDoctorNameTv.setText(mDoctorDetail.getDr_name());
        mBinding.phoneConsultRequestDoctorSubjectTv.setText(mDoctorDetail.getSpecialty_name());

        // Glide applies the transforms in order: it center-crops to the view's size, then rounds
        // the corners with a radius of 30 pixels.
        Glide.with(this).load(mDoctorDetail.getDr_img())
                .transform(new CenterCrop(), new RoundedCorners(30)).into(mBinding.phoneConsultRequestDoctorIv);

        // The point-use consent starts checked whenever card_state is non-zero; the all-agree
        // checkbox is not recomputed here.
        mBinding.phoneConsultPointUseAgreeCb.setChecked(mCardState != 0);

        // 환자 성명 변경 시 설정
        mBinding.phoneConsultTreatNameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text watchers already run on the UI thread, and runOnUiThread runs its action at
                // once when called there.
                runOnUiThread(() -> {
                    mBinding.phoneConsultRequestUserNameTv.setText(editable.toString());
                });
            }
        });

        // 증상 작성 시 글씨 수 변경
        mBinding.phoneConsultSymptomEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter shows the current length over 250; for example, 12 characters
                // displays "12/250".
                int count = mBinding.phoneConsultSymptomEdt.getText().length();

                runOnUiThread(() -> {
                    mBinding.phoneConsultSymptomCountTv.setText(count + "/250");
                });
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Same live counter as the symptom field, for the family history text.
        mBinding.phoneConsultFamilyMedicalEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int count = mBinding.phoneConsultFamilyMedicalEdt.getText().length();

                runOnUiThread(() -> {
                    mBinding.phoneConsultFamilyMedicalCountTv.setText(count + "/250");
                });
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }


    // 클릭 리스너
    private void clickListener() {
        // Row clicks and radio clicks behave the same way. A position of -1, the value
        // RecyclerView uses for no position, is ignored so that the list is never indexed with it.
        mTreatmentObjectAdapter.setOnItemClickListener(new TreatmentObjectSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                if (pos != -1) {
                    mTreatmentObjectAdapter.setSelect(pos);
                    setSelectMedicalObject(mFamilyList.get(pos));
                }
            }

            @Override
            public void onRadioClick(View v, int pos) {
                if (pos != -1) {
                    mTreatmentObjectAdapter.setSelect(pos);
                    setSelectMedicalObject(mFamilyList.get(pos));
                }
            }
        });

        // Tapping the name row opens or closes the family list; picking an entry toggles it again
        // in setSelectMedicalObject.
        mBinding.phoneConsultNameLinear.setOnClickListener(view -> {
            if (mBinding.phoneConsultFamilyRecycler.getVisibility() == View.GONE) {
                mBinding.phoneConsultFamilyRecycler.setVisibility(View.VISIBLE);
            } else {
                mBinding.phoneConsultFamilyRecycler.setVisibility(View.GONE);
            }
        });

        mBinding.phoneConsultAddDetailInfoLinear.setOnClickListener(view -> {
            if (mBinding.phoneConsultAddDetailInfoDetailLinear.getVisibility() == View.GONE) {
                mBinding.phoneConsultAddDetailInfoDetailLinear.setVisibility(View.VISIBLE);
            } else {
                mBinding.phoneConsultAddDetailInfoDetailLinear.setVisibility(View.GONE);
            }
        });

        // Opening the extra-document section also requests focus on it so that it comes into view.
        mBinding.phoneConsultMoreDocLinear.setOnClickListener(view -> {
            if (mBinding.phoneConsultMoreDocConstraint.getVisibility() == View.GONE) {
                mBinding.phoneConsultMoreDocConstraint.setVisibility(View.VISIBLE);
                mBinding.phoneConsultMoreDocConstraint.requestFocus();
            } else {
                mBinding.phoneConsultMoreDocConstraint.setVisibility(View.GONE);
            }
        });

        // 동의 항목 펼치기
        mBinding.phoneConsultInfoAgreeLinear.setOnClickListener(view -> {
            // The scroll is posted so that it runs after the section's visibility change has been
            // laid out; without that, fullScroll would stop at the old bottom.
            mBinding.phoneConsultRequestScroll.post(() -> mBinding.phoneConsultRequestScroll.fullScroll(View.FOCUS_DOWN));

            if (mBinding.phoneConsultInfoAgreeConstraint.getVisibility() == View.GONE) {
                mBinding.phoneConsultInfoAgreeConstraint.setVisibility(View.VISIBLE);
            } else {
                mBinding.phoneConsultInfoAgreeConstraint.setVisibility(View.GONE);
            }
        });

        // 모든 동의에 체크
        mBinding.phoneConsultInfoAgreeCb.setOnClickListener(view -> {
            boolean isCheck = mBinding.phoneConsultInfoAgreeCb.isChecked();

            mBinding.phoneConsultInfoAgreeCb.setChecked(isCheck);
            mBinding.phoneConsultPrivacyAgreeCb.setChecked(isCheck);
            mBinding.phoneConsultServicePayCb.setChecked(isCheck);
            mBinding.phoneConsultImportantAgreeCb.setChecked(isCheck);
            mBinding.phoneConsultPointUseAgreeCb.setChecked(isCheck);
            mBinding.phoneConsultSensitiveInfoAgreeCb.setChecked(isCheck);
        });

        // 개인정보 수집 및 이용(필수) - 체크, 내용 확인
        mBinding.phoneConsultPrivacyAgreeCb.setOnClickListener(view -> {
            setCheckedInfoAgree((CheckBox) view);
        });
        // Opens the privacy policy with the data it shows. is_self is false only for relation 2
        // (child), and true otherwise. user_num joins the two number fields, for example 6 + 7
        // characters into 13. The reply, with request code 33333, sets the SMS and email flags in
        // onActivityResult.
        mBinding.phoneConsultPrivacyAgreeIv.setOnClickListener(view -> {
            Intent intent = new Intent(PhoneConsultRequestNewActivity.this, PhoneConsultPolicyActivity.class);
            if (mType == 2) intent.putExtra("is_self", false);
            else intent.putExtra("is_self", true);
            intent.putExtra("hos_name", mDoctorDetail.getDr_name());
            intent.putExtra("user_name", mUser.getNickname());
            intent.putExtra("request_name", mBinding.phoneConsultTreatNameEdt.getText().toString());
            intent.putExtra("user_num", mBinding.phoneConsultSocialNumFirstEdt.getText().toString() + mBinding.phoneConsultSocialNumSecondEdt.getText().toString());
            intent.putExtra("phone_num", mUser.getPhone_no());
            startActivityForResult(intent, 33333);
        });


        // 상담 비용 및 환불규정 결제 정책(필수) - 체크, 내용 확인
        mBinding.phoneConsultServicePayCb.setOnClickListener(view -> {
            setCheckedInfoAgree((CheckBox) view);
        });
        mBinding.phoneConsultServicePayIv.setOnClickListener(view -> {
            showAgree(getString(R.string.consult_pay_agree), getString(R.string.consult_pay_agree_contents));
        });

        // 의료행위 중요 사항 설명 동의(필수) - 체크, 내용 확인
        mBinding.phoneConsultImportantAgreeCb.setOnClickListener(view -> {
            setCheckedInfoAgree((CheckBox) view);
        });
        mBinding.phoneConstantImportantAgreeIv.setOnClickListener(view -> {
            showAgree(getString(R.string.consult_privacy_important_agree), getString(R.string.consult_privacy_important_agree_contents));
        });

        // 포인트 사용및 취소 동의(필수) - 체크, 내용 확인
        mBinding.phoneConsultPointUseAgreeCb.setOnClickListener(view -> {
            setCheckedInfoAgree((CheckBox) view);
        });
        mBinding.phoneConsultPointUseAgreeIv.setOnClickListener(view -> {
            showAgree(getString(R.string.checkbox_point_use_agree), getString(R.string.point_use_agree_contents));
        });

        // 민감정보처리 동의(필수) - 체크, 내용 확인
        mBinding.phoneConsultSensitiveInfoAgreeCb.setOnClickListener(view -> {
            setCheckedInfoAgree((CheckBox) view);
        });
        // The sensitive-information policy opens as a URL from resources in whatever app handles
        // ACTION_VIEW, not in ShowAgreeMainActivity.
        mBinding.phoneConstantSensitiveInfoAgreeIv.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getString(R.string.sensitive_policy_url)));
            startActivity(intent);
        });

        // 대상자 관계 누르는 경우
        mBinding.phoneConsultMeBtn.setOnClickListener(view -> setRelationBtn(1));            // 본인
        mBinding.phoneConsultParentBtn.setOnClickListener(view -> setRelationBtn(3));        // 부모
        mBinding.phoneConsultChildBtn.setOnClickListener(view -> setRelationBtn(2));         // 자녀
        mBinding.phoneConsultMateBtn.setOnClickListener(view -> setRelationBtn(4));          // 배우자

        // 사진 추가 누르는 경우
        mBinding.phoneConsultPictureAddBtn.setOnClickListener(view -> {
            pickImages();
        });

        // 통증 유무 누르는 경우
        mBinding.phoneConsultPainHaveBtn.setOnClickListener(view -> {
            mIsAche = 1;
            setHaveAbsenceBtn(mBinding.phoneConsultPainHaveBtn, mBinding.phoneConsultPainAbsenceBtn, mIsAche);
        });

        mBinding.phoneConsultPainAbsenceBtn.setOnClickListener(view -> {
            mIsAche = 0;
            setHaveAbsenceBtn(mBinding.phoneConsultPainHaveBtn, mBinding.phoneConsultPainAbsenceBtn, mIsAche);
        });

        // 통증 시작 시기
        mBinding.phoneConsultTodayBtn.setOnClickListener(view -> setPainStartBtn(0));            // 오늘
        mBinding.phoneConsultOneDayBtn.setOnClickListener(view -> setPainStartBtn(1));           // 1일
        mBinding.phoneConsultTreeDayBtn.setOnClickListener(view -> setPainStartBtn(2));          // 3일
        mBinding.phoneConsultOneWeekBtn.setOnClickListener(view -> setPainStartBtn(3));          // 1주
        mBinding.phoneConsultOneMonthBtn.setOnClickListener(view -> setPainStartBtn(4));         // 1달

        // 알러지 유무 누르는 경우
        mBinding.phoneConsultAllergyHaveBtn.setOnClickListener(view -> {
            setHaveAbsenceBtn(mBinding.phoneConsultAllergyHaveBtn, mBinding.phoneConsultAllergyAbsenceBtn, 1);
        });
        mBinding.phoneConsultAllergyAbsenceBtn.setOnClickListener(view -> {
            setHaveAbsenceBtn(mBinding.phoneConsultAllergyHaveBtn, mBinding.phoneConsultAllergyAbsenceBtn, 0);
        });

        // 알러지 반응 누르는 경우
        mBinding.phoneConsultRashBtn.setOnClickListener(view -> setAllergyBtn(mBinding.phoneConsultRashBtn, 0));
        mBinding.phoneConsultItchyBtn.setOnClickListener(view -> setAllergyBtn(mBinding.phoneConsultItchyBtn, 1));
        mBinding.phoneConsultHivesBtn.setOnClickListener(view -> setAllergyBtn(mBinding.phoneConsultHivesBtn, 2));
        mBinding.phoneConsultAirwayEdemaBtn.setOnClickListener(view -> setAllergyBtn(mBinding.phoneConsultAirwayEdemaBtn, 3));
        mBinding.phoneConsultDyspnoeaBtn.setOnClickListener(view -> setAllergyBtn(mBinding.phoneConsultDyspnoeaBtn, 4));
        mBinding.phoneConsultEtcBtn.setOnClickListener(view -> setAllergyBtn(mBinding.phoneConsultEtcBtn, 5));

        // 추가 서류 발급 누르는 경우
        mBinding.phoneConsultMedicalCertificateBtn.setOnClickListener(view -> setMoreDocBtn(1));
        mBinding.phoneConsultOpinionBtn.setOnClickListener(view -> setMoreDocBtn(2));
        mBinding.phoneConsultMedicalConfirmBtn.setOnClickListener(view -> setMoreDocBtn(3));
        mBinding.phoneConsultMedicalRequestBtn.setOnClickListener(view -> setMoreDocBtn(4));

        // 예약버튼 누르는 경우
        mBinding.phoneConsultRequestDoBtn.setOnClickListener(view -> {
            try {
                mBinding.phoneConsultRequestDoBtn.setClickable(false);
                clickRequestMedical();
            } catch (IOException e) {
                e.printStackTrace();
                mBinding.phoneConsultRequestDoBtn.setClickable(true);
                mBinding.phoneConsultRequestProgress.setVisibility(View.GONE);
                mBinding.phoneConsultRequestScroll.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * 약관 보여주기
     * isAgree - 타이틀
     * isAgreeContents - 내용
     */
    private void showAgree(String isAgree, String isAgreeContents) {

        // The title and body strings go to ShowAgreeMainActivity as the "title" and "body" extras.
        Intent intent = new Intent(this, ShowAgreeMainActivity.class);
        intent.putExtra("title", isAgree);
        intent.putExtra("body", isAgreeContents);
        startActivity(intent);
    }

    /**
     * 약관 체크박스 확인 및 전체 동의 체크 갱신
     */
    private void setCheckedInfoAgree(CheckBox checkBox) {
        // Setting the checkbox to its own state changes nothing. The all-agree box becomes the AND
        // of the five consents, so four checked and one unchecked leaves it unchecked.
        boolean isCheck = checkBox.isChecked();
        checkBox.setChecked(isCheck);

        boolean isPrivacy = mBinding.phoneConsultPrivacyAgreeCb.isChecked();
        boolean isServiceCharge = mBinding.phoneConsultServicePayCb.isChecked();
        boolean isImportantAgree = mBinding.phoneConsultImportantAgreeCb.isChecked();
        boolean isPointUseAgree = mBinding.phoneConsultPointUseAgreeCb.isChecked();
        boolean isSensitiveInfoUseAgree = mBinding.phoneConsultSensitiveInfoAgreeCb.isChecked();
        mBinding.phoneConsultInfoAgreeCb.setChecked(isPrivacy && isServiceCharge && isImportantAgree && isPointUseAgree && isSensitiveInfoUseAgree);

    }

    /**
     * 가족 이름 클릭한 경우
     */
    private void setSelectMedicalObject(FamilyData data) {
        // Fills the name, the first number part and the relation from the family entry. It then
        // toggles the list, which closes it, because a pick can only happen while the list is
        // visible.
        runOnUiThread(() -> {
            mBinding.phoneConsultRequestUserNameTv.setText(data.getfName());
            mBinding.phoneConsultTreatNameEdt.setText(data.getfName());
            mBinding.phoneConsultSocialNumFirstEdt.setText(data.getSecretBirth());
            setRelationBtn(data.getfType());

            if ((mBinding.phoneConsultFamilyRecycler.getVisibility() == View.GONE)) {
                mBinding.phoneConsultFamilyRecycler.setVisibility(View.VISIBLE);
            } else {
                mBinding.phoneConsultFamilyRecycler.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 가족관리 시작
     */
    private void startFamilyManage(int user_id) {
        Intent intent = new Intent(PhoneConsultRequestNewActivity.this, FamilyManageActivity.class);
        intent.putExtra("user_id", user_id);
        mResultLauncher.launch(intent);
    }

    /**
     * 앨범 사진 선택 클릭
     */
    private void pickImages() {
        // When any permission is missing, setPermissionGranted has already fired a system request,
        // and the dialog that offers the app settings screen appears alongside it. The picker
        // opens only on a later tap once everything is granted.
        if (!setPermissionGranted()) {
            CustomAlertDialog dialog = new CustomAlertDialog(this, new CustomDialogClickListener() {
                @Override
                public void onPositiveClick() {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + "com.dalvofen.hospitalgo"));
                    startActivity(intent);
                }

                @Override
                public void onNegativeClick() {

                }
            }, getString(R.string.dialog_title), getString(R.string.dialog_warn_msg_permission_picture));
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            Window window = Objects.requireNonNull(dialog.getWindow());
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.show();
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType(MediaStore.Images.Media.CONTENT_TYPE);
            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // EXTRA_ALLOW_MULTIPLE lets the picker return several images as ClipData, which the
            // launcher callback reads before it falls back to getData.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            mResultLauncher.launch(Intent.createChooser(intent, "Select Picture"));
        }
    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * registerForActivityResult requires. At most ten ClipData items are taken per pick; for
     * example, 13 selected images add the first 10. The cap applies to each pick, not to the list
     * as a whole. A single selection comes through getData instead.
     */
    private final ActivityResultLauncher<Intent> mResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() == null) return;
                    Intent data = result.getData();
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        int count = clipData.getItemCount();

                        for (int i = 0; i < count; i++) {
                            if ((i < 10)) addPicture(clipData.getItemAt(i).getUri());
                        }
                    } else {
                        addPicture(data.getData());
                    }
                }
            });

    /**
     * The URI is stored as a string, and getRealPathFromURI parses it back at upload time. The
     * adapter is told about the new last index, so only that item is bound.
     */
    private void addPicture(Uri picture) {
        String picturePath = picture.toString();
        mPictureList.add(picturePath);

        mAddPictureAdapter.notifyItemInserted(mPictureList.size() - 1);
    }

    /**
     * Collects the missing permissions: CAMERA, plus READ_MEDIA_IMAGES on API 33 and up or
     * READ_EXTERNAL_STORAGE below it. It returns true only when none is missing. Below API 23
     * permissions are granted at install time, so it returns true.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean setPermissionGranted() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();

            if (this.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (this.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                }
            } else {
                if (this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }


            // The request is asynchronous and uses request code 2. The method returns false at
            // once rather than waiting for the user's answer.
            if (permissions.size() > 0) {
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 2);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * 대상자 선택
     */
    private void setRelationBtn(int type) {
        // mType is updated before the UI work, so validation and request() see the new relation
        // even if the posted UI update has not run yet.
        mType = type;

        runOnUiThread(() -> {
            mBinding.phoneConsultMeBtn.setSelected(type == 1);
            mBinding.phoneConsultChildBtn.setSelected(type == 2);
            mBinding.phoneConsultParentBtn.setSelected(type == 3);
            mBinding.phoneConsultMateBtn.setSelected(type == 4);

            // Context.getColor(int) exists only from API 23, so older devices show the selection
            // state without the color change; the other button helpers use the same guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mBinding.phoneConsultMeBtn.setTextColor(type == 1 ? getColor(R.color.colorLightBlue) : (getColor(R.color.colorMediumGray)));
                mBinding.phoneConsultChildBtn.setTextColor(type == 2 ? getColor(R.color.colorLightBlue) : (getColor(R.color.colorMediumGray)));
                mBinding.phoneConsultParentBtn.setTextColor(type == 3 ? getColor(R.color.colorLightBlue) : (getColor(R.color.colorMediumGray)));
                mBinding.phoneConsultMateBtn.setTextColor(type == 4 ? getColor(R.color.colorLightBlue) : (getColor(R.color.colorMediumGray)));
            }
        });
    }

    /**
     * 유 무 설정
     */
    private void setHaveAbsenceBtn(Button haveBtn, Button absenceBtn, int index) {
        // An index of 1 selects the have button and 0 selects the absence button, so exactly one
        // of the two is selected, with white text for the selected one.
        runOnUiThread(() -> {
            haveBtn.setSelected(index == 1);
            absenceBtn.setSelected(index == 0);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                haveBtn.setTextColor(index == 1 ? getColor(R.color.colorWhite) : getColor(R.color.colorMediumGray));
                absenceBtn.setTextColor(index == 0 ? getColor(R.color.colorWhite) : getColor(R.color.colorMediumGray));
            }
        });
    }

    /**
     * 통증 시작 타입 설정
     */
    private void setPainStartBtn(int index) {
        // Exactly one of the five duration buttons ends up selected, the one whose index equals
        // mPainStart.
        mPainStart = index;

        runOnUiThread(() -> {
            mBinding.phoneConsultTodayBtn.setSelected(index == 0);
            mBinding.phoneConsultOneDayBtn.setSelected(index == 1);
            mBinding.phoneConsultTreeDayBtn.setSelected(index == 2);
            mBinding.phoneConsultOneWeekBtn.setSelected(index == 3);
            mBinding.phoneConsultOneMonthBtn.setSelected(index == 4);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mBinding.phoneConsultTodayBtn.setTextColor(index == 0 ? getColor(R.color.colorLightBlue) : getColor(R.color.colorMediumGray));
                mBinding.phoneConsultOneDayBtn.setTextColor(index == 1 ? getColor(R.color.colorLightBlue) : getColor(R.color.colorMediumGray));
                mBinding.phoneConsultTreeDayBtn.setTextColor(index == 2 ? getColor(R.color.colorLightBlue) : getColor(R.color.colorMediumGray));
                mBinding.phoneConsultOneWeekBtn.setTextColor(index == 3 ? getColor(R.color.colorLightBlue) : getColor(R.color.colorMediumGray));
                mBinding.phoneConsultOneMonthBtn.setTextColor(index == 4 ? getColor(R.color.colorLightBlue) : getColor(R.color.colorMediumGray));
            }
        });
    }

    /**
     * 알러지 반응 설정
     */
    private void setAllergyBtn(Button button, int index) {
        // The toggle runs before the UI update; pressing rash twice, for example, sets index 0 to
        // true and then back to false.
        mIsAllergyReact[index] = !mIsAllergyReact[index];

        runOnUiThread(() -> {
            button.setSelected(mIsAllergyReact[index]);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                button.setTextColor(getColor(mIsAllergyReact[index] ? R.color.colorLightBlue : R.color.colorMediumGray));
            }
        });
    }

    /**
     * 추가 서류 설정
     */
    private void setMoreDocBtn(int index) {
        // Like the relation buttons, a single selection among four; the chosen code goes into
        // document_code in request().
        mDocRequire = index;

        runOnUiThread(() -> {
            mBinding.phoneConsultMedicalCertificateBtn.setSelected(index == 1);
            mBinding.phoneConsultOpinionBtn.setSelected(index == 2);
            mBinding.phoneConsultMedicalConfirmBtn.setSelected(index == 3);
            mBinding.phoneConsultMedicalRequestBtn.setSelected(index == 4);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mBinding.phoneConsultMedicalCertificateBtn.setTextColor(index == 1 ? getColor(R.color.colorLightBlue) : getColor(R.color.colorMediumGray));
                mBinding.phoneConsultOpinionBtn.setTextColor(index == 2 ? getColor(R.color.colorLightBlue) : getColor(R.color.colorMediumGray));
                mBinding.phoneConsultMedicalConfirmBtn.setTextColor(index == 3 ? getColor(R.color.colorLightBlue) : getColor(R.color.colorMediumGray));
                mBinding.phoneConsultMedicalRequestBtn.setTextColor(index == 4 ? getColor(R.color.colorLightBlue) : getColor(R.color.colorMediumGray));
            }

        });
    }

    /**
     * 예약하기 버튼
     */
    private void clickRequestMedical() throws IOException {
        // 환자 정보 체크
        int patientInfo = checkPatientInfo();

        // checkPatientInfo returns a code from 1 to 4 for the first problem it finds; -1 falls
        // through to the consent checks. Each failure re-enables the button, because the click
        // handler disabled it.
        switch (patientInfo) {
            case 1:
                Toast.makeText(this, getString(R.string.name_write_please), Toast.LENGTH_SHORT).show();
                mBinding.phoneConsultRequestDoBtn.setClickable(true);
                return;
            case 2:
                Toast.makeText(this, getString(R.string.consult_target_citizen_input_msg), Toast.LENGTH_SHORT).show();
                mBinding.phoneConsultRequestDoBtn.setClickable(true);
                return;
            case 3:
                Toast.makeText(this, getString(R.string.relation_select_please_msg), Toast.LENGTH_SHORT).show();
                mBinding.phoneConsultRequestDoBtn.setClickable(true);
                return;
            case 4:
                Toast.makeText(this, getString(R.string.write_syptom_tree_word), Toast.LENGTH_SHORT).show();
                mBinding.phoneConsultRequestDoBtn.setClickable(true);
                return;
        }

        // 동의 항목 체크
        int infoAgree = checkMedicalInfoAgree();

        // Only codes 1, 2, 3 and 5 can come back; checkMedicalInfoAgree has no code 4, so the
        // point-use consent does not block a submit here.
        switch (infoAgree) {
            case 1:
                mBinding.phoneConsultInfoAgreeLinear.findFocus();
                warnDialog(getString(R.string.checkbox_privacy_agree), getString(R.string.dialog_wan_agree_agree));
                mBinding.phoneConsultRequestDoBtn.setClickable(true);
                return;
            case 2:
                mBinding.phoneConsultInfoAgreeLinear.findFocus();
                warnDialog(getString(R.string.checkbox_service_pay), getString(R.string.dialog_wan_agree_agree));
                mBinding.phoneConsultRequestDoBtn.setClickable(true);
                return;
            case 3:
                mBinding.phoneConsultInfoAgreeLinear.findFocus();
                warnDialog(getString(R.string.checkbox_important_agree), getString(R.string.dialog_wan_agree_agree));
                mBinding.phoneConsultRequestDoBtn.setClickable(true);
                return;
            case 5:
                mBinding.phoneConsultInfoAgreeLinear.findFocus();
                warnDialog(getString(R.string.checkbox_sensitive_info_agree), getString(R.string.dialog_wan_agree_agree));
                mBinding.phoneConsultRequestDoBtn.setClickable(true);
                return;
        }

        // From here the progress view stays up until an observer restores the form or the click
        // handler catches an IOException.
        mBinding.phoneConsultRequestProgress.setVisibility(View.VISIBLE);
        mBinding.phoneConsultRequestScroll.setVisibility(View.GONE);

        // With pictures, request() runs later from the upload observer, once the files are known;
        // without pictures it runs right away.
        if (mPictureList.size() > 0) {
            upLoadPicture();
        } else {
            request();
        }
    }

    /**
     * The checks run in a fixed order and the first failure wins. The name must be non-empty, the
     * number parts must be exactly 6 and 7 characters, and a relation must be chosen. The symptom
     * text needs at least 4 characters; for example "abc" returns 4.
     */
    private int checkPatientInfo() {
        // 환자이름을 적지 않은 경우
        if (mBinding.phoneConsultTreatNameEdt.getText().toString().length() == 0) return 1;
        // 환자 주민등록번호를 적지 않은 경우
        if (mBinding.phoneConsultSocialNumFirstEdt.getText().toString().length() != 6 || mBinding.phoneConsultSocialNumSecondEdt.getText().toString().length() != 7)
            return 2;
        // 관계를 선택하지 않은 경우
        if (mType == -1) return 3;
        // 증상 작성이 세 글자 이하일 경우
        if (mBinding.phoneConsultSymptomEdt.getText().toString().length() < 4) return 4;

        return -1;
    }

    /**
     * Both dialog buttons do nothing, so the dialog only informs. The message joins the item name
     * and the warning text with no separator, and the window is stretched to fill the screen.
     */
    private void warnDialog(String warnContents, String warnMsg) {
        CustomAlertDialog dialog = new CustomAlertDialog(this, new CustomDialogClickListener() {
            @Override
            public void onPositiveClick() {

            }

            @Override
            public void onNegativeClick() {

            }
        }, getString(R.string.dialog_title), warnContents + warnMsg);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = Objects.requireNonNull(dialog.getWindow());
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * 서비스 및 개인정보 체크
     */
    public int checkMedicalInfoAgree() {

        // The first unchecked required consent decides the code, in the order privacy 1, service
        // pay 2, important 3, sensitive info 5.
        if (!mBinding.phoneConsultPrivacyAgreeCb.isChecked()) return 1;
        if (!mBinding.phoneConsultServicePayCb.isChecked()) return 2;
        if (!mBinding.phoneConsultImportantAgreeCb.isChecked()) return 3;
        if (!mBinding.phoneConsultSensitiveInfoAgreeCb.isChecked()) return 5;

        return -1;
    }

    /**
     * 사진 업로드
     */
    public void upLoadPicture() throws IOException {

        // Each picked URI is resolved to a file path through MediaStore. A null path throws an
        // IOException, which the submit click handler catches to restore the button and the form.
        ArrayList<String> pathArray = new ArrayList<>();

        for (String picture : mPictureList) {
            String path = getRealPathFromURI(picture);
            if (path == null) throw new IOException("No file path for picked image");
            pathArray.add(path);
        }

        ArrayList<File> fileArray = new ArrayList<>();
        for (String path : pathArray) {

            File f = new File(path);

            fileArray.add(f);
        }

        ArrayList<String> fileNameArray = new ArrayList<>();
        for (File file : fileArray) {
            fileNameArray.add(file.getName());
        }

        // 파일 사진 변환
        BitmapFactory.Options opt = new BitmapFactory.Options();
        ArrayList<Bitmap> imageBitmaps = new ArrayList<>();
        // The sample size is chosen from the file size. Above 2,000,000 bytes it is 4; strictly
        // between 500,000 and 2,000,000 it is 2; otherwise it is 1. For example 1,200,000 gives 2,
        // while exactly 2,000,000 gives 1 because neither strict comparison holds. The shared
        // options object is reset on every pass.
        for (int i = 0; i < fileArray.size(); i++) {
            // 파일 크기에 따라 축소 비율 설정
            if (fileArray.get(i).length() > 2000000) {
                opt.inSampleSize = 4;
            } else if ((fileArray.get(i).length() < 2000000) && (fileArray.get(i).length() > 500000)) {
                opt.inSampleSize = 2;
            } else {
                opt.inSampleSize = 1;
            }
            Bitmap src = BitmapFactory.decodeFile(pathArray.get(i), opt);
            // Reading EXIF from the file path can throw an IOException, which propagates to the
            // submit click handler like a missing path does.
            ExifInterface exif = new ExifInterface(pathArray.get(i));
            int exifOri = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int exifDegree = exifOrientationToDegrees(exifOri);
            Bitmap imageBitmap = rotate(src, exifDegree);
            imageBitmaps.add(imageBitmap);
        }

        // There is one multipart part per file, all under the form name "files" and each carrying
        // its file name. The bodies stream the original files from disk.
        MultipartBody.Part[] part = new MultipartBody.Part[fileArray.size()];

        for (int i = 0; i < fileArray.size(); i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), (File) fileArray.get(i));
            part[i] = MultipartBody.Part.createFormData("files", fileArray.get(i).getName(), requestBody);
        }
        // The upload result arrives through mPostImage, whose observer calls request() once it has
        // files.
        mUploadFileViewModel.upLoadMedicalPicture(getString(R.string.data_key), mUserId, part);

    }

    /**
     * 이미지 회전시키기
     */
    public static Bitmap rotate(Bitmap src, int degree) {
        // A zero angle or a null bitmap returns the input unchanged. Otherwise the bitmap is
        // rotated about its center with filtering.
        if (degree != 0 && src != null) {
            //인자로 받은 회전값을 회전 Matrix에 적용
            Matrix matrix = new Matrix();
            matrix.setRotate(degree, ((float) src.getWidth() / 2), ((float) src.getHeight() / 2));
            try {
                Bitmap converted = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);

                // The source is recycled only when createBitmap returned a new object, so the
                // bitmap that is returned is never recycled.
                if (src != converted) {
                    src.recycle();
                    src = converted;
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }

        return src;
    }

    /**
     * uri를 실제 경로로 바꾸기
     */
    private String getRealPathFromURI(String contentUri) {
        // The query asks only for the MediaStore DATA column, which holds the file path.
        Uri uri = Uri.parse(contentUri);
        String[] proj = {MediaStore.Images.Media.DATA};
        // A null cursor or one without rows gives null; otherwise only the first row is read.
        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
        if (cursor == null || !cursor.moveToFirst()) return null;
        // getColumnIndexOrThrow throws IllegalArgumentException if the provider's cursor lacks the
        // DATA column.
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        return cursor.getString(column_index);
    }

    /**
     * 리퀘스트 보내기
     */
    private void request() {

        // Parameters collect into a map that is serialized to a single JSON object at the end.
        // Ints such as is_ache become JSON numbers, while values built with String.valueOf, such
        // as dr_id, become JSON strings.
        Map<String, Object> params = new ArrayMap<>();

        int uid = mUserId;
        int dr_id = mDoctorDetail.getDr_id();
        int is_corona_temp = this.is_corona;
        String consult_user_name = mBinding.phoneConsultTreatNameEdt.getText().toString().trim();
        String consult_user_no = mBinding.phoneConsultSocialNumFirstEdt.getText().toString() + mBinding.phoneConsultSocialNumSecondEdt.getText().toString();
        // Any relation other than self also calls insertFamily with the typed name and the first
        // number part, on every submit.
        if (mType != 1) {
            mFamilyManageViewModel.insertFamily(mUserId, mType, consult_user_name, mBinding.phoneConsultSocialNumFirstEdt.getText().toString());
        }
        String symptom = mBinding.phoneConsultSymptomEdt.getText().toString();
        String occur_time = "";
        String occur_time_type = ""; //1:일 2:주 3:달
        // is_ache and is_allergy come from the have buttons' selected state; if neither button was
        // pressed, both are sent as 0.
        int is_ache = mBinding.phoneConsultPainHaveBtn.isSelected() ? 1 : 0;   //통증 1, 아님 0
        String taking_medicine = mBinding.phoneConsultEatMedicineEdt.getText().toString();   //복용중인 약 입력
        int is_allergy = mBinding.phoneConsultAllergyHaveBtn.isSelected() ? 1 : 0;   //알러지 1, 없음 0
        String allergy_reaction_text = mBinding.phoneConsultEtcEdt.getText().toString();
        String fhx = mBinding.phoneConsultFamilyMedicalEdt.getText().toString(); //가족력
        int is_receipt = mBinding.phoneConsultMedicalReceiptApplyBtn.isChecked() ? 1 : 0; //영수증여부

        // Each duration index maps to a (time, type) pair: 0 gives ("0","1"), 1 gives ("1","1"), 2
        // gives ("2","1"), 3 gives ("1","2") and 4 gives ("1","3"). An index of -1 leaves both as
        // empty strings.
        switch(mPainStart){
            case 0:
                occur_time = "0";
                occur_time_type = "1";
                break;
            case 1:
                occur_time = "1";
                occur_time_type = "1";
                break;
            case 2:
                occur_time = "2";
                occur_time_type = "1";
                break;
            case 3:
                occur_time = "1";
                occur_time_type = "2";
                break;
            case 4:
                occur_time = "1";
                occur_time_type = "3";
                break;
        }

        String documentCode = "";
        boolean is_more_document = false;
        int document_apply_type = 1;

        // Codes are joined with trailing underscores and trimmed later. With a receipt and
        // document 3 the string is "0_3_", sent as "0_3". Without a receipt, document 2 gives "2".
        // A receipt with no document leaves is_more_document false, so no document fields are
        // sent.
        if(is_receipt == 1){
            if(mDocRequire != -1) {
                documentCode += "0_" + mDocRequire + "_";
                is_more_document = true;
            }
        }else if(mDocRequire != -1){
            documentCode += mDocRequire + "_";
            is_more_document = true;
        }

        int do_service_charge_agree = mBinding.phoneConsultServicePayCb.isChecked() ? 1 : 0;    //유료동의
        int do_point_use_agree = mBinding.phoneConsultPointUseAgreeCb.isChecked() ? 1 : 0;  //포인트 이용동의
        int is_overseas = 1;

        // is_overseas is 0 only when the stored "my_location" string equals "KR"; every other
        // value sends 1.
        if (SharedPreferenceHelper.getStringSharedPreference(this, "my_location").equals("KR")) {
            is_overseas = 0;
        }

        // 사진
        JSONArray photoArray = new JSONArray();
        JSONObject object;
        // Photo entries are numbered from 1 in upload order; for example, two files give order_num
        // 1 and 2. The files come from mPostFile, which the upload observer sets just before
        // calling this method.
        if (mPictureList.size() > 0) {
            for (int i = 0; i < mPostFile.length; i++) {
                object = new JSONObject();
                try {
                    object.put("order_num", i + 1);
                    object.put("file_original", mPostFile[i].getFullUrl());
                    photoArray.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // If the location call has not answered yet, the same "NONE" defaults that the callback
        // uses on failure are used here. A callback that arrives later can still overwrite
        // ipLocation.
        if (ipLocation == null) {
            ipLocation = new IpLocation();
            ipLocation.setCountry("NONE");
            ipLocation.setCode("NONE");
            ipLocation.setR1("NONE");
            ipLocation.setR2("NONE");
            ipLocation.setR3("NONE");

            ipLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
            ipLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));

            setLocationManager(ipLocation);
        }
        // os_type and note_type are fixed values here, not taken from the intent extras.
        String os_type = "1";
        Integer note_type = 9;

        params.put("consult_user_type", mType);
        params.put("consult_user_name", consult_user_name);
        params.put("consult_user_no", consult_user_no);
        params.put("symptom", symptom);
        params.put("dr_id", String.valueOf(dr_id));
        params.put("uid", String.valueOf(uid));
        params.put("nation_cname", ipLocation.getCountry());
        params.put("os_type", os_type);
        params.put("note_type", String.valueOf(note_type));
        params.put("latitude", String.valueOf(ipLocation.getLat()));
        params.put("longitude", String.valueOf(ipLocation.getLng()));
        params.put("is_sms", String.valueOf(mIsSMS));
        params.put("is_email", String.valueOf(mIsEmail));
        params.put("address_1", ipLocation.getR1());
        params.put("address_2", ipLocation.getR2());
        params.put("address_3", ipLocation.getR3());
        params.put("billing_agreement",do_service_charge_agree);
        params.put("billing_point_agreement", do_point_use_agree);
        params.put("is_corona", String.valueOf(is_corona_temp)); //1이면 코로나접수, 0이면 일반접수
        params.put("occur_time",occur_time);
        params.put("occur_time_type",occur_time_type);
        params.put("is_overseas", is_overseas);
        params.put("is_ache", is_ache);
        params.put("taking_medicine", taking_medicine);
        params.put("is_allergy", is_allergy);
        params.put("allergy_reaction_text ", allergy_reaction_text);
        params.put("fhx",fhx);
        params.put("is_receipt",is_receipt);
        // The trailing underscore is dropped with substring; is_more_document is true only when
        // documentCode has at least one code, so the string is never empty here.
        if(is_more_document) {
            params.put("is_more_document",1);
            params.put("document_code", documentCode.substring(0, documentCode.length()-1));
            params.put("document_apply_type", document_apply_type);
        }

        // upload_file is added only when photos exist. The nested JSONArray serializes as a JSON
        // array inside the body.
        if (photoArray.length() > 0) params.put("upload_file", photoArray);

        // The map is wrapped in a JSONObject and sent as UTF-8 JSON; the reply comes back through
        // the mResponseData observer.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(params).toString());

        mConsultRequestViewModel.postConsultNote(body);
    }

    /**
     * 주소, 지역코드 가져오기
     */
    public void getIpLocation(){
        //현재 시간을 msec으로 구한다.
        long now = System.currentTimeMillis();
        //현재 시간을 저장 한다.
        Date date = new Date(now);
        //시간 포맷으로 만든다.
        SimpleDateFormat sdfNow_mm = new SimpleDateFormat("MM");
        // The request's second argument is derived from today's date on the device clock. For
        // example March 5 gives (3 + 5) * 12 = 96, and December 31 gives (12 + 31) * 12 = 516.
        SimpleDateFormat sdfNow_dd = new SimpleDateFormat("dd");
        //secret에 저장
        int month = Integer.parseInt(sdfNow_mm.format(date));
        int day = Integer.parseInt(sdfNow_dd.format(date));
        int secret = (month + day) * 12;

        // No converter factory is added, so the call must return a raw ResponseBody, which is
        // parsed by hand with Gson below.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.PYTHON_API_URL)
                .build();
        ApiServicePython api = retrofit.create(ApiServicePython.class);

        Call<ResponseBody> call = api.getLocation(getString(R.string.data_key), secret);

        // On Android, Retrofit delivers enqueue callbacks on the main thread, so they can set
        // ipLocation without racing request(), which also runs on that thread.
        call.enqueue(new Callback<ResponseBody>() {
            @RequiresApi(api = Build.VERSION_CODES.P)
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // A 200 reply is parsed by taking its "resp" object and mapping it onto
                // IpLocation. A body read that throws, a non-200 code and a network failure all
                // end with the same "NONE" defaults and the resource coordinates.
                if(response.code() == 200){
                    try {
                        Gson gson = new Gson();
                        JsonParser parser = new JsonParser();
                        // string() reads the whole body and can throw an IOException, which is why
                        // the parsing sits in the try block.
                        JsonObject allResp = parser.parse(response.body().string()).getAsJsonObject();
                        JsonElement resp = allResp.get("resp");
                        ipLocation = gson.fromJson(resp, IpLocation.class);
                        setLocationManager(ipLocation);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ipLocation = new IpLocation();
                        ipLocation.setCountry("NONE");
                        ipLocation.setCode("NONE");
                        ipLocation.setR1("NONE");
                        ipLocation.setR2("NONE");
                        ipLocation.setR3("NONE");

                        ipLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                        ipLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));

                        setLocationManager(ipLocation);
                    }
                }else{
                    //200이 아니면
                    ipLocation = new IpLocation();
                    ipLocation.setCountry("NONE");
                    ipLocation.setCode("NONE");
                    ipLocation.setR1("NONE");
                    ipLocation.setR2("NONE");
                    ipLocation.setR3("NONE");

                    ipLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                    ipLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));

                    setLocationManager(ipLocation);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                //오류면
                ipLocation = new IpLocation();
                ipLocation.setCountry("NONE");
                ipLocation.setCode("NONE");
                ipLocation.setR1("NONE");
                ipLocation.setR2("NONE");
                ipLocation.setR3("NONE");

                ipLocation.setLat(Float.parseFloat(getString(R.string.default_lat)));
                ipLocation.setLng(Float.parseFloat(getString(R.string.default_lng)));

                setLocationManager(ipLocation);
            }
        });
    }

    /**
     * 위치 정보 수신 상태 적용
     */
    public void setLocationManager(IpLocation ipLocation){
        // The argument is not read; both location flags are simply set to true whenever a
        // location, real or default, has been stored.
        is_location_state = true;
        is_location_allow_state = true;
    }

    public int exifOrientationToDegrees(int exifOrientation)
    {
        // Only the three pure rotation tags map to an angle. Normal, undefined and the mirrored
        // orientations all return 0, so rotate leaves those bitmaps unchanged.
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
