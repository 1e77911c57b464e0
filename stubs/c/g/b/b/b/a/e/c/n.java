// Stand-in for Google sign-in's storage of the last signed-in account (obfuscated); b is that account.
package c.g.b.b.b.a.e.c;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class n {
    static final n instance = new n();

    public GoogleSignInAccount b;

    public static n b(Context context) {
        return instance;
    }
}
