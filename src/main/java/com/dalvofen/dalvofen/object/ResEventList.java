/*
 * Envelope that a Gson converter reads into an error flag and a list of Event objects.
 */
package com.dalvofen.dalvofen.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The envelope of the main event list, read through the Gson converter; the events are its resp.
 */
public class ResEventList {
    @SerializedName("has_error")
    private boolean hasError;

    @SerializedName("resp")
    private ArrayList<Event> eventList;

    public boolean isHasError() {
        return hasError;
    }

    public ArrayList<Event> getEventList() {
        return eventList;
    }
}
