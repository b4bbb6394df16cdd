/*
 * Stand-in for Google Sign-In (play-services-auth), which needs Google Play services and
 * Google's servers (see GoogleSignIn). Makes the intent that starts the sign-in screen.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {

    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }
}
