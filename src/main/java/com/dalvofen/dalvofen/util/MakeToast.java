/*
 * One-line helper that shows the given text as a short toast in the given context.
 */
package com.dalvofen.dalvofen.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast.
 */
public class MakeToast {
    public static void makeToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
