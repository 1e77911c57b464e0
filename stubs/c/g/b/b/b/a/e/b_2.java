// Stand-in for Google sign-in's GoogleSignInResult (obfuscated): c status, d account.
package c.g.b.b.b.a.e;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class b_2 {
    public final Status c;
    public final GoogleSignInAccount d;

    public b_2(Status status, GoogleSignInAccount account) {
        c = status;
        d = account;
    }
}
