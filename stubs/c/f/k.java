// Stand-in for Facebook's FacebookCallback (obfuscated): c(result) success, a() cancel, b(error) error.
package c.f;

public interface k<T> {
    void c(T result);

    void a();

    void b(m error);
}
