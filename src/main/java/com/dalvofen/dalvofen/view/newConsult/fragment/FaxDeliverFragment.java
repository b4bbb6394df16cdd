/*
 * Bottom sheet with three tappable rows for visit, fax and drug delivery. Each row reports the
 * choice to a listener and closes the sheet. Views come from view binding in onCreateView, and
 * click handlers are attached in onResume, replacing the earlier ones each time the fragment
 * resumes. onStart gives the sheet's window a slide animation. The listener must be set through
 * setmItemClickListener; without it, taps do nothing and the sheet stays open.
 */
package com.dalvofen.dalvofen.view.newConsult.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.databinding.FragmentFaxDeliverBinding;

import java.util.Objects;

public class FaxDeliverFragment extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView; onResume runs after the view exists, so the binding is ready when the
     * handlers are attached.
     */
    private FragmentFaxDeliverBinding mBinding;
    private ItemClickListener mItemClickListener;

    public interface ItemClickListener {
        void onVisitClick();
        void onFaxClick();
        void onDrugClick();
    }

    public void setmItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentFaxDeliverBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs once the dialog exists; requireNonNull throws right here if the fragment is used
        // without a dialog.
        Objects.requireNonNull(getDialog()).getWindow().setWindowAnimations(R.style.dialog_slide_animation);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is called before dismiss, so it runs while the sheet is still showing.
        mBinding.faxDeliverVisitConst.setOnClickListener(view -> {
            if(mItemClickListener != null) {
                mItemClickListener.onVisitClick();
                Objects.requireNonNull(getDialog()).dismiss();
            }
        });
        mBinding.faxDeliverFaxConst.setOnClickListener(view -> {
            if(mItemClickListener != null) {
                mItemClickListener.onFaxClick();
                Objects.requireNonNull(getDialog()).dismiss();
            }
        });
        mBinding.faxDeliverDrugDeliverConst.setOnClickListener(view -> {
            if(mItemClickListener != null) {
                mItemClickListener.onDrugClick();
                Objects.requireNonNull(getDialog()).dismiss();
            }
        });
    }
}
