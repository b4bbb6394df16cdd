/*
 * Formats a number for display with grouping commas and at most one fractional digit, for example
 * 1234567.89 as "1,234,567.9".
 */
package com.dalvofen.dalvofen.util;

import java.text.DecimalFormat;

/**
 * Numbers with a comma every three digits: 1234 as "1,234", 3.25 as "3.2".
 */
public class DecimalFormat3com {
    /**
     * Takes ints (prices, points, metres) and doubles (kilometres); a fraction keeps one digit.
     */
    public static String decimal3Com(double value) {
        return new DecimalFormat("#,##0.#").format(value);
    }
}
