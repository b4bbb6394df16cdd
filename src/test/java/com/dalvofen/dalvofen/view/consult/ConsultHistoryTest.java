/*
 * Drives the consultation history screens under Robolectric against a stub server that setUp
 * starts before every test and tearDown stops after it. Each test opens a screen for user 1 and
 * waits in rows() until the server-fed list reaches an expected size. It then lays the list out so
 * its row views exist, taps buttons, and checks the next started intent, the dialog, the toast or
 * the store row. Between launches, tests edit server.store directly, for example removing rows,
 * changing a status or adding a card, so the next request the app makes sees the new data. The
 * helpers clickPositive and choice reach the latest dialog and the bottom sheet fragment tagged
 * "dialog".
 */
package com.dalvofen.dalvofen.view.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapter.TreatmentHistoryAdapter;
import com.dalvofen.dalvofen.object.NoteConsult;
import com.dalvofen.dalvofen.object.PhoneConsult;
import com.dalvofen.dalvofen.object.User;
import com.dalvofen.dalvofen.object.UserConsult;
import com.dalvofen.dalvofen.view.ect.PDFViewerActivity;
import com.dalvofen.dalvofen.view.ect.WriteReviewActivity;
import com.dalvofen.dalvofen.view.mypage.CardActivity;
import com.dalvofen.dalvofen.view.mypage.CertificationWebActivity;
import com.dalvofen.dalvofen.view.newConsult.activity.FaxSendActivity;
import com.dalvofen.dalvofen.view.newConsult.activity.MedicineDeliverRequestActivity;
import com.dalvofen.dalvofen.view.newConsult.activity.PhoneConsultRequestNewActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import stubserver.StubServer;

