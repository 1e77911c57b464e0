// Stand-in for Facebook's login callback registered by LoginManager (obfuscated). It reads the login
// screen's result: RESULT_OK with the string extras "access_token" and "profile" (the JSON of the "me"
// object) signs in with that token; RESULT_CANCELED is a cancel; anything else is an error.
package c.f.p0;

import android.app.Activity;
import android.content.Intent;

import c.f.a_2;
import c.f.k;
import c.f.m;
import c.f.o0.d_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class r implements d_2.a_2 {
    public final t loginManager;
    public final k<v> callback;

    public r(t loginManager, k<v> callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    @Override
    public boolean a(int resultCode, Intent data) {
        String token = data == null ? null : data.getStringExtra("access_token");
        if (resultCode == Activity.RESULT_OK && token != null) {
            String profile = data.getStringExtra("profile");
            try {
                a_2 accessToken = new a_2(token, profile == null ? null : new JSONObject(profile));
                a_2.setCurrent(accessToken);
                callback.c(new v(accessToken));
            } catch (JSONException e) {
                callback.b(new m(e.getMessage()));
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            callback.a();
        } else {
            callback.b(new m("Login failed"));
        }
        return true;
    }
}
