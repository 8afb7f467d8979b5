// Stand-in for Firebase Authentication: signs in anonymously, or with a phone credential whose code
// is the one PhoneAuthProvider "sent" for its verification id. Returns completed gms Tasks.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInAnonymously() {
        return Tasks.forResult(new AuthResult() {
        });
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phone = (PhoneAuthCredential) credential;
            String sent = PhoneAuthProvider.codeFor(phone.verificationId);
            if (sent != null && sent.equals(phone.smsCode)) {
                return Tasks.forResult(new AuthResult() {
                });
            }
        }
        // Every non-phone credential also fails here, and the error is a plain FirebaseException
        // rather than the SDK's FirebaseAuthInvalidCredentialsException.
        return Tasks.forException(new FirebaseException("The SMS verification code used to create the phone auth credential is invalid."));
    }
}
