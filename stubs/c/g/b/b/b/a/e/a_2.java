// Stand-in for Google sign-in's GoogleSignInClient (obfuscated): g() the sign-in Intent, h() sign out.
package c.g.b.b.b.a.e;

import android.content.Context;
import android.content.Intent;

import c.g.b.b.b.a.e.c.n;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class a_2 {
    public final Context context;
    public final GoogleSignInOptions options;

    public a_2(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** The host's sign-in screen answers this Intent with the account (see c.g.b.b.b.a.e.c.h_2). */
    public Intent g() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public void h() {
        n storage = n.b(context);
        synchronized (storage) {
            storage.b = null;
        }
    }
}
