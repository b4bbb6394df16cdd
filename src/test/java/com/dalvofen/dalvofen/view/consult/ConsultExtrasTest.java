/*
 * Drives the consultation screens in Robolectric against a stub server started afresh for each
 * test. Each test checks both what the screen shows (toasts, visibility, result codes, finishing)
 * and the rows the server's store holds afterwards. Store rows are changed before a screen opens
 * so that the screen loads them, and screens are reopened to show the server's state after an
 * action. The detail screens come from a ConsultDetailTest instance that setUp hands this server.
 * pick feeds a gallery picture through a screen's chooser and waits for its upload. answerPrompt,
 * with find, answers the PDF viewer's password dialogs one after another.
 */
package com.dalvofen.dalvofen.view.consult;

import static com.dalvofen.dalvofen.view.consult.ConsultDetailTest.choose;
import static com.dalvofen.dalvofen.view.consult.ConsultDetailTest.fetch;
import static com.dalvofen.dalvofen.view.consult.ConsultHistoryTest.open;
import static com.dalvofen.dalvofen.view.consult.ConsultHistoryTest.rows;
import static com.dalvofen.dalvofen.view.consult.ConsultHistoryTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.PhoneConsult;
import com.dalvofen.dalvofen.object.PhoneConsultDetail;
import com.dalvofen.dalvofen.object.UserConsult;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.view.ect.FileDownloadService;
import com.dalvofen.dalvofen.view.ect.ImageDetailPopActivity;
import com.dalvofen.dalvofen.view.ect.WriteReviewActivity;
import com.dalvofen.dalvofen.view.mypage.ConsultPayWebActivity;
import com.dalvofen.dalvofen.view.mypage.Gallery;
import com.dalvofen.dalvofen.view.newConsult.activity.TreatmentHistoryNewActivity;
import com.github.barteksc.pdfviewer.PDFView;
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

import java.io.File;

import stubserver.StubServer;

/** What the user adds to a consultation: questions, documents, pictures, reviews, the prescription. */
@RunWith(RobolectricTestRunner.class)
public class ConsultExtrasTest {
    /**
     * Set anew in setUp for every test; the server is stopped in tearDown.
     */
    StubServer server;
    JsonObject user;
    Application app;

