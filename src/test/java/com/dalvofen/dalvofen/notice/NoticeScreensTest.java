/*
 * Robolectric tests drive each notice screen against a stub backend that is started fresh before
 * every test and stopped after it. Some screens are built straight from an intent. Others are
 * reached by launching MainActivity and waiting for the activity it starts next. Each test clicks
 * views and then checks the finishing state, the started intents, the toasts, and the
 * "notice_flag" shared preference. The temporary notice screen and the dialog write that
 * preference, and it is cleared between their checks so the checks stay independent.
 */
package com.dalvofen.dalvofen.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.InitNotice;
import com.dalvofen.dalvofen.object.Notice;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.ect.GuideWebPopActivity;
import com.dalvofen.dalvofen.view.ect.NoticeDialog;
import com.dalvofen.dalvofen.view.ect.NoticePopActivity;
import com.dalvofen.dalvofen.view.ect.NoticeTemporaryActivity;
import com.dalvofen.dalvofen.view.home.MainActivity;
import com.dalvofen.dalvofen.view.mypage.NoticeActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.StubServer;

/** The notice screens: old list, start popup, temporary notice and dialog, guides. */
@RunWith(RobolectricTestRunner.class)
public class NoticeScreensTest {
    /**
     * A new server per test, so store edits such as the popup flags below never reach another
     * test; every backend URL here is built from server.url().
     */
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

