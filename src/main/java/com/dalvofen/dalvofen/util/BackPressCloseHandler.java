/*
 * Implements press-back-twice-to-exit: a back press outside a 2000 ms window shows a guide toast
 * and opens the window, and a second press inside it finishes the task's activities and ends the
 * process.
 */
package com.dalvofen.dalvofen.util;

import android.app.Activity;
import android.widget.Toast;

import com.dalvofen.dalvofen.R;

public class BackPressCloseHandler {
    private long backKeyPressedTime = 0;
    private Toast toast;
    private Activity activity;

    public BackPressCloseHandler(Activity context) {
        this.activity = context;
    }

    public void onBackPressed() {
        // backKeyPressedTime starts at 0, so the first press always lands here. For example, a
        // press at 10,000 ms opens a window until 12,000; a press at 11,500 exits, while one at
        // 12,500 restarts the window instead.
        if (System.currentTimeMillis() > backKeyPressedTime + 2000) {
            backKeyPressedTime = System.currentTimeMillis();
            showGuide();
            return;
        }
        if (System.currentTimeMillis() <= backKeyPressedTime + 2000) {
            // toast is set by this point, because reaching this branch requires an earlier press
            // that ran showGuide.
            toast.cancel();
            activity.finishAffinity();
            System.runFinalization();
            System.exit(0);
        }
    }

    public void showGuide() {
        toast = Toast.makeText(activity, activity.getString(R.string.app_finish_guide), Toast.LENGTH_SHORT);
        toast.show();
    }
}
