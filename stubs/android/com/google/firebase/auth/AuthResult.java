/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry
 * here serves and which needs Google's servers to send SMS codes (see PhoneAuthProvider). The result of a sign-in.
 */
package com.google.firebase.auth;

public interface AuthResult {
}
