/*
 * Opens the consultation detail screens as user 1 with the intents their adapters or links would
 * send, against a LocalBackend stub server restarted for every test. It checks both what the
 * screens show and what they change in the server's store. Helpers from ConsultHistoryTest open
 * screens and wait for list rows. noteDetail and treatmentDetail turn a store row into the object
 * a screen expects and let its server calls finish before returning. Points chosen in a spinner
 * are spent directly through the server, while card payments open ConsultPayWebActivity, which pay
 * walks through; a card payment only succeeds after approve.
 */
package com.dalvofen.dalvofen.view.consult;

import static com.dalvofen.dalvofen.view.consult.ConsultHistoryTest.clickPositive;
import static com.dalvofen.dalvofen.view.consult.ConsultHistoryTest.open;
import static com.dalvofen.dalvofen.view.consult.ConsultHistoryTest.rows;
import static com.dalvofen.dalvofen.view.consult.ConsultHistoryTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.NoteConsult;
import com.dalvofen.dalvofen.object.PhoneConsult;
import com.dalvofen.dalvofen.object.UserConsult;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.ect.PDFViewerActivity;
import com.dalvofen.dalvofen.view.ect.WriteReviewActivity;
import com.dalvofen.dalvofen.view.mypage.ConsultPayWebActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/** The consultation detail screens against the replacement server, as user 1 sees them. */
@RunWith(RobolectricTestRunner.class)
public class ConsultDetailTest {
    StubServer server;
    /**
     * Live row for user 1 in the store: its available_point changes as the screens spend points,
     * so assertions read it after each payment.
     */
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

    /**
     * Both notes and phone consults are rows of note_consults; a returned row is the stored one,
     * so changing it changes what the server serves next, which several tests use to set up a
     * state.
     */
    JsonObject note(int id) {
        return server.store.find("note_consults", "note_id", id);
    }

    /** A note detail screen as ConsultMainNoteAdapter opens it. */
    Activity noteDetail(int id) throws Exception {
        // Gson turns the row into the NoteConsult the screen takes as consult_data; mode is the
        // row's note_type parsed as an int, so a non-numeric note_type throws here.
        NoteConsult consult = new Gson().fromJson(note(id), NoteConsult.class);
        Activity screen = open(ConsultDetailNoteActivity.class, new Intent().putExtra("consult_data", consult).putExtra("user_id", 1)
                .putExtra("mode", Integer.parseInt(consult.getNote_type())).putExtra("is_paid_back", false));
        // Lets the screen's requests to the server finish before the caller inspects the screen.
        LocalBackend.settle(server, 300, 10000);
        return screen;
    }

    /** A phone consult detail screen as TreatmentHistoryNewAdapter opens it. */
    Activity treatmentDetail(int id) throws Exception {
        // The same note_consults row is read as a PhoneConsult and passed as phone_consult_data.
        PhoneConsult consult = new Gson().fromJson(note(id), PhoneConsult.class);
        Activity screen = open(TreatmentDetailActivity.class, new Intent().putExtra("phone_consult_data", consult)
                .putExtra("user_id", 1).putExtra("is_paid_back", false));
        LocalBackend.settle(server, 300, 10000);
        return screen;
    }

    /**
     * Records a billing approval for user 1 of the given kind, so the next payment of that kind
     * through the stub pay pages succeeds.
     */
    void approve(String kind) {
        JsonObject approval = new JsonObject();
        approval.addProperty("uid", 1);
        approval.addProperty("kind", kind);
        server.store.table("billing_approvals").add(approval);
    }

