/*
 * Runs the app's tests against an in-process StubServer and drives the main looper against it.
 * start must run before the app creates any Retrofit client. It first fixes Retrofit's platform so
 * that callbacks land on the main looper, then starts the server, then rewrites the static String
 * url fields of ApiUrlHelper and clears the cached client instances. ORIGINAL keeps the first
 * value seen for each field, so every later pointAppAt call maps from the real host. runUntil is
 * the one loop that all the waiting helpers share; settle, nextStarted and nextScreen only supply
 * its stop condition.
 */
package com.dalvofen.dalvofen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.RetrofitClient;
import com.dalvofen.dalvofen.util.RetrofitClientPython;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Test-side harness for the app against the replacement server (stubs/server): starts the server,
 * points the app's setting (every http url of ApiUrlHelper) at it, makes Retrofit deliver callbacks
 * on the main looper as on a device, and runs the main looper with real time passing.
 */
public final class LocalBackend {
    private LocalBackend() {
    }

    /** Starts the server (port 0: a free one) and points the app at it; call before the app starts. */
    public static StubServer start(int port) throws Exception {
        // This runs before the server starts and before anything else touches Retrofit, so that
        // the platform is already fixed when any Retrofit class is first used.
        mainThreadCallbacks();
        StubServer server = StubServer.start(port);
        pointAppAt(server.url());
        return server;
    }

    /**
     * The setting: each http url of ApiUrlHelper goes to base, keeping its path. The two API hosts
     * keep their paths at the root (ApiService under /v2/, ApiServicePython at /, whose "/"-rooted
     * paths need the root); web hosts go under /web/<first label of the host>.
     */
    public static void pointAppAt(String base) throws Exception {
        for (Field f : ApiUrlHelper.class.getFields()) {
            if (!Modifier.isStatic(f.getModifiers()) || f.getType() != String.class) continue;
            // The first value seen for each field is kept. A second call (from a new test, or to
            // point at an unreachable port) therefore maps from the real url, not from a base that
            // was already substituted.
            String value = ORIGINAL.computeIfAbsent(f, LocalBackend::value);
            if (value == null || !value.startsWith("http")) continue;
            URL url = new URL(value);
            String label = url.getHost().substring(0, url.getHost().indexOf('.'));
            String prefix = label.equals("drapi") || label.equals("api-v2") ? "" : "/web/" + label;
            f.set(null, base + prefix + url.getFile());
        }
        // the clients made from the old setting go
        for (Class<?> client : new Class<?>[]{RetrofitClient.class, RetrofitClientPython.class}) {
            // The private static field named instance is reached by reflection. If either client
            // class renames it, this throws NoSuchFieldException.
            Field instance = client.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /**
     * Keyed by Field, filled lazily by pointAppAt and never cleared, so it outlives a single test
     * in the same JVM.
     */
    private static final Map<Field, String> ORIGINAL = new HashMap<>();

    private static String value(Field f) {
        try {
            return (String) f.get(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Retrofit 2.9.0 picks its platform once, from java.vm.name: only "Dalvik" gives the Android
     * platform whose callback executor is the main looper. On the JVM the app's callbacks would run
     * on OkHttp's threads. OkHttp picks its own platform the same way, so it is made first, with
     * the real name.
     */
    public static synchronized void mainThreadCallbacks() throws Exception {
        // OkHttp's platform is initialised now, while java.vm.name still holds the JVM's real
        // name, so OkHttp does not also take its Android path.
        okhttp3.internal.platform.Platform.Companion.get();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // The Builder is created only so that Retrofit resolves its platform while the name
            // reads Dalvik. The finally block restores the name even if that throws.
            new retrofit2.Retrofit.Builder();
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        Method get = Class.forName("retrofit2.Platform").getDeclaredMethod("get");
        get.setAccessible(true);
        // Platform.get is not public, so it is called by reflection. If Retrofit was loaded
        // earlier, its cached platform is not Android, and this check fails loudly rather than
        // letting callbacks run off the main thread.
        String platform = get.invoke(null).getClass().getSimpleName();
        if (!platform.equals("Android")) {
            throw new IllegalStateException("Retrofit was set up before LocalBackend (platform " + platform + ")");
        }
    }

    /** Runs the main looper, its clock following real time, until done holds or timeoutMs pass. */
    public static boolean runUntil(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        // last records how far the looper's clock has already been moved. Each pass advances it by
        // exactly the real time elapsed since then; for example, a 12 ms sleep plus work moves it
        // 12 ms.
        long start = System.currentTimeMillis(), last = start;
        while (true) {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            // done is checked after the looper has run. A condition that is already true still
            // costs one idle pass, and one last check always happens once timeoutMs has passed.
            if (done.getAsBoolean()) return true;
            if (now - start > timeoutMs) return false;
            // The short sleep lets OkHttp's threads and the server make progress between passes.
            Thread.sleep(10);
        }
    }

    /** Runs the main looper until the server has had no request for quietMs (or timeoutMs pass). */
    public static void settle(StubServer server, long quietMs, long timeoutMs) throws InterruptedException {
        long start = System.currentTimeMillis();
        // Quiet time counts from the later of the call's start and the last request, so a server
        // that has had no request yet still waits quietMs. The result of runUntil is dropped, so a
        // timeout simply returns.
        runUntil(() -> System.currentTimeMillis() - Math.max(start, server.lastRequestAt()) > quietMs, timeoutMs);
    }

    /** The next activity the app starts, waiting for it up to timeoutMs; null if none. */
    public static Intent nextStarted(long timeoutMs) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand the intent back. Each check pops one started
        // activity off the shadow application's queue.
        runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, timeoutMs);
        return next[0];
    }

    /**
     * The next screen of the app that it starts, waiting for it up to timeoutMs; null if none. What
     * the system shows on its own (permission requests, sign-in pages) has no component and is passed over.
     */
    public static Intent nextScreen(long timeoutMs) throws InterruptedException {
        Intent[] next = new Intent[1];
        runUntil(() -> {
            Intent i;
            // Intents without a component are popped and dropped here, so later calls never see
            // them either.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        }, timeoutMs);
        return next[0];
    }

    /** Creates, starts, resumes and shows the activity of the intent, as the system would. */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must carry an explicit component. Its class is loaded and checked to be an
        // Activity before Robolectric builds it.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }
}
