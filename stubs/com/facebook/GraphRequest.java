// Stand-in for the Facebook SDK's GraphRequest: the "me" request answers from the Facebook account
// signed in on this device (LoginManager.setDeviceAccount), with the fields asked for.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        // Answers on the main thread from LoginManager's device account, with no network call and
        // an empty GraphResponse, where the SDK queries the Graph API.
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject me = null;
            try {
                me = LoginManager.getInstance().profileFor(accessToken, parameters.getString("fields", "id,name"));
            } catch (JSONException e) {
                me = null;
            }
            callback.onCompleted(me, new GraphResponse());
        });
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
