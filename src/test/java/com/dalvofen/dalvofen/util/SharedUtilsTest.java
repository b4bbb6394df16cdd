/*
 * Exercises small helpers, the two dialogs and the home screen's back press under Robolectric.
 * Only the last test needs a server; it starts LocalBackend itself and stops it in a finally
 * block, so a failing assertion still frees it. The dialog test shares one listener between
 * ConfirmDialog and CustomAlertDialog and records each tap in order, so the final list checks both
 * which button was pressed and in which dialog.
 */
package com.dalvofen.dalvofen.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalvofen.dalvofen.HelloKt;
import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.view.dialog.ConfirmDialog;
import com.dalvofen.dalvofen.view.dialog.CustomAlertDialog;
import com.dalvofen.dalvofen.view.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Shared utilities, the two dialogs and the back-press exit of the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SharedUtilsTest {

    @Test
    public void greetingAndArithmeticGiveWhatTheirNamesSay() {
        assertEquals("Hello, 달보펜", HelloKt.formatMessage("달보펜"));
        SumUtil util = new SumUtil();
        assertEquals(5, util.sum(2, 3));
        assertEquals(20, util.multiply(4, 5));
        // -7 / 2 is -3, not -4, because Java integer division truncates toward zero; dividing by
        // zero throws ArithmeticException.
        assertEquals(-3, util.div(-7, 2));
        assertThrows(ArithmeticException.class, () -> util.div(1, 0));
    }

    @Test
    public void dialogsShowTheirWordsAndReportTheButtonTapped() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> taps = new ArrayList<>();
        CustomDialogClickListener listener = new CustomDialogClickListener() {
            @Override
            public void onPositiveClick() {
                taps.add("positive");
            }

            @Override
            public void onNegativeClick() {
                taps.add("negative");
            }
        };
        // The last two arguments are the negative and positive button labels, as the label checks
        // below show.
        ConfirmDialog confirm = new ConfirmDialog(screen, listener, "삭제", "삭제할까요?", "취소", "확인");
        confirm.show();
        assertEquals("취소", ((TextView) confirm.findViewById(R.id.dialog_negative)).getText().toString());
        assertEquals("확인", ((TextView) confirm.findViewById(R.id.dialog_positive)).getText().toString());
        // A button both reports to the listener and dismisses the dialog, so one tap is enough to
        // close it.
        confirm.findViewById(R.id.dialog_negative).performClick();
        assertFalse(confirm.isShowing());

        // An empty message hides the contents text view entirely rather than showing it blank.
        CustomAlertDialog alert = new CustomAlertDialog(screen, listener, "완료", "");
        alert.show();
        assertEquals(View.GONE, alert.findViewById(R.id.basic_dialog_contents_textview).getVisibility());
        alert.findViewById(R.id.dialog_positive).performClick();
        assertFalse(alert.isShowing());
        assertEquals(List.of("negative", "positive"), taps);
    }

    @Test
    public void firstBackOnTheHomeScreenOnlyWarns() throws Exception {
        StubServer server = LocalBackend.start(0);
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Set before the launch so the value is already stored when MainActivity starts.
            SharedPreferenceHelper.putSharedPreference(app, "is_permission", 1);
            Activity home = LocalBackend.launch(new Intent(app, MainActivity.class).putExtra("location_code", "KR"));
            // A single back press only shows the exit guide toast and leaves the screen running.
            home.onBackPressed();
            assertEquals(app.getString(R.string.app_finish_guide), ShadowToast.getTextOfLatestToast());
            assertFalse(home.isFinishing());
        } finally {
            server.stop();
        }
    }
}
