/*
 * Exercises the my page activity against a stub server started fresh for each test. Shared
 * preferences hold user 1 and a KR location. The open helper builds the page and waits until the
 * seeded user's name arrives from the server, so every test starts from a loaded profile. The
 * tests then follow the page's taps outward: started activities, the image chooser result, the
 * language dialog and logout. They check both the stored preferences and the server's user row.
 */
package com.dalvofen.dalvofen.view.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.family.activity.FamilyManageActivity;
import com.dalvofen.dalvofen.view.home.MainActivity;
import com.dalvofen.dalvofen.view.login.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** My page (MypageActivity) against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MypageActivityTest {

    StubServer server;
    JsonObject user;
    Application app;

    @Before
    public void setUp() throws Exception {
        server = LocalBackend.start(0);
        // The server's row for user 1. Tests read it after an action to see what the page sent.
        user = server.store.find("users", "uid", 1);
        app = RuntimeEnvironment.getApplication();
        // what MainActivity keeps of the start: the user and where the user is
        SharedPreferenceHelper.putSharedPreference(app, "user_id", 1);
        SharedPreferenceHelper.putSharedPreference(app, "my_location", "KR");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns only once the name has loaded. The assertion fails the test if it does not appear
     * within 5000 ms.
     */
    Activity open() throws InterruptedException {
        Activity page = Robolectric.buildActivity(MypageActivity.class, new Intent().putExtra("user_id", 1)).setup().get();
        TextView name = page.findViewById(R.id.mypage_name_textview);
        assertTrue(LocalBackend.runUntil(() -> name.getText().toString().equals("홍길동"), 5000));
        return page;
    }

    @Test
    public void profileIsShownItsPhotoUploadedAndTheLanguageSwitchesTheServer() throws Exception {
        Activity page = open();
        // Points follow the label with a thousands separator and a TP suffix: 5000 becomes
        // 5,000TP.
        assertEquals(page.getString(R.string.point) + "5,000TP", ((TextView) page.findViewById(R.id.mypage_my_point_textview)).getText().toString());
        page.findViewById(R.id.mypage_consult_list_textview).performClick();
        Intent family = shadowOf(page).getNextStartedActivity();
        assertEquals(FamilyManageActivity.class.getName(), family.getComponent().getClassName());
        assertEquals(1, family.getIntExtra("user_id", -1));

        // a photo from the gallery becomes the profile image
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        page.findViewById(R.id.mypage_profile_relativelayout).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The gallery pick is simulated by returning a picture URI as the chooser's result. The
        // upload then shows up as user_img_new ending in the file name and lying under the stub
        // server's /files/ path.
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Gallery.picture(app, "me.png")));
        assertTrue(LocalBackend.runUntil(() -> user.get("user_img_new").getAsString().endsWith("/me.png"), 5000));
        assertTrue(user.get("user_img_new").getAsString().startsWith(server.url() + "/files/"));

        // English: the US server, which the setting keeps on this machine
        page.findViewById(R.id.mypage_trans_relativelayout).performClick();
        android.app.AlertDialog languages = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Picking the first item switches the API base to the US URL and stores "en". It also
        // restarts my page for user 1 and finishes this instance.
        shadowOf(languages).clickOnItem(0);
        assertEquals(ApiUrlHelper.API_MID_US_URL, ApiUrlHelper.API_URL);
        // The US URL still points at the stub server, so reopening the page below loads the same
        // user.
        assertTrue(ApiUrlHelper.API_URL.startsWith(server.url()));
        assertEquals("en", SharedPreferenceHelper.getLanSetting(app));
        Intent again = shadowOf(page).getNextStartedActivity();
        assertEquals(MypageActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(1, again.getIntExtra("user_id", -1));
        assertTrue(page.isFinishing());
        assertEquals("홍길동", ((TextView) open().findViewById(R.id.mypage_name_textview)).getText().toString());
    }

    @Test
    public void logoutEndsTheSessionAndAnUnknownUserIsSentToLogin() throws Exception {
        Activity page = open();
        page.findViewById(R.id.mypage_logout_textview).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming logout goes to the main screen, sets the stored user id to -1 and records
        // last_logout_at on the server.
        assertEquals(MainActivity.class.getName(), LocalBackend.nextStarted(2000).getComponent().getClassName());
        assertEquals(-1, SharedPreferenceHelper.getUserID(app));
        assertTrue(LocalBackend.runUntil(() -> user.has("last_logout_at"), 5000));

        // the server no longer knows the account: the stored session ends at the login screen
        SharedPreferenceHelper.putSharedPreference(app, "user_id", 1);
        server.store.delete("users", "uid", 1);
        page = Robolectric.buildActivity(MypageActivity.class, new Intent().putExtra("user_id", 1)).setup().get();
        // Waits up to 5000 ms because the redirect comes only after the profile request fails. The
        // page opens login with return_type 1, clears the stored id and finishes.
        Intent login = LocalBackend.nextStarted(5000);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("return_type", -1));
        assertEquals(-1, SharedPreferenceHelper.getUserID(app));
        assertTrue(page.isFinishing());
    }
}
