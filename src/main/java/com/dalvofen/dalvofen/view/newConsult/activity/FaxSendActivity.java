/*
 * Lets the user fax a note image to a pharmacy. The pharmacy name and fax number are typed in or
 * filled from a PharmSearchActivity result, checked for emptiness, then sent by postFax as a form
 * POST through ApiServicePython along with the note id and image URL from the launching intent.
 * The apply button is disabled while a submission is in flight and re-enabled after a validation
 * error or a failed call. A 201 reply closes the screen.
 */
package com.dalvofen.dalvofen.view.newConsult.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.databinding.ActivityFaxSendBinding;
import com.dalvofen.dalvofen.util.ApiServicePython;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.view.consult.PharmSearchActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.FormBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class FaxSendActivity extends AppCompatActivity {

    private ActivityFaxSendBinding mBinding;
    /**
     * Request code that links the pharmacy search launch to its result in onActivityResult; both
     * places must use this same value.
     */
    private static final int PHARM_SEARCH_RESULT_CODE = 13004;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityFaxSendBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        Intent intent = getIntent();
        // -1 is the fallback when the launcher passes no note id, and that value is sent unchanged
        // in the form body.
        int note_id = intent.getIntExtra("note_id", -1);
        String imgUrl = intent.getStringExtra("image_url");

        //fax 접수
        mBinding.faxSendApplyBtn.setOnClickListener(v -> {
            // Disabled first so repeated taps cannot queue duplicate submissions; every path that
            // does not send a request turns it back on.
            mBinding.faxSendApplyBtn.setClickable(false);

            String pharmNumStr = mBinding.faxSendPharmNumEdt.getText().toString().trim();
            String pharmNameStr = mBinding.faxSendPharmNameEdt.getText().toString().trim();

            // The name is checked before the number, so when both are empty only the name message
            // appears.
            if (pharmNameStr.length() == 0) {
                Toast.makeText(FaxSendActivity.this, getString(R.string.fax_name_wrong_msg), Toast.LENGTH_SHORT).show();
                mBinding.faxSendApplyBtn.setClickable(true);
            } else if (pharmNumStr.length() == 0) {
                Toast.makeText(FaxSendActivity.this, getString(R.string.fax_num_wrong_msg), Toast.LENGTH_SHORT).show();
                mBinding.faxSendApplyBtn.setClickable(true);
            } else {
                postFax(pharmNumStr, pharmNameStr, note_id, imgUrl);
            }
        });

        //약국 검색
        mBinding.faxSendSearchIv.setOnClickListener(v -> {
            String pharmNameStr = mBinding.faxSendSearchNameEdt.getText().toString().trim();
            if (pharmNameStr.length() == 0) {
                MakeToast.makeToast(FaxSendActivity.this, getString(R.string.pharm_serarch_msg));
            } else {
                // The search box is cleared before the search screen opens, so the query field is
                // empty on return.
                mBinding.faxSendSearchNameEdt.setText("");
                Intent nintent = new Intent(FaxSendActivity.this, PharmSearchActivity.class);
                nintent.putExtra("pharmacyName", pharmNameStr);

                startActivityForResult(nintent, PHARM_SEARCH_RESULT_CODE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PHARM_SEARCH_RESULT_CODE) {
                // PharmSearchActivity returns the chosen pharmacy in the "name" and "fax" extras.
                // These overwrite anything typed into the two fields that the apply button reads.
                String receiverName = data.getStringExtra("name");
                String receiverNum = data.getStringExtra("fax");

                // 검색한 약국 정보 불러오기
                mBinding.faxSendPharmNameEdt.setText(receiverName);
                mBinding.faxSendPharmNumEdt.setText(receiverNum);
            }
        }
    }


    public void postFax(String pharmNumStr, String pharmNameStr, int note_id, String imgUrl) {
        //time 계산
        final long now = System.currentTimeMillis();
        final Date date = new Date(now);
        SimpleDateFormat sdfMonth = new SimpleDateFormat("MM");
        SimpleDateFormat sdfDay = new SimpleDateFormat("dd");

        // Month and day come from the device clock in its default time zone.
        int month = Integer.parseInt(sdfMonth.format(date));
        int day = Integer.parseInt(sdfDay.format(date));

        // Derived value passed as the second argument of postFax. On March 5 it is (3 + 5) * 12 =
        // 96, and it ranges from 24 on January 1 to 516 on December 31.
        int result = (month + day) * 12;

        //imgurl 변환
        imgUrl = imgUrl.replaceAll("_original","_raw");

        // The document_url sent here has had every "_original" replaced by "_raw", so a name
        // ending a_original.jpg becomes a_raw.jpg. is_realtime_fax is fixed at "1".
        FormBody body = new FormBody.Builder()
                .add("receiver_fax", pharmNumStr)
                .add("receiver_name", pharmNameStr)
                .add("document_url", imgUrl)
                .add("is_realtime_fax", "1")
                .add("note_id",String.valueOf(note_id))
                .build();

        //Retrofit 생성
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.PYTHON_API_URL)
                .build();

        ApiServicePython service = retrofit.create(ApiServicePython.class);

        //fax 접수 요청
        Call<ResponseBody> noteId = service.postFax(getString(R.string.data_key), result, body);
        // The call runs asynchronously, and Retrofit on Android delivers the callback on the main
        // thread, so the callback can touch views and finish the activity directly.
        noteId.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                Gson gson = new Gson();
                JsonParser parser = new JsonParser();

                // Only HTTP 201 counts as success. Any other status, including other 2xx codes,
                // shows the error toast and also closes the screen.
                if (response.code() == 201){
                    // fax 접수 성공
                    Toast.makeText(FaxSendActivity.this, getString(R.string.fax_imm_success_msg), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // fax 접수 실패
                    Toast.makeText(FaxSendActivity.this, getString(R.string.fax_hos_wrong_msg), Toast.LENGTH_SHORT).show();
                    mBinding.faxSendApplyBtn.setClickable(true);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // After a network or conversion failure the activity stays open with the button
                // re-enabled, so the user can try again.
                Log.v("에러", t + "  onFailure");
                mBinding.faxSendApplyBtn.setClickable(true);
            }

        });
    }
}
