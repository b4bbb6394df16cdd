/*
 * Dialog with two choice buttons and a cancel image. Each one calls its method on the listener
 * passed to the constructor and then dismisses, so the listener runs while the dialog is still
 * showing. onCreate sets the window width to the display width.
 */
package com.dalvofen.dalvofen.view.newConsult.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dalvofen.dalvofen.R;

public class PaxDeliverDialog extends Dialog {

    private Context mContext;
    private PaxDeliverClickListener mPaxDeliverClickListener;

    public interface PaxDeliverClickListener {
        void paxBtnClick();
        void deliverClick();
        void cancelBtnClick();
    }

    public PaxDeliverDialog(@NonNull Context context, PaxDeliverClickListener paxDeliverClickListener) {
        super(context);

        mContext = context;
        mPaxDeliverClickListener = paxDeliverClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pax_deliver);

        // Reads the default display size in pixels and copies its width into the window's layout
        // attributes, so the dialog uses the full width instead of the default dialog width.
        Display display = ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        getWindow().getAttributes().width = width;

        Button paxBtn = findViewById(R.id.dialog_pax_deliver_pax_btn);
        Button deliverBtn = findViewById(R.id.dialog_pax_deliver_deliver_btn);
        ImageView cancelBtn = findViewById(R.id.dialog_pax_deliver_cancel_iv);

        // The listener is called without a null check, so the constructor must receive a non-null
        // one before any button is tapped.
        paxBtn.setOnClickListener(view -> {
            mPaxDeliverClickListener.paxBtnClick();
            dismiss();
        });
        deliverBtn.setOnClickListener(view -> {
            mPaxDeliverClickListener.deliverClick();
            dismiss();
        });
        cancelBtn.setOnClickListener(view ->{
            mPaxDeliverClickListener.cancelBtnClick();
            dismiss();
        });
    }
}
