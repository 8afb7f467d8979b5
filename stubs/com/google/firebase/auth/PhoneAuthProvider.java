// Stand-in for Firebase Authentication: phone verification. verifyPhoneNumber "sends" a random
// 6-digit code to a valid number ('+' then 8 to 15 digits) and reports onCodeSent(verificationId,
// token) on the main Looper; an invalid number gets onVerificationFailed. The code lands in the
// stand-in's SMS inbox (readSmsInbox), where a test reads it as the phone's owner would.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> codesByVerificationId = new HashMap<>();
    private static final Map<String, String> smsInbox = new HashMap<>();

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        send(options.phoneNumber, options.callbacks);
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        send(phoneNumber, callbacks);
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /**
     * The stand-in's SMS inbox, for tests: the last code sent to phoneNumber, or null if none was
     * sent. Reading does not consume it.
     */
    public static synchronized String readSmsInbox(String phoneNumber) {
        return smsInbox.get(phoneNumber);
    }

    static synchronized String codeFor(String verificationId) {
        return codesByVerificationId.get(verificationId);
    }

    /**
     * onVerificationCompleted is never called here, since there is no instant verification or
     * auto-retrieval, so the caller must always submit the code, unlike the SDK.
     */
    private static void send(String phoneNumber, OnVerificationStateChangedCallbacks callbacks) {
        Handler main = new Handler(Looper.getMainLooper());
        if (phoneNumber == null || !phoneNumber.matches("\\+[0-9]{8,15}")) {
            FirebaseException error = new FirebaseException("The format of the phone number provided is incorrect: " + phoneNumber);
            main.post(() -> callbacks.onVerificationFailed(error));
            return;
        }
        String verificationId = UUID.randomUUID().toString();
        // The code is never removed after a sign-in and never expires, so it can be used again;
        // the SDK's codes lapse.
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        synchronized (PhoneAuthProvider.class) {
            codesByVerificationId.put(verificationId, code);
            smsInbox.put(phoneNumber, code);
        }
        ForceResendingToken token = new ForceResendingToken();
        main.post(() -> callbacks.onCodeSent(verificationId, token));
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
