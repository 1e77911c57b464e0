// Stand-in for Google Mobile Ads' AdRequest (obfuscated) and its Builder a_2; d holds the test device ids.
package c.g.b.b.a;

import java.util.HashSet;

public class d_2 {
    public final HashSet<String> d = new HashSet<>();

    public static class a_2 {
        public final d_2 a = new d_2();

        public d_2 b() {
            d_2 request = new d_2();
            request.d.addAll(a.d);
            return request;
        }
    }
}
