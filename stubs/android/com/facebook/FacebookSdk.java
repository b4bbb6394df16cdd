/*
 * Stand-in for the Facebook SDK (com.facebook), whose login needs the Facebook app or
 * Facebook's servers (see LoginManager). The real SDK initialises itself when the app starts
 * and then hands out the application context; so does this one.
 */
package com.facebook;

import android.app.AppGlobals;
import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static Context getApplicationContext() {
        // No initialisation check, unlike Facebook's SDK, which throws when uninitialised.
        return AppGlobals.getInitialApplication();
    }
}
