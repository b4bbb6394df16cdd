/*
 * Stand-in for the Adjust attribution SDK (com.adjust.sdk), which no registry here serves and
 * which reports to Adjust's servers. An event is just its token; Adjust records it and sends
 * nothing.
 */
package com.adjust.sdk;

public class AdjustEvent {

    private final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public String getEventToken() {
        return eventToken;
    }
}
