// Stand-in for Google Play services' LifecycleDelegate: the type of a map fragment's delegate.
package com.google.android.gms.dynamic;

/**
 * Has none of the lifecycle methods the real interface declares.
 */
public interface LifecycleDelegate {
}