    @Before
    public void setUp() throws Exception {
        server = LocalBackend.start(0);
        // This is the store's own row, so changing its properties, as with available_point below,
        // changes what the server serves afterwards.
        user = server.store.find("users", "uid", 1);
        app = RuntimeEnvironment.getApplication();
        // The helper field is created with the test object, before setUp runs, so it can be given
        // this test's server here.
        screens.server = server;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The detail screens as their lists open them (ConsultDetailTest's), on this server. */
    final ConsultDetailTest screens = new ConsultDetailTest();

    /** A picture picked from the gallery through the screen's button, once the upload has answered. */
    void pick(Activity screen, int button, String name, int cancel) throws Exception {
        // Granted first so the button leads straight to the chooser asserted below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(button).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Answers the chooser as the gallery would, with a picture's Uri; the screen then uploads
        // it.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Gallery.picture(app, name)));
        // The slot's cancel icon shows only once the upload has answered, so it serves as the
        // signal; the wait lasts up to 10000 ms.
        assertTrue(LocalBackend.runUntil(() -> screen.findViewById(cancel).getVisibility() == View.VISIBLE, 10000));
    }

    @Test
    public void additionalQuestionWithAPictureIsAskedOnAnAnsweredNote() throws Exception {
        server.store.find("additional_notes", "more_id", 1).addProperty("status", 5); // the earlier question is answered
        // Changed before the screen opens so that the detail loads it.
        Activity detail = screens.noteDetail(1);
        View ask = detail.findViewById(R.id.treatment_detail_addtional_qna_textview);
        // The ask button is shown only after the note has loaded.
        assertTrue(LocalBackend.runUntil(() -> ask.getVisibility() == View.VISIBLE, 10000));
        ask.performClick();
        Activity form = LocalBackend.launch(shadowOf(detail).getNextStartedActivity());
        LocalBackend.settle(server, 300, 10000);
        pick(form, R.id.add_consult_note_post_image_relativelayout, "cough.png", R.id.consult_request_cancel1_imageview);
        ((EditText) form.findViewById(R.id.consult_request_contents_edittext)).setText("기침이 계속되면 다시 봐야 하나요?");
        form.findViewById(R.id.consult_request_request_textview).performClick();
        // The latest toast is passed as the message, so a timeout shows what the form last said.
        assertTrue(ShadowToast.getTextOfLatestToast(), LocalBackend.runUntil(form::isFinishing, 10000));
        // Sending the question both closes the form and starts AlertPopActivity.
        assertEquals(AlertPopActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // The new question is the note's second additional row, more_id 2, after the stored 1.
        JsonObject asked = server.store.find("additional_notes", "more_id", 2);
        assertEquals("기침이 계속되면 다시 봐야 하나요?", asked.get("question").getAsString());
        assertEquals(1000, asked.get("consult_price").getAsInt()); // the additional question price of Korea
        // A /files/ URL on this server shows that the picked picture went up with the question.
        assertTrue(asked.get("q_attach_url_app").getAsString().startsWith(server.url() + "/files/"));

        // the note lists it, unanswered, and takes no further question meanwhile
        detail = screens.noteDetail(1);
        // The reopened note has two additional rows; the second, at index 1, is the new question.
        View row = rows(detail, R.id.treatment_detail_addtional_recyclerview, 2).getChildAt(1);
        assertEquals(detail.getString(R.string.reply_none), text(row, R.id.treatment_item_status_textview));
        // While the new question waits for an answer, the ask button stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.treatment_detail_addtional_qna_textview).getVisibility());
    }

    @Test
    public void additionalQuestionCanBeSentAgainAfterANetworkFailure() throws Exception {
        server.store.find("additional_notes", "more_id", 1).addProperty("status", 5);
        Activity detail = screens.noteDetail(1);
        View ask = detail.findViewById(R.id.treatment_detail_addtional_qna_textview);
        assertTrue(LocalBackend.runUntil(() -> ask.getVisibility() == View.VISIBLE, 10000));
        ask.performClick();
        // the network is down from the moment the form opens
        LocalBackend.pointAppAt("http://127.0.0.1:1");
        Activity form = LocalBackend.launch(shadowOf(detail).getNextStartedActivity());
        LocalBackend.settle(server, 300, 10000);
        ((EditText) form.findViewById(R.id.consult_request_contents_edittext)).setText("약을 바꿔도 되나요?");
        form.findViewById(R.id.consult_request_request_textview).performClick();
        // The send ends in the generic error toast, and the form can still be used.
        assertTrue(LocalBackend.runUntil(() -> app.getString(R.string.toast_error_guide).equals(ShadowToast.getTextOfLatestToast()), 10000));

        // Back on the real server, the same form and text are sent with a second tap.
        LocalBackend.pointAppAt(server.url());
        form.findViewById(R.id.consult_request_request_textview).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), LocalBackend.runUntil(form::isFinishing, 10000));
        assertEquals("약을 바꿔도 되나요?", server.store.find("additional_notes", "more_id", 2).get("question").getAsString());
    }

    @Test
    public void additionalAnswerIsPaidByCardOrRefusedWithTooFewPoints() throws Exception {
        Activity detail = screens.noteDetail(1); // its question waits for 1,000 won
        View question = rows(detail, R.id.treatment_detail_addtional_recyclerview, 1).getChildAt(0);
        question.findViewById(R.id.treatment_detail_pay_textview).performClick();
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConsultPayWebActivity.class.getName(), pay.getComponent().getClassName());
        // The exact URL the pay screen opens, built on PAY_URL.
        assertEquals(ApiUrlHelper.PAY_URL + "consult_charge_one_by_one?page=-7&hosp=4984&type=5&corona=-9", pay.getStringExtra("pay_url"));
        // one payment at a time: a second tap starts nothing
        question.findViewById(R.id.treatment_detail_vtransfer_textview).performClick();
        // While the card payment is pending, the transfer button starts no other screen.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
        // With an approval on record for user 1, fetching the pay URL as the pay page would
        // completes the charge and sets the question's status to 4.
        JsonObject approval = new JsonObject();
        approval.addProperty("uid", 1);
        approval.addProperty("kind", "consult");
        server.store.table("billing_approvals").add(approval);
        fetch(pay.getStringExtra("pay_url"));
        assertEquals(4, server.store.find("additional_notes", "more_id", 1).get("status").getAsInt());

        // by points only when the user has them
        server.store.find("additional_notes", "more_id", 1).addProperty("status", 3);
        // With the question back at status 3 and 500 points, choosing the spinner's second entry
        // brings the total to "0원", yet paying is refused with point_lack_guide.
        user.addProperty("available_point", 500);
        detail = screens.noteDetail(1);
        question = rows(detail, R.id.treatment_detail_addtional_recyclerview, 1).getChildAt(0);
        choose(question.findViewById(R.id.treatment_detail_point_spinner), 1);
        assertEquals("0원", text(question, R.id.treatment_detail_total_fee_textview));
        question.findViewById(R.id.treatment_detail_pay_textview).performClick();
        assertEquals(detail.getString(R.string.point_lack_guide), ShadowToast.getTextOfLatestToast());
        // Gives any request the tap might have sent time to reach the store before status and
        // points are checked.
        LocalBackend.settle(server, 300, 5000);
        assertEquals(3, server.store.find("additional_notes", "more_id", 1).get("status").getAsInt());
        assertEquals(500, user.get("available_point").getAsInt());
    }

