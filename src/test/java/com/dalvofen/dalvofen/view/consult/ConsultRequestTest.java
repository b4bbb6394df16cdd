package com.dalvofen.dalvofen.view.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvofen.dalvofen.LocalBackend;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.DoctorDetailWithHospital;
import com.dalvofen.dalvofen.view.dialog.ConfirmDialog;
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

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/** Asking for a consult (J23 ConsultRequestActivity) against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ConsultRequestTest {
    StubServer server;
    JsonObject user;

    /** The gallery: each picture's content uri answers its file path in the DATA column. */
    public static class Gallery extends ContentProvider {
        static File dir;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{new File(dir, uri.getLastPathSegment() + ".jpg").getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = LocalBackend.start(0);
        user = server.store.find("users", "uid", 1);
        Gallery.dir = Files.createTempDirectory("gallery").toFile();
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The doctor as DoctorDetailActivity has it from the server (doctor with its hospital). */
    DoctorDetailWithHospital doctor(int id) {
        JsonObject d = server.store.find("doctors", "dr_id", id).deepCopy();
        d.add("hospital_info", server.store.find("hospitals", "hosp_id", d.get("hosp_id").getAsInt()));
        return new Gson().fromJson(d, DoctorDetailWithHospital.class);
    }

    JsonObject last(String table) {
        List<JsonObject> rows = server.store.rows(table);
        return rows.get(rows.size() - 1);
    }

    /** A picture in the gallery, returned as the picker returns it. */
    static Intent picture(String name) throws Exception {
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", new File(Gallery.dir, name + ".jpg"));
        return new Intent().setData(Uri.parse("content://media/external/images/media/" + name));
    }

    /** Opens the request screen as DoctorDetailActivity does and waits for the user, location and price. */
    Activity open(int mode, int noteType) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultRequestActivity.class)
                .putExtra("user_id", 1).putExtra("data", doctor(1)).putExtra("note_type", noteType).putExtra("mode", mode);
        Activity screen = LocalBackend.launch(intent);
        LocalBackend.settle(server, 500, 10000);
        return screen;
    }

    /** The user fills the form (the radio groups keep their first choices) and confirms the request. */
    static void fillAndRequest(Activity screen) {
        ((EditText) screen.findViewById(R.id.consult_request_consult_target_age_edittext)).setText("34");
        ((EditText) screen.findViewById(R.id.consult_request_contents_edittext)).setText("사흘째 기침과 미열이 있습니다.");
        screen.findViewById(R.id.consult_request_accept_checkbox).performClick();
        screen.findViewById(R.id.consult_request_request_textview).performClick();
    }

    @Test
    public void noteToTheDoctorIsSentWithItsPhoto() throws Exception {
        Activity screen = open(2, 1);
        assertEquals("홍길동", ((TextView) screen.findViewById(R.id.consult_request_consult_target_name_edittext)).getText().toString());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        screen.findViewById(R.id.consult_request_image_imageview).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, picture("cough"));
        LocalBackend.settle(server, 300, 5000);

        fillAndRequest(screen);
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_positive).performClick();

        Intent done = LocalBackend.nextStarted(5000);
        assertEquals(AlertPopActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(1, done.getIntExtra("go_home", 0));
        JsonObject note = last("note_consults");
        assertEquals(1, note.get("uid").getAsInt());
        assertEquals("1", note.get("note_type").getAsString());
        assertEquals(1, note.get("dr_id").getAsInt());
        assertEquals("사흘째 기침과 미열이 있습니다.", note.get("symptom").getAsString());
        assertEquals("1", note.get("consult_user_type").getAsString());
        assertEquals("M", note.get("consult_user_sex").getAsString());
        assertTrue(note.get("attach_url").getAsString().endsWith("/cough.jpg"));
        assertNotNull(server.store.file(note.get("attach_url").getAsString()));
        assertEquals(5000, user.get("available_point").getAsInt());
    }
}
