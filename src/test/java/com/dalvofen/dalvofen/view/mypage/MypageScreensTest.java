/*
 * Covers the web-based identity and payment screens, the card list and the marketing consent
 * editor, each opened with the extras its caller would send. By default a stub-served page does
 * not move on by itself and offers a cancel link. Only when approve has added a matching row to
 * billing_approvals does the page redirect. The browse and cancel helpers stand in for a browser:
 * they fetch the WebView's last loaded URL over HTTP and hand the next URL to the activity's
 * WebViewClient, which decides the result. Tests then check the result extras and the server rows
 * that changed.
 */
package com.dalvofen.dalvofen.view.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.DoctorDetailWithHospital;
import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.view.consult.AgreementSuccessPopActivity;
import com.dalvofen.dalvofen.view.newConsult.activity.PhoneConsultRequestNewActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/**
 * The screens my page starts, against the replacement server: the
 * identity and payment pages (only a test's approval passes them), the billing cards, the
 * marketing consents.
 */
@RunWith(RobolectricTestRunner.class)
public class MypageScreensTest {

    StubServer server;
    JsonObject user;

    @Before
    public void setUp() throws Exception {
        server = LocalBackend.start(0);
        user = server.store.find("users", "uid", 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** What the identity or billing service would approve for user 1, as only a test can. */
    JsonObject approve(String kind) {
        // The returned object is the row just stored, so a test may add properties to it
        // afterwards, such as an amount or card details.
        JsonObject approval = new JsonObject();
        approval.addProperty("uid", 1);
        approval.addProperty("kind", kind);
        server.store.table("billing_approvals").add(approval);
        return approval;
    }

    /**
     * Does what a browser does with the page the WebView was given: fetches it and, when the page
     * goes on by itself (meta refresh), hands that navigation to the WebView's client.
     */
    static boolean browse(WebView webView) throws IOException {
        // Only the last loaded URL is fetched, so each call follows exactly one step of the flow.
        String page = fetch(shadowOf(webView).getLastLoadedUrl());
        // Matches only an immediate refresh written in exactly this form, with delay 0 and double
        // quotes. Any other page makes browse return false.
        Matcher refresh = Pattern.compile("http-equiv=\"refresh\" content=\"0;url=([^\"]+)\"").matcher(page);
        if (!refresh.find()) return false;
        // Passing the target through shouldOverrideUrlLoading is what lets the activity inspect
        // the URL and set its result.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, refresh.group(1));
        return true;
    }

    /** The user taps the page's only link, its cancel. */
    static void cancel(WebView webView) throws IOException {
        // Takes the first anchor on the page. The assertion fails the test if there is none.
        Matcher link = Pattern.compile("<a href=\"([^\"]+)\"").matcher(fetch(shadowOf(webView).getLastLoadedUrl()));
        assertTrue(link.find());
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link.group(1));
    }

    static String fetch(String url) throws IOException {
        // Reads the whole body as UTF-8. An HTTP error status surfaces as an IOException from
        // openStream.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void identityCheckReturnsCertifiedOnlyWhenTheServiceApproves() throws Exception {
        // as UserInfoActivity starts it (request USER_CERTIFIED_CODE)
        Intent intent = new Intent().putExtra("user_id", 1).putExtra("mode", 0);
        Activity page = Robolectric.buildActivity(CertificationWebActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.web_webview);
        // The certification page is loaded from under PAY_URL.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(ApiUrlHelper.PAY_URL + "certification"));
        assertFalse("not certified by default", browse(webView));
        cancel(webView);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The default of true means this passes only if the extra is present and false.
        assertFalse(shadowOf(page).getResultIntent().getBooleanExtra("is_certified", true));

        approve("certification");
        // A new activity is needed because the first one already finished with its result.
        page = Robolectric.buildActivity(CertificationWebActivity.class, intent).setup().get();
        assertTrue(browse(page.findViewById(R.id.web_webview)));
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(shadowOf(page).getResultIntent().getBooleanExtra("is_certified", false));
        // Approval also marks the server's user as certified.
        assertEquals(1, user.get("is_certified").getAsInt());
    }

    @Test
    public void identityCheckBeforeAPhoneConsultGoesOnToTheRequest() throws Exception {
        // as DoctorDetailActivity.requestConsult starts it for an uncertified user
        DoctorDetailWithHospital doctor = new DoctorDetailWithHospital();
        // The certification screen must pass mode, note_type, card_state and the doctor data on to
        // the request screen unchanged, as checked below.
        Intent intent = new Intent().putExtra("user_id", 1).putExtra("data", doctor).putExtra("note_type", 9)
                .putExtra("is_represcription", 0).putExtra("mode", 19).putExtra("card_state", 1);
        Activity page = Robolectric.buildActivity(CertificationWebActivity.class, intent).setup().get();
        // Approving after the page is built still works, because browse fetches the page only when
        // it is called.
        approve("certification");
        assertTrue(browse(page.findViewById(R.id.web_webview)));

        Intent request = shadowOf(page).getNextStartedActivity();
        assertEquals(PhoneConsultRequestNewActivity.class.getName(), request.getComponent().getClassName());
        assertEquals(19, request.getIntExtra("mode", -1));
        assertEquals(9, request.getIntExtra("note_type", -1));
        assertEquals(1, request.getIntExtra("card_state", -1));
        assertNotNull(request.getSerializableExtra("data"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void consultPaymentIsPaidOnlyWhenTheServiceApproves() throws Exception {
        // as TreatmentDetailActivity.requestPay builds it: user 1, note 7, 20000 by card less 1000 points
        String payUrl = ApiUrlHelper.PAY_URL + "consult_charge_one_by_one?page=" + (1 * 5 - 12) + "&corona=" + (7 * 5 - 14)
                + "&hosp=" + ((20000 - 1000) * 5 - 16) + "&point_use=1&point_money=1000&type=9";
        Intent intent = new Intent().putExtra("pay_url", payUrl).putExtra("is_v_bank", false);
        Activity page = Robolectric.buildActivity(ConsultPayWebActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.web_webview);
        // The activity loads pay_url as given.
        assertEquals(payUrl, shadowOf(webView).getLastLoadedUrl());

        assertFalse("unpaid by default", browse(webView));
        cancel(webView);
        assertFalse(shadowOf(page).getResultIntent().getBooleanExtra("is_pay", true));
        // Cancelling leaves the payments table empty.
        assertTrue(server.store.rows("payments").isEmpty());

        approve("consult");
        page = Robolectric.buildActivity(ConsultPayWebActivity.class, intent).setup().get();
        assertTrue(browse(page.findViewById(R.id.web_webview)));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(shadowOf(page).getResultIntent().getBooleanExtra("is_pay", false));
        // The is_v_bank value from the starting intent comes back in the result. The default of
        // true again requires the extra to be present.
        assertFalse(shadowOf(page).getResultIntent().getBooleanExtra("is_v_bank", true));
        JsonObject payment = server.store.find("payments", "consult_id", 7);
        // 20000 less 1000 points leaves 19000 charged for consult 7.
        assertEquals(19000, payment.get("amount").getAsInt());
        // The user starts with 5000 points, so spending 1000 leaves 4000.
        assertEquals(4000, user.get("available_point").getAsInt());
    }

    @Test
    public void pointChargeAddsThePointsAndIsListedForRefund() throws Exception {
        // as PointActivity.postUserPayment and its refund button start them
        String payUrl = ApiUrlHelper.PAY_URL + "point_charge/?page=" + (1 * 128 - 12) + "&is_app=yes";
        Activity page = Robolectric.buildActivity(PointPayWebActivity.class, new Intent().putExtra("pay_url", payUrl)).setup().get();
        // The approved amount is what gets added: 5000 + 10000 = 15000 points.
        approve("point").addProperty("amount", 10000);
        assertTrue(browse(page.findViewById(R.id.web_webview)));
        assertTrue(shadowOf(page).getResultIntent().getBooleanExtra("is_pay", false));
        assertEquals(15000, user.get("available_point").getAsInt());

        String refundUrl = ApiUrlHelper.PAY_URL + "charge_list_refund/?q=point&page=" + (-12 + 128 * 1);
        Activity refund = Robolectric.buildActivity(PointRefundWebActivity.class,
                new Intent().putExtra("user_id", 1).putExtra("url", refundUrl)).setup().get();
        WebView refundView = refund.findViewById(R.id.web_webview);
        assertEquals(refundUrl, shadowOf(refundView).getLastLoadedUrl());
        // The refund list shows the charge just made, by its amount.
        assertTrue(fetch(refundUrl).contains("point 10000"));
    }

    @Test
    public void cardsAreRegisteredOnTheBillingPageAndListed() throws Exception {
        // as MypageActivity starts it
        ActivityController<CardActivity> controller =
                Robolectric.buildActivity(CardActivity.class, new Intent().putExtra("user_id", 1)).setup();
        CardActivity cards = controller.get();
        TextView count = cards.findViewById(R.id.card_add_card_count_textview);
        // Contains 0 is enough here; it waits for the server's empty card list to be shown.
        assertTrue(LocalBackend.runUntil(() -> count.getText().toString().contains("0"), 5000));

        cards.findViewById(R.id.card_add_card_linearlayout).performClick();
        Intent browser = shadowOf(cards).getNextStartedActivity();
        // Registration opens an outside browser at CARD_ADD_URL followed by the user id 1.
        assertEquals(ApiUrlHelper.CARD_ADD_URL + 1, browser.getDataString());
        // Without an approval the page returns its refusal text and registers nothing.
        assertTrue("no card without the billing service", fetch(browser.getDataString()).contains("등록할 수 없습니다"));

        JsonObject card = approve("card");
        card.addProperty("card_name", "Test Card");
        card.addProperty("card_number", "1234********5678");
        // Fetching the same URL again after approval registers the card; the browser itself is
        // never run.
        fetch(browser.getDataString());
        // Pausing and resuming stands in for returning from the browser; the list is expected to
        // reload on resume.
        controller.pause().resume();
        RecyclerView list = cards.findViewById(R.id.card_billing_info_recyclerview);
        assertTrue(LocalBackend.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 5000));
        // A registered card is shown with view type 1.
        assertEquals(1, list.getAdapter().getItemViewType(0));

        CheckBox pointUse = cards.findViewById(R.id.card_point_checkbox);
        pointUse.performClick();
        // has is checked first because the row may lack the field until the page sends it.
        assertTrue(LocalBackend.runUntil(() -> user.has("is_default_point_use") && user.get("is_default_point_use").getAsInt() == 1, 5000));
    }

    @Test
    public void marketingConsentsAreSavedAndConfirmed() throws Exception {
        // as UserInfoActivity starts it, with the user it loaded
        User profile = new Gson().fromJson(user, User.class);
        Activity edit = Robolectric.buildActivity(PolicyEditActivity.class,
                new Intent().putExtra("user_id", 1).putExtra("user", profile)).setup().get();
        Switch sms = edit.findViewById(R.id.policy_marketing_sms_switch);
        assertTrue(sms.isChecked());
        sms.setChecked(false);
        // Saves with SMS turned off while email stays on.
        edit.findViewById(R.id.user_info_change_textview).performClick();

        // The confirmation pop-up gets the saved values, is_sms 0 and is_email 1. The server row
        // and the finishing screen show the change was sent.
        Intent confirm = LocalBackend.nextStarted(5000);
        assertEquals(AgreementSuccessPopActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(0, confirm.getIntExtra("is_sms", -1));
        assertEquals(1, confirm.getIntExtra("is_email", -1));
        assertEquals(0, user.get("is_sms").getAsInt());
        assertTrue(edit.isFinishing());
    }
}
