/*
 * Checks the More screen (ElseActivity) and the customer-service screen (CSWebActivity) against a
 * fresh StubServer for each test. Navigation is seen through started intents and through the
 * WebView shadow's last loaded url. Page contents are fetched straight from the server with fetch,
 * since Robolectric's WebView renders nothing. Inquiry tests fill the form, post it, then read the
 * cs_questions rows from server.store, and swap config's data_key to make the server refuse a
 * post. Each spinner selection is followed by a short looper run so that the selection callback
 * fires before the form is sent.
 */
package com.dalvofen.dalvofen.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.consult.CSWebActivity;
import com.dalvofen.dalvofen.view.ect.ElseActivity;
import com.dalvofen.dalvofen.view.ect.NoticeWebActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import stubserver.StubServer;

/** The "More" menu and customer service: web notices, FAQ, inquiries. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {
    /**
     * Set anew in setUp before each test.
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

    /**
     * Reads a page synchronously over HTTP, outside the app, to check what a url the app loads
     * would show.
     */
    static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    Intent click(Activity screen, int id) throws InterruptedException {
        screen.findViewById(id).performClick();
        // Waits up to 5 seconds for a started intent. It returns null if the click started
        // nothing, which then trips the caller's assertions.
        return LocalBackend.nextStarted(5000);
    }

    @Test
    public void moreMenuOpensEachPageAndHidesTheChatbotWhenTheServerSaysSo() throws Exception {
        // a member whose screen handed on no id: the stored one is used
        SharedPreferenceHelper.putSharedPreference(app, "user_id", 1);
        // A user_id of -1 from the caller makes the screen fall back to the stored id 1, which the
        // customer-service intent later carries.
        Activity more = LocalBackend.launch(new Intent(app, ElseActivity.class).putExtra("user_id", -1));
        // the server's init has the chatbot off
        View chatbot = more.findViewById(R.id.else_mdbot_textview);
        // The visibility only changes once the init reply has come back, so the test waits for it.
        assertTrue(LocalBackend.runUntil(() -> chatbot.getVisibility() == View.GONE, 5000));
        assertEquals("2.2.8", ((TextView) more.findViewById(R.id.else_version_textview)).getText().toString());

        int[] pages = {R.id.else_privacy_textview, R.id.else_policy_textview, R.id.else_location_textview};
        int[] urls = {R.string.service_privacy_url, R.string.service_policy_url, R.string.location_policy_url};
        // pages and urls are parallel arrays: each menu item must open NoticeWebActivity with the
        // matching string resource as its url.
        for (int i = 0; i < pages.length; i++) {
            Intent page = click(more, pages[i]);
            assertEquals(NoticeWebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(app.getString(urls[i]), page.getStringExtra("url"));
        }
        Intent notices = click(more, R.id.else_notice_textview);
        assertEquals(app.getString(R.string.mdtalk_notice), notices.getStringExtra("title"));
        // Fetching the notice url from the stub shows that it resolves to real content.
        assertTrue(fetch(notices.getStringExtra("url")).contains("서비스 이용 안내"));

        Intent cs = click(more, R.id.else_question_textview);
        assertEquals(CSWebActivity.class.getName(), cs.getComponent().getClassName());
        assertEquals(1, cs.getIntExtra("user_id", -9));

        Intent store = click(more, R.id.else_review_textview);
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }

    @Test
    public void memberWritesAnInquiryAndFindsItInTheirList() throws Exception {
        Activity cs = LocalBackend.launch(new Intent(app, CSWebActivity.class).putExtra("user_id", 1));
        WebView web = cs.findViewById(R.id.cs_webview);
        // On launch the WebView starts at the notice list.
        assertEquals(ApiUrlHelper.cs_notice_url, shadowOf(web).getLastLoadedUrl());

        cs.findViewById(R.id.cs_general_textview).performClick();
        // A member's list url is the base with 24 appended, while the guest test loads the bare
        // base.
        String list = ApiUrlHelper.cs_general_list_url + 24;
        assertEquals(list, shadowOf(web).getLastLoadedUrl());
        assertTrue(fetch(list).contains("알림이 오지 않아요"));

        cs.findViewById(R.id.cs_write_imageview).performClick();
        // The email row stays hidden for a member; the guest test checks that it shows.
        assertEquals(View.GONE, cs.findViewById(R.id.cs_question_email_linearlayout).getVisibility());
        ((Spinner) cs.findViewById(R.id.question_type_spinner)).setSelection(2);
        // The always-false condition simply runs the looper for about 100 ms so that the spinner's
        // selection callback is delivered.
        LocalBackend.runUntil(() -> false, 100);
        ((EditText) cs.findViewById(R.id.cs_title_edittext)).setText("환불 문의");
        ((EditText) cs.findViewById(R.id.cs_contents_edittext)).setText("결제가 두 번 되었습니다.");
        cs.findViewById(R.id.cs_post_textview).performClick();

        View success = cs.findViewById(R.id.cs_question_success_linearlayout);
        assertTrue(LocalBackend.runUntil(() -> success.getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.GONE, cs.findViewById(R.id.cs_question_success_contents_textview).getVisibility());
        JsonObject stored = server.store.find("cs_questions", "title", "환불 문의");
        // Spinner position 2 is stored as board_type 2, and uid comes from the member id.
        assertEquals(2, stored.get("board_type").getAsInt());
        assertEquals(1, stored.get("uid").getAsInt());
        // After the post, the WebView ends on the list url.
        assertEquals(list, shadowOf(web).getLastLoadedUrl());
        String page = fetch(list);
        assertTrue(page.contains("[결제/환불 문의] <b>환불 문의</b>"));
        // The success panel hides itself again within about 3 seconds.
        assertTrue(LocalBackend.runUntil(() -> success.getVisibility() == View.GONE, 3000));
    }

    /** The picture a gallery hands back: a content uri whose MediaStore DATA column is the file. */
    static Uri pictureInGallery(Application app) throws Exception {
        // Copies a bundled stub image into the cache folder so that a real file backs the path the
        // cursor returns.
        File file = new File(app.getCacheDir(), "rash.png");
        try (InputStream in = StubServer.class.getResourceAsStream("img/doctor.png")) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Uri uri = Uri.parse("content://gallery.test/images/7");
        // The cursor answers every column lookup with index 0 and every string read with the file
        // path, so whichever column the app asks for yields the file.
        shadowOf(app.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndexOrThrow(String column) {
                return 0;
            }

            @Override
            public String getString(int column) {
                return file.getAbsolutePath();
            }

            @Override
            public void close() {
            }
        });
        return uri;
    }

    @Test
    public void guestInquiryAsksForPhotoPermissionAndKeepsThePicture() throws Exception {
        Activity cs = LocalBackend.launch(new Intent(app, CSWebActivity.class).putExtra("user_id", -1));
        cs.findViewById(R.id.cs_general_textview).performClick();
        // A guest (user_id -1) gets the bare list url with no id appended.
        assertEquals(ApiUrlHelper.cs_general_list_url, shadowOf((WebView) cs.findViewById(R.id.cs_webview)).getLastLoadedUrl());
        assertTrue(fetch(ApiUrlHelper.cs_general_list_url).contains("이메일"));

        cs.findViewById(R.id.cs_write_imageview).performClick();
        assertEquals(View.VISIBLE, cs.findViewById(R.id.cs_question_email_linearlayout).getVisibility());
        cs.findViewById(R.id.cs_upload_textview).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(cs).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // The permission answer is delivered straight to the activity's callback, granting
        // everything that was asked.
        cs.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        ShadowActivity.IntentForResult chooser = shadowOf(cs).getNextStartedActivityForResult();
        // The screen starts a chooser that wraps the real pick intent in EXTRA_INTENT.
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // The result goes to the chooser intent with the gallery uri, and the screen resolves it
        // to the file name it shows.
        shadowOf(cs).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(pictureInGallery(app)));
        assertEquals("rash.png", ((TextView) cs.findViewById(R.id.cs_upload_name_textview)).getText().toString());

        ((Spinner) cs.findViewById(R.id.question_type_spinner)).setSelection(1);
        LocalBackend.runUntil(() -> false, 100);
        ((EditText) cs.findViewById(R.id.cs_email_edittext)).setText("guest@mail.example");
        ((EditText) cs.findViewById(R.id.cs_title_edittext)).setText("발진 사진");
        ((EditText) cs.findViewById(R.id.cs_contents_edittext)).setText("이 증상도 상담되나요?");
        cs.findViewById(R.id.cs_post_textview).performClick();

        assertTrue(LocalBackend.runUntil(() -> cs.findViewById(R.id.cs_question_success_contents_textview).isShown(), 5000));
        JsonObject stored = server.store.find("cs_questions", "title", "발진 사진");
        assertEquals("guest@mail.example", stored.get("email").getAsString());
        // A guest post stores the email and no uid.
        assertFalse(stored.has("uid"));
        byte[] kept = server.store.file(stored.get("image_path").getAsString()).bytes;
        assertTrue(kept.length > 0);
        // The kept image is also served back at server.url() plus image_path, with the same
        // length.
        assertEquals(kept.length, new URL(server.url() + "/" + stored.get("image_path").getAsString()).openStream().readAllBytes().length);
    }

    @Test
    public void incompleteOrRefusedInquiriesShowNoSuccess() throws Exception {
        Activity cs = LocalBackend.launch(new Intent(app, CSWebActivity.class).putExtra("user_id", -1));
        cs.findViewById(R.id.cs_general_textview).performClick();
        cs.findViewById(R.id.cs_write_imageview).performClick();
        EditText email = cs.findViewById(R.id.cs_email_edittext), title = cs.findViewById(R.id.cs_title_edittext);
        EditText contents = cs.findViewById(R.id.cs_contents_edittext);
        View post = cs.findViewById(R.id.cs_post_textview);

        // Each post with a field missing shows the toast for the first gap, in this order: type,
        // email, title, contents.
        post.performClick();
        assertEquals(app.getString(R.string.cs_type_spinner_select_msg), ShadowToast.getTextOfLatestToast());
        ((Spinner) cs.findViewById(R.id.question_type_spinner)).setSelection(3);
        LocalBackend.runUntil(() -> false, 100);
        post.performClick();
        assertEquals(app.getString(R.string.input_correct_email), ShadowToast.getTextOfLatestToast());
        email.setText("guest@mail.example");
        post.performClick();
        assertEquals(app.getString(R.string.input_title), ShadowToast.getTextOfLatestToast());
        title.setText("문의");
        post.performClick();
        assertEquals(app.getString(R.string.input_contents), ShadowToast.getTextOfLatestToast());
        // Only the one row already in the store remains, so no incomplete post reached the server.
        assertEquals(1, server.store.rows("cs_questions").size());

        // the server refuses a request without the app's key: no success, nothing kept
        server.store.config().addProperty("data_key", "another-key");
        contents.setText("내용");
        post.performClick();
        // settle waits until requests stop, so the refused post has had its answer before the
        // checks run.
        LocalBackend.settle(server, 500, 5000);
        assertEquals(View.GONE, cs.findViewById(R.id.cs_question_success_linearlayout).getVisibility());
        assertEquals(1, server.store.rows("cs_questions").size());
    }

    @Test
    public void refusedInquiryCanBeSentAgain() throws Exception {
        Activity cs = LocalBackend.launch(new Intent(app, CSWebActivity.class).putExtra("user_id", 1));
        cs.findViewById(R.id.cs_general_textview).performClick();
        cs.findViewById(R.id.cs_write_imageview).performClick();
        ((Spinner) cs.findViewById(R.id.question_type_spinner)).setSelection(1);
        LocalBackend.runUntil(() -> false, 100);
        ((EditText) cs.findViewById(R.id.cs_title_edittext)).setText("문의");
        ((EditText) cs.findViewById(R.id.cs_contents_edittext)).setText("내용");
        // The real key is kept so it can be restored for the second attempt.
        String key = server.store.config().get("data_key").getAsString();
        server.store.config().addProperty("data_key", "another-key");
        cs.findViewById(R.id.cs_post_textview).performClick();
        LocalBackend.settle(server, 500, 5000);

        server.store.config().addProperty("data_key", key);
        cs.findViewById(R.id.cs_post_textview).performClick();
        View success = cs.findViewById(R.id.cs_question_success_linearlayout);
        assertTrue(LocalBackend.runUntil(() -> success.getVisibility() == View.VISIBLE, 5000));
        // Two rows: the one already there plus the resent inquiry. The refused attempt stored
        // nothing.
        assertEquals(2, server.store.rows("cs_questions").size());
    }

    @Test
    public void backLeavesANoticeOrFaqDetailForItsListBeforeClosing() throws Exception {
        Activity cs = LocalBackend.launch(new Intent(app, CSWebActivity.class).putExtra("user_id", 1));
        WebView web = cs.findViewById(R.id.cs_webview);
        String notices = fetch(ApiUrlHelper.cs_notice_url);
        // The notice list page links its details under app_notice_detail.
        assertTrue(notices.contains("/app_notice_detail/76/\">진료 거절 안내"));
        assertTrue(fetch(ApiUrlHelper.cs_reject_url).contains("환불"));

        // a tapped link opens in the WebView
        web.loadUrl(ApiUrlHelper.cs_reject_url);
        // Back from a detail page loads the list again instead of closing the screen.
        cs.findViewById(R.id.back_imageview).performClick();
        assertEquals(ApiUrlHelper.cs_notice_url, shadowOf(web).getLastLoadedUrl());
        assertFalse(cs.isFinishing());

        cs.findViewById(R.id.cs_faq_textview).performClick();
        assertTrue(fetch(ApiUrlHelper.cs_qna_url).contains("/app_faq_detail/2/\">처방전은 어떻게 받나요?"));
        // FAQ detail urls sit under /web/user-v2 on the stub, following the host mapping in
        // pointAppAt.
        web.loadUrl(server.url() + "/web/user-v2/app_faq_detail/2/");
        cs.findViewById(R.id.back_imageview).performClick();
        assertEquals(ApiUrlHelper.cs_qna_url, shadowOf(web).getLastLoadedUrl());
        // A second back, pressed from the list itself, closes the screen.
        cs.findViewById(R.id.back_imageview).performClick();
        assertTrue(cs.isFinishing());
    }
}