    static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The payment page the caller started, as the user goes through it: it is loaded, goes on to its
     * result when the billing service approved it, else the user cancels; its result goes back to the caller.
     */
    static void pay(Activity caller, Intent payIntent) throws Exception {
        // The pay page is built from the very intent the caller started, so its result can be
        // handed back under the same request.
        Activity page = Robolectric.buildActivity(ConsultPayWebActivity.class, payIntent).setup().get();
        WebView web = page.findViewById(R.id.web_webview);
        String html = fetch(shadowOf(web).getLastLoadedUrl());
        // The next url is whatever the page points at, taken from a url= refresh or an href;
        // whether an approval exists decides which target the stub page puts there.
        Matcher next = Pattern.compile("(?:url=|href=\")(http[^\"]+)\"").matcher(html);
        assertTrue(next.find());
        // Handing that url to the page's WebViewClient stands in for the browser following it, and
        // is what makes the page finish with a result.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next.group(1));
        assertTrue(page.isFinishing());
        // Robolectric does not pass results between separately built activities, so the result
        // code and intent are delivered to the caller by hand.
        shadowOf(caller).receiveResult(payIntent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog was shown; otherwise assumes the dialog uses the basic
        // layout with that title view.
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.basic_dialog_title_textview)).getText().toString();
    }

    /**
     * setSelection reaches the selection listener through the main looper, so the test waits for
     * the position and then idles the looper so the fee texts are recalculated before they are
     * read.
     */
    static void choose(Spinner spinner, int position) throws Exception {
        spinner.setSelection(position);
        assertTrue(LocalBackend.runUntil(() -> spinner.getSelectedItemPosition() == position, 5000));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void noteDetailShowsTheAnswerAndIsPaidWithPoints() throws Exception {
        Activity detail = noteDetail(2); // answered, 3,000 won awaiting payment; the user has 5,000 points
        assertEquals(detail.getString(R.string.reply_success), text(detail.getWindow().getDecorView(), R.id.treatment_detail_state_textview));
        // the named doctor's answer shows
        View answer = rows(detail, R.id.treatment_detail_doc_opinion_recyclerview, 1).getChildAt(0);
        assertEquals("접촉성 피부염으로 보입니다.", text(answer, R.id.treatment_detail_doc_opinion_textview));
        assertTrue(answer.findViewById(R.id.treatment_detail_doc_opinion_textview).isShown());
        assertEquals("3,000원", text(detail.getWindow().getDecorView(), R.id.consult_note_detail_sys_fee_textview));

        // Spinner position n picks n times 1,000 points: position 3 gives 3,000 of the 5,000,
        // which covers the 3,000 won fee and brings the total to 0 won.
        choose(detail.findViewById(R.id.consult_note_detail_detail_point_spinner), 3);
        assertEquals("0원", text(detail.getWindow().getDecorView(), R.id.consult_note_detail_total_fee_textview));
        detail.findViewById(R.id.treatment_detail_pay_textview).performClick();
        View pay = detail.findViewById(R.id.treatment_detail_pay_textview);
        // With a zero total the pay button pays at once through the server and hides when done:
        // the note goes from status 3 to 4, the balance to 5,000 - 3,000 = 2,000, and the newest
        // point_history row records -3,000.
        assertTrue(LocalBackend.runUntil(() -> pay.getVisibility() == View.GONE, 10000));
        assertEquals(4, note(2).get("status").getAsInt());
        assertEquals(1, note(2).get("is_payment").getAsInt());
        assertEquals(2000, user.get("available_point").getAsInt());
        assertEquals(-3000, server.store.rows("point_history").get(server.store.rows("point_history").size() - 1).get("point_money").getAsInt());
    }

    @Test
    public void notePaymentGoesToTheBillingPageAndIsRefusedWhenNoLongerDue() throws Exception {
        Activity detail = noteDetail(2);
        detail.findViewById(R.id.treatment_detail_pay_textview).performClick();
        Intent payIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        // Without points the button starts ConsultPayWebActivity for a result, carrying the card
        // pay url built from this note.
        assertEquals(ApiUrlHelper.PAY_URL + "consult_charge_one_by_one?page=-7&corona=-4&hosp=14984&type=3", payIntent.getStringExtra("pay_url"));
        // No approval yet: the page fails, the screen shows the pay_fail dialog and the note stays
        // at status 3.
        pay(detail, payIntent);
        assertEquals(detail.getString(R.string.pay_fail), dialogTitle());
        assertEquals(3, note(2).get("status").getAsInt());

        // After the approval the same intent succeeds, and the server records a 3,000 won payment
        // for consult 2.
        approve("consult");
        pay(detail, payIntent);
        assertEquals(detail.getString(R.string.note_pay_success_title), dialogTitle());
        assertEquals(4, note(2).get("status").getAsInt());
        assertEquals(3000, server.store.find("payments", "consult_id", 2).get("amount").getAsInt());

        // paid elsewhere meanwhile: the points are not spent and the screen closes
        note(2).addProperty("status", 3);
        detail = noteDetail(2);
        note(2).addProperty("status", 4);
        choose(detail.findViewById(R.id.consult_note_detail_detail_point_spinner), 3);
        detail.findViewById(R.id.treatment_detail_pay_textview).performClick();
        // A final copy for the lambda, since detail is reassigned above.
        Activity screen = detail;
        assertTrue(LocalBackend.runUntil(screen::isFinishing, 10000));
        assertEquals(detail.getString(R.string.toast_error_guide), ShadowToast.getTextOfLatestToast());
        assertEquals(5000, user.get("available_point").getAsInt());
    }

    @Test
    public void additionalAnswerIsPaidWithPointsThenAnotherQuestionCanBeAsked() throws Exception {
        Activity detail = noteDetail(1); // paid; its additional question waits for 1,000 won
        // The button for asking another question stays hidden while an additional question is
        // still unpaid.
        assertEquals(View.GONE, detail.findViewById(R.id.treatment_detail_addtional_qna_textview).getVisibility());
        View question = rows(detail, R.id.treatment_detail_addtional_recyclerview, 1).getChildAt(0);
        assertEquals(detail.getString(R.string.pay_wait), text(question, R.id.treatment_item_status_textview));
        // Position 1, 1,000 points, covers the additional question's 1,000 won; the row's own pay
        // button then pays it, after which the ask button appears.
        choose(question.findViewById(R.id.treatment_detail_point_spinner), 1);
        question.findViewById(R.id.treatment_detail_pay_textview).performClick();
        View ask = detail.findViewById(R.id.treatment_detail_addtional_qna_textview);
        assertTrue(LocalBackend.runUntil(() -> ask.getVisibility() == View.VISIBLE, 10000));
        JsonObject paid = server.store.find("additional_notes", "more_id", 1);
        assertEquals(4, paid.get("status").getAsInt());
        // 5,000 - 1,000 = 4,000.
        assertEquals(4000, user.get("available_point").getAsInt());

        ask.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(AdditionalNoteConsultActivity.class.getName(), next.getComponent().getClassName());
        // The new question is tied to note 1 and to its doctor through these extras.
        assertEquals(1, next.getIntExtra("note_id", -1));
        assertEquals(1, next.getIntExtra("dr_id", -1));
    }

    @Test
    public void eachAdditionalAnswerIsPaidWithThePointsChosenInItsRow() throws Exception {
        // A second additional question is copied from the first and priced at 2,000 won; insert
        // gives it more_id 2, which the lookup below relies on.
        JsonObject second = server.store.find("additional_notes", "more_id", 1).deepCopy();
        second.addProperty("consult_price", 2000);
        server.store.insert("additional_notes", "more_id", second);
        Activity detail = noteDetail(1);
        RecyclerView questions = rows(detail, R.id.treatment_detail_addtional_recyclerview, 2);
        View first = questions.getChildAt(0), other = questions.getChildAt(1);
        // Each row keeps its own spinner: 2,000 points zero the second row's total, while the
        // 1,000 chosen in the first row must not be spent when only the second is paid.
        choose(other.findViewById(R.id.treatment_detail_point_spinner), 2);
        assertEquals("0원", text(other, R.id.treatment_detail_total_fee_textview));
        choose(first.findViewById(R.id.treatment_detail_point_spinner), 1);
        other.findViewById(R.id.treatment_detail_pay_textview).performClick();
        assertTrue(LocalBackend.runUntil(() -> server.store.find("additional_notes", "more_id", 2).get("status").getAsInt() == 4, 10000));
        // Only the second row's 2,000 points are spent, 5,000 - 2,000 = 3,000, and paying it
        // starts no other activity.
        assertEquals(3000, user.get("available_point").getAsInt());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void paymentReturnLinkOpensItsNote() throws Exception {
        // The link carries no user id, so the stored login supplies it.
        SharedPreferenceHelper.putSharedPreference(RuntimeEnvironment.getApplication(), "user_id", 1);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("dalvofen://paid?paid=1&corona=" + (2 * 128128 - 14)));
        // The manifest must route this link to ConsultDetailNoteActivity; the screen then looks up
        // the paid note, starts a fresh detail for note 2 and finishes itself.
        assertEquals(ConsultDetailNoteActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Activity returned = Robolectric.buildActivity(ConsultDetailNoteActivity.class, link).setup().get();
        Intent reopened = LocalBackend.nextStarted(10000);
        assertNotNull(reopened);
        assertTrue(returned.isFinishing());
        assertEquals(2, ((NoteConsult) reopened.getSerializableExtra("consult_data")).getNote_id());
        Activity detail = LocalBackend.launch(reopened);
        // The doctor's name and state are filled in from the server, so the reopened screen is
        // launched and settled before they are read.
        LocalBackend.settle(server, 300, 10000);
        assertEquals("이서연", ((ConsultDetailNoteActivity) detail).treatment_detail_doc_name_textview.getText().toString());
        assertEquals(detail.getString(R.string.reply_success), text(detail.getWindow().getDecorView(), R.id.treatment_detail_state_textview));
    }

    @Test
    public void noteRequestDetailShowsWhatWasAsked() throws Exception {
        Activity detail = noteDetail(3); // an open note
        // The more row opens the request the note was made from, shown read-only, as the disabled
        // gender button proves.
        detail.findViewById(R.id.treatment_detail_more_linearlayout).performClick();
        Activity request = LocalBackend.launch(shadowOf(detail).getNextStartedActivity());
        assertEquals(request.getString(R.string.open_note), text(request.getWindow().getDecorView(), R.id.consult_request_doctor_name_textview));
        assertEquals("두통이 자주 있습니다.", text(request.getWindow().getDecorView(), R.id.consult_request_contents_edittext));
        assertFalse(request.findViewById(R.id.consult_request_gender_1_radiobutton).isEnabled());
    }

    @Test
    public void videoDetailShowsStatusPushesAndOffersAReview() throws Exception {
        UserConsult.Consult consult = new Gson().fromJson(server.store.find("consults", "consult_id", 1), UserConsult.Consult.class);
        Activity detail = open(ConsultDetailVideoActivity.class, new Intent().putExtra("consult_data", consult).putExtra("user_id", 1).putExtra("is_paid_back", false));
        assertEquals(1, rows(detail, R.id.treatment_push_recyclerview, 1).getAdapter().getItemCount());
        LocalBackend.settle(server, 300, 10000);
        // Consult 1 is in state consult_state_5, and in that state the review button is offered.
        assertEquals(detail.getString(R.string.consult_state_5), text(detail.getWindow().getDecorView(), R.id.treatment_detail_state_textview));
        View write = detail.findViewById(R.id.treatment_detail_write_review_textview);
        assertEquals(View.VISIBLE, write.getVisibility());

        write.performClick();
        Intent review = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(WriteReviewActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(1, review.getIntExtra("consult_id", -1));
        // is_note must be false for a video consult; reading it with a default of true catches a
        // missing extra.
        assertFalse(review.getBooleanExtra("is_note", true));

        detail.findViewById(R.id.treatment_detail_more_linearlayout).performClick();
        Activity request = LocalBackend.launch(shadowOf(detail).getNextStartedActivity());
        assertEquals("김민준", text(request.getWindow().getDecorView(), R.id.consult_request_doctor_name_textview));
        assertEquals("어지럼증이 있습니다.", text(request.getWindow().getDecorView(), R.id.consult_request_contents_edittext));
    }

    @Test
    public void detailScreensStillShowWhenTheDoctorIsNoLongerListed() throws Exception {
        // With doctor 2 deleted, the name still has to show, so both screens must take it from the
        // consult data rather than the doctor list.
        server.store.delete("doctors", "dr_id", 2);
        UserConsult.Consult consult = new Gson().fromJson(server.store.find("consults", "consult_id", 2), UserConsult.Consult.class);
        Activity video = open(ConsultDetailVideoActivity.class, new Intent().putExtra("consult_data", consult).putExtra("user_id", 1).putExtra("is_paid_back", false));
        LocalBackend.settle(server, 300, 10000);
        assertEquals("이서연", text(video.getWindow().getDecorView(), R.id.treatment_detail_doc_name_textview));
        View answer = rows(noteDetail(2), R.id.treatment_detail_doc_opinion_recyclerview, 1).getChildAt(0);
        assertEquals("접촉성 피부염으로 보입니다.", text(answer, R.id.treatment_detail_doc_opinion_textview));
    }

    @Test
    public void oldConsultDetailShowsAVideoConsultWithItsPushes() throws Exception {
        // DEAD: only the unused ConsultPushListAdapter starts it
        UserConsult.Consult consult = new Gson().fromJson(server.store.find("consults", "consult_id", 1), UserConsult.Consult.class);
        // This older screen takes its data as "consult" and also needs the mode and is_done
        // extras.
        Activity detail = open(ConsultDetailActivity.class, new Intent().putExtra("consult", consult).putExtra("user_id", 1)
                .putExtra("mode", 1).putExtra("is_done", 1));
        android.widget.TableLayout pushes = detail.findViewById(R.id.consult_detail_push_tablelayout);
        // The push rows are added to a TableLayout as they load, so the test waits for children
        // before settling.
        assertTrue(LocalBackend.runUntil(() -> pushes.getChildCount() > 0, 10000));
        LocalBackend.settle(server, 300, 10000);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.consult_detail_push_linearlayout).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.consult_detail_send_linearlayout).getVisibility());
        assertEquals("김민준", text(detail.getWindow().getDecorView(), R.id.consult_detail_name_textview));
    }

    @Test
    public void treatmentPaymentByCardOrByPointsWhenLittleIsLeft() throws Exception {
        Activity detail = treatmentDetail(5); // 12,000 + 1,000 system fee awaiting payment
        TextView pay = detail.findViewById(R.id.treatment_detail_pay_textview);
        assertEquals(View.VISIBLE, pay.getVisibility());
        // no review before the consultation is done
        assertEquals(View.GONE, detail.findViewById(R.id.treatment_detail_write_review_textview).getVisibility());
        pay.performClick();
        Intent payIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        // While the pay page is open the button reads payment_ing; after the failure it goes back
        // to payment.
        assertEquals(ApiUrlHelper.PAY_URL + "consult_charge_one_by_one?page=-7&corona=11&hosp=64984&type=6", payIntent.getStringExtra("pay_url"));
        assertEquals(detail.getString(R.string.payment_ing), pay.getText().toString());
        pay(detail, payIntent);
        assertEquals(detail.getString(R.string.pay_fail), dialogTitle());
        assertEquals(detail.getString(R.string.payment), pay.getText().toString());

        // 1,100 won: 1,000 points leave 100, which is waived
        note(5).addProperty("consult_price", 1100);
        // sys 0 drops the system fee, so only the 1,100 won price is due.
        note(5).addProperty("sys", 0);
        detail = treatmentDetail(5);
        choose(detail.findViewById(R.id.treatment_detail_point_spinner), 1);
        detail.findViewById(R.id.treatment_detail_pay_textview).performClick();
        assertTrue(LocalBackend.runUntil(() -> note(5).get("status").getAsInt() == 4, 10000));
        // 5,000 - 1,000 = 4,000, and the note counts as paid with the remaining 100 won never
        // charged.
        assertEquals(4000, user.get("available_point").getAsInt());
        assertEquals(detail.getString(R.string.note_pay_success_title), dialogTitle());
    }

    @Test
    public void doneTreatmentShowsPrescriptionReviewAndDocumentFee() throws Exception {
        Activity detail = treatmentDetail(6);
        View opinion = rows(detail, R.id.treatment_detail_doc_opinion_recyclerview, 1).getChildAt(0);
        assertEquals("항히스타민제를 처방합니다.", text(opinion, R.id.treatment_detail_doc_opinion_textview));
        // The prescription password is shown in the row and handed to the PDF viewer in the
        // pdf_password extra.
        assertTrue(text(opinion, R.id.treatment_detail_prescriprion_password_textview).endsWith("1234"));
        opinion.findViewById(R.id.treatment_detail_1_pdf_relativelayout).performClick();
        Intent pdf = shadowOf(detail).getNextStartedActivity();
        assertEquals(PDFViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("1234", pdf.getStringExtra("pdf_password"));

        View write = detail.findViewById(R.id.treatment_detail_write_review_textview);
        assertEquals(View.VISIBLE, write.getVisibility());
        write.performClick();
        assertEquals(6, shadowOf(detail).getNextStartedActivityForResult().intent.getIntExtra("consult_id", -1));

        // the document fee (5,000 won) is paid in the browser; it stays due unless the billing service approves
        ((TreatmentDetailActivity) detail).treatment_detail_pharm_request_textview.performClick();
        Intent browser = shadowOf(detail).getNextStartedActivity();
        assertEquals(ApiUrlHelper.PAY_URL + "charge_for_document_ready?page=0&corona=58&hosp=59984", browser.getDataString());
        JsonObject document = server.store.find("documents", "consult_id", 6);
        fetch(browser.getDataString());
        // Fetching the url without a document approval leaves the fee due at status 3; after
        // approve("document") the same fetch moves it to 4.
        assertEquals(3, document.get("document_status").getAsInt());
        approve("document");
        fetch(browser.getDataString());
        assertEquals(4, document.get("document_status").getAsInt());
    }

    @Test
    public void treatmentDetailLeadsToDeliveryItsPaymentAttachmentsAndFax() throws Exception {
        View opinion = rows(treatmentDetail(6), R.id.treatment_detail_doc_opinion_recyclerview, 1).getChildAt(0);
        // The row's context is the detail activity, which is how the test gets the screen back
        // from the row.
        Activity detail = (Activity) opinion.getContext();
        opinion.findViewById(R.id.treatment_detail_pharm_deliver_textview).performClick();
        Intent deliver = shadowOf(detail).getNextStartedActivity();
        assertEquals(PharmDeliverPopActivity.class.getName(), deliver.getComponent().getClassName());
        assertEquals(6, deliver.getIntExtra("note_id", -1));

        // the pharmacy to fax to can be changed; the doctor asks for an ID card
        JsonObject row = note(6);
        row.addProperty("is_fax_view", 1);
        row.addProperty("is_id_img", 1);
        detail = treatmentDetail(6);
        opinion = rows(detail, R.id.treatment_detail_doc_opinion_recyclerview, 1).getChildAt(0);
        opinion.findViewById(R.id.treatment_detail_pharm_request_textview).performClick();
        Intent fax = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(PharmFaxPopActivity.class.getName(), fax.getComponent().getClassName());
        assertEquals(6, fax.getIntExtra("note_id", -1));
        TextView attach = ((TreatmentDetailActivity) detail).treatment_detail_attach_textview;
        assertEquals(detail.getString(R.string.submit_document), attach.getText().toString());
        attach.performClick();
        Intent attachPop = shadowOf(detail).getNextStartedActivity();
        assertEquals(AttachPopActivity.class.getName(), attachPop.getComponent().getClassName());
        // The attach popup is told, through is_id_card, that the doctor asks for an ID card.
        assertEquals(1, attachPop.getIntExtra("is_id_card", -1));

        // delivery requested and priced by the pharmacy: the user pays it, and the fax can no longer change
        row.addProperty("is_pharmacy", 1);
        // With delivery requested and priced at pharmacy_status 3, the deliver button opens
        // PharmPayPopActivity with is_pay 1 instead of the delivery popup.
        row.addProperty("pharmacy_status", 3);
        detail = treatmentDetail(6);
        opinion = rows(detail, R.id.treatment_detail_doc_opinion_recyclerview, 1).getChildAt(0);
        opinion.findViewById(R.id.treatment_detail_pharm_deliver_textview).performClick();
        Intent pharmPay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PharmPayPopActivity.class.getName(), pharmPay.getComponent().getClassName());
        assertEquals(1, pharmPay.getIntExtra("is_pay", -1));
        assertEquals(6, pharmPay.getIntExtra("consult_id", -1));
        // The fax button keeps no click listener once delivery is priced, so the pharmacy can no
        // longer be changed.
        assertFalse(opinion.findViewById(R.id.treatment_detail_pharm_request_textview).hasOnClickListeners());
    }

    @Test
    public void treatmentRequestDetailShowsTheSubmittedRequest() throws Exception {
        // as AlertPhonePopActivity opens the consult: by its note id
        SharedPreferenceHelper.putSharedPreference(RuntimeEnvironment.getApplication(), "user_id", 1);
        // Opened with only a note id and mode 1, so the screen has to fetch the consult from the
        // server, which settle lets finish.
        Activity detail = open(TreatmentDetailActivity.class, new Intent().putExtra("note_id", 6).putExtra("mode", 1).putExtra("user_id", 1));
        LocalBackend.settle(server, 300, 10000);
        assertEquals("진료완료", ((TreatmentDetailActivity) detail).treatment_detail_state_textview.getText().toString());
        detail.findViewById(R.id.treatment_detail_more_linearlayout).performClick();
        Activity request = LocalBackend.launch(shadowOf(detail).getNextStartedActivity());
        assertEquals("이서연", text(request.getWindow().getDecorView(), R.id.consult_request_doctor_name_textview));
        assertEquals("피부 가려움이 심합니다.", text(request.getWindow().getDecorView(), R.id.consult_request_contents_edittext));
        assertEquals("홍길동", text(request.getWindow().getDecorView(), R.id.consult_request_consult_target_name_edittext));
    }
}
