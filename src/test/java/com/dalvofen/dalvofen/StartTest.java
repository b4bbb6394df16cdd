/*
 * Starts IntroActivity from the app's launcher intent against a fresh StubServer and checks which
 * screen it hands on to. Each test first shapes the server data (the Android row of versions,
 * health_infos, config's data_key) or the stored user_id. It then starts the launcher and follows
 * the started intents through LocalBackend.nextStarted. setUp must run LocalBackend.start before
 * any activity exists so that the app's requests reach the stub, and tearDown stops the server
 * after every test.
 */
package com.dalvofen.dalvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.dalvofen.util.SharedPreferenceHelper;
import com.dalvofen.dalvofen.view.dialog.ConfirmDialog;
import com.dalvofen.dalvofen.view.ect.UpdatePopActivity;
import com.dalvofen.dalvofen.view.home.IntroActivity;
import com.dalvofen.dalvofen.view.home.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The start of the program: IntroActivity's version check and location lookup, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * A new server for each test, so store changes made in one test never carry into the next.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalBackend.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity startLauncher() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Checks that the manifest's launcher entry really names IntroActivity, rather than
        // building it blindly.
        assertEquals(IntroActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(IntroActivity.class, launcher).setup().get();
    }

    private void release(String version, int forced) {
        // Only the versions row whose os_type is 1 is edited. Its version and is_forced decide
        // what the intro does next.
        JsonObject android = server.store.find("versions", "os_type", 1);
        android.addProperty("version", version);
        android.addProperty("is_forced", forced);
    }

    @Test
    public void launcherOpensMainScreenFilledFromServer() throws Exception {
        Activity intro = startLauncher();

        // Waits up to 10 seconds for the version check and location lookup to finish and for the
        // next screen to be started.
        Intent main = LocalBackend.nextStarted(10000);
        assertNotNull("IntroActivity never moved on", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("KR", main.getStringExtra("location_code"));
        // isFinishing shows that the intro closed itself after handing on to MainActivity.
        assertTrue(intro.isFinishing());

        Activity home = LocalBackend.launch(main);
        RecyclerView events = home.findViewById(R.id.home_event_recyclerview);
        assertTrue("no event shown", LocalBackend.runUntil(() -> events.getChildCount() > 0, 10000));
        // the first of the running main events
        assertEquals(1, events.getAdapter().getItemCount());
        // the advertising id made at the start goes to the server with the device's place
        String adId = SharedPreferenceHelper.getADID(home);
        // The length check only rules out an empty or near-empty id before it is looked up on the
        // server.
        assertTrue(adId != null && adId.length() > 2);
        // The device post can arrive after MainActivity is already up, so it is waited for instead
        // of checked once.
        assertTrue("device not posted", LocalBackend.runUntil(() -> server.store.find("devices", "uuid", adId) != null, 10000));
    }

    @Test
    public void memberWithoutHealthInfoIsAskedForIt() throws Exception {
        // Removing the health row of uid 1 while user 1 is stored leaves a signed-in member who
        // has no health info.
        server.store.delete("health_infos", "uid", 1);
        SharedPreferenceHelper.putSharedPreference(RuntimeEnvironment.getApplication(), "user_id", 1);
        startLauncher();

        Intent main = LocalBackend.nextStarted(10000);
        // The stored user_id is passed on to MainActivity as an extra.
        assertEquals(1, main.getIntExtra("user_id", -1));
        LocalBackend.launch(main);
        assertTrue("no health info prompt", LocalBackend.runUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog, 10000));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // --- version check (init) ---

    @Test
    public void forcedUpdateStopsTheApp() throws Exception {
        // The More screen shows the app's version as 2.2.8. Against it, 2.3.0 and 2.2.9 are newer
        // and 2.1.9 is older, which is what separates these cases.
        release("2.3.0", 1);
        Activity intro = startLauncher();

        Intent update = LocalBackend.nextStarted(10000);
        assertNotNull(update);
        assertEquals(UpdatePopActivity.class.getName(), update.getComponent().getClassName());
        // is_update carries the case: 1 for a forced update, 0 for an optional one, -1 for a
        // service error. The default of -9 matches none of them.
        assertEquals(1, update.getIntExtra("is_update", -9));
        assertTrue(intro.isFinishing());
        // Two seconds with no further start shows that the flow stopped at the forced update.
        assertNull("the app went on past a forced update", LocalBackend.nextStarted(2000));
    }

    @Test
    public void optionalUpdateOffersItAndGoesOn() throws Exception {
        release("2.2.9", 0);
        startLauncher();

        Intent update = LocalBackend.nextStarted(10000);
        assertEquals(UpdatePopActivity.class.getName(), update.getComponent().getClassName());
        assertEquals(0, update.getIntExtra("is_update", -9));
        // After offering an optional update, the intro still starts MainActivity, as a second,
        // separate intent.
        Intent main = LocalBackend.nextStarted(10000);
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void olderServerVersionGoesStraightOn() throws Exception {
        // An older server version skips the update screen even though is_forced is set.
        release("2.1.9", 1);
        startLauncher();

        Intent main = LocalBackend.nextStarted(10000);
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void unreachableServerShowsServiceError() throws Exception {
        // Port 1 on loopback refuses connections, so every call fails. pointAppAt maps from the
        // kept real urls, not from the stub's.
        LocalBackend.pointAppAt("http://127.0.0.1:1");
        Activity intro = startLauncher();

        Intent error = LocalBackend.nextStarted(10000);
        assertNotNull(error);
        assertEquals(UpdatePopActivity.class.getName(), error.getComponent().getClassName());
        assertEquals(-1, error.getIntExtra("is_update", -9));
        assertTrue(intro.isFinishing());
    }

    // --- location lookup ---

    @Test
    public void locationRefusedStillOpensTheMainScreen() throws Exception {
        // A changed data_key makes the server refuse the app's keyed requests, so the location
        // lookup fails, yet the intro still goes on with KR.
        server.store.config().addProperty("data_key", "another-key");
        Activity intro = startLauncher();

        Intent main = LocalBackend.nextStarted(10000);
        assertNotNull("the intro stayed without a location", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("KR", main.getStringExtra("location_code"));
        assertTrue(intro.isFinishing());
    }
}
