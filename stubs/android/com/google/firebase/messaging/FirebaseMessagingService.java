/*
 * Stand-in for Firebase Cloud Messaging's service (com.google.firebase:firebase-messaging). The
 * served library needs Google's servers and the project's google-services configuration, which
 * this build can't have. Google's push service delivers a message by starting the app's service
 * with the message in the intent's extras; this one does what the library's service then does:
 * on a worker thread it hands an ACTION_MESSAGING_EVENT intent to onMessageReceived as a
 * RemoteMessage, and an ACTION_NEW_TOKEN intent to onNewToken. A run or a test delivers a message
 * by starting the service with such an intent.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessagingService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        worker.execute(() -> {
            try {
                // Only these two actions are handled. The library's service also reports deleted,
                // sent and failed messages through onDeletedMessages, onMessageSent and
                // onSendError, which this class lacks.
                if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
                    onNewToken(intent.getStringExtra(EXTRA_TOKEN));
                } else if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                    Bundle extras = intent.getExtras();
                    onMessageReceived(new RemoteMessage(extras == null ? new Bundle() : extras));
                }
            } finally {
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        worker.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
