// Stand-in for Google Mobile Ads' OnInitializationCompleteListener; MainActivity implements it with no methods.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
}
