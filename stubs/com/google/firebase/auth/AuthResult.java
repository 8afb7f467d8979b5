// Stand-in for Firebase Authentication: the result of a successful sign-in.
package com.google.firebase.auth;

/**
 * There is no getUser or other accessor here, unlike the SDK's AuthResult.
 */
public interface AuthResult {
}
