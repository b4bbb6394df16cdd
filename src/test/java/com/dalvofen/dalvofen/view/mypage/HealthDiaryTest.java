/*
 * Tests the health diary list and its add/edit screen under Robolectric against a fresh stub
 * server. The list test adds a row and checks the order and date format shown. The others fill the
 * form in its required order (title, date, symptoms, status, contents), pick pictures from Gallery
 * and save. Saved entries are checked in the server's health_diaries table. The entry row is read
 * again after edits, relying on the store changing it in place.
 */
package com.dalvofen.dalvofen.view.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.HealthDiary;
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

import stubserver.StubServer;

/** The health diary (HealthDiaryActivity, HealthDiaryAddActivity) against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class HealthDiaryTest {

    /**
     * Fresh per test and stopped in tearDown, so rows added by one test do not reach another.
     */
    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalBackend.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void diaryListsTheLatestFirstAndOpensAnEntryOrANewOne() throws Exception {
        // deepCopy keeps the seeded seq 1 row unchanged; insert gives the copy its own seq.
        JsonObject later = server.store.find("health_diaries", "seq", 1).deepCopy();
        later.addProperty("title", "약 처방");
        later.addProperty("issue_dt", "20240220");
        later.addProperty("status", "2");
        server.store.insert("health_diaries", "seq", later);

        Activity diary = Robolectric.buildActivity(HealthDiaryActivity.class, new Intent().putExtra("user_id", 1)).setup().get();
        ListView list = diary.findViewById(R.id.health_diary_listview);
        // The list loads asynchronously, so this waits for the adapter to exist and hold three
        // rows.
        assertTrue(LocalBackend.runUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3, 5000));
        View first = list.getAdapter().getView(1, null, list);
        assertEquals("약 처방", ((TextView) first.findViewById(R.id.health_diary_title_textview)).getText().toString());
        // issue_dt "20240220" is shown as "2024. 02. 20".
        assertEquals("2024. 02. 20", ((TextView) first.findViewById(R.id.health_diary_date_textview)).getText().toString());
        assertEquals(View.GONE, diary.findViewById(R.id.health_diary_none_textview).getVisibility());

        // Clicking position 2 opens HealthDiaryAddActivity in mode 1 with that entry as "data".
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        Intent open = shadowOf(diary).getNextStartedActivity();
        assertEquals(HealthDiaryAddActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("mode", -1));
        assertEquals("감기 진료", ((HealthDiary) open.getSerializableExtra("data")).getTitle());

        diary.findViewById(R.id.health_diary_add_imageview).performClick();
        Intent add = shadowOf(diary).getNextStartedActivity();
        // The add button opens the same screen in mode 0 with only the user id.
        assertEquals(0, add.getIntExtra("mode", -1));
        assertEquals(1, add.getIntExtra("user_id", -1));

        // a user with no entries
        server.store.table("health_diaries").remove(later);
        server.store.delete("health_diaries", "seq", 1);
        Activity empty = Robolectric.buildActivity(HealthDiaryActivity.class, new Intent().putExtra("user_id", 1)).setup().get();
        TextView none = empty.findViewById(R.id.health_diary_none_textview);
        assertTrue(LocalBackend.runUntil(() -> ((ListView) empty.findViewById(R.id.health_diary_listview)).getAdapter() != null, 5000));
        // Visible only after the adapter exists, so the empty state is judged on a finished load.
        assertEquals(View.VISIBLE, none.getVisibility());
    }

    @Test
    public void entryIsWrittenWithAPictureThenEditedAndDeleted() throws Exception {
        Intent intent = new Intent().putExtra("user_id", 1).putExtra("mode", 0);
        Activity write = Robolectric.buildActivity(HealthDiaryAddActivity.class, intent).setup().get();
        write.findViewById(R.id.health_diary_save_textview).performClick();
        // The title is checked first; with it missing the save only toasts.
        assertEquals(write.getString(R.string.input_title), ShadowToast.getTextOfLatestToast());

        ((EditText) write.findViewById(R.id.health_diary_add_title_edittext)).setText("피부과 진료");
        write.findViewById(R.id.health_diary_save_textview).performClick();
        // With a title but no date, the date message shows next.
        assertEquals(write.getString(R.string.input_date), ShadowToast.getTextOfLatestToast());
        write.findViewById(R.id.health_diary_add_date_textview).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so (2024, 2, 5) is 5 March: shown as "2024.03.05" and stored as
        // "20240305".
        picker.updateDate(2024, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dialog's callback run before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2024.03.05", ((TextView) write.findViewById(R.id.health_diary_add_date_textview)).getText().toString());
        ((EditText) write.findViewById(R.id.health_diary_add_symp_edittext)).setText("발진");
        // The only status tick in the test; the saved entry's status is checked below as "2".
        write.findViewById(R.id.health_diary_add_pill_imageview).performClick();
        ((EditText) write.findViewById(R.id.health_diary_add_contents_edittext)).setText("연고 처방");

        // a picture from the gallery is uploaded and attached
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        write.findViewById(R.id.health_diary_image_imageview).performClick();
        Intent chooser = shadowOf(write).getNextStartedActivity();
        // The picker's result comes back with a Gallery uri; the screen reads the file from it and
        // uploads it.
        shadowOf(write).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Gallery.picture(write, "rash.png")));
        // Lets the upload finish before the picture slots are checked.
        LocalBackend.settle(server, 300, 5000);
        assertEquals(View.VISIBLE, write.findViewById(R.id.health_diary_cancel1_imageview).getVisibility());
        // One picture fills slot 1 only, so only the first remove button shows.
        assertEquals(View.GONE, write.findViewById(R.id.health_diary_cancel2_imageview).getVisibility());

        write.findViewById(R.id.health_diary_save_textview).performClick();
        assertTrue(LocalBackend.runUntil(write::isFinishing, 5000));
        assertEquals(write.getString(R.string.save_done), ShadowToast.getTextOfLatestToast());
        JsonObject entry = server.store.find("health_diaries", "title", "피부과 진료");
        assertEquals("20240305", entry.get("issue_dt").getAsString());
        assertEquals("2", entry.get("status").getAsString());
        assertTrue(entry.get("img_url1").getAsString().endsWith("/rash.png"));
        // Unused picture slots are stored as empty strings.
        assertEquals("", entry.get("img_url2").getAsString());

        // opened from the list: shown locked; edit drops the picture and renames it
        Intent open = new Intent().putExtra("user_id", 1).putExtra("mode", 1).putExtra("data", new Gson().fromJson(entry, HealthDiary.class));
        Activity edit = Robolectric.buildActivity(HealthDiaryAddActivity.class, open).setup().get();
        EditText title = edit.findViewById(R.id.health_diary_add_title_edittext);
        assertFalse(title.isEnabled());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.health_diary_cancel1_imageview).getVisibility());
        // In mode 1 the first save press only unlocks the fields; the second one saves.
        edit.findViewById(R.id.health_diary_save_textview).performClick();
        assertTrue(title.isEnabled());
        // Removing the picture makes the edit store img_url1 as "".
        edit.findViewById(R.id.health_diary_cancel1_imageview).performClick();
        title.setText("피부과 재진");
        edit.findViewById(R.id.health_diary_save_textview).performClick();
        assertTrue(LocalBackend.runUntil(edit::isFinishing, 5000));
        assertEquals("피부과 재진", entry.get("title").getAsString());
        assertEquals("", entry.get("img_url1").getAsString());

        // The same open intent reused; the delete button finishes the screen and removes the row
        // by seq.
        Activity delete = Robolectric.buildActivity(HealthDiaryAddActivity.class, open).setup().get();
        delete.findViewById(R.id.health_diary_delete_imageview).performClick();
        assertTrue(LocalBackend.runUntil(delete::isFinishing, 5000));
        assertEquals(delete.getString(R.string.del_done), ShadowToast.getTextOfLatestToast());
        assertNull(server.store.find("health_diaries", "seq", entry.get("seq").getAsInt()));
    }

    @Test
    public void fourPickedPicturesSaveTheFirstThree() throws Exception {
        Activity write = Robolectric.buildActivity(HealthDiaryAddActivity.class, new Intent().putExtra("user_id", 1).putExtra("mode", 0)).setup().get();
        ((EditText) write.findViewById(R.id.health_diary_add_title_edittext)).setText("치과 진료");
        write.findViewById(R.id.health_diary_add_date_textview).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) write.findViewById(R.id.health_diary_add_symp_edittext)).setText("치통");
        write.findViewById(R.id.health_diary_add_pill_imageview).performClick();
        ((EditText) write.findViewById(R.id.health_diary_add_contents_edittext)).setText("스케일링");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        write.findViewById(R.id.health_diary_image_imageview).performClick();
        // The first uri goes into the ClipData itself and the others are added as items, the way a
        // multi-select picker returns them.
        ClipData picked = ClipData.newRawUri("", Gallery.picture(write, "a.png"));
        for (String name : new String[]{"b.png", "c.png", "d.png"}) picked.addItem(new ClipData.Item(Gallery.picture(write, name)));
        Intent result = new Intent();
        result.setClipData(picked);
        // The picker intent started by the image click is the request this result answers.
        shadowOf(write).receiveResult(shadowOf(write).getNextStartedActivity(), Activity.RESULT_OK, result);
        LocalBackend.settle(server, 300, 5000);

        write.findViewById(R.id.health_diary_save_textview).performClick();
        assertTrue(LocalBackend.runUntil(write::isFinishing, 5000));
        JsonObject entry = server.store.find("health_diaries", "title", "치과 진료");
        assertTrue(entry.get("img_url1").getAsString().endsWith("/a.png"));
        // Slot 3 ends with c.png, the third pick, so d.png is the one left out.
        assertTrue(entry.get("img_url3").getAsString().endsWith("/c.png"));
    }
}
