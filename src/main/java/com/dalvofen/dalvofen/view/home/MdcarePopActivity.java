/*
 * Shows a two-button popup; both buttons close it, and install first sends the user to a store
 * search for the app. The layout comes from view binding, and the activity itself listens for both
 * clicks.
 */
package com.dalvofen.dalvofen.view.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.databinding.ActivityMdcarePopBinding;

/**
 * Popup about the MDcare health device from the home screen: install opens the store page of its
 * app, cancel closes.
 */
public class MdcarePopActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityMdcarePopBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMdcarePopBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.mdcarePopCancel.setOnClickListener(this);
        binding.mdcarePopInstallBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mdcare_pop_install_btn:
                try {
                    // Setting the package makes the market link open only in the Play Store app.
                    // When that app is missing, startActivity throws ActivityNotFoundException and
                    // the same search opens as a web page instead.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=mdcare"));
                    intent.setPackage("com.android.vending");
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=mdcare")));
                }
                finish();
                break;
            case R.id.mdcare_pop_cancel:
                finish();
                break;
        }
    }
}
