/*
 * Stand-in for the advertising id client (com.google.android.gms:play-services-ads-identifier).
 * The served library asks the Google Play services app, which this host lacks, so every call
 * would fail. Here the id is made on the device: a random UUID, kept in SharedPreferences so that
 * it stays the same for the install. The exceptions that callers catch stay declared.
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.UUID;

public class AdvertisingIdClient {

    private static final String PREFERENCES = "com.google.android.gms.ads.identifier.stand_in";

    public static Info getAdvertisingIdInfo(Context context)
            throws IOException, IllegalStateException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        // This never throws and works on any thread, while the Play services client throws
        // IllegalStateException on the main thread. The id belongs to this install, not to the
        // device as the real advertising id does.
        synchronized (AdvertisingIdClient.class) {
            SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            String id = preferences.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                preferences.edit().putString("id", id).apply();
            }
            return new Info(id);
        }
    }

    public static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
