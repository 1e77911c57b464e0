/*
 * Starts a Facebook login from the login fragment by setting the login type to "3", initializing
 * the SDK and replacing the fragment's callback manager. When an access token already exists, it
 * also asks the Graph "me" endpoint for id, name and email. It then registers a LoginCallback in
 * the new manager under the login request code. LoginFragment.onActivityResult looks callbacks up
 * by request code, which is how the login result reaches that callback.
 */
package app.selvorix.fragments;

import android.os.Bundle;
import android.view.View;

import com.facebook.login.widget.LoginButton;

import java.util.Arrays;

public class FacebookLoginClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    @Override
    public void onClick(View v) {
        fragment.loginType = "3";
        com.facebook.FacebookSdk.sdkInitialize(fragment.getContext());
        // A new manager is made on every click, so callbacks registered by earlier clicks leave
        // with the old manager and no longer receive results.
        fragment.callbackManager = new com.facebook.internal.CallbackManagerImpl();
        fragment.facebookButton.setReadPermissions(Arrays.asList("email"));
        if (com.facebook.AccessToken.getCurrentAccessToken() != null) {
            com.facebook.AccessToken accessToken = com.facebook.AccessToken.getCurrentAccessToken();

            UserIdCallback callback = new UserIdCallback(fragment);

            com.facebook.GraphRequest result = new com.facebook.GraphRequest(accessToken, "me", null, null, new com.facebook.GraphRequest.MeRequestCallback(callback));

            /* set the parameters */
            Bundle parameters = new Bundle();
            parameters.putString("fields", "id,name,email");
            result.parameters = parameters;
            result.executeAsync();
        }
        LoginButton loginButton = fragment.facebookButton;
        com.facebook.CallbackManager callbackManager = fragment.callbackManager;
        LoginCallback callback = new LoginCallback(fragment);

        // Get the LoginManager
        com.facebook.login.LoginManager loginManager = loginButton.getLoginManager();

        // The fragment's manager was assigned a CallbackManagerImpl earlier in this same method,
        // so this branch is the one taken here; the else branch throws only if that field holds
        // another type.
        if (callbackManager instanceof com.facebook.internal.CallbackManagerImpl) {
            // Register the login callback under the login request code
            com.facebook.internal.CallbackManagerImpl callbackManagerImpl = (com.facebook.internal.CallbackManagerImpl) callbackManager;
            int requestCode = com.facebook.internal.CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
            com.facebook.login.LoginManager.ActivityResultCallback loginCallback = new com.facebook.login.LoginManager.ActivityResultCallback(loginManager, callback);
            com.facebook.internal.Validate.notNull(loginCallback, "callback");
            callbackManagerImpl.callbacks.put(requestCode, loginCallback);
        } else {

            throw new com.facebook.FacebookException("Unexpected CallbackManager, " + "please use the provided Factory.");
        }


    }

    public FacebookLoginClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }
}