    @Test
    public void oldNoticeListShowsTheNoticesItIsGiven() {
        // Built with an empty intent and fed its data through setNoticeListView, so the list is
        // filled from the store's "notices" table without any request.
        NoticeActivity list = Robolectric.buildActivity(NoticeActivity.class, new Intent()).setup().visible().get();
        Notice[] notices = new Gson().fromJson(server.store.table("notices"), Notice[].class);
        list.setNoticeListView(notices);
        ListView view = list.findViewById(R.id.notice_listview);
        // Robolectric performs no layout pass, so the ListView has no child rows until
        // populateItems creates them; without it getChildAt would return null.
        shadowOf(view).populateItems();
        // Row index 2 is the third notice in the seeded table order, so reordering that table
        // changes which title is checked here.
        TextView title = view.getChildAt(2).findViewById(R.id.notice_list_item_title_textview);
        assertEquals("진료 거절 안내", title.getText().toString());
        // The date column is expected in yyyy-MM-dd form.
        assertEquals("2023-06-01", ((TextView) view.getChildAt(2).findViewById(R.id.notice_list_item_data_textview)).getText().toString());
        list.findViewById(R.id.back_imageview).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void popupNoticeOfTheServerShowsItsImageAndCloses() throws Exception {
        // Set before MainActivity launches, so the launch runs with this preference already
        // stored.
        SharedPreferenceHelper.putSharedPreference(app, "is_permission", 1);
        // Notice seq 1 becomes a popup whose image is served by the same stub server, so loading
        // the image stays on this machine.
        server.store.find("notices", "seq", 1).addProperty("is_popup", 1);
        server.store.find("notices", "seq", 1).addProperty("notice_img_url", server.url() + "/img/notice.png");
        LocalBackend.launch(new Intent(app, MainActivity.class).putExtra("location_code", "KR"));
        // MainActivity gets its notices asynchronously, so this waits up to 10 s for the next
        // activity it starts instead of reading it at once.
        Intent intent = LocalBackend.nextStarted(10000);
        assertEquals(NoticePopActivity.class.getName(), intent.getComponent().getClassName());
        // The store keys seq as the number 1, but the InitNotice passed in the "data" extra
        // reports it as the string "1".
        assertEquals("1", ((InitNotice) intent.getSerializableExtra("data")).getNotice_seq());

        Activity pop = LocalBackend.launch(intent);
        ImageView image = pop.findViewById(R.id.notice_pop_imageview);
        // The image loads off the main thread, so the drawable is polled until it is set or 10 s
        // pass.
        assertTrue("notice image not shown", LocalBackend.runUntil(() -> image.getDrawable() != null, 10000));
        image.performClick();
        // Tapping the image leaves the popup open; only the back button closes it.
        assertFalse(pop.isFinishing());
        pop.findViewById(R.id.back_imageview).performClick();
        assertTrue(pop.isFinishing());
    }

    @Test
    public void temporaryNoticeGoesHomeAndRemembersTodayOnlyWhenTicked() {
        Activity notice = Robolectric.buildActivity(NoticeTemporaryActivity.class,
                new Intent().putExtra("user_id", 1).putExtra("location_code", "KR")).setup().get();
        Spanned msg = (Spanned) ((TextView) notice.findViewById(R.id.notice_dialog_tv_msg1)).getText();
        // The first message is expected to carry exactly two StyleSpan ranges.
        assertEquals(2, msg.getSpans(0, msg.length(), StyleSpan.class).length);
        ((CheckBox) notice.findViewById(R.id.notice_dialog_cb_today)).setChecked(true);
        notice.findViewById(R.id.notice_dialog_btn_confirm).performClick();
        Intent main = shadowOf(notice).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The default -9 can't match a real user id, so the check fails if user_id is not
        // forwarded to MainActivity.
        assertEquals(1, main.getIntExtra("user_id", -9));
        assertEquals("KR", main.getStringExtra("location_code"));
        assertTrue(notice.isFinishing());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // With the box ticked, confirming stores today's date in yyyy-MM-dd form under
        // notice_flag.
        assertEquals(today, SharedPreferenceHelper.getStringSharedPreference(app, "notice_flag"));

        // the dialog form: closing unticked keeps nothing
        SharedPreferenceHelper.delSharedPreference(app, "notice_flag");
        new NoticeDialog(notice).callFunction("2024-09-13");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.notice_dialog_btn_confirm).performClick();
        assertFalse(dialog.isShowing());
        // Closing without the tick leaves the key absent, so the read returns null.
        assertNull(SharedPreferenceHelper.getStringSharedPreference(app, "notice_flag"));
        new NoticeDialog(notice).callFunction("2024-09-13");
        dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.notice_dialog_cb_today)).setChecked(true);
        dialog.findViewById(R.id.notice_dialog_btn_confirm).performClick();
        assertEquals("2024-09-13", SharedPreferenceHelper.getStringSharedPreference(app, "notice_flag"));
    }

    @Test
    public void guidePopupShowsTheChosenGuideAndRefusesAnUnknownOne() throws Exception {
        // as DoctorListActivity opens the second guide
        Activity guide = Robolectric.buildActivity(GuideWebPopActivity.class, new Intent().putExtra("guide_mode", 2)).setup().get();
        // guide_mode 2 picks both the guide_2 title and the guide_2 URL resources.
        assertEquals(app.getString(R.string.guide_2_title), ((TextView) guide.findViewById(R.id.guide_web_title_textview)).getText().toString());
        String url = shadowOf((WebView) guide.findViewById(R.id.guide_web_webview)).getLastLoadedUrl();
        assertEquals(app.getString(R.string.guide_2_url), url);
        // the page the url names, on this machine's server
        String page = new String(new URL(server.url() + new URL(url).getPath()).openStream().readAllBytes(), "UTF-8");
        assertTrue(page.contains("처방전 받는 법"));
        guide.findViewById(R.id.guide_web_back_imageview).performClick();
        assertTrue(guide.isFinishing());

        Activity unknown = Robolectric.buildActivity(GuideWebPopActivity.class, new Intent()).setup().get();
        // With no guide_mode extra, the activity finishes during setup and shows the guide error
        // toast.
        assertTrue(unknown.isFinishing());
        assertEquals(app.getString(R.string.toast_error_guide), ShadowToast.getTextOfLatestToast());
    }
}
