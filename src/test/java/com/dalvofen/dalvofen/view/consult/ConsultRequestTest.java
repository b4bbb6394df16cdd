/*
 * Exercises asking for a consult under Robolectric against a stub server: the request form in its
 * modes, attaching photos through the picker, point checks and charges, the booking calendar, the
 * notice and overseas-terms popups, the result popup and a short question. open() launches
 * ConsultRequestActivity the way the doctor's page does and waits for the server traffic to
 * settle; fillAndRequest then completes the form and taps request. The form then shows a confirm
 * dialog: ConfirmDialog in mode 2 and AlertDialog in modes 0 and 1. Results are checked in the
 * store through last() and the live user row, and edits made before open() decide what the screen
 * loads.
 */
package com.dalvofen.dalvofen.view.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.DoctorDetailWithHospital;
import com.dalvofen.dalvofen.object.ReservCal;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.dialog.ConfirmDialog;
import com.dalvofen.dalvofen.view.home.DoctorDetailActivity;
import com.dalvofen.dalvofen.view.mypage.Gallery;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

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
import org.threeten.bp.LocalDate;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stubserver.StubServer;

/**
 * Asking for a consult against the replacement server: the request form, the booking calendar, the
 * notice and terms before it, a short question and the result popup.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultRequestTest {
    StubServer server;
    /**
     * uid 1's row in the store. Tests read it after a request to see points charged, so it must be
     * the live object the server updates, not a copy.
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

    /** The doctor as DoctorDetailActivity has it from the server (getDoctorDetailWithHospital). */
    public static DoctorDetailWithHospital doctor(int id) throws Exception {
        // Reads over HTTP from ApiUrlHelper.API_URL, so that base must reach the stub server
        // during tests. The doctor is the value under "resp", parsed with Gson.
        try (InputStream in = new URL(ApiUrlHelper.API_URL + "doctor/" + id).openStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return new Gson().fromJson(answer.get("resp"), DoctorDetailWithHospital.class);
        }
    }

    JsonObject last(String table) {
        List<JsonObject> rows = server.store.rows(table);
        // The newest row is the last one in the list; an empty table throws
        // IndexOutOfBoundsException.
        return rows.get(rows.size() - 1);
    }

    /** A picture in the gallery, returned as the picker returns it. */
    public static Intent picture(String name) throws Exception {
        // Only the data URI is set, the shape of a single pick; a multiple pick adds ClipData on
        // top of it.
        return new Intent().setData(Gallery.picture(RuntimeEnvironment.getApplication(), name + ".jpg"));
    }

    /** Opens the request screen as DoctorDetailActivity does and waits for the user, location and price. */
    Activity open(int mode, int noteType) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultRequestActivity.class)
                .putExtra("user_id", 1).putExtra("note_type", noteType).putExtra("mode", mode);
        // DoctorListActivity's open note has no doctor
        if (noteType != 0) intent.putExtra("data", doctor(1));
        Activity screen = LocalBackend.launch(intent);
        // Waits for the user, location and price answers; filling the form before they arrive
        // could be overwritten by the screen.
        LocalBackend.settle(server, 500, 10000);
        return screen;
    }

    /** The user fills the form (the radio groups keep their first choices) and confirms the request. */
    static void fillAndRequest(Activity screen) {
        ((EditText) screen.findViewById(R.id.consult_request_consult_target_age_edittext)).setText("34");
        ((EditText) screen.findViewById(R.id.consult_request_contents_edittext)).setText("사흘째 기침과 미열이 있습니다.");
        // performClick toggles the checkbox, so this relies on the terms box starting unchecked.
        screen.findViewById(R.id.consult_request_accept_checkbox).performClick();
        screen.findViewById(R.id.consult_request_request_textview).performClick();
    }

    @Test
    public void noteToTheDoctorIsSentWithItsPhoto() throws Exception {
        Activity screen = open(2, 1);
        assertEquals("홍길동", ((TextView) screen.findViewById(R.id.consult_request_consult_target_name_edittext)).getText().toString());
        Application app = RuntimeEnvironment.getApplication();
        // The storage, camera and location permissions are granted first, so the image tap goes
        // straight to the chooser.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        screen.findViewById(R.id.consult_request_image_imageview).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chosen picture is fed back as the chooser's result, and settle lets its upload
        // finish before the form is sent.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, picture("cough"));
        LocalBackend.settle(server, 300, 5000);

        fillAndRequest(screen);
        // Mode 2 (a note to a doctor) confirms through the app's ConfirmDialog.
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_positive).performClick();

        Intent done = LocalBackend.nextStarted(5000);
        assertEquals(AlertPopActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(1, done.getIntExtra("go_home", 0));
        JsonObject note = last("note_consults");
        assertEquals(1, note.get("uid").getAsInt());
        // note_type and consult_user_type are stored as strings; sex "M" comes from the first
        // choice of its radio group.
        assertEquals("1", note.get("note_type").getAsString());
        assertEquals(1, note.get("dr_id").getAsInt());
        assertEquals("사흘째 기침과 미열이 있습니다.", note.get("symptom").getAsString());
        assertEquals("1", note.get("consult_user_type").getAsString());
        assertEquals("M", note.get("consult_user_sex").getAsString());
        // The attachment keeps its file name, and the store holds the uploaded file under that
        // URL.
        assertTrue(note.get("attach_url").getAsString().endsWith("/cough.jpg"));
        assertNotNull(server.store.file(note.get("attach_url").getAsString()));
        // The note leaves the user's available_point at 5000.
        assertEquals(5000, user.get("available_point").getAsInt());
    }

    @Test
    public void savedHealthInfoFillsTheFormAndIsSent() throws Exception {
        JsonObject health = server.store.find("health_infos", "uid", 1);
        health.addProperty("is_allergy", 1);
        health.addProperty("allergy_contents", "페니실린");
        // For "1,9" the screen checks allergy boxes 1 and 4 and leaves box 3 unchecked; the same
        // string is sent back unchanged.
        health.addProperty("allergy_reaction", "1,9");
        health.addProperty("fhx", "고혈압");
        health.addProperty("medication", "아스피린");
        Activity screen = open(2, 1);
        assertTrue(((CheckBox) screen.findViewById(R.id.consult_request_allergy_factor_1_checkbox)).isChecked());
        assertFalse(((CheckBox) screen.findViewById(R.id.consult_request_allergy_factor_3_checkbox)).isChecked());
        assertTrue(((CheckBox) screen.findViewById(R.id.consult_request_allergy_factor_4_checkbox)).isChecked());
        fillAndRequest(screen);
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.dialog_positive).performClick();
        assertNotNull(LocalBackend.nextStarted(5000));
        JsonObject note = last("note_consults");
        assertEquals("1", note.get("is_allergy").getAsString());
        assertEquals("페니실린", note.get("allergy_contents").getAsString());
        assertEquals("1,9", note.get("allergy_reaction").getAsString());
        assertEquals("고혈압", note.get("fhx").getAsString());
        // The saved medication field travels under the name taking_medicine in the note.
        assertEquals("아스피린", note.get("taking_medicine").getAsString());
    }

    @Test
    public void quickConsultNeedsThePointsAndSpendsThem() throws Exception {
        // The consult count is taken before any request so the test can show that the refused
        // request adds no row.
        int consults = server.store.rows("consults").size();
        Activity screen = open(0, 1);
        fillAndRequest(screen);
        // Mode 0 with the starting points stops at a toast, before any dialog or server row.
        assertEquals("포인트가 부족합니다.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(consults, server.store.rows("consults").size());

        // the user has charged points (the billing service's work, done here by the test)
        user.addProperty("point", 20000);
        user.addProperty("available_point", 20000);
        screen = open(0, 1);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        screen.findViewById(R.id.consult_request_image_imageview).performClick();
        Intent picked = picture("one");
        // A multiple pick arrives as ClipData holding one, two and three, in that order.
        picked.setClipData(ClipData.newRawUri("", picked.getData()));
        for (String name : new String[]{"two", "three"}) picked.getClipData().addItem(new ClipData.Item(picture(name).getData()));
        shadowOf(screen).receiveResult(LocalBackend.nextStarted(1000), Activity.RESULT_OK, picked);
        View third = screen.findViewById(R.id.consult_request_cancel3_imageview);
        // Three previews appear once the pictures load. Removing the second moves three into slot
        // 2 and hides slot 3, so the consult gets one and three and no img_url3.
        assertTrue(LocalBackend.runUntil(() -> third.getVisibility() == View.VISIBLE, 5000));
        screen.findViewById(R.id.consult_request_cancel2_imageview).performClick();
        assertEquals(View.GONE, third.getVisibility());
        fillAndRequest(screen);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent done = LocalBackend.nextStarted(5000);
        assertEquals(AlertPopActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(2, done.getIntExtra("type", -1));
        JsonObject consult = last("consults");
        assertEquals(consults + 1, server.store.rows("consults").size());
        assertEquals(2, consult.get("consult_type").getAsInt());
        // The quick consult is consult_type 2 at 15000: 20000 - 15000 leaves 5000, and
        // point_history records -15000.
        assertEquals(15000, consult.get("price").getAsInt());
        assertEquals(5000, user.get("available_point").getAsInt());
        assertEquals(-15000, last("point_history").get("point_money").getAsInt());
        assertTrue(consult.get("img_url1").getAsString().endsWith("/one.jpg"));
        assertTrue(consult.get("img_url2").getAsString().endsWith("/three.jpg"));
        assertNull(consult.get("img_url3"));
    }

    @Test
    public void openNoteGoesToNoDoctorAtItsPrice() throws Exception {
        // The open-note price comes from the prices row for KR: 2000 is shown as "2,000" plus the
        // currency unit, on a line under the open-note title.
        server.store.find("prices", "nation_cname", "KR").addProperty("note_open_point", 2000);
        Activity screen = open(2, 0);
        assertEquals(screen.getString(R.string.open_note) + "\n2,000" + screen.getString(R.string.currency_unit),
                ((TextView) screen.findViewById(R.id.consult_request_doctor_name_textview)).getText().toString());
        fillAndRequest(screen);
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.dialog_positive).performClick();
        assertEquals(AlertPopActivity.class.getName(), LocalBackend.nextStarted(5000).getComponent().getClassName());
        JsonObject note = last("note_consults");
        assertEquals("0", note.get("note_type").getAsString());
        assertEquals(0, note.get("dr_id").getAsInt());
        // With no photo picked, attach_url_full is an empty string and not absent.
        assertEquals("", note.get("attach_url_full").getAsString());
    }

    /** The calendar offers the doctor's free times; the reserved consult takes one. */
    @Test
    public void reservedConsultTakesTheChosenTime() throws Exception {
        user.addProperty("point", 20000);
        user.addProperty("available_point", 20000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultCalActivity.class)
                .putExtra("user_id", 1).putExtra("data", doctor(1)).putExtra("mode", 1);
        ConsultCalActivity cal = (ConsultCalActivity) LocalBackend.launch(intent);
        // reservCal is filled when the doctor's free times arrive, and the test reads the field
        // directly.
        assertTrue(LocalBackend.runUntil(() -> cal.reservCal != null, 5000));
        cal.findViewById(R.id.consult_cal_next_textview).performClick();
        // Next without a chosen time shows the guide toast and starts nothing.
        assertEquals(cal.getString(R.string.consult_date_select_guide), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cal).getNextStartedActivity());

        // The test uses the first free day and its first time.
        ReservCal.Day day = cal.reservCal.getDay()[0];
        String time = day.getTimeLine()[0].getTime_begin();
        MaterialCalendarView calendar = cal.findViewById(R.id.consult_cal_calendarview);
        pickDay(calendar, LocalDate.parse(day.getDate()));
        // the free days are marked (EventDecorator), today is bold (OneDayDecorator)
        Spanned free = (Spanned) find(calendar, String.valueOf(LocalDate.parse(day.getDate()).getDayOfMonth())).getText();
        // The first foreground span on a free day's label is blue. The bold check only applies
        // when that free day is today.
        assertEquals(Color.BLUE, free.getSpans(0, free.length(), ForegroundColorSpan.class)[0].getForegroundColor());
        if (LocalDate.parse(day.getDate()).equals(LocalDate.now())) assertEquals(1, free.getSpans(0, free.length(), StyleSpan.class).length);
        ListView times = cal.findViewById(R.id.consult_cal_listview);
        shadowOf(Looper.getMainLooper()).idle();
        // The day's first time is at list position 1, and that is the item the test clicks.
        assertEquals(time, times.getItemAtPosition(1));
        times.performItemClick(null, 1, 0);
        cal.findViewById(R.id.consult_cal_next_textview).performClick();

        Intent request = shadowOf(cal).getNextStartedActivity();
        assertEquals(time, request.getStringExtra("time"));
        Activity screen = LocalBackend.launch(request);
        LocalBackend.settle(server, 500, 10000);
        fillAndRequest(screen);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(AlertPopActivity.class.getName(), LocalBackend.nextStarted(5000).getComponent().getClassName());
        // Booking finishes the calendar as well. A reserved consult is consult_type 1, and 20000 -
        // 12000 leaves 8000.
        assertTrue(cal.isFinishing());
        JsonObject consult = last("consults");
        assertEquals(1, consult.get("consult_type").getAsInt());
        assertEquals(time, consult.get("booking_time").getAsString());
        assertEquals(8000, user.get("available_point").getAsInt());

        ConsultCalActivity again = (ConsultCalActivity) LocalBackend.launch(intent);
        assertTrue(LocalBackend.runUntil(() -> again.reservCal != null, 5000));
        for (ReservCal.Day d : again.reservCal.getDay()) {
            // The booked time must not appear on any day when the calendar is opened again.
            for (ReservCal.TimeLine t : d.getTimeLine()) assertNotEquals("the taken time is offered again", time, t.getTime_begin());
        }
    }

    @Test
    public void refusedBookingIsNotShownAsBooked() throws Exception {
        user.addProperty("point", 20000);
        user.addProperty("available_point", 20000);
        int consults = server.store.rows("consults").size();
        // The calendar is opened first, so the test can check that a refused booking leaves it
        // open.
        Activity cal = LocalBackend.launch(new Intent(RuntimeEnvironment.getApplication(), ConsultCalActivity.class)
                .putExtra("user_id", 1).putExtra("data", doctor(1)).putExtra("mode", 1));
        Activity screen = LocalBackend.launch(new Intent(RuntimeEnvironment.getApplication(), ConsultRequestActivity.class)
                .putExtra("user_id", 1).putExtra("data", doctor(1)).putExtra("time", "2000-01-01 10:00").putExtra("mode", 1));
        LocalBackend.settle(server, 500, 10000);
        fillAndRequest(screen);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), LocalBackend.runUntil(() -> "예약할 수 없는 시간입니다.".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Nothing is started, both screens stay open, and no row or points change.
        assertNull(LocalBackend.nextScreen(1000));
        assertFalse(screen.isFinishing());
        assertFalse(cal.isFinishing());
        assertEquals(consults, server.store.rows("consults").size());
        assertEquals(20000, user.get("available_point").getAsInt());
    }

    @Test
    public void calendarOfADoctorWithoutFreeTimesCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultCalActivity.class)
                .putExtra("user_id", 1).putExtra("data", doctor(3)).putExtra("mode", 1);
        Activity cal = LocalBackend.launch(intent);
        assertTrue(LocalBackend.runUntil(cal::isFinishing, 5000));
        assertEquals(cal.getString(R.string.consult_date_none), ShadowToast.getTextOfLatestToast());
    }

    /** The user taps the day in the calendar stand-in, going to its month first. */
    static void pickDay(MaterialCalendarView calendar, LocalDate date) {
        // Compares only the month and taps ">" at most once, so the date must be in the current
        // month or the next one.
        if (date.getMonthValue() != LocalDate.now().getMonthValue()) find(calendar, ">").performClick();
        find(calendar, String.valueOf(date.getDayOfMonth())).performClick();
    }

    static TextView find(ViewGroup group, String text) {
        // Searches depth first for the first clickable TextView with exactly this text. Matching
        // labels that are not clickable are skipped, and the search returns null when nothing
        // matches.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().toString().equals(text) && child.isClickable()) return (TextView) child;
            if (child instanceof ViewGroup) {
                TextView found = find((ViewGroup) child, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The result popup closes and the consult history opens. */
    @Test
    public void resultPopupGoesOnToTheHistory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlertPopActivity.class).putExtra("mode", 0).putExtra("type", 0)
                .putExtra("title", "신청 완료").putExtra("go_home", 1).putExtra("contents", "상담 신청이 완료되었습니다.")
                .putExtra("is_cancel", false).putExtra("user_id", 1);
        // setup() takes the popup through create, start and resume, so its views are bound before
        // the asserts.
        ActivityController<AlertPopActivity> controller = Robolectric.buildActivity(AlertPopActivity.class, intent).setup();
        AlertPopActivity pop = controller.get();
        assertEquals("상담 신청이 완료되었습니다.", ((TextView) pop.findViewById(R.id.alert_pop_contents_textview)).getText().toString());
        assertEquals(View.GONE, pop.findViewById(R.id.alert_pop_cancel_textview).getVisibility());
        pop.findViewById(R.id.alert_pop_accept_textview).performClick();
        assertTrue(pop.isFinishing());
        // The history intent is read after pausing and stopping, so it is found whether the popup
        // starts it on the click or while it goes away.
        controller.pause().stop();
        Intent history = shadowOf(pop).getNextStartedActivity();
        assertEquals(ConsultHistoryActivity.class.getName(), history.getComponent().getClassName());
        // The history opens on mode_new 0.
        assertEquals(0, history.getIntExtra("mode_new", -1));
    }

    /** The hospital's notice before a request; the re-consult choice only with a last consult. */
    @Test
    public void noticeIsAgreedAsFirstVisitOrAgain() {
        // A location other than KR shows the Korea-time line. The contents are shown trimmed, and
        // a last_consult_id makes the re-consult choice visible.
        SharedPreferenceHelper.putSharedPreference(RuntimeEnvironment.getApplication(), "my_location", "US");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultTimePopActivity.class)
                .putExtra("contents", " 점심시간에는 답변이 늦습니다. ").putExtra("last_consult_id", 5);
        Activity pop = Robolectric.buildActivity(ConsultTimePopActivity.class, intent).setup().get();
        assertEquals("점심시간에는 답변이 늦습니다.", ((TextView) pop.findViewById(R.id.consult_time_textview)).getText().toString());
        assertEquals(View.VISIBLE, pop.findViewById(R.id.korea_time_textview).getVisibility());
        // The re-consult choice returns RESULT_OK with both agree and last_consult_agree true.
        pop.findViewById(R.id.refund_re_consult_textview).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(pop).getResultCode());
        assertTrue(shadowOf(pop).getResultIntent().getBooleanExtra("agree", false));
        assertTrue(shadowOf(pop).getResultIntent().getBooleanExtra("last_consult_agree", false));

        // With KR and no extras, the notice text, the re-consult choice and the time line are all
        // gone. The back choice still agrees but leaves last_consult_agree false.
        SharedPreferenceHelper.putSharedPreference(RuntimeEnvironment.getApplication(), "my_location", "KR");
        pop = Robolectric.buildActivity(ConsultTimePopActivity.class, new Intent()).setup().get();
        assertEquals(View.GONE, pop.findViewById(R.id.consult_time_textview).getVisibility());
        assertEquals(View.GONE, pop.findViewById(R.id.refund_re_consult_textview).getVisibility());
        assertEquals(View.GONE, pop.findViewById(R.id.korea_time_textview).getVisibility());
        pop.findViewById(R.id.refund_back_textview).performClick();
        assertTrue(shadowOf(pop).getResultIntent().getBooleanExtra("agree", false));
        assertFalse(shadowOf(pop).getResultIntent().getBooleanExtra("last_consult_agree", true));
    }

    /** The overseas-use terms page; its agree button answers through the page's Android interface. */
    @Test
    public void overseasTermsAgreedOnThePage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OverseasAgreementActivity.class).putExtra("url", ApiUrlHelper.OVERSEAS_AGREE_URL);
        Activity page = Robolectric.buildActivity(OverseasAgreementActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.web_webview);
        assertEquals(ApiUrlHelper.OVERSEAS_AGREE_URL, shadowOf(web).getLastLoadedUrl());
        String html;
        // The page is fetched separately to show that its agree button calls Android.allAgree(),
        // the method invoked below.
        try (InputStream in = new URL(ApiUrlHelper.OVERSEAS_AGREE_URL).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(html.contains("onclick=\"Android.allAgree()\""));
        // The interface object is registered with the WebView under the name "Android"; allAgree
        // is called through reflection because its class is not visible to the test.
        Object android = shadowOf(web).getJavascriptInterface("Android");
        android.getClass().getMethod("allAgree").invoke(android);
        assertTrue(page.isFinishing());
        assertEquals(1, shadowOf(page).getResultIntent().getIntExtra("is_overseas_agreement", 0));
    }

    /** A short question from the doctor's page goes to the doctor; the history opens in its place. */
    @Test
    public void shortQuestionIsSentFromTheDoctorsPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivity.class)
                .putExtra("dr_id", 1).putExtra("user_id", 1).putExtra("mode", 2);
        Activity detail = LocalBackend.launch(intent);
        View ask = detail.findViewById(R.id.doctor_detail_simple_consult_textview);
        // The short-question button appears only after the doctor has loaded.
        assertTrue(LocalBackend.runUntil(() -> ask.getVisibility() == View.VISIBLE, 10000));
        ask.performClick();
        Activity pop = LocalBackend.launch(LocalBackend.nextStarted(5000));
        pop.findViewById(R.id.simple_consult_accept_textview).performClick();
        // Accepting an empty question only shows the input hint and sends nothing.
        assertEquals(pop.getString(R.string.input_contents_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) pop.findViewById(R.id.simple_consult_edittext)).setText("감기약을 먹고 운전해도 되나요?");
        pop.findViewById(R.id.simple_consult_accept_textview).performClick();

        Intent history = LocalBackend.nextStarted(5000);
        assertEquals(SimpleHistoryActivity.class.getName(), history.getComponent().getClassName());
        // Sending opens SimpleHistoryActivity and finishes the doctor's page, and the stored
        // question carries user 1 and doctor 1.
        assertTrue(detail.isFinishing());
        JsonObject question = last("simple_consults");
        assertEquals("감기약을 먹고 운전해도 되나요?", question.get("content").getAsString());
        assertEquals(1, question.get("uid").getAsInt());
        assertEquals(1, question.get("dr_id").getAsInt());
    }
}
