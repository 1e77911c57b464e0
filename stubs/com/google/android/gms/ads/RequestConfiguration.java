// Stand-in for Google Mobile Ads' RequestConfiguration: the two audience tags, -1 when unspecified.
package com.google.android.gms.ads;

public class RequestConfiguration {
    public int tagForChildDirectedTreatment = -1;
    public int tagForUnderAgeOfConsent = -1;
}
