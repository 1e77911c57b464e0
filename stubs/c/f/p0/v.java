// Stand-in for Facebook's LoginResult (obfuscated): the access token the login gave.
package c.f.p0;

import c.f.a_2;

public final class v {
    public final a_2 accessToken;

    public v(a_2 accessToken) {
        this.accessToken = accessToken;
    }
}
