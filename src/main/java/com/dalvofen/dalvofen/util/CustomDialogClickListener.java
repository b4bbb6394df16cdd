/*
 * Callback pair a dialog invokes when one of its buttons is pressed.
 */
package com.dalvofen.dalvofen.util;

/**
 * The two buttons of ConfirmDialog and CustomAlertDialog.
 */
public interface CustomDialogClickListener {
    void onPositiveClick();

    void onNegativeClick();
}
