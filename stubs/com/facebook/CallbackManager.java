// Stand-in for the Facebook SDK's CallbackManager: the Facebook sign-in and share services are not
// to be had here, so the stand-in LoginManager delivers its result through this object.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }

    class CallbackManagerImpl implements CallbackManager {
        public FacebookCallback<com.facebook.login.LoginResult> loginCallback;

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            // Always false and calls no callback; the SDK passes results to registered callbacks.
            return false;
        }
    }
}
