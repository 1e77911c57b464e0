// Stand-in for Facebook's LoginManager (obfuscated): b() the instance, e() logOut.
package c.f.p0;

import c.f.a_2;

public class t {
    private static final t instance = new t();

    public static t b() {
        return instance;
    }

    public void e() {
        a_2.setCurrent(null);
    }
}
