// Stand-in for Fast Android Networking's MultipartStringBody (obfuscated): a string part and its content type.
package c.c.h;

public class b_2 {
    public final String value;
    public final String contentType;

    public b_2(String value, String contentType) {
        this.value = value;
        this.contentType = contentType;
    }
}
