// Stand-in for Google sign-in's options extension (obfuscated); a is its type.
package c.g.b.b.b.a.e.c;

public final class a_2 {
    public final int a;

    public a_2(int type) {
        a = type;
    }
}
