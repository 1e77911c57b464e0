// Stand-in for Facebook's LoginResult: the access token the login gave.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
    public final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }
}
