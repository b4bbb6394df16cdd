/*
 * Tests the phone consult request screen, opened for user 1 and doctor 1 as the doctor screen
 * does, against a local stub server. Each test waits for the user's family list to load, fills the
 * form, and walks through the consent and picture-picking screens by launching the captured
 * intents and returning their results by hand. The full request is checked through the
 * note_consults row it writes, while incomplete requests and a server that never answers are
 * checked by what the screen shows and what it does not send.
 */
package com.dalvofen.dalvofen.view.newConsult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.consult.AlertPhonePopActivity;
import com.dalvofen.dalvofen.view.consult.ConsultRequestTest;
import com.dalvofen.dalvofen.view.consult.PhoneConsultPolicyActivity;
import com.dalvofen.dalvofen.view.newConsult.activity.PhoneConsultRequestNewActivity;
import com.dalvofen.dalvofen.view.newConsult.activity.ShowAgreeMainActivity;
import com.dalvofen.dalvofen.viewModel.ConsultRequestViewModel;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.util.List;

import stubserver.StubServer;

/** The phone consult request with its consent screens, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class PhoneConsultRequestTest {
    StubServer server;
    Application app;

    @Before
    public void setUp() throws Exception {
        server = LocalBackend.start(0);
        app = RuntimeEnvironment.getApplication();
        // Written before any screen is launched, so the request screen starts with the location
        // already set.
        SharedPreferenceHelper.putSharedPreference(app, "my_location", "KR");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the request as DoctorDetailActivity does for a certified user, and waits for the user and the family. */
    Activity open() throws Exception {
        // Mode 19 and note_type 9 are the values phone verification passes when it opens this
        // screen; card_state is 1.
        Intent intent = new Intent(app, PhoneConsultRequestNewActivity.class).putExtra("user_id", 1)
                .putExtra("data", ConsultRequestTest.doctor(1)).putExtra("note_type", 9)
                .putExtra("is_represcription", 0).putExtra("mode", 19).putExtra("card_state", 1);
        Activity screen = LocalBackend.launch(intent);
        RecyclerView family = screen.findViewById(R.id.phone_consult_family_recycler);
        // The family list is filled from the server; two entries must be there before any test
        // picks from it, and position 1 is the family member.
        assertTrue(LocalBackend.runUntil(() -> family.getAdapter().getItemCount() == 2, 10000));
        return screen;
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void phoneConsultForAFamilyMemberWithPhotoAndConsents() throws Exception {
        Activity screen = open();
        // Before any pick, the first half of the number is the logged-in user's birth date.
        assertEquals("900101", ((TextView) screen.findViewById(R.id.phone_consult_social_num_first_edt)).getText().toString());
        // the family member from the list
        screen.findViewById(R.id.phone_consult_name_linear).performClick();
        RecyclerView family = screen.findViewById(R.id.phone_consult_family_recycler);
        // Robolectric does not lay out the list by itself, and view holders exist only after
        // layout, so without these calls findViewHolderForAdapterPosition returns null.
        family.measure(0, 0);
        family.layout(0, 0, 1000, 2000);
        family.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("홍판서", ((TextView) screen.findViewById(R.id.phone_consult_treat_name_edt)).getText().toString());
        // Picking the member replaces both the name and the first half of the number with the
        // member's data.
        assertEquals("600101", ((TextView) screen.findViewById(R.id.phone_consult_social_num_first_edt)).getText().toString());
        // The seven-digit second half joins the six digits above, giving the thirteen-digit
        // consult_user_no checked at the end.
        type(screen, R.id.phone_consult_social_num_second_edt, "1234567");
        type(screen, R.id.phone_consult_symptom_edt, "두통이 사흘째 계속됩니다.");

        // The consent terms with the patient's name; SMS refused
        screen.findViewById(R.id.phone_consult_privacy_agree_iv).performClick();
        Intent terms = LocalBackend.nextStarted(1000);
        Activity policy = LocalBackend.launch(terms);
        // The terms show the number masked after the first digit of its second half: 600101 and
        // 1234567 become 600101-1******.
        assertTrue(((TextView) policy.findViewById(R.id.phone_consult_policy_name_textview)).getText().toString().startsWith(
                policy.getString(R.string.phone_consult_contents_16_1) + "홍판서, 600101-1******"));
        // The representative section stays hidden for this request.
        assertEquals(View.GONE, policy.findViewById(R.id.phone_consult_policy_representative_linearlayout).getVisibility());
        policy.findViewById(R.id.phone_consult_policy_sms_disagree_radiobutton).performClick();
        policy.findViewById(R.id.phone_consult_policy_accept_textview).performClick();
        assertTrue(policy.isFinishing());
        // The terms screen's result is delivered by hand; the SMS refusal given there is why
        // is_sms is 0 in the note.
        shadowOf(screen).receiveResult(terms, shadowOf(policy).getResultCode(), shadowOf(policy).getResultIntent());

        screen.findViewById(R.id.phone_consult_info_agree_cb).performClick();
        // Granting camera and media permissions up front lets the add button start the picker
        // without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        screen.findViewById(R.id.phone_consult_picture_add_btn).performClick();
        Intent picked = ConsultRequestTest.picture("head");
        // The result carries two pictures in its ClipData, head first and neck second, as a
        // multi-select picker returns them.
        picked.setClipData(ClipData.newRawUri("", picked.getData()));
        picked.getClipData().addItem(new ClipData.Item(ConsultRequestTest.picture("neck").getData()));
        shadowOf(screen).receiveResult(LocalBackend.nextStarted(1000), Activity.RESULT_OK, picked);
        RecyclerView pictures = screen.findViewById(R.id.phone_consult_picture_add_recycler);
        pictures.measure(0, 0);
        pictures.layout(0, 0, 2000, 500);
        // Deleting the first entry removes head, leaving neck as the only attachment.
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.added_picture_delete_ib).performClick();
        assertEquals(1, pictures.getAdapter().getItemCount());
        screen.findViewById(R.id.phone_consult_request_do_btn).performClick();

        // Success starts the phone alert screen and finishes the request screen.
        Intent done = LocalBackend.nextStarted(10000);
        assertEquals(AlertPhonePopActivity.class.getName(), done.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        List<JsonObject> notes = server.store.rows("note_consults");
        // The newest row is the one this request wrote.
        JsonObject note = notes.get(notes.size() - 1);
        assertEquals("9", note.get("note_type").getAsString());
        assertEquals(1, note.get("dr_id").getAsInt());
        // A request for a family member is stored with consult_user_type 4 and the member's name
        // and full number.
        assertEquals(4, note.get("consult_user_type").getAsInt());
        assertEquals("홍판서", note.get("consult_user_name").getAsString());
        assertEquals("6001011234567", note.get("consult_user_no").getAsString());
        assertEquals("0", note.get("is_sms").getAsString());
        // SMS is 0 because it was refused in the terms; email was left agreed and is 1.
        assertEquals("1", note.get("is_email").getAsString());
        assertEquals(1, note.get("billing_point_agreement").getAsInt());
        JsonObject photo = note.getAsJsonArray("user_attach_file").get(0).getAsJsonObject();
        // The remaining picture is renumbered to order 1 after the first one was deleted.
        assertEquals(1, photo.get("order_num").getAsInt());
        assertEquals(1, note.getAsJsonArray("user_attach_file").size());
        assertTrue(photo.get("file_original").getAsString().endsWith("/neck.jpg"));
        // The stored file URL must serve real bytes, so the upload reached the server and is
        // downloadable.
        try (InputStream in = new URL(photo.get("file_original").getAsString()).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void requestWaitsForTheFormAndTheRequiredConsents() throws Exception {
        // The row count before the screen opens, so the test can show no note was added.
        int notes = server.store.rows("note_consults").size();
        Activity screen = open();
        View send = screen.findViewById(R.id.phone_consult_request_do_btn);
        type(screen, R.id.phone_consult_social_num_second_edt, "1234567");
        type(screen, R.id.phone_consult_symptom_edt, "두통");
        send.performClick();
        // A symptom this short is refused with the minimum-length toast, and the send button stays
        // clickable for another try.
        assertEquals(screen.getString(R.string.write_syptom_tree_word), ShadowToast.getTextOfLatestToast());
        assertTrue(send.isClickable());

        type(screen, R.id.phone_consult_symptom_edt, "두통이 있어요");
        screen.findViewById(R.id.phone_consult_privacy_agree_cb).performClick();
        screen.findViewById(R.id.phone_consult_service_pay_cb).performClick();
        // Three consents are ticked; the info agreement ticked in the full request test is left
        // unticked here.
        screen.findViewById(R.id.phone_consult_important_agree_cb).performClick();
        send.performClick();
        // Instead of sending, the screen shows a dialog and keeps the button clickable.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(send.isClickable());
        // Gives any stray request time to arrive before checking that the note count is unchanged
        // and no screen was started.
        LocalBackend.settle(server, 300, 3000);
        assertEquals(notes, server.store.rows("note_consults").size());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A request the server doesn't answer within five seconds comes back to the screen as a failure. */
    @Test
    public void unansweredRequestIsReportedAfterItsTimeout() throws Exception {
        Activity screen = open();
        // A socket that is bound but never read: connections to it get no reply, so the request
        // can only end by timing out.
        try (ServerSocket silent = new ServerSocket(0)) {
            LocalBackend.pointAppAt("http://127.0.0.1:" + silent.getLocalPort());
            // With the activity as owner, the provider returns the screen's own view model, so its
            // failure reaches this screen.
            ConsultRequestViewModel model = new ViewModelProvider((ComponentActivity) screen).get(ConsultRequestViewModel.class);
            model.postConsultNote(RequestBody.create(MediaType.parse("application/json"), "{}"));
            // The wait-and-retry toast appears once the request fails; the 10 s wait covers the
            // five-second timeout.
            assertTrue(LocalBackend.runUntil(() -> screen.getString(R.string.dial_msg_wait_doing_please).equals(ShadowToast.getTextOfLatestToast()), 10000));
        }
    }

    /** A consent's text opens from its arrow and closes with the up button. */
    @Test
    public void consentTextIsShown() throws Exception {
        Activity screen = open();
        // The arrow next to the payment consent opens its text page.
        screen.findViewById(R.id.phone_consult_service_pay_iv).performClick();
        Intent show = LocalBackend.nextStarted(1000);
        assertEquals(ShowAgreeMainActivity.class.getName(), show.getComponent().getClassName());
        Activity page = LocalBackend.launch(show);
        assertEquals(page.getString(R.string.consult_pay_agree), ((TextView) page.findViewById(R.id.show_agree_title_tv)).getText().toString());
        assertEquals(page.getString(R.string.consult_pay_agree_contents), ((TextView) page.findViewById(R.id.show_agree_body_tv)).getText().toString());
        // The up button arrives as the home menu item, and it closes the page.
        shadowOf(page).clickMenuItem(android.R.id.home);
        assertTrue(page.isFinishing());
    }
}
