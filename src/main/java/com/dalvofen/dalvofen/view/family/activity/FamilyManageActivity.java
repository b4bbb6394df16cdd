/*
 * Shows the family members of the user id taken from the launching intent, and opens the add
 * dialog and the delete screen. onCreate builds the views, starts loadFamily on
 * FamilyManageViewModel and shows a progress view until the mFamilyList LiveData emits, when
 * either the list or an empty-state message is shown. A local broadcast receiver, registered in
 * onCreate and unregistered in onDestroy, reloads the list whenever FamilyDelActivity reports a
 * successful deletion with flag true. The delete screen opens only when the loaded list has
 * members, and it receives that list and the user id as extras.
 */
package com.dalvofen.dalvofen.view.family.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.dalvofen.databinding.ActivityFamilyManageBinding;
import com.dalvofen.dalvofen.util.OffSetItemDecoration;
import com.dalvofen.dalvofen.view.family.adapter.FamilyManageAdapter;
import com.dalvofen.dalvofen.view.family.fragment.FamilyAddDialogFragment;
import com.dalvofen.dalvofen.viewModel.FamilyManageViewModel;

import java.util.Objects;

// 가족 관리 페이지
public class FamilyManageActivity extends AppCompatActivity {

    /**
     * Local broadcast action shared with FamilyDelActivity; the sender and the IntentFilter
     * registered in onCreate must use the same string.
     */
    public static String FAMILY_DEL_RECEIVER = "Family del receiver";
    private final String TAG = FamilyManageActivity.class.getName();
    private int mUserId;
    private FamilyManageAdapter mFamilyManageAdapter;
    private ActivityFamilyManageBinding mBinding;
    private FamilyManageViewModel mFamilyViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityFamilyManageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        Intent intent = getIntent();
        mUserId = intent.getIntExtra("user_id", -1);
        // -1 is the default for a missing user_id extra and is treated as no user, so the activity
        // finishes.
        if (mUserId == -1) {
            finish();
        }

        initView();

        mFamilyViewModel = new ViewModelProvider(this).get(FamilyManageViewModel.class);
        // Starts the first load; the result reaches the screen through mFamilyList, which observer
        // handles.
        mFamilyViewModel.loadFamily(mUserId);

        observer();

        // 가족 목록 보여지는 recycler 대신 progress 보여주기
        mBinding.familyManageProgress.setVisibility(View.VISIBLE);

        // 가족 정보 삭제됬을 때 받는 receiver 등록
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // 등록
        localBroadcastManager.registerReceiver(receiver, new IntentFilter(FAMILY_DEL_RECEIVER));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate so the receiver stops getting broadcasts once
        // the activity is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing flag extra reads as false, so only broadcasts carrying flag true trigger a
            // reload.
            boolean flag = intent.getBooleanExtra("flag", false);

            if (flag) {
                Log.d(TAG, "추가 삭제 됨");
                // Reloads with the same user id; the fresh list reaches the screen through the
                // observer.
                mFamilyViewModel.loadFamily(mUserId);
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    private void initView() {
        // Recycler view related
        mFamilyManageAdapter = new FamilyManageAdapter(this);
        mBinding.familyManageRecycler.setAdapter(mFamilyManageAdapter);
        mBinding.familyManageRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        OffSetItemDecoration decoration = new OffSetItemDecoration(20);
        mBinding.familyManageRecycler.addItemDecoration(decoration);

        // 앱 액션바 설정
        setSupportActionBar(mBinding.familyToolbar);
        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mBinding.familyManageItemAddBtn.setOnClickListener(v -> {
            startFamilyAddFragment();
        });

        mBinding.familyManageDelBtn.setOnClickListener(v -> {
            startFamilyDelActivity();
        });

    }

    /**
     * Opens the delete screen only when the loaded list holds at least one member.
     */
    private void startFamilyDelActivity() {
        // 화면에 RecyclerView 가 보이지 않는 경우(가족 구성원 = 0명) 은 액티비티 시작 하지 않기
        if (mFamilyViewModel.mFamilyList.getValue().size() != 0) {
            Intent intent = new Intent(this, FamilyDelActivity.class);
            intent.putExtra("user_id", mUserId);
            // The list goes in as a Serializable extra, which FamilyDelActivity reads back as an
            // ArrayList of FamilyData.
            intent.putExtra("family_list", mFamilyViewModel.mFamilyList.getValue());
            startActivity(intent);
        }
    }

    // Dialog 생성
    private void startFamilyAddFragment() {
        Log.d(TAG, "추가하기 버튼 클릭");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        getSupportFragmentManager().findFragmentByTag("dialog");
        // The dialog is given the user id; setCancelable(false) keeps a back press or an outside
        // touch from dismissing it.
        FamilyAddDialogFragment addDialogFragment = new FamilyAddDialogFragment(mUserId);

        addDialogFragment.setCancelable(false);
        // Shown under the tag "dialog" through the transaction begun above.
        addDialogFragment.show(ft, "dialog");

    }

    // ViewModel 내부 ArrayList Live Data Observe
    private void observer() {

        // Each emission hides the progress view first, so an empty result shows the info message
        // rather than a spinner.
        mFamilyViewModel.mFamilyList.observe(this, familyList -> {
            mBinding.familyManageProgress.setVisibility(View.GONE);

            // A non-empty list hides the message, shows the container and recycler and gives the
            // list to the adapter; an empty one hides the whole container and shows the message,
            // leaving the adapter's previous list in place.
            if (familyList.size() > 0) {
                mBinding.familyManageInfoMsgTv.setVisibility(View.GONE);
                mBinding.familyManageLinear.setVisibility(View.VISIBLE);
                mBinding.familyManageRecycler.setVisibility(View.VISIBLE);
                mFamilyManageAdapter.setFamilyData(familyList);
            } else {
                mBinding.familyManageLinear.setVisibility(View.GONE);
                mBinding.familyManageInfoMsgTv.setVisibility(View.VISIBLE);
            }
            Log.d(TAG, "가족수 - " + familyList.size());
        });
    }
}
