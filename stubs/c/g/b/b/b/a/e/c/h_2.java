// Stand-in for Google sign-in's reading of the sign-in screen's result (obfuscated). The result Intent
// supplies the account as the string extras "id", "email", "displayName" and "photoUrl"; without an
// "id" there is no account and the status is 12501 (cancelled).
package c.g.b.b.b.a.e.c;

import android.content.Intent;
import android.net.Uri;

import c.g.b.b.b.a.e.b_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class h_2 {
    public static b_2 a(Intent data) {
        if (data == null || data.getStringExtra("id") == null) {
            return new b_2(new Status(12501), null);
        }
        String photo = data.getStringExtra("photoUrl");
        GoogleSignInAccount account = new GoogleSignInAccount(data.getStringExtra("id"), data.getStringExtra("email"),
                data.getStringExtra("displayName"), photo == null ? null : Uri.parse(photo));
        synchronized (n.instance) {
            n.instance.b = account;
        }
        return new b_2(new Status(0), account);
    }
}
