// Stand-in for Firebase's InstanceIdResult (obfuscated): a() is the token.
package c.g.c.v;

public final class o {
    private final String token;

    public o(String token) {
        this.token = token;
    }

    public String a() {
        return token;
    }
}
