/*
 * Tints a bottom-bar tab's icon and label with one colour string.
 */
package com.dalvofen.dalvofen.util;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Colours one tab of the bottom bar, icon and label alike; the screens pass "#4e7ad2" for the
 * tab they show and "#9E9E9E" for the others.
 */
public class FooterColorFilter {
    public void setViewColor(ImageView imageView, TextView textView, String color) {
        // Parsed once for both views; a string Color.parseColor cannot read throws
        // IllegalArgumentException.
        int parsed = Color.parseColor(color);
        imageView.setColorFilter(parsed);
        textView.setTextColor(parsed);
    }
}
