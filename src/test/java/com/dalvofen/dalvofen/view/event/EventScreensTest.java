/*
 * Covers four event screens against a local stub backend: the running-events list, the user's own
 * applications, the event detail and the view of a single application. Events are read from the
 * store and converted into the serializable Event type for intent extras. apply inserts a request
 * row in the same shape the request form leaves, so the detail and history screens can be tested
 * without filling in the form. Several checks edit stored JSON in place, then relaunch or resume a
 * screen, and rely on that screen fetching again.
 */
package com.dalvofen.dalvofen.view.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.Event;
import com.dalvofen.dalvofen.object.EventHistory;
import com.dalvofen.dalvofen.view.ect.SelectPopActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** The event screens against the replacement server: the list, my events, the detail and my application. */
@RunWith(RobolectricTestRunner.class)
public class EventScreensTest {

    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalBackend.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads the store on every call, so any edit made before the call is included.
     */
    Event event(int seq) {
        return new Gson().fromJson(server.store.find("events", "seq", seq), Event.class);
    }

    /** What EventRequestActivity leaves on the server when user 1 applies to the event. */
    JsonObject apply(int eventSeq) {
        // Fields match those the request form sends; items is empty and is_cancel is 0, so the
        // application counts as active.
        JsonObject r = new JsonObject();
        r.addProperty("event_seq", eventSeq);
        r.addProperty("uid", 1);
        r.addProperty("user_name", "홍길동");
        r.addProperty("phone_no", "010-1234-5678");
        r.addProperty("sex", "M");
        r.addProperty("sex_name", "남성");
        r.addProperty("age", "34");
        r.addProperty("attach_url", "");
        r.add("items", new JsonArray());
        r.addProperty("is_cancel", 0);
        // The returned object is the stored one, with its seq assigned, so later edits such as
        // is_cancel reach the server, and the server's own changes show up in it.
        return server.store.insert("event_requests", "seq", r);
    }

    /** The row of the list at position (below the header), as the list shows it. */
    static View row(ListView list, int position) {
        // The adapter counts the header first, so with one header, list row 0 is adapter position
        // 1.
        return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
    }

    @Test
    public void eventListShowsRunningEventsAndATapOpensTheDetail() throws Exception {
        Activity screen = Robolectric.buildActivity(EventListActivity.class, new Intent().putExtra("user_id", 1)).setup().get();
        ListView list = screen.findViewById(R.id.event_listview);
        // The count includes the header, so more than 1 means at least one event has arrived.
        assertTrue(LocalBackend.runUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1, 5000));
        ListAdapter adapter = list.getAdapter();
        // the two running events, not the one that ended in 2023
        assertEquals(2 + list.getHeaderViewsCount(), adapter.getCount());
        View first = row(list, 0);
        assertEquals("건강검진 20% 할인", ((TextView) first.findViewById(R.id.event_list_item_title_textview)).getText().toString());
        assertEquals("서울 중구", ((TextView) first.findViewById(R.id.event_list_item_location_textview)).getText().toString());

        first.findViewById(R.id.event_list_item_linearlayout).performClick();
        Intent detail = LocalBackend.nextStarted(5000);
        assertEquals(EventDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, ((Event) detail.getSerializableExtra("data")).getSeq());
        assertEquals(1, detail.getIntExtra("user_id", -1));
        JsonObject stored = server.store.find("events", "seq", 1);
        // Opening the detail also records a click on the server, raising the stored click_cnt to 1
        // after a delay, hence the wait.
        assertTrue(LocalBackend.runUntil(() -> stored.get("click_cnt").getAsInt() == 1, 5000));

        // the header's "my events" opens the user's list
        list.getAdapter().getView(0, null, list).findViewById(R.id.event_header_my_event_textview).performClick();
        // The header is adapter position 0, which is why it is inflated directly rather than
        // through row.
        assertEquals(EventMyListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void detailOffersTheRequestOnlyUntilTheUserHasApplied() throws Exception {
        Intent intent = new Intent().putExtra("user_id", 1).putExtra("data", event(1));
        Activity detail = Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
        // The detail page is a web view loaded from the backend's event path, ending with the
        // event's seq.
        assertEquals(server.url() + "/web/user-v2/event/1", shadowOf((android.webkit.WebView) detail.findViewById(R.id.event_detail_webview)).getLastLoadedUrl());
        TextView request = detail.findViewById(R.id.event_detail_request_textview);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.event_detail_request_relativelayout).getVisibility());
        // The listener is attached after launch, not during setup, so the click waits for it.
        assertTrue(LocalBackend.runUntil(request::hasOnClickListeners, 5000));
        request.performClick();
        Intent form = shadowOf(detail).getNextStartedActivity();
        assertEquals(EventRequestActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(1, ((Event) form.getSerializableExtra("data")).getSeq());

        // applied: the button says so and opens nothing
        apply(1);
        detail = Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
        TextView applied = detail.findViewById(R.id.event_detail_request_textview);
        assertTrue(LocalBackend.runUntil(() -> applied.getText().toString().equals(RuntimeEnvironment.getApplication().getString(R.string.event_request_success)), 5000));
        applied.performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());

