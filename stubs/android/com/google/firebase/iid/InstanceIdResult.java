/*
 * Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid): see FirebaseInstanceId.
 * The push token of this app install.
 */
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}
