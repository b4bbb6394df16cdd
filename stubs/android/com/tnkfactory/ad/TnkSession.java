/*
 * Stand-in for the Tnk reward-ad SDK (com.tnkfactory.ad), which no registry here serves and which
 * reports to Tnk's ad servers. applicationStarted and actionCompleted are recorded in memory
 * (recordedCalls()) and nothing is sent.
 */
package com.tnkfactory.ad;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TnkSession {

    private static final List<String> RECORDED = Collections.synchronizedList(new ArrayList<>());

    private TnkSession() {
    }

    public static void applicationStarted(Activity activity) {
        record("applicationStarted");
    }

    public static void actionCompleted(Activity activity) {
        record("actionCompleted");
    }

    /** The calls made so far in this process, by name, oldest first. */
    public static List<String> recordedCalls() {
        synchronized (RECORDED) {
            return new ArrayList<>(RECORDED);
        }
    }

    private static void record(String call) {
        RECORDED.add(call);
        Log.d("TnkSession", call + " recorded (not sent)");
    }
}
