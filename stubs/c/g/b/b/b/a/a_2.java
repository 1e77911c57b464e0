// Stand-in for Google Play services' Auth (obfuscated): e is the Google sign-in API.
package c.g.b.b.b.a;

public final class a_2 {
    public static final String e = "Auth.GOOGLE_SIGN_IN_API";
}
