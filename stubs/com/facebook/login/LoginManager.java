// Stand-in for Facebook's LoginManager: getInstance(), logOut(). ActivityResultCallback is the
// callback that it registers for a login (an anonymous class in the SDK). It reads the login screen's
// result: RESULT_OK with the string extras "access_token" and "profile" (the JSON of the "me" object)
// signs in with that token; RESULT_CANCELED is a cancel; anything else is an error.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginManager {
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void logOut() {
        // Only clears the token; the SDK's logOut also clears the current Profile.
        AccessToken.setCurrentAccessToken(null);
    }

    public static final class ActivityResultCallback implements CallbackManagerImpl.Callback {
        public final LoginManager loginManager;
        public final FacebookCallback<LoginResult> callback;

        public ActivityResultCallback(LoginManager loginManager, FacebookCallback<LoginResult> callback) {
            this.loginManager = loginManager;
            this.callback = callback;
        }

        @Override
        public boolean onActivityResult(int resultCode, Intent data) {
            // Reads plain string extras in this stub; the SDK reads a LoginClient.Result parcel
            // from its own login activity.
            String token = data == null ? null : data.getStringExtra("access_token");
            if (resultCode == Activity.RESULT_OK && token != null) {
                String profile = data.getStringExtra("profile");
                try {
                    AccessToken accessToken = new AccessToken(token, profile == null ? null : new JSONObject(profile));
                    AccessToken.setCurrentAccessToken(accessToken);
                    callback.onSuccess(new LoginResult(accessToken));
                } catch (JSONException e) {
                    callback.onError(new FacebookException(e.getMessage()));
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else {
                callback.onError(new FacebookException("Login failed"));
            }
            return true;
        }
    }
}
