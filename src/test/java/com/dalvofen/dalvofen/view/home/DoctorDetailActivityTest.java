/*
 * Tests the doctor detail screen and the older HospitalDetailActivity against a StubServer,
 * checking what a loaded doctor shows and where each tap leads. detail() launches a screen for
 * dr_id 1 with a given user id and mode, then calls LocalBackend.settle before returning. click()
 * taps a view and returns the next started intent, or null when the tap only raises a dialog or
 * toast. Between launches, tests change the store (user flags, hospital hours, billing cards,
 * calendar rows) and relaunch, so each check reads the state set just before it. Multi-step
 * consult flows are walked by handing results back to the screen with receiveResult.
 */
package com.dalvofen.dalvofen.view.home;

import static com.dalvofen.dalvofen.view.home.DoctorListActivityTest.hours;
import static com.dalvofen.dalvofen.view.home.MainActivityTest.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.DoctorDetailWithHospital;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.consult.ConsultRequestActivity;
import com.dalvofen.dalvofen.view.consult.ConsultTimePopActivity;
import com.dalvofen.dalvofen.view.consult.OverseasAgreementActivity;
import com.dalvofen.dalvofen.view.consult.SimpleConsultPopActivity;
import com.dalvofen.dalvofen.view.dialog.ConfirmDialog;
import com.dalvofen.dalvofen.view.dialog.CustomAlertDialog;
import com.dalvofen.dalvofen.view.ect.ReviewActivity;
import com.dalvofen.dalvofen.view.login.LoginActivity;
import com.dalvofen.dalvofen.view.mypage.CardActivity;
import com.dalvofen.dalvofen.view.mypage.CertificationWebActivity;
import com.dalvofen.dalvofen.view.mypage.OverseasVerifyManagementActivity;
import com.dalvofen.dalvofen.view.newConsult.activity.PhoneConsultRequestNewActivity;
import com.dalvofen.dalvofen.view.point.PointChargePopActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** A doctor with its hospital and the consult button's checks, and the older hospital screen. */
@RunWith(RobolectricTestRunner.class)
public class DoctorDetailActivityTest {
    StubServer server;
    Application app;
    /**
     * The uid 1 row object taken from the store; tests set properties on it directly and the next
     * launched screen reflects them, which is how certification, agreements and points change
     * without any request.
     */
    JsonObject user;

    @Before
    public void setUp() throws Exception {
        server = LocalBackend.start(0);
        app = RuntimeEnvironment.getApplication();
        user = server.store.find("users", "uid", 1);
        // Every test starts from location "KR"; the overseas test overwrites it with "US".
        SharedPreferenceHelper.putSharedPreference(app, "my_location", "KR");
        // Granted by default so the consult checks get past the notification step; one test denies
        // it for a single launch and then grants it back.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    Activity detail(Class<? extends Activity> screen, int userId, int mode) throws Exception {
        // dr_id is fixed at 1, so every screen shows the same doctor; a userId of -1 is used for a
        // guest.
        Activity detail = LocalBackend.launch(new Intent(app, screen).putExtra("dr_id", 1).putExtra("user_id", userId).putExtra("mode", mode));
        // settle is given the server and the values 500 and 10000 before the activity is returned,
        // so the assertions that follow read text already filled from server replies.
        LocalBackend.settle(server, 500, 10000);
        return detail;
    }

