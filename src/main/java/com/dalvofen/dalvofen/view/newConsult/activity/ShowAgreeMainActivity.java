/*
 * Displays a consent document whose title and body arrive as the "title" and "body" intent extras,
 * under a toolbar whose up arrow closes the screen.
 */
package com.dalvofen.dalvofen.view.newConsult.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dalvofen.dalvofen.databinding.ActivityShowAgreeMainBinding;

import java.util.Objects;

public class ShowAgreeMainActivity extends AppCompatActivity {
    ActivityShowAgreeMainBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityShowAgreeMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        //actionbar
        setSupportActionBar(mBinding.showAgreeToolbar);
        // The built-in title is hidden, so only showAgreeTitleTv names the page.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // Both texts are shown exactly as passed; nothing is loaded or formatted here.
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String body = intent.getStringExtra("body");

        mBinding.showAgreeTitleTv.setText(title);
        mBinding.showAgreeBodyTv.setText(body);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Returning true marks the up press as handled without falling through to the default
            // behaviour.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
