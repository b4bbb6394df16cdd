/*
 * Stand-in for Google Sign-In (play-services-auth), which needs Google Play services and
 * Google's servers; GoogleSignInAccount and GoogleSignInOptions are the real ones, from the served
 * play-services-base. A plain stand-in: the client's sign-in intent is started for a result, as
 * with the real SDK, and getSignedInAccountFromIntent reads that result. It hands back an account
 * only when a run or a test has handed it one (setNextSignIn), as the real SDK would after the
 * user signs in, and the result carries data; otherwise the task fails with an ApiException whose
 * status is "sign-in cancelled", as when the user backs out.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    /** The status code Google Sign-In reports when the user cancels. */
    private static final int SIGN_IN_CANCELLED = 12501;

    private static GoogleSignInAccount nextSignIn;

    private GoogleSignIn() {
    }

    /**
     * The account that the next sign-in returns (null: the next sign-in is cancelled), e.g.
     * GoogleSignInAccount.fromAccount(new Account(email, "com.google")).
     */
    public static synchronized void setNextSignIn(GoogleSignInAccount account) {
        nextSignIn = account;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        // Both arguments are ignored, so the options (scopes, email, id token) never shape the
        // account handed back, as they do with the real client.
        return new GoogleSignInClient();
    }

    /**
     * The account comes from setNextSignIn and not from the intent, as it would with the SDK;
     * every call clears it, even one whose data is null.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account;
        synchronized (GoogleSignIn.class) {
            account = nextSignIn;
            nextSignIn = null;
        }
        if (data == null || account == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        return Tasks.forResult(account);
    }
}
