/*
 * Covers the path from first start to a stored login: the one-time permission popup and the answer
 * it returns, e-mail login, Kakao sign-up and then login, login by key for Google, Facebook and
 * Naver, the older EmailLoginActivity, and the password reset by mailed code. setUp tells each SNS
 * library to return no account until a test queues one with setNextLogin or setNextSignIn. The
 * server's users table holds the accounts, and snsUser adds a row whose access_token is the SNS
 * key. assertLoggedIn reads the next screen and the stored preferences, so it must follow the
 * click that logs in.
 */
package com.dalvofen.dalvofen.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;

import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.home.MainActivity;
import com.dalvofen.dalvofen.view.home.PermissionCheckPopActivity;
import com.dalvofen.dalvofen.view.mypage.MypageActivity;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;
import com.kakao.sdk.user.UserApiClient;
import com.kakao.sdk.user.model.Account;
import com.kakao.sdk.user.model.User;
import com.nhn.android.naverlogin.OAuthLogin;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import stubserver.StubServer;

/** Start & login: permissions, login by e-mail and by each SNS, the older login screen, password reset. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = LocalBackend.start(0);
        app = RuntimeEnvironment.getApplication();
        // Null clears any account a previous test queued, and a click with nothing queued acts as
        // a sign-in the user backed out of, as the first Kakao click shows.
        UserApiClient.setNextLogin(null);
        GoogleSignIn.setNextSignIn(null);
        LoginManager.setNextLogin(null);
        OAuthLogin.setNextLogin(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The user has allowed location and has it switched on, as LoginActivity.checkLocationStatus needs. */
    void allowLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * return_type decides where a completed login goes. Every test here that finishes a login uses
     * 1, which assertLoggedIn expects to end on MypageActivity.
     */
    LoginActivity login(int returnType) {
        return Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("return_type", returnType)).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    JsonObject snsUser(int authType, String key) {
        JsonObject user = new JsonObject();
        user.addProperty("auth_type", authType);
        user.addProperty("access_token", key);
        user.addProperty("email", key + "@sns.example");
        return server.store.insert("users", "uid", user);
    }

    /** The login went through: the caller's screen opened for the account, which is kept. */
    void assertLoggedIn(JsonObject user, int authType) throws Exception {
        // nextScreen waits up to 10 s for the next started screen, so a null here means the login
        // stopped before navigating.
        Intent next = LocalBackend.nextScreen(10000);
        assertNotNull("no screen after the login", next);
        assertEquals(MypageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(user.get("uid").getAsInt(), next.getIntExtra("user_id", -1));
        assertEquals(user.get("uid").getAsInt(), SharedPreferenceHelper.getUserID(app));
        // The auth_type numbers used in these tests are 1 for e-mail, 2 for Facebook, 3 for Kakao,
        // 4 for Google and 5 for Naver.
        assertEquals(authType, SharedPreferenceHelper.getIntSharedPreference(app, "auth_type"));
    }

    @Test
    public void permissionsAreAskedOnceOnFirstRunAndTheAnswerReturned() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("location_code", "KR")).setup().get();
        // On first run, with is_permission never set, MainActivity starts the permission popup for
        // a result.
        ShadowActivity.IntentForResult ask = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PermissionCheckPopActivity.class.getName(), ask.intent.getComponent().getClassName());

        // The same popup intent is answered twice, first allowing and then denying, and each
        // answer is fed back to the same MainActivity.
        for (boolean allow : new boolean[]{true, false}) {
            Activity pop = Robolectric.buildActivity(PermissionCheckPopActivity.class, ask.intent).setup().get();
            pop.findViewById(R.id.permission_accept_textview).performClick();
            ShadowActivity.PermissionsRequest request = shadowOf(pop).getLastRequestedPermission();
            assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
            // the system's dialog: all allowed, or the last one denied
            int[] results = new int[request.requestedPermissions.length];
            if (!allow) results[results.length - 1] = PackageManager.PERMISSION_DENIED;
            pop.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            // Idling lets the popup finish and set its result before the two are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(pop.isFinishing());
            Intent answer = shadowOf(pop).getResultIntent();
            // The default is the opposite of the expected value, so a missing is_allow extra fails
            // instead of passing.
            assertEquals(allow, answer.getBooleanExtra("is_allow", !allow));
            shadowOf(main).receiveResult(ask.intent, shadowOf(pop).getResultCode(), answer);
        }
        // The latest toast follows the denied answer and asks again.
        assertEquals(main.getString(R.string.permission_request_new_msg), ShadowToast.getTextOfLatestToast());

        // Drains every screen already queued, so the loop below sees only what the second launch
        // starts.
        while (LocalBackend.nextScreen(0) != null) {
        }
        Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("location_code", "KR")).setup();
        for (Intent i; (i = LocalBackend.nextScreen(0)) != null; ) {
            // The first run's answer keeps the popup from opening again on a later launch.
            assertNotEquals("asked twice", PermissionCheckPopActivity.class.getName(), i.getComponent().getClassName());
        }

        // logging in without the location permission sends the user to grant it, before any request
        LoginActivity login = login(0);
        type(login, R.id.login_email_edittext, "demo@dalvofen.example");
        type(login, R.id.login_password_edittext, "demo1234");
        login.findViewById(R.id.login_email_login_textview).performClick();
        // Location was never granted in this test, so the e-mail login opens the permission popup
        // and stores no user, leaving the user id at -1; nextScreen(0) takes only what is already
        // queued, without waiting.
        assertEquals(PermissionCheckPopActivity.class.getName(), LocalBackend.nextScreen(0).getComponent().getClassName());
        assertEquals(-1, SharedPreferenceHelper.getUserID(app));
    }

    @Test
    public void emailLoginChecksThePasswordAndReturnsToTheCaller() throws Exception {
        allowLocation();
        LoginActivity login = login(1);
        type(login, R.id.login_email_edittext, "demo@dalvofen.example");
        type(login, R.id.login_password_edittext, "wrong-password");
        login.findViewById(R.id.login_email_login_textview).performClick();
        // String.valueOf turns a missing toast into the text "null", so contains() can run before
        // any toast has been shown.
        assertTrue(LocalBackend.runUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("wrong email or password"), 10000));
        assertNull(LocalBackend.nextScreen(0));
        assertEquals(-1, SharedPreferenceHelper.getUserID(app));

        type(login, R.id.login_password_edittext, "demo1234");
        login.findViewById(R.id.login_email_login_textview).performClick();
        JsonObject demo = server.store.find("users", "uid", 1);
        assertLoggedIn(demo, 1);
        // The login screen finishes once it hands off to the caller's screen.
        assertTrue(login.isFinishing());
        // The e-mail login also sends the device's push token to the user's row.
        assertTrue("push token not registered", demo.has("push_token"));
    }

    @Test
    public void kakaoNewcomerSignsUpThenLogsInByItsKey() throws Exception {
        allowLocation();
        SharedPreferenceHelper.putADID(app, "ad-id-of-the-device");
        LoginActivity login = login(1);
        // the user backs out of Kakao's sign-in: nothing happens
        login.findViewById(R.id.login_email_kakao_imageview).performClick();
        LocalBackend.settle(server, 300, 3000);
        assertNull(LocalBackend.nextScreen(0));

        User kakao = new User(4242L, Collections.singletonMap("nickname", "카카오친구"), new Account("friend@kakao.example"));
        UserApiClient.setNextLogin(kakao);
        login.findViewById(R.id.login_email_kakao_imageview).performClick();
        Intent terms = LocalBackend.nextScreen(10000);
        assertEquals(PolicyActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(1, terms.getIntExtra("mode", -1));
        // The Kakao user id 4242 reaches the terms screen as the string snskey, which later
        // becomes the new account's access_token.
        assertEquals("4242", terms.getStringExtra("snskey"));
        assertEquals(3, terms.getIntExtra("auth_type", -1));
        assertEquals("friend@kakao.example", terms.getStringExtra("email"));

        Activity policy = LocalBackend.launch(terms);
        // Agreeing to all terms is what lets the next button open the sign-up screen.
        policy.findViewById(R.id.policy_all_linearlayout).performClick();
        policy.findViewById(R.id.policy_next_textview).performClick();
        // The sign-up screen is launched from the intent the policy screen queued, so it carries
        // the SNS fields along.
        Activity signup = LocalBackend.launch(LocalBackend.nextScreen(0));
        signup.findViewById(R.id.signup_signup_textview).performClick();
        Intent main = LocalBackend.nextScreen(10000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        JsonObject member = server.store.find("users", "access_token", "4242");
        assertEquals(member.get("uid").getAsInt(), main.getIntExtra("user_id", -1));
        assertEquals(3, member.get("auth_type").getAsInt());
        // The nickname comes from the profile map handed to User.
        assertEquals("카카오친구", member.get("nickname").getAsString());

        UserApiClient.setNextLogin(kakao);
        login(1).findViewById(R.id.login_email_kakao_imageview).performClick();
        // The same Kakao id now matches the new row's access_token, so the login goes straight to
        // the caller's screen without the terms screen.
        assertLoggedIn(member, 3);
    }

    @Test
    public void googleFacebookAndNaverLogInByTheirKeys() throws Exception {
        allowLocation();
        // Google: the account as Google's sign-in hands it back (the library's own JSON form)
        JsonObject google = snsUser(4, "g-1001");
        // The account JSON's id matches the row's access_token, and zab builds the account from
        // that JSON.
        GoogleSignIn.setNextSignIn(GoogleSignInAccount.zab(new JSONObject().put("id", "g-1001").put("email", "g@gmail.example")
                .put("displayName", "구글 사용자").put("expirationTime", "4102444800").put("obfuscatedIdentifier", "g-1001")
                .put("grantedScopes", new JSONArray()).toString()));
        LoginActivity login = login(1);
        login.findViewById(R.id.login_email_google_imageview).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        // Google and Facebook complete through the activity result: the sign-in they start for a
        // result is answered with RESULT_OK and an empty intent, and the queued account is what
        // comes back.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        assertLoggedIn(google, 4);

        JsonObject facebook = snsUser(2, "fb-2002");
        LoginManager.setNextLogin(new JSONObject().put("id", "fb-2002").put("name", "페북 사용자").put("email", "f@fb.example"));
        login = login(1);
        login.findViewById(R.id.login_email_facebook_imageview).performClick();
        signIn = shadowOf(login).getNextStartedActivityForResult();
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        assertLoggedIn(facebook, 2);

        JsonObject naver = snsUser(5, "nv-3003");
        OAuthLogin.setNextLogin(new JSONObject().put("id", "nv-3003").put("name", "네이버 사용자").put("email", "n@naver.example"));
        // Naver needs no activity result, because the click alone completes the queued login.
        login(1).findViewById(R.id.login_email_naver_imageview).performClick();
        assertLoggedIn(naver, 5);
    }

    @Test
    public void olderEmailLoginScreenLogsInByPasswordOrSnsKey() throws Exception {
        // mode 0 is a plain e-mail and password login on the older screen, and it goes to
        // MainActivity rather than back to a caller.
        Activity screen = Robolectric.buildActivity(EmailLoginActivity.class, new Intent().putExtra("mode", 0)).setup().get();
        type(screen, R.id.email_login_email_edittext, "demo@dalvofen.example");
        type(screen, R.id.email_login_password_edittext, "demo1234");
        screen.findViewById(R.id.email_login_login_textview).performClick();
        Intent main = LocalBackend.nextScreen(10000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("user_id", -1));

        JsonObject kakao = snsUser(3, "k-77");
        // Clears the stored user from the first login, so the check at the end shows that this
        // login stored its own uid.
        SharedPreferenceHelper.delUserInfo(app);
        screen = Robolectric.buildActivity(EmailLoginActivity.class,
                new Intent().putExtra("mode", 1).putExtra("snskey", "k-77").putExtra("auth_type", 3)).setup().get();
        type(screen, R.id.email_login_email_edittext, "k-77@sns.example");
        // The row made by snsUser has no password, so this login rests on the snskey and auth_type
        // extras of mode 1.
        type(screen, R.id.email_login_password_edittext, "-");
        screen.findViewById(R.id.email_login_login_textview).performClick();
        main = LocalBackend.nextScreen(10000);
        assertNotNull(main);
        assertEquals(kakao.get("uid").getAsInt(), main.getIntExtra("user_id", -1));
        assertEquals(kakao.get("uid").getAsInt(), SharedPreferenceHelper.getUserID(app));
    }

    @Test
    public void forgottenPasswordIsResetWithTheCodeSentByMail() throws Exception {
        LoginActivity login = login(1);
        login.findViewById(R.id.login_find_password_textview).performClick();
        Activity find = LocalBackend.launch(LocalBackend.nextScreen(0));
        assertTrue(find instanceof FindPasswordActivity);

        type(find, R.id.find_password_email_edittext, "demo@dalvofen.example");
        type(find, R.id.find_password_name_edittext, "김철수");
        find.findViewById(R.id.find_password_verify_textview).performClick();
        // The verify button becomes clickable again once the server has answered, and with a name
        // that doesn't match the account no mail is sent.
        assertTrue(LocalBackend.runUntil(() -> find.findViewById(R.id.find_password_verify_textview).isClickable(), 10000));
        assertTrue(server.store.rows("mails").isEmpty());

        type(find, R.id.find_password_name_edittext, "홍길동");
        find.findViewById(R.id.find_password_verify_textview).performClick();
        assertTrue(LocalBackend.runUntil(() -> !server.store.rows("mails").isEmpty(), 10000));
        JsonObject mail = server.store.rows("mails").get(0);
        assertEquals("demo@dalvofen.example", mail.get("to").getAsString());
        // The mail body is the whole code, which is typed back unchanged below.
        String code = mail.get("body").getAsString();

        type(find, R.id.find_password_verify_edittext, "wrong");
        find.findViewById(R.id.find_password_find_password_textview).performClick();
        assertNull(LocalBackend.nextScreen(0));
        type(find, R.id.find_password_verify_edittext, code);
        find.findViewById(R.id.find_password_find_password_textview).performClick();
        Activity change = LocalBackend.launch(LocalBackend.nextScreen(0));
        assertTrue(change instanceof ChangePWVerActivity);

        type(change, R.id.change_password_password_edittext, "newpass99");
        type(change, R.id.change_password_password_check_edittext, "newpass99");
        change.findViewById(R.id.change_password_change_password_textview).performClick();
        // Waiting on isFinishing covers the change request, and only then is the row's password
        // read.
        assertTrue(LocalBackend.runUntil(change::isFinishing, 10000));
        JsonObject demo = server.store.find("users", "uid", 1);
        assertEquals("newpass99", demo.get("password").getAsString());
        // verify_codes is empty after the change, so the mailed code cannot be used a second time.
        assertFalse("the code can be used again", server.store.rows("verify_codes").size() > 0);
    }
}
