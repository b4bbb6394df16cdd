/*
 * Stand-in for the Facebook SDK's login (com.facebook.login), which needs the Facebook app or
 * Facebook's servers. A plain stand-in: logInWithReadPermissions starts the login screen for a
 * result, as the real SDK does, and the result comes back through the CallbackManager. The login
 * succeeds only when a run or a test has handed it the profile to sign in with (setNextLogin, the
 * JSON object Facebook's "me" request returns) and the result is RESULT_OK; otherwise the
 * callback's onCancel runs, as when the user backs out.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

public class LoginManager {

    static final String ACTION_LOGIN = "com.facebook.LOGIN";
    static final int LOGIN_REQUEST_CODE = 0xface;
    private static final LoginManager INSTANCE = new LoginManager();

    private JSONObject nextLogin;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** The profile that the next login signs in with (null: the next login is cancelled). */
    public static void setNextLogin(JSONObject profile) {
        synchronized (INSTANCE) {
            INSTANCE.nextLogin = profile;
        }
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN).putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerHandler(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            JSONObject profile;
            synchronized (this) {
                profile = nextLogin;
                nextLogin = null;
            }
            // Every outcome but success calls onCancel, and onError is never called, unlike the
            // SDK, which reports login failures through onError. The token string is a random
            // UUID, not one that Facebook issued.
            if (resultCode == Activity.RESULT_OK && profile != null) {
                callback.onSuccess(new LoginResult(new AccessToken(UUID.randomUUID().toString(), profile)));
            } else {
                callback.onCancel();
            }
        });
    }
}
