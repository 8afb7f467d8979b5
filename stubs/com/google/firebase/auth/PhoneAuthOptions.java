// Stand-in for Firebase Authentication: the request of PhoneAuthProvider.verifyPhoneNumber(options).
package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

public class PhoneAuthOptions {
    final String phoneNumber;
    final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    private PhoneAuthOptions(Builder builder) {
        phoneNumber = builder.phoneNumber;
        callbacks = builder.callbacks;
    }

    /**
     * The auth argument is ignored, while the SDK ties the options to that FirebaseAuth instance.
     */
    public static Builder newBuilder(FirebaseAuth auth) {
        return new Builder();
    }

    public static class Builder {
        private String phoneNumber;
        private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

        Builder() {
        }

        public Builder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        /** Kept for the call shape: the stand-in answers at once, before any timeout. */
        public Builder setTimeout(Long timeout, TimeUnit unit) {
            return this;
        }

        /** Kept for the call shape: callbacks always arrive on the main Looper. */
        public Builder setActivity(Activity activity) {
            return this;
        }

        public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public PhoneAuthOptions build() {
            if (phoneNumber == null || callbacks == null) {
                throw new NullPointerException("phone number and callbacks are required");
            }
            return new PhoneAuthOptions(this);
        }
    }
}
