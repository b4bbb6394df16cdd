/*
 * Starts the stub server and drives the app in Robolectric until one screen is up, then prints
 * that screen's view tree and saves it as a PNG. With no activity property, it launches the
 * manifest's launcher intent and then each intent the current screen starts, until a MainActivity
 * is shown or none comes in time. Otherwise it launches one intent built from the properties, with
 * putExtras parsing the extras. The server is stopped in every case.
 */
package com.dalvofen.dalvofen;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvofen.dalvofen.view.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stubserver.StubServer;

/**
 * Starts the program under Robolectric against the replacement server: the manifest's launcher,
 * IntroActivity, as Android would, following the activities it starts until the main screen,
 * then prints the view tree and saves a PNG (target/screenshots/).
 *
 *   mvn -q test -Dtest=LaunchApp
 *   mvn -q test -Dtest=LaunchApp -Dactivity=view.home.DoctorListActivity -Dextras=mode:int=19,user_id:int=1
 *
 * -Dactivity opens that screen instead, with -Dextras name:type=value,... (type int, long, double,
 * boolean or string; string when left out). -Dstub.server.port (18080) and -Dstub.country (the
 * server's IP country, KR) are the server's settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // Started before any activity, so the first screen's requests already reach it.
        StubServer server = LocalBackend.start(Integer.getInteger("stub.server.port", 18080));
        try {
            Context context = RuntimeEnvironment.getApplication();
            String activity = System.getProperty("activity", "");
            Activity shown;
            if (activity.isEmpty()) {
                Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                assertNotNull("no MAIN/LAUNCHER activity in the manifest", launcher);
                shown = LocalBackend.launch(launcher);
                // Each pass waits up to 20000 ms for the next started intent; on a timeout shown
                // stays the last activity reached, which need not be a MainActivity.
                while (!(shown instanceof MainActivity)) {
                    Intent next = LocalBackend.nextStarted(20000);
                    if (next == null) break;
                    System.out.println("started: " + next.getComponent().getClassName() + " " + next.getExtras());
                    shown = LocalBackend.launch(next);
                }
            } else {
                // A value starting with "com." is taken as a full class name; any other is
                // appended to the package name after a dot.
                String cls = activity.startsWith("com.") ? activity : context.getPackageName() + "." + activity;
                Intent intent = new Intent().setClassName(context, cls);
                putExtras(intent, System.getProperty("extras", ""));
                shown = LocalBackend.launch(intent);
            }
            // Runs before the drain below, so intents started while the screen loads are still
            // printed.
            LocalBackend.settle(server, 1500, 20000);
            Intent other;
            // A zero wait drains only what is already queued; implicit intents have no component
            // and are printed by their action.
            while ((other = LocalBackend.nextStarted(0)) != null) {
                System.out.println("also started: " + (other.getComponent() != null ? other.getComponent().getClassName() : other.getAction()) + " " + other.getExtras());
            }
            show(shown);
        } finally {
            server.stop();
        }
    }

    /**
     * Entries are "name:type=value", split at commas, and empty ones are skipped. The value is cut
     * at the first "=" only, so "mode:int=19" puts int 19 under mode and "q=a=b" puts the string
     * "a=b" under q. An unknown type falls to string, and an entry with no "=" throws
     * ArrayIndexOutOfBoundsException.
     */
    private static void putExtras(Intent intent, String extras) {
        for (String extra : extras.split(",")) {
            if (extra.isEmpty()) continue;
            String[] nameValue = extra.split("=", 2);
            String[] nameType = nameValue[0].split(":", 2);
            String name = nameType[0], type = nameType.length > 1 ? nameType[1] : "string", value = nameValue[1];
            switch (type) {
                case "int": intent.putExtra(name, Integer.parseInt(value)); break;
                case "long": intent.putExtra(name, Long.parseLong(value)); break;
                case "double": intent.putExtra(name, Double.parseDouble(value)); break;
                case "boolean": intent.putExtra(name, Boolean.parseBoolean(value)); break;
                default: intent.putExtra(name, value);
            }
        }
    }

    /**
     * The decor must be laid out first, since Bitmap.createBitmap rejects a zero width or height;
     * the same screen's PNG is overwritten on each run.
     */
    private static void show(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder();
        out.append("=== ").append(activity.getClass().getName()).append(" (").append(decor.getWidth()).append('x')
                .append(decor.getHeight()).append(" px) ===\n");
        dump(decor, 0, out);
        System.out.print(out);

        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File png = new File(dir, activity.getClass().getSimpleName() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream os = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + png.getAbsolutePath() + " (" + png.length() + " bytes)");
    }

    /**
     * Writes one line per view, indented two spaces per depth, with bounds relative to the parent,
     * e.g. TextView #title [0,48 360x56] "Hi". A GONE view is left out together with its whole
     * subtree.
     */
    private static void dump(View v, int depth, StringBuilder out) {
        if (v.getVisibility() == View.GONE) return;
        out.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            // Ids not defined in resources, such as generated ones, make getResourceEntryName
            // throw, and the view is then printed without a name.
            try {
                Resources r = v.getResources();
                out.append(" #").append(r.getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException ignored) {
                // generated id
            }
        }
        out.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v instanceof TextView) {
            out.append(" \"").append(((TextView) v).getText()).append('"');
        }
        out.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, out);
        }
    }
}
