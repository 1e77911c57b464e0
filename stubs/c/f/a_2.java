// Stand-in for Facebook's AccessToken (obfuscated): b() is the current token, set by a login result
// (c.f.p0.r) and cleared by logOut; profile is the "me" object that came with it.
package c.f;

import org.json.JSONObject;

public final class a_2 {
    static a_2 current;

    public final String token;
    public final JSONObject profile;

    public a_2(String token, JSONObject profile) {
        this.token = token;
        this.profile = profile;
    }

    public static synchronized a_2 b() {
        return current;
    }

    public static synchronized void setCurrent(a_2 token) {
        current = token;
    }
}