    @Test
    public void additionalDocumentIsRequestedForAPhoneConsult() throws Exception {
        Activity detail = screens.treatmentDetail(6); // paid, no document asked for yet
        View opinion = rows(detail, R.id.treatment_detail_doc_opinion_recyclerview, 1).getChildAt(0);
        opinion.findViewById(R.id.treatment_detail_additional_doc_textview).performClick();
        // The pop is started for a result, so its intent is taken from the for-result record.
        Activity pop = LocalBackend.launch(shadowOf(detail).getNextStartedActivityForResult().intent);
        pop.findViewById(R.id.consult_accept_textview).performClick();
        // Accepting with no document chosen is refused with a toast.
        assertEquals(pop.getString(R.string.additional_pop_select_msg), ShadowToast.getTextOfLatestToast());

        pop.findViewById(R.id.consult_request_addtional_doc_certificate_radiobutton).performClick();
        pop.findViewById(R.id.consult_request_addtional_doc_opinion_radiobutton).performClick();
        // The two radio buttons exclude each other: picking the opinion unchecks the certificate.
        assertFalse(((RadioButton) pop.findViewById(R.id.consult_request_addtional_doc_certificate_radiobutton)).isChecked());
        pop.findViewById(R.id.consult_accept_textview).performClick();
        assertTrue(LocalBackend.runUntil(pop::isFinishing, 10000));
        assertEquals(pop.getString(R.string.additional_pop_success_msg), ShadowToast.getTextOfLatestToast());
        // The request is stored as document_code 2 for consult 6 and doctor 2, and the note is
        // flagged with is_more_document.
        JsonObject document = server.store.find("documents", "document_code", 2);
        assertEquals("소견서", document.get("document_code_name").getAsString());
        assertEquals(6, document.get("consult_id").getAsInt());
        assertEquals(2, document.get("dr_id").getAsInt());
        assertEquals(1, screens.note(6).get("is_more_document").getAsInt());
    }

    @Test
    public void receiptIsRequestedByItsIntent() throws Exception {
        // DEAD: only the unused TreatmentHistoryAdapter starts it
        Activity pop = open(ReceiptRequestPopActivity.class, new Intent().putExtra("note_id", 6).putExtra("dr_id", 2).putExtra("user_id", 1)
                .putExtra("data", new Gson().fromJson(screens.note(6), PhoneConsult.class)));
        pop.findViewById(R.id.consult_accept_textview).performClick();
        assertTrue(LocalBackend.runUntil(pop::isFinishing, 10000));
        assertEquals(pop.getString(R.string.receipt_request_pop_success_msg), ShadowToast.getTextOfLatestToast());
        // The receipt request is stored as document_code 0 and flags the note with is_receipt.
        assertEquals("영수증", server.store.find("documents", "document_code", 0).get("document_code_name").getAsString());
        assertEquals(1, screens.note(6).get("is_receipt").getAsInt());
    }

