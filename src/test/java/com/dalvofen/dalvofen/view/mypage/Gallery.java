/*
 * Serves test pictures through a content provider registered for "test.gallery". picture() copies
 * one bundled PNG into the cache under the given name and returns a content uri whose path is that
 * file's absolute path. query() answers any request on such a uri with one row whose DATA column
 * holds that path. A screen that resolves a picked uri through MediaStore DATA therefore gets a
 * real file back.
 */
package com.dalvofen.dalvofen.view.mypage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The device's gallery for the tests: a picture kept as a file, handed back as the content uri a
 * picker returns, whose MediaStore DATA column is the file (as the screens read it).
 */
public class Gallery extends ContentProvider {
    /**
     * Must match both the registration in picture() and the authority in the uri it builds.
     */
    static final String AUTHORITY = "test.gallery";

    /** A picture named name in the gallery; its content uri. */
    public static Uri picture(Context context, String name) throws Exception {
        Robolectric.setupContentProvider(Gallery.class, AUTHORITY);
        File file = new File(context.getCacheDir(), name);
        // Every picture is the same bundled image under a new name; REPLACE_EXISTING lets a name
        // be picked again.
        try (InputStream in = Gallery.class.getResourceAsStream("/stubserver/img/doctor.png")) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The file's absolute path becomes the uri path, which query() later returns unchanged.
        return Uri.parse("content://" + AUTHORITY + file.getAbsolutePath());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // One row whatever the projection, selection or sort asked for.
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        cursor.addRow(new Object[]{uri.getPath()});
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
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
