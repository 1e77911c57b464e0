// Stand-in for Google Mobile Ads' OnInitializationCompleteListener: told once initialisation has completed.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
