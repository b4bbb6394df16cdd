/*
 * Checks the subject grid and DoctorListActivity in each entry mode against a StubServer,
 * comparing the doctor names a list shows with expected names. list() launches the activity with
 * the extras of a given intent. assertShows() polls names() until the list matches and then
 * asserts, so a mismatch fails with both lists shown. hours() rewrites a hospital's open times;
 * DoctorDetailActivityTest imports and reuses it. Taps are followed with LocalBackend.nextStarted
 * to check the extras of the screen they open.
 */
package com.dalvofen.dalvofen.view.home;

import static com.dalvofen.dalvofen.view.home.MainActivityTest.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.Doctor;
import com.dalvofen.dalvofen.object.DoctorRes;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.consult.ConsultRequestActivity;
import com.dalvofen.dalvofen.view.ect.GuideWebPopActivity;
import com.dalvofen.dalvofen.view.login.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** Browsing clinic subjects and the doctor lists of each entry mode. */
@RunWith(RobolectricTestRunner.class)
public class DoctorListActivityTest {
    StubServer server;
    Application app;

    @Before
    public void setUp() throws Exception {
        server = LocalBackend.start(0);
        app = RuntimeEnvironment.getApplication();
        SharedPreferenceHelper.putSharedPreference(app, "my_location", "KR");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    Activity list(Intent intent) throws Exception {
        // putExtras copies only the given intent's extras, so callers pass a bare Intent and the
        // target is always DoctorListActivity.
        return LocalBackend.launch(new Intent(app, DoctorListActivity.class).putExtras(intent));
    }

    static List<String> names(Activity screen) {
        ListView view = screen.findViewById(R.id.doctor_list_listview);
        List<String> names = new ArrayList<>();
        // The adapter is null before the first load, which yields an empty list; both Doctor and
        // DoctorRes.Doctor items are collected in order, so one helper serves every mode, while
        // header rows and other items are skipped.
        for (int i = 0; view.getAdapter() != null && i < view.getAdapter().getCount(); i++) {
            Object item = view.getAdapter().getItem(i);
            if (item instanceof Doctor) names.add(((Doctor) item).getDr_name());
            if (item instanceof DoctorRes.Doctor) names.add(((DoctorRes.Doctor) item).getDr_name());
        }
        return names;
    }

    static void assertShows(Activity screen, String... doctors) throws InterruptedException {
        List<String> expected = Arrays.asList(doctors);
        // The poll's result is not checked; if the 10000 ms run out, the assertEquals below fails
        // showing expected and actual names.
        LocalBackend.runUntil(() -> names(screen).equals(expected), 10000);
        assertEquals(expected, names(screen));
    }

    /** Open now (all day, every day) or never. */
    static void hours(StubServer server, int hospId, boolean open) {
        JsonObject h = server.store.find("hospitals", "hosp_id", hospId);
        for (String key : new String[]{"day", "wknd", "night"}) {
            // Open writes 00:00 and 24:00 for the day, wknd and night times; closed writes empty
            // strings for them.
            h.addProperty(key + "_open_at", open ? "00:00" : "");
            h.addProperty(key + "_close_at", open ? "24:00" : "");
        }
        h.addProperty("lncn_begin_at", "");
        // Every doctor of the hospital is also marked open on Saturday and Sunday, so the weekday
        // of the run does not change the outcome.
        for (JsonObject d : server.store.where("doctors", "hosp_id", hospId)) {
            d.addProperty("is_open_saturday", 1);
            d.addProperty("is_open_sunday", 1);
        }
    }

    @Test
    public void subjectCardOpensTheDoctorsOfThatSubject() throws Exception {
        Activity subjects = LocalBackend.launch(new Intent(app, SubjectListActivity.class).putExtra("user_id", -1));
        RecyclerView cards = subjects.findViewById(R.id.subject_card_recyclerview);
        // Waits for more than three card views so child 3 exists; the adapter holds 11 subjects
        // and the fourth card, 피부과, opens the list with type_id 4.
        assertTrue(LocalBackend.runUntil(() -> cards.getChildCount() > 3, 10000));
        assertEquals(11, cards.getAdapter().getItemCount());
        View dermatology = cards.getChildAt(3);
        assertEquals("피부과", ((TextView) dermatology.findViewById(R.id.subject_card_item_textview)).getText().toString());
        dermatology.findViewById(R.id.subject_card_item_linearlayout).performClick();
        Intent open = LocalBackend.nextStarted(5000);
        assertOpens(DoctorListActivity.class, open);
        assertEquals(4, open.getIntExtra("type_id", -1));

        // type_id 4 lists only 이서연.
        assertShows(list(open), "이서연");
    }

    @Test
    public void phoneConsultListFollowsSubjectOpenStateAndSearch() throws Exception {
        // Hospital 1 is never open and hospital 2 always, so the treatment-change toggle below
        // narrows the list to 이서연 and then restores all three.
        hours(server, 1, false);
        hours(server, 2, true);
        Activity screen = list(new Intent().putExtra("mode", 19).putExtra("show_type", 0).putExtra("user_id", -1));
        // every subject but oriental medicine starts selected; the nearest hospital first
        assertShows(screen, "김민준", "박지훈", "이서연");
        ViewGroup chips = screen.findViewById(R.id.filter_subject_filter_flowlayout);
        // Chip 4 is at full alpha and chip 10 at 0.3, telling selected subjects from the
        // unselected one.
        assertEquals(1f, chips.getChildAt(4).getAlpha(), 0);
        assertEquals(0.3f, chips.getChildAt(10).getAlpha(), 0.01);
        screen.findViewById(R.id.doctor_list_header_help_imageview).performClick();
        Intent guide = LocalBackend.nextStarted(3000);
        assertOpens(GuideWebPopActivity.class, guide);
        assertEquals(1, guide.getIntExtra("guide_mode", -1));

        screen.findViewById(R.id.doctor_list_header_treatment_change_linearlayout).performClick();
        assertShows(screen, "이서연");
        screen.findViewById(R.id.doctor_list_header_treatment_change_linearlayout).performClick();
        assertShows(screen, "김민준", "박지훈", "이서연");

        TextView dermatology = (TextView) chips.getChildAt(4);
        assertEquals("피부과", dermatology.getText().toString());
        // Tapping the selected 피부과 chip deselects it, so 이서연, the one 피부과 doctor, drops out.
        dermatology.performClick();
        assertShows(screen, "김민준", "박지훈");

        ((EditText) screen.findViewById(R.id.doctor_list_header_search_edittext)).setText(" 박지 ");
        // " 박지 " has spaces around a partial name and still matches 박지훈, so the query is trimmed
        // and matched on part of the name.
        screen.findViewById(R.id.doctor_list_header_search_imageview).performClick();
        assertShows(screen, "박지훈");

        // no doctor of that name: the empty notice instead of the last list
        ((EditText) screen.findViewById(R.id.doctor_list_header_search_edittext)).setText("없는이름");
        screen.findViewById(R.id.doctor_list_header_search_imageview).performClick();
        TextView empty = screen.findViewById(R.id.doctor_list_textview);
        // The empty text view shows and the list view hides, so no stale rows remain visible.
        assertTrue(LocalBackend.runUntil(empty::isShown, 10000));
        assertEquals(app.getString(R.string.doctor_list_empty_text), empty.getText().toString());
        assertFalse(screen.findViewById(R.id.doctor_list_listview).isShown());
    }

    @Test
    public void noteListHeaderNeedsLoginThenOpensTheOpenNote() throws Exception {
        Activity guest = list(new Intent().putExtra("mode", 3).putExtra("user_id", -1));
        assertShows(guest, "김민준", "이서연");
        // A guest's tap on the note row opens LoginActivity with return_type 0 and finishes the
        // list.
        noteRow(guest).performClick();
        Intent login = LocalBackend.nextStarted(5000);
        assertOpens(LoginActivity.class, login);
        assertEquals(0, login.getIntExtra("return_type", -1));
        assertTrue(guest.isFinishing());

        Activity member = list(new Intent().putExtra("mode", 3).putExtra("user_id", 1));
        assertShows(member, "김민준", "이서연");
        // The price view sits under the same parent as the note row and fills after a server
        // reply, hence the wait; for this member it reads "0원".
        TextView price = ((View) noteRow(member).getParent()).findViewById(R.id.doctor_list_item_doctor_point_textview);
        assertTrue(LocalBackend.runUntil(() -> price.getText().length() > 0, 10000));
        assertEquals("0원", price.getText().toString());
        noteRow(member).performClick();
        Intent note = LocalBackend.nextStarted(5000);
        assertOpens(ConsultRequestActivity.class, note);
        // The member's tap opens ConsultRequestActivity with note_type 0, mode 2 and the member's
        // user_id 1.
        assertEquals(0, note.getIntExtra("note_type", -1));
        assertEquals(2, note.getIntExtra("mode", -1));
        assertEquals(1, note.getIntExtra("user_id", -1));
    }

    static View noteRow(Activity screen) throws InterruptedException {
        ListView view = screen.findViewById(R.id.doctor_list_listview);
        assertTrue(view.getAdapter() instanceof HeaderViewListAdapter);
        // The header is built fresh from position 0 of the HeaderViewListAdapter rather than taken
        // from the laid-out children; the instanceof assertion fails first if the list has no
        // header.
        return view.getAdapter().getView(0, null, view).findViewById(R.id.doctor_list_header_note_relativelayout);
    }

    @Test
    public void eachEntryModeListsItsDoctorsAndOpensOne() throws Exception {
        // Mode 0 lists 김민준 and 이서연; mode 2 with type_id 1 lists 김민준 and 박지훈.
        assertShows(list(new Intent().putExtra("mode", 0)), "김민준", "이서연");
        Activity theme = list(new Intent().putExtra("mode", 2).putExtra("type_id", 1).putExtra("latitude", 37.5).putExtra("longitude", 127.0));
        assertShows(theme, "김민준", "박지훈");
        // its quick-consult bar opens the phone consult list at the same place
        theme.findViewById(R.id.doctor_list_phone_consult_quick_relativelayout).performClick();
        Intent quick = LocalBackend.nextStarted(3000);
        // The quick bar hands on mode 19, show_type 0 and the latitude of 37.5 it was given.
        assertEquals(19, quick.getIntExtra("mode", -1));
        assertEquals(0, quick.getIntExtra("show_type", -1));
        assertEquals(37.5, quick.getDoubleExtra("latitude", 0), 0);
        // Mode 119 with is_corona 1, and mode 19 with is_overseas 1 and show_type 1, each list 김민준
        // and 박지훈.
        assertShows(list(new Intent().putExtra("mode", 119).putExtra("is_corona", 1).putExtra("show_type", 0)), "김민준", "박지훈");
        Activity overseas = list(new Intent().putExtra("mode", 19).putExtra("is_overseas", 1).putExtra("show_type", 1));
        assertShows(overseas, "김민준", "박지훈");

        ListView view = overseas.findViewById(R.id.doctor_list_listview);
        // Clicking position 1 opens DoctorDetailActivity for dr_id 3 and carries mode 19 on.
        view.performItemClick(view, 1, 1);
        Intent detail = LocalBackend.nextStarted(5000);
        assertOpens(DoctorDetailActivity.class, detail);
        assertEquals(3, detail.getIntExtra("dr_id", -1));
        assertEquals(19, detail.getIntExtra("mode", -1));

        // test doctors show to developers only
        server.store.find("users", "uid", 1).addProperty("is_dev", 1);
        // With is_dev set on uid 1 and user_id 1 passed, the mode 0 list gains 최테스트.
        assertShows(list(new Intent().putExtra("mode", 0).putExtra("user_id", 1)), "김민준", "이서연", "최테스트");

        Activity unknown = list(new Intent().putExtra("mode", 7));
        // Mode 7 gets no list: the screen finishes and shows the error guide toast.
        assertTrue(LocalBackend.runUntil(unknown::isFinishing, 5000));
        assertEquals(app.getString(R.string.toast_error_guide), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerPhoneConsultListShowsItsDoctors() throws Exception {
        // Mode 19 with show_type 3 lists only 이서연.
        assertShows(list(new Intent().putExtra("mode", 19).putExtra("show_type", 3).putExtra("user_id", -1)), "이서연");
    }
}
