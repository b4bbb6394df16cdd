/*
 * Shows a summary of the chosen delivery and, once two consent checkboxes are ticked, submits the
 * delivery request for the note. It reads user_id, note_id, flag, the address parts and
 * isAddressState from the intent set by MedicineDeliverRequestActivity. When isAddressState is
 * true, the address is first stored for the user through UserAddressViewModel. postPharmDeliver
 * then sends a form POST and reads has_error and msg from the reply. A parsed reply closes the
 * screen either way, while a transport failure, a failed read, a non-2xx status or a missing body
 * only shows a retry toast.
 */
package com.dalvofen.dalvofen.view.newConsult.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.databinding.ActivityMedicineDeliverRequestDetailBinding;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.viewModel.UserAddressViewModel;

import java.io.IOException;
import java.util.Objects;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MedicineDeliverRequestDetailActivity extends AppCompatActivity {

    private int user_id;
    private int note_id;
    /**
     * True when the address came from a new search rather than from the stored address.
     */
    private boolean isAddressState = false;
    /**
     * Delivery type: 1 is parcel, 2 is same-day, 3 is quick, and -1 means the extra was missing.
     */
    private int flag;

    private ActivityMedicineDeliverRequestDetailBinding mBinding;
    private UserAddressViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityMedicineDeliverRequestDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        Intent intent = getIntent();
        user_id = intent.getIntExtra("user_id", -1);
        note_id = intent.getIntExtra("note_id", -1);
        isAddressState = intent.getBooleanExtra("isAddressState", false);
        flag = intent.getIntExtra("flag", -1);

        String postCode = intent.getStringExtra("postCode");
        String address = intent.getStringExtra("address");
        String addressDetail = intent.getStringExtra("addressDetail");

        // finish() does not return from onCreate, so the summary and the listener are still set
        // up.
        if (user_id == -1 || note_id == -1 || flag == -1) {
            Toast.makeText(this, getString(R.string.toast_error_guide), Toast.LENGTH_SHORT).show();
            finish();
        }

        //배송 텍스트 변화
        String deliverHow = "";
        switch (flag) {
            case 1:
                deliverHow = getString(R.string.parcel_deliver);
                break;
            case 2:
                deliverHow = getString(R.string.today_deliver);
                break;
            case 3:
                deliverHow = getString(R.string.quick_deliver);
                break;
        }

        mBinding.medicineDeliverRequestDeliverHowTv.setText(getString(R.string.deliver_how) + " " + deliverHow);
        mBinding.medicineDeliverRequestDeliverAddressTv.setText(getString(R.string.deliver_address_address) + " " + address + " " + addressDetail);
        // The price text is the same fixed value for every delivery type.
        mBinding.medicineDeliverRequestDeliverPriceTv.setText(getString(R.string.deliver_pay_pay) + " " + "4,000");

        //배송 신청하기
        mBinding.medicineDeliverRequestApplyBtn.setOnClickListener(v -> {
            // 체크 여부 확인
            if (checkAgree()) {

                // 새로운 주소 등록 시 저장
                if (isAddressState) {
                    // The ViewModel is fetched only when a new address needs saving. The insert is
                    // requested before the delivery post is built.
                    mViewModel = new ViewModelProvider(this).get(UserAddressViewModel.class);
                    mViewModel.insertAddress(user_id, postCode, address, addressDetail);
                }

                String additionalStr = mBinding.medicineDeliverDetailAddMedicineEdt.getText().toString().trim();
                String deliverRequestStr = mBinding.medicineDeliverDetailDeliverRequestEdt.getText().toString().trim();

                postPharmDeliver(note_id, postCode, address, addressDetail, additionalStr, deliverRequestStr, flag);
            }
        });

    }

    /**
     * Checks consent to automatic payment first, then consent to same-ingredient substitution. It
     * shows a prompt for the first box that is not ticked and returns false; it returns true only
     * when both are ticked.
     */
    private boolean checkAgree() {
        //자동 결제 동의 여부 확인
        boolean checkAuto = mBinding.medicineDeliverRequestAutoPayAgreeCb.isChecked();
        if (!checkAuto) {
            Toast.makeText(this, "서비스이용료 자동결제에 동의해주세요.", Toast.LENGTH_SHORT).show();
            return false;
        }
        //동일성분 대체 조제에 대한 동의 여부 확인
        boolean checkAnother = mBinding.medicineDeliverRequestAnotherDrugAgreeCb.isChecked();
        if (!checkAnother) {
            Toast.makeText(this, "동일성분 대체 조제에 동의해주세요.", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    public void postPharmDeliver(int note_id, String postCode, String address, String addressDetail,
                                 String additionalStr, String deliverRequestStr, int flag) {

        // Each submission builds a new client with basic request logging.
        OkHttpClient client = createOkHttpClient();

        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(ApiUrlHelper.API_URL)
                .build();
        ApiService service = retrofit.create(ApiService.class);

        // os_type is always 1, delivery_type carries the flag chosen on the previous screen, and
        // note_id is sent as a decimal string.
        FormBody body = new FormBody.Builder()
                .add("note_id", String.valueOf(note_id))
                .add("os_type", String.valueOf(1))
                .add("pharmacy_post_code", postCode)
                .add("pharmacy_address", address)
                .add("pharmacy_address_detail", addressDetail)
                .add("pharm_comment", additionalStr)
                .add("delivery_additional_info", deliverRequestStr)
                .add("delivery_type", String.valueOf(flag))
                .build();

        Call<ResponseBody> deliver = service.postPharmDeliver(body);
        deliver.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Error bodies go through errorBody(), so a non-success status or a missing body
                // is reported as a retryable failure.
                if (!response.isSuccessful() || response.body() == null) {
                    Toast.makeText(MedicineDeliverRequestDetailActivity.this, getString(R.string.toast_warn_msg_retry), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    Gson gson = new Gson();
                    JsonObject json = new JsonParser().parse(Objects.requireNonNull(response.body()).string()).getAsJsonObject();

                    // has_error is read as a Boolean and unboxed into a primitive. msg is shown to
                    // the user only when has_error is true.
                    boolean has_error = gson.fromJson(json.get("has_error"), Boolean.class);
                    String msg = gson.fromJson(json.get("msg"), String.class);

                    // Both outcomes close the screen; only the toast differs.
                    if (has_error) {
                        //error
                        Toast.makeText(MedicineDeliverRequestDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        //success
                        Toast.makeText(MedicineDeliverRequestDetailActivity.this, getString(R.string.delivery_receipt_success), Toast.LENGTH_SHORT).show();
                        finish();
                    }

                } catch (IOException e) {
                    // If the body cannot be read, the screen stays open so the user can press
                    // apply again.
                    Log.v("에러", "IOException");
                    Toast.makeText(MedicineDeliverRequestDetailActivity.this, getString(R.string.toast_warn_msg_retry), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // A transport failure also leaves the screen open for a retry.
                Log.v("에러", "onFailure" + t);
                Toast.makeText(MedicineDeliverRequestDetailActivity.this, getString(R.string.toast_warn_msg_retry), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fresh client per call that logs request lines and response status, without headers or
     * bodies.
     */
    private static OkHttpClient createOkHttpClient() {
        final OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        // Log 보기 위한 Interceptor 설정
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        httpClientBuilder.addInterceptor(interceptor);

        return httpClientBuilder.build();
    }
}
