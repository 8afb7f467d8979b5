// Stand-in for Firebase Authentication: a credential given to FirebaseAuth.signInWithCredential.
package com.google.firebase.auth;

public abstract class AuthCredential {
    AuthCredential() {
    }
}
