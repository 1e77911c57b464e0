// Stand-in for Google Mobile Ads' AdListener (obfuscated): a() closed, b(int) failed, d() left app, e() loaded, f() opened.
package c.g.b.b.a;

public abstract class b_2 {
    public void a() {
    }

    public void b(int errorCode) {
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }
}
