/*
 * Follows app links into the hub screen and checks which screen it starts next, against a local
 * stub backend whose stored user, hospital and config records are edited between visits. Each
 * visit resolves the view intent through the package manager, so the manifest's filter is tested
 * as well, then launches the hub and waits for the next started screen. The two consult kinds
 * treat region in opposite ways: the prescription link is refused once the config country is US,
 * while the quick consult is refused under the default country and allowed under US.
 */
package com.dalvofen.dalvofen.view.ect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.DoctorDetailWithHospital;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.consult.ConsultRequestActivity;
import com.dalvofen.dalvofen.view.consult.ConsultTimePopActivity;
import com.dalvofen.dalvofen.view.login.LoginActivity;
import com.dalvofen.dalvofen.view.mypage.CertificationWebActivity;
import com.dalvofen.dalvofen.view.newConsult.activity.PhoneConsultRequestNewActivity;
import com.dalvofen.dalvofen.view.point.PointChargePopActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** A web link opens a consult with the given doctor, behind the region, point and identity checks. */
@RunWith(RobolectricTestRunner.class)
public class WebHubActivityTest {
    StubServer server;
    Application app;
    /**
     * Stored record of user 1, edited in place to certify the user or add points; the next visit
     * sees the change.
     */
    JsonObject user;
    Activity hub;

    @Before
    public void setUp() throws Exception {
        server = LocalBackend.start(0);
        app = RuntimeEnvironment.getApplication();
        user = server.store.find("users", "uid", 1);
        // Logs user 1 in on the device; without it the hub routes to login, as
        // linkWithoutLoginOpensLogin shows.
        SharedPreferenceHelper.putSharedPreference(app, "user_id", 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the link as the system does: the manifest's filter picks the screen. */
    Intent follow(String directTo) throws Exception {
        // dr_id is fixed at 1, so the doctor data carried forward can be checked against the
        // stored doctor.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("dalvofen://webhub?direct_to=" + directTo + "&dr_id=1"));
        ComponentName target = view.resolveActivity(app.getPackageManager());
        // Fails at once if the manifest no longer routes this scheme to the hub.
        assertEquals(WebHubActivity.class.getName(), target.getClassName());
        // The hub is kept so a test can hand it an activity result afterwards.
        hub = LocalBackend.launch(view.setComponent(target));
        // Returns the next started screen within 10000 ms, or null when none starts, which the
        // refusal checks rely on.
        return LocalBackend.nextStarted(10000);
    }

    @Test
    public void prescriptionLinkOpensThePhoneConsultOnceCertified() throws Exception {
        Intent next = follow("call_prescription");
        assertEquals(CertificationWebActivity.class.getName(), next.getComponent().getClassName());
        // Pins the note_type value the hub passes to the certification screen.
        assertEquals(9, next.getIntExtra("note_type", -1));

        user.addProperty("is_certified", 1);
        // The note set here must come back as the popup's text, which shows the hub reads the
        // hospital from the backend on each visit.
        server.store.find("hospitals", "hosp_id", 1).addProperty("hosp_note", "토요일은 오전만 진료합니다.");
        next = follow("call_prescription");
        assertEquals(ConsultTimePopActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("토요일은 오전만 진료합니다.", next.getStringExtra("contents"));
        // Acts as the time popup answering with agree; only after this result does the hub start
        // the phone consult.
        shadowOf(hub).receiveResult(next, Activity.RESULT_OK, new Intent().putExtra("agree", true));
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(PhoneConsultRequestNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("user_id", -1));
        // Pins the mode value this link kind passes to the phone consult screen.
        assertEquals(19, next.getIntExtra("mode", -1));

        // Changing only the config country turns the same certified user's link into a refusal
        // toast.
        server.store.config().addProperty("ip_country", "US");
        follow("call_prescription");
        assertEquals(app.getString(R.string.consult_request_reject), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quickConsultLinkChecksRegionAndPoints() throws Exception {
        // refused in Korea, with no charge offer after the refusal
        assertNull(follow("quick_consult"));
        // The refusal appears only as a toast; the null from follow means no screen at all was
        // started within the wait.
        assertEquals(app.getString(R.string.consult_request_reject), ShadowToast.getTextOfLatestToast());

        // too few points: the charge is offered once
        server.store.config().addProperty("ip_country", "US");
        Intent next = follow("quick_consult");
        assertEquals(PointChargePopActivity.class.getName(), next.getComponent().getClassName());
        // A second 1000 ms wait must also find nothing, so the charge popup is started just once
        // per visit.
        assertNull(LocalBackend.nextStarted(1000));

        // Both point fields are raised to 30000, enough for the check to pass and the consult
        // request to open.
        user.addProperty("point", 30000);
        user.addProperty("available_point", 30000);
        next = follow("quick_consult");
        assertEquals(ConsultRequestActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("mode", -1));
        // The doctor travels as a serializable extra whose id matches the link's dr_id.
        assertEquals(1, ((DoctorDetailWithHospital) next.getSerializableExtra("data")).getDr_id());
    }

    @Test
    public void linkWithoutLoginOpensLogin() throws Exception {
        // Clearing the saved login leaves the hub with no user id.
        SharedPreferenceHelper.delUserInfo(app);
        assertEquals(LoginActivity.class.getName(), follow("quick_consult").getComponent().getClassName());
    }

    @Test
    public void linkWithoutConsultKindOrWithBadDoctorOpensNothing() throws Exception {
        // One link has no direct_to, the other a non-numeric dr_id; in both cases the hub must
        // start no screen.
        for (String link : new String[]{"dalvofen://webhub?dr_id=1", "dalvofen://webhub?direct_to=quick_consult&dr_id=abc"}) {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            LocalBackend.launch(view.setComponent(view.resolveActivity(app.getPackageManager())));
            // Gives the hub time to finish any backend calls before checking that nothing was
            // started.
            LocalBackend.settle(server, 500, 10000);
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }
}
