// Stand-in for Google sign-in's GoogleSignInOptions with the fields the app copies (scopes are their OAuth names).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleSignInOptions {
    public static final String n = "email";
    public static final String o = "openid";
    public static final String p = "https://www.googleapis.com/auth/games_lite";
    public static final String q = "https://www.googleapis.com/auth/games";
    /** The default sign-in: the user's profile. */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(3, new ArrayList<>(Collections.singletonList("profile")),
            null, false, false, false, null, null, new HashMap<Integer, GoogleSignInOptionsExtensionParcelable>(), null);

    public final ArrayList<String> d;
    public final Account e;
    public final boolean f;
    public final boolean g;
    public final boolean h;
    public final String i;
    public final String j;
    public final ArrayList<GoogleSignInOptionsExtensionParcelable> extensions;
    public final String l;

    public GoogleSignInOptions(int version, ArrayList<String> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions, String logSessionId) {
        d = scopes;
        e = account;
        f = idTokenRequested;
        g = serverAuthCodeRequested;
        h = forceCodeForRefreshToken;
        i = serverClientId;
        j = hostedDomain;
        this.extensions = new ArrayList<>(extensions.values());
        l = logSessionId;
    }

    /** The extensions keyed by their type. */
    public static Map<Integer, GoogleSignInOptionsExtensionParcelable> extensionsByType(List<GoogleSignInOptionsExtensionParcelable> extensions) {
        Map<Integer, GoogleSignInOptionsExtensionParcelable> map = new HashMap<>();
        if (extensions != null) {
            for (GoogleSignInOptionsExtensionParcelable extension : extensions) {
                map.put(extension.type, extension);
            }
        }
        return map;
    }
}
