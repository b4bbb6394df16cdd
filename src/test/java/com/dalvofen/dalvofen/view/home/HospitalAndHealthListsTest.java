/*
 * Checks two list screens: the non-partner hospital list, which loads its rows and subject filters
 * from the local server, and the daily health grid, which shows banners handed to it in the
 * intent. The hospital test uses runUntil to wait on the main looper until the rows or chips
 * appear. It then taps rows to follow both kinds of detail intent, filters by subject and waits
 * for the adapter to shrink. The server is started before and stopped after every test, so rows
 * one test adds never reach the next.
 */
package com.dalvofen.dalvofen.view.home;

import static com.dalvofen.dalvofen.view.home.MainActivityTest.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.Banner;
import com.dalvofen.dalvofen.object.NonPartnerHospital;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Non-partner hospitals near the user and the daily health tips, both started by their intents. */
@RunWith(RobolectricTestRunner.class)
public class HospitalAndHealthListsTest {
    StubServer server;
    Application app;

    @Before
    public void setUp() throws Exception {
        server = LocalBackend.start(0);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * getChildAt counts laid-out children, not adapter positions, so this index is right only
     * while every row is on screen, as it is with the short lists here.
     */
    static String name(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.non_partner_name_textview)).getText().toString();
    }

    @Test
    public void nonPartnerHospitalsNearestFirstFilteredAndOpened() throws Exception {
        Activity screen = LocalBackend.launch(new Intent(app, NonPartnerHospitalListActivity.class).putExtra("user_id", 1));
        RecyclerView list = screen.findViewById(R.id.doctor_list_recyclerview);
        assertTrue(LocalBackend.runUntil(() -> list.getChildCount() == 2, 10000));
        assertEquals("명동 밝은의원", name(list, 0));
        assertEquals("해운대 소아과의원", name(list, 1));

        list.getChildAt(0).findViewById(R.id.non_partner_relativelayout).performClick();
        Intent detail = LocalBackend.nextStarted(3000);
        assertOpens(NonPartentDoctorDetailActivity.class, detail);
        // The detail screen gets the whole hospital as a serializable data extra, the same extra
        // NonPartentDoctorDetailActivity is started with in HomeScreensTest.
        assertEquals("명동 밝은의원", ((NonPartnerHospital) detail.getSerializableExtra("data")).getHospital_name());
        // a hospital with a partner doctor opens that doctor
        list.getChildAt(1).findViewById(R.id.non_partner_relativelayout).performClick();
        Intent partner = LocalBackend.nextStarted(3000);
        assertOpens(DoctorDetailActivity.class, partner);
        assertEquals(1, partner.getIntExtra("dr_id", -1));

        ViewGroup subjects = screen.findViewById(R.id.filter_subject_filter_flowlayout);
        // The chips fill in after the list does, so the test waits for a third chip before taking
        // index 2.
        assertTrue(LocalBackend.runUntil(() -> subjects.getChildCount() > 2, 5000));
        View pediatrics = subjects.getChildAt(2);
        assertEquals("소아청소년과", ((TextView) pediatrics).getText().toString());
        pediatrics.performClick();
        // Picking the subject reloads the list, and an item count of 1 means only the pediatric
        // hospital is left.
        assertTrue(LocalBackend.runUntil(() -> list.getAdapter().getItemCount() == 1, 10000));
        // The condition is never true, so this only runs the looper for 300 ms so that the new row
        // is laid out before child 0 is read; its false result is not checked.
        LocalBackend.runUntil(() -> false, 300);
        assertEquals("해운대 소아과의원", name(list, 0));
    }

    @Test
    public void dailyHealthShowsTheBannersGridAndOpensALink() {
        // seq 3 comes before seq 1, so a grid that sorted by seq would fail the order check below.
        Banner[] banners = new Gson().fromJson("[{\"seq\":3,\"banner_name\":\" 봄철 알레르기 \",\"banner_img\":\"\",\"banner_url\":\"http://127.0.0.1:9/health/3\"},"
                + "{\"seq\":1,\"banner_name\":\"수면 습관\",\"banner_img\":\"\",\"banner_url\":\"\"}]", Banner[].class);
        // visible() attaches the activity's window so the RecyclerView lays out its rows; without
        // it, getChildAt(0) below would find no child.
        Activity screen = Robolectric.buildActivity(DailyHealthActivity.class, new Intent().putExtra("data", banners)).setup().visible().get();
        RecyclerView grid = screen.findViewById(R.id.daily_health_recyclerview);
        assertEquals(2, grid.getAdapter().getItemCount());
        // The indicator holds one dot per banner.
        assertEquals(2, ((ViewGroup) screen.findViewById(R.id.banner_circle_indicator)).getChildCount());
        // the grid keeps the order it was handed
        View first = grid.getChildAt(0);
        // The name is shown trimmed, with the leading and trailing spaces from the JSON removed.
        assertEquals("봄철 알레르기", ((TextView) first.findViewById(R.id.daily_health_textview)).getText().toString());
        first.findViewById(R.id.daily_health_linearlayout).performClick();
        // The tap starts an intent whose data is that banner's banner_url.
        assertEquals("http://127.0.0.1:9/health/3", shadowOf(screen).getNextStartedActivity().getDataString());
    }
}
