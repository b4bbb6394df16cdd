/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry
 * here serves and which needs Google's servers to send SMS codes (see PhoneAuthProvider). Signs in with a phone credential: the
 * task succeeds, and the user is signed in, when the code matches the one sent to that number;
 * otherwise it fails with FirebaseAuthInvalidCredentialsException.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;
    private String languageCode;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth firebaseAuth);
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * The code is stored but nothing reads it, so, unlike the SDK, it never sets the language of
     * an SMS.
     */
    public synchronized void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String phoneNumber = PhoneAuthProvider.phoneNumberFor(credential);
        if (phoneNumber == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("the verification code is invalid"));
        }
        synchronized (this) {
            // The user is kept only in memory, so a restart signs them out, while the SDK keeps a
            // sign-in across restarts. The uid is a name-based UUID of the number.
            currentUser = new FirebaseUser(
                    UUID.nameUUIDFromBytes(phoneNumber.getBytes(StandardCharsets.UTF_8)).toString());
        }
        return Tasks.forResult(new AuthResult() {
        });
    }
}
