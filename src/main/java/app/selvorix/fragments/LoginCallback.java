/*
 * Handles the Facebook login result: on success it fires a Graph "me" request whose reply goes to
 * FacebookProfileCallback, and on cancel or error it only logs or does nothing.
 */
package app.selvorix.fragments;

import android.os.Bundle;
import android.util.Log;

public class LoginCallback implements com.facebook.FacebookCallback<com.facebook.login.LoginResult> {

    public final LoginFragment host;

    public LoginCallback(LoginFragment host) {
        this.host = host;
    }

    /** Signed in: asks for the profile, which FacebookProfileCallback takes on to the server login. */
    @Override
    public void onSuccess(com.facebook.login.LoginResult result) {
        // Uses the token the SDK holds now, which a successful login has just set.
        com.facebook.GraphRequest request = new com.facebook.GraphRequest(com.facebook.AccessToken.getCurrentAccessToken(), "me", null, null, new com.facebook.GraphRequest.MeRequestCallback(new FacebookProfileCallback(host)));
        Bundle parameters = new Bundle();
        // These fields must match the keys FacebookProfileCallback reads, because a missing one
        // makes it throw JSONException.
        parameters.putString("fields", "id,name,email,picture");
        request.parameters = parameters;
        // Returns at once, and the reply arrives later on the callback.
        request.executeAsync();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(com.facebook.FacebookException error) {
        Log.e("Frag_Setting", "onError: " + error);
    }
}