    @Test
    public void idCardPictureTheDoctorAskedForIsAttached() throws Exception {
        // With is_id_img set, the detail offers the attach button, which is read through the
        // activity's field.
        screens.note(6).addProperty("is_id_img", 1);
        Activity detail = screens.treatmentDetail(6);
        TextView attach = ((TreatmentDetailActivity) detail).treatment_detail_attach_textview;
        attach.performClick();
        Activity pop = LocalBackend.launch(shadowOf(detail).getNextStartedActivity());
        pop.findViewById(R.id.attach_pop_apply_textview).performClick();
        // Applying with no picture is refused.
        assertEquals(pop.getString(R.string.submit_document_fail), ShadowToast.getTextOfLatestToast());

        pick(pop, R.id.attach_id_card_attach_relativelayout, "idcard.png", R.id.attach_id_card_cancel_imageview);
        pop.findViewById(R.id.attach_pop_apply_textview).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), LocalBackend.runUntil(pop::isFinishing, 10000));
        assertEquals(pop.getString(R.string.submit_document_success), ShadowToast.getTextOfLatestToast());
        // The uploaded picture's URL is stored on the note, and a reopened detail shows the button
        // as submitted.
        assertTrue(screens.note(6).get("id_img_url_full").getAsString().startsWith(server.url() + "/files/"));
        detail = screens.treatmentDetail(6);
        assertEquals(detail.getString(R.string.submit_document_ok), ((TreatmentDetailActivity) detail).treatment_detail_attach_textview.getText().toString());
    }

    @Test
    public void pictureKeepsTheSlotItWasPickedForAndAnUnreadablePickBlocksNothing() throws Exception {
        // Both slots are requested, so each has its own button and cancel icon.
        Activity pop = open(AttachPopActivity.class, new Intent().putExtra("data", new Gson().fromJson(screens.note(6), PhoneConsultDetail.class))
                .putExtra("is_id_card", 1).putExtra("is_prescription", 1));
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // a picked file that can't be read: an error, and nothing counts as attached or uploading
        Uri gone = Gallery.picture(app, "gone.png");
        // Deleting the file behind the Uri leaves a pick that can't be read.
        assertTrue(new File(gone.getPath()).delete());
        pop.findViewById(R.id.attach_id_card_attach_relativelayout).performClick();
        shadowOf(pop).receiveResult(shadowOf(pop).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(gone));
        assertEquals(pop.getString(R.string.request_consult_image_error), ShadowToast.getTextOfLatestToast());
        pop.findViewById(R.id.attach_pop_apply_textview).performClick();
        // The unreadable pick counts as nothing attached.
        assertEquals(pop.getString(R.string.submit_document_fail), ShadowToast.getTextOfLatestToast());

        // the ID card still uploads when the prescription's pick begins: its answer stays the ID card's
        pop.findViewById(R.id.attach_id_card_attach_relativelayout).performClick();
        shadowOf(pop).receiveResult(shadowOf(pop).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Gallery.picture(app, "idcard.png")));
        // The prescription's pick starts before the ID card's upload has answered.
        pop.findViewById(R.id.attach_prescription_attach_relativelayout).performClick();
        assertTrue(LocalBackend.runUntil(() -> pop.findViewById(R.id.attach_id_card_cancel_imageview).getVisibility() == View.VISIBLE, 10000));
        // Only the ID card's slot shows a picture; the answer did not move to the slot picked
        // last.
        assertEquals(View.GONE, pop.findViewById(R.id.attach_prescription_cancel_imageview).getVisibility());
    }

    @Test
    public void attachedPictureOpensFullScreen() throws Exception {
        screens.note(6).addProperty("is_id_img", 1);
        // A note that already holds an ID picture, served by this server.
        screens.note(6).addProperty("id_img_url_full", server.url() + "/img/doctor.png");
        Activity pop = open(AttachPopActivity.class, new Intent().putExtra("data", new Gson().fromJson(screens.note(6), PhoneConsultDetail.class))
                .putExtra("is_id_card", 1).putExtra("is_prescription", 0));
        // With the picture already on the note, there is nothing to apply.
        assertEquals(View.GONE, pop.findViewById(R.id.attach_pop_apply_textview).getVisibility());
        pop.findViewById(R.id.attach_id_card_imageview).performClick();
        Intent full = shadowOf(pop).getNextStartedActivity();
        assertEquals(server.url() + "/img/doctor.png", full.getStringExtra("img_url"));
        Activity image = LocalBackend.launch(full);
        assertEquals(ImageDetailPopActivity.class, image.getClass());
        // Tapping the full-screen picture closes it.
        image.findViewById(R.id.image_detail_imageview).performClick();
        assertTrue(image.isFinishing());
    }

    @Test
    public void refundInformationOpensFromTheNoteDetail() throws Exception {
        Activity detail = screens.noteDetail(2);
        detail.findViewById(R.id.consult_note_detail_refund_guide_textview).performClick();
        Activity refund = LocalBackend.launch(shadowOf(detail).getNextStartedActivity());
        assertEquals(RefundPopActivity.class, refund.getClass());
        refund.findViewById(R.id.refund_back_textview).performClick();
        assertTrue(refund.isFinishing());
    }

    @Test
    public void reviewOfAPhoneConsultIsPostedAndShownAmongTheDoctorsReviews() throws Exception {
        Activity detail = screens.treatmentDetail(6);
        detail.findViewById(R.id.treatment_detail_write_review_textview).performClick();
        Intent write = shadowOf(detail).getNextStartedActivityForResult().intent;
        Activity review = LocalBackend.launch(write);
        review.findViewById(R.id.review_pop_register_textview).performClick();
        // With no star chosen, the star check refuses first.
        assertEquals(review.getString(R.string.minimum_star_point_msg), ShadowToast.getTextOfLatestToast());
        review.findViewById(R.id.review_pop_star4_imageview).performClick();
        ((EditText) review.findViewById(R.id.review_pop_review_edittext)).setText("좋아요");
        review.findViewById(R.id.review_pop_register_textview).performClick();
        // Four stars but a text the screen finds too short: refused with minimum_contents_msg.
        assertEquals(review.getString(R.string.minimum_contents_msg), ShadowToast.getTextOfLatestToast());
        ((EditText) review.findViewById(R.id.review_pop_review_edittext)).setText("약이 잘 들었습니다.");
        review.findViewById(R.id.review_pop_register_textview).performClick();
        assertTrue(LocalBackend.runUntil(review::isFinishing, 10000));
        // Posting ends the screen with RESULT_OK, which is handed back to the detail below.
        assertEquals(Activity.RESULT_OK, shadowOf(review).getResultCode());

        // Delivers the review screen's result to the detail for the same intent it started, as the
        // system would.
        shadowOf(detail).receiveResult(write, shadowOf(review).getResultCode(), shadowOf(review).getResultIntent());
        TextView newest = detail.findViewById(R.id.treatment_detail_review_contents_textview_1);
        assertTrue(LocalBackend.runUntil(() -> newest.getText().toString().equals("약이 잘 들었습니다."), 10000));
        // The write button now reads as written.
        assertEquals(detail.getString(R.string.review_write_success), text(detail.getWindow().getDecorView(), R.id.treatment_detail_write_review_textview));
        JsonObject row = server.store.find("reviews", "consult_id", 6);
        assertEquals(4, row.get("star_point").getAsInt());
        // A phone consult's review is stored with note_yn Y; the video consult's review below gets
        // N.
        assertEquals("Y", row.get("note_yn").getAsString());
    }

    @Test
    public void videoConsultReviewGoesToTheConsultAndIsWrittenOnce() throws Exception {
        UserConsult.Consult consult = new Gson().fromJson(server.store.find("consults", "consult_id", 1), UserConsult.Consult.class);
        // The consult row converted by Gson into the screen's extra.
        Activity detail = open(ConsultDetailVideoActivity.class, new Intent().putExtra("consult_data", consult).putExtra("user_id", 1).putExtra("is_paid_back", false));
        View button = detail.findViewById(R.id.treatment_detail_write_review_textview);
        // The review button appears only once the consult has loaded.
        assertTrue(LocalBackend.runUntil(() -> button.getVisibility() == View.VISIBLE, 10000));
        button.performClick();
        Intent write = shadowOf(detail).getNextStartedActivityForResult().intent;
        // The same intent is launched twice with a valid review: the first posts and returns
        // RESULT_OK, the second ends in the error toast and returns RESULT_CANCELED.
        for (int time = 1; time <= 2; time++) {
            Activity review = LocalBackend.launch(write);
            review.findViewById(R.id.review_pop_star5_imageview).performClick();
            ((EditText) review.findViewById(R.id.review_pop_review_edittext)).setText("어지럼증이 나았어요.");
            review.findViewById(R.id.review_pop_register_textview).performClick();
            assertTrue(LocalBackend.runUntil(review::isFinishing, 10000));
            assertEquals(time == 1 ? Activity.RESULT_OK : Activity.RESULT_CANCELED, shadowOf(review).getResultCode());
        }
        assertEquals(app.getString(R.string.toast_error_guide), ShadowToast.getTextOfLatestToast());
        // Only one review row exists for consult 1, and it is counted on the consult and not on
        // note 1.
        assertEquals(1, server.store.where("reviews", "consult_id", 1).size());
        JsonObject row = server.store.find("reviews", "consult_id", 1);
        assertEquals("N", row.get("note_yn").getAsString());
        assertEquals(1, server.store.find("consults", "consult_id", 1).get("review_count").getAsInt());
        assertEquals(0, screens.note(1).get("review_count").getAsInt());
    }

    @Test
    public void prescriptionOpensWithItsPasswordAndIsSavedToDownloads() throws Exception {
        Activity detail = screens.treatmentDetail(6);
        rows(detail, R.id.treatment_detail_doc_opinion_recyclerview, 1).getChildAt(0).findViewById(R.id.treatment_detail_1_pdf_relativelayout).performClick();
        Intent open = shadowOf(detail).getNextStartedActivity();
        Activity viewer = LocalBackend.launch(open);
        // The first prompt's message is returned before 0000 is entered; 0000 is refused, so the
        // next prompt carries the wrong-password message, and 1234 opens the one-page document.
        assertEquals("생년월일(YYMMDD)", answerPrompt("0000"));
        assertEquals(viewer.getString(R.string.prescription_wrong_password_msg), answerPrompt("1234"));
        PDFView pdf = viewer.findViewById(R.id.pdf_viewer_pdfviewer);
        assertTrue(LocalBackend.runUntil(() -> pdf.getText().toString().contains("1 page(s)"), 10000));

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        viewer.findViewById(R.id.pdf_viewer_save_imageview).performClick();
        // Saving starts FileDownloadService with the PDF's URL; Robolectric only records started
        // services, so the test builds and starts the service itself.
        Intent save = shadowOf(viewer).getNextStartedService();
        assertEquals(open.getStringExtra("pdf_url"), save.getStringExtra("download_url"));
        FileDownloadService service = Robolectric.buildService(FileDownloadService.class, save).create().startCommand(0, 1).get();
        DownloadManager downloads = app.getSystemService(DownloadManager.class);
        // The service hands the download to the DownloadManager, whose shadow records the request.
        assertTrue(LocalBackend.runUntil(() -> shadowOf(downloads).getRequestCount() == 1, 5000));
        DownloadManager.Request request = shadowOf(downloads).getRequest(0); // the shadow numbers from 0
        assertEquals(open.getStringExtra("pdf_url"), shadowOf(request).getUri().toString());
        // the download manager has fetched it
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Completion arrives as a broadcast with id 0, the shadow's number for the first request;
        // the service answers with a toast and notification 110, and it stops itself.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.download_service_noti_title), ShadowToast.getTextOfLatestToast());
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertNotNull(shadowOf(notifications).getNotification(110));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /**
     * The dialog answered last, so the wait in answerPrompt can tell a new prompt from it.
     */
    private AlertDialog lastPrompt;

    /** Waits for the next password prompt and enters the password; the prompt's message. */
    private String answerPrompt(String password) throws Exception {
        // getLatestDialog keeps returning the previous dialog, so the wait needs one that is new,
        // is an AlertDialog and is showing.
        assertTrue(LocalBackend.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog() != lastPrompt && ShadowDialog.getLatestDialog().isShowing(), 10000));
        // The first EditText among the dialog's views then takes the password, and the positive
        // button submits it.
        lastPrompt = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) lastPrompt.findViewById(android.R.id.message)).getText().toString();
        ((EditText) find(lastPrompt.getWindow().getDecorView())).setText(password);
        lastPrompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return message;
    }

    /**
     * Searches depth-first in child order and returns the first EditText found, or null when there
     * is none.
     */
    private static View find(View view) {
        if (view instanceof EditText) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void emptyNewTreatmentHistoryScreenOpensByItsIntent() {
        // DEAD: nothing starts it; it only shows its layout
        Activity screen = Robolectric.buildActivity(TreatmentHistoryNewActivity.class).setup().get();
        // The content frame holds only the inflated layout.
        assertEquals(1, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());
    }
}
