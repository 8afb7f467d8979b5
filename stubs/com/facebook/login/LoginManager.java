// Stand-in for the Facebook SDK's LoginManager: Facebook sign-in is a service that cannot be had
// here. The Facebook account signed in on this device is set with setDeviceAccount (by the start
// command or a test); logging in succeeds with a token for that account, or is cancelled when the
// device has none.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.UUID;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private FacebookCallback<LoginResult> callback;
    private JSONObject deviceAccount;
    private AccessToken currentToken;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** The Facebook account signed in on this device, or null for none. */
    public void setDeviceAccount(String id, String email, String firstName, String lastName, String pictureUrl) {
        if (id == null) {
            deviceAccount = null;
            return;
        }
        try {
            deviceAccount = new JSONObject()
                    .put("id", id).put("email", email).put("first_name", firstName).put("last_name", lastName)
                    .put("name", firstName + " " + lastName)
                    .put("picture", new JSONObject().put("data", new JSONObject().put("url", pictureUrl)));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
        if (callbackManager instanceof CallbackManager.CallbackManagerImpl) {
            ((CallbackManager.CallbackManagerImpl) callbackManager).loginCallback = callback;
        }
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final FacebookCallback<LoginResult> target = callback;
        // No sign-in screen is shown: success or cancel is posted to the main thread from the
        // device account alone, to the callback registered when this was called, unlike the SDK's
        // Facebook login flow.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target == null) return;
            if (deviceAccount == null) {
                target.onCancel();
            } else {
                currentToken = new AccessToken(UUID.randomUUID().toString());
                target.onSuccess(new LoginResult(currentToken));
            }
        });
    }

    /** The device account's fields named in a comma-separated list, for a valid token. */
    public JSONObject profileFor(AccessToken token, String fields) throws JSONException {
        if (deviceAccount == null || token == null || currentToken == null
                || !token.getToken().equals(currentToken.getToken())) {
            return null;
        }
        JSONObject result = new JSONObject();
        for (String field : fields.split(",")) {
            // Drops everything after the first dot, so "picture.type(large)" gives the stored
            // "picture" unchanged, where the Graph API applies such field modifiers.
            String name = field.trim().replaceAll("\\..*", "");
            if (deviceAccount.has(name)) result.put(name, deviceAccount.get(name));
        }
        return result;
    }
}
