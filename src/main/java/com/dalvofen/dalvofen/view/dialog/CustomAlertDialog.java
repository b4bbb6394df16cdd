/*
 * Shows a one-button alert dialog with a title and an optional body, sized to 80 percent of the
 * display width. Pressing the single button calls the listener's positive callback and then
 * dismisses the dialog. No negative callback is ever made.
 */
package com.dalvofen.dalvofen.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.util.CustomDialogClickListener;

public class CustomAlertDialog extends Dialog {

    private Context context;

    private CustomDialogClickListener customDialogClickListener;
    TextView basic_dialog_title_textview;
    TextView basic_dialog_contents_textview;
    private TextView dialog_positive;

    String title, contents;

    public CustomAlertDialog(Context context, CustomDialogClickListener customDialogClickListener, String title, String contents) {
        super(context);
        this.context = context;
        this.customDialogClickListener = customDialogClickListener;
        this.title = title;
        this.contents = contents;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_alert);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // The width is the default display width times 0.8, truncated by the int cast, so a
        // 1080-pixel display gives 864. It is written straight into the window's own attribute
        // object after setContentView.
        int dialogWidth = (int) (((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() * 0.8);
        getWindow().getAttributes().width = dialogWidth;
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        basic_dialog_title_textview = findViewById(R.id.basic_dialog_title_textview);
        basic_dialog_contents_textview = findViewById(R.id.basic_dialog_contents_textview);

        basic_dialog_title_textview.setText(title);
        // A null or empty body hides the body view with GONE, so it takes no space in the layout.
        // Any other text, including text made only of spaces, is shown as given.
        if(contents == null || contents.equals("")) {
            basic_dialog_contents_textview.setVisibility(View.GONE);
        } else {
            basic_dialog_contents_textview.setText(contents);
        }

        dialog_positive = findViewById(R.id.dialog_positive);
        dialog_positive.setOnClickListener(view -> {
            customDialogClickListener.onPositiveClick();
            dismiss();
        });

    }
}
