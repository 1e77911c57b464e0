// Stand-in for Google Mobile Ads' InitializationStatus: the status handed to OnInitializationCompleteListener.
package com.google.android.gms.ads.initialization;

/**
 * Declares no getAdapterStatusMap, which the real InitializationStatus has.
 */
public interface InitializationStatus {
}
