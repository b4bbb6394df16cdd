/*
 * Background fetch of the advertising id, stored in preferences before it is returned.
 */
package com.dalvofen.dalvofen.util;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Reads the advertising id off the main thread and keeps it with SharedPreferenceHelper.putADID,
 * where the screens read it back with getADID. Any failure is logged and gives null.
 */
public class GoogleAdIdTask extends AsyncTask<Void, Void, String> {
    private final Context context;

    public GoogleAdIdTask(Context context) {
        // The application context is kept so a task still running after its screen closes holds no
        // reference to that screen.
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(Void... params) {
        try {
            // Runs off the main thread, where this blocking lookup is allowed.
            String adId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            SharedPreferenceHelper.putADID(context, adId);
            return adId;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