    Intent click(Activity screen, int id) throws InterruptedException {
        screen.findViewById(id).performClick();
        // Returns what LocalBackend.nextStarted yields within 3000 ms; tests assert null on it
        // when a tap should only raise a dialog or toast.
        return LocalBackend.nextStarted(3000);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    void card() {
        // A main billing card for uid 1; without such a row the consult tap offers CardActivity
        // instead of going on.
        JsonObject card = new JsonObject();
        card.addProperty("uid", 1);
        card.addProperty("card_id", "card-1");
        card.addProperty("is_main_card", 1);
        server.store.table("billing_cards").add(card);
    }

    @Test
    public void showsDoctorHospitalReviewsAndEventAndCallsSharesAndOpensReviews() throws Exception {
        // A guest (userId -1) with mode 19 is enough for every display check here; none of them
        // needs a login.
        Activity screen = detail(DoctorDetailActivity.class, -1, 19);
        assertEquals("김민준", text(screen, R.id.doctor_detail_doctor_name_textview));
        assertEquals("내과", text(screen, R.id.doctor_detail_type_textview));
        assertEquals("명동 연세내과", text(screen, R.id.doctor_detail_hospital_name_textview));
        assertTrue(text(screen, R.id.doctor_detail_hospital_time_textview).contains("09:00~18:00"));
        assertEquals("감기, 고혈압, 당뇨", text(screen, R.id.doctor_detail_professional_textview));
        // the hospital's two photos in the pager
        assertEquals(2, ((ViewGroup) screen.findViewById(R.id.auto_circle_indicator)).getChildCount());
        // the newest two reviews, names masked
        assertEquals("홍**", text(screen, R.id.doctor_detail_review_1_name_textview));
        assertEquals("대기가 조금 길었어요.", text(screen, R.id.doctor_detail_review_1_contents_textview));
        assertEquals("친절하게 설명해 주셨어요.", text(screen, R.id.doctor_detail_review_2_contents_textview));
        // six career lines: five shown until opened
        assertTrue(text(screen, R.id.doctor_detail_profile_textview).endsWith("..."));
        screen.findViewById(R.id.doctor_detail_profile_more_relativelayout).performClick();
        // After the more row is tapped, the profile text is no longer cut and ends with the sixth
        // career line.
        assertTrue(text(screen, R.id.doctor_detail_profile_textview).endsWith("대한고혈압학회 정회원"));

        // the doctor takes short questions
        Intent question = click(screen, R.id.doctor_detail_simple_consult_textview);
        assertOpens(SimpleConsultPopActivity.class, question);
        assertEquals(1, question.getIntExtra("dr_id", -1));
        Intent video = click(screen, R.id.doctor_detail_greeting_image_relativelayout);
        assertEquals("https://www.youtube.com/watch?v=dalvofen1", video.getDataString());
        Intent dial = click(screen, R.id.doctor_detail_hospital_tel_textview);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02-111-2222", dial.getDataString());
        Intent share = click(screen, R.id.share_imageview);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The share goes through a chooser that wraps the real intent in EXTRA_INTENT; that
        // intent's text ends with the web doctor link followed by dr_id 1.
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith(ApiUrlHelper.USER_MDTALK_WEB_DOCTOR + 1));

        // the hospital's event: the tap is counted, then its page opens
        screen.findViewById(R.id.doctor_detail_event_imageview).performClick();
        // Waits up to 5000 ms rather than click()'s 3000, because the tap goes to the server
        // before the event page is started.
        Intent event = LocalBackend.nextStarted(5000);
        assertEquals(server.store.find("events", "seq", 1).get("event_url").getAsString(), event.getDataString());
        // click_cnt reads 1 after a single tap, so the server recorded exactly that one tap.
        assertEquals(1, server.store.find("events", "seq", 1).get("click_cnt").getAsInt());

        Intent reviews = click(screen, R.id.doctor_detail_doctor_review_linearlayout);
        assertOpens(ReviewActivity.class, reviews);
        assertEquals(1, reviews.getIntExtra("dr_id", -1));
        assertEquals("명동 연세내과", reviews.getStringExtra("hos_name"));
        assertEquals("김민준", ((DoctorDetailWithHospital) reviews.getSerializableExtra("data")).getDr_name());
    }

