/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry
 * here serves and which needs Google's servers to send SMS codes (see PhoneAuthProvider). A signed-in user.
 */
package com.google.firebase.auth;

public class FirebaseUser {

    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
