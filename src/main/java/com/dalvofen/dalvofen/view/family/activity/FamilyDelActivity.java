/*
 * Lets the user tick family members and delete them. onCreate reads the user id and family list
 * from the launching intent and hands that same list object to FamilyDelAdapter. Row taps and the
 * select-all toggle change each entry's select value (1 selected, -1 not) through the adapter. The
 * delete button joins the selected fids and passes them to FamilyManageViewModel.deleteFamily. The
 * status LiveData then either drops the deleted rows and sends a local broadcast so
 * FamilyManageActivity reloads, or shows a failure toast.
 */
package com.dalvofen.dalvofen.view.family.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.databinding.ActivityFamilyDelBinding;
import com.dalvofen.dalvofen.object.FamilyData;
import com.dalvofen.dalvofen.util.OffSetItemDecoration;
import com.dalvofen.dalvofen.view.family.adapter.FamilyDelAdapter;
import com.dalvofen.dalvofen.viewModel.FamilyManageViewModel;

import java.util.ArrayList;
import java.util.Objects;

// 가족 삭제 페이지
public class FamilyDelActivity extends AppCompatActivity {

    private final String TAG = FamilyDelActivity.class.getName();
    private int mUserId;
    private FamilyManageViewModel mViewModel;
    private ArrayList<FamilyData> mFamilyList;
    private FamilyDelAdapter mFamilyDelAdapter;
    private ActivityFamilyDelBinding mBinding;
    /**
     * Tracks whether every row is currently selected; it decides which way the select-all text
     * toggles, and a row tap sets it false as soon as any entry is left unselected.
     */
    private boolean selectAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityFamilyDelBinding.inflate(getLayoutInflater());
        mViewModel = new ViewModelProvider(this).get(FamilyManageViewModel.class);
        setContentView(mBinding.getRoot());

        Intent intent = getIntent();
        // -1 is the default when the extra is absent.
        mUserId = intent.getIntExtra("user_id", -1);
        mFamilyList = (ArrayList<FamilyData>) intent.getSerializableExtra("family_list");

        initView();
        observe();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void initView() {
        mFamilyDelAdapter = new FamilyDelAdapter(this);
        mBinding.familyDelRecycler.setAdapter(mFamilyDelAdapter);
        mBinding.familyDelRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        OffSetItemDecoration decoration = new OffSetItemDecoration(20);
        mBinding.familyDelRecycler.addItemDecoration(decoration);
        // The adapter keeps this very list, so select changes made through it are seen by the loop
        // in the click handler and by sumFid, and setDelSuccess removes rows from it as well.
        mFamilyDelAdapter.setFamilyData(mFamilyList);

        // 앱 액션바 설정
        setSupportActionBar(mBinding.familyDelToolbar);
        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        mFamilyDelAdapter.setOnItemClickListener(new FamilyDelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Log.d(TAG, "onItemClick: pos - " + position);
                // -1 이면 선택(1), 그 외에는 선택 해제(-1)
                int select = mFamilyList.get(position).getSelect() == -1 ? 1 : -1;

                // setItemSelect writes into the shared list entry before the loop below reads it,
                // so the check sees the new value. Example: with three rows where one is selected,
                // tapping a second still leaves the third unselected, so the text stays on select
                // all.
                mFamilyDelAdapter.setItemSelect(position, select);
                // 선택 상태 확인해서 다 1 이면 전체 선택 이미지 체크로 바꾸기
                for (FamilyData entity : mFamilyList) {
                    // select 가 1 이 아니면 모두가 선택된 상태가 아닌 것
                    if (entity.getSelect() != 1) {
                        mBinding.familyDelSelectAllTv.setText(R.string.select_all);
                        selectAll = false;
                        return;
                    }
                }
                // 모두 1 => 전체 선택임.
                selectAll = true;
                // Reached only when no entry is off 1; an empty list also lands here because the
                // loop has nothing to check.
                mBinding.familyDelSelectAllTv.setText(R.string.select_all_cancel);
            }
        });

        // When not everything is selected, this marks every row 1 and offers cancel; otherwise it
        // marks every row -1 and offers select all again.
        mBinding.familyDelSelectAllTv.setOnClickListener(v -> {
            if (!selectAll) {
                mFamilyDelAdapter.setItemSelectAll(1);
                mBinding.familyDelSelectAllTv.setText(R.string.select_all_cancel);

            } else {
                mBinding.familyDelSelectAllTv.setText(R.string.select_all);
                mFamilyDelAdapter.setItemSelectAll(-1);
            }
            // Flipped after either branch so the flag matches the text that was just set.
            selectAll = !selectAll;
        });

        mBinding.familyDelCancelTv.setOnClickListener(v -> {
            finish();
        });

        mBinding.familyDelDelBtn.setOnClickListener(v -> {
            String fids = sumFid();
            // sumFid returns an empty string when nothing is selected, so a toast is shown and no
            // delete request is made.
            if (fids.length() == 0) {
                Toast.makeText(this, R.string.family_del_select_msg, Toast.LENGTH_SHORT).show();
            } else {
                // Blocks repeated taps while the delete is pending; every non-zero status handled
                // in observe makes the button clickable again.
                mBinding.familyDelDelBtn.setClickable(false);

                Log.d(TAG, "initView: "+fids);

                mViewModel.deleteFamily(fids);
            }
        });
    }

    /**
     * Joins the fid of each entry whose select is 1 with commas, in list order. Example: selected
     * fids 3 and 7 give "3,7"; no selection gives "".
     */
    private String sumFid(){
        StringBuilder sb = new StringBuilder();
        for (FamilyData familyData : mFamilyList) {
            if (familyData.getSelect() == 1) {
                // The first fid goes in without a separator and each later one follows a comma, so
                // the result never starts or ends with a comma.
                if (sb.length() == 0) sb.append(""+familyData.getFid());
                else {
                    sb.append(",").append(familyData.getFid());
                }
            }
        }

        return sb.toString();
    }

    private void observe() {
        // 200 일 때 RecyclerView 갱신 후 가족 관리 화면에 알림
        mViewModel.mStatus.observe(this, status -> {
            // Status 0 is skipped, so only a real result changes the screen.
            if (status != 0) {
                if (status == 200) {
                    mBinding.familyDelDelBtn.setClickable(true);
                    // Removes every entry still marked 1 from the shared list and redraws the
                    // rows.
                    mFamilyDelAdapter.setDelSuccess();

                    // This action is the one FamilyManageActivity registers its receiver for, and
                    // flag true makes that receiver reload the family list.
                    Intent intent = new Intent(FamilyManageActivity.FAMILY_DEL_RECEIVER);
                    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
                    intent.putExtra("flag", true);
                    localBroadcastManager.sendBroadcast(intent);

                } else if (status == 9999) {
                    mBinding.familyDelDelBtn.setClickable(true);
                    Toast.makeText(this, R.string.family_del_fail_msg, Toast.LENGTH_SHORT).show();
                } else {
                    // Every status other than 0 and 200 re-enables the button and shows the same
                    // failure toast.
                    mBinding.familyDelDelBtn.setClickable(true);
                    Toast.makeText(this, R.string.family_del_fail_msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
