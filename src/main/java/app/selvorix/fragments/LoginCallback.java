package app.selvorix.fragments;

import android.os.Bundle;
import android.util.Log;

/**
 * Keeps a reference to the LoginFragment that created it.
 */
public class LoginCallback implements c.f.k<c.f.p0.v> {

    public final LoginFragment host;

    public LoginCallback(LoginFragment host) {
        this.host = host;
    }

    /** Signed in: asks for the profile, which FacebookProfileCallback takes on to the server login. */
    @Override
    public void c(c.f.p0.v result) {
        c.f.v request = new c.f.v(c.f.a_2.b(), "me", null, null, new c.f.u(new FacebookProfileCallback(host)));
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email,picture");
        request.f = parameters;
        request.e();
    }

    @Override
    public void a() {
    }

    @Override
    public void b(c.f.m error) {
        Log.e("Frag_Setting", "onError: " + error);
    }
}
