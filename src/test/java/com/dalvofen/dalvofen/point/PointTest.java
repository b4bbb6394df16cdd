/*
 * Drives the point screen, the charge and policy popups and the billing card screen under
 * Robolectric, each against a LocalBackend stub server started before every test and stopped after
 * it. Tests build the activities with the intents their callers would send and wait for the
 * asynchronous loads with LocalBackend.runUntil. They then check both what the views show and
 * which rows the server's store holds. A pay page only reports success once a matching row is in
 * billing_approvals, so approve must run before the fetch that is meant to succeed. Activities
 * started by clicks are picked up with LocalBackend.nextStarted.
 */
package com.dalvofen.dalvofen.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapterNew.BillingCardPagerAdapter;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.dialog.ConfirmDialog;
import com.dalvofen.dalvofen.view.login.LoginActivity;
import com.dalvofen.dalvofen.view.mypage.CardActivity;
import com.dalvofen.dalvofen.view.mypage.PointPayWebActivity;
import com.dalvofen.dalvofen.view.mypage.PointRefundWebActivity;
import com.dalvofen.dalvofen.view.point.PointActivity;
import com.dalvofen.dalvofen.view.point.PointChargePopActivity;
import com.dalvofen.dalvofen.view.point.PointPolicyPopActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import stubserver.StubServer;