        // an event without a request form, or a guest: no button
        detail = Robolectric.buildActivity(EventDetailActivity.class, new Intent().putExtra("user_id", 1).putExtra("data", event(3))).setup().get();
        assertEquals(View.GONE, detail.findViewById(R.id.event_detail_request_relativelayout).getVisibility());
        // Without a user_id extra, event 1 also hides the bar.
        detail = Robolectric.buildActivity(EventDetailActivity.class, new Intent().putExtra("data", event(1))).setup().get();
        assertEquals(View.GONE, detail.findViewById(R.id.event_detail_request_relativelayout).getVisibility());
    }

    @Test
    public void myEventsListTheApplicationsAndATapOpensMine() throws Exception {
        // Only event 2 is applied to, so my events must list exactly one entry.
        JsonObject mine = apply(2);
        ActivityController<EventMyListActivity> controller =
                Robolectric.buildActivity(EventMyListActivity.class, new Intent().putExtra("user_id", 1)).setup();
        ListView list = controller.get().findViewById(R.id.event_listview);
        assertTrue(LocalBackend.runUntil(() -> list.getAdapter() != null, 5000));
        // Subtracting the header count leaves only application rows.
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount());
        View row = row(list, 0);
        assertEquals("여드름 관리 상담", ((TextView) row.findViewById(R.id.event_list_item_title_textview)).getText().toString());

        row.findViewById(R.id.event_list_item_linearlayout).performClick();
        Intent history = LocalBackend.nextStarted(5000);
        assertEquals(EventHistoryActivity.class.getName(), history.getComponent().getClassName());
        // The history screen receives the application, matched by its seq, together with its
        // event.
        assertEquals(mine.get("seq").getAsInt(), ((EventHistory) history.getSerializableExtra("user_event_data")).getSeq());
        assertEquals("여드름 관리 상담", ((Event) history.getSerializableExtra("data")).getEvent_name());

        // canceled elsewhere: on coming back the list is empty
        mine.addProperty("is_cancel", 1);
        // Pausing and resuming makes the screen load again; the canceled application drops out,
        // the list hides and the empty view shows.
        controller.pause().resume();
        View empty = controller.get().findViewById(R.id.event_empty_linearlayout);
        assertTrue(LocalBackend.runUntil(() -> list.getVisibility() == View.GONE, 5000));
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void myApplicationIsShownAndCanceledOnlyWhenConfirmed() throws Exception {
        JsonObject mine = apply(1);
        // The stored row becomes the serializable history type the screen expects in
        // user_event_data.
        EventHistory history = new Gson().fromJson(mine, EventHistory.class);
        Intent intent = new Intent().putExtra("user_id", 1).putExtra("data", event(1)).putExtra("user_event_data", history);
        Activity screen = Robolectric.buildActivity(EventHistoryActivity.class, intent).setup().get();
        assertEquals("홍길동", ((EditText) screen.findViewById(R.id.event_request_name_edittext)).getText().toString());
        assertEquals("남성", ((EditText) screen.findViewById(R.id.event_request_gender_edittext)).getText().toString());

        // the confirm popup, dismissed: nothing is canceled
        screen.findViewById(R.id.event_request_request_textview).performClick();
        Intent confirm = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectPopActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(screen.getString(R.string.cancel_event_msg), confirm.getStringExtra("contents"));
        Activity popup = Robolectric.buildActivity(SelectPopActivity.class, confirm).setup().get();
        assertEquals(screen.getString(R.string.cancel_event_msg), ((TextView) popup.findViewById(R.id.contents_textview)).getText().toString());
        // Dismissing closes the popup; its result code and intent are then handed to the screen by
        // hand.
        popup.findViewById(R.id.cancel_textview).performClick();
        assertTrue(popup.isFinishing());
        shadowOf(screen).receiveResult(confirm, shadowOf(popup).getResultCode(), shadowOf(popup).getResultIntent());
        // Gives the screen time for any backend call before checking that is_cancel is still 0.
        LocalBackend.settle(server, 300, 2000);
        assertEquals(0, mine.get("is_cancel").getAsInt());
        assertFalse(screen.isFinishing());

        // confirmed: the application is canceled and the screen closes
        screen.findViewById(R.id.event_request_request_textview).performClick();
        confirm = shadowOf(screen).getNextStartedActivity();
        popup = Robolectric.buildActivity(SelectPopActivity.class, confirm).setup().get();
        // Accept sets RESULT_OK with result true, the answer the screen needs before it cancels.
        popup.findViewById(R.id.accept_textview).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(popup).getResultCode());
        assertTrue(shadowOf(popup).getResultIntent().getBooleanExtra("result", false));
        shadowOf(screen).receiveResult(confirm, shadowOf(popup).getResultCode(), shadowOf(popup).getResultIntent());
        // The screen finishes only after the cancel, which sets is_cancel to 1 on the stored
        // object.
        assertTrue(LocalBackend.runUntil(screen::isFinishing, 5000));
        assertEquals(1, mine.get("is_cancel").getAsInt());
    }
}
