// Stand-in for Facebook's FacebookException (obfuscated).
package c.f;

public class m extends RuntimeException {
    public m(String message) {
        super(message);
    }
}
