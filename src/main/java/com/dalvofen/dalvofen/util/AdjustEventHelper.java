/*
 * Sends analytics events through the Adjust SDK: callers pass one of the token constants to
 * eventLog, which wraps it in a new AdjustEvent and hands it to Adjust.trackEvent.
 */
package com.dalvofen.dalvofen.util;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

public class AdjustEventHelper {

    /**
     * The tokens are public static and not final, so any code can reassign them.
     */
    public static String USER_REGISTRATION = "a1kdvu";
    public static String USER_SIGN_IN = "6eydpy";
    public static String USER_SIGN_OUT = "gfv791";
    public static String POINT_CHARGE_BUTTON_CLICK = "s29pcn";
    public static String EVENT_PAGE_LAUNCH = "c2xq9y";
    public static String WRITE_REVIEW = "ex3pep";
    public static String NOTE_CONSULT_REQUEST = "7wh6z7";
    public static String CALL_CONSULT_REQUEST = "3qm193";


    /**
     * Builds a fresh event for every call and passes the token through without any check.
     */
    public static void eventLog(String eventToken) {

        AdjustEvent event = new AdjustEvent(eventToken);
        Adjust.trackEvent(event);
    }

}
