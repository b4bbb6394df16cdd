/*
 * Fills in the event application form, submits it twice against a local stub backend, and checks
 * what reaches the server's store and which screens follow. The first submit has only one of the
 * two agreement boxes ticked and is refused on the device. The second submit stores the request
 * and starts the success popup, whose button opens the user's event list and closes the form.
 */
package com.dalvofen.dalvofen.view.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.Event;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Applying to an event (EventDetailActivity's request button), against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class EventRequestActivityTest {

    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalBackend.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void applicationIsSentAndItsPopupClosesTheForm() throws Exception {
        // The stored event is converted by Gson into the serializable type the form takes in its
        // data extra.
        Event event = new Gson().fromJson(server.store.find("events", "seq", 1), Event.class);
        Activity form = Robolectric.buildActivity(EventRequestActivity.class,
                new Intent().putExtra("user_id", 1).putExtra("data", event)).setup().get();
        ((EditText) form.findViewById(R.id.event_request_name_edittext)).setText("홍길동");
        ((EditText) form.findViewById(R.id.event_request_phone_edittext)).setText("010-1234-5678");
        ((EditText) form.findViewById(R.id.event_request_age_edittext)).setText("34");
        ((Spinner) form.findViewById(R.id.event_request_gender_spinner)).setSelection(2);
        // Ticks only the first agreement box.
        form.findViewById(R.id.event_request_check_1_imageview).performClick();

        // one agreement missing: nothing is sent
        form.findViewById(R.id.event_request_request_textview).performClick();
        assertEquals(form.getString(R.string.dialog_wan_agree_agree), ShadowToast.getTextOfLatestToast());
        // Nothing started shows the refused submit went no further than the toast.
        assertNull(shadowOf(form).getNextStartedActivity());

        form.findViewById(R.id.event_request_check_2_imageview).performClick();
        form.findViewById(R.id.event_request_request_textview).performClick();
        // Waits up to 5000 ms, because the popup follows the backend call and does not open on the
        // click itself.
        Intent success = LocalBackend.nextStarted(5000);
        assertEquals(EventRequestSuccessPopActivity.class.getName(), success.getComponent().getClassName());
        JsonObject request = server.store.find("event_requests", "event_seq", 1);
        assertEquals("홍길동", request.get("user_name").getAsString());
        // Spinner position 2 is stored as F, so reordering the spinner's entries changes what is
        // sent.
        assertEquals("F", request.get("sex").getAsString());
        // The uid comes from the user_id extra, not from any form field.
        assertEquals(1, request.get("uid").getAsInt());

        // The popup is built from the exact intent the form started, so it sees the same extras.
        Activity popup = Robolectric.buildActivity(EventRequestSuccessPopActivity.class, success).setup().get();
        popup.findViewById(R.id.event_success_pop_textview).performClick();
        assertEquals(EventMyListActivity.class.getName(), shadowOf(popup).getNextStartedActivity().getComponent().getClassName());
        // The popup's button must finish the form behind it as well as open the list.
        assertTrue(form.isFinishing());
    }
}
