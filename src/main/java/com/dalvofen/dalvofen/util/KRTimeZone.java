/*
 * Converts a UTC timestamp string to Seoul local time with two formatters built on each call.
 */
package com.dalvofen.dalvofen.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Shows a server time in Korea's time zone.
 */
public class KRTimeZone {
    /**
     * Takes a UTC time "yyyy-MM-ddTHH:mm:ss" (what follows the seconds, such as ".000Z", is
     * ignored) and gives the same moment in Asia/Seoul as "yyyy-MM-ddTHH:mm:ss.000", the form the
     * callers cut up.
     */
    public static String convertTimeZone(String utcTime) throws ParseException {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Seoul is nine hours ahead, so "T15:30:00" in UTC gives "T00:30:00.000" on the next day;
        // milliseconds are always .000 because the parse drops fractions.
        SimpleDateFormat korea = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
        korea.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));
        return korea.format(utc.parse(utcTime));
    }
}
