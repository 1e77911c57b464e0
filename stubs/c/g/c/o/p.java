// Stand-in for Firebase's FirebaseUser (obfuscated).
package c.g.c.o;

public class p {
}
