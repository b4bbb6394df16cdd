/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry
 * here serves and which needs Google's servers to send SMS codes (see PhoneAuthProvider). A phone number or verification code that is not valid.
 */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {

    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
