/*
 * A bottom sheet that collects a family member's name, social ID number, relationship and a
 * consent checkbox, then asks FamilyManageViewModel to insert that family link for the user id
 * given to the constructor. Tapping a relationship button stores its code in mType and highlights
 * it. The add button checks the input with checkBeforeAdd, disables itself and calls insertFamily.
 * The result arrives through the view model's mStatus: 200 sends a local broadcast, any other code
 * shows a failure toast, and the dialog is dismissed in both cases.
 */
package com.dalvofen.dalvofen.view.family.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.databinding.FragmentFamilyAddBinding;
import com.dalvofen.dalvofen.view.family.activity.FamilyManageActivity;
import com.dalvofen.dalvofen.viewModel.FamilyManageViewModel;

import java.util.Objects;

public class FamilyAddDialogFragment extends BottomSheetDialogFragment  {

    /**
     * Relationship codes sent as the type argument of insertFamily; setBtnRelation also compares
     * against them to decide which button looks selected.
     */
    private static final int TYPE_CHILD = 2;
    private static final int TYPE_MATE = 3;
    private static final int TYPE_PARENT = 4;

    private final String TAG  = FamilyAddDialogFragment.class.getName();

    private FragmentFamilyAddBinding mBinding;
    private FamilyManageViewModel mViewModel;
    private int mUserId;
    /**
     * -1 means no relationship has been picked yet, and checkBeforeAdd blocks the request while it
     * stays -1.
     */
    private int mType = -1;

    /**
     * The user id is held only in this field and passed to insertFamily as the requesting user.
     */
    public FamilyAddDialogFragment(int userId) {
        mUserId = userId;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentFamilyAddBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // requireNonNull makes a missing dialog fail here with a NullPointerException; the slide
        // animation is set on every start.
        Dialog dialog = (Dialog) Objects.requireNonNull(getDialog());
        dialog.getWindow().setWindowAnimations(R.style.dialog_slide_animation);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The view model is created here, before onResume attaches listeners that use it;
        // ViewModelProvider(this) scopes it to this fragment.
        mViewModel = new ViewModelProvider(this).get(FamilyManageViewModel.class);
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onResume() {
        // Listeners are attached each time the fragment resumes; setOnClickListener replaces any
        // earlier click listener on the same button.
        super.onResume();

        // 다이얼로그창 닫기
        mBinding.fragmentFamilyAddCloseBtn.setOnClickListener(v -> {
            Dialog dialog = (Dialog) Objects.requireNonNull(getDialog());
            dialog.dismiss();
        });

        // 관계 선택 버튼들
        mBinding.fragmentFamilyAddParentBtn.setOnClickListener(v -> setBtnRelation(TYPE_PARENT));
        mBinding.fragmentFamilyAddChildBtn.setOnClickListener(v -> setBtnRelation(TYPE_CHILD));
        mBinding.fragmentFamilyAddMateBtn.setOnClickListener(v -> setBtnRelation(TYPE_MATE));

        // 가족 추가 신청인 경우
        mBinding.fragmentFamilyAddAddBtn.setOnClickListener(v -> {
            Log.d(TAG, "프래그먼트 추가하기 버튼 클릭");
            // A true result means a toast has already explained the problem, so the click ends
            // without sending anything.
            if (checkBeforeAdd()) return;
            // Disabling the button blocks a second request while the first is pending; it is not
            // re-enabled because every result dismisses the dialog.
            mBinding.fragmentFamilyAddAddBtn.setClickable(false);
            // Name and social ID are trimmed before sending, but the length checks in
            // checkBeforeAdd measure the untrimmed text.
            String name = mBinding.fragmentFamilyAddNameEdt.getText().toString().trim();
            String socialId = mBinding.fragmentFamilyAddSocialNumEdt.getText().toString().trim();

            // 중복 신청 오류 트리거
            mViewModel.mFlag.setValue(false);
            // 신청 요청
            mViewModel.insertFamily(mUserId, mType, name, socialId);

        });

        // 가족 추가 신청 결과값 처리: 신청 성공 메세지
        mViewModel.mStatus.observe(this, status -> {

            // Only 200 counts as success; 9999 and every other code show the same failure toast.
            if (status == 200) {
                // A broadcast on FamilyManageActivity.FAMILY_DEL_RECEIVER with flag set to true
                // reports a successful addition to receivers in this app process.
                Intent intent = new Intent(FamilyManageActivity.FAMILY_DEL_RECEIVER);

                LocalBroadcastManager manager = LocalBroadcastManager.getInstance(requireContext());
                intent.putExtra("flag", true);
                manager.sendBroadcast(intent);

            } else if (status == 9999) {
                // Fail Message
                Toast.makeText(getContext(), R.string.family_add_fail_msg, Toast.LENGTH_SHORT).show();
            } else {
                // Exception
                Toast.makeText(getContext(), R.string.family_add_fail_msg, Toast.LENGTH_SHORT).show();
            }

            // Dismissal runs after both success and failure, so retrying requires opening the
            // dialog again.
            Dialog dialog = (Dialog) Objects.requireNonNull(getDialog());
            dialog.dismiss();

        });
    }

    /**
     * 관계 선택 버튼 설정
     * @param type 관계 타입 (TYPE_PARENT: 부모, TYPE_CHILD: 자녀, TYPE_MATE: 배우자)
     */
    private void setBtnRelation(int type) {
        // Each button's state comes from one comparison, so only the matching button is selected;
        // for example type 3 (TYPE_MATE) selects only the mate button.
        mType = type;
        mBinding.fragmentFamilyAddParentBtn.setSelected(type == TYPE_PARENT);
        mBinding.fragmentFamilyAddChildBtn.setSelected(type == TYPE_CHILD);
        mBinding.fragmentFamilyAddMateBtn.setSelected(type == TYPE_MATE);

        // Context.getColor(int) exists only from API 23 (M); on older devices the selected state
        // still changes but the text colour does not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.fragmentFamilyAddParentBtn.setTextColor(type == TYPE_PARENT ? getContext().getColor(R.color.colorLightBlue) : getContext().getColor(R.color.colorMediumGray));
            mBinding.fragmentFamilyAddChildBtn.setTextColor(type == TYPE_CHILD ? getContext().getColor(R.color.colorLightBlue) : getContext().getColor(R.color.colorMediumGray));
            mBinding.fragmentFamilyAddMateBtn.setTextColor(type == TYPE_MATE ? getContext().getColor(R.color.colorLightBlue) : getContext().getColor(R.color.colorMediumGray));
        }
    }

