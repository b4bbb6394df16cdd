/*
 * Drives the home screen and the older MainNewActivity against the local server. Each test
 * launches a screen with a location code and a user id, waits for the launch's requests to settle,
 * then taps views and checks the intent that comes out. The tests cover the location-dependent
 * buttons, guest and member routes, event click counting, the overseas banners, and the popups
 * that the server's push and notice rows trigger. assertOpens is shared with
 * HospitalAndHealthListsTest.
 */
package com.dalvofen.dalvofen.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.Event;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.consult.AlertPhonePopActivity;
import com.dalvofen.dalvofen.view.consult.CSWebActivity;
import com.dalvofen.dalvofen.view.consult.TreatmentHistoryActivity;
import com.dalvofen.dalvofen.view.dialog.CustomAlertDialog;
import com.dalvofen.dalvofen.view.ect.ElseActivity;
import com.dalvofen.dalvofen.view.ect.NoticePopActivity;
import com.dalvofen.dalvofen.view.event.EventDetailActivity;
import com.dalvofen.dalvofen.view.event.EventListActivity;
import com.dalvofen.dalvofen.view.mypage.MypageActivity;
import com.dalvofen.dalvofen.view.openTok.PushConsultActivity;
import com.dalvofen.dalvofen.view.openTok.PushPopActivity;
import com.dalvofen.dalvofen.view.point.PointActivity;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServer;

