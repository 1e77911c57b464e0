// Stand-in for Fast Android Networking's StringRequestListener (obfuscated), shaped like f_2; its one
// implementor in the app declares no methods, so both do nothing unless overridden.
package c.c.f;

public interface j_2 {
    default void b(String response) {
    }

    default void a(c.c.c.a_2 error) {
    }
}
