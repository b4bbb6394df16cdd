/*
 * Drives the sign-up screens under Robolectric against a stub server that LocalBackend starts
 * fresh for each test. Each test builds a screen with the extras its caller would pass, then fills
 * and clicks views by id. LocalBackend.nextScreen picks up the next screen that was started; these
 * tests give it a wait in milliseconds and expect null when nothing started. Checks fall both on
 * the extras of that started intent and on the rows the server stored, so a test passes only if
 * the form data reached the backend. setUp seeds the advertising-id preference before any screen
 * is built.
 */
package com.dalvofen.dalvofen.view.login;

import static com.dalvofen.dalvofen.view.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;

import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.home.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Sign-up: the terms, then the account by e-mail; the SNS sign-up runs in LoginTest. */
@RunWith(RobolectricTestRunner.class)
public class SignupTest {
    /**
     * Started per test and stopped in tearDown; tests read its store to see what the screens
     * actually sent.
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = LocalBackend.start(0);
        app = RuntimeEnvironment.getApplication();
        // the advertising id that IntroActivity read on a device with Play services
        SharedPreferenceHelper.putADID(app, "ad-id-of-the-device");
    }

    @After
    public void tearDown() {
        // Stopping here keeps a server from outliving its test, so every test starts against a
        // newly started one.
        server.stop();
    }

    /**
     * Opens SignupActivity in mode 0, the mode the policy screen hands on, as the first test
     * asserts. It passes no consent extras, fills the four fields and presses sign-up. It returns
     * the activity so the caller can check its toast or whether it finished.
     */
    Activity signupWith(String name, String email, String password, String again) throws Exception {
        Activity signup = Robolectric.buildActivity(SignupActivity.class, new Intent().putExtra("mode", 0)).setup().get();
        type(signup, R.id.signup_name_edittext, name);
        type(signup, R.id.signup_email_edittext, email);
        type(signup, R.id.signup_password_edittext, password);
        type(signup, R.id.signup_password_check_edittext, again);
        // This click is the only submission; any server request it starts is awaited by the
        // caller, not here.
        signup.findViewById(R.id.signup_signup_textview).performClick();
        return signup;
    }