/** Points, the point charge and the billing cards against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class PointTest {
    /** The point screens keep the pay url of the setting at their first start: every test has the server there. */
    static int port;
    /**
     * Replaced in every setUp; its store holds the rows the screens read and write, so tests seed
     * and inspect data through it.
     */
    StubServer server;
    /**
     * The store's own row for user 1, so reading it later sees changes the server made during the
     * test.
     */
    JsonObject user;

    @Before
    public void setUp() throws Exception {
        // The static port carries over between tests: it is 0 on the first run, then the port the
        // previous server reported, so the pay url the screens kept at their first start still
        // reaches a running server.
        server = LocalBackend.start(port);
        port = server.port();
        user = server.store.find("users", "uid", 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Records a billing approval for user 1 of the given kind and amount; a pay page fetched
     * before this reports is_pay=0, after it is_pay=1, as the first test shows.
     */
    void approve(String kind, int amount) {
        JsonObject approval = new JsonObject();
        approval.addProperty("uid", 1);
        approval.addProperty("kind", kind);
        approval.addProperty("amount", amount);
        server.store.table("billing_approvals").add(approval);
    }

    /**
     * Reads the whole response body as UTF-8 with a plain GET, outside any WebView, so the test
     * sees what the stub server renders for a url and sets off its side effects on the server.
     */
    static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Assumes the id names a TextView in the activity's layout; a missing view gives a
     * NullPointerException rather than a failed assertion.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The row of the history list, as the list shows it. */
    static View historyRow(Activity points, int position) {
        // Builds the row from the adapter with no recycled view, so it works before the list lays
        // out; it needs the adapter already set, which is why callers wait for it first.
        ListView list = points.findViewById(R.id.point_listview);
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void pointsAreShownAndChargedOnTheBillingPage() throws Exception {
        // as the bottom navigation starts it
        ActivityController<PointActivity> controller = Robolectric.buildActivity(PointActivity.class, new Intent().putExtra("user_id", 1)).setup();
        PointActivity points = controller.get();
        // 5,000 is user 1's seeded balance; it only appears once the asynchronous load returns,
        // hence the wait instead of a direct read.
        assertTrue(LocalBackend.runUntil(() -> text(points, R.id.point_list_header_point_textview).equals("5,000"), 5000));
        assertTrue(LocalBackend.runUntil(() -> ((ListView) points.findViewById(R.id.point_listview)).getAdapter() != null, 5000));
        assertEquals("회원가입 축하 포인트", ((TextView) historyRow(points, 0).findViewById(R.id.point_history_title_textview)).getText().toString());

        // The charge button registers a payment request on the server and starts the pay page;
        // both effects are checked below.
        points.findViewById(R.id.point_list_header_point_charge_linearlayout).performClick();
        Intent pay = LocalBackend.nextStarted(5000);
        assertEquals(PointPayWebActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(ApiUrlHelper.PAY_URL + "point_charge/?page=116&is_app=yes", pay.getStringExtra("pay_url"));
        assertEquals(1, server.store.rows("payment_requests").size());
        // Starting the pay page makes its WebView load the url, which is read back from the shadow
        // and fetched directly, because the shadow WebView renders nothing.
        Activity page = Robolectric.buildActivity(PointPayWebActivity.class, pay).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.web_webview)).getLastLoadedUrl();
        assertTrue("not paid without the billing service", fetch(url).contains("is_pay=0"));
        // With 10,000 points approved the same url now reports a paid result, and the server
        // credits the balance: 5,000 + 10,000 = 15,000.
        approve("point", 10000);
        assertTrue(fetch(url).contains("is_pay=1"));

        // The balance and history checks below depend on the screen reloading them when it comes
        // back to the foreground, as after the pay page.
        controller.pause().resume();
        assertTrue(LocalBackend.runUntil(() -> text(points, R.id.point_list_header_point_textview).equals("15,000"), 5000));
        // Two rows now, the signup bonus and the new charge; the charge is the newest and shows at
        // position 0.
        assertTrue(LocalBackend.runUntil(() -> ((ListView) points.findViewById(R.id.point_listview)).getAdapter().getCount() == 2, 5000));
        assertEquals("10,000" + points.getString(R.string.point_unit),
                ((TextView) historyRow(points, 0).findViewById(R.id.point_history_use_point_textview)).getText().toString());

        // The refund page takes its url in the "url" extra, not "pay_url", and the page it serves
        // lists the 10,000-point charge.
        points.findViewById(R.id.point_list_header_point_refund_linearlayout).performClick();
        Intent refund = LocalBackend.nextStarted(2000);
        assertEquals(PointRefundWebActivity.class.getName(), refund.getComponent().getClassName());
        assertTrue(fetch(refund.getStringExtra("url")).contains("point 10000"));
        points.findViewById(R.id.point_tmed_info_linearlayout).performClick();
        assertEquals(PointPolicyPopActivity.class.getName(), LocalBackend.nextStarted(2000).getComponent().getClassName());
    }

    @Test
    public void spentPointsAreListedAndOnlyAMemberSeesPoints() throws Exception {
        // 1,000 points spent on a consult paid on the billing page
        approve("consult", 0);
        // After a consult approval, fetching this consult pay url with point_use=1 and
        // point_money=1000 makes the server spend 1,000 of the 5,000 points, leaving the 4,000
        // checked below.
        fetch(ApiUrlHelper.PAY_URL + "consult_charge_one_by_one?page=" + (5 - 12) + "&corona=" + (7 * 5 - 14) + "&hosp=" + (9000 * 5 - 16)
                + "&point_use=1&point_money=1000&type=9");
        Activity points = Robolectric.buildActivity(PointActivity.class, new Intent().putExtra("user_id", 1)).setup().get();
        assertTrue(LocalBackend.runUntil(() -> text(points, R.id.point_list_header_point_textview).equals("4,000"), 5000));
        assertTrue(LocalBackend.runUntil(() -> ((ListView) points.findViewById(R.id.point_listview)).getAdapter() != null, 5000));
        TextView spent = historyRow(points, 0).findViewById(R.id.point_history_use_point_textview);
        // A spent row starts with a minus sign and is drawn in the black colour resource.
        assertTrue(spent.getText().toString().startsWith("-1,000"));
        assertEquals(points.getColor(R.color.colorBlack), spent.getCurrentTextColor());

        // a guest goes to the login
        Activity guest = Robolectric.buildActivity(PointActivity.class).setup().get();
        // Without a user_id extra the screen treats the visitor as a guest: it starts the login
        // with return_type 2 and finishes itself.
        Intent login = shadowOf(guest).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(2, login.getIntExtra("return_type", -1));
        assertTrue(guest.isFinishing());

        // a member the server no longer knows is logged out
        SharedPreferenceHelper.putSharedPreference(RuntimeEnvironment.getApplication(), "user_id", 5);
        Activity gone = Robolectric.buildActivity(PointActivity.class, new Intent().putExtra("user_id", 5)).setup().get();
        assertTrue(LocalBackend.runUntil(gone::isFinishing, 5000));
        assertEquals(-1, SharedPreferenceHelper.getUserID(gone));
    }

    @Test
    public void chargePopupOpensTheChargePageInTheBrowser() throws Exception {
        // as DoctorDetailActivity.pointChargeRequest starts it
        Activity pop = Robolectric.buildActivity(PointChargePopActivity.class, new Intent().putExtra("user_id", 1)).setup().get();
        // The apply button registers a payment request and hands the charge url to an external
        // browser with ACTION_VIEW, not to an in-app WebView.
        pop.findViewById(R.id.attach_pop_apply_textview).performClick();
        Intent browser = LocalBackend.nextStarted(5000);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(ApiUrlHelper.PAY_URL + "point_charge/?page=116&is_app=yes", browser.getDataString());
        assertEquals(1, server.store.rows("payment_requests").size());
        assertTrue(fetch(browser.getDataString()).contains("포인트 충전"));
    }

    @Test
    public void policyPopupCloses() {
        Activity policy = Robolectric.buildActivity(PointPolicyPopActivity.class).setup().get();
        policy.findViewById(R.id.point_policy_accept_textview).performClick();
        assertTrue(policy.isFinishing());
    }

    /**
     * Adds a card row for user 1; main is both the is_main_card flag and the last digit of the
     * masked number, so card-1 with 1 starts as the main card and card-2 with 0 does not.
     */
    void addCard(String id, int main) {
        server.store.table("billing_cards").add(JsonParser.parseString("{\"uid\":1,\"card_id\":\"" + id + "\",\"is_main_card\":" + main
                + ",\"card_info\":{\"card_name\":\"Card " + id + "\",\"card_number\":\"1234********567" + main + "\"}}"));
    }

    /**
     * Presses the positive button of the most recently shown dialog, which must be a ConfirmDialog
     * or the cast fails.
     */
    static void confirm() {
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_positive).performClick();
    }

    @Test
    public void billingCardsAreMadeMainAndDeleted() throws Exception {
        addCard("card-1", 1);
        addCard("card-2", 0);
        // as MypageActivity starts it
        CardActivity cards = Robolectric.buildActivity(CardActivity.class, new Intent().putExtra("user_id", 1)).setup().visible().get();
        RecyclerView list = cards.findViewById(R.id.card_billing_info_recyclerview);
        assertTrue(LocalBackend.runUntil(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(1) != null, 5000));
        // View type 1 marks the main card and 0 any other; card-2 at position 1 starts as 0.
        assertEquals(0, list.getAdapter().getItemViewType(1));

        // Tapping card-2's select icon asks for confirmation; after confirming, the server marks
        // card-2 main and the list reloads with its new view type.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recycler_item_card_select_imageview).performClick();
        confirm();
        // Index 1 of the stored billing_cards is card-2, since addCard appended it second.
        assertTrue(LocalBackend.runUntil(() -> isMain(server.store.rows("billing_cards").get(1)), 5000));
        assertTrue(LocalBackend.runUntil(() -> list.getAdapter().getItemViewType(1) == 1, 5000));

        // the older card pager (which no screen shows) makes card-1 the main one again
        new BillingCardPagerAdapter(cards, cards, new ArrayList<>(), 1).putBillingMainCard(1, "card-1");
        // The list reflects the server change, so position 0, card-1, is main again.
        assertTrue(LocalBackend.runUntil(() -> list.getAdapter().getItemViewType(0) == 1, 5000));

        // the pager's page of card-1 deletes it; card-2 stays, now the main one
        ViewPager pager = cards.findViewById(R.id.card_bliing_viewpager);
        // The pager only creates its pages after a layout pass, so the test waits for a child
        // before taking page 0, which is card-1.
        assertTrue(LocalBackend.runUntil(() -> pager.getChildCount() > 0, 5000));
        View page = pager.getChildAt(0);
        page.findViewById(R.id.card_add_pager_item_del_imageview).performClick();
        confirm();
        // One card left: card-1 is gone and the server has made card-2 the main card.
        assertTrue(LocalBackend.runUntil(() -> list.getAdapter().getItemCount() == 1, 5000));
        assertEquals("card-2", server.store.rows("billing_cards").get(0).get("card_id").getAsString());
        assertTrue(isMain(server.store.rows("billing_cards").get(0)));

        // a card already gone: the server's reason is shown
        server.store.table("billing_cards").remove(0);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler_item_card_del_textview).performClick();
        confirm();
        assertTrue(LocalBackend.runUntil(() -> "등록된 카드가 아닙니다.".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    static boolean isMain(JsonObject card) {
        return card.get("is_main_card").getAsInt() == 1;
    }
}
