/*
 * Stand-in for the Adjust attribution SDK (com.adjust.sdk), which no registry here serves and
 * which reports to Adjust's servers. trackEvent records the event in memory (trackedEvents())
 * and sends nothing.
 */
package com.adjust.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Adjust {

    private static final List<AdjustEvent> TRACKED = Collections.synchronizedList(new ArrayList<>());

    private Adjust() {
    }

    public static void trackEvent(AdjustEvent event) {
        TRACKED.add(event);
        Log.d("Adjust", "event recorded (not sent): " + event.getEventToken());
    }

    /** The events tracked so far in this process, oldest first. */
    public static List<AdjustEvent> trackedEvents() {
        synchronized (TRACKED) {
            return new ArrayList<>(TRACKED);
        }
    }
}
