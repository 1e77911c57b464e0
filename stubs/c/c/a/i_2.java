// Stand-in for Fast Android Networking's Priority (obfuscated).
package c.c.a;

public enum i_2 {
    HIGH
}