/** The consultation history screens against the replacement server, as user 1 sees them. */
@RunWith(RobolectricTestRunner.class)
public class ConsultHistoryTest {
    /**
     * Tests read and edit its store tables in place, so a change made here shows in what the app
     * loads next.
     */
    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalBackend.start(0);
    }

    @After
    public void tearDown() {
        // Runs after every test, failing ones included, because JUnit always calls @After methods.
        server.stop();
    }

    static Activity open(Class<? extends Activity> screen, Intent intent) throws Exception {
        // setClassName changes the caller's intent and returns it, so the extras already put on it
        // go with it to the launched screen.
        return LocalBackend.launch(intent.setClassName("com.dalvofen.dalvofen", screen.getName()));
    }

    /** The list's rows once the server has answered and they are laid out. */
    static RecyclerView rows(Activity screen, int id, int count) throws Exception {
        RecyclerView list = screen.findViewById(id);
        // Waits for an exact count, so a list with more rows than expected fails here just as an
        // empty one does, with the message "rows never came".
        assertTrue("rows never came", LocalBackend.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count, 10000));
        // RecyclerView builds child views only during layout: 1080 wide exactly and up to 20000
        // tall gives these short lists room for every row, so getChildAt(i) is the row at position
        // i.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    static String text(View row, int id) {
        // Casts whatever view holds the id to TextView, so the status ids named linearlayout must
        // still be TextViews for these reads to work.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void clickPositive() {
        // Takes the newest dialog of the whole test, so if the tap opened no dialog an older one
        // would be clicked instead.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.dialog_positive).performClick();
    }

    @Test
    public void noteAndVideoTabsListMyConsultsAndOpenThem() throws Exception {
        // as LoginActivity (return_type 3) opens it
        Activity notes = open(ConsultHistoryActivity.class, new Intent().putExtra("user_id", 1));
        // User 1 has three notes: the open note comes first and shows the open-note string where a
        // doctor's name would be, and an answered note comes second.
        RecyclerView list = rows(notes, R.id.treatment_history_recyclerview, 3);
        View openNote = list.getChildAt(0), answered = list.getChildAt(1);
        assertEquals(notes.getString(R.string.open_note), text(openNote, R.id.treatment_item_doc_name_textview));
        assertEquals("이서연", text(answered, R.id.treatment_item_doc_name_textview));
        assertEquals(notes.getString(R.string.reply_success), text(answered, R.id.treatment_item_status_linearlayout));
        assertEquals("2024.04.05 09:10", text(answered, R.id.treatment_item_date_textview));

        // Tapping the answered row starts the note detail with that row's NoteConsult (note 2)
        // serialized under consult_data and mode 1.
        answered.findViewById(R.id.treatment_item_main_linearlayout).performClick();
        Intent detail = shadowOf(notes).getNextStartedActivity();
        assertEquals(ConsultDetailNoteActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, ((NoteConsult) detail.getSerializableExtra("consult_data")).getNote_id());
        assertEquals(1, detail.getIntExtra("mode", -1));

        // The video tab starts a new screen instead of switching in place, so the test has to
        // launch the started intent itself.
        notes.findViewById(R.id.consult_tag_video_textview).performClick();
        Intent videoTab = shadowOf(notes).getNextStartedActivity();
        assertEquals(1, videoTab.getIntExtra("mode_new", -1));
        Activity videos = LocalBackend.launch(videoTab);
        list = rows(videos, R.id.treatment_history_recyclerview, 2);
        // The two video consults show the status labels for state 0 and state 5, in the order the
        // server returns them.
        assertEquals(videos.getString(R.string.consult_state_0), text(list.getChildAt(0), R.id.treatment_item_status_linearlayout));
        assertEquals(videos.getString(R.string.consult_state_5), text(list.getChildAt(1), R.id.treatment_item_status_linearlayout));
        list.getChildAt(1).findViewById(R.id.treatment_item_main_linearlayout).performClick();
        detail = shadowOf(videos).getNextStartedActivity();
        assertEquals(ConsultDetailVideoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, ((UserConsult.Consult) detail.getSerializableExtra("consult_data")).getConsult_id());

        // With consults 1 and 2 removed, user 1 has no video consults, and the same tab intent
        // opens the empty state.
        server.store.table("consults").remove(server.store.find("consults", "consult_id", 1));
        server.store.table("consults").remove(server.store.find("consults", "consult_id", 2));
        Activity none = LocalBackend.launch(videoTab);
        TextView empty = none.findViewById(R.id.treatment_consult_empty_textview);
        String nothing = none.getString(R.string.video_consult_empty_text);
        // The empty text is set only after the server answers, so the test polls instead of
        // reading it right away.
        assertTrue(LocalBackend.runUntil(() -> nothing.equals(empty.getText().toString()), 10000));
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void simpleHistoryShowsRepliesAndAnEmptyHistory() throws Exception {
        // as ConsultHistoryActivity's "simple" tab opens it
        Activity simple = open(SimpleHistoryActivity.class, new Intent().putExtra("user_id", 1));
        RecyclerView list = rows(simple, R.id.treatment_history_recyclerview, 2);
        // The unanswered question shows the no-reply label; the answered one shows the reply label
        // and its own nested list holding one reply.
        assertEquals(simple.getString(R.string.reply_none), text(list.getChildAt(0), R.id.treatment_item_status_linearlayout));
        View replied = list.getChildAt(1);
        assertEquals(simple.getString(R.string.reply_success), text(replied, R.id.treatment_item_status_linearlayout));
        RecyclerView replies = replied.findViewById(R.id.treatment_item_push_recyclerview);
        assertEquals(1, replies.getAdapter().getItemCount());

        // Removing seq 1 and 2 empties user 1's short questions, so a new screen shows the
        // no-question message.
        server.store.table("simple_consults").remove(server.store.find("simple_consults", "seq", 1));
        server.store.table("simple_consults").remove(server.store.find("simple_consults", "seq", 2));
        Activity empty = open(SimpleHistoryActivity.class, new Intent().putExtra("user_id", 1));
        TextView none = empty.findViewById(R.id.treatment_consult_empty_textview);
        String nothing = empty.getString(R.string.simple_consult_none_msg);
        assertTrue(LocalBackend.runUntil(() -> nothing.equals(none.getText().toString()), 10000));
    }

    @Test
    public void phoneHistoryCancelsARequestThatIsStillWaiting() throws Exception {
        // as MainActivity's bottom tab opens it; newest first: note 4 waiting, 5 awaiting payment, 6 done
        Activity history = open(TreatmentHistoryActivity.class, new Intent().putExtra("user_id", 1));
        RecyclerView list = rows(history, R.id.treatment_history_recyclerview, 3);
        View waiting = list.getChildAt(0);
        // isShown is false when the button or any of its parents is hidden, so this covers the
        // whole follow-up block.
        assertFalse("only a finished consult offers the follow-up actions", waiting.findViewById(R.id.treatment_retry_consult_btn).isShown());
        // The awaiting-payment row (note 5) shows no cancel button.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.treatment_item_cancel_btn).getVisibility());
        waiting.findViewById(R.id.treatment_item_cancel_btn).performClick();
        // Cancel asks first; only the positive button sends the cancel to the server.
        clickPositive();
        TextView status = waiting.findViewById(R.id.treatment_item_status_btn);
        // After the server accepts, the row updates its own status text and hides its cancel
        // button without a reload, and the stored status becomes 9.
        assertTrue(LocalBackend.runUntil(() -> status.getText().toString().equals("진료취소"), 10000));
        assertEquals(View.GONE, waiting.findViewById(R.id.treatment_item_cancel_btn).getVisibility());
        assertEquals(9, server.store.find("note_consults", "note_id", 4).get("status").getAsInt());

        // a request the doctor takes while the user confirms is not cancelled: the screen says why
        JsonObject taken = server.store.find("note_consults", "note_id", 5);
        // Status 0 is set before the launch so that row 1 offers cancel. Status 3 is then set
        // after the tap but before the confirm, so the server sees the taken state when the cancel
        // arrives and refuses it.
        taken.addProperty("status", 0);
        history = open(TreatmentHistoryActivity.class, new Intent().putExtra("user_id", 1));
        rows(history, R.id.treatment_history_recyclerview, 3).getChildAt(1).findViewById(R.id.treatment_item_cancel_btn).performClick();
        taken.addProperty("status", 3);
        clickPositive();
        assertTrue(LocalBackend.runUntil(() -> "접수된 진료는 취소할 수 없습니다.".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(3, taken.get("status").getAsInt());
    }

    @Test
    public void doneConsultOpensPrescriptionAndDetail() throws Exception {
        Activity history = open(TreatmentHistoryActivity.class, new Intent().putExtra("user_id", 1));
        View done = rows(history, R.id.treatment_history_recyclerview, 3).getChildAt(2);
        // Only the finished row (note 6) shows the block of follow-up actions.
        assertEquals(View.VISIBLE, done.findViewById(R.id.treatment_more_do_linear).getVisibility());
        done.findViewById(R.id.treatment_item_medical_doc_btn).performClick();
        // The prescription link comes from a server call, so this waits for the start. The URL is
        // built from server.url() and the password comes from the stored row.
        Intent pdf = LocalBackend.nextStarted(10000);
        assertEquals(PDFViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(server.url() + "/img/prescription.pdf", pdf.getStringExtra("pdf_url"));
        assertEquals("1234", pdf.getStringExtra("pdf_password"));

        // how to get the medicine: fax to a pharmacy or delivery
        done.findViewById(R.id.treatment_pax_medicine_btn).performClick();
        // The medicine button opens a sheet with two choices, fax or delivery; each choice starts
        // its own screen with note_id 6.
        choice(history, R.id.fax_deliver_fax_const);
        Intent fax = LocalBackend.nextStarted(10000);
        assertEquals(FaxSendActivity.class.getName(), fax.getComponent().getClassName());
        assertEquals(6, fax.getIntExtra("note_id", -1));
        assertEquals(server.url() + "/img/prescription.pdf", fax.getStringExtra("image_url"));
        done.findViewById(R.id.treatment_pax_medicine_btn).performClick();
        choice(history, R.id.fax_deliver_drug_deliver_const);
        // The delivery choice starts its screen right after the click, so no wait is needed here.
        Intent deliver = shadowOf(history).getNextStartedActivity();
        assertEquals(MedicineDeliverRequestActivity.class.getName(), deliver.getComponent().getClassName());
        assertEquals(6, deliver.getIntExtra("note_id", -1));

        // The review button starts WriteReviewActivity and passes the note id under the consult_id
        // key.
        done.findViewById(R.id.treatment_review_btn).performClick();
        Intent review = shadowOf(history).getNextStartedActivity();
        assertEquals(WriteReviewActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(6, review.getIntExtra("consult_id", -1));

        // an unpaid prescription is not shown
        server.store.find("note_consults", "note_id", 6).addProperty("is_payment", 0);
        done.findViewById(R.id.treatment_item_medical_doc_btn).performClick();
        assertTrue(LocalBackend.runUntil(() -> history.getString(R.string.period_expiration_msg).equals(ShadowToast.getTextOfLatestToast()), 10000));

        // The detail text opens TreatmentDetailActivity with the whole PhoneConsult under
        // phone_consult_data.
        done.findViewById(R.id.treatment_item_detail_tv).performClick();
        Intent detail = shadowOf(history).getNextStartedActivity();
        assertEquals(TreatmentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(6, ((PhoneConsult) detail.getSerializableExtra("phone_consult_data")).getNote_id());
    }

    @Test
    public void messageEndingInItsAccountNumberShowsTheAccount() throws Exception {
        // Puts a two-line message ending in an account number into note 6's first push, and checks
        // that the row's inner list shows it with that ending intact.
        server.store.find("note_consults", "note_id", 6).getAsJsonArray("push_list").get(0).getAsJsonObject()
                .addProperty("content", "처방 안내\n입금계좌: 110-123-456789");
        Activity history = open(TreatmentHistoryActivity.class, new Intent().putExtra("user_id", 1));
        RecyclerView pushes = rows(history, R.id.treatment_history_recyclerview, 3).getChildAt(2).findViewById(R.id.treatment_item_push_recyclerview);
        assertTrue(text(pushes.getChildAt(0), R.id.treatment_push_item_contents_textview).endsWith("입금계좌: 110-123-456789"));
    }

    /** Taps a choice of the fax-or-delivery sheet the history shows. */
    static void choice(Activity screen, int id) {
        // Idling the main looper runs the pending fragment commit, so findFragmentByTag can find
        // the sheet; the second idle runs the work the click posted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A missing sheet gives null here and a NullPointerException on the next line, and the
        // cast needs the screen to be a FragmentActivity.
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("dialog");
        sheet.getDialog().findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Opens the doctor's hospital around the clock, so business_hour is 1 whenever the test runs. */
    void openAllDay(int hospId) {
        // Hours from 00:00 to 24:00 for day, weekend and night cover any time the test runs.
        // lncn_begin_at and lncn_end_at are blanked as well.
        JsonObject h = server.store.find("hospitals", "hosp_id", hospId);
        for (String key : new String[]{"day", "wknd", "night"}) {
            h.addProperty(key + "_open_at", "00:00");
            h.addProperty(key + "_close_at", "24:00");
        }
        h.addProperty("lncn_begin_at", "");
        h.addProperty("lncn_end_at", "");
        // Each doctor of the hospital is marked open on Saturday, Sunday, nights and holiday
        // nights, so no day or hour check fails.
        for (JsonObject d : server.store.where("doctors", "hosp_id", hospId)) {
            for (String key : new String[]{"is_open_saturday", "is_open_sunday", "is_open_night", "is_open_night_holiday"}) d.addProperty(key, 1);
        }
    }

    @Test
    public void reConsultNeedsAnOpenDoctorACardAndCertification() throws Exception {
        Activity history = open(TreatmentHistoryActivity.class, new Intent().putExtra("user_id", 1));
        View done = rows(history, R.id.treatment_history_recyclerview, 3).getChildAt(2);
        LocalBackend.settle(server, 300, 5000); // the user data the re-consult needs

        JsonObject hospital = server.store.find("hospitals", "hosp_id", 2);
        // Blanking hospital 2's three opening times makes the tap end in the closed toast, which
        // shows that note 6's doctor belongs to hospital 2.
        for (String key : new String[]{"day", "wknd", "night"}) hospital.addProperty(key + "_open_at", "");
        String closed = history.getString(R.string.treatment_closed_message);
        done.findViewById(R.id.treatment_retry_consult_btn).performClick();
        assertTrue(LocalBackend.runUntil(() -> closed.equals(ShadowToast.getTextOfLatestToast()), 10000));

        // With the hospital open, the next check is the billing card: user 1 has none, so the card
        // dialog appears and its positive button opens CardActivity.
        openAllDay(2);
        done.findViewById(R.id.treatment_retry_consult_btn).performClick();
        Activity screen = history;
        assertTrue(LocalBackend.runUntil(() -> ShadowDialog.getLatestDialog() != null && screen.getString(R.string.card_add_title)
                .equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.basic_dialog_title_textview)).getText().toString()), 10000));
        clickPositive();
        assertEquals(CardActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());

        // A billing_cards row for uid 1 passes the card check, so the next missing step,
        // certification, opens CertificationWebActivity.
        JsonObject card = new JsonObject();
        card.addProperty("uid", 1);
        card.addProperty("card_id", "card-1");
        server.store.table("billing_cards").add(card);
        done.findViewById(R.id.treatment_retry_consult_btn).performClick();
        assertEquals(CertificationWebActivity.class.getName(), LocalBackend.nextStarted(10000).getComponent().getClassName());

        // certified: reloading the list loads the user again
        server.store.find("users", "uid", 1).addProperty("is_certified", 1);
        history = open(TreatmentHistoryActivity.class, new Intent().putExtra("user_id", 1));
        done = rows(history, R.id.treatment_history_recyclerview, 3).getChildAt(2);
        LocalBackend.settle(server, 300, 5000);
        done.findViewById(R.id.treatment_retry_consult_btn).performClick();
        Intent request = LocalBackend.nextStarted(10000);
        assertEquals(PhoneConsultRequestNewActivity.class.getName(), request.getComponent().getClassName());
        // The re-consult request screen gets mode 19, is_represcription 1 and the finished
        // consult.
        assertEquals(19, request.getIntExtra("mode", -1));
        assertEquals(1, request.getIntExtra("is_represcription", -1));
        assertEquals(6, ((PhoneConsult) request.getSerializableExtra("phone_consult_data")).getNote_id());
    }

    @Test
    public void oldHistoryAdapterSendsAMessageOnTheConsult() throws Exception {
        // DEAD: TreatmentHistoryActivity declares it but never makes it; made here as its constructor asks
        Activity history = Robolectric.buildActivity(TreatmentHistoryActivity.class, new Intent().putExtra("user_id", -2)).create().get();
        JsonObject row = server.store.find("note_consults", "note_id", 6);
        row.addProperty("is_push_request", 1);
        // The literal {base} in the stored row is replaced with the server's URL before Gson
        // parses it, so links in the consult point at the stub server.
        PhoneConsult consult = new Gson().fromJson(row.toString().replace("{base}", server.url()), PhoneConsult.class);
        // The list holds only note 6, now marked is_push_request 1, so row 0 of the laid-out list
        // is its item.
        TreatmentHistoryAdapter adapter = new TreatmentHistoryAdapter(history, history, new ArrayList<>(Arrays.asList(consult)), 1);
        adapter.setUserData(new User());
        RecyclerView list = history.findViewById(R.id.treatment_history_recyclerview);
        list.setLayoutManager(new LinearLayoutManager(history));
        list.setAdapter(adapter);
        // Same forced layout as rows(), so the single item view exists before the test reads it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        View item = list.getChildAt(0);
        assertEquals("진료완료", text(item, R.id.treatment_item_status_linearlayout));

        ((EditText) item.findViewById(R.id.treatment_item_send_message_edittext)).setText("약은 언제 먹나요?");
        item.findViewById(R.id.treatment_item_send_message_textview).performClick();
        // Sending adds a third entry to the stored push_list with the typed content and
        // display_position "R". The row's own inner list then shows 2 entries.
        assertTrue(LocalBackend.runUntil(() -> row.getAsJsonArray("push_list").size() == 3, 10000));
        JsonObject sent = row.getAsJsonArray("push_list").get(2).getAsJsonObject();
        assertEquals("약은 언제 먹나요?", sent.get("content").getAsString());
        assertEquals("R", sent.get("display_position").getAsString());
        assertEquals(2, ((RecyclerView) item.findViewById(R.id.treatment_item_push_recyclerview)).getAdapter().getItemCount());
    }
}
