package app.selvorix.fragments;

/**
 * Keeps a reference to the LoginFragment that created it.
 */
public class LoginCallback implements c.f.k<c.f.p0.v> {

    public final LoginFragment host;

    public LoginCallback(LoginFragment host) {
        this.host = host;
    }
}
