// Stand-in for the Google Mobile Ads SDK's holder of its singletons: the client factory and the flag reader.
package app.offline.signal;

public class n22
{
    public static final n22 j = new n22();

    public final c22 b = new c22();
    public final j62 f = new j62();
}
