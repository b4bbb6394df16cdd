/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry
 * here serves and which needs Google's servers to send SMS codes (see PhoneAuthProvider). A verification id with the code that the user typed in.
 */
package com.google.firebase.auth;

public class PhoneAuthCredential {

    final String verificationId;
    final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    @Override
    public String toString() {
        return "PhoneAuthCredential{" + verificationId + "}";
    }
}
