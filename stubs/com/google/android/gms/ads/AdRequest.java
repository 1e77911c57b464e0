// Stand-in for Google Mobile Ads' AdRequest and its Builder; d holds the test device ids.
package com.google.android.gms.ads;

import java.util.HashSet;

public class AdRequest {
    public final HashSet<String> d = new HashSet<>();

    public static class Builder {
        public final AdRequest a = new AdRequest();

        public AdRequest build() {
            AdRequest request = new AdRequest();
            request.d.addAll(a.d);
            return request;
        }
    }
}
