// Stand-in for Facebook's AccessToken: getCurrentAccessToken() is the current token, set by a login
// result (LoginManager.ActivityResultCallback) and cleared by logOut; profile is the "me" object that
// came with it.
package com.facebook;

import org.json.JSONObject;

public final class AccessToken {
    static AccessToken current;

    public final String token;
    public final JSONObject profile;

    public AccessToken(String token, JSONObject profile) {
        this.token = token;
        this.profile = profile;
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return current;
    }

    public static synchronized void setCurrentAccessToken(AccessToken token) {
        // Held in memory only; the SDK also caches and broadcasts it.
        current = token;
    }
}
