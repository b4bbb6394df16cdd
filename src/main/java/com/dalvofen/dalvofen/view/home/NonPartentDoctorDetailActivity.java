/*
 * Fills a read-only detail screen from a NonPartnerHospital passed in the intent, then wires four
 * clicks. Back closes the screen, the consult button and the phone number both open the dialer,
 * and the wrong-info link opens the customer service page. Everything shown is read once in
 * onCreate from the extra and nothing is fetched, which is why the progress bar is hidden straight
 * away. The hospital is kept in a field so the click handler can reach the phone number later.
 */
package com.dalvofen.dalvofen.view.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.databinding.ActivityNonePartnerDoctorDetailBinding;
import com.dalvofen.dalvofen.object.NonPartnerHospital;
import com.dalvofen.dalvofen.util.DecimalFormat3com;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.consult.CSWebActivity;

/**
 * A hospital that is not a partner, as the hospital lists hand it ("data"): subjects, address,
 * phone, hours and the days it opens. It takes no consult request, so the consult button and the
 * phone number call it; wrong details are reported to customer service.
 */
public class NonPartentDoctorDetailActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityNonePartnerDoctorDetailBinding binding;
    NonPartnerHospital hospital;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNonePartnerDoctorDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The extra must hold a NonPartnerHospital, because every setText below reads from it.
        hospital = (NonPartnerHospital) getIntent().getSerializableExtra("data");

        binding.doctorDetailProgressbar.setVisibility(View.GONE);
        binding.doctorDetailDoctorNameTextview.setText(hospital.getHospital_name());
        binding.doctorDetailTypeTextview.setText(hospital.getSpeciality_title());
        binding.doctorDetailHospitalTypeTextview.setText(hospital.getSpeciality_more());
        binding.doctorDetailHospitalAddressTextview.setText(hospital.getAddr_basic());
        binding.doctorDetailHospitalTelTextview.setText(hospital.getHospital_tel());
        binding.doctorDetailHospitalTimeTextview.setText(hospital.getOperation_time());

        // Distance comes only from a search by location; as in the lists, metres below 1 km.
        if (hospital.getDistance() == null) {
            binding.doctorDetailDistanceTextview.setVisibility(View.GONE);
        } else if (hospital.getDistance() < 1) {
            // Kilometres are turned into whole metres by truncation: 0.3456 km gives (int) 345.6 =
            // 345, shown as "345m". Values from 1 km up go through decimal3Com with a "km" suffix.
            binding.doctorDetailDistanceTextview.setText((int) (hospital.getDistance() * 1000) + "m");
        } else {
            binding.doctorDetailDistanceTextview.setText(DecimalFormat3com.decimal3Com(hospital.getDistance()) + "km");
        }

        // Each open-day badge shows only for a flag of exactly 1; any other value hides it.
        binding.doctorDetailNightImageview.setVisibility(hospital.getIs_open_night() == 1 ? View.VISIBLE : View.GONE);
        binding.doctorDetailHolidayImageview.setVisibility(hospital.getIs_open_holiday() == 1 ? View.VISIBLE : View.GONE);
        binding.doctorDetailSatImageview.setVisibility(hospital.getIs_open_saturday() == 1 ? View.VISIBLE : View.GONE);
        binding.doctorDetailSunImageview.setVisibility(hospital.getIs_open_sunday() == 1 ? View.VISIBLE : View.GONE);

        binding.backImageview.setOnClickListener(this);
        binding.doctorDetailConsultTextview.setOnClickListener(this);
        binding.doctorDetailHospitalTelTextview.setOnClickListener(this);
        binding.nonePartnerWrongEditTextview.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_imageview:
                finish();
                break;
            case R.id.doctor_detail_consult_textview:
            case R.id.doctor_detail_hospital_tel_textview:
                try {
                    // ACTION_DIAL only fills the dialer with the number and places no call. On a
                    // device with no dialer, the exception is printed and the click does nothing
                    // else.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hospital.getHospital_tel())));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.none_partner_wrong_edit_textview:
                // The customer service page gets the signed-in user's id from shared preferences,
                // not from this intent.
                Intent intent = new Intent(this, CSWebActivity.class);
                intent.putExtra("user_id", SharedPreferenceHelper.getUserID(this));
                startActivity(intent);
                break;
        }
    }
}
