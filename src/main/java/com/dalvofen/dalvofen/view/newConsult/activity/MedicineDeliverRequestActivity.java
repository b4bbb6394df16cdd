/*
 * Collects a delivery address and a delivery type for a note, asks the server whether that type
 * can deliver to the address, and on a yes hands everything to
 * MedicineDeliverRequestDetailActivity. The address fields start disabled and are filled either
 * from the user's first stored address through UserAddressViewModel or from
 * AddressSearchWebActivity. Either source sets checkPostCode, which startMedicineRequestDetail
 * requires before doing anything. A searched address also sets isAddressState, which is forwarded
 * so the next screen can store that address. The three delivery buttons share one path and differ
 * only in the flag they pass.
 */
package com.dalvofen.dalvofen.view.newConsult.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.databinding.ActivityMedicineDeliverRequestBinding;
import com.dalvofen.dalvofen.object.DeliveryAvailableRes;
import com.dalvofen.dalvofen.util.ApiService;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.view.ect.AddressSearchWebActivity;
import com.dalvofen.dalvofen.viewModel.UserAddressViewModel;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MedicineDeliverRequestActivity extends AppCompatActivity {

    /**
     * Read from the launch intent in onCreate, with -1 when the extra is absent, and forwarded
     * unchanged to the detail screen.
     */
    private int user_id;
    private int note_id;

    private ActivityMedicineDeliverRequestBinding mBinding;
    private UserAddressViewModel mViewModel;
    /**
     * Becomes true only when an address comes back from the address search, not when the stored
     * address loads; it is forwarded as the isAddressState extra.
     */
    private boolean isAddressState = false;
    /**
     * Set once any address has been put into the fields, from storage or from a search. Until then
     * every delivery button only shows the enter-address toast.
     */
    private boolean checkPostCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityMedicineDeliverRequestBinding.inflate(getLayoutInflater());
        mViewModel = new ViewModelProvider(this).get(UserAddressViewModel.class);

        setContentView(mBinding.getRoot());

        Intent intent = getIntent();
        user_id = intent.getIntExtra("user_id", -1);
        note_id = intent.getIntExtra("note_id", -1);

        // finish() does not end onCreate, so the setup below still runs before the screen closes.
        if (user_id == -1 || note_id == -1) {
            Toast.makeText(this, getString(R.string.toast_error_guide), Toast.LENGTH_SHORT).show();
            finish();
        }

        //actionbar 설정
        setSupportActionBar(mBinding.medicineDeliverToolbar);
        // requireNonNull fails immediately if the toolbar did not become the action bar in the
        // call above.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        //다음 주소 검색 이동
        mBinding.medicineDeliverPostcodeSearchBtn.setOnClickListener(v ->
                startActivityForResult(new Intent(this, AddressSearchWebActivity.class), 123456));


        // 배송 선택 버튼
        mBinding.medicineDeliverQuickConst.setOnClickListener(v -> startMedicineRequestDetail(3));
        // The flag values are 3 for quick, 2 for same-day and 1 for parcel delivery. This matches
        // the switch that names the type in the not-available toast and on the next screen.
        mBinding.medicineDeliverTodayDeliverConst.setOnClickListener(v -> startMedicineRequestDetail(2));
        mBinding.medicineDeliverParcelConst.setOnClickListener(v -> startMedicineRequestDetail(1));


        //기존 주소 불러오기
        mBinding.medicineDeliverPostcodeEdt.setEnabled(false);
        // All three fields are read-only here. Only the detail field is re-enabled, and only after
        // an address search result arrives.
        mBinding.medicineDeliverAddressEdt.setEnabled(false);
        mBinding.medicineDeliverAddressDetailEdt.setEnabled(false);

        // The observer takes the first entry of the loaded list, fills the three fields and marks
        // the address as set. It runs again each time the LiveData gets a new value.
        mViewModel.loadAddress(user_id);
        mViewModel.mUserAddressList.observe(this, strings -> {
            mBinding.medicineDeliverPostcodeEdt.setText(strings.get(0).getPostCode());
            mBinding.medicineDeliverAddressEdt.setText(strings.get(0).getAddress());
            mBinding.medicineDeliverAddressDetailEdt.setText(strings.get(0).getAddressDetail());
            checkPostCode = true;
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // 123456 matches the request code used to launch AddressSearchWebActivity. That screen
            // returns the "address" and "postal_code" extras.
            if (requestCode == 123456 && data != null) {
                //검색한 주소 변수로 수신
                String addressNum = data.getStringExtra("address");
                String postcodeNum = data.getStringExtra("postal_code");

                checkPostCode = true;
                isAddressState = true;
                //주소 정보 받아오기
                mBinding.medicineDeliverPostcodeEdt.setText(postcodeNum);
                mBinding.medicineDeliverAddressEdt.setText(addressNum);
                mBinding.medicineDeliverAddressDetailEdt.setEnabled(true);
                mBinding.medicineDeliverAddressDetailEdt.requestFocus();
                // The old detail line is cleared and focused because it belonged to the previous
                // address. startMedicineRequestDetail rejects an empty detail, so the user must
                // type a new one.
                mBinding.medicineDeliverAddressDetailEdt.setText("");

                Toast.makeText(this, R.string.address_detail_write_plz_msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Validates the address fields, applies the same-day cutoff when flag is 2, then calls
     * deliveryAvailable with the flag and address. Only a successful reply that reports the
     * address as available moves on to the detail screen.
     */
    private void startMedicineRequestDetail(int flag) {
        String postCode = mBinding.medicineDeliverPostcodeEdt.getText().toString().trim();
        String address = mBinding.medicineDeliverAddressEdt.getText().toString().trim();
        String addressDetail = mBinding.medicineDeliverAddressDetailEdt.getText().toString().trim();
        
        //배송 가능 확인
        if (!checkPostCode) {
            Toast.makeText(this, R.string.address_write_plz_msg, Toast.LENGTH_SHORT).show();
        } else {
            // Every empty field gets the same message, and the checks stop at the first empty one.
            if (postCode.length() == 0) {
                Toast.makeText(this, R.string.address_write_plz_msg, Toast.LENGTH_SHORT).show();
            } else if (address.length() == 0) {
                Toast.makeText(this, R.string.address_write_plz_msg, Toast.LENGTH_SHORT).show();
            } else if (addressDetail.length() == 0) {
                Toast.makeText(this, R.string.address_write_plz_msg, Toast.LENGTH_SHORT).show();
            } else {
                //당일 배송 가능 시간 확인
                if (flag == 2 ){
                    final long now = System.currentTimeMillis();
                    final Date date = new Date(now);
                    // The "kk" pattern gives hours 01 to 24, so times from midnight to 00:59 read
                    // as 24.
                    SimpleDateFormat timeFormat = new SimpleDateFormat("kk");

                    int hourTime = Integer.parseInt(timeFormat.format(date));

                    // Same-day requests are refused from 15:00 through 23:59. At 14:59 the hour is
                    // 14 and the request proceeds; at 15:00 it is 15 and is refused; at 00:30 it
                    // is 24, which fails hourTime < 24, so that request also proceeds.
                    if (hourTime >= 15 && hourTime < 24) {
                        Toast.makeText(this, R.string.today_deliver_hour_wan_msg, Toast.LENGTH_SHORT).show();
                    } else {
                        // The else branch below repeats this request and callback for flags 1 and
                        // 3, so any change here must be made in both places.
                        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
                        ApiService apiService = retrofit.create(ApiService.class);
                        Call<ResponseBody> deliveryAvailableCall = apiService.deliveryAvailable(flag, postCode, address, addressDetail);

                        deliveryAvailableCall.enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                                if (response.isSuccessful()) {
                                    try {
                                        Gson gson = new Gson();
                                        // The body's "resp" object is mapped to
                                        // DeliveryAvailableRes. A response body can be read only
                                        // once, so it is parsed directly from string().
                                        JsonObject json = new JsonParser().parse(Objects.requireNonNull(response.body()).string()).getAsJsonObject();
                                        DeliveryAvailableRes available = gson.fromJson(json.get("resp"), DeliveryAvailableRes.class);

                                        if (!available.isAvailable()) {

                                            //전송 가능 지역 아닌 경우
                                            String deliverHow = "";
                                            // The type named in the toast comes from the server
                                            // reply, not from flag. A type outside 1 to 3 leaves
                                            // the prefix empty.
                                            switch (available.getDeliveryType()) {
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
                                            Toast.makeText(MedicineDeliverRequestActivity.this, deliverHow + getString(R.string.deliver_location_dont_msg), Toast.LENGTH_SHORT).show();
                                        } else {
                                            //다음단계
                                            Intent intent1 = new Intent(MedicineDeliverRequestActivity.this, MedicineDeliverRequestDetailActivity.class);
                                            intent1.putExtra("user_id", user_id);
                                            intent1.putExtra("note_id", note_id);
                                            intent1.putExtra("flag", flag);
                                            intent1.putExtra("postCode", postCode);
                                            intent1.putExtra("address", address);
                                            intent1.putExtra("addressDetail", addressDetail);
                                            intent1.putExtra("isAddressState", isAddressState);

                                            // FORWARD_RESULT hands this activity's result target
                                            // to the detail screen. Whatever the detail screen
                                            // passes to setResult reaches this screen's caller,
                                            // because this screen finishes right after.
                                            intent1.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                                            startActivity(intent1);
                                            finish();
                                        }
                                    } catch (NullPointerException | IOException e) {
                                        e.printStackTrace();
                                        Toast.makeText(MedicineDeliverRequestActivity.this, getString(R.string.deilver_avail_wan_msg), Toast.LENGTH_SHORT).show();
                                        finish();
                                    }
                                } else {
                                    // Replies with a non-2xx status also warn and close the
                                    // screen.
                                    Toast.makeText(MedicineDeliverRequestActivity.this, getString(R.string.deilver_avail_wan_msg), Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                                // A network failure only warns, and the screen stays open for
                                // another try.
                                Toast.makeText(MedicineDeliverRequestActivity.this, getString(R.string.deilver_avail_wan_msg), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } else {
                    // Flags 1 and 3 skip the time check and go straight to the availability
                    // request.
                    Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.API_URL).build();
                    ApiService apiService = retrofit.create(ApiService.class);
                    Call<ResponseBody> deliveryAvailableCall = apiService.deliveryAvailable(flag, postCode, address, addressDetail);

                    deliveryAvailableCall.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                try {
                                    Gson gson = new Gson();
                                    JsonObject json = new JsonParser().parse(Objects.requireNonNull(response.body()).string()).getAsJsonObject();
                                    DeliveryAvailableRes available = gson.fromJson(json.get("resp"), DeliveryAvailableRes.class);

                                    if (!available.isAvailable()) {

                                        //전송 가능 지역 아닌 경우
                                        String deliverHow = "";
                                        switch (available.getDeliveryType()) {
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
                                        Toast.makeText(MedicineDeliverRequestActivity.this, deliverHow + getString(R.string.deliver_location_dont_msg), Toast.LENGTH_SHORT).show();
                                    } else {
                                        //다음단계
                                        Intent intent1 = new Intent(MedicineDeliverRequestActivity.this, MedicineDeliverRequestDetailActivity.class);
                                        intent1.putExtra("user_id", user_id);
                                        intent1.putExtra("note_id", note_id);
                                        intent1.putExtra("flag", flag);
                                        intent1.putExtra("postCode", postCode);
                                        intent1.putExtra("address", address);
                                        intent1.putExtra("addressDetail", addressDetail);
                                        intent1.putExtra("isAddressState", isAddressState);

                                        intent1.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                                        startActivity(intent1);
                                        finish();
                                    }
                                } catch (NullPointerException | IOException e) {
                                    e.printStackTrace();
                                    Toast.makeText(MedicineDeliverRequestActivity.this, getString(R.string.deilver_avail_wan_msg), Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            } else {
                                Toast.makeText(MedicineDeliverRequestActivity.this, getString(R.string.deilver_avail_wan_msg), Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                            Toast.makeText(MedicineDeliverRequestActivity.this, getString(R.string.deilver_avail_wan_msg), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }
    }
}
