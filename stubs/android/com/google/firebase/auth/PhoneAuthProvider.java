/*
 * Stand-in for Firebase Authentication's phone verification (com.google.firebase:firebase-auth),
 * which no registry here serves and which needs Google's servers to send SMS codes. A plain
 * stand-in: no SMS can be sent from here, so, like the test phone numbers that a Firebase project
 * can list, only numbers that a run or a test has registered with their code (setTestPhoneNumber)
 * get a code: verifyPhoneNumber then calls onCodeSent with a new verification id. Any other number
 * gets onVerificationFailed. Callbacks run on the main thread. FirebaseAuth.signInWithCredential
 * checks the code typed in against the one registered.
 */
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final Map<String, String> TEST_CODES = new HashMap<>();
    /** verification id -> phone number */
    private static final Map<String, String> SENT = new HashMap<>();

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    /** Registers a phone number (as dialled, e.g. "+821012345678") and the code it receives. */
    public static synchronized void setTestPhoneNumber(String phoneNumber, String smsCode) {
        TEST_CODES.put(phoneNumber, smsCode);
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The phone number whose code matches the credential, or null. */
    static synchronized String phoneNumberFor(PhoneAuthCredential credential) {
        // A verification id here never expires and can be used any number of times, unlike a
        // session from the SDK, which expires.
        String phoneNumber = SENT.get(credential.verificationId);
        String code = phoneNumber == null ? null : TEST_CODES.get(phoneNumber);
        return code != null && code.equals(credential.smsCode) ? phoneNumber : null;
    }

    /**
     * timeout, unit and activity are ignored, and onVerificationCompleted is never called. The SDK
     * can finish on its own through instant verification or SMS auto-retrieval within the timeout.
     */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        String verificationId = null;
        synchronized (PhoneAuthProvider.class) {
            if (TEST_CODES.containsKey(phoneNumber)) {
                verificationId = UUID.randomUUID().toString();
                SENT.put(verificationId, phoneNumber);
            }
        }
        String sentId = verificationId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (sentId != null) {
                callbacks.onCodeSent(sentId, new ForceResendingToken());
            } else {
                callbacks.onVerificationFailed(new FirebaseException("no SMS can be sent to " + phoneNumber));
            }
        });
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);
    }
}