    @Test
    public void phoneConsultNeedsLoginNotificationsCardOpenHoursAndCertification() throws Exception {
        Activity guest = detail(DoctorDetailActivity.class, -1, 19);
        assertOpens(LoginActivity.class, click(guest, R.id.doctor_detail_consult_textview));
        // A guest's consult tap opens LoginActivity, and the detail screen finishes.
        assertTrue(guest.isFinishing());

        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // With notifications denied the tap starts nothing and raises a CustomAlertDialog; the
        // permission is restored straight after so later launches pass this step.
        assertNull(click(detail(DoctorDetailActivity.class, 1, 19), R.id.doctor_detail_consult_textview));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomAlertDialog);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        // no billing card: offered to add one
        hours(server, 1, true);
        // Open hours but no billing card row, so a ConfirmDialog appears, and its positive button
        // starts CardActivity.
        assertNull(click(detail(DoctorDetailActivity.class, 1, 19), R.id.doctor_detail_consult_textview));
        ConfirmDialog cardDialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        cardDialog.findViewById(R.id.dialog_positive).performClick();
        assertOpens(CardActivity.class, LocalBackend.nextStarted(3000));

        card();
        hours(server, 1, false);
        // With a card but a hospital that is never open, the tap stops at the closed-treatment
        // toast.
        assertNull(click(detail(DoctorDetailActivity.class, 1, 19), R.id.doctor_detail_consult_textview));
        assertEquals(app.getString(R.string.treatment_closed_message), ShadowToast.getTextOfLatestToast());

        // open: the hours notice, then the identity check while not certified, else the request
        hours(server, 1, true);
        Activity screen = detail(DoctorDetailActivity.class, 1, 19);
        Intent notice = click(screen, R.id.doctor_detail_consult_textview);
        assertOpens(ConsultTimePopActivity.class, notice);
        // Handing back RESULT_OK with agree true as the notice's result moves the flow on; since
        // the user is not certified yet, CertificationWebActivity opens with note_type 9.
        shadowOf(screen).receiveResult(notice, Activity.RESULT_OK, new Intent().putExtra("agree", true));
        Intent identity = LocalBackend.nextStarted(3000);
        assertOpens(CertificationWebActivity.class, identity);
        assertEquals(9, identity.getIntExtra("note_type", -1));

        // These flags on the shared row take effect on the relaunch below, so the same path now
        // ends at PhoneConsultRequestNewActivity with card_state 1, mode 19 and the loaded doctor.
        user.addProperty("is_certified", 1);
        user.addProperty("is_default_point_use", 1);
        screen = detail(DoctorDetailActivity.class, 1, 19);
        notice = click(screen, R.id.doctor_detail_consult_textview);
        shadowOf(screen).receiveResult(notice, Activity.RESULT_OK, new Intent().putExtra("agree", true));
        Intent request = LocalBackend.nextStarted(3000);
        assertOpens(PhoneConsultRequestNewActivity.class, request);
        assertEquals(1, request.getIntExtra("card_state", -1));
        assertEquals(19, request.getIntExtra("mode", -1));
        assertEquals(1, ((DoctorDetailWithHospital) request.getSerializableExtra("data")).getDr_id());

