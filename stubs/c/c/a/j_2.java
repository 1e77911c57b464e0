// Stand-in for Fast Android Networking's response type (obfuscated).
package c.c.a;

public enum j_2 {
    JSON_OBJECT,
    STRING
}
