/*
 * Inflates the treatment history layout through view binding and shows it; this class loads no
 * data and sets no listeners.
 */
package com.dalvofen.dalvofen.view.newConsult.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvofen.dalvofen.databinding.ActivityTreatMentHistoryNewBinding;

public class TreatmentHistoryNewActivity extends AppCompatActivity {

    private ActivityTreatMentHistoryNewBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityTreatMentHistoryNewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

    }
}
