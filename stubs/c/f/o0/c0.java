// Stand-in for Facebook's Validate (obfuscated): c is notNull.
package c.f.o0;

public final class c0 {
    public static void c(Object argument, String name) {
        if (argument == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }
}
