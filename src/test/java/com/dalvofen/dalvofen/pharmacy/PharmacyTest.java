/*
 * Robolectric tests for the pharmacy flows: the delivery popup, address search, new delivery
 * requests, fax sending, pharmacy search and map, fax and pharmacy edits, price payment, and the
 * medicine choice sheet and dialog. Each test seeds the stub server's store with the rows it
 * needs, then drives the screens and checks their toasts, their result intents and the store. The
 * consult row `note` is kept as the same object that was added to the store, so changes the server
 * makes to it can be read straight from the field. Results between screens are passed by hand with
 * receiveResult, the way the real caller would receive them.
 */
package com.dalvofen.dalvofen.pharmacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.view.consult.PharmCoronaSearchActivity;
import com.dalvofen.dalvofen.view.consult.PharmDeliverPopActivity;
import com.dalvofen.dalvofen.view.consult.PharmEditPopActivity;
import com.dalvofen.dalvofen.view.consult.PharmFaxPopActivity;
import com.dalvofen.dalvofen.view.consult.PharmPayPopActivity;
import com.dalvofen.dalvofen.view.consult.PharmSearchActivity;
import com.dalvofen.dalvofen.view.ect.AddressSearchWebActivity;
import com.dalvofen.dalvofen.view.mypage.ConsultPayWebActivity;
import com.dalvofen.dalvofen.view.newConsult.activity.FaxSendActivity;
import com.dalvofen.dalvofen.view.newConsult.activity.MedicineDeliverRequestActivity;
import com.dalvofen.dalvofen.view.newConsult.activity.MedicineDeliverRequestDetailActivity;
import com.dalvofen.dalvofen.view.newConsult.dialog.PaxDeliverDialog;
import com.dalvofen.dalvofen.view.newConsult.fragment.FaxDeliverFragment;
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
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/** Pharmacy, delivery and fax against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class PharmacyTest {
    StubServer server;
    /**
     * The consult row held in the store. Tests both change it (pharmacy_status, price items) and
     * read the server's writes back from it.
     */
    JsonObject note;

    @Before
    public void setUp() throws Exception {
        server = LocalBackend.start(0);
        // user 1's finished phone consult, as the consult area keeps it
        note = new JsonObject();
        // Consult 7, owned by user 1, with pharmacy_status 1 is the starting state. The delivery
        // popup test expects the status to still be 1 after a successful request.
        note.addProperty("note_id", 7);
        note.addProperty("uid", 1);
        note.addProperty("pharmacy_status", 1);
        server.store.table("note_consults").add(note);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Gives user 1 a main card. The delivery popup closes, and the billing agreement is refused,
     * while no card exists.
     */
    void addCard() {
        server.store.table("billing_cards").add(JsonParser.parseString(
                "{\"uid\":1,\"card_id\":\"card-1\",\"is_main_card\":1,\"card_info\":{\"card_name\":\"Test\",\"card_number\":\"1234********5678\"}}"));
    }

    void saveAddress(String postCode, String address, String detail) {
        JsonObject a = new JsonObject();
        a.addProperty("uid", 1);
        a.addProperty("post_code", postCode);
        a.addProperty("address", address);
        a.addProperty("address_detail", detail);
        a.addProperty("delete_yn", "N");
        // Goes through insert with "address_id" named, unlike the plain add used for the other
        // tables.
        server.store.insert("user_addresses", "address_id", a);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * A non-null form makes setDoOutput switch the request to a POST with a UTF-8 body; a null
     * form leaves a GET. A response with an error status makes getInputStream throw IOException.
     */
    static String fetch(String url, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Adapter data arrives asynchronously, so this waits up to 5 s for a bound holder at the
     * position and fails the assertion if none appears.
     */
    static View row(RecyclerView list, int position, int id) throws InterruptedException {
        assertTrue(LocalBackend.runUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5000));
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void deliveryPopupNeedsACardThenSendsTheSavedOrASearchedAddress() throws Exception {
        // as TreatmentDetailDocOpinAdapter starts it
        Intent intent = new Intent().putExtra("user_id", 1).putExtra("note_id", 7);
        // Saved before the launch so the popup can prefill the form from it.
        saveAddress("04536", "서울특별시 중구 명동길 14", "101호");
        Activity pop = LocalBackend.launch(new Intent(intent).setClass(RuntimeEnvironment.getApplication(), PharmDeliverPopActivity.class));
        // Without a card the popup finishes itself within 5 s and explains why in a toast.
        assertTrue("no card, no delivery", LocalBackend.runUntil(pop::isFinishing, 5000));
        assertEquals(pop.getString(R.string.card_management_guide), ShadowToast.getTextOfLatestToast());

        addCard();
        pop = Robolectric.buildActivity(PharmDeliverPopActivity.class, intent).setup().get();
        // pop is reassigned above, so it can't be used in a lambda; p is the effectively final
        // copy the lambdas capture.
        Activity p = pop;
        // The saved address is loaded asynchronously; the detail field filling in is the sign that
        // the postcode is already shown.
        assertTrue(LocalBackend.runUntil(() -> text(p, R.id.pharm_deliver_address_2_edittext).equals("101호"), 5000));
        assertEquals("04536", text(pop, R.id.pharm_deliver_postal_code_edittext));

        pop.findViewById(R.id.pharm_deliver_postal_code_search_textview).performClick();
        Intent search = shadowOf(pop).getNextStartedActivityForResult().intent;
        assertEquals(AddressSearchWebActivity.class.getName(), search.getComponent().getClassName());
        shadowOf(pop).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra("address", "서울특별시 강남구 테헤란로 152").putExtra("postal_code", "06236"));
        // Choosing a searched address replaces the address and postcode and empties the detail
        // field, so the new detail must be typed again.
        assertEquals("", text(pop, R.id.pharm_deliver_address_2_edittext));
        type(pop, R.id.pharm_deliver_address_2_edittext, "5층");
        pop.findViewById(R.id.pharm_deliver_require_textview).performClick();
        // A missing name is refused locally with a toast before any request is sent.
        assertEquals(pop.getString(R.string.input_name), ShadowToast.getTextOfLatestToast());
        type(pop, R.id.pharm_deliver_name_edittext, "홍길동");
        pop.findViewById(R.id.pharm_deliver_require_textview).performClick();

        assertTrue(LocalBackend.runUntil(p::isFinishing, 5000));
        assertEquals(pop.getString(R.string.delivery_receipt_success), ShadowToast.getTextOfLatestToast());
        // The request keeps pharmacy_status at 1 and writes the name and the searched address onto
        // the consult row.
        assertEquals(1, note.get("pharmacy_status").getAsInt());
        assertEquals("홍길동", note.get("name").getAsString());
        assertEquals("서울특별시 강남구 테헤란로 152", note.get("pharm_address").getAsString());
        // The searched address is saved as a second user_addresses row after the one saved before
        // launch, and it carries the newly typed detail.
        assertTrue("the searched address is kept", LocalBackend.runUntil(() -> server.store.rows("user_addresses").size() == 2, 5000));
        assertEquals("5층", server.store.rows("user_addresses").get(1).get("address_detail").getAsString());
    }

    @Test
    public void addressSearchPageReturnsTheChosenRoadAddress() throws Exception {
        Activity page = Robolectric.buildActivity(AddressSearchWebActivity.class).setup().get();
        WebView web = page.findViewById(R.id.web_webview);
        // The page only loads the search URL. The test posts the query form to the same URL itself
        // to get the result HTML the WebView would show.
        assertEquals(ApiUrlHelper.ADDRESS_SEARCH_URL, shadowOf(web).getLastLoadedUrl());
        String results = fetch(ApiUrlHelper.ADDRESS_SEARCH_URL, "q=" + java.net.URLEncoder.encode("명동", "UTF-8"));
        Matcher link = Pattern.compile("<a href=\"([^\"]+)\"").matcher(results);
        assertTrue(link.find());
        // find(link.end()) looks past the first link; failing there proves the query matched
        // exactly one address.
        assertFalse("one address matches", link.find(link.end()));
        // find(0) resets the matcher after the failed search, so group(1) again refers to the
        // first link.
        link.find(0);

        // Passing the link to the WebViewClient acts as a tap, and the activity answers by
        // finishing with the road address and postcode.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1));
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("서울특별시 중구 명동길 14", shadowOf(page).getResultIntent().getStringExtra("address"));
        assertEquals("04536", shadowOf(page).getResultIntent().getStringExtra("postal_code"));
    }

    @Test
    public void newDeliveryChecksTheAreaAndTheConsentsThenRequests() throws Exception {
        // as TreatmentHistoryNewAdapter starts it from the bottom sheet's delivery choice
        Intent intent = new Intent().putExtra("user_id", 1).putExtra("note_id", 7).putExtra("name", "홍길동");
        Activity first = Robolectric.buildActivity(MedicineDeliverRequestActivity.class, intent).setup().get();
        // Gives the screen's startup calls to the server time to finish before the first click.
        LocalBackend.settle(server, 300, 3000);
        first.findViewById(R.id.medicine_deliver_parcel_const).performClick();
        // Choosing parcel delivery before an address is entered is refused with a toast.
        assertEquals(first.getString(R.string.address_write_plz_msg), ShadowToast.getTextOfLatestToast());

        first.findViewById(R.id.medicine_deliver_postcode_search_btn).performClick();
        Intent search = shadowOf(first).getNextStartedActivityForResult().intent;
        assertEquals(AddressSearchWebActivity.class.getName(), search.getComponent().getClassName());
        shadowOf(first).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra("address", "부산광역시 해운대구 해운대로 264").putExtra("postal_code", "48094"));
        type(first, R.id.medicine_deliver_address_detail_edt, "3층");
        first.findViewById(R.id.medicine_deliver_quick_const).performClick();
        // The refusal toast is the quick-delivery label followed directly by the area message,
        // with nothing between them.
        String refused = first.getString(R.string.quick_deliver) + first.getString(R.string.deliver_location_dont_msg);
        assertTrue("quick delivery doesn't reach Busan", LocalBackend.runUntil(() -> refused.equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A refused area leaves the screen open so another delivery type can be picked.
        assertFalse(first.isFinishing());

        // The address search started earlier is still queued, so the queue is cleared to make
        // nextStarted return the detail screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        first.findViewById(R.id.medicine_deliver_parcel_const).performClick();
        Intent detail = LocalBackend.nextStarted(5000);
        assertEquals(MedicineDeliverRequestDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("flag", -1));
        assertTrue(detail.getBooleanExtra("isAddressState", false));
        assertTrue(first.isFinishing());

        Activity second = LocalBackend.launch(detail);
        // The shown address is the searched road address, then a space, then the detail.
        assertTrue(text(second, R.id.medicine_deliver_request_deliver_address_tv).endsWith("부산광역시 해운대구 해운대로 264 3층"));
        second.findViewById(R.id.medicine_deliver_request_apply_btn).performClick();
        // Apply is refused until the auto-payment consent is ticked, so both consent boxes are
        // ticked before the real request.
        assertEquals("서비스이용료 자동결제에 동의해주세요.", ShadowToast.getTextOfLatestToast());
        ((CheckBox) second.findViewById(R.id.medicine_deliver_request_auto_pay_agree_cb)).setChecked(true);
        ((CheckBox) second.findViewById(R.id.medicine_deliver_request_another_drug_agree_cb)).setChecked(true);
        type(second, R.id.medicine_deliver_detail_deliver_request_edt, "문 앞에 놓아 주세요");
        second.findViewById(R.id.medicine_deliver_request_apply_btn).performClick();

        assertTrue(LocalBackend.runUntil(second::isFinishing, 5000));
        assertEquals(1, note.get("delivery_type").getAsInt());
        assertEquals("문 앞에 놓아 주세요", note.get("delivery_additional_info").getAsString());
        // The searched address becomes the user's only saved address row.
        assertTrue(LocalBackend.runUntil(() -> server.store.rows("user_addresses").size() == 1, 5000));

        // a second request while the first is under way is refused
        note.addProperty("pharmacy_status", 3);
        second = LocalBackend.launch(detail);
        ((CheckBox) second.findViewById(R.id.medicine_deliver_request_auto_pay_agree_cb)).setChecked(true);
        ((CheckBox) second.findViewById(R.id.medicine_deliver_request_another_drug_agree_cb)).setChecked(true);
        second.findViewById(R.id.medicine_deliver_request_apply_btn).performClick();
        assertTrue(LocalBackend.runUntil(() -> "약 배송 접수중입니다.".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void faxGoesToThePharmacyPickedInTheSearch() throws Exception {
        // as TreatmentHistoryNewAdapter starts it from the bottom sheet's fax choice
        String prescription = server.url() + "/files/1/rx_original.png";
        Activity fax = Robolectric.buildActivity(FaxSendActivity.class,
                new Intent().putExtra("note_id", 7).putExtra("image_url", prescription)).setup().get();
        type(fax, R.id.fax_send_search_name_edt, "온누리");
        fax.findViewById(R.id.fax_send_search_iv).performClick();
        Intent search = shadowOf(fax).getNextStartedActivityForResult().intent;
        // The typed name is passed to the search screen as its pharmacyName extra.
        assertEquals("온누리", search.getStringExtra("pharmacyName"));

        Activity pharmacies = LocalBackend.launch(search);
        RecyclerView list = pharmacies.findViewById(R.id.pharm_search_recyclerview);
        assertTrue(LocalBackend.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 5000));
        row(list, 0, R.id.recycler_item_pharm_main_linearlayout).performClick();
        assertTrue(pharmacies.isFinishing());
        // The two screens run separately, so the picker's result intent is handed to the fax
        // screen by hand.
        shadowOf(fax).receiveResult(search, Activity.RESULT_OK, shadowOf(pharmacies).getResultIntent());
        // Choosing a row fills in that pharmacy's fax number.
        assertEquals("02-555-1001", text(fax, R.id.fax_send_pharm_num_edt));

        fax.findViewById(R.id.fax_send_apply_btn).performClick();
        assertTrue(LocalBackend.runUntil(fax::isFinishing, 5000));
        assertEquals(fax.getString(R.string.fax_imm_success_msg), ShadowToast.getTextOfLatestToast());
        JsonObject sent = server.store.rows("faxes").get(0);
        assertEquals("명동 온누리약국", sent.get("receiver_name").getAsString());
        assertEquals(server.url() + "/files/1/rx_raw.png", sent.get("document_url").getAsString());
        // Sending the fax also sets is_fax_view to 1 on the consult row.
        assertEquals(1, note.get("is_fax_view").getAsInt());
    }

    @Test
    public void pharmacySearchMatchesThePlaceOrShowsNone() throws Exception {
        Activity search = LocalBackend.launch(new Intent(RuntimeEnvironment.getApplication(), PharmSearchActivity.class)
                .putExtra("pharmacyName", "테헤란로"));
        RecyclerView list = search.findViewById(R.id.pharm_search_recyclerview);
        // The search text matches a pharmacy by its location, so exactly one row appears.
        assertTrue(LocalBackend.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 5000));
        assertEquals("강남 하나약국", ((TextView) row(list, 0, R.id.recycler_item_pharm_name_textview)).getText().toString());

        type(search, R.id.pharm_search_edittext, "없는약국");
        search.findViewById(R.id.pharm_search_imageview).performClick();
        View empty = search.findViewById(R.id.pharm_search_empty_textview);
        // With no match, the adapter is left empty and the empty-state text is shown.
        assertTrue(LocalBackend.runUntil(() -> empty.getVisibility() == View.VISIBLE, 5000));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void olderFaxPopupSendsToTheConsultsPharmacyOrRefuses() throws Exception {
        // as TreatmentDetailActivity.editPharmInfo starts it
        Intent intent = new Intent().putExtra("note_id", 7).putExtra("image_url", server.url() + "/files/1/rx_original.png")
                .putExtra("pharm_name", "강남 하나약국").putExtra("pharm_fax_num", "0212");
        Activity pop = Robolectric.buildActivity(PharmFaxPopActivity.class, intent).setup().get();
        pop.findViewById(R.id.treatment_detail_pharm_save_textview).performClick();
        assertEquals(pop.getString(R.string.fax_num_wrong_msg), ShadowToast.getTextOfLatestToast());
        type(pop, R.id.treatment_detail_pharm_fax_num_edittext, "02-555-2001");
        pop.findViewById(R.id.treatment_detail_pharm_save_textview).performClick();
        assertTrue(LocalBackend.runUntil(pop::isFinishing, 5000));
        assertEquals(pop.getString(R.string.fax_imm_success_msg), ShadowToast.getTextOfLatestToast());
        // A successful send also stores the corrected number in the consult's pharmacy_info.
        assertEquals("02-555-2001", note.getAsJsonObject("pharmacy_info").get("pharmacy_fax").getAsString());

        // a consult the server doesn't know: refused
        pop = Robolectric.buildActivity(PharmFaxPopActivity.class, new Intent(intent).putExtra("note_id", 99)
                .putExtra("pharm_fax_num", "02-555-2001")).setup().get();
        pop.findViewById(R.id.treatment_detail_pharm_save_textview).performClick();
        assertTrue(LocalBackend.runUntil(pop::isFinishing, 5000));
        assertEquals(pop.getString(R.string.fax_hos_wrong_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store.rows("faxes").size());
    }

    @Test
    public void pharmacyMapPageHandsBackThePharmacy() throws Exception {
        Activity map = Robolectric.buildActivity(PharmCoronaSearchActivity.class,
                new Intent().putExtra("url", ApiUrlHelper.CORONA_PHARM_URL)).setup().get();
        WebView web = map.findViewById(R.id.web_webview);
        assertEquals(ApiUrlHelper.CORONA_PHARM_URL, shadowOf(web).getLastLoadedUrl());
        // The map page is fetched with a GET and must contain an Android.setPharmInfo call with
        // three quoted arguments, which the regex captures.
        Matcher call = Pattern.compile("Android\\.setPharmInfo\\(\"([^\"]+)\",\"([^\"]+)\",\"([^\"]+)\"\\)").matcher(fetch(ApiUrlHelper.CORONA_PHARM_URL, null));
        assertTrue(call.find());

        // The page's script is not run. The interface registered as "Android" is called directly
        // with the captured arguments, as the script would call it.
        PharmCoronaSearchActivity.WebAppInterface android = (PharmCoronaSearchActivity.WebAppInterface) shadowOf(web).getJavascriptInterface("Android");
        android.setPharmInfo(call.group(1), call.group(2), call.group(3));
        assertTrue(map.isFinishing());
        // The picked pharmacy comes back as the "name" and "fax" extras of the result.
        assertEquals("명동 온누리약국", shadowOf(map).getResultIntent().getStringExtra("name"));
        assertEquals("02-555-1001", shadowOf(map).getResultIntent().getStringExtra("fax"));
    }

    @Test
    public void pharmacyOfAConsultIsEdited() throws Exception {
        Activity edit = Robolectric.buildActivity(PharmEditPopActivity.class, new Intent().putExtra("note_id", 7)
                .putExtra("pharm_name", "명동 온누리약국").putExtra("pharm_fax_num", "02-555-1001")).setup().get();
        type(edit, R.id.treatment_detail_pharm_fax_num_edittext, "02-555-1009");
        edit.findViewById(R.id.treatment_detail_pharm_save_textview).performClick();
        assertTrue(LocalBackend.runUntil(edit::isFinishing, 5000));
        // Saving returns the new number as the "fax" result extra and also writes it to the
        // consult's pharmacy_info.
        assertEquals("02-555-1009", shadowOf(edit).getResultIntent().getStringExtra("fax"));
        assertEquals("02-555-1009", note.getAsJsonObject("pharmacy_info").get("pharmacy_fax").getAsString());
    }

    /** The pharmacy has priced the consult: medicine 12,000 and delivery 4,000. */
    void priced(int status) {
        note.addProperty("pharmacy_status", status);
        note.add("pharmacy_price_items", JsonParser.parseString("[{\"item\":\"약제비\",\"price\":12000},{\"item\":\"배송비\",\"price\":4000}]"));
    }

    /**
     * The kind decides which charge is approved: "consult" for the web payment page and "pharmacy"
     * for the billing agreement.
     */
    void approve(String kind) {
        JsonObject approval = new JsonObject();
        approval.addProperty("uid", 1);
        approval.addProperty("kind", kind);
        server.store.table("billing_approvals").add(approval);
    }

    @Test
    public void pharmacyPriceIsPaidOnTheBillingPage() throws Exception {
        priced(3);
        // as TreatmentDetailDocOpinAdapter starts it when payment is due
        Activity pop = Robolectric.buildActivity(PharmPayPopActivity.class,
                new Intent().putExtra("user_id", 1).putExtra("is_pay", 1).putExtra("consult_id", 7)).setup().get();
        TextView total = pop.findViewById(R.id.pharm_pay_total_price_textview);
        // The total is shown with a thousands separator, so the sum of 16000 appears as "16,000".
        assertTrue(LocalBackend.runUntil(() -> total.getText().toString().contains("16,000"), 5000));
        // One list row per price item.
        assertEquals(2, ((RecyclerView) pop.findViewById(R.id.pharm_pay_price_recyclerview)).getAdapter().getItemCount());
        pop.findViewById(R.id.pharm_pay_accept_textview).performClick();
        // Accept is refused until the price check box is ticked.
        assertEquals(pop.getString(R.string.pharm_price_check_msg), ShadowToast.getTextOfLatestToast());
        ((CheckBox) pop.findViewById(R.id.pharm_pay_checkbox)).setChecked(true);
        pop.findViewById(R.id.pharm_pay_accept_textview).performClick();

        Intent pay = shadowOf(pop).getNextStartedActivity();
        assertEquals(ConsultPayWebActivity.class.getName(), pay.getComponent().getClassName());
        // Added before the payment page is built, so the page's charge is approved.
        approve("consult");
        Activity page = Robolectric.buildActivity(ConsultPayWebActivity.class, pay).setup().get();
        // The page's loaded URL is fetched again, and the response is expected to contain
        // is_pay=1.
        assertTrue(fetch(shadowOf((WebView) page.findViewById(R.id.web_webview)).getLastLoadedUrl(), null).contains("is_pay=1"));
        JsonObject payment = server.store.rows("payments").get(0);
        assertEquals(16000, payment.get("amount").getAsInt());
        assertEquals(7, payment.get("consult_id").getAsInt());
        // The approved payment records 16000 for consult 7 and moves the consult to status 4.
        assertEquals(4, note.get("pharmacy_status").getAsInt());
    }

    @Test
    public void billingAgreementNeedsACardAndChargesOnlyWhenApproved() throws Exception {
        // Three runs with is_pay 0. Run 0 has no card: it is refused and status stays 2. Run 1 has
        // a card but no approval: the charge fails and status becomes 3 (payment due). Run 2
        // resets status to 2 and approves: the charge succeeds, status becomes 4, and 16000 is
        // recorded.
        priced(2);
        Intent intent = new Intent().putExtra("user_id", 1).putExtra("is_pay", 0).putExtra("consult_id", 7);
        List<String> toasts = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            if (i == 1) addCard();
            if (i == 2) {
                note.addProperty("pharmacy_status", 2);
                approve("pharmacy");
            }
            Activity pop = Robolectric.buildActivity(PharmPayPopActivity.class, intent).setup().get();
            TextView total = pop.findViewById(R.id.pharm_pay_total_price_textview);
            assertTrue(LocalBackend.runUntil(() -> total.getText().length() > 0, 5000));
            // The virtual bank option stays hidden on every run when is_pay is 0.
            assertEquals(View.GONE, pop.findViewById(R.id.pharm_pay_pay_vbank_textview).getVisibility());
            ((CheckBox) pop.findViewById(R.id.pharm_pay_checkbox)).setChecked(true);
            pop.findViewById(R.id.pharm_pay_accept_textview).performClick();
            assertTrue(LocalBackend.runUntil(pop::isFinishing, 5000));
            toasts.add(ShadowToast.getTextOfLatestToast());
            if (i == 0) assertEquals(2, note.get("pharmacy_status").getAsInt());
            if (i == 1) assertEquals("unpaid: payment due", 3, note.get("pharmacy_status").getAsInt());
        }
        assertEquals("등록된 카드가 없습니다.", toasts.get(0));
        assertEquals("카드 결제가 승인되지 않았습니다.", toasts.get(1));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.delivery_receipt_success), toasts.get(2));
        assertEquals(4, note.get("pharmacy_status").getAsInt());
        assertEquals(16000, server.store.rows("payments").get(0).get("amount").getAsInt());
    }

    @Test
    public void medicineChoiceSheetAndDialogReportTheChoice() throws Exception {
        // Used only as a FragmentActivity to host the sheet and the dialog.
        FragmentActivity host = Robolectric.buildActivity(PointPolicyPopActivity.class).setup().get();
        List<String> chosen = new ArrayList<>();
        // Each row is clicked in a fresh sheet, so chosen should record visit, fax, and drug in
        // that order.
        int[] ids = {R.id.fax_deliver_visit_const, R.id.fax_deliver_fax_const, R.id.fax_deliver_drug_deliver_const};
        for (int id : ids) {
            // as TreatmentHistoryNewAdapter shows it
            FaxDeliverFragment sheet = new FaxDeliverFragment();
            sheet.setmItemClickListener(new FaxDeliverFragment.ItemClickListener() {
                public void onVisitClick() { chosen.add("visit"); }
                public void onFaxClick() { chosen.add("fax"); }
                public void onDrugClick() { chosen.add("drug"); }
            });
            sheet.show(host.getSupportFragmentManager().beginTransaction(), "dialog");
            // Waits for the sheet's dialog to be showing before its row is clicked.
            LocalBackend.runUntil(() -> sheet.getDialog() != null && sheet.getDialog().isShowing(), 2000);
            sheet.getDialog().findViewById(id).performClick();
            // Waits until the sheet is removed so the next loop starts with no sheet attached.
            LocalBackend.runUntil(() -> !sheet.isAdded(), 2000);
        }
        assertEquals(List.of("visit", "fax", "drug"), chosen);

        PaxDeliverDialog dialog = new PaxDeliverDialog(host, new PaxDeliverDialog.PaxDeliverClickListener() {
            public void paxBtnClick() { chosen.add("pax"); }
            public void deliverClick() { chosen.add("deliver"); }
            public void cancelBtnClick() { chosen.add("cancel"); }
        });
        dialog.show();
        dialog.findViewById(R.id.dialog_pax_deliver_deliver_btn).performClick();
        assertFalse(dialog.isShowing());
        // After the three sheet choices, index 3 is the dialog's click: the deliver button calls
        // deliverClick and closes the dialog.
        assertEquals("deliver", chosen.get(3));
    }
}