    /**
     * 가족 추가 전 예외처리 및 메세지 출력
     * @return boolean, 예외처리 해당 하면 true, 아니면 false
     */
    private boolean checkBeforeAdd() {
        // 이름 작성하지 않음 예외 처리
        if (mBinding.fragmentFamilyAddNameEdt.getText().toString().length() == 0) {
            // The name counts as missing only when completely empty; text made only of spaces
            // passes this check.
            Toast.makeText(getContext(), R.string.input_name, Toast.LENGTH_SHORT).show();
            return true;
        }

        // 주민번호 미기입
        else if (mBinding.fragmentFamilyAddSocialNumEdt.getText().length() == 0 || mBinding.fragmentFamilyAddSocialNumEdt.getText().length() < 6) {
            // Fewer than six characters, empty included, is rejected; for example 5 characters
            // fail and 6 pass. The checks run in order and stop at the first failure.
            Toast.makeText(getContext(), R.string.social_num_no_write_msg, Toast.LENGTH_SHORT).show();
            return true;
        }

        // 신청 관계 미선택
        else if (mType == -1) {
            // mType stays -1 until one of the three relationship buttons is tapped.
            Toast.makeText(getContext(), R.string.relation_select_please_msg, Toast.LENGTH_SHORT).show();
            return true;
        }

        // 신청동의 체크 X
        else if (!mBinding.fragmentFamilyAddApplyOkCb.isChecked()) {
            // The consent checkbox must be ticked before a request can be sent.
            Toast.makeText(getContext(), R.string.family_apply_please_msg, Toast.LENGTH_SHORT).show();
            return true;
        }

        // False only when all four checks pass, which lets the add button's handler continue.
        return false;
    }
}
