// Stand-in for Fast Android Networking's ANError (obfuscated): a failed request, with the HTTP code when one came back.
package c.c.c;

public class a_2 extends Exception {
    public final int errorCode;

    public a_2(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
