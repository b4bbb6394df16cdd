/*
 * Hands messages to MyFirebaseMessagingService as Firebase would and checks where each one ends: a
 * started activity, a posted notification, or a changed row in the StubServer's store. setUp signs
 * in user 1 and lets the ringtone play. deliver feeds one message to a new service instance,
 * notified waits for a notification by id, and callPush seeds an unread call push. Rows fetched
 * from the store are the live objects the server updates, so tests read changes straight off them,
 * polling with runUntil where the change comes later.
 */
package com.dalvofen.dalvofen.view.openTok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.webkit.WebView;

import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.ConsultData;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.MyFirebaseMessagingService;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.consult.AlertPhonePopActivity;
import com.dalvofen.dalvofen.view.consult.TreatmentDetailActivity;
import com.dalvofen.dalvofen.view.consult.TreatmentHistoryActivity;
import com.dalvofen.dalvofen.view.home.IntroActivity;
import com.dalvofen.dalvofen.view.home.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import stubserver.StubServer;

/** Pushes and what the user does with them: routing, the incoming call and its room, the phone-consult alert. */
@RunWith(RobolectricTestRunner.class)
public class PushRoutingTest {
    StubServer server;
    Application app;

    @Before
    public void setUp() throws Exception {
        server = LocalBackend.start(0);
        app = RuntimeEnvironment.getApplication();
        SharedPreferenceHelper.putSharedPreference(app, "user_id", 1);
        SharedPreferenceHelper.putADID(app, "ad-id-of-this-device");
        // Robolectric's media player shadow rejects any data source it has no MediaInfo for, so
        // every source is given an empty one.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo()); // the ringtone
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Google's push service hands the app's service a message: extras are its data (and gcm.notification.* its notification). */
    void deliver(String action, String... extras) {
        Intent push = new Intent(action);
        // Extras come as alternating keys and values, all strings even where numeric. An odd count
        // throws on its last key.
        for (int i = 0; i < extras.length; i += 2) push.putExtra(extras[i], extras[i + 1]);
        // Each message gets a fresh service. startCommand passes the intent to onStartCommand,
        // where FirebaseMessagingService dispatches by action to message or new-token handling.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
    }

    Notification notified(int id) throws Exception {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Polls for up to 10000 ms because the notification can be posted after deliver returns. A
        // missing notification fails here.
        assertTrue(LocalBackend.runUntil(() -> shadowOf(manager).getNotification(id) != null, 10000));
        return shadowOf(manager).getNotification(id);
    }

    /**
     * Stores an unread opentok push for user 1 and returns the stored object itself, so the test
     * can later see is_check turn to Y on it.
     */
    JsonObject callPush(int consultId) {
        JsonObject push = new JsonObject();
        push.addProperty("kind", "opentok");
        push.addProperty("is_check", "N");
        push.addProperty("uid", 1);
        push.addProperty("consult_id", consultId);
        push.addProperty("consult_type", 1);
        server.store.insert("push_logs", "push_id", push);
        return push;
    }

    @Test
    public void consultRoomPushOpensTheCallScreenOfItsDoctor() throws Exception {
        // The push names only consult 2 and doctor 2. The doctor's name and department in the call
        // intent must therefore come from the server's data, and pushmsg wraps them in three
        // string resources.
        deliver(FirebaseMessagingService.ACTION_MESSAGING_EVENT, "action", "11", "category", "2", "acme", "{\"consult_id\":2}",
                "video_info", "{\"room\":\"r2\",\"dr_id\":2}");
        Intent call = LocalBackend.nextStarted(10000);
        assertNotNull(call);
        assertEquals(PushConsultActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(2, call.getIntExtra("consult_id", -1));
        assertEquals("r2", call.getStringExtra("room"));
        assertEquals("이서연", call.getStringExtra("dr_name"));
        assertEquals(app.getString(R.string.consult_room_pop_msg_1) + "이서연" + app.getString(R.string.consult_room_pop_msg_2) + "피부과"
                + app.getString(R.string.consult_room_pop_msg_3), call.getStringExtra("pushmsg"));
    }

    @Test
    public void callPushForAConsultTheServerDoesNotKnowOpensNothing() throws Exception {
        deliver(FirebaseMessagingService.ACTION_MESSAGING_EVENT, "action", "11", "category", "2", "acme", "{\"consult_id\":99}",
                "video_info", "{\"room\":\"r9\",\"dr_id\":2}");
        // Consult 99 is not on the server, so nothing is started within 3000 ms and nextStarted
        // gives null.
        assertNull(LocalBackend.nextStarted(3000));
    }

    @Test
    public void pushesGoByActionAndCategoryAndTheNewTokenToTheServer() throws Exception {
        // a notification push: the phone-consult alert of its consult
        deliver(FirebaseMessagingService.ACTION_MESSAGING_EVENT, "gcm.notification.title", "전화 진료 취소", "gcm.notification.body", "진료가 취소되었습니다.",
                "acme", "{\"consult_id\":6}");
        // With only gcm.notification keys and the consult, this is handled as a notification push
        // and opens the alert for consult 6, passed as note_id, in mode 1.
        Intent alert = LocalBackend.nextStarted(10000);
        assertEquals(AlertPhonePopActivity.class.getName(), alert.getComponent().getClassName());
        assertEquals(6, alert.getIntExtra("note_id", -1));
        assertEquals(1, alert.getIntExtra("mode", -1));
        assertEquals("전화 진료 취소", alert.getStringExtra("title"));

        // a first-visit reservation push (action 2x): the popup in mode_new 2
        deliver(FirebaseMessagingService.ACTION_MESSAGING_EVENT, "action", "25", "category", "1", "acme", "{\"consult_id\":2}",
                "text", "{\"title\":\"예약 확정\",\"body\":\"예약이 확정되었습니다.\"}");
        Intent popup = LocalBackend.nextStarted(10000);
        assertEquals(PushPopActivity.class.getName(), popup.getComponent().getClassName());
        assertEquals(2, popup.getIntExtra("mode_new", -1));
        // The popup's contents are the body of the text JSON, not its title.
        assertEquals("예약이 확정되었습니다.", popup.getStringExtra("contents"));

        // a video call in the foreground rings at once, for the room of the doctor and this user
        deliver(FirebaseMessagingService.ACTION_MESSAGING_EVENT, "action", "99", "category", "2", "consult_id", "2",
                "video_info", "{\"room\":\"r2\",\"dr_id\":2,\"dr_name\":\"이서연\"}");
        Intent ring = LocalBackend.nextStarted(10000);
        assertEquals(VideoChatCallActivity.class.getName(), ring.getComponent().getClassName());
        // The room joins the push's dr_id, the signed-in user and the room name: 2, 1 and r2 give
        // ?room=2-1-r2.
        assertEquals(ApiUrlHelper.VIDEO_CHAT_URL + "?room=2-1-r2", ring.getStringExtra("url"));

        // an ad: a notification with its picture
        deliver(FirebaseMessagingService.ACTION_MESSAGING_EVENT, "action", "77", "category", "9",
                "contents", "{\"title\":\"봄맞이 이벤트\",\"body\":\"포인트를 드립니다.\",\"image\":\"" + server.url() + "/img/event1.png\",\"url\":\"" + server.url() + "/docs/guide_1\"}");
        // Id 1004 is the ad's notification. Its picture URL points at the stub server, and the
        // EXTRA_PICTURE check shows the picture got into the notification.
        Notification ad = notified(1004);
        assertEquals("봄맞이 이벤트", ad.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(ad.extras.get(Notification.EXTRA_PICTURE));

        // a phone-consult alert while the app is in the background: a notification that starts the app
        ActivityManager.RunningAppProcessInfo background = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(background));
        deliver(FirebaseMessagingService.ACTION_MESSAGING_EVENT, "action", "99", "category", "1", "acme", "{\"consult_id\":6}",
                "text", "{\"title\":\"잔금 결제\",\"body\":\"남은 진료비를 결제해 주세요.\"}");
        Notification later = notified(1003);
        assertEquals("잔금 결제", later.extras.getString(Notification.EXTRA_TITLE));
        // In the background the alert is notification 1003, and tapping it starts IntroActivity
        // rather than the alert screen.
        assertEquals(IntroActivity.class.getName(), shadowOf(later.contentIntent).getSavedIntent().getComponent().getClassName());
        // and a video call then rings as a notification that opens the call screen
        deliver(FirebaseMessagingService.ACTION_MESSAGING_EVENT, "action", "99", "category", "2", "consult_id", "2",
                "video_info", "{\"room\":\"r2\",\"dr_id\":2,\"dr_name\":\"이서연\"}");
        // Here the call posts notification 1000, and tapping it opens the call screen for the same
        // room URL as in the foreground.
        Intent call = shadowOf(notified(1000).contentIntent).getSavedIntent();
        assertEquals(VideoChatCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(ApiUrlHelper.VIDEO_CHAT_URL + "?room=2-1-r2", call.getStringExtra("url"));

        deliver(FirebaseMessagingService.ACTION_NEW_TOKEN, FirebaseMessagingService.EXTRA_TOKEN, "token-2");
        JsonObject user = server.store.find("users", "uid", 1);
        // The store's row for user 1 is live, so polling its push_token shows when the new token
        // has reached the server.
        assertTrue(LocalBackend.runUntil(() -> user.has("push_token") && user.get("push_token").getAsString().equals("token-2"), 10000));
    }

    @Test
    public void callIsAcceptedIntoItsRoomOrDeclined() throws Exception {
        // as the push (or the home screen) opens the call of consult 2, a reservation of 12,000 points
        JsonObject consult = server.store.find("consults", "consult_id", 2);
        JsonObject push = callPush(2);
        // dr_data is the server's own consult row, converted to ConsultData with Gson.
        Intent call = new Intent(app, PushConsultActivity.class).putExtra("user_id", 1).putExtra("consult_id", 2).putExtra("room", "r2")
                .putExtra("dr_name", "이서연").putExtra("dr_data", new Gson().fromJson(consult, ConsultData.class));
        Activity ringing = LocalBackend.launch(call);
        ringing.findViewById(R.id.push_consult_call_imageview).performClick();
        // Accepting starts the room and finishes the ringing screen. The room is then launched
        // from the captured intent.
        Intent enter = shadowOf(ringing).getNextStartedActivity();
        assertTrue(ringing.isFinishing());
        Activity room = LocalBackend.launch(enter);
        String url = shadowOf((WebView) room.findViewById(R.id.web_webview)).getLastLoadedUrl();
        assertEquals(ApiUrlHelper.VIDEO_CHAT_URL + "?room=2-1-r2", url);
        // The stub server serves the page at the room URL, and that page must name the doctor.
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("이서연"));
        }
        assertEquals(1, consult.get("status").getAsInt());
        assertEquals("Y", push.get("is_check").getAsString());

        // another call, declined: the consult is cancelled and its points come back
        consult.addProperty("status", 0);
        // A new unread push is needed, since the first one is already Y.
        push = callPush(2);
        ringing = LocalBackend.launch(call);
        // The back button declines the call.
        ringing.findViewById(R.id.back_imageview).performClick();
        assertTrue(ringing.isFinishing());
        assertTrue(LocalBackend.runUntil(() -> consult.get("status").getAsInt() == 9, 10000));
        assertEquals("Y", push.get("is_check").getAsString());
        assertEquals(17000, server.store.find("users", "uid", 1).get("available_point").getAsInt());
    }

    @Test
    public void phoneConsultAlertIsMarkedReadAndLeadsOnByItsMode() throws Exception {
        JsonObject push = new JsonObject();
        push.addProperty("kind", "comment");
        push.addProperty("is_check", "N");
        push.addProperty("uid", 1);
        push.addProperty("consult_id", 6);
        push.addProperty("consult_type", 9);
        // An unread comment push of consult_type 9 for consult 6, the note the alert is opened
        // for.
        server.store.insert("push_logs", "push_id", push);
        // as the home screen opens the unread comment push of a phone consult
        Intent alert = new Intent(app, AlertPhonePopActivity.class).putExtra("title", "진료 완료").putExtra("contents", "처방전이 발급되었습니다.")
                .putExtra("mode", 1).putExtra("is_cancel", true).putExtra("user_id", 1).putExtra("note_id", 6);
        Activity pop = LocalBackend.launch(alert);
        // Opening the alert alone, before any tap, marks the push read.
        assertTrue(LocalBackend.runUntil(() -> push.get("is_check").getAsString().equals("Y"), 10000));
        pop.findViewById(R.id.alert_pop_accept_textview).performClick();
        Intent detail = shadowOf(pop).getNextStartedActivity();
        assertEquals(TreatmentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(6, detail.getIntExtra("note_id", -1));
        assertTrue(pop.isFinishing());

        // Indexed by mode: 0 leads to TreatmentHistoryActivity and 2 to MainActivity. Slot 1 is
        // null and never read, since mode 1 was checked above with its own destination.
        Class<?>[] next = {TreatmentHistoryActivity.class, null, MainActivity.class};
        for (int mode : new int[]{0, 2}) {
            // Copying the alert keeps its extras and overrides two of them. With is_cancel false,
            // the cancel button is hidden.
            pop = LocalBackend.launch(new Intent(alert).putExtra("mode", mode).putExtra("is_cancel", false));
            assertEquals(android.view.View.GONE, pop.findViewById(R.id.alert_pop_cancel_textview).getVisibility());
            pop.findViewById(R.id.alert_pop_accept_textview).performClick();
            assertEquals(next[mode].getName(), shadowOf(pop).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
