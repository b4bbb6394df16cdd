/*
 * Shows a two-button confirmation dialog whose title, body and button labels are passed to the
 * constructor and applied in onCreate. Each button reports the choice to the given listener and
 * then dismisses the dialog, so the listener's callback runs while the dialog is still showing.
 */
package com.dalvofen.dalvofen.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.util.CustomDialogClickListener;

public class ConfirmDialog extends Dialog {

    private Context context;

    private CustomDialogClickListener customDialogClickListener;
    TextView basic_dialog_title_textview;
    TextView basic_dialog_contents_textview;
    private TextView dialog_positive;
    private TextView dialog_negative;

    String title, contents, confirm, cancel;

    /**
     * The label arguments come in the order cancel, then confirm: cancel labels the negative
     * button and confirm the positive one. The listener must be non-null, because both button
     * handlers call it without a check.
     */
    public ConfirmDialog(Context context, CustomDialogClickListener customDialogClickListener, String title, String contents, String cancel, String confirm) {
        super(context);
        this.context = context;
        this.customDialogClickListener = customDialogClickListener;
        this.title = title;
        this.contents = contents;
        this.confirm = confirm;
        this.cancel = cancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature has to be requested before setContentView, since window features
        // cannot be requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // A transparent decor background leaves only the layout's own drawing visible around the
        // content.
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        basic_dialog_title_textview = findViewById(R.id.basic_dialog_title_textview);
        basic_dialog_contents_textview = findViewById(R.id.basic_dialog_contents_textview);
        dialog_negative = findViewById(R.id.dialog_negative);
        dialog_positive = findViewById(R.id.dialog_positive);

        basic_dialog_title_textview.setText(title);
        basic_dialog_contents_textview.setText(contents);
        dialog_negative.setText(cancel);
        dialog_positive.setText(confirm);

        dialog_positive.setOnClickListener(view -> {
            customDialogClickListener.onPositiveClick();
            dismiss();
        });

        dialog_negative.setOnClickListener(view -> {
            customDialogClickListener.onNegativeClick();
            dismiss();
        });
    }
}