    @Test
    public void newMemberSignsUpByEmailFromTheLoginScreen() throws Exception {
        // Location permission and an enabled GPS provider are set before LoginActivity is built,
        // so the login screen starts with location available.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Activity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("return_type", 0)).setup().get();
        login.findViewById(R.id.login_signup_textview).performClick();
        // The intent the sign-up link started is taken with no wait and built as a real screen, so
        // the flow continues along the app's own routing.
        Activity policy = LocalBackend.launch(LocalBackend.nextScreen(0));
        assertTrue(policy instanceof PolicyActivity);
        // The all-agree row ticks every term, which is why the form intent below carries is_sms
        // true.
        policy.findViewById(R.id.policy_all_linearlayout).performClick();
        policy.findViewById(R.id.policy_next_textview).performClick();
        Intent form = LocalBackend.nextScreen(0);
        assertEquals(0, form.getIntExtra("mode", -1));
        assertTrue(form.getBooleanExtra("is_sms", false));

        Activity signup = LocalBackend.launch(form);
        type(signup, R.id.signup_name_edittext, "김영희");
        type(signup, R.id.signup_email_edittext, "younghee@mail.example");
        type(signup, R.id.signup_password_edittext, "secret123");
        type(signup, R.id.signup_password_check_edittext, "secret123");
        signup.findViewById(R.id.signup_signup_textview).performClick();
        // Waits up to 10000 ms because the account goes through the server before MainActivity is
        // started.
        Intent main = LocalBackend.nextScreen(10000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The stored member is found by the typed e-mail. Its uid must match both the user_id
        // extra and the saved user id, which proves the screen used the server's answer.
        JsonObject member = server.store.find("users", "email", "younghee@mail.example");
        assertEquals(member.get("uid").getAsInt(), main.getIntExtra("user_id", -1));
        assertEquals(member.get("uid").getAsInt(), SharedPreferenceHelper.getUserID(app));
        assertEquals("김영희", member.get("nickname").getAsString());
        assertEquals("secret123", member.get("password").getAsString());
        // The is_sms true from the policy screen arrives as 1 in the stored row; agreement is
        // stored as 1 as well.
        assertEquals(1, member.get("is_sms").getAsInt());
        assertEquals(1, member.get("is_agreement").getAsInt());
    }

    @Test
    public void termsNeedServicePrivacyAndLocationAndPassOnTheChosenChannels() throws Exception {
        Activity policy = Robolectric.buildActivity(PolicyActivity.class, new Intent().putExtra("mode", 0)).setup().get();
        policy.findViewById(R.id.policy_service_linearlayout).performClick();
        policy.findViewById(R.id.policy_privacy_linearlayout).performClick();
        // With only the service and privacy terms, the next press must start nothing, so
        // nextScreen(0) is null.
        policy.findViewById(R.id.policy_next_textview).performClick();
        assertNull("went on without the location terms", LocalBackend.nextScreen(0));

        policy.findViewById(R.id.location_information_linearlayout).performClick();
        // marketing checks its three channels; push is then taken back
        policy.findViewById(R.id.policy_marketing_linearlayout).performClick();
        // Ticking marketing turns on push, SMS and e-mail. The push sub-row then unticks push
        // alone, so is_push is false while is_sms and is_email stay true.
        policy.findViewById(R.id.policy_marketing_sub_push_linearlayout).performClick();
        policy.findViewById(R.id.policy_next_textview).performClick();
        Intent form = LocalBackend.nextScreen(0);
        assertEquals(SignupActivity.class.getName(), form.getComponent().getClassName());
        assertFalse(form.getBooleanExtra("is_push", true));
        assertTrue(form.getBooleanExtra("is_sms", false));
        assertTrue(form.getBooleanExtra("is_email", false));
        // The defaults here are true, so these checks pass only if the third-party extras are
        // present and false, not merely absent.
        assertFalse(form.getBooleanExtra("is_third", true));
        assertFalse(form.getBooleanExtra("is_sensitive_thirdparty", true));
        // The policy screen finishes once it has handed over to the form.
        assertTrue(policy.isFinishing());
    }

    @Test
    public void locationTermsAreAgreedByTheirTickToo() throws Exception {
        Activity policy = Robolectric.buildActivity(PolicyActivity.class, new Intent().putExtra("mode", 0)).setup().get();
        policy.findViewById(R.id.policy_service_linearlayout).performClick();
        policy.findViewById(R.id.policy_privacy_linearlayout).performClick();
        // Ticks the location image instead of its row; this must also count as agreement, or
        // nextScreen would return null and getComponent would throw.
        policy.findViewById(R.id.location_information_imageview).performClick();
        policy.findViewById(R.id.policy_next_textview).performClick();
        assertEquals(SignupActivity.class.getName(), LocalBackend.nextScreen(0).getComponent().getClassName());
    }

    @Test
    public void signUpRefusesMismatchedPasswordsAndATakenEmail() throws Exception {
        // Row count taken first; both refused attempts must leave it unchanged.
        int users = server.store.rows("users").size();
        Activity signup = signupWith("김영희", "younghee@mail.example", "secret123", "secret124");
        // The toast is read right after the click, so the mismatch is caught before any request is
        // made.
        assertEquals(signup.getString(R.string.password_different_msg), ShadowToast.getTextOfLatestToast());
        // Gives any request the click might have started time to finish before the rows are
        // counted.
        LocalBackend.settle(server, 300, 3000);
        assertEquals(users, server.store.rows("users").size());

        // The seeded demo address is already stored. Here the refusal comes from the server, so
        // its message is awaited in the latest toast.
        signup = signupWith("홍길동", "demo@dalvofen.example", "secret123", "secret123");
        assertTrue(LocalBackend.runUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("already registered"), 10000));
        assertNull(LocalBackend.nextScreen(0));
        // On refusal no screen follows and the form stays open for another try.
        assertFalse(signup.isFinishing());
        assertEquals(users, server.store.rows("users").size());
    }
}