        // again with the same doctor: the last phone consult is handed on as a re-prescription
        assertEquals(5, notice.getIntExtra("last_consult_id", -1));
        shadowOf(screen).receiveResult(notice, Activity.RESULT_OK, new Intent().putExtra("agree", true).putExtra("last_consult_agree", true));
        Intent again = LocalBackend.nextStarted(5000);
        assertOpens(PhoneConsultRequestNewActivity.class, again);
        assertEquals(1, again.getIntExtra("is_represcription", -1));
    }

    @Test
    public void overseasConsultNeedsVerificationThenTheStoredAgreement() throws Exception {
        // Location "US" sends the consult tap down the overseas branch; with a card but no
        // certification it stops at a ConfirmDialog titled with the certification-required text.
        SharedPreferenceHelper.putSharedPreference(app, "my_location", "US");
        card();
        assertNull(click(detail(DoctorDetailActivity.class, 1, 19), R.id.doctor_detail_consult_textview));
        ConfirmDialog verify = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.card_add_user_certification_require_title),
                ((TextView) verify.findViewById(R.id.basic_dialog_title_textview)).getText().toString());
        verify.findViewById(R.id.dialog_positive).performClick();
        assertOpens(OverseasVerifyManagementActivity.class, LocalBackend.nextStarted(3000));

        user.addProperty("is_certified", 1);
        user.addProperty("is_agent_auth", 1);
        // Certified plus agent-authenticated passes verification, so the next stop is
        // OverseasAgreementActivity given OVERSEAS_AGREE_URL.
        Activity screen = detail(DoctorDetailActivity.class, 1, 19);
        Intent agreement = click(screen, R.id.doctor_detail_consult_textview);
        assertOpens(OverseasAgreementActivity.class, agreement);
        assertEquals(ApiUrlHelper.OVERSEAS_AGREE_URL, agreement.getStringExtra("url"));
        // Returning is_overseas_agreement 1 opens the hours notice and writes the flag into the
        // user row, read back as 1.
        shadowOf(screen).receiveResult(agreement, Activity.RESULT_OK, new Intent().putExtra("is_overseas_agreement", 1));
        assertOpens(ConsultTimePopActivity.class, LocalBackend.nextStarted(5000));
        assertEquals(1, user.get("is_overseas_agreement").getAsInt());
    }

    @Test
    public void otherModesOfferTheNoteConsult() throws Exception {
        // In mode 3 the consult tap opens an AlertDialog list instead of an activity; item 0 leads
        // to ConsultRequestActivity with note_type 1 and mode 2.
        Activity screen = detail(DoctorDetailActivity.class, 1, 3);
        assertNull(click(screen, R.id.doctor_detail_consult_textview));
        ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent note = LocalBackend.nextStarted(3000);
        assertOpens(ConsultRequestActivity.class, note);
        assertEquals(1, note.getIntExtra("note_type", -1));
        assertEquals(2, note.getIntExtra("mode", -1));
    }

    @Test
    public void olderHospitalScreenAsksForPointsTheNoteCosts() throws Exception {
        user.addProperty("available_point", 1000);
        // The older screen checks the balance for item 0: with 1000 points it sends to
        // PointChargePopActivity, with 5000 to the note request, so the price is above 1000 and no
        // more than 5000.
        Activity screen = detail(HospitalDetailActivity.class, 1, 3);
        assertEquals("김민준", text(screen, R.id.doctor_detail_doctor_name_textview));
        screen.findViewById(R.id.doctor_detail_consult_textview).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertOpens(PointChargePopActivity.class, LocalBackend.nextStarted(3000));

        user.addProperty("available_point", 5000);
        screen = detail(HospitalDetailActivity.class, 1, 3);
        screen.findViewById(R.id.doctor_detail_consult_textview).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent note = LocalBackend.nextStarted(3000);
        assertOpens(ConsultRequestActivity.class, note);
        assertEquals(1, note.getIntExtra("note_type", -1));
    }

    @Test
    public void olderHospitalScreenBookingWithoutAFreeSlotOpensNoCalendar() throws Exception {
        user.addProperty("available_point", 30000);
        // Every calendar slot of dr_id 1 is moved to dr_id 99, leaving the doctor none, so item 2
        // starts nothing and shows the consult_date_none toast; a large point balance is set
        // first.
        for (JsonObject slot : server.store.where("calendar", "dr_id", 1)) slot.addProperty("dr_id", 99);
        Activity screen = detail(HospitalDetailActivity.class, 1, 3);
        screen.findViewById(R.id.doctor_detail_consult_textview).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertNull(LocalBackend.nextStarted(2000));
        assertEquals(app.getString(R.string.consult_date_none), ShadowToast.getTextOfLatestToast());
    }
}
