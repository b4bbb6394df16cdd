/*
 * Drives the review list screen against a local stub backend. Each test launches the screen with a
 * doctor record read back from the server's own store, so the header and the list come from the
 * same data, then waits until both stored reviews are loaded. Rows are read by asking the adapter
 * to inflate them. Stored JSON is edited in place and takes effect on the next launch, which is
 * how the closed-reply case is set up without a second fixture.
 */
package com.dalvofen.dalvofen.view.ect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.DoctorDetailWithHospital;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** A doctor's reviews with the doctor's replies, as the doctor screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class ReviewActivityTest {
    /**
     * Started before and stopped after every test, so store edits made in one test never reach
     * another.
     */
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
     * Launches the screen as the given viewer and returns it once both reviews are loaded; the
     * viewer id decides whether a closed reply is shown. The doctor extra is the stored record
     * converted by Gson into the serializable type the screen takes.
     */
    Activity reviews(int userId) throws Exception {
        DoctorDetailWithHospital doctor = new Gson().fromJson(server.store.find("doctors", "dr_id", 1), DoctorDetailWithHospital.class);
        Activity screen = LocalBackend.launch(new Intent(RuntimeEnvironment.getApplication(), ReviewActivity.class)
                .putExtra("dr_id", 1).putExtra("user_id", userId).putExtra("data", doctor).putExtra("hos_name", "명동 연세내과"));
        ListView list = screen.findViewById(R.id.review_listview);
        // Asserting here, with a 10000 ms limit, makes a slow or failed load fail at launch rather
        // than later as a missing row.
        assertTrue(LocalBackend.runUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 10000));
        return screen;
    }

    static View row(Activity screen, int i) {
        ListView list = screen.findViewById(R.id.review_listview);
        // Passing no recycled view makes the adapter build a fresh row from its current data.
        return list.getAdapter().getView(i, null, list);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void reviewsNewestFirstWithTheDoctorsReplyShownAsItsOpennessAllows() throws Exception {
        Activity screen = reviews(-1);
        assertEquals("김민준", ((TextView) screen.findViewById(R.id.review_doctor_name_textview)).getText().toString());
        // Row 0 is the newest review, which has no reply, so its reply block is hidden; row 1
        // holds the replied review.
        View newest = row(screen, 0), replied = row(screen, 1);
        assertEquals("대기가 조금 길었어요.", text(newest, R.id.review_list_item_contents_textview));
        assertEquals(View.GONE, newest.findViewById(R.id.review_list_item_doc_linearlayout).getVisibility());
        // names masked, times in Korea's zone
        assertEquals("홍**" + screen.getString(R.string.dear), text(replied, R.id.doctor_detail_review_1_name_textview));
        assertEquals("2024-03-02 10:20", text(replied, R.id.doctor_detail_review_1_date_textview));
        assertEquals(View.VISIBLE, replied.findViewById(R.id.review_list_item_doc_linearlayout).getVisibility());
        assertEquals("감사합니다. 쾌유를 빕니다.", text(replied, R.id.review_list_item_doc_contents_textview));

        // a closed reply is for the reviewer alone
        JsonObject review = server.store.find("reviews", "review_id", 1);
        // The stored review is changed in place, and each launch below fetches it again with the
        // reply closed.
        review.addProperty("is_open", 0);
        // User 2 did not write this review, so the reply text gives way to the hidden-reply
        // message.
        View other = row(reviews(2), 1);
        assertEquals(screen.getString(R.string.review_invisible_msg), text(other, R.id.review_list_item_doc_contents_textview));
        // User 1 wrote the review and still sees the full reply after it is closed.
        View own = row(reviews(1), 1);
        assertEquals("감사합니다. 쾌유를 빕니다.", text(own, R.id.review_list_item_doc_contents_textview));
    }
}
