// Stand-in for Google Play services' ConnectionResult (obfuscated).
package c.g.b.b.e;

public class b_2 {
}
