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
        c.f.q.p(fragment.getContext());
        fragment.callbackManager = new c.f.o0.d_2();
        fragment.facebookButton.setReadPermissions(Arrays.asList("email"));
        if (c.f.a_2.b() != null) {
            c.f.a_2 accessToken = c.f.a_2.b();

            UserIdCallback callback = new UserIdCallback(fragment);

            c.f.v result = new c.f.v(accessToken, "me", null, null, new c.f.u(callback));

            /* set the parameters */
            Bundle parameters = new Bundle();
            parameters.putString("fields", "id,name,email");
            result.f = parameters;
            result.e();
        }
        LoginButton loginButton = fragment.facebookButton;
        c.f.g_2 callbackManager = fragment.callbackManager;
        LoginCallback callback = new LoginCallback(fragment);

        // Get the LoginManager
        c.f.p0.t loginManager = loginButton.getLoginManager();

        if (callbackManager instanceof c.f.o0.d_2) {
            // Register the login callback under the login request code
            c.f.o0.d_2 callbackManagerImpl = (c.f.o0.d_2) callbackManager;
            int requestCode = c.f.o0.d_2.b_2.Login.b();
            c.f.p0.r loginCallback = new c.f.p0.r(loginManager, callback);
            c.f.o0.c0.c(loginCallback, "callback");
            callbackManagerImpl.a.put(requestCode, loginCallback);
        } else {

            throw new c.f.m("Unexpected CallbackManager, " + "please use the provided Factory.");
        }


    }

    public FacebookLoginClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }
}
