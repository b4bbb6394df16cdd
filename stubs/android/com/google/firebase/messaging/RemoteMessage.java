/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): see
 * FirebaseMessagingService. A push message, read from the extras of the intent that delivers it:
 * the notification part from "gcm.notification.title" / "gcm.notification.body", the data map
 * from every other extra whose key does not start with "google." or "gcm.".
 */
package com.google.firebase.messaging;

import android.os.Bundle;
import android.util.ArrayMap;

import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data = new ArrayMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        // Only these two keys are read, so the other notification fields that the library's
        // Notification exposes, such as icon, sound or click action, are lost.
        String title = bundle.getString("gcm.notification.title");
        String body = bundle.getString("gcm.notification.body");
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Map<String, String> getData() {
        return data;
    }

    /** The notification part, or null for a data-only message. */
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {

        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
