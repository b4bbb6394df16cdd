/*
 * Robolectric tests drive the account screens against a local stub server that is started for each
 * test, reading and editing the server's store directly to set up cases and check what the app
 * wrote. Each test builds an activity with the extras and shared preferences its caller would
 * supply, clicks its views, and then waits on the main looper through LocalBackend.runUntil or
 * nextScreen until the server round trip shows in the UI, the store or the next started screen.
 * For screens started for a result, the caller is paused, the child is built from the captured
 * intent, and the child's result code and intent are handed back with receiveResult before the
 * caller resumes. The row for uid 1 is looked up once per test, and assertions read the app's
 * writes from it.
 */
package com.dalvofen.dalvofen.view.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.DoctorDetailWithHospital;
import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.consult.AgreementSuccessPopActivity;
import com.dalvofen.dalvofen.view.login.LoginActivity;
import com.dalvofen.dalvofen.view.newConsult.activity.PhoneConsultRequestNewActivity;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.kakao.sdk.user.UserApiClient;
import com.kakao.sdk.user.model.Account;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import stubserver.StubServer;

/** The account: its info screen, identity, password, deletion, phone and overseas verification. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * A new server for every test and stopped after it, so no test builds on rows that another
     * test's server holds.
     */
    private StubServer server;
    private Application app;
    /**
     * The stored user with uid 1; the profile, password, verification and passport tests check the
     * fields the screens changed on it.
     */
    private JsonObject demo;

    @Before
    public void setUp() throws Exception {
        server = LocalBackend.start(0);
        app = RuntimeEnvironment.getApplication();
        demo = server.store.find("users", "uid", 1);
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, including failed ones, so the server never outlives
        // its test.
        server.stop();
    }

    /** UserInfoActivity as MypageActivity starts it, with the user it loaded; the user is logged in. */
    ActivityController<UserInfoActivity> userInfo(JsonObject user) {
        // Both preferences are written before the activity is built, so the screen starts with
        // this user already recorded as logged in.
        SharedPreferenceHelper.putSharedPreference(app, "user_id", user.get("uid").getAsInt());
        SharedPreferenceHelper.putSharedPreference(app, "auth_type", user.get("auth_type").getAsInt());
        // The JSON row is converted to the app's User class with Gson, so the data extra carries
        // the same fields the store holds.
        Intent intent = new Intent().putExtra("user_id", user.get("uid").getAsInt()).putExtra("data", new Gson().fromJson(user, User.class));
        // setup() takes the activity through create, start and resume, so any loading it starts on
        // resume has begun when this returns.
        return Robolectric.buildActivity(UserInfoActivity.class, intent).setup();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Works for EditText views too, since EditText is a TextView; any other view type throws
     * ClassCastException.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Adds a billing_approvals row for uid 1 that the stub's checks find: certification succeeds
     * and passport verification passes only once a matching row exists.
     */
    void approve(String kind, String key, String value) {
        JsonObject approval = new JsonObject();
        approval.addProperty("uid", 1);
        approval.addProperty("kind", kind);
        // A null key adds only uid and kind, as the certification case needs; the passport case
        // also stores the passport number.
        if (key != null) approval.addProperty(key, value);
        server.store.table("billing_approvals").add(approval);
    }

    @Test
    public void accountInfoShowsTheUserAndItsIdentityCheck() throws Exception {
        ActivityController<UserInfoActivity> controller = userInfo(demo);
        UserInfoActivity info = controller.get();
        // The three fields come from the User extra alone; no server round trip is awaited before
        // checking them.
        assertEquals("demo@dalvofen.example", text(info, R.id.user_info_email_edittext));
        assertEquals("홍길동", text(info, R.id.user_info_name_edittext));
        assertEquals(info.getString(R.string.mdtalk), text(info, R.id.user_info_login_type_edittext));

        info.findViewById(R.id.user_info_change_password_textview).performClick();
        // A timeout of 0 expects the change-password screen to have started within the click
        // itself.
        Intent password = LocalBackend.nextScreen(0);
        assertEquals(ChangePWActivity.class.getName(), password.getComponent().getClassName());
        // The change-password screen gets the same user id that the info screen was opened with.
        assertEquals(1, password.getIntExtra("user_id", -1));

        // identity: the service's page, approved for this user, says certified; back, the user is reloaded
        info.findViewById(R.id.user_info_phone_verify_textview).performClick();
        ShadowActivity.IntentForResult check = shadowOf(info).getNextStartedActivityForResult();
        // Must match the request code the screen checks when the result returns; otherwise the
        // returned result would not reach the certification handling.
        assertEquals(UserInfoActivity.USER_CERTIFIED_CODE, check.requestCode);
        // Pausing first puts the info screen in the state it would be in behind the page, so the
        // later resume takes the reload path.
        controller.pause();
        // The approval must be in the store before the page is built and browsed, or the page
        // would report the user as uncertified.
        approve("certification", null, null);
        Activity page = Robolectric.buildActivity(CertificationWebActivity.class, check.intent).setup().get();
        assertTrue(MypageScreensTest.browse(page.findViewById(R.id.web_webview)));
        // Sends back the page's own result code and intent under the original request, as the
        // framework would when the page finishes.
        shadowOf(info).receiveResult(check.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        controller.resume();
        // Waits up to 10 s for the reload; the label switches to the reauthorization text once the
        // stored user is certified.
        assertTrue(LocalBackend.runUntil(() -> text(info, R.id.user_info_phone_verify_textview).equals(info.getString(R.string.reauthorization)), 10000));

        info.findViewById(R.id.user_info_marketing_relativelayout).performClick();
        Intent marketing = LocalBackend.nextScreen(0);
        assertEquals(PolicyEditActivity.class.getName(), marketing.getComponent().getClassName());
        // The consents screen gets the reloaded user, so is_certified is 1 here only if the reload
        // finished before the click.
        assertEquals(1, ((User) marketing.getSerializableExtra("user")).getIs_certified());
    }

    @Test
    public void profileIsEditedAndTheAccountDeleted() throws Exception {
        UserInfoActivity info = userInfo(demo).get();
        // The first tap on the change button turns on edit mode, which enables the birthday field.
        info.findViewById(R.id.user_info_change_textview).performClick();
        assertTrue(info.findViewById(R.id.user_info_birth_edittext).isEnabled());
        type(info, R.id.user_info_birth_edittext, "1991-02-03");
        type(info, R.id.user_info_name_edittext, "홍길순");
        // The second tap saves; the screen finishes only after the server has stored the change.
        info.findViewById(R.id.user_info_change_textview).performClick();
        assertTrue(LocalBackend.runUntil(info::isFinishing, 10000));
        // The birthday is sent in the same dashed form it was typed in.
        assertEquals("1991-02-03", demo.get("birthday").getAsString());
        assertEquals("홍길순", demo.get("nickname").getAsString());

        // A fresh info screen for the same row, which now holds the edited profile.
        UserInfoActivity again = userInfo(demo).get();
        again.findViewById(R.id.user_info_del_textview).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Deletion runs only after the dialog's positive button, not on the first tap.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent login = LocalBackend.nextScreen(10000);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // After deletion the login screen is started with return_type 1, the row is gone and the
        // stored user id is reset to -1.
        assertEquals(1, login.getIntExtra("return_type", -1));
        assertNull(server.store.find("users", "uid", 1));
        assertEquals(-1, SharedPreferenceHelper.getUserID(app));
        assertTrue(again.isFinishing());
    }

    @Test
    public void anAccountGoneFromTheServerIsLoggedOutOfKakaoToo() throws Exception {
        JsonObject kakaoUser = new JsonObject();
        // A Kakao-login row, auth_type 3; insert gives it a uid, read back below to open and
        // delete it.
        kakaoUser.addProperty("auth_type", 3);
        kakaoUser.addProperty("access_token", "4242");
        kakaoUser.addProperty("nickname", "카카오친구");
        server.store.insert("users", "uid", kakaoUser);
        // signed in to Kakao, as LoginActivity left it
        UserApiClient.setNextLogin(new com.kakao.sdk.user.model.User(4242L, Collections.emptyMap(), new Account("friend@kakao.example")));
        // The callback ignores the result; the session only has to exist so the later me() call
        // can show it was ended.
        UserApiClient.getInstance().loginWithKakaoAccount(app, (token, error) -> null);
        ActivityController<UserInfoActivity> controller = userInfo(kakaoUser);
        UserInfoActivity info = controller.get();

        // the account is deleted elsewhere while the consents screen is open; back, the session ends
        server.store.delete("users", "uid", kakaoUser.get("uid"));
        info.findViewById(R.id.user_info_marketing_relativelayout).performClick();
        assertEquals(PolicyEditActivity.class.getName(), LocalBackend.nextScreen(0).getComponent().getClassName());
        // Pausing and resuming the info screen makes it reload the user, which the server no
        // longer has.
        controller.pause().resume();
        Intent login = LocalBackend.nextScreen(10000);
        // A null next screen means the app kept the session for a user the server no longer knows.
        assertNotNull("the session went on", login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(-1, SharedPreferenceHelper.getUserID(app));
        // A one-element array lets the callback lambda store the error it gets.
        Throwable[] kakao = new Throwable[1];
        UserApiClient.getInstance().me((user, error) -> {
            kakao[0] = error;
            return null;
        });
        // me() reports an error only once the Kakao session has been ended; the wait is up to 5 s.
        assertTrue(LocalBackend.runUntil(() -> kakao[0] != null, 5000));
    }

    @Test
    public void passwordChangeNeedsTheOldPassword() throws Exception {
        Activity change = Robolectric.buildActivity(ChangePWActivity.class, new Intent().putExtra("user_id", 1)).setup().get();
        // This old password is the one the demo row holds, as the last check confirms.
        type(change, R.id.change_password_past_password_edittext, "demo1234");
        type(change, R.id.change_password_password_edittext, "short");
        type(change, R.id.change_password_password_check_edittext, "short");
        change.findViewById(R.id.change_password_change_password_textview).performClick();
        // The short new password is refused on the device with the policy toast, before any
        // request is made; no wait is needed.
        assertEquals(change.getString(R.string.new_password_policy_msg), ShadowToast.getTextOfLatestToast());

        type(change, R.id.change_password_past_password_edittext, "not-the-old-one");
        type(change, R.id.change_password_password_edittext, "newpass12");
        type(change, R.id.change_password_password_check_edittext, "newpass12");
        change.findViewById(R.id.change_password_change_password_textview).performClick();
        // A wrong old password gets the server's refusal as a toast; the screen stays open and the
        // stored password is unchanged.
        assertTrue(LocalBackend.runUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("기존 비밀번호"), 10000));
        assertFalse(change.isFinishing());
        assertEquals("demo1234", demo.get("password").getAsString());

        // Only the old password is corrected; the new-password fields still hold the value typed
        // above.
        type(change, R.id.change_password_past_password_edittext, "demo1234");
        change.findViewById(R.id.change_password_change_password_textview).performClick();
        assertTrue(LocalBackend.runUntil(change::isFinishing, 10000));
        assertEquals("newpass12", demo.get("password").getAsString());
    }

    /**
     * Opens phone verification as the doctor screen would for user 1, with an empty doctor detail
     * and note_type 9, fills name, birth and phone, taps send and confirms the dialog that
     * follows, since no code is sent without that confirmation.
     */
    Activity phoneVerify(String phone) {
        Intent intent = new Intent().putExtra("user_id", 1).putExtra("data", new DoctorDetailWithHospital()).putExtra("note_type", 9);
        Activity verify = Robolectric.buildActivity(PhoneVerifyActivity.class, intent).setup().get();
        type(verify, R.id.phone_verify_name_edittext, "홍길동");
        type(verify, R.id.phone_verify_birth_edittext, "19900101");
        type(verify, R.id.phone_verify_num_edittext, phone);
        verify.findViewById(R.id.phone_edit_verify_textview).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return verify;
    }

    @Test
    public void phoneIsVerifiedByTheSmsCodeBeforeThePhoneConsult() throws Exception {
        // no SMS reaches the number: after a while the user may ask for the consult unverified
        Activity failed = phoneVerify("01099998888");
        // idle() runs what the click queued; idleFor then moves the clock 10 s so the delayed
        // warning can appear.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        View warn = failed.findViewById(R.id.phone_verify_warn_textview);
        assertEquals(View.VISIBLE, warn.getVisibility());
        warn.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(PhoneConsultRequestNewActivity.class.getName(), LocalBackend.nextScreen(10000).getComponent().getClassName());
        // The unverified request leaves a verifications row marked self_certification_failure, and
        // the user's is_certified stays 0.
        assertEquals("self_certification_failure", server.store.rows("verifications").get(0).get("certified_key").getAsString());
        assertEquals(0, demo.get("is_certified").getAsInt());

        // Registers a test number and code with the phone-auth provider, so a send to this number
        // succeeds and 246810 is the code it accepts.
        PhoneAuthProvider.setTestPhoneNumber("+8201055556666", "246810");
        Activity verify = phoneVerify("01055556666");
        // The send toast confirms that the code request succeeded for the registered number.
        assertTrue(LocalBackend.runUntil(() -> verify.getString(R.string.verify_phone_num_send_msg).equals(ShadowToast.getTextOfLatestToast()), 5000));

        type(verify, R.id.phone_verify_verify_num_edittext, "135790");
        verify.findViewById(R.id.phone_verify_success_textview).performClick();
        // A wrong code gets a toast only; nextScreen(0) returning null shows that no consult
        // screen was started.
        assertTrue(LocalBackend.runUntil(() -> verify.getString(R.string.verify_num_wrong_msg).equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertNull(LocalBackend.nextScreen(0));

        type(verify, R.id.phone_verify_verify_num_edittext, "246810");
        verify.findViewById(R.id.phone_verify_success_textview).performClick();
        Intent request = LocalBackend.nextScreen(10000);
        assertEquals(PhoneConsultRequestNewActivity.class.getName(), request.getComponent().getClassName());
        // The consult request opens in mode 19, the same mode the doctor screen passes in the
        // consult request tests.
        assertEquals(19, request.getIntExtra("mode", -1));
        assertEquals(1, demo.get("is_certified").getAsInt());
        // A verified number is written to the row along with is_certified 1.
        assertEquals("01055556666", demo.get("phone_no").getAsString());
    }

    @Test
    public void overseasUserRegistersAnAgentAndVerifiesThePassport() throws Exception {
        // Both flags start at 0, so neither the agent nor the passport check is done yet.
        Intent intent = new Intent().putExtra("user_id", 1).putExtra("is_certified", 0).putExtra("is_agent_auth", 0);
        ActivityController<OverseasVerifyManagementActivity> controller = Robolectric.buildActivity(OverseasVerifyManagementActivity.class, intent).setup();
        OverseasVerifyManagementActivity management = controller.get();
        type(management, R.id.agent_verify_name_edittext, "홍부모");
        type(management, R.id.agent_verify_email_edittext, "parent@mail.example");
        type(management, R.id.agent_verify_num_edittext, "01011112222");
        management.findViewById(R.id.agent_verify_success_textview).performClick();
        // Waits until the agent button is disabled, which happens once the server accepted the
        // request; it then shows status2 and is_agent_auth is 2.
        assertTrue(LocalBackend.runUntil(() -> !management.findViewById(R.id.agent_verify_success_textview).isEnabled(), 10000));
        assertEquals(management.getString(R.string.overseas_verify_management_status2), text(management, R.id.agent_verify_success_textview));
        assertEquals(2, demo.get("is_agent_auth").getAsInt());
        // the agent follows the link sent to them
        JsonObject mail = server.store.rows("mails").get(0);
        assertEquals("parent@mail.example", mail.get("to").getAsString());
        // Fetching the link confirms the agent, which moves is_agent_auth from 2 to 1.
        MypageScreensTest.fetch(mail.get("body").getAsString());
        assertEquals(1, demo.get("is_agent_auth").getAsInt());

        management.findViewById(R.id.user_verify_success_textview).performClick();
        // The passport form is started for a result, so its outcome reaches the management screen
        // through receiveResult below.
        ShadowActivity.IntentForResult passport = shadowOf(management).getNextStartedActivityForResult();
        assertEquals(OverseasVerifyActivity.class.getName(), passport.intent.getComponent().getClassName());
        controller.pause();
        Activity form = Robolectric.buildActivity(OverseasVerifyActivity.class, passport.intent).setup().get();
        type(form, R.id.pass_verify_no_edittext, "M12345678");
        type(form, R.id.pass_verify_name_edittext, "HONG GILDONG");
        type(form, R.id.pass_verify_birth_edittext, "19900101");
        type(form, R.id.pass_verify_issue_date_edittext, "20200101");
        type(form, R.id.pass_verify_expiry_date_edittext, "20991231");
        ((RadioButton) form.findViewById(R.id.pass_verify_sex_male_radiobutton)).setChecked(true);
        form.findViewById(R.id.pass_verify_textview).performClick();
        // With no passport approval stored, the service refuses and the form shows the error toast
        // and stays open.
        assertTrue(LocalBackend.runUntil(() -> form.getString(R.string.toast_error_pass_verify_msg).equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse("verified without the passport service", form.isFinishing());

        // The approved passport number must equal the one typed into the form for the check to
        // pass.
        approve("passport", "passport_no", "M12345678");
        form.findViewById(R.id.pass_verify_textview).performClick();
        assertTrue(LocalBackend.runUntil(form::isFinishing, 10000));
        // A passed check sets is_passport_certificated on the user row before the form finishes.
        assertEquals(1, demo.get("is_passport_certificated").getAsInt());
        shadowOf(management).receiveResult(passport.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        controller.resume();
        // After the result is delivered and the screen resumed, the user status reads status3 and
        // the passport option is selected.
        assertEquals(management.getString(R.string.overseas_verify_management_status3), text(management, R.id.user_verify_success_textview));
        assertTrue(((RadioButton) management.findViewById(R.id.overseas_certificate_pass_radiobutton)).isChecked());
    }

    @Test
    public void passportVerifyWithoutSexGetsTheServicesAnswer() throws Exception {
        // Only user_id is passed, and no sex button is checked before the tap.
        Activity form = Robolectric.buildActivity(OverseasVerifyActivity.class, new Intent().putExtra("user_id", 1)).setup().get();
        type(form, R.id.pass_verify_no_edittext, "M12345678");
        type(form, R.id.pass_verify_name_edittext, "HONG GILDONG");
        type(form, R.id.pass_verify_birth_edittext, "19900101");
        type(form, R.id.pass_verify_issue_date_edittext, "20200101");
        type(form, R.id.pass_verify_expiry_date_edittext, "20991231");
        form.findViewById(R.id.pass_verify_textview).performClick();
        // No approval row exists, so the expected answer is the same service error toast as in the
        // overseas test.
        assertTrue(LocalBackend.runUntil(() -> form.getString(R.string.toast_error_pass_verify_msg).equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void marketingConfirmationListsTheAgreedChannels() {
        // Push and SMS agreed, email refused; each channel controls one line of the confirmation.
        Intent intent = new Intent().putExtra("is_push", 1).putExtra("is_email", 0).putExtra("is_sms", 1);
        Activity pop = Robolectric.buildActivity(AgreementSuccessPopActivity.class, intent).setup().get();
        // Today's date in yyyy-MM-dd in the default time zone, which the first line must contain.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(text(pop, R.id.agreement_pop_contents_1_textview).contains(today));
        // The email line is hidden because is_email is 0, while the SMS line, agreed with 1,
        // starts with its text.
        assertEquals(View.GONE, pop.findViewById(R.id.agreement_pop_contents_2_textview).getVisibility());
        assertTrue(text(pop, R.id.agreement_pop_contents_3_textview).startsWith(pop.getString(R.string.agreement_contents_3)));
        pop.findViewById(R.id.agreement_pop_back_textview).performClick();
        assertTrue(pop.isFinishing());
    }
}