/** The home screen and its older twin against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Rebuilt for every test; its store holds the rows the assertions read and change.
     */
    StubServer server;
    Application app;

    @Before
    public void setUp() throws Exception {
        server = LocalBackend.start(0);
        app = RuntimeEnvironment.getApplication();
        // With is_permission set, MainActivity skips the first-run permission popup that LoginTest
        // checks, which would otherwise open on every launch here.
        SharedPreferenceHelper.putSharedPreference(app, "is_permission", 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Launches the screen through LocalBackend and returns only after settle has let the server
     * calls started by the launch finish, so lists and popups that depend on them are in place.
     */
    Activity home(Class<? extends Activity> screen, String location, int userId) throws Exception {
        Activity home = LocalBackend.launch(new Intent(app, screen).putExtra("location_code", location).putExtra("user_id", userId));
        LocalBackend.settle(server, 500, 10000);
        return home;
    }

    /**
     * Clicks and returns the next started intent, waiting up to 10 s; null means nothing started,
     * which the permission test relies on.
     */
    Intent click(Activity screen, int id) throws InterruptedException {
        screen.findViewById(id).performClick();
        return LocalBackend.nextStarted(10000);
    }

    /**
     * Compares the started component's class name; the null check comes first so a missing screen
     * gives a readable failure instead of a NullPointerException on getComponent.
     */
    static void assertOpens(Class<?> screen, Intent intent) {
        assertNotNull("nothing opened, expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void consultButtonsOpenTheDoctorListOfTheirKind() throws Exception {
        // Both location permissions are granted, so the consult buttons open lists instead of the
        // alert shown in the next test.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity home = home(MainActivity.class, "KR", -1);

        Intent note = click(home, R.id.home_note_consult_imageview);
        assertOpens(DoctorListActivity.class, note);
        assertEquals(3, note.getIntExtra("mode", -1));
        // A guest's user_id of -1 is passed on unchanged.
        assertEquals(-1, note.getIntExtra("user_id", 0));

        // the phone consult asks the server where the user is first
        Intent phone = click(home, R.id.home_phone_consult_imageview);
        assertOpens(DoctorListActivity.class, phone);
        assertEquals(19, phone.getIntExtra("mode", -1));
        // show_type 0 with no is_overseas extra is the domestic form; the overseas banner test
        // expects show_type 1 and is_overseas 1 for the same mode 19.
        assertEquals(0, phone.getIntExtra("show_type", -1));
        assertNull(phone.getStringExtra("treatment"));
        assertFalse(phone.hasExtra("is_overseas"));
        assertEquals(37.5636, phone.getDoubleExtra("latitude", 0), 0.001);

        Intent dermatology = click(home, R.id.home_phone_scroll_image4);
        // The scrolled department images keep the phone consult and add a treatment name, here the
        // subject prefixed with an underscore.
        assertEquals("_피부과", dermatology.getStringExtra("treatment"));

        Intent corona = click(home, R.id.home_corona_consult_imageview);
        assertEquals(119, corona.getIntExtra("mode", -1));
        // The corona button uses its own mode 119 and sets the is_corona flag, rather than reusing
        // the phone consult's mode 19.
        assertEquals(1, corona.getIntExtra("is_corona", 0));

        Intent event = click(home, R.id.home_event_imageview);
        assertOpens(WebActivity.class, event);
        // The mdcare button starts the popup checked in HomeScreensTest rather than a list.
        assertOpens(MdcarePopActivity.class, click(home, R.id.home_mdcare_consult_imageview));
        Intent privacy = click(home, R.id.home_bottom_privacy_textview);
        assertEquals(app.getString(R.string.privacy), privacy.getStringExtra("title"));
        // The privacy link passes both its title and its URL from string resources, the two extras
        // NoticeWebActivity reads in HomeScreensTest.
        assertEquals(app.getString(R.string.service_privacy_url), privacy.getStringExtra("url"));
    }

    @Test
    public void withoutLocationPermissionTheListsAskForIt() throws Exception {
        Activity home = home(MainActivity.class, "KR", -1);
        // Without a granted location permission, the note consult starts nothing and shows a
        // CustomAlertDialog instead.
        assertNull(click(home, R.id.home_note_consult_imageview));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomAlertDialog);
        // The first dialog is dismissed so that any dialog found showing below can only come from
        // the phone consult's click.
        ShadowDialog.getLatestDialog().dismiss();
        assertNull(click(home, R.id.home_phone_consult_imageview));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bottomNavOpensEachTabAndGuestsGetMoreForMyPage() throws Exception {
        Activity guest = home(MainActivity.class, "KR", -1);
        assertOpens(EventListActivity.class, click(guest, R.id.navibar_event_linearlayout));
        assertOpens(TreatmentHistoryActivity.class, click(guest, R.id.navibar_consult_history_linearlayout));
        assertOpens(PointActivity.class, click(guest, R.id.navibar_point_linearlayout));
        assertOpens(ElseActivity.class, click(guest, R.id.navibar_else_linearlayout));
        // For a guest, the my-page tab goes to the same ElseActivity as the else tab.
        assertOpens(ElseActivity.class, click(guest, R.id.navibar_mypage_linearlayout));
        assertOpens(CSWebActivity.class, click(guest, R.id.home_qna_imageview));

        Activity member = home(MainActivity.class, "KR", 1);
        Intent myPage = click(member, R.id.navibar_mypage_linearlayout);
        assertOpens(MypageActivity.class, myPage);
        // A member with user id 1 reaches MypageActivity with that id carried along.
        assertEquals(1, myPage.getIntExtra("user_id", -1));
    }

    @Test
    public void eventTapIsCountedAndOpensItsDetail() throws Exception {
        Activity home = home(MainActivity.class, "KR", -1);
        RecyclerView events = home.findViewById(R.id.home_event_recyclerview);
        // The event rows may not be laid out yet when home() returns, so the test waits for at
        // least one.
        assertTrue(LocalBackend.runUntil(() -> events.getChildCount() > 0, 10000));

        events.getChildAt(0).findViewById(R.id.recyclerview_home_event_imageview).performClick();
        Intent detail = LocalBackend.nextStarted(10000);
        assertOpens(EventDetailActivity.class, detail);
        assertEquals(1, ((Event) detail.getSerializableExtra("data")).getSeq());
        // Waits for the click-count request to reach the server before click_cnt is read from its
        // store; reading at once could miss the update.
        LocalBackend.settle(server, 300, 5000);
        assertEquals(1, server.store.find("events", "seq", 1).get("click_cnt").getAsInt());
    }

    @Test
    public void overseasHomeShowsItsBannersWhichOpenTheOverseasListOrHelp() throws Exception {
        Activity home = home(MainActivity.class, "US", -1);
        ViewGroup dots = home.findViewById(R.id.main_top_banner_circle_indicator);
        // The US location code gives two top banners, with one dot each.
        assertEquals(2, dots.getChildCount());
        ViewGroup pager = home.findViewById(R.id.main_auto_viewpager);

        // taps closer than 3 s to the last one are dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        pager.getChildAt(0).findViewById(R.id.main_auto_viewpager_imageview).performClick();
        Intent list = LocalBackend.nextStarted(10000);
        assertOpens(DoctorListActivity.class, list);
        assertEquals(19, list.getIntExtra("mode", -1));
        assertEquals(1, list.getIntExtra("show_type", -1));
        // This is the same mode as the domestic phone consult, but show_type 1 and the is_overseas
        // flag mark the overseas list.
        assertEquals(1, list.getIntExtra("is_overseas", 0));

        // The idle is needed again because the first tap started a new 3 s window, so a second tap
        // right away would be dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        pager.getChildAt(1).findViewById(R.id.main_auto_viewpager_imageview).performClick();
        assertOpens(CSWebActivity.class, LocalBackend.nextStarted(10000));
    }

    @Test
    public void serverDataDecidesNoticePushPopupAndTokenRegistration() throws Exception {
        // a member's device token goes to the server; an unanswered video call opens its room
        JsonObject call = new JsonObject();
        call.addProperty("uid", 1);
        call.addProperty("kind", "opentok");
        call.addProperty("is_check", "N");
        call.addProperty("consult_id", 1);
        // A push_logs row for uid 1 with is_check N is what the member's home launch finds and
        // acts on.
        server.store.table("push_logs").add(call);
        home(MainActivity.class, "KR", 1);
        Intent room = LocalBackend.nextStarted(10000);
        assertOpens(PushConsultActivity.class, room);
        assertEquals(1, room.getIntExtra("consult_id", -1));
        // Marks the call as answered so that the next launch picks up the comment push instead of
        // reopening the room.
        call.addProperty("is_check", "Y");
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        // Launching as a member registered the device's instance-id token on that user's row.
        assertEquals(token, server.store.find("users", "uid", 1).get("push_token").getAsString());

        // an unread comment push opens its popup: type 9 the phone alert, others the push popup
        JsonObject push = new JsonObject();
        push.addProperty("uid", 1);
        push.addProperty("kind", "comment");
        push.addProperty("is_check", "N");
        push.addProperty("consult_type", 2);
        push.addProperty("consult_status", 5);
        push.addProperty("consult_id", 7);
        push.addProperty("title", "답변 도착");
        push.addProperty("content", "의사가 답했습니다.");
        server.store.table("push_logs").add(push);
        home(MainActivity.class, "KR", 1);
        Intent popup = LocalBackend.nextStarted(10000);
        assertOpens(PushPopActivity.class, popup);
        // mode_new and is_done come from the push's consult_type 2 and consult_status 5, and this
        // pair gives 3 and 1.
        assertEquals(3, popup.getIntExtra("mode_new", -1));
        assertEquals(1, popup.getIntExtra("is_done", -1));
        // Changing only the type to 9, with the row still unread, makes the next launch open the
        // phone alert instead.
        push.addProperty("consult_type", 9);
        home(MainActivity.class, "KR", 1);
        Intent alert = LocalBackend.nextStarted(10000);
        assertOpens(AlertPhonePopActivity.class, alert);
        // The alert receives the push's consult_id as note_id, 7 here.
        assertEquals(7, alert.getIntExtra("note_id", -1));

        // a popup notice running today replaces the home screen
        server.store.find("notices", "seq", 1).addProperty("is_popup", 1);
        Activity guest = home(MainActivity.class, "KR", -1);
        assertOpens(NoticePopActivity.class, LocalBackend.nextStarted(10000));
        assertTrue(guest.isFinishing());
    }

    @Test
    public void olderHomeScreenOpensFromItsIntentWithTheServersEvents() throws Exception {
        Activity home = home(MainNewActivity.class, "US", -1);
        // the events go into the layout shown
        RecyclerView events = home.findViewById(R.id.home_event_recyclerview);
        // The test waits for the adapter itself, since the older screen has none attached until
        // the events arrive.
        assertTrue(LocalBackend.runUntil(() -> events.getAdapter() != null, 10000));
        assertEquals(2, events.getAdapter().getItemCount());
    }

    @Test
    public void olderHomeScreenNavBarOpensItsTabs() throws Exception {
        Activity home = home(MainNewActivity.class, "KR", -1);
        assertOpens(EventListActivity.class, click(home, R.id.navibar_event_linearlayout));
        assertOpens(PointActivity.class, click(home, R.id.navibar_point_linearlayout));
    }
}
