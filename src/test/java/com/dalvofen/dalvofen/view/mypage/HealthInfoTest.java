/*
 * Tests the new and old health-info screens against a local stub server: each screen loads the
 * health_infos row for uid 1, and the tests check what it shows, which inputs are refused before
 * sending and what the row holds after a save. The row is looked up in setUp and read again after
 * saves, so assertions see the fields the screen wrote. The new screen has a view mode and an edit
 * mode on one button: the first tap enables the fields and later taps save.
 */
package com.dalvofen.dalvofen.view.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The health info screens, new (UserHealthInfoActivity) and old (UserHealthActivity), against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class HealthInfoTest {

    StubServer server;
    /**
     * The stored health_infos row for uid 1; saves are checked by reading it after the screen
     * reports success.
     */
    JsonObject info;

    @Before
    public void setUp() throws Exception {
        server = LocalBackend.start(0);
        // Looked up before any screen loads, so tests can seed fields on it that the screen will
        // then read.
        info = server.store.find("health_infos", "uid", 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps save and returns the toast it gives. */
    static String save(Activity a) throws InterruptedException {
        // Clearing toasts first makes sure the returned text comes from this tap and not an
        // earlier one.
        ShadowToast.reset();
        a.findViewById(R.id.user_health_btn_save).performClick();
        // Waits up to 5 s for any toast; if none comes, the wait's result is ignored and null is
        // returned.
        LocalBackend.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void healthInfoIsShownThenEditedAndSavedWhenComplete() throws Exception {
        Activity screen = Robolectric.buildActivity(UserHealthInfoActivity.class, new Intent().putExtra("user_id", 1)).setup().get();
        // The height from the stored row appearing means loading has finished.
        assertTrue(LocalBackend.runUntil(() -> text(screen, R.id.user_health_edit_height).equals("175"), 5000));
        // In view mode the button reads do_edit and the fields are disabled.
        assertEquals(screen.getString(R.string.do_edit), text(screen, R.id.user_health_btn_save));
        assertFalse(screen.findViewById(R.id.user_health_edit_weight).isEnabled());

        // The first tap switches to edit mode instead of saving.
        screen.findViewById(R.id.user_health_btn_save).performClick();
        assertTrue(screen.findViewById(R.id.user_health_edit_weight).isEnabled());
        // a drinker without an amount, then no exercise answer: refused, nothing sent
        assertEquals(screen.getString(R.string.didnt_write_drink_amount_msg), save(screen));
        ((EditText) screen.findViewById(R.id.user_health_edit_drink_amount)).setText("2");
        assertEquals(screen.getString(R.string.didnt_select_middle_exercise_msg), save(screen));
        // Neither refused save reached the server: the drinking amount typed before the second
        // refusal is still absent from the row.
        assertFalse(info.has("drinking_amount_weekly"));

        screen.findViewById(R.id.user_health_btn_set_middle_exercise_none).performClick();
        screen.findViewById(R.id.user_health_btn_set_high_exercise_often).performClick();
        ((EditText) screen.findViewById(R.id.user_health_edit_high_exercise_amount)).setText("3");
        ((EditText) screen.findViewById(R.id.user_health_edit_weight)).setText("68");
        // The height comes from the loaded row; only weight, the drinking amount and the exercise
        // answers were entered here.
        assertEquals(screen.getString(R.string.save_userhelthinfo_success_msg), save(screen));
        assertEquals("68", info.get("weight").getAsString());
        // Sex was not touched, so the stored M is sent back unchanged.
        assertEquals("M", info.get("sex").getAsString());
        assertEquals("2", info.get("drinking_amount_weekly").getAsString());
        // The none answer for moderate exercise is stored as 2 with an empty weekly amount, and
        // the often answer for high exercise as 1.
        assertEquals(2, info.get("is_exercise_moderate").getAsInt());
        assertEquals("", info.get("moderate_exercise_amount_weekly").getAsString());
        assertEquals(1, info.get("is_exercise_high").getAsInt());
        // After a successful save the button goes back to do_edit, so the screen returned to view
        // mode.
        assertEquals(screen.getString(R.string.do_edit), text(screen, R.id.user_health_btn_save));

        // a certified user's sex and birthday stay locked while editing
        server.store.find("users", "uid", 1).addProperty("is_certified", 1);
        Activity again = Robolectric.buildActivity(UserHealthInfoActivity.class, new Intent().putExtra("user_id", 1)).setup().get();
        // A weight of 68 shows that the new screen loaded the row this test saved.
        assertTrue(LocalBackend.runUntil(() -> text(again, R.id.user_health_edit_weight).equals("68"), 5000));
        again.findViewById(R.id.user_health_btn_save).performClick();
        assertTrue(again.findViewById(R.id.user_health_edit_weight).isEnabled());
        // Even in edit mode, a certified user's sex button and birthday field stay disabled.
        assertFalse(((Button) again.findViewById(R.id.user_health_btn_set_man)).isEnabled());
        assertFalse(again.findViewById(R.id.user_health_edit_birth).isEnabled());
    }

    @Test
    public void oldHealthScreenSavesTheEditedInfoAndCloses() throws Exception {
        Activity screen = Robolectric.buildActivity(UserHealthActivity.class, new Intent().putExtra("user_id", 1)).setup().get();
        assertTrue(LocalBackend.runUntil(() -> text(screen, R.id.user_health_height_edittext).equals("175"), 5000));
        // The old screen shows the birthday as eight digits; after the save the row holds it as
        // 1990-01-01.
        assertEquals("19900101", text(screen, R.id.user_health_birth_edittext));
        screen.findViewById(R.id.user_health_save_textview).performClick();
        // The first tap only switches to edit mode, and the label becomes save.
        assertEquals(screen.getString(R.string.save), text(screen, R.id.user_health_save_textview));

        ((EditText) screen.findViewById(R.id.user_health_weight_edittext)).setText("1000");
        screen.findViewById(R.id.user_health_save_textview).performClick();
        // A weight of 1000 is refused on the device with a toast, before any request.
        assertEquals(screen.getString(R.string.input_correct_weight), ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.user_health_weight_edittext)).setText("72");
        screen.findViewById(R.id.user_health_nonesmoker_relativelayout).performClick();
        screen.findViewById(R.id.user_health_save_textview).performClick();
        // The old screen finishes after a successful save; the toast is shown before it closes.
        assertTrue(LocalBackend.runUntil(screen::isFinishing, 5000));
        assertEquals(screen.getString(R.string.edit_success_msg), ShadowToast.getTextOfLatestToast());
        // Weight is written as a number on this path, unlike the string the new screen sends.
        assertEquals(72, info.get("weight").getAsInt());
        assertEquals("1990-01-01", info.get("birthday").getAsString());
        // Tapping the non-smoker row stores is_smoking as 0.
        assertEquals(0, info.get("is_smoking").getAsInt());
    }

    @Test
    public void savingHealthInfoKeepsTheStoredWaistAndMensesRegularity() throws Exception {
        // Seeds a complete female record with a waist, irregular menses and answers for drinking
        // and both exercise levels, so a save with no edits passes every check.
        info.addProperty("waist", "80");
        info.addProperty("sex", "F");
        info.addProperty("is_menses", 1);
        info.addProperty("is_menses_regular", 0);
        info.addProperty("menses_first_age", "13");
        info.addProperty("drinking_amount_weekly", "2");
        info.addProperty("is_exercise_moderate", 2);
        info.addProperty("is_exercise_high", 2);
        Activity screen = Robolectric.buildActivity(UserHealthInfoActivity.class, new Intent().putExtra("user_id", 1)).setup().get();
        assertTrue(LocalBackend.runUntil(() -> text(screen, R.id.user_health_edit_height).equals("175"), 5000));
        screen.findViewById(R.id.user_health_btn_save).performClick();
        assertEquals(screen.getString(R.string.save_userhelthinfo_success_msg), save(screen));
        assertEquals("80", info.get("waist").getAsString());
        // Waist and menses regularity have no inputs touched here, so the values the row held
        // before the save must come back unchanged.
        assertEquals(0, info.get("is_menses_regular").getAsInt());
    }

    @Test
    public void oldHealthScreenAnswersAFractionalHeightWithAnErrorAndCloses() throws Exception {
        Activity screen = Robolectric.buildActivity(UserHealthActivity.class, new Intent().putExtra("user_id", 1)).setup().get();
        assertTrue(LocalBackend.runUntil(() -> text(screen, R.id.user_health_height_edittext).equals("175"), 5000));
        screen.findViewById(R.id.user_health_save_textview).performClick();
        ((EditText) screen.findViewById(R.id.user_health_height_edittext)).setText("175.5");
        screen.findViewById(R.id.user_health_save_textview).performClick();
        // A fractional height gets the general error toast, and the screen finishes rather than
        // returning to the form.
        assertEquals(screen.getString(R.string.toast_error_guide), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
