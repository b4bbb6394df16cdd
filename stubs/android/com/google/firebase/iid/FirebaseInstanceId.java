/*
 * Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid). The served library needs
 * Google's servers and the project's google-services configuration, which this build can't
 * have, so the token is made on the device: a random id, kept in SharedPreferences so that it
 * stays the same for the install. When it is first made the app's FirebaseMessagingService is
 * told of it (onNewToken), as Google's service does.
 */
package com.google.firebase.iid;

import android.app.AppGlobals;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.security.SecureRandom;
import java.util.List;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private static final String PREFERENCES = "com.google.firebase.iid.stand_in";

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        Context context = AppGlobals.getInitialApplication();
        String token;
        boolean made = false;
        synchronized (this) {
            SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            token = preferences.getString("token", null);
            if (token == null) {
                byte[] random = new byte[32];
                new SecureRandom().nextBytes(random);
                // The 32 random bytes give a 43-character URL-safe token that no push server has
                // issued, so nothing can be sent to it through Firebase.
                token = Base64.encodeToString(random, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                preferences.edit().putString("token", token).apply();
                made = true;
            }
        }
        if (made) {
            tellMessagingService(context, token);
        }
        String result = token;
        // The task is already complete when it is returned, unlike the library's, which finishes
        // after a round trip to Google's servers.
        return Tasks.forResult(() -> result);
    }

    private static void tellMessagingService(Context context, String token) {
        Intent event = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(event, 0);
        if (!services.isEmpty()) {
            context.startService(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                    .setClassName(context, services.get(0).serviceInfo.name)
                    .putExtra(FirebaseMessagingService.EXTRA_TOKEN, token));
        }
    }
}
